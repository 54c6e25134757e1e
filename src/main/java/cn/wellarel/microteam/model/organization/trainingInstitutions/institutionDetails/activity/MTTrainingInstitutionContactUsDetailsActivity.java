/*
 * Displays an institution's contact details and lets members with edit rights open an editor for
 * them. onCreate binds the views, sets up the title bar and an empty bean, then requests the
 * institution's detail page. The presenter reports back through the DataCallBack methods using
 * request flag 1. A success code of "0000" leads to the first JSON array element being parsed into
 * the bean and shown. The edit button passes that bean to the editor, and a 102 result for request
 * 101 repeats the load.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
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
 * 详情界面-联系我们
 */
public class MTTrainingInstitutionContactUsDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    //微信公众号
    @Bind(R.id.tv_weChat_public_number_1)
    TextView tvWeChatPublicNumber1;
    //ZXing二维码
    @Bind(R.id.tv_weChat_zXing_img)
    ImageView tvWeChatZXingImg;
    //网站
    @Bind(R.id.tv_website_1)
    TextView tvWebsite1;
    //邮箱
    @Bind(R.id.tv_email_1)
    TextView tvEmail1;
    //服务电话
    @Bind(R.id.tv_service_tel_1)
    TextView tvServiceTel1;
    //地址
    @Bind(R.id.tv_address_1)
    TextView tvAddress1;
    //公交线路
    @Bind(R.id.tv_bus_routes_1)
    TextView tvBusRoutes1;


    // 身份判断
    public static String identity = "";
    //封装的数据实体类
    private TrainingInstitutionAddBean trainingInstitutionAddBean;
    //微信公众号
    private String weChatNumber;
    //公众号二维码图片网络地址
    private String headimgNeturl;
    //网站
    private String webSite;
    //邮箱
    private String mail;
    //服务电话
    private String telephone;
    //地址
    private String location;
    //公交线路
    private String busLine;

    /**
     * Fixed agency type that fills the second argument of the detail-page URL format.
     */
    private String agencyType = "footballAgency";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_contact_us_details);
        ButterKnife.bind(this);
        initView();

        //加载机构信息
        loadEduIdeaData();
    }

    /**
     * 初始化界面
     */
    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_contact_us));
        //身份判断
        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // An empty bean is set here so the edit button has an object to pass before the first load
        // succeeds; a successful parse replaces it.
        trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));

        //游客身份（粉丝、游客、学生、关注者），没有编辑权限
        if ("fans".equals(identity) ||
                "tourist".equals(identity) ||
                "student".equals(identity) ||
                "followers".equals(identity)) {
            titleButtonButton.setVisibility(View.GONE);
        }

    }

    /**
     * 显示数据
     *
     * @param mTrainingInstitutionAddBean
     */
    private void initViewData(TrainingInstitutionAddBean mTrainingInstitutionAddBean) {

        //微信公众号
        tvWeChatPublicNumber1.setText(mTrainingInstitutionAddBean.getWeChatNumber());
        //网站
        tvWebsite1.setText(mTrainingInstitutionAddBean.getWebSite());
        //邮箱
        tvEmail1.setText(mTrainingInstitutionAddBean.getMail());
        //服务电话
        tvServiceTel1.setText(mTrainingInstitutionAddBean.getTelephone());
        //地址
        tvAddress1.setText(mTrainingInstitutionAddBean.getLocation());
        //公交线路
        tvBusRoutes1.setText(mTrainingInstitutionAddBean.getBusLine());

        //加载公众号二维码
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsWeChatPIC();
        // The image is loaded and its URL saved only when TUtil.isNull reports a QR URL; otherwise
        // headimgNeturl keeps its earlier value and the image view is left as it was.
        if (!TUtil.isNull(mTrainingInstitutionAddBean.getWeChatNetUrl())) {
            ImageLoader.getInstance().displayImage(mTrainingInstitutionAddBean.getWeChatNetUrl(), tvWeChatZXingImg, displayImageOptions);
            headimgNeturl = mTrainingInstitutionAddBean.getWeChatNetUrl();
        }
    }

    /**
     * 加载机构信息数据
     */
    private void loadEduIdeaData() {
        if (NetWorkHelper.isNetworkAvailable(this)) {//判断网络是否链接
            // The three arguments fill the format from API.getAgencyDetailPage() in order: base
            // address, agency type, then the application's current agencyId.
            String teamDetailURL = String.format(API.getAgencyDetailPage(), "http://www.app-server.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            // Flag 1 tags this request; showLoading, hideLoading and resultDatas act only on that
            // flag, so a different flag would show no progress and load nothing.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(teamDetailURL);
        } else {
            // Without a network no request is made, and any previously shown data stays on screen.
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }


    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.tv_weChat_zXing_img})
    public void onClick(View view) {
        switch (view.getId()) {
            //加载ZX二维码
            case R.id.tv_weChat_zXing_img:
                // A tap does nothing until a QR URL has been shown; the viewer gets a one-element
                // URL array and starts at index 0.
                if (!TUtil.isNull(headimgNeturl)) {
                    String[] imageUrls = new String[1];
                    imageUrls[0] = headimgNeturl; //图片链接地址
                    Intent intent = new Intent(this, MTShowBigPhotoActivity.class);
                    intent.putExtra("image_urls", imageUrls); // 传递需要显示的图片信息
                    intent.putExtra("image_index", 0); // 0 表示第一张
                    startActivity(intent);
                }
                break;
            case R.id.title_button_back:
                finish();
                break;
            //编辑联系我们界面
            case R.id.title_button_button:
                if (!NetWorkHelper.isNetworkAvailable(this)) {//判断网络
                    TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
                    return;
                }
                Intent intent = new Intent(this, MTTrainingInstitutionEditContactUsActivity.class);
                Bundle bundle = new Bundle();
                // The editor gets the bean from the last successful load, or the empty one from
                // initView if no load has succeeded yet.
                bundle.putSerializable("object", trainingInstitutionAddBean);
                intent.putExtras(bundle);
                startActivityForResult(intent, 101);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 102) {//编辑详情界面点击返回，刷新数据，
            this.loadEduIdeaData();
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error callbacks close the dialog and show the network toast without checking the
        // flag.
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionContactUsDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(MTTrainingInstitutionContactUsDetailsActivity.this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * Responses reported as empty are ignored, so the screen keeps what it last showed.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Any code other than "0000" is ignored, so the bean and the views keep their previous
        // contents.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 1:
                    ResolveGetObjectData(datas);
                    break;
                default:
                    break;
            }
        }
    }

    private void ResolveGetObjectData(String datas) {
        JSONObject jsonObject;
        try {
            // datas must be a JSON array and only element 0 is used; for example, two objects in
            // the array fill the bean from the first alone. A malformed string or an empty array
            // throws JSONException, which is caught and printed before the bean is replaced, so
            // the previous bean stays.
            JSONArray jsonArray = new JSONArray(datas);
            jsonObject = (JSONObject) jsonArray.get(0);
            // Gson fills the bean fields whose names match the object's keys and skips keys that
            // match no field.
            trainingInstitutionAddBean = new Gson().fromJson(jsonObject.toString(), TrainingInstitutionAddBean.class);

            if (trainingInstitutionAddBean != null)
                initViewData(trainingInstitutionAddBean);

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
