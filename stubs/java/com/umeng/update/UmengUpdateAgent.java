// Stand-in for Umeng update's UmengUpdateAgent (not served here): there is no update server, so a check finds no new version.
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
    /** Status of onUpdateReturned: no new version. */
    private static final int NO_UPDATE = 1;
    private static UmengUpdateListener listener;

    public static void setUpdateAutoPopup(boolean autoPopup) {
    }

    public static void setUpdateListener(UmengUpdateListener updateListener) {
        listener = updateListener;
    }

    public static void forceUpdate(Context context) {
        if (listener != null) {
            listener.onUpdateReturned(NO_UPDATE, null);
        }
    }

    /** Only called for a new version, which never comes. */
    public static void showUpdateDialog(Context context, UpdateResponse response) {
    }
}
