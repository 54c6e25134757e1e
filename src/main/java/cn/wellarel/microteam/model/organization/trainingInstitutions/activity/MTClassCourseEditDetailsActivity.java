/*
 * Shows an existing class course for editing and sends the changes back to the server. onCreate
 * binds the views, and initView reads the course passed in the "object" extra, fills the fields,
 * seeds the coach list, then requests the course details with request flag 1. Taps open pickers
 * for start time, end time, address and coaches; their results come back through onActivityResult
 * keyed by request code. Confirm validates the fields, builds the update body and sends it as a
 * put with flag 3. The callback methods react to flag 3 only for the progress dialog and for
 * success, which returns result 102 and closes the screen.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassAddCourseBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassCourseListOrDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class MTClassCourseEditDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_classCourse_content)
    EditText etClassCourseContent;
    @Bind(R.id.tv_classCourse_endTime)
    TextView tvClassCourseEndTime;
    @Bind(R.id.tv_classCourse_address)
    TextView tvClassCourseAddress;
    @Bind(R.id.et_classCourse_number)
    EditText etClassCourseNumber;
    @Bind(R.id.tv_classCourse_coach)
    TextView tvClassCourseCoach;
    @Bind(R.id.et_classCourse_note)
    EditText etClassCourseNote;
    @Bind(R.id.tv_classCourse_startTime)
    TextView tvClassCourseStartTime;

    /**
     * Inserted as a path segment into both the details URL and the update URL.
     */
    private String agencyType = "footballAgency";

    /**
     * The course fields below are filled in by submitUpdateClassCourseInfo and then read by
     * postAddHistoryClassResourceTask to build the request body.
     */
    private String courseContent;
    private long courseStartTime;
    private long courseEndTime;
    private String courseAddress;
    private int courseStudentNumber;
    private String courseCoach;
    private String courseNote;

    /**
     * Starts with the coaches from the passed course, is sent to the coach picker, is replaced by
     * the picker's result, and supplies the coach ids that are submitted.
     */
    private ArrayList<CoachBean> coachArray = new ArrayList<>();
    /**
     * Holds the course read from the launching intent; its course id goes into both the details
     * URL and the update URL.
     */
    private ClassCourseListOrDetailsBean classCourseListOrDetailsBean = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtaddclass_course);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {

        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_course_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        classCourseListOrDetailsBean = (ClassCourseListOrDetailsBean) getIntent().getExtras().getSerializable("object");

        initViewData(classCourseListOrDetailsBean);
        loadCourseDetailsData();

    }

    /**
     * Coach names are shown from getUserName and separated by a single space, while each CoachBean
     * copies the coach id and coach name, so the picker and the submit both start from the
     * original coaches. When the course has no coach list, the coach text stays empty and
     * coachArray stays empty.
     */
    private void initViewData(ClassCourseListOrDetailsBean mClassCourseListOrDetailsBean) {
        etClassCourseContent.setText(mClassCourseListOrDetailsBean.getAgencyClassCourseName());
        tvClassCourseStartTime.setText(TUtil.getTimeLongOrDateTime(mClassCourseListOrDetailsBean.getCourseStartTime()));
        tvClassCourseEndTime.setText(TUtil.getTimeLongOrDateTime(mClassCourseListOrDetailsBean.getCourseEndTime()));
        tvClassCourseAddress.setText(mClassCourseListOrDetailsBean.getLocation());
        etClassCourseNumber.setText(mClassCourseListOrDetailsBean.getMemberCount());
        if (mClassCourseListOrDetailsBean.getCoachList()!=null){
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean: mClassCourseListOrDetailsBean.getCoachList()){
                strBuff.append(chooseCoachBean.getUserName() + " ");
                CoachBean coachBean = new CoachBean();
                coachBean.setAgencyCoachId(chooseCoachBean.getCoachId());
                coachBean.setAgencyCoachName(chooseCoachBean.getCoachName());
                coachArray.add(coachBean);
            }
            tvClassCourseCoach.setText(strBuff.toString());
        }
        etClassCourseNote.setText(mClassCourseListOrDetailsBean.getRemark());
    }

    /**
     * Builds the details URL from the host, agency type, the application's agency and class ids,
     * and the course id. Without a network it only shows a toast and sends nothing; showLoading
     * and hideLoading ignore flag 1, so no dialog appears for this request.
     */
    public void loadCourseDetailsData() {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            String url = String.format(API.getClassCourseInfo(), "http://api.sportsclub.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId,classCourseListOrDetailsBean.getAgencyClassCourseId());
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @OnClick({R.id.tv_classCourse_startTime, R.id.title_button_back, R.id.tv_classCourse_endTime, R.id.tv_classCourse_address, R.id.tv_classCourse_coach, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Result 101 signals that the caller left without saving; a successful update
                // returns 102 instead.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                submitUpdateClassCourseInfo();
                break;
            case R.id.tv_classCourse_startTime:
                startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 100);
                break;
            case R.id.tv_classCourse_endTime:
                startActivityForResult(new Intent(this, TimePickCurrentActivity.class), 200);
                break;
            case R.id.tv_classCourse_address:
                Intent addressIntent = ActivityUtil.setAddressIntnet(this);
                startActivityForResult(addressIntent, 80);
                break;
            case R.id.tv_classCourse_coach:
                Intent intent = new Intent(this, MTChooseCoachActivity.class);
                intent.putExtra("RequestFlag", "AddClassCourse");
                // Passes the current selection so that the picker can start from the coaches
                // already chosen.
                intent.putExtra("CoachArray",coachArray);
                startActivityForResult(intent, Contants.REQUEST_CHOOSE_COACH_CODE);
                break;
        }
    }

    /**
     * The student number is parsed first, so an empty or non-numeric value (for example "" or
     * "ten") focuses that field and stops before the content and time checks run. The times are
     * then taken from the displayed text, not from the millis stored by onActivityResult. A start
     * and end that both read the same minute parse to equal millis and are rejected.
     */
    private void submitUpdateClassCourseInfo() {
        courseContent = etClassCourseContent.getText().toString().trim();
        courseAddress = tvClassCourseAddress.getText().toString().trim();
        try {
            courseStudentNumber = Integer.parseInt(etClassCourseNumber.getText().toString().trim());
        } catch (NumberFormatException e) {
            etClassCourseNumber.requestFocus();
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
            return;
        }
        courseCoach = etClassCourseContent.getText().toString().trim();
        courseNote = etClassCourseNote.getText().toString().trim();

        if (TUtil.isNull(courseContent.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_course_content_null));
        } else if (TUtil.isNull(tvClassCourseStartTime.getText().toString().trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_startTime_null));
        } else if (TUtil.isNull(tvClassCourseEndTime.getText().toString().trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_endTime_null));
        } else {
            // Parsing needs the displayed text to follow this minute-precision pattern. If either
            // value fails to parse, the time fields keep whatever they already held, which is zero
            // when no picker has returned.
            SimpleDateFormat sDateFormat=new SimpleDateFormat("yyyy-MM-dd HH:mm");
            try {
                courseStartTime = sDateFormat.parse(tvClassCourseStartTime.getText().toString().trim()).getTime();
                courseEndTime = sDateFormat.parse(tvClassCourseEndTime.getText().toString().trim()).getTime();
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Rejects when the end is not after the start.
            if (courseEndTime <= courseStartTime) {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_is_same_day));
            } else if (NetWorkHelper.isNetworkAvailable(this)) {
                postAddHistoryClassResourceTask();
            } else {
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    /**
     * Coach ids are turned into strings, so a coach id of 7 is sent as "7". When no coaches are
     * chosen, an empty array is sent. Unlike the details URL, the update URL needs only the agency
     * type and the course id.
     */
    private void postAddHistoryClassResourceTask() {

        ClassAddCourseBean classAddCourseBean = new ClassAddCourseBean();
        classAddCourseBean.setCourseContent(courseContent);
        classAddCourseBean.setCourseStartTime(courseStartTime);
        classAddCourseBean.setCourseEndTime(courseEndTime);
        classAddCourseBean.setLocation(courseAddress);
        classAddCourseBean.setMemberCount(courseStudentNumber);
        String[] coachId = new String[coachArray.size()];
        for (int i = 0; i < coachArray.size(); i++){
            coachId[i] = coachArray.get(i).getAgencyCoachId() + "";
        }
        classAddCourseBean.setCoarchIdList(coachId);
        classAddCourseBean.setRemark(courseNote);

        String url = String.format(API.updateClassCourseInfo(), "http://api.sportsclub.example:80/app", agencyType,classCourseListOrDetailsBean.getAgencyClassCourseId());
        // Flag 3 is what the loading, error and success callbacks check to recognise this request.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, classAddCourseBean);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A picker that was left without choosing can return null data; returning here keeps the
        // existing field values.
        if (data == null) {
            return;
        }
        if(requestCode == 100){
            tvClassCourseStartTime.setText(data.getStringExtra("timeStr"));
            // The millis default to 0 when the extra is missing; submit parses the displayed text
            // again anyway.
            courseStartTime = data.getLongExtra("contestTime",0);
        }else if(requestCode == 200){
            tvClassCourseEndTime.setText(data.getStringExtra("timeStr"));
            courseEndTime = data.getLongExtra("contestTime",0);
        }else if(requestCode == 80){
            // Only result code 5 updates the address; other result codes leave the address text as
            // it is.
            if (resultCode == 5) {
                String mAddress = data.getExtras().getString("addr");
                mAddress = data.getExtras().getString("mAddress");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d("TAGlat==" + latitude + "lon==" + longitude);
                tvClassCourseAddress.setText(mAddress);
            }
        } else if (requestCode == Contants.REQUEST_CHOOSE_COACH_CODE) {
            if (resultCode == Contants.RESULT_CHOOSE_COACH_CODE) {
                // Replaces the whole list with the picker's selection. Coach names are joined with
                // two spaces here, compared with one space in initViewData.
                coachArray = (ArrayList<CoachBean>) data.getSerializableExtra("CoachArray");
                StringBuffer strBuff = new StringBuffer();
                for (CoachBean coach : coachArray) {
                    strBuff.append(coach.getAgencyCoachName() + "  ");
                }
                tvClassCourseCoach.setText(strBuff.toString());
            }
        }

    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 3:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 3:
                dismissProgressDialog();
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 3:
                ResolveGetObjectData();
                break;
        }
    }

    /**
     * Confirms the update to the user, then returns 102 so that the caller can tell a saved change
     * apart from backing out (101).
     */
    private void ResolveGetObjectData() {
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }


}
