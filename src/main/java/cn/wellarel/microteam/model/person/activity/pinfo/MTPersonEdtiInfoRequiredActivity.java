/*
 * Screen where the current user must set sex, age, height and weight. Starting values come from
 * MTMicroteamApplication.getCurrentUser() and are copied into the m-fields and text views. Tapping
 * a field opens a MethodsUtils picker that is given the handler, and the handler's message cases
 * write the new value into the matching m-field and text view. Tapping complete validates the
 * m-fields and checks the network, then PUTs a UserInformation through PutObjectPresenter, with
 * this activity as the DataCallBack. On a "0000" reply the local user record is updated through
 * PersonUserDao, MTSensorSelectActivity is started, and this screen finishes.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTSensorSelectActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.model.person.bean.UserInformation;
import cn.wellarel.microteam.model.person.dao.PersonUserDao;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;

/**
 * 用户信息Activity
 */
public class MTPersonEdtiInfoRequiredActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    public static String TAG = "MTPersonEdtiInfo==";
    @Bind(R.id.title_button_name)
    TextView titleName;
    @Bind(R.id.title_button_button)
    Button titleButton;
    @Bind(R.id.title_button_back)
    LinearLayout titleBack;

    /**
     * Sex is held as 1 or 2. The handler uses it as mSex-1 to index SexArray, and
     * getUserInformation and updateUser treat 0 as unset.
     */
    private short mSex = 1;
    /**
     * Age, height and weight use 0 to mean not yet chosen. savePersonInfo rejects any value of 0
     * or less, and updateUser skips zeros.
     */
    private int mAge = 0;

    private int mMonth = 0;
    private int mDay = 0;

    private int mCurrentHeight = 0;//身高
    private int mCurrentWeigth = 0;//体重
    private Context mContext;
    private TextView tvSex, tvAge, tvHeight, tvWeight;//性别    年龄  身高  体重
    private Button pmodifyComplete;//完成
    /**
     * Request flag handed to PutObjectPresenter and matched again in showDataButNull, so only this
     * request's reply triggers resolvePutUserInfoData.
     */
    private static final int putUserInfo = 20;
    /**
     * User loaded in setViews. It supplies the profile fields this screen does not edit, such as
     * nickname, school and signature, when the request body is built.
     */
    private User userTemp;

    /**
     * Each case takes the picked value from msg.arg1 and updates both the m-field and its text
     * view. These fields are what savePersonInfo later validates.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE:
                    @SuppressWarnings("unchecked")
                    HashMap<String, Integer> ma = (HashMap<String, Integer>) msg.obj;
                    mAge = msg.arg1;
                    tvAge.setText(mAge + getString(R.string.wellarel_person_unit_age));
                    break;
                case Contants.HANDLER_MESSAGE_SEX:
                    mSex = (short) msg.arg1;
                    // For example, arg1 = 2 gives mSex 2 and index 1, the second entry of
                    // SexArray. The handler expects arg1 to be 1 or 2.
                    tvSex.setText(mContext.getResources().getStringArray(R.array.SexArray)[mSex-1]);
                    break;
                case Contants.HANDLER_MESSAGE_HEIGHT:
                    mCurrentHeight = msg.arg1;
                    tvHeight.setText(mCurrentHeight + getString(R.string.wellarel_person_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_WEIGTH:
                    mCurrentWeigth = msg.arg1;
                    tvWeight.setText(mCurrentWeigth + getString(R.string.wellarel_person_unit_weight_kg));
                    break;
            }
        }

        ;
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_person_setting_info_required);
        ButterKnife.bind(this);
        mContext = this;
        // initView must run first, because initParams in setViews writes into the text views that
        // initView looks up.
        initView();
        setViews();
    }


    protected void initView() {
        titleName.setText(getString(R.string.wellarel_person_text_organizing_data));
        titleButton.setVisibility(View.GONE);
        titleBack.setOnClickListener(this);
        // These views are not bound by ButterKnife. They are found here and all share this
        // activity as their click listener.
        tvSex = (TextView) findViewById(R.id.editPerson_sex);
        tvSex.setOnClickListener(this);

        tvAge = (TextView) findViewById(R.id.editPerson_age);
        tvAge.setOnClickListener(this);

        tvHeight = (TextView) findViewById(R.id.editPerson_height);
        tvHeight.setOnClickListener(this);

        tvWeight = (TextView) findViewById(R.id.editPerson_weight);
        tvWeight.setOnClickListener(this);

        pmodifyComplete = (Button) findViewById(R.id.pmodify_complete);
        pmodifyComplete.setOnClickListener(this);
    }

    private void setViews() {
        // initParams reads from this user directly, so a current user must exist when the screen
        // opens.
        userTemp = MTMicroteamApplication.getCurrentUser();


        initParams(userTemp);
    }

    /**
     * Only sex values 1 and 2 update the text. Any other value leaves mSex at its previous value,
     * which is 1 on first load. A zero age, weight or height leaves its text view untouched, and
     * the stored 0 keeps it failing validation until the user picks a value.
     */
    private void initParams(User userTemp) {
        int usex = userTemp.getSex();
        switch (usex) {
            case 1:
                mSex = 1;
                tvSex.setText(getString(R.string.wellarel_person_text_man));
                break;
            case 2:
                mSex = 2;
                tvSex.setText(getString(R.string.wellarel_person_text_woman));
                break;
        }
        mAge = userTemp.getAges();
        if (mAge != 0) {
            tvAge.setText(mAge + getString(R.string.wellarel_person_unit_age));
        }

        mCurrentWeigth = userTemp.getWeight();
        if (mCurrentWeigth != 0) {

            tvWeight.setText(mCurrentWeigth + getString(R.string.wellarel_person_unit_weight_kg));
        }

        mCurrentHeight = userTemp.getHeight();
        if (mCurrentHeight != 0) {

            tvHeight.setText(mCurrentHeight + getString(R.string.wellarel_person_unit_height_cm));
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editPerson_sex:
                // Each picker receives the handler and the field's current value. The handler's
                // matching case applies whatever comes back.
                MethodsUtils.getInstens().selectSex(this, handler, mSex);
                break;
            case R.id.editPerson_age:
                MethodsUtils.getInstens().selectAge(this, handler, mAge);
                break;
            case R.id.editPerson_height:
                MethodsUtils.getInstens().selectHeight(this, handler, mCurrentHeight);
                break;
            case R.id.editPerson_weight:
                MethodsUtils.getInstens().selectWeight(this, handler, mCurrentWeigth);
                break;
            case R.id.pmodify_complete:
                savePersonInfo();
                break;
            case R.id.title_button_back:
                finish();
                break;
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and stops. For example, sex 1, age
     * 25 and weight 0 show the weight prompt, and height is never checked. The network is checked
     * last, so it is only reported once all four fields are valid.
     */
    private void savePersonInfo() {
        if (mSex != 1 && mSex != 2) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_sex));
        } else if (mAge <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_age));
        } else if (mCurrentWeigth <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_weight));
        } else if (mCurrentHeight <= 0) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_select_height));
        } else if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_check_network));
        } else {
            postPersonData();
        }
    }

    private void postPersonData() {
        // The request URL is built by formatting the API.putUserInfo() pattern with a fixed base
        // address.
        String url = String.format(API.putUserInfo(), "http://www.teamapp.example:80/teamapp");
        UserInformation userInformation = getUserInformation();
        // The replies come back asynchronously through the DataCallBack methods below, tagged with
        // the putUserInfo flag.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(putUserInfo, this);
        putObjectPresenter.putDatas(url, userInformation);
    }

    /**
     * Builds the request body. The four edited values come from the m-fields and are set only when
     * non-zero. Everything else is copied from userTemp.
     */
    private UserInformation getUserInformation() {
        UserInformation userInformation = new UserInformation();
        userInformation.setNickname(userTemp.getNickname());//昵称
        if (mAge != 0) {
            userInformation.setAges((short) mAge);
        }
        if (mSex != 0) {
            userInformation.setSex(mSex);
        }

        if (mCurrentHeight != 0) {
            userInformation.setHeight(mCurrentHeight);
        }
        if (mCurrentWeigth != 0) {
            userInformation.setWeight(mCurrentWeigth);
        }

        userInformation.setSportsDescription(userTemp.getSportsDescription());
        userInformation.setSignature(userTemp.getSignature());
        userInformation.setDescription(userTemp.getDescription());
        String teamsType = userTemp.getTeamsType();
        userInformation.setTeamsType(teamsType);

        // When TUtil.isNull reports school, hometown or city as empty, an empty string is sent in
        // its place.
        if (TUtil.isNull(userTemp.getSchool())){
            userInformation.setSchool("");
        }else {
            userInformation.setSchool(userTemp.getSchool());
        }
        if (TUtil.isNull(userTemp.getHometown())){
            userInformation.setHomeLand("");
        }else {
            userInformation.setHomeLand(userTemp.getHometown());
        }
        if (TUtil.isNull(userTemp.getCurrentCity())){
            userInformation.setCurResidence("");
        }else {
            userInformation.setCurResidence(userTemp.getCurrentCity());
        }
        return userInformation;
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (code.equals("0000")) {
            switch (requestFlag) {
                case putUserInfo:
                    resolvePutUserInfoData();
                    break;
                default:
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_failure));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

    }

    /**
     * The local user is saved and the views are refreshed before navigating. finish() then removes
     * this screen, so pressing back from sensor selection does not return here.
     */
    public void resolvePutUserInfoData() {
        User userTemp = updateUser(mContext);
        initParams(userTemp);
        TUtil.showToast(mContext, getString(R.string.wellarel_person_text_uploading_succeed));

        Intent intent = new Intent(this, MTSensorSelectActivity.class);
        startActivity(intent);
        finish();
    }

    /**
     * 将用户情况存储在本地，并存入MyApplication
     */
    public User updateUser(Context mContext) {
        // Sets the non-zero m-field values on the object returned by getCurrentUser and saves it
        // with personUserDao.update. A SQLException is only printed, so the success flow continues
        // after a failed save. Returns null when there is no current user.
        PersonUserDao personUserDao = new PersonUserDao(mContext);
        User userTemp = MTMicroteamApplication.getCurrentUser();
        if (userTemp != null) {
            if (mSex != 0) {
                userTemp.setSex(mSex);
            }
            if (mAge != 0) {
                userTemp.setAges(mAge);
            }
            if (mCurrentWeigth != 0) {
                userTemp.setWeight(mCurrentWeigth);
            }
            if (mCurrentHeight != 0) {
                userTemp.setHeight(mCurrentHeight);
            }
            try {
                MyLog.e("====================MTPersonEdtiInfoRequiredActivity============获取到个人信息=====getUserInfo========");
                personUserDao.update(userTemp);
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return userTemp;
    }



}
