/*
 * Shows one applicant's details to an institution admin and sends the admin's pass or refuse
 * decision. onCreate reads the apply type and a serialized ApplyCoachBean from the intent. For
 * CoachApply that bean is rendered directly, while AnnCoachApply and WorkerApply first fetch the
 * full record through a GET presenter whose reply comes back through resultDatas. Pass and refuse
 * store the decision in isOperate and send it with a POST (coach types) or a PUT (worker type); an
 * empty successful reply arrives in showDataButNull, which sets result 102 and closes the screen.
 * The numbers 1, 3 and 4 given to the presenters are request tags that the DataCallBack methods
 * switch on.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyManagerBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachResumePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ManagerResumePhotoBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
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
 * Implements DataCallBack so the presenters created below report loading state, errors and data
 * back to this instance; which request a callback belongs to is told only by the tag number.
 */
public class MTTrainingInstitutionAdminSignMSGAuditActivity extends MTProgressDialogActivity implements DataCallBack {
    /**
     * 返回
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    /**
     * 标题
     */
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    /**
     * 操作按钮
     */
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    /**
     * 通过按钮
     */
    @Bind(R.id.btn_pass)
    Button btnPass;
    /**
     * 拒绝
     */
    @Bind(R.id.btn_refused)
    Button btnRefused;
    /**
     * 头像
     */
    @Bind(R.id.add_classCoach_img1)
    ImageView addClassCoachImg1;
    /**
     * 照片
     */
    @Bind(R.id.event_picture_gridView)
    MyClickGridView eventPictureGridView;
    /**
     * 姓名
     */
    @Bind(R.id.tv_classCoach_name_1)
    TextView tvClassCoachName1;
    /**
     * 出生日期
     */
    @Bind(R.id.tv_classCoach_dateBirth_1)
    TextView tvClassCoachDateBirth1;
    /**
     * 性别
     */
    @Bind(R.id.tv_classCoach_sex_1)
    TextView tvClassCoachSex1;
    /**
     * 职务
     */
    @Bind(R.id.tv_classCoach_duty_1)
    TextView tvClassCoachDuty1;
    /**
     * 国籍
     */
    @Bind(R.id.tv_classCoach_country_1)
    TextView tvClassCoachCountry1;
    /**
     * 履历
     */
    @Bind(R.id.tv_classCoach_record_1)
    TextView tvClassCoachRecord1;
    /**
     * 图标
     */
    @Bind(R.id.ll_icon)
    RelativeLayout llIcon;
    /**
     * 职称
     */
    @Bind(R.id.tv_classCoach_job_title_1)
    TextView tvClassCoachJobTitle1;

    /**
     * Rebuilt from msgAlbum after every album change so that index i here is the same photo as
     * grid position i; the grid click passes the position straight into this array.
     */
    private String[] strURL;       //所有图片地址
    /**
     * Kept so the head-image click can open the full-size picture; it holds the bean's URL even
     * when the placeholder drawable was shown instead.
     */
    private String headimgNeturl;  //头像图片地址

    private GridviewPhoteAdapter mga;   //GridView适配器
    /**
     * Shared with the adapter created in initGridView, so it is changed in place and the adapter
     * notified rather than the list being replaced.
     */
    private List<BeanGridViewPhoto> msgAlbum;  //图片集合

    private ApplyCoachBean applyCoachBean;
    /**
     * Overwritten in onCreate from the "ApplyType" extra; an absent extra gives null, which
     * matches none of the three branches used in initView and onClick.
     */
    private String applyType = "CoachApply"; //申请类型 AnnCoachApply和教练要对申请公告报名 CoachApply和教练要报名 WorkerApply管理人员要申请

    private Context mContext;

