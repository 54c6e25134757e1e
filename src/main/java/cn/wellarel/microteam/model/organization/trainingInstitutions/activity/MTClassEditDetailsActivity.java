/*
 * Lets the user edit an existing class's details and logo and send the changes to the server.
 * onCreate fills the form from the ClassDetailsBean passed in the extras, and picker activities
 * return ages and dates through onActivityResult. The confirm button copies the form into fields
 * and sends a ClassAddBean through PutObjectPresenter with request flag 3. Picking a new logo
 * uploads the photo file with flag 5. The DataCallBack methods show or hide progress for those
 * flags and route "0000" replies to a handler. The shared MTMicroteamApplication.isUpdate flag,
 * set after a logo upload, decides whether leaving returns result 102 or 101.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.Editable;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassAddBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.TextWatcherUtils;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类说明：班级编辑详情页
 *
 */

public class MTClassEditDetailsActivity extends MTProgressDialogActivity implements DataCallBack, OnEditTextListener {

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
    @Bind(R.id.et_class_name)
    EditText etClassName;
    @Bind(R.id.tv_class_student_age)
    TextView tvClassStudentAge;
    @Bind(R.id.tv_class_training_content)
    EditText tvClassTrainingContent;
    @Bind(R.id.tv_class_student_number_content)
    EditText tvClassStudentNumberContent;
    @Bind(R.id.training_time_start)
    TextView trainingTimeStart;
    @Bind(R.id.training_time_end)
    TextView trainingTimeEnd;
    @Bind(R.id.img_class_head_2)
    ImageView imgClassHead2;

    /**
     * These values are copied from the views by submitData and read by
     * postCreateClassResourceTask. They keep their last values between submits.
     */
    private String className, stuAgeRage, trainContent;
    /**
     * Epoch milliseconds parsed from "yyyy-MM-dd" text. Each stays 0, or keeps its last parsed
     * value, when its view is empty or fails to parse.
     */
    private long trainStartTime, trainEndTime;
    /**
     * Stays 0 until a count is parsed. A later blank field keeps the previous count.
     */
    private int memberCount;

    /**
     * Used as a path value in both the update URL and the logo upload URL.
     */
    private String agencyType = "footballAgency";

