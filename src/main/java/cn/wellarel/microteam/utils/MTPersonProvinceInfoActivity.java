/*
 * Lets the user pick a province, a city and a county on three linked wheels, and returns the
 * choice to the calling activity as names and codes. At creation it reads a JSON asset into arrays
 * and maps, choosing the Chinese or English asset by system locale. It then preselects the
 * province, city and county that GPSDate reports. updateCities refills the city wheel from the
 * province wheel and calls updateAreas, which refills the county wheel through showCounty, and
 * onChanged routes each wheel move to these methods. The mCurrent* fields hold the live selection,
 * and onClick packs them into the result intent.
 */
package cn.wellarel.microteam.utils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.provinceview.ProvinceViewOnWheelChangedListener;
import cn.wellarel.microteam.utils.customview.provinceview.ProvinceViewWheelView;
import cn.wellarel.microteam.utils.customview.provinceview.adapter.ProvinceViewArrayWheelAdapter;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 省市区选择
 */

public class MTPersonProvinceInfoActivity extends MTProgressDialogActivity implements View.OnClickListener, ProvinceViewOnWheelChangedListener {

    public static final String TAG = "MTPersonProvinceInfoActivity";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;// 返回按钮
    @Bind(R.id.title_button_name)
    TextView titleButtonName;// 标题
    @Bind(R.id.title_button_button)
    Button titleButtonButton;// 右侧自定义按钮

    /**
     * Set to this in onCreate; used for string resource lookups.
     */
    private Context mContext;
    private ProvinceViewWheelView id_province;// 省级轮播
    private ProvinceViewWheelView id_city;// 城市轮播
    private ProvinceViewWheelView id_county;// 区县轮播
    /**
     * Parallel to provinceCodeDatas: index i in both describes the same province, in asset order.
     * The province wheel shows this array, so a wheel position indexes both.
     */
    private String[] mProvinceDatas;// 省名集合
    private String[] provinceCodeDatas;// 省代码集合
    /**
     * Start as empty strings; updateCities sets the province name, and updateAreas sets the city
     * and county names.
     */
    private String mCurrentProvince = "";// 当前省级名称
    private String mCurrentCity = "";// 当前城市或地级名称
    private String mCurrentAreaName = "";// 区县名称
    /**
     * Codes of the current selection. The province code is the key into mCitysCodeMap, and the
     * city code is the key into mCountyCodeMap.
     */
    private String mCurrentProvinceCode;// 当前省级代码
    private String mCurrentCityCode;// 当前城市或地级代码
    private String mCurrentCountyCode;// 当前区县代码
    /**
     * GPS city and district from GPSDate, used only for the initial preselection.
     */
    private String gpsCity;// gps城市
    private String gpsCounty;// gps的区县
    /**
     * Province wheel position at the last updateCities run, returned as CallbackmP.
     */
    private int CallbackmP = 0;// 返回省条目值
    /**
     * Last county wheel position passed to onChanged. It stays 0 until the county wheel is moved,
     * since updateAreas never sets it.
     */
    private int CallbackmCounty = 0;// 返回区条目值
    /**
     * Keyed by province name. The array lists that province's city names in asset order and is
     * parallel to mCitysCodeMap.get(provinceCode), so index j names and codes the same city.
     */
    private Map<String, String[]> mCitys = new HashMap<String, String[]>();// 省、城市或地级对应表
    private Map<String, String[]> mCitysCodeMap = new HashMap<String, String[]>();// 代码对应表
    /**
     * Keyed by city name, except for the four municipalities. Their entry equal to
     * util_municipal_districts is stored under a, b, c or d, and their entry equal to util_county
     * under a1, b1, c1 or d1. All four are compared with the same two strings, so keying them by
     * name would collide. A city name that repeats elsewhere keeps only the last list parsed.
     */
    private Map<String, String[]> mCountyMap = new HashMap<String, String[]>();// 城市或地级、区县对应表
    /**
     * Keyed by city code; each array is parallel to that city's county name array.
     */
    private Map<String, String[]> mCountyCodeMap = new HashMap<String, String[]>();// 代码对应表

