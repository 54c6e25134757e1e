/*
 * Shows a settings screen whose rows open the password, language, feature-introduction, about and
 * feedback screens, start a manual update check, or start logout. onCreate binds the views with
 * ButterKnife and registers the activity with ActivityUtil's manager. initView then routes every
 * row to one shared onClick dispatcher and fills in the version and language labels. Logout passes
 * through a confirmation dialog to postFetchLoginOutTask, which posts user and device details to
 * the logout endpoint. On a response it clears the stored token, logs out of the chat client,
 * opens the login screen and finishes every registered activity. Third-party OAuth grants are
 * removed and the reLogin flag is set as soon as the request is queued, whatever the server
 * replies.
 */
package cn.wellarel.microteam.model.person.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonAboutPrepWellarelActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonHelpFeedbackActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonSwitchLanguageActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonUpdatePwdActivity;
import cn.wellarel.microteam.model.person.activity.help.MTPersonVersionIntroduceActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.utils.sp.SharedPMananger;

import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.update.UmengUpdateAgent;
import com.umeng.update.UmengUpdateListener;
import com.umeng.update.UpdateResponse;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

public class MTSettingActivity extends MTProgressDialogActivity implements View.OnClickListener {

    /**
     * Set to this in onCreate and read by the anonymous callbacks. It is later cast to Activity,
     * which works only because it holds the activity itself.
     */
    private Context mContext;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.tv_current_version)
    TextView tvCurrentVersion;
    @Bind(R.id.person_account_update_pwd)
    RelativeLayout personAccountUpdatePwd;
    @Bind(R.id.tv_multi_language)
    TextView tvMultiLanguage;
    @Bind(R.id.person_multi_language)
    RelativeLayout personMultiLanguage;
    @Bind(R.id.help_setting_version_introduce)
    RelativeLayout helpSettingVersionIntroduce;
    @Bind(R.id.help_setting_version)
    RelativeLayout helpSettingVersion;
    @Bind(R.id.person_about_prep_wellarel)
    RelativeLayout personAboutPrepWellarel;
    @Bind(R.id.help_setting_network_contact)
    RelativeLayout helpSettingNetworkContact;
    @Bind(R.id.person_setting_exitvsteam)
    RelativeLayout personSettingExitvsteam;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature must be requested before any content is set, so this call precedes both
        // super.onCreate and setContentView.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        // Binding must follow setContentView, or every @Bind field stays null and initView fails
        // on its first listener call.
        ButterKnife.bind(this);
        mContext = this;

        titleCommonBackTitlename.setText(getString(R.string.wellarel_person_text_set_title));
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Registering here lets finishAllActivity in the logout path close this screen along with
        // the rest.
        ActivityUtil.getAppManager().addActivity(this);

        initView();
    }

    private void initView() {
        //显示当前版本信息
        showLocalVersion();

        //点击监听
        personAccountUpdatePwd.setOnClickListener(this);
        // With the line above, every row shares this activity's onClick, which dispatches on the
        // view id.
        helpSettingVersionIntroduce.setOnClickListener(this);
        helpSettingVersion.setOnClickListener(this);
        personAboutPrepWellarel.setOnClickListener(this);
        personMultiLanguage.setOnClickListener(this);
        helpSettingNetworkContact.setOnClickListener(this);
        personSettingExitvsteam.setOnClickListener(this);


        //初始化自动更新功能-手动更新
        setUpdateListener();

        //设置水波纹-点击反馈
        MaterialRippleLayoutUtil.setMaterialRippleLayout(personAccountUpdatePwd);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(helpSettingVersionIntroduce);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(helpSettingVersion);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(personAboutPrepWellarel);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(personMultiLanguage);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(helpSettingNetworkContact);
        MaterialRippleLayoutUtil.setMaterialRippleLayout(personSettingExitvsteam);

        // The two string arrays are parallel: entry i of LANGUAGE_TYPE_ARRAY is a language code
        // and entry i of APP_LANGUAGE_ARRAY is its display name. If the codes were {"zh","en"} and
        // the stored code were "en", the label would get display entry 1. If nothing matches, the
        // label keeps its layout text. equals is called on curr_language, so it must not be null.
        String curr_language = SwitchLanguageUtil.getLanguageType(mContext);
        String[] switchLanguageArray = getResources().getStringArray(R.array.APP_LANGUAGE_ARRAY);
        String[] languageTypeArray = getResources().getStringArray(R.array.LANGUAGE_TYPE_ARRAY);
        // The loop never breaks, so if a code appeared twice the last match would set the label.
        for(int i =0;i<languageTypeArray.length;i++){
            if(curr_language.equals(languageTypeArray[i])){
                tvMultiLanguage.setText(switchLanguageArray[i]);
            }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The Umeng analytics onResume and onPause calls are paired per activity so that time
        // spent on this screen is counted.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void onClick(View v) {
        int vID = v.getId();
        // Ids not handled below fall through with no action.
        switch (vID) {
            case R.id.person_account_update_pwd:
                //账号 -- 修改密码
                startActivity(new Intent(MTSettingActivity.this,
                        MTPersonUpdatePwdActivity.class));
                break;
            case R.id.help_setting_version_introduce:
                //新功能介绍
                ActivityUtil.jumpActivity(MTPersonVersionIntroduceActivity.class, this);
                break;
            case R.id.help_setting_version:
                //检测版本并更新
                UmengUpdateAgent.forceUpdate(mContext);
                break;
            case R.id.person_multi_language:
                //多语言设置界面
                startActivity(new Intent(MTSettingActivity.this,
                        MTPersonSwitchLanguageActivity.class));
                break;
            case R.id.person_about_prep_wellarel:
                //关于微队
                ActivityUtil.jumpActivity(
                        MTPersonAboutPrepWellarelActivity.class, this);
                break;
            case R.id.help_setting_network_contact:
                //联系我们-反馈
                ActivityUtil.jumpActivity(MTPersonHelpFeedbackActivity.class, this);
                break;
            case R.id.person_setting_exitvsteam:
                //退出微队
                showHintDialog(mContext, getString(R.string.wellarel_person_text_exit_current_account));
                break;
        }
    }

    //***********设置本地版本
    private void showLocalVersion() {
        try {
            PackageManager manager = getPackageManager();
            // Flags 0 asks only for basic package info. versionName fills the placeholder in the
            // current-version format string. The lookup is for this app's own package, so it is
            // expected to succeed. On failure the label keeps its layout text.
            PackageInfo curPackageInfo = manager.getPackageInfo(getPackageName(),
                    0);
            tvCurrentVersion.setText(String.format(getString(R.string.wellarel_person_text_current_version),
                    curPackageInfo.versionName));
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置自动更新监听器，手动更新
     */
    private void setUpdateListener() {
        //false -- 有新版本时不自动弹出提示
        UmengUpdateAgent.setUpdateAutoPopup(false);
        //设置更新回调监听
        UmengUpdateAgent.setUpdateListener(new UmengUpdateListener() {
            @Override
            public void onUpdateReturned(int updateStatus, UpdateResponse updateResponse) {
                // Only the four listed codes give feedback, and any other status is ignored.
                // Because auto popup is disabled, case 0 is the only place an update dialog
                // appears.
                switch (updateStatus) {
                    case 0: // has update,show dialog
                        UmengUpdateAgent.showUpdateDialog(mContext, updateResponse);
                        break;
                    case 1: // has no update
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_no_update));
                        break;
                    case 2: // none wifi
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_no_wifi_update));
                        break;
                    case 3: // time out
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_overtime));
                        break;
                    default:
                        break;
                }
            }
        });

    }

    /**
     * 提示该用户账号所在微队将要退出
     */
    Dialog showHintDialog;

    /**
     * One Dialog is created lazily and reused across calls. Each call inflates a fresh view with
     * new listeners and replaces the dialog's content with it. The dialog stays tied to the
     * context passed on the first call.
     */
    public void showHintDialog(Context context, String text) {

        View dialog_view = LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);
        TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(text);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);


        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The prompt is dismissed before the logout request starts, so the loading dialog
                // does not sit on top of it.
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
                //退出登录操作 ==》同时删除已登陆的tokensid
                postFetchLoginOutTask();
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
            }
        });

        // Created only once, so repeated taps reuse the same window rather than stacking new ones.
        if (showHintDialog == null) {
            showHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        showHintDialog.setContentView(dialog_view);
        showHintDialog.show();
        // Touches outside the dialog no longer close it, leaving the buttons or the back key.
        showHintDialog.setCanceledOnTouchOutside(false);

    }

    /**
     * 1.访问网络--退出登录接口
     * 2.本地--login下的tokensid赋值为空，代表对界面进入的各个免登陆条件设置
     * 3.环信账号退出登录
     */
    private void postFetchLoginOutTask() {
        // Every callback path below dismisses this loading dialog, including the exception branch.
        showLoadingProgressDialog();
        // The logout endpoint template from API takes the server base address through
        // String.format.
        String url = String.format(API.getUserLogout(), "http://www.server.example:80/app");

        // The current user is dereferenced directly for its fields, so a logged-in user must exist
        // when this runs.
        User user = MTMicroteamApplication.getCurrentUser();

        //待访问接口类POST请求体
        MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
        //用户名
        requestBodyPojo.setUserName(user.getUsername());
        //昵称
        requestBodyPojo.setNickName(user.getNickname());
        //椎体接口暂时不需要
        requestBodyPojo.setValidCode("");
        requestBodyPojo.setPassWord("");
        //设备序列号
        requestBodyPojo.setIdentifierNumber(Build.SERIAL);
        //设备名称==》设备硬件商品牌
        requestBodyPojo.setDeviceName(Build.BRAND);
        //设置手机系统版本
        requestBodyPojo.setPhoneVersion(Build.VERSION.RELEASE);
        //设备型号
        requestBodyPojo.setPhoneModel(Build.MODEL);
        //设备当前App版本
        requestBodyPojo.setAppCurVersion(MTMicroteamApplication.phoneData.getAppVersion());
        // Location is sent as empty strings rather than left unset.
        requestBodyPojo.setLongitude("");
        requestBodyPojo.setLatitude("");
        //微队类型
        requestBodyPojo.setTeamsType(user.getTeamsType());
        //访问终端
        requestBodyPojo.setTerminalMode("android");
        //终端标识
        requestBodyPojo.setClientMode(user.getClientMode());


        //访问网络==》退出登陆
        OkHttpManager.getInstance().enqueuePOSTNew(url, requestBodyPojo, new OkHttpCallback() {
            // On a transport failure the local token is left as it is, so the user stays logged in
            // locally and can try again.
            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
            }

            @Override
            public void onResponseFail(Response response) {
                // A non-success HTTP response gets the base class handling first, then the same
                // cleanup and toast as a transport failure.
                super.onResponseFail(response);
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
            }

            @Override
            public void onResponse(BaseResponseData result) {
                // The result body is not inspected, so any response delivered here is treated as a
                // successful logout.
                try {
                    //获取本地登录信息
                    PersonUserDao userDao = new PersonUserDao(mContext);
                    // 设置本地tokensid为空
                    User localUser = null;
                    // The local user row is found through the username stored under the key
                    // "userNames". If no row matches, a fresh User with that username is filled in
                    // and passed to update.
                    String userPhone = SharedPMananger.getString("userNames", null);
                    List<User> list = userDao.query("username", userPhone);
                    if (list.size() < 1) {
                        localUser = new User();
                    } else {
                        localUser = list.get(0);
                    }
                    localUser.setUsername(userPhone);
                    // An empty token is what the rest of the app reads as "not logged in", so the
                    // next launch will not skip the login screen.
                    localUser.setTokensid("");
                    userDao.update(localUser);

                    //关闭加载框
                    dismissProgressDialog();

                    //退出登录==》注意：logout(boolean)参数--是否解绑设备 true，设备解绑 false，不解绑设备
                    EMClient.getInstance().logout(true);

                    //跳转到登陆界面
                    startActivity(new Intent(mContext, MTUserLoginActivity.class));
                    // startActivity comes first so the app still has a screen to show once every
                    // registered activity, this one included, is finished.
                    ActivityUtil.getAppManager().finishAllActivity();

                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
                }
            }
        });

        /**
         * 第三方平台关于授权的还原
         */
        UMShareAPI.get(mContext).deleteOauth((Activity) mContext, SHARE_MEDIA.WEIXIN, authListener);
        // With the WeChat call above, these run right after the request is queued rather than in
        // its callbacks. So the WeChat, Sina and QQ grants are revoked and reLogin is set to true
        // even when the logout request later fails.
        UMShareAPI.get(mContext).deleteOauth((Activity) mContext, SHARE_MEDIA.SINA, authListener);
        UMShareAPI.get(mContext).deleteOauth((Activity) mContext, SHARE_MEDIA.QQ, authListener);
        SharedPMananger.putBoolean("reLogin", true);
    }

    /**
     * 第三方平台授权是否成功回调接口，一般不需要处理
     */
    UMAuthListener authListener = new UMAuthListener() {
        // Every callback is empty, so the outcome of each deleteOauth call is ignored.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action,
                               Map<String, String> data) {
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {

        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Umeng's social SDK receives authorization results from other apps through this
        // forwarding, so it must not be removed while deleteOauth is used here.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
