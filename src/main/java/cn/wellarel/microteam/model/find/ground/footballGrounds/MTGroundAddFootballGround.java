/*
 * Builds the screen for creating a football ground. Text fields are typed directly; the district
 * and map location come from child activities, size and material from list dialogs, and up to
 * three cropped photos from the gallery. submitData checks the input, fills a
 * FootGroundsCreateBean and posts it. On code 0000 with any photo picked, the returned ground id
 * drives an album upload and then a head-image upload. The progress dialog opened in submitData
 * stays up through this chain, each ending branch dismisses it, and full success restarts
 * MTGroundActivity and closes this screen.
 */
package cn.wellarel.microteam.model.find.ground.footballGrounds;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.finalteam.rxgalleryfinal.RxGalleryFinal;
import cn.finalteam.rxgalleryfinal.imageloader.ImageLoaderType;
import cn.finalteam.rxgalleryfinal.rxbus.RxBusResultSubscriber;
import cn.finalteam.rxgalleryfinal.rxbus.event.ImageRadioResultEvent;
import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.activity.MTGroundActivity;
import cn.wellarel.microteam.model.find.ground.bean.FootGroundsCreateBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MTPersonProvinceInfoActivity;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.image.BitmapUtils;
import cn.wellarel.microteam.utils.image.FileUtils;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.view.gps.LocationGpsActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.umeng.analytics.MobclickAgent;

import java.io.File;
import java.io.IOException;

import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 场地添加页面--创建场地入口
 */
@TargetApi(Build.VERSION_CODES.KITKAT)
public class MTGroundAddFootballGround extends MTProgressDialogActivity implements View.OnClickListener {
    private static final String TAG = "MTGroundAddFootballGround";
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    private EditText gname, gaddress, gcharge, gopentime, gtel, gcontact;//名称，详细地址，市场费，开放时间，电话，负责人
    private TextView gdistrict, gsize, gmaterialtype, gmaps_location;  // 地区，场地规模，材质类型，地图定位
    private ImageView ground_img1, ground_img2, ground_img3; // 场地照片
    private Context mContext;
    /**
     * Province, city and county codes returned by the district picker (request 64); they stay null
     * until that picker returns with result code 1000 and are submitted as they are.
     */
    private String TmCCode, TmPCode, TmCountyCode;        //创建足球场时的省市地区
    /**
     * Coordinate strings from the map picker (request 80); submitData refuses to post while
     * TUtil.isNull holds for either of them.
     */
    private String latitude, longitude;    //纬度，经度
    /**
     * Server codes chosen together with the visible labels in the size and material dialogs; the
     * request carries these codes, not the label text.
     */
    private String sizeCode, materialCode;
    private String cityName;
    /**
     * Cropped image files for photo slots 1 to 3; the album upload sends every non-empty one, the
     * head upload only the first non-null one.
     */
    private File deleteFile1, deleteFile2, deleteFile3;//上传场地图片
    /**
     * Id of the newly created ground, parsed from the create response; both upload URLs are
     * formatted with it, so it must be set before postTaskUploadAlbumpic runs.
     */
    private long groundsid;
    private FootGroundsCreateBean pojo;

