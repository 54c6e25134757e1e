/*
 * Lets the user enter a training institution's details, certificate photos and a cropped logo,
 * then registers it through three requests made one after another. submitData checks the form and
 * starts a compression thread for the photos before sending the create request (flag 4). Its reply
 * gives an agency id; the activity then waits for the thread, posts the license photos (flag 6),
 * then the logo (flag 5), and finishes with result 102. The photo list, the application-wide
 * localPaths and agencyId, and the headFiles/pickFiles pair carry state between these steps. The
 * progress dialog opened for flag 4 closes only at flag 5 or on an error.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.text.Editable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.GetPictureCopressThread;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.OnEditTextListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.utils.TextWatcherUtils;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.ChoosePhoto.ChoosePhotoAdapter;
import cn.wellarel.microteam.utils.ChoosePhoto.PhotoUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostMultiPicPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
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

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 创建培训机构的身份认证
 */
public class MTCreateTrainingInstitution extends MTProgressDialogActivity implements DataCallBack, OnEditTextListener {
    /**
     * These views are filled in by the binder during onCreate and are only usable after that call.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.editPerson_head)
    ImageView editPersonHead;
    @Bind(R.id.et_training_name)//培训机构名称
            EditText etTrainingName;
    @Bind(R.id.et_training_abbreviation)//培训机构简称
            EditText etTrainingAbbreviation;
    @Bind(R.id.et_training_legalperson_name)//培训机构法人姓名
            EditText etTrainingLegalpersonName;
    @Bind(R.id.et_id_card_number)//法人身份证号
            EditText etIdCardNumber;
    @Bind(R.id.et_business_license_number)//营业执照号码
            EditText etBusinessLicenseNumber;
    @Bind(R.id.et_tax_registration)//税务登记号
            EditText etTaxRegistration;
    @Bind(R.id.et_registered_address)//注册地址
            EditText etRegisteredAddress;
    @Bind(R.id.et_registered_area)//注册地区
            TextView etRegisteredArea;
    @Bind(R.id.addIMG_recyclerview)//证件上传
            RecyclerView addIMGRecyclerView;
    @Bind(R.id.et_training_introduction)//培训机构简介
            EditText etTrainingIntroduction;
    @Bind(R.id.et_teachers_introduction)//教员简介
            EditText etTeachersIntroduction;
    @Bind(R.id.editPerson_head_2)//头像占位图
            ImageView editPersonHead2;
    @Bind(R.id.ll_location)//选择位置
            LinearLayout llLocation;

    /**
     * Shows selectedPhotos in the grid; setmTotal(4) in initView matches the picker's photo count
     * of four.
     */
    private ChoosePhotoAdapter photoAdapter;
    /**
     * Shared with the adapter and updated in place by PhotoUtils.photosManage, so the grid and the
     * upload list always read the same objects.
     */
    private ArrayList<BeanGridViewPhoto> selectedPhotos =  new ArrayList<BeanGridViewPhoto>();
    public static final int REQUEST_CODE = 1;
    private Context mContext;
    //输入框中的各个值
    private String agencyName;//培训机构名称
    private String agencyAbbreviationName;//培训机构简称
    private String legalPerson;//机构法人姓名
    private String idCard;//法人身份证号
    private String license;//营业执照号码
    private String taxNumber;//税务登记号
    private String registerAddr;//注册地址
    private String registeredArea;//注册地区
    private String agencyIntro;//机构简介
    private String teacherIntro;//教员简介
    /**
     * Set only by a province picker result, so all three stay null until the user picks an area.
     */
    private String cityCode;
    private String provinceCode;
    private String countyCode;
    /**
     * A new thread is made on each submit that passes validation; ResolvePostObjectData later
     * joins the one started last.
     */
    private GetPictureCopressThread getPictureCopressThread;
    /**
     * Copied from the thread after the join and read right away on the same thread.
     */
    private volatile boolean isCompressSuc = false;

    /**
     * Fills the agency-type slot in all three request URLs.
     */
    private String agencyType = "footballAgency";

