/*
 * Lets the user write a comment on one photo and posts it to the server. onCreate binds the views,
 * sets the title bar and length watcher, then reads the photo, its kind ("attribute") and an id
 * from the intent extras. The right title button checks the text and the network, builds a URL for
 * the kind and posts the comment through PostObjectPresenter with request flag 4; the DataCallBack
 * methods then show progress, errors or success. On success the open photo detail screen is
 * closed, a new one is opened with a refresh marker, and this screen finishes.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

/*
 * 图片详情评论--发布评论
 */
public class MTPhotoCommentActivity extends MTProgressDialogActivity implements DataCallBack, OnEditTextListener {
    /**
     * Filled by the generated view binder during ButterKnife.bind; null before onCreate binds them
     * and after unbind.
     */
    @Bind(R.id.title_btn_left)
    Button titleBtnLeft;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_btn_right)
    Button titleBtnRight;
    @Bind(R.id.et_content)
    EditText etContent;
    /**
     * Photo kind from the "attribute" extra; it chooses the comment endpoint in submitData and is
     * passed back to the detail screen on success.
     */
    private String attribute;
    /**
     * From the "attribute01" extra, 0 when absent; it is only handed back to the detail screen on
     * success.
     */
    private long id;
    private Bundle extras;
    private Context mContext;
    private PhotoEntity photoEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtrelease_comments);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        getIntentData();
    }


    private void initViews() {
        titleBtnLeft.setText(getResources().getString(R.string.cancel));
        titleBtnRight.setText(getResources().getString(R.string.ok));
        titleButtonName.setText(R.string.wellarel_team_photo_comment);
        // The watcher is given this activity as its OnEditTextListener, so edits arrive in
        // afterTextChanged, which caps the text at 50 characters.
        etContent.addTextChangedListener(new TextWatcherUtils(0, this));
    }

    private void getIntentData() {
        extras = getIntent().getExtras();
        // With no extras, photoEntity and attribute stay null and id stays 0.
        if (extras != null) {
            photoEntity = (PhotoEntity) extras.getSerializable("object");
            attribute = extras.getString("attribute");
            id = extras.getLong("attribute01");
        }
    }

    @OnClick({R.id.title_btn_left, R.id.title_btn_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_btn_left:
                finish();
                break;
            case R.id.title_btn_right:
                submitData();
                break;
        }
    }

    private void submitData() {
        String content = etContent.getText().toString();
        // Text rejected by TUtil.isNull gets a prompt toast and no request is sent.
        if (TUtil.isNull(content)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_complete_written_information));
        } else {
            if (NetWorkHelper.isNetworkAvailable(this)) {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("comment", content);
                String url = "";
                // Each kind maps to its own endpoint template. Team and Match fill in a fixed type
                // word and their album id. Class, HistoryClass and TrainingInstitution also fill
                // in agencyType and the application's agencyId, and Class and HistoryClass share
                // one endpoint.
                if ("Team".equals(attribute)) {
                    url = String.format(API.putTeamAlbumComment(), "http://www.teamapp.example:80/app", "footballTeams", photoEntity.getTeamAlbumId());
                } else if ("Class".equals(attribute) || "HistoryClass".equals(attribute)) {
                    url = String.format(API.putAlbumComment(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, photoEntity.getAgencyClassAlbumId());
                } else if ("TrainingInstitution".equals(attribute)) {
                    url = String.format(API.putAgencyAlbumComment(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, photoEntity.getAgencyAlbumId());
                } else if ("Match".equals(attribute)) {
                    url = String.format(API.putMatchAlbumComment(), "http://www.teamapp.example:80/app", "footballMatch", photoEntity.getMatchAlbumId());
                }
                // Request flag 4 ties this post to the cases handled in showLoading and
                // hideLoading.
                new PostObjectPresenter(4, MTPhotoCommentActivity.this).postDatas(url, hashMap);
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
            }
        }
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        setEditText(s, etContent, temp, 50);
    }

    /**
     * When temp is longer than editCount, removes the span from one before the selection start to
     * the selection end. Example: with 50 characters and the cursor at the end, typing one more
     * gives start = end = 51 and temp length 51 > 50. The limit toast appears, s.delete(50, 51)
     * removes the new character, and the cursor goes back to 50.
     */
    public void setEditText(Editable s, EditText editText, CharSequence temp, int editCount) {
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();
        if (temp.length() > editCount) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_editText_count) + editCount);
            s.delete(editStart - 1, editEnd);
            // setText resets the cursor, so it is put back where the removed character was.
            int tempSelection = Math.min(editStart - 1, s.length());
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // Only flag 4, the comment post, shows or hides the dialog; any other flag is ignored.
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
        // Every failure path dismisses the dialog and shows the same network hint, whatever the
        // request flag.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // A code of "0000" counts as success; any other code only shows the network hint and
        // leaves this screen open.
        if ("0000".equals(code)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_comments_success));
            // MTTeamPhotoDetailActivity.instance must be set here. The old detail screen is
            // finished and replaced by a fresh copy started with the same object, attribute and
            // attribute01 extras, plus attribute02 set to "refresh".
            MTTeamPhotoDetailActivity.instance.finish();
            Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
            intent.putExtra("attribute", attribute);
            intent.putExtra("object", photoEntity);
            intent.putExtra("attribute01", id);
            intent.putExtra("attribute02", "refresh");
            startActivity(intent);
            finish();
        } else {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_find_hint_check_net));
        }
    }
}
