/*
 * Collects an age range, a course description and up to four photos, then adds a course for the
 * current agency in two network steps. Submit checks the input, starts compressing the chosen
 * photos on a background thread into the sd card folder, and posts the course text under request
 * flag 4. When that post succeeds, the returned courseContentId is used to upload the compressed
 * folder under flag 6. Network results come back through the DataCallBack methods, which route by
 * request flag, while age and photo choices return through onActivityResult under request codes
 * 300, 201 and 202.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyCourseBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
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
 * 描述	      添加课程
 */
public class MTTrainingInstitutionADDCourseActivity extends MTProgressDialogActivity implements DataCallBack{

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_course_age)
    TextView etCourseAge;
    @Bind(R.id.et_course_content)
    EditText etCourseContent;
    @Bind(R.id.addicon_recyclerview)
    RecyclerView addiconRecyclerview;
    /**
     * Folder the compressed photos are written to and uploaded from; the compression thread is
     * given the same folder without the trailing slash, and the folder is deleted after a
     * successful upload.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";//sd卡存放文件的地址

    /**照片选择器适配器*/
    private ChoosePhotoAdapter photoAdapter;

    /***照片选择集合*/
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();

    /**
     * Fixed value placed into both request URLs as the agency type.
     */
    private String agencyType = "footballAgency";//机构类型
    /***第一步添加课程--时间段*/
    private String courseAge = null;
    /***第一步添加课程--课程介绍*/
    private String courseContent = null;

    /**
     * Created only when photos were chosen; ResolvePostObjectData joins it only under the same
     * localPaths check.
     */
    private GetPictureCopressThread getPictureCopressThread;

    /** 是否压缩成功 */
    private volatile boolean  isCompressSuc= false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_addcourse);
        // Binding has to follow setContentView so the ids can be found, and precede initView,
        // which uses the bound fields.
        ButterKnife.bind(this);
        initView();
    }

    /**
     * 方法描述：初始化View
     */
    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_add_course));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        addiconRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4,	StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(MTTrainingInstitutionADDCourseActivity.this, selectedPhotos);
        // The adapter's total of 4 matches the photo count of 4 that selectPhoto gives the picker.
        photoAdapter.setmTotal(4);
        addiconRecyclerview.setAdapter(photoAdapter);

    }

    /**
     * 方法描述：选择图片
     */
    public void selectPhoto(){
        PhotoPickerIntent intent = new PhotoPickerIntent(MTTrainingInstitutionADDCourseActivity.this);
        intent.setPhotoCount(4);
        // The paths already chosen are passed to the picker; its result returns under request code
        // 201 to onActivityResult.
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    /**
     * 方法描述：预览图片
     * @param intent 跳转数据
     */
    public void previewPhoto(Intent intent){
        // Request code 202 goes through the same photo branch in onActivityResult as 201.
        startActivityForResult(intent, 202);
    }

    @OnClick({R.id.title_button_back,R.id.title_button_button,R.id.et_course_age})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:	 	/**返回*/
                // Result 101 tells the caller the screen was left without adding; 102 is sent
                // after a successful add.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:	 	/**提交*/
                submitData();
                break;
            case R.id.et_course_age:	 		/**年龄段*/
                Intent intent = new Intent(MTTrainingInstitutionADDCourseActivity.this, TimePickAgeGroupActivity.class);
                // The age picker answers with result code 200 and a "timeStr" extra, which
                // onActivityResult writes into etCourseAge.
                startActivityForResult(intent, 300);
                break;


            default:
                break;
        }
    }

    /**
     * 方描述：提交数据
     */
    private void submitData() {
        //第一步添加课程
        courseAge = etCourseAge.getText().toString().trim();
        courseContent = etCourseContent.getText().toString().trim();

        // Both values are already trimmed, so an entry of only spaces reaches TUtil.isNull as an
        // empty string; if either check is true, the toast asks the user to complete the info.
        if(!(TUtil.isNull(courseAge.trim())||TUtil.isNull(courseContent.trim()))){ //判断非空
            if (NetWorkHelper.isNetworkAvailable(this)) {
                // The paths are kept on the application object so ResolvePostObjectData, which
                // runs later in a callback, sees the same list; compression runs while the course
                // post is in flight.
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);//填充压缩图片
                if(MTMicroteamApplication.localPaths!= null && MTMicroteamApplication.localPaths.size()>0) {
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                // The course text is posted whether or not photos were chosen; the image upload
                // waits until this post succeeds.
                postAddCourseResourceTask();//加课课程
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }else{
            TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_complete_written_info));
        }
    }

    /**
     * 方法描述：添加课程
     */
    private void postAddCourseResourceTask() {
        // The bean carries only age and content; the agency type and id go into the URL.
        AgencyCourseBean agencyCourseAddBean = new  AgencyCourseBean();

        agencyCourseAddBean.setCourseAge(courseAge);
        agencyCourseAddBean.setCourseContent(courseContent);

        String url = String.format(API.postAgencyCourse(), "http://server.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 marks this request in the callbacks: showLoading opens the dialog and resultDatas
        // sends the reply to ResolvePostObjectData.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, agencyCourseAddBean);
    }


    /**
     * 上传课程图片
     * @param courseContentId 课程id
     */
    private void postUploadAgencyCourseImg(String courseContentId) {

        String url = String.format(API.uploadAgencyCourseImg(), "http://server.example:80/app",agencyType, MTMicroteamApplication.getInstance().agencyId,courseContentId );
        // Flag 6 marks the upload: hideLoading closes the dialog for it and resultDatas sends the
        // reply to ResolvePostMultiPicData.
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyContentCourseImg");

    }
    /**
     * 方法描述：返回数据
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 comes from the age picker and RESULT_OK from photo pick or preview; for
        // example, choosing an age returns 200 with request code 300, and the text lands in
        // etCourseAge.
        if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if(requestCode==300){ //年龄段
                etCourseAge.setText(timeStr);
            }

        } else if (resultCode == RESULT_OK) {
            if(requestCode == 201 || requestCode == 202){
                if(data!=null){
                    // photosManage updates selectedPhotos in place, so notifying the adapter is
                    // enough to show the change.
                    PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                    photoAdapter.notifyDataSetChanged();
                }
            }
        }
    }

    /**
     * 方法描述：显示加加载时的方法
     * @param requestFlag 请求标识
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only flag 4 opens the dialog; the later upload under flag 6 keeps that same dialog on
        // screen.
        switch (requestFlag) {
            case 4://添加课程
                showLoadingProgressDialog();
                break;

            default:
                break;
        }
    }


    /**
     * 方法描述：显示加加载完成的方法
     * @param requestFlag 请求标识
     */
    @Override
    public void hideLoading(int requestFlag) {
        // Only flag 6 closes the dialog here, so one dialog covers both the course post and the
        // image upload.
        switch (requestFlag) {
            case 6:
                dismissProgressDialog(); //取消等待框
                break;
            default:
                break;
        }
    }


    /**
     * 方法描述：显示网络异常的信息
     * @param requestFlag 请求标识
     * @param volleyError 错误类型
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error overloads close the dialog and show the same network toast whatever the flag.
        dismissProgressDialog(); //取消等待框
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * 方法描述：显示网络异常的信息
     * @param requestFlag 请求标识
     * @param  e 错误类型
     */
    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog(); //取消等待框
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * 方法描述：加载返回的通用值
     * @param requestFlag 请求标识
     * @param code 返回的信息
     * @param datas 解析的数据
     * @param codeMessage 错误信息
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A refused request answers with no data: its dialog is closed and the server's message shown.
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(this, codeMessage);
        }
    }

    /**
     * 方法描述：解析数据
     * @param requestFlag 请求标识
     * @param code 返回的信息
     * @param datas 解析的数据
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Any other code is ignored here; a refusal with no data is shown by showDataButNull.
        if ("0000".equals(code)) {
            // The request flag picks the parser: 4 for the course post, 6 for the image upload.
            switch (requestFlag) {
                case 4://添加课程
                    ResolvePostObjectData(datas);
                    break;
                case 6:
                    ResolvePostMultiPicData(datas);
                    break;
            }
        }
    }


    /**
     * 方法描述：服删除图片和数据提交成功，显示提交成功且关闭页面
     * @param datas 解析的数据
     */
    private void ResolvePostMultiPicData(String datas) {
        try {
            // The reply is read as a JSON array whose first element is an object; if parsing
            // throws, the trace is printed and the screen stays open.
            JSONArray js = new JSONArray(datas);
            JSONObject joData = js.getJSONObject(0);
            if (joData != null) {
                File filesPath = new File(sdCardfilePth);
                // The compressed folder is removed before result 102 tells the caller to refresh.
                FileUtils.deleteFile(filesPath); // 如果提交成功删除改路径文件下所有数据
                TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_add_course_success));
                setResult(102);//添加课程 返回给详情刷新
                finish();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 方法描述：解析提交数据情况图片上传等一系列逻辑操作
     * @param datas 解析的数据
     */
    private void ResolvePostObjectData(String datas) {
        try {
            JSONArray js = new JSONArray(datas);
            JSONObject joData = js.getJSONObject(0);
            if (joData != null) {

                // The new course's id returned by the server goes into the upload URL.
                String courseContentId = joData.getString("courseContentId");
                if(MTMicroteamApplication.localPaths!= null && MTMicroteamApplication.localPaths.size()>0) {
                    //等待压缩结束，判断是否压缩成功
                    try {
                        // join blocks until compression ends, so the folder is complete and the
                        // thread's result is final; if the course post answers before compression
                        // finishes, this waits.
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    isCompressSuc = getPictureCopressThread.isCompressSuc();
                    if(isCompressSuc){
                        postUploadAgencyCourseImg(courseContentId);
                    }else{
                        dismissProgressDialog(); //取消等待框
                        TUtil.showToast(this, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                    }

                }else{//如果没有图片，添加课程成功后不用请求图片接口
                    dismissProgressDialog(); //取消等待框
                    TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_add_course_success));
                    setResult(102);//添加课程 返回给详情刷新
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


}