    /**
     * Head picture target. A pick whose crop succeeds replaces it (see pickFiles), and onDestroy
     * and a successful logo upload delete it.
     */
    private File headFiles = new File(Environment.getExternalStorageDirectory() +
            "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
    /** The current pick is written here; it becomes headFiles only when its crop succeeds. */
    private File pickFiles = headFiles;
    /**
     * Folder that the license upload reads from; the compression thread is given the same path
     * without the trailing slash, and the folder is deleted once the license upload succeeds.
     */
    public String sdCardfilePth = "/sdcard/Microteam/TrainingInstitution/";

    /**
     * The content view has to be set before ButterKnife.bind, and bind has to come before
     * initView, which uses the bound fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtcreate_training_institution);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        hintKbTwo();
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_create_organization));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_submit));
        // Flags 0 and 1 come back through afterTextChanged to tell the two intro fields apart.
        etTrainingIntroduction.addTextChangedListener(new TextWatcherUtils(0, this));
        etTeachersIntroduction.addTextChangedListener(new TextWatcherUtils(1, this));
        // Four columns, so the four allowed photos fill one row.
        addIMGRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        photoAdapter = new ChoosePhotoAdapter(this, selectedPhotos);
        photoAdapter.setmTotal(4);
        addIMGRecyclerView.setAdapter(photoAdapter);

        // Makes sure the logo folder exists before a crop writes into it.
        TUtil.createHeadPicDir(headFiles);
    }

    /**
     * Request codes 80 (address) and 100 (province) are matched in onActivityResult; the logo pick
     * returns through codes 2 to 4 there.
     */
    @OnClick({R.id.editPerson_head, R.id.et_registered_area, R.id.title_button_back, R.id.title_button_button,R.id.ll_location})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_location:
                Intent addressIntent = ActivityUtil.setAddressIntnet(this);
                startActivityForResult(addressIntent, 80);
                break;
            case R.id.editPerson_head://点击上传头像
                // An unused earlier pick is removed; the shown logo stays until the new crop
                // succeeds.
                if (pickFiles != headFiles) FileUtils.deleteFile(pickFiles);
                pickFiles = new File(Environment.getExternalStorageDirectory() +
                        "/microteam/files/images/headFiles/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, pickFiles);
                break;
            case R.id.et_registered_area://点击省市区选择器
                Intent provinceIntent = new   Intent(mContext, MTPersonProvinceInfoActivity.class);
                startActivityForResult(provinceIntent, 100);
                break;
            case R.id.title_button_back:
                // 101 tells the caller the user left without creating; a finished creation returns
                // 102.
                setResult(101);
                finish();
                break;
            case R.id.title_button_button:
                submitData();
                break;
        }
    }

