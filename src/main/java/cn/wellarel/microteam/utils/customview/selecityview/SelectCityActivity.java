/*
 * Lists the located city, a whole-country row and then every city from the province data for the
 * current locale, and returns the clicked row as the activity result before finishing. loadCities
 * fills cities once in onCreate, and list rows from 2 onward match cities index for index. The GPS
 * and city branches go through putGpsResult and putCityResult, which subclasses override to change
 * the returned extras.
 */
package cn.wellarel.microteam.utils.customview.selecityview;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2En;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.entity.GPSDate;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * 城市选择: 第一行为定位城市, 第二行为全国, 之后为各省的城市(直辖市和特别行政区按省一级)。
 * 返回 currentCity(名称)、currentCityCode(编码), 定位城市另带 gpstxtv = "yes"。
 */
public class SelectCityActivity extends MTProgressDialogActivity {

    /**
     * Province codes that are listed as one row instead of being expanded into their cities.
     */
    private static final List<String> PROVINCE_LEVEL_CITIES = Arrays.asList("110000", "120000", "310000", "500000", "710000", "810000", "820000");
    /**
     * Filled by loadCities; list row i, for i of 2 or more, shows cities.get(i - 2).
     */
    protected final List<Area> cities = new ArrayList<Area>();
    protected String gpsCity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // A window feature has to be requested before the content view is set, so this comes
        // first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city);
        ((TextView) findViewById(R.id.title_button_name)).setText(R.string.util_choice_city);
        ((LinearLayout) findViewById(R.id.title_button_back)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        gpsCity = GPSDate.getInstance(this).getCity();
        List<String> names = new ArrayList<String>();
        // With no located city the row shows the label alone.
        names.add(getString(R.string.util_gps_city) + (TUtil.isNull(gpsCity) ? "" : gpsCity));
        names.add(getString(R.string.wellarel_find_ground_country));
        loadCities();
        for (Area area : cities) {
            names.add(area.getName());
        }
        ListView list = (ListView) findViewById(R.id.city_list);
        list.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent data = new Intent();
                if (position == 0) {
                    // Row 0 with no located city returns without a result and leaves the screen
                    // open.
                    if (TUtil.isNull(gpsCity)) {
                        return;
                    }
                    putGpsResult(data);
                } else if (position == 1) {
                    data.putExtra("currentCity", getString(R.string.wellarel_find_ground_country));
                    // The whole-country choice returns an empty code.
                    data.putExtra("currentCityCode", "");
                } else {
                    // Offset by the two fixed rows: position 5 picks cities.get(3).
                    putCityResult(data, cities.get(position - 2));
                }
                setResult(RESULT_OK, data);
                finish();
            }
        });
    }

    private void loadCities() {
        // The locale is checked on each call: DBManager2 for Chinese, DBManager2En otherwise.
        boolean isZh = SwitchLanguageUtil.getSystemLocaleIsZh(this);
        List<Area> provinces = isZh ? DBManager2.getInstance(this).getProvince() : DBManager2En.getInstance(this).getProvince();
        for (Area province : provinces) {
            // A listed code adds the province itself; any other code adds all its cities, in the
            // order the manager returns them.
            if (PROVINCE_LEVEL_CITIES.contains(province.getCode())) {
                cities.add(province);
            } else {
                cities.addAll(isZh ? DBManager2.getInstance(this).getCity(province.getCode()) : DBManager2En.getInstance(this).getCity(province.getCode()));
            }
        }
    }

    /**
     * Base GPS result: the name plus gpstxtv "yes", with no code.
     */
    protected void putGpsResult(Intent data) {
        data.putExtra("currentCity", gpsCity);
        data.putExtra("gpstxtv", "yes");
    }

    /**
     * Base city result: name, code and gpstxtv "no".
     */
    protected void putCityResult(Intent data, Area city) {
        data.putExtra("currentCity", city.getName());
        data.putExtra("currentCityCode", city.getCode());
        data.putExtra("gpstxtv", "no");
    }
}
