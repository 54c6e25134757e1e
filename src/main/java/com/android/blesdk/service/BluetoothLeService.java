/*
 * Runs as a bound Android service that opens GATT connections to BLE devices and turns the
 * platform's GATT callbacks into calls on a DeviceConnListener and a BLEResolveDatable. Per-device
 * state lives in BleApplication's shared swDevicesHashMap, keyed by a foot flag, and each callback
 * finds its entry by matching the device address against each entry's MAC. connectGatt needs an
 * entry for its foot key to already exist; it marks that entry connecting and stores the new gatt
 * on it. After link-up, services are discovered, the read and write characteristics are stored and
 * notification is enabled, and a successful descriptor write marks the entry connected. The
 * listener and resolver must be set before a connection starts, because the callbacks call them
 * directly.
 */
package com.android.blesdk.service;

import android.app.Service;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothProfile;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

import com.android.blesdk.application.BleApplication;
import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.blesdk.tools.BLEResolveDatable;
import com.android.blesdk.tools.DeviceConnListener;
import com.android.blesdk.tools.Tools;
import com.android.blesdk.tools.UUIDUtils;

/**
 * BLE 服务
 */
public class BluetoothLeService extends Service {
	public static final int TYPE_AUTO = 0; // 升级类型：自动升级
	public static final int TYPE_SOFT_DEVICE = 1; // 升级类型：SoftDevice固件升级
	public static final int TYPE_BOOTLOADER = 2; // 升级类型：引导程序
	public static final int TYPE_APPLICATION = 4; // 升级类型：应用程序固件升级

	private static final String tagString = BluetoothLeService.class
			.getSimpleName();
	// 连接设备的callback
	private BluetoothGattCallback gattCallback;
	/**
	 * Receives connection, read and write events, each tagged with the entry's tag; set it before
	 * calling connectGatt.
	 */
	private DeviceConnListener deviceListener;
	/**
	 * Receives raw notification bytes from the read characteristic; set it before notifications
	 * can arrive.
	 */
	private BLEResolveDatable bleResolveDatable;
	/**
	 * Foot of the most recent connection request. Callbacks resolve their entry by device address
	 * and fall back to this key when no entry matches.
	 */
	private String deviceFoot = "leftFoot";

	public void setDeviceListener(DeviceConnListener deviceListener) {
		this.deviceListener = deviceListener;
	}

	public DeviceConnListener getDeviceListener() {
		return deviceListener;
	}

