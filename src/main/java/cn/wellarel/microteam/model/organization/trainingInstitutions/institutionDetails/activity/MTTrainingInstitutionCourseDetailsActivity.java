/*
 * Shows one training-institution course: its age range, its content text and a grid of pictures.
 * onCreate binds the views, sets up the title bar and an empty picture grid, reads the course
 * passed in the intent extras and then asks a presenter for the course details under request flag
 * 1. The presenter calls back into showLoading, hideLoading, showError and resultDatas. On a
 * success code, resultDatas parses the JSON and calls initData, which fills the text views and
 * rebuilds the picture list and its parallel URL array. Users whose role is creator, coach or
 * worker can open the edit screen, and a result code of 102 from that screen reloads the details.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyCourseBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.MyClickGridView;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 描述：培训机构 - 课程信息 -View
 */
public class MTTrainingInstitutionCourseDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    //GridView多图
    private String[] strURL;
    private GridviewPhoteAdapter photoAdapter; // 多图
    /**
     * Backs the picture grid and matches strURL index for index, because a tapped grid position is
     * used directly as an index into that array.
     */
    private List<BeanGridViewPhoto> msgAlbum; // 多图url
    /**
     * The course passed in the extras under the key object. Its unique identifier goes into the
     * request URL, and the bean is passed unchanged to the edit screen.
     */
    private AgencyCourseBean agencyCourseBean;

    private String title_name = "";
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.et_course_age)
    TextView etCourseAge;
    @Bind(R.id.tv_course_content)
    TextView tvCourseContent;
    @Bind(R.id.picture_gridView)
    MyClickGridView pictureGridView; // 多图按钮

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_course_details);
        // Binding must come after setContentView and before initView, because initView writes to
        // the bound views.
        ButterKnife.bind(this);
        initView();
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            agencyCourseBean = (AgencyCourseBean) bundle.getSerializable("object");
        }
        // This runs after the extras are read because the request URL is built from the bean's
        // identifier. The bean is only assigned when the intent carries extras.
        loadData();
    }

    private void initView() {
        title_name = getIntent().getStringExtra("title_name");
        titleButtonName.setText(title_name);

        String role = MTMicroteamApplication.getInstance().agencyUserRole;
        // Creator, coach and worker roles relabel the button as a change action, and the listed
        // viewer roles hide it. Any other role keeps the button as the layout defines it. That
        // includes a null role, because equals on a string literal returns false for null.
        if ("creator".equals(role) || "coach".equals(role) || "worker".equals(role)) {
            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        } else if ("fans".equals(role) || "tourist".equals(role) || "student".equals(role) || "followers".equals(role)) {
            titleButtonButton.setVisibility(View.GONE);
        }
        //多图界面初始化
        initGridView();
    }

    // 多图界面初始化
    private void initGridView() {
        arrayToList();
        photoAdapter = new GridviewPhoteAdapter(msgAlbum, MTTrainingInstitutionCourseDetailsActivity.this);
        pictureGridView.setAdapter(photoAdapter);
        pictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Placeholder items carry imgId -1, so tapping the default picture opens nothing.
                // Any other position indexes straight into strURL.
                if (msgAlbum.get(position).getImgId() != -1) {
                    ActivityUtil.imageBrower(position, strURL,MTTrainingInstitutionCourseDetailsActivity.this); // 图片全屏显示
                }
            }
        });
    }

    /**
     * 初始化多图集合
     */
    private void arrayToList() {
        // Starts with an empty list and a zero-length URL array. The real entries arrive in
        // initData once the request succeeds.
        msgAlbum = new ArrayList<>();
        strURL = new String[msgAlbum.size()];
    }

    private void loadData() {
        if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionCourseDetailsActivity.this)) {
            TUtil.showToast(MTTrainingInstitutionCourseDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
        } else {
            //机构课程详情接口
            String url = API.getAgencyCourse();
            // Fills the template from API.getAgencyCourse with four values in this order: the
            // server base, the agency type, the current agency id and the course identifier.
            url = String.format(url, "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyCourseBean.getUniqueIdentify());
            // Flag 1 tags this request. showLoading, hideLoading and resultDatas act only on that
            // flag.
            GetDataForObjectPresenter presenter = new GetDataForObjectPresenter(1, MTTrainingInstitutionCourseDetailsActivity.this);
            presenter.getDatasForObject(url);
        }
    }

    /**
     * 初始化
     */
    private void initData(AgencyCourseBean bean) {
        etCourseAge.setText(bean.getCourseAge());
        tvCourseContent.setText(bean.getCourseContent());
        // The list object handed to the adapter is cleared and refilled in place, so a reload
        // replaces the pictures instead of adding to them.
        msgAlbum.clear();
        // 处理图片
        if (bean.getCourseImgList() != null) {
            for (String url : bean.getCourseImgList()) {
                BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                beanGridViewPhoto.setImgUrl(url);
                msgAlbum.add(beanGridViewPhoto);
            }
        } else { // 设置默认图
            // When there is no image list, a single default picture with imgId -1 is shown, and
            // the grid's click listener ignores it.
            BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
            beanGridViewPhoto.setImgUrl("drawable://2130838166");
            beanGridViewPhoto.setImgId(-1);
            msgAlbum.add(beanGridViewPhoto);
        }

        // Rebuilds the URL array to match the list. For example, two image URLs give two grid
        // items and a two-element array, so tapping position 1 opens the browser at the second
        // URL. The placeholder case gives a one-element array.
        strURL = new String[msgAlbum.size()];
        for (int i = 0; i < msgAlbum.size(); i++) {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        // Asks the grid to redraw from the refilled list.
        photoAdapter.notifyDataSetChanged();
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back: // 返回
                finish();
                break;
            case R.id.title_button_button:
                // Editing needs a network connection. Without one, a toast is shown and the edit
                // screen is not opened.
                if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionCourseDetailsActivity.this)) {
                    TUtil.showToast(MTTrainingInstitutionCourseDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
                    break;
                }
                Intent intent = new Intent(MTTrainingInstitutionCourseDetailsActivity.this, MTTrainingInstitutionEditCourseDetailsActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", agencyCourseBean);
                intent.putExtras(bundle);
                // Request code 101 is the value onActivityResult checks for.
                startActivityForResult(intent, 101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a return from the edit screen with result code 102 starts a fresh load. Any other
        // result leaves the shown data as it is.
        if (requestCode == 101 && resultCode == 102) {
            loadData();
        }
    }

    @Override
    public void showLoading(int requestFlag) {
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
    public void showError(int requestFlag, VolleyError error) {
        // Every Volley failure shows the same check-network toast, whatever the request flag.
        TUtil.showToast(MTTrainingInstitutionCourseDetailsActivity.this, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
    }

    @Override
    public void showDataButNull(int requestFlag, String errorCode, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String errorCode, String datas) {
        // Only error code 0000 is handled. Any other code returns without touching the screen.
        if ("0000".equals(errorCode)) {
            switch (requestFlag) {
                case 1: // 初始化数据
                    ResolveGetObjectData(datas);
                    break;
            }
        }
    }

    /**
     * Json解析
     */
    private void ResolveGetObjectData(String datas) {
        try {
            JSONArray jarray = new JSONArray(datas);
            // The response is a JSON array whose first element is the course. An empty array makes
            // get(0) throw JSONException, which is caught and printed, so the screen keeps its
            // previous content.
            JSONObject job = (JSONObject) jarray.get(0);
            AgencyCourseBean bean = new Gson().fromJson(job.toString(), AgencyCourseBean.class);
            if (bean != null) {
                initData(bean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
