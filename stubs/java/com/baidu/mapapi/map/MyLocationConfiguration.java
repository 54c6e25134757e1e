// Stand-in for Baidu map's MyLocationConfiguration (not served here): the code only declares a field of LocationMode.
package com.baidu.mapapi.map;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL, FOLLOWING, COMPASS }
}
