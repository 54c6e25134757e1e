/*
 * Screen where the user writes a comment on one of three kinds of item and posts it. The caller's
 * extras give the kind, the item id and a list position. The right title button checks the text
 * and the network, builds the URL for that kind and posts it through a presenter with request flag
 * 4. The presenter calls back into this activity. On success the matching detail screen is
 * finished and started again, a refresh event carries the position, and this screen closes.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.newgames.activity.MTNewsGameDetailActivity;
import cn.wellarel.microteam.model.find.sportevent.newteams.activity.MTNewsTeamDetailActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

public class MTViolenceCommentActivity extends MTProgressDialogActivity implements View.OnClickListener,DataCallBack,OnEditTextListener {

    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.et_content)
    EditText etContent;

    private Context mContext;
    public static final String TAG = "MTViolenceCommentActivity==";
    private String attribute;
    private long id;
    private int position;
    private Bundle extras;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title window feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mtrelease_comments);
        // Binding must follow setContentView so the views exist, and it must come before
        // initViews, which uses the bound fields.
        ButterKnife.bind(this);
        MyLog.e(TAG + "onCreate");
        mContext = this;
        initViews();
        getIntentData();
    }

    private void initViews() {
        titleBtnLeft.setText(this.getResources().getString(R.string.cancel));
        titleBtnRight.setText(this.getResources().getString(R.string.ok));
        titleButtonName.setText(R.string.wellarel_find_comment);
    }

    /**
     * Keys "attribute", "attribute01" and "attribute03" hold kind, id and position. With no extras
     * these stay null, 0 and 0.
     */
    private void getIntentData() {
        Intent intent = getIntent();
        extras = intent.getExtras();
        if (extras != null) {
            attribute = extras.getString("attribute");
            id = extras.getLong("attribute01");
            position = extras.getInt("attribute03");
        }
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right})
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_btn_left:
                // The caller receives result code 101 when the left, cancel-labelled button closes
                // the screen.
                setResult(101);
                this.finish();
                break;
            case R.id.title_btn_right:
                submitData();
                break;
            default:
                break;
        }
    }

    private void submitData() {
        String content = etContent.getText().toString();

        // The empty-text check runs first, then the network check, and only then is the request
        // built.
        if (TUtil.isNull(content)) {
            TUtil.showToast(this,this.getResources().getString(R.string.wellarel_find_hint_complete_written_information));
        }else if (NetWorkHelper.isNetworkAvailable(MTViolenceCommentActivity.this)){
            String serverUrl = "";
            String teamcode = "";
            // The request body carries just the comment text, under the key "comment".
            HashMap<String,Object> contentMap = new HashMap<String,Object>();
            contentMap.put("comment",content);

            // Each kind formats its own API template with the base address, the current user's
            // teams type and the item id, in that order. For example, "newsteam" uses
            // getAddTeamsNewsComment.
            if ("violence".equals(attribute)){
                teamcode = MTMicroteamApplication.getCurrentUser().getTeamsType();
                serverUrl = String.format(API.getAddViolenceComment(),"http://www.sportsclub.example:80/app",teamcode,id);
            }else if ("newsteam".equals(attribute)){
                teamcode = MTMicroteamApplication.getCurrentUser().getTeamsType();
                serverUrl = String.format(API.getAddTeamsNewsComment(),"http://www.sportsclub.example:80/app",teamcode,id);
            }else if ("newsgame".equals(attribute)){
                teamcode = MTMicroteamApplication.getCurrentUser().getTeamsType();
                serverUrl = String.format(API.getAddTeamsContestNewsComment(),"http://www.sportsclub.example:80/app",teamcode,id);
            }

            // Flag 4 ties this request to the case 4 branches in showLoading and hideLoading. The
            // activity is passed in as the DataCallBack.
            PostObjectPresenter presenter = new PostObjectPresenter(4,this);
            presenter.postDatas(serverUrl,contentMap);
        }else{
            TUtil.showToast(this,this.getResources().getString(R.string.wellarel_find_hint_check_net));
        }
    }

    @Override
    public void afterTextChanged(int which, CharSequence s, Editable editable) {
        // Caps the comment at 300 characters through setEditText.
        setEditText(editable,etContent,s,300);
    }

    /**
     * Over max, shows the limit in a toast, deletes the character before the cursor and puts the
     * cursor where it was. Example: max 300, 301 characters, cursor at 301. The range 300 to 301
     * is deleted and the cursor ends at 300.
     */
    public void setEditText(Editable editable, EditText editText, CharSequence s,int max){
        int selectionStart = editText.getSelectionStart();
        int selectionEnd = editText.getSelectionEnd();

        if (s.length() > max) {
            TUtil.showToast(this,this.getResources().getString(R.string.wellarel_find_hint_editText_count)+max);
            editable.delete(selectionStart - 1, selectionEnd);
            int tempSelection = selectionStart - 1;
            editText.setText(editable);
            editText.setSelection(tempSelection);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 4 shows the dialog; other flags do nothing.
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
    public void showError(int requestFlag, VolleyError error) {
        // Both error callbacks and showDataButNull dismiss the dialog and show the same network
        // hint, whatever the flag.
        dismissProgressDialog();
        TUtil.showToast(MTViolenceCommentActivity.this,getString(R.string.wellarel_find_networkhint));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTViolenceCommentActivity.this,getString(R.string.wellarel_find_networkhint));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        TUtil.showToast(MTViolenceCommentActivity.this,getString(R.string.wellarel_find_networkhint));
    }

    @Override
    public void resultDatas(int requestFlag, String resultFlag, String result) {
        if ("violence".equals(attribute)){
            Intent intent = new Intent(mContext,MTViolenceDetailActivity.class);
            intent.putExtra("attribute", id);
            if (MTViolenceDetailActivity.instance != null) {
                MTViolenceDetailActivity.instance.finish();
            }
            // The event name differs per kind: "commentRefresh", "teamcommentRefresh" or
            // "gamecommentRefresh".
            EventBus.send("commentRefresh",position);
            startActivity(intent);
        }else if ("newsteam".equals(attribute)){
            Intent intent = new Intent(mContext,MTNewsTeamDetailActivity.class);
            intent.putExtra("attribute", id);
            if (MTNewsTeamDetailActivity.instance != null) {
                MTNewsTeamDetailActivity.instance.finish();
            }
            EventBus.send("teamcommentRefresh",position);
            startActivity(intent);
        }else if ("newsgame".equals(attribute)){
            Intent intent = new Intent(mContext,MTNewsGameDetailActivity.class);
            intent.putExtra("attribute", id);
            if (MTNewsGameDetailActivity.instance != null) {
                MTNewsGameDetailActivity.instance.finish();
            }
            EventBus.send("gamecommentRefresh",position);
            startActivity(intent);
        }

        // The success toast and finish run whatever the attribute is, even if it matched none of
        // the three kinds.
        TUtil.showToast(this,this.getResources().getString(R.string.wellarel_find_hint_comments_success));
        finish();
    }
}
