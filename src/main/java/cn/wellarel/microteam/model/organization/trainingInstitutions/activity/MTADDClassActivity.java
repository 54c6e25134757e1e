/*
 * Screen that collects a new class's details, posts them to the server and, if a logo was picked
 * and cropped, uploads it against the returned class id. The title button runs submitData, which
 * reads and checks the fields before calling postCreateClassResourceTask; the other tappable views
 * start pickers whose answers come back through onActivityResult. Both requests report through the
 * DataCallBack methods, flag 4 for creation and 5 for the logo, and resultDatas hands creation
 * replies to ResolvePostObjectData, which either chains postClassLogo or finishes with result 102.
 * The progress dialog opened for flag 4 stays up through the upload and closes on flag 5's
 * hideLoading, an error or the finish path.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.TextWatcherUtils;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Description :创建课程
 */


public class MTADDClassActivity extends MTProgressDialogActivity implements DataCallBack, OnEditTextListener {

    /**
     * The generated binder fills these during ButterKnife.bind in onCreate.
     */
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
    /**
     * Goes into both request URL templates as the agency-type argument.
     */
    private String agencyType = "footballAgency";
    /**
     * Temporary image for the class logo, named by the current time in milliseconds. A non-zero
     * length after class creation decides whether a logo upload follows. It is replaced when a
     * re-pick's crop succeeds, and deleted after upload and in onDestroy.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
    /** The current pick is written here; it becomes headFiles only when its crop succeeds. */
    private File pickFiles = headFiles;
    /**
     * Written by submitData and read by postCreateClassResourceTask; count and times keep their
     * earlier value, 0 at first, when their field is left empty.
     */
    private int memberCount;
    private long trainStartTime;
    private long trainEndTime;
    private String className;
    private String stuAgeRage;
    private String trainContent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind looks views up in it, and initView needs
        // the bound fields.
        setContentView(R.layout.activity_mtaddclass);
        ButterKnife.bind(this);
        initView();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_add_class));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        // Each change of the training content reaches afterTextChanged with flag 0.
        tvClassTrainingContent.addTextChangedListener(new TextWatcherUtils(0, this));
        TUtil.createHeadPicDir(headFiles);

    }

    @OnClick({R.id.img_class_head, R.id.tv_class_student_age, R.id.training_time_start,
            R.id.training_time_end, R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                // Result 101 means the screen was left without creating a class; success uses 102.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
            case R.id.img_class_head:
                // An unused earlier pick is dropped and a fresh timestamped name is used; the shown
                // image stays until the new crop succeeds.
                if (pickFiles != headFiles) FileUtils.deleteFile(pickFiles);
                pickFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(MTADDClassActivity.this, pickFiles);
                break;
            case R.id.tv_class_student_age:
                Intent intentAge = new Intent(this, TimePickAgeGroupActivity.class);
                // Request codes 100, 200 and 300 are how onActivityResult decides which view gets
                // the returned text.
                startActivityForResult(intentAge, 300);
                break;
            case R.id.training_time_start:
                Intent intentStart = new Intent(this, TimePickCurrentActivity.class);
                startActivityForResult(intentStart, 100);
                break;
            case R.id.training_time_end:
                Intent intentEnd = new Intent(this, TimePickCurrentActivity.class);
                startActivityForResult(intentEnd, 200);
                break;
        }
    }

    private void submitData() {
        // Kept in fields, not locals, because postCreateClassResourceTask reads them from there.
        className = etClassName.getText().toString();
        stuAgeRage = tvClassStudentAge.getText().toString();
        trainContent = tvClassTrainingContent.getText().toString();
        // Only the class name is required; a blank one stops submission with a toast.
        if (TUtil.isNull(className.trim())) {
            TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_class_name_null));
        } else if (TUtil.isNull(className.trim())
                && TUtil.isNull(stuAgeRage.trim())
                && TUtil.isNull(trainContent.trim())
                && TUtil.isNull(tvClassStudentNumberContent.getText().toString().trim())
                && TUtil.isNull(trainingTimeStart.getText().toString().trim())
                && TUtil.isNull(trainingTimeEnd.getText().toString().trim())) {
            TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
        } else {
            // The student number may be left empty; text that is not a whole number is told.
            if (!TUtil.isNull(tvClassStudentNumberContent.getText().toString().trim())) {
                try {
                    memberCount = Integer.parseInt(tvClassStudentNumberContent.getText().toString().trim());
                } catch (NumberFormatException e) {
                    TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_complete_written_info));
                    return;
                }
            }
            // Dates are parsed as yyyy-MM-dd in the device's default time zone, giving epoch
            // milliseconds at that day's midnight; a parse failure skips the rest of the parsing
            // and keeps the earlier values.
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
            // Network availability is checked only here, before the creation request.
            if (NetWorkHelper.isNetworkAvailable(MTADDClassActivity.this)) {
                postCreateClassResourceTask();
            } else {
                TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    private void postCreateClassResourceTask() {
        ClassAddBean classAddBean = new ClassAddBean();

        classAddBean.setClassName(className);
        classAddBean.setStuAgeRage(stuAgeRage);
        classAddBean.setTrainStartTime(trainStartTime);
        classAddBean.setTrainEndTime(trainEndTime);
        classAddBean.setTrainContent(trainContent);
        classAddBean.setMemberCount(memberCount);
        classAddBean.setIsHistory(2);
        // The template from API.createClass is filled with the base address, agencyType and the
        // application's agencyId, in that order.
        String url = String.format(API.createClass(), "http://www.sportsclub.example:80/api", agencyType,
                MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 tags this request in every callback below, and this activity receives the
        // results.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, classAddBean);
    }

    private void postClassLogo(long agencyClassId) {
        String url = String.format(API.uploadAgencyClassLogoOrAlbum(), "http://www.sportsclub.example:80/api", agencyType,
                MTMicroteamApplication.getInstance().agencyId, agencyClassId);
        PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
        // Sends headFiles, the latest accepted crop, under the part name agencyClassLogo; its
        // reply comes back with flag 5.
        postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyClassLogo");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 200 comes only from the pickers and is checked first. Picture request codes
        // 2 to 4 are handed to ActivityUtil.getPicture together with pickFiles.
        if (resultCode == 200) {
            // The pickers return their chosen text in the timeStr extra.
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100) {
                trainingTimeStart.setText(timeStr);
            } else if (requestCode == 200) {
                trainingTimeEnd.setText(timeStr);
            } else if (requestCode == 300) {
                tvClassStudentAge.setText(timeStr);
            }
        } else if (requestCode == 2 ||
                requestCode == 3 ||
                requestCode == 4) {
            // getPicture receives pickFiles and imgClassHead for all three codes, whatever the
            // result code; its returned string is used only after a code 3 with RESULT_OK.
            String UrlStr = ActivityUtil.getPicture(MTADDClassActivity.this, requestCode, resultCode, data, pickFiles, imgClassHead);
            if (requestCode == 3 && resultCode == RESULT_OK) {
                // The old logo file goes to deleteFile and the new crop takes its place, so upload
                // and onDestroy use the latest one; pickFiles and headFiles are now the same file,
                // which the img_class_head branch checks before deleting.
                FileUtils.deleteFile(headFiles);
                headFiles = pickFiles;
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
                    ImageLoader.getInstance().displayImage(UrlStr, imgClassHead, displayImageOptions);
                }
                // Hiding the second image leaves only the cropped logo in view.
                imgClassHead2.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the creation request opens the dialog; a following logo upload runs under that same
        // dialog.
        switch (requestFlag) {
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Only the upload's hide closes the dialog, because a successful creation either chains
        // the upload or closes it in ResolvePostObjectData.
        switch (requestFlag) {
            case 5:
                dismissProgressDialog();
                break;
        }

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // A failure of either request closes the dialog and shows the network message; the screen
        // stays open.
        dismissProgressDialog();
        TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Only an empty creation answer is handled; for other flags this does nothing.
        if (requestFlag == 4) {
            dismissProgressDialog();
            TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // A creation response whose code is not "0000" closes the dialog and shows a message.
        if ("0000".equals(code)) {
            // On code 0000 the flag picks which reply handler runs.
            switch (requestFlag) {
                case 4: {
                    ResolvePostObjectData(datas);
                }
                break;
                case 5: {
                    ResolvePostPicData(datas);
                }
                break;
            }
        } else if (requestFlag == 4) {
            dismissProgressDialog();
            TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    private void ResolvePostObjectData(String datas) {
        try {
            // datas must be a JSON array whose first object holds agencyClassId as a number; an
            // empty array or a missing key throws JSONException, which is caught and printed.
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject joData = jsonArray.getJSONObject(0);
            if (joData != null) {
                long agencyClassId = joData.getLong("agencyClassId");
                // File.length is 0 for a file that does not exist, so with no accepted crop
                // nothing is uploaded; for example, with no logo picked the screen closes right
                // away with 102.
                if (headFiles.length() != 0) {
                    postClassLogo(agencyClassId);
                } else {
                    dismissProgressDialog();
                    TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_create_success));
                    setResult(102);
                    finish();
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostPicData(String datas) {
        // The upload reply itself is not read; any 0000 reply counts as success.
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(MTADDClassActivity.this, getResources().getString(R.string.wellarel_train_text_create_success));
        setResult(102);
        finish();
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        // Flag 0 is the only one registered, in initView, and caps the training content at 50
        // characters.
        switch (editFlag) {
            case 0:
                setEditText(s, tvClassTrainingContent, temp, 50);
                break;
        }
    }

    public void setEditText(Editable s, EditText editText, CharSequence temp, int editCount) {
        /** 得到光标开始和结束位置 ,超过最大数后记录刚开始输入的位置 */
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();
        // Example with editCount 50: typing a 51st character at the end gives editStart 51 and
        // editEnd 51, so delete(50, 51) removes the character just typed, leaving 50, and the
        // cursor goes to min(50, 50) = 50.
        if (temp.length() > editCount) {
            TUtil.showToast(MTADDClassActivity.this, String.format(getString(R.string.wellarel_train_text_editText_count), editCount));

            s.delete(editStart - 1, editEnd);
            int tempSelection = Math.min(editStart - 1, s.length());
            // Setting the text again puts the shortened Editable into the view before the cursor
            // is placed; capping the position at s.length() keeps setSelection in range.
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }

    @Override
    protected void onDestroy() {
        // Both the accepted logo and any pick not yet accepted go to FileUtils.deleteFile; after
        // an accepted crop they are the same file.
        super.onDestroy();
        FileUtils.deleteFile(headFiles);
        FileUtils.deleteFile(pickFiles);
    }
}
