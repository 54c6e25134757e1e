/*
 * Shows one student's course score: head image, name, comment, a star rating and a grid of course
 * pictures, with a title-bar button that opens an edit screen. onCreate binds the views, reads
 * agencyStudentScoreId from the intent and starts a network load through
 * GetDataForObjectPresenter. The presenter reports back through the DataCallBack methods, tagged
 * with REQUEST_CODE. A successful result is parsed into courseStudentScoreBean and pushed into the
 * views by initData. When the edit screen returns result 102 for request 101, the score is loaded
 * again and the screen is refreshed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CourseStudentScoreBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.MyClickGridView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 类描述：课程成绩详情界面
 */

public class MTClassCourseScoreDetailsActivity extends MTProgressDialogActivity implements DataCallBack {


    /**
     * Filled by the generated ViewBinder during ButterKnife.bind in onCreate. These fields are
     * null before that call and after unbinding.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.iv_student_head)
    ImageView ivStudentHead;
    @Bind(R.id.tv_student_name)
    TextView tvStudentName;
    @Bind(R.id.event_picture_gridView)
    MyClickGridView eventPictureGridView;
    @Bind(R.id.tv_course_score_evaluation)
    TextView tvCourseScoreEvaluation;
    @Bind(R.id.item_training_institution_level1)
    ImageView itemTrainingInstitutionLevel1;
    @Bind(R.id.item_training_institution_level2)
    ImageView itemTrainingInstitutionLevel2;
    @Bind(R.id.item_training_institution_level3)
    ImageView itemTrainingInstitutionLevel3;
    @Bind(R.id.item_training_institution_level4)
    ImageView itemTrainingInstitutionLevel4;
    @Bind(R.id.item_training_institution_level5)
    ImageView itemTrainingInstitutionLevel5;

    /**
     * Read from the launching intent. It is used in the request URL and passed on to the edit
     * screen.
     */
    private long agencyStudentScoreId;
    /**
     * Last record parsed from the server, handed to the edit screen when it is opened.
     */
    private CourseStudentScoreBean courseStudentScoreBean;
    public static String identity = "coach";
    /**
     * Backing list of the picture grid adapter. initData clears and refills this same list object,
     * so the adapter always sees the current pictures.
     */
    private List<BeanGridViewPhoto> msgAlbum;  // 图片数据
    private GridviewPhoteAdapter mga;        // 图片适配器
    /**
     * Kept parallel to msgAlbum by index, so a grid position selects the URL to preview.
     */
    private String[] strURL;                 //  图片的网址数组
    private volatile boolean isCompressSuc = false; // 是否压缩成功

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_course_score_details);
        // Binding must follow setContentView, since the views are looked up in the layout just
        // set.
        ButterKnife.bind(this);
        initView();
        // initView runs first because it sets agencyStudentScoreId and creates msgAlbum and mga,
        // which the load and its result handling use.
        loadAgencyStudentScore();
    }


    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_mark_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        // A missing extra yields 0, and that value is then sent in the request as the id.
        agencyStudentScoreId = getIntent().getLongExtra("agencyStudentScoreId", 0);
        // This local variable, not the static field, decides the button's visibility. The four
        // listed roles get no edit button.
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity)
                || "followers".equals(identity)) {
            titleButtonButton.setVisibility(View.GONE);
        }
        initGridView();
    }


    /**
     * 初始化gridView
     */
    private void initGridView() {
        msgAlbum = new ArrayList<>();
        // Zero-length until data arrives; initData replaces it with one URL per picture.
        strURL = new String[msgAlbum.size()];
        mga = new GridviewPhoteAdapter(msgAlbum, this);
        eventPictureGridView.setAdapter(mga);
        // A tile with imgId -1 (the placeholder added when the record has no image list) opens no
        // preview. Any other tile opens the viewer at its position in strURL.
        eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 图片预览
                if (msgAlbum.get(position).getImgId() != -1)
                    ActivityUtil.imageBrower(position, strURL, MTClassCourseScoreDetailsActivity.this);
            }
        });
    }


    /**
     * 从网络获取数据
     */
    public void loadAgencyStudentScore() {
        // With no network the request is skipped and only a toast is shown, so the views keep
        // their current content.
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // 创建请求的url地址
            String url = String.format(API.getAgencyStudentScore(), "http://www.teamapp.example:80/api", agencyType, agencyStudentScoreId);
            // The loading and result callbacks recognise this request by REQUEST_CODE.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(REQUEST_CODE, this);
            // Progress and results arrive later through showLoading, hideLoading, showError and
            // resultDatas.
            getDataForObjectPresenter.getDatasForObject(url);
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    /*
        初始化界面数据
     */
    private void initData(CourseStudentScoreBean bean) {
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // An empty head-image URL falls back to a bundled drawable, shown with the same round
        // display options.
        if (TUtil.isNull(bean.getAgencyStudentHeadImgUrl()))
            ImageLoader.getInstance().displayImage("drawable://2130837761",
                    ivStudentHead, options);
        else
            ImageLoader.getInstance().displayImage(bean.getAgencyStudentHeadImgUrl(), ivStudentHead, options);
        tvStudentName.setText(bean.getAgencyStudentName());
        tvCourseScoreEvaluation.setText(bean.getCourseComment());
        setStarLevel(bean.getCourseScore());
        // 课程图片
        msgAlbum.clear();
        // A null image list makes the grid show one placeholder tile marked with id -1. An empty
        // list leaves the grid empty.
        if (bean.getCourseImgList() != null) {
            for (CourseStudentScoreBean.StudentScoreImgBean imgBean : bean.getCourseImgList()) {
                BeanGridViewPhoto bgvp = new BeanGridViewPhoto();
                bgvp.setImgId(imgBean.getImgId());
                bgvp.setImgUrl(imgBean.getImgNetUrl());
                msgAlbum.add(bgvp);
            }
        } else {
            BeanGridViewPhoto bgvp = new BeanGridViewPhoto();
            bgvp.setImgUrl("drawable://2130838166");
            bgvp.setImgId(-1);
            msgAlbum.add(bgvp);
        }

        // 图片网址
        strURL = new String[msgAlbum.size()];
        // Rebuilt from msgAlbum after the list changes, so preview indexes match grid positions.
        for (int i = 0; i < msgAlbum.size(); i++) {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        // The adapter holds msgAlbum itself, so a notification is enough to redraw the new
        // pictures.
        mga.notifyDataSetChanged();
    }

    /**
     * 显示星级
     */
    private void setStarLevel(int level) {
        // Cases fall through, enabling every star at or below the level. For example, level 3
        // enables stars 3, 2 and 1.
        switch (level) {
            case 5:
                itemTrainingInstitutionLevel5.setEnabled(true);
            case 4:
                itemTrainingInstitutionLevel4.setEnabled(true);
            case 3:
                itemTrainingInstitutionLevel3.setEnabled(true);
            case 2:
                itemTrainingInstitutionLevel2.setEnabled(true);
            case 1:
                itemTrainingInstitutionLevel1.setEnabled(true);
                break;
        }

        // Disables stars from the top, 5 - level of them. With level 3 this hits case 2 and
        // disables stars 4 and 5. Level 0 disables all five; values outside 0 to 5 match no case
        // in either switch and leave the stars unchanged.
        switch (5 - level) {
            case 5:
                itemTrainingInstitutionLevel1.setEnabled(false);
            case 4:
                itemTrainingInstitutionLevel2.setEnabled(false);
            case 3:
                itemTrainingInstitutionLevel3.setEnabled(false);
            case 2:
                itemTrainingInstitutionLevel4.setEnabled(false);
            case 1:
                itemTrainingInstitutionLevel5.setEnabled(false);
                break;
        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        // Both ids arrive through the generated binder's debounced listeners.
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // The edit screen is not opened while offline; a toast is shown instead.
                if (!NetWorkHelper.isNetworkAvailable(this)) {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                    return;
                }
                Intent intent = new Intent(this, MTClassCourseScoreEditDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", courseStudentScoreBean);
                intent.putExtras(bundle);
                intent.putExtra("agencyStudentScoreId", agencyStudentScoreId);
                // Request 101 pairs with the check in onActivityResult.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 from the edit screen triggers a reload. A cancel or any other result
        // keeps the data already shown.
        if (requestCode == 101 && resultCode == 102) {
            loadAgencyStudentScore();
        }
    }


    /**
     * Tags this screen's single request. showLoading, hideLoading and resultDatas ignore any other
     * flag.
     */
    public static final int REQUEST_CODE = 1;

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case REQUEST_CODE:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case REQUEST_CODE:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Unlike hideLoading, this dismisses the dialog for any request flag.
        dismissProgressDialog();
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException ioError) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String message, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only the code "0000" counts as success; any other code is ignored here.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case REQUEST_CODE:
                    ResolveGetObjectData(datas);
                    break;
            }
        }
    }

    /**
     * 解析获取到的对象数据
     *
     * @param datas
     */
    private void ResolveGetObjectData(String datas) {
        try {
            // The payload is a JSON array whose first element is the record. An empty array or
            // malformed text throws JSONException, which is only logged, so the views keep their
            // current content.
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = (JSONObject) jsonArray.get(0);
            courseStudentScoreBean = new Gson().fromJson(jsonObject.toString(), CourseStudentScoreBean.class);
            // initData runs only when Gson produced an object.
            if (courseStudentScoreBean != null)
                initData(courseStudentScoreBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
