// Stand-in for Umeng update's UmengUpdateListener (not served here): result of an update check.
package com.umeng.update;

public interface UmengUpdateListener {
    void onUpdateReturned(int updateStatus, UpdateResponse updateResponse);
}
