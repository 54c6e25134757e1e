/*
 * Shows one training class's details to an administrator and lets them mark the class as
 * graduated. onCreate binds the views, sets the title texts, and then loadData requests the class
 * details. The presenter reports back through the DataCallBack methods, keyed by a request flag: 1
 * for the details load and 3 for the graduation request. A flag-1 result with code "0000" is
 * parsed into a ClassDetailsBean and copied into the views by initViewData. The confirm button
 * sends the graduation request; when that reply arrives through showDataButNull, the screen shows
 * a success toast, opens MTClassListActivity and closes itself.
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
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 管理员操作---毕业
 */
public class MTClassGraduationActivity extends MTProgressDialogActivity implements DataCallBack {
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_classGraduation_name)
    TextView etClassGraduationName;//班级名称
    @Bind(R.id.img_class_head)
    ImageView imgClassHead;//图片显示
    @Bind(R.id.tv_classGraduation_student_age)
    TextView tvClassGraduationStudentAge;//年龄段
    @Bind(R.id.training_time_start)
    TextView trainingTimeStart;//开始时间
    @Bind(R.id.training_time_end)
    TextView trainingTimeEnd;//结束时间
    @Bind(R.id.tv_classGraduation_training_content)
    TextView tvClassGraduationTrainingContent;//训练内容
    @Bind(R.id.tv_classGraduation_coach)
    TextView tvClassGraduationCoach;//参训教练
    @Bind(R.id.tv_classGraduation_curStudent)
    TextView tvClassGraduationCurStudent;//当前学员数量
    @Bind(R.id.tv_classGraduation_curFans)
    TextView tvClassGraduationCurFans;//关注数量
    /**
     * Logo URL from the last loaded details. It stays null until a flag-1 result arrives, and it
     * is what the image click hands to the photo viewer.
     */
    private String headimgNeturl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_graduation);
        // bind must run before initView and loadData, because both use the bound fields; calling
        // them earlier would hit null views.
        ButterKnife.bind(this);
        initView();
        loadData();
    }

    /**
     * 初始化控件
     */
    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_graduation));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_determine));
    }

    /**
     * 初始化数据
     *
     */
    private void loadData() {
        // Without a network only a toast is shown and no request is made. The screen stays empty,
        // and nothing here retries later.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {
            // The API pattern is filled with the base address, agencyType, and the agency and
            // class ids held on the application singleton. The ids in effect when the screen opens
            // decide which class is shown.
            String url = String.format(API.getAgencyConcreteClass(), "http://www.server.example:80/app",agencyType,MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 1 tags this request so resultDatas can tell its reply apart. The presenter
            // calls back into this activity as its DataCallBack.
            GetDataForObjectPresenter getDataForObjectPresenter=new GetDataForObjectPresenter(1,this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    /**
     * 把数据导入页面
     *
     *
     */
    private void initViewData(ClassDetailsBean classDetailsBean) {
        // Round display options for the logo. When TUtil.isNull is true for the URL, nothing is
        // loaded and the image view keeps whatever the layout gives it.
        DisplayImageOptions displayImageOptions= DisplayImageOptionsUitls.DisplayImageOptionsRoundClass();
        headimgNeturl=classDetailsBean.getLogoImgUrl();
        if(!TUtil.isNull(headimgNeturl)){
            ImageLoader.getInstance().displayImage(headimgNeturl, imgClassHead,displayImageOptions);
        }
        etClassGraduationName.setText((classDetailsBean.getClassName()));//班级名称
        tvClassGraduationStudentAge.setText(classDetailsBean.getStuAgeRange());//年龄段
        trainingTimeStart.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainStartTime())); //开始时间
        trainingTimeEnd.setText(TUtil.getTimeLongOrDateString(classDetailsBean.getTrainEndTime()));//结束时间
        tvClassGraduationTrainingContent.setText(classDetailsBean.getTrainContent());//训练内容
        // /参训教练
        if(classDetailsBean.getCoachList()!=null){
            // Coach names are joined, each followed by a space, so coaches A and B show as "A B "
            // with a trailing space. With a null coach list the coach view is left unchanged.
            StringBuffer strBuff = new StringBuffer();
            for(ChooseCoachBean chooseCoachBean:classDetailsBean.getCoachList()){
                strBuff.append(chooseCoachBean.getUserName() + " ");
            }
            tvClassGraduationCoach.setText(strBuff.toString());
        }
        // Appending a space makes a String, so 12 shows as "12 ". If the getter returns an int,
        // passing it alone to setText would be read as a resource id.
        tvClassGraduationCurStudent.setText(classDetailsBean.getStudentCount() + " ");//当前学员数量
        tvClassGraduationCurFans.setText(classDetailsBean.getFansCount()+" ");//关注数量

    }

    /**
     * Shared handler for the three clicks routed here by the generated binder; the switch on the
     * view id picks the action.
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.img_class_head})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                postpPutClassGraduation();
                break;
            case R.id.img_class_head:
                // The photo viewer gets a one-element URL array and starts at index 0. Before the
                // details load, that element is null.
                String[] intArray={headimgNeturl};
                Intent intent = new Intent(this, MTShowBigPhotoActivity.class);
                intent.putExtra("image_urls", intArray);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;
        }
    }

    /**
     * 上传数据到服务器
     */
    private void postpPutClassGraduation() {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            Map<String, String> params = new HashMap<String, String>();
            //访问网络
            String url = String.format(API.putClassGraduation(), "http://www.server.example:80/app",agencyType,MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 3 marks this request, and its reply is handled in showDataButNull because
            // resultDatas has no case for 3. The body sent is an empty string, so the class is
            // identified only by the ids in the URL.
            new PutObjectPresenter(3,this).putDatas(url,"");

        } else {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * Both error callbacks close the dialog and show the network toast, whatever the request flag.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(this,getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        dismissProgressDialog();
        TUtil.showToast(this,getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * Only flag 3 is handled here: a graduation reply arriving on this path counts as success. The
     * screen then moves to the class list and finishes, so back does not return to it. Other flags
     * are ignored.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 3:
                TUtil.showToast(this,getResources().getString(R.string.wellarel_train_text_graduation_success));
                ActivityUtil.jumpActivity(MTClassListActivity.class,this);
                finish();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" is processed. Any other code shows the same toast as the error callbacks.
        if ("0000".equals(code)) {
            // With code "0000", only flag 1 is acted on; any other flag falls through without
            // effect.
            switch (requestFlag){
                case 1:
                    ResolveGetObjectData(datas);
                    break;
            }
        } else {
            TUtil.showToast(this,getString(R.string.wellarel_train_text_check_network));
        }
    }
    /**
     * Expects datas to be a JSON array and uses only its first element. An empty array or
     * malformed text raises JSONException, which is printed and leaves the views as they were.
     */
    private void ResolveGetObjectData(String datas) {
        try {
            JSONArray jsonArray=new JSONArray(datas);
            JSONObject jsonObject=jsonArray.getJSONObject(0);
            Gson gson = new Gson();
            // Gson maps the object's fields to ClassDetailsBean by name. The null check keeps
            // initViewData from receiving a null bean.
            ClassDetailsBean classDetailsBean=gson.fromJson(jsonObject.toString(), ClassDetailsBean.class);
            if(classDetailsBean!=null){
                initViewData(classDetailsBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }
}
