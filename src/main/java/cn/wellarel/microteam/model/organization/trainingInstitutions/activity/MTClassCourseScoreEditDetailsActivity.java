/*
 * Lets the user edit an existing student score: the record arrives in the launching Intent, its
 * head image, name, comment, rating and server images are shown, and confirm sends the changes as
 * a chain of requests. submitData sends a PUT of score and comment (flag 3); its empty reply goes
 * to ResolvePostObjectData, which first sends a deletion of removed images (flag 11), whose reply
 * re-enters the same method, or else waits for the compression thread and posts new images (flag
 * 6). Request flags tie each presenter call to its callback branch. Local image paths pass between
 * submitData and ResolvePostObjectData through the static MTMicroteamApplication.localPaths.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CourseStudentScoreBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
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

/**
 * 教培管理员评价学生详情编辑activity
 */

public class MTClassCourseScoreEditDetailsActivity extends MTProgressDialogActivity implements DataCallBack {


    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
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

    /**
     * Id of the score record, read from the intent with a default of 0 and formatted into the PUT
     * and image upload URLs.
     */
    private long agencyStudentScoreId;

    /**
     * Record from the "object" extra that supplies the values initData shows.
     */
    private CourseStudentScoreBean courseStudentScoreBean;

    public static String identity = "coach";

    private String comment;    //评价内容

    /**
     * Overwritten from the rating bar in submitData before each PUT.
     */
    private int studentScore = -1;

    /**
     * Created only in submitData when there are local image paths; ResolvePostObjectData joins it
     * under the same condition.
     */
    private GetPictureCopressThread getPictureCopressThread;

    /**
     * Upload reads the compressed images from this folder and deletes it after a successful
     * upload.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";//默认缓存路径

   //新增照片相关
    public static final int REQUEST_CODE = 1;
    //新增照片
    private ChoosePhotoAdapter photoAdapter;
    //选择返回的图片数据(包括新增的和显示的)
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<BeanGridViewPhoto>();
    //图片是否压缩完成的标志(有可能不需要上传)
    private volatile boolean isCompressSuc = false;

    /**
     * Ids of server images the user removed, assigned in ResolvePostObjectData and cleared when
     * the deletion reply arrives.
     */
    private List<Long> delId;


