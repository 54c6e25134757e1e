/*
 * Edits a training-agency student: initData fills the views from the StudentBean in the intent's
 * "object" extra. Clickable rows open pickers that answer through handler or through
 * onActivityResult, and the title button copies the shown values into the bean and posts it. A
 * chosen head image is written to headFiles and, for request 3, uploaded at once as a separate
 * request. The DataCallBack methods tell the two requests apart by flag, 4 for the info save and 5
 * for the picture upload. The result codes 101 and 102, with MTMicroteamApplication.isUpdate as a
 * shared flag, tell the caller whether anything was saved.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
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

/**
 * 编辑（修改）学生信息
 */
public class MTClassEditStudentInformationActivity extends MTProgressDialogActivity implements DataCallBack {

    /**
     * Set in onCreate and used for toasts from handler and from the network callbacks.
     */
    private Context mContext;
    /**
     * Bound views are assigned by the ViewBinder in ButterKnife.bind, so they must stay
     * non-private and are only usable after onCreate has bound them.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.add_classAnnSingMSG_head)
    ImageView addClassAnnSingMSGHead;
    @Bind(R.id.tv_classAnnSingMSG_name_1)
    TextView tvClassAnnSingMSGName1;
    @Bind(R.id.tv_classAnnSingMSG_dateBirth_1)
    TextView tvClassAnnSingMSGDateBirth1;
    @Bind(R.id.tv_classAnnSingMSG_sex_1)
    TextView tvClassAnnSingMSGSex1;
    @Bind(R.id.tv_classAnnSingMSG_phone_1)
    TextView tvClassAnnSingMSGPhone1;
    @Bind(R.id.tv_classAnnSingMSG_habitat_1)
    TextView tvClassAnnSingMSGHabitat1;
    @Bind(R.id.tv_classAnnSingMSG_parentsPhone_1)
    TextView tvClassAnnSingMSGParentsPhone1;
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

    /**
     * 年龄 int
     */
    private int mAge = 0;
    /**
     * 月 int
     */
    private int mMonth = 0;
    /**
     * 日 int
     */
    private int mDay = 0;
    /**
     * 出生日期 String
     */
    private String studentDateBirth;
    /**
     * These strings are filled from the views' trimmed text just before a save, not when the
     * student is loaded.
     */
    private String studentName;
    private String studentSex;
    private String studentPhone;
    private String studentHabitat;
    private String studentParentsPhone;
    private String studentHeight;
    private String studentWeight;
    private String studentLocation;
    private String studentFoot;
    /**
     * 性别
     */
    private short mSex;
    /**
     * 身高
     */
    private short mCurrentHeight;
    /**
     * 体重
     */
    private short mCurrentWeigth;
    /**
     * 位置
     */
    private short mPosInTeam;
    /**
     * 习惯脚
     */
    private short mHabitFoot;
    /**
     * Assigned only when the intent has extras. The save and upload both read its agencyStudentId
     * to build the request URL.
     */
    private StudentBean studentBean;
    /**
     * 机构类型
     */
    private String agencyType = "footballAgency";
    /**
     * 图标 file;
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");

    /**
     * The order matters: views must be bound before initView touches titleButtonButton, and
     * initData then writes into those bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_edit_student_information);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initData();
    }


    /**
     * region    初始化
     **/
    private void initView() {
        // Resets the shared flag on each open, so a save made on an earlier screen does not turn
        // this screen's back press into 102.
        MTMicroteamApplication.isUpdate = false;
        titleButtonButton.setVisibility(View.VISIBLE);
        TUtil.createHeadPicDir(headFiles);
    }