    /**
     * Each flag is set when its slot receives a crop result; if none is set, a successful create
     * finishes at once without any upload.
     */
    private boolean album1 = false, album2 = false, album3 = false;//判断是否为选取或拍照图片标记

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Has to come before setContentView; requesting a window feature after content has been
        // added throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);//隐藏标题栏
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_footballground);
        // Fills the @Bind title-bar fields, which needs the layout set on the line above.
        ButterKnife.bind(this);
        mContext = this;
        // Keeps the keyboard hidden on entry and resizes the window when it opens, so the lower
        // fields can still be scrolled into view.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                        | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        cityName = GPSDate.getInstance(this).getCity();
        initView();
    }

    protected void initView() {
        titleButtonBack.setOnClickListener(this);
        titleButtonName.setText(R.string.wellarel_find_ground_add);
        titleButtonButton.setText(R.string.wellarel_find_ground_submmit);
        {
            // This listener replaces the activity listener set a few lines above, so a back tap
            // calls finish here and never reaches onClick.
            titleButtonBack.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    finish();
                }
            });
        }
        gname = (EditText) findViewById(R.id.add_fbg_name);
        gdistrict = (TextView) findViewById(R.id.add_fbg_district);
        gaddress = (EditText) findViewById(R.id.add_fbg_address);
        gsize = (TextView) findViewById(R.id.add_fbg_size);
        gcharge = (EditText) findViewById(R.id.add_fbg_cost);
        gmaterialtype = (TextView) findViewById(R.id.add_fbg_mtype);
        gmaps_location = (TextView) findViewById(R.id.add_fbg_mapslocation);
        gopentime = (EditText) findViewById(R.id.add_fbg_opentime);
        ground_img1 = (ImageView) findViewById(R.id.add_fbg_ground_img1);
        ground_img2 = (ImageView) findViewById(R.id.add_fbg_ground_img2);
        ground_img3 = (ImageView) findViewById(R.id.add_fbg_ground_img3);
        gtel = (EditText) findViewById(R.id.add_fbg_tel);
        gcontact = (EditText) findViewById(R.id.add_fbg_owner);

        // The picker views, photo slots and title button all go to onClick, which dispatches on
        // the view id.
        gdistrict.setOnClickListener(this);
        gsize.setOnClickListener(this);
        gmaterialtype.setOnClickListener(this);
        gmaps_location.setOnClickListener(this);
        ground_img1.setOnClickListener(this);
        ground_img2.setOnClickListener(this);
        ground_img3.setOnClickListener(this);

        titleButtonButton.setOnClickListener(this);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.add_fbg_district:
                /*跳转区域选择*/
                Intent intent3 = new Intent(this, MTPersonProvinceInfoActivity.class);
                // Request code 64; onActivityResult reads names and codes from the result only
                // when the result code is 1000.
                startActivityForResult(intent3, 64);
                break;
            case R.id.add_fbg_mapslocation:
                //跳转地图定位
                Intent intent = new Intent(mContext, LocationGpsActivity.class);
                // Extra read by LocationGpsActivity; results for request code 80 are used only
                // with result code 5.
                intent.putExtra("attribute", "Ground");
                startActivityForResult(intent, 80);
                break;
            case R.id.add_fbg_size:
                createSizeDailog();
                break;
            case R.id.add_fbg_mtype:
                createMaterialDailog();
                break;
            case R.id.add_fbg_ground_img1:
                // Opens a single-image pick with crop. onEvent previews the cropped file, runs
                // BitmapUtils.bimapCompressToFile on its path and records it as slot 1's upload
                // file; picking again replaces that file and keeps the flag set.
                RxGalleryFinal.with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                                // Previews only when a crop path exists; both Glide caches are
                                // skipped so a new image at a reused path is loaded fresh.
                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                                    Glide.with(mContext)//上下文
                                            .load(imageRadioResultEvent.getResult().getCropPath()) //路径
                                            .asBitmap()
                                            .skipMemoryCache(true)//跳过内存缓存
                                            .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                                            .placeholder(R.drawable.ground_picture_add) //占位图
                                            .into(ground_img1); //加载到imageview中
                                }
                                // Runs on the crop path before it is kept as the upload file, so
                                // the upload later sends whatever this call leaves at that path.
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFile1 = new File(imageRadioResultEvent.getResult().getCropPath());
                                album1 = true;
                            }

                        }).openGallery();
                break;
            case R.id.add_fbg_ground_img2:
                // Same flow as slot 1, filling ground_img2, deleteFile2 and album2.
                RxGalleryFinal.with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                                    Glide.with(mContext)//上下文
                                            .load(imageRadioResultEvent.getResult().getCropPath()) //路径
                                            .asBitmap()
                                            .skipMemoryCache(true)//跳过内存缓存
                                            .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                                            .placeholder(R.drawable.ground_picture_add) //占位图
                                            .into(ground_img2); //加载到imageview中
                                }
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFile2 = new File(imageRadioResultEvent.getResult().getCropPath());
                                album2 = true;
                            }

                        }).openGallery();
                break;
            case R.id.add_fbg_ground_img3:
                // Same flow as slot 1, filling ground_img3, deleteFile3 and album3.
                RxGalleryFinal.with(mContext)
                        .image()
                        .radio()
                        .crop()
                        .imageLoader(ImageLoaderType.GLIDE)
                        .subscribe(new RxBusResultSubscriber<ImageRadioResultEvent>() {
                            @Override
                            protected void onEvent(ImageRadioResultEvent imageRadioResultEvent) throws Exception {

                                if (!TUtil.isNull(imageRadioResultEvent.getResult().getCropPath())) {
                                    Glide.with(mContext)//上下文
                                            .load(imageRadioResultEvent.getResult().getCropPath()) //路径
                                            .asBitmap()
                                            .skipMemoryCache(true)//跳过内存缓存
                                            .diskCacheStrategy(DiskCacheStrategy.NONE) //不使用磁盘缓存
                                            .placeholder(R.drawable.ground_picture_add) //占位图
                                            .into(ground_img3); //加载到imageview中
                                }
                                BitmapUtils.bimapCompressToFile(imageRadioResultEvent.getResult().getCropPath());
                                deleteFile3 = new File(imageRadioResultEvent.getResult().getCropPath());
                                album3 = true;
                            }

                        }).openGallery();
                break;
            case R.id.title_common_back:
                finish();
                break;
            case R.id.title_button_button:
                //创建提交服务器
                submitData();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {
            case 64:
                // The district picker signals a choice with 1000; any other result, such as
                // backing out, leaves the earlier text and codes unchanged.
                if (resultCode == 1000) {
                    String mP = data.getExtras().getString("mCurrentProvince");
                    String mC = data.getExtras().getString("mCurrentCity");
                    String mCounty = data.getExtras().getString("mCurrentAreaName");
                    TmPCode = data.getExtras().getString("mCurrentProvinceCode");
                    TmCCode = data.getExtras().getString("mCurrentCityCode");
                    TmCountyCode = data.getExtras().getString("mCurrentCountyCode");
                    MyLog.e("MTGroundAddFootballGroundTmPCode==" + TmPCode + " TmCCode==" + TmCCode + " TmCountyCode" + TmCountyCode);
                    // Shows province, city and county names joined without separators; only the
                    // codes are submitted.
                    gdistrict.setText(mP + mC + mCounty);
                }
                break;
            case 80:
                // Result code 5 carries a chosen place: its address prefills the editable address
                // field, its name labels the location view, and the coordinates are kept for the
                // request.
                if (resultCode == 5) {
                    String mSAddress = data.getExtras().getString("addr");
                    String mName = data.getExtras().getString("name");
                    String mLongitude = data.getExtras().getString("longitude");
                    String mLatitude = data.getExtras().getString("latitude");

                    MyLog.e(TAG + "lat==" + mLatitude + "lon==" + mLongitude);
                    MyLog.e(TAG + "name==" + mName);
                    MyLog.e(TAG + "addr==" + mSAddress);
                    gaddress.setText(mSAddress);
                    gmaps_location.setText(mName);
                    longitude = mLongitude;
                    latitude = mLatitude;
                }
                break;
            default:
                break;
        }
    }

    /*上传新场地前判断各项是否符合格式*/
    private void submitData() {
        String name = gname.getText().toString();
        String district = gdistrict.getText().toString();
        String address = gaddress.getText().toString();
        String size = gsize.getText().toString();
        String charge = gcharge.getText().toString();
        String material = gmaterialtype.getText().toString();
        String opentime = gopentime.getText().toString();
        String tel = gtel.getText().toString();
        String contact = gcontact.getText().toString();
        // Every field must be non-empty; the check compares with the empty string only, so a field
        // holding just spaces passes.
        if (("").equals(name) || ("").equals(district) || ("").equals(address) || ("").equals(size)
                || ("").equals(charge) || ("").equals(material) || ("").equals(opentime)
                || ("").equals(contact) || ("").equals(tel)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_inputall));
            return;
        }
        // Coordinates are checked on their own because the location view's text is not part of the
        // check above; without a map pick the same fill-everything toast appears.
        if (TUtil.isNull(latitude) || TUtil.isNull(longitude)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_inputall));
            return;
        }
        // Shown before the network check, so every later path, the offline branch included, has to
        // dismiss it.
        showLoadingProgressDialog();
        pojo = new FootGroundsCreateBean();
        pojo.setGroundName(name);
        // Sends the dialog codes rather than the labels; each label and its code are set together
        // in the dialog callbacks, so a non-empty label above means its code is set.
        pojo.setMaterialGroundsType(materialCode);
        pojo.setCharge(charge);
        pojo.setOpenTime(opentime);
        pojo.setContact(contact);
        pojo.setTelephone(tel);
        pojo.setLongitude(longitude);
        pojo.setLatitude(latitude);
        // Country code, group style, member limit, role and members are the same fixed values for
        // every created ground.
        pojo.setCountryCode("");
        pojo.setProvinceCode(TmPCode);
        pojo.setCityCode(TmCCode);
        pojo.setCountyCode(TmCountyCode);
        pojo.setLocation(address);
        pojo.setGroundsSize(sizeCode);
        pojo.setGroupStyle((short) 3);
        pojo.setMaxusers(500);
        pojo.setGroupRole("footballGrounds");
        pojo.setMembers(null);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            postTaskSubmit();   //提交服务器
        } else {
            dismissProgressDialog();
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
    }

    /*提交新场地*/
    private void postTaskSubmit() {
        // The create URL template is formatted with the server base only; the two upload URLs also
        // take groundsid.
        String GroundsCreateUrl = String.format(API.getFootballGroundsCreate(), "http://www.groundhost.example:80/app");
        OkHttpManager.getInstance().enqueuePOSTNew(GroundsCreateUrl, pojo, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // A null response or a result string that TUtil.isNull rejects both count as a
                // failed create.
                if (result == null) {
                    dismissProgressDialog();//给活动取消显示
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_adderror));
                } else {
                    String resCode = result.getResult();
                    if (TUtil.isNull(resCode)) {
                        dismissProgressDialog();//给活动取消显示
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_adderror));
                    } else {
                        try {
                            // The status is read from the first object of the result JSON array:
                            // 0000 continues, 2016 shows the name_repeat message, and any other
                            // code or a parse error shows the add-error message.
                            JSONArray jsonArray = new JSONArray(resCode);
                            JSONObject jOParam = (JSONObject) jsonArray.get(0);
                            String code = jOParam.getString("code");
                            if ("0000".equals(code)) {

                                MyLog.e(TAG + " album1==" + album1 + "==album2==" + album2 + "==album3==" + album3);

                                // If any photo was picked, the ground id is read from the first
                                // object of the data array under the key groudsid; if that fails,
                                // the chain stops with the photo-error toast and no upload is
                                // attempted.
                                if (album1 || album2 || album3) {
                                    try {
                                        JSONObject jsob = new JSONArray(result.getData()).getJSONObject(0);
                                        groundsid = jsob.getLong("groudsid");
                                        postTaskUploadAlbumpic();//上传场地相册
                                    } catch (Exception e) {
                                      e.printStackTrace();
                                      dismissProgressDialog();//给活动取消显示
                                      TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                                    }
                                } else {
                                    dismissProgressDialog();//给活动取消显示
                                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_addsuccess));
                                    Intent intent = new Intent(mContext, MTGroundActivity.class);
                                    // Closes the existing ground list through its static instance
                                    // before starting a new one, so the new MTGroundActivity takes
                                    // its place.
                                    if (MTGroundActivity.instance != null)
                                        MTGroundActivity.instance.finish();
                                    startActivity(intent);
                                    finish();
                                }
                            } else if ("2016".equals(code)) {
                                dismissProgressDialog();//给活动取消显示
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_name_repeat));
                            } else {
                                dismissProgressDialog();//给活动取消显示
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_adderror));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgressDialog();//给活动取消显示
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_adderror));
                        }
                    }
                }
            }

            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();//给活动取消显示
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_adderror));
            }
        });
    }


    /**
     * 上传场地头像
     */
    private void postTaskUploadHeadPic() {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // Uses the first non-null slot: with only slots 2 and 3 filled, deleteFile1 is null, so
        // deleteFile2 becomes the head image. With all three null, the form is sent without a
        // part.
        File headFile = deleteFile1 != null ? deleteFile1 : (deleteFile2 != null ? deleteFile2 : deleteFile3);
        if (headFile != null) {
            multipartBuilder.addFormDataPart("groundHeadImg", headFile.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, headFile));
        }
        // Formatted with the server base and groundsid, which postTaskSubmit stored before the
        // album upload started.
        String personUpdateRoleUrl = String.format(API.getFootballGroundsHeadUpload(), "http://www.groundhost.example:80/app", groundsid);
        MyLog.e(TAG + "==3==" + "上传场地相册跳转Main");
        RequestBody requestBody = multipartBuilder.build();
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                .url(personUpdateRoleUrl)
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                // A failed head upload keeps this screen open and shows the photo-error toast.
                dismissProgressDialog();//给活动取消显示
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
            }

            @Override
            public void onResponse(BaseResponseData result) {
                MyLog.e(TAG + "头像result==" + result);
                if (result == null) {
                    dismissProgressDialog();//给活动取消显示
                    TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(result.getResult());
                        JSONObject jOParam = (JSONObject) jsonArray.get(0);
                        String code = jOParam.getString("code");
                        // Code 0000 ends the whole chain with the success toast, the same restart
                        // of MTGroundActivity as a create without photos, and closing this screen.
                        if ("0000".equals(code)) {
                            dismissProgressDialog();//给活动取消显示
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_addsuccess));

                            Intent intent = new Intent(mContext, MTGroundActivity.class);
                            if (MTGroundActivity.instance != null)
                                MTGroundActivity.instance.finish();
                            startActivity(intent);

                            finish();

                        } else {
                            dismissProgressDialog();//给活动取消显示
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();//给活动取消显示
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                    }
                }

            }
        });
    }


    /**
     * 上传场地相册
     */
    private void postTaskUploadAlbumpic() {
        MultipartBody.Builder multipartBuilder = new MultipartBody.Builder();
        multipartBuilder.setType(MultipartBody.FORM);
        // File.length is 0 for a missing or empty file, so such slots are left out; every file
        // kept goes under the same groundAlbum field name.
        if (deleteFile1 != null && (deleteFile1.length() != 0)) {
            MyLog.e("上传场地头像1:" + deleteFile1.length());
            multipartBuilder.addFormDataPart("groundAlbum", deleteFile1.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile1));
        }
        if (deleteFile2 != null && (deleteFile2.length() != 0)) {
            MyLog.e("上传场地头像2:" + deleteFile2.length());
            multipartBuilder.addFormDataPart("groundAlbum", deleteFile2.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile2));

        }
        if (deleteFile3 != null && (deleteFile3.length() != 0)) {
            MyLog.e("上传场地头像3:" + deleteFile3.length());
            multipartBuilder.addFormDataPart("groundAlbum", deleteFile3.getName(), RequestBody.create(Contants.MEDIA_TYPE_PNG, deleteFile3));
        }

        String GroundsAlbumUploadUrl = String.format(API.getFootballGroundsAlbumUpload(), "http://www.groundhost.example:80/app", groundsid);
        RequestBody requestBody = multipartBuilder.build();
        Request request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                .url(GroundsAlbumUploadUrl)
                .post(requestBody)
                .build();
        OkHttpClient client = new OkHttpClient();
        client.newCall(request).enqueue(new OkHttpCallback() {
            @Override
            public void onFailure(IOException e) {
                dismissProgressDialog();//给活动取消显示
                TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
            }

            @Override
            public void onResponse(BaseResponseData result) {
                MyLog.e(TAG + "相册" + " result==" + result);
                if (result == null) {
                    // A null response only closes the dialog, without a toast, and the head upload
                    // is not attempted.
                    dismissProgressDialog();//给活动取消显示
                } else {
                    try {
                        JSONArray jsonArray = new JSONArray(result.getResult());
                        JSONObject jOParam = (JSONObject) jsonArray.get(0);
                        String code = jOParam.getString("code");
                        if ("0000".equals(code)) {
                            // The head image goes up only after the album succeeds, and from here
                            // on that call owns dismissing the dialog.
                            postTaskUploadHeadPic();
                        } else {
                            dismissProgressDialog();//给活动取消显示
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();//给活动取消显示
                        TUtil.showToast(mContext, getString(R.string.wellarel_find_ground_upphotoerror));
                    }
                }
            }
        });
    }


    private void createSizeDailog() {
        // Labels come from the BeGoodAtCompetitionSystem array, and the chosen index also selects
        // from Contants.arraySizeCode, so both arrays must keep the same order and length; picking
        // index 2 shows label 2 and stores arraySizeCode[2].
        final String[] gameTypeString = getResources().getStringArray(R.array.BeGoodAtCompetitionSystem);
        BaseAdapter gameTypeAdapter = new ListGameType(gameTypeString, mContext);
        DialogUtils.showListviewDialog(mContext, gameTypeAdapter, 1, 1, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View v, int index) {
                gsize.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[index]);
                sizeCode = Contants.arraySizeCode[index];
            }
        });
    }

    private void createMaterialDailog() {
        // Same pattern for material: ARRAYSFMATERIALTEXT labels paired by index with
        // Contants.arrayfMaterialCode.
        final String[] gameTypeString = getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT);
        BaseAdapter gameTypeAdapter = new ListGameType(gameTypeString, mContext);
        DialogUtils.showListviewDialog(mContext, gameTypeAdapter, 1, 1, new DialogUtils.OnDialogListListener() {
            @Override
            public void onDialogListListener(View v, int index) {
                gmaterialtype.setText(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT)[index]);
                materialCode = Contants.arrayfMaterialCode[index];
            }
        });
    }

    /**
     * Adapter for both list dialogs, with one row per string built from item_listview_gametype.
     */
    class ListGameType extends BaseAdapter {
        private String gameTypes[];
        private Context mContext;

        public ListGameType(String[] gameTypes, Context gameContext) {
            this.gameTypes = gameTypes;
            this.mContext = gameContext;
        }


        public int getCount() {
            return gameTypes.length;
        }


        public Object getItem(int position) {
            // Returns null; the dialog callbacks above read the arrays by index and never use the
            // item.
            return null;
        }


        public long getItemId(int position) {
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            // Inflates a new row on every call without reusing convertView and sets its text from
            // gameTypes[position].
            View view = LayoutInflater.from(mContext).inflate(R.layout.item_listview_gametype, null);
            TextView textView = (TextView) view.findViewById(R.id.txtv_gametype);
            textView.setText(gameTypes[position]);
            return view;
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking pairs this onResume call with the onPause call below.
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
        MyLog.e(TAG + "onstop==");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        MyLog.e(TAG + "onDestroy");
        // Crop cleanup runs on destroy; the success paths call finish only after the last upload
        // response, so no request is still reading these files by then.
        FileUtils.deleteFileCropAll();
    }
}
