/*
 * Lets the user edit the institution's security text and save it. onCreate binds the views and
 * fills the editor from the "Content" extra. The confirm button copies the trimmed text into a
 * bean and posts it with request flag 4, and the DataCallBack methods open and close the progress
 * dialog and react to the reply. A reply without data returns result 102 with the saved text,
 * while the back button returns 101 with no data.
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

public class MTTrainingInstitutionEditSecurityActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_content)
    EditText etContent;
    private TrainingInstitutionAddBean trainingInstitutionAddBean;
    /**
     * Static, so the role set in initView is held at class level and shared by every instance.
     */
    public static String identity = "";
    /**
     * Fills the agency-type slot of the update URL.
     */
    private String agencyType = "footballAgency";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_security);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_security));
        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // If the extra is absent, getStringExtra returns null and the editor is left empty.
        etContent.setText(getIntent().getStringExtra("Content"));
    }

    @OnClick({R.id.title_button_back,R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Result 101 carries no intent, unlike the 102 returned after a successful save.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                postSecurityContent();
                break;
        }
    }

    private void postSecurityContent() {
        String educationConceptContent = etContent.getText().toString().trim();
        // Empty input still posts, clearing the stored value with an empty string.
        if (TUtil.isNull(educationConceptContent)) {
            trainingInstitutionAddBean.setSecurity("");
        } else {
            trainingInstitutionAddBean.setSecurity(educationConceptContent);
        }
        // The arguments fill the API template in order: base address, agency type, the field name
        // "security", then the current agency id from the application.
        String url = String.format(API.updateAgencyInfo(), "http://www.teamhub.example:80/api",agencyType,"security",MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 tags every callback of this request, and the switches below select on it.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url,trainingInstitutionAddBean);
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag){
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag){
            case 4:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error paths ignore the flag, close the dialog and show the network message. The
        // screen stays open so the user can try again.
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEditSecurityActivity.this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEditSecurityActivity.this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag){
            case 4:
                // A flag-4 reply that arrives without data is taken as success, whatever its code.
                ResolvePostObjectData();
                break;
        }
    }

    /**
     * This method has no branch, so a reply routed here leaves the screen open.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

    }

    private void ResolvePostObjectData() {
        TUtil.showToast(MTTrainingInstitutionEditSecurityActivity.this, this.getResources().getString(R.string.wellarel_train_text_update_success));
        // Returns the trimmed text under the same "Content" key that initView reads.
        setResult(102, new Intent().putExtra("Content",etContent.getText().toString().trim()));
        finish();
    }
}
