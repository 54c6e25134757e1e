/*
 * Lets the user choose up to nine photos, give them a name and description, then compresses and
 * uploads them as an album for an owner picked by an intent flag. onCreate reads the flag and
 * owner id, initViews maps the flag to a title and storage subfolder, and initData prepares that
 * folder. Grid taps open the picker or the pager, whose results come back through onActivityResult
 * into selectedPhotos. Confirm validates the input, compresses into the subfolder on a worker
 * thread, waits for it and posts; on a success reply resultDatas deletes the subfolder and closes
 * with a result.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionHistoryDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamSelectPhotoUpdateAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.PhotoPagerActivity;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;

public class MTTeamPhotoUpdateActivity extends  MTProgressDialogActivity implements View.OnClickListener,DataCallBack {
    private static final String TAG = MTTeamPhotoUpdateActivity.class.getSimpleName();

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.create_photo_name_lay1)
    TextView createPhotoNameLay1;
    @Bind(R.id.create_photo_name)
    EditText createPhotoName;
    @Bind(R.id.create_photo_name_lay)
    RelativeLayout createPhotoNameLay;
    @Bind(R.id.create_photo_name_describe_lay1)
    TextView createPhotoNameDescribeLay1;
    @Bind(R.id.create_photo_name_describe)
    EditText createPhotoNameDescribe;
    @Bind(R.id.fperson_friends)
    RelativeLayout fpersonFriends;
    @Bind(R.id.teamPhotoupdateGridview)
    GridView teamPhotoupdateGridview;
    private Context mContext;
    public static final int REQUEST_CODE = 1;
    private TeamSelectPhotoUpdateAdapter photoAdapter;
    /**
     * Photos currently chosen; the adapter receives this same list instance, so changes to it show
     * once notifyDataSetChanged is called, and the picker, pager and upload all read from it.
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<BeanGridViewPhoto>();
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Subfolder under external storage for the current flag, set in initViews; initData, the
     * compression thread, the upload and the cleanup in resultDatas all use it, so they work on
     * the same folder.
     */
    private String sdCardfilePth ;
    private boolean isCompressSuc = false;
    private String photoName;
    private String PhotoFlag;
    /**
     * Owner id from the launching intent, 0 when the extra is absent; it is formatted into the
     * upload URL.
     */
    private long attribute;
    private String photoDescribe;
    private ArrayList<String> photoStringPaths = new ArrayList<>();
    /**
     * Maps image URL to image id for the pager; two photos with the same URL keep only the last
     * id.
     */
    private HashMap<String, Long> photosHashMap = new HashMap<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamphotoupdate);
        ButterKnife.bind(this);
        mContext = this;
        PhotoFlag = getIntent().getStringExtra("PhotoFlag");
        attribute = getIntent().getLongExtra("attribute",0L);
        // initViews must run before initData, because it sets sdCardfilePth, which initData
        // appends to the storage root.
        initViews();
        initData();
        initRecycler();
    }
    private void initData() {
        File root = Environment.getExternalStorageDirectory();//sdcard根目录
        // Creates the subfolder and any missing parents.
        File downloadDir = new File(root.getAbsolutePath() + sdCardfilePth);
        if (!downloadDir.exists()) {
            downloadDir.mkdirs();
        }
        // 创建.temp文件
        String downloadRootDir = downloadDir.getPath();
        // Ensures a microteam.temp file exists in the subfolder; if creating it throws, the error
        // is only printed and onCreate continues.
        File file = new File(downloadRootDir + File.separator + "microteam"+ ".temp");
        if (!file.exists()) {
            try {
                file.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    private void initViews(){
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamPhotoUpdateActivity.this.finish();
            }
        });
        // Each flag picks a title and a subfolder; a flag matching none leaves both unset, while
        // the confirm button below is set up regardless.
        if ("Team".equals(PhotoFlag)) {
            titleButtonName.setText(R.string.wellarel_team_team_photo);
            sdCardfilePth = "/microteam/photo/team";
        }else if("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)){
            sdCardfilePth = "/microteam/photo/class";
            titleButtonName.setText(R.string.wellarel_train_text_class_highlight);
        }else if("TrainingInstitution".equals(PhotoFlag)){
            sdCardfilePth = "/microteam/photo/trainingInstitution";
            titleButtonName.setText(R.string.wellarel_train_text_photo);
        }else if ("Match".equals(PhotoFlag)) {
            titleButtonName.setText(R.string.wellarel_leagueandcup_match_photo);
            sdCardfilePth = "/microteam/photo/match";
        } else if ("Cheer".equals(PhotoFlag)) {
            titleButtonName.setText(R.string.wellarel_team_cheer_photo);
            sdCardfilePth = "/microteam/photo/cheer";
        }
        titleButtonButton.setText(getString(R.string.wellarel_team_confirm));
        titleButtonButton.setOnClickListener(this);
    }
    //初始化Recycler图片
    private void initRecycler() {
        photoAdapter = new TeamSelectPhotoUpdateAdapter(this, selectedPhotos);
        teamPhotoupdateGridview.setAdapter(photoAdapter);
        // Nine matches the picker limit set in selectPhoto.
        photoAdapter.setmTotal(9);
        //图片点击事件
        teamPhotoupdateGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A position equal to the photo count is the cell after the last photo and opens
                // the picker; lower positions open the pager at that index. With three photos,
                // position 3 opens the picker and position 1 previews the second photo.
                if (position == selectedPhotos.size()) {
                    // mContext was set to this in onCreate, so the check passes and selectPhoto
                    // runs on this activity.
                    if (mContext instanceof MTTeamPhotoUpdateActivity) {
                        ((MTTeamPhotoUpdateActivity) mContext).selectPhoto();
                    }
                } else {
                    // Both collections are rebuilt from selectedPhotos on every tap so the pager
                    // gets the current state.
                    photoStringPaths.clear();
                    photosHashMap.clear();
                    for (BeanGridViewPhoto beanGridViewPhoto : selectedPhotos) {
                        photoStringPaths.add(beanGridViewPhoto.getImgUrl());
                        photosHashMap.put(beanGridViewPhoto.getImgUrl(),beanGridViewPhoto.getImgId());
                    }
                    Intent intent = new Intent(mContext, PhotoPagerActivity.class);
                    intent.putExtra("current_item", position);
                    intent.putExtra("photos", photoStringPaths);
                    intent.putExtra("photos_map", photosHashMap);
                    // Request 202 marks pager results and 201 marks picker results;
                    // onActivityResult handles both the same way.
                    startActivityForResult(intent, 202);
                }
            }
        });

    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button: {
                photoName = createPhotoName.getText().toString().trim();
                photoDescribe = createPhotoNameDescribe.getText().toString().trim();

                // Checks run in the order name, description, photos; the first failure shows its
                // message and leaves the switch, so nothing is compressed or uploaded.
                if(TUtil.isNull(photoName)){
                    TUtil.showToast(MTTeamPhotoUpdateActivity.this,getString(R.string.wellarel_team_photo_name_nonull));
                    break;
                }
                if(TUtil.isNull(photoDescribe)){
                    TUtil.showToast(MTTeamPhotoUpdateActivity.this,getString(R.string.wellarel_team_photo_desc));
                    break;
                }
                if(selectedPhotos.size() == 0){
                    TUtil.showToast(MTTeamPhotoUpdateActivity.this,getString(R.string.wellarel_team_select_photo));
                    break;
                }

                // The loading dialog is shown before the network check.
                showLoadingProgressDialog();
                if(NetWorkHelper.isNetworkAvailable(MTTeamPhotoUpdateActivity.this)){
                    // The chosen photos' local paths go into the application-wide localPaths,
                    // which the compression thread is given.
                    MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                    if(MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() >0 ) {
                        // Compressed copies are written into the flag's subfolder, the same folder
                        // postMultiPic later uploads from.
                        getPictureCopressThread = new GetPictureCopressThread(FileUtils.getExterPath()+sdCardfilePth,MTMicroteamApplication.localPaths);
                        getPictureCopressThread.start();
                    }
                    if(MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0){
                        // wait for the compression thread, then upload
                        try {
                            // join blocks the calling thread until compression ends, so
                            // isCompressSuc reads a finished result; an interrupt is only printed
                            // and the flag is read anyway.
                            getPictureCopressThread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isCompressSuc = getPictureCopressThread.isCompressSuc();
                        // Only a successful compression leads to the upload; otherwise the dialog
                        // is closed and a failure message is shown.
                        if(isCompressSuc == true){
                            postMultiPic();
                        }else{
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_find_hint_create_failure));
                        }
                    }
                }else{
                    TUtil.showToast(this,getResources().getString(R.string.wellarel_find_hint_check_net));
                }

                break;
            }
        }
    }
    /**
     * 选择相册中的图片
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        // Passes the current local paths so the picker can show what is already chosen, with a cap
        // of nine.
        intent.setPhotoCount(9);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }
    /**
     * 预览相册中的图片
     */
    public void previewPhoto(Intent intent) {
        // Uses the picker's request code 201, so its result is handled like a picker result.
        startActivityForResult(intent, 201);
    }

    private void postMultiPic(){
        // This activity is the DataCallBack, so the outcome of the post arrives through the
        // callback methods below.
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6,this);
        String url = null;
        if("Team".equals(PhotoFlag)){
            // Each branch fills a URL template from API with a base address, a path segment and
            // the owner id. It then posts the subfolder's files under a branch-specific field
            // name, together with the name and description.
            url = String.format(API.uploadTeamAlbum(), "http://www.photoserver.example:80/api", "footballTeams", attribute);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "footballTeamAlbumImg",photoName,photoDescribe
                    );
        }else if("Class".equals(PhotoFlag) || "HistoryClass".equals(PhotoFlag)){
            // The class template also takes the agency id from the application object, placed
            // before the owner id.
            url = String.format(API.uploadAgencyClassLogoOrAlbum(), "http://www.photoserver.example:80/api","footballTeams", MTMicroteamApplication.getInstance().agencyId,attribute);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "agencyClassAlbum",photoName,photoDescribe
                    );
        }else if("TrainingInstitution".equals(PhotoFlag)){
            url = String.format(API.uploadAgencyLogoOrAlbum(), "http://www.photoserver.example:80/api","footballTeams", attribute);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "agencyAlbum",photoName,photoDescribe
                    );
        }else if("Match".equals(PhotoFlag)){
            url = String.format(API.uploadMatchLogoOrAlbum(), "http://www.photoserver.example:80/api","footballMatch", attribute);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "matchAlbum",photoName,photoDescribe
            );
        }else if("Cheer".equals(PhotoFlag)){
            url = String.format(API.uploadTeamCheerAlbum(), "http://www.photoserver.example:80/api","footballTeams", attribute);
            postMultiPicPresenter.postMultiPic(url, FileUtils.getExterPath() + sdCardfilePth, "teamCheerAlbum",photoName,photoDescribe
            );
        }
    }

    @SuppressLint("NewApi")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result other than RESULT_OK, including a cancel, is ignored.
        if (resultCode == RESULT_CANCELED || resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == 201 || requestCode == 202) {
            // A null data intent is skipped; otherwise PhotoUtils.photosManage receives the
            // request code, the data and selectedPhotos, and the grid is redrawn from that list.
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {
        // hideLoading and the error callbacks all close the dialog; showLoading does nothing,
        // since onClick has already shown it.
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException ioError) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code 0000 counts as success; any other code shows the failure message and keeps the
        // activity open.
        if("0000".equals(code)){
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_find_hint_create_success));
            //清除本地数据
            File filesPath = new File(FileUtils.getExterPath() + sdCardfilePth);
            // Deletes the subfolder holding the compressed copies once the upload has succeeded.
            FileUtils.deleteFile(filesPath);

            Intent intent = null;
            // The result intent only carries the refresh extra back to the caller; Cheer returns
            // RESULT_OK with no data intent.
            if("HistoryClass".equals(PhotoFlag)){
                intent = new Intent(mContext,MTTrainingInstitutionHistoryDetailsActivity.class);
            }else if ("Cheer".equals(PhotoFlag)) {
                // no result intent for cheer photos
            }else {
                intent = new Intent(mContext, MTTeamPhotoActivity.class);
            }
            if (intent != null) {
                intent.putExtra("attribute","refresh");
            }
            setResult(RESULT_OK,intent);
            finish();
        }else {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_find_hint_create_failure));
        }
    }
}
