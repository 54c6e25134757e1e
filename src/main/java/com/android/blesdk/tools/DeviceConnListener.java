package com.android.blesdk.tools;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;

/**
 * 设备连接的回调函数
 */
public interface DeviceConnListener {

	/**
	 * 蓝牙连接已建立
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGatt
	 * @param bluetoothDevice
	 */
	void onBuildConn(int bleDeviceTag, BluetoothGatt bluetoothGatt,
			BluetoothDevice bluetoothDevice);

	/**
	 * 发现蓝牙服务
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGatt
	 * @param bluetoothDevice
	 */
	void onServicesDiscovered(int bleDeviceTag, BluetoothGatt bluetoothGatt,
			BluetoothDevice bluetoothDevice);

	/**
	 * 完成了数据的接收
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGattCharacteristic
	 * @param bluetoothDevice
	 */
	void onCharacteristicChanged(int bleDeviceTag,
			BluetoothGattCharacteristic bluetoothGattCharacteristic,
			BluetoothDevice bluetoothDevice);

	/**
	 * 主动读取Characteristic的值的回调
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGattCharacteristic
	 * @param bluetoothDevice
	 */
	void onCharacteristicRead(int bleDeviceTag,
			BluetoothGattCharacteristic bluetoothGattCharacteristic,
			BluetoothDevice bluetoothDevice);

	/**
	 * 向设备写入内容成功
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGattCharacteristic
	 * @param bluetoothDevice
	 */
	void onCharacteristicWrite(int bleDeviceTag,
			BluetoothGattCharacteristic bluetoothGattCharacteristic,
			BluetoothDevice bluetoothDevice);

	/**
	 * 设备的descriptor写入信息
	 * 
	 * @param bleDeviceTag
	 *            哪个device对象
	 * @param bluetoothGatt
	 * @param bluetoothDevice
	 */
	void onDescriptorWrite(int bleDeviceTag, BluetoothGatt bluetoothGatt,
                           BluetoothDevice bluetoothDevice);

	/**
	 * 设备连接成功
	 * 
	 * @param bleDeviceTag
	 * @param bluetoothDevice
	 */
	void onConnected(int bleDeviceTag, BluetoothDevice bluetoothDevice);

	/**
	 * 设备断开连接
	 * 
	 * @param bleDeviceTag
	 * @param bluetoothDevice
	 */
	void onDisconnected(int bleDeviceTag, BluetoothDevice bluetoothDevice);

	/**
	 * 获取OTA升级进度
	 * 
	 * @param bleDeviceTag
	 * @param pro
	 * @param bluetoothDevice
	 */
	void onGetOTAProgress(int bleDeviceTag, int pro, BluetoothDevice bluetoothDevice);

	/**
	 * 发送成功会返回数字
	 * 
	 * @param bleDeviceTag
	 * @param tag
	 * @param bluetoothDevice
	 */
	void onSendSuccess(int bleDeviceTag, int tag, BluetoothDevice bluetoothDevice);
}
