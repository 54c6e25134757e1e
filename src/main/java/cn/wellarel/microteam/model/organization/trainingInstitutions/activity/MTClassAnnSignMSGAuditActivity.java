/*
 * Lets a reviewer view one student's sign-up and approve or refuse it. onCreate reads the
 * enrollment member id from the intent and, if a network is available, starts a fetch tagged with
 * request code 1. The presenter reports back through the DataCallBack methods, and a "0000" result
 * for code 1 is parsed into a StudentBean and shown in the detail texts. The pass and refuse
 * buttons send an update tagged with code 3 that carries permitResult 1 or 2. A reply to it that
 * arrives in showDataButNull closes the screen with result 102, while the back area closes it with
 * result 101.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类公告—学生报名—学生报名—点击进入审核信息
 */
public class MTClassAnnSignMSGAuditActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.btn_pass)
    Button btnPass;
    @Bind(R.id.btn_refused)
    Button btnRefused;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.ll_btn)
    RelativeLayout llBtn;
    @Bind(R.id.add_classAnnSingMSG_head)
    ImageView addClassAnnSingMSGHead;
    @Bind(R.id.tv_classAnnSingMSG_name_1)
    TextView tvClassAnnSingMSGName1;
    @Bind(R.id.tv_classAnnSingMSG_dateBirth_1)
    TextView tvClassAnnSingMSGDateBirth1;
    @Bind(R.id.tv_classAnnSingMSG_sex_1)
    TextView tvClassAnnSingMSGSex1;
    @Bind(R.id.tv_classAnnSingMSG_phone_1)
    TextView tvClassAnnSingMSGPhone1;
    @Bind(R.id.tv_classAnnSingMSG_habitat_1)
    TextView tvClassAnnSingMSGHabitat1;
    @Bind(R.id.tv_classAnnSingMSG_parentsPhone_1)
    TextView tvClassAnnSingMSGParentsPhone1;
    @Bind(R.id.tv_classAnnSingMSG_height_1)
    TextView tvClassAnnSingMSGHeight1;
    @Bind(R.id.tv_classAnnSingMSG_weight_1)
    TextView tvClassAnnSingMSGWeight1;
    @Bind(R.id.tv_classAnnSingMSG_location_1)
    TextView tvClassAnnSingMSGLocation1;
    @Bind(R.id.tv_classAnnSingMSG_foot_1)
    TextView tvClassAnnSingMSGFoot1;

    private String headimgNeturl;
    /**
     * Key of the sign-up under review, read from the intent; it is 0 when the extra is absent, and
     * it goes into both the fetch URL and the review URL.
     */
    private long agencyClassEnrollmentMemberId;
    private int index;
    private Context mContext;
    /**
     * Fills the agency-type slot of both request URLs and is fixed for this screen.
     */
    private String agencyType = "footballAgency";
    /**
     * Holds the last parsed student and stays null until a code 1 reply parses.
     */
    private StudentBean studentBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_sign_audit);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        loadData();
    }

    private void initView() {
        index = getIntent().getIntExtra("StudentSignUp", 0);
        // getLongExtra only finds an extra that was stored as a long; if a value was stored as an
        // int under this key, 0 is used instead.
        agencyClassEnrollmentMemberId = getIntent().getLongExtra("agencyClassEnrollmentMemberId", 0);
        titleButtonButton.setVisibility(View.GONE);//标题
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_student_sign_details));
        btnPass.setText(getResources().getString(R.string.wellarel_train_btn_through));
        btnRefused.setText(getResources().getString(R.string.wellarel_train_btn_refused));
    }

    private void loadData() {
        //网络判断
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            // API.getClassStudenApply() returns a format pattern whose placeholders are filled, in
            // this order, with the base URL, the agency type and the member id.
            String url = String.format(API.getClassStudenApply(), "http://api.example:80/app",
                    agencyType, agencyClassEnrollmentMemberId);
            // Request code 1 ties the later callbacks to this fetch, because showLoading,
            // hideLoading and resultDatas all branch on it.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        }

    }

    /**
     * Copies the parsed student into the views. The coded fields count from 1: a value of 0 or
     * less shows an empty string, and any other value n picks entry n-1 of the matching string
     * array. For example, sex 2 shows the second entry of SexArray.
     */
    private void initClassStudentApplyData(StudentBean studentBean) {
        DisplayImageOptions sSRoundOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // The head image is requested only when a URL is present; otherwise the view keeps what it
        // already shows.
        if (!TUtil.isNull(studentBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage(studentBean.getHeadImgUrl(), addClassAnnSingMSGHead, sSRoundOptions);
        }
        tvClassAnnSingMSGName1.setText(studentBean.getUserName());
        tvClassAnnSingMSGDateBirth1.setText(studentBean.getBirthDay());
        String sex = studentBean.getSex() > 0 ? getResources().getStringArray(R.array.SexArray)[studentBean.getSex() - 1] : "";
        tvClassAnnSingMSGSex1.setText(sex);
        tvClassAnnSingMSGPhone1.setText(studentBean.getTelephone());
        tvClassAnnSingMSGHabitat1.setText(studentBean.getCurrentAddr());
        tvClassAnnSingMSGParentsPhone1.setText(studentBean.getParentPhone());
        // Height and weight are cut to whole numbers before the unit is added, so a fractional
        // height such as 175.8 shows as "175cm".
        tvClassAnnSingMSGHeight1.setText((int) studentBean.getHeight() + "cm");
        tvClassAnnSingMSGWeight1.setText((int) studentBean.getWeight() + "kg");
        //场上位置
        String posInTeam = studentBean.getPosInTeam() > 0 ? getResources().getStringArray(R.array.PosInTeamArray)[studentBean.getPosInTeam() - 1] : "";
        tvClassAnnSingMSGLocation1.setText(posInTeam);
        //惯用脚
        String habitFoot = studentBean.getHabitFoot() > 0 ? getResources().getStringArray(R.array.FootArray)[studentBean.getHabitFoot() - 1] : "";
        tvClassAnnSingMSGFoot1.setText(habitFoot);
    }

    /**
     * Called through the binder's forwarding listeners, and only for these three ids.
     */
    @OnClick({R.id.title_button_back, R.id.btn_pass, R.id.btn_refused})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back://返回键监听
                // Result 101 marks leaving through the back area, as opposed to 102, which is set
                // when the update request gets a reply in showDataButNull.
                setResult(101);
                finish();
                break;
            case R.id.btn_pass://通过
                // 1 approves and 2 refuses; the value is sent with the request under the key
                // permitResult.
                reviewClassStudenApply(1);
                break;
            case R.id.btn_refused://不通过
                reviewClassStudenApply(2);
                break;
        }
    }

    /**
     * Builds the review URL from the agency type, the application-wide agency and class ids and
     * this screen's member id, then sends permitResult through PutObjectPresenter as request code
     * 3. The agency and class ids are read from MTMicroteamApplication at click time, so they must
     * already be set there.
     */
    private void reviewClassStudenApply(int permitResult) {
        if (!NetWorkHelper.isNetworkAvailable(this)) {//网络判断
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            HashMap<String, Integer> hashMap = new HashMap<>();
            hashMap.put("permitResult", permitResult);
            String url = String.format(API.reviewClassStudenApply(), "http://api.example:80/app",
                    agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId,
                    agencyClassEnrollmentMemberId);
            PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
            putObjectPresenter.putDatas(url, hashMap);
        }
    }

    @Override
    public void showLoading(int what) {
        // Only the two request codes this screen uses show the progress dialog; any other code is
        // ignored.
        switch (what) {
            case 1:
            case 3:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int what) {
        switch (what) {
            case 1:
            case 3:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int what, VolleyError volleyError) {
        // Errors dismiss the dialog whatever the request code, so after a failed review the screen
        // stays open and the reviewer can try again.
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int what, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int what, String code, String datas, String codeMessage) {
        // Only a code 3 reply closes the screen, with result 102; an empty reply to the code 1
        // fetch is ignored and the fields stay blank.
        switch (what) {
            case 3:
                setResult(102);
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int what, String code, String datas) {
        // Only the "0000" code is handled, and for code 3 nothing happens here, so the screen
        // closes only through showDataButNull.
        if ("0000".equals(code)) {
            switch (what) {
                case 1:
                    ResolveGetObjectData(datas);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Expects datas to be a JSON array and reads only its first element, so [{...}] yields one
     * StudentBean. An empty array or text that is not an array throws JSONException, which is
     * caught and printed, and the fields stay unchanged.
     */
    private void ResolveGetObjectData(String datas) {
        try {
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            studentBean = new Gson().fromJson(jsonObject.toString(), StudentBean.class);
            if (studentBean != null) {
                initClassStudentApplyData(studentBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
