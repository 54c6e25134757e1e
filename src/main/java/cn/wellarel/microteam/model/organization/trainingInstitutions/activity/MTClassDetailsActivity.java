/*
 * Shows one training class's details: name, age range, training times, content, coaches, student
 * and fan counts, and its head image. onCreate binds the views, hides the edit button for some
 * roles and requests the class data. The presenter reports back through the DataCallBack methods
 * under request flag 1. A success code leads ResolveGetObjectData to parse the body into
 * classDetailsBean and fill the views. The edit button opens MTClassEditDetailsActivity with that
 * bean, and a returned result code of 102 triggers a reload.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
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
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：班级查看
 */
public class MTClassDetailsActivity extends MTProgressDialogActivity implements DataCallBack {



    /**
     * Passed as the second format argument when loadData builds the request URL, and never changed
     * in this class.
     */
    private String agencyType = "footballAgency";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;
    @Bind(R.id.tv_classGraduation_name)
    TextView tvClassGraduationName;
    @Bind(R.id.tv_classGraduation_student_age)//年龄
            TextView tvClassGraduationStudentAge;
    @Bind(R.id.training_time_start)//教学起始时间
            TextView trainingTimeStart;
    @Bind(R.id.training_time_end)//教学结束时间
            TextView trainingTimeEnd;
    @Bind(R.id.tv_classGraduation_training_content)//教学内容
            TextView tvClassGraduationTrainingContent;
    @Bind(R.id.tv_classGraduation_coach)//教练
            TextView tvClassGraduationCoach;
    @Bind(R.id.tv_classGraduation_curStudent)//学生
            TextView tvClassGraduationCurStudent;
    @Bind(R.id.tv_classGraduation_curFans)//粉丝
            TextView tvClassGraduationCurFans;
    private ClassDetailsBean classDetailsBean;
    /**
     * Set by initViewData and read by the image click, so before the first successful load it is
     * null.
     */
    private String headimgNeturl;

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_details);
        // Binding must come before initView, which writes to the title views at once and would
        // meet null fields otherwise.
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_class_Details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));


        // The role comes from the application singleton. Only these four roles lose the edit
        // button; any other value, null included, keeps it visible, because equals on a literal
        // returns false for null.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("fans".equals(identity)
                || "tourist".equals(identity)
                || "student".equals(identity)
                || "followers".equals(identity)) {
            titleButtonButton.setVisibility(View.GONE);
        }
    }

    //加载数据
    private void loadData() {
        // Offline, no request is sent and the views keep whatever they already show.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {
            // The arguments fill the API template in order: base URL, agency type, then the agency
            // and class ids held on the application.
            String url = String.format(API.getAgencyConcreteClass(), "http://www.sportsclub.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 1 is echoed back in every callback; it is the only flag the switches below
            // handle.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    private void initViewData(ClassDetailsBean classDetailsBean) {
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();

        headimgNeturl = classDetailsBean.getLogoImgUrl();
        // With no logo URL the image view keeps its layout default.
        if (!TUtil.isNull(headimgNeturl)) {
            ImageLoader.getInstance().displayImage(headimgNeturl, imgClassHead, displayImageOptions);
        }
        tvClassGraduationName.setText(classDetailsBean.getClassName());//名称
        tvClassGraduationStudentAge.setText(classDetailsBean.getStuAgeRange());//年龄
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainStartTime()));//教学起始时间
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainEndTime()));//教学结束时间
        tvClassGraduationTrainingContent.setText(classDetailsBean.getTrainContent());//内容
        // Each coach name is followed by a space, so coaches "Li" and "Wang" show as "Li Wang ".
        // With a null list the coach view keeps its previous text.
        if (classDetailsBean.getCoachList() != null) {
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean : classDetailsBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getUserName() + " ");
            }
            tvClassGraduationCoach.setText(strBuff.toString());//教练
        }
        // The appended space makes the argument a String whatever type the count has, so it is
        // shown as text.
        tvClassGraduationCurStudent.setText(classDetailsBean.getStudentCount() + " ");//学生
        tvClassGraduationCurFans.setText(classDetailsBean.getFansCount() + " ");//粉丝

    }


    @OnClick({R.id.img_class_head, R.id.title_button_button, R.id.title_button_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.img_class_head:
                // The viewer gets a one-element array and starts at index 0; before data loads,
                // that single entry is null.
                String[] imageUrls = new String[]{headimgNeturl};
                Intent goToImgIntent = new Intent(this, MTShowBigPhotoActivity.class);
                goToImgIntent.putExtra("image_urls", imageUrls);
                goToImgIntent.putExtra("image_index", 0);
                startActivity(goToImgIntent);

                break;
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // Offline, the edit screen is not opened and only a toast is shown.
                if (!NetWorkHelper.isNetworkAvailable(this)) {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                } else {
                    Intent intent = new Intent(this, MTClassEditDetailsActivity.class);
                    Bundle bundle = new Bundle();//创建Bundle对象
                    // Before the first successful load the bean is null, and null is what the edit
                    // screen receives.
                    bundle.putSerializable("object", classDetailsBean);//装入数据
                    intent.putExtras(bundle);//把Bundle放入Intent
                    // Request code 101 is what onActivityResult checks before it reloads.
                    startActivityForResult(intent, 101);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101) {
            // Only result code 102 from the edit screen reloads. A cancel or any other code leaves
            // the shown data as it was.
            if (resultCode == 102) {
                //班级数据进行了修改，重新加载数据
                loadData();
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading(int requestFlag) {
        // Flags other than 1 show no dialog.
        switch (requestFlag) {
            case 1:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // The dialog is dismissed whatever the flag, so a network failure never leaves it
        // spinning.
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException ioexception) {

    }

    @Override
    public void showDataButNull(int requestFlag, String resultCode, String returnobj, String returnMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String resultCode, String returnobj) {
        // Only result code "0000" is parsed. Any other code leaves the views unchanged and shows
        // no message.
        if ("0000".equals(resultCode)) {
            switch (requestFlag) {
                case 1:
                    ResolveGetObjectData(returnobj);
                    break;
            }
        }

    }

    private void ResolveGetObjectData(String returnobj) {

        try {
            // The body is a JSON array and only its first element is used. An empty array throws
            // JSONException, which shows a toast, and the views keep their old data.
            JSONArray jsonArray = new JSONArray(returnobj);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            Gson gson = new Gson();
            // The first array element is turned back into a JSON string so Gson can map it onto
            // ClassDetailsBean. The result replaces the field the edit button later sends on.
            classDetailsBean = gson.fromJson(jsonObject.toString(), ClassDetailsBean.class);
            if (classDetailsBean != null) {
                initViewData(classDetailsBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

}
