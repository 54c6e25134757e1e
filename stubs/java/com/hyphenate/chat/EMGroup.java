// Stand-in for Hyphenate chat's EMGroup (not served here): the code only declares fields of this type.
package com.hyphenate.chat;

public class EMGroup {
}
