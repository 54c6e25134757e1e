/*
 * Lets an agency edit its contact details, including the WeChat number and QR image, website,
 * email, service phone, address and bus lines, and sends them to the server. onCreate binds the
 * views, prepares a blank bean and then fills the fields from the bean in the launching intent.
 * Confirm checks the email and phone and posts the whole bean with request flag 4. Tapping the QR
 * image starts a picture flow whose file is uploaded with flag 5. Both presenters report back
 * through the DataCallBack methods, and the static MTMicroteamApplication.isUpdate flag with
 * result codes 101 and 102 tells the caller whether anything changed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionAddBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostPicPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.io.IOException;

public class MTTrainingInstitutionEditContactUsActivity extends MTProgressDialogActivity implements DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;//标题
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    @Bind(R.id.tv_weChat_public_number_1)
    EditText tvWeChatPublicNumber1;
    @Bind(R.id.tv_weChat_zXing_img)
    ImageView tvWeChatZXingImg;
    @Bind(R.id.tv_website_1)
    EditText tvWebsite1;
    @Bind(R.id.tv_email_1)
    EditText tvEmail1;
    @Bind(R.id.tv_service_tel_1)
    EditText tvServiceTel1;
    @Bind(R.id.et_address_1)
    EditText etAddress1;
    @Bind(R.id.tv_bus_routes_1)
    EditText tvBusRoutes1;
    @Bind(R.id.ll_location)
    LinearLayout llLocation;

    /**
     * These hold the trimmed field texts read by submitData, which postContactUsResourceTask then
     * copies into the bean.
     */
    private String weChatNumber;
    private String webSite;
    private String mail;
    private String telephone;
    private String location;
    private String busLine;
    /**
     * Because it is static, it holds the role written by the most recent initView across all
     * instances.
     */
    public static String identity = "";
    /**
     * Starts as an empty bean in initView and is replaced by the intent's bean when extras exist.
     * The update post sends this whole object, so fields not edited here are sent as they arrived.
     */
    private TrainingInstitutionAddBean trainingInstitutionAddBean;
    /**
     * Fills the agency-type slot of both request URLs.
     */
    private String agencyType = "footballAgency";

    /**
     * Named by the current time in milliseconds, so each replacement made in onClick gets a fresh
     * name.
     */
    private File tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/tempHead/", System.currentTimeMillis() + ".jpg");

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_edit_contact_us);
        ButterKnife.bind(this);
        initView();
        // Must come after initView, which creates the blank bean that getIntentData may replace.
        // Reversing the two would overwrite the intent's data with an empty bean.
        getIntentData();
    }

    /**
     * 初始化数据
     */
    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_contact_us));
        identity = MTMicroteamApplication.getInstance().agencyUserRole;

        trainingInstitutionAddBean = new TrainingInstitutionAddBean();
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_confirm_change));
        // Reset on every open because the flag is static and an earlier screen may have left it
        // true.
        MTMicroteamApplication.isUpdate = false;
        TUtil.createHeadPicDir(tempFiles);
    }

    private void getIntentData() {
        Bundle mBundle = getIntent().getExtras();
        // Without extras the blank bean stays and every field remains empty.
        if (mBundle != null) {
            trainingInstitutionAddBean = (TrainingInstitutionAddBean) mBundle.getSerializable("object");
            initViewData(trainingInstitutionAddBean);
        }
    }

    private void initViewData(TrainingInstitutionAddBean mTrainingInstitutionAddBean) {
        tvWeChatPublicNumber1.setText(mTrainingInstitutionAddBean.getWeChatNumber());
        tvWebsite1.setText(mTrainingInstitutionAddBean.getWebSite());
        tvEmail1.setText(mTrainingInstitutionAddBean.getMail());
        tvServiceTel1.setText(mTrainingInstitutionAddBean.getTelephone());
        etAddress1.setText(mTrainingInstitutionAddBean.getLocation());
        tvBusRoutes1.setText(mTrainingInstitutionAddBean.getBusLine());
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsWeChatPIC();
        // The image is loaded only when the bean carries a QR URL, and otherwise the ImageView
        // keeps its layout default.
        if (!TUtil.isNull(mTrainingInstitutionAddBean.getWeChatNetUrl())) {
            ImageLoader.getInstance().displayImage(mTrainingInstitutionAddBean.getWeChatNetUrl(), tvWeChatZXingImg, displayImageOptions);
        }
    }

    @OnClick({R.id.ll_location, R.id.tv_weChat_zXing_img, R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_location://地址
                Intent mapintent = ActivityUtil.setAddressIntnet(this);
                // Request code 10 * 8, that is 80, is the code onActivityResult matches to read
                // the chosen address.
                startActivityForResult(mapintent, 10 * 8);

                break;
            case R.id.title_button_back:
                // Returns 102 if a QR upload succeeded during this visit and 101 otherwise. For
                // example, opening the screen and pressing back with no upload gives 101.
                setResult(MTMicroteamApplication.isUpdate ? 102 : 101);
                finish();
                break;
            case R.id.tv_weChat_zXing_img://微信二维码
                // The previous temp image is deleted and a new file is named before each pick, so
                // an older picture cannot be uploaded in place of the new one.
                FileUtils.deleteFile(tempFiles);
                tempFiles = new File(Environment.getExternalStorageDirectory() + "/microteam/files/images/tempHead/", System.currentTimeMillis() + ".jpg");
                ActivityUtil.editPicture(this, tempFiles);
                break;
            case R.id.title_button_button://确认修改
                submitData();
                break;
            default:
                break;
        }
    }

    /**
     * The email and phone are checked only when TUtil.isNull does not flag them, so blank values
     * pass. The network check comes last, so a bad format is reported even when offline.
     */
    private void submitData() {
        weChatNumber = tvWeChatPublicNumber1.getText().toString().trim();
        webSite = tvWebsite1.getText().toString().trim();
        mail = tvEmail1.getText().toString().trim();
        telephone = tvServiceTel1.getText().toString().trim();
        location = etAddress1.getText().toString().trim();
        busLine = tvBusRoutes1.getText().toString().trim();
        // A non-blank email that TUtil.isEmail rejects shows the email toast and nothing is sent,
        // and the phone is not checked.
        if (!TUtil.isNull(mail.trim()) && !TUtil.isEmail(mail)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_email1));
        } else if (!TUtil.isNull(telephone.trim()) && !TUtil.isCellPhone(telephone)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_serviceTel1));
        } else if (NetWorkHelper.isNetworkAvailable(this)) {
            postContactUsResourceTask();
        } else {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * 联系我们
     */
    private void postContactUsResourceTask() {
        // Copies the six edited values onto the bean and keeps any other fields it arrived with.
        trainingInstitutionAddBean.setWeChatNumber(weChatNumber);
        trainingInstitutionAddBean.setWebSite(webSite);
        trainingInstitutionAddBean.setMail(mail);
        trainingInstitutionAddBean.setTelephone(telephone);
        trainingInstitutionAddBean.setLocation(location);
        trainingInstitutionAddBean.setBusLine(busLine);
        // The API template is filled, in order, with the base address, the agency type, the
        // section name "aboutas" and the agency id from the application.
        String url = String.format(API.updateAgencyInfo(), "http://www.teamsports.example:80/app", agencyType, "aboutas", MTMicroteamApplication.getInstance().agencyId);
        // Flag 4 identifies this request in the callbacks, and its success arrives through
        // showDataButNull.
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
        postObjectPresenter.postDatas(url, trainingInstitutionAddBean);
    }

    /**
     * 上传微信二维码
     */
    private void postWeChatZXingImg() {
        // The upload starts from onActivityResult rather than from submitData, so it does its own
        // network check.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
        } else if (tempFiles.length() != 0) {
            String url = String.format(API.uploadAgencyImg(), "http://www.teamsports.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            PostPicPresenter postPicPresenter = new PostPicPresenter(5, this);
            // Sends the temp file's path under the form name "agencyWechat" with flag 5.
            postPicPresenter.postPic(url, tempFiles.getAbsolutePath(), "agencyWechat");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 10 * 8) {
            // Only result code 5 from the address screen updates the field, and only the
            // "mAddress" extra is used.
            if (resultCode == 5) {
                data.getExtras().getString("addr");
                String mAddress = data.getExtras().getString("mAddress");
                data.getExtras().getString("longitude");
                data.getExtras().getString("latitude");
                etAddress1.setText(mAddress);
            }
        } else {
            // Every request code other than 80 goes to ActivityUtil.getPicture along with the temp
            // file and the image view. Only code 3 then shows the returned URL and starts the
            // upload.
            String UrlStr = ActivityUtil.getPicture(this, requestCode, resultCode, data, tempFiles, tvWeChatZXingImg);
            switch (requestCode) {
                case 3:
                    if (!TUtil.isNull(UrlStr)) {
                        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsWeChatPIC();
                        ImageLoader.getInstance().displayImage(UrlStr, tvWeChatZXingImg, displayImageOptions);
                    }
                    // Runs even when no URL came back, because postWeChatZXingImg decides from the
                    // file length instead.
                    postWeChatZXingImg();
                    break;
            }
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

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // A failure from either request dismisses the dialog and shows the same check-network
        // toast.
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Flag 4 is the contact update, and this callback counts as its success. It shows the
        // toast, returns 102 and finishes. Flag 5 shows the server's message.
        switch (requestFlag) {
            case 4:
                ResolvePostObjectData();
                break;
            case 5:
                TUtil.showToast(this, codeMessage);
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, final String datas) {
        // Only code "0000" with flag 5 is acted on here, and any other code or flag is ignored.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 5://上传微信二维码
                    ResolvePostPicData(datas);
                    break;
            }
        }
    }

    /**
     * Closes the screen with result 102 so the caller knows the contact details changed.
     */
    private void ResolvePostObjectData() {
        dismissProgressDialog();
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_update_success));
        setResult(102);
        finish();
    }

    /**
     * The activity stays open after an upload, so the 102 result is set here and isUpdate records
     * it.
     */
    private void ResolvePostPicData(String datas) {
        // The uploaded file is no longer needed here, and onDestroy would also delete whatever
        // file remains.
        FileUtils.deleteFile(tempFiles);
        MTMicroteamApplication.isUpdate = true;
        setResult(102);
        TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_update_success));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Sets 102 again when an upload happened, which covers exits that bypass the back button
        // handler.
        if (MTMicroteamApplication.isUpdate) {
            setResult(102);
        }
        // Deletes the remaining temp image whether or not it was uploaded.
        FileUtils.deleteFile(tempFiles);
    }

}
