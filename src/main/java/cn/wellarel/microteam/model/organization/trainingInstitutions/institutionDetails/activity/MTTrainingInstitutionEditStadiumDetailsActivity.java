/*
 * Edits one training ground's name, address, introduction, note and up to four photos, then saves
 * them through a chain of requests. initData fills the form from the serialized bean in the
 * "object" extra and snapshots the photo ids. The confirm button checks the name, starts a
 * compression thread for any local photos and posts the ground (flag 4). Each successful reply
 * feeds ResolvePostObjectData, which deletes removed photos (flag 3), then uploads compressed
 * photos (flag 6), and finishes with result 102 once nothing is left. The progress dialog opens on
 * flag 4 and is closed explicitly at each end of the chain.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.GroundPhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTrainingInstitutionEditStadiumDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.et_stadium_name_1)
    EditText etStadiumName1;
    @Bind(R.id.et_stadium_address_1)
    EditText etStadiumAddress1;
    @Bind(R.id.et_stadium_introduction_1)
    EditText etStadiumIntroduction1;
    @Bind(R.id.et_stadium_note_1)
    EditText etStadiumNote1;
    @Bind(R.id.addIMG_recyclerview)
    RecyclerView addIMGRecyclerview;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;

    /**
     * Created only when there are local paths: it is started in updateAgencyGroundData and joined
     * in ResolvePostObjectData.
     */
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * The ground being edited. It is loaded from the intent, updated from the form, and given its
     * id by the save reply.
     */
    private AgencyGroundBean agencyGroundBean;
    public static final int REQUEST_CODE = 0x01;
    // 接收展示图片
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();

    private ChoosePhotoAdapter photoAdapter;
    private String stadiumName, stadiumAddress, stadiumIntroduction, stadiumNote;
    /**
     * The upload reads from this folder. It is the same path handed to the compression thread plus
     * a trailing slash, and it is deleted after a successful upload.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";

    private String agencyType = "footballAgency";
    /**
     * Ids of photos removed since the snapshot, recomputed on each pass of ResolvePostObjectData.
     */
    private List<Long> delId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_addstadium);
        ButterKnife.bind(this);
        initView();
        // initView must run first, because initData notifies photoAdapter and initRecyclerView is
        // what creates it.
        initData();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_stadium_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        initRecyclerView();
    }

    private void initRecyclerView() {
        addIMGRecyclerview.setVisibility(View.VISIBLE);
        // Four columns, matching the four-photo limit set on both the adapter and the picker.
        addIMGRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4,
                StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addIMGRecyclerview.setAdapter(photoAdapter);
    }

    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        // The picker gets the local paths already chosen. Request 201 sends its result to the
        // photo branch of onActivityResult.
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        this.startActivityForResult(intent, 201);
    }

    public void previewPhoto(Intent intent) {
        // Request 202 shares the photo branch with 201, so PhotoUtils.photosManage handles both.
        this.startActivityForResult(intent, 202);
    }

    private void initData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // When extras exist, they must hold an AgencyGroundBean under "object", since its
            // getters below are called without a check.
            agencyGroundBean = (AgencyGroundBean) extras.getSerializable("object");
            etStadiumName1.setText(agencyGroundBean.getGroundName());
            etStadiumAddress1.setText(agencyGroundBean.getLocation());
            etStadiumIntroduction1.setText(agencyGroundBean.getIntroduction());
            etStadiumNote1.setText(agencyGroundBean.getRemark());
            if (agencyGroundBean.getGroundImgNetUrl() != null) {
                // Each server photo becomes a grid item holding its album id and URL.
                selectedPhotos.clear();
                for (GroundPhotoBean groundPhotoBean : agencyGroundBean.getGroundImgNetUrl()) {
                    BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                    beanGridViewPhoto.setImgId(groundPhotoBean.getAgencyGroundAlbumId());
                    beanGridViewPhoto.setImgUrl(groundPhotoBean.getAgencyGroundAlbumUrl());
                    selectedPhotos.add(beanGridViewPhoto);
                }
                // Records the loaded ids as the snapshot that later deletion checks compare the
                // grid against.
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A cancelled picker or a null result leaves the grid unchanged.
        if (resultCode == RESULT_OK
                && (requestCode == 201 || requestCode == 202)) {
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 80 && resultCode == 5) {
            // Request 80 with result code 5 comes back from the address picker, and only mAddress
            // reaches the form.
            String addr = data.getExtras().getString("addr");//具体位置
            String mAddress = data.getExtras().getString("mAddress");//具体位置
            String longitude = data.getExtras().getString("longitude");
            String latitude = data.getExtras().getString("latitude");
            etStadiumAddress1.setText(mAddress);
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                updateAgencyGroundData();
                break;
            case R.id.ll_location:
                // Request 80 matches the address branch of onActivityResult.
                Intent intent = ActivityUtil.setAddressIntnet(this);
                startActivityForResult(intent,80);
                break;
        }
    }

    private void updateAgencyGroundData() {
        stadiumName = etStadiumName1.getText().toString().trim();
        stadiumAddress = etStadiumAddress1.getText().toString().trim();
        stadiumIntroduction = etStadiumIntroduction1.getText().toString().trim();
        stadiumNote = etStadiumNote1.getText().toString().trim();
        // An empty name stops the save before any request or compression starts.
        if (TUtil.isNull(stadiumName.trim())) {
            TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_stadium_name_null));
        } else {
            if (NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionEditStadiumDetailsActivity.this)) {
                // Stored on the application so the check in ResolvePostObjectData, which runs
                // after the reply, sees the same list.
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // Compression runs in the background while the ground post is in flight, and
                    // its output is read only after join.
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                // Posted whether or not photos exist; the photo steps wait for this reply.
                postAddStadiumResourceTask();
            } else {
                TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    private void postAddStadiumResourceTask() {
        // Without extras no bean was loaded, so a new one is made and the save goes on with it.
        if (agencyGroundBean == null) {
            agencyGroundBean = new AgencyGroundBean();
        }
        agencyGroundBean.setGroundName(stadiumName);
        // The address field was filled from getLocation but is written back through
        // setDetailLocation.
        agencyGroundBean.setDetailLocation(stadiumAddress);
        agencyGroundBean.setIntroduction(stadiumIntroduction);
        agencyGroundBean.setRemark(stadiumNote);
        // The region codes are fixed: country to this constant, the others blank.
        agencyGroundBean.setCountryCode("1000000");
        agencyGroundBean.setProvinceCode("");
        agencyGroundBean.setCityCode("");
        agencyGroundBean.setCountyCode("");
        // Fills the template with the base address, the agency type and the bean's ground id.
        String url = String.format(API.updateAgencyGround(), "http://www.teamhub.example:80/api", agencyType, agencyGroundBean.getGroundId());
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, agencyGroundBean);
    }

    private void postDeleteAgencyLicense(List<Long> delId) {
        HashMap<String, Object> map = new HashMap<>();
        // Sends the removed ids under imgIdList with the agencyGround role, as a PUT tagged flag
        // 3.
        map.put("imgRole", "agencyGround");
        map.put("imgIdList", delId);
        String url = String.format(API.updateImg(), "http://www.teamhub.example:80/api", agencyType);
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, map);
    }

    private void postAddStadiumAlbum() {
        // Uses the ground id set from the save reply. The upload reads files from sdCardfilePth
        // and sends them under the name agencyGroundAlbum.
        String url = String.format(API.uploadAgencyGroundImg(), "http://www.teamhub.example:80/api", agencyType, agencyGroundBean.getGroundId());
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyGroundAlbum");
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 4 opens the dialog, and it stays up through the delete and upload steps.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Only flag 6 closes the dialog here; the other ends of the chain call
        // dismissProgressDialog directly.
        switch (requestFlag) {
            case 6:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // A failed step closes the dialog and keeps the screen open. Steps that already succeeded
        // are not undone.
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A refused step ends the save: the wait closes and the failure is told.
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_person_text_modify_failure));
            return;
        }
        switch (requestFlag) {
            case 3:
                // the deleted photos leave the snapshot too, so the next pass does not delete them again
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                ResolvePostObjectData(datas);
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the "0000" code advances the chain; any other code ends the save as a refusal.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 4:
                    ResolvePostObjectData(datas);
                    break;
                case 6:
                    ResolvePostMultiPicData();
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_person_text_modify_failure));
        }
    }

    /**
     * Runs after the ground post (flag 4) and again after the photo delete (flag 3), and decides
     * the next step.
     */
    private void ResolvePostObjectData(String datas) {
        // For example, datas of [{"agencyGroundId":12}] sets the ground id to 12, which the album
        // upload URL then uses. An empty reply or a parse error leaves the id as it was.
        if(!TUtil.isNull(datas)){
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(datas);
                JSONObject joData = null;
                joData = jsonArray.getJSONObject(0);
                if (joData != null)
                    agencyGroundBean.setGroundId(joData.getLong("agencyGroundId"));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Each pass deletes removed photos first, then uploads new ones, and otherwise finishes.
        // After the delete reply the snapshot is refreshed and this method runs again to reach the
        // upload.
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);
        if (delId.size() > 0) {
            postDeleteAgencyLicense(delId);
        } else if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
            // wait until the compression thread has finished before uploading
            try {
                getPictureCopressThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // A failed compression ends the save with the upload-failure message, although the
            // ground's text fields have already been saved.
            if (getPictureCopressThread.isCompressSuc()) {
                postAddStadiumAlbum();
            } else {
                dismissProgressDialog();
                TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_person_text_uploading_failure));
            }
        } else {
            // With nothing to delete or upload, the save ends here with result 102.
            dismissProgressDialog();
            TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_train_text_update_success));
            setResult(102);
            finish();
        }
    }

    private void ResolvePostMultiPicData() {
        File filesPath = new File(sdCardfilePth);
        // Once the upload has succeeded, the compressed copies in sdCardfilePth are deleted.
        FileUtils.deleteFile(filesPath);
        TUtil.showToast(MTTrainingInstitutionEditStadiumDetailsActivity.this, this.getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }
}