    /**
     * 点击提交按钮，各种判断产生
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

        MTMicroteamApplication.localPaths = PhotoUtils.getLocalPaths(selectedPhotos);
        // Checks run in order, name, license number, at least one photo, then a non-empty logo
        // file, and only the first failure is shown. File.length() gives 0 for a missing file, so
        // no crop yet counts as no logo.
        if (TUtil.isNull(agencyName.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_organization_name_null));
        } else if (TUtil.isNull(license.trim())) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_business_License_number_null));
        } else if (MTMicroteamApplication.localPaths == null || MTMicroteamApplication.localPaths.size() == 0) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_trading_certificate_Photos));
        } else if (headFiles.length() == 0) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_load_head_Photos));
        } else {
            if (NetWorkHelper.isNetworkAvailable(this)) {
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // Started before the create request so compression runs while the request is
                    // in flight; the license upload waits for it later.
                    getPictureCopressThread = new GetPictureCopressThread("/sdcard/Microteam/TrainingInstitution", MTMicroteamApplication.localPaths);
                    getPictureCopressThread.start();
                }
                postCreateTrainingInstitutionResourceTask();
            } else {
                TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
            }
        }

    }

    /**
     * 首先提交之前的基本资料内容
     */
    private void postCreateTrainingInstitutionResourceTask() {
        TrainingInstitutionAddBean trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        trainingInstitutionAddBean.setAgencyName(agencyName);
        trainingInstitutionAddBean.setAgencyAbbreviation(agencyAbbreviationName);
        trainingInstitutionAddBean.setLegalPerson(legalPerson);
        trainingInstitutionAddBean.setIdCard(idCard);
        trainingInstitutionAddBean.setLicense(license);
        trainingInstitutionAddBean.setTaxNumber(taxNumber);
        trainingInstitutionAddBean.setRegisterAddr(registerAddr);
        trainingInstitutionAddBean.setAgencyIntro(agencyIntro);
        trainingInstitutionAddBean.setTeacherIntro(teacherIntro);
        trainingInstitutionAddBean.setAgencyDetails("");
        // Coordinates come from the shared GPSDate instance and are sent as the text of the
        // numbers.
        trainingInstitutionAddBean.setLongitude(GPSDate.getInstance(this).getmLongitude()+"");
        trainingInstitutionAddBean.setLatitude(GPSDate.getInstance(this).getmLatitude()+"");
        trainingInstitutionAddBean.setCountryCode("1000000");
        // The three codes are set together by one picker result; when none was picked the bean's
        // codes are left unset.
        if (provinceCode!= null || cityCode!= null ||countyCode!= null){
            trainingInstitutionAddBean.setProvinceCode(provinceCode);
            trainingInstitutionAddBean.setCityCode(cityCode);
            trainingInstitutionAddBean.setCountyCode(countyCode);
           }

        // Flag 4 marks this request in the DataCallBack methods, which start the rest of the
        // chain.
        String url = String.format(API.createTrainingInstitutions(), "http://www.teamapp.example:80/service", agencyType);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, trainingInstitutionAddBean);//上传数据
    }

    /**
     * 上传营业执照
     */
    private void postTrainingInstitutionAgencyLicense() {
        // Uses the agencyId stored by ResolvePostObjectData, so this can only run after the create
        // request has succeeded.
        String url = String.format(API.uploadAgencyImg(), "http://www.teamapp.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);
        PostMultiPicPresenter postMultiPicPresenter = new PostMultiPicPresenter(6, this);
        // The license photos and the logo go to the same URL and differ only by this part name,
        // agencyLicense versus agencyLogo.
        postMultiPicPresenter.postMultiPic(url, sdCardfilePth, "agencyLicense");
    }

    /**
     * 上传机构头像
     */
    private void postTrainingInstitutionAgencyLogo() {
        String url = String.format(API.uploadAgencyImg(), "http://www.teamapp.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);
        PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
        // Sends headFiles, the last pick whose crop succeeded, not pickFiles.
        postPicPresenter.postPic(url, headFiles.getAbsolutePath(), "agencyLogo");
    }

    /**
     * 隐藏软键盘
     */
    private void hintKbTwo() {
        // Without a focused view there is nothing to hide, so nothing happens.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * 跳到选择图片界面
     */
    public void selectPhoto() {
        PhotoPickerIntent intent = new PhotoPickerIntent(this);
        intent.setPhotoCount(4);
        // Passes the current paths so the picker opens with them already chosen; the result comes
        // back as code 201.
        intent.setPhotoPathArray(PhotoUtils.getLocalPaths(selectedPhotos));
        startActivityForResult(intent, 201);
    }

    /**
     * 跳到预览图片界面
     */
    public void previewPhoto(Intent intent) {

        // Preview results use code 202 and go through the same handling as picker results.
        startActivityForResult(intent, 202);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker and preview results with RESULT_OK update selectedPhotos in place and then redraw
        // the grid; a missing intent changes nothing.
        if (resultCode == Activity.RESULT_OK
                && (requestCode == 201 || requestCode == 202)) {
            if (data == null) {
                return;
            }
            PhotoUtils.photosManage(requestCode, data, selectedPhotos);
            photoAdapter.notifyDataSetChanged();
        } else if(requestCode == 80){
            //选择地址
            if(resultCode ==5) {
                String addr = data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                String longitude = data.getExtras().getString("longitude");
                String latitude = data.getExtras().getString("latitude");
                MyLog.d("TAGlat==" + latitude + "lon==" + longitude);
                etRegisteredAddress.setText(mAddress);
            }
        } else if (requestCode == 100 && resultCode == 1000) {
            String mP = data.getExtras().getString("mCurrentProvince");
            String mC = data.getExtras().getString("mCurrentCity");
            String mCounty = data.getExtras().getString("mCurrentAreaName");
            provinceCode = data.getExtras().getString("mCurrentProvinceCode");
            cityCode = data.getExtras().getString("mCurrentCityCode");
            countyCode = data.getExtras().getString("mCurrentCountyCode");
            etRegisteredArea.setText(mP + "  " + mC + " " + mCounty);
        }
        // Checked independently of the branches above. Codes 2, 3 and 4 go to
        // ActivityUtil.getPicture with pickFiles, and only code 3 with RESULT_OK and a non-empty
        // URL shows the image and hides the placeholder.
        if (requestCode == 2 || requestCode == 3 || requestCode == 4) {
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, pickFiles, editPersonHead);
            if (requestCode == 3 && resultCode == RESULT_OK) {
                FileUtils.deleteFile(headFiles);
                headFiles = pickFiles;
                if (!TUtil.isNull(UrlStr)) {
                    DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundTrainingInstitution();
                    ImageLoader.getInstance().displayImage(UrlStr, editPersonHead, displayImageOptions);
                    editPersonHead2.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Removes the logo files still on disk; after a successful logo upload headFiles has
        // already been deleted in ResolvePostPicData.
        super.onDestroy();
        FileUtils.deleteFile(headFiles);
        FileUtils.deleteFile(pickFiles);
        MyLog.e("TAGonDestroy");
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
        case 4://创建培训机构
        showLoadingProgressDialog();
        break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
        case 5:
        dismissProgressDialog();
        break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (!"0000".equals(code)) {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
        }
    }

    /**
     * Only code "0000" moves the chain forward: 4 (create) leads to 6 (license photos), 6 leads to
     * 5 (logo), and 5 finishes. Any other code stops the chain here with the failure message.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 4:
                    ResolvePostObjectData(datas);
                    break;
                case 5:
                    ResolvePostPicData(datas);
                    break;
                case 6:
                    ResolvePostMultiPicData(datas);
                    break;
            }
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
        }

    }

    /**
     * Reads the agency id from the first object of the reply array; an empty array or a missing
     * agencyId throws JSONException, which is only printed, so the chain stops with the dialog
     * still open.
     */
    private void ResolvePostObjectData(String datas) {
        try {
            JSONArray ja = new JSONArray(datas);
            JSONObject joData = ja.getJSONObject(0);
            if (joData != null) {
                // Stored on the application instance, where both upload URLs read it.
                MTMicroteamApplication.getInstance().agencyId = joData.getLong("agencyId");
                if (MTMicroteamApplication.localPaths != null && MTMicroteamApplication.localPaths.size() > 0) {
                    // The license upload reads the compressed files in sdCardfilePth. This waits
                    // for the compression thread started in submitData to end and posts only if
                    // it reports success.
                    try {
                        // Blocks the calling thread until compression ends; an interrupt is
                        // printed, and the code then goes on to read whatever the thread reported.
                        getPictureCopressThread.join();
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                    isCompressSuc = getPictureCopressThread.isCompressSuc();
                    if (isCompressSuc) {
                        postTrainingInstitutionAgencyLicense();
                    } else {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
                    }
                } else {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * After the license photos are accepted, the folder of compressed copies is deleted and the
     * logo upload starts, provided headFiles still has data.
     */
    private void ResolvePostMultiPicData(String datas) {
        try {
            JSONArray ja = new JSONArray(datas);
            JSONObject joData = ja.getJSONObject(0);
            if (joData != null) {
                File filesPath = new File(sdCardfilePth);
                FileUtils.deleteFile(filesPath);
                if (headFiles.length() != 0) {
                    postTrainingInstitutionAgencyLogo();
                } else {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_failure));
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the chain: removes the uploaded logo file and returns 102 to the caller.
     */
    private void ResolvePostPicData(String datas) {
        FileUtils.deleteFile(headFiles);
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_create_success));
        setResult(102);
        finish();
    }

    @Override
    public void afterTextChanged(int editFlag, CharSequence temp, Editable s) {
        switch (editFlag) {
            case 0:
                setEditText(s, etTrainingIntroduction, temp, 100);
                break;
            case 1:
                setEditText(s, etTeachersIntroduction, temp, 100);
                break;
        }
    }

    /**
     * EditText输入字数超出显示Toast
     *
     * @param s         编辑内容
     * @param editText  EditText
     * @param temp      输入内容
     * @param editCount 最大字数
     */
    public void setEditText(Editable s, EditText editText, CharSequence temp, int editCount) {
        // Worked example with a limit of 100: typing a 101st character with the cursor at 101
        // gives delete(100, 101), which removes that character, and the cursor goes back to
        // min(100, 100) = 100.
        int editStart = editText.getSelectionStart();
        int editEnd = editText.getSelectionEnd();

        if (temp.length() > editCount) {
            TUtil.showToast(mContext, String.format(getString(R.string.wellarel_train_text_editText_count), editCount));

            s.delete(editStart - 1, editEnd);
            int tempSelection = Math.min(editStart - 1, s.length());
            // Setting the text fires the watcher again, but the length is now within the limit, so
            // nothing more is deleted.
            editText.setText(s);
            editText.setSelection(tempSelection);
        }
    }
}
