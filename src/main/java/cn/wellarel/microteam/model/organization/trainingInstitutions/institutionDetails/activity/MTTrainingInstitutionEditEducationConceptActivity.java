/*
 * Edits an institution's education concept, starting from the text passed as the "Content" extra.
 * On confirm it puts the trimmed text into the eduIdea of a new TrainingInstitutionAddBean and
 * posts it through PostObjectPresenter under flag 4. That flag opens and closes the loading dialog
 * in showLoading and hideLoading. An empty-payload success makes ResolvePostObjectData return the
 * saved text under "Content" with result 102; back returns 101 without it.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

/**
 * 培养理念时间,保存后更新数据并传至上一个界面
 */
public class MTTrainingInstitutionEditEducationConceptActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Set from the application's agencyUserRole in initView; nothing in this class reads it.
     */
    public static String identity = "";

    private String agencyType = "footballAgency";
    private TrainingInstitutionAddBean trainingInstitutionAddBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_education_concept);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_education_concept));
        // A new bean is created for each screen, and only its eduIdea is set before posting.
        trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // Without a "Content" extra the field starts empty.
        etContent.setText(getIntent().getStringExtra("Content"));
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back://返回
                setResult(101);
                finish();
                break;

            case R.id.title_button_button: //保存
                postEducationConceptContent();
                break;
        }
    }

    /**
     * 更新培养理念
     */
    private void postEducationConceptContent() {

        String educationConceptContent = etContent.getText().toString().trim();
        // Empty text is still sent, as "", so saving a blank field clears the concept.
        if (TUtil.isNull(educationConceptContent)) {
            trainingInstitutionAddBean.setEduIdea("");
        } else {
            trainingInstitutionAddBean.setEduIdea(educationConceptContent);
        }

        // The "eduidea" path segment selects which institution field the request updates.
        String url = String.format(API.updateAgencyInfo(), "http://www.teamapp.example:80/api", agencyType, "eduidea", MTMicroteamApplication.getInstance().agencyId);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, trainingInstitutionAddBean);
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {

        switch (requestFlag) {
            case 4:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        this.dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        this.dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

        // Flag 4 succeeding with no payload is the only case that completes the save; resultDatas
        // handles nothing.
        switch (requestFlag) {
            case 4:
                ResolvePostObjectData();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

        if ("0000".equals(code)) {
        }
    }

    private void ResolvePostObjectData() {
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_update_success));
        // The caller receives the same trimmed text that was sent to the server.
        setResult(102, new Intent().putExtra("Content", etContent.getText().toString().trim()));
        finish();
    }
}
