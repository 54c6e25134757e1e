/*
 * Lets the user edit a history class's details taken from the intent and save them to the server,
 * with a separate upload for the class logo. onCreate binds views, resets the shared isUpdate flag
 * and fills the form from the ClassDetailsBean extra. onClick dispatches taps to pickers started
 * with startActivityForResult, and onActivityResult writes their answers into the form or the
 * coach list. Confirm copies the form into fields, builds a ClassAddBean and sends it through a
 * put presenter with code 3, while a cropped logo goes through a post presenter with code 5. The
 * DataCallBack methods switch on those same codes to show progress, report errors and handle
 * success.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTChooseCoachActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassAddBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

/**
 * “编辑 历史班级” 的类
 */
public class MTTrainingInstitutionEditHistoryDetailsActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * Holds this activity; used for the dialog builder, picker intents and the album path lookup.
     */
    private Context mcontext;
    // 界面标题
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.tv_class_head)
    TextView tvClassHead;
    // 班级名称
    @Bind(R.id.et_class_name)
    EditText etClassName;
    // 带教年龄
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    // 学生人数
    @Bind(R.id.et_student_count)
    EditText etStudentCount;
    // 带教教练
    @Bind(R.id.et_coach_name)
    TextView etCoachName;
    // 带教时间
    @Bind(R.id.training_time_start)
    TextView trainingTimeStart;
    @Bind(R.id.training_time_end)
    TextView trainingTimeEnd;
    // 荣誉
    @Bind(R.id.et_honor)
    EditText etHonor;
    // 班级介绍
    @Bind(R.id.et_introduction)
    EditText etIntroduction;
    @Bind(R.id.img_class_head_2)
    ImageView imgClassHead2;
    //训练内容
    @Bind(R.id.et_training_content)
    EditText etTrainingContent;
    /**
     * 班级logo对应的临时文件
     */
    private File tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/tempHead/", System.currentTimeMillis() + ".jpg");
    // 班级详情里得到的班级基本信息
    public ClassDetailsBean historyClassDetailsBean;
    /**
     * Form values copied by submitData and read by postAddHistoryClassResourceTask. They are
     * current only right after submitData runs.
     */
    private String className;
    private String stuAgeRage;
    private String coachName;
    /**
     * Both start at 0 and keep their last value when the matching date text is blank or fails to
     * parse.
     */
    private long trainStartTime;
    private long trainEndTime;
    private String trainingContent;
    private int studentCount;
    private String honor;
    private String introduction;
    /**
     * Coaches currently selected. Seeded from the detail bean's coach list, replaced wholesale by
     * the chooser's result, and turned into the ID array sent on save.
     */
    private ArrayList<CoachBean> coachArray = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mcontext = this;
        setContentView(R.layout.activity_mttraining_institution_addhistory);
        // ButterKnife.bind must come before initView, which writes to the bound title and image
        // views.
        ButterKnife.bind(this);
        initView();
        // The "object" extra must be a serializable ClassDetailsBean. It is kept in a field
        // because both request URLs later use its class ID.
        historyClassDetailsBean = (ClassDetailsBean) getIntent().getExtras().getSerializable("object");
        initViewData(historyClassDetailsBean);
    }

    // 初始化控件
    private void initView() {
        // Resets the application-wide flag at every start, so only a logo upload made on this
        // screen makes back and onDestroy report result 102.
        MTMicroteamApplication.isUpdate = false;
        titleButtonName.setText(getIntent().getStringExtra("historyClassName"));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        //默认隐藏
        imgClassHead2.setVisibility(View.GONE);
        tvClassHead.setVisibility(View.GONE);
        // Called with the temp logo file before any camera or crop output is written to it.
        TUtil.createHeadPicDir(tempFiles);
    }

    /**
     * 初始化页面值
     *
     * @param historyClassDetailsBean
     */
    private void initViewData(ClassDetailsBean historyClassDetailsBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
        // The logo is loaded only when a URL is present; otherwise imgClassHead keeps whatever
        // image the layout gives it.
        if (!TUtil.isNull(historyClassDetailsBean.getLogoImgUrl())) {
            imgClassHead2.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(historyClassDetailsBean.getLogoImgUrl(), imgClassHead, displayImageOptions);
        }
        etClassName.setText(historyClassDetailsBean.getClassName());
        tvClassStudentAge.setText(historyClassDetailsBean.getStuAgeRange());
        // TUtil.getTimeLongOrDateString formats the stored times for display. submitData later
        // parses these same texts as yyyy-MM-dd, so the two formats must agree.
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(historyClassDetailsBean.getTrainStartTime()));
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(historyClassDetailsBean.getTrainEndTime()));
        etTrainingContent.setText(historyClassDetailsBean.getTrainContent());
        // Each coach in the bean becomes both a name in the display text and a CoachBean in
        // coachArray. With coaches A and B the text reads "A B " and coachArray holds two entries
        // carrying their user IDs.
        if (historyClassDetailsBean.getCoachList() != null) {
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean : historyClassDetailsBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getUserName() + " ");
                //顺便保存教练ID
                CoachBean coachBean = new CoachBean();
                coachBean.setAgencyCoachId(chooseCoachBean.getUserId());
                coachBean.setAgencyCoachName(chooseCoachBean.getUserName());
                coachArray.add(coachBean);
            }
            etCoachName.setText(strBuff.toString());
        }
        // String.valueOf shows a count of zero as "0" rather than leaving the field empty.
        etStudentCount.setText(String.valueOf(historyClassDetailsBean.getStudentCount()));
        etHonor.setText(historyClassDetailsBean.getHonor());
        etIntroduction.setText(historyClassDetailsBean.getClassIntroduction());
    }

    /**
     * 控件的单击事件
     *
     * @param v
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.img_class_head, R.id.tv_class_student_age, R.id.training_time_start, R.id.training_time_end, R.id.et_coach_name})
    public void onClick(View v) {
        // The tapped view's ID picks the action. The picker request codes 100, 200 and 300 later
        // tell onActivityResult which text view receives the returned string.
        switch (v.getId()) {
            case R.id.title_button_back:
                // Back reports 102 when a logo upload succeeded on this screen, otherwise 101.
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
            case R.id.img_class_head:
                // Deletes the previous temp file and creates a fresh name from the current millis
                // before each edit, so camera output and crop never reuse an old image.
                FileUtils.deleteFile(tempFiles);
                tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/tempHead/", System.currentTimeMillis() + ".jpg");
                editHead();
                break;
            case R.id.tv_class_student_age:
                startActivityForResult(new Intent(mcontext, TimePickAgeGroupActivity.class), 300);
                break;
            case R.id.training_time_start:
                startActivityForResult(new Intent(mcontext, TimePickCurrentActivity.class), 100);
                break;
            case R.id.training_time_end:
                startActivityForResult(new Intent(mcontext, TimePickCurrentActivity.class), 200);
                break;
            case R.id.et_coach_name:
                //跳转到选择教练页面
                Intent intent = new Intent(this, MTChooseCoachActivity.class);
                // The chooser receives the current selection and the "HistoryClass" flag; its
                // answer arrives under REQUEST_CHOOSE_COACH_CODE.
                intent.putExtra("FromFlag", "HistoryClass");
                intent.putExtra("CoachArray", coachArray);
                startActivityForResult(intent, Contants.REQUEST_CHOOSE_COACH_CODE);
                break;
        }
    }

    /**
     * 编辑头像
     */
    private void editHead() {
        AlertDialog.Builder ab = new AlertDialog.Builder(mcontext);
        // The three items map to which = 0, 1, 2 in this order: camera, album, cancel.
        String[] item = {getString(R.string.wellarel_train_btn_attach_take_pic), getString(R.string.wellarel_train_btn_system_photo_album), getString(R.string.wellarel_train_btn_cancel)};
        ab.setItems(item, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent;
                switch (which) {
                    case 0:
                        // 调用系统的相机
                        intent = new Intent();
                        intent.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        // The camera writes the full photo straight into tempFiles, and request
                        // code 2 then crops that same file.
                        intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFiles));
                        startActivityForResult(intent, 2);
                        break;
                    case 1:
                        Intent photoPickerIntent = new Intent(Intent.ACTION_GET_CONTENT);
                        photoPickerIntent.setType("image/*");
                        // The album pick comes back under request code 4, which onActivityResult
                        // resolves to a file path before cropping.
                        startActivityForResult(photoPickerIntent, 4);
                        break;
                    case 2:
                        // 取消头像编辑
                        dialog.cancel();
                        break;
                }
            }
        });
        ab.show();
    }

    /**
     * 数据是否合法
     */
    private void submitData() {
        //获取班级信息
        className = etClassName.getText().toString();
        stuAgeRage = tvClassStudentAge.getText().toString();
        coachName = etCoachName.getText().toString();
        honor = etHonor.getText().toString();
        introduction = etIntroduction.getText().toString();
        trainingContent = etTrainingContent.getText().toString();
        // The count is trimmed before parsing. For example, " 25 " gives 25, and blank or
        // all-space text gives 0.
        studentCount = TUtil.isNull(etStudentCount.getText().toString().trim()) ? 0 : Integer.parseInt(etStudentCount.getText().toString().trim());
        // Only a blank class name blocks saving; every other field may be empty.
        if (TUtil.isNull(className.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_class_name_null));
        } else {
            // Dates are read as yyyy-MM-dd in the default time zone, so the stored millis fall at
            // local midnight. Both parses share one try, so a parse error on the start date also
            // skips the end date.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            try {
                if (!TUtil.isNull(trainingTimeStart.getText().toString().trim())){
                    trainStartTime = sDateFormat.parse(trainingTimeStart.getText().toString().trim()).getTime();
                }
                if (!TUtil.isNull(trainingTimeEnd.getText().toString().trim())){
                    trainEndTime = sDateFormat.parse(trainingTimeEnd.getText().toString().trim()).getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Without a network only a toast is shown, and the form stays as entered.
            if (NetWorkHelper.isNetworkAvailable(this)) {
                // 更新班级资料
                postAddHistoryClassResourceTask();
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    // 更新班级资料
    private void postAddHistoryClassResourceTask() {
        // Copies the captured fields into the request bean. The logo is not part of it and travels
        // in its own upload.
        ClassAddBean classAddBean = new ClassAddBean();
        classAddBean.setClassName(className);
        classAddBean.setStuAgeRage(stuAgeRage);
        classAddBean.setTrainStartTime(trainStartTime);
        classAddBean.setTrainEndTime(trainEndTime);
        classAddBean.setTrainContent(trainingContent);
        // Coach IDs are sent in list order. For example, two selected coaches give a long[2] of
        // their agencyCoachIds, and an empty selection sends an empty array.
        long[] coachId = new long[coachArray.size()];
        for (int i = 0; i < coachArray.size(); i++) {
            coachId[i] = coachArray.get(i).getAgencyCoachId();
        }
        classAddBean.setCoachList(coachId);
        classAddBean.setMemberCount(studentCount);
        //默认是1，表示是历史班级
        classAddBean.setIsHistory(1);
        classAddBean.setHonor(honor);
        classAddBean.setIntroduction(introduction);

        // API给出的请求网址
        String url = String.format(API.updateAgencyClass(), "http://www.sportsclub.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId, historyClassDetailsBean.getClassId());

        // Code 3 identifies this update in the DataCallBack methods, where success closes the
        // screen.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, classAddBean);
    }

    // 更新班级头像--postAddHistoryClassLogo
    private void postAddHistoryClassLogo() {
        // Checked separately because this upload starts straight after cropping, without going
        // through submitData.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else {
            // File.length is 0 for a missing or empty file, so nothing is sent when the crop
            // produced no data.
            if (tempFiles.length() != 0) {
                // API给出的请求网址
                String url = String.format(API.uploadAgencyClassLogoOrAlbum(), "http://www.sportsclub.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId, historyClassDetailsBean.getClassId());
                // Code 5 marks the logo upload, and the file is sent under the form field
                // "agencyClassLogo".
                PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
                postPicPresenter.postPic(url, tempFiles.getAbsolutePath(), "agencyClassLogo");
            }
        }
    }

    /**
     * 跳转到别的界面反之回来
     *
     * @param requestCode
     * @param resultcode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultcode, Intent data) {
        super.onActivityResult(requestCode, resultcode, data);
        //时间控件返回的代码
        if (resultcode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                trainingTimeStart.setText(timeStr);
            } else if (requestCode == 200) {
                trainingTimeEnd.setText(timeStr);
            } else if (requestCode == 300) {
                tvClassStudentAge.setText(timeStr);
            }
        }
        //选择教练界面的返回代码
        else if (requestCode == Contants.REQUEST_CHOOSE_COACH_CODE) {
            if (resultcode == Contants.RESULT_CHOOSE_COACH_CODE) {
                // The chooser's list replaces the current selection entirely. The display text
                // joins names with commas, so A and B become "A,B,".
                coachArray = (ArrayList<CoachBean>) data.getSerializableExtra("CoachArray");
                StringBuffer strBuff = new StringBuffer();
                for (CoachBean coach : coachArray) {
                    strBuff.append(coach.getAgencyCoachName() + ",");
                }
                etCoachName.setText(strBuff.toString());
            }
        } else {
            switch (requestCode) {
                // A new logo comes from the camera (2) or the album (4), and both lead to crop
                // (3). Request code 3 here is an activity request, separate from presenter code 3,
                // which returns through resultDatas.
                case 2:// 调用系统相机
                    if (resultcode == Activity.RESULT_OK) {
                        Uri imageUri = Uri.fromFile(tempFiles);
                        startActivityForResult(BitmapUtils.cropImageUri(imageUri, tempFiles.getAbsolutePath()), 3);
                    }
                    break;
                case 3: // 上传自定义头像
                    if (resultcode == Activity.RESULT_OK) {
                        BitmapUtils.bimapCompressToFile(tempFiles.getAbsolutePath());
                        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
                        imgClassHead2.setVisibility(View.GONE);
                        ImageLoader.getInstance().displayImage("file://" + tempFiles.getAbsolutePath(), imgClassHead, displayImageOptions);
                        // 上传服务器
                        postAddHistoryClassLogo();
                    }
                    break;
                case 4: // 从相册中获取头像
                    if (resultcode == Activity.RESULT_OK) {
                        // The album result is turned into a file URI and cropped into tempFiles,
                        // the same target the camera path uses.
                        Uri newUri = Uri.parse("file:///" + BitmapUtils.getPath(mcontext, data.getData()));
                        if (newUri != null)
                            startActivityForResult(BitmapUtils.cropImageUri(newUri, tempFiles.getAbsolutePath()), 3);
                    }
                    break;
            }
        }
    }

    @Override
    public void showLoading(int requestCode) {
        // The progress dialog is shown only for codes 3 and 5, the two presenters this screen
        // creates.
        switch (requestCode) {
            case 3:
            case 5:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestCode) {
        switch (requestCode) {
            case 3:
            case 5:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestCode, VolleyError error) {
        // For either request, the dialog is dismissed and the network toast is shown, leaving the
        // form as it was.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestCode, IOException error) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestCode, String dataMessageCode, String dataMessage, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestCode, String dataMessageCode, String datas) {
        // Payloads are handled only when the code equals "0000"; any other code is ignored here.
        if ("0000".equals(dataMessageCode)) {
            switch (requestCode) {
                case 3:
                    ResolvePostObjectData(datas);
                    break;
                case 5:
                    ResolvePostPicData(datas);
                    break;
            }
        }
    }

    /**
     * 班级资料更新成功后的处理
     *
     * @param datas
     */
    private void ResolvePostObjectData(String datas) {
        // A successful form save dismisses the dialog, shows a toast, reports 102 and closes the
        // screen.
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionEditHistoryDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }

    /**
     * 班级头像上传成功后的处理
     *
     * @param datas
     */
    private void ResolvePostPicData(String datas) {
        // Deleting the uploaded image and setting isUpdate makes the result 102 even if
        // the user then leaves with back.
        FileUtils.deleteFile(tempFiles);
        MTMicroteamApplication.isUpdate = true;
        setResult(102);
        // Unlike a form save, a logo upload keeps the screen open so editing can go on.
        TUtil.showToast(MTTrainingInstitutionEditHistoryDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_update_pic_success));
    }

    @Override
    public void onDestroy() {
        // Deletes the temp file on every exit, and repeats setResult(102) when a logo upload
        // succeeded during this screen's life.
        super.onDestroy();
        FileUtils.deleteFile(tempFiles);
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        }
        MyLog.e("TAGonDestroy");
    }
}
