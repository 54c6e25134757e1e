/*
 * Runs the login screen. It checks a typed account, or gets a profile from a third-party platform
 * through the Umeng share API, and then posts one login request whose clientMode tells the server
 * what kind of login it is. A successful reply carries IM credentials, and the code signs in to
 * the Hyphenate chat client with them. Only when that sign-in succeeds does it replace the locally
 * stored User, clear message counts, open the main screen and finish. Fields such as thirdUserid,
 * nickNames, clientModeTemp and dataString carry state from the click through the auth, HTTP and
 * chat callbacks, so each step reads what the step before left there.
 */
package cn.wellarel.microteam.main.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.register.MTRegisterActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.hardware.utils.DisplayUtil;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.des.EncryptUtils;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.utils.sp.SharedPMananger;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;
import java.util.Map;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 登录
 */
public class MTLoginActivity extends MTProgressDialogActivity implements View.OnClickListener, TextWatcher {

    private static final String TAG = "MTLoginActivity==";
    @Bind(R.id.login_userName)
    EditText mEtUserName;
    @Bind(R.id.login_userPassword)
    EditText mEtPassword;
    @Bind(R.id.login_loginbtn)
    Button loginLoginbtn;
    @Bind(R.id.loginHelp_layLogin)
    RelativeLayout loginHelpLayLogin;
    @Bind(R.id.loginHelp_layRegister)
    RelativeLayout loginHelpLayRegister;
    @Bind(R.id.wechat_login)
    ImageView wechat_login;
    @Bind(R.id.weibo_login)
    ImageView weibo_login;
    @Bind(R.id.qq_login)
    ImageView qq_login;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.btn_login_lay)
    RelativeLayout btn_login_lay;

    /**
     * Holds the data string of the last successful reply so the chat-login callback can parse the
     * user profile from it later, after the asynchronous hop.
     */
    private String dataString;
    /**
     * userName and passWord are captured on the login click. thirdUserid, nickNames and headimgurl
     * are filled by the third-party profile callback and read by postFetchLogin and by the 1406
     * branch.
     */
    private String userName;
    private String passWord;
    private String imUserid;
    private String imPassword;
    private String nickNames;
    private String headimgurl;
    private String thirdUserid;
    /**
     * Taken from the login reply before the chat login starts, and read later by saveUser as the
     * user's token.
     */
    private String accessToken;

    /**
     * Login kind sent to the server and stored with the user. The typed-account path sets
     * 'terminal' or 'mail', and postFetchLogin sets a platform name for third-party logins. It is
     * never reset between attempts, so a request that sets no mode reuses the last one.
     */
    private String clientModeTemp = "terminal";
    private String afterencrypt;
    /**
     * 第三方登录handler
     */
    private Handler mThirdHandler;

    private Context mContext;
    /**
     * Time of the last back press that showed the exit hint. Starting at 0 means the first press
     * always shows the hint.
     */
    private long exitTime = 0;
    private InputMethodManager imm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before content is set, so this comes ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去除标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Fills the @Bind fields, which every listener line below uses; without it those lines
        // would hit null.
        ButterKnife.bind(this);
        ActivityUtil.getAppManager().addActivity(this);
        mContext = this;

        loginLoginbtn.setOnClickListener(this);
        loginHelpLayLogin.setOnClickListener(this);
        loginHelpLayRegister.setOnClickListener(this);
        qq_login.setOnClickListener(this);
        weibo_login.setOnClickListener(this);
        wechat_login.setOnClickListener(this);

        // Both fields report to onTextChanged, which enables the login button only when neither
        // field is empty.
        mEtPassword.addTextChangedListener(this);
        mEtUserName.addTextChangedListener(this);
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        // Shifts the scroll view when the soft keyboard covers the login button area.
        controlKeyboardLayout(scrollView, btn_login_lay);

        findViewById(R.id.change_ip).setOnClickListener(new View.OnClickListener() {//更改服务器ip
            @Override
            public void onClick(View v) {
                ActivityUtil.jumpActivity(MTChangeIpActivity.class,mContext);
            }
        });

        // The handler is bound to the main looper so the chat client's error callback can post to
        // it instead of touching views. Every message, whatever its what value, shows the same
        // failure toast.
        mThirdHandler = new Handler(mContext.getMainLooper()) {// 第三方登录的handler
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
            }
        };
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Umeng analytics session tracking, paired with the call in onPause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }


    /**
     * 按钮点击事件
     */
    @Override
    public void onClick(View arg0) {
        // Dispatches by clicked view id. The typed-account branch validates in order: non-empty
        // name, email or phone, non-empty password, then network. It stops at the first failure
        // with a toast, so one click sends at most one request.
        switch (arg0.getId()) {
            case R.id.loginHelp_layLogin://忘记密码
                // ver_mode 2 here and ver_mode 1 in the 1406 branch tell MTPhoneModifyPwdActivity
                // which caller opened it.
                startActivity(new Intent(this,MTPhoneModifyPwdActivity.class).putExtra("ver_mode", 2));
                break;
            case R.id.login_loginbtn://登陆--账号密码
                userName = mEtUserName.getText().toString();
                passWord = mEtPassword.getText().toString();
                if (TextUtils.isEmpty(userName)) {
                    TUtil.showToast(this, getResources().getString(R.string.wellarel_login_text_fillout_correct_phone));
                    break;
                }
                // Email wins over phone. If TUtil.isEmail accepts the name the mode is 2;
                // otherwise, if TUtil.isCellPhone accepts it, the mode is 1. Anything else gets
                // the same toast as an empty name, so loginMode is always assigned on paths that
                // reach the password check.
                int loginMode;
                boolean isEmail = TUtil.isEmail(userName);
                MyLog.d(TAG + "isEmail==" + isEmail);
                if (isEmail) {
                    loginMode = 2;
                }else {
                    boolean isPhone = TUtil.isCellPhone(userName);
                    MyLog.d(TAG + "isPhone==" + isPhone);
                    if (isPhone){
                        loginMode = 1;
                    }else {
                        TUtil.showToast(this, getResources().getString(R.string.wellarel_login_text_fillout_correct_phone));
                        break;
                    }
                }

                if (TextUtils.isEmpty(passWord)) {
                    TUtil.showToast(this, getString(R.string.wellarel_login_text_fillout_pwd));
                    break;
                }
                // The keyboard is hidden before the network check so it closes even when that
                // check fails.
                imm.hideSoftInputFromWindow(mEtUserName.getWindowToken(), 0);
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    EditUtils.getInstance().hideSoftInputFromWindow(mContext, loginLoginbtn);//手动隐藏
                    // A null platform marks a typed-account login, so postFetchLogin keeps the
                    // client mode chosen by its switch.
                    postFetchLogin(null, loginMode);//登录
                    break;
                } else {
                    TUtil.showToast(this, getResources().getString(R.string.wellarel_login_text_check_network));
                    break;
                }
            case R.id.loginHelp_layRegister://注册
                Intent intent1 = new Intent(mContext, MTRegisterActivity.class);
                intent1.putExtra("where", "login");
                startActivity(intent1);
                break;
            case R.id.wechat_login:// 微信
                otherLogin(mContext, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.weibo_login:// 微博
                otherLogin(mContext, SHARE_MEDIA.SINA);
                break;
            case R.id.qq_login:// QQ
                otherLogin(mContext, SHARE_MEDIA.QQ);
                break;
        }
    }

    /**
     * 检查某APP是否安装在本机
     */
    public static boolean checkAPP(Context context, String pagename) {
        // Returns false for a null or empty package name and for a name the package manager does
        // not know. The flag also lets the lookup find packages that were uninstalled with their
        // data kept.
        if (pagename == null || "".equals(pagename))
            return false;
        try {
            context.getPackageManager().getApplicationInfo(pagename, PackageManager.GET_UNINSTALLED_PACKAGES);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        return true;
    }

    /**
     * 第三方登录
     */
    private void otherLogin(Context context, SHARE_MEDIA share_meida) {
        getUserInfo(mContext, share_meida);

    }

    // 获取第三方的用户信息
    private void getUserInfo(Context context, SHARE_MEDIA share_meida) {
        MyLog.e("从微信，QQ等第三方应用 获取用户信息");
        // The context is cast to Activity, so callers must pass an activity. The result reaches
        // this listener because onActivityResult forwards results to UMShareAPI.
        UMShareAPI.get(context).getPlatformInfo((Activity) context, share_meida, new UMAuthListener() {

            @Override
            public void onStart(SHARE_MEDIA share_media) {

            }

            @Override
            public void onComplete(SHARE_MEDIA share_media1, int i, Map<String, String> stringStringMap) {
                // The profile is stored in fields before the request is built, because
                // postFetchLogin reads thirdUserid and nickNames from those fields.
                getUserInfoQQWEIXINXINNA(share_media1, stringStringMap);
                //第三方登录
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    // Mode 3 sends the platform user id as the account name, with an empty
                    // password.
                    postFetchLogin(share_media1, 3);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_check_network));
                }
            }

            @Override
            public void onError(SHARE_MEDIA share_media1, int i, Throwable throwable) {
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_authorization_failed));
            }

            @Override
            public void onCancel(SHARE_MEDIA share_media1, int i) {
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_Authorization_cancel));
            }
        });
    }

    /**
     * 获得QQ、微信、新浪第三方的信息
     */
    private void getUserInfoQQWEIXINXINNA(SHARE_MEDIA platform, Map<String, String> stringStringMap) {
        // An empty name falls back to a default nickname string resource, and an empty icon URL
        // stays empty. The uid is always copied into thirdUserid.
        if ("".equals(stringStringMap.get("name"))) {
            nickNames = getString(R.string.wellarel_login_text_wellarel_name);
        } else {
            nickNames = stringStringMap.get("name").toString();
        }
        if ("".equals(stringStringMap.get("iconurl"))) {
            headimgurl = "";
        } else {
            headimgurl = stringStringMap.get("iconurl").toString();
        }
        thirdUserid = stringStringMap.get("uid").toString();
    }


    /**
     * 登陆
     */
    private void postFetchLogin(final SHARE_MEDIA platform, final int loginMode) {
        // The dialog is shown first. Each failure branch in the callbacks below, the 1406 branch
        // and the success path all dismiss it.
        showLoadingProgressDialog();
        String address = "http://www.app-server.example:80/app";
        String url = String.format(API.getLogin(), address);

        final MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
        // Modes 1 and 2 send the typed name and password and set the client mode. Mode 3 sends
        // thirdUserid with an empty password and leaves the mode to the platform check below.
        switch (loginMode) {
            case 1://账号登录
                requestBodyPojo.setUserName(userName);
                requestBodyPojo.setPassWord(passWord);
                clientModeTemp = "terminal";
                break;
            case 2://邮箱登录
                requestBodyPojo.setUserName(userName);
                requestBodyPojo.setPassWord(passWord);
                clientModeTemp = "mail";
                break;
            case 3://第三方登录
                requestBodyPojo.setUserName(thirdUserid);
                requestBodyPojo.setPassWord("");
                break;
        }
        // Only third-party logins pass a platform. QQ, SINA and WEIXIN map to 'qq', 'weibo' and
        // 'wechat'; any other value leaves clientModeTemp as it was.
        if (platform != null) {
            if (platform.equals(SHARE_MEDIA.QQ)) {
                clientModeTemp = "qq";
            } else if (platform.equals(SHARE_MEDIA.SINA)) {
                clientModeTemp = "weibo";
            } else if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                clientModeTemp = "wechat";
            }
        }
        requestBodyPojo.setClientMode(clientModeTemp);
        // Device details and GPS position go with every request. Longitude and latitude are turned
        // into strings by concatenation.
        requestBodyPojo.setIdentifierNumber(Build.SERIAL);
        requestBodyPojo.setDeviceName(Build.BRAND);
        requestBodyPojo.setPhoneVersion(Build.VERSION.RELEASE);
        requestBodyPojo.setPhoneModel(Build.MODEL);
        requestBodyPojo.setAppCurVersion(MTMicroteamApplication.phoneData.getAppVersion());
        //足球队
        requestBodyPojo.setTeamsType("footballTeams");
        requestBodyPojo.setTerminalMode("android");
        requestBodyPojo.setLongitude(GPSDate.getInstance(mContext).getmLongitude() + "");
        requestBodyPojo.setLatitude(GPSDate.getInstance(mContext).getmLatitude() + "");
        requestBodyPojo.setNickName(nickNames);
        requestBodyPojo.setValidCode("");
        requestBodyPojo.setBindAccount("");

        OkHttpManager.getInstance().enqueuePOSTNUllNew(url, requestBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponseFail(Response t) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
            }

            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                // A null body or a null result counts as failure. Otherwise the result must be a
                // JSON array whose first object has a code, and any JSON error here or further
                // down lands in the catch at the end.
                if (baseResponseData==null){ //判断网络相应是否成功有效
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                    return;
                }
                String responseResult = baseResponseData.getResult();
                MyLog.e(TAG + "responseResult==" + responseResult);
                if (responseResult == null) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                    return;
                }
                try {
                    JSONArray jsonArrays = new JSONArray(responseResult);
                    JSONObject jsonObject = jsonArrays.getJSONObject(0);
                    String result = jsonObject.getString("code");
                    // 1402 and 1404 only show a message. 1406 passes the third-party id, mode,
                    // avatar and nickname to MTPhoneModifyPwdActivity with ver_mode 1 and leaves
                    // this screen open. Any other code is handled as success.
                    if ("1402".equals(result)) {//账号未注册
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_login_text_not_registered));
                    } else if ("1404".equals(result)) {//密码错误
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_login_text_pwd_error));
                    } else if ("1406".equals(result)) {//1406第三方登陆
                        dismissProgressDialog();
                        Intent intent=new Intent(MTLoginActivity.this,MTPhoneModifyPwdActivity.class);
                        intent.putExtra("ThirdUserid", thirdUserid);//用户ID
                        intent.putExtra("ClientModeTemp", clientModeTemp);//第三方登陆mode（微信，微博，qq）
                        intent.putExtra("ver_mode", 1);//判断修改密码过来的传值
                        intent.putExtra("headimgurl", headimgurl);//头像地址
                        intent.putExtra("nickNames",nickNames);//用户名
                        startActivity(intent);
                    } else {
                        // 登陆成功了
                        dataString = baseResponseData.getData();
                        // Success needs a non-empty data string; its first array element supplies
                        // imUserid and imPassword for the chat login.
                        if (TUtil.isNull(dataString)) {//字符串为null
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                            return;
                        }
                        JSONObject jsonObjects = new JSONArray(dataString).getJSONObject(0);
                        imUserid = jsonObjects.getString("imUserid");
                        imPassword = jsonObjects.getString("imPassword");
                        accessToken = baseResponseData.getAccessToken();
                        MyLog.e(TAG+"开始登陆环信");
                        // Any earlier chat session is logged out first, so the login below runs
                        // for the newly returned IM account.
                        boolean loggedInBefore = EMClient.getInstance().isLoggedInBefore();// 是否登录
                        MyLog.e("loggedInBefore:" + loggedInBefore);
                        if (loggedInBefore) {// true已经登录过
                            EMClient.getInstance().logout(true);
                        }
                        EMClient.getInstance().login(imUserid, imPassword, new EMCallBack() {
                            @Override
                            public void onSuccess() {
                                // The rest runs through runOnUiThread because it dismisses the
                                // dialog, shows toasts and starts an activity.
                                runOnUiThread(new Runnable() {
                                    public void run() {
                                        EMClient.getInstance().groupManager().loadAllGroups();
                                        EMClient.getInstance().chatManager().loadAllConversations();
                                        MTMicroteamApplication.isheartBeat = true;// 决定就是否启动心跳服务
                                        try {
                                            // dataString is parsed again here instead of reusing
                                            // jsonObjects. saveUser throws on a missing key or a
                                            // non-numeric number field. Either case ends with a
                                            // failure toast and no main screen, even though the
                                            // chat login has already succeeded.
                                            JSONObject jsonObject1 = new JSONArray(dataString).getJSONObject(0);
                                            saveUser(mContext, jsonObject1);//本地记录用户
                                        } catch (NumberFormatException e) {
                                            e.printStackTrace();
                                            dismissProgressDialog();
                                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                                            return;
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            dismissProgressDialog();
                                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                                            return;
                                        }
                                        dismissProgressDialog();
                                        // Stored message counts are cleared before the main screen
                                        // opens, and finish removes the login screen from the back
                                        // stack.
                                        SharedPreferenceUtilForEveryMessage.clearAllMessageNum();
                                        startActivity(new Intent(mContext, MTMainActivity.class));
                                        finish();
                                    }
                                });
                            }

                            @Override
                            public void onProgress(int arg0, String arg1) {
                                MyLog.e(TAG + "arg0:" + arg0 + " arg1" + arg1);
                            }

                            @Override
                            public void onError(int arg0, String arg1) {
                                MyLog.e(arg0 + "登录失败==" + arg1);
                                // Chat login failed. The toast goes through mThirdHandler, which
                                // shows it on the main thread.
                                dismissProgressDialog();
                                // 登陆失败
                                mThirdHandler.sendEmptyMessage(1);
                            }
                        });
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                }
            }
            @Override
            public void onFailure(IOException e) {
                MyLog.e(e.toString());
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
            }
        });
    }

    /**
     * 保存User到本地
     */
    public User saveUser(Context mContext, JSONObject jsonObject) throws Exception {
        // Every stored User is deleted before the new one is saved, so after a successful save the
        // table holds only the logged-in user.
        PersonUserDao dao = new PersonUserDao(mContext);
        List<User> list = dao.queryAll();// 查所有
        for (int i = 0; i < list.size(); i++) {
            dao.delete(list.get(i));
        }

        User personVCard = new User();
        if (personVCard != null) {
            String password = jsonObject.getString("imPassword");
            // The IM password is DES-encrypted with the app key into the afterencrypt field, while
            // the stored User gets an empty IM password.
            afterencrypt = EncryptUtils.encryptDES(password, API.getWellarelKey());
            String userNames = jsonObject.getString("userName");
            SharedPMananger.putString("userNames", userNames);//本地保存用户登录账号：存SP
            personVCard.setTokensid(accessToken);
            personVCard.setUsername(userNames);
            // The IM user id also serves as the numeric user id. Long.parseLong throws
            // NumberFormatException on a non-numeric id such as 'abc', and the caller turns that
            // into a failed login.
            personVCard.setUserid(Long.parseLong(jsonObject.getString("imUserid")));
            personVCard.setImUserid(jsonObject.getString("imUserid"));
            personVCard.setImPassword("");
            personVCard.setNickname(jsonObject.getString("nickName"));
            personVCard.setUserHeadImgUrl(jsonObject.getString("userHeadimg"));
            String sex = jsonObject.getString("sex");
            // sex, age, weight and height are optional: values that TUtil.isNull flags are skipped
            // and keep the User defaults. Any other text must parse as an int, so '72' sets 72 and
            // '72.5' throws.
            if (!TUtil.isNull(sex)) {
                personVCard.setSex(Integer.parseInt(sex));
            }
            String age = jsonObject.getString("age");
            if (!TUtil.isNull(age)) {
                personVCard.setAges(Integer.parseInt(age));
            }
            String weight = jsonObject.getString("weight");
            if (!TUtil.isNull(weight)) {
                personVCard.setWeight(Integer.parseInt(weight));
            }
            String height = jsonObject.getString("height");
            if (!TUtil.isNull(height)) {
                personVCard.setHeight(Integer.parseInt(height));
            }
            personVCard.setClientMode(clientModeTemp);
            personVCard.setSignature(jsonObject.getString("signature"));

            personVCard.setDescription(jsonObject.getString("description"));
            // getInt accepts a JSON number or a numeric string and throws JSONException for
            // anything else.
            personVCard.setCredits(jsonObject.getInt("credits"));
            personVCard.setCreditsRank(jsonObject.getString("creditsRank"));
            personVCard.setTeamsType(jsonObject.getString("teamsType"));
            personVCard.setSportsDescription(jsonObject.getString("sportsDescription"));
            personVCard.setHometown(jsonObject.getString("homeLand"));
            personVCard.setCurrentCity(jsonObject.getString("curResidence"));
            personVCard.setSchool(jsonObject.getString("school"));
            // A failed database save is only printed. The method still returns the filled User, so
            // the login carries on.
            try {
                MyLog.e("====================MTLoginActivity============获取到个人信息=====getUserInfo========");
                dao.save(personVCard);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return personVCard;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + "onDestroy");
        // Releases the share API's hold on this activity.
        UMShareAPI.get(this).release();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards the result so the authorization started by getPlatformInfo reaches its
        // UMAuthListener.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Android物理返回键
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Press back twice to quit. A press more than 2000 ms after the last hint shows the hint
        // and records the time; a press within 2000 ms finishes every tracked activity. Example:
        // presses at 10000 and 11500 ms are 1500 apart, so the app closes; presses at 10000 and
        // 13000 only show a new hint. Back is always consumed, and other keys go to the
        // superclass.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                if (System.currentTimeMillis() - exitTime > 2000) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_next_exit));
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityUtil.getAppManager().finishAllActivity();
                    finish();
                }
                break;
        }
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);
    }

    /**
     * 控制键盘上升
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // The listener runs on every layout pass of root, including when the window shrinks for
        // the soft keyboard, and is never removed.
        root.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The keyboard counts as shown when more than 100 px of the root view's height
                // lies below the visible frame. Example: root height 1920 and frame bottom 1100
                // give 820, so the view scrolls. With the keyboard closed the gap is near 0, and
                // the scroll resets to 0.
                Rect rect = new Rect();
                //获取root在窗体的可视区域
                root.getWindowVisibleDisplayFrame(rect);
                //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
                int rootInvisibleHeight = root.getRootView().getHeight() - rect.bottom;
                //若不可视区域高度大于100，则键盘显示
                if (rootInvisibleHeight > 100) {
                    // The scroll brings the bottom of scrollToView up to the frame bottom with a
                    // 40-dip margin. Example: with the view's top at window y 1000, height 150,
                    // frame bottom 1100 and dip2px giving 120, root scrolls by 1000+150-1100+120 =
                    // 170.
                    int[] location = new int[2];
                    //获取scrollToView在窗体的坐标
                    scrollToView.getLocationInWindow(location);
                    //计算root滚动高度，使scrollToView在可见区域
                    int srollHeight = (location[1] + scrollToView.getHeight()) - rect.bottom + DisplayUtil.dip2px(mContext, 40);
                    root.scrollTo(0, srollHeight);
                } else {
                    //键盘隐藏
                    root.scrollTo(0, 0);
                }
            }
        });
    }

    /**
     * 输入框的改变监听用来控制提交按钮是否可以点击
     */
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Both fields are read on every change to either, so the button is enabled only when both
        // hold text. Only the disabled branch sets the text color.
        if (mEtUserName.getText().length() != 0 && mEtPassword.getText().length() != 0) {
            loginLoginbtn.setEnabled(true);
            loginLoginbtn.setBackgroundResource(R.drawable.bg_blue267_solid_corner_30);
        } else {
            loginLoginbtn.setEnabled(false);
            loginLoginbtn.setBackgroundResource(R.drawable.bg_ccc_solid_corner_30);
            loginLoginbtn.setTextColor(mContext.getResources().getColor(R.color.backgroundff));
        }
    }
    @Override
    public void afterTextChanged(Editable s) {

    }
}
