/*
 * Screen that either resets a forgotten password or binds a phone number to a third-party login,
 * chosen by the "ver_mode" intent extra (2 by default, 1 for binding). Tapping the get-code link
 * requests a verification code and starts a 60-second countdown that locks the link, and the
 * confirm button validates the input and then posts either a password reset or a registration.
 * Each request goes through OkHttpManager behind a loading dialog, and each callback reads the
 * first object of a JSON array response and branches on its "code" string. A successful reset
 * returns to the login screen. A successful registration stores credentials, rewrites the local
 * user table through saveUser, logs into EMClient and opens the main activity. The fields sPhone,
 * sVc and sPwd are filled in onClick and read later by the request methods and callbacks, so they
 * must be set before any request starts.
 */
package cn.wellarel.microteam.main.login;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.bean.MTAppUserRegisterRequestBodyBean;
import cn.wellarel.microteam.main.bean.MTMessageBean;
import cn.wellarel.microteam.model.MTMainActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 手机修改密码
 */
public class MTPhoneModifyPwdActivity extends MTProgressDialogActivity implements View.OnClickListener {
	/**
	 * Prefix joined straight onto each log message, with no separator.
	 */
	private static final String TAG = "MTPhoneModifyPwd";

	private RelativeLayout titleCommonBack;
	private EditText etPhone;
	private EditText etVc;
	private EditText resetPwd;
	private TextView tvGetVc;
	private TextView tv_toast;
	private TextView tv_title;
	private Button pmodifyDetermine;

	private RelativeLayout rlResetPwd;
	private RelativeLayout rlResetPwdEye;
	private ImageView imgResetPwdEye;
	/**
	 * True while the password field shows plain text; each tap on the eye row flips it.
	 */
	private boolean isEyeOpen = false;

	/**
	 * Trimmed snapshots of the inputs, taken in onClick and then read by the request methods and
	 * their callbacks.
	 */
	private String sPhone;
	private String sVc;
	private String sPwd;

	private Context mContext;

	/**
	 * Only the values 1 and 2 have branches, in onCreate, onClick and postTaskGetVC.
	 */
	private int ver_mode = 2; // 2：找回密码 (默认) ， 1：绑定手机
	/**
	 * This field and the next three are read from intent extras only in mode 1; in mode 2 they
	 * stay null.
	 */
	private String thirdUserid; // 第三方登录，授权后获取的用户id
	private String clientModeTemp;
	private String headimgurl;// 头像
	private String nickNames;
	/**
	 * Filled from the registration response before saveUser runs, because saveUser copies it into
	 * the stored user as the token.
	 */
	private String accessToken;

	/**
	 * Holds the DES-encrypted IM password produced by saveUser, the same value stored on the user.
	 */
	private String afterencrypt;

	/**
	 * Created once in onCreate and reused; start() on a CountDownTimer restarts it from the full
	 * duration.
	 */
	private TimeCount timeCount;

