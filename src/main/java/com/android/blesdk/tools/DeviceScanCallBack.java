package com.android.blesdk.tools;

import android.bluetooth.BluetoothDevice;

/**
 * 设备扫描回调函数 
 */
public interface DeviceScanCallBack {

	/**
	 * 
	 * 扫描到设备
	 * 
	 * @param rssi
	 *            rssi 强度
	 * @param scanRecord
	 *            广播内容
	 */
	public void onLeScan(BluetoothDevice bluetoothDevice, int rssi,
			byte[] scanRecord);
}
