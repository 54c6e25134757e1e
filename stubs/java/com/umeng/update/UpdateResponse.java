// Stand-in for Umeng update's UpdateResponse (not served here): details of a new version (never one here).
package com.umeng.update;

public class UpdateResponse {
}
