/*
 * Shows the details of one class enrollment and lets the user either cancel it or open its sign-up
 * screen. onCreate reads the mode and the enrollment object from the launching intent, then
 * requests the details over the network. Results come back through the DataCallBack methods, keyed
 * by request flag: 1 for the detail load and 10 for the cancel. Flag 1 results are parsed into
 * views; an empty flag 10 result finishes with result 102 and the list position. The back button
 * finishes with result 101.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollInfoBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 文件描述：招生信息详情
 */
public class MTClassAnnAdmisDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.tv_classAnnAdmisMSG_className_1)
    TextView tvClassAnnAdmisMSGClassName1;
    @Bind(R.id.tv_classAnnAdmisMSG_content_1)
    TextView tvClassAnnAdmisMSGContent1;
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    @Bind(R.id.tv_classAnnAdmisMSG_number_1)
    TextView tvClassAnnAdmisMSGNumber1;
    @Bind(R.id.tv_class_time_start)
    TextView tvClassTimeStart;
    @Bind(R.id.tv_class_time_end)
    TextView tvClassTimeEnd;
    @Bind(R.id.tv_classAnnAdmisMSG_cost_1)
    TextView tvClassAnnAdmisMSGCost1;
    @Bind(R.id.tv_classAnnAdmisMSG_phone_1)
    TextView tvClassAnnAdmisMSGPhone1;
    @Bind(R.id.tv_classAnnAdmisMSG_url_1)
    TextView tvClassAnnAdmisMSGUrl1;

    private Context mContext;
    /**
     * Taken from the "AdmisDetails" extra: 1 selects sign-up mode, and any other value (0 when the
     * extra is absent) selects cancel mode.
     */
    private int index;
    /**
     * Only read in cancel mode, and only sent back to the caller in the 102 result.
     */
    private int position;
    /**
     * Read from the "object" extra; loadData and the cancel request both read its enrollment id,
     * so callers are expected to supply it.
     */
    private AgencyEnrollBean agencyEnrollBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_admis_details);
        ButterKnife.bind(this);
        mContext = this;

        // initView must run before loadData, because loadData uses the enrollment object that
        // initView reads from the intent.
        initView();
        loadData();
    }

    private void initView() {
        index = getIntent().getIntExtra("AdmisDetails", 0);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agencyEnrollBean = (AgencyEnrollBean) bundle.getSerializable("object");
        }
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_admissions_details));

        if (index != 1) {
            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_text_cancel_admissions));
            position = getIntent().getIntExtra("position", 0);
        } else {
            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_text_student_sign));
        }
    }

    /**
     * 加载网络数据
     */
    private void loadData() {
        // When offline, no request is sent and the detail views stay unfilled; only a toast is
        // shown.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            String url = String.format(API.getAgencyEnrollInfo(), "http://www.app-server.example:80/api",
                    agencyType, MTMicroteamApplication.getInstance().agencyId, agencyEnrollBean.getAgencyClassEnrollId());
            // Flag 1 is the value showLoading, hideLoading, error and resultDatas switch on to
            // recognise this request.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    private void initData(AgencyEnrollInfoBean agencyEnrollInfoBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
        // A missing logo falls back to a drawable URI, so the image view is still filled through
        // the same loader and display options.
        if (TUtil.isNull(agencyEnrollInfoBean.getAgencyClassLogo())) {
            ImageLoader.getInstance().displayImage("drawable://2130838098", imgClassHead, displayImageOptions);
        } else {
            ImageLoader.getInstance().displayImage(agencyEnrollInfoBean.getAgencyClassLogo(), imgClassHead, displayImageOptions);
        }
        tvClassAnnAdmisMSGClassName1.setText(agencyEnrollInfoBean.getAgencyClassName());
        tvClassAnnAdmisMSGContent1.setText(agencyEnrollInfoBean.getTrainContent());

        tvClassStudentAge.setText(agencyEnrollInfoBean.getStuAgeRage());
        // Appending "" turns the count into a String before it is shown.
        tvClassAnnAdmisMSGNumber1.setText(agencyEnrollInfoBean.getStudentCount() + "");
        tvClassTimeStart.setText(TUtil.getTimeLongOrDateString(agencyEnrollInfoBean.getTrainStartTime()));
        tvClassTimeEnd.setText(TUtil.getTimeLongOrDateString(agencyEnrollInfoBean.getTrainEndTime()));
        tvClassAnnAdmisMSGCost1.setText(agencyEnrollInfoBean.getTrainFee());
        tvClassAnnAdmisMSGPhone1.setText(agencyEnrollInfoBean.getPhone());
        tvClassAnnAdmisMSGUrl1.setText(agencyEnrollInfoBean.getWebsite());
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Result 101 is set even though nothing changed, so the caller gets a distinct
                // code for a plain back press.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                // In cancel mode, the button sends a delete request under flag 10; the screen only
                // closes once showDataButNull reports back for that flag.
                if (index != 1) {
                    if (!NetWorkHelper.isNetworkAvailable(this)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                    } else {
                        String url = String.format(API.cancelAgencyEnroll(), "http://www.app-server.example:80/api",
                                agencyType, MTMicroteamApplication.getInstance().agencyId, agencyEnrollBean.getAgencyClassEnrollId());
                        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(10, this);
                        deleteSingleObjectPresenter.deleteSingleDatas(url);
                    }
                } else {
                    // In sign-up mode, the same enrollment object is handed on, with StudentSignUp
                    // set to 1.
                    Intent intent = new Intent(this, MTClassAnnSignMSGDetailsActivity.class);
                    intent.putExtra("StudentSignUp", 1);
                    intent.putExtra("AgencyEnrollBean", agencyEnrollBean);
                    startActivity(intent);
                }
                break;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flags 1 and 10 show the progress dialog; any other flag is ignored here and in
        // hideLoading.
        switch (requestFlag) {
            case 1:
            case 10:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
            case 10:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        error(requestFlag);
    }

    /**
     * Both showError overloads end up here, so network and IO failures behave the same: the dialog
     * is dismissed and the network toast is shown.
     */
    private void error(int requestFlag) {
        switch (requestFlag) {
            case 1:
            case 10:
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }


    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty response to the cancel request (flag 10) counts as success. It returns 102 with
        // the stored position, so the caller can tell which entry was cancelled. An empty response
        // to the detail load does nothing.
        switch (requestFlag) {
            case 10:
                setResult(102, new Intent().putExtra("position", position));
                finish();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the detail load (flag 1) delivers data to parse.
        switch (requestFlag) {
            case 1:

                parseAgencyEnrollInfoData(datas);

                break;
        }
    }

    /**
     * 解析招生报名详情数据
     */
    private void parseAgencyEnrollInfoData(String res) {
        try {
            // The response must be a JSON array, and only its first element is used. For "[]",
            // get(0) throws, the catch logs it, and the views stay unfilled.
            JSONArray jsonArray = new JSONArray(res);
            JSONObject object = (JSONObject) jsonArray.get(0);
            Gson mGson = new Gson();
            AgencyEnrollInfoBean agencyEnrollInfoBean = mGson.fromJson(object.toString(), AgencyEnrollInfoBean.class);
            initData(agencyEnrollInfoBean);
        } catch (Exception e) {
            // Any parse or mapping failure is only logged; the user sees no message, and the views
            // keep their layout defaults.
            e.printStackTrace();
        }
    }
}
