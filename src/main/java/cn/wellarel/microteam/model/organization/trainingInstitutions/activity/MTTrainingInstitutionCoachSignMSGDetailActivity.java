/*
 * Collects a coach's or manager's sign-up details and submits them in a chain of up to three
 * network requests. The submit button checks the form and sets dutyRole from two mutually
 * exclusive check boxes. If album photos were chosen, it starts compressing them on a background
 * thread, then posts the details with flag 4. resultDatas routes each successful reply by flag:
 * the details reply stores the new id, then the album upload (flag 6) and the head-image upload
 * (flag 5) follow when their images exist, and the last step closes the screen. Photo picking, the
 * head-image pick, and the birth-date and sex pickers report back through onActivityResult and the
 * Handler, which fill the fields the submit path reads.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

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
import android.widget.CheckBox;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 教练员报名信息填写页
 */
public class MTTrainingInstitutionCoachSignMSGDetailActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.addicon_recyclerview)
    RecyclerView addiconRecyclerview;
    @Bind(R.id.ll_icon)
    RelativeLayout llIcon;
    @Bind(R.id.add_classCoach_img1)
    ImageView addClassCoachImg1;
    @Bind(R.id.tv_classCoach_name_1)
    EditText tvClassCoachName1;
    @Bind(R.id.tv_classCoach_dateBirth_1)
    TextView tvClassCoachDateBirth1;
    @Bind(R.id.tv_classCoach_sex_1)
    TextView tvClassCoachSex1;
    @Bind(R.id.tv_classCoach_duty_1)
    EditText tvClassCoachDuty1;
    @Bind(R.id.tv_classCoach_record_1)
    EditText tvClassCoachRecord1;
    @Bind(R.id.edit_head)
    ImageView editHead;
    @Bind(R.id.tv_coach_head)
    TextView tvCoachHead;
    public final static int REQUEST_CODE = 0x01;
    @Bind(R.id.tv_classCoach_job_title_1)
    EditText tvClassCoachJobTitle1;
    @Bind(R.id.cb_check_manager)
    CheckBox cbCheckManager;
    @Bind(R.id.cb_check_coach)
    CheckBox cbCheckCoach;
    private int index = 0;
    private Context mContext;
    private ChoosePhotoAdapter photoAdapter;
    /**
     * Shared with photoAdapter, which displays this same list. PhotoUtils.photosManage updates it
     * in onActivityResult, and submitData turns it into the local paths to compress.
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();

    /**
     * Started in submitData only when photos are chosen. ResolvePostObjectData joins it under the
     * same condition, read from MTMicroteamApplication.localPaths.
     */
    private GetPictureCopressThread getPictureCopressThread;
    private volatile boolean isCompressSuc = false;
    /**
     * Inserted into every request URL this screen builds.
     */
    private String agencyType = "footballAgency";
    /**
     * Temporary head-image file named by the current time in milliseconds. A pick whose crop
     * succeeds replaces it (see pickFiles), and the file is deleted after the logo upload and in
     * onDestroy, so none is left behind.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/",
            System.currentTimeMillis() + ".jpg");
    /** The current pick is written here; it becomes headFiles only when its crop succeeds. */
    private File pickFiles = headFiles;
    /**
     * Directory the album upload reads from, deleted after that upload succeeds. The compression
     * thread is given the same path without the trailing slash.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    /*年龄*/
    private int mAge = 0;
    /*出生月份*/
    private int mMonth = 0;
    /*出生日*/
    private int mDay = 0;
    /**
     * Filled from the details reply when dutyRole is 1 and used in the upload URLs for that role;
     * agencyManagerId plays the same part for dutyRole 2.
     */
    private long agencyCoachId;
    private long agencyManagerId;
    private String coachName;
    private String dateBirth;
    /**
     * 1-based index into R.array.SexArray, set by the handler and sent as the bean's sex. It stays
     * 0 until a choice arrives.
     */
    private short mSex;
    private String coachJobTitle;
    private String coachRecord;
    private String coachSex;
    /**
     * 1 when the coach box is checked and 2 when the manager box is. It selects the id, role
     * number and form field name used in both uploads.
     */
    private int dutyRole;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must run before ButterKnife.bind, because binding looks up views in the
        // content just set. initView then relies on the bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtinstitution_coach_sign_msgdetail);
        ButterKnife.bind(this);
        mContext = this;
        index = getIntent().getIntExtra("CoachSignUp", 0);

        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_worker_sign));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        TUtil.createHeadPicDir(headFiles);
        initRecyclerView();
    }


    private void initRecyclerView() {
        addiconRecyclerview.setVisibility(View.VISIBLE);
        // Four columns, matching the four-photo limit given to the adapter here and to the picker
        // in selectPhoto.
        addiconRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addiconRecyclerview.setAdapter(photoAdapter);
    }

    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        // Passing the current local paths opens the picker with the existing choices. Its result
        // returns with request code 201.
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    public void previewPhoto(Intent intent) {
        // A preview result comes back as 202 and is handled the same way as a pick, so removals
        // made in preview reach selectedPhotos.
        startActivityForResult(intent, 202);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker and preview results go to photosManage, which updates selectedPhotos in
        // place. The adapter is then refreshed so the grid shows the change.
        if (resultCode == RESULT_OK && (requestCode == 201 || requestCode == 202)) {
            if (data == null) {
                return;
            }
            PhotoUtils.photosManage(requestCode, data, selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        } else if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                tvClassCoachDateBirth1.setText(timeStr);
            }
        }
        /**获取系统图库图库*/
        if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
            // getPicture works with pickFiles and the ImageView for all three request codes and
            // returns an image URL string.
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, pickFiles, addClassCoachImg1);
            // Only request 3 with RESULT_OK commits a pick: the old headFiles is deleted and
            // pickFiles takes its place. For example, with headFiles at A and a new pick at B, A
            // is deleted and both fields then point to B.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                FileUtils.deleteFile(headFiles);
                headFiles = pickFiles;
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

                    ImageLoader.getInstance().displayImage(UrlStr, addClassCoachImg1, options);
                }
                editHead.setVisibility(View.GONE);
            }
        }
    }


    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.add_classCoach_img1, R.id.tv_classCoach_sex_1, R.id.tv_classCoach_dateBirth_1, R.id.cb_check_manager, R.id.cb_check_coach})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.cb_check_manager:
                // Each box is set to the opposite of the tapped one, so after any tap on either
                // box exactly one is checked, even if both started unchecked.
                cbCheckCoach.setChecked(cbCheckManager.isChecked() ? false : true);
                break;
            case R.id.cb_check_coach:
                cbCheckManager.setChecked(cbCheckCoach.isChecked() ? false : true);
                break;
            case R.id.add_classCoach_img1:
                // A previous uncommitted pick file is deleted before a new one is made. The
                // committed headFiles is kept, which is why the identity check is needed: on the
                // first tap both fields point to the same file.
                if (pickFiles != headFiles) FileUtils.deleteFile(pickFiles);
                pickFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/",
                        System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, pickFiles);
                break;
            case R.id.tv_classCoach_sex_1:
                // The handler is passed in; its sex case sets mSex and the label from the
                // message's arg1.
                MethodsUtils.getInstens().selectSex(this, handler, 1);
                break;
            case R.id.tv_classCoach_dateBirth_1:
                // The current mAge is passed in; it is 0 until an age has been accepted.
                MethodsUtils.getInstens().selectAge(this, handler, mAge);
                break;
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    /**
     * Checks run in order, role first and then name, and only the first failure shows a toast. The
     * details are read from the views at submit time.
     */
    private void submitData() {
        coachName = tvClassCoachName1.getText().toString().trim();
        dateBirth = tvClassCoachDateBirth1.getText().toString().trim();
        coachSex = tvClassCoachSex1.getText().toString().trim();
        coachRecord = tvClassCoachRecord1.getText().toString().trim();
        coachJobTitle = tvClassCoachJobTitle1.getText().toString().trim();
        if (!cbCheckCoach.isChecked() && !cbCheckManager.isChecked()) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_dutyRole_null));
        } else if (TUtil.isNull(coachName.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_name_null));
        } else {
            // The coach box takes precedence, though onClick keeps at most one box checked after
            // any tap.
            if (cbCheckCoach.isChecked()) {
                dutyRole = 1;
            } else if (cbCheckManager.isChecked()) {
                dutyRole = 2;
            }
            // 判断网络
            if (NetWorkHelper.isNetworkAvailable(this)) {
                // 图片压缩
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                // The compression thread runs while the details are posted. The details reply
                // joins it before uploading the album.
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                // 教练员报名
                postCoachEnrollResourceTask();
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    private void postCoachEnrollResourceTask() {
        // The bean takes its sex from mSex, not from the label text, and its duty from the
        // job-title field.
        CoachBean coachBean = new CoachBean();
        coachBean.setName(coachName);
        coachBean.setBirthDay(dateBirth);
        coachBean.setSex(mSex);
        coachBean.setDuty(coachJobTitle);
        coachBean.setResume(coachRecord);
        String url = String.format(API.enrollAgencyCoach(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, dutyRole);
        // Flag 4 links this request to showLoading's dialog and to ResolvePostObjectData in
        // resultDatas.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, coachBean);
    }

    // 教练员相册
    private void postCoachEnrollAlbum() {
        // Flag 6 routes the reply to ResolvePostMultiPicData. The URL carries the id and role
        // number that match dutyRole, and the form field name also changes with the role.
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        String url;
        if (dutyRole == 1) {
            url = String.format(API.uploadAgencyUserImg(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyCoachId, 1);
            postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyCoachResume");

        } else if (dutyRole == 2) {

            url = String.format(API.uploadAgencyUserImg(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyManagerId, 2);
            postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyManagerAlbumImg");
        }
    }

    // 教练员图片上传
    private void postCoachEnrollLogo() {
        // Flag 5 routes the reply to ResolvePostPicData and lets hideLoading dismiss the dialog.
        // The file sent is the committed headFiles.
        PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
        String url;
        if (dutyRole == 1) {
            url = String.format(API.uploadAgencyUserImg(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyCoachId, 1);
            postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyCoachImg");
        } else if (dutyRole == 2) {
            url = String.format(API.uploadAgencyUserImg(), "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyManagerId, 2);
            postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyManagerHeadImg");
        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // Only the details request shows the dialog. It stays up through the album and head
        // uploads, and is closed by hideLoading for flag 5 or by the explicit dismiss on the other
        // exits.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 5:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Any failed request closes the dialog and shows the network toast. The chain stops there,
        // with no retry.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    }

    @Override
    public void resultDatas(int requestFlag, String code, String data) {
        // A reply moves the chain forward only when its code equals "0000". Other codes are not
        // acted on here.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 4:
                    // 教练员报名
                    ResolvePostObjectData(data);
                    break;
                case 5:
                    // 教练员图片
                    ResolvePostPicData(data);
                    break;
                case 6:
                    // 教练员相册
                    ResolvePostMultiPicData(data);
                    break;
            }
        }
    }

    private void ResolvePostObjectData(String data) {
        try {
            // The reply is a JSON array; its first object holds the new id, under "agencyCoachId"
            // for role 1 or "agencyManagerId" for role 2.
            JSONObject joData = new JSONArray(data).getJSONObject(0);
            if (joData != null) {
                if (dutyRole == 1) {
                    agencyCoachId = joData.getLong("agencyCoachId");
                } else if (dutyRole == 2) {
                    agencyManagerId = joData.getLong("agencyManagerId");
                }
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {

                    try {
                        // join blocks the calling thread until compression ends, so the success
                        // flag read next is final.
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    isCompressSuc = getPictureCopressThread.isCompressSuc();
                    if (isCompressSuc) {
                        postCoachEnrollAlbum();
                    } else {
                        // 如果照片没压缩成功，则不提交相册数据
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                    }
                } else {
                    // 教练员logo
                    if (headFiles.length() != 0) {
                        postCoachEnrollLogo();
                    } else {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_enroll_success));
                        finish();
                    }
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostMultiPicData(String data) {
        try {
            JSONObject joData = new JSONArray(data).getJSONObject(0);
            if (joData != null) {
                File filesPath = new File(sdCardfilePth);
                // The compressed copies are removed once the album has uploaded. The
                // logo-or-finish choice that follows is the same one made when there are no
                // photos.
                FileUtils.deleteFile(filesPath);
                // 教练员logo
                if (headFiles.length() != 0) {
                    postCoachEnrollLogo();
                } else {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_enroll_success));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostPicData(String data) {
        // The reply body is not parsed; reaching this method means the code check passed, and the
        // head upload ends the chain.
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_enroll_success));
        finish();
    }

    /**
     * 选择性别和输入年龄
     */
    Handler handler = new Handler() {

        public void handleMessage(Message msg) {

            switch (msg.what) {
                // 设置年龄
                case Contants.HANDLER_MESSAGE_AGE:
                    HashMap<String, Integer> maps = (HashMap<String, Integer>) msg.obj;
                    // mAge is stored even when it is not positive. Only a positive age updates the
                    // month, the day and the text.
                    mAge = maps.get("mAge");
                    if (mAge > 0) {
                        mMonth = maps.get("month");
                        mDay = maps.get("day");
                        // Pads month and day to two digits. For example, year 1990, month 3 and
                        // day 12 give "1990-03-12".
                        tvClassCoachDateBirth1.setText(maps.get("year") + "-" + (maps.get("month") > 9 ? maps.get("month") : "0" + maps.get("month").toString()) + "-" + (maps.get("day") > 9 ? maps.get("day") : "0" + maps.get("day").toString()));

                    } else {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_age_discrepancy));
                    }
                    break;
          /*
           * 选择性别
           */
                case Contants.HANDLER_MESSAGE_SEX:
                    mSex = (short) msg.arg1;
                    String[] array = getResources().getStringArray(R.array.SexArray);
                    // arg1 is 1-based, so mSex 1 selects array[0].
                    tvClassCoachSex1.setText(array[mSex - 1]);
                    break;
            }
        }

    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // headFiles and pickFiles may point to the same file when no pick is pending. Otherwise
        // this removes both the committed image and an abandoned pick.
        FileUtils.deleteFile(headFiles);
        FileUtils.deleteFile(pickFiles);
    }
}
