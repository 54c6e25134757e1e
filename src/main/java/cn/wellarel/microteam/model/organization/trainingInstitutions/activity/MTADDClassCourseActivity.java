/*
 * Lets a user fill in a new class course and post it to the server: content, start and end time,
 * address, student count, coaches and a note. The time, address and coach fields are filled by
 * launching picker screens with startActivityForResult; onActivityResult reads the replies and
 * stores the chosen times and coach list in fields. The title-bar submit button runs submitData,
 * which validates those values and, when the network is up, builds a ClassAddCourseBean and hands
 * it to a PostObjectPresenter with request flag 4. The presenter reports back through the
 * DataCallBack methods, which toggle the progress dialog and, on code "0000", return result 102
 * and close.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassAddCourseBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.ArrayList;

/**
 * 机构管理-课程管理-添加课程
 */
public class MTADDClassCourseActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout    titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView        titleButtonName;
    @Bind(R.id.title_button_button)
    Button          titleButtonButton;
    @Bind(R.id.et_classCourse_content)
    EditText        etClassCourseContent;
    @Bind(R.id.tv_classCourse_startTime)
    TextView        tvClassCourseStartTime;
    @Bind(R.id.tv_classCourse_endTime)
    TextView        tvClassCourseEndTime;
    @Bind(R.id.tv_classCourse_address)
    TextView        tvClassCourseAddress;
    @Bind(R.id.et_classCourse_number)
    EditText        etClassCourseNumber;
    @Bind(R.id.tv_classCourse_coach)
    TextView        tvClassCourseCoach;
    @Bind(R.id.et_classCourse_note)
    EditText        etClassCourseNote;

    private Context mContext;
    private int     chooseIndex    = 0;
    /**
     * The second value put into the create-course URL format, after the base address.
     */
    private String  agencyType     = "footballAgency";
    /**
     * Filled from the picker's "contestTime" extra and left at 0 until a pick returns; submitData
     * compares the two directly.
     */
    private long    courseStartTime, courseEndTime;
    private String  courseContent, courseAddress, courseNote, courseCoach;
    private int     courseStudentNumber;

    private boolean[] chooseBooleanList;
    private String[]  coachDataList;
    /**
     * Starts as an empty list so the coach check in submitData works before any coach is chosen.
     * It is also sent to the coach picker as the current selection.
     */
    private ArrayList<CoachBean> coachArray = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtaddclass_course);
        // Binding must follow setContentView, since views are looked up in the inflated layout. It
        // must also come before initView, which writes to the bound title views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }




    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_add_course));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
    }

    @OnClick({R.id.tv_classCourse_startTime, R.id.tv_classCourse_endTime, R.id.tv_classCourse_address,
            R.id.tv_classCourse_coach, R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        // Request codes 100 and 200 open the same time picker; only the code tells
        // onActivityResult whether the reply is the start or the end time.
        switch (view.getId()) {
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
                Intent intent=new Intent(this,MTChooseCoachActivity.class);
                // The picker receives a flag naming this screen plus the current coach list, so it
                // can show what was already chosen.
                intent.putExtra("RequestFlag", "AddClassCourse");
                intent.putExtra("CoachArray",coachArray);
                startActivityForResult(intent, Contants.REQUEST_CHOOSE_COACH_CODE);
                break;
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 200 is read as a picked time, and the request code then picks the
        // field. Any other result code falls through to the address and coach checks.
        if (resultCode == 200) {
            if (requestCode == 100) {
                tvClassCourseStartTime.setText(data.getStringExtra("timeStr"));
                // The shown text comes from "timeStr" and the stored value from "contestTime" (0
                // if absent), so display and value are set separately.
                courseStartTime = data.getLongExtra("contestTime", 0);
            } else if (requestCode == 200) {
                tvClassCourseEndTime.setText(data.getStringExtra("timeStr"));
                courseEndTime = data.getLongExtra("contestTime", 0);
            }
        } else if (requestCode == 80) {
            // The address picker answers with result code 5. Only "mAddress" is shown, and
            // submitData later reads that text back from the view as the location.
            if (resultCode == 5) {
                String addr = data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d("TAGlat==" + latitude + "lon==" + longitude);
                tvClassCourseAddress.setText(mAddress);
            }
        } else if (requestCode == Contants.REQUEST_CHOOSE_COACH_CODE) {
            if (resultCode == Contants.RESULT_CHOOSE_COACH_CODE) {
                // The returned list replaces the previous selection. Each name is followed by a
                // space, so coaches Li and Wang display as "Li Wang ".
                coachArray = (ArrayList<CoachBean>) data.getSerializableExtra("CoachArray");

                if (coachArray != null) {
                    StringBuffer strBuff = new StringBuffer();
                    for (CoachBean coach : coachArray) {
                        strBuff.append(coach.getAgencyCoachName() + " ");
                    }
                    tvClassCourseCoach.setText(strBuff.toString());
                }
            }

        }
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // The student count is parsed before any other check. A blank or non-numeric count such as
        // "" or "12a" shows the complete-info toast and returns before the content, time and coach
        // checks; "12" becomes 12.
        courseContent = etClassCourseContent.getText().toString();
        courseAddress = tvClassCourseAddress.getText().toString();
        try {
            courseStudentNumber = Integer.parseInt(etClassCourseNumber.getText().toString());
        } catch (NumberFormatException e) {
            etClassCourseNumber.requestFocus();
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
            return;
        }
        courseNote = etClassCourseNote.getText().toString();
        // Checks run in order and only the first failure is shown. Start and end are first checked
        // by their displayed text, then by their stored values.
        if (TUtil.isNull(courseContent.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_course_content_null));
        } else if (TUtil.isNull(tvClassCourseStartTime.getText().toString().trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_startTime_null));
        } else if (TUtil.isNull(tvClassCourseEndTime.getText().toString().trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_endTime_null));
        } else if (courseEndTime <= courseStartTime) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_is_same_day));
        } else if (coachArray.size()<=0) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_not_coach));
        }else {
            // The request is built only when a network is available; otherwise the user is asked
            // to check the connection.
            if (NetWorkHelper.isNetworkAvailable(this)) {
                postAddHistoryClassResourceTask();
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    /**
     * 提交数据，添加课程
     */
    private void postAddHistoryClassResourceTask() {
        // Fills the request bean from the values captured in submitData, with the course name sent
        // as an empty string.
        ClassAddCourseBean classAddCourseBean=new ClassAddCourseBean();
        classAddCourseBean.setCourseContent(courseContent);
        classAddCourseBean.setCourseName("");
        classAddCourseBean.setCourseStartTime(courseStartTime);
        classAddCourseBean.setCourseEndTime(courseEndTime);
        classAddCourseBean.setLocation(courseAddress);
        classAddCourseBean.setMemberCount(courseStudentNumber);
        // Each chosen coach's id becomes its string form in list order, so ids 3 and 7 give {"3",
        // "7"}.
        String coachId[]=new String[coachArray.size()];
        for (int i=0;i<coachArray.size();i++){
            coachId[i]=""+coachArray.get(i).getAgencyCoachId();
        }
        classAddCourseBean.setCoarchIdList(coachId);
        classAddCourseBean.setRemark(courseNote);

        // String.format fills the API's format string in order with the base address, agencyType,
        // and the agency and class ids held on the application instance. That format therefore
        // needs four matching placeholders.
        String url = String.format(API.createClassCourse(), "http://www.sportsclub.example:80/clubapp", agencyType,
                MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
        // Flag 4 tags this request. showLoading, hideLoading and resultDatas act only when they
        // receive the same flag.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url,classAddCourseBean);
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag){
            case 4:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag){
            case 4:
                dismissProgressDialog();
                break;
            default:
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

    }

    @Override
    public void showError(int requestFlag,IOException e) {
        // Closes the progress dialog before telling the user to check the network.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" counts as success; with any other code the screen stays open and no
        // message is shown.
        if("0000".equals(code)){
            switch (requestFlag){

                case 4:
                    // Result code 102 is handed back to the screen that started this one, and then
                    // this screen closes.
                    setResult(102);
                    finish();
                    break;
                default:
                    break;
            }
        }
    }
}
