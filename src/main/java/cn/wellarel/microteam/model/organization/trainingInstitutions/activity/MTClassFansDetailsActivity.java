/*
 * Shows one fan application passed in the starting Intent and lets a reviewer pass it. The title
 * button appears only for a pending application. Tapping it PUTs permitResult 1 for this fan under
 * the current class. Success, either a data result or an empty one with code "0000", shows a
 * toast, sets result 102 and finishes. Other codes show the server's message, and network errors
 * show a check-network toast and leave the screen open.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.FansBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.HashMap;

/**
 * 班级粉丝详情：查看粉丝的申请，待通过的申请可以在这里通过
 */
public class MTClassFansDetailsActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener {
    private FansBean fansBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_fans_details);
        // Precondition: the Intent carries a FansBean under the key "FansBean", because every line
        // below dereferences it without a null check.
        fansBean = (FansBean) getIntent().getSerializableExtra("FansBean");
        ((TextView) findViewById(R.id.title_button_name)).setText(getString(R.string.wellarel_train_text_fans_details));
        findViewById(R.id.title_button_back).setOnClickListener(this);
        // This one title button serves as the pass action; its visibility decides whether the
        // reviewer can act at all.
        Button titleButtonButton = (Button) findViewById(R.id.title_button_button);
        titleButtonButton.setText(getString(R.string.wellarel_train_btn_through));
        titleButtonButton.setOnClickListener(this);
        // Only a pending application (permitResult 1, as in FansExistingAdapter) can be passed.
        titleButtonButton.setVisibility(fansBean.getPermitResult() == 1 ? View.VISIBLE : View.GONE);

        ImageView imFansHead = (ImageView) findViewById(R.id.im_fans_head);
        // When TUtil.isNull flags the head URL, the bundled default photo is shown and the loader
        // is not asked.
        if (TUtil.isNull(fansBean.getUserHeadUrl())) {
            imFansHead.setImageResource(R.drawable.member_photo_nomal);
        } else {
            ImageLoader.getInstance().displayImage(fansBean.getUserHeadUrl(), imFansHead,
                    DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson());
        }
        ((TextView) findViewById(R.id.tv_fans_nickname)).setText(fansBean.getUserNickName());
        ((TextView) findViewById(R.id.tv_fans_note)).setText(fansBean.getApplyMessage());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // Same request as the pass button of the fans list: permitResult 1 under flag 3.
                if (NetWorkHelper.isNetworkAvailable(this)) {
                    // Integer values, so the body carries the number 1 rather than the text "1".
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("permitResult", 1);
                    // The template is filled with the base address, agency type, class id and the
                    // fan relation id. Unlike the fan application, the agency id is not part of
                    // this URL.
                    String url = String.format(API.reviewClassFansApplication(), "http://www.teamapp.example:80/api",
                            agencyType, MTMicroteamApplication.getInstance().agencyClassId, fansBean.getAgencyFansId());
                    // Flag 3 is handed back to each callback, but none of them branch on it.
                    new PutObjectPresenter(3, this).putDatas(url, map);
                } else {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                }
                break;
        }
    }

    /**
     * The fans list reloads when it gets result 102.
     */
    private void reviewed() {
        TUtil.showToast(this, getString(R.string.wellarel_train_btn_already_through));
        // Set before finish so the code reaches the caller's onActivityResult.
        setResult(102);
        finish();
    }

    @Override
    public void resultDatas(int flag, String code, String data) {
        // Any answer that carries data counts as a pass, whatever its code.
        reviewed();
    }

    @Override
    public void showDataButNull(int flag, String resultCode, String resultMessage, String codeMessage) {
        // A review answers without data, as MTFansManagerActivity's case 3 expects.
        if ("0000".equals(resultCode)) {
            reviewed();
        } else {
            TUtil.showToast(this, codeMessage);
        }
    }

    @Override
    public void showError(int flag, IOException e) {
        // The button stays visible and the screen stays open, so the reviewer can retry.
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
