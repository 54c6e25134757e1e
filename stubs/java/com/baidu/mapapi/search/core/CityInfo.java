// Stand-in for Baidu search's CityInfo (not served here): a city suggested for a keyword.
package com.baidu.mapapi.search.core;

public class CityInfo {
    public String city;
}
