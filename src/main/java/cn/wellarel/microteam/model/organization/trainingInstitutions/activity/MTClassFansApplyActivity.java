/*
 * Lets a user ask to become a fan of a class, with cancel on the left title button and confirm on
 * the right. Confirm posts the trimmed note to the attention endpoint for the agency and class
 * held on the application object. The presenter reports back through this activity's DataCallBack
 * methods. A data result, or an empty result with code "0000", shows a success toast and closes
 * the screen. Any other code shows the server's message, and network failures show a check-network
 * toast.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

/**
 * 申请成为班级粉丝：填写申请备注并提交，由班级的创建人、教练审核
 */
public class MTClassFansApplyActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener {
    private EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The comment-release layout is reused; the title and hint below are overwritten so it
        // reads as a fan application.
        setContentView(R.layout.activity_mtrelease_comments);
        ((TextView) findViewById(R.id.title_button_name)).setText(getString(R.string.wellarel_train_btn_apply_fans));
        Button titleBtnLeft = (Button) findViewById(R.id.title_btn_left);
        Button titleBtnRight = (Button) findViewById(R.id.title_btn_right);
        titleBtnLeft.setText(getString(R.string.wellarel_train_btn_cancel));
        titleBtnRight.setText(getString(R.string.wellarel_train_btn_determine));
        titleBtnLeft.setOnClickListener(this);
        titleBtnRight.setOnClickListener(this);
        etContent = (EditText) findViewById(R.id.et_content);
        etContent.setHint(getString(R.string.wellarel_train_hint_input_fans_apply));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                // Checked before the request is built, so a tap while offline only shows a toast
                // and sends nothing.
                if (NetWorkHelper.isNetworkAvailable(this)) {
                    // The note is optional; it is shown to the reviewer as the fan's applyMessage.
                    HashMap<String, Object> params = new HashMap<>();
                    // Trimmed, so a note of only spaces is sent as an empty string.
                    params.put("applyMessage", etContent.getText().toString().trim());
                    // The template is filled with the base address, agency type, agency id and
                    // class id. Both ids are read from the application singleton at tap time.
                    String url = String.format(API.attentionAgencyClass(), "http://www.teamapp.example:80/api", agencyType,
                            MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
                    // Flag 4 is handed back to each callback, but the callbacks here ignore it and
                    // treat every answer as belonging to this post.
                    new PostObjectPresenter(4, this).postDatas(url, params);
                } else {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                }
                break;
        }
    }

    /**
     * Shared success path for both the data and the empty-but-"0000" callbacks.
     */
    private void applied() {
        TUtil.showToast(this, getString(R.string.wellarel_train_text_fans_apply_success));
        finish();
    }

    @Override
    public void resultDatas(int flag, String code, String data) {
        applied();
    }

    @Override
    public void showDataButNull(int flag, String resultCode, String resultMessage, String codeMessage) {
        // An answer with no data body still counts as success when its code is "0000".
        if ("0000".equals(resultCode)) {
            applied();
        } else {
            TUtil.showToast(this, codeMessage);
        }
    }

    @Override
    public void showError(int flag, IOException e) {
        // The screen stays open with the note intact, so the user can tap confirm again.
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int flag, VolleyError volleyError) {
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showLoading(int flag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int flag) {
        dismissProgressDialog();
    }
}
