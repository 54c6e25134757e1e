/*
 * Keeps the first valid location the Baidu location SDK reports, for the whole process. The first
 * getInstance call creates the single instance, and its constructor configures and starts a
 * LocationClient. The inner listener accepts the first GPS, network or offline result, stops the
 * client, and copies province, city, district, street and coordinates into the fields the getters
 * read. Until that callback runs, the string getters return null and the coordinates 0.0. If the
 * accepted result has no province or city, string-resource defaults are used instead.
 */
package cn.wellarel.microteam.utils.entity;

import android.content.Context;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;

import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class GPSDate {
    private static GPSDate instance;
    /**
     * Holds the application context passed in by getInstance; the listener uses it to read the
     * default province and city strings.
     */
    private Context mContext;
    /**
     * These fields are written by the listener when a fix is accepted, or by the public setters
     * for province, city and district; street has no setter.
     */
    private String province;
    private String city;
    private String district;
    private String street;
    /**
     * The coordinates stay 0.0 until a fix is accepted, and unlike province and city they are
     * never given a default.
     */
    private double mLatitude;
    private double mLongitude;
    private boolean isFirstLoc = true; // 是否首次定位
    private LocationClient mLocationClient;

    private GPSDate(Context con) {
        mContext = con;
        // The client is kept in a field and is stopped by its listener once the first valid fix
        // arrives. Until then callbacks come at the interval set below.
        mLocationClient = new LocationClient(mContext);
        mLocationClient.registerLocationListener(new MyLocationListener());
        // The option object is filled and handed to the client before start(): GPS on, Baidu
        // bd09ll coordinates, and address data requested, which the listener then reads into the
        // address fields.
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true);// 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setScanSpan(999); // 设置扫描间隔，单位是毫秒
        // 设置需要地址信息
        option.setAddrType("all");
        mLocationClient.setLocOption(option);
        // Locating begins as soon as the singleton is created. Results arrive later through the
        // listener, so getters called right after getInstance return null or 0.0.
        mLocationClient.start();
    }

    /**
     * Only the application context of the first caller is kept. Later calls return the same
     * instance and ignore their argument.
     */
    public static GPSDate getInstance(Context context) {
        if (instance == null) {
            instance = new GPSDate(context.getApplicationContext());
        }
        return instance;
    }

    public String getProvince() {
        return province;
    }

    /**
     * Setters overwrite what the listener stored. A value set before the first fix arrives is
     * overwritten when that fix is accepted.
     */
    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getStreet() {
        return street;
    }

    public double getmLatitude() {
        return mLatitude;
    }

    public double getmLongitude() {
        return mLongitude;
    }

    /**
     * A non-static inner class, so it writes the enclosing instance's fields and stops that
     * instance's mLocationClient directly.
     */
    public class MyLocationListener implements BDLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            // 非空判断
            if (location != null) {
                // 只处理首次定位结果
                if (isFirstLoc) {
                    // Failed results are skipped. After the first valid fix this is cleared and
                    // the client is stopped, so the stored fix never refreshes.
                    if (location.getLocType() != BDLocation.TypeGpsLocation
                            && location.getLocType() != BDLocation.TypeNetWorkLocation
                            && location.getLocType() != BDLocation.TypeOffLineLocation) {
                        return;
                    }
                    // The flag is cleared and the client stopped before the fields are copied, so
                    // any callback still delivered afterwards is ignored.
                    isFirstLoc = false;
                    mLocationClient.stop();
                    // All three branches copy the same six values; only the accepted result type
                    // that arrived differs.
                    if (location.getLocType() == BDLocation.TypeGpsLocation) {
                        // 当前为GPS定位结果
                        province = location.getProvince();
                        city = location.getCity();
                        district = location.getDistrict();
                        street = location.getStreet();
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();

                    } else if (location.getLocType() == BDLocation.TypeNetWorkLocation) {
                        // 当前为网络定位结果
                        province = location.getProvince();
                        city = location.getCity();
                        district = location.getDistrict();
                        street = location.getStreet();
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                    } else {
                        // 其他定位结果
                        province = location.getProvince();
                        city = location.getCity();
                        district = location.getDistrict();
                        street = location.getStreet();
                        mLatitude = location.getLatitude();
                        mLongitude = location.getLongitude();
                    }
                    MyLog.e("百度定位的城市===" + "GPSDate{" +
                            "province='" + province + '\'' +
                            ", city='" + city + '\'' +
                            ", district='" + district + '\'' +
                            ", street='" + street + '\'' +
                            ", mLongitude='" + mLongitude + '\'' +
                            ", mLatitude='" + mLatitude + '\'' +
                            '}');
                    // Only province and city get defaults, from util_guangdong_province and
                    // util_shenzhen; district and street can stay null. The util_shenzhen default
                    // matches the "440300" fallback code in City.getCityCodeByName.
                    if (TUtil.isNull(province)) {
                        province = mContext.getString(R.string.util_guangdong_province);
                    }
                    if (TUtil.isNull(city)) {
                        city = mContext.getString(R.string.util_shenzhen);
                    }
                }
            }
        }
    }

}