	public BluetoothLeService() {
		super();
		// One callback object serves every connection, so it keeps no per-device state and looks
		// up the entry from gatt.getDevice() each time.
		gattCallback = new BluetoothGattCallback() {
			@Override
			public void onConnectionStateChange(BluetoothGatt gatt, int status,
                                                int newState) {
				super.onConnectionStateChange(gatt, status, newState);
				Log.e("TAG", "开始连接onConnectionStateChange status=" + status);
				
				// Any non-success status takes the else branch and is handled as an unexpected
				// disconnect, whatever newState says.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					if (newState == BluetoothProfile.STATE_CONNECTED) {
						Log.e("TAG", "寻找服务");
						// Discovery finishes later in onServicesDiscovered, so onBuildConn fires
						// before any characteristics are known.
						gatt.discoverServices();
						// getSWDevice returns null when no entry's MAC equals this address, so the
						// entry's MAC must be set before connecting.
						deviceListener.onBuildConn(getSWDevice(gatt.getDevice()).getTag(),
								gatt, gatt.getDevice());

					} else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
						Log.e("TAG", "断开连接");
						// BLE_STATUS_UNUNITED marks the entry disconnected; the gatt is stored on it
						// and then closed.
						BLEDeviceConnManager deviceConnManager = getSWDevice(gatt
								.getDevice());
						deviceConnManager
								.setDeviceStatus(BLEDeviceConnManager.BLE_STATUS_UNUNITED);
						deviceConnManager.setmBluetoothGatt(gatt);
						// Writes the entry back under the key found by address, or under
						// deviceFoot when no MAC matches.
						BleApplication.getInstance().swDevicesHashMap.put(
								getSWDeviceKey(gatt.getDevice()), deviceConnManager);
						deviceListener.onDisconnected(
								deviceConnManager.getTag(), gatt.getDevice());
						if (gatt != null) {
							// The closed gatt stays stored on the entry; connectGatt releases it
							// again before opening a new one.
							gatt.close();
						}
					}
				} else {
					BLEDeviceConnManager deviceConnManager = getSWDevice(gatt
							.getDevice());
					// 意外断开，通知监听者
					deviceConnManager
							.setDeviceStatus(BLEDeviceConnManager.BLE_STATUS_UNUNITED);
					BleApplication.getInstance().swDevicesHashMap.put(
							getSWDeviceKey(gatt.getDevice()), deviceConnManager);
					deviceListener.onDisconnected(deviceConnManager.getTag(),
							gatt.getDevice());
					if (gatt != null) {
						gatt.close();
					}
				}
			}

			@Override
			public void onServicesDiscovered(BluetoothGatt gatt, int status) {
				super.onServicesDiscovered(gatt, status);
				Log.e(tagString, "onServicesDiscovered status=" + status);
				// On a failed discovery, no characteristics are stored and no notification is
				// enabled.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					BLEDeviceConnManager deviceManager = getSWDevice(gatt.getDevice());
					deviceManager.setWriteChar(deviceManager
							.getBluetoothGattCharacteristicWrite(gatt));
					deviceManager.setReadChar(deviceManager
							.getBluetoothGattCharacteristicRead(gatt));
					// The characteristics must be stored first, because getReadChar supplies the
					// characteristic whose notification is enabled.
					deviceManager.enableNotification(gatt, true,
							deviceManager.getReadChar());
					BleApplication.getInstance().swDevicesHashMap.put(
							getSWDeviceKey(gatt.getDevice()), deviceManager);
				}
			}

			@Override
			public void onCharacteristicChanged(BluetoothGatt gatt,
                                                BluetoothGattCharacteristic characteristic) {
				super.onCharacteristicChanged(gatt, characteristic);
				// Builds a log line from the signed byte values, putting "  /  " after every fifth
				// byte. For example, bytes 1 to 6 give "1,2,3,4,5  /  6,", and the byte 0xFF
				// prints as -1.
				StringBuffer tempBuffer = new StringBuffer();
				int cound = 0;
				for (int i = 0; i < characteristic.getValue().length; i++) {
					cound++;
					if (cound % 5 == 0) {
						tempBuffer.append(characteristic.getValue()[i] + "  /  ");
					} else {
						tempBuffer.append(characteristic.getValue()[i] + ",");
					}
				}
				Log.e(tagString, "curTime=" + System.currentTimeMillis()
						+ "=====值======" + tempBuffer.toString());
				// Only notifications from the read characteristic reach resolveData; all others
				// are just logged.
				if (characteristic.getUuid().toString()
						.equals(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_READ.toString())) {
					bleResolveDatable.resolveData(characteristic.getValue(),
							getSWDevice(gatt.getDevice()).getTag(), gatt.getDevice());
				}
			}

			@Override
			public void onCharacteristicRead(BluetoothGatt gatt,
                      BluetoothGattCharacteristic characteristic, int status) {
				super.onCharacteristicRead(gatt, characteristic, status);
				// Forwarded whatever the status, so the listener must check the characteristic
				// itself.
				deviceListener.onCharacteristicRead(getSWDevice(gatt.getDevice())
						.getTag(), characteristic, gatt.getDevice());
			}

			@Override
			public void onCharacteristicWrite(BluetoothGatt gatt,
                  BluetoothGattCharacteristic characteristic, int status) {
				super.onCharacteristicWrite(gatt, characteristic, status);
				Log.e(tagString, "onCharacteristicWrite status=" + status);
				// A failed write is only logged, and the listener hears nothing.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					deviceListener.onCharacteristicWrite(getSWDevice(
							gatt.getDevice()).getTag(), characteristic,
							gatt.getDevice());
				}
			}

			@Override
			public void onDescriptorRead(BluetoothGatt gatt,
                  BluetoothGattDescriptor descriptor, int status) {
				super.onDescriptorRead(gatt, descriptor, status);
			}

			@Override
			public void onDescriptorWrite(BluetoothGatt gatt,
                  BluetoothGattDescriptor descriptor, int status) {
				super.onDescriptorWrite(gatt, descriptor, status);
				Log.e(tagString, "onDescriptorWrite status=" + status);

				// BLE_STATUS_CONNECTED is set only here, after a successful descriptor write, so
				// the listener hears onConnected at this point rather than at link-up.
				if (status == BluetoothGatt.GATT_SUCCESS) {
					BLEDeviceConnManager deviceConnManager = getSWDevice(gatt
							.getDevice());
					// 正常连接，通知监听者
					deviceConnManager
							.setDeviceStatus(BLEDeviceConnManager.BLE_STATUS_CONNECTED);
					BleApplication.getInstance().swDevicesHashMap.put(
							getSWDeviceKey(gatt.getDevice()), deviceConnManager);
					deviceListener.onConnected(deviceConnManager.getTag(),
							gatt.getDevice());
				}

			}

			@Override
			public void onReadRemoteRssi(BluetoothGatt gatt, int rssi,
                  int status) {
				super.onReadRemoteRssi(gatt, rssi, status);
			}

			@Override
			public void onReliableWriteCompleted(BluetoothGatt gatt, int status) {
				super.onReliableWriteCompleted(gatt, status);
			}
		};
	}

	/**
	 * Returns the current foot when its entry's MAC equals the device address, else the key of an
	 * entry whose MAC does, else the current foot.
	 */
	private String getSWDeviceKey(BluetoothDevice device) {
		// Checking the deviceFoot entry first handles the most recent connection without scanning
		// the map.
		BLEDeviceConnManager current = BleApplication.getInstance().swDevicesHashMap.get(deviceFoot);
		if (current != null && device.getAddress().equals(current.getDeviceMac())) {
			return deviceFoot;
		}
		// Keys are visited in map order, and the first entry whose MAC matches wins if two entries
		// share a MAC.
		for (String key : BleApplication.getInstance().swDevicesHashMap.keySet()) {
			BLEDeviceConnManager manager = BleApplication.getInstance().swDevicesHashMap.get(key);
			if (manager != null && !Tools.isNull(manager.getDeviceMac())
					&& manager.getDeviceMac().equals(device.getAddress())) {
				return key;
			}
		}
		// With this fallback, getSWDevice's own MAC check then returns null for an unknown device.
		return deviceFoot;
	}

	/**
	 * Returns null when no entry has a MAC equal to the device address. The comparison is
	 * case-sensitive.
	 */
	public BLEDeviceConnManager getSWDevice(BluetoothDevice device) {
		// The MAC is checked again because the key may be the deviceFoot fallback belonging to
		// another device. Example: "leftFoot" holds MAC A and a callback comes from B with no
		// entry; the key resolves to "leftFoot", A differs from B, and the result is null.
		BLEDeviceConnManager swBluetoothDevice = BleApplication
				.getInstance().swDevicesHashMap
				.get(getSWDeviceKey(device));

		if (swBluetoothDevice == null) {
			return null;
		} else {
			if (Tools.isNull(swBluetoothDevice.getDeviceMac())) {
				return null;
			} else {
				if (!swBluetoothDevice.getDeviceMac().equals(device.getAddress())) {
					return null;
				}
			}
		}
		return swBluetoothDevice;
	}

	/**
	 * Lets clients in the same process get this instance through LocalBinder.getService().
	 */
	private final IBinder mBinder = new LocalBinder();

	public class LocalBinder extends Binder {

		public BluetoothLeService getService() {
			return BluetoothLeService.this;
		}
	}

	@Override
	public IBinder onBind(Intent arg0) {
		return mBinder;
	}

	@Override
	public boolean onUnbind(Intent intent) {
		return super.onUnbind(intent);
	}

	/**
	 * Precondition: swDevicesHashMap must already contain footFlag, since its entry is read
	 * without a null check.
	 */
	public void connectGatt(BluetoothDevice bluetoothDevice, String footFlag) {
		Log.e("TAG", "bluetoothDevice connectGatt ");
		// Set before connecting so that callbacks which match no MAC fall back to this foot.
		this.deviceFoot = footFlag;
		BluetoothGatt mBluetoothGatt = BleApplication.getInstance().swDevicesHashMap
				.get(footFlag).getmBluetoothGatt();
		// 如果连接前出现了断开并且mBluetoothGatt不为空，则现将mBluetoothGatt释放掉
		if (mBluetoothGatt != null) {
			// Releases a gatt left from an earlier connection before a new one is opened for this
			// foot.
			mBluetoothGatt.close();
			mBluetoothGatt.disconnect();
		}
		BleApplication.getInstance().swDevicesHashMap.get(footFlag).setDeviceStatus(
				BLEDeviceConnManager.BLE_STATUS_CONNECTING);
		// autoConnect false makes a direct connection attempt, and all results go to the shared
		// gattCallback.
		mBluetoothGatt = bluetoothDevice.connectGatt(this, false, gattCallback);
		// Stores the new gatt so that a later connectGatt for this foot can release it.
		BleApplication.getInstance().swDevicesHashMap.get(footFlag)
				.setmBluetoothGatt(mBluetoothGatt);
	}

	public BLEResolveDatable getBleResolveDatable() {
		return bleResolveDatable;
	}

	public void setBleResolveDatable(BLEResolveDatable bleResolveDatable) {
		this.bleResolveDatable = bleResolveDatable;
	}
}
