package com.android.blesdk.tools;

import java.util.UUID;

/**
 * uuid管理类
 */
public class UUIDUtils {

	/** 扫描到蓝牙设备的过滤名字 **/
	public static final String DEVICE_NAME = "wellarel";
	/** 扫描设备的UUID过滤 **/
	public static final UUID DEVICE_SERVICE_UUID_FILTER = UUID
			.fromString("00007ed3-0000-1000-8000-00805f9b34fb");
	/** 蓝牙服务的UUID **/
	public static final UUID DEVICE_SERVICE_UUID_WR = UUID
			.fromString("00000001-1212-efde-1523-785feabcd123");
	/** 蓝牙服务“写”的UUID **/
	public static final UUID DEVICE_CHARACTERISTIC_UUID_WRITE = UUID
			.fromString("00000002-1212-efde-1523-785feabcd123");
	/** 蓝牙服务“读”的UUID **/
	public static final UUID DEVICE_CHARACTERISTIC_UUID_READ = UUID
			.fromString("00000003-1212-efde-1523-785feabcd123");
	/** OTA服务的UUID **/
	public static final UUID DEVICE_SERVICE_UUID_OTA = UUID
			.fromString("00001530-1212-EFDE-1523-785FEABCD123");
	/** OTA服务“控制”的UUID **/
	public static final UUID DEVICE_CHARACTERISTIC_UUID_OTA_CONTROL_POINT = UUID
			.fromString("00001531-1212-EFDE-1523-785FEABCD123");
	/** OTA服务“数据”的UUID **/
	public static final UUID DEVICE_CHARACTERISTIC_UUID_OTA_PACKET = UUID
			.fromString("00001532-1212-EFDE-1523-785FEABCD123");
	/** 蓝牙“状态”的UUID **/
	public static final UUID DEVICE_DESCRIPTOR_UUID = UUID
			.fromString("00002902-0000-1000-8000-00805f9b34fb");
}
