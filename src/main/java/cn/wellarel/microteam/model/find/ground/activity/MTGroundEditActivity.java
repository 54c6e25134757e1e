/*
 * Lets the owner edit a sports ground. The detail bean passed in the intent fills the form, and
 * pickers and gallery crops change the fields and stage image files. The save button checks the
 * form and sends it. Region and GPS pickers return through onActivityResult under request codes 64
 * and 80. A save always sends a PUT of the edited fields, and also starts a head-image upload, an
 * album upload or both when files were staged. The PUT callback finishes the activity only when
 * nothing was staged; otherwise the upload callbacks post the refresh event, return result 1 and
 * finish.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Selection;
import android.text.Spannable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.bean.GroundsDetailBean;
import cn.wellarel.microteam.model.find.ground.bean.GroundsEditBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.view.adapter.BaseAdapterForDialog;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;
import java.util.List;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 地图修改个人场地实现类
 */
public class MTGroundEditActivity extends MTProgressDialogActivity implements View.OnClickListener {
    private static final String TAG = "MTGroundEditActivity";
    /**
     * These four fields are filled by the generated ViewBinder during ButterKnife.bind in
     * onCreate, so they are null before that call.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.ground_detail_head_image)
    ImageView groundDetailHeadImage;
    /**
     * Set to this activity in onCreate; the anonymous callbacks use it for toasts, Glide loads and
     * intents.
     */
    private Context mContext;
    /**
     * Holds the bean from the "objectGround" intent extra. When it is null, initData leaves the
     * form unfilled, yet the success callbacks still read its id and type to build the result
     * intent.
     */
    private GroundsDetailBean object;/* 封装对象 */
    /**
     * groundsid and groundsType come from object and are formatted into each request URL.
     * groundsType also selects the football or basketball material arrays, and decides whether the
     * material picker opens.
     */
    private Long groundsid;
    private String groundsType;
    private EditText ground_address;/* 详细地址 */
    private EditText ground_contact;/* 场主 */
    private EditText ground_opentime;/* 开场时间 */
    private EditText ground_tel;/* 场地电话 */
    private EditText ground_charge;/* 收费 */
    private TextView ground_name, ground_place, ground_size;
    private TextView ground_materialtype;/* 场地材质类型 */
    private ImageView ground_img1, ground_img2, ground_img3;/* 场地图片 */
    private RelativeLayout ground_maps_location;/* 地图获取地址 */

