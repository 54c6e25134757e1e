// Stand-in for Baidu search's GeoCoder (not served here): no place data here, so a reverse lookup answers the position itself as one place in the city of the system properties stub.location.city / .province (as LocationClient); the answer comes later on the main thread, to the listener set by then.
package com.baidu.mapapi.search.geocode;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;

import java.util.Collections;

public class GeoCoder {
    private OnGetGeoCoderResultListener listener;

    public static GeoCoder newInstance() {
        return new GeoCoder();
    }

    public void setOnGetGeoCodeResultListener(OnGetGeoCoderResultListener listener) {
        this.listener = listener;
    }

    public boolean reverseGeoCode(ReverseGeoCodeOption option) {
        final PoiInfo place = new PoiInfo();
        place.city = System.getProperty("stub.location.city", "Shenzhen");
        place.name = place.city;
        place.address = System.getProperty("stub.location.province", "Guangdong") + " " + place.city;
        place.location = option.location;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onGetReverseGeoCodeResult(new ReverseGeoCodeResult(SearchResult.ERRORNO.NO_ERROR, Collections.singletonList(place)));
                }
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
