/*
 * Shows one training-institution coach for editing and sends the changes to the server. The
 * fragment arguments supply the CoachBean that fills the form and the resume photo grid, and the
 * picker dialogs report birth date and sex back through the Handler. submitData starts an image
 * compression thread and posts the coach record (flag 4). That reply drives an optional photo
 * delete (flag 3) and an album upload (flag 6) before the host activity finishes with result 102.
 * Tapping the avatar runs a separate camera or gallery, crop and upload chain (flag 5), and each
 * flag tells the DataCallBack methods which step answered.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachResumePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionEditCoachDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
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

/**
 * 进入机构进行班级教练详细信息编辑
 * */
public class MTClassCoachEditDetailsFragment extends Fragment implements DataCallBack {
    @Bind(R.id.addicon_recyclerview)
    RecyclerView addiconRecyclerview;
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Filled from the compression thread's result after ResolvePostObjectData joins that thread.
     */
    private volatile boolean isCompressSuc = false;
    /**
     * mAge is the last age the picker reported, or 0 before any pick; it is passed back to
     * selectAge on the next tap.
     */
    private int mAge = 0, mMonth = 0, mDay = 0;
    /**
     * Receives picker results. For HANDLER_MESSAGE_AGE, msg.obj is a map with keys mAge, year,
     * month and day. For HANDLER_MESSAGE_SEX, msg.arg1 holds the sex code.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE:
                    HashMap<String, Integer> sameDate = (HashMap<String, Integer>) msg.obj;
                    // mAge is stored before the check. A rejected date therefore still changes the
                    // value passed to selectAge, while the text, mMonth and mDay keep their
                    // earlier values.
                    mAge = sameDate.get("mAge");
                    if (mAge <= 0) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_age_discrepancy));
                        return;
                    }
                    mMonth = sameDate.get("month");
                    mDay = sameDate.get("day");
                    // Month and day below 10 get a leading zero: year 1990, month 3, day 17 gives
                    // "1990-03-17".
                    tvClassCoachDateBirth1.setText(new StringBuilder().append(sameDate.get("year"))
                            .append("-")
                            .append(sameDate.get("month") > 9 ? sameDate.get("month") : "0" + String.valueOf(sameDate.get("month"))).append("-")
                            .append(sameDate.get("day") > 9 ? sameDate.get("day") : "0" + String.valueOf(sameDate.get("day"))));
                    break;
                case Contants.HANDLER_MESSAGE_SEX:
                    mSex = (short) msg.arg1;
                    // The sex code indexes strs from 1, so 1 selects the man label and 2 the woman
                    // label. Any other code falls outside the two-element array.
                    tvClassCoachSex1.setText(strs[mSex - 1]);
                    break;
            }
        }
    };
    /**
     * Holds 1 or 2 as in CoachBean.getSex. It is loaded in initData and written back in
     * postCoachEnrollResourceTask, so it is sent unchanged unless the picker changes it.
     */
    private short mSex;
    private CharSequence[] strs;
    private Context mContext;
    @Bind(R.id.tv_classCoach_country_1)
    TextView tvClassCoachCountry1;
    @Bind(R.id.tv_classCoach_dateBirth_1)
    TextView tvClassCoachDateBirth1;
    @Bind(R.id.tv_classCoach_duty_1)
    EditText tvClassCoachDuty1;
    @Bind(R.id.tv_classCoach_record_1)
    EditText tvClassCoachRecord1;
    @Bind(R.id.tv_classCoach_sex_1)
    TextView tvClassCoachSex1;
    @Bind(R.id.ll_icon)
    RelativeLayout llIcon;
    @Bind(R.id.edit_head)
    ImageView editHead;
    @Bind(R.id.view_duty)
    View viewDuty;
    @Bind(R.id.rl_duty)
    RelativeLayout rlDuty;

    private ChoosePhotoAdapter photoAdapter;
    public static final int REQUEST_CODE = 1;
    /**
     * Shared by the adapter, the picker intent and PhotoUtils. Entries loaded from the server
     * carry an album id and URL, and picker results are merged in by photosManage.
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>();
    @Bind(R.id.add_classCoach_img1)
    ImageView addClassCoachImg1;
    @Bind(R.id.tv_classCoach_name_1)
    EditText tvClassCoachName1;
    @Bind(R.id.tv_classCoach_job_title_1)
    EditText tvClassCoachJobTitle1;

    /**
     * Fills the agency-type slot in every request URL built below.
     */
    private String agencyType = "footballAgency";
    private String[] strURL;

    private CoachBean coachBean;

