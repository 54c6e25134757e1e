/*
 * City picker whose results carry only the city name under currentCity. A GPS pick also adds the
 * stored latitude and longitude as strings. Neither override sets currentCityCode or gpstxtv, and
 * the whole-country row still comes from the base class.
 */
package cn.wellarel.microteam.utils.customview.selecityview;

import android.content.Intent;

import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.entity.GPSDate;

/**
 * 搜索球场时的城市选择: 返回 currentCity, 定位城市另带 latitude / longitude
 */
public class GpsSelectCity extends SelectCityActivity {

    @Override
    protected void putGpsResult(Intent data) {
        data.putExtra("currentCity", gpsCity);
        data.putExtra("latitude", GPSDate.getInstance(this).getmLatitude() + "");
        data.putExtra("longitude", GPSDate.getInstance(this).getmLongitude() + "");
    }

    @Override
    protected void putCityResult(Intent data, Area city) {
        data.putExtra("currentCity", city.getName());
    }
}
