/*
 * Runs the registration screen: the user enters phone, password, verification code and nickname,
 * asks for an SMS code, then submits. Tapping the retry label checks the phone, starts a 60-second
 * countdown that disables the label, and posts a code request; its failure paths call
 * anewTimeCount to re-enable the label. Tapping register stops the countdown, runs the field
 * checks in submitData and posts a body built from the fields plus device and location data. On
 * code "0000" saveUser replaces every stored user with the returned profile. The chat SDK then
 * logs in with the returned credentials, and success opens the main activity and finishes all
 * tracked activities.
 */
package cn.wellarel.microteam.main.register;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.bean.MTMessageBean;
import cn.wellarel.microteam.model.MTMainActivity;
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

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;
import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity is its own click listener for the register button and retry label, and its own
 * TextWatcher for the phone, password and code fields, whose onTextChanged enables or disables the
 * register button.
 */
public class MTRegisterActivity extends MTProgressDialogActivity implements  View.OnClickListener, TextWatcher {
    private static final String TAG = "MTRegisterActivity";
    @Bind(R.id.register_button)
    Button register_button;
    @Bind(R.id.scrollView)
    ScrollView scrollView;


    private EditText mEtUserPhone, mEtPassword,mNickName;
       private EditText etVc;


    private Context mContext;
    /**
     * Filled from the inputs in onClick and submitData, then read by both request builders;
     * accessToken is set from the register response just before saveUser copies it into the stored
     * user.
     */
    private String userPhone, passWord,sVc,nickNames,accessToken;
    /**
     * Sent as the teams type in every registration request; nothing in this class reassigns it.
     */
    private String teamTypeCode = "footballTeams";//默认的球队
    private TimeCount timeCount;


