/*
 * Shows a read-only detail page for a training institution and reloads it after the user edits it
 * elsewhere. onCreate binds the views, fills the page from an empty bean and then asks a presenter
 * for the detail data. The presenter reports back through the DataCallBack methods under request
 * flag 1. A success response is parsed into the bean and drawn again by initViewData. The field
 * values, the head image and the grid of license photos come from this bean. The user role stored
 * on the application hides some controls and masks the business license number.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.SelectPhotoAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.LicensePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.entity.City;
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
 * 功能：训练机构基本信息展示界面
 */
public class MTTrainingInstitutionBasicInfoDetailsActivity extends MTProgressDialogActivity implements DataCallBack
{
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.editPerson_head)
    ImageView editPersonHead;
    @Bind(R.id.et_training_name)
    TextView etTrainingName;
    @Bind(R.id.et_training_legalperson_name)
    TextView etTrainingLegalpersonName;
    @Bind(R.id.et_id_card_number)
    TextView etIdCardNumber;
    @Bind(R.id.et_business_license_number)
    TextView etBusinessLicenseNumber;
    @Bind(R.id.et_tax_registration)
    TextView etTaxRegistration;
    @Bind(R.id.et_registered_address)
    TextView etRegisteredAddress;
    @Bind(R.id.et_registered_area)
    TextView etRegisteredArea;
    @Bind(R.id.event_picture_gridView)
    MyClickGridView eventPictureGridView;
    @Bind(R.id.et_training_introduction)
    TextView etTrainingIntroduction;
    @Bind(R.id.et_teachers_introduction)
    TextView etTeachersIntroduction;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.rl_id_card)
    RelativeLayout rlIdCard;
    @Bind(R.id.view_id_card)
    View viewIdCard;
    @Bind(R.id.rl_business_license_pic)
    RelativeLayout rlBusinessLicensePic;
    @Bind(R.id.view_business_license_pic)
    View viewBusinessLicensePic;
    @Bind(R.id.et_training_abbreviation)
    TextView etTrainingAbbreviation;

    //用户选择后的图片
    private ArrayList<String> selectedPhotos = new ArrayList<String>();

    /**
     * 图片适配器
     */
    private SelectPhotoAdapter photoAdapter;
    /**
     * Holds the activity itself, for the network, toast and city-name helpers.
     */
    private Context mContext;
    //压缩是否完成
    private volatile boolean isCompressSuc = false;

    /**
     * Stays null until a detail response is parsed. It is the object passed to the edit screen.
     */
    private TrainingInstitutionAddBean mTrainingInstitutionAddBean;

    //机构类型
    private String agencyType = "footballAgency";

    private JSONObject jsonObject;

    /**
     * 当前用户的身份
     */
    public static String identity = "";
    /**
     * The grid adapter shows msgAlbum. strURL holds the same image URLs in the same order, so a
     * grid position also indexes strURL in the photo browser.
     */
    private GridviewPhoteAdapter photoGridAdapter;
    private List<BeanGridViewPhoto> msgAlbum;
    private String[] strURL;

    public static final int REQUEST_CODE = 1;

    boolean isUpdateImg = false;
    /**
     * Set only when the bean has a logo URL. Tapping the head image opens the big-photo screen
     * only if this is non-null.
     */
    private String headimgNeturl;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_basic_info_details);
        // Binding has to come before init, because init and initViewData use the bound fields
        // right away.
        ButterKnife.bind(this);
        mContext = MTTrainingInstitutionBasicInfoDetailsActivity.this;
        init();
        loadData();
    }

    /**
     * 初始化
     */
    private void init()
    {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_basic_info));
        setUserRole(MTMicroteamApplication.getInstance().agencyUserRole);
        initGridView();
        // The bean is still null here, so the page first shows empty fields and the single
        // placeholder tile. loadData fills it in later.
        initViewData(mTrainingInstitutionAddBean);
    }

    /**
     * 根据不同用户身份隐藏不同控件
     *
     * @param identity 用户身份
     */
    private void setUserRole(String identity)
    {
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));
        // These four roles lose the edit button, the ID-card row and its divider, the
        // license-picture divider and the abbreviation field. Any other role, null included, keeps
        // them all.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity)
                || "followers".equals(identity))
        {
            titleButtonButton.setVisibility(View.GONE);
            rlIdCard.setVisibility(View.GONE);
            viewIdCard.setVisibility(View.GONE);
            viewBusinessLicensePic.setVisibility(View.GONE);
            etTrainingAbbreviation.setVisibility(View.GONE);
        }
    }

    private void initGridView()
    {
        eventPictureGridView.setVisibility(View.VISIBLE);
        msgAlbum = new ArrayList<BeanGridViewPhoto>();
        photoGridAdapter = new GridviewPhoteAdapter(msgAlbum, MTTrainingInstitutionBasicInfoDetailsActivity.this);
        eventPictureGridView.setAdapter(photoGridAdapter);
        eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener()
        {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id)
            {
                // The placeholder tile carries id -1, so tapping it opens nothing. Real license
                // photos open the browser at their own position.
                if (msgAlbum.get(position).getImgId() != -1)
                {
                    ActivityUtil.imageBrower(position, strURL, MTTrainingInstitutionBasicInfoDetailsActivity.this);
                }
            }
        });
    }

    /**
     * 请求详情数据
     */
    private void loadData()
    {

        // Without a network it only shows a toast and sends no request. The page keeps whatever it
        // was last showing.
        if (NetWorkHelper.isNetworkAvailable(mContext))
        {
            String url = String.format(API.getAgencyDetailPage(), "http://www.server.example:80/service", agencyType,
                    MTMicroteamApplication.getInstance().agencyId);

            // Flag 1 tags this request. showLoading, hideLoading and resultDatas act only when
            // they get this flag back.
            GetDataForObjectPresenter dataForObjectPresenter = new GetDataForObjectPresenter(
                    1, this);
            dataForObjectPresenter.getDatasForObject(url);
        }
        else
        {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        }

    }

    /**
     * 刷新数据
     */
    private synchronized void initViewData(TrainingInstitutionAddBean mTrainingInstitutionAddBean)
    {
        // A null argument is replaced by a new local empty bean, so the page is cleared. The field
        // mTrainingInstitutionAddBean is left unchanged.
        if (mTrainingInstitutionAddBean == null)
        {
            mTrainingInstitutionAddBean = new TrainingInstitutionAddBean();
        }

        //训练机构名称
        etTrainingName.setText(mTrainingInstitutionAddBean.getAgencyName());
        //机构简称
        etTrainingAbbreviation.setText(mTrainingInstitutionAddBean.getAgencyAbbreviation());
        //训练机构法人姓名
        etTrainingLegalpersonName.setText(mTrainingInstitutionAddBean.getLegalPerson());
        //法人身份证号
        etIdCardNumber.setText(mTrainingInstitutionAddBean.getIdCard());
        //营业执照编号
        String business = mTrainingInstitutionAddBean.getLicense();
        //判断用户身份是否需要对营业执照编号进行修改处理
        String userRole = MTMicroteamApplication.getInstance().agencyUserRole;
        // Uses the same role list as setUserRole. Other roles see the full number.
        if ("fans".equals(userRole) || "tourist".equals(userRole)
                || "student".equals(userRole) || "followers".equals(userRole))
        {
            //营业执照编号不为空且长度为15位时隐藏第6位之后的部分
            if (!TUtil.isNull(business) && business.length() == 15)
            {
                // Example: the 15-character value 123456789012345 gives the substring 789012345.
                // Replacing it yields 123456 followed by nine asterisks, which is 15 characters
                // again. Values of any other length are shown unchanged.
                String str = business.substring(6);
                business = business.replaceAll(str, "*********");
            }
        }
        etBusinessLicenseNumber.setText(business);

        etTaxRegistration.setText(mTrainingInstitutionAddBean.getTaxNumber());
        etRegisteredAddress.setText(mTrainingInstitutionAddBean.getRegisterAddr());
        etTrainingIntroduction.setText(mTrainingInstitutionAddBean.getAgencyIntro());
        etTeachersIntroduction.setText(mTrainingInstitutionAddBean.getTeacherIntro());
        //注册所在区域
        String address = City.getCityNameByCode(mContext, mTrainingInstitutionAddBean.getProvinceCode(),
                mTrainingInstitutionAddBean.getCityCode(), mTrainingInstitutionAddBean.getCountyCode());
        // If no area name is found for the codes, the previous text stays in the field.
        if (!TUtil.isNull(address))
        {
            etRegisteredArea.setText(address);
        }

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundTrainingInstitution();
        //头像
        if (!TUtil.isNull(mTrainingInstitutionAddBean.getLogoNetUrl()))
        {
            // Remembered for the tap-to-enlarge handler. If the new bean has no logo, the old URL
            // and the old image stay.
            headimgNeturl = mTrainingInstitutionAddBean.getLogoNetUrl();
            ImageLoader.getInstance()
                    .displayImage(mTrainingInstitutionAddBean.getLogoNetUrl(), editPersonHead, options);
        }

        //图片墙
        msgAlbum.clear();
        // Each license photo becomes one grid tile, carrying its license id and network URL. A
        // null album gives exactly one placeholder tile instead. An empty but non-null album gives
        // no tiles.
        if (mTrainingInstitutionAddBean.getLicenseAlbum() != null)
        {
            for (LicensePhotoBean licensePhotoBean : mTrainingInstitutionAddBean.getLicenseAlbum())
            {
                BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                beanGridViewPhoto.setImgId(licensePhotoBean.getLicenseId());
                beanGridViewPhoto.setImgUrl(licensePhotoBean.getLicenseNetUrl());
                msgAlbum.add(beanGridViewPhoto);
            }
        }
        else
        {
            BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
            // The image loader reads this drawable-scheme URI as a bundled resource. Together with
            // id -1 it marks the tile as a placeholder.
            beanGridViewPhoto.setImgUrl("drawable://2130838166");
            beanGridViewPhoto.setImgId(-1L);
            msgAlbum.add(beanGridViewPhoto);
        }
        // Rebuilt on every refresh so that its length and order match msgAlbum.
        strURL = new String[msgAlbum.size()];
        for (int i = 0; i < msgAlbum.size(); i++)
        {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        // The adapter holds the same msgAlbum list that was just cleared and refilled, so this
        // notification is enough to redraw the grid.
        photoGridAdapter.notifyDataSetChanged();
    }

    /**
     * Handles the three views that the binder wires with a debouncing listener.
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.editPerson_head})
    public void onClick(View view)
    {
        switch (view.getId())
        {
            //点击显示头像
            case R.id.editPerson_head:
                //判断是头像是否为空
                if (!TUtil.isNull(headimgNeturl))
                {
                    // Opens the big-photo screen with a single-element URL array, starting at
                    // index 0.
                    String[] item = {headimgNeturl};
                    Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
                    intent.putExtra("image_urls", item);
                    intent.putExtra("image_index", 0);
                    startActivity(intent);
                }
                break;
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                if (NetWorkHelper.isNetworkAvailable(this))
                {
                    Intent intent = new Intent(this, MTTrainingInstitutionEditBasicInformationActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("object", mTrainingInstitutionAddBean);
                    intent.putExtras(bundle);
                    // Request code 101 is checked again in onActivityResult. The bean goes along
                    // as a Serializable extra named "object", and it is null if no detail has
                    // loaded yet.
                    startActivityForResult(intent, 101);
                }
                else
                {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data)
    {
        super.onActivityResult(requestCode, resultCode, data);
        // The data is fetched again only when the edit screen returns result 102 for request 101.
        // Any other result, such as backing out, leaves the page as it is.
        if ((requestCode == 101) && (resultCode == 102))
        {
            loadData();
        }
    }

    @Override
    public void showLoading(int requestFlag)
    {
        // Only flag 1, the detail request, opens the progress dialog. Other flags are ignored.
        switch (requestFlag)
        {
            case 1:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag)
    {
        switch (requestFlag)
        {
            case 1:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error)
    {
        // Any failure, whatever its flag, closes the dialog and shows the check-network message.
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException error)
    {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
    }

    /**
     * An empty-data response changes nothing, so the page keeps its current contents.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage)
    {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas)
    {
        // Only the code "0000" is treated as success. Any other code is dropped without a message.
        if ("0000".equals(code))
        {
            switch (requestFlag)
            {
                case 1:
                    ResolveGetObjectData(datas);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Expects datas to be a JSON array whose first element is the institution object. Gson maps
     * that object onto TrainingInstitutionAddBean, and the result replaces the field before the
     * page is redrawn.
     */
    private void ResolveGetObjectData(String datas)
    {
        //解析数据
        try
        {
            JSONArray jsonArray = new JSONArray(datas);
            // An empty array or a non-object first element fails here. The error is caught below,
            // and both the bean and the page stay as they were.
            jsonObject = (JSONObject) jsonArray.get(0);
            mTrainingInstitutionAddBean = new Gson().fromJson(jsonObject.toString(),
                    TrainingInstitutionAddBean.class);

            if (mTrainingInstitutionAddBean != null)
            {
                initViewData(mTrainingInstitutionAddBean);
            }
        }
        catch (JSONException e)
        {
            // A parse error is only logged, so the user sees no change and no message.
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy()
    {
        super.onDestroy();
    }
}
