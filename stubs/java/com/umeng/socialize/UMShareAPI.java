// Stand-in for Umeng share's UMShareAPI (not served here): third-party sign-in (WeChat, QQ, Weibo) answers at once as a signed-in account named by the system property stub.social.user (default "player1"), uid "<platform>-<user>".
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class UMShareAPI {
    private static final int ACTION_DELETE = 1;
    private static final int ACTION_GET_PROFILE = 2;
    private static final UMShareAPI instance = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return instance;
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String user = System.getProperty("stub.social.user", "player1");
        Map<String, String> info = new HashMap<>();
        info.put("uid", platform.name().toLowerCase(Locale.ROOT) + "-" + user);
        info.put("name", user);
        info.put("iconurl", "");
        listener.onComplete(platform, ACTION_GET_PROFILE, info);
    }

    /** Nothing is stored for a sign-in, so revoking it always succeeds. */
    public void deleteOauth(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onComplete(platform, ACTION_DELETE, null);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    public void release() {
    }
}
