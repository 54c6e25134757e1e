/*
 * Screen for editing an album's name and description, or for deleting the album, for one of five
 * album kinds chosen by the "attribute" extra: Team, Class (or HistoryClass), TrainingInstitution,
 * Match and Cheer. onCreate reads the album and owner data from the launching Intent and shows the
 * delete button only to the album's uploader. Clicks then go to submitData or, after a confirm
 * dialog, to deleteAlbum. Both build a kind-specific URL and hand it to a presenter with a numeric
 * request flag (3 for PUT, 4 for POST, 10 for delete) and this activity as the callback. The reply
 * comes back through the DataCallBack methods, where showDataButNull uses the flag and kind to
 * reopen or refresh the surrounding photo screens before closing this one.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoAgencyDetailEntity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PhotoClassDetailEntity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHistoryDetailsActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoMatchDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoTeamDetailEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamCheerDetailEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

/**
 * title: 相册信息编辑界面
 */

public class MTTeamEditPhotoInfoActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /**
     * Fields filled by ButterKnife.bind in onCreate; they are null until then and cannot be
     * private, because the binder assigns them directly.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.edit_photo_name_lay1)
    TextView editPhotoNameLay1;
    @Bind(R.id.edit_photo_name)
    EditText editPhotoName;
    @Bind(R.id.edit_photo_name_lay)
    RelativeLayout editPhotoNameLay;
    @Bind(R.id.edit_photo_name_describe_lay1)
    TextView editPhotoNameDescribeLay1;
    @Bind(R.id.edit_photo_name_describe)
    EditText editPhotoNameDescribe;
    @Bind(R.id.fperson_friends)
    RelativeLayout fpersonFriends;
    @Bind(R.id.edit_photo_delete)
    Button editPhotoDelete;
    /**
     * Always this activity; kept so the anonymous listeners and callbacks can pass it as the
     * Context.
     */
    private Context mContext;
    /**
     * Album being edited, read from "attribute02" (0 if absent); it is the last value formatted
     * into every edit and delete URL.
     */
    private long albumId;
    /**
     * Owner id read from "attribute01" (0 if absent); it goes into no URL and is only passed on in
     * the Intents built after a reply.
     */
    private long id;
    private int mPosition;
    private PhotoEntity photoEntity;
    /**
     * Album kind read from "attribute"; every branch tests it with a constant's equals, so a null
     * or unknown value matches no branch instead of throwing.
     */
    private String PhotoFlag;
    /**
     * Only the entity matching PhotoFlag is set, from "object4", and only its uploader's user id
     * is read.
     */
    private PhotoTeamDetailEntity photoTeamDetailEntity;
    private PhotoClassDetailEntity photoClassDetailEntity ;
    private PhotoAgencyDetailEntity photoAgencyDetailEntity ;
    private PhotoMatchDetailEntity photoMatchDetailEntity;
    private TeamCheerDetailEntity teamCheerDetailEntity;
    private static final String TAG = "MTTeamEditPhotoInfoActivity";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_editphotoinfo);
        // Must follow setContentView so the views exist, and precede the editPhotoDelete calls
        // below and initViews.
        ButterKnife.bind(this);
        mContext = this;
        photoEntity = (PhotoEntity) getIntent().getSerializableExtra("object");
        PhotoFlag = getIntent().getStringExtra("attribute");
        id = getIntent().getLongExtra("attribute01", 0);
        albumId = getIntent().getLongExtra("attribute02", 0);
        mPosition =getIntent().getIntExtra("attribute03", 0);
        // Each known kind needs "object4" of its own detail type, since it is cast and
        // dereferenced with no null check. The delete button is made visible only when that
        // uploader id equals the current user's id; otherwise it keeps the visibility the layout
        // gives it.
        if ("Team".equals(PhotoFlag)) {
            photoTeamDetailEntity = (PhotoTeamDetailEntity) getIntent().getSerializableExtra("object4");
            if (photoTeamDetailEntity.getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                editPhotoDelete.setVisibility(View.VISIBLE);
            }
        } else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag)) {
            photoClassDetailEntity =(PhotoClassDetailEntity) getIntent().getSerializableExtra("object4");
            if (photoClassDetailEntity.getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                editPhotoDelete.setVisibility(View.VISIBLE);
            }
        }else if ("TrainingInstitution".equals(PhotoFlag)) {
            photoAgencyDetailEntity =(PhotoAgencyDetailEntity) getIntent().getSerializableExtra("object4");
            if (photoAgencyDetailEntity.getUserId( )== MTMicroteamApplication.getCurrentUser().getUserid()) {
                editPhotoDelete.setVisibility(View.VISIBLE);
            }
        } else if ("Match".equals(PhotoFlag)) {
            photoMatchDetailEntity=  (PhotoMatchDetailEntity) getIntent().getSerializableExtra("object4");
            if (photoMatchDetailEntity.getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                editPhotoDelete.setVisibility(View.VISIBLE);
            }
        }
        else if ("Cheer".equals(PhotoFlag)) {
            teamCheerDetailEntity=(TeamCheerDetailEntity) getIntent().getSerializableExtra("object4");
            if (teamCheerDetailEntity.getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                editPhotoDelete.setVisibility(View.VISIBLE);
            }
        }

        initViews();
    }

    /**
     * Back finishes without saving, while the confirm and delete buttons both route to this
     * activity's onClick.
     */
    private void initViews() {

        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_team_edit_photo);
        titleButtonButton.setText(R.string.wellarel_team_confirm);
        titleButtonButton.setOnClickListener(this);
        editPhotoDelete.setOnClickListener(this);

    }

    /**
     * Dispatches by view id: confirm saves at once, while delete first asks, and only the positive
     * answer calls deleteAlbum. The dialog is dismissed on both answers.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:
                submitData();
                break;
            case R.id.edit_photo_delete:
                DialogUtils.showHintDialog(mContext, getString(R.string.wellarel_team_photo_removenotrestore), new DialogUtils.OnDialogListener() {
                    @Override
                    public void onDialogPositiveListener(View dialogView, DialogInterface dialog) {
                        dialog.dismiss();
                        deleteAlbum();
                    }
                    @Override
                    public void onDialogNegativeListener(View dialogView, DialogInterface dialog) {
                        dialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Fills the kind's API format string to build the delete URL. Team and Cheer use the app-wide
     * teamsId; Class, HistoryClass and TrainingInstitution use agencyType and the app-wide
     * agencyId; Match needs only the album id.
     */
    private void deleteAlbum() {
        String url = "";
        if ("Team".equals(PhotoFlag)) {
            url = String.format(API.delTeamAlbum(), "http://www.footballapp.example:80/service",
                    "footballTeams",
                    MTMicroteamApplication.getInstance().teamsId,
                    albumId);
        } else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag) ) {
            url = String.format(API.delAgencyClassAlbum(), "http://www.footballapp.example:80/service",
                    agencyType,
                    MTMicroteamApplication.getInstance().agencyId,
                    albumId);
        }else if ("TrainingInstitution".equals(PhotoFlag)) {
            url = String.format(API.delAgencyAlbum(), "http://www.footballapp.example:80/service",
                    agencyType,
                    MTMicroteamApplication.getInstance().agencyId,
                    albumId);
        } else if ("Match".equals(PhotoFlag)) {
            url = String.format(API.editMatchAlbum(), "http://www.footballapp.example:80/service",
                    "footballMatch",
                    albumId);
        }else if ("Cheer".equals(PhotoFlag)) {
            url = String.format(API.delTeamCheerAlbum(), "http://www.footballapp.example:80/service",
                    "footballTeams",
                    MTMicroteamApplication.getInstance().teamsId,
                    albumId);
        }
        // Flag 10 is the value showDataButNull switches on to run the after-delete navigation.
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(10, this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    /**
     * title: 给服务器提交修改的相册数据
     */
    private void submitData() {
        // Checks run in order (name, then description, then network), and each failure shows one
        // toast and stops, so nothing is sent until all three pass.
        String   editPhotoNameStr = editPhotoName.getText().toString();
        if(TUtil.isNull(editPhotoNameStr)){
            TUtil.showToast(this, getResources().getString(R.string.wellarel_team_photo_name_nonull));
        }else{
            String editPhotoNameDescribeStr = editPhotoNameDescribe.getText().toString();
            if(TUtil.isNull(editPhotoNameDescribeStr)){
                TUtil.showToast(this, getResources().getString(R.string.wellarel_team_photo_desc));
            }else{
                if(NetWorkHelper.isNetworkAvailable(this)){
                    // The same two-key body is sent for every kind; only the URL, the HTTP method
                    // and the flag differ.
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("albumName",editPhotoNameStr);//相册名字
                    hashMap.put("albumDesc",editPhotoNameDescribeStr);//相册描述
                    String url;
                    // Team and Cheer are sent with PUT and flag 3; Class, HistoryClass,
                    // TrainingInstitution and Match with POST and flag 4. The flag picks the case
                    // of showDataButNull that handles the reply. Example: a Match album is POSTed,
                    // comes back with flag 4, and case 4 reopens the detail screen with kind
                    // "Match".
                    if ("Team".equals(PhotoFlag)) {
                         url = String.format(API.editTeamAlbum(), "http://www.footballapp.example:80/service",
                                "footballTeams",
                                albumId);
                        PutObjectPresenter   putObjectPresenter = new PutObjectPresenter(3,this);
                        putObjectPresenter.putDatas(url,hashMap);
                    } else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag)) {
                        // Class and HistoryClass share this URL, built from agencyType and the
                        // app-wide agencyId.
                        url = String.format(API.editAgencyClassAlbum(), "http://www.footballapp.example:80/service",
                                agencyType,
                                MTMicroteamApplication.getInstance().agencyId,
                                albumId);
                        PostObjectPresenter   postObjectPresenter= new PostObjectPresenter(4,this);
                        postObjectPresenter.postDatas(url,hashMap);
                    }else if ("TrainingInstitution".equals(PhotoFlag)) {
                          url = String.format(API.editAgencyAlbum(), "http://www.footballapp.example:80/service",
                                agencyType,
                                MTMicroteamApplication.getInstance().agencyId,
                                  albumId);
                        PostObjectPresenter   postObjectPresenter = new PostObjectPresenter(4,this);
                        postObjectPresenter.postDatas(url,hashMap);
                    }else if ("Match".equals(PhotoFlag)) {
                        url = String.format(API.editMatchAlbum(), "http://www.footballapp.example:80/service",
                                "footballMatch",
                                albumId);
                        PostObjectPresenter   postObjectPresenter = new PostObjectPresenter(4,this);
                        postObjectPresenter.postDatas(url,hashMap);
                    }else if ("Cheer".equals(PhotoFlag)) {
                        url = String.format(API.editTeamCheerAlbum(), "http://www.footballapp.example:80/service"
                                , "footballTeams"
                                , MTMicroteamApplication.getInstance().teamsId
                                ,  albumId);
                        PutObjectPresenter   putObjectPresenter = new PutObjectPresenter(3,this);
                        putObjectPresenter.putDatas(url,hashMap);
                    }

                    // Opened after the request is issued; hideLoading, either showError or
                    // showDataButNull closes it.
                    showLoadingProgressDialog();
                }else{
                    TUtil.showToast(this, getResources().getString(R.string.wellarel_find_hint_check_net));
                }
            }
        }

    }

    /**
     * Left empty because submitData opens the dialog itself.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {
     dismissProgressDialog();
    }

    /**
     * Both error callbacks only close the dialog, so the user stays on this screen with the typed
     * text intact and can submit again.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
      dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException ioException) {
        dismissProgressDialog();
    }

    /**
     * Left empty; this screen acts only on replies delivered to showDataButNull.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String jsonResult) {

    }

    /**
     * Handles a successful reply without data for every request flag. It builds the Intent for the
     * next screen by flag and kind, closes the open detail screen, starts that Intent and finishes
     * itself. Cheer skips the close and the start, and a Team delete returns before them.
     */
    @Override
    public void showDataButNull(int requestFlag, String result, String message, String errorMessage) {
        dismissProgressDialog();
        // Stays null when no branch below sets it; for Cheer that never matters, because Cheer
        // skips startActivity.
        Intent intent = null;
        switch (requestFlag){
                // Reached from Team and Cheer saves. Team also updates the shared PhotoEntity and
                // broadcasts it, while Cheer only returns RESULT_OK to its caller with the album
                // id as a long under "attribute".
                case  3: //修改了相册的信息传回来的
                    if ("Team".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Team");
                        intent.putExtra("attribute01", id);
                        // The new name is stored on the album before the event is sent, so the
                        // listening screen can update the album's row.
                        photoEntity.setTeamAlbumName(editPhotoName.getText().toString());
                        EventBus.send("MTTeamPhotoActivityOnrefresh", photoEntity);
                    } else if ("Match".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Match");
                        intent.putExtra("attribute01", id);
                    }else if ("Cheer".equals(PhotoFlag)) {
                        intent = new Intent();
                        intent.putExtra("attribute", albumId);
                        setResult(RESULT_OK, intent);
                    }

                    break;
                // Each branch opens a new MTTeamPhotoDetailActivity with the same PhotoEntity, the
                // kind, and the owner id under "attribute01"; HistoryClass is passed on as
                // "Class".
                case  4://通过POST修改了相册的信息传回来的
                    if ("Team".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Team");
                        intent.putExtra("attribute01", id);
                    } else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        if ("HistoryClass".equals(PhotoFlag)) {
                            intent.putExtra("attribute", "Class");
                        }else{
                            intent.putExtra("attribute", "Class");
                        }
                        intent.putExtra("attribute01", id);
                    }else if ("TrainingInstitution".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "TrainingInstitution");
                        intent.putExtra("attribute01", id);
                    } else if ("Match".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Match");
                        intent.putExtra("attribute01", id);
                    }
                    break;
                // After a delete, Team returns its result to the caller. The other kinds open the
                // album list (MTTeamPhotoActivity, which reads its kind and owner id) instead of the
                // detail screen.
                case  10://删除了相册传回来的
                    // A Team delete shows its own toast, broadcasts a refresh with no payload, and
                    // hands the detail Intent back through setResult before returning. As a result
                    // the detail screen is not finished here and the general success toast is not
                    // shown.
                    if ("Team".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("attribute", "Team");
                        intent.putExtra("attribute01", id);
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_photo_deletesuccess));
                        EventBus.send("MTTeamPhotoActivityDeleteOnrefresh");
                        setResult(RESULT_OK, intent);
                        finish();
                        return;
                    }else if ("Class".equals(PhotoFlag)||"HistoryClass".equals(PhotoFlag)) {
                        // List Intents carry the kind under "PhotoFlag" and the owner id under
                        // "attribute", not "attribute01" as the detail Intents do. Example:
                        // deleting a HistoryClass album opens the list with PhotoFlag "Class" and
                        // the id first read from "attribute01".
                        intent = new Intent(mContext, MTTeamPhotoActivity.class);
                        intent.putExtra("object", photoEntity);
                        if ("HistoryClass".equals(PhotoFlag)) {
                            intent.putExtra("PhotoFlag", "Class");
                        }else{
                            intent.putExtra("PhotoFlag", "Class");
                        }
                        intent.putExtra("attribute", id);
                    }else if ("TrainingInstitution".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("PhotoFlag", "TrainingInstitution");
                        intent.putExtra("attribute", id);
                    } else if ("Match".equals(PhotoFlag)) {
                        intent = new Intent(mContext, MTTeamPhotoActivity.class);
                        intent.putExtra("object", photoEntity);
                        intent.putExtra("PhotoFlag", "Match");
                        intent.putExtra("attribute", id);
                    }else if ("Cheer".equals(PhotoFlag)) {
                    }


                    break;
            }
        // For every kind but Cheer, the detail screen below is closed through its static instance
        // and replaced by the Intent built above. The user then lands on a newly started screen
        // instead of the earlier instance.
        if (!"Cheer".equals(PhotoFlag)) {
            MTTeamPhotoDetailActivity.instance.finish();
        }
        // Shown for every flag and kind that gets this far, for edits and deletes alike.
        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
        if (!"Cheer".equals(PhotoFlag)) {
            startActivity(intent);
        }
        finish();

        // This refresh runs after finish(). The training-institution history screen, where a
        // history class's albums are listed (no album list screen is open then), refreshes its
        // album tab, but only if that screen exists.
        if (MTTrainingInstitutionHistoryDetailsActivity.instance!=null) {//培训机构历史详情界面存在时刷新其相册
            MTTrainingInstitutionHistoryDetailsActivity.instance.tab2.onRefresh();
        }
    }
}
