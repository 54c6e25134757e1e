/*
 * Collects a student's enrollment details for an agency class, posts them, then uploads a head
 * picture when one was cropped. onCreate reads the "StudentSignUp" index and the AgencyEnrollBean
 * from the intent and prefills name, phone, sex, height and weight from the current user. Picker
 * clicks go through MethodsUtils, which report back on handler, where the short codes are stored
 * and their text shown; address and picture edits return through onActivityResult. Submitting
 * posts a StudentBean under request flag 4; a "0000" reply yields the new member id, and the
 * upload under flag 5 follows if headFiles has bytes, otherwise the activity finishes at once. One
 * progress dialog spans both requests, and onDestroy deletes the picture files.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MethodsUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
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
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 学生注册信息
 */
public class MTClassAnnSignMSGDetailsActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * Holds this activity so code inside the anonymous Handler, where this means the handler, can
     * still pass a Context.
     */
    private Context mContext;

    /**
     * All bound fields are null until ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.add_classAnnSingMSG_head)
    ImageView addClassAnnSingMSGHead;
    @Bind(R.id.et_classAnnSingMSG_name_1)
    EditText etClassAnnSingMSGName1;
    @Bind(R.id.tv_classAnnSingMSG_dateBirth_1)
    TextView tvClassAnnSingMSGDateBirth1;
    @Bind(R.id.tv_classAnnSingMSG_sex_1)
    TextView tvClassAnnSingMSGSex1;
    @Bind(R.id.et_classAnnSingMSG_phone_1)
    EditText etClassAnnSingMSGPhone1;
    @Bind(R.id.tv_classAnnSingMSG_habitat_1)
    TextView tvClassAnnSingMSGHabitat1;
    @Bind(R.id.et_classAnnSingMSG_parentsPhone_1)
    EditText etClassAnnSingMSGParentsPhone1;
    @Bind(R.id.tv_classAnnSingMSG_height_1)
    TextView tvClassAnnSingMSGHeight1;
    @Bind(R.id.tv_classAnnSingMSG_weight_1)
    TextView tvClassAnnSingMSGWeight1;
    @Bind(R.id.tv_classAnnSingMSG_location_1)
    TextView tvClassAnnSingMSGLocation1;
    @Bind(R.id.tv_classAnnSingMSG_foot_1)
    TextView tvClassAnnSingMSGFoot1;
    @Bind(R.id.edit_head)
    ImageView editHead;
    @Bind(R.id.tv_student_head)
    TextView tvStudentHead;
    //创建File
    private File headFiles = new File(Environment.getExternalStorageDirectory() + ("/microteam/files/images/headFiles/"), System.currentTimeMillis() + ".jpg");
    /** The current pick is written here; it becomes headFiles only when its crop succeeds. */
    private File pickFiles = headFiles;

    /**
     * Taken from the "StudentSignUp" extra with default 0; the address picker opens only when it
     * is 1.
     */
    private int index;
    /**
     * Supplies getAgencyClassEnrollId for the enroll request.
     */
    private AgencyEnrollBean agencyEnrollBean;
    private String studentName;
    private String studentDateBirth;
    private String studentSex;
    private String studentHabitat;
    private String studentLocation;
    private String studentHeight;
    private String studentWeight;
    private String studentPhone;
    private String studentParentsPhone;
    private String studentFoot;
    /**
     * mAge is the last age the picker reported and seeds the next selectAge call; mMonth and mDay
     * are set together with the shown date.
     */
    private int mAge = 0;
    private int mMonth = 0;
    private int mDay = 0;

    //注册人信息
    private short mSex;
    /**
     * Height in cm and weight in kg as sent in StudentBean, narrowed from int by a cast, so 175
     * stays 175.
     */
    private short mCurrentHeight, mCurrentWeigth;
    private short mPosInTeam;
    private short mHabitFoot;

    //机构类型
    private String agencyType = "footballAgency";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setContentView must precede ButterKnife.bind so the views exist, and bind must precede
        // initView and initStudentData, which write into bound fields.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_ann_sign_msgdetails);
        ButterKnife.bind(this);
        mContext = this;
        index = getIntent().getIntExtra("StudentSignUp", 0);
        agencyEnrollBean = (AgencyEnrollBean) getIntent().getSerializableExtra("AgencyEnrollBean");
        initView();
        initStudentData();
    }

    /**
     * The head picture directory is created here, before any picture edit writes into it.
     */
    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_student_signMsg));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        //创建File
        TUtil.createHeadPicDir(headFiles);

    }

    /**
     * Prefills from the logged-in user. Sex is a 1-based code as elsewhere; 0 (never chosen) shows
     * blank.
     */
    private void initStudentData() {
        // With no current user every field stays empty and every code stays 0.
        User user = MTMicroteamApplication.getCurrentUser();
        if (user != null) {
            //昵称
            etClassAnnSingMSGName1.setText(user.getNickname());
            //电话
            etClassAnnSingMSGPhone1.setText(user.getUserid() + "");
            //性别
            tvClassAnnSingMSGSex1.setText(user.getSex() > 0 ? getResources().getStringArray(R.array.SexArray)[user.getSex() - 1] : "");
            mSex = (short) user.getSex();

            //身高
            tvClassAnnSingMSGHeight1.setText(user.getHeight() + getString(R.string.wellarel_train_unit_height_cm));
            // Stored as the code that is later sent, matching what the height text shows.
            mCurrentHeight = (short) user.getHeight();
            //体重
            tvClassAnnSingMSGWeight1.setText(user.getWeight() + getString(R.string.wellarel_train_unit_weight_kg));
            mCurrentWeigth = (short) user.getWeight();
        }
    }

    @OnClick({R.id.title_button_back, R.id.add_classAnnSingMSG_head, R.id.tv_classAnnSingMSG_habitat_1, R.id.tv_classAnnSingMSG_sex_1, R.id.title_button_button,
            R.id.tv_classAnnSingMSG_dateBirth_1, R.id.tv_classAnnSingMSG_height_1, R.id.tv_classAnnSingMSG_weight_1,
            R.id.tv_classAnnSingMSG_location_1, R.id.tv_classAnnSingMSG_foot_1})
    public void onClick(View view) {
        // Each case matches one id from the annotation; ids not listed never reach this method.
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.add_classAnnSingMSG_head://编辑图片
                // Each edit removes an unused earlier pick and switches to a new timestamped file;
                // the shown picture stays until the new crop succeeds.
                if (pickFiles != headFiles) FileUtils.deleteFile(pickFiles);
                pickFiles = new File(Environment.getExternalStorageDirectory() + ("/microteam/files/images/headFiles/"), System.currentTimeMillis() + ".jpg");
                // The pick and crop results come back through onActivityResult under request codes
                // 2 to 4.
                ActivityUtil.editPicture(this, pickFiles);
                break;
            case R.id.tv_classAnnSingMSG_dateBirth_1://出生日期
                // The last accepted age seeds the picker. The result comes back as
                // HANDLER_MESSAGE_AGE on handler.
                MethodsUtils.getInstens().selectAge(this, handler, mAge);
                break;
            case R.id.tv_classAnnSingMSG_sex_1://性别
                // The result arrives as HANDLER_MESSAGE_SEX with a 1-based code in arg1.
                MethodsUtils.getInstens().selectSex(this, handler, 1);
                break;
            case R.id.tv_classAnnSingMSG_habitat_1://地址
                // For any index but 1 the click does nothing; request code 80 matches the address
                // branch of onActivityResult.
                if (index == 1) {
                    Intent intent2 = ActivityUtil.setAddressIntnet(this);
                    startActivityForResult(intent2, 80);
                }
                break;
            case R.id.tv_classAnnSingMSG_height_1:
                // Height and weight come back as HANDLER_MESSAGE_HEIGHT and HANDLER_MESSAGE_WEIGTH
                // with the value in arg1.
                MethodsUtils.getInstens().selectHeight(this, handler, 0);
                break;
            case R.id.tv_classAnnSingMSG_weight_1:
                MethodsUtils.getInstens().selectWeight(this, handler, 0);
                break;
            case R.id.tv_classAnnSingMSG_location_1:
                // Position and foot come back as 1-based codes that index PosInTeamArray and
                // FootArray.
                MethodsUtils.getInstens().selectPosInTeam(this, handler);
                break;
            case R.id.tv_classAnnSingMSG_foot_1:
                MethodsUtils.getInstens().selectHabitFoot(this, handler);
                break;
            case R.id.title_button_button://提交数据
                submitData();
                break;
        }
    }

    /**
     * 判断信息完善情况，是否提交学生请求
     */
    private void submitData() {
        // Fields are read at submit time, so typed edits count; only these strings and the picker
        // codes are sent.
        studentName = etClassAnnSingMSGName1.getText().toString().trim();//姓名
        studentDateBirth = tvClassAnnSingMSGDateBirth1.getText().toString().trim();//出生日期
        studentSex = tvClassAnnSingMSGSex1.getText().toString().trim();//性别
        studentPhone = etClassAnnSingMSGPhone1.getText().toString().trim();//电话
        studentHabitat = tvClassAnnSingMSGHabitat1.getText().toString().trim();//常驻地址
        studentParentsPhone = etClassAnnSingMSGParentsPhone1.getText().toString().trim();//家长电话
        studentHeight = tvClassAnnSingMSGHeight1.getText().toString().trim();//身高
        studentWeight = tvClassAnnSingMSGWeight1.getText().toString().trim();//体重
        studentLocation = tvClassAnnSingMSGLocation1.getText().toString().trim();//位置
        studentFoot = tvClassAnnSingMSGFoot1.getText().toString().trim();//足别
        // The toast appears only when all ten fields are empty; one non-empty field is enough for
        // postUserEnroll to run.
        if (TUtil.isNull(studentName.trim())
                && TUtil.isNull(studentDateBirth.trim())
                && TUtil.isNull(studentSex.trim())
                && TUtil.isNull(studentPhone.trim())
                && TUtil.isNull(studentHabitat.trim())
                && TUtil.isNull(studentParentsPhone.trim())
                && TUtil.isNull(studentHeight.trim())
                && TUtil.isNull(studentWeight.trim())
                && TUtil.isNull(studentLocation.trim())
                && TUtil.isNull(studentFoot.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
        } else {
            postUserEnroll();
        }
    }

    /**
     * Sex, height, weight, position and foot are sent as the short codes set by the pickers, not
     * as the displayed text. Each stays 0 until its picker reports a choice or the profile
     * prefills it.
     */
    private void postUserEnroll() {
        //检查网络
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // Name, birthday, phone, address and parent phone go as text; the birthday is sent as
            // shown, for example "2010-03-07".
            StudentBean studentBean = new StudentBean();
            studentBean.setNickName(studentName);
            studentBean.setBirthDay(studentDateBirth);
            studentBean.setSex(mSex);
            studentBean.setTelephone(studentPhone);
            studentBean.setHomeAddr(studentHabitat);
            studentBean.setParentPhone(studentParentsPhone);
            studentBean.setHeight(mCurrentHeight);
            studentBean.setWeight(mCurrentWeigth);

            studentBean.setPosInTeam(mPosInTeam);
            studentBean.setHabitFoot(mHabitFoot);

            // The arguments fill API.userEnroll's placeholders in order: base address, agencyType,
            // then the class enroll id from the intent bean.
            String url = String.format(API.userEnroll(), "http://www.teamapp.example:80/teamapp", agencyType, agencyEnrollBean.getAgencyClassEnrollId());
            // Flag 4 ties this request to the case 4 branches of showLoading, resultDatas and
            // showDataButNull.
            PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
            postObjectPresenter.postDatas(url, studentBean);
        } else {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    //上传照片
    private void postStudentEnrollLogo(long studentID) {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // A file never written has length 0, so without a cropped picture no upload starts.
            if (headFiles.length() != 0) {
                // The agency id here comes from the application, not from the intent bean, and
                // studentID is the id returned by the enroll reply.
                String url = String.format(API.uploadEnrollStudentImg(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, studentID);
                // Flag 5 ties the upload to hideLoading closing the dialog and resultDatas showing
                // success and finishing.
                PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
                postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyEnrollStudentImg");
            }
        } else {
            // With no network after a successful enroll, the dialog closes and the activity stays
            // open.
            dismissProgressDialog();
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    //选择器
    Handler handler = new Handler() {
        // Created while the activity is built on the main thread, so picker results run on the UI
        // thread.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE://出生日期
                    // The map carries "mAge", "year", "month" and "day".
                    HashMap<String, Integer> map = (HashMap<String, Integer>) msg.obj;
                    mAge = map.get("mAge");
                    // mAge is updated before this check, so a rejected age still seeds the next
                    // picker call, while the shown date keeps its last accepted value.
                    if (mAge <= 0) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_age_discrepancy));
                    } else {
                        mMonth = map.get("month");
                        mDay = map.get("day");
                        // Month and day are zero-padded: year 2010, month 3, day 7 shows
                        // "2010-03-07"; month 11, day 12 shows "2010-11-12".
                        tvClassAnnSingMSGDateBirth1.setText(map.get("year") + "-" + (map.get("month") > 9 ? map.get("month") : "0" + String.valueOf(map.get("month")))
                                + "-" + (map.get("day") > 9 ? map.get("day") : "0" + String.valueOf(map.get("day"))));
                    }
                    break;
                case Contants.HANDLER_MESSAGE_SEX://性别
                    mSex = (short) msg.arg1;
                    // Code 1 shows SexArray[0] and code 2 shows SexArray[1].
                    tvClassAnnSingMSGSex1.setText(getResources().getStringArray(R.array.SexArray)[mSex - 1]);
                    break;
                case Contants.HANDLER_MESSAGE_HEIGHT://身高
                    mCurrentHeight = (short) msg.arg1;
                    tvClassAnnSingMSGHeight1.setText(mCurrentHeight + getString(R.string.wellarel_train_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_WEIGTH://体重
                    mCurrentWeigth = (short) msg.arg1;
                    tvClassAnnSingMSGWeight1.setText(mCurrentWeigth + getString(R.string.wellarel_train_unit_weight_kg));
                    break;
                case Contants.HANDLER_MESSAGE_POSINTEAM://位置
                    mPosInTeam = (short) msg.arg1;
                    String posInTeam = getResources().getStringArray(R.array.PosInTeamArray)[mPosInTeam - 1];
                    tvClassAnnSingMSGLocation1.setText(posInTeam);
                    break;
                case Contants.HANDLER_MESSAGE_FOOT://习惯用脚
                    mHabitFoot = (short) msg.arg1;
                    String natualFoot = getResources().getStringArray(R.array.FootArray)[mHabitFoot - 1];
                    tvClassAnnSingMSGFoot1.setText(natualFoot);
                    break;
            }
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The address picker signals success with result code 5, not RESULT_OK; only mAddress is
        // shown, while the coordinates are only logged.
        if (requestCode == 80) {//地址选择回调
            if (resultCode == 5) {
                data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d("TAGlat==" + latitude + "lon==" + longitude);
                tvClassAnnSingMSGHabitat1.setText(mAddress);
            }
        } else if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                tvClassAnnSingMSGDateBirth1.setText(timeStr);
            }
        } else if (requestCode == 2 || requestCode == 3
                || requestCode == 4) {
            // pickFiles is passed in so the picked or cropped image lands in the new file and
            // headFiles keeps the current picture.
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, pickFiles,
                    addClassAnnSingMSGHead);
            // Only a successful crop (code 3) swaps files: the old headFiles is deleted and
            // pickFiles becomes headFiles, so the next edit skips deleting it because both fields
            // are equal.
            if (requestCode == 3 && resultCode == Activity.RESULT_OK) {// 结果回调
                FileUtils.deleteFile(headFiles);
                headFiles = pickFiles;
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions options = DisplayImageOptionsUitls
                            .DisplayImageOptionsRoundPerson();
                    ImageLoader.getInstance().displayImage(UrlStr, addClassAnnSingMSGHead, options);
                }
                // The edit hint is hidden once a picture is in place.
                editHead.setVisibility(View.GONE);
            }
        }
    }


    @Override
    public void showLoading(int requestFlag) {

        // Flag 4 opens the dialog; flag 5 leaves it as is, so one dialog spans the enroll and the
        // upload.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
            case 5:

                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Flag 4 leaves the dialog up because an upload may follow; ResolveGetObjectData or flag 5
        // closes it.
        switch (requestFlag) {
            case 4:

                break;
            case 5:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error variants close the dialog and show the network toast for any flag.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String data, String codeMessage) {
        // Handled for flag 4 only; an empty reply to the upload changes nothing here.
        if (requestFlag == 4) {
            dismissProgressDialog();
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * Only code "0000" is acted on. Other codes produce no toast and no finish; they only close
     * the dialog.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 4:
                    ResolveGetObjectData(datas);
                    break;
                case 5:
                    // The success toast and finish for a student with a picture happen only here,
                    // after the upload.
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_enroll_success));
                    finish();
                    break;
            }

        } else {
            dismissProgressDialog();
        }
    }

    /**
     * Expects a JSON array whose first object carries "agencyErollMemberId", spelled as shown. A
     * parse failure is printed and closes the dialog.
     */
    private void ResolveGetObjectData(String datas) {
        try {
            // For example, [{"agencyErollMemberId":42}] gives studentID 42; an empty array throws
            // at get(0) and lands in the catch.
            JSONArray data2 = new JSONArray(datas);
            JSONObject jo1 = (JSONObject) data2.get(0);
            long studentID = jo1.getLong("agencyErollMemberId");
            //存在图片
            if (headFiles.length() > 0) {
                postStudentEnrollLogo(studentID);
            } else {
                dismissProgressDialog();
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_enroll_success));
                finish();
            }
        } catch (JSONException e) {
            dismissProgressDialog();
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Both files are removed; when pickFiles equals headFiles the second call targets the file
        // already deleted.
        super.onDestroy();
        //删除文件
        FileUtils.deleteFile(headFiles);
        FileUtils.deleteFile(pickFiles);
    }
}
