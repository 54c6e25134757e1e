/*
 * Shows the details of one training-agency worker. onCreate binds the views, reads the list entry
 * passed under "object", prepares an empty photo grid and then asks the server for the details.
 * The presenter reports back through the DataCallBack methods with request flag 1, and a success
 * code of "0000" leads to parsing and filling the views. The parsed bean is kept so the title
 * button can hand it to the edit screen, and a result of 102 from that screen triggers a fresh
 * load.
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
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ManagerResumePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerListBean;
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

public class MTTrainingInstitutionWorkerDetailsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.add_worker_img1)
    ImageView addWorkerImg1;
    @Bind(R.id.tv_worker_name_1)
    TextView tvWorkerName1;
    @Bind(R.id.tv_worker_job_title_1)
    TextView tvWorkerJobTitle1;
    @Bind(R.id.tv_worker_duty_1)
    TextView tvWorkerDuty1;
    @Bind(R.id.tv_worker_sex_1)
    TextView tvWorkerSex1;
    @Bind(R.id.tv_worker_dateBirth_1)
    TextView tvWorkerDateBirth1;
    @Bind(R.id.tv_worker_country_1)
    TextView tvWorkerCountry1;
    @Bind(R.id.tv_worker_record_1)
    TextView tvWorkerRecord1;
    @Bind(R.id.event_picture_gridView)
    MyClickGridView eventPictureGridView;

    private Context mContext;
    private Bundle extras;

    /**
     * Set in initView from the intent; its user id drives every load and is also stamped onto the
     * parsed details.
     */
    private ManagerListBean managerListBean;

    /**
     * Stays null until a load succeeds; onClick uses that null to choose between retrying the load
     * and opening the editor.
     */
    private ManagerDetailsBean managerDetailsBean;

    /**
     * Fixed value passed as the second format argument of the details URL.
     */
    private String agencyType="footballAgency";

    /**
     * 履历图片数据
     */
    private List<BeanGridViewPhoto> msgAlbum;
    /**
     * The adapter holds the msgAlbum list itself, so initData changes that list in place with
     * clear and add instead of replacing it.
     */
    private GridviewPhoteAdapter mga;
    /**
     * Null until the first successful load; it is rebuilt alongside msgAlbum so a grid position
     * indexes both.
     */
    private String strURL[];
    //头像网络地址
    private String headimgNeturl;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_worker_details);
        // Binding must come before initView, because initView writes to the bound views.
        ButterKnife.bind(MTTrainingInstitutionWorkerDetailsActivity.this);
        mContext = MTTrainingInstitutionWorkerDetailsActivity.this;

        // initView has to run first because it assigns managerListBean, which loadManagerInfo
        // reads. initGridView creates msgAlbum and mga before any response can reach initData.
        initView();
        initGridView();

        loadManagerInfo(managerListBean.getUserId());

    }

    private void initView(){
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_worker_details));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_change));

       //管理员 和责任教练才能修改
        if (!"creator".equals(MTMicroteamApplication.getInstance().agencyUserRole)&&!"coach".equals(MTMicroteamApplication.getInstance().agencyUserRole)){
            // A null role matches neither literal, so the button is hidden in that case as well,
            // which also removes this screen's path to the editor.
            titleButtonButton.setVisibility(View.GONE);
        }
        //取值
        extras=getIntent().getExtras();
        // Callers must put a ManagerListBean under "object"; its user id is the member id in every
        // request made here.
        managerListBean= (ManagerListBean) extras.getSerializable("object");


    }

    private void initGridView(){

        eventPictureGridView.setVisibility(View.VISIBLE);
        msgAlbum = new ArrayList<BeanGridViewPhoto>();
        mga = new GridviewPhoteAdapter(msgAlbum, mContext);
        eventPictureGridView.setAdapter(mga);

        eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                //占位图片不可预览
                if (msgAlbum.get(position).getImgId() != -1) {
                    // strURL is filled in the same order as msgAlbum, so the tapped position also
                    // selects the first image shown in the viewer.
                    ActivityUtil.imageBrower(position, strURL,MTTrainingInstitutionWorkerDetailsActivity.this);
                }
            }
        });

    }


    /**
     * 加载详情
     */
    private void loadManagerInfo(long agencyMemberId){

         /*判断是否有可用的网络*/
        if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionWorkerDetailsActivity.this)) {
            // Nothing is requested here, so the screen stays empty until the edit button or a
            // returning edit retries the load.
            TUtil.showToast(MTTrainingInstitutionWorkerDetailsActivity.this,getResources().getString(R.string.wellarel_train_text_check_network));
        } else {
            /*获得详情的url*/
            String url = String.format(API.getAgencyManagerInfo(), "http://www.sportsapp.example:80/api",agencyType,MTMicroteamApplication.getInstance().agencyId,agencyMemberId);
            // Flag 1 is echoed back to showLoading, hideLoading and resultDatas, which act only on
            // that value.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }

    /**
     * 绑定控件，加载数据
     */
    private void initData(ManagerDetailsBean bean) {

        //设置工作人员头像
        DisplayImageOptions displayImageOptions=DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

        // The URL is stored even when empty, and the avatar tap passes it to the viewer exactly as
        // stored.
        headimgNeturl=bean.getHeadImgUrl();
        // The loader runs only when TUtil.isNull reports a URL; otherwise the image view keeps
        // whatever it already showed.
        if (!TUtil.isNull(bean.getHeadImgUrl())){
            ImageLoader.getInstance().displayImage(bean.getHeadImgUrl(), addWorkerImg1, displayImageOptions);
        }

        //姓名
        tvWorkerName1.setText(bean.getAgencyManagerName());
        //出生日期
        tvWorkerDateBirth1.setText(bean.getBirthday());
        //性别
        if (bean.getSex() == 1) {
            tvWorkerSex1.setText(getResources().getString(R.string.wellarel_train_text_man));

        } else if (bean.getSex() == 2) {
            tvWorkerSex1.setText(getResources().getString(R.string.wellarel_train_text_woman));

        }
        //职称
        tvWorkerJobTitle1.setText(bean.getDuty());
        //职务
        tvWorkerDuty1.setText(getResources().getString(R.string.wellarel_train_text_worker));
        //个人简历
        tvWorkerRecord1.setText(bean.getResume());

        //个人履历
        if (bean.getAgencyManagerAlbum() != null) {
            // Each server photo becomes a grid item carrying its album id and URL. An empty but
            // non-null album leaves the grid empty with no placeholder, because only null reaches
            // the else branch.
            msgAlbum.clear();
            for (ManagerResumePhotoBean photoBean: bean.getAgencyManagerAlbum()) {
                BeanGridViewPhoto photo=new BeanGridViewPhoto();
                photo.setImgId(photoBean.getAgencyManagerAlbumId());
                photo.setImgUrl(photoBean.getAgencyManagerAlbumImgUrl());
                msgAlbum.add(photo);
            }


        } else {
            msgAlbum.clear();
            BeanGridViewPhoto beanGriviewphoto = new BeanGridViewPhoto();
            beanGriviewphoto.setImgUrl("drawable://"+ R.drawable.img_add);
            beanGriviewphoto.setImgId(-1);
            msgAlbum.add(beanGriviewphoto);
        }
        // The array is rebuilt after every fill so its length and order match msgAlbum; for
        // example, three photos give three URLs at positions 0 to 2.
        strURL = new String[msgAlbum.size()];
        for (int i = 0; i < msgAlbum.size(); i++) {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        // The adapter has to be told to redraw because its list was changed in place.
        mga.notifyDataSetChanged();

    }



    @OnClick({R.id.title_button_back,R.id.title_button_button,R.id.add_worker_img1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                //判断是否有网络
                if (!NetWorkHelper.isNetworkAvailable(MTTrainingInstitutionWorkerDetailsActivity.this)) {
                    TUtil.showToast(MTTrainingInstitutionWorkerDetailsActivity.this,getResources().getString(R.string.wellarel_train_text_check_network));
                }else if (managerDetailsBean == null) {
                    // If no details have loaded yet, a tap retries the load instead of opening the
                    // editor with nothing to edit.
                    loadManagerInfo(managerListBean.getUserId());
                }else {
                    Intent intent=new Intent(MTTrainingInstitutionWorkerDetailsActivity.this,MTTrainingInstitutionEditWorkerDetailsActivity.class);
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("object",managerDetailsBean);
                    intent.putExtras(bundle);
                    // Request code 101 is matched in onActivityResult.
                    startActivityForResult(intent,101);
                }

                break;
            case R.id.add_worker_img1:
                //查看头像
                String[] strHeadURL = new String[1];
                // The viewer gets a one-element array starting at index 0; before any load has
                // succeeded, this element is null.
                strHeadURL[0] = headimgNeturl;
                Intent intent1 = new Intent(mContext,
                        MTShowBigPhotoActivity.class);
                intent1.putExtra("image_urls", strHeadURL);
                intent1.putExtra("image_index", 0);
                startActivity(intent1);
                break;
            default:
                break;


        }
    }

    /**
     * activity跳转返回结果
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 for request 101 reloads; a cancelled edit or any other result keeps the
        // data already shown.
        if (requestCode==101&&resultCode==102){
            loadManagerInfo(managerListBean.getUserId());
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 1:
                //开始加载数据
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
                //加载数据结束
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Every Volley error shows the same network message, whatever the request flag.
        TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Any code other than "0000" is ignored without a message, so the screen stays as it was.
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

        try {
            // The details arrive as an array and only its first element is used. An empty array or
            // malformed text raises JSONException, which is logged and reported with a toast, so
            // the screen stays unfilled.
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObjet = jsonArray.getJSONObject(0);
            Gson gson = new Gson();


            // Gson fills ManagerDetailsBean fields whose names match the JSON keys.
            managerDetailsBean = gson.fromJson(jsonObjet.toString(), ManagerDetailsBean.class);
            // The manager id is overwritten with the list entry's user id, so the editor receives
            // the same id that was used for loading.
            managerDetailsBean.setAgencyManagerId(managerListBean.getUserId());
            //填充数据
            initData(managerDetailsBean);

        } catch (JSONException e) {
            e.printStackTrace();
            // A parse failure shows the same network message as a request error.
            TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
        }


    }

}