    /**
     * Trimmed snapshots of the form text, taken in submitData just before sending.
     */
    private String coachName, coachSex, coachJobTitle1, coachRecord, coachCountry, dateBirth;
    /**
     * Ids of removed resume photos. It is set in ResolvePostObjectData and cleared when the delete
     * request answers.
     */
    private List<Long> delId;
    /**
     * Folder that the multi-picture upload reads from, deleted once that upload succeeds. The
     * compression thread is given the same path without the trailing slash.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    private View view;


    /**
     * Receives both the camera output and the crop result, and is named by the current time in
     * milliseconds. It is deleted after a successful avatar upload and in onDestroy.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_coach_edit_details, container, false);
        // Binding has to happen here, because onActivityCreated uses the bound views in
        // initRecyclerView and initData.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // Resources are only reachable once the fragment is attached
        strs = new CharSequence[]{getString(R.string.wellarel_train_text_man), getString(R.string.wellarel_train_text_woman)};
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initRecyclerView must run first, since initData calls notifyDataSetChanged on the
        // adapter created there.
        initRecyclerView();
        initData();
    }

    private void initRecyclerView() {
        // The separate duty row stays hidden. The duty value is shown in, and saved from, the job
        // title field (see initData and postCoachEnrollResourceTask).
        viewDuty.setVisibility(View.GONE);
        rlDuty.setVisibility(View.GONE);
        addiconRecyclerview.setVisibility(View.VISIBLE);
        // Four columns; the adapter total is also 4, matching the photo count given to the picker
        // in selectPhoto.
        addiconRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(mContext, selectedPhotos);
        photoAdapter.setmTotal(4);
        addiconRecyclerview.setAdapter(photoAdapter);
        TUtil.createHeadPicDir(headFiles);
    }

    /**
     * Opens the picker for up to 4 photos and passes it the current local paths; the reply arrives
     * as request 201.
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(mContext);
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    /**
     * Preview results come back as request 202 and are merged by the same photosManage call as
     * picker results.
     */
    public void previewPhoto(Intent intent) {
        startActivityForResult(intent, 202);
    }

    private void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // The bean is changed in place in postCoachEnrollResourceTask and then posted whole,
            // so values this form does not edit go back as loaded.
            coachBean = (CoachBean) bundle.getSerializable("object");
            DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
            // With a stored head image, the edit overlay is hidden and the URL is loaded into the
            // avatar view. Otherwise the overlay stays visible.
            if (!TUtil.isNull(coachBean.getHeadImgUrl())) {
                editHead.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(
                        coachBean.getHeadImgUrl(), addClassCoachImg1, displayImageOptions);
            }
            tvClassCoachName1.setText(coachBean.getAgencyCoachName());
            tvClassCoachDateBirth1.setText(coachBean.getBirtyDay());
            mSex = coachBean.getSex();
            // Codes other than 1 and 2 leave the sex text empty, while mSex still holds the code.
            if (coachBean.getSex() == 1) {
                tvClassCoachSex1.setText(getResources().getString(R.string.wellarel_train_text_man));
            } else if (coachBean.getSex() == 2) {
                tvClassCoachSex1.setText(getResources().getString(R.string.wellarel_train_text_woman));
            }
            tvClassCoachDuty1.setText(coachBean.getDuty());
            tvClassCoachJobTitle1.setText(coachBean.getDuty());
            tvClassCoachRecord1.setText(coachBean.getResume());
            if (coachBean.getAgencyCoachResumeAlbum() != null) {
                // Clearing first keeps a reload from duplicating entries. Each server photo keeps
                // its album id, which the delete step later sends.
                selectedPhotos.clear();
                for (CoachResumePhotoBean photoBean : coachBean.getAgencyCoachResumeAlbum()) {
                    BeanGridViewPhoto photo = new BeanGridViewPhoto();
                    photo.setImgId(photoBean.getAgencyCoachResumeAlbumId());
                    photo.setImgUrl(photoBean.getCoachResumeImgUrl());
                    selectedPhotos.add(photo);
                }
                // Records the ids present now. getDeletePhotosId later compares the current list
                // against this record to find the photos the user removed.
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Three result families share this method: picker and preview results (201 or 202 with
        // RESULT_OK), a date screen returning resultCode 200 for request 100, and the avatar chain
        // (2, 3 and 4) handled in the last branch. RESULT_OK is -1, so avatar results never match
        // the first two branches.
        if (resultCode == Activity.RESULT_OK &&
                (requestCode == 201 || requestCode == 202)) {
            if (data != null) {
                PhotoUtils.photosManage(requestCode, data, selectedPhotos);
                photoAdapter.notifyDataSetChanged();
            }


        } else if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                tvClassCoachDateBirth1.setText(timeStr);
            }
        } else {
            switch (requestCode) {
                case 2:
                    if (resultCode == Activity.RESULT_OK) {
                        // The camera wrote into headFiles through EXTRA_OUTPUT, so that file is
                        // both the crop source and the crop target. The crop result returns as
                        // request 3.
                        Intent i = BitmapUtils.cropImageUri(Uri.fromFile(headFiles), headFiles.getAbsolutePath());
                        startActivityForResult(i, 3);
                    }

                    break;
                case 3:
                    if (resultCode == Activity.RESULT_OK) {
                        // The cropped file is compressed before it is displayed and uploaded. The
                        // upload starts as soon as the crop succeeds, independent of submitData.
                        BitmapUtils.bimapCompressToFile(headFiles.getAbsolutePath());
                        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
                        ImageLoader.getInstance().displayImage("file://" + headFiles.getAbsolutePath(), addClassCoachImg1, displayImageOptions);
                        editHead.setVisibility(View.GONE);
                        postCoachEnrollLogo();
                    }
                    break;
                case 4:
                    // 从相册返回的数据
                    if (resultCode == Activity.RESULT_OK) {
                        // 得到图片的全路径
                        String path = "file:///" + BitmapUtils.getPath(mContext, data.getData());
                        Uri uri = Uri.parse(path);
                        if (uri != null) {
                            Intent j = BitmapUtils.cropImageUri(uri, headFiles.getAbsolutePath());
                            startActivityForResult(j, 3);
                        }
                    }
                    break;
            }
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calls the generated binder's unbind, which nulls every bound field.
        ButterKnife.unbind(this);
    }