    private TextView register_retry;
    /**
     * Holds the DES-encrypted IM password produced in saveUser, which is also stored on the user.
     */
    private String afterencrypt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, so this call comes first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//去标题
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_register);
        // Must run after setContentView and before register_button is used below, since it fills
        // register_button and scrollView from the layout.
        ButterKnife.bind(this);
        mContext = this;
        ActivityUtil.getAppManager().addActivity(this);
        mEtUserPhone = (EditText) findViewById(R.id.register_phone);
        mEtPassword = (EditText) findViewById(R.id.register_pwd);
        mNickName = (EditText) findViewById(R.id.register_nickname);
        // The phone field gets two watchers: mTextWatcher rejects a leading zero, and the activity
        // itself (added below) updates the button state.
        mEtUserPhone.addTextChangedListener(mTextWatcher);
        register_button.setOnClickListener(this);
        register_retry = (TextView) findViewById(R.id.register_retry);
        register_retry.setOnClickListener(this);
        // 60000 ms total with 1000 ms ticks, so the retry label counts down in whole seconds from
        // about 60.
        timeCount = new TimeCount(60000, 1000);// 构造CountDownTimer对象
        etVc = (EditText) findViewById(R.id.register_vc);
        etVc.addTextChangedListener(this);
        mEtUserPhone.addTextChangedListener(this);
        mEtPassword.addTextChangedListener(this);
    }

    @Override
    public void onClick(View v) {
        // Read before the switch so the code-request branch validates the current text; submitData
        // reads it again itself.
        userPhone = mEtUserPhone.getText().toString().trim();
        switch (v.getId()) {
            case R.id.register_retry://验证码
                if (TUtil.isNull(userPhone)) {
                    TUtil.showToast(mContext,getString(R.string.wellarel_login_text_fillout_phone));
                    return;
                }
                if (!TUtil.isCellPhone(userPhone)) {
                    TUtil.showToast(mContext,getString(R.string.wellarel_login_text_fillout_correct_phone));
                    return;
                }
                //发送验证码，开始计时
                timeCount.start();

                postTaskGetMessageVC();
                break;
            case R.id.register_button:
                // Stops any running countdown and restores the resend label so another code can be
                // requested after this submit attempt.
                if (timeCount != null) {
                    timeCount.cancel();
                    register_retry.setText(getString(R.string.wellarel_login_text_resend));
                    register_retry.setClickable(true);
                }
                EditUtils.getInstance().hideSoftInputFromWindow(mContext, register_button);
                submitData();
                break;
            default:
                break;
        }

    }

    /**
     * Validates in a fixed order (phone present, phone format, password present, password length,
     * code, nickname, network); the first failure shows its toast and returns, and only when all
     * pass is the request sent. Length counts after trimming, so a 5-character password is
     * rejected while 6 to 20 characters pass.
     */
    private void submitData() {
        userPhone = mEtUserPhone.getText().toString().trim();
        if (TUtil.isNull(userPhone)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_fillout_phone));
            return;
        }
        if (!TUtil.isCellPhone(userPhone)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_fillout_correct_phone));
            return;
        }
        passWord = mEtPassword.getText().toString().trim();
        if (TUtil.isNull(passWord)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_pwd_not_null));
            return;
        }

        if (passWord.length() < 6 || passWord.length() > 20) {
            TUtil.showToast(mContext, getString(R.string.wellarel_login_text_pwd_length));
            return;
        }
        sVc = etVc.getText().toString().trim();
        if (TUtil.isNull(sVc)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_code_not_null));
            return;
        }


        nickNames = mNickName.getText().toString().trim();
        if (TUtil.isNull(nickNames)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_nickname_not_null));
            return;
        }
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {//当手机没有网络
            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_check_network));
            return;
        }
        postTaskRegister();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.i(TAG + "onResume");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }
    /**
     * Shows the loading dialog; every response path and onFailure dismiss it before anything else.
     * The URL comes from inserting the base address into the API format string.
     */
    private void postTaskRegister() {

        showLoadingProgressDialog();

        String url =String.format(API.getRegister(), "http://www.sportsclub.example:80/api");
        MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
        requestBodyPojo.setUserName(userPhone);
        requestBodyPojo.setNickName(nickNames);
        requestBodyPojo.setPassWord(passWord);
        requestBodyPojo.setValidCode(sVc);
        requestBodyPojo.setIdentifierNumber(Build.SERIAL);
        requestBodyPojo.setDeviceName(Build.BRAND);
        requestBodyPojo.setPhoneVersion(Build.VERSION.RELEASE);
        requestBodyPojo.setPhoneModel(Build.MODEL);
        requestBodyPojo.setAppCurVersion(MTMicroteamApplication.phoneData.getAppVersion());
        // Appending "" turns each GPS coordinate into text for the body.
        requestBodyPojo.setLongitude(GPSDate.getInstance(mContext).getmLongitude()+"");
        requestBodyPojo.setLatitude(GPSDate.getInstance(mContext).getmLatitude()+"");
        requestBodyPojo.setTeamsType(teamTypeCode);

        requestBodyPojo.setTerminalMode("android");
        requestBodyPojo.setClientMode("terminal");
        // Bind account and head image URL are sent as empty strings for a phone registration.
        requestBodyPojo.setBindAccount("");
        requestBodyPojo.setHeadImgNetUrl("");
        OkHttpManager.getInstance().enqueuePOSTNUllNew(url, requestBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                dismissProgressDialog();
                if (result == null) {
                    TUtil.showToast(mContext,getString(R.string.wellarel_login_text_register_failure));
                    return;
                }
                String responseResult = result.getResult();
                if (responseResult == null) {
                    TUtil.showToast(mContext,getString(R.string.wellarel_login_text_register_failure));
                    return;
                }
                MyLog.e(TAG + "responseResult=" + responseResult);
                try {
                    // Only the first element's code decides the outcome: 1204 shows the
                    // account-exists toast, 1205 the code-error toast, 0000 runs the success path,
                    // and any other code shows the generic failure toast.
                    JSONArray resultJsonArr = new JSONArray(responseResult);
                    JSONObject resultJsonObj = resultJsonArr.getJSONObject(0);
                    String code =  resultJsonObj.getString("code");
                    if("1204".equals(code)){//账号已经存在了
                        TUtil.showToast(mContext,getString(R.string.wellarel_login_text_user_already_exists));
                        return;
                    }
                    if ("1205".equals(code)) {//验证码

                        TUtil.showToast(mContext,getString(R.string.wellarel_login_text_code_error));

                        return;
                    }
                    if ("0000".equals(code)) {//正确
                        TUtil.showToast(mContext,getString(R.string.wellarel_login_text_register_successfully));
                        // Stores the typed phone; saveUser later overwrites this key with the
                        // userName from the response.
                        SharedPMananger.putString("userNames", userPhone);
                        String dataString = result.getData();
                        // Must be assigned before saveUser runs, because saveUser reads this field
                        // as the user's token.
                        accessToken   = result.getAccessToken();
                        // The profile comes from the response data, itself a JSON array whose
                        // first object is read.
                        JSONArray jsonArray = new JSONArray(dataString);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);



                        // Replaces all locally stored users with this one; any exception thrown
                        // here skips the chat login and lands in the catch blocks below.
                        User userTemp = saveUser(mContext, jsonObject);
                        MyLog.e(TAG + "======开始入库4========");

                        // 调用sdk登录方法登录聊天服务器
                        String currentUsername = userTemp.getImUserid();

                        String  currentPassword = userTemp.getImPassword();
                        // A previous chat session is logged out first so the new account can log
                        // in.
                        boolean  loggedInBefore = EMClient.getInstance().isLoggedInBefore();
                        MyLog.e( "loggedInBefore:"+loggedInBefore);
                        if(loggedInBefore){
                            EMClient.getInstance().logout(true);
                        }

                        MyLog.e(TAG + "登陆环信");
                        MyLog.e(TAG + "登陆环信"+"currentUsername="+currentUsername);
                        // The login password is the plain imPassword from the response, since the
                        // stored user holds only the encrypted copy.
                        EMClient.getInstance().login(currentUsername, jsonObject.getString("imPassword"), new EMCallBack() {
                                    @Override
                                    public void onSuccess() {
                                        // Finishing all tracked activities also closes this one,
                                        // which was registered in onCreate.
                                        startActivity(new Intent(mContext, MTMainActivity.class));
                                        ActivityUtil.getAppManager().finishAllActivity();

                                    }

                                    @Override
                                    public void onProgress(int arg0, String arg1) {
                                    }

                                    @Override
                                    public void onError(int arg0, String arg1) {
                                        MyLog.e(arg0+"登录失败=="+arg1);
                                        // The failure toast is posted through runOnUiThread.
                                        runOnUiThread(new Runnable() {
                                            public void run() {
                                                Toast.makeText(mContext,mContext.getString(R.string.wellarel_login_text_login_server_failure), Toast.LENGTH_SHORT).show();
                                            }
                                        });
                                    }
                                });
                    } else {//注册失败
                        TUtil.showToast(mContext,getString(R.string.wellarel_login_text_register_failure_fillout));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                } catch (SQLException e) {
                    e.printStackTrace();
                }catch (Exception e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onFailure(IOException e) {
                // A transport failure closes the dialog and shows the generic registration failure
                // toast.
                dismissProgressDialog();
                TUtil.showToast(mContext,getString(R.string.wellarel_login_text_register_failure));
            }
        });
    }


    /**
     * Deletes every stored user so only the new one remains, then builds it from the response
     * object. Each getString or getInt throws JSONException when the key is absent, and the
     * exception propagates to the caller. A database error on save is printed, and the unsaved
     * user is still returned.
     */
    public  User saveUser(Context mContext, JSONObject jsonObject)   throws Exception {

        PersonUserDao personUserDao = new PersonUserDao(mContext);
        List<User> usersQueryForAll = personUserDao.queryAll();
        for (int i = 0; i < usersQueryForAll.size(); i++) {
            personUserDao.delete(usersQueryForAll.get(i));
        }
        User userTemp = new User();

        if (userTemp == null) {
            return userTemp;
        }

        // The IM password is DES-encrypted with the application key before it goes on the user
        // object.
        afterencrypt = EncryptUtils.encryptDES(jsonObject.getString("imPassword"), API.getWellarelKey());
        final String userName = jsonObject.getString("userName");
        SharedPMananger.putString("userNames", userName);
        userTemp.setImPassword(afterencrypt);
        userTemp.setImUserid(jsonObject.getString("imUserid"));
        userTemp.setImUserid(jsonObject.getString("imUsername"));
        // The numeric user id is parsed from imUserid; non-numeric text throws
        // NumberFormatException to the caller.
        userTemp.setUserid(Long.parseLong(jsonObject.getString("imUserid")));
        userTemp.setUsername(userName);
        userTemp.setClientMode("terminal");
        userTemp.setTokensid(accessToken);//应该是服务器传过来的


        userTemp.setNickname(jsonObject.getString("nickName"));

        userTemp.setUserHeadImgUrl(jsonObject.getString("userHeadimg"));
        String  sex = jsonObject.getString("sex");
        // Sex, age, weight and height are parsed only when non-empty, so a blank value leaves the
        // field unset, while text such as "12a" throws NumberFormatException.
        if(!TUtil.isNull(sex)){
            userTemp.setSex(Integer.parseInt(sex));
        }
        String  ages = jsonObject.getString("age");
        if(!TUtil.isNull(ages)){
            userTemp.setAges(Integer.parseInt(ages));
        }
        String  weight = jsonObject.getString("weight");
        if(!TUtil.isNull(weight)){
            userTemp.setWeight(Integer.parseInt(weight));
        }
        String  height = jsonObject.getString("height");
        if(!TUtil.isNull(height)){
            userTemp.setHeight(Integer.parseInt(height));
        }

        userTemp.setTeamsType(jsonObject.getString("teamsType"));
        userTemp.setSignature(jsonObject.getString("signature"));
        userTemp.setDescription(jsonObject.getString("description"));
        userTemp.setCreditsRank(jsonObject.getString("creditsRank"));
        userTemp.setCredits(jsonObject.getInt("credits"));
        userTemp.setSportsDescription(jsonObject.getString("sportsDescription"));
        userTemp.setHometown(jsonObject.getString("homeLand"));
        userTemp.setCurrentCity(jsonObject.getString("curResidence"));
        userTemp.setSchool(jsonObject.getString("school"));

        try {
            MyLog.e("====================MTPersonInformationActivity============获取到个人信息=====getUserInfo========");

            personUserDao.save(userTemp);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return userTemp;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this activity from the app-wide activity list it joined in onCreate.
        ActivityUtil.getAppManager().finishActivity(this);
        MyLog.i(TAG+"onDestroy");
    }
    /**
     * Empties the phone field whenever its whole content becomes exactly "0", so a typed number
     * cannot start with zero. Only a single-character "0" is caught, so a pasted "0123" stays as
     * typed.
     */
    TextWatcher mTextWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            String text = s.toString();
            if(s.toString().length() == 1 && text.equals("0")){
                // Clearing edits the text again and re-runs the watchers with an empty string,
                // which matches neither branch here.
                s.clear();
                TUtil.showToast(mContext,getString(R.string.wellarel_login_text_first_no_0));
            }
        }
    };

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * Enables the button only while phone, password and code are all non-empty; the nickname is
     * not watched and is checked only in submitData. The text color is changed only in the
     * disabled branch.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if(mEtUserPhone.getText().length()!= 0 && mEtPassword.getText().length() != 0 && etVc.getText().length() != 0 ){
            register_button.setEnabled(true);
            register_button.setBackgroundResource(R.drawable.bg_blue267_solid_corner_30);
        }else{
            register_button.setEnabled(false);
            register_button.setBackgroundResource(R.drawable.bg_ccc_solid_corner_30);
            register_button.setTextColor(mContext.getResources().getColor(R.color.backgroundff));
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Posts the phone number with the current time in milliseconds. Code 0000 shows the sent
     * toast; 1102 resets the countdown and shows the already-registered toast; any other code
     * leaves the countdown running. A null result or transport failure resets the countdown and
     * asks the user to check the network.
     */
    private void postTaskGetMessageVC() {
        //调取通过网络验证码接口
        MTMessageBean message = new MTMessageBean();
        message.setPhoneNumber(userPhone);
        message.setStartTimestamp(System.currentTimeMillis());
        String messageUrl=String.format(API.getTeleMess(), "http://www.sportsclub.example:80/api");

        OkHttpManager.getInstance().enqueuePOSTNUllNew(messageUrl, message, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                if (result != null) {
                    try {
                        // A JSON error is only printed, and the countdown keeps running to its
                        // end.
                        JSONArray jsonArray = new JSONArray(result.getResult());
                        String code  = jsonArray.getJSONObject(0).getString("code");
                        if(code.equals("0000")){
                            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_message_send));

                        }else if(code.equals("1102")){//该手机号已经注册了
                            anewTimeCount();
                            TUtil.showToast(mContext,getString(R.string.wellarel_login_text_phone_registered));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }else{
                    anewTimeCount();
                    TUtil.showToast(mContext,getString(R.string.wellarel_login_text_check_network));
                    return;
                }

            }

            @Override
            public void onFailure(IOException e) {
                anewTimeCount();
                TUtil.showToast(mContext,getString(R.string.wellarel_login_text_check_network));
            }
        });
    }

    /**
     * Cancelling means onFinish never runs, so the label is restored here, made clickable and made
     * focusable.
     */
    public void anewTimeCount(){
        if (timeCount != null) {
            timeCount.cancel();
            register_retry.setText(getString(R.string.wellarel_login_text_resend));
            register_retry.setClickable(true);
            register_retry.setFocusable(true);
        }
    }

    /**
     * Drives the retry label: each tick disables it and shows the remaining whole seconds, and the
     * finish restores the resend text.
     */
    private class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {// 计时完毕时触发
            register_retry.setText(getString(R.string.wellarel_login_text_resend));
            register_retry.setClickable(true);
        }

        @Override
        public void onTick(long millisUntilFinished) {// 计时过程显示
            register_retry.setClickable(false);
            // Integer division drops the milliseconds; for example, 42,500 ms left shows "42"
            // followed by the unit string.
            register_retry.setText(millisUntilFinished / 1000 +getString(R.string.wellarel_login_unit_s));
        }
    }

}
