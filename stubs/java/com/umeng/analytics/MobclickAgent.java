// Stand-in for Umeng analytics' MobclickAgent: the served jar (com.umeng.umsdk:analytics) fails the JVM's
// bytecode verifier under Robolectric, so the page statistics the code reports go nowhere.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
