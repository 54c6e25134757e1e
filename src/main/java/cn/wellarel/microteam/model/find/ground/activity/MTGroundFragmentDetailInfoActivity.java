/*
 * Shows a ground's detail screen. The ground id, type and origin passed in the starting intent
 * choose which request is sent, and the first record of the reply fills the views. onCreate binds
 * the title views and initView looks up the rest. initData then builds the request URL and calls
 * getTaskGroundDetail, which checks the result code before handing the data to parseJsonData and
 * then to showInfo. The coordinates that showInfo keeps are what the map row's click passes on,
 * and the stored origin decides whether the discount rows are shown.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.bean.GroundsDetailBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForObject;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.ResponseCallback;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：球场详情
 */
public class MTGroundFragmentDetailInfoActivity extends MTProgressDialogActivity implements View.OnClickListener {
    private static final String TAG = "MTGroundDetailInfo";
    @Bind(R.id.title_back_add_name)
    TextView titleAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout title_back_addlay;
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBack;

    private TitlePopup titlePopup;

    private Context mContext;
    /**
     * Points at the most recently created instance. onDestroy clears it only while it still refers
     * to the instance being destroyed.
     */
    public static MTGroundFragmentDetailInfoActivity instance;

    private RelativeLayout titleButton;
    /**
     * The last bean parsed from a reply; only parseJsonData sets it.
     */
    private GroundsDetailBean groundsDetailBean;

    private ImageView star_img1;
    private ImageView star_img2;
    private ImageView star_img3;
    private ImageView star_img4;
    private ImageView star_img5;
    private TextView ground_name;
    private TextView ground_creditspoints;
    private TextView ground_place;
    private TextView ground_address;
    private TextView ground_size;
    private TextView ground_charge;
    private TextView ground_materialtype;
    private TextView ground_opentime;
    private TextView ground_tel;
    private TextView ground_contact;
    private ImageView ground_image;
    private ImageView ground_type_img;

    private ImageView ground_img1;
    private ImageView ground_img2;
    private ImageView ground_img3;
    /**
     * The origin extra read in initData. "favourGround" shows the discount rows and their text,
     * and showInfo checks for "aMyGround".
     */
    private String where;
    private GroundsDetailBean objectGround;
    private int screenWidth;
    private RelativeLayout favorTypeLay;
    private RelativeLayout favorTimeLay;
    private RelativeLayout favorExplainLay;
    private TextView ground_favourType;
    private TextView ground_favourTime;
    private TextView ground_favourExplain;
    private RelativeLayout ground_maploc;
    /**
     * Latitude and longitude strings set by showInfo. Both stay null until a reply is shown, so
     * the map row does nothing before then.
     */
    private String slat;
    private String slon;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The no-title feature has to be requested before setContentView adds content, or the
        // window rejects it.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtground_detailonfo);
        // Binding has to follow setContentView so that the annotated views exist. initView uses
        // them, and initData after it relies on the discount rows that initView finds.
        ButterKnife.bind(this);

        mContext = this;
        instance = this;

        objectGround = new GroundsDetailBean();

