/*
 * Changes the signed-in user's password and then forces a fresh login. The confirm button hides
 * the keyboard, reads the old and new passwords, checks that both are filled and that the new one
 * is 6 to 20 characters, and then calls postTaskSubmitNewPwd. That request sends the old, new and
 * confirmed passwords. On code "0000" it blanks the stored IM password and token in the local user
 * record, closes every activity registered with the app manager and opens the login screen. Code
 * "1607" and any other failure only show a toast and keep the screen open.
 */
package cn.wellarel.microteam.model.person.activity.help;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.main.login.MTUserLoginActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.utils.sp.SharedPMananger;

import com.umeng.analytics.MobclickAgent;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Description:修改密码
 */
public class MTPersonUpdatePwdActivity extends MTProgressDialogActivity implements View.OnClickListener {

    /**
     * Log prefix used by the request callback and onDestroy.
     */
    private static final String TAG = "MTPersonUpdatPswActivity==";
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    private Context mContext;
    @Bind(R.id.personUpdataPwd_oldpwd)
    EditText oldPwd;//旧密码
    @Bind(R.id.personUpdataPwd_newpwd)
    EditText newPwd;//新密码
    /**
     * Snapshots of the inputs taken on each confirm tap; postTaskSubmitNewPwd reads them, so they
     * must be set before the request is built.
     */
    private String oldPwdStr;
    private String newPwdStr;
    private String confirmPwdStr;
    @Bind(R.id.rl_reset_pwd_eye)
    RelativeLayout rlResetPwdEye;
    @Bind(R.id.img_reset_pwd_eye)
    ImageView imgResetPwdEye;
    /**
     * Tracks which input type the new password box has, so each eye tap flips it between hidden
     * and shown.
     */
    private boolean isEyeOpen = false;//当前密码是否显示，默认是关闭的
    @Bind(R.id.pmodify_determine)
    Button pmodifyDetermine;//确定按钮
    private InputMethodManager imm;//键盘

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_person_update_pwd);
        ButterKnife.bind(this);
        // Registering here puts this screen in the set that finishAllActivity closes after a
        // successful change.
        ActivityUtil.getAppManager().addActivity(this);
        mContext = this;
        imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        mTitleButtonName.setText(getString(R.string.wellarel_person_text_change_password));
        mTitleButtonBack.setOnClickListener(this);
        // This screen confirms through pmodifyDetermine, so the title bar's right button is
        // hidden.
        mTitleButtonButton.setVisibility(View.GONE);
        rlResetPwdEye.setOnClickListener(this);
        pmodifyDetermine.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_reset_pwd_eye://眼睛
                if (isEyeOpen) {
                    isEyeOpen = false;
                    imgResetPwdEye.setImageDrawable(getResources().getDrawable(R.drawable.eye_off));
                    // Only the new password box is toggled; the old one keeps whatever input type
                    // the layout gives it. TYPE_CLASS_TEXT is combined with the variation so that
                    // the masking setting takes effect.
                    newPwd.setInputType(InputType.TYPE_TEXT_VARIATION_PASSWORD | InputType.TYPE_CLASS_TEXT);
                } else {
                    if (!isEyeOpen) {
                        isEyeOpen = true;
                        imgResetPwdEye.setImageDrawable(getResources().getDrawable(R.drawable.eye));
                        newPwd.setInputType(InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD | InputType.TYPE_CLASS_TEXT);
                    }
                }
                break;
            case R.id.pmodify_determine://确定按钮
                // The keyboard is hidden before validation, so it is gone whether the tap ends in
                // a toast or a request.
                imm.hideSoftInputFromWindow(oldPwd.getWindowToken(), 0); //强制隐藏键盘
                // Passwords are not trimmed, so leading or trailing spaces count toward the length
                // and are sent as typed.
                oldPwdStr = oldPwd.getText().toString();
                newPwdStr = newPwd.getText().toString();
                // No separate confirm box is bound, so the confirmed password is the new one as
                // typed.
                confirmPwdStr = newPwdStr;
                if (TUtil.isNull(oldPwdStr)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_old_pwd_noNUll));
                } else if (TUtil.isNull(newPwdStr)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_new_pwd_noNUll));
                } else if (TUtil.isNull(confirmPwdStr)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_affirm_pwd_noNUll));
                } else {
                    // Bounds are inclusive: 5 characters is rejected, 6 and 20 pass, and 21 is
                    // rejected.
                    if (newPwdStr.length() < 6 || newPwdStr.length() > 20) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_new_pwd_length));
                    } else if (confirmPwdStr.length() < 6 || confirmPwdStr.length() > 20) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_affirm_pwd_length));
                    } else if (!newPwdStr.equals(confirmPwdStr)) {//确认密码和新密码不一致
                        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_pwd_inconformity));
                    } else {
                        //提交到服务器的请求
                        postTaskSubmitNewPwd();
                    }
                }
                break;
            case R.id.title_button_back:
                finish();
                break;
        }
    }

    private void postTaskSubmitNewPwd() {
        // The callback dismisses this dialog before every toast it shows, on success and on each
        // failure path.
        showLoadingProgressDialog();
        // The base address fills the format template returned by API.getModifyPassword().
        String baseUrl = String.format(API.getModifyPassword(), "http://api.teamapp.example:80/app");
        Map<String, Object> map = new HashMap<>();
        map.put("oldPassword", oldPwdStr);
        map.put("newPassword", newPwdStr);
        map.put("confirmedPassword", confirmPwdStr);
        OkHttpManager.getInstance().enqueuePOSTNew(baseUrl, map, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                JSONArray resultArry = null;
                // A null result makes this call throw NullPointerException, which the last catch
                // turns into the modify-failure toast.
                String resultStr = result.getResult();
                MyLog.i("MTPersonUpdatPswActivity=====返回的结果码===" + resultStr);
                try {
                    resultArry = new JSONArray(resultStr);
                    if (resultArry != null) {
                        // An empty array, or a first element that is not an object, raises
                        // JSONException, which is handled below as a failure.
                        String code = resultArry.getJSONObject(0).getString("code");
                        if ("0000".equals(code)) {
                            //1、删除持久化中的密码
                            PersonUserDao dao = new PersonUserDao(mContext);
                            // The user row is found by the value stored under "userNames", with
                            // null used when nothing is stored.
                            String userPhone = SharedPMananger.getString("userNames", null);
                            MyLog.i(TAG + "userPhone==" + userPhone);
                            List<User> userList = dao.query("username", userPhone);
                            User user;
                            // When no row matches, a new User is updated instead, so the clearing
                            // step below still runs without an index error.
                            if (userList.size() < 1) {
                                user = new User();
                            } else {
                                user = userList.get(0);
                            }
                            // Blanks the saved IM password and token before the user is sent to
                            // log in again with the new password.
                            user.setImPassword("");
                            user.setTokensid("");
                            dao.update(user);
                            //2、跳转到登陆页面
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_succeed));
                            // All registered activities, this one included, are closed before the
                            // login screen is started, so the new screen is not caught by the
                            // clear.
                            ActivityUtil.getAppManager().finishAllActivity();
                            Intent intent = new Intent(mContext, MTUserLoginActivity.class);
                            startActivity(intent);
                            finish();
                        } else if ("1607".equals(code)) {//原始密码有误
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_old_pwd_mistake));
                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_failure));
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_failure));
                } catch (SQLException e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_failure));
                } catch (Exception e) {
                    e.printStackTrace();
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_failure));
                }
            }

            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_person_text_modify_failure));
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the onPause call so the analytics session spans this screen's time in the
        // foreground.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + "onDestroy");
    }
}
