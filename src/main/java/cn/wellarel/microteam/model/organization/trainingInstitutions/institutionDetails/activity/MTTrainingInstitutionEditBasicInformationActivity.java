/*
 * Lets an agency user edit a training institution's basic information: name, legal person, ID
 * numbers, address, region, up to four license photos and a logo. The form is filled from a
 * serialized bean in the intent, and the confirm button sends the edited bean. Saving is a chain
 * of presenter callbacks keyed by request flag: the object post (4) leads to
 * ResolvePostObjectData, which first deletes removed license photos (3), then uploads the
 * compressed new photos (6), and finally closes with result 102. The logo upload (5) runs
 * separately, as soon as a cropped image arrives. Photo state is shared through selectedPhotos,
 * the PhotoUtils snapshot, and MTMicroteamApplication.localPaths and isUpdate.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.LicensePhotoBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.photopick.utils.PhotoPickerIntent;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives every presenter callback through DataCallBack; the requestFlag passed to each
 * presenter's constructor tells the callbacks which request finished.
 */
public class MTTrainingInstitutionEditBasicInformationActivity extends MTProgressDialogActivity implements DataCallBack {
    private Context mContext;
    public static final int REQUEST_CODE = 1;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.editPerson_head)
    ImageView editPersonHead;
    @Bind(R.id.et_training_name)
    EditText etTrainingName;//机构名称
    @Bind(R.id.et_training_legalperson_name)
    EditText etTrainingLegalpersonName;//法人代表
    @Bind(R.id.et_id_card_number)
    EditText etIdCardNumber;//身份证号码
    @Bind(R.id.et_business_license_number)
    EditText etBusinessLicenseNumber;//营业执照号码
    @Bind(R.id.et_tax_registration)
    EditText etTaxRegistration;//税务登记号
    @Bind(R.id.et_registered_address)
    EditText etRegisteredAddress;//注册地址
    @Bind(R.id.et_registered_area)
    TextView etRegisteredArea;//注册地区(省市县)
    @Bind(R.id.addIMG_recyclerview)
    RecyclerView addIMGRecyclerview;
    @Bind(R.id.et_training_introduction)
    EditText etTrainingIntroduction;//培训机构介绍
    @Bind(R.id.et_teachers_introduction)
    EditText etTeachersIntroduction;//办学设施及师资介绍
    @Bind(R.id.img_right)
    ImageView imgRight;
    @Bind(R.id.ll_layout)
    LinearLayout llLayout;
    @Bind(R.id.editPerson_head_2)
    ImageView editPersonHead2;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;//地图
    @Bind(R.id.et_training_abbreviation)
    EditText etTrainingAbbreviation;


    private List<BeanGridViewPhoto> msgAlbum;// 图片集合
    private GridviewPhoteAdapter mga;

    /**
     * Holds both license photos already on the server (with id and URL) and newly picked local
     * ones; the adapter and the photo picker read this list directly.
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos = new ArrayList<>(); // 存放已选中的图片数据
    private ChoosePhotoAdapter photoAdapter;
    /**
     * Started in submitData and joined in ResolvePostObjectData, so it is non-null only after a
     * submit that had local photos.
     */
    private GetPictureCopressThread getPictureCopressThread;
    private String[] strURL;
    private volatile boolean isCompressSuc = false;

    private String agencyIntro;//培训机构介绍
    private String teacherIntro;//办学设施及师资介绍
    private String legalPerson;//法人代表
    private String agencyName;//机构名称
    private String agencyAbbreviationName;//机构简称
    private String idCard;//身份证号码
    private String license;//营业执照号码
    private String taxNumber;//税务登记号
    private String registerAddr;//注册地址
    /**
     * Used as a path segment in every request URL built below.
     */
    private String agencyType = "footballAgency";
    /**
     * The multi-picture upload reads its files from this directory; the compression thread is
     * given the same path without the trailing slash.
     */
    private String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";
    /**
     * The three codes stay null until the region picker returns, so a submit without a new pick
     * leaves the bean's existing codes unchanged.
     */
    private String provinceCode;//省级code
    private String cityCode;//市级code
    private String countyCode;//区县code
    private TrainingInstitutionAddBean mTrainingInstitutionAddBean;
    private String registeredArea;//地区

    /**
     * Static and refreshed in init; only the value "creator" can open the address and region
     * pickers.
     */
    public static String identity = "";
    /**
     * Receives the cropped logo. A new timestamped file is created for each edit, and it is
     * deleted after a successful upload and again in onDestroy.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/",
            System.currentTimeMillis() + ".jpg");
    boolean isUpdateImg = false;//判断头像是否有更新
    /**
     * Filled by ResolvePostObjectData and cleared once the delete request succeeds.
     */
    private List<Long> delId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtcreate_training_institution);
        ButterKnife.bind(this);
        mContext = this;
        init();
        getIntentData();
    }


    private void init() {
        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // Cleared on every open and set only after a logo upload succeeds; back reports 102 from
        // it.
        MTMicroteamApplication.isUpdate = false;

        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_basic_info));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        initRecyclerView();
        TUtil.createHeadPicDir(headFiles);
    }

    private void initRecyclerView() {
        addIMGRecyclerview.setVisibility(View.VISIBLE);
        // Four columns line up with the four-photo cap set on the adapter and on the picker.
        addIMGRecyclerview.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addIMGRecyclerview.setAdapter(photoAdapter);
    }

    /**
     * 获取Intent中的数据
     */
    private void getIntentData() {
        // Without extras the form stays empty, and mTrainingInstitutionAddBean stays null until
        // postCreateTrainingInstitutionResourceTask creates one.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            mTrainingInstitutionAddBean = (TrainingInstitutionAddBean) bundle.getSerializable("object");
            initViewData(mTrainingInstitutionAddBean);
        }

    }

    /**
     * 展示详情数据
     *
     * @param bean
     */
    private synchronized void initViewData(TrainingInstitutionAddBean bean) {
        String nowhomeName;
        // A null bean is replaced by an empty one so the setText calls below still run.
        if (bean == null) {
            bean = new TrainingInstitutionAddBean();
        }
        etTrainingName.setText(bean.getAgencyName());
        etTrainingAbbreviation.setText(bean.getAgencyAbbreviation());
        etTrainingLegalpersonName.setText(bean.getLegalPerson());
        etIdCardNumber.setText(bean.getIdCard());
        etBusinessLicenseNumber.setText(bean.getLicense());
        etTaxRegistration.setText(bean.getTaxNumber());
        etRegisteredAddress.setText(bean.getRegisterAddr());
        etTrainingIntroduction.setText(bean.getAgencyIntro());
        etTeachersIntroduction.setText(bean.getTeacherIntro());
        // The region name comes from the bean's three codes; when it is empty, the field keeps its
        // layout text.
        nowhomeName = City.getCityNameByCode(mContext, bean.getProvinceCode(), bean.getCityCode(), bean.getCountyCode());
        if (!TUtil.isNull(nowhomeName)) {
            etRegisteredArea.setText(nowhomeName);
        }
        DisplayImageOptions options = DisplayImageOptionsUitls
                .DisplayImageOptionsRoundTrainingInstitution();
        // The placeholder image is hidden only when a logo URL exists.
        if (!TUtil.isNull(bean.getLogoNetUrl())) {
            editPersonHead2.setVisibility(View.GONE);
            ImageLoader.getInstance().displayImage(bean.getLogoNetUrl(), editPersonHead, options);
        }


        // Server photos become grid items carrying their id and URL. The id snapshot saved next is
        // what PhotoUtils.getDeletePhotosId compares against when finding removed photos.
        if (bean.getLicenseAlbum() != null && bean.getLicenseAlbum().size() > 0) {
            selectedPhotos.clear();
            for (LicensePhotoBean licensePhoto : bean.getLicenseAlbum()) {
                BeanGridViewPhoto beanGridViewPhoto = new BeanGridViewPhoto();
                beanGridViewPhoto.setImgId(licensePhoto.getLicenseId());
                beanGridViewPhoto.setImgUrl(licensePhoto.getLicenseNetUrl());
                selectedPhotos.add(beanGridViewPhoto);
            }
            PhotoUtils.saveTempPhotosId(selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        }

    }

    /**
     * 调用系统相册
     */
    public void selectPhoto() {
        // The local paths already chosen are passed in so the picker opens with them selected; its
        // result comes back as request 201.
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    /**
     * 预览图片操作
     *
     * @param intent
     */
    public void previewPhoto(Intent intent) {

        // Previews return as request 202 and are merged by the same branch as picker results.
        startActivityForResult(intent, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both picker and preview results are merged into selectedPhotos by
        // PhotoUtils.photosManage before the grid is refreshed.
        if (resultCode == RESULT_OK && (requestCode == 201
                || requestCode == 202)) {            // 返回已选择相片数据
            if (data == null) {
                // A cancelled or empty result leaves the selection unchanged.
                return;
            }
            PhotoUtils.photosManage(requestCode, data, selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        } else if (requestCode == 80) {
            if (resultCode == 5) {
                String mAddr = data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                etRegisteredAddress.setText(mAddress);
            }
        }
        else if (requestCode == 100 && resultCode == 1000) {
            String mP = data.getExtras().getString("mCurrentProvince");
            String mC = data.getExtras().getString("mCurrentCity");
            String mCounty = data.getExtras().getString("mCurrentAreaName");
            provinceCode = data.getExtras().getString("mCurrentProvinceCode");
            cityCode = data.getExtras().getString("mCurrentCityCode");
            countyCode = data.getExtras().getString("mCurrentCountyCode");
            etRegisteredArea.setText(mP + "  " + mC + " " + mCounty);
        }
        // This check is separate from the chain above. Codes 2 to 4 are the logo flow started by
        // ActivityUtil.editPicture, and every one of them is passed to ActivityUtil.getPicture.
        if (requestCode == 2 ||
                requestCode == 3 ||
                requestCode == 4) {
            String UrlStr = ActivityUtil.getPicture(this, requestCode,
                    resultCode, data, headFiles, editPersonHead);
            // Only request 3 with RESULT_OK yields the final image, which is shown right away and
            // uploaded at once if the crop wrote any bytes.
            if (requestCode == 3 && resultCode == RESULT_OK) {
                if (!TUtil.isNull(UrlStr)) {
                    //加载图片
                    DisplayImageOptions options = DisplayImageOptionsUitls
                            .DisplayImageOptionsRoundTrainingInstitution();
                    ImageLoader.getInstance().displayImage(UrlStr, editPersonHead, options);
                    editPersonHead2.setVisibility(View.GONE);
                    //上传头像
                    if (headFiles.length() != 0)
                        postTrainingInstitutionAgencyLogo();
                }
            }

        }
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.editPerson_head,
            R.id.ll_location,R.id.et_registered_area})
    public void onClick(View view) {
        switch (view.getId()) {

            // The previous crop file is deleted and a new timestamped file is created, so each
            // edit writes to a file of its own.
            case R.id.editPerson_head: //编辑头像
                FileUtils.deleteFile(headFiles);
                headFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/headFiles/",
                        System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, headFiles);
                break;
            case R.id.ll_location:
                // For any identity other than "creator" the tap does nothing.
                if ("creator".equals(identity)) {
                    Intent in = ActivityUtil.setAddressIntnet(this);
                    startActivityForResult(in, 80);
                }
                break;
            case R.id.et_registered_area:
                if ("creator".equals(identity)) {
                    Intent mIntent = new Intent(mContext, MTPersonProvinceInfoActivity.class);
                    startActivityForResult(mIntent, 100);
                }
                break;
            case R.id.title_button_back:
                // 101 on back, 102 after a logo upload; finishActivity sends 102 after a save.
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }

    }

    /**
     * 提交数据
     */
    private void submitData() {
        agencyName = etTrainingName.getText().toString();
        agencyAbbreviationName = etTrainingAbbreviation.getText().toString();
        legalPerson = etTrainingLegalpersonName.getText().toString();
        idCard = etIdCardNumber.getText().toString();
        license = etBusinessLicenseNumber.getText().toString();
        taxNumber = etTaxRegistration.getText().toString();
        registerAddr = etRegisteredAddress.getText().toString();
        registeredArea = etRegisteredArea.getText().toString();
        agencyIntro = etTrainingIntroduction.getText().toString();
        teacherIntro = etTeachersIntroduction.getText().toString();

        if (TUtil.isNull(agencyName.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_organization_name_null));
        } else if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else {
            // localPaths is stored on the application so that ResolvePostObjectData can later
            // decide whether an upload is needed.
            MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
            if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                // Compression runs in the background while the object post is in flight; the
                // result is collected by join once the post succeeds.
                getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                getPictureCopressThread.start();
            }
            postCreateTrainingInstitutionResourceTask();
        }
    }


    /**
     * 修改培训机构基本信息
     */
    private void postCreateTrainingInstitutionResourceTask() {
        // The bean is null when the screen was opened without extras.
        if (mTrainingInstitutionAddBean == null) {
            mTrainingInstitutionAddBean = new TrainingInstitutionAddBean();
        }
        mTrainingInstitutionAddBean.setAgencyName(agencyName);
        mTrainingInstitutionAddBean.setAgencyAbbreviation(agencyAbbreviationName);
        mTrainingInstitutionAddBean.setLegalPerson(legalPerson);
        mTrainingInstitutionAddBean.setIdCard(idCard);
        mTrainingInstitutionAddBean.setLicense(license);
        mTrainingInstitutionAddBean.setTaxNumber(taxNumber);
        mTrainingInstitutionAddBean.setRegisterAddr(registerAddr);
        mTrainingInstitutionAddBean.setAgencyIntro(agencyIntro);
        mTrainingInstitutionAddBean.setTeacherIntro(teacherIntro);
        // The details field is always sent as an empty string.
        mTrainingInstitutionAddBean.setAgencyDetails("");//机构详细信息
        // Coordinates come from the current GPSDate values and are turned into strings by
        // concatenation.
        mTrainingInstitutionAddBean.setLongitude(GPSDate.getInstance(this).getmLongitude() + "");
        mTrainingInstitutionAddBean.setLatitude(GPSDate.getInstance(this).getmLatitude() + "");
        mTrainingInstitutionAddBean.setCountryCode("1000000");
        // The codes are written only after a region pick, so otherwise the values loaded from the
        // intent are sent back unchanged.
        if (provinceCode != null || cityCode != null || countyCode != null) {
            mTrainingInstitutionAddBean.setProvinceCode(provinceCode);
            mTrainingInstitutionAddBean.setCityCode(cityCode);
            mTrainingInstitutionAddBean.setCountyCode(countyCode);
        }
        String url = String.format(API.updateAgencyInfo(),
                "http://api.teamapp.example:80/app",
                agencyType,
                "basicdata",
                MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 shows the progress dialog and, on success, reaches showDataButNull, which
        // continues the save chain.
        PostObjectPresenter createGroupTaskPresenter = new PostObjectPresenter(4, this);
        createGroupTaskPresenter.postDatas(url, mTrainingInstitutionAddBean);
    }

    /**
     * 删除旧的机构图片资源
     *
     * @param delId
     */
    private void postDeleteAgencyLicense(List<Long> delId) {
        // Sends a PUT listing the removed license photo ids under the agencyLicense role; flag 3
        // brings the success back to showDataButNull.
        HashMap<String, Object> map = new HashMap<>();
        map.put("imgRole", "agencyLicense");
        map.put("imgIdList", delId);
        String url = String.format(API.updateImg(), "http://api.teamapp.example:80/app", agencyType);
        PutObjectPresenter createGroupTaskPresenter = new PutObjectPresenter(3, this);
        createGroupTaskPresenter.putDatas(url, map);
    }

    /**
     * 上传机构图片资源
     */
    private void postTrainingInstitutionAgencyLicense() {
        // Flag 6 uploads every file in sdCardfilePth as agencyLicense images, and its result is
        // handled in resultDatas.
        String url = String.format(API.uploadAgencyImg(), "http://api.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
        PostMultiPicPresenter updateUserHeaderPresenter = new PostMultiPicPresenter(6, this);
        updateUserHeaderPresenter.postMultiPic(url, sdCardfilePth, "agencyLicense");
    }

    /**
     * 上传机构Logo
     */
    private void postTrainingInstitutionAgencyLogo() {
        // An empty crop file is skipped without a message, while a missing network shows a toast.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else if (headFiles.length() > 0) {
            String url = String.format(API.uploadAgencyImg(), "http://api.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            PostPicPresenter picPresenter = new PostPicPresenter(5, this);
            picPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyLogo");
        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // The dialog opens for the object post (4) and the logo upload (5), not for the delete (3)
        // or the multi-picture upload (6).
        switch (requestFlag) {
            case 4:
            case 5:
                showLoadingProgressDialog();
                break;
        }

    }

    @Override
    public void hideLoading(int requestFlag) {
        // Flag 5 falls through to 6. The dialog opened for flag 4 stays up across the whole save
        // chain and is closed in ResolvePostObjectData or ResolvePostMultiPicData.
        switch (requestFlag) {
            case 5:

            case 6:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Any failed request closes the dialog and shows the network toast, and the save chain
        // stops at that step.
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String data, String codeMessage) {
        // Successes without a data body arrive here: the object post (4) and the delete (3) both
        // continue through ResolvePostObjectData.
        switch (requestFlag) {
            case 4:
                ResolvePostObjectData();
                break;
            case 3:
                delId.clear();
                // the deleted photos leave the snapshot too, so the next pass does not delete them again
                PhotoUtils.saveTempPhotosId(selectedPhotos);
                ResolvePostObjectData();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only responses with code "0000" are handled; any other code is ignored.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 6:
                    ResolvePostMultiPicData(datas);
                    break;
                case 5:
                    ResolvePostPicData(datas);
                    break;
            }
        }
    }

    /**
     * Called after each step of the save chain. For example, with one server photo removed and two
     * new local ones: the first pass finds one id and sends the delete. After that succeeds, the
     * second pass finds no ids and two local paths, so it waits for compression and uploads. The
     * upload's success then finishes the screen.
     */
    private void ResolvePostObjectData() {
        delId = PhotoUtils.getDeletePhotosId(selectedPhotos);
        if (delId.size() > 0) {
            postDeleteAgencyLicense(delId);
        } else if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
            // Waits for the compression thread to end and uploads only if it reports success,
            // since the upload reads that thread's output from sdCardfilePth.
            try {
                getPictureCopressThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The success flag is read only after join, so it reflects the finished compression.
            isCompressSuc = getPictureCopressThread.isCompressSuc();
            if (isCompressSuc) {
                //调用机构证件图片资源接口
                postTrainingInstitutionAgencyLicense();
            } else {
                dismissProgressDialog();
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_person_text_uploading_failure));
            }

        } else {
            // With nothing to delete or upload, the save is complete.
            dismissProgressDialog();
            finishActivity();
        }

    }

    private void ResolvePostMultiPicData(String datas) {
        // An empty array makes getJSONObject(0) throw a JSONException, which is caught, and the
        // screen then stays open.
        try {
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            if (jsonObject != null) {
                File filesPath = new File(sdCardfilePth);
                // Removes the compressed copies once they have been uploaded.
                FileUtils.deleteFile(filesPath);
                dismissProgressDialog();
                finishActivity();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void ResolvePostPicData(String datas) {
        // The logo upload does not finish the screen; the result is 102 from now on, and isUpdate
        // keeps it so on back.
        FileUtils.deleteFile(headFiles);
        MTMicroteamApplication.isUpdate = true;
        setResult(102);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
    }

    private void finishActivity() {
        // Closes a completed save with result 102.
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Carries result 102 from a logo upload through to destruction.
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        }
        // Deletes whatever crop file is current, whether or not it was uploaded.
        FileUtils.deleteFile(headFiles);
    }
}
