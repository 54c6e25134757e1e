/*
 * Runs a form that adds a stadium (ground) to the current training agency, with up to four photos
 * attached. On submit, the code checks the name and the network, starts a thread that compresses
 * any picked photos, and posts the text fields as request flag 4. The reply gives the new ground
 * id. With photos, the activity waits for that thread, uploads a folder under /sdcard as the
 * ground's album (flag 6), deletes the folder and finishes with 102. Without photos it finishes
 * right after the first post. The DataCallBack methods route both replies by these flags.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyGroundBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 培训机构-添加场馆
 */
public class MTTrainingInstitutionADDStadiumActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /**
     * ButterKnife.bind in onCreate fills these fields, and they are null before that call, so
     * initView and initRecyclerView must run after it.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_stadium_name_1)
    EditText etStadiumName1;
    @Bind(R.id.et_stadium_address_1)
    EditText etStadiumAddress1;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;
    @Bind(R.id.et_stadium_introduction_1)
    EditText etStadiumIntroduction1;
    @Bind(R.id.et_stadium_note_1)
    EditText etStadiumNote1;
    @Bind(R.id.addIMG_recyclerview)
    RecyclerView addIMGRecyclerview;

    /**
     * Set in onCreate and used as the toast context in the network callbacks.
     */
    private Context mContext;

    //选择图片后，返回的列表信息
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Built over selectedPhotos, so after a change to that list, a call to notifyDataSetChanged
     * redraws the grid.
     */
    private ChoosePhotoAdapter photoAdapter;

    /**
     * Assigned only when submitData finds picked photos. ResolvePostObjectData joins it under the
     * same check.
     */
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Copied from the thread after join, and decides whether the album upload runs.
     */
    private volatile boolean isCompressSuc = false;
    public static final int REQUEST_CODE = 1;

    /**
     * Fills a format slot in both endpoint URLs.
     */
    private String agencyType = "footballAgency";
    private String stadiumName, stadiumAddress, stadiumIntroduction, stadiumNote;
    /**
     * Read from the flag-4 reply and put into the album upload URL.
     */
    private long agencyGroundId;
    /**
     * The folder uploaded as the album and deleted after success. It is the same directory passed
     * to the compression thread, apart from the trailing slash.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_addstadium);
        // Binding must come before initView and initRecyclerView, because both use the bound
        // fields at once.
        ButterKnife.bind(this);
        mContext=this;
        initView();
        initRecyclerView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_add_stadium));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        titleButtonButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(this);
        llLocation.setOnClickListener(this);
        
    }

    private void initRecyclerView() {
        addIMGRecyclerview.setVisibility(View.VISIBLE);
        // Lays the photo grid out in four columns.
        StaggeredGridLayoutManager staggeredGridLayoutManager=new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        addIMGRecyclerview.setLayoutManager(staggeredGridLayoutManager);
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        // Uses the same value, 4, that selectPhoto passes to setPhotoCount.
        photoAdapter.setmTotal(4);
        addIMGRecyclerview.setAdapter(photoAdapter);
    }

    //添加图片
    public void selectPhoto() {
        // The current local paths go to the picker, and request code 201 brings its result back to
        // onActivityResult.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    public void previewPhoto(Intent intent) {
        // Code 202 makes a preview result take the same branch as a picker result.
        startActivityForResult(intent, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results both pass through photosManage with their request code, and
        // that call updates the shared list in place. A cancelled result or null data leaves the
        // list as it is.
        if (resultCode == RESULT_OK && (requestCode == 201 || requestCode == 202)) {
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        } else if (requestCode == 80 && resultCode == 5) {// 获取详细地址
            Bundle bundle = data.getExtras();
            String addr = bundle.getString("addr");
            String mAddress = bundle.getString("mAddress");
            String longitude = bundle.getString("longitude");
            String latitude = bundle.getString("latitude");
            MyLog.d("TAGlat==" + latitude + "lon==" + longitude);
            etStadiumAddress1.setText(mAddress);
        }

    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Back returns result 101, which differs from the 102 set after a successful add.
                setResult(101);
                finish();
                break;

            case R.id.ll_location:
                Intent loctionIntent = ActivityUtil.setAddressIntnet(this);
                // Request code 80 matches the address branch in onActivityResult.
                startActivityForResult(loctionIntent, 80);
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    private void submitData() {
        // All four fields are trimmed, but only the name is required. For example, a name of "  "
        // trims to empty, so the code shows a toast and sends nothing.
        stadiumName = etStadiumName1.getText().toString().trim();
        stadiumAddress = etStadiumAddress1.getText().toString().trim();
        stadiumIntroduction = etStadiumIntroduction1.getText().toString().trim();
        stadiumNote = etStadiumNote1.getText().toString().trim();
        if (TUtil.isNull(stadiumName.trim())) {
            TUtil.showToast(MTTrainingInstitutionADDStadiumActivity.this, getResources().getString(R.string.wellarel_train_text_stadium_name_null));
        } else {
            if (NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionADDStadiumActivity.this)) {

                // The paths are stored in a static application field, which ResolvePostObjectData
                // reads again later. For example, with two photos, compression starts and the post
                // below goes out at once, so the two run in parallel.
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // 压缩所选图片
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                // The ground is posted without waiting for compression. The wait happens only
                // after the id comes back.
                postAddStadiumResourceTask();
            } else {
                TUtil.showToast(MTTrainingInstitutionADDStadiumActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    private void postAddStadiumResourceTask() {
        AgencyGroundBean agencyGroundBean = new AgencyGroundBean();
        agencyGroundBean.setGroundName(stadiumName);
        agencyGroundBean.setDetailLocation(stadiumAddress);
        agencyGroundBean.setIntroduction(stadiumIntroduction);
        agencyGroundBean.setRemark(stadiumNote);

        // Each ground is sent with this fixed country code and empty province, city and county
        // codes.
        agencyGroundBean.setCountryCode("1000000");
        agencyGroundBean.setProvinceCode("");
        agencyGroundBean.setCityCode("");
        agencyGroundBean.setCountyCode("");

        // The URL template is filled with the base address, agencyType and the agency id held by
        // the application.
        String url = String.format(API.postAgencyGround(),
                "http://www.teamhub.example:80/teamhub", agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 makes showLoading open the dialog and sends the reply to ResolvePostObjectData.
        PostObjectPresenter presenter = new PostObjectPresenter(4, MTTrainingInstitutionADDStadiumActivity.this);
        presenter.postDatas(url, agencyGroundBean);
    }

    private void postAddStadiumAlbum() {
        String url = String.format(API.uploadAgencyGroundImg(),
                "http://www.teamhub.example:80/teamhub", agencyType, agencyGroundId);
        // Flag 6 makes hideLoading close the dialog and sends the reply to
        // ResolvePostMultiPicData. The folder path and the name agencyGroundAlbum go to the
        // upload.
        PostMultiPicPresenter presenter = new PostMultiPicPresenter(6, MTTrainingInstitutionADDStadiumActivity.this);
        presenter.postMultiPic(url, sdCardfilePth, "agencyGroundAlbum");
    }

    @Override
    public void showLoading(int requestFlag) {
        // The dialog opens only for flag 4.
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
        // The dialog closes only for flag 6, so it stays open across both requests. The photo-less
        // path dismisses it directly.
        switch (requestFlag) {
            case 6:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Any failure, whatever the flag, closes the dialog and shows the network toast.
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A refused add or album upload closes the dialog and tells the failure.
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" moves the flow on; any other code closes the dialog and tells the failure.
        if ("0000".equals(code)) {
            // Other flags with code "0000" do nothing here.
            switch (requestFlag) {
                case 4: //添加场馆资源
                    ResolvePostObjectData(datas);
                    break;
                case 6://添加场馆相册
                    ResolvePostMultiPicData(datas);
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
        }
    }

    private void ResolvePostObjectData(String datas) {//添加场馆资源，datas中有场馆id
        // The reply is expected to be a JSON array whose first object holds the id. For example,
        // [{"agencyGroundId":57}] sets agencyGroundId to 57. A JSONException, such as from an
        // empty array, is only printed.
        try {
            JSONArray ja = new JSONArray(datas);
            JSONObject joData = ja.getJSONObject(0);
            if (joData != null) {
                agencyGroundId = joData.getLong("agencyGroundId");
                //得到了场馆id，就添加场馆相册
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {//图片判空
                    // Waits for the compression thread to end, because the album upload reads the
                    // compressed files and must not start earlier. This branch uses the same check
                    // as submitData did before starting the thread, so getPictureCopressThread is
                    // set here.
                    try {
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If compression fails, the code shows the upload-failure toast and the screen
                    // stays open.
                    isCompressSuc = getPictureCopressThread.isCompressSuc();//判断图片是否压缩成功
                    if (isCompressSuc) {
                        postAddStadiumAlbum();
                    } else {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                    }
                } else {
                    // With no photos, the add is complete after the first post, so the activity
                    // finishes with 102.
                    dismissProgressDialog();
                    TUtil.showToast(MTTrainingInstitutionADDStadiumActivity.this, getResources().getString(R.string.wellarel_train_text_add_stadium_success));
                    setResult(102);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostMultiPicData(String datas) {
        File filesPath=new File(sdCardfilePth);
        // The compressed folder is removed once the album is uploaded, and then the activity
        // reports 102.
        FileUtils.deleteFile(filesPath);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_add_stadium_success));
        setResult(102);
        finish();
    }
}
