/*
 * Application subclass that stores itself in a static field when created and holds a static,
 * process-wide map of connected device managers keyed by string.
 */
package com.android.blesdk.application;

import android.app.Application;

import com.android.blesdk.bean.BLEDeviceConnManager;

import java.util.HashMap;

public class BleApplication extends Application {

    //存放已连接的设备
    public static HashMap<String, BLEDeviceConnManager> swDevicesHashMap = new HashMap<String, BLEDeviceConnManager>();

    private static BleApplication instance;

    /**
     * Returns null until onCreate has run.
     */
    public static BleApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
    }

}
