/*
 * Lets the user write a text review with a star rating, either for a coach or for the training
 * institution, and posts it to the server. The "flag" intent extra chooses the target. onCreate
 * fills the header from the member passed as "object" or from the application's training
 * institution bean. Submitting checks for non-empty text and network access, builds the URL and
 * body for the chosen target, and sends them through a PostObjectPresenter with request flag 4.
 * The presenter calls back into the loading, error and result methods. On success the page sets
 * result 102 and closes. A text watcher caps the review at 30 characters.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.TextWatcherUtils;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.view.ClearEditText;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.HashMap;

/**
 * 训练机构的教练和机构本身的评价页面
 */
public class MTEvaluationActivity extends MTProgressDialogActivity implements DataCallBack,
        OnEditTextListener {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.iv_head)
    ImageView ivHead;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_identity)
    TextView tvIdentity;
    @Bind(R.id.et_evaluation)
    ClearEditText etEvaluation;
    @Bind(R.id.room_ratingbar)
    RatingBar roomRatingbar;
    @Bind(R.id.cb_check)
    CheckBox cbCheck;

    /**
     * Loaded only in coach mode, from the intent. Coach-mode submission reads its agency member
     * id.
     */
    private ClassMemberListBean classMemberListBean;
    /**
     * Expected to be "coachEvaluation" or "trainingInstitutionEvaluation". With any other value,
     * initView leaves name and image URL empty, and submission sends an empty URL with an empty
     * body.
     */
    private String flag;
    /**
     * -1 marks "no rating yet". submitData overwrites it with the bar's rating before sending.
     */
    private short starLevel = -1;
    private String content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtevaluation);
        // Binding must come before initView, which uses the bound views right away.
        ButterKnife.bind(this);
        flag = getIntent().getStringExtra("flag");
        initView();
    }

    private void initView() {
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_evaluation));
        // The watcher is created with edit flag 0 and calls back into afterTextChanged on this
        // activity.
        etEvaluation.addTextChangedListener(new TextWatcherUtils(0, this));
        String lgoUrl = "";
        String name = "";
        DisplayImageOptions displayImageOptions = null;
        if ("coachEvaluation".equals(flag)) {
            cbCheck.setVisibility(View.GONE);
            displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
            // Coach mode expects the intent to carry extras with a serialized ClassMemberListBean
            // under "object".
            classMemberListBean = (ClassMemberListBean) getIntent().getExtras().getSerializable("object");
            String identity = "";
            // The role is matched by substring. "coach" alone gives the coach label. A role
            // containing both "creator" and "coach" is overwritten with the creator-coach label. A
            // role containing only "creator" leaves the label empty.
            if (classMemberListBean.getUserRole().contains("coach")) {
                identity = getResources().getString(R.string.wellarel_train_text_coach);
            }
            if (classMemberListBean.getUserRole().contains("creator") && classMemberListBean.getUserRole().contains("coach")) {
                identity = getResources().getString(R.string.wellarel_train_text_creator_coach);
            }
            tvIdentity.setText(identity);
            lgoUrl = classMemberListBean.getUserHeadUrl();
            name = classMemberListBean.getUserNickName();
            // With no head image URL, a local drawable URI is shown instead.
            if (TUtil.isNull(lgoUrl)) {
                lgoUrl = "drawable://2130837761";
            }
        } else if ("trainingInstitutionEvaluation".equals(flag)) {
            tvIdentity.setVisibility(View.GONE);
            displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
            lgoUrl = MTMicroteamApplication.getInstance().trainingInstitutionBean.getLogoUrl();
            name = MTMicroteamApplication.getInstance().trainingInstitutionBean.getAgencyName();
            if (TUtil.isNull(lgoUrl)) {
                lgoUrl = "drawable://2130837658";
            }
        }
        tvName.setText(name);
        // The image loads with options chosen per mode: round person style for a coach, team style
        // for the institution.
        ImageLoader.getInstance().displayImage(lgoUrl, ivHead, displayImageOptions);
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                this.finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        content = etEvaluation.getText().toString();
        // The cast truncates the float rating, so 3.5 stars is sent as 3.
        starLevel = (short) roomRatingbar.getRating();
        if (TUtil.isNull(content)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_evaluation_not_null));
        } else {
            // A level of -1 is sent as 0.
            if (starLevel == -1) {
                starLevel = 0;
            }
            if (NetWorkHelper.isNetworkAvailable(this)) {
                postEvaluationResourceTask();
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    private void postEvaluationResourceTask() {
        HashMap<String, Object> hashMap = new HashMap<>();
        String url = "";
        if ("coachEvaluation".equals(flag)) {
            // Coach reviews go to the coach comment path, filled with the agency id and the
            // member's agency member id. The body keys are "comment" and "score".
            url = String.format(API.postCoachComment(), "http://www.app-server.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId, classMemberListBean.getAgencyMemberId());
            hashMap.put("comment", content);
            hashMap.put("score", starLevel);
        } else if ("trainingInstitutionEvaluation".equals(flag)) {
            url = String.format(API.addAgencyEvaluate(), "http://www.app-server.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);
            hashMap.put("content", content);
            hashMap.put("starLevel", starLevel);
            // Anonymity is encoded as 1 when the box is checked and 2 otherwise. Only institution
            // reviews send it.
            if (cbCheck.isChecked()) {
                hashMap.put("allowAnonymous", 1);
            } else {
                hashMap.put("allowAnonymous", 2);
            }
        }
        // Request flag 4 is the value showLoading and hideLoading act on.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTEvaluationActivity.this);
        postObjectPresenter.postDatas(url, hashMap);
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        // Caps this field at 30 characters.
        setEditText(s, etEvaluation, temp, 30);
    }

    public void setEditText(Editable s, EditText editText, CharSequence temp, int editCount) {
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();
        // Once the text passes the limit, the character just before the cursor is removed. Typing
        // a 31st character at the end with the cursor at 31 deletes range 30 to 31. The text is
        // then written back and the cursor is placed no further than the new length.
        if (temp.length() > editCount) {
            TUtil.showToast(this, String.format(getString(R.string.wellarel_train_text_editText_count), editCount));
            s.delete(editStart - 1, editEnd);
            editText.setText(s);
            editText.setSelection(Math.min(editStart - 1, s.length()));
        }
    }

    /**
     * 匿名复选框点击，状态在提交时读取
     */
    @OnClick(R.id.cb_check)
    public void onClick() {
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only request flag 4 opens the progress dialog, and the presenter is created with that
        // flag.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 4:
                dismissProgressDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error overloads dismiss the dialog and show the same network toast, whatever the
        // request flag.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * A response with no data shows nothing and leaves the page open.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Both modes set result code 102. With a flag matching neither, no result is set, but the
        // success toast still shows and the page still closes.
        if ("coachEvaluation".equals(flag)) {
            setResult(102);
        } else if ("trainingInstitutionEvaluation".equals(flag)) {
            setResult(102);
        }
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_add_evaluation_success));
        this.finish();
    }
}
