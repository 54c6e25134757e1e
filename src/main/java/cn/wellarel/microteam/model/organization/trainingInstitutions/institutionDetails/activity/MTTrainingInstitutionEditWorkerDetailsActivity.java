/*
 * Lets the user edit one training-institution staff member, with head photo, personal fields and
 * an album of up to four photos, and saves the changes to the server. The member arrives as a
 * serialized ManagerDetailsBean under the "object" extra and fills the form in initData. Saving is
 * a chain of network steps driven by the DataCallBack callbacks and told apart by request flags:
 * the info PUT (3), then a photo-delete PUT (10) if server photos were removed, then an album
 * upload (6) after a background compression thread has finished. Each step starts only after the
 * previous one returned code "0000". The head photo is uploaded on its own (flag 5) as soon as it
 * is cropped, and the caller gets result 102 when something was saved and 101 otherwise.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ManagerResumePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTrainingInstitutionEditWorkerDetailsActivity extends MTProgressDialogActivity implements DataCallBack {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.add_worker_img1)
    ImageView addWorkerImg1;
    @Bind(R.id.tv_worker_name_1)
    EditText tvWorkerName1;
    @Bind(R.id.tv_worker_job_title_1)
    EditText tvWorkerJobTitle1;
    @Bind(R.id.tv_worker_duty_1)
    EditText tvWorkerDuty1;
    @Bind(R.id.tv_worker_sex_1)
    TextView tvWorkerSex1;
    @Bind(R.id.tv_worker_dateBirth_1)
    TextView tvWorkerDateBirth1;
    @Bind(R.id.tv_worker_country_1)
    TextView tvWorkerCountry1;
    @Bind(R.id.tv_worker_record_1)
    EditText tvWorkerRecord1;
    @Bind(R.id.addicon_recyclerview)
    RecyclerView addiconRecyclerview;
    @Bind(R.id.ll_icon)
    RelativeLayout llIcon;
    @Bind(R.id.edit_head)
    ImageView editHead;
    @Bind(R.id.view_duty)
    View viewDuty;
    @Bind(R.id.rl_duty)
    RelativeLayout rlDuty;
    private Context mContext;
    /**
     * Loaded from the "object" extra in initData; postCoachEnrollResourceTask writes the edited
     * values back into this same object and sends it as the PUT body.
     */
    private ManagerDetailsBean managerDetailsBean;

    /**
     * 图片布局数据源
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Holds the same selectedPhotos list as this activity, so each change to that list is followed
     * by notifyDataSetChanged.
     */
    private ChoosePhotoAdapter photoAdapter;
    public static final int REQUEST_CODE = 1;
    /**
     * 判断图片是否压缩成功
     */
    private volatile boolean isCompressSuc = false;
    /**
     * 压缩相册图片的线程
     */
    private GetPictureCopressThread getPictureCopressThread;

    /**
     * 名字 生日 性别 工作 简历 国籍
     */
    private String coachName, dateBirth, coachSex, coachDuty, coachRecord, coachCountry;

    /**
     * 记录删除图片的id
     */
    private List<Long> delId;
    /**
     * 图片路径
     */
    private String[] strURL;
    /**
     * 年龄，月，天，性别（1:男，2:女）
     */
    private int mAge = 0, mMonth = 0, mDay = 0;
    /**
     * Holds a sex code of 1 or 2; the handler indexes strs with mSex - 1, and the raw code is what
     * the PUT sends.
     */
    private short mSex;
    /**
     * 性别选择
     */
    private CharSequence[] strs;

    /**
     * 机构类型
     */
    private String agencyType = "footballAgency";
    /**
     * 压缩后的相册图片在SD卡的保存地址
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    /**
     * A new timestamped file is made each time the head image is tapped, and the file is deleted
     * after a successful upload and in onDestroy, so each crop writes to a fresh file.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_worker_details);
        ButterKnife.bind(this);
        mContext = this;
        // The order matters: index 0 is man and index 1 is woman, which matches sex codes 1 and 2
        // minus one.
        strs = new CharSequence[]{getString(R.string.wellarel_train_text_man), getString(R.string.wellarel_train_text_woman)};
        // initRecyclerView must run before initData, because initData calls
        // photoAdapter.notifyDataSetChanged.
        initView();
        initRecyclerView();
        initData();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_worker_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // The duty row and its divider are hidden; tvWorkerDuty1 is never filled or read, and the
        // duty that is sent is taken from tvWorkerJobTitle1.
        viewDuty.setVisibility(View.GONE);
        rlDuty.setVisibility(View.GONE);
        // Reset here so that back reports 102 only if a head upload succeeds during this screen.
        MTMicroteamApplication.isUpdate = false;
    }

    private void initRecyclerView() {
        addiconRecyclerview.setVisibility(View.VISIBLE);
        // Four columns, matching the adapter total of four and the picker limit of four set in
        // selectPhoto.
        addiconRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(mContext, selectedPhotos);
        photoAdapter.setmTotal(4);
        addiconRecyclerview.setAdapter(photoAdapter);
        TUtil.createHeadPicDir(headFiles);
    }

    /**
     * Passes the current local paths of selectedPhotos to the picker; its result comes back as
     * request 201 and is merged into selectedPhotos in onActivityResult.
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);

    }

    /**
     * Starts the given intent as request 202, which onActivityResult handles the same way as 201.
     */
    public void previewPhoto(Intent data) {
        startActivityForResult(data, 202);
    }

    private void initData() {
        Bundle mBundle = getIntent().getExtras();
        // Without extras the form keeps its layout defaults and managerDetailsBean stays null.
        if (mBundle != null) {
            managerDetailsBean = (ManagerDetailsBean) mBundle.getSerializable("object");
            DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
            // When the bean has a head URL, editHead is hidden and the remote image is shown round
            // in addWorkerImg1; otherwise editHead stays visible.
            if (!TUtil.isNull(managerDetailsBean.getHeadImgUrl())) {
                editHead.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(managerDetailsBean.getHeadImgUrl(), addWorkerImg1, displayImageOptions);
            }
            tvWorkerName1.setText(managerDetailsBean.getAgencyManagerName());//名字
            tvWorkerDateBirth1.setText(managerDetailsBean.getBirthday());//日期
            mSex = managerDetailsBean.getSex();//性别
            // A code other than 1 or 2 leaves the sex text as the layout set it, while mSex still
            // keeps the raw code.
            if (managerDetailsBean.getSex() == 1) {
                tvWorkerSex1.setText(getResources().getString(R.string.wellarel_train_text_man));
            } else if (managerDetailsBean.getSex() == 2) {
                tvWorkerSex1.setText(getResources().getString(R.string.wellarel_train_text_woman));
            }
            tvWorkerJobTitle1.setText(managerDetailsBean.getDuty());//工作
            tvWorkerRecord1.setText(managerDetailsBean.getResume());//简历
            //相册
            if (managerDetailsBean.getAgencyManagerAlbum() != null) {
                // The list is cleared first so the server album is not appended twice; each entry
                // carries only the server id and URL. saveTempPhotosId runs once the list holds
                // the server photos and before any edit.
                selectedPhotos.clear();
                for (ManagerResumePhotoBean resumePhotoBean : managerDetailsBean.getAgencyManagerAlbum()) {
                    BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                    beanGridViewPhoto.setImgId(resumePhotoBean.getAgencyManagerAlbumId());
                    beanGridViewPhoto.setImgUrl(resumePhotoBean.getAgencyManagerAlbumImgUrl());
                    selectedPhotos.add(beanGridViewPhoto);
                }
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }

        }
    }

    /**
     * Every bound click arrives here and is dispatched by view id.
     */
    @OnClick({R.id.title_button_back, R.id.add_worker_img1, R.id.tv_worker_sex_1, R.id.tv_worker_dateBirth_1, R.id.tv_worker_country_1, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // 102 tells the caller that something was saved during this screen (a head
                // upload), 101 that nothing was.
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.add_worker_img1:
                // The previous crop file is deleted and a new timestamped file is created before
                // ActivityUtil.editPicture, so each edit writes to a fresh file.
                FileUtils.deleteFile(headFiles);
                headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, headFiles);
                break;
            case R.id.tv_worker_sex_1:
                // The handler's HANDLER_MESSAGE_SEX case receives the chosen sex in msg.arg1.
                MethodsUtils.getInstens().selectSex(mContext, handler, 1);
                break;
            case R.id.tv_worker_dateBirth_1:
                // The current mAge is passed in; the handler's HANDLER_MESSAGE_AGE case receives
                // the chosen date.
                MethodsUtils.getInstens().selectAge(mContext, handler, mAge);
                break;
            case R.id.tv_classCoach_sex_1:
                MethodsUtils.getInstens().selectSex(mContext, handler, 1);
                break;
            case R.id.title_button_button://修改按钮
                submitData();
                break;
            default:
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Requests 201 (picker) and 202 (preview) change selectedPhotos in place through
        // PhotoUtils.photosManage; a null data intent leaves the list unchanged.
        if (resultCode == RESULT_OK && (requestCode == 201 || requestCode == 202)) {
            //相册
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        } else if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100)
                tvWorkerDateBirth1.setText(timeStr);
        } else if (requestCode == 2 || requestCode == 3 || requestCode == 4) {//剪切图片
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, headFiles, addWorkerImg1);
            if (requestCode == 3 && resultCode == RESULT_OK && !TUtil.isNull(UrlStr)) {
                DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
                ImageLoader.getInstance().displayImage(UrlStr, addWorkerImg1, displayImageOptions);
                editHead.setVisibility(View.GONE);
                // length() is 0 when the file is missing or empty, and then nothing is uploaded.
                if (headFiles.length() != 0) {
                    postCoachEnrollLogo();
                }
            }
        }
    }

    /**
     * Created with no Looper argument while the activity is being built, so its messages run on
     * the main thread and may update the views.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE:
                    HashMap<String, Integer> oneMap = (HashMap<String, Integer>) msg.obj;
                    // An mAge of 0 or less means the chosen date is rejected: the shown date stays
                    // as it was and a toast is shown.
                    mAge = oneMap.get("mAge");
                    if (mAge > 0) {
                        mMonth = oneMap.get("month");
                        mDay = oneMap.get("day");
                        // Month and day are zero-padded to two digits: year 1990, month 3 and day
                        // 12 give "1990-03-12", while month 11 stays "11".
                        tvWorkerDateBirth1.setText(oneMap.get("year") + "-" + (oneMap.get("month") > 9 ? oneMap.get("month") : ("0" + String.valueOf(oneMap.get("month")))) + "-" + (oneMap.get("day") > 9 ? oneMap.get("day") : ("0" + String.valueOf(oneMap.get("day")))));
                    } else {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_age_discrepancy));
                    }
                    break;
                case Contants.HANDLER_MESSAGE_SEX:
                    // arg1 of 1 gives strs[0] (man), and arg1 of 2 gives strs[1] (woman).
                    mSex = (short) msg.arg1;
                    tvWorkerSex1.setText(strs[mSex - 1]);
                    break;
            }
        }
    };

    public void submitData() {

        // Country is not read, and mAge, mMonth and mDay are not sent; the birth date is sent as
        // the text shown on screen.
        coachName = tvWorkerName1.getText().toString().trim();//名字
        dateBirth = tvWorkerDateBirth1.getText().toString().trim();//日期
        coachSex = tvWorkerSex1.getText().toString().trim();//性别
        coachDuty = tvWorkerJobTitle1.getText().toString().trim();//工作
        coachRecord = tvWorkerRecord1.getText().toString().trim();//简历
        // The name is the only required field; if it is empty, the save stops here with a toast
        // and no request is made.
        if (TUtil.isNull(coachName.trim())) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_name_null));
        } else if (NetWorkHelper.isNetworkAvailable(mContext)) {

            // localPaths is stored statically so that ResolvePostObjectData, which runs later from
            // the PUT callback, can tell whether an album upload is due.
            MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
            if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                // The thread is given the same folder that postCoachEnrollAlbum uploads from
                // (sdCardfilePth without the trailing slash).
                getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                getPictureCopressThread.start();
            }

            // The PUT starts at once, while the thread may still be running; the thread is joined
            // only in ResolvePostObjectData.
            postCoachEnrollResourceTask();
        } else {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * 修改人员信息
     */
    private void postCoachEnrollResourceTask() {
        // Writes the form values back into the bean so the whole bean becomes the PUT body; the
        // sex is sent as the numeric mSex, not as the displayed coachSex text.
        managerDetailsBean.setName(coachName);//名字
        managerDetailsBean.setBirthDay(dateBirth);//日期
        managerDetailsBean.setSex(mSex);//性别
        managerDetailsBean.setDuty(coachDuty);//工作
        managerDetailsBean.setResume(coachRecord);//简历
        String url = String.format(API.updateAgencyManagerInfo(), "http://api.sportsapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, managerDetailsBean.getAgencyManagerId());
        // Flag 3 sends this PUT's loading and result callbacks to the info-update cases in
        // showLoading and showDataButNull.
        PutObjectPresenter managerEnrolPresenter = new PutObjectPresenter(3, this);
        managerEnrolPresenter.putDatas(url, managerDetailsBean);
    }

    /**
     * 删除图片
     */
    private void postDeleteAgencyLicense(List<Long> delId) {
        // All removed ids go in one request as the imgId list, with imgRole naming the kind of
        // image.
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgRole","agencyManagerImg");
        map.put("imgId", delId);
        String url = String.format(API.updateImg(), "http://api.sportsapp.example:80/app", agencyType);
        // showLoading has no case for flag 10, so the dialog opened for flag 3 stays up during the
        // delete.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(10, this);
        putObjectPresenter.putDatas(url, map);
    }

    /**
     * 上传相册
     */
    private void postCoachEnrollAlbum() {
        String url = String.format(API.uploadAgencyUserImg(), "http://api.sportsapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId,
                managerDetailsBean.getAgencyManagerId(), 2);
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        // Uploads from sdCardfilePth under the field name agencyManagerAlbumImg; on code "0000",
        // flag 6 leads to ResolvePostMultiPicData.
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyManagerAlbumImg");
    }

    /**
     * 上传头像
     */
    private void postCoachEnrollLogo() {
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            // A missing or empty file sends nothing and shows no message.
            if (headFiles.length() > 0) {
                String url = String.format(API.uploadAgencyUserImg(), "http://api.sportsapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, managerDetailsBean.getAgencyManagerId(), 2);
                // Flag 5 opens and closes its own dialog, and on code "0000" it reaches
                // ResolvePostPicData.
                PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
                postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyManagerHeadImg");
            }
        } else {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flags 3 and 5 open the dialog; the delete (10) and album (6) steps run under the
        // dialog opened for 3.
        switch (requestFlag) {
            case 3://修改人员信息
                showLoadingProgressDialog();
                break;
            case 5://上传头像
                showLoadingProgressDialog();
                break;

        }

    }

    @Override
    public void hideLoading(int requestFlag) {
        // Flag 3 is not handled here because the save chain goes on; its dialog is closed in
        // finishActivity, on an error, or when compression fails.
        switch (requestFlag) {
            case 5://上传头像
                dismissProgressDialog();
                break;
            case 6://相册
                dismissProgressDialog();
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // A network failure in any step closes the dialog and ends the chain at that step.
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String message) {
        // A refused step ends the save: the wait closes and the failure is told.
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_modify_failure));
            return;
        }
        switch (requestFlag) {
            // No break: after a successful delete, control falls into case 3, so
            // ResolvePostObjectData runs again and goes on to the album step.
            case 10:
                delId.clear();
                // the deleted photos leave the snapshot too, so the next pass does not delete them again
                PhotoUtils.saveTempPhotosId(selectedPhotos);
            case 3://修改人员信息
                ResolvePostObjectData(datas);
                break;
        }

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" counts as success; other codes are told as a failure.
        if ("0000".equals(code)) {
            // The upload flags 5 and 6 are handled here; the PUT flags 3 and 10 are handled in
            // showDataButNull.
            switch (requestFlag) {
                case 5://上传头像
                    ResolvePostPicData(datas);
                    break;
                case 6://相册
                    ResolvePostMultiPicData(datas);
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_modify_failure));
        }
    }

    /**
     * 解析数据
     */
    private void ResolvePostObjectData(String datas) {
        // delId is kept in the field so that case 10 can clear it after the delete succeeds.
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);
        // Deletion comes first; the album upload waits until the delete's callback enters this
        // method again.
        if (delId.size() > 0) {
            postDeleteAgencyLicense(delId);
        } else {
            // Example with one removed server photo and two new ones: PUT 3 succeeds, delete 10
            // succeeds, this method runs again with no removed ids, joins the thread and uploads
            // the album as flag 6.
            if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                // Waits on the calling thread for the compress thread to end, then uploads only if
                // it reports success.
                try {
                    getPictureCopressThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isCompressSuc = getPictureCopressThread.isCompressSuc();
                if (isCompressSuc) {
                    postCoachEnrollAlbum();
                } else {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                }
            } else {
                // Nothing to delete and nothing to upload, so the save is complete.
                dismissProgressDialog();
                finishActivity();
            }
        }
    }

    /**
     * 解析数据
     */
    private void ResolvePostMultiPicData(String datas) {
        try {
            JSONArray jarray = new JSONArray(datas);
            // Only the first element is checked; an empty array throws a JSONException, which is
            // caught and printed, and the screen stays open.
            JSONObject newsObj = jarray.getJSONObject(0);
            if (newsObj != null) {
                File filesPath = new File(sdCardfilePth);
                // Deletes the whole compression folder before the screen finishes with result 102.
                FileUtils.deleteFile(filesPath);
                finishActivity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析数据
     */
    private void ResolvePostPicData(String datas) {
        // The result is 102 from now on, even if the user then leaves without saving; isUpdate
        // keeps it so on back.
        MTMicroteamApplication.isUpdate = true;
        setResult(102);
        // Only the local crop file is removed; addWorkerImg1 keeps showing the image that was
        // already loaded.
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_pic_success));
    }

    /**
     * 提交成功 返回
     */
    private void finishActivity() {
        // Ends a successful save with result 102, whatever isUpdate holds.
        dismissProgressDialog();
        setResult(102);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        } else {
            setResult(101);
        }
        // Removes any crop file left over from an edit that was never uploaded.
        FileUtils.deleteFile(headFiles);
        MyLog.e("TAGonDestroy");

    }

}