        initView();
        initData();


    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.e("MTGroundDetailInfoonResume");

    }

    @Override
    protected void onPause() {
        super.onPause();


    }


    private void initView() {

        titleAddName.setText(R.string.wellarel_find_ground_detailinfo);
        title_back_addlay.setOnClickListener(this);
        // The add button starts hidden, and showInfo only hides it again.
        title_back_addlay.setVisibility(View.GONE);
        titleBack.setOnClickListener(this);

        favorTypeLay = (RelativeLayout) findViewById(R.id.ground_detail_favorTypelay);
        favorTimeLay = (RelativeLayout) findViewById(R.id.ground_detail_favorTimelay);
        favorExplainLay = (RelativeLayout) findViewById(R.id.ground_detail_favorExplainlay);

        ground_name = (TextView) findViewById(R.id.ground_detail_head_name);
        ground_favourType = (TextView) findViewById(R.id.ground_detail_favourType);
        ground_favourTime = (TextView) findViewById(R.id.ground_detail_favourTime);
        ground_favourExplain = (TextView) findViewById(R.id.ground_detail_favourExplain);

        ground_image = (ImageView) findViewById(R.id.ground_detail_head_image);
        ground_type_img = (ImageView) findViewById(R.id.ground_detail_head_type);
        star_img1 = (ImageView) findViewById(R.id.ground_detail_star_img1);
        star_img2 = (ImageView) findViewById(R.id.ground_detail_star_img2);
        star_img3 = (ImageView) findViewById(R.id.ground_detail_star_img3);
        star_img4 = (ImageView) findViewById(R.id.ground_detail_star_img4);
        star_img5 = (ImageView) findViewById(R.id.ground_detail_star_img5);
        ground_creditspoints = (TextView) findViewById(R.id.ground_detail_head_points);
        ground_place = (TextView) findViewById(R.id.ground_detail_place);
        ground_address = (TextView) findViewById(R.id.ground_detail_address);
        // The map row is only registered for clicks and not kept in a field; onClick recognises it
        // by its id.
        findViewById(R.id.ground_detail_lay13).setOnClickListener(this);
        ground_maploc = (RelativeLayout) findViewById(R.id.ground_detail_mapsLoc);
        ground_size = (TextView) findViewById(R.id.ground_detail_size);
        ground_charge = (TextView) findViewById(R.id.ground_detail_cost);
        ground_materialtype = (TextView) findViewById(R.id.ground_detail_materialtype);
        ground_opentime = (TextView) findViewById(R.id.ground_detail_opentime);

        ground_img1 = (ImageView) findViewById(R.id.ground_detail_ground_img1);
        ground_img2 = (ImageView) findViewById(R.id.ground_detail_ground_img2);
        ground_img3 = (ImageView) findViewById(R.id.ground_detail_ground_img3);

        ground_tel = (TextView) findViewById(R.id.ground_detail_tel);
        ground_contact = (TextView) findViewById(R.id.ground_detail_owner);

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ground_detail_lay13:
                // Nothing happens while both coordinates are empty, for example before showInfo
                // has run. Otherwise MTGroundSeekActivity receives them as the "lng" and "lat"
                // extras.
                if (TUtil.isNull(slat) && TUtil.isNull(slon)) {

                } else {
                    Intent intent = new Intent(this, MTGroundSeekActivity.class);
                    intent.putExtra("lng", slon);
                    intent.putExtra("lat", slat);
                    startActivity(intent);
                }
                break;
            case R.id.title_back_addlay:
                titlePopup.show(title_back_addlay);
                break;
            case R.id.title_back_add_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Description: 初始化数据
     */
    private void initData() {
        // getExtras returns null when the intent carries no extras; then no request is sent and
        // the views stay empty.
        Bundle bundle = getIntent().getExtras();
        MyLog.i("MTGroundDetailInfoBundle==" + bundle);
        if (bundle != null) {
            // getLong yields 0 when "groundId" is absent.
            long gid = bundle.getLong("groundId");
            String type = bundle.getString("groundType");
            where = bundle.getString("where");
            MyLog.e("MTGroundDetailInfodetail where==" + where);
            // The two branches differ only in the discount rows' visibility and the API template:
            // getDiscountGround for discount entries, getDiscountGroundGid otherwise. Without a
            // ground type no request is made, and without a network only a toast is shown.
            if ("favourGround".equals(where)) {
                favorTypeLay.setVisibility(View.VISIBLE);
                favorTimeLay.setVisibility(View.VISIBLE);
                favorExplainLay.setVisibility(View.VISIBLE);
                if (!TUtil.isNull(type)) {
                    if (NetWorkHelper.isNetworkAvailable(this)) {
                        // The template's placeholders receive the service base, the ground type
                        // and the id, in that order.
                        String url = String.format(API.getDiscountGround(), "http://www.teamapp.example:80/service", type, gid);
                        getTaskGroundDetail(url);
                    } else {
                        TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
                    }
                }
            } else {
                favorTypeLay.setVisibility(View.GONE);
                favorTimeLay.setVisibility(View.GONE);
                favorExplainLay.setVisibility(View.GONE);
                if (!TUtil.isNull(type)) {
                    if (NetWorkHelper.isNetworkAvailable(this)) {
                        String url = String.format(API.getDiscountGroundGid(), "http://www.teamapp.example:80/service", type, gid);
                        getTaskGroundDetail(url);
                    } else {

                        TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
                    }
                }
            }


        }

    }

    private void getTaskGroundDetail(String url) {
        // The dialog is dismissed once the result code is read or fails to parse, on error, and
        // again at the end of showInfo.
        showLoadingProgressDialog();
        String urlString = url;
        MyLog.e("MTGroundDetailInfourl==" + urlString);

        GetDataManagerForObject.getInstance().loadNetData(url, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData body, String index) {
                if (body != null) {
                    // The result field is itself JSON array text, for example [{"code":"0000"}].
                    // Only the "code" of its first object is read, and only "0000" leads to
                    // parsing body.getData().
                    String resCode = body.getResult();
                    MyLog.e("响应DataString=" + body.getData());
                    MyLog.e("响应ResultString=" + body.getResult());
                    if (!TUtil.isNull(resCode)) {
                        try {
                            JSONArray array = new JSONArray(resCode);
                            // An empty result array makes get(0) throw JSONException, which the
                            // catch below turns into a toast.
                            JSONObject resultObj = (JSONObject) array.get(0);
                            String code = resultObj.getString("code");

                            if ("0000".equals(code)) {
                                dismissProgressDialog();
                                // The dialog is dismissed before parsing, so a reply that parses
                                // to nothing leaves no spinner showing.
                                parseJsonData(body.getData());
                            } else {
                                dismissProgressDialog();
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }

                    }
                }
            }

            @Override
            public void onError(String msg) {
                // A failed request shows the same toast as a bad result code.
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            }
        });


    }

    /**
     * Only the first element of the data array is converted by Gson and shown. An empty string or
     * an empty array shows nothing, and malformed JSON is only logged.
     */
    private void parseJsonData(String data) {
        if (!TUtil.isNull(data)) {
            try {
                JSONArray dataArray = new JSONArray(data);
                int jsonlen = dataArray.length();
                if (jsonlen != 0) {
                    JSONObject dataObject = (JSONObject) dataArray.get(0);
                    groundsDetailBean = new Gson().fromJson(dataObject.toString(), GroundsDetailBean.class);
                    showInfo(groundsDetailBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fills every view from one bean. It sets view content and starts Glide loads, so it has to
     * run on the UI thread.
     */
    private void showInfo(GroundsDetailBean result) {

        // The add button is hidden for "aMyGround" or when the current user's id equals the
        // creator's id.
        if ("aMyGround".equals(where)) {
            title_back_addlay.setVisibility(View.GONE);
        } else {
            long createid = result.getCreaterId();
            if (MTMicroteamApplication.getCurrentUser().getUserid() == createid) {
                title_back_addlay.setVisibility(View.GONE);
            }
        }
        if (!TUtil.isNull(result.getGroundHeadimgNeturl())) {
            // Glide.with throws for a destroyed activity, so the load is skipped in that case.
            if (!isDestroyed()) {
                Glide.with(mContext)
                        .load(result.getGroundHeadimgNeturl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8_corner_5)
                        .bitmapTransform(new GlideRoundTransform(mContext))
                        .into(ground_image);
            }


        }
        ground_name.setText(result.getGroundName());

        String gType = result.getGroundsType();
        String gmType = result.getMaterialGroundsType();
        // Material codes map to labels by index: when arrayfMaterialCode[i] equals the material
        // type, entry i of the matching string array is shown. For example, a match at index 2
        // shows ARRAYSFMATERIALTEXT[2]. No match leaves the text unchanged, and only the football
        // branch sets the type icon.
        if ("footballGrounds".equals(gType)) {
            ground_type_img.setImageResource(R.drawable.team_icon_football);
            for (int i = 0; i < Contants.arrayfMaterialCode.length; i++) {
                if (Contants.arrayfMaterialCode[i].equals(gmType)) {
                    ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT)[i]);
                }
            }
        } else if ("basketballGrounds".equals(gType)) {
            for (int i = 0; i < Contants.arraybMaterialCode.length; i++) {
                if (Contants.arraybMaterialCode[i].equals(gmType)) {
                    ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYBMATERIALTEXT)[i]);
                }
            }
        }

        if ("favourGround".equals(where)) {
            // The discount kind comes from the starting intent, not from the reply. Any value
            // other than "specialPrice" or "free", including a missing one, shows the no-discount
            // text.
            String gfType = getIntent().getStringExtra("DiscountType");

            if ("specialPrice".equals(gfType)) {
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salespecialprice));
            } else if ("free".equals(gfType)) {
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salefree));
            } else {
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salesnothing));
            }

            String disountTiem = result.getDiscountPeriod();
            ground_favourTime.setText(disountTiem);
            String dicountExplain = result.getDiscountRemark();
            ground_favourExplain.setText(dicountExplain);
        }


        String pro = result.getProvinceCode();
        String city = result.getCityCode();
        String county = result.getCountyCode();
        MyLog.e("MTGroundDetailInfopro==" + pro + "==city==" + city + "==county==" + county);
        // The place label is resolved from the province, city and county codes together.
        String place = City.getCityNameByCode(this, pro, city, county);
        ground_place.setText(place);
        String location = result.getLocation();
        // An empty location is shown as blank text; charge, opening time, phone and contact below
        // are handled the same way.
        if (TUtil.isNull(location)) {
            ground_address.setText("");
        } else {
            ground_address.setText(location);
        }

        // Stored for onClick, which passes them on to the map screen.
        slat = result.getLatitude();
        slon = result.getLongitude();

        String gsize = result.getGroundsSize();
        // Uses the same index mapping as the materials: a match at arraySizeCode[i] shows entry i
        // of BeGoodAtCompetitionSystem.
        for (int i = 0; i < Contants.arraySizeCode.length; i++) {
            if (Contants.arraySizeCode[i].equals(gsize)) {
                ground_size.setText(getResources().getStringArray(R.array.BeGoodAtCompetitionSystem)[i]);
            }
        }


        String chargeString = result.getCharge();
        if (TUtil.isNull(chargeString)) {
            ground_charge.setText("");
        } else {
            ground_charge.setText(chargeString);
        }

        String otime = result.getOpenTime();
        if (TUtil.isNull(otime)) {
            ground_opentime.setText("");
        } else {
            ground_opentime.setText(otime);
        }

        List<GroundsDetailBean.GroundAlbumBean> albumlen = result.getGroundAlbum();

        if (isDestroyed()) {

        } else {
            // The cases fall through. Three images load into img3, img2 and img1, two load into
            // img2 and img1, and one loads into img1. Any other count loads none.
            switch (albumlen.size()) {
                case 3:
                    Glide.with(this)
                            .load(albumlen.get(2).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8_corner_5)
                            .into(ground_img3);
                case 2:
                    Glide.with(this)
                            .load(albumlen.get(1).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8_corner_5)
                            .into(ground_img2);
                    Glide.with(this)
                            .load(albumlen.get(0).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8_corner_5)
                            .into(ground_img1);
                    break;
                case 1:
                    Glide.with(this)
                            .load(albumlen.get(0).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.bg_d8_corner_5)
                            .into(ground_img1);
                    break;
            }

        }


        String telsString = result.getTelephone();
        if (TUtil.isNull(telsString)) {
            ground_tel.setText("");
        } else {
            ground_tel.setText(telsString);
        }

        String cString = result.getContact();
        if (TUtil.isNull(cString)) {
            ground_contact.setText("");
        } else {
            ground_contact.setText(cString);
        }

        // The last dismissal, made after all views are filled.
        dismissProgressDialog();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        MyLog.e("MTGroundDetailInfo===onDestroy===");
        // Clearing only while the field still refers to this activity keeps a newer instance,
        // created before this one was destroyed, in place.
        if (instance == this) {
            instance = null;
        }

    }

}
