/*
 * Plain holder pairing a BluetoothDevice with a ParsedAd, with getters and setters and no logic.
 * Both fields start null until set.
 */
package com.android.blesdk.bean;

import android.bluetooth.BluetoothDevice;

import java.io.Serializable;

/**
 * bluetoothDevice对象和扫描记录的封装
 */

public class MyBluetoothDevice implements Serializable {

    /**
     * The field and accessor names keep this spelling, so callers must use getBlurtoothDevice.
     */
    private BluetoothDevice blurtoothDevice;
    private ParsedAd parsedAd;

    public ParsedAd getParsedAd() {
        return parsedAd;
    }

    public void setParsedAd(ParsedAd parsedAd) {
        this.parsedAd = parsedAd;
    }


    public BluetoothDevice getBlurtoothDevice() {
        return blurtoothDevice;
    }

    public void setBlurtoothDevice(BluetoothDevice blurtoothDevice) {
        this.blurtoothDevice = blurtoothDevice;
    }
}
