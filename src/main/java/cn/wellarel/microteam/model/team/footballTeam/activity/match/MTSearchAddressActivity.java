/*
 * Lets the user pick a place for a match. A keyword search against Baidu's POI service in one city
 * fills a list; tapping a result, or confirming the typed text, returns the address and
 * coordinates to the caller and closes the screen. A Baidu LocationClient runs from onCreate to
 * onDestroy, and its fixes supply the current position for typed addresses and the city when none
 * was passed. poiInfos holds the results and poiNames their display strings at the same indices,
 * so a list position selects the matching PoiInfo.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索地址: searches places in the given city ("cityName"). A picked place, or the typed address
 * at the current position, goes back with result code 5 as addr, mAddress, name, latitude and
 * longitude.
 */
public class MTSearchAddressActivity extends MTProgressDialogActivity implements BDLocationListener {

    private TextView fcityText;
    private EditText fkeywordEdittext;
    private ListView listSearch;
    private TextView tipTxtvNodata;

    private String mCity;
    private List<PoiInfo> poiInfos = new ArrayList<PoiInfo>();
    private List<String> poiNames = new ArrayList<String>();
    private ArrayAdapter<String> poiAdapter;
    private LocationClient mLocClient;
    private PoiSearch mPoiSearch;
    /** 当前位置, used for a typed address */
    private BDLocation mLocation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_address);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.wellarel_view_text_search_address);
        findViewById(R.id.title_button_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        Button confirm = (Button) findViewById(R.id.title_button_button);
        confirm.setText(R.string.wellarel_view_text_confirm);
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                confirmTypedAddress();
            }
        });
        fcityText = (TextView) findViewById(R.id.fcity_text);
        fkeywordEdittext = (EditText) findViewById(R.id.fkeyword_edittext);
        listSearch = (ListView) findViewById(R.id.list_search);
        tipTxtvNodata = (TextView) findViewById(R.id.tip_txtv_nodata);

        // May be null when the caller passes no cityName; onReceiveLocation then fills it from the
        // first location fix.
        mCity = getIntent().getStringExtra("cityName");
        fcityText.setText(mCity);

        poiAdapter = new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, poiNames);
        listSearch.setAdapter(poiAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row position indexes poiInfos directly because onGetPoiResult appends to
                // poiInfos and poiNames in the same order.
                PoiInfo poiInfo = poiInfos.get(position);
                // A result without coordinates is still returned, with empty latitude and
                // longitude strings.
                String lat = poiInfo.location == null ? "" : "" + poiInfo.location.latitude;
                String lng = poiInfo.location == null ? "" : "" + poiInfo.location.longitude;
                backWithAddress(poiInfo.address, poiInfo.name, lat, lng);
            }
        });
        findViewById(R.id.btn_search_address).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                search();
            }
        });
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; returning false lets other
                // actions keep their default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    search();
                    return true;
                }
                return false;
            }
        });

        mLocClient = new LocationClient(this);
        mLocClient.registerLocationListener(this);
        // Location fixes arrive later through onReceiveLocation; until the first one, mLocation
        // stays null.
        mLocClient.start();
    }

    @Override
    public void onReceiveLocation(BDLocation location) {
        // A null fix is ignored, so the previous position and city stay.
        if (location == null) {
            return;
        }
        // Every fix replaces the stored position, so a confirmed typed address uses the newest
        // one.
        mLocation = location;
        // No city was passed in: search where the user is.
        if (TUtil.isNull(mCity)) {
            mCity = location.getCity();
            fcityText.setText(mCity);
        }
    }

    private void search() {
        String keyword = fkeywordEdittext.getText().toString().trim();
        // An empty or whitespace-only keyword leaves the list and the tip as they were.
        if (keyword.length() == 0) {
            return;
        }
        tipTxtvNodata.setVisibility(View.GONE);
        // One PoiSearch is created on the first search and reused until onDestroy destroys it.
        if (mPoiSearch == null) {
            mPoiSearch = PoiSearch.newInstance();
        }
        // The listener is replaced on each search, so results are handled by a listener that
        // writes into the current lists.
        mPoiSearch.setOnGetPoiSearchResultListener(new OnGetPoiSearchResultListener() {
            @Override
            public void onGetPoiResult(PoiResult poiResult) {
                poiInfos.clear();
                poiNames.clear();
                // A null result, or a result with no POI list, leaves both lists empty, which
                // shows the no-data tip.
                List<PoiInfo> all = poiResult == null ? null : poiResult.getAllPoi();
                if (all != null) {
                    for (PoiInfo poiInfo : all) {
                        poiInfos.add(poiInfo);
                        poiNames.add(poiInfo.name + "\n" + poiInfo.address);
                    }
                }
                poiAdapter.notifyDataSetChanged();
                if (poiInfos.isEmpty()) {
                    tipTxtvNodata.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onGetPoiDetailResult(PoiDetailResult poiDetailResult) {
            }

            @Override
            public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {
            }
        });
        // Asks for up to 20 results per page, page number 1, in mCity.
        mPoiSearch.searchInCity(new PoiCitySearchOption().city(mCity).keyword(keyword).pageCapacity(20).pageNum(1));
    }

    /**
     * 确定: the typed text is the address, at the current position.
     */
    private void confirmTypedAddress() {
        String keyword = fkeywordEdittext.getText().toString().trim();
        // An empty field shows a hint instead of returning, since the typed text would be both the
        // address and the name.
        if (keyword.length() == 0) {
            TUtil.showToast(this, getString(R.string.wellarel_view_text_just_search));
            return;
        }
        // Before the first location fix, both coordinates go back as empty strings.
        String lat = mLocation == null ? "" : "" + mLocation.getLatitude();
        String lng = mLocation == null ? "" : "" + mLocation.getLongitude();
        backWithAddress(keyword, keyword, lat, lng);
    }

    private void backWithAddress(String addr, String name, String latitude, String longitude) {
        // mAddress joins the address and the name with a space: "No. 1 Road" and "Stadium" give
        // "No. 1 Road Stadium". When TUtil.isNull(name) holds, or the name equals the address as
        // on the typed path, only the address is sent.
        Intent intent = new Intent();
        intent.putExtra("addr", addr);
        intent.putExtra("name", name);
        // the full address shown by the callers' address fields
        intent.putExtra("mAddress", TUtil.isNull(name) || name.equals(addr) ? addr : addr + " " + name);
        intent.putExtra("latitude", latitude);
        intent.putExtra("longitude", longitude);
        // Result code 5 travels with these extras back to the screen that started this one for a
        // result.
        setResult(5, intent);
        finish();
    }

    @Override
    protected void onDestroy() {
        // The location client started in onCreate is stopped here; the PoiSearch exists only if a
        // search ran, hence the null check.
        mLocClient.stop();
        if (mPoiSearch != null) {
            mPoiSearch.destroy();
            mPoiSearch = null;
        }
        super.onDestroy();
    }
}
