/*
 * Shows one student's profile on a club class screen. onCreate reads the student record passed in
 * the intent, sets the title and hides the edit button for viewers without edit rights, then fills
 * the labels. Pressing edit opens the edit screen for a result. When that screen reports success,
 * loadData fetches the student again through the presenter, whose callbacks show and hide the
 * progress dialog and hand the response to ResolveGetObjectData, which parses it and refills the
 * labels. The record field is shared state: it is replaced after each successful reload and is
 * what the edit screen receives next time.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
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
 * 俱乐部管理_班级_学生详细信息
 */
public class MTClassStudentDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    /**
     * These fields are set by ButterKnife in onCreate and cleared on unbind, so they must not be
     * touched before bind runs.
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
    /**
     * Passed into the info request URL as the agency type argument.
     */
    private String agencyType = "footballAgency";
    private Context mContext;
    private StudentBean studentBean;
    /**
     * Holds the intent's ClassMember extra, and the value ClassStudentMember hides the edit
     * button. A missing extra gives null, which matches no check.
     */
    private String jumpFlag = "";
    /**
     * Head image URL kept for the full-size viewer; it is stored even when blank.
     */
    private String headimgNeturl;

    /**
     * Order matters here: the layout must be set before bind so the ids resolve, and bind must run
     * before initView and initData touch the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_student_details);
        ButterKnife.bind(this);
        mContext = this;
        //接收数据
        Bundle bundle = getIntent().getExtras();
        // With no extras the record stays null, and initData then skips filling the labels.
        if (bundle != null) {
            studentBean = (StudentBean) bundle.getSerializable("object");
        }
        //接收跳转标记
        jumpFlag = getIntent().getStringExtra("ClassMember");
        initView();
        initData(studentBean);
    }

    /**
     * initViews
     */
    private void initView() {
        titleButtonName.setText(studentBean.getNickName());
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));//编辑
        // The role comes from app-wide state. The fans, tourist, student and followers roles
        // cannot edit, and neither can anyone arriving from the class student list.
        String roleFlag = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("ClassStudentMember".equals(jumpFlag) || "fans".equals(roleFlag) || "tourist".equals(roleFlag) || "student".equals(roleFlag) || "followers".equals(roleFlag)) {
            //从班级学生列表进入或无编辑权限时隐藏编辑按钮
            titleButtonButton.setVisibility(View.GONE);
        }
    }

    private void initData(StudentBean studentBean) {
        if (studentBean != null) {
            DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();//圆形图片加载
            headimgNeturl = studentBean.getHeadImgUrl();
            if (!TUtil.isNull(studentBean.getHeadImgUrl())) {//防止为空使图片消失
                ImageLoader.getInstance().displayImage(studentBean.getHeadImgUrl(), addClassAnnSingMSGHead, options);
            }
            tvClassAnnSingMSGName1.setText(studentBean.getNickName());//姓名
            tvClassAnnSingMSGDateBirth1.setText(studentBean.getBirthDay());//出生年月
            // Sex, position and foot codes are 1-based: code 1 picks the first array entry. A code
            // of 0 (never chosen) shows blank.
            String strSex = studentBean.getSex() > 0 ? getResources().getStringArray(R.array.SexArray)[studentBean.getSex() - 1] : "";
            tvClassAnnSingMSGSex1.setText(strSex);//性别
            tvClassAnnSingMSGPhone1.setText(studentBean.getTelephone());//学生电话
            tvClassAnnSingMSGHabitat1.setText(studentBean.getHomeAddr());//家庭住址
            tvClassAnnSingMSGParentsPhone1.setText(studentBean.getParentPhone());//家长电话
            // Height and weight are truncated, not rounded, before the unit string is appended: a
            // height of 172.8 shows as 172 followed by the cm unit.
            tvClassAnnSingMSGHeight1.setText((int) studentBean.getHeight() + getString((R.string.wellarel_train_unit_height_cm)));//身高cm
            tvClassAnnSingMSGWeight1.setText((int) studentBean.getWeight() + getString(R.string.wellarel_train_unit_weight_kg));//体重kg
            String strLocation = studentBean.getPosInTeam() > 0 ? getResources().getStringArray(R.array.PosInTeamArray)[studentBean.getPosInTeam() - 1] : "";
            tvClassAnnSingMSGLocation1.setText(strLocation);//场上位置
            String strFoot = studentBean.getHabitFoot() > 0 ? getResources().getStringArray(R.array.FootArray)[studentBean.getHabitFoot() - 1] : "";
            tvClassAnnSingMSGFoot1.setText(strFoot);//惯用脚
        }
    }

    /**
     * One handler serves the three clickable views and picks the action by id; the binder forwards
     * each debounced click here.
     */
    @OnClick({R.id.title_button_back, R.id.add_classAnnSingMSG_head, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back://返回
                MTClassStudentDetailsActivity.this.finish();
                break;
            case R.id.title_button_button://编辑
                // With no connection only a toast is shown, and the edit screen is not opened.
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                    return;
                }
                Intent intent = new Intent(this, MTClassEditStudentInformationActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", studentBean);
                intent.putExtras(bundle);
                // Request code 101 is the one onActivityResult checks before reloading.
                startActivityForResult(intent, 101);
                break;
            case R.id.add_classAnnSingMSG_head://头像
                // The photo viewer takes an array of URLs and a start index, so a one-element
                // array is opened at index 0. A null URL is passed through as it is.
                String[] imageUrl = new String[1];
                imageUrl[0] = headimgNeturl;
                Intent intent1 = new Intent(mContext, MTShowBigPhotoActivity.class);
                intent1.putExtra("image_urls", imageUrl);
                intent1.putExtra("image_index", 0);
                startActivity(intent1);
                break;
        }
    }


    /**
     * 加载数据
     */
    public void loadData() {
        // Same network check as the edit button: when offline, no request is sent and the current
        // labels stay.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // The arguments fill the API template's placeholders in order: base address, agency type,
        // the agency id from app state, then the student's agency id. Reordering them changes the
        // path.
        String url = String.format(API.getAgencyStudentInfo(), "http://www.sportsclub.example:80/club", agencyType, MTMicroteamApplication.getInstance().agencyId, studentBean.getAgencyStudentId());
        // Request type 1 tags this call, and showLoading, hideLoading and resultDatas only act on
        // type 1.
        GetDataForObjectPresenter getDataForListPresenter = new GetDataForObjectPresenter(1, this);
        getDataForListPresenter.getDatasForObject(url);
    }

    /**
     * 编辑数据成功回调，刷新页面
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the edit screen was opened with 101 and returned 102; any other result
        // leaves the page unchanged.
        if (requestCode == 101 && resultCode == 102) {
            //刷新页面
            loadData();//加载数据
        }
    }

    @Override
    public void showLoading(int requestType) {
        switch (requestType) {
            case 1://加载数据
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestType) {
        switch (requestType) {
            case 1://加载数据
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    /**
     * Any Volley failure dismisses the dialog and shows the network toast, whatever the request
     * type.
     */
    @Override
    public void showError(int requestType, VolleyError error) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));//请检查网络
    }

    @Override
    public void showError(int requestType, IOException e) {

    }

    @Override
    public void showDataButNull(int requestType, String statusCode, String response, String error) {

    }

    @Override
    public void resultDatas(int requestType, String statusCode, String response) {
        // Responses with any status other than "0000" are ignored, and the labels stay unchanged.
        if ("0000".equals(statusCode)) {
            switch (requestType) {
                case 1://加载数据
                    ResolveGetObjectData(response);
                    break;
                default:
                    break;
            }
        }
    }


    /**
     * 解析 Object 请求到的数据
     */
    private void ResolveGetObjectData(String response) {
        try {
            // The response is expected to be a JSON array whose first element is the student. An
            // empty array or non-array text raises JSONException, which is only logged, so the old
            // data stays on screen.
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            // Replacing the field means a later edit opens with the refreshed record.
            studentBean = new Gson().fromJson(jsonObject.toString(), StudentBean.class);
            if (studentBean != null) {
                initData(studentBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

}
