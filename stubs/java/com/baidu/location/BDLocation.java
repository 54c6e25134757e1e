// Stand-in for Baidu location's BDLocation (not served here): one position fix with its address.
package com.baidu.location;

/**
 * Unlike the Baidu SDK, this stub always gives radius 0, the network fix type, an in-China area,
 * and null district and street; only position, province and city vary.
 */
public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;
    public static final int TypeOffLineLocation = 66;
    /** getLocationWhere() inside China. */
    public static final int LOCATION_WHERE_IN_CN = 1;

    private final double latitude;
    private final double longitude;
    private final String province;
    private final String city;

    BDLocation(double latitude, double longitude, String province, String city) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.province = province;
        this.city = city;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    /** Accuracy radius in metres. */
    public float getRadius() {
        return 0f;
    }

    public int getLocType() {
        return TypeNetWorkLocation;
    }

    public int getLocationWhere() {
        return LOCATION_WHERE_IN_CN;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return null;
    }

    public String getStreet() {
        return null;
    }
}
