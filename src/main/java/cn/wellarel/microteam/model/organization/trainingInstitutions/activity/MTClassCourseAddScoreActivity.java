/*
 * Lets the user grade one student for a class course by showing the student's name and avatar and
 * collecting a star rating, a required text comment and up to four photos. Submitting starts
 * compressing the chosen photos on a background thread while the score is posted (flag 4). When
 * the reply carries the new score id, the activity waits for compression, uploads the compressed
 * directory (flag 6), deletes it, and finishes with result 102. The photo paths pass from submit
 * to reply handling through the static MTMicroteamApplication.localPaths.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CourseStudentGradeBean;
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
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The presenters report loading, errors and results through DataCallBack, and each callback
 * carries the request flag (4 for the score post, 6 for the picture upload) that picks the branch.
 */
public class MTClassCourseAddScoreActivity extends MTProgressDialogActivity implements DataCallBack {
    //压缩后的评论图片存放目录
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.iv_student_head)
    ImageView ivStudentHead;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.et_course_score_evaluation)
    EditText etCourseScoreEvaluation;
    @Bind(R.id.tv_upload_business_license)
    TextView tvUploadBusinessLicense;
    @Bind(R.id.room_ratingbar)
    RatingBar roomRatingbar;
    @Bind(R.id.addviolence_recyclerview)
    RecyclerView addviolenceRecyclerview;
    public final static int REQUEST_CODE = 1;
    //适配器
    private ChoosePhotoAdapter photoAdapter;
    //点击上传图片的摁钮时，选中图片的集合
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    /**
     * Created only when photos were chosen. ResolvePostObjectData joins it and reads its success
     * flag before any upload.
     */
    private GetPictureCopressThread getPictureCopressThread;
    private volatile boolean isCompressSuc = false;
    /**
     * Falls back to 0 when the starting intent lacks the extra. The value fills the last slot of
     * the score URL.
     */
    private long agencyClassCourseId;
    /**
     * Comes from the previous screen and supplies the name, avatar and agencyStudentId.
     * postStudentScore builds a separate bean for the request body.
     */
    private CourseStudentGradeBean courseStudentGradeBean = null;
    private int studentScore = -1;
    private String comment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_course_score_edit_details);
        // Binding must come before initView and initRecyclerView, because both dereference the
        // bound fields.
        ButterKnife.bind(this);
        initView();
        initRecyclerView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_btn_score));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        //获取上一页传来的数据
        agencyClassCourseId = getIntent().getLongExtra("agencyClassCourseId", (long) 0);
        // The extra is required: getStudentName is called on it straight away, so a missing extra
        // throws a NullPointerException here.
        courseStudentGradeBean = (CourseStudentGradeBean) getIntent().getSerializableExtra("CourseStudentGradeBean");
        tvStudentName.setText(courseStudentGradeBean.getStudentName());
        //图片数据处理
        DisplayImageOptions mOptionsWithRoundedCorners = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // A null or empty head image URL, as judged by TUtil.isNull, falls back to a fixed
        // drawable; otherwise the URL is loaded.
        if (TUtil.isNull(courseStudentGradeBean.getHeadImgUrl())) {//为null时，加载默认头像
            ImageLoader.getInstance().displayImage("drawable://2130837761", ivStudentHead, mOptionsWithRoundedCorners);
        } else {
            ImageLoader.getInstance().displayImage(courseStudentGradeBean.getHeadImgUrl(), ivStudentHead, mOptionsWithRoundedCorners);
        }
    }

    private void initRecyclerView() {
        // Lays the photo thumbnails out in four columns.
        addviolenceRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        // Passes 4 to the adapter, the same count the picker allows in selectPhoto.
        photoAdapter.setmTotal(4);
        addviolenceRecyclerview.setAdapter(photoAdapter);

    }

    // 选择图片
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        // Hands the picker the paths already chosen, so a second pick works from the current
        // selection.
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        // Request code 201 marks the picker and 202 the preview; onActivityResult handles only
        // these two.
        startActivityForResult(intent, 201);
    }

    /**
     * 预览图片
     *
     * @param intent
     */
    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, 202);
    }

    // 点击确定后执行此方法，所选图片的数据全部存储到了selectedPhotos中
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (requestCode == 201 || requestCode == 202) {
                if (data != null) {
                    // Merges the returned selection into selectedPhotos, the list the adapter was
                    // built with, so notifyDataSetChanged redraws the thumbnails.
                    PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Result 101 tells the caller nothing was submitted; a successful submit returns
                // 102 instead.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    /**
     * 数据提交
     */
    private void submitData() {
        comment = etCourseScoreEvaluation.getText().toString().trim();
        // getRating returns a float and the cast truncates it, so 3.5 stars becomes a score of 3.
        studentScore = (int) roomRatingbar.getRating();
        // Only the comment is mandatory; a rating of zero stars is still submitted.
        if (TUtil.isNull(comment)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_evaluation_not_null));
        } else {
            if (studentScore == -1) {//都没选星星，默认0分
                studentScore = 0;
            }
            if (NetWorkHelper.isNetworkAvailable(this)) {
                //把图片信息集合转换成路径集合
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    //开启线程开始压缩图片
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                //发送数据到服务器
                postStudentScore();
            } else {
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    /**
     * 发送分数到服务器
     */
    private void postStudentScore() {
        // The body carries only the comment and score. The student and course ids go into the URL,
        // and the student id comes from the bean received from the previous screen.
        CourseStudentGradeBean courseStudentGradeBean = new CourseStudentGradeBean();
        courseStudentGradeBean.setComment(comment);
        courseStudentGradeBean.setStudentScore(studentScore);

        // The API template is filled in order with the host, agencyType, the student id and the
        // course id.
        String url = String.format(API.postStudentScore(), "http://www.service-host.example:80/app", agencyType, this.courseStudentGradeBean.getAgencyStudentId(), agencyClassCourseId);
        // Flag 4 routes this request's callbacks to showLoading and to the ResolvePostObjectData
        // branch of resultDatas.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url,courseStudentGradeBean);
    }

    /**
     * 发送图片
     *
     * @param agencyStudentScoreId
     */
    private void uploadAgencyStudentScoreImg(long agencyStudentScoreId) {
        // The score id taken from the score-post reply links the pictures to the saved score.
        String url = String.format(API.uploadAgencyStudentScoreImg(), "http://www.service-host.example:80/app", agencyType, agencyStudentScoreId);
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6,this);
        // Uploads the files from sdCardfilePth, the compression output directory, under the part
        // name agencyStudentScoreImg.
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyStudentScoreImg");
    }

    /**
     * The dialog is shown only for the score post. It stays up through the photo upload and is
     * dismissed on flag 6, on the no-photo path, or on an error.
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only the score post opens the dialog, so one dialog spans both requests.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Finishing flag 4 does not hide the dialog, which stays up until the upload or another
        // exit path closes it.
        switch (requestFlag) {
            case 6:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Both error callbacks ignore the flag, close the dialog and show the same network
        // message.
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas,
                                String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" is handled; any other code is ignored here.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 4:
                    ResolvePostObjectData(datas);
                    break;
                case 6:
                    ResolvePostMultiPicData(datas);
                    break;
            }
        }
    }

    /**
     * 解析数据
     *
     * @param datas
     */
    private void ResolvePostObjectData(String datas) {
        try {
            JSONArray jaData = new JSONArray(datas);
            // The server returns an array whose first element holds the new id. An empty array
            // throws JSONException, which dismisses the dialog and tells the user.
            JSONObject joData = jaData.getJSONObject(0);
            if (joData != null) {
                // getLong throws JSONException when the key is missing, so the catch below covers
                // a reply without the id.
                long agencyStudentScoreId = joData.getLong("agencyStudentScoreId");
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    //等待压缩图片线程结束
                    try {
                        // Blocks until compression ends so the upload reads finished files. If
                        // interrupted, it logs and goes on to read the thread's flag anyway.
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    // If compression failed, the score is already saved on the server, but the
                    // activity stays open and only shows a failure toast.
                    isCompressSuc = getPictureCopressThread.isCompressSuc();
                    if (isCompressSuc) {
                        uploadAgencyStudentScoreImg(agencyStudentScoreId);
                    } else {
                        dismissProgressDialog();
                        TUtil.showToast(this, getString(R.string.wellarel_person_text_uploading_failure));
                    }
                } else {
                    // With no photos the flow ends here: close the dialog and return 102 at once.
                    dismissProgressDialog();
                    setResult(102);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * 解析数据
     *
     * @param datas
     */
    private void ResolvePostMultiPicData(String datas) {
        try {
            JSONArray jaData = new JSONArray(datas);
            JSONObject joData = jaData.getJSONObject(0);
            if (joData != null) {
                //删除图片，释放空间
                File filesPath = new File(sdCardfilePth);
                FileUtils.deleteFile(filesPath);
                setResult(102);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
