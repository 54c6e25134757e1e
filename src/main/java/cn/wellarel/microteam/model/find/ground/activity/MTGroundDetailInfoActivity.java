/*
 * Shows one sports ground's details, fetched from the server by the id and type in the launching
 * intent. onCreate binds and looks up the views, then initData builds a request URL (a discount
 * variant when where is "favourGround") and getTaskGroundDetail loads it. A "0000" status leads to
 * parseJsonData, which maps the first array element with Gson into groundsDetailBean and hands it
 * to showInfo to fill the views. The title-bar menu, made visible for the ground's creator or the
 * "aMyGround" entry, opens the add-discount or edit screen, and any return from those reloads
 * everything. The coordinates that showInfo stores feed the map row.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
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
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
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
import com.umeng.analytics.MobclickAgent;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球场详情
 *
 */

public class MTGroundDetailInfoActivity extends MTProgressDialogActivity implements
        View.OnClickListener {

    /**
     * Title-bar views injected by the view binder during ButterKnife.bind; they are
     * package-private so that binder can assign them.
     */
    @Bind(R.id.title_back_add_name)
    TextView titleAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout title_back_addlay;
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBack;

    /**
     * Set to this activity in onCreate and used as the context for toasts, Glide and the network
     * callbacks.
     */
    private Context mContext;

    private GroundsDetailBean objectGround;

    private TextView ground_name, ground_address, ground_size, ground_charge, ground_opentime,
            ground_tel, ground_contact, ground_place, ground_favourType, ground_favourTime,
            ground_favourExplain;

    private ImageView ground_image, ground_type_img, ground_img1, ground_img2, ground_img3;

    private TextView ground_materialtype, ground_creditspoints;

    private RelativeLayout favorTypeLay, favorTimeLay, favorExplainLay;

    /**
     * Kept as received from the bean; showInfo sets them and onClick passes them unchanged to the
     * map screen.
     */
    private String slat, slon;// 网络获取的球场纬度和经度
    /**
     * Assigned in parseJsonData just before showInfo, which is the only place the menu button is
     * made visible, so the menu entries pass on the detail last loaded.
     */
    private GroundsDetailBean groundsDetailBean;

    /**
     * Read from the "attribute01" extra and forwarded under the same key to the edit screen.
     */
    private int mPosition;
    /**
     * Entry-point tag from the intent: "favourGround" shows the discount rows and uses the
     * discount URL, and "aMyGround" shows the owner menu without an owner check.
     */
    private String where;

    /**
     * Static handle to the live screen; set in onCreate and cleared in onDestroy.
     */
    public static MTGroundDetailInfoActivity instance = null;

    private RelativeLayout ground_maploc, titleButton;// 地图查看

    /**
     * Built in initPopWindow and anchored to the title-bar menu button in onClick.
     */
    private TitlePopup titlePopup;

    /**
     * Positions follow the addAction order in initPopWindow: 0 is the discount entry and 1 the
     * edit entry, so reordering the actions there changes which screen each opens. Both start for
     * a result so that onActivityResult reloads the details on return.
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:// 添加优惠信息
                    Intent saleIntent = new Intent();
                    saleIntent.setClass(MTGroundDetailInfoActivity.this, MTAddGroundSaleInfoActivity.class);
                    saleIntent.putExtra("objectGround", groundsDetailBean);
                    // The discount type is relayed straight from this screen's own intent, not
                    // from the loaded bean.
                    saleIntent.putExtra("DiscountType", getIntent().getStringExtra("DiscountType"));
                    startActivityForResult(saleIntent, 2);
                    break;
                case 1:// 修改详情
                    Intent editIntent = new Intent();
                    editIntent.setClass(MTGroundDetailInfoActivity.this, MTGroundEditActivity.class);
                    editIntent.putExtra("objectGround", groundsDetailBean);
                    editIntent.putExtra("attribute01", mPosition);
                    startActivityForResult(editIntent, 1);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before any content is set, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtground_detailonfo);
        // Binding must follow setContentView so the title-bar ids exist; initView then uses those
        // fields at once.
        ButterKnife.bind(this);
        mContext = this;
        instance = this;
        objectGround = new GroundsDetailBean();
        // initView must run before initData, which toggles the discount rows that initView looks
        // up.
        initView();
        initData();
        initPopWindow();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MyLog.e("MTGroundDetailInfo" + "onResume");
        // MobclickAgent session tracking; onResume here is paired with onPause below.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        titleAddName.setText(R.string.wellarel_find_ground_detailinfo);
        title_back_addlay.setOnClickListener(this);
        // The menu button starts hidden; only showInfo can reveal it.
        title_back_addlay.setVisibility(View.GONE);
        titleBack.setOnClickListener(this);

        favorTypeLay = (RelativeLayout) findViewById(R.id.ground_detail_favorTypelay);
        favorTimeLay = (RelativeLayout) findViewById(R.id.ground_detail_favorTimelay);
        favorExplainLay = (RelativeLayout) findViewById(R.id.ground_detail_favorExplainlay);

        ground_name = (TextView) findViewById(R.id.ground_detail_head_name);// 名称
        ground_favourType = (TextView) findViewById(R.id.ground_detail_favourType);// 优惠类型
        ground_favourTime = (TextView) findViewById(R.id.ground_detail_favourTime);//优惠时间
        ground_favourExplain = (TextView) findViewById(R.id.ground_detail_favourExplain);//优惠说明

        ground_image = (ImageView) findViewById(R.id.ground_detail_head_image);// 球场图片
        ground_type_img = (ImageView) findViewById(R.id.ground_detail_head_type);
        ground_creditspoints = (TextView) findViewById(R.id.ground_detail_head_points);
        ground_place = (TextView) findViewById(R.id.ground_detail_place);// 场馆位置城市
        ground_address = (TextView) findViewById(R.id.ground_detail_address);// 场馆详细地址
        // This row, not ground_maploc, is the click target for the map; onClick routes it to
        // MTGroundSeekActivity.
        findViewById(R.id.ground_detail_lay13).setOnClickListener(this);
        ground_maploc = (RelativeLayout) findViewById(R.id.ground_detail_mapsLoc);// 详细地址地图
        ground_size = (TextView) findViewById(R.id.ground_detail_size);// 球场相关信息大小材料
        ground_charge = (TextView) findViewById(R.id.ground_detail_cost);// 费用
        ground_materialtype = (TextView) findViewById(R.id.ground_detail_materialtype);//材料类别
        ground_opentime = (TextView) findViewById(R.id.ground_detail_opentime);// 开放时间
        ground_img1 = (ImageView) findViewById(R.id.ground_detail_ground_img1);
        ground_img2 = (ImageView) findViewById(R.id.ground_detail_ground_img2);
        ground_img3 = (ImageView) findViewById(R.id.ground_detail_ground_img3);
        ground_tel = (TextView) findViewById(R.id.ground_detail_tel);// 电话
        ground_contact = (TextView) findViewById(R.id.ground_detail_owner);// 联系人
    }

    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        // Added first, so it arrives as position 0 in onItemClick.
        titlePopup.addAction(new ActionItem(this,
                R.string.wellarel_find_publish_ground_favorable, R.drawable.icon_on_sale_ground));
        // Added second, so it arrives as position 1 in onItemClick.
        titlePopup.addAction(new ActionItem(this,
                R.string.wellarel_find_modified_gournd_info, R.drawable.icon_edit_ground));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads whatever the request or result code, even when the child screen was cancelled,
        // by rereading the same intent extras and sending a fresh request.
        initData();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_addlay:
                titlePopup.show(title_back_addlay);
                break;

            case R.id.title_back_add_back:
                finish();
                break;
            case R.id.ground_detail_lay13:
                // The toast appears only when both coordinates are empty; if either one is present
                // the map screen is opened.
                if (TUtil.isNull(slat) && TUtil.isNull(slon)) {
                    TUtil.showToast(mContext, "缺失经纬度信息,无法进行定位");
                } else {
                    Intent seekIntent = new Intent(this, MTGroundSeekActivity.class);
                    // Longitude travels under "lng" and latitude under "lat".
                    seekIntent.putExtra("lng", slon);
                    seekIntent.putExtra("lat", slat);
                    startActivity(seekIntent);
                }
                break;
        }
    }

    private void initData() {
        // Extras are reread on every call, so a reload after onActivityResult asks for the same
        // ground id and type as the first load.
        Bundle bundle = getIntent().getExtras();
        MyLog.i("MTGroundDetailInfo" + "Bundle==" + bundle);
        if (bundle != null) {
            // Bundle.getLong gives 0 when "groundId" is absent.
            long gid = bundle.getLong("groundId");
            String type = bundle.getString("groundType");
            where = bundle.getString("where");
            mPosition = bundle.getInt("attribute01");
            MyLog.e("MTGroundDetailInfo" + "detail where==" + where);
            // Discount entry: the three discount rows are shown and the discount URL template is
            // used; the other branch hides them and uses the plain template.
            if ("favourGround".equals(where)) {// 需要显示优惠相关信息
                favorTypeLay.setVisibility(View.VISIBLE);
                favorTimeLay.setVisibility(View.VISIBLE);
                favorExplainLay.setVisibility(View.VISIBLE);
                // With no ground type, no request is made and the views keep whatever they show.
                if (!TUtil.isNull(type)) {
                    if (NetWorkHelper.isNetworkAvailable(MTGroundDetailInfoActivity.this)) {
                        // The API template receives the fixed service base, the ground type and
                        // the id, in that order.
                        String url = String.format(API.getDiscountGround(), "http://www.app-host.example:80/service", type, gid);
                        getTaskGroundDetail(url);
                    } else {
                        TUtil.showToast(MTGroundDetailInfoActivity.this,
                                getString(R.string.wellarel_find_networkhint));
                    }
                }
            } else {
                favorTypeLay.setVisibility(View.GONE);
                favorTimeLay.setVisibility(View.GONE);
                favorExplainLay.setVisibility(View.GONE);
                if (!TUtil.isNull(type)) {
                    if (NetWorkHelper.isNetworkAvailable(MTGroundDetailInfoActivity.this)) {
                        String url = String.format(API.getDiscountGroundGid(), "http://www.app-host.example:80/service", type, gid);
                        getTaskGroundDetail(url);
                    } else {
                        TUtil.showToast(MTGroundDetailInfoActivity.this,
                                getString(R.string.wellarel_find_networkhint));
                    }
                }
            }
        }
    }

    private void getTaskGroundDetail(String url) {
        // Dismissed when the request finishes, here or at the end of showInfo.
        showLoadingProgressDialog();
        MyLog.e("MTGroundDetailInfo" + "url==" + url);
        // onError closes the dialog and shows the load-failure toast; onSuccess decides by the
        // status code inside the response.
        GetDataManagerForObject.getInstance().loadNetData(url, new ResponseCallback() {
            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_find_load_fail));
            }

            @Override
            public void onSuccess(BaseResponseData body, String index) {
                if (body != null) {
                    // The status lives in getResult as a JSON array whose first object carries
                    // "code", and the payload is a separate string in getData. For example a
                    // result of [{"code":"0000"}] passes the check and the data string is parsed.
                    String resCode = body.getResult();
                    MyLog.e("响应DataString=" + body.getData());
                    MyLog.e("响应ResultString=" + body.getResult());
                    if (!TUtil.isNull(resCode)) {
                        try {
                            JSONArray jsonArray;
                            jsonArray = new JSONArray(resCode);
                            // An empty status array makes get throw JSONException, which lands in
                            // the catch below and shows the failure toast.
                            JSONObject object = (JSONObject)jsonArray.get(0);
                            String code = object.getString("code");
                            // Any code other than "0000" shows the load failure toast.
                            if ("0000".equals(code)) {
                                dismissProgressDialog();
                                parseJsonData(body.getData());
                            } else {
                                dismissProgressDialog();
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_load_fail));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            dismissProgressDialog();
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_load_fail));
                        }
                    }
                }
            }
        });
    }

    /**
     * The data is expected to be a JSON array. Only its first element is mapped; an empty array
     * leaves the screen as it was, and malformed text is only logged.
     */
    private void parseJsonData(String data) {
        if (!TUtil.isNull(data)) {
            JSONArray jsonArray;
            JSONObject json;
            try {
                jsonArray = new JSONArray(data);
                int jsonlen = jsonArray.length();
                if (jsonlen != 0) {
                    json = (JSONObject)jsonArray.get(0);
                    // The element is turned back into text so Gson can map it. It replaces
                    // groundsDetailBean before showInfo runs, so the bean the menu passes on
                    // matches what is on screen.
                    groundsDetailBean = new Gson().fromJson(json.toString(), GroundsDetailBean.class);
                    showInfo(groundsDetailBean);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 显示球场详情
     */
    private void showInfo(GroundsDetailBean result) {
        // The button is only ever made visible here, never hidden again, so it stays shown across
        // reloads. Non-owners on other entries keep it hidden.
        if ("aMyGround".equals(where)) {
            title_back_addlay.setVisibility(View.VISIBLE);
        } else {
            long createid = result.getCreaterId();
            if (MTMicroteamApplication.getCurrentUser().getUserid() == createid) {
                title_back_addlay.setVisibility(View.VISIBLE);
            }
        }
        // isDestroyed guards Glide, which rejects loads for a destroyed activity; the network
        // callback can arrive after the user has left.
        if (!TUtil.isNull(result.getGroundHeadimgNeturl()) && ! isDestroyed()) {
            Glide.with(mContext)
                    .load(result.getGroundHeadimgNeturl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.bg_d8_corner_5)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(ground_image);
        }
        ground_name.setText(result.getGroundName());
        String gType = result.getGroundsType();
        String gmType = result.getMaterialGroundsType();
        // Material text is picked by index: position i in the Contants code array selects element
        // i of the matching string-array resource, so the two must keep the same length and order.
        // For example, if gmType equals arrayfMaterialCode[2], the third ARRAYSFMATERIALTEXT entry
        // is shown. With no match the previous text stays.
        if ("footballGrounds".equals(gType)) {// 足球场地分类显示

            ground_type_img.setImageResource(R.drawable.team_icon_football);
            for (int i=0;i<Contants.arrayfMaterialCode.length;i++){
                if (Contants.arrayfMaterialCode[i].equals(gmType)){
                    ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYSFMATERIALTEXT)[i]);
                }
            }
        } else if ("basketballGrounds".equals(gType)) {// 篮球场地分类显示
            // Only the football branch sets a type icon; basketball keeps whatever the layout
            // provides.
            for (int i=0;i<Contants.arraybMaterialCode.length;i++){
                if (Contants.arraybMaterialCode[i].equals(gmType)){
                    ground_materialtype.setText(getResources().getStringArray(R.array.ARRAYBMATERIALTEXT)[i]);
                }
            }
        }

        if("favourGround".equals(where)){
            // Read from the launching intent rather than the bean. Any value other than
            // "specialPrice" or "free" shows the no-discount string.
            String gfType = getIntent().getStringExtra("DiscountType");
            if("specialPrice".equals(gfType))
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salespecialprice));
            else if("free".equals(gfType))
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salefree));
            else
                ground_favourType.setText(getString(R.string.wellarel_find_ground_salesnothing));

            String disountTiem = result.getDiscountPeriod();
            ground_favourTime.setText(disountTiem);

            String dicountExplain = result.getDiscountRemark();
            ground_favourExplain.setText(dicountExplain);
        }
        String pro = result.getProvinceCode();
        String city = result.getCityCode();
        String county = result.getCountyCode();
        MyLog.e("MTGroundDetailInfo" + "pro==" + pro + "==city==" + city + "==county==" + county);
        // Resolves the province, city and county codes to one display name.
        String place = City.getCityNameByCode(this, pro, city, county);
        ground_place.setText(place);

        String location = result.getLocation();
        // Empty values are written as "" so a reload replaces any earlier text; the same pattern
        // is used for charge, open time, telephone and contact below.
        if (TUtil.isNull(location)) {
            ground_address.setText("");
        } else {
            ground_address.setText(location);
        }
        // Stored for the map row in onClick and not displayed.
        slat = result.getLatitude();
        slon = result.getLongitude();
        String gsize=result.getGroundsSize();
        // Same index pairing as the material lookup: if gsize equals arraySizeCode[i], the i-th
        // BeGoodAtCompetitionSystem entry is shown.
        for (int i=0;i<Contants.arraySizeCode.length;i++){
            if(Contants.arraySizeCode[i].equals(gsize)){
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
        // Up to three album pictures fill the three slots in list order: item 0 goes to img1, 1 to
        // img2 and 2 to img3. An empty album or one with more than three items matches no case, so
        // nothing is loaded.
        List<GroundsDetailBean.GroundAlbumBean> albumlen = result.getGroundAlbum();
        if ( ! isDestroyed()) {
            switch (albumlen.size()) {
                case 1:
                    Glide.with(this).load(albumlen.get(0).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img1);
                    break;
                case 2:
                    Glide.with(this).load(albumlen.get(1).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img2);
                    Glide.with(this).load(albumlen.get(0).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img1);
                    break;
                case 3:
                    Glide.with(this).load(albumlen.get(2).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img3);
                    Glide.with(this).load(albumlen.get(1).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img2);
                    Glide.with(this).load(albumlen.get(0).getAlbumNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.ground_picture_add).into(ground_img1);
                    break;
                default:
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
        // Closes the loading dialog again after the fields are filled; the success path already
        // dismissed it before parsing.
        dismissProgressDialog();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e("MTGroundDetailInfo" + "===onDestroy===");
        // The static handle is cleared only if it still points at this screen, so a newer instance
        // is not cleared when an older one is destroyed.
        if (instance == this) {
            instance = null;
        }
    }

}
