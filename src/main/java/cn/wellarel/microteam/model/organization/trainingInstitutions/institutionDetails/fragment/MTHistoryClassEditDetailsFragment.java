/*
 * Shows an existing class record in an editable form: the ClassListBean passed as the "object"
 * argument fills the views. Taps on the logo, the age range or either training time start other
 * activities, and their answers come back through onActivityResult. onCreateView inflates the
 * layout, binds the views and keeps the host activity as mcontext; onActivityCreated then hides
 * the title row and fills the fields. The logo flow shares tempFiles: the camera writes into it,
 * the crop writes back into it, and the result is compressed and displayed from that file.
 * onDestroy deletes the file.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickAgeGroupActivity;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

public class MTHistoryClassEditDetailsFragment extends Fragment{

    /**
     * Fields are set by ButterKnife.bind in onCreateView and are null before that call and after
     * onDestroyView.
     */
    @Bind(R.id.ll_title)
    LinearLayout llTitle;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.tv_class_head)
    TextView tvClassHead;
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

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The fragment reuses the add-history layout; initView hides that layout's title row.
        view = inflater.inflate(R.layout.activity_mttraining_institution_addhistory,container,false);
        ButterKnife.bind(this,view);
        // mcontext is the host activity and is used for the picker intents, the image-source
        // dialog and BitmapUtils.getPath.
        mcontext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // This requires arguments holding a Serializable ClassListBean under "object"; if
        // getArguments returns null, this line throws.
        classBean = (ClassListBean) getArguments().getSerializable("object");
        initViewData(classBean);
    }

    /**
     * Shows the placeholder logo first; initViewData may then replace it with the class's own
     * logo.
     */
    private void initView() {
        llTitle.setVisibility(View.GONE);
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
        ImageLoader.getInstance().displayImage("drawable://"+R.drawable.add_history_class,imgClassHead,displayImageOptions);
    }

    private void initViewData(ClassListBean classBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
        if (TUtil.isNull(classBean.getLogoImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://" + R.drawable.add_history_class, imgClassHead, displayImageOptions);
        } else {
            ImageLoader.getInstance().displayImage(classBean.getLogoImgUrl(), imgClassHead, displayImageOptions);
        }
        etClassName.setText(classBean.getClassName());
        tvClassStudentAge.setText(classBean.getStuAgeRange());
        etStudentCount.setText(classBean.getStudentCount());
        StringBuffer strBuff = new StringBuffer();
        // Coach names are joined with commas, so ["Li", "Wang"] shows as "Li,Wang"; the
        // list must not be null.
        for (String coachName: classBean.getCoachList()) {
            if (strBuff.length() > 0) {
                strBuff.append(",");
            }
            strBuff.append(coachName);
        }
        etCoachName.setText(strBuff.toString());
        // Both stored times go through TUtil.getTimeLongOrDateString before display. Picker
        // results later replace this text directly with the returned timeStr.
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(classBean.getTrainStartTime()));
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(classBean.getTrainEndTime()));
        etHonor.setText(classBean.getClassHonor());
        etIntroduction.setText(classBean.getClassIntroduction());
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }


    /**
     * One handler serves all four clickable views, and the view id chooses the action.
     */
    @OnClick({R.id.img_class_head, R.id.tv_class_student_age, R.id.training_time_start, R.id.training_time_end})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_class_head:
                // Deletes the previous temp file and picks a new timestamped name, so each logo
                // edit writes to a fresh path; a tap at currentTimeMillis 1234 gives
                // tempHead/1234.jpg.
                FileUtils.deleteFile(tempFiles);
                tempFiles = new File(Environment.getExternalStorageDirectory()+ "/microteam/files/images/tempHead/",
                        System.currentTimeMillis()+".jpg");
                editHead();
                break;
            // request codes: 300 age group, 100 training start time, 200 training end time
            case R.id.tv_class_student_age:
                startActivityForResult(new Intent(mcontext, TimePickAgeGroupActivity.class), 300);
                break;
            case R.id.training_time_start:
                startActivityForResult(new Intent(mcontext, TimePickCurrentActivity.class), 100);
                break;
            case R.id.training_time_end:
                startActivityForResult(new Intent(mcontext, TimePickCurrentActivity.class), 200);
                break;
        }
    }

    /**
     * The dialog item order must match the which values: 0 is the camera (request 2), 1 is the
     * gallery (request 4) and 2 is cancel.
     */
    private void editHead() {
        AlertDialog.Builder ab = new AlertDialog.Builder(mcontext);
        String[] item = new String[]{getString(R.string.wellarel_train_btn_attach_take_pic), getString(R.string.wellarel_train_btn_system_photo_album), getString(R.string.wellarel_train_btn_cancel)};
        ab.setItems(item, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                switch (which) {
                    case 0:
                        Intent intent2 = new Intent();
                        intent2.setAction(MediaStore.ACTION_IMAGE_CAPTURE);
                        // EXTRA_OUTPUT makes the camera write the full image into tempFiles, which
                        // is why request 2 never reads the returned data.
                        intent2.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFiles));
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


    /**
     * The picker block and the image switch are independent. A request code of 200 is an end-time
     * pick, while a result code of 200 marks any picker answer, and requests 100, 200 and 300 fall
     * to default in the switch.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // result code 200: a time or age group was picked
        if (resultCode == 200){
            // Both picker activities return their chosen text under the "timeStr" extra, whether
            // it is a time or an age group.
            String timeStr = data.getStringExtra("timeStr");
            if (requestCode == 100){
                trainingTimeStart.setText(timeStr);
            }else  if (requestCode == 200){
                trainingTimeEnd.setText(timeStr);
            }else  if (requestCode == 300){
                tvClassStudentAge.setText(timeStr);
            }
        }
        // 2: camera capture, 3: crop, 4: gallery pick
        switch (requestCode) {
            case 2:
                if (resultCode == Activity.RESULT_OK) {
                    // The captured file is both the crop's source and its destination path, so the
                    // crop replaces the raw capture.
                    startActivityForResult(BitmapUtils.cropImageUri(Uri.fromFile(tempFiles), tempFiles.getAbsolutePath()), 3);
                }
                break;
            case 3:
                // Request 3 is reached only from the crops above; when the crop succeeds, tempFiles
                // holds the cropped image when it is compressed and shown.
                if (resultCode == Activity.RESULT_OK) {
                    BitmapUtils.bimapCompressToFile(tempFiles.getAbsolutePath());
                    DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundTeam();
                    ImageLoader.getInstance().displayImage("file://" + tempFiles.getAbsolutePath(), imgClassHead, displayImageOptions);
                }
                break;
            case 4:
                if (resultCode == Activity.RESULT_OK) {
                    Uri newUri = Uri.parse("file:///" + BitmapUtils.getPath(this.mcontext, data.getData()));
                    if (newUri != null) {
                        startActivityForResult(BitmapUtils.cropImageUri(newUri, tempFiles.getAbsolutePath()), 3);
                    }
                }
                break;
            default:
                break;
        }

    }

    /**
     * Named with a timestamp when the fragment is constructed, and replaced on each logo tap.
     */
    private File tempFiles = new File(Environment.getExternalStorageDirectory()
            + "/microteam/files/images/tempHead/",
            System.currentTimeMillis()+".jpg");
    /**
     * Set in onActivityCreated from the arguments.
     */
    public ClassListBean classBean;
    private Context mcontext;
    private View view;

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes only the last temp file, because earlier ones are deleted on each new logo tap.
        FileUtils.deleteFile(tempFiles);
        MyLog.e("TAG"+"onDestroy");
    }
}
