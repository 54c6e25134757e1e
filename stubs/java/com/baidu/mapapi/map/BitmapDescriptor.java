// Stand-in for Baidu map's BitmapDescriptor (not served here): the code only declares a field of this type.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
