/*
 * Lets the user write one short text and post it as a comment, a message board entry, a reply or a
 * leave request, chosen by the "flag" string in the launching intent. onCreate reads the flag and
 * binds the views, and initView sets the title and hint to match. The right button runs
 * submitData, which builds the endpoint and body for that flag and posts them through a
 * PostObjectPresenter under request flag 4. The presenter answers through the DataCallBack
 * methods, which toggle the progress dialog, report errors, and set a result code for the flag
 * before finishing. Input is capped at 50 characters through TextWatcherUtils calling
 * afterTextChanged.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.TextWatcherUtils;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

/**
 *
 * 发表评论
 */
public class MTReleaseCommentsActivity extends MTProgressDialogActivity implements DataCallBack, OnEditTextListener {

    /**
     * Mode string from the intent extra "flag". The expected values are "Comments",
     * "MessageBoard", "Reply" and "AskForLeave"; any other value leaves the title and hint unset.
     */
    private String flag;

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.et_content)
    EditText etContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtrelease_comments);
        // The flag must be read before initView, which branches on it. ButterKnife.bind must
        // follow setContentView because it looks the views up in that layout.
        flag = getIntent().getStringExtra("flag");
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        if ("Comments".equals(flag)){
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_comment));
            etContent.setHint(getResources().getString(R.string.wellarel_train_hint_input_comments));
        }else if ("MessageBoard".equals(flag)){
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_message));
            etContent.setHint(getResources().getString(R.string.wellarel_train_hint_input_message_board));
        }else if ("Reply".equals(flag)){
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_message_board_reply));
            etContent.setHint(getResources().getString(R.string.wellarel_train_hint_input_message_board_reply));
        }else if ("AskForLeave".equals(flag)){
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_btn_leave));
            etContent.setHint(getResources().getString(R.string.wellarel_train_hint_input_ask_for_leave));
        }
        titleBtnLeft.setText(getResources().getString(R.string.wellarel_train_btn_cancel));
        titleBtnRight.setText(getResources().getString(R.string.wellarel_train_btn_determine));
        // Watcher id 0 is passed back as editFlag in afterTextChanged. That method does not read
        // it and always applies the 50 character limit.
        etContent.addTextChangedListener(new TextWatcherUtils(0, this));
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                // Cancel returns result code 101 to the caller without posting anything.
                setResult(101);
                finish();
                break;

            case R.id.title_btn_right:
                submitData();
                break;
        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        String content = etContent.getText().toString();
        // Input that TUtil.isNull rejects only shows a toast, and nothing is sent.
        if (TUtil.isNull(content)){
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_complete_written_info));
        }else {
            if (NetWorkHelper.isNetworkAvailable(this)) {
                HashMap<String, Object> params = new HashMap<>();
                // Each branch puts the body key for its mode and formats the matching API template
                // with the base address, agencyType and the ids it needs. Ids missing from the
                // intent default to 0.
                String url = "";
                if ("Comments".equals(flag)){
                    params.put("comment", content);
                    long AgencyPublicationId = getIntent().getLongExtra("AgencyPublicationId",0);
                    url = String.format(API.postAgencyPublicationComment(), "http://www.teamapp.example:80/teamapp",agencyType,MTMicroteamApplication.getInstance().agencyId,AgencyPublicationId);
                }else if ("MessageBoard".equals(flag)){
                    params.put("message", content);
                    url = String.format(API.postMessageBoard(), "http://www.teamapp.example:80/teamapp",agencyType,MTMicroteamApplication.getInstance().agencyId);
                }else if ("Reply".equals(flag)){
                    long agencyMessageBoardId = getIntent().getLongExtra("agencyMessageBoardId",0);
                    params.put("message", content);
                    url = String.format(API.answerMessageBoard(), "http://www.teamapp.example:80/teamapp",agencyType,agencyMessageBoardId);
                }else if ("AskForLeave".equals(flag)){
                    params.put("absenceCause", content);
                    long agencyClassCourseId = getIntent().getLongExtra("agencyClassCourseId",0);
                    url = String.format(API.submitAbsenceApply(), "http://www.teamapp.example:80/teamapp",agencyType,MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId,agencyClassCourseId);
                }
                // Request flag 4 is the value showLoading and hideLoading match on, so changing it
                // here means changing those switches too.
                PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
                postObjectPresenter.postDatas(url,params);
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        // The limit of 50 is fixed here for this one edit box.
        setEditText(s, etContent, temp, 50);
    }

    /**
     *  设置编辑框
     * @param s 当前输入的数据
     * @param editText 当前编辑框
     * @param temp  添加之后的字符串
     * @param editCount 最大字数
     */
    public void setEditText(Editable s ,EditText editText, CharSequence temp, int editCount){
        // Example with editCount 50: typing a 51st character at the end gives editStart = editEnd
        // = 51. delete(50, 51) then removes that character, the cursor returns to 50, and a toast
        // shows the limit. Text of 50 or fewer characters is left alone.
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();
        int tempSelection;
        if (temp.length() > editCount) {
            TUtil.showToast(this,String.format(getString(R.string.wellarel_train_text_editText_count),editCount));
            s.delete(editStart - 1, editEnd);
            // Math.min keeps the new cursor position within the shortened text.
            tempSelection = Math.min(editStart - 1, s.length());
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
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
        // Both error callbacks close the dialog for any request flag and show the same network
        // message.
        dismissProgressDialog();
        TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String response, String data, String more) {
        // Only a reply completes here. It returns code 602 with the typed text in the extra
        // "ReplyMessage" so the caller can show it. Other modes stay open on this callback.
        if ("Reply".equals(flag)){
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_reply_success));
            setResult(602,new Intent().putExtra("ReplyMessage",etContent.getText().toString()));
            finish();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String response, String data) {
        // A comment returns 102, a message board entry returns RESULT_QUEST_MESSAGE_CODE, and a
        // leave request sets no result code. The screen finishes in every case, including reply.
        if ("Comments".equals(flag)){
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_comments_success));
            setResult(102);
        }else if ("MessageBoard".equals(flag)){
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_guest_book_success));
            setResult(Contants.RESULT_QUEST_MESSAGE_CODE);
        }else if ("AskForLeave".equals(flag)){
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_askForLeave_success));
        }
        finish();
    }
}
