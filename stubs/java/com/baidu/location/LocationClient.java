// Stand-in for Baidu location's LocationClient (not served here): reports one fix after start(), at the position and city of the system properties stub.location.lat / .lng / .city / .province (default: Shenzhen, Guangdong).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private final List<BDLocationListener> listeners = new CopyOnWriteArrayList<>();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
    }

    /** The fix arrives later on the main thread, as from a real location provider. */
    public void start() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                BDLocation location = new BDLocation(
                        Double.parseDouble(System.getProperty("stub.location.lat", "22.5431")),
                        Double.parseDouble(System.getProperty("stub.location.lng", "114.0579")),
                        System.getProperty("stub.location.province", "Guangdong"),
                        System.getProperty("stub.location.city", "Shenzhen"));
                for (BDLocationListener listener : listeners) {
                    listener.onReceiveLocation(location);
                }
            }
        });
    }

    public void stop() {
        started = false;
    }
}