    @OnClick({R.id.add_classCoach_img1, R.id.tv_classCoach_sex_1, R.id.tv_classCoach_dateBirth_1, R.id.tv_classCoach_country_1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_classCoach_img1:
                // Each tap deletes the previous temp file and switches to a new time-stamped name,
                // so the camera and crop write to a new file.
                FileUtils.deleteFile(headFiles);
                headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                editHead();
                break;
            case R.id.tv_classCoach_sex_1:
                // The picker answers through handler with HANDLER_MESSAGE_SEX.
                MethodsUtils.getInstens().selectSex(mContext, handler, 1);
                break;
            case R.id.tv_classCoach_dateBirth_1:
                // mAge is 0 until an age has been accepted; the result returns through handler as
                // HANDLER_MESSAGE_AGE.
                MethodsUtils.getInstens().selectAge(mContext, handler, mAge);
                break;
        }
    }

    private void editHead() {
        AlertDialog.Builder ab = new AlertDialog.Builder(mContext);
        String[] item = {getString(R.string.wellarel_train_btn_attach_take_pic),
                getString(R.string.wellarel_train_btn_system_photo_album),
                getString(R.string.wellarel_train_btn_cancel)};
        ab.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Item order matches the array above: 0 takes a photo into headFiles (request 2),
                // 1 picks any image through ACTION_GET_CONTENT (request 4), and 2 cancels.
                switch (which) {
                    case 0:
                        Intent intent2 = new Intent();
                        intent2.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(headFiles)); // 指定调用相机拍照后照片的储存路径
                        startActivityForResult(intent2, 2);
                        break;
                    case 1:
                        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        startActivityForResult(photoPickerIntent, 4);
                        break;
                    case 2:
                        dialog.cancel();
                        break;
                }
            }
        });
        ab.show();
    }

    public void submitData() {
        coachName = tvClassCoachName1.getText().toString().trim();
        dateBirth = tvClassCoachDateBirth1.getText().toString().trim();
        coachSex = tvClassCoachSex1.getText().toString().trim();
        coachJobTitle1 = tvClassCoachJobTitle1.getText().toString().trim();

        coachRecord = tvClassCoachRecord1.getText().toString().trim();
        // Only the name is checked; an empty name shows a toast and sends nothing, while the birth
        // date, job title and record may be empty.
        if (TUtil.isNull(coachName.trim())) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_coach_name_null));
        } else {
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                // localPaths is kept on the application object. ResolvePostObjectData, which runs
                // after the server reply, then checks the same list that decided whether the
                // thread was started.
                MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // Compression runs alongside the coach record request and is joined only when
                    // that request answers, so the slower of the two sets the wait.
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                // The record is sent even when there are no photos, and the reply in
                // showDataButNull decides what follows.
                postCoachEnrollResourceTask();
            } else {
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }


    private void postCoachEnrollResourceTask() {
        // Copies the form values into the loaded bean. The job title text is stored as duty, and
        // sex comes from mSex rather than the label text.
        coachBean.setName(coachName);
        coachBean.setBirthDay(dateBirth);
        coachBean.setSex(mSex);
        coachBean.setDuty(coachJobTitle1);
        coachBean.setResume(coachRecord);
        // The format fills, in order, the server base, agencyType, the agency id held by the
        // application and this coach's id. Flag 4 marks the reply.
        String url = String.format(API.updateAgencyCoachInfo(),
                "http://www.coachhub.example:80/coachhub", agencyType, MTMicroteamApplication.getInstance().agencyId, coachBean.getAgencyCoachId());
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, coachBean);
    }

    /**
     * 更新教练 履历时删除照片
     */
    private void postDeleteAgencyCoachResume(List<Long> delId) {
        // The request body pairs the image role with the list of removed album ids, and flag 3
        // marks the reply.
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgRole", "agencyCoachResume");
        map.put("imgIdList", delId);
        String url = String.format(API.updateImg(),
                "http://www.coachhub.example:80/coachhub", agencyType);
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, map);
    }

    /**
     * Uploads the files in sdCardfilePth under the agencyCoachResume role. It is reached only
     * after the compression thread reports success.
     */
    private void postCoachEnrollAlbum() {
        String url = String.format(API.uploadAgencyUserImg(),
                "http://www.coachhub.example:80/coachhub", agencyType, MTMicroteamApplication.getInstance().agencyId, coachBean.getAgencyCoachId(), 1);
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyCoachResume");
    }

    private void postCoachEnrollLogo() {

        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));

        } else {
            // length() is 0 when no file was written. In that case nothing is uploaded and no
            // loading dialog appears.
            if (headFiles.length() > 0) {
                String url = String.format(API.uploadAgencyUserImg(),
                        "http://www.coachhub.example:80/coachhub", agencyType, MTMicroteamApplication.getInstance().agencyId, coachBean.getAgencyCoachId(), 1);
                PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
                postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyCoachImg");
            }

        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // The dialog opens for the coach record (4) and the avatar (5). The delete (3) and album
        // (6) steps run under the dialog already opened by 4.
        switch (requestFlag) {
            case 4:
            case 5:
                ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Only 5 and 6 close the dialog here. After 4 and 3 the chain continues, and
        // finishActivity or the compression-failure branch closes it.
        switch (requestFlag) {
            case 5:
            case 6:
                ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));

    }

    @Override
    public void showDataButNull(int requestFlag, String error_code, String strResult, String error_msg) {
        // Replies for 3 and 4 arrive here rather than in resultDatas; other flags are ignored.
        switch (requestFlag) {
            case 3:
                delId.clear();
                // the deleted photos leave the snapshot too, so the next pass does not delete them again
                PhotoUtils.saveTempPhotosId(selectedPhotos);
            // Case 3 has no break, so after a delete the chain re-enters ResolvePostObjectData as
            // if the record post had just answered, with the snapshot now updated.
            case 4:
                ResolvePostObjectData(strResult);
                break;

        }
    }

    @Override
    public void resultDatas(int requestFlag, String error_code, String strResult) {
        // Only error code "0000" counts as success; any other code leaves the dialog and the
        // screen as they are.
        if ("0000".equals(error_code)) {
            switch (requestFlag) {
                case 5:
                    ResolvePostPicData(strResult);
                    break;
                case 6:
                    ResolvePostMultiPicData(strResult);
                    break;
            }
        }
    }


    private void ResolvePostObjectData(String strResult) {
        // After the record is saved, removed photos are deleted first, then new ones are uploaded,
        // then the screen finishes. Each branch starts exactly one next step.
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);
        if (delId.size() > 0) {
            postDeleteAgencyCoachResume(delId);
        } else {
            if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                try {
                    // Waits on the calling thread until compression ends. The thread exists here
                    // because submitData started it under the same non-empty localPaths check.
                    getPictureCopressThread.join();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                isCompressSuc = getPictureCopressThread.isCompressSuc();
                if (isCompressSuc) {
                    postCoachEnrollAlbum();
                } else {
                    ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
                }
            } else {
                finishActivity();
            }
        }
    }

    /**
     * The reply has to parse as a JSON array with a first object. A parse failure is only printed,
     * which leaves the dialog up and the screen open.
     */
    private void ResolvePostMultiPicData(String strResult) {
        try {
            JSONArray jsonArray = new JSONArray(strResult);
            JSONObject json = jsonArray.getJSONObject(0);
            if (json != null) {
                File filesPath = new File(sdCardfilePth);
                // The compressed copies are no longer needed once the upload has been accepted.
                FileUtils.deleteFile(filesPath);
                finishActivity();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The avatar upload only shows a message, sets isUpdate and the screen's result 102; it does
     * not close the screen.
     */
    private void ResolvePostPicData(String strResult) {
        // The temp avatar file is removed once the server has accepted it.
        FileUtils.deleteFile(headFiles);
        MTMicroteamApplication.isUpdate = true;
        ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).setResult(102);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
    }

    /**
     * Last step of a full save: it closes the dialog, reports success, sets result 102 for the
     * caller and closes the host activity.
     */
    private void finishActivity() {
        ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
        ((MTTrainingInstitutionEditCoachDetailsActivity) mContext).setResult(102);
        getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any temp avatar file left behind when the fragment goes away without a completed
        // upload.
        FileUtils.deleteFile(headFiles);
    }
}
