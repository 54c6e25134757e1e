/*
 * Screen where a coach publishes an institution announcement, a class announcement or a class
 * notice, chosen by the "flag" string extra read in onCreate. The release button runs submitData,
 * which checks the input and the network, then posts the title and content through
 * PostObjectPresenter with tag 4. For announcements with picked photos it first starts a
 * compression thread. A successful tag 4 announcement reply yields the new id; the code then waits
 * for compression and uploads the album with tag 6. The progress dialog stays open across that
 * chain and is closed at its last step or on any failure.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description: 信息发布
 * 页面入口（教练）：机构公告，班级公告，上课通知
 */

public class MTClassAnnInformationReleaseActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener {
    public static final int REQUEST_CODE = 1;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_ann_title)  //公告标题
    EditText etAnnTitle;
    @Bind(R.id.et_course_score_evaluation)  //公告内容
    EditText etCourseScoreEvaluation;
    @Bind(R.id.addviolence_recyclerview) //添加照片
    RecyclerView addviolenceRecyclerview;
    private ChoosePhotoAdapter photoAdapter;
    private Context mContext;
    /** 用来记录从什么入口进入的 */
    private String  flag;
    /**
     * title and content are filled in submitData and read by the post methods; postNoticeTask
     * replaces a blank title with an empty string.
     */
    private String title;
    private String content;
    /** 调用相册选择的数据集合 */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Created only in submitData when photos are selected, and null until the first such submit.
     * ResolvePostObjectData joins it before the album upload.
     */
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Holds the compression thread's result, read once that thread has ended, before the album
     * upload.
     */
    private volatile boolean        isCompressSuc                 = false;

    /**
     * Fills the second format argument of every publish and upload URL built below.
     */
    private String  agencyType   =     "footballAgency";  //机构类型

    /**
     * Folder the album upload posts its files from, and which ResolvePostMultiPicData deletes
     * after success. It is the same path given to the compression thread, plus a trailing slash.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_information_release);
        ButterKnife.bind(this);
        // flag is null when the extra is absent. Then no branch in initView matches, and
        // submitData posts nothing, because it acts only on the three known values.
        flag = getIntent().getStringExtra("flag");
        mContext = this;
        initView();
    }

    private void initView() {
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_release));
        titleButtonButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(this);
        // Only the two announcement entries get the photo grid, with four columns. setmTotal(2)
        // matches the limit of two in selectPhoto. The adapter is given selectedPhotos, the list
        // that onActivityResult updates before notifyDataSetChanged.
        if ("AgencyAnnouncement".equals(flag) || "ClassAnnouncement".equals(flag)) {
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_btn_announcement));
            addviolenceRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
            photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
            photoAdapter.setmTotal(2);
            addviolenceRecyclerview.setAdapter(photoAdapter);
        } else if ("notice".equals(flag)) {
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_btn_drill_notification));
            addviolenceRecyclerview.setVisibility(View.GONE);
            etAnnTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    //提交数据
    private void submitData() {
        title = etAnnTitle.getText().toString().trim();
        content = etCourseScoreEvaluation.getText().toString().trim();
        // Input is rejected only when both fields are blank. A blank title with content "Rain
        // today" passes; two blank fields show the toast.
        if (TUtil.isNull(title.trim()) && TUtil.isNull(content.trim())) {  //公告标题和内容，有一个不为空，那么可以发送
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_complete_written_info));
            return;
        }
        if (NetWorkHelper.isNetworkAvailable(mContext)) {  //网络连接正常
            if ("AgencyAnnouncement".equals(flag) || "ClassAnnouncement".equals(flag)){
                // The selected paths are stored on the application instance, so
                // ResolvePostObjectData can later tell whether an album upload must follow the
                // text post.
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // Compression starts before the text post so that both run at once. Its result
                    // is read only after the text post has succeeded.
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution",
                            MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }

                postAnnouncementResourceTask();  //信息发布  1   机构公告  2  :   班级公告
            }else if ("notice".equals(flag)){
                postNoticeTask();  //信息发布  3  ：  上课通知
            }
        } else {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * 发布公告（机构公告和班级公告）
     *
     */
    private void postAnnouncementResourceTask() {
        //添加文本参数
        HashMap<String, String> params = new HashMap<String, String>();
        params.put("title", title);
        params.put("content", content);

        String url = "";
        // Both URLs take the base, agencyType and the agency id from the application instance. The
        // class announcement adds the class id as a fourth argument.
        if ("AgencyAnnouncement".equals(flag)){  //机构公告
            url = String.format(API.publishAgencyPublication(), "http://api.sportsclub.example:80/service",agencyType, MTMicroteamApplication.getInstance().agencyId);
        }else if ("ClassAnnouncement".equals(flag)){  //班级公告
            url = String.format(API.publishClassPublication(), "http://api.sportsclub.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId);
        }
        // Tag 4 routes the reply to case 4 of showLoading, hideLoading and resultDatas. The notice
        // post uses the same tag, and flag tells the two apart there.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, params);
    }

    /**
     * 发布公告资源（机构公告和班级公告）
     *
     */
    private void postAnnouncementAlbum(long agencyId) {
        String url = "";
        if ("AgencyAnnouncement".equals(flag)){  //机构公告
            url = String.format(API.uploadAgencyPublicationAlbum(), "http://api.sportsclub.example:80/service",agencyType, agencyId);
        }else if ("ClassAnnouncement".equals(flag)){ // 班级公告
            url = String.format(API.uploadAgencyPublicationAlbum(), "http://api.sportsclub.example:80/service",agencyType, agencyId);
        }
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        postMultiPicPresenter.postMultiPic(url,sdCardfilePth,"agencyPublicationImg");
    }


    /** 发布课程/上课通知
     *
     */
    private void postNoticeTask() {
        //添加文本参数
        HashMap<String, String> params = new HashMap<String, String>();
        // When TUtil.isNull flags the title, it becomes an empty string before it goes into the
        // params. The notice layout hides the title field, so this is the usual case.
        if (TUtil.isNull(title)){
            title = "";
        }
        params.put("title", title);
        params.put("content", content);

        String url = String.format(API.publishClassNotice(), "http://api.sportsclub.example:80/service",agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, params);
    }


    /**
     * 调用相册
     */
    public void selectPhoto() {
        /** 最多选择图片数为2 */
        int total = 2;
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(total);
        /** 传入已选图片的路径 */
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }


    /**
     * 预览已选图片
     *
     * @param intent 跳转图片浏览界面的Intent
     */
    public void previewPhoto(Intent intent) {
        // Request code 202 sends the preview result through the same photosManage step as a pick.
        startActivityForResult(intent, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        /** resultCode不为RESULT_OK，没有进行选取图片，直接跳过 */
        if (resultCode != RESULT_OK) {
            return;
        }

        /** 选择或预览图片后返回 */
        if (requestCode == 201 || requestCode == 202) {
            if (data != null) {
                // photosManage gets the request code with the data and updates selectedPhotos, and
                // then the grid is redrawn. photoAdapter exists only for the announcement entries,
                // which are the only ones that show the grid.
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * 显示对话框
     *
     * @param loadDataType
     */
    @Override
    public void showLoading(int loadDataType) {
        // Only tag 4 opens the dialog; tag 6 runs while the dialog opened by tag 4 is still
        // showing.
        switch (loadDataType) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    /**
     * 关闭对话框
     *
     * @param loadDataType  通过tag的不同来隐藏不同的数据请求的对话框
     */
    @Override
    public void hideLoading(int loadDataType) {
        // For announcements the dialog stays open after tag 4, so it covers the compression wait
        // and the album upload; tag 6 ends that chain.
        switch (loadDataType) {
            case 4:
                if ("notice".equals(flag)){  //发布上课通知，没有后续其他操作
                    dismissProgressDialog();
                }
                break;
            case 6:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * 网络请求失败时弹出通知给用户
     *
     * @param loadDataType  网络请求的Tag
     * @param error volley框架的异常信息
     */
    @Override
    public void showError(int loadDataType, VolleyError error) {
        // Both failure callbacks close the dialog whatever tag failed, so a failed album upload
        // also ends the wait.
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int loadDataType, IOException exception) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int loadDataType, String code, String codeResult, String codeMessage) {
        // A "0000" code with no data leaves the dialog and the screen as they are; any other code
        // counts as a failure.
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
        }
    }

    /**
     * 网络请求成功后的数据处理
     *
     * @param loadDataType  请求的标识，用来区分不同的请求
     * @param code          返回的code
     * @param jsonResult 返回的数据
     */
    @Override
    public void resultDatas(int loadDataType, String code, String jsonResult) {
        // Only code "0000" counts as success; any other code closes the dialog and tells the failure.
        if ("0000".equals(code)) {
            // A tag 4 notice finishes at once. Announcements go on to ResolvePostObjectData for
            // the new id and a possible album upload.
            switch (loadDataType) {
                case 4:
                    if ("notice".equals(flag)){  //发布上课通知，没有后续其他操作
                        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_release_success));
                        finish();
                    }else{
                        ResolvePostObjectData(jsonResult);
                    }
                    break;
                case 6:
                    ResolvePostMultiPicData(jsonResult);
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
        }
    }

    private void ResolvePostObjectData(String basicData){
        try {
            // The reply is a JSON array whose first object carries the new announcement id. The
            // key of that id depends on flag.
            JSONArray ja = new JSONArray(basicData);
            JSONObject jo = ja.getJSONObject(0);
            if (jo != null) {
                if ("AgencyAnnouncement".equals(flag) || "ClassAnnouncement".equals(flag)){
                    // agencyId here holds the value of agencyPublicationId or
                    // agencyClassPublicationId, and it stays 0 only if flag matches neither
                    // branch.
                    long agencyId = 0;
                    if ("AgencyAnnouncement".equals(flag)){
                        agencyId = jo.getLong("agencyPublicationId");  //机构公告ID
                    }else if ("ClassAnnouncement".equals(flag)){
                        agencyId = jo.getLong("agencyClassPublicationId");  //班级公告ID
                    }

                    //发布照片资源
                    if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0){  //选择了图片，发布照片
                        // Waits for the compression thread to end, then posts the album only if it
                        // reports success.
                        //等待图片压缩完成后再上传
                        try {
                            getPictureCopressThread.join();
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                        isCompressSuc = getPictureCopressThread.isCompressSuc();
                        if (isCompressSuc) {
                            postAnnouncementAlbum(agencyId);
                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                        }
                    }else {  //没有选择图片，隐藏对话框，提交成功
                        // With no photos, the text post is the whole release, so the dialog closes
                        // and the screen finishes here.
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_release_success));
                        finish();
                    }
                }else if ("notice".equals(flag)){
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_release_success));
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostMultiPicData(String basicData){
        try {
            // Any object at index 0 counts as success, and its content is not read. An empty array
            // makes getJSONObject throw, and the exception is only printed.
            JSONArray ja = new JSONArray(basicData);
            JSONObject jo = ja.getJSONObject(0);
            if (jo != null) {
                //清除图片压缩保存路径下所有文件
                File file = new File(sdCardfilePth);
                FileUtils.deleteFile(file);
                //发布成功之后，隐藏对话框，提示发布成功
                dismissProgressDialog();
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_release_success));
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
