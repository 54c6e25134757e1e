/*
 * Receives notification bytes from the read characteristic together with the entry's tag and
 * device; resolveData is synchronized, so calls on one instance run one at a time.
 */
package com.android.blesdk.tools;

import android.bluetooth.BluetoothDevice;
import android.content.Context;

/**
 * 解析连接的设备返回的数据的一些方法的类
 *
 */
public class BLEResolveDatable {
    private int tag;
    private BluetoothDevice mDevice;
    private Context mContext;
    public BLEResolveDatable(Context context) {
        this.mContext = context;
    }

    public synchronized void resolveData(byte[] value, int tag, BluetoothDevice device) {

    }
}