    /**
     * Loads the StudentBean from the "object" extra and copies its values into the rows; with no
     * extras the rows keep their layout defaults.
     */
    private void initData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            studentBean = (StudentBean) bundle.getSerializable("object");
            titleButtonName.setText(studentBean.getNickName());
            // 设置学生信息
            DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
            // The placeholder editHead is hidden only when the student already has a head image
            // URL; otherwise it stays visible.
            if (!TUtil.isNull(studentBean.getHeadImgUrl())) {
                editHead.setVisibility(View.GONE);
                ImageLoader.getInstance().displayImage(studentBean.getHeadImgUrl(), addClassAnnSingMSGHead, options);
            }
            tvClassAnnSingMSGName1.setText(studentBean.getNickName());
            tvClassAnnSingMSGDateBirth1.setText(studentBean.getBirthDay());
            // Sex, position and habit foot are 1-based codes, so the array index is the code minus
            // 1. For example, sex 1 reads element 0. A code of 0 (never chosen) shows blank.
            String sex = studentBean.getSex() > 0 ? this.getResources().getStringArray(R.array.SexArray)[studentBean.getSex() - 1] : "";
            tvClassAnnSingMSGSex1.setText(sex);
            tvClassAnnSingMSGPhone1.setText(studentBean.getTelephone());
            tvClassAnnSingMSGHabitat1.setText(studentBean.getHomeAddr());
            tvClassAnnSingMSGParentsPhone1.setText(studentBean.getParentPhone());
            // Height and weight get a literal unit appended, for example height 150 shows "150cm",
            // while the picker results use string resources for the unit.
            tvClassAnnSingMSGHeight1.setText(studentBean.getHeight() + "cm");
            tvClassAnnSingMSGWeight1.setText(studentBean.getWeight() + "kg");
            String posInTeam = studentBean.getPosInTeam() > 0 ? this.getResources().getStringArray(R.array.PosInTeamArray)[studentBean.getPosInTeam() - 1] : "";
            tvClassAnnSingMSGLocation1.setText(posInTeam);
            String habitFoot = studentBean.getHabitFoot() > 0 ? this.getResources().getStringArray(R.array.FootArray)[studentBean.getHabitFoot() - 1] : "";
            tvClassAnnSingMSGFoot1.setText(habitFoot);

        }

    }


    /**
     * region  点击事件
     **/
    @OnClick({R.id.title_button_back, R.id.add_classAnnSingMSG_head, R.id.tv_classAnnSingMSG_dateBirth_1, R.id.tv_classAnnSingMSG_sex_1, R.id.tv_classAnnSingMSG_habitat_1, R.id.tv_classAnnSingMSG_height_1, R.id.tv_classAnnSingMSG_weight_1, R.id.tv_classAnnSingMSG_location_1, R.id.tv_classAnnSingMSG_foot_1, R.id.title_button_button})
    public void onClick(View view) {
        // Each case either acts at once or opens a picker whose answer arrives later in handler or
        // onActivityResult.
        switch (view.getId()) {
            case R.id.title_button_back:
                // Returns 102 when something was saved on this screen, such as a successful
                // picture upload, and 101 otherwise.
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.add_classAnnSingMSG_head:
                // Deletes the last image file and makes a new timestamped name, so each pick
                // writes to a fresh file that onDestroy later removes.
                FileUtils.deleteFile(headFiles);
                headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, headFiles);
                break;
            case R.id.tv_classAnnSingMSG_dateBirth_1:
                // The pickers answer through handler by msg.what, one of the
                // Contants.HANDLER_MESSAGE_* values.
                MethodsUtils.getInstens().selectAge(this, handler, mAge);
                break;
            case R.id.tv_classAnnSingMSG_sex_1:
                MethodsUtils.getInstens().selectSex(this, handler, 1);
                break;
            case R.id.tv_classAnnSingMSG_habitat_1:
                Intent intent2 = ActivityUtil.setAddressIntnet(this);
                // Request code 80 is matched in onActivityResult, where only result code 5 is read
                // as a picked address.
                startActivityForResult(intent2, 80);
                break;
            case R.id.tv_classAnnSingMSG_height_1:
                MethodsUtils.getInstens().selectHeight(this, handler, 0);
                break;
            case R.id.tv_classAnnSingMSG_weight_1:
                MethodsUtils.getInstens().selectWeight(this, handler, 0);
                break;
            case R.id.tv_classAnnSingMSG_location_1:
                MethodsUtils.getInstens().selectPosInTeam(this, handler);
                break;
            case R.id.tv_classAnnSingMSG_foot_1:
                MethodsUtils.getInstens().selectHabitFoot(this, handler);
                break;
            case R.id.title_button_button:
                postUpdateAgencyStudentInfo();
                break;

        }
    }


    // 修改机构的学生的信息
    private void postUpdateAgencyStudentInfo() {
        // For sex, height, weight, position and foot, the text is only tested for emptiness. The
        // bean receives each m* short only once the matching picker has reported on this screen;
        // otherwise it keeps its loaded value.
        studentName = tvClassAnnSingMSGName1.getText().toString().trim();
        studentDateBirth = tvClassAnnSingMSGDateBirth1.getText().toString().trim();
        studentSex = tvClassAnnSingMSGSex1.getText().toString().trim();
        studentPhone = tvClassAnnSingMSGPhone1.getText().toString().trim();
        studentHabitat = tvClassAnnSingMSGHabitat1.getText().toString().trim();
        studentParentsPhone = tvClassAnnSingMSGParentsPhone1.getText().toString().trim();
        studentHeight = tvClassAnnSingMSGHeight1.getText().toString().trim();
        studentWeight = tvClassAnnSingMSGWeight1.getText().toString().trim();
        studentLocation = tvClassAnnSingMSGLocation1.getText().toString().trim();
        studentFoot = tvClassAnnSingMSGFoot1.getText().toString().trim();
        // The toast appears only when every field is empty; one non-empty field is enough to let
        // the save go on.
        if (TUtil.isNull(studentName.trim()) && TUtil.isNull(studentDateBirth.trim()) && TUtil.isNull(studentSex.trim()) && TUtil.isNull(studentPhone.trim()) && TUtil.isNull(studentHabitat.trim()) && TUtil.isNull(studentParentsPhone.trim()) && TUtil.isNull(studentHeight.trim()) && TUtil.isNull(studentWeight.trim()) && TUtil.isNull(studentLocation.trim()) && TUtil.isNull(studentFoot.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
        } else {
            if (NetWorkHelper.isNetworkAvailable(this)) {
                studentBean.setNickName(studentName);
                // The shown name is written to both the nick name and the name.
                studentBean.setName(studentName);
                studentBean.setBirtyDay(studentDateBirth);
                if (mSex > 0) studentBean.setSex(mSex);
                studentBean.setMyPhone(studentPhone);
                studentBean.setHomeAddr(studentHabitat);
                studentBean.setParentPhone(studentParentsPhone);
                if (mCurrentHeight > 0) studentBean.setHeight(mCurrentHeight);
                if (mCurrentWeigth > 0) studentBean.setWeight(mCurrentWeigth);
                if (mPosInTeam > 0) studentBean.setPosInTeam(mPosInTeam);
                if (mHabitFoot > 0) studentBean.setHabitFoot(mHabitFoot);
                // The URL pattern is filled with the server base, agencyType, the current agencyId
                // and the student's agencyStudentId, in that order.
                String url = String.format(API.updateAgencyStudentInfo(), "http://www.server.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, studentBean.getAgencyStudentId());
                // Flag 4 marks this request in the callbacks, where showDataButNull treats it as a
                // finished save.
                PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTClassEditStudentInformationActivity.this);
                postObjectPresenter.postDatas(url, studentBean);
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }


    }

    /**
     * Handles the address picker (request 80), a date result (result 200) and the three picture
     * requests, checked in that order.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address text is shown; the coordinates are read and logged but not stored.
        if (requestCode == 80) {
            if (resultCode == 5) {
                data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d("TAG" + "lat==" + latitude + "lon==" + longitude);
                tvClassAnnSingMSGHabitat1.setText(mAddress);
            }

        }
        else if (resultCode == 200) {
            // Any request that returns 200 lands here, but only request 100 uses timeStr, as the
            // birth date.
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                tvClassAnnSingMSGDateBirth1.setText(timeStr);
            }

        } else if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
            // getPicture runs for all three picture requests. Only request 3 returning RESULT_OK
            // shows the image and starts the upload.
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, headFiles, addClassAnnSingMSGHead);
            // For example, request 3 returning RESULT_OK with a non-empty URL shows the new head
            // at once and then uploads it.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
                    ImageLoader.getInstance().displayImage(UrlStr, addClassAnnSingMSGHead, options);
                }
                // The upload is attempted even when no URL came back, and updatePic decides from
                // the file length.
                updatePic();

            }
        }
    }

    //修改学生信息头像。。。。。。。。。。。。。。。//上传图片
    private void updatePic() {
        // Without a network it only warns; with a network an empty or absent file, whose length is
        // 0, skips the upload silently.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));

        } else if (headFiles.length() != 0) {
            editHead.setVisibility(View.GONE);
            String url = String.format(API.uploadAgencyStudentImg(), "http://www.server.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, studentBean.getAgencyStudentId());
            // Flag 5 marks the upload, and the file is sent under the part name
            // "agencyStudentHead".
            PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
            postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyStudentHead");
        }

    }


    /**
     * region    Handle
     **/
    Handler handler = new Handler() {
        // Receives the picker results; each case keeps the picked code in a field and shows its
        // text.
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_AGE:
                    // The age picker sends a map with the keys mAge, year, month and day.
                    HashMap<String, Integer> hashMap = (HashMap<String, Integer>) msg.obj;
                    mAge = hashMap.get("mAge");
                    // An age of zero or less only warns and leaves the shown date unchanged.
                    if (mAge <= 0) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_age_discrepancy));
                    } else {
                        mMonth = hashMap.get("month");
                        mDay = hashMap.get("day");
                        // Month and day below 10 get a leading zero: year 2010, month 3, day 12
                        // shows "2010-03-12", while month 11 stays "11".
                        tvClassAnnSingMSGDateBirth1.setText(hashMap.get("year") + "-" + ((hashMap.get("month") > 9) ? (hashMap.get("month")) : "0" + hashMap.get("month")) + "-" + ((hashMap.get("day") > 9) ? hashMap.get("day") : "0" + hashMap.get("day")));
                    }

                    break;
                case Contants.HANDLER_MESSAGE_SEX:
                    // The picked code in arg1 starts at 1, so sex 2 shows array element 1.
                    mSex = (short) msg.arg1;
                    tvClassAnnSingMSGSex1.setText(getResources().getStringArray(R.array.SexArray)[mSex - 1]);
                    break;

                case Contants.HANDLER_MESSAGE_HEIGHT:
                    mCurrentHeight = (short) msg.arg1;
                    // The height is shown with the unit from resources, and the save only sends
                    // mCurrentHeight once it is above 0.
                    tvClassAnnSingMSGHeight1.setText(mCurrentHeight + getString(R.string.wellarel_train_unit_height_cm));
                    break;
                case Contants.HANDLER_MESSAGE_WEIGTH:
                    mCurrentWeigth = (short) msg.arg1;
                    tvClassAnnSingMSGWeight1.setText(mCurrentWeigth + getString(R.string.wellarel_train_unit_weight_kg));
                    break;
                case Contants.HANDLER_MESSAGE_POSINTEAM:
                    mPosInTeam = (short) msg.arg1;
                    // Position and foot codes are also 1-based, so code 1 reads element 0 of their
                    // arrays.
                    String posInTeam = getResources().getStringArray(R.array.PosInTeamArray)[mPosInTeam - 1];
                    tvClassAnnSingMSGLocation1.setText(posInTeam);
                    break;
                case Contants.HANDLER_MESSAGE_FOOT:
                    mHabitFoot = (short) msg.arg1;
                    String habitFoot = getResources().getStringArray(R.array.FootArray)[mHabitFoot - 1];
                    tvClassAnnSingMSGFoot1.setText(habitFoot);
                    break;
            }

        }

    };


    /**
     * 网络数据请求回调
     **/
    @Override
    public void showLoading(int requestFlag) {
        // Only the save (4) and the upload (5) show the progress dialog, and hideLoading dismisses
        // it for the same two flags.
        switch (requestFlag) {
            case 4:
            case 5:
                showLoadingProgressDialog();
                break;

        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 4:
            case 5:
                dismissProgressDialog();
                break;

        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Any request error closes the dialog and shows the network warning, whatever the flag.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // "0000" is the success code. Only the upload is acted on here, and it sets isUpdate and
        // reports 102.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 5:
                    MTMicroteamApplication.isUpdate = true;
                    setResult(102);
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_pic_success));
                    break;
            }
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMsg) {
        // A save that returns no data counts as success here: it toasts, sets 102 and closes the
        // screen. Flag 5 is not handled in this method.
        switch (requestFlag) {
            case 4:
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
                setResult(102);
                finish();
                break;

        }
    }


    @Override
    protected void onDestroy() {
        // Removes the local head image file, and if the shared flag shows a save happened, it sets
        // the result to 102 as well.
        super.onDestroy();
        FileUtils.deleteFile(headFiles);
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        }
    }
}