    /**
     * Timestamp-named jpg under external storage that receives the picked or taken photo. It gets
     * a new name on each logo tap and is deleted after upload and in onDestroy.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");

    private ClassDetailsBean classDetailsBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtaddclass);
        ButterKnife.bind(this);
        // initView runs after ButterKnife.bind because it uses the bound fields.
        initView();

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // The class to edit arrives as a Serializable under the key "object".
            classDetailsBean = (ClassDetailsBean) bundle.getSerializable("object");
        }

        initViewData(classDetailsBean);
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_class_Details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));

        // The 0 here matches case 0 in afterTextChanged, which caps the training content at 50
        // characters.
        tvClassTrainingContent.addTextChangedListener(new TextWatcherUtils(0, this));

        // Clears the shared flag so that only a logo upload made on this screen makes leaving
        // return 102.
        MTMicroteamApplication.isUpdate = false;
        TUtil.createHeadPicDir(headFiles);
    }


    /**
     * The logo is loaded only when a URL is present. The student count is filled in too, so a
     * submit that leaves it alone sends the class's count back unchanged.
     */
    private void initViewData(ClassDetailsBean classDetailsBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
        if (!TUtil.isNull(classDetailsBean.getLogoImgUrl())) {
            ImageLoader.getInstance().displayImage(classDetailsBean.getLogoImgUrl(), imgClassHead, displayImageOptions);
        }

        etClassName.setText(classDetailsBean.getClassName());
        tvClassStudentAge.setText(classDetailsBean.getStuAgeRange());
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainStartTime()));
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainEndTime()));
        tvClassTrainingContent.setText(classDetailsBean.getTrainContent());
        // A count of 0 shows as "0", so the field is not blank after loading, and submit parses it
        // back to the same number.
        tvClassStudentNumberContent.setText(String.valueOf(classDetailsBean.getStudentCount()));
    }

    /**
     * The ids listed here are the six views the binder gives listeners, and each case below
     * handles one of them.
     */
    @OnClick({R.id.img_class_head, R.id.tv_class_student_age, R.id.training_time_start, R.id.training_time_end, R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_button: // 提交
                submitData();
                break;
            case R.id.title_button_back: // 返回
                // Both back paths use the same codes: 102 after a logo upload on this screen, 101
                // otherwise.
                if (MTMicroteamApplication.isUpdate) {
                    setResult(102);
                } else {
                    setResult(101);
                }
                finish();
                break;
            case R.id.img_class_head: // 拍照
                // The previous photo is deleted before a new name is made, so only one photo file
                // from this screen stays on disk.
                FileUtils.deleteFile(headFiles);
                headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                // The picked picture comes back in onActivityResult's non-200 branch, where
                // request code 3 displays it and starts the upload.
                ActivityUtil.editPicture(this, headFiles);
                break;
            case R.id.tv_class_student_age: //学生年龄
                Intent intentAge = new Intent(this, TimePickAgeGroupActivity.class);
                // Request codes 300, 100 and 200 tell onActivityResult which view gets the
                // returned text.
                startActivityForResult(intentAge, 300);
                break;
            case R.id.training_time_start: //开课时间
                Intent intent = new Intent(this, TimePickCurrentActivity.class);
                startActivityForResult(intent, 100);
                break;
            case R.id.training_time_end: //结束时间
                Intent intent1 = new Intent(this, TimePickCurrentActivity.class);
                startActivityForResult(intent1, 200);
                break;
        }
    }

    private void submitData() {
        className = etClassName.getText().toString();
        stuAgeRage = tvClassStudentAge.getText().toString();
        trainContent = tvClassTrainingContent.getText().toString();

        // The warning shows only when all six inputs are blank. If any one is filled, the submit
        // goes ahead with the others empty.
        if (TUtil.isNull(className.trim()) && TUtil.isNull(stuAgeRage.trim()) && TUtil.isNull(trainContent.trim()) && TUtil.isNull(tvClassStudentNumberContent.getText().toString().trim()) && TUtil.isNull(trainingTimeStart.getText().toString().trim()) && TUtil.isNull(trainingTimeEnd.getText().toString().trim())) {
            TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
        } else {

            // 学生人数可以不填
            if (!TUtil.isNull(tvClassStudentNumberContent.getText().toString().trim())) {
                try {
                    // Text such as "12a" throws here, so the warning shows and no request is sent.
                    memberCount = Integer.parseInt(tvClassStudentNumberContent.getText().toString().trim());
                } catch (NumberFormatException e) {
                    TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
                    return;
                }
            }

            // Both parses share one try. If the start text fails to parse, the end is not parsed
            // either, and both times keep their prior values while the submit still goes ahead.
            SimpleDateFormat sDateFormat = new SimpleDateFormat("yyyy-MM-dd");

            try {
                if (!TUtil.isNull(trainingTimeStart.getText().toString().trim())) {
                    trainStartTime = sDateFormat.parse(trainingTimeStart.getText().toString().trim()).getTime();
                }
                if (!TUtil.isNull(trainingTimeEnd.getText().toString().trim())) {
                    trainEndTime = sDateFormat.parse(trainingTimeEnd.getText().toString().trim()).getTime();
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            // Without a network only a toast shows, and the read form values stay in the fields.
            if (NetWorkHelper.isNetworkAvailable(this)) {
                postCreateClassResourceTask();
            } else {
                TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    // 推送班级
    private void postCreateClassResourceTask() {
        ClassAddBean classAddBean = new ClassAddBean();
        classAddBean.setClassName(className);
        classAddBean.setStuAgeRage(stuAgeRage);
        classAddBean.setTrainContent(trainContent);
        classAddBean.setMemberCount(memberCount);
        classAddBean.setTrainStartTime(trainStartTime);
        classAddBean.setTrainEndTime(trainEndTime);

        // The class is identified by agencyId and agencyClassId from the application instance, not
        // by the bean passed in the extras.
        String url = String.format(API.updateAgencyClass(), "http://api.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);

        // Flag 3 links this request to the progress dialog in showLoading and hideLoading and to
        // ResolvePostObjectData.
        PutObjectPresenter putObjectPresenter = new PutObjectPresenter(3, this);
        putObjectPresenter.putDatas(url, classAddBean);
    }

    // 推送班级图标
    private void postClassLogo() {
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else if (headFiles.length() > 0) {
            String url = String.format(API.uploadAgencyClassLogoOrAlbum(), "http://api.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
            // Flag 5 routes the reply to ResolvePostPicData. "agencyClassLogo" is the name the
            // file is posted under.
            postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyClassLogo");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The picker activities answer with result code 200 and put their text in "timeStr". This
        // includes the age range for request 300.
        if (resultCode == 200) {
            String timeStr = data.getStringExtra("timeStr");

            if (requestCode == 100) {
                trainingTimeStart.setText(timeStr);
            } else if (requestCode == 200) {
                trainingTimeEnd.setText(timeStr);
            } else if (requestCode == 300) {
                tvClassStudentAge.setText(timeStr);
            }
        } else {
            // Every other result goes to ActivityUtil.getPicture with the photo file and the logo
            // view, and only request code 3 acts on what it returns.
            String UrlStr = ActivityUtil.getPicture(MTClassEditDetailsActivity.this, requestCode, resultCode, data, headFiles, imgClassHead);

            if (requestCode == 3) {
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
                    ImageLoader.getInstance().displayImage(UrlStr, imgClassHead, displayImageOptions);
                }
                // The second image is hidden once a new logo is chosen, even if no URL came back.
                imgClassHead2.setVisibility(View.GONE);
                postClassLogo();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the photo file that is still on disk when the screen closes.
        FileUtils.deleteFile(headFiles);
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the two requests this screen makes, 3 and 5, show progress, and any other flag is
        // ignored.
        switch (requestFlag) {
            case 3:
            case 5:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 3:
            case 5:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error callbacks close the dialog and show the network message whatever the flag.
        dismissProgressDialog();
        TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        dismissProgressDialog();
        TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String msg) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Any code other than "0000" is ignored here.
        if ("0000".equals(code)) {
            switch (requestFlag) {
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
     * 设置班级数据成功
     */
    private void ResolvePostObjectData(String datas) {
        try {
            // The reply must be a JSON array. An empty array throws at getJSONObject(0), so only a
            // stack trace is printed and the screen stays open.
            JSONArray jsonData = new JSONArray(datas);
            JSONObject joData = jsonData.getJSONObject(0);
            if (joData != null) {
                dismissProgressDialog();
                TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_update_success));
                // A successful detail update always returns 102, whatever isUpdate holds.
                setResult(102);
                finish();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 设置班级图片成功
     */
    private void ResolvePostPicData(String datas) {
        // The uploaded photo is deleted, and isUpdate is set so that leaving reports 102 even when
        // the details were never saved.
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(MTClassEditDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_update_pic_success));
        MTMicroteamApplication.isUpdate = true;
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        // Only flag 0, the training content field, is checked.
        switch (editFlag) {
            case 0:
                setEditText(s, tvClassTrainingContent, temp, 50);
                break;
        }
    }


    /**
     * 设置自定义显示内容
     *
     * @param s         输入框获取的字符
     * @param editText  编辑框
     * @param temp      输入框当前内容
     * @param editCount 编辑框允许的最大字符个数
     */
    public void setEditText(Editable s, EditText editText, CharSequence temp, int editCount) {
        // Cursor positions are read before any edit because the deletion below depends on them.
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();

        if (temp.length() > editCount) {
            TUtil.showToast(MTClassEditDetailsActivity.this, String.format(getString(R.string.wellarel_train_text_editText_count), editCount));
            // Removes the one character just before the cursor. With a limit of 50 and a 51st
            // character typed at the end, editStart is 51, so the range 50 to 51 is deleted and
            // the cursor goes back to 50.
            s.delete(editStart - 1, editEnd);
            // Math.min keeps the cursor within the shortened text.
            int tempSelection = Math.min(editStart - 1, s.length());
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }

    @Override
    public void onBackPressed() {
        // The system back key uses the same 102 or 101 rule as the on-screen back button.
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        } else {
            setResult(101);
        }
        super.onBackPressed();
    }
}
