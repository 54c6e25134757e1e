/*
 * Empty subclass of the Umeng WXCallbackActivity under this package, adding no code of its own.
 */
package cn.wellarel.microteam.wxapi;

import com.umeng.weixin.callback.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {
}
