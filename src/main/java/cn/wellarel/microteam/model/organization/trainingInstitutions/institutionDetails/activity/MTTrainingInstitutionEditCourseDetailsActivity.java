/*
 * Edits an existing course, filling an age text, a content field and a four-column grid of up to
 * four photos from the course passed in the launching intent. On confirm it checks the fields and
 * the network, starts a thread that compresses local photos, and sends the updated course through
 * PutObjectPresenter. Each presenter reports to the DataCallBack methods under its flag: 3 for the
 * update, 11 for deleting photos, 6 for uploading. ResolvePostObjectData picks the next request
 * from what changed. Photo ids stored in initData let it find server photos the user removed;
 * success ends with result 102, back with 101.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.GroundPhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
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

/**
 * 课程详情编辑
 */

public class MTTrainingInstitutionEditCourseDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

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
     * The adapter shares the selectedPhotos list, so every change to that list must be followed by
     * notifyDataSetChanged.
     */
    private ChoosePhotoAdapter photoAdapter;

    // 数据源是动态的
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<BeanGridViewPhoto>();  //默认为空，表示还没有照片显示
    /**
     * Ids of photos loaded from the server that are no longer in selectedPhotos, recomputed on
     * each ResolvePostObjectData pass.
     */
    private List<Long> delId;
    /**
     * Created and started by submitData only when local photos exist; ResolvePostObjectData joins
     * it before uploading.
     */
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Folder the upload reads compressed files from; it is deleted after a successful upload.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    private volatile boolean isCompressSuc = false;
    /**
     * Path segment used in all three request URLs.
     */
    private String agencyType = "footballAgency";

    private AgencyCourseBean agencyCourseBean;
    /**
     * Trimmed field values read at save time and copied into agencyCourseBean before the update.
     */
    private String courseAge = null;
    private String courseContent = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_addcourse);
        ButterKnife.bind(this);
        initView();
        initData();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_course_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // Four columns match the limit of four passed to the adapter here and to the photo picker
        // in selectPhoto.
        addiconRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addiconRecyclerview.setAdapter(photoAdapter);
    }

    /**
     * Opens the picker with request code 201, preloaded with the local paths of the current
     * photos; onActivityResult merges its result back into selectedPhotos.
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        //此将所有未删除的图片路径直接放在此数组中
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    /**
     * Uses request code 202, which onActivityResult handles in the same branch as the picker.
     */
    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, 202);
    }

    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The launcher must put an AgencyCourseBean under "object", since the next lines
            // dereference it.
            agencyCourseBean = (AgencyCourseBean) bundle
                    .getSerializable("object");
            etCourseAge.setText(agencyCourseBean.getCourseAge());
            etCourseContent.setText(agencyCourseBean.getCourseContent());
            if (agencyCourseBean.getAgencyCourseImg() != null) {
                selectedPhotos.clear();
                // Ids are 1-based positions: a course with three server images gives ids 1, 2 and
                // 3, each paired with that image's URL.
                for (int i = 1; i < agencyCourseBean.getAgencyCourseImg().size() + 1; i++) {
                    GroundPhotoBean groundPhotoBean = agencyCourseBean.getAgencyCourseImg().get(i - 1);
                    BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                    beanGridViewPhoto.setImgId(i);
                    beanGridViewPhoto.setImgUrl(groundPhotoBean.getImgNetUrl());
                    selectedPhotos.add(beanGridViewPhoto);
                }
                // The ids and the id/URL pairs are stored before editing, so the ids of removed
                // photos can later be found and turned back into URLs for the delete request.
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                PhotoUtils.saveTempPhotosIdUrl(selectedPhotos);
                photoAdapter.notifyDataSetChanged();    //将数据更新
            }
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.et_course_age})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back: //返回
                // Back returns result 101 without saving anything.
                setResult(101);
                finish();
                break;

            case R.id.title_button_button: //保存
                submitData();
                break;

            case R.id.et_course_age://年龄
                Intent intent = new Intent(this, TimePickAgeGroupActivity.class);
                // Request 300 comes back in onActivityResult with result code 200 and the chosen
                // text under "timeStr".
                startActivityForResult(intent, 300);
                break;
        }
    }

    /**
     * Both fields must be non-empty after trimming, and the network must be up, before any request
     * is sent. Compression runs alongside the update request.
     */
    private void submitData() {
        courseAge = etCourseAge.getText().toString().trim();
        courseContent = etCourseContent.getText().toString().trim();
        //判断各字段是否填写完整
        if (TUtil.isNull(courseAge.trim()) || TUtil.isNull(courseContent.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
            return;
        }
        // 校验网络
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // Kept in the application-wide field because ResolvePostObjectData reads it later to
        // decide whether an upload is needed.
        MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
        if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {

            getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
            getPictureCopressThread.start();
        }
        // The update is sent whether or not compression started; the thread is awaited only after
        // the update succeeds.
        postUpDateAgencyCourse();
    }

    /**
     * 更新课程
     */
    private void postUpDateAgencyCourse() {
        // The bean is changed in place, with its own identifier as the only entry of the
        // identifier list.
        agencyCourseBean.setCourseAge(courseAge);
        agencyCourseBean.setCourseContent(courseContent);
        List<String> courseIdentyfies = new ArrayList<String>();
        courseIdentyfies.add(agencyCourseBean.getUniqueIdentify());
        agencyCourseBean.setCourseIdentyfies(courseIdentyfies);

        String url = String.format(API.upDateAgencyCourse(), "http://www.teamapp.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 3 makes showLoading open the dialog and makes showDataButNull continue the save
        // chain.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, agencyCourseBean);
    }

    /**
     * 删除图片
     *
     * @param delUrls
     */
    private void postDelAgencyCourseImg(List<String> delUrls) {
        // The delete body pairs the course identifier list with the URLs of the removed photos.
        HashMap<String, List<String>> map = new HashMap<>();
        List<String> courseIdentyfies = new ArrayList<String>();
        courseIdentyfies.add(agencyCourseBean.getUniqueIdentify());
        map.put("courseIdentyfies", courseIdentyfies);
        map.put("imgNetUrls", delUrls);
        String url = String.format(API.delAgencyCourseImg(), "http://www.teamapp.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 11 routes the empty-payload success back through showDataButNull.
        DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(11, this);
        deleteMultiObjectPresenter.deleteMultiDatas(url, map);
    }

    /**
     * 上传图片
     */
    private void postUploadAgencyCourseImg(String courseContentId) {
        String url = String.format(API.uploadAgencyCourseImg(), "http://www.teamapp.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId,
                courseContentId);
        // Flag 6 reaches resultDatas, which parses the upload response.
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyContentCourseImg");
    }

    /**
     * 图片选择器选择图片
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 is checked before RESULT_OK; only request 300 uses its "timeStr", and
        // the return keeps it out of the photo branch.
        if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            switch (requestCode) {
                case 300: //课程年龄
                    etCourseAge.setText(timeStr);
                    break;
            }
            return;
        }
        // A cancelled picker or missing data leaves selectedPhotos unchanged.
        if (resultCode != RESULT_OK || data == null) {
            return;
        }
        if (requestCode == 201 || requestCode == 202) {
            // photosManage updates selectedPhotos in place for both the picker and the preview
            // result.
            PhotoUtils.photosManage(requestCode, data, selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading(int requestFlag) {

        // Only flag 3 opens the dialog, so it stays up through the delete and upload steps until
        // one of the dismiss calls.
        switch (requestFlag) {
            case 3:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {

        switch (requestFlag) {
            // Closes the dialog when the upload request ends; the other flags close it in
            // ResolvePostObjectData, ResolvePostMultiPicData or showError.
            case 6:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Any failed request, whatever its flag, closes the dialog and shows the network toast,
        // which ends the save chain.
        this.dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        this.dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Flags 3 and 11 count as success with no payload.
        switch (requestFlag) {
            case 11:
                // Case 11 has no break, so after a delete it falls into case 3 and runs
                // ResolvePostObjectData again. With the id snapshot reset to the current photos,
                // that second pass moves on to the upload or finish branch.
                delId.clear();
                // the deleted photos leave the snapshot too, so the next pass does not delete them again
                PhotoUtils.saveTempPhotosId(selectedPhotos);
            case 3:
                ResolvePostObjectData();    //解析对象更新
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only responses whose code equals "0000" are handled, and only the upload flag 6 is
        // parsed.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 6:
                    ResolvePostMultiPicData(datas);
                    break;
            }
        }
    }

    /**
     * Chooses the next step in this order: delete removed server photos, else upload local photos,
     * else finish. For example, removing one server photo and adding one local photo runs update
     * (3), delete (11), a second pass, upload (6), then finish.
     */
    private void ResolvePostObjectData() {
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);
        if (delId.size() > 0) {
            // Maps the removed ids back to URLs through the id and URL pairs stored in initData.
            List<String> delUrls = PhotoUtils.getDeletePhotosUrl(delId);
            postDelAgencyCourseImg(delUrls);
        }else if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {

            // Waits on the calling thread for the compressor to end and uploads only if it reports
            // success, because the upload reads the compressed files from sdCardfilePth.
            try {
                getPictureCopressThread.join();
            } catch (InterruptedException e) {
                // If interrupted, the stack trace is printed and the thread's success flag is
                // still read below.
                e.printStackTrace();
            }
            isCompressSuc = getPictureCopressThread.isCompressSuc();
            if (isCompressSuc) {
                postUploadAgencyCourseImg(agencyCourseBean.getUniqueIdentify());
            } else {
                // On a compression failure the activity stays open after the toast, so the user
                // can save again.
                this.dismissProgressDialog();
                TUtil.showToast(this, getResources().getString(R.string.wellarel_person_text_uploading_failure));
            }
        } else {
            // With no removed photos and no local photos, the update alone completes the save.
            this.dismissProgressDialog();
            finishActivity();
        }
    }

    private void ResolvePostMultiPicData(String datas) {

        try {
            // The response must be a JSON array; if parsing fails, the error is only printed and
            // the activity does not finish.
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            if (jsonObject != null) {
                File filesPath = new File(sdCardfilePth);
                // Removes the compressed copies once the upload has returned data.
                FileUtils.deleteFile(filesPath);
                this.dismissProgressDialog();
                finishActivity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the success toast and returns result 102 to the caller.
     */
    private void finishActivity() {
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }
}
