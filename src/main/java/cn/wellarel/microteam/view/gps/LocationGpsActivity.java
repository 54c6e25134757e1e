/*
 * Lets the user pick a place on a Baidu map and sends it back to the caller. Location fixes centre
 * the map once and record the city. Each map move that ends while flag is not 1 reverse-geocodes
 * the centre and searches the city for POIs. Both searches fill poiInfosAll, which is sorted by
 * distance and shown through mHandler. flag marks whether the last move came from a finger (0) or
 * from a list tap or search result (1). Confirm returns the map centre plus one entry, using
 * result code 5.
 */
package cn.wellarel.microteam.view.gps;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.permission.Acp;
import cn.wellarel.microteam.utils.permission.AcpListener;
import cn.wellarel.microteam.utils.permission.AcpOptions;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * place search
 */
public class LocationGpsActivity extends MTProgressDialogActivity implements View.OnClickListener, BaiduMap.OnMapTouchListener, BDLocationListener, BaiduMap.OnMapStatusChangeListener, AdapterView.OnItemClickListener {

    private static final int accuracyCircleFillColor = 0xAAFFFF88;
    private static final int accuracyCircleStrokeColor = 0xAA00FF00;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.main_bdmap)
    MapView mainBdmap;
    @Bind(R.id.main_top_RL)
    RelativeLayout mainTopRL;
    @Bind(R.id.tip_txtv)
    TextView tipTxtv;
    @Bind(R.id.main_pois)
    ListView mainPois;
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.search_imgv)
    ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)
    TextView fkeywordEdittext;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fsearch_text)
    Button fsearchText;

    /**
     * Copied from the first location fix. The value 1 switches searchPoi to its literal keyword;
     * any other value, including the default 0 before a fix, uses the string resource.
     */
    private int locationWhere;
    BaiduMap mBaiduMap;
    private Context mContext;
    private PoiAdapter poiAdapter;
    private TextView tip_txtv;
    private TextView tip_txtv_nodata;
    /**
     * Shared result list, filled by the reverse geocode, the POI search and onActivityResult. The
     * adapter, the click handlers and the handler all read this same list object, so it is cleared
     * and refilled, never replaced.
     */
    private List<PoiInfo> poiInfosAll;
    public MyLocationListenner myListener = new MyLocationListenner();
    MapView mMapView;
    /**
     * 0 means the last map move came from a touch, so finishing the move reloads results. 1 means
     * the move came from a list tap or a returned search result, so the list is kept and mPosition
     * marks the chosen entry.
     */
    int flag = 0;
    /**
     * Null until the first location fix. While it is null, searchPoi only shows a toast and runs
     * no search.
     */
    private String city;
    private String attribute;
    private int mPosition;
    private LatLng locationLatLng;

    /**
     * 定位相关
     */
    LocationClient mLocClient;
    boolean isFirstLoc = true;// 是否首次定位
    private GeoCoder geoCoder;
    private PoiSearch mPoiSearch;
    private ListView poisLL;
    private RelativeLayout topRL;
    private EditText searchAddress;
    private ListView searchPois;

    /**
     * Runs on the main thread after a POI search has sorted the list. It creates the adapter for
     * the first time here, so every earlier notifyDataSetChanged call on a null poiAdapter is
     * skipped. The adapter also receives the current map centre.
     */
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (mBaiduMap.getMapStatus() != null) {
                tip_txtv.setVisibility(View.GONE);//隐藏输入结果的提示
                if (poiInfosAll.size() == 0) {//当列表的长度为0的时候显示没有结果
                    tip_txtv_nodata.setVisibility(View.VISIBLE);//显示没有数据
                } else {
                    poiAdapter = new PoiAdapter(mContext, poiInfosAll, mBaiduMap.getMapStatus().target);
                    poisLL.setAdapter(poiAdapter);
                }
            }
        }
    };
    RadioGroup.OnCheckedChangeListener radioButtonListener;
    Button requestLocButton;
    BitmapDescriptor mCurrentMarker;
    private MyLocationConfiguration.LocationMode mCurrentMode;

    /**
     * Has empty callbacks. onCreate registers the activity itself with the location client, not
     * this instance, so fixes go to the outer onReceiveLocation.
     */
    public class MyLocationListenner implements BDLocationListener {

        @Override
        public void onReceiveLocation(BDLocation location) {

        }

        public void onReceivePoi(BDLocation poiLocation) {
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location);
        ButterKnife.bind(this);
        mContext = this;
        poiInfosAll = new ArrayList<PoiInfo>();
        poisLL = (ListView) findViewById(R.id.main_pois);
        tip_txtv = (TextView) findViewById(R.id.tip_txtv);
        tip_txtv_nodata = (TextView) findViewById(R.id.tip_txtv_nodata);
        poisLL.setOnItemClickListener(this);

        topRL = (RelativeLayout) findViewById(R.id.main_top_RL);

        fcityText.setVisibility(View.GONE);
        rlSearch.setOnClickListener(this);
        titleButtonButton.setText(getString(R.string.wellarel_view_text_confirm));
        titleButtonButton.setOnClickListener(this);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mMapView = (MapView) findViewById(R.id.main_bdmap);
        mBaiduMap = mMapView.getMap();
        mBaiduMap.setMyLocationEnabled(true);
        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        mBaiduMap.setOnMapTouchListener(this);
        mBaiduMap.setOnMapStatusChangeListener(this);
        // Zoom 15 matches the zoom used when centring on the first fix and on selected places, so
        // the view scale stays constant.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(15).build()));
        //定位参数
        LocationClientOption option = new LocationClientOption();
        option.setIsNeedAddress(true);
        option.setOpenGps(true);
        option.setCoorType("bd09ll");
        // Asks for a fix every 5000 ms in bd09ll coordinates with the address filled in. The
        // address is needed because getCity is read from the first fix.
        option.setScanSpan(5000);
        mLocClient.setLocOption(option);
        mLocClient.start();
        //根据来源设置提示和标题
        attribute = getIntent().getExtras().getString("attribute");
        if (attribute.equals("Agency")) {
            fkeywordEdittext.setHint(getString(R.string.wellarel_view_text_organization_location));
            titleButtonName.setText(getString(R.string.wellarel_view_text_search_address));
        } else if (attribute.equals("Ground")) {
            fkeywordEdittext.setHint(getString(R.string.wellarel_view_text_site_location));
            titleButtonName.setText(getString(R.string.wellarel_view_text_search_site));
        }
        // 申请定位权限
        Acp.getInstance(this).request(new AcpOptions.Builder().setPermissions(Manifest.permission.ACCESS_FINE_LOCATION).build(), new AcpListener() {
            @Override
            public void onGranted() {
                // 所有申请的权限都已通过
            }

            @Override
            public void onDenied(List<String> permissions) {
                // 权限申请被拒绝
                finish();
            }
        });
    }

    /**
     *  ListView子项的监听事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // flag is set before the map animates, so the onMapStatusChangeFinish that follows keeps
        // the current list instead of reloading it around the new centre.
        flag = 1;
        if (poiInfosAll.size() != 0) {
            mPosition = position;
            PoiInfo poiInfo = poiInfosAll.get(position);
            MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(poiInfo.location, 15);
            mBaiduMap.animateMapStatus(msu);
            // Highlights the tapped row. position also becomes mPosition, which confirm uses to
            // choose the name and address.
            poiAdapter.setSeclection(position);
            poiAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 地图状态改变开始
     * @param mapStatus 地图状态改变开始时的地图状态
     */
    @Override
    public void onMapStatusChangeStart(MapStatus mapStatus) {

    }

    /**
     * 地图状态变化中
     * @param mapStatus 当前地图状态
     */
    @Override
    public void onMapStatusChange(MapStatus mapStatus) {

    }

    /**
     * 地图状态改变结束
     * @param mapStatus 地图状态改变结束后的地图状态
     */
    @Override
    public void onMapStatusChangeFinish(MapStatus mapStatus) {
        Log.i("syso","开始");
        // Reloads only after user-driven moves. For example, dragging sets flag to 0 in onTouch,
        // so the reload runs; tapping a row sets flag to 1, so its animation is ignored.
        if (flag != 1) {
            Log.i("syso","进行");
            poiInfosAll.clear();
            if (poiAdapter != null) {
                poiAdapter.notifyDataSetChanged();
            }
            tip_txtv.setVisibility(View.VISIBLE);
            tip_txtv_nodata.setVisibility(View.GONE);
            LatLng cenpt = mapStatus.target;//获取中心点
            // Destroys the previous GeoCoder before making a new one, so at most one reverse
            // geocode is pending and onDestroy has only one instance to release.
            if (geoCoder != null) {
                geoCoder.destroy();
            }
            geoCoder = GeoCoder.newInstance();
            geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(cenpt));
            geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                @Override
                public void onGetGeoCodeResult(GeoCodeResult geoCodeResult) {

                }

                @Override
                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {
                    Log.i("syso","反编码");
                    List<PoiInfo> poiInfos = reverseGeoCodeResult.getPoiList();
                    if (poiInfos != null && poiInfos.size() != 0) {
                        // Only the first nearby POI is used, and it is put at the front of the
                        // list. If the POI search result has already been sorted, it stays first.
                        // If it arrives before that result, the later sort moves it by distance.
                        poiInfosAll.add(0, poiInfos.get(0));
                        if (poiAdapter != null) {
                            tip_txtv.setVisibility(View.GONE);
                            poiAdapter.notifyDataSetChanged();
                        }
                    }
                }
            });
            // Runs alongside the reverse geocode, so results from both reach poiInfosAll in
            // whichever order the callbacks arrive.
            searchPoi(city);
        }
    }

    /**
     * Replaces any earlier PoiSearch, then requests up to 20 results at page index 1 for the
     * keyword in the given city. The result callback appends to poiInfosAll, sorts, and signals
     * mHandler to show the list.
     */
    private void searchPoi(String city) {
        // POI检索对象
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        mPoiSearch = PoiSearch.newInstance();
        //在城市内POI检索
        PoiCitySearchOption citySearchOption = new PoiCitySearchOption();
        if (locationWhere == 1) {
            citySearchOption.keyword("足球场");
        } else {
            citySearchOption.keyword(getString(R.string.wellarel_view_text_football_pitch));
        }
        // A null city means no fix has arrived yet. In that case only the toast appears and the
        // tip stays visible.
        if (city == null) {
            Toast.makeText(mContext, getString(R.string.wellarel_view_text_open_gps), Toast.LENGTH_SHORT).show();
        } else {
            citySearchOption.city(city);
            citySearchOption.pageCapacity(20);
            citySearchOption.pageNum(1);
            mPoiSearch.searchInCity(citySearchOption);
            mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
                @Override
                public void onGetPoiResult(PoiResult poiResult) {
                    List<PoiInfo> poiInfos = poiResult.getAllPoi();
                    // A null POI list is treated as empty, so the sort and the handler still run.
                    // The handler then shows the no-data text if nothing else was added.
                    if (poiInfos == null) {
                        poiInfos = new ArrayList<PoiInfo>();
                    }
                    poiInfosAll.addAll(poiInfos);
                    if (poiAdapter != null) {
                        poiAdapter.notifyDataSetChanged();
                    }
                    Log.i("syso","走了");
                    // Sorts nearest first from the map centre at the time the result arrives, with
                    // distances truncated to whole metres. For example, lhs at 1200.7 m and rhs at
                    // 350.2 m give 1200 − 350 = 850, which is positive, so rhs comes first.
                    Collections.sort(poiInfosAll, new Comparator<PoiInfo>() {
                        @Override
                        public int compare(PoiInfo lhs, PoiInfo rhs) {
                            if (mBaiduMap.getMapStatus() != null) {
                                return (int) DistanceUtil.getDistance(mBaiduMap.getMapStatus().target, lhs.location) - (int) DistanceUtil.getDistance(mBaiduMap.getMapStatus().target, rhs.location);
                            }
                            return 0;
                        }
                    });
                    mHandler.sendEmptyMessage(1);
                }
                @Override
                public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {

                }
                @Override
                public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

                }
            });
        }
    }

    /**
     * 定位SDK监听函数
     */
    @Override
    public void onReceiveLocation(BDLocation location) {
        // map view 销毁后，不在处理新接收的位置
        if (location == null || mMapView == null)
            return;

        MyLocationData locData = new MyLocationData.Builder()
                .accuracy(location.getRadius())
                .direction(100)
                .latitude(location.getLatitude())
                .longitude(location.getLongitude())
                .build();
        mBaiduMap.setMyLocationData(locData);
        // Only the first fix moves the camera and records the city, locationWhere and coordinates.
        // Later fixes every 5 s update just the blue location dot, so they do not pull the map
        // away from where the user dragged it.
        if (isFirstLoc) {
            isFirstLoc = false;
            LatLng ll = new LatLng(location.getLatitude(),
                    location.getLongitude());
            MapStatus.Builder builder = new MapStatus.Builder();
            builder.target(ll).zoom(15.0f);
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
            locationLatLng = new LatLng(location.getLatitude(), location.getLongitude());
            city = location.getCity();
            locationWhere = location.getLocationWhere();
        }
    }

    @Override
    public void onTouch(MotionEvent motionEvent) {
        // Any touch marks the next move as user-driven, which undoes a flag of 1 left by a row tap
        // or a search result.
        flag = 0;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search://跳转到MTSearchGroundActivity
                Intent intent = new Intent(mContext, MTSearchGroundActivity.class);
                intent.putExtra("city", city);
                intent.putExtra("attribute", attribute);
                // Request code 1 is matched in onActivityResult together with result code 10.
                startActivityForResult(intent, 1);
                break;
            case R.id.fcity_text:
                if (flag == 0) {
                    Toast.makeText(mContext, poiInfosAll.get(0).name, Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mContext, poiInfosAll.get(mPosition).name, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.title_button_button://点击地图选点的确定
                // Confirm needs at least one entry; otherwise it shows a hint and stays open.
                if (poiInfosAll.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_view_text_just_search));
                } else {
                    Intent intent1 = new Intent();
                    // The returned coordinates are the current map centre as strings, not the
                    // chosen POI's location. After a row tap, the map centres on that POI, so the
                    // two usually match.
                    intent1.putExtra("latitude", "" + mainBdmap.getMap().getMapStatus().target.latitude);
                    intent1.putExtra("longitude", "" + mainBdmap.getMap().getMapStatus().target.longitude);
                    // flag 0 uses the first entry, which is nearest to the centre or the geocoded
                    // place. flag 1 uses mPosition, from a tapped row or 0 after a search result.
                    if (flag == 0) {
                        intent1.putExtra("addr", poiInfosAll.get(0).address);
                        intent1.putExtra("name", poiInfosAll.get(0).name);
                    } else {
                        intent1.putExtra("addr", poiInfosAll.get(mPosition).address);
                        intent1.putExtra("name", poiInfosAll.get(mPosition).name);
                    }
                    setResult(5, intent1);
                    finish();
                }
                break;
        }
    }

    @Override
    protected void onPause() {
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Stops location updates before the map view is destroyed and set to null. Any fix still
        // delivered then returns early in onReceiveLocation.
        mLocClient.stop();
        mBaiduMap.setMyLocationEnabled(false);
        mMapView.onDestroy();
        mMapView = null;
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * 返回后的情况
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Accepts only a result from the search screen (request 1) that returned code 10. Other
        // results leave the map and the list unchanged.
        if (requestCode == 1 && resultCode == 10) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                PoiInfo poiInfo = (PoiInfo) extras.getParcelable("poiInfo");
                // flag is set before animating, so the move to the chosen place does not trigger a
                // reload that would clear it. mPosition 0 points confirm at the chosen place,
                // which is added at the front below.
                flag = 1;
                mPosition = 0;
                if (poiInfo != null) {
                    MapStatusUpdate msu = MapStatusUpdateFactory.newLatLngZoom(poiInfo.location, 15);
                    mBaiduMap.animateMapStatus(msu);
                    poiInfosAll.clear();
                    if (poiAdapter != null) {
                        poiAdapter.notifyDataSetChanged();
                    }
                    tip_txtv.setVisibility(View.VISIBLE);
                    tip_txtv_nodata.setVisibility(View.GONE);
                    poiInfosAll.add(0, poiInfo);
                    if (poiAdapter != null) {
                        poiAdapter.notifyDataSetChanged();
                    }
                    // Searches in the chosen place's own city. The results are appended after the
                    // chosen place and then the whole list is sorted by distance from the map
                    // centre.
                    searchPoi(poiInfo.city);
                }
            }
        }
    }
}