	@SuppressWarnings("static-access")
	@Override
	protected void onCreate(Bundle arg0) {
		// 去掉自带的标题
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		super.onCreate(arg0);
		setContentView(R.layout.activity_phone_modify_pwd);
		// Registering here lets a later finishAllActivity call close this screen too.
		ActivityUtil.getAppManager().addActivity(this);
		mContext = this;

		MyLog.i(TAG + "onCreate");
		titleCommonBack = (RelativeLayout) findViewById(R.id.title_common_back);
		titleCommonBack.setOnClickListener(this);
		rlResetPwd = (RelativeLayout) findViewById(R.id.rl_reset_pwd);

		tvGetVc = (TextView) findViewById(R.id.pmodify_retry);
		tvGetVc.setOnClickListener(this);

		tv_title = (TextView) this.findViewById(R.id.tv_title);
		tv_toast = (TextView) this.findViewById(R.id.tv_toast);

		pmodifyDetermine = (Button) this.findViewById(R.id.pmodify_determine);
		pmodifyDetermine.setOnClickListener(this);
		
		etPhone = (EditText) findViewById(R.id.pmodify_phone);
		etVc = (EditText) findViewById(R.id.pmodify_vc);
		resetPwd = (EditText) findViewById(R.id.reset_pwd);
		imgResetPwdEye = (ImageView) findViewById(R.id.img_reset_pwd_eye);
		rlResetPwdEye = (RelativeLayout) findViewById(R.id.rl_reset_pwd_eye);
		rlResetPwdEye.setOnClickListener(this);

		// A missing extra falls back to 2, the reset mode.
		ver_mode = getIntent().getIntExtra("ver_mode", 2);
		if (ver_mode == 2) {
			tv_title.setText(this.getResources().getString(R.string.wellarel_login_text_phone_resetting_pwd));
			tv_toast.setText(this.getResources().getString(R.string.wellarel_login_text_phone_resetting_pwd_toast));
		} else if (ver_mode == 1) {
			// Binding hides the password row because registration sends a fixed password instead
			// of user input.
			rlResetPwd.setVisibility(View.GONE);
			tv_title.setText(this.getResources().getString(R.string.wellarel_login_text_bind_phone));
			tv_toast.setText(this.getResources().getString(R.string.wellarel_login_text_bind_phone_toast));
			pmodifyDetermine.setText(this.getResources().getString(R.string.wellarel_login_btn_determine));
			thirdUserid = getIntent().getStringExtra("ThirdUserid");
			clientModeTemp = getIntent().getStringExtra("ClientModeTemp");
			headimgurl = getIntent().getStringExtra("headimgurl");
			nickNames = getIntent().getStringExtra("nickNames");
		}

		// Runs 60000 ms with 1000 ms ticks; for example, a tick with 59000 ms left shows "59"
		// followed by the seconds unit.
		timeCount = new TimeCount(60000, 1000);
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.rl_reset_pwd_eye: // 查看密码
			if (isEyeOpen) {
				isEyeOpen = false;
				imgResetPwdEye.setImageDrawable(getResources().getDrawable(R.drawable.eye_off));
				resetPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);// 密码
			} else if (!isEyeOpen) {
				isEyeOpen = true;
				imgResetPwdEye.setImageDrawable(getResources().getDrawable(R.drawable.eye));
				resetPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);// 密码可见
			}
			break;
		case R.id.pmodify_determine:
			sPhone = etPhone.getText().toString().trim();
			sVc = etVc.getText().toString().trim();
			sPwd = resetPwd.getText().toString().trim();

			// Phone and code are required in both modes; the password is checked only in mode 2,
			// and only after the network check.
			if (TUtil.isNull(sPhone)) {
				TUtil.showToast(mContext, getString(R.string.wellarel_login_text_fillout_phone));
				return;
			}
			if (TUtil.isNull(sVc)) {
				TUtil.showToast(mContext, getString(R.string.wellarel_login_text_fillout_code));
				return;
			}
			if (NetWorkHelper.isNetworkAvailable(mContext)) {
				// Cancels the countdown and re-enables the resend link before the mode checks, so
				// it happens even when the password check below returns early.
				anewTimeCount();
				if (ver_mode == 2) {
					if (TUtil.isNull(sPwd)) {
						TUtil.showToast(mContext, getString(R.string.wellarel_login_text_fillout_reset_pwd));
						return;
					}
					// Trimmed length must be 6 to 20 inclusive; for example, "abc12" (5 chars) is
					// rejected and "abc123" is accepted.
					if (sPwd.length() < 6 || sPwd.length() > 20) {
						TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_length));
						return;
					}
					postTaskResetPwd();
				} else if (ver_mode == 1) {
					postThirdPartyTaskRegister();
				}
			} else
				TUtil.showToast(mContext, getString(R.string.wellarel_login_text_check_network));
			break;
		case R.id.title_common_back:
			MTPhoneModifyPwdActivity.this.finish();
			break;
		case R.id.pmodify_retry:
			// Requesting a code needs only the phone, so the code and password fields are not read
			// here.
			sPhone = etPhone.getText().toString().trim();

			if (TUtil.isNull(sPhone)) {
				TUtil.showToast(mContext, getString(R.string.wellarel_login_text_fillout_phone));
				return;
			}
			if (NetWorkHelper.isNetworkAvailable(mContext)) {

				// The countdown starts before the request is sent; failure paths in postTaskGetVC
				// call anewTimeCount so the user can retry without waiting.
				timeCount.start();
				postTaskGetVC();
			} else
				TUtil.showToast(mContext, getString(R.string.wellarel_login_text_check_network));
			break;
		default:
			break;
		}
	}

	/**
	 * 请求获取验证码 找回密码：
	 */
	private void postTaskGetVC() {
		// Each branch of both callbacks below dismisses this dialog.
		showLoadingProgressDialog();
		String url = "";
		Object params = null;
		if (ver_mode == 2) { // 找回密码
			// The API value is a format pattern that receives the base address.
			url = String.format(API.getModifySecretMess(), "http://www.server.example:80/app");
			// Reset sends a map holding only the phone number; binding instead sends a message
			// bean with the phone and the current time in milliseconds.
			Map<String, Object> bodyPamar = new HashMap<String, Object>();
			bodyPamar.put("phoneNumber", sPhone);
			params = bodyPamar;
		} else if (ver_mode == 1) { // 绑定账号
			url = String.format(API.getTeleMess(), "http://www.server.example:80/app"); // 获取手机验证码
			MTMessageBean teleMess = new MTMessageBean();
			teleMess.setPhoneNumber(sPhone);
			teleMess.setStartTimestamp(System.currentTimeMillis());
			params = teleMess;
		}
		OkHttpManager.getInstance().enqueuePOSTNUllNew(url, params,
				new OkHttpCallback() {

					@Override
					public void onResponse(BaseResponseData result) {
						if (result != null) {
							String responseResult = result.getResult();
							MyLog.e(TAG + "responseResult==" + responseResult);
							if (responseResult != null) {
								try {
									// The body must be a JSON array whose first object carries
									// "code"; malformed JSON or an empty array throws
									// JSONException and lands in the catch below.
									JSONArray jsonArr = new JSONArray(responseResult);
									JSONObject jso = jsonArr.getJSONObject(0);
									String code = jso.getString("code");
									MyLog.e(TAG + "code==" + code);
									// On "0000" the countdown keeps running; "1702" and any other
									// code cancel it so a new request can be made at once.
									if ("0000".equals(code)) {
										dismissProgressDialog();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_successfully));

									} else if ("1702".equals(code)) {
										dismissProgressDialog();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_not_registered));
										anewTimeCount();
									} else {
										dismissProgressDialog();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_failure));
										anewTimeCount();
									}
								} catch (JSONException e) {
									e.printStackTrace();
									dismissProgressDialog();
									TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_failure));
								}
							} else {
								dismissProgressDialog();
								TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_failure));
							}
						} else {
							dismissProgressDialog();
							TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_failure));
						}
					}

					// Transport failure: the dialog is closed and the countdown reset so the link
					// becomes usable again.
					@Override
					public void onFailure(IOException exception) {
						dismissProgressDialog();
						anewTimeCount();
						TUtil.showToast(mContext, getString(R.string.wellarel_login_text_get_code_failure));
					}
				});
	}

	/**
	 * Puts the get-code link back into the state onFinish leaves it in: cancelled timer, resend
	 * text, clickable and focusable. The null check covers calls made before onCreate creates the
	 * timer.
	 */
	public void anewTimeCount() {
		if (timeCount != null) {
			timeCount.cancel();
			tvGetVc.setText(getString(R.string.wellarel_login_text_resend));
			tvGetVc.setClickable(true);
			tvGetVc.setFocusable(true);
		}
	}

	/**
	 * 找回重置密码
	 */
	private void postTaskResetPwd() {
		showLoadingProgressDialog();

		// Posts phone, code and new password together; the values were validated in onClick just
		// before this call.
		String url = String.format(API.retrievePasswordNew(), "http://www.server.example:80/app");

		Map<String, Object> bodyPamar = new HashMap<String, Object>();
		bodyPamar.put("phoneNumber", sPhone);
		bodyPamar.put("validateMess", sVc);
		bodyPamar.put("newPassword", sPwd);

		OkHttpManager.getInstance().enqueuePOSTNUllNew(url, bodyPamar,
				new OkHttpCallback() {

					@Override
					public void onResponse(BaseResponseData result) {
						if (result != null) {
							String responseResult = result.getResult();
							MyLog.e(TAG + "responseResult==" + responseResult);
							if (responseResult != null) {
								try {
									JSONArray jsonArr = new JSONArray(responseResult);
									JSONObject jso = jsonArr.getJSONObject(0);
									String code = jso.getString("code");
									MyLog.e(TAG + "code==" + code);
									// Codes other than the three handled here close the dialog
									// with no toast.
									if ("1255".equals(code)) { // 该手机未注册
										dismissProgressDialog();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_not_registered));
									} else if ("1259".equals(code)) { // 验证码错误
										dismissProgressDialog();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_code_error));

									} else if ("0000".equals(code)) { // 重置密码成功
										dismissProgressDialog();
										// The flow ends on success, so the countdown is stopped.
										timeCount.cancel();
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_successfully));
										// A background thread waits 500 ms, then finishes every
										// tracked activity and opens the login screen before
										// closing this one.
										new Thread(new Runnable() {
											@Override
											public void run() {
												try {
													Thread.currentThread().sleep(500);
													ActivityUtil.getAppManager().finishAllActivity();
													Intent intent = new Intent(mContext, MTLoginActivity.class);
													startActivity(intent);
													MTPhoneModifyPwdActivity.this.finish();
												} catch (InterruptedException e) {
													e.printStackTrace();
												}
											}
										}).start();

									} else {
										dismissProgressDialog();
									}
								} catch (JSONException e) {
									e.printStackTrace();
									dismissProgressDialog();
									TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_failure));
								}
							} else {
								dismissProgressDialog();
								TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_failure));
							}
						} else {
							dismissProgressDialog();
							TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_failure));
						}
					}

					@Override
					public void onFailure(IOException exception) {
						dismissProgressDialog();
						TUtil.showToast(mContext, getString(R.string.wellarel_login_text_reset_pwd_failure));
					}
				});
	}

	/**
	 * 第三方登陆检测绑定关系后注册
	 */
	private void postThirdPartyTaskRegister() {
		showLoadingProgressDialog();

		// Registers a new account for the third-party user, using the phone as the user name and
		// the code typed by the user.
		String url = String.format(API.getRegister(), "http://www.server.example:80/app");
		MTAppUserRegisterRequestBodyBean requestBodyPojo = new MTAppUserRegisterRequestBodyBean();
		requestBodyPojo.setUserName(sPhone);
		requestBodyPojo.setNickName(nickNames);
		requestBodyPojo.setValidCode(sVc);
		// The same fixed password is written to preferences on success, so the stored credentials
		// match what the server received.
		requestBodyPojo.setPassWord("<DEFAULT_PASSWORD>");
		// Device details come from android.os.Build: serial, brand, OS release and model.
		requestBodyPojo.setIdentifierNumber(Build.SERIAL);
		requestBodyPojo.setDeviceName(Build.BRAND);// 手机品牌
		requestBodyPojo.setPhoneVersion(Build.VERSION.RELEASE); // 手机系统版本
		requestBodyPojo.setPhoneModel(Build.MODEL);// 手机型号
		requestBodyPojo.setAppCurVersion(MTMicroteamApplication.phoneData.getAppVersion());
		// Adding "" turns the numeric coordinates into their string form.
		requestBodyPojo.setLongitude(GPSDate.getInstance(mContext).getmLongitude() + "");// 经度
		requestBodyPojo.setLatitude(GPSDate.getInstance(mContext).getmLatitude() + "");// 纬度
		requestBodyPojo.setTeamsType("");
		requestBodyPojo.setTerminalMode("android");
		requestBodyPojo.setClientMode(clientModeTemp);
		requestBodyPojo.setBindAccount(thirdUserid);
		// A null or empty head-image URL, as TUtil.isNull judges it, is sent as "".
		if (TUtil.isNull(headimgurl)) {
			requestBodyPojo.setHeadImgNetUrl("");
		} else {
			requestBodyPojo.setHeadImgNetUrl(headimgurl);
		}

		OkHttpManager.getInstance().enqueuePOSTNUllNew(url, requestBodyPojo,
				new OkHttpCallback() {

					@Override
					public void onResponse(BaseResponseData result) {
						// Unlike the other two requests, the dialog is closed once at the top, so
						// every branch below is covered.
						dismissProgressDialog();
						if (result != null) {
							String responseResult = result.getResult();
							MyLog.e(TAG + "responseResult==" + responseResult);
							if (responseResult != null) {
								try {
									JSONArray jsonArr = new JSONArray(responseResult);
									JSONObject jso = jsonArr.getJSONObject(0);
									String code = jso.getString("code");
									if ("1204".equals(code)) {
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_user_already_exists));
									} else if ("1205".equals(code)) { // 验证码错误
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_code_error));
									} else if ("0000".equals(code)) {
										// Preferences are written before the user data is parsed,
										// so they stay set even if the parsing below throws.
										SharedPMananger.putString("userNames", sPhone);
										SharedPMananger.putString("passWords", "<DEFAULT_PASSWORD>");
										SharedPMananger.putString("teamsType", "footballTeams");
										SharedPMananger.putString("teamsType", "footballTeams");
										// Must be assigned before saveUser, which reads this field
										// for the user's token.
										accessToken = result.getAccessToken();
										String dataString = result.getData();
										MyLog.e(TAG + "dataString received");
										// The data field is itself a JSON array; its first object
										// describes the registered user.
										JSONArray jsonArray = new JSONArray(dataString);
										JSONObject jsonObject = jsonArray.getJSONObject(0);
										User userTemp = saveUser(mContext, jsonObject);
										MyLog.e(TAG + "==========5====");
										String currentUsername = userTemp.getImUserid();
										String rsaImPassword = userTemp.getImPassword();
										// saveUser stored the IM password DES-encrypted with the
										// app key; decrypting it with the same key gives the plain
										// value the chat login needs.
										String currentPassword = EncryptUtils.decryptDES(rsaImPassword, API.getWellarelKey());
										MyLog.e(TAG + ("开始登陆环信"));
										// Chat login is asynchronous; only its success opens the
										// main screen and finishes every tracked activity,
										// including this one.
										EMClient.getInstance().login(currentUsername, currentPassword, new EMCallBack() {// 回调
											@Override
											public void onSuccess() {
												// Set before the main activity starts, so the flag
												// is already true when that screen opens.
												MTMicroteamApplication.isheartBeat = true;
												Intent intent = new Intent(
														mContext,
														MTMainActivity.class);
												startActivity(intent);
												ActivityUtil.getAppManager().finishAllActivity();
											}
	
											@Override
											public void onProgress(int progress, String status) {
											}
	
											@Override
											public void onError(int code, String message) {
												// The error toast is posted through runOnUiThread.
												runOnUiThread(new Runnable() {
													public void run() {
														TUtil.showToast(mContext, getString(R.string.wellarel_login_text_register_failure));
													}
												});
											}
										});
									} else {
										TUtil.showToast(mContext, getString(R.string.wellarel_login_text_register_failure));
									}
								} catch (JSONException e) {
									e.printStackTrace();
								} catch (SQLException e) {
									e.printStackTrace();
								} catch (Exception e) {
									e.printStackTrace();
								}
							} else {
								TUtil.showToast(mContext, getString(R.string.wellarel_login_text_register_failure));
							}
						} else {
							TUtil.showToast(mContext, getString(R.string.wellarel_login_text_register_failure));
						}
					}

					@Override
					public void onFailure(IOException exception) {
						dismissProgressDialog();
						TUtil.showToast(mContext, getString(R.string.wellarel_login_text_register_failure));
					}
				});
	}

	/**
	 * Deletes every stored user row first, then builds one User from the JSON and saves it, so at
	 * most the new user remains. A missing key or a non-numeric number throws after the deletes,
	 * which can leave the table empty. An SQLException from the final save is caught inside, so
	 * the built user is returned anyway.
	 */
	public User saveUser(Context context, JSONObject jsonObject) throws Exception {
		PersonUserDao Dao = new PersonUserDao(context);
		List<User> users = Dao.queryAll();
		for (int i = 0; i < users.size(); i++) {
			Dao.delete(users.get(i));
		}
		User userTemp = new User();
		if (userTemp != null) {
			// DES-encrypts the IM password with the app key before storing it; the registration
			// callback decrypts it again for the chat login.
			afterencrypt = EncryptUtils.encryptDES(jsonObject.getString("imPassword"), API.getWellarelKey());
			String userName = jsonObject.getString("userName");
			SharedPMananger.putString("userNames", userName);
			userTemp.setImPassword(afterencrypt);
			userTemp.setImUserid(jsonObject.getString("imUserid"));
			userTemp.setImUserid(jsonObject.getString("imUsername"));
			// The user id is the numeric "imUserid" string parsed to a long; a non-numeric value
			// throws NumberFormatException out of this method.
			userTemp.setUserid(Long.parseLong(jsonObject.getString("imUserid")));
			userTemp.setUsername(userName);
			userTemp.setClientMode("terminal");
			userTemp.setTokensid(accessToken);
			userTemp.setNickname(jsonObject.getString("nickName"));
			userTemp.setUserHeadImgUrl(jsonObject.getString("userHeadimg"));
			String sex = jsonObject.getString("sex");
			// Sex, age, weight and height are parsed only when non-empty; for example, "" leaves
			// the field at its default and "25" sets 25. A non-numeric value throws
			// NumberFormatException.
			if (!TUtil.isNull(sex)) {
				userTemp.setSex(Integer.parseInt(sex));
			}
			String ages = jsonObject.getString("age");
			if (!TUtil.isNull(ages)) {
				userTemp.setAges(Integer.parseInt(ages));
			}
			String weight = jsonObject.getString("weight");
			if (!TUtil.isNull(weight)) {
				userTemp.setWeight(Integer.parseInt(weight));
			}
			String height = jsonObject.getString("height");
			if (!TUtil.isNull(height)) {
				userTemp.setHeight(Integer.parseInt(height));
			}
			userTemp.setTeamsType(jsonObject.getString("teamsType"));
			userTemp.setSignature(jsonObject.getString("signature"));
			userTemp.setDescription(jsonObject.getString("description"));
			userTemp.setCreditsRank(jsonObject.getString("creditsRank"));
			// getInt also accepts a numeric string such as "120", but throws JSONException for a
			// non-number.
			userTemp.setCredits(jsonObject.getInt("credits"));
			userTemp.setSportsDescription(jsonObject.getString("sportsDescription"));
			userTemp.setHometown(jsonObject.getString("homeLand"));
			userTemp.setCurrentCity(jsonObject.getString("curResidence"));
			userTemp.setSchool(jsonObject.getString("school"));
			// Catching here means a failed save still returns the user, and the chat login
			// continues.
			try {
				MyLog.e("====================MTPersonInformationActivity============获取到个人信息=====getUserInfo========");
				Dao.save(userTemp);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return userTemp;
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Analytics session tracking, paired with the onPause call below.
		MobclickAgent.onResume(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}

	/*
	 * 定义一个倒计时的内部类
	 */
	private class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);// 参数依次为总时长,和计时的时间间隔
		}

		@Override
		public void onFinish() {// 计时完毕时触发
			// Same end state that anewTimeCount sets, so a cancelled and a finished countdown look
			// alike.
			tvGetVc.setText(getString(R.string.wellarel_login_text_resend));
			tvGetVc.setClickable(true);
			tvGetVc.setFocusable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {// 计时过程显示
			// Re-locks the link on every tick; for example, 42000 ms left shows "42" plus the
			// seconds unit.
			tvGetVc.setFocusable(false);
			tvGetVc.setClickable(false);
			tvGetVc.setText(millisUntilFinished / 1000 + getString(R.string.wellarel_login_unit_s));
		}
	}

	protected void onDestroy() {
		super.onDestroy();
	}
}
