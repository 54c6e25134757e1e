/*
 * Shows an institution's teaching-philosophy text and, for roles allowed to edit, opens an editor
 * and shows the edited text when it comes back. onCreate binds the views, sets up the title and
 * edit button, then requests the agency details through GetDataForObjectPresenter with request
 * flag 1. The presenter reports back through the DataCallBack methods: flag 1 drives the progress
 * dialog, and a successful answer is parsed into TrainingInstitutionAddBean to fill etContent. The
 * edit round trip uses request code 101 and result code 102, and passes the text in the "Content"
 * extra in both directions.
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

/**
 * 机构详情教学理念
 */

public class MTTrainingInstitutionEducationDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_content)
    TextView etContent;
    /**
     * This field is static, so the last role read is shared by every instance and kept after this
     * screen closes; initView overwrites it each time the screen is created.
     */
    public static String identity = "";
    private String agencyType = "footballAgency";
    private TrainingInstitutionAddBean trainingInstitutionAddBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_education_details);
        // Binding must follow setContentView and come before the request, because the callbacks
        // write into etContent.
        ButterKnife.bind(this);

        initView();

        loadEduIdeaData();
    }

    private void initView() {

        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_education_concept));

        trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        // The roles fans, tourist, student and followers get no edit button; any other role,
        // including an empty one, keeps it.
        if ("fans".equals(identity) || "tourist".equals(identity)
                || "student".equals(identity) || "followers".equals(identity)) {
            titleButtonButton.setVisibility(View.GONE);
        }
    }

    /**
     * 功能描述：教学理念详情——请求数据
     */
    private void loadEduIdeaData() {

        // With no network this only shows a toast and makes no request, so the text stays empty
        // until the screen is opened again.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // Fills the API.getAgencyDetailPage format with the base address, the agency type and the
        // application's current agencyId, in that order.
        String url = String.format(API.getAgencyDetailPage(),
                "http://www.teamclub.example:80/api",
                agencyType,
                MTMicroteamApplication.getInstance().agencyId);
        // Flag 1 tags this request, so showLoading, hideLoading and resultDatas can recognise its
        // callbacks.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(url);

    }

    /**
     * 功能描述：点击事件
     *
     * @param view
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                if (!NetWorkHelper.isNetworkAvailable(this)) {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                    return;
                }

                Intent intent = new Intent(this, MTTrainingInstitutionEditEducationConceptActivity.class);
                // The shown text is passed trimmed, which also drops the line break added when it
                // was displayed.
                intent.putExtra("Content",etContent.getText().toString().trim());
                startActivityForResult(intent,101);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only a return from the editor with result code 102 replaces the text; any other result
        // leaves it as it was.
        if (requestCode == 101 && resultCode == 102){
            etContent.setText(data.getStringExtra("Content"));
        }
    }
    @Override
    public void showLoading(int requestFlag) {

        // Only flag 1, the one request this screen makes, shows the dialog.
        switch (requestFlag) {
            case 1:
                showLoadingProgressDialog();
                break;
            default:
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                dismissProgressDialog();
                break;
            default:
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

        // Both error paths dismiss the dialog directly, whatever the flag, and show the network
        // toast.
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEducationDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {

        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEducationDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty answer leaves the screen unchanged.
        switch (requestFlag) {
            case 1:
                break;
            default:
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

        // Any code other than "0000" is ignored silently, and the text stays empty.
        if (!"0000".equals(code)) {
            return;
        }
        switch (requestFlag) {
            case 1:
                ResolveGetObjectData(datas);
                break;
            default:
        }
    }

    /**
     * 功能描述：解析机构详情页面的数据
     *
     * @param datas
     */
    private void ResolveGetObjectData(String datas) {
        try {
            JSONArray jsonArray = new JSONArray(datas);
            // Only the first element is used. An empty array makes get(0) throw JSONException,
            // which the catch below logs, leaving the text unchanged.
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            Gson gson = new Gson();
            trainingInstitutionAddBean = gson.fromJson(jsonObject.toString(), TrainingInstitutionAddBean.class);
            if (trainingInstitutionAddBean == null) {
                return;
            }
            // The idea text, with a line break appended, is shown only when TUtil.isNull returns
            // false for it; otherwise the view keeps its previous text.
            if (!TUtil.isNull(trainingInstitutionAddBean.getEduIdea())){
                etContent.setText(trainingInstitutionAddBean.getEduIdea()+"\r\n");
            }

        } catch (JSONException e) {
            e.printStackTrace();

        }
    }
}
