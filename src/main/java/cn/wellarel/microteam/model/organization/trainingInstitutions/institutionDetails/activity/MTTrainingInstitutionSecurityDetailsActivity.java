/*
 * Shows an institution's security text loaded from the agency detail endpoint. For roles not in
 * the visitor list, it also lets the user open an edit screen and shows the edited text when that
 * screen returns. onCreate binds the views, sets up the title, then sends request flag 1.
 * resultDatas passes a reply with code "0000" to ResolveGetObjectData, which fills etContent from
 * the first array element. Editing uses request code 101 and only takes results that come back
 * with result code 102.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTrainingInstitutionSecurityDetailsActivity extends MTProgressDialogActivity implements DataCallBack {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_content)
    TextView etContent;

    private TrainingInstitutionAddBean trainingInstitutionAddBean;
    /**
     * This static field is overwritten by every initView with the application's current role. Any
     * instance or class reading it sees the most recent value.
     */
    public static String identity = "";
    /**
     * agencyType fills a slot in the detail URL format and is fixed here.
     */
    private String agencyType = "footballAgency";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_security_details);
        ButterKnife.bind(this);
        // initView must run before loadEduIdeaData, because the title button and bean are set up
        // there, and results later write into etContent.
        initView();
        loadEduIdeaData();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_security));

        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        trainingInstitutionAddBean = new TrainingInstitutionAddBean();

        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        // For the visitor-type roles listed here, the edit button is hidden, so onClick's edit
        // branch cannot be reached for them.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)) {// 非管理员隐藏修改按钮
            titleButtonButton.setVisibility(View.GONE);
        }
    }

    //加载机构详情
    private void loadEduIdeaData() {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // The URL is built from agencyType and the application's current agencyId, so it
            // reflects the agency chosen when this screen opens.
            String urlString = String.format(API.getAgencyDetailPage(), "http://www.sportsapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(urlString);
        } else {
            TUtil.showToast(MTTrainingInstitutionSecurityDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:// 返回
                finish();
                break;
            case R.id.title_button_button:// 编辑
                // The current text, trimmed, is passed to the editor under the key "Content". The
                // result comes back in onActivityResult under request code 101.
                if (NetWorkHelper.isNetworkAvailable(this)) {
                    Intent intent = new Intent(MTTrainingInstitutionSecurityDetailsActivity.this, MTTrainingInstitutionEditSecurityActivity.class);
                    intent.putExtra("Content", etContent.getText().toString().trim());
                    startActivityForResult(intent, 101);
                } else {
                    TUtil.showToast(MTTrainingInstitutionSecurityDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 102 counts as a saved edit. Any other result, such as a cancel, leaves
        // the text as it was.
        if (requestCode == 101 && resultCode == 102) {
            etContent.setText(data.getStringExtra("Content"));
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * Both error paths close the dialog and show the network toast for any request flag, without
     * checking requestFlag.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionSecurityDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionSecurityDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));

    }

    /**
     * An empty reply is ignored, so the text stays blank and no message is shown.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Replies with any code other than "0000" are dropped without a message.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 1:
                    ResolveGetObjectData(datas);
                    break;
            }
        }
    }

    private void ResolveGetObjectData(String datas) {
        try {
            // Only the first element of the returned array is read. An empty array throws, and the
            // JSONException is printed.
            JSONObject jsonObject = (JSONObject) new JSONArray(datas).get(0);
            trainingInstitutionAddBean = new Gson().fromJson(jsonObject.toString(), TrainingInstitutionAddBean.class);
            // The text is set only when the security field is not null according to TUtil.isNull,
            // so a missing value leaves etContent unchanged.
            if (trainingInstitutionAddBean != null && !TUtil.isNull(trainingInstitutionAddBean.getSecurity())) {
                etContent.setText(trainingInstitutionAddBean.getSecurity() + "\r\n");
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
