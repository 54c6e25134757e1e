/*
 * Decides the first screen after launch. On first run it clears the "fristload" flag and opens
 * MTBootPagerActivity. On later runs it waits one second, then looks up the saved user name and
 * its local User row and sends the user to a login screen or into a network auto-login. A
 * successful auto-login stores the returned profile through updateUser and logs into the EMClient
 * chat service, while mLogoutRunnable acts as a five-second timeout that abandons the chat login.
 * Each path ends in jumpActivity, which starts the next screen and finishes the splash.
 */
package cn.wellarel.microteam.main.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.login.MTLoginActivity;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.des.EncryptUtils;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.utils.sp.SharedPMananger;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;

import com.hyphenate.EMCallBack;
import com.hyphenate.chat.EMClient;

import java.io.IOException;
import java.sql.SQLException;
import java.util.List;

import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends Activity {
    /**
     * Delay in milliseconds between a success code from the server and mLogoutRunnable giving up
     * on the chat login.
     */
    private static final int LOGOUT_TIMING = 5000;
    /**
     * Delay in milliseconds before mLoginRunnable first runs.
     */
    private static final int LOGIN_TIMING  = 1000;
    private Handler mHandler;
    private Runnable mLoginRunnable;
    private Runnable mLogoutRunnable;

    private static final String TAG = "SplashActivity";

    private Context context;
    private User localUser;
    private String tokensid;
    private PersonUserDao userDao;
    /**
     * Starts true and is set false only by mLogoutRunnable. The chat callbacks check it so that
     * once the timeout has already moved to MTUserLoginActivity, a late onSuccess does not open
     * MTMainActivity and a late onError does not jump a second time.
     */
    private boolean isLoginSuc = true;
    private String userName;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SwitchLanguageUtil.reloadLanguageAction(this);
        setContentView(R.layout.activity_splash);
        this.context = this;
        MTMicroteamApplication.isFirstRestartBLE = true;
        // The default of true makes a missing preference count as a first launch. The flag is
        // written false before jumping, so the introduction pager appears only once.
        boolean fristload = SharedPMananger.getBoolean("fristload",true);
        if(fristload){
            SharedPMananger.putBoolean("fristload",false);
            jumpActivity(MTBootPagerActivity.class);
        }else{
            // The Handler is created in onCreate on the main thread, so both runnables run on the
            // main thread. On the first-launch path mHandler stays null, which onDestroy allows
            // for.
            mHandler = new Handler();
            // The timeout path: it marks the attempt as abandoned, logs out of chat and opens
            // MTUserLoginActivity.
            mLogoutRunnable = new Runnable() {
                @Override
                public void run() {
                    MyLog.e("登录取消");
                    isLoginSuc = false;
                    EMClient.getInstance().logout(true);
                    jumpActivity(MTUserLoginActivity.class);
                }
            };
            mLoginRunnable = new Runnable() {
                @Override
                public void run() {
                    // The "userNames" value is the one updateUser writes after a successful
                    // auto-login, so it reflects the last account that logged in automatically.
                    userName = SharedPMananger.getString("userNames",null);
                    if(TUtil.isNull(userName)) {
                        jumpActivity(MTLoginActivity.class);
                    }else {
                        userDao = new PersonUserDao(context);
                        try {
                            // Looks up rows whose username column matches, and only the first
                            // match is used.
                            List<User> user = userDao.query("username",userName);
                            if(user!=null){
                                if(user.size()!=0){
                                    localUser = user.get(0);
                                    tokensid = localUser.getTokensid();
                                    userName = localUser.getUsername();
                                    MyLog.e(TAG + "tokensid=="+tokensid);
                                    // A user name without a token goes to MTUserLoginActivity, and
                                    // neither value goes to MTLoginActivity. Only when a token
                                    // exists does it try the network auto-login, and with no
                                    // network it shows a toast and falls back to MTLoginActivity.
                                    if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)) {
                                        jumpActivity(MTUserLoginActivity.class);
                                    }else if(TUtil.isNull(userName) && TUtil.isNull(tokensid)) {
                                        jumpActivity(MTLoginActivity.class);
                                    }else {
                                        if(NetWorkHelper.isNetworkAvailable(context)){
                                            postFetchAutoLoginTask();
                                        }else {
                                            TUtil.showToast(context,getString(R.string.wellarel_login_text_check_network));
                                            jumpActivity(MTLoginActivity.class);
                                        }

                                    }
                                }else {
                                    jumpActivity(MTLoginActivity.class);
                                }
                            }
                        } catch (SQLException e) {
                            // A database error goes to the plain login screen rather than leaving
                            // the splash open.
                            e.printStackTrace();
                            jumpActivity(MTLoginActivity.class);
                        }
                    }
                }
            };
            // Only the login runnable is scheduled here; the logout timeout is armed later, once
            // the server returns a success code.
            mHandler.postDelayed(mLoginRunnable,LOGIN_TIMING);
        }

    }

    /**
     * Same request as the one in MTBootPagerActivity except for terminal mode "android". Every
     * outcome ends in a jump: a success code leads to the chat login, and any other code, a parse
     * error, a network failure or a failed response sends the user to one of the login screens.
     */
    private void postFetchAutoLoginTask(){

        MyLog.e(TAG + "doInBackground");
        String url = String.format(API.getAutologin(), "http://www.sportsapp.example:80/app");

        MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
        requestBodyPojo.setUserName			(userName);						//	用户名
        requestBodyPojo.setNickName			("");							//	昵称
        requestBodyPojo.setValidCode		("");							//	验证码
        requestBodyPojo.setPassWord			("");							//	密码
        requestBodyPojo.setIdentifierNumber	(Build.SERIAL);							//	手机唯一标识号
        requestBodyPojo.setDeviceName		(Build.BRAND);							//	手机型号（品牌）
        requestBodyPojo.setPhoneVersion		(Build.VERSION.RELEASE);				//	手机系统版本
        requestBodyPojo.setPhoneModel		(Build.MODEL);							//	手机制造商(具体制造商型号)
        requestBodyPojo.setAppCurVersion	(MTMicroteamApplication.phoneData.getAppVersion());//	APP当前版本号
        requestBodyPojo.setLongitude		(GPSDate.getInstance(context).getmLongitude()+"");//	经度
        requestBodyPojo.setLatitude			(GPSDate.getInstance(context).getmLatitude()+"");//	纬度
        requestBodyPojo.setTeamsType		("");							//	源头
        requestBodyPojo.setTerminalMode		("android");							//	终端模式:android
        requestBodyPojo.setClientMode		("");							//	客户端模式
        requestBodyPojo.setBindAccount		("");							//	绑定号码
        OkHttpManager.setTimeout(10);
        OkHttpManager.getInstance().enqueuePOSTNew(url, requestBodyPojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData response) {

                String responseResult = response.getResult();
                MyLog.e(TAG + "responseResult==" + 	responseResult);
                try{
                    if(responseResult!=null){

                        JSONArray jsonArray = new JSONArray(responseResult);
                        JSONObject jsonObject = jsonArray.getJSONObject(0);
                        String code = jsonObject.getString("code");
                        //登陆成功
                        if (code.equals("0000")){
                        	// The timeout is armed before the chat login starts and is cancelled
                        	// in both chat callbacks. If neither callback arrives within 5000 ms,
                        	// mLogoutRunnable takes over.
                        	mHandler.postDelayed(mLogoutRunnable,LOGOUT_TIMING);
                            String currentUsername = localUser.getImUserid();
                            localUser.getImPassword();
                            // The "data" field must be a JSON array whose first object holds the
                            // profile and chat credentials. If getJSONObject(0) fails, imObject
                            // stays null, the later imObject.getString call throws, and the outer
                            // catch sends the user to MTLoginActivity; onDestroy then cancels the
                            // pending timeout.
                            String dataString = response.getData();
                            JSONArray jsonArray1 = new JSONArray(dataString);
                            JSONObject imObject = null;
                            try {
	                            imObject = jsonArray1.getJSONObject(0);
	                            updateUser(context, imObject);
                            } catch (JSONException e) {
                            e.printStackTrace();
	                        } catch (Exception e){
	                            e.printStackTrace();
	                        }
                            MyLog.e(TAG + "currentUsername=="+currentUsername);
                            // Any earlier chat session is logged out first, so the login below
                            // always starts fresh.
                            boolean loggedInBefore = EMClient.getInstance().isLoggedInBefore();
                            MyLog.e("loggedInBefore:"+ loggedInBefore);
                            if (loggedInBefore) {
                            	EMClient.getInstance().logout(true);
                            }
                            boolean connected = EMClient.getInstance().isConnected();
                            MyLog.e("connected:" + connected);
                            // The chat password is taken from this response's "imPassword", not
                            // from the stored localUser.
                            EMClient.getInstance().login(currentUsername, imObject.getString("imPassword"), new EMCallBack() {//回调
                                @Override
                                public void onSuccess() {
                                	// Cancels the timeout and resets the per-message counters. It
                                	// only opens the main screen if the timeout has not already
                                	// fired.
                                	mHandler.removeCallbacks(mLogoutRunnable);
                                	SharedPreferenceUtilForEveryMessage.clearAllMessageNum();
                                    if (isLoginSuc){
                                    	MyLog.e("SplashActivity====聊天登陆成功");
                                    	jumpActivity(MTMainActivity.class);
                                    }

                                }

                                @Override
                                public void onProgress(int progress, String status) {
                                    MyLog.e(TAG + "arg0:" + progress + " arg1" + status);
                                }

                                @Override
                                public void onError(int code, String message) {
                                    MyLog.e("SplashActivity====登录失败喔");
                                    mHandler.removeCallbacks(mLogoutRunnable);
                                    // Once the timeout has already navigated away, a failure is
                                    // ignored.
                                    if (!isLoginSuc){
                                        return;
                                    }
                                    if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)){
                                        jumpActivity(MTUserLoginActivity.class);
                                    }else {
                                        jumpActivity(MTLoginActivity.class);
                                    }
                                }
                            });
                        }else {
                            // A non-success code uses the same user-name/token rule as the initial
                            // check to pick a login screen.
                            if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)){
                                jumpActivity(MTUserLoginActivity.class);
                            }else {
                                jumpActivity(MTLoginActivity.class);
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    jumpActivity(MTLoginActivity.class);
                }catch (Exception e){
                    e.printStackTrace();
                    jumpActivity(MTLoginActivity.class);
                }
            }

            @Override
            public void onFailure(IOException e) {
                // Network failure and failed responses fall back the same way, so the splash never
                // waits for the timeout on these paths.
                if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)){
                    jumpActivity(MTUserLoginActivity.class);
                }else {
                    jumpActivity(MTLoginActivity.class);
                }
            }

            @Override
            public void onResponseFail(Response response) {
                super.onResponseFail(response);
                if(!TUtil.isNull(userName) && TUtil.isNull(tokensid)){
                    jumpActivity(MTUserLoginActivity.class);
                }else {
                    jumpActivity(MTLoginActivity.class);
                }
            }
        });

    }

    /**
     * Copies the server profile onto the application's current User and saves it with
     * PersonUserDao.update. If there is no current user, nothing is written and null is returned.
     * A missing JSON key or a non-numeric number throws out to the caller, while a database error
     * is only printed.
     */
    public User updateUser(Context mContext,JSONObject jsonObject) throws Exception{
        PersonUserDao personUserDao = new PersonUserDao(mContext);
        User userTemp = MTMicroteamApplication.getCurrentUser();
        if(userTemp!=null)
        {
            EncryptUtils.encryptDES(jsonObject.getString("imPassword"), API.getWellarelKey());
            String userName = jsonObject.getString("userName");
            // Storing userName here is what lets mLoginRunnable find this account on the next
            // launch.
            SharedPMananger.putString("userNames",userName);
            userTemp.setImPassword			(""); 
            userTemp.setImUserid			(jsonObject.getString("imUserid"));
            userTemp.setImUserid			(jsonObject.getString("imUsername")); 
            // The numeric user id is parsed as a long from "imUserid", so a non-numeric id throws
            // NumberFormatException.
            userTemp.setUserid				(Long.parseLong(jsonObject.getString("imUserid")));
            userTemp.setUsername			(userName);
            userTemp.setNickname			(jsonObject.getString("nickName"));
            userTemp.setUserHeadImgUrl		(jsonObject.getString("userHeadimg"));
            String sex = jsonObject.getString("sex");
            // Numeric profile fields are parsed only when TUtil.isNull rejects them. A "sex" of
            // "1" becomes setSex(1), otherwise the field keeps its previous value.
            if(!TUtil.isNull(sex)){
            userTemp.setSex(Integer.parseInt(sex));
            }
            String ages = jsonObject.getString("age");
            if(!TUtil.isNull(ages)){
            userTemp.setAges(Integer.parseInt(ages));
            }
            String weight = jsonObject.getString("weight");
            if(!TUtil.isNull(weight)){
            userTemp.setWeight(Integer.parseInt(weight));
            }
            String height = jsonObject.getString("height");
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
                MyLog.e("====================SplashActivity============获取到个人信息=====getUserInfo========");
            	personUserDao.update(userTemp);
            }catch(SQLException e){ 
            e.printStackTrace(); 
            }
        }
        return userTemp;
    }


    /**
     * Resets the HTTP timeout, opens the target screen and finishes the splash, so Back from the
     * next screen does not return here.
     */
    private void jumpActivity(Class<?> cls){
        OkHttpManager.setTimeout(10);
        Intent intent = new Intent(context, cls);
        startActivity(intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // mHandler is null when the first-launch path ran. Otherwise both runnables are removed,
        // so neither fires after the activity is gone.
        if(mHandler!=null){
        	mHandler.removeCallbacks(mLoginRunnable);
        	mHandler.removeCallbacks(mLogoutRunnable);
        }
    }

    @Override
    public void onBackPressed() {

    }
}