    /**
     * Order matters: views must be bound before initView uses them, and initData runs after
     * initView because initView loads courseStudentScoreBean from the intent.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_course_score_edit_details);
        ButterKnife.bind(this);
        initView();
        initData(courseStudentScoreBean);
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_score2));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        agencyStudentScoreId = getIntent().getLongExtra("agencyStudentScoreId", 0);
        courseStudentScoreBean = (CourseStudentScoreBean) getIntent().getExtras().getSerializable("object");

        initRecyclerView();
    }

    /**
     * 初始化选择照片列表
     */
    private void initRecyclerView() {
        // Four columns, matching the adapter limit of 4 and the picker count in selectPhoto.
        addviolenceRecyclerview.setVisibility(View.VISIBLE);
        //四列网格显示
        StaggeredGridLayoutManager linearLayoutManager = new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL);
        addviolenceRecyclerview.setLayoutManager(linearLayoutManager);
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addviolenceRecyclerview.setAdapter(photoAdapter);
    }

    /**
     * 选择照片
     */
    public void selectPhoto() {
        // The picker gets the paths already chosen so it can show them as selected; request code
        // 201 is one of the two onActivityResult accepts.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));  //选中的图片路径
        startActivityForResult(intent, 201);
    }

    /**
     * 预览照片
     */
    public void previewPhoto(Intent intent) {
        // Uses request code 202 so the preview result is merged into selectedPhotos the same way
        // as a picker result.
        startActivityForResult(intent, 202);
    }

    private void initData(CourseStudentScoreBean courseStudentScoreBean) {
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(courseStudentScoreBean.getAgencyStudentHeadImgUrl())) {
            String imageUrl = "drawable://2130837761";
            ImageLoader.getInstance().displayImage(imageUrl, ivStudentHead, options);
        } else {
            ImageLoader.getInstance().displayImage(courseStudentScoreBean.getAgencyStudentHeadImgUrl(), ivStudentHead, options);
        }
        tvStudentName.setText(courseStudentScoreBean.getAgencyStudentName());// 学生姓名
        etCourseScoreEvaluation.setText(courseStudentScoreBean.getCourseComment());// 评价内容
        roomRatingbar.setRating(courseStudentScoreBean.getCourseScore());// 评分

        // 将图片的基本信息 填充到photo中
        if (courseStudentScoreBean.getCourseImgList() != null && courseStudentScoreBean.getCourseImgList().size() > 0) {
            // 获取当前选中的图片
            selectedPhotos.clear();
            // Server images carry only an id and a network URL here, which lets them be told apart
            // from newly picked local images later.
            for (CourseStudentScoreBean.StudentScoreImgBean studentScoreImgBean : courseStudentScoreBean.getCourseImgList()) {
                BeanGridViewPhoto photo = new BeanGridViewPhoto();
                photo.setImgId(studentScoreImgBean.getImgId());
                photo.setImgUrl(studentScoreImgBean.getImgNetUrl());
                selectedPhotos.add(photo);
            }
            //保存缓存记录 编辑模式删除后使用
            PhotoUtils.saveTempPhotosId(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * activity回调方法
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and null data are ignored; otherwise PhotoUtils.photosManage updates
        // selectedPhotos in place according to the request code.
        if (resultCode == RESULT_OK && (requestCode == 201 || requestCode == 202)) {
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();

            }
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:// 返回
                // Result code 101 marks a plain return, distinct from 102 set after a successful
                // update.
                setResult(101);
                finish();
                break;

            case R.id.title_button_button:// 提交
                submitData();
                break;

        }
    }

    private void submitData() {
        // The comment is trimmed, so a comment of only spaces counts as empty and stops the submit
        // with a toast.
        comment = etCourseScoreEvaluation.getText().toString().trim(); // 评价内容
        // The cast truncates the rating, for example 3.5 stars is sent as 3.
        studentScore = (int) roomRatingbar.getRating();// 当前评分
        if (TUtil.isNull(comment)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_evaluation_not_null));
            return;
        } else if (studentScore == -1) {
            studentScore = 0;
        }
        // Without a network nothing is sent and localPaths is left unchanged.
        if (NetWorkHelper.isNetworkAvailable(this)) {//网络连接时
            MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);//缓存本地图片路径
            /**
             * 如果Paths中的路经不为空，则压缩图片必须使用到子线程
             */
            if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                // Compression runs on its own thread while the PUT is in flight;
                // ResolvePostObjectData joins it before uploading.
                getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                getPictureCopressThread.start();
            }
            postStudentScore();
        } else {//无网络连接时
            TUtil.showToast(this, this.getString(R.string.wellarel_train_text_check_network));
        }
    }


    private void postStudentScore() {
        HashMap<String, Object> map = new HashMap<>();
        // The body holds only the score and comment; image changes are sent by separate requests.
        map.put("studentScore", studentScore);
        map.put("comment", comment);

        String hostAddrees = String.format(API.putAgencyStudentScore(), "http://www.sportsteam.example:80/app", agencyType, agencyStudentScoreId);
        // Flag 3 makes showLoading show the progress dialog, and the empty success reply comes
        // back through showDataButNull.
        PutObjectPresenter presenter = new PutObjectPresenter(3, this);
        presenter.putDatas(hostAddrees, map);
    }

    /**
     * 删除图片
     */
    private void postDelAgencyStudentScoreImg(List<Long> delUrls) {
        HashMap<String, Object> map = new HashMap<>();
        // The body names the image role and the list of ids to remove; flag 11 routes the reply
        // into the fall-through branch of showDataButNull.
        map.put("imgRole", "agencyStudentScoreImg");
        map.put("imgIdList", delUrls);
        String newUrl = String.format(API.updateImg(), "http://www.sportsteam.example:80/app", agencyType);
        PutObjectPresenter presenter = new PutObjectPresenter(11, this);
        presenter.putDatas(newUrl, map);
    }

    /**
     * 上传照片s
     */
    private void postUploadAgencyStudentScoreImg() {
        String hostAddrees = String.format(API.uploadAgencyStudentScoreImg(), "http://www.sportsteam.example:80/app", agencyType, agencyStudentScoreId);
        // Flag 6 routes the response to resultDatas and also lets hideLoading dismiss the dialog.
        PostMultiPicPresenter presenter = new PostMultiPicPresenter(6, this);
        presenter.postMultiPic(hostAddrees, sdCardfilePth, "agencyStudentScoreImg");
    }

    /**
     * 显示加载进度条的回调方法
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only the PUT shows the dialog; it stays up across the deletion and upload steps until
        // hideLoading, an error callback, or a finishing branch dismisses it.
        switch (requestFlag) {
            case 3:// 提交请求
                showLoadingProgressDialog();
                break;
        }
    }

    /**
     * 隐藏进度条的回调方法
     */
    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 6:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * 网络请求失败回调方法
     */
    @Override
    public void showError(int requestFlag, VolleyError mError) {
        // Every request flag fails the same way: the dialog is dismissed and a network toast is
        // shown.
        dismissProgressDialog();
        TUtil.showToast(this, this.getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * 网络请求失败回调方法
     */
    @Override
    public void showError(int requestFlag, IOException mError) {
        dismissProgressDialog();
        TUtil.showToast(this, this.getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * 请求回来的数据为空的回调方法
     */
    @Override
    public void showDataButNull(int requestFlag,  String backCode, String data, String message) {
        switch (requestFlag) {
            // Case 11 has no break, so after clearing the ids it falls into case 3 and the chain
            // continues with ResolvePostObjectData, which reassigns delId.
            case 11:
                //删除更新也需要上传逻辑过程
                delId.clear();
            case 3:// 提交成功
                ResolvePostObjectData();
                break;


        }
    }

    /**
     * 请求回来的数据正确的回调方法
     */
    @Override
    public void resultDatas(int requestFlag,  String backCode, String data) {
        // Only backCode "0000" is handled; for flag 6 the dialog is still dismissed by
        // hideLoading.
        if ("0000".equals(backCode)) {
            switch (requestFlag) {
                case 6://上传图片成功
                    ResolvePostMultiPicData(data);
                    break;
            }
        }
    }

    /**
     * PUT请求数据（未返回正确的数据）处理逻辑
     */
    private void ResolvePostObjectData() {
        //获取要刪除的图片id集合
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);

        //如果存在图片需要删除就发起删除请求
        if (delId.size() > 0) {
            postDelAgencyStudentScoreImg(delId);
        }

        //如果缓存图片集合有值的话
        else if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
            // Same non-empty condition under which submitData started getPictureCopressThread.
            //等待图片压缩完毕
            try {
                // join blocks the calling thread until compression ends.
                getPictureCopressThread.join();
            } catch (InterruptedException e) {
                // After an interrupt the success flag is still read from the thread.
                e.printStackTrace();
            }
            // Only when the compression thread reports success is the folder complete for the
            // multi-pic upload.
            isCompressSuc = getPictureCopressThread.isCompressSuc();
            if (isCompressSuc) {
                postUploadAgencyStudentScoreImg();
            } else {
                dismissProgressDialog();
                TUtil.showToast(this, this.getString(R.string.wellarel_person_text_uploading_failure));
            }
        }

        //只有当文字修改了，没有更新图片的情况
        else {
            // No removed and no new images means only text or rating changed, so the update is
            // already complete.
            dismissProgressDialog();
            finishActivity();
        }
    }

    /**
     * POST请求MulitiPic返回数据，resultCode=0000的返回数据处理逻辑
     */
    private void ResolvePostMultiPicData(String data) {
        try {
            // Only the first array element is checked; a parse failure leaves the cache folder in
            // place and shows a network toast.
            JSONArray jsonArray = new JSONArray(data);
            JSONObject obj = jsonArray.getJSONObject(0);
            if (obj != null) {
                File filesPath = new File(sdCardfilePth);
                FileUtils.deleteFile(filesPath);// 上传完成后删除本地压缩图片缓存
                finishActivity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TUtil.showToast(this, this.getString(R.string.wellarel_train_text_check_network));
        }
    }

    private void finishActivity() {
        TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_update_success));
        // 设置回调
        this.setResult(102);
        this.finish();
    }
}