    /**
     * The region codes stay null until a region is picked through request 64, and are then sent in
     * the PUT and in every refresh event. charge is the fee text captured at submit and reused by
     * the callbacks.
     */
    private String TmPCode, TmCCode, TmCountyCode, cityName, charge;
    /**
     * These codes are only assigned by the size and material dialogs, so a field left untouched
     * sends null for its code even though its label was filled from the bean.
     */
    private String groundsSizeCode, groundsFavourTypeCode, groundsMaterialTypeCode;/* 修改后id */
    /**
     * Read from the "attribute01" extra and copied into every MYGROUNDONREFRESH event.
     */
    private int mPosition;/* 返回上一级 刷新界面的位置 */
    private GroundsEditBean pojo;/* 传递的参数 对象 */
    /**
     * These start from the bean's coordinates and are replaced when a GPS pick returns through
     * request 80.
     */
    private String slon, slat;/* 设置经度纬度 */
    /**
     * Cropped image files staged for upload. A non-null value is what sends submitGroundInfo and
     * the callbacks down the upload paths.
     */
    private File deleteFile1, deleteFile2, deleteFile3, deleteFileHead;
    /**
     * Each flag is set as soon as the gallery for its slot opens, even if no image is then chosen.
     * putTaskSubmit reads them to decide whether to keep the progress dialog up after a null
     * response.
     */
    private boolean album1 = false;
    private boolean album2 = false;
    private boolean album3 = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before the content view is set.
        // ButterKnife.bind needs the inflated layout. initView must run before initData, because
        // initData writes into the views that initView looks up.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myground_editn);
        ButterKnife.bind(this);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);/* 设置软键盘随着改变 */
        mContext = this;
        initView();/* 初始化视图 */
        initData();/* 初始化数据 */
    }

    /**
     * Sets the title texts, makes the back button finish the activity, and routes the save button,
     * the head image, the pickers and the three album slots to onClick.
     */
    private void initView() {
        titleButtonName.setText(R.string.wellarel_find_editground);
        titleButtonButton.setText(R.string.wellarel_find_ground_save);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonButton.setOnClickListener(this);
        groundDetailHeadImage.setOnClickListener(this);
        // These views are not bound by ButterKnife, so they are looked up by id here. The name,
        // address, open-time, telephone and contact fields get no click listener.
        ground_name = (TextView) findViewById(R.id.ground_noedit_name);/* 名称 */
        ground_place = (TextView) findViewById(R.id.ground_edit_place);/* 了解位置 */
        ground_address = (EditText) findViewById(R.id.ground_edit_address);/* 详细地点 */
        ground_size = (TextView) findViewById(R.id.ground_edit_size);/* 规模 */
        ground_charge = (EditText) findViewById(R.id.ground_edit_cost);/* 费用 */
        ground_materialtype = (TextView) findViewById(R.id.ground_edit_type);/* 材质类型 */
        ground_maps_location = (RelativeLayout) findViewById(R.id.ground_edit_mapslocation);/* 地图获取地址 */
        ground_opentime = (EditText) findViewById(R.id.ground_edit_opentime);/* 开场时间 */
        ground_img1 = (ImageView) findViewById(R.id.ground_edit_ground_img1);/* 场地照片1 */
        ground_img2 = (ImageView) findViewById(R.id.ground_edit_ground_img2);/* 场地照片2 */
        ground_img3 = (ImageView) findViewById(R.id.ground_edit_ground_img3);/* 场地照片3 */
        ground_tel = (EditText) findViewById(R.id.ground_edit_tel);/* 场地电话 */
        ground_contact = (EditText) findViewById(R.id.ground_edit_owner);/* 场主 */

        ground_place.setOnClickListener(this);
        ground_size.setOnClickListener(this);
        ground_charge.setOnClickListener(this);
        ground_materialtype.setOnClickListener(this);
        ground_maps_location.setOnClickListener(this);
        ground_img1.setOnClickListener(this);
        ground_img2.setOnClickListener(this);
        ground_img3.setOnClickListener(this);

    }

    // 初始化数据
    private void initData() {
        // getExtras() is dereferenced for the position, so the intent must carry extras. Only a
        // null bean is tolerated, and it skips all filling.
        object = (GroundsDetailBean) getIntent().getSerializableExtra("objectGround");
        mPosition = getIntent().getExtras().getInt("attribute01");/* 修改场地返回进入场地位置 */
        if (object != null) {
            // Each Glide load is guarded by isDestroyed, because Glide.with cannot target an
            // activity that is already destroyed.
            if (!isDestroyed()) {
                Glide.with(this).load(object.getGroundHeadimgNeturl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8_corner_5).bitmapTransform(new GlideRoundTransform(this)).into(groundDetailHeadImage);/* 展示圆角的imagview */
            }
            groundsid = object.getGroundsid();
            groundsType = object.getGroundsType();
            MyLog.e(TAG + "得到场地ID==" + groundsid + "场地类型==" + groundsType);
            ground_name.setText(object.getGroundName());
            String pro = object.getProvinceCode();
            String city = object.getCityCode();
            String county = object.getCountyCode();
            // The place label is resolved from the province, city and county codes. cityName, set
            // at the end, uses only province and city and is only logged when the map picker
            // opens.
            String place = City.getCityNameByCode(mContext, pro, city, county);
            MyLog.e(TAG + "place==" + place);
            ground_place.setText(place);
            String location = object.getLocation();
            // A location that TUtil.isNull flags is shown as empty text. The same pattern repeats
            // below for charge, open time, telephone and contact.
            if (TUtil.isNull(location)) {
                ground_address.setText("");
            } else {
                ground_address.setText(location);
            }
            slat = object.getLatitude();/* 纬度 */
            slon = object.getLongitude();/* 经度 */
            String size = object.getGroundsSize();
            // Contants.arraySizeCode and the BeGoodAtCompetitionSystem array are parallel, and the
            // label at the matching index is shown. For example, a size equal to arraySizeCode[2]
            // displays entry 2. With no match the field stays empty, and the loop does not stop at
            // the first match.
            for (int i = 0; i < Contants.arraySizeCode.length; i++) {
                if (Contants.arraySizeCode[i].equals(size)) {
                    ground_size.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[i]);
                }
            }
            String cString = object.getCharge();
            if (TUtil.isNull(cString)) {
                ground_charge.setText("");
            } else {
                ground_charge.setText(cString);
            }
            String gmType = object.getMaterialGroundsType();
            // Material labels come from a separate pair of parallel code and text arrays for each
            // ground type. Any other type leaves the material text empty.
            if ("footballGrounds".equals(groundsType)) {
                for (int i = 0; i < Contants.arrayfMaterialCode.length; i++) {
                    if (Contants.arrayfMaterialCode[i].equals(gmType)) {
                        ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT)[i]);
                    }
                }
            } else if ("basketballGrounds".equals(groundsType)) {
                for (int i = 0; i < Contants.arraybMaterialCode.length; i++) {
                    if (Contants.arraybMaterialCode[i].equals(gmType)) {
                        ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYBMATERIALTEXT)[i]);
                    }
                }
            }
            String otime = object.getOpenTime();
            if (TUtil.isNull(otime)) {
                ground_opentime.setText("");
            } else {
                ground_opentime.setText(otime);
            }
            List<GroundsDetailBean.GroundAlbumBean> albumlen = object.getGroundAlbum();
            DisplayImageOptionsUitls.DisplayImageOptionsGroundAdd();
            // Slots are filled by index. Case 3 falls through into case 2, so three album entries
            // load indices 2, 1 and 0, two entries load 1 and 0, and one loads 0. A list longer
            // than three reaches default and loads nothing.
            if (albumlen.size() != 0) {
                switch (albumlen.size()) {
                case 3:
                    if (!isDestroyed())
                        Glide.with(this).load(albumlen.get(2).getAlbumNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ground_picture_add).into(ground_img3);
                    // 继续加载前两张
                case 2:
                    if (!isDestroyed()) {
                        Glide.with(this).load(albumlen.get(1).getAlbumNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ground_picture_add).into(ground_img2);
                        Glide.with(this).load(albumlen.get(0).getAlbumNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ground_picture_add).into(ground_img1);
                    }
                    break;
                case 1:
                    if (!isDestroyed())
                        Glide.with(this).load(albumlen.get(0).getAlbumNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.ground_picture_add).into(ground_img1);
                    break;

                default:
                    break;
                }
            }

            String tel = object.getTelephone();
            if (TUtil.isNull(tel)) {
                ground_tel.setText("");
            } else {
                ground_tel.setText(tel);
            }
            String contanString = object.getContact();
            if (TUtil.isNull(contanString)) {
                ground_contact.setText("");
            } else {
                ground_contact.setText(contanString);
            }
            // When the name text is a Spannable, the selection is placed at its end.
            CharSequence text = ground_name.getText();
            if (text instanceof Spannable) {
                Spannable spanText = (Spannable) text;
                Selection.setSelection(spanText, text.length());
            }
            cityName = City.getCityNameByPC(mContext, pro, city);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ground_detail_head_image:// 头像修改
                // Opens a single-choice crop gallery. The callback shows the crop, compresses the
                // file at the crop path and stages it as deleteFileHead for the head upload. Glide
                // skips both caches so the crop is read from the file itself. Compression and
                // staging run whether or not the path check passed.
                RxGalleryFinal.with(mContext).image().radio().crop().imageLoader(ImageLoaderType.GLIDE).subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                            Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ground_picture_add).into(groundDetailHeadImage);
                        }
                        BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                        deleteFileHead = new File(imageRadioResultEvent.getResult().getCropPath());
                    }
                }).openGallery();
                break;
            // 了解位置
            case R.id.ground_edit_place:
                Intent intent3 = new Intent(mContext, MTPersonProvinceInfoActivity.class);// 进入表格
                // Request code 64 is matched in onActivityResult, which takes the region names and
                // codes only when the picker returns result code 1000.
                startActivityForResult(intent3, 64);
                break;

            // 地图获取地址
            case R.id.ground_edit_mapslocation:
                MyLog.e(TAG + "cityName==" + cityName);
                Intent intentMap = new Intent(mContext, LocationGpsActivity.class);
                intentMap.putExtra("attribute", "Ground");
                // Request code 80 pairs with the GPS branch of onActivityResult, which applies
                // only result code 5.
                startActivityForResult(intentMap, 80);
                break;
            // 规模
            case R.id.ground_edit_size:
                createSizeDailog();
                break;
            // 材质类型
            case R.id.ground_edit_type:
                // Only football grounds get a material picker; for any other type the label stays
                // as loaded.
                if ("footballGrounds".equals(groundsType)) {
                    createMaterialDailog();
                }
                break;
            // 图片墙1
            case R.id.ground_edit_ground_img1:
                // Same crop flow as the head image, staged as deleteFile1. album1 is set right
                // after openGallery returns, before any image is chosen.
                RxGalleryFinal.with(mContext).image().radio().crop().imageLoader(ImageLoaderType.GLIDE).subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                            Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ground_picture_add).into(ground_img1);
                        }
                        BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                        deleteFile1 = new File(imageRadioResultEvent.getResult().getCropPath());
                    }
                }).openGallery();
                album1 = true;
                break;
            // Slots 2 and 3 repeat the slot-1 flow, using deleteFile2/album2 and
            // deleteFile3/album3.
            case R.id.ground_edit_ground_img2:
                RxGalleryFinal.with(mContext).image().radio().crop().imageLoader(ImageLoaderType.GLIDE).subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                            Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ground_picture_add).into(ground_img2);
                        }
                        BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                        deleteFile2 = new File(imageRadioResultEvent.getResult().getCropPath());
                    }
                }).openGallery();
                album2 = true;
                break;
            case R.id.ground_edit_ground_img3:
                RxGalleryFinal.with(mContext).image().radio().crop().imageLoader(ImageLoaderType.GLIDE).subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                    @Override
                    protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {
                        if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                            Glide.with(mContext).load(imageRadioResultEvent.getResult().getCropPath()).asBitmap().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).placeholder(R.drawable.ground_picture_add).into(ground_img3);
                        }
                        BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                        deleteFile3 = new File(imageRadioResultEvent.getResult().getCropPath());
                    }
                }).openGallery();
                album3 = true;
                break;
            case R.id.title_common_back:
                finish();
                break;
            case R.id.title_button_button:
                submitGroundInfo();// 提交信息
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Each branch reads data only after its result code matches, so other result codes never
        // touch data.
        switch (requestCode) {
            case 64:
                if (resultCode == 1000) {
                    String mP = data.getExtras().getString("mCurrentProvince");
                    String mC = data.getExtras().getString("mCurrentCity");
                    TmPCode = data.getExtras().getString("mCurrentProvinceCode");
                    TmCCode = data.getExtras().getString("mCurrentCityCode");
                    String mCounty = data.getExtras().getString("mCurrentAreaName");
                    TmCountyCode = data.getExtras().getString("mCurrentCountyCode");

                    // The place shown is the three names joined with no separator; only the codes
                    // are sent in the PUT.
                    ground_place.setText(mP + mC + mCounty);
                }
                break;
            case 80:// GPS地址
                if (resultCode == 5) {
                    String mSAddress = data.getExtras().getString("addr");
                    String mName = data.getExtras().getString("name");
                    String mLongitude = data.getExtras().getString("longitude");
                    String mLatitude = data.getExtras().getString("latitude");
                    MyLog.e(TAG + "lat==" + mLatitude + "lon==" + mLongitude);
                    MyLog.e(TAG + "name==" + mName);
                    MyLog.e(TAG + "addr==" + mSAddress);
                    ground_address.setText(mSAddress);
                    // The picked coordinates replace the ones loaded from the bean and are sent
                    // with the next save.
                    slon = mLongitude;
                    slat = mLatitude;
                }
                break;
        }

    }

    private void submitGroundInfo() {
        // All eight texts are read first. If any is empty, only a toast is shown. Otherwise the
        // edit bean is built and the requests are started.
        String place = ground_place.getText().toString();
        String address = ground_address.getText().toString();
        String size = ground_size.getText().toString();
        charge = ground_charge.getText().toString();
        String material = ground_materialtype.getText().toString();
        String opentime = ground_opentime.getText().toString();
        String tel = ground_tel.getText().toString();
        String contact = ground_contact.getText().toString();
        // 判断是否有空
        if ("".equals(place) || "".equals(address) || "".equals(size) || "".equals(charge) || "".equals(material) || "".equals(opentime) || "".equals(contact) || "".equals(tel)) {
            TUtil.showToast(mContext, "请填写完整");
        } else {
            // The bean mixes typed text with codes held in fields. The material, size and region
            // codes may be null if their pickers were not used, and groundsFavourTypeCode is never
            // assigned in this class.
            pojo = new GroundsEditBean();
            pojo.setMaterialGroundsType(groundsMaterialTypeCode);// 场地材质id
            pojo.setDiscountType(groundsFavourTypeCode);// 优惠类型
            pojo.setCharge(charge);// 收费
            pojo.setOpenTime(opentime);// 开场时间
            pojo.setContact(contact);// 场主
            pojo.setTelephone(tel);// 场地联系电话
            pojo.setLongitude(slon);// 经度
            pojo.setLatitude(slat);// 纬度
            pojo.setCountryCode("");// 国家id
            pojo.setProvinceCode(TmPCode);// 省份id
            pojo.setCityCode(TmCCode);// 地级市id
            pojo.setCountyCode(TmCountyCode);// 县/区
            pojo.setLocation(address);// 详细地址
            pojo.setOwnerCreateTime(2015L);
            pojo.setGroundsSize(groundsSizeCode);// 场地规模
            pojo.setBusline("");// 公交路线 选填
            // The progress dialog goes up here and is dismissed by the request callbacks.
            showLoadingProgressDialog();
            if (NetWorkHelper.isNetworkAvailable(this)) {
                // The PUT always starts, and the uploads start alongside it rather than after it.
                // With only album files the album upload runs, with only a head file the head
                // upload runs, and with both, both run at once. None of them waits for the PUT
                // result.
                putTaskSubmit();
                if (deleteFileHead == null) {
                    if (deleteFile1 == null && deleteFile2 == null && deleteFile3 == null) {

                    } else {
                        postTaskuploadAlbumPic();// 上传相册
                    }
                } else {
                    if (deleteFile1 == null && deleteFile2 == null && deleteFile3 == null) {
                        postTaskUploadHeadPic();// 上传头像
                    } else {
                        postTaskUploadHeadPic();// 上传头像
                        postTaskuploadAlbumPic();// 上传相册
                    }
                }
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            }
        }
    }

    private void putTaskSubmit() {
        // API.getGroundid() is a format template filled with the base URL, groundsType and
        // groundsid in that order. The two upload URLs are built the same way.
        String url = String.format(API.getGroundid(), "http://www.sportsapp.example:80/api", groundsType, groundsid);
        OkHttpManager.getInstance().enqueuePUTNew(url, pojo, new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_saveerror));
            }

            @Override
            public void onResponse(BaseResponseData result) {

                // On a null response the dialog is left up when any album flag is set, so an
                // upload callback can dismiss it. The error toast is shown either way.
                if (result == null) {
                    if (!album1 && !album2 && !album3) {
                        dismissProgressDialog();
                    }
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_saveerror));
                } else {
                    String resCode = result.getResult();
                    MyLog.e("响应DataString=" + result.getData());
                    MyLog.e("响应ResultString=" + result.getResult());
                    if (TUtil.isNull(resCode)) {
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_saveerror));
                    } else {
                        try {
                            // The result string is parsed as a JSON array, and the "code" of its
                            // first object decides the outcome. "0000" is success; any other code,
                            // or a parse failure, dismisses the dialog and shows the error toast.
                            JSONArray jsonArray = new JSONArray(resCode);
                            JSONObject receipt = (JSONObject) jsonArray.get(0);
                            String code = receipt.getString("code");
                            if ("0000".equals(code)) {
                                // On success this callback finishes the activity only when nothing
                                // was staged. With a head file it does nothing and leaves the rest
                                // to the head upload. With only album files it shows the toast and
                                // dismisses the dialog, but leaves finishing to the album upload.
                                if (deleteFileHead == null) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_savesuccess));
                                    dismissProgressDialog();
                                    // The refresh event carries the fee, the region codes and the
                                    // caller's list position, so a MYGROUNDONREFRESH subscriber
                                    // gets the edited values without reloading.
                                    GroundsEditBean pojo = new GroundsEditBean();
                                    pojo.setCharge(charge);
                                    pojo.setProvinceCode(TmPCode);
                                    pojo.setCityCode(TmCCode);
                                    pojo.setCountyCode(TmCountyCode);
                                    pojo.setPosition(mPosition);
                                    if (deleteFileHead == null && deleteFile1 == null && deleteFile2 == null && deleteFile3 == null) {
                                        EventBus.send("MYGROUNDONREFRESH", pojo);
                                        Intent intent = new Intent(mContext, MTGroundDetailInfoActivity.class);
                                        intent.putExtra("groundId", object.getGroundsid());
                                        intent.putExtra("groundType", object.getGroundsType());/* 场地类型 */
                                        intent.putExtra("where", "aMyGround");/* 个人场地 */
                                        // Result code 1, with the ground id, its type and the
                                        // "aMyGround" marker, is returned to the caller before the
                                        // activity finishes.
                                        setResult(1, intent);
                                        finish();
                                    }
                                }
                            } else {
                                dismissProgressDialog();
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_saveerror));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_saveerror));
                        }
                    }

                }

            }
        });
    }

    /**
     * OKhttp 上传单张图片
     */
    private void postTaskUploadHeadPic() {
        // The staged head file is sent as a form part named "groundHeadImg" with the PNG media
        // type.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // 添加图片上传
        MyLog.d(TAG + "上传头像==album1===" + album1);
        if (deleteFileHead != null)
            multipartBuilder.addFormDataPart("groundHeadImg", deleteFileHead.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFileHead));
        String url = String.format(API.getGroundHeadUpload(), "http://www.sportsapp.example:80/api", groundsType, groundsid);
        MyLog.e("头像url:" + url);
        RequestBody requestBody = multipartBuilder.build();
        // Each upload builds its own OkHttpClient, sends the current user's token in the
        // Authorization header and runs asynchronously through enqueue.
        Request request = new Request.Builder().addHeader("content-type", "application/json").addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(url).post(requestBody).build();
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
            }

            @Override
            public void onResponse(final BaseResponseData result) {
                MyLog.e(TAG + "头像result==" + result);
                if (result == null) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(result.getResult());
                        JSONObject receipt = (JSONObject) jsonArray.get(0);
                        String code = receipt.getString("code");
                        // On success this is the last step of any save that staged a head image.
                        // It dismisses the dialog, posts MYGROUNDONREFRESH, returns result 1 and
                        // finishes, whatever other requests are doing.
                        if ("0000".equals(code)) {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updatesuccess));
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_savesuccess));
                            GroundsEditBean pojo = new GroundsEditBean();
                            pojo.setCharge(charge);
                            pojo.setProvinceCode(TmPCode);
                            pojo.setCityCode(TmCCode);
                            pojo.setCountyCode(TmCountyCode);
                            pojo.setPosition(mPosition);
                            EventBus.send("MYGROUNDONREFRESH", pojo);
                            Intent intent = new Intent(mContext, MTGroundDetailInfoActivity.class);
                            intent.putExtra("groundId", object.getGroundsid());
                            intent.putExtra("groundType", object.getGroundsType());/* 场地类型 */
                            intent.putExtra("where", "aMyGround");/* 个人场地 */
                            setResult(1, intent);
                            finish();
                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                    }
                }
            }
        });
    }

    /**
     * OKhttp 上传多张图片
     */
    private void postTaskuploadAlbumPic() {
        // Each staged album file that is non-null and non-empty becomes its own part, all under
        // the same "groundAlbum" name. Zero-length files are left out.
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // 添加图片上传
        if (deleteFile1 != null)
            if (deleteFile1.length() == 0) {
            } else {
                MyLog.e("上传场地头像1:" + deleteFile1.length());
                multipartBuilder.addFormDataPart("groundAlbum", deleteFile1.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile1));
            }
        if (deleteFile2 != null)
            if (deleteFile2.length() == 0) {

            } else {
                MyLog.e("上传场地头像2:" + deleteFile2.length());
                multipartBuilder.addFormDataPart("groundAlbum", deleteFile2.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile2));
            }
        if (deleteFile3 != null)
            if (deleteFile3.length() == 0) {

            } else {
                MyLog.e("上传场地头像3:" + deleteFile3.length());
                multipartBuilder.addFormDataPart("groundAlbum", deleteFile3.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile3));
            }
        String url = String.format(API.getGroundAlbumUpload(), "http://www.sportsapp.example:80/api", groundsType, groundsid);
        MyLog.e("相册url:" + url);
        RequestBody requestBody = multipartBuilder.build();
        Request request = new Request.Builder().addHeader("content-type", "application/json").addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid()).url(url).post(requestBody).build();
        OkHttpClient client = new OkHttpClient();
        okhttp3.Call call = client.newCall(request);
        call.enqueue(new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
            }

            @Override
            public void onResponse(final BaseResponseData result) {
                MyLog.e(TAG + "相册 result==" + result);
                if (result == null) {
                    dismissProgressDialog();
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(result.getResult());
                        JSONObject receipt = (JSONObject) jsonArray.get(0);
                        String code = receipt.getString("code");
                        // Success always posts the refresh event. Without a head file it then
                        // returns result 1 and finishes. With one, it starts a head upload whose
                        // success finishes instead. This path does not dismiss the dialog itself.
                        if ("0000".equals(code)) {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updatesuccess));
                            GroundsEditBean pojo = new GroundsEditBean();
                            pojo.setCharge(charge);
                            pojo.setProvinceCode(TmPCode);
                            pojo.setCityCode(TmCCode);
                            pojo.setCountyCode(TmCountyCode);
                            pojo.setPosition(mPosition);
                            EventBus.send("MYGROUNDONREFRESH", pojo);
                            if (deleteFileHead == null) {
                                Intent intent = new Intent(mContext, MTGroundDetailInfoActivity.class);
                                intent.putExtra("groundId", object.getGroundsid());
                                intent.putExtra("groundType", object.getGroundsType());/* 场地类型 */
                                intent.putExtra("where", "aMyGround");/* 个人场地 */
                                setResult(1, intent);
                                finish();
                            } else {
                                postTaskUploadHeadPic();// 上传头像
                            }

                        } else {
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_updateerror));
                    }
                }
            }
        });
    }

    /**
     * Shows the size labels and maps the tapped position to the code at the same index of the
     * parallel Contants array. For example, tapping row 1 sets arraySizeCode[1]. Label and code
     * are updated together.
     */
    private void createSizeDailog() {
        BaseAdapterForDialog.ListType typeAdapter = new BaseAdapterForDialog.ListType(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem), mContext);
        DialogUtils.showListviewDialog(mContext, typeAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View v, int position) {
                ground_size.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[position]);
                groundsSizeCode = Contants.arraySizeCode[position];
            }
        });
    }

    /**
     * Always uses the football material arrays, which matches onClick opening this dialog only for
     * footballGrounds.
     */
    private void createMaterialDailog() {
        BaseAdapterForDialog.ListType typeAdapter = new BaseAdapterForDialog.ListType(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT), mContext);
        DialogUtils.showListviewDialog(mContext, typeAdapter, 1.0, 1.0, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View v, int position) {
                ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT)[position]);
                groundsMaterialTypeCode = Contants.arrayfMaterialCode[position];
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.e("MTGroundEditActivityonResume");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    // 销毁时删除裁剪产生的临时文件
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + "===onDestroy===");
        FileUtils.deleteFileCropAll();
    }
}
