/*
 * Collects a history class's details from a form, posts them as a new class with isHistory set to
 * 1, and, when a non-empty logo file exists, uploads it against the returned class id before
 * finishing with result 102. Picker screens for age group, start date, end date and coaches report
 * back through onActivityResult, keyed by request code. Image picking and cropping use codes 2 to
 * 4 through ActivityUtil. Both network calls go through presenters that call back into the
 * DataCallBack methods: flag 4 marks the class post and flag 5 the logo upload. headFiles holds
 * the accepted logo and pickFiles the in-progress pick, and both are deleted when the activity is
 * destroyed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassAddBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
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
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @desc 添加历史班级
 */
public class MTTrainingInstitutionADDHistoryActivity extends MTProgressDialogActivity implements DataCallBack{
    /**
     * Fills the agency-type slot in both the class-creation and logo-upload URLs.
     */
    private String agencyType="footballAgency";
    /**
     * A timestamped path that does not exist yet, so its length() is 0 until a crop succeeds and a
     * real file replaces it. ResolvePostObjectData and postAddHistoryClassLogo use that length to
     * decide whether to upload.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() +
            "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
    /**
     * File the current pick is written to. It becomes headFiles only when its crop succeeds, so a
     * cancelled pick leaves the shown logo in place.
     */
    private File pickFiles = headFiles;
    /**
     * These fields are filled from the form by submitData and read by
     * postAddHistoryClassResourceTask; they are not kept in sync with the views in between.
     */
    private String className;
    private String stuAgeRage;
    /**
     * Both times keep their previous value, 0 at first, when the date field is blank or fails to
     * parse.
     */
    private long trainStartTime,trainEndTime;
    private String coachName;
    private String trainingContent;
    private int studentCount;
    private String honor;
    private String introduction;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.img_class_head_2)
    ImageView imgClassHead2;
    @Bind(R.id.et_class_name)
    EditText etClassName;
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    @Bind(R.id.et_student_count)
    EditText etStudentCount;
    @Bind(R.id.et_coach_name)
    TextView etCoachName;
    @Bind(R.id.training_time_start)
    TextView trainingTimeStart;
    @Bind(R.id.training_time_end)
    TextView trainingTimeEnd;
    @Bind(R.id.et_honor)
    EditText etHonor;
    @Bind(R.id.et_introduction)
    EditText etIntroduction;
    @Bind(R.id.et_training_content)
    EditText etTrainingContent;
    /**
     * Sent to the coach chooser so it can show the current selection, replaced by the chooser's
     * result, and turned into coach ids on submit.
     */
    private ArrayList<CoachBean> coachArray=new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // ButterKnife.bind must follow setContentView, and initView must follow bind, because
        // initView writes to bound views.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_addhistory);
        ButterKnife.bind(this);
        initView();
    }

    private void initView(){
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_add_history_class));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        TUtil.createHeadPicDir(headFiles);
    }

    /**
     * One handler serves all seven clickable views; the ids must match the ones the view binder
     * attaches listeners to.
     */
    @OnClick({R.id.img_class_head, R.id.tv_class_student_age, R.id.training_time_start,R.id.training_time_end, R.id.et_coach_name, R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_class_head:
                // Each new pick drops the previous unused scratch file and uses a fresh timestamped
                // name, so stale images never linger on storage.
                if (pickFiles != headFiles) FileUtils.deleteFile(pickFiles);
                pickFiles = new File(Environment.getExternalStorageDirectory() +
                        "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, pickFiles);
                break;
            case R.id.tv_class_student_age:
                Intent timePickAgeGroupActivity=new Intent(MTTrainingInstitutionADDHistoryActivity.this, TimePickAgeGroupActivity.class);
                // Request code 300 tells onActivityResult to write the returned text into the
                // age-group field.
                startActivityForResult(timePickAgeGroupActivity,300);
                break;
            case R.id.training_time_start:
                Intent timePickClassActivity=new Intent(MTTrainingInstitutionADDHistoryActivity.this, TimePickCurrentActivity.class);
                // Start date and end date use the same picker screen; only the request code (100
                // or 200) tells onActivityResult which field to fill.
                startActivityForResult(timePickClassActivity,100);
                break;
            case R.id.training_time_end:
                Intent timePickClassActivityEnd = new Intent(MTTrainingInstitutionADDHistoryActivity.this, TimePickCurrentActivity.class);
                startActivityForResult(timePickClassActivityEnd, 200);
                break;
            case R.id.et_coach_name:
                Intent intent=new Intent(MTTrainingInstitutionADDHistoryActivity.this, MTChooseCoachActivity.class);
                // RequestFlag tells the chooser which screen opened it.
                intent.putExtra("CoachArray",coachArray);
                intent.putExtra("RequestFlag","AddHistoryClass");
                startActivityForResult(intent, Contants.REQUEST_CHOOSE_COACH_CODE);
                break;
            case R.id.title_button_back:
                // Leaving without saving returns 101; a successful save returns 102.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }

    }


    /**
     * Reads every form field into the activity's fields, then sends the post only if the class
     * name is present and the network is available.
     */
    private void submitData() {
        className = etClassName.getText().toString();
        stuAgeRage = tvClassStudentAge.getText().toString();
        coachName = etCoachName.getText().toString();
        honor = etHonor.getText().toString();
        introduction = etIntroduction.getText().toString();
        trainingContent = etTrainingContent.getText().toString();
        // A blank or all-space count becomes 0; otherwise the trimmed text is parsed, so " 12 "
        // gives 12.
        studentCount = TUtil.isNull(etStudentCount.getText().toString().trim()) ? 0 : Integer.parseInt(etStudentCount.getText().toString().trim());
        // The class name is the only required field: when it is blank a toast is shown and nothing
        // is sent.
        if (TUtil.isNull(className.trim())) {
            TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_class_name_null));
        }else {
            // Dates are read as year-month-day, and getTime gives midnight of that day in the
            // device's default time zone, in milliseconds since the epoch.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            try {
                if (!TUtil.isNull(trainingTimeStart.getText().toString().trim())) {
                    date = sDateFormat.parse(trainingTimeStart.getText().toString().trim());
                    trainStartTime = date.getTime();
                }
                if (!TUtil.isNull(trainingTimeEnd.getText().toString().trim())) {
                    date = sDateFormat.parse(trainingTimeEnd.getText().toString().trim());
                    trainEndTime = date.getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            if (NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionADDHistoryActivity.this)) {
                postAddHistoryClassResourceTask();
            } else {
                TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    /**
     * Builds the request body from the fields captured by submitData and posts it. The reply comes
     * back through resultDatas with flag 4.
     */
    private void postAddHistoryClassResourceTask(){
        ClassAddBean classAddBean=new ClassAddBean();
        classAddBean.setClassName(className);
        classAddBean.setStuAgeRage(stuAgeRage);
        classAddBean.setTrainStartTime(trainStartTime);
        classAddBean.setTrainEndTime(trainEndTime);
        classAddBean.setTrainContent(trainingContent);
        // Coach ids follow the chooser's order; with no coach chosen the array is empty.
        long[] coachId=new long[coachArray.size()];
        for(int i=0;i<coachArray.size();i++){
            coachId[i]=coachArray.get(i).getAgencyCoachId();
        }
        classAddBean.setCoachList(coachId);
        classAddBean.setMemberCount(studentCount);
        classAddBean.setIsHistory(1);
        classAddBean.setHonor(honor);
        classAddBean.setIntroduction(introduction);
        // The template is filled with the base address, the agency type and the application's
        // agencyId.
        String url = String.format(API.createClass(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 makes showLoading open the progress dialog and routes the reply to
        // ResolvePostObjectData.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, classAddBean);
    }

    /**
     * Runs after the class is created. If the network is gone by then, it closes the dialog left
     * open from the class post and shows a toast.
     */
    private void postAddHistoryClassLogo(long agencyClassId){
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            dismissProgressDialog();
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else if(headFiles.length()!=0){
            String url = String.format(API.uploadAgencyClassLogoOrAlbum(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyClassId);
            // Flag 5 routes the reply to ResolvePostPicData and makes hideLoading close the
            // dialog.
            PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
            postPicPresenter.postPic(url, headFiles.getAbsolutePath(),"agencyClassLogo");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 means a picker returned text under "timeStr"; the request code chooses
        // the field (100 start, 200 end, 300 age group).
        if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if(requestCode == 100){
                trainingTimeStart.setText(timeStr);
            }else if(requestCode == 200){
                trainingTimeEnd.setText(timeStr);
            }else if(requestCode == 300){
                tvClassStudentAge.setText(timeStr);
            }
        }else if (requestCode == Contants.REQUEST_CHOOSE_COACH_CODE) {
            // Only a confirmed choice replaces the selection; any other result keeps the earlier
            // coaches.
            if(resultCode==Contants.RESULT_CHOOSE_COACH_CODE){
                coachArray= (ArrayList<CoachBean>) data.getSerializableExtra("CoachArray");
                if(coachArray!=null){
                    StringBuffer strBuff = new StringBuffer();
                    for(CoachBean coach:coachArray){
                        // Every name gets a trailing comma, so coaches A and B display as "A,B,".
                        strBuff.append(coach.getAgencyCoachName() + ",");
                    }
                    etCoachName.setText(strBuff.toString());
                }
            }
        }else if(requestCode == 2||requestCode == 3||requestCode == 4){
            String UrlStr= ActivityUtil.getPicture(MTTrainingInstitutionADDHistoryActivity.this,requestCode,resultCode,data, pickFiles, imgClassHead);
            // Code 3 with RESULT_OK is a finished crop: the old logo file is deleted, the pick
            // becomes headFiles, and the placeholder image is hidden.
            if (requestCode == 3 && resultCode == RESULT_OK ) {
                FileUtils.deleteFile(headFiles);
                headFiles = pickFiles;
                if(!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
                    ImageLoader.getInstance().displayImage(UrlStr, imgClassHead, displayImageOptions);
                }
                imgClassHead2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }

    }

    @Override
    public void hideLoading( int requestFlag) {
        switch (requestFlag) {
            case 5:
                dismissProgressDialog();
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String errcode, String errmsg, String errdesc) {
        // A refused request answers with no data: its dialog is closed and the server's message shown.
        if (!"0000".equals(errcode)) {
            dismissProgressDialog();
            TUtil.showToast(this, errdesc);
        }
    }

    @Override
    public void resultDatas(int requestFlag, String errcode, String result) {
        // Replies with any other errcode are ignored here; a refusal with no data is shown by
        // showDataButNull.
        if ("0000".equals(errcode)) {
            switch (requestFlag) {
                case 4:
                    ResolvePostObjectData(result);
                    break;
                case 5:
                    ResolvePostPicData(result);
                    break;
            }
        }
    }

    /**
     * The reply is a JSON array whose first object carries the new agencyClassId. With a non-empty
     * logo file the upload starts and finishing waits for its reply; otherwise the dialog closes
     * and the screen finishes with 102 at once.
     */
    private void ResolvePostObjectData(String result){
        try {
            JSONArray jsonArray = new JSONArray(result);
            JSONObject resultJson=(JSONObject) jsonArray.get(0);
            long agencyClassId=resultJson.getLong("agencyClassId");
            if(headFiles.length()>0){
                postAddHistoryClassLogo(agencyClassId);
            }else{
                dismissProgressDialog();
                TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_add_history_class_success));
                setResult(102);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * The reply's content is not read; any flag-5 reply with errcode "0000" counts as success. The
     * uploaded file is then deleted.
     */
    private void ResolvePostPicData(String result){
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(MTTrainingInstitutionADDHistoryActivity.this, getResources().getString(R.string.wellarel_train_text_add_history_class_success));
        setResult(102);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        FileUtils.deleteFile(headFiles);
        FileUtils.deleteFile(pickFiles);
    }
}