    /**
     * Fixed agency type substituted into every request URL built here.
     */
    private String agencyType = "footballAgency";
    /**
     * Also sent as a URL argument, so the server receives 1 or 2 as the decision. It stays 0 until
     * a pass or refuse button is pressed, and showDataButNull reads it to decide whether to show a
     * success toast.
     */
    private int isOperate = 0;  //是否是管理员点击按钮 保存-拒绝操作标识   1:通过 2:不通过

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtinstitution_coach_sign_audit);

        // Binding must come before initView, which immediately writes to the bound title, buttons
        // and grid.
        ButterKnife.bind(this);
        mContext = this;

        applyType = getIntent().getStringExtra("ApplyType");
        initView();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }


    private void initView() {

        // The grid and its list must exist before any initCoachApplyData or initManagerApplyData
        // call, since both fill msgAlbum and notify mga.
        initGridView();

        // The bean is read by every branch below and later by onClick, so all three apply types
        // depend on the "object" extra being present.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            applyCoachBean = (ApplyCoachBean) bundle.getSerializable("object");
        }

        // CoachApply renders the passed bean at once. AnnCoachApply and WorkerApply only start a
        // request here, and their views fill in later when resultDatas receives tag 1.
        if ("AnnCoachApply".equals(applyType)) {
            titleButtonName.setText(this.getResources().getString(R.string.wellarel_train_text_coach_sign_details));
            loadCoachEnrollInfo(applyCoachBean.getUserId());
        } else if ("CoachApply".equals(applyType)) {
            titleButtonName.setText(this.getResources().getString(R.string.wellarel_train_text_coach_sign_details));
            initCoachApplyData(applyCoachBean);
        } else if ("WorkerApply".equals(applyType)) {
            titleButtonName.setText(this.getResources().getString(R.string.wellarel_train_text_worker_sign_details));
            loadManagerEnrollInfo(applyCoachBean.getUserId());
        }

        btnPass.setText(this.getResources().getString(R.string.wellarel_train_btn_through));
        btnRefused.setText(this.getResources().getString(R.string.wellarel_train_btn_refused));

    }

    private void initGridView() {
        eventPictureGridView.setVisibility(View.VISIBLE);
        msgAlbum = new ArrayList<>();
        mga = new GridviewPhoteAdapter(msgAlbum, MTTrainingInstitutionAdminSignMSGAuditActivity.this);
        eventPictureGridView.setAdapter(mga);
        eventPictureGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view,
                                    int position, long id) {
                // 占位图(ID为-1)不打开大图
                if (!(msgAlbum.get(position).getImgId() == -1)) {
                    // The position indexes strURL directly, which works because strURL is built in
                    // the same order as msgAlbum.
                    ActivityUtil.imageBrower(position, strURL, MTTrainingInstitutionAdminSignMSGAuditActivity.this);
                }
            }
        });
    }

    /**
     * 获取教练详细信息
     *
     * @param agencyMemberId 信息ID
     */
    private void loadCoachEnrollInfo(long agencyMemberId) {
        // Without a network the method only shows a toast and nothing is retried, so the details
        // stay empty until the screen is opened again.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
        } else { //请求

            String pathUrl = API.getAgencyCoachInfo();
            // The API pattern is filled positionally with base path, agency type, current agency
            // id and member id, so the argument order has to match the placeholders in that
            // pattern.
            String url = String.format(pathUrl, "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyMemberId);
            // Tag 1 marks this as the detail fetch; resultDatas routes tag 1 to resolveEnrollInfo,
            // and the progress dialog is shown and hidden for it.
            GetDataForObjectPresenter presenter = new GetDataForObjectPresenter(1, this);
            presenter.getDatasForObject(url);
        }
    }

    /**
     * 获取管理人员详细信息
     *
     * @param agencyMemberId 信息ID
     */
    private void loadManagerEnrollInfo(long agencyMemberId) {
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
        } else { //请求

            String pathUrl = API.getAgencyManagerInfo();
            // Uses the same tag 1 as the coach fetch; resolveEnrollInfo tells the two replies
            // apart by applyType, not by tag.
            String url = String.format(pathUrl, "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyMemberId);
            GetDataForObjectPresenter presenter = new GetDataForObjectPresenter(1, this);
            presenter.getDatasForObject(url);
        }
    }


    /**
     * Fills every detail view from the bean and rebuilds the photo grid. It is called directly for
     * CoachApply, and for AnnCoachApply after the fetched CoachBean has been copied into
     * applyCoachBean.
     */
    private void initCoachApplyData(ApplyCoachBean applyCoachBean) {

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

        headimgNeturl = applyCoachBean.getHeadImgUrl();
        // When no head URL is set, a local drawable placeholder is loaded through the same image
        // loader with the same round options.
        if (TUtil.isNull(applyCoachBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", addClassCoachImg1, options);
        } else {
            ImageLoader.getInstance().displayImage(applyCoachBean.getHeadImgUrl(), addClassCoachImg1, options);
        }

        tvClassCoachName1.setText(applyCoachBean.getNickName());
        tvClassCoachDateBirth1.setText(applyCoachBean.getBirthDay());

        // Sex values 1 and 2 map to the two labels; any other value leaves the text view with
        // whatever it showed before.
        if (applyCoachBean.getSex() == 1) {
            tvClassCoachSex1.setText(this.getResources().getString(R.string.wellarel_train_text_man));
        } else if (applyCoachBean.getSex() == 2) {
            tvClassCoachSex1.setText(this.getResources().getString(R.string.wellarel_train_text_woman));
        }

        tvClassCoachJobTitle1.setText(applyCoachBean.getDuty());

        // The duty view always shows the coach label on this path, while the bean's duty value
        // goes to the job title view instead.
        tvClassCoachDuty1.setText(this.getResources().getString(R.string.wellarel_train_text_coach));
        tvClassCoachRecord1.setText(applyCoachBean.getResume());
        // A non-null list replaces the grid contents with one cell per photo, using the album id
        // as image id, so a non-null but empty list leaves the grid empty. A null list adds a
        // single placeholder with id -1, which the grid click ignores.
        if (applyCoachBean.getUserAlbumList() != null) {
            msgAlbum.clear();
            for (CoachResumePhotoBean coachResumePhotoBean : applyCoachBean.getUserAlbumList()) {
                BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                beanGridViewPhoto.setImgId(coachResumePhotoBean.getAgencyCoachResumeAlbumId());
                beanGridViewPhoto.setImgUrl(coachResumePhotoBean.getUserAlbumImgUrl());
                msgAlbum.add(beanGridViewPhoto);
            }
        } else {
            BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
            beanGridViewPhoto.setImgUrl("drawable://2130838166");
            beanGridViewPhoto.setImgId(-1);
            msgAlbum.add(beanGridViewPhoto);
        }

        // Example: two album photos give a strURL of length 2 holding their two URLs, and tapping
        // grid position 1 opens the second one; with the placeholder, the array holds just the
        // placeholder path.
        strURL = new String[msgAlbum.size()];
        for (int i = 0; i < msgAlbum.size(); i++) {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        // The adapter reads msgAlbum itself, so a change notification is all it needs to redraw.
        mga.notifyDataSetChanged();

    }

    /**
     * Same steps as initCoachApplyData, but reads the manager bean's name, birthday and album
     * fields and labels the duty view as worker.
     */
    private void initManagerApplyData(ApplyManagerBean applyManagerBean) {

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        headimgNeturl = applyManagerBean.getHeadImgUrl();

        if (TUtil.isNull(applyManagerBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", addClassCoachImg1, options);
        } else {
            ImageLoader.getInstance().displayImage(applyManagerBean.getHeadImgUrl(), addClassCoachImg1, options);
        }

        tvClassCoachName1.setText(applyManagerBean.getAgencyManagerName());
        tvClassCoachDateBirth1.setText(applyManagerBean.getBirthday());

        if (applyManagerBean.getSex() == 1) {
            tvClassCoachSex1.setText(this.getResources().getString(R.string.wellarel_train_text_man));
        } else if (applyManagerBean.getSex() == 2) {
            tvClassCoachSex1.setText(this.getResources().getString(R.string.wellarel_train_text_woman));
        }

        tvClassCoachJobTitle1.setText(applyManagerBean.getDuty());

        tvClassCoachDuty1.setText(this.getResources().getString(R.string.wellarel_train_text_worker));
        tvClassCoachRecord1.setText(applyManagerBean.getResume());
        if (applyManagerBean.getAgencyManagerAlbum() != null) {
            msgAlbum.clear();
            for (ManagerResumePhotoBean managerResumePhotoBean : applyManagerBean.getAgencyManagerAlbum()) {
                BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                beanGridViewPhoto.setImgId(managerResumePhotoBean.getAgencyManagerAlbumId());
                beanGridViewPhoto.setImgUrl(managerResumePhotoBean.getAgencyManagerAlbumImgUrl());
                msgAlbum.add(beanGridViewPhoto);
            }
        } else {
            BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
            beanGridViewPhoto.setImgUrl("drawable://2130838166");
            beanGridViewPhoto.setImgId(-1);
            msgAlbum.add(beanGridViewPhoto);
        }

        strURL = new String[msgAlbum.size()];
        for (int i = 0; i < msgAlbum.size(); i++) {
            strURL[i] = msgAlbum.get(i).getImgUrl();
        }
        mga.notifyDataSetChanged();

    }


    /**
     * For a given type, pass and refuse call the same request method and differ only in isOperate,
     * which is set first because the URL is built from it.
     */
    @OnClick({R.id.title_button_back, R.id.btn_pass, R.id.btn_refused, R.id.add_classCoach_img1})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.add_classCoach_img1:
                // The full-size viewer gets a one-element array opened at index 0, so only the
                // head picture is shown.
                String[] urls = new String[]{headimgNeturl};
                Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
                intent.putExtra("image_urls", urls);
                intent.putExtra("image_index", 0);
                startActivity(intent);
                break;
            case R.id.btn_pass://通过 1
                isOperate = 1;
                // AnnCoachApply sends the user id while CoachApply sends the coach id; WorkerApply
                // uses the PUT endpoint with the user id.
                if ("AnnCoachApply".equals(applyType)) {
                    postAddAgencyCoach(applyCoachBean.getUserId());
                } else if ("CoachApply".equals(applyType)) {
                    postAddAgencyCoach(applyCoachBean.getCoachId());
                } else if ("WorkerApply".equals(applyType)) {
                    postAuditAgencyManagerApply(applyCoachBean.getUserId());
                }
                break;
            case R.id.btn_refused://拒绝 2
                isOperate = 2;
                if ("AnnCoachApply".equals(applyType)) {
                    titleButtonName.setText(this.getResources().getString(R.string.wellarel_train_text_coach_sign_details));
                    postAddAgencyCoach(applyCoachBean.getUserId());
                } else if ("CoachApply".equals(applyType)) {
                    postAddAgencyCoach(applyCoachBean.getCoachId());
                } else if ("WorkerApply".equals(applyType)) {
                    postAuditAgencyManagerApply(applyCoachBean.getUserId());
                }
                break;
            case R.id.title_button_back:
                // Result 101 marks a plain back exit, distinct from the 102 set after a decision
                // succeeds.
                this.setResult(101);
                this.finish();
                break;
        }
    }

    /**
     * 审核教练加入机构申请
     *
     * @param agencyMemberId 机构成员ID
     */
    private void postAddAgencyCoach(long agencyMemberId) {

        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
        } else {

            String action = API.addAgencyCoach();
            // Arguments fill the pattern in order: base path, agency type, agency id, member id,
            // decision and the application's IM group id.
            String url = String.format(action, "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyMemberId,
                    isOperate, MTMicroteamApplication.getInstance().imGroupId);
            // Tag 4 identifies the coach decision; its empty success reply is handled in
            // showDataButNull.
            PostObjectPresenter presenter = new PostObjectPresenter(4, this);
            presenter.postDatas(url, "");
        }
    }

    /**
     * 审核机构管理人员申请
     *
     * @param agencyMemberId 机构成员ID
     */
    private void postAuditAgencyManagerApply(long agencyMemberId) {

        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
        } else {

            String action = API.auditAgencyManagerApply();
            // Unlike the coach call, no group id is appended; the decision is the last argument.
            String url = String.format(action, "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyMemberId,
                    isOperate);
            // Tag 3 identifies the manager decision.
            PutObjectPresenter presenter = new PutObjectPresenter(3, this);
            presenter.putDatas(url, "");

        }
    }


    /**
     * Tags 1, 3 and 4 all share the single progress dialog; any other tag is ignored.
     */
    @Override
    public void showLoading(int fragmentNum) {
        switch (fragmentNum) {
            case 1:
            case 3:
            case 4:
                this.showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int fragmentNum) {
        switch (fragmentNum) {
            case 1:
            case 3:
            case 4:
                this.dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int fragmentNum, VolleyError error) {
        // Both error overloads show the same network message whatever the tag.
        TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int fragmentNum, IOException error) {
        TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int fragmentNum, String code, String datas, String codeMessage) {
        switch (fragmentNum) {
            case 4:
                if (isOperate == 1) {
                    TUtil.showToast(mContext, this.getResources().getString(R.string.wellarel_train_text_add_coach_success));
                }

                this.setResult(102);
                this.finish();
                break;
            case 3:
                if (isOperate == 1) {
                    TUtil.showToast(mContext, this.getResources().getString(R.string.wellarel_train_text_add_worker_success));
                }

                this.setResult(102);
                this.finish();
                break;
        }
    }

    @Override
    public void resultDatas(int fragmentNum, String code, String data) {
        // Only code "0000" is treated as success; other codes are ignored here, leaving the views
        // unfilled.
        if ("0000".equals(code)) {
            switch (fragmentNum) {
                case 1:  // 获取报名人员详细信息
                    resolveEnrollInfo(data);
                    break;
            }
        }
    }

    /**
     * The reply is a JSON array whose first element is the applicant record. An empty array makes
     * getJSONObject(0) throw JSONException, which is caught and reported with the network toast.
     */
    private void resolveEnrollInfo(String data) {
        try {
            JSONArray dataJA = new JSONArray(data);
            JSONObject coach = dataJA.getJSONObject(0);

            if ("AnnCoachApply".equals(applyType)) {
                CoachBean coachBean = new Gson().fromJson(coach.toString(), CoachBean.class);
                // The fetched CoachBean is merged into applyCoachBean so that initCoachApplyData
                // can render both coach paths from one bean type.
                if (null != coachBean) {
                    getCoachBeanOrApplyCoachBean(coachBean);
                    initCoachApplyData(applyCoachBean);
                }
            } else if ("WorkerApply".equals(applyType)) {
                // Gson parses the record straight into the manager bean, which goes to
                // initManagerApplyData.
                ApplyManagerBean applyManagerBean = new Gson().fromJson(coach.toString(), ApplyManagerBean.class);
                initManagerApplyData(applyManagerBean);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            TUtil.showToast(this, this.getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * Copies the fetched coach's display fields onto the bean received in the intent and leaves
     * its ids untouched, so onClick still sends the same user id.
     */
    private void getCoachBeanOrApplyCoachBean(CoachBean coachBean) {
        applyCoachBean.setNickName(coachBean.getAgencyCoachName());
        applyCoachBean.setSex(coachBean.getSex());
        applyCoachBean.setBirthDay(coachBean.getBirthDay());
        applyCoachBean.setDuty(coachBean.getDuty());
        applyCoachBean.setResume(coachBean.getResume());
        applyCoachBean.setHeadImgUrl(coachBean.getHeadImgUrl());
        applyCoachBean.setNickName(coachBean.getAgencyCoachName());

        // Each photo's resume image URL is copied into its user-album URL field because
        // initCoachApplyData reads only getUserAlbumImgUrl. If the fetched album is null or empty,
        // the bean keeps the album it came with.
        if (coachBean.getAgencyCoachResumeAlbum() != null && coachBean.getAgencyCoachResumeAlbum().size() > 0) {
            List<CoachResumePhotoBean> userAlbumList = new ArrayList<>();
            for (CoachResumePhotoBean coachResumePhotoBean : coachBean.getAgencyCoachResumeAlbum()) {
                coachResumePhotoBean.setUserAlbumImgUrl(coachResumePhotoBean.getCoachResumeImgUrl());
                userAlbumList.add(coachResumePhotoBean);
            }
            applyCoachBean.setUserAlbumList(userAlbumList);
        }
    }

}
