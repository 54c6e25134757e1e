/*
 * Signs an already known user back in: the screen shows the stored avatar and nickname and asks
 * only for the password. A tap on the login button checks input and network, then posts a login
 * request built from the stored user, the device and the GPS values. A successful reply is written
 * into the current User and saved, then the chat SDK logs in with the returned IM credentials
 * before the main screen opens. The accessToken and clientModeTemp fields carry values from the
 * request and response into updateUser. Every failure path closes the progress dialog and shows a
 * login-failed or more specific toast. Other controls open password reset, registration or the
 * switch-account screen, and a double back press exits the app.
 */
package cn.wellarel.microteam.main.login;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.sql.SQLException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 已登录用户登录界面
 */
public class MTUserLoginActivity extends MTProgressDialogActivity implements View.OnClickListener, TextWatcher {

    private static final String TAG = "MTUserLoginActivity";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    @Bind(R.id.hadLogined_pwdLayout)
    RelativeLayout hadLoginedPwdLayout;
    @Bind(R.id.loginHelp_layLogin)
    RelativeLayout loginHelp_layLogin;
    @Bind(R.id.loginHelp_layRegister)
    RelativeLayout loginHelp_layRegister;
    @Bind(R.id.hadLogined_loginBtn)
    Button hadLogined_loginBtn;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    /**
     * Set in onCreate before any helper that uses it runs, and used as the Context for toasts,
     * Glide and the DAO.
     */
    private Context mContext;
    private EditText mETpassWord;
    /**
     * Time of the last back press that showed the exit hint; starting at 0 means the first back
     * press always shows the hint.
     */
    private long exitTime = 0;//退出有关变量
    /**
     * Trimmed text from the password box, captured on each login tap and sent as is in the request
     * body.
     */
    private String passWord;
    private String afterencrypt;// 加密后密码
    /**
     * Copied from the login response just before updateUser runs, which stores it as the user's
     * tokensid.
     */
    private String accessToken;//  连接牌
    /**
     * Recomputed in postFetchLogin before each request and stored on the user by updateUser, so
     * both see the same mode.
     */
    private String clientModeTemp = "terminal";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // requestWindowFeature must be called before setContentView, so it comes first here.
        requestWindowFeature(Window.FEATURE_NO_TITLE); //设置无标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_nomallogin);
        // Fills the @Bind fields; every use of those fields below depends on this call having run
        // first.
        ButterKnife.bind(this);
        ActivityUtil.getAppManager().addActivity(this);
        mContext = this;
        initViewHead();
        // getNickName and initViewHead both read MTMicroteamApplication.getCurrentUser(), so a
        // current user must already exist when this screen starts.
        getNickName();
        mETpassWord = (EditText) findViewById(R.id.hadLogined_pwd);
        mETpassWord.addTextChangedListener(this);
        // 注册监听器
        hadLogined_loginBtn.setOnClickListener(this);
        titleButtonBack.setVisibility(View.INVISIBLE);
        titleButtonName.setText(getString(R.string.wellarel_login_text_wellarel));
        titleButtonButton.setText(getString(R.string.wellarel_login_btn_switch_accounts));
        loginHelp_layRegister.setOnClickListener(this);
        loginHelp_layLogin.setOnClickListener(this);
        controlKeyboardLayout(scrollView, hadLogined_loginBtn);
    }

    /**
     * 监听键盘高度的变化
     */
    private void controlKeyboardLayout(final View root, final View scrollToView) {
        // Runs on every global layout pass, so it reacts each time the soft keyboard opens or
        // closes.
        root.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        root.getWindowVisibleDisplayFrame(rect);
                        // Height of the root view minus the bottom of the visible window frame;
                        // anything above zero is taken as covered by the keyboard.
                        int rootInvisibleHeight = root.getRootView().getHeight()
                                - rect.bottom;
                        if (rootInvisibleHeight > 0) {
                            int[] location = new int[2];
                            scrollToView.getLocationInWindow(location);
                            // Scroll so the button's bottom sits a 10-dip margin above the visible
                            // bottom, e.g. button top 1100 px, height 150 px, visible bottom 1200
                            // px gives 1250 - 1200 = 50 px plus the converted margin.
                            int srollHeight = (location[1] + scrollToView.getHeight())
                                    - rect.bottom + DisplayUtil.dip2px(mContext, 10);
                            root.scrollTo(0, srollHeight);
                        } else {
                            // With nothing covered, scrolling is reset so the layout returns to
                            // its resting position.
                            root.scrollTo(0, 0);
                        }
                    }
                });

    }


    /**
     * 获取昵称
     */
    private void getNickName() {
        TextView mTVnickName = (TextView) findViewById(R.id.hadLogined_nickname);
        // 获得本地信息
        String nickName = MTMicroteamApplication.getCurrentUser().getNickname();
        try {
            // Falls back to the username passed through TUtil.phoneInvisible when no nickname is
            // stored; any exception here is only printed and leaves the label unchanged.
            if (null != nickName) {
                mTVnickName.setText(nickName);
            } else {
                mTVnickName.setText(TUtil.phoneInvisible(MTMicroteamApplication.getCurrentUser().getUsername()));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * 初始化头像
     */

    private void initViewHead() {
        ImageView mIbHeadImage = (ImageView) findViewById(R.id.hadLogined_headPortrait);
        // 加载用户头像
        Glide.with(mContext)
                .load(MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(mIbHeadImage);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.loginHelp_layLogin:
                // ver_mode 2 is passed to the password-change screen, which reads it.
                startActivity(new Intent(this, MTPhoneModifyPwdActivity.class).putExtra("ver_mode", 2));
                break;
            case R.id.loginHelp_layRegister:
                Intent registerIntent = new Intent(mContext, MTRegisterActivity.class);
                // The "where" extra tells the next screen that it was started from this login
                // screen.
                registerIntent.putExtra("where", "userlogin");
                startActivity(registerIntent);
                break;
            case R.id.hadLogined_loginBtn:
                passWord = mETpassWord.getText().toString().trim();
                // An empty password only shows a toast; with no network the request is never sent.
                if (TUtil.isNull(passWord)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_enter_password));
                } else if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    // The keyboard is hidden before the request so the loading dialog is not
                    // covered.
                    EditUtils
                            .getInstance()
                            .hideSoftInputFromWindow(mContext,
                                    hadLogined_loginBtn);
                    postFetchLogin();
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_check_network));
                }
                break;
            default:
                break;
        }

    }

    @OnClick(R.id.title_button_button)
    public void titleButtonButton() {
        // Switching account opens the full login screen and finishes this one, so back will not
        // return here.
        Intent intent = new Intent(mContext, MTLoginActivity.class);
        intent.putExtra("where", "userlogin");
        startActivity(intent);
        finish();
    }


    /**
     * 普通登录
     */
    private void postFetchLogin() {
        // The dialog opened here is closed on every branch of both callbacks below.
        showLoadingProgressDialog();
        String url = String.format(API.getLogin(), "http://api.sample-host.example/app");// 正式服务器

        MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
        // The username comes from the stored current user, not from any field on this screen; only
        // the password is typed.
        requestBodyPojo.setUserName(MTMicroteamApplication.getCurrentUser().getUsername());
        requestBodyPojo.setNickName("");
        requestBodyPojo.setValidCode("");
        requestBodyPojo.setPassWord(passWord);
        requestBodyPojo.setIdentifierNumber(Build.SERIAL);
        requestBodyPojo.setDeviceName(Build.BRAND);
        requestBodyPojo.setPhoneVersion(Build.VERSION.RELEASE);
        requestBodyPojo.setPhoneModel(Build.MODEL);
        requestBodyPojo.setAppCurVersion(MTMicroteamApplication.phoneData.getAppVersion());
        // Longitude and latitude are sent as strings built by concatenation from the GPS
        // singleton's current values.
        requestBodyPojo.setLongitude("" + GPSDate.getInstance(mContext).getmLongitude());
        requestBodyPojo.setLatitude("" + GPSDate.getInstance(mContext).getmLatitude());
        requestBodyPojo.setTeamsType("footballTeams");// 足球球队
        requestBodyPojo.setTerminalMode("android");
        // Only a stored client mode of exactly "mail" is kept; anything else, including null, is
        // sent as "terminal".
        if ("mail".equals(MTMicroteamApplication.getCurrentUser().getClientMode())) {
            clientModeTemp = "mail";//如果有区分手机还是邮箱登录过就会把邮箱标示改回来
        } else {
            clientModeTemp = "terminal";
        }
        requestBodyPojo.setClientMode(clientModeTemp);
        requestBodyPojo.setBindAccount("");

        OkHttpManager.getInstance().enqueuePOSTNUllNew(url, requestBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // A null result and a null result string are both reported as a plain login
                // failure.
                if (null == result) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                } else {
                    String responseResult = result.getResult();
                    MyLog.e("MTUserLoginActivityresponseResult======" + responseResult);
                    if (null == responseResult) {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                    } else {
                        JSONArray json;
                        try {
                            // The result string is a JSON array whose first object carries the
                            // status code; parsing it can throw JSONException, which the catch
                            // below handles.
                            json = new JSONArray(responseResult);
                            JSONObject resultObj = json.getJSONObject(0);

                            String code = resultObj.getString("code");
                            // 1402 and 1404 get their own messages (not registered, wrong
                            // password); any other code moves on to reading the data payload.
                            if ("1402".equals(code)) {
                                dismissProgressDialog();//用户不存在
                                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_not_registered));
                            } else if ("1404".equals(code)) {
                                dismissProgressDialog();//1404==用户密码不正确
                                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_pwd_error));
                            } else {
                                String dataString = result.getData();
                                MyLog.e("MTUserLoginActivitydataString======");
                                if (TUtil.isNull(dataString)) {
                                    dismissProgressDialog();
                                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                                } else {
                                    // accessToken must be set before updateUser, since updateUser
                                    // saves it onto the user.
                                    accessToken = result.getAccessToken();
                                    MyLog.e("MTUserLoginActivity============1====");
                                    JSONArray mjsonarr = new JSONArray(dataString);
                                    JSONObject mObj = mjsonarr.getJSONObject(0);
                                    // If there is no current user, updateUser returns null and the
                                    // next line throws; the generic catch then shows the
                                    // login-failed toast.
                                    User user = updateUser(mContext, mObj);
                                    //登录环信
                                    MyLog.e("MTUserLoginActivity============开始登陆环信====");
                                    String currentUsername = user.getImUserid();
                                    String currentPassword = user.getImPassword();
                                    // The chat login uses the imPassword string straight from the
                                    // response object, replacing the value read from the user just
                                    // above.
                                    currentPassword = mObj.getString("imPassword");//加密暂时不用
                                    EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {
                                        @Override
                                        public void onSuccess() {
                                            // On chat success the main screen opens and this
                                            // activity finishes; the local user has already been
                                            // updated and saved by then.
                                            dismissProgressDialog();
                                            startActivity(new Intent(mContext, MTMainActivity.class));
                                            finish();
                                        }

                                        @Override
                                        public void onProgress(int progress, String status) {

                                        }

                                        @Override
                                        public void onError(int errorCode, String errorMessage) {
                                            // The error path goes through runOnUiThread so the
                                            // dialog and toast are handled on the main thread.
                                            runOnUiThread(new Runnable() {
                                                public void run() {
                                                    dismissProgressDialog();
                                                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                                                }
                                            });
                                        }
                                    });
                                }
                            }
                        } catch (JSONException e) {
                            // JSON errors, SQL errors and any other exception, such as a failed
                            // number parse in updateUser, all end in the same failure toast.
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                        } catch (SQLException e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                        } catch (Exception e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
                        }
                    }

                }

            }

            @Override
            public void onFailure(IOException e) {
                // A network IOException ends like any other failure: dialog closed, generic toast.
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_login_text_login_failed));
            }
        });
    }

    /**
     * 更新本地User对象
     *
     * @param object jsonObject
     * @return user  返回user
     */
    public User updateUser(Context mContext, JSONObject object) throws Exception {
        // Copies the login response into the in-memory current user and saves it through the DAO;
        // returns null without changes if no current user is set.
        PersonUserDao personUserDao = new PersonUserDao(mContext);
        User userTemp = MTMicroteamApplication.getCurrentUser();
        if (null != userTemp) {
            // Every object.getString call throws JSONException if its key is missing, so the
            // response must carry all of these fields.
            afterencrypt = EncryptUtils.encryptDES(object.getString("imPassword"), API.getWellarelKey());

            String userName = object.getString("userName");
            // The latest login name is also saved in shared preferences under "userNames".
            SharedPMananger.putString("userNames", userName);

            userTemp.setImPassword("");// 加密暂时不用
            userTemp.setImUserid(object.getString("imUserid"));
            userTemp.setImUserid(object.getString("imUsername"));
            // The numeric user id is parsed from imUserid; a non-numeric value throws
            // NumberFormatException up to the caller's catch.
            userTemp.setUserid(Long.parseLong(object.getString("imUserid")));
            userTemp.setUsername(userName);
            // Stores the mode that postFetchLogin chose for this request, so the next login sends
            // the same mode.
            userTemp.setClientMode(clientModeTemp);
            userTemp.setTokensid(accessToken);
            userTemp.setNickname(object.getString("nickName"));
            userTemp.setUserHeadImgUrl(object.getString("userHeadimg"));

            String sex = object.getString("sex");
            // Sex, age, weight and height are parsed only when non-empty, so an empty value keeps
            // the stored number; a non-numeric value still throws.
            if (!TUtil.isNull(sex)) {
                userTemp.setSex(Integer.parseInt(sex));
            }
            String ages = object.getString("age");
            if (!TUtil.isNull(ages)) {
                userTemp.setAges(Integer.parseInt(ages));
            }

            String weight = object.getString("weight");
            if (!TUtil.isNull(weight)) {
                userTemp.setWeight(Integer.parseInt(weight));
            }

            String height = object.getString("height");
            if (!TUtil.isNull(height)) {
                userTemp.setHeight(Integer.parseInt(height));
            }
            userTemp.setTeamsType(object.getString("teamsType"));// 球队
            userTemp.setSignature(object.getString("signature"));
            userTemp.setDescription(object.getString("description"));
            userTemp.setCreditsRank(object.getString("creditsRank"));
            // getInt, unlike the string fields above, requires credits to be numeric in the
            // response.
            userTemp.setCredits(object.getInt("credits"));
            userTemp.setSportsDescription(object.getString("sportsDescription"));// 球场

            userTemp.setHometown(object.getString("homeLand"));
            userTemp.setCurrentCity(object.getString("curResidence"));
            userTemp.setSchool(object.getString("school"));
            try {
                MyLog.e("====================MTUserLoginActivity============获取到个人信息=====getUserInfo========");
                // A failed database update is only printed; the updated in-memory user is still
                // returned and the login goes on.
                personUserDao.update(userTemp);
            } catch (SQLException e) {
                e.printStackTrace();
            }

        }
        return userTemp;

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // The first back press, or one more than 2000 ms after the last hint, shows the
                // hint and records the time; a second press within 2000 ms finishes every tracked
                // activity.
                if ((System.currentTimeMillis() - exitTime) > 2000) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_login_text_next_exit));
                    exitTime = System.currentTimeMillis();
                } else {
                    ActivityUtil.getAppManager().finishAllActivity();
                    finish();
                }
                break;
        }
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.i("MTUserLoginActivityonResume");
        // The analytics agent gets paired onResume and onPause calls from this activity's
        // lifecycle.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
        MyLog.i("MTUserLoginActivity  onStop");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e("MTUserLoginActivity  onDestroy");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        // An empty box disables the button and greys it out; any text enables it and switches to
        // the blue background.
        if (s.length() == 0) {
            hadLogined_loginBtn.setEnabled(false);//设为不可点击
            hadLogined_loginBtn.setBackgroundResource(R.drawable.bg_ccc_solid_corner_30);//设为按钮禁止的背景图
            hadLogined_loginBtn.setTextColor(mContext.getResources().getColor(R.color.backgroundff));

        } else {
            hadLogined_loginBtn.setEnabled(true);//设为可点击
            hadLogined_loginBtn.setBackgroundResource(R.drawable.bg_blue267_solid_corner_30);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