    /**
     * Scratch holders for the last city name parsed, one per municipality and one for all other
     * provinces. The parse reads them back when it chooses the mCountyMap key.
     */
    String mCity1 = null;
    String mCity2 = null;
    String mCity3 = null;
    String mCity4 = null;
    String mCity = null;
    String mCounty = null;
    /**
     * Holds the whole text of the chosen asset between the read step and the parse step.
     */
    private StringBuilder sb;
    /**
     * True when SwitchLanguageUtil reports a Chinese locale. It picks the asset, and decides
     * whether special and municipal names are compared with string resources or with English
     * literals.
     */
    private Boolean isZh;

    /**
     * While false, updateCities tries to place the city wheel on the GPS city. It becomes true
     * after two such passes, or in onResume; after that, province changes select the first city.
     */
    private boolean firstFlag = false;
    /**
     * Same role for the county wheel in updateAreas, where indexCounty counts passes up to four.
     */
    private boolean firstCounty = false;
    /**
     * Pass counters for the two flags above.
     */
    private int index = 0;
    private int indexCounty = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Must run before setContentView, as the platform requires for window features.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_person_info_province);
        // Needs the layout set above; it fills the three @Bind fields through
        // MTPersonProvinceInfoActivity$$ViewBinder.
        ButterKnife.bind(this);

        mContext = this;

        // The wheels are looked up by hand and are usable only from here on.
        id_province = (ProvinceViewWheelView) findViewById(R.id.id_province);
        id_city = (ProvinceViewWheelView) findViewById(R.id.id_city);
        id_county = (ProvinceViewWheelView) findViewById(R.id.id_county);

        // Finishes without setResult, so the caller receives a canceled result with no extras.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonButton.setText(R.string.util_determine);
        titleButtonName.setText(R.string.util_choice_area);
        // The confirm button is handled by onClick, which builds the result.
        titleButtonButton.setOnClickListener(this);

        // Each read method must run before its parse method, because parsing works on the sb that
        // the read fills. Both must finish before the province adapter is set, since the adapter
        // needs mProvinceDatas.
        isZh = SwitchLanguageUtil.getSystemLocaleIsZh(this);
        // 这里需要判断一下，要显示那种资源
        if (isZh) {
            isZh = true;
            initJsonData(); // 读取json数据
            initGetJsonData(); // 获取json数据，完成解析。
        } else {
            isZh = false;
            initJsonDataEn(); // 读取json数据
            initGetJsonDataEn(); // 获取json数据，完成解析。
        }

        // 设置省级数据
        id_province.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, mProvinceDatas));
        // 设置可见条目数量
        id_province.setVisibleItems(7);
        id_city.setVisibleItems(7);
        id_county.setVisibleItems(7);
        // 添加change事件
        id_province.addChangingListener(this);
        // All three wheels report to this activity's onChanged, which tells them apart by
        // identity.
        id_city.addChangingListener(this);
        id_county.addChangingListener(this);

        //获取GPS的城市和区县
        gpsCity = GPSDate.getInstance(this).getCity();
        // gpsCity and gpsCounty are kept for the matching in updateCities and updateAreas;
        // gpsProvince is used only here.
        gpsCounty = GPSDate.getInstance(this).getDistrict();
        String gpsProvince = GPSDate.getInstance(this).getProvince();

        // If either the city or the province is missing, the province wheel stays at its default
        // position.
        if (TUtil.isNull(gpsCity) || TUtil.isNull(gpsProvince)) {
        } else {
            // The four municipality city names select fixed positions 0, 8, 1 and 21 in the
            // province list, which depend on the asset's province order. Any other city is placed
            // by matching gpsProvince against the province names; the loop does not stop, so the
            // last match wins.
            if (mContext.getString(R.string.util_beijing).equals(gpsCity)) {
                id_province.setCurrentItem(0);
                mCurrentProvince = mProvinceDatas[0];
                mCurrentProvinceCode = provinceCodeDatas[0];
            } else if (mContext.getString(R.string.util_shanghai).equals(gpsCity)) {
                id_province.setCurrentItem(8);
                mCurrentProvince = mProvinceDatas[8];
                mCurrentProvinceCode = provinceCodeDatas[8];
            } else if (mContext.getString(R.string.util_tianjing).equals(gpsCity)) {
                id_province.setCurrentItem(1);
                mCurrentProvince = mProvinceDatas[1];
                mCurrentProvinceCode = provinceCodeDatas[1];
            } else if (mContext.getString(R.string.util_chongqing).equals(gpsCity)) {
                id_province.setCurrentItem(21);
                mCurrentProvince = mProvinceDatas[21];
                mCurrentProvinceCode = provinceCodeDatas[2];
            } else {
                for (int i = 0; i < mProvinceDatas.length; i++) {
                    if (gpsProvince.equals(mProvinceDatas[i])) {
                        id_province.setCurrentItem(i);
                        mCurrentProvince = mProvinceDatas[i];
                        mCurrentProvinceCode = provinceCodeDatas[i];
                    }
                }
            }
        }
        // updateCities re-reads the province name and code from the wheel position, so what
        // matters above is the setCurrentItem call. For most provinces updateCities already calls
        // updateAreas, so the call after it runs the county step a second time, and that counts
        // toward indexCounty.
        updateCities();
        updateAreas();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume follows onCreate, so from here on province changes never try the GPS city; the
        // GPS pass happens only during creation.
        firstFlag = true;
    }

    /**
     * 根据当前的省，更新市WheelView的信息
     */
    private void updateCities() {
        // Reads the province position and makes it the current province name, the current code and
        // CallbackmP.
        int mP = id_province.getCurrentItem();// 获取省级选择项值
        CallbackmP = mP;
        mCurrentProvince = mProvinceDatas[mP];
        mCurrentProvinceCode = provinceCodeDatas[mP];
        if (isZh) {
            // Provinces matching util_taiwan, util_hongkongregion or util_macauregion get one
            // blank row on the city and county wheels and skip updateAreas. The current city and
            // county fields keep their earlier values, and onClick blanks them instead.
            if (mContext.getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                id_city.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                // Only provinces whose asset entry had a city array have an entry here.
                String[] cities = mCitys.get(mCurrentProvince);
                id_city.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, cities));
                // 根据当前的市，更新区WheelView的信息
                if (!firstFlag) {
                    // For a municipality GPS city the province was already chosen in onCreate, so
                    // the first city row is used.
                    if (mContext.getString(R.string.util_beijing).equals(gpsCity) || mContext.getString(R.string.util_shanghai).equals(gpsCity) || mContext.getString(R.string.util_tianjing).equals(gpsCity) || mContext.getString(R.string.util_chongqing).equals(gpsCity)) {
                        id_city.setCurrentItem(0);
                        mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[0];
                    } else {
                        // Otherwise the wheel moves to the row equal to gpsCity, and the last
                        // match wins. If nothing matches, this loop leaves the wheel position and
                        // mCurrentCityCode untouched.
                        for (int i = 0; i < cities.length; i++) {
                            if (cities[i].equals(gpsCity)) {
                                mCurrentCity = cities[i];
                                id_city.setCurrentItem(i);
                                mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[i];
                            }
                        }
                    }
                    // Counts GPS passes; the check below ends GPS matching on the second pass.
                    index++;
                } else {
                    // After the GPS phase, every province change starts at the first city, and the
                    // code comes from index 0 of the province's code array.
                    id_city.setCurrentItem(0);
                    mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[0];
                }
                if (index == 2) {
                    firstFlag = true;
                }
                // The county list depends on the city just chosen, so it must be refreshed after
                // the city wheel.
                updateAreas();
            }
        } else {
            // English branch with the same steps; the three special names are literals that must
            // match cityen.json.
            if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                id_city.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                String[] cities = mCitys.get(mCurrentProvince);
                id_city.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, cities));
                // 根据当前的市，更新区WheelView的信息
                if (!firstFlag) {
                    // The GPS city is still compared with the resource strings, because it comes
                    // from GPSDate, not from the asset.
                    if (mContext.getString(R.string.util_beijing).equals(gpsCity) || mContext.getString(R.string.util_shanghai).equals(gpsCity) || mContext.getString(R.string.util_tianjing).equals(gpsCity) || mContext.getString(R.string.util_chongqing).equals(gpsCity)) {
                        id_city.setCurrentItem(0);
                        mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[0];
                    } else {
                        for (int i = 0; i < cities.length; i++) {
                            if (cities[i].equals(gpsCity)) {
                                mCurrentCity = cities[i];
                                id_city.setCurrentItem(i);
                                mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[i];
                            }
                        }
                    }
                    index++;
                } else {
                    id_city.setCurrentItem(0);
                    mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[0];
                }
                if (index == 2) {
                    firstFlag = true;
                }
                updateAreas();
            }
        }
    }

    /**
     * 根据当前的市和地级，更新区县WheelView的信息
     */
    private void updateAreas() {
        // 获取城市/地级选择项值
        int mC = id_city.getCurrentItem();
        // The city position indexes the province's code array; for example, position 2 gives
        // mCitysCodeMap.get(mCurrentProvinceCode)[2].
        mCurrentCityCode = mCitysCodeMap.get(mCurrentProvinceCode)[mC];
        String[] areas = null;// 区县集合
        // County codes are found by city code, while county names below are found by city name or
        // by a municipality key. Both arrays come from the same district list, so index i matches.
        String[] areasCode = mCountyCodeMap.get(mCurrentCityCode);//获取区县代码集合
        if (isZh) {
            //当省级项为台湾，香港或澳门时
            if (mContext.getString(R.string.util_taiwan).equals(mCurrentProvince) || mContext.getString(R.string.util_hongkongregion).equals(mCurrentProvince) || mContext.getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                // No county list is shown for these three, and the current county fields are left
                // unchanged.
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                // City name at the same position, taken from the province's name array.
                mCurrentCity = mCitys.get(mCurrentProvince)[mC];
                // Municipalities use fixed keys: the city equal to util_municipal_districts uses
                // the plain letter, and the one equal to util_county uses the letter with 1, e.g.
                // a and a1 for util_beijing. A city matching neither string leaves areas null and
                // the county wheel as it was.
                if (mCurrentProvince.equals(mContext.getString(R.string.util_beijing))) {
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("a");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("a1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals(getString(R.string.util_tianjing))) {
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("b");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("b1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals(getString(R.string.util_shanghai))) {
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("c");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("c1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals(getString(R.string.util_chongqing))) {
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("d");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("d1");
                        showCounty(areas);
                    }
                } else {
                    // Other provinces look up their list by city name.
                    areas = mCountyMap.get(mCurrentCity);
                    if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                        id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
                    } else {
                        showCounty(areas);
                    }
                }
                // 默认显示第一条
                if (areas != null && areas.length > 0) {
                    // The GPS county is tried only while firstCounty is false and GPS reported a
                    // district.
                    if (!TUtil.isNull(gpsCounty)) {
                        if (!firstCounty) {
                            // Each non-matching row resets the selection to row 0 until a match
                            // breaks out, so the result is the matching row or row 0. Example:
                            // with areas {X, Y, Z} and gpsCounty Y, i = 0 selects row 0, then i =
                            // 1 selects row 1 and stops.
                            for (int i = 0; i < areas.length; i++) {
                                if (gpsCounty.equals(areas[i])) {
                                    id_county.setCurrentItem(i);
                                    mCurrentAreaName = areas[i];
                                    mCurrentCountyCode = areasCode[i];
                                    break;
                                } else {
                                    id_county.setCurrentItem(0);
                                    mCurrentAreaName = areas[0];
                                    mCurrentCountyCode = areasCode[0];
                                }
                            }
                            // Counts GPS county passes; the fourth pass ends the GPS phase below.
                            indexCounty++;
                        } else {
                            // Once the GPS phase is over, each refresh selects the first county.
                            id_county.setCurrentItem(0);
                            mCurrentAreaName = areas[0];
                            mCurrentCountyCode = areasCode[0];
                        }
                    } else {
                        id_county.setCurrentItem(0);
                        mCurrentAreaName = areas[0];
                        mCurrentCountyCode = areasCode[0];
                    }
                    if (indexCounty == 4) {
                        firstCounty = true;
                    }
                } else {
                    mCurrentAreaName = "";
                    mCurrentCountyCode = "";
                }
            }
        } else {
            //当省级项为TaiWan、HongKong或MaCao时
            if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                // English branch with the same steps. Province and city names are literals that
                // must match cityen.json, e.g. ShiQu and County for the municipality entries.
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                mCurrentCity = mCitys.get(mCurrentProvince)[mC];
                if (mCurrentProvince.equals("BeiJing")) {//北京
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("a");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("a1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals("TianJin")) {//天津
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("b");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("b1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals("ShangHai")) {//上海
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("c");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("c1");
                        showCounty(areas);
                    }
                } else if (mCurrentProvince.equals("ChongQing")) {//重庆
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("d");
                        showCounty(areas);
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("d1");
                        showCounty(areas);
                    }
                } else {
                    areas = mCountyMap.get(mCurrentCity);
                    if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                        id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
                    } else {
                        showCounty(areas);
                    }
                }
                // 默认显示第一条
                if (areas != null && areas.length > 0) {
                    // Same GPS positioning as the Chinese branch.
                    if (!TUtil.isNull(gpsCounty)) {
                        if (!firstCounty) {
                            for (int i = 0; i < areas.length; i++) {
                                if (gpsCounty.equals(areas[i])) {
                                    id_county.setCurrentItem(i);
                                    mCurrentAreaName = areas[i];
                                    mCurrentCountyCode = areasCode[i];
                                    break;
                                } else {
                                    id_county.setCurrentItem(0);
                                    mCurrentAreaName = areas[0];
                                    mCurrentCountyCode = areasCode[0];
                                }
                            }
                            indexCounty++;
                        } else {
                            id_county.setCurrentItem(0);
                            mCurrentAreaName = areas[0];
                            mCurrentCountyCode = areasCode[0];
                        }
                    } else {
                        id_county.setCurrentItem(0);
                        mCurrentAreaName = areas[0];
                        mCurrentCountyCode = areasCode[0];
                    }
                    if (indexCounty == 4) {
                        firstCounty = true;
                    }
                } else {
                    mCurrentAreaName = "";
                    mCurrentCountyCode = "";
                }
            }
        }
    }

    /**
     * 展示区县
     *
     * @param areas 区县集合
     */
    private void showCounty(String[] areas) {
        // Sets the county wheel's list. A null list becomes one blank row so the wheel still has
        // an item, and the three special provinces get the blank row whatever is passed.
        if (isZh) {
            if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                if (areas == null) {
                    areas = new String[]{""};
                }
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, areas));
            }
        } else {
            // Same rule with the English literal names.
            if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, new String[]{""}));
            } else {
                if (areas == null) {
                    areas = new String[]{""};
                }
                id_county.setViewAdapter(new ProvinceViewArrayWheelAdapter<String>(this, areas));
            }
        }
    }

    /**
     * 解析整个Json对象
     */
    private void initGetJsonData() {
        // Parses sb, which initJsonData must have filled, into the province arrays and the four
        // maps. Expected shape: a data array of provinces, each with name, code and an optional
        // city array; each city has name, code and a district array of entries with name and code.
        try {
            JSONObject mJsonObject = new JSONObject(sb.toString());
            JSONArray dataArray = mJsonObject.getJSONArray("data");
            // Both province arrays are sized once to the data length, so every province gets a
            // slot even without cities.
            mProvinceDatas = new String[dataArray.length()];
            provinceCodeDatas = new String[dataArray.length()];
            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonProvnceJsonObject = dataArray.getJSONObject(i);
                String mProvince = jsonProvnceJsonObject.getString("name");// 每个省级名字
                String provinceCode = jsonProvnceJsonObject.getString("code");// 每个省级代码
                provinceCodeDatas[i] = provinceCode;
                mProvinceDatas[i] = mProvince;
                // A province without city gets no entry in mCitys or mCitysCodeMap.
                if (jsonProvnceJsonObject.has("city")) {
                    JSONArray jsonCityJsonObject = jsonProvnceJsonObject.getJSONArray("city");
                    String[] mCitiesDatas = new String[jsonCityJsonObject.length()];
                    String[] mCitiesCodeStrings = new String[jsonCityJsonObject.length()];
                    for (int j = 0; j < jsonCityJsonObject.length(); j++) {
                        JSONObject jsonCity = jsonCityJsonObject.getJSONObject(j);
                        // The municipality branches differ only in which scratch field holds the
                        // name, and the key choice below reads that field.
                        if (mProvince.equals(getString(R.string.util_beijing))) {
                            mCity1 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity1;
                        } else if (mProvince.equals(getString(R.string.util_tianjing))) {
                            mCity2 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity2;
                        } else if (mProvince.equals(getString(R.string.util_shanghai))) {
                            mCity3 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity3;
                        } else if (mProvince.equals(getString(R.string.util_chongqing))) {
                            mCity4 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity4;
                        } else {
                            mCity = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity;
                        }
                        String mCityCode = jsonCity.getString("code");// 城市或者地级代码
                        mCitiesCodeStrings[j] = mCityCode;
                        // getJSONArray throws if district is missing, which ends the whole parse
                        // in the catch below with the maps only partly filled.
                        JSONArray mCountyJsonArray = jsonCity.getJSONArray("district");
                        String[] mCountyDatas = new String[mCountyJsonArray.length()];
                        String[] mCountyCodeStrings = new String[mCountyJsonArray.length()];
                        for (int k = 0; k < mCountyJsonArray.length(); k++) {
                            JSONObject jsonCounty = mCountyJsonArray.getJSONObject(k);
                            mCounty = jsonCounty.getString("name");// 区域名字
                            String mCountyCode = jsonCounty.getString("code");// 区域代码
                            mCountyDatas[k] = mCounty;
                            mCountyCodeStrings[k] = mCountyCode;
                        }
                        // Chooses the mCountyMap key: a/a1, b/b1, c/c1 or d/d1 for municipality
                        // entries equal to util_municipal_districts or util_county, and the city
                        // name otherwise. A municipality entry matching neither string is not
                        // stored at all.
                        if (mProvince.equals(getString(R.string.util_beijing))) {
                            if (mCity1.equals(getString(R.string.util_municipal_districts))) {
                                mCountyMap.put("a", mCountyDatas);
                            }
                            if (mCity1.equals(getString(R.string.util_county))) {
                                mCountyMap.put("a1", mCountyDatas);
                            }
                        } else if (mProvince.equals(getString(R.string.util_tianjing))) {
                            if (mCity2.equals(getString(R.string.util_municipal_districts))) {
                                mCountyMap.put("b", mCountyDatas);
                            }
                            if (mCity2.equals(getString(R.string.util_county))) {
                                mCountyMap.put("b1", mCountyDatas);
                            }
                        } else if (mProvince.equals(getString(R.string.util_shanghai))) {
                            if (mCity3.equals(getString(R.string.util_municipal_districts))) {
                                mCountyMap.put("c", mCountyDatas);
                            }
                            if (mCity3.equals(getString(R.string.util_county))) {
                                mCountyMap.put("c1", mCountyDatas);
                            }
                        } else if (mProvince.equals(getString(R.string.util_chongqing))) {
                            if (mCity4.equals(getString(R.string.util_municipal_districts))) {
                                mCountyMap.put("d", mCountyDatas);
                            }
                            if (mCity4.equals(getString(R.string.util_county))) {
                                mCountyMap.put("d1", mCountyDatas);
                            }
                        } else {
                            mCountyMap.put(mCity, mCountyDatas);
                        }
                        // County codes are stored by city code for every city, municipalities
                        // included.
                        mCountyCodeMap.put(mCityCode, mCountyCodeStrings);
                    }
                    // Stored once all cities of the province are parsed: names under the province
                    // name, codes under the province code.
                    mCitys.put(mProvince, mCitiesDatas);
                    mCitysCodeMap.put(provinceCode, mCitiesCodeStrings);
                }
            }
        } catch (JSONException e) {
            // A JSON error is only printed; whatever was parsed before it stays in the fields.
            e.printStackTrace();
        }
    }

    /**
     * Reads the whole city.json asset into sb through a 1 KB buffer; it must run before
     * initGetJsonData.
     */
    private void initJsonData() {
        try {
            sb = new StringBuilder();
            InputStream is = getAssets().open("city.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len = -1;
            byte[] b = new byte[1024];
            // read returns -1 at the end of the stream. Each chunk is written with its actual
            // length, since a read may fill less than 1024 bytes.
            while ((len = is.read(b)) != -1) {
                out.write(b, 0, len);
            }
            is.close();
            // 整体解码，避免多字节字符被缓冲区截断
            sb.append(new String(out.toByteArray()));
        } catch (IOException e) {
            // On an open or read error the trace is printed and sb stays empty, because the append
            // comes after the loop. The parse that follows then ends in its own JSONException
            // catch.
            e.printStackTrace();
        }
    }

    /**
     * Same parse as initGetJsonData for the English asset. Municipality names and their ShiQu and
     * County entries are matched as literals, so cityen.json must spell them that way.
     */
    private void initGetJsonDataEn() {
        try {
            JSONObject mJsonObject = new JSONObject(sb.toString());
            JSONArray dataArray = mJsonObject.getJSONArray("data");
            mProvinceDatas = new String[dataArray.length()];
            provinceCodeDatas = new String[dataArray.length()];

            for (int i = 0; i < dataArray.length(); i++) {
                JSONObject jsonProvnceJsonObject = dataArray.getJSONObject(i);
                String mProvince = jsonProvnceJsonObject.getString("name");// 每个省级名字
                String provinceCode = jsonProvnceJsonObject.getString("code");// 每个省级代码
                provinceCodeDatas[i] = provinceCode;
                mProvinceDatas[i] = mProvince;
                if (jsonProvnceJsonObject.has("city")) {
                    JSONArray jsonCityJsonObject = jsonProvnceJsonObject.getJSONArray("city");
                    String[] mCitiesDatas = new String[jsonCityJsonObject.length()];
                    String[] mCitiesCodeStrings = new String[jsonCityJsonObject.length()];
                    for (int j = 0; j < jsonCityJsonObject.length(); j++) {
                        JSONObject jsonCity = jsonCityJsonObject.getJSONObject(j);
                        if (mProvince.equals("BeiJing")) {
                            mCity1 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity1;
                        } else if (mProvince.equals("TianJin")) {
                            mCity2 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity2;
                        } else if (mProvince.equals("ShangHai")) {
                            mCity3 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity3;
                        } else if (mProvince.equals("ChongQing")) {
                            mCity4 = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity4;
                        } else {
                            mCity = jsonCity.getString("name");// 城市或者地级名字
                            mCitiesDatas[j] = mCity;
                        }
                        String mCityCode = jsonCity.getString("code");// 城市或者地级代码
                        mCitiesCodeStrings[j] = mCityCode;
                        JSONArray mCountyJsonArray = jsonCity.getJSONArray("district");
                        String[] mCountyDatas = new String[mCountyJsonArray.length()];

                        String[] mCountyCodeStrings = new String[mCountyJsonArray.length()];
                        for (int k = 0; k < mCountyJsonArray.length(); k++) {
                            JSONObject jsonCounty = mCountyJsonArray.getJSONObject(k);
                            mCounty = jsonCounty.getString("name");
                            String mCountyCode = jsonCounty.getString("code");// 区域代码
                            mCountyDatas[k] = mCounty;
                            mCountyCodeStrings[k] = mCountyCode;
                        }
                        // Uses the same key scheme as the Chinese parse, so updateAreas and
                        // onChanged share one set of keys for both languages.
                        if (mProvince.equals("BeiJing")) {
                            if (mCity1.equals("ShiQu")) {
                                mCountyMap.put("a", mCountyDatas);
                            }
                            if (mCity1.equals("County")) {
                                mCountyMap.put("a1", mCountyDatas);
                            }
                        } else if (mProvince.equals("TianJin")) {
                            if (mCity2.equals("ShiQu")) {
                                mCountyMap.put("b", mCountyDatas);
                            }
                            if (mCity2.equals("County")) {
                                mCountyMap.put("b1", mCountyDatas);
                            }
                        } else if (mProvince.equals("ShangHai")) {
                            if (mCity3.equals("ShiQu")) {
                                mCountyMap.put("c", mCountyDatas);
                            }
                            if (mCity3.equals("County")) {
                                mCountyMap.put("c1", mCountyDatas);
                            }
                        } else if (mProvince.equals("ChongQing")) {
                            if (mCity4.equals("ShiQu")) {
                                mCountyMap.put("d", mCountyDatas);
                            }
                            if (mCity4.equals("County")) {
                                mCountyMap.put("d1", mCountyDatas);
                            }
                        } else {
                            mCountyMap.put(mCity, mCountyDatas);
                        }
                        mCountyCodeMap.put(mCityCode, mCountyCodeStrings);
                    }
                    mCitys.put(mProvince, mCitiesDatas);
                    mCitysCodeMap.put(provinceCode, mCitiesCodeStrings);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads cityen.json into sb the same way initJsonData reads city.json.
     */
    private void initJsonDataEn() {
        try {
            sb = new StringBuilder();
            InputStream is = getAssets().open("cityen.json");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            int len = -1;
            byte[] b = new byte[1024];
            while ((len = is.read(b)) != -1) {
                out.write(b, 0, len);
            }
            is.close();
            // 整体解码，避免多字节字符被缓冲区截断
            sb.append(new String(out.toByteArray()));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes wheel moves. A province move refreshes the cities and, through updateCities, the
     * counties; a city move refreshes the counties. A county move sets the county name, code and
     * CallbackmCounty from newValue.
     */
    @Override
    public void onChanged(ProvinceViewWheelView wheel, int oldValue, int newValue) {
        if (wheel == id_province) {
            updateCities();
        } else if (wheel == id_city) {
            updateAreas();
        } else if (wheel == id_county) {
            // newValue indexes the same list the county wheel shows. That is either the
            // municipality key list, chosen by comparing mCurrentCity as updateAreas does, or the
            // list stored under the city name.
            if (isZh) {
                if (mCurrentProvince.equals(getString(R.string.util_beijing))) {//北京
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("a");
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("a1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals(getString(R.string.util_tianjing))) {//天津
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("b");
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("b1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals(getString(R.string.util_shanghai))) {//上海
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("c");
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("c1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals(getString(R.string.util_chongqing))) {//重庆
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals(getString(R.string.util_municipal_districts))) {
                        areas = mCountyMap.get("d");
                    }
                    if (mCurrentCity.equals(getString(R.string.util_county))) {
                        areas = mCountyMap.get("d1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else {
                    mCurrentAreaName = mCountyMap.get(mCurrentCity)[newValue];
                    CallbackmCounty = newValue;
                }
                // The code comes from the same index of the city's code list, using the
                // mCurrentCityCode that updateAreas set.
                mCurrentCountyCode = mCountyCodeMap.get(mCurrentCityCode)[newValue];
                CallbackmCounty = newValue;
            } else {
                // English branch, with the same lookups on literal names.
                if (mCurrentProvince.equals("BeiJing")) {//北京
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("a");
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("a1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals("TianJin")) {//天津
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("b");
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("b1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals("ShangHai")) {//上海
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("c");
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("c1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else if (mCurrentProvince.equals("ChongQing")) {//重庆
                    String[] areas = null;// 区县集合
                    if (mCurrentCity.equals("ShiQu")) {
                        areas = mCountyMap.get("d");
                    }
                    if (mCurrentCity.equals("County")) {
                        areas = mCountyMap.get("d1");
                    }
                    mCurrentAreaName = areas[newValue];
                    CallbackmCounty = newValue;
                } else {
                    mCurrentAreaName = mCountyMap.get(mCurrentCity)[newValue];
                    CallbackmCounty = newValue;
                }
                mCurrentCountyCode = mCountyCodeMap.get(mCurrentCityCode)[newValue];
                CallbackmCounty = newValue;
            }
        }
    }

    /**
     * Handles only the confirm button: it returns the current selection with result code 1000 and
     * closes.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:

                Intent data = new Intent();
                data.putExtra("mCurrentProvince", mCurrentProvince);
                data.putExtra("mCurrentProvinceCode", mCurrentProvinceCode);
                // For the three special provinces the city and county extras are empty strings,
                // since their fields may still hold values from an earlier province.
                if (isZh) {
                    if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCity", "");
                    } else {
                        data.putExtra("mCurrentCity", mCurrentCity);
                    }
                    if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCityCode", "");
                    } else {
                        data.putExtra("mCurrentCityCode", mCurrentCityCode);
                    }
                    if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                        data.putExtra("mCurrentAreaName", "");
                    } else {
                        data.putExtra("mCurrentAreaName", mCurrentAreaName);
                    }
                    if (getString(R.string.util_taiwan).equals(mCurrentProvince) || getString(R.string.util_hongkongregion).equals(mCurrentProvince) || getString(R.string.util_macauregion).equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCountyCode", "");
                    } else {
                        data.putExtra("mCurrentCountyCode", mCurrentCountyCode);
                    }
                } else {
                    // Same rule with the English literal names.
                    if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCity", "");
                    } else {
                        data.putExtra("mCurrentCity", mCurrentCity);
                    }
                    if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCityCode", "");
                    } else {
                        data.putExtra("mCurrentCityCode", mCurrentCityCode);
                    }
                    if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                        data.putExtra("mCurrentAreaName", "");
                    } else {
                        data.putExtra("mCurrentAreaName", mCurrentAreaName);
                    }
                    if ("TaiWan".equals(mCurrentProvince) || "HongKong".equals(mCurrentProvince) || "MaCao".equals(mCurrentProvince)) {
                        data.putExtra("mCurrentCountyCode", "");
                    } else {
                        data.putExtra("mCurrentCountyCode", mCurrentCountyCode);
                    }
                }
                // Wheel positions are returned too. CallbackmC is read from the city wheel at this
                // moment, while the other two come from fields set by the update methods and by
                // onChanged.
                data.putExtra("CallbackmP", CallbackmP);
                data.putExtra("CallbackmC", id_city.getCurrentItem());
                data.putExtra("CallbackmCounty", CallbackmCounty);
                // Result code 1000, not RESULT_OK, carries these extras.
                setResult(1000, data);
                finish();
                break;
        }
    }
}
