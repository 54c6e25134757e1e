/*
 * Static helpers that turn province, city and county codes into display names, and a city name
 * back into a code. Seven province codes get fixed names from string resources. Other codes are
 * looked up in the local address tables through AddressProvinceDao, AddressCityDao and
 * AddressCountyDao, each queried on its "code" column, or on "city" for the reverse lookup. A
 * lookup that finds no row leaves that part empty, and an SQLException is printed rather than
 * thrown. No state is shared; each call builds new DAO objects from the Context it is given.
 */
package cn.wellarel.microteam.utils.entity;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.person.bean.AddressCity;
import cn.wellarel.microteam.model.person.bean.AddressCounty;
import cn.wellarel.microteam.model.person.bean.AddressProvince;
import cn.wellarel.microteam.model.person.dao.AddressCityDao;
import cn.wellarel.microteam.model.person.dao.AddressCountyDao;
import cn.wellarel.microteam.model.person.dao.AddressProvinceDao;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;

import java.sql.SQLException;

public class City {
    private static final String TAG = "City";

    /**
     * 根据获取到城市的provincecode和citycode 对照区域数据库的code来获取城市名称
     *
     * @param provincecode
     * @param citycode
     * @return
     */
    public static String getCityNameByPC(Context context, String provincecode, String citycode) {
        // Only provincecode chooses the branch. citycode is read only when provincecode matches
        // none of the seven fixed codes, and then the name comes from the city row whose code
        // equals citycode. provincecode is dereferenced with equals, so it must not be null.
        MyLog.i(TAG + " getCityNameByPC");

        String cityname = null;
        // For example, provincecode "110000" returns the util_beijing string whatever citycode
        // holds.
        if (provincecode.equals("110000")) {
            cityname = context.getString(R.string.util_beijing);
        } else if (provincecode.equals("120000")) {
            cityname = context.getString(R.string.util_tianjing);
        } else if (provincecode.equals("310000")) {
            cityname = context.getString(R.string.util_shanghai);
        } else if (provincecode.equals("500000")) {
            cityname = context.getString(R.string.util_chongqing);
        } else if (provincecode.equals("710000")) {
            cityname = context.getString(R.string.util_taiwan);
        } else if (provincecode.equals("810000")) {
            cityname = context.getString(R.string.util_hongkong);
        } else if (provincecode.equals("820000")) {
            cityname = context.getString(R.string.util_macau);
        } else {
            // If no row is found or an SQLException is thrown, cityname stays null and the caller
            // receives null.
            try {
                AddressCityDao mDaoCity = new AddressCityDao(context);
                AddressCity city = mDaoCity.queryById("code", citycode);
                if (city != null) {
                    cityname = city.getCity();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        MyLog.e(TAG + "getCityNameByPC cityname==" + cityname);
        return cityname;
    }

    /**
     * 根据获取到城市的name 对照区域数据库的city来获取城市的code
     *
     * @param cityName
     * @return
     */
    public static String getCityCodeByName(Context context, String cityName) {
        // Reverse of the name lookups: the name is compared with eight string resources, in this
        // order, before the city table's "city" column is searched. The resource strings come from
        // the given Context, so a match depends on the string values for the current
        // configuration.
        MyLog.i(TAG + "cityName==" + cityName);
        String showCityCode = null;
        // A blank name returns null without touching the database.
        if (TUtil.isNull(cityName)) {
            showCityCode = null;
        } else {
            // util_shenzhen is checked first and maps to "440300", the same code used as the
            // fallback below.
            if (cityName.equals(context.getString(R.string.util_shenzhen))) {
                showCityCode = "440300";
            } else if (cityName.equals(context.getString(R.string.util_beijing))) {
                showCityCode = "110000";
            } else if (cityName.equals(context.getString(R.string.util_tianjing))) {
                showCityCode = "120000";
            } else if (cityName.equals(context.getString(R.string.util_shanghai))) {
                showCityCode = "310000";
            } else if (cityName.equals(context.getString(R.string.util_chongqing))) {
                showCityCode = "500000";
            } else if (cityName.equals(context.getString(R.string.util_hongkong))) {
                showCityCode = "810000";
            } else if (cityName.equals(context.getString(R.string.util_macau))) {
                showCityCode = "820000";
            } else if (cityName.equals(context.getString(R.string.util_taiwan))) {
                showCityCode = "710000";
            } else {
                try {
                    AddressCityDao daoCity;
                    daoCity = new AddressCityDao(context);
                    AddressCity city = daoCity.queryById("city", cityName);
                    showCityCode = city != null ? city.getCode() : null;
                    // A name not found in the table falls back to "440300" instead of null, so an
                    // unknown name gets the same code as util_shenzhen. An SQLException skips this
                    // step and returns null.
                    if (TUtil.isNull(showCityCode)) {
                        showCityCode = "440300";
                    }
                } catch (SQLException e) {
                    e.printStackTrace();
                }

            }
            MyLog.e(TAG + "showCityCode==" + showCityCode);
        }
        return showCityCode;
    }

    /**
     * 根据获取到城市在区域数据库的code来获取城市名称
     *
     * @param provincecode
     * @param citycode
     * @return
     */
    public static String getCityNameByCode(Context context, String provincecode, String citycode, String countycode) {
        // Only three province codes ("710000", "810000", "820000") return early here. The other
        // four codes that have fixed names elsewhere in this class go through the table lookups
        // like any other province.
        MyLog.i(TAG + "getCityNameByCode");
        String cityname = null;

        if ("710000".equals(provincecode)) {
            cityname = context.getString(R.string.util_taiwan);
        } else if ("810000".equals(provincecode)) {
            cityname = context.getString(R.string.util_hongkong);
        } else if ("820000".equals(provincecode)) {
            cityname = context.getString(R.string.util_macau);
        } else if (TUtil.isNull(citycode)) {
            return cityname;
        } else {
            try {
                AddressProvinceDao daoProvince = new AddressProvinceDao(context);
                AddressCityDao daoCity = new AddressCityDao(context);
                AddressCountyDao daoCount = new AddressCountyDao(context);
                // Each part starts as an empty string, so a missing row still gives a space-joined
                // string. For example, if the province and city rows are found but no county row
                // matches, the result is "P C " with a trailing space.
                String pro = "";
                String city = "";
                String count = "";
                AddressProvince pro1 = daoProvince.queryById("code", provincecode);
                if (pro1 != null) {
                    pro = pro1.getProvince();
                }
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
                cityname = pro + " " + city + " " + count;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        MyLog.e(TAG + "cityname==" + cityname);
        return cityname;
    }

    /**
     * 根据获取到城市在区域数据库的code来获取城市名称
     *
     * @param provincecode
     * @param citycode
     * @return
     */
    public static String getCityNameByCodeCount(Context context, String provincecode, String citycode, String countycode) {
        // Unlike getCityNameByCode, all three codes are required, and a blank one returns an empty
        // string, not null. The four codes with fixed names use that name as the first part and
        // still look up city and county. The three codes that map to a single name ignore citycode
        // and countycode.
        MyLog.i(TAG + "getCityNameByCodeCount");
        String cityname = null;
        String pro = "";
        String city = "";
        String count = "";
        // All three DAOs are built before any input check, so even a call with a blank code
        // constructs them.
        AddressProvinceDao daoProvince = new AddressProvinceDao(context);
        AddressCityDao daoCity = new AddressCityDao(context);
        AddressCountyDao daoCount = new AddressCountyDao(context);
        if (TUtil.isNull(provincecode) || TUtil.isNull(citycode) || TUtil.isNull(countycode)) {
            cityname = "";
        } else if ("110000".equals(provincecode)) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            // The assignment is outside the try, so an SQLException still returns a string built
            // from the parts read before it. For example, if the county query throws after the
            // city was found, the result is "<util_beijing> C ".
            cityname = context.getString(R.string.util_beijing) + " " + city + " " + count;
        } else if (provincecode.equals("120000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_tianjing) + " " + city + " " + count;
        } else if (provincecode.equals("310000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_shanghai) + " " + city + " " + count;
        } else if (provincecode.equals("500000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_chongqing) + " " + city + " " + count;
        } else if (provincecode.equals("710000")) {
            cityname = context.getString(R.string.util_taiwan);
        } else if (provincecode.equals("810000")) {
            cityname = context.getString(R.string.util_hongkong);
        } else if (provincecode.equals("820000")) {
            cityname = context.getString(R.string.util_macau);
        } else {
            try {
                AddressProvince pro1 = daoProvince.queryById("code", provincecode);
                if (pro1 != null) {
                    pro = pro1.getProvince();
                }
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
                // In this branch the assignment is inside the try, so an SQLException returns null
                // instead of a partial string.
                cityname = pro + " " + city + " " + count;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return cityname;
    }

    /**
     * Returns one short name, not a joined address. The seven special province codes give their
     * fixed resource string. Any other province gives only the city row's name, or "" when no city
     * row matches. provincecode must not be null because equals is called on it.
     */
    public static String getCityNameByCodes(Context context, String provincecode, String citycode, String countycode) {
        String cityname = null;
        String pro = "";
        String city = "";
        String count = "";
        AddressProvinceDao daoProvince = new AddressProvinceDao(context);
        AddressCityDao daoCity = new AddressCityDao(context);
        AddressCountyDao daoCount = new AddressCountyDao(context);
        // For these four codes the returned value is the resource string alone; for example,
        // "110000" returns util_beijing whatever citycode and countycode hold.
        if (provincecode.equals("110000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_beijing);
        } else if (provincecode.equals("120000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_tianjing);
        } else if (provincecode.equals("310000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_shanghai);
        } else if (provincecode.equals("500000")) {
            try {
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
            } catch (SQLException e) {
                e.printStackTrace();
            }
            cityname = context.getString(R.string.util_chongqing);
        } else if (provincecode.equals("710000")) {
            cityname = context.getString(R.string.util_taiwan);
        } else if (provincecode.equals("810000")) {
            cityname = context.getString(R.string.util_hongkong);
        } else if (provincecode.equals("820000")) {
            cityname = context.getString(R.string.util_macau);
        } else {
            try {
                AddressProvince pro1 = daoProvince.queryById("code", provincecode);
                if (pro1 != null) {
                    pro = pro1.getProvince();
                }
                AddressCity city1 = daoCity.queryById("code", citycode);
                if (city1 != null) {
                    city = city1.getCity();
                }
                AddressCounty count1 = daoCount.queryById("code", countycode);
                if (count1 != null) {
                    count = count1.getCounty();
                }
                // An SQLException leaves cityname null. A missing city row leaves it as the empty
                // string it started as.
                cityname = city;
            } catch (SQLException e) {
                e.printStackTrace();
            }
        }
        return cityname;
    }
}
