/*
 * Holds the state of one BLE connection: the GATT handle, the device, the read and write
 * characteristics, and a status code that callers set through setters. The two characteristic
 * lookup methods only return what they find in the shared read/write service, so the caller must
 * store the results with setWriteChar and setReadChar. sendToDevice writes through the stored gatt
 * and write characteristic only while the status is CONNECTED. close and disconnect both reset the
 * status to unconnected before acting on the gatt. enableNotification turns notifications on
 * locally and writes the client configuration descriptor, and hasOTAFunction inspects the
 * discovered services.
 */
package com.android.blesdk.bean;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.util.Log;

import com.android.blesdk.tools.DeviceConnListener;
import com.android.blesdk.tools.UUIDUtils;

import java.util.List;

/**
 * 蓝牙连接状态的管理类。
 *
 * 保存连接蓝牙的相关信息
 *
 */
public class BLEDeviceConnManager {

    private final String tagString = "ComtimeSDK";

    public boolean busy;

    //蓝牙连接状态
    public static final int BLE_STATUS_UNUNITED = 0;
    public static final int BLE_STATUS_CONNECTING = 1;
    public static final int BLE_STATUS_CONNECTED = 2;
    public static final int BLE_STATUS_RECONNECTION = 5;

    /**
     * Starts at 0, which is BLE_STATUS_UNUNITED. Inside this class only close and disconnect
     * change it; every other change comes through setDeviceStatus.
     */
    private int deviceStatus;
    private String deviceName = "";

    private BluetoothGatt mBluetoothGatt;
    private BluetoothGattCharacteristic writeChar, readChar;
    private BluetoothGattCharacteristic writeCharDFU, readCharDFU;

    private BluetoothDevice bluetoothDevice;

    private Context context;

    private DeviceConnListener deviceListener;

    /**
     * Caller-chosen int, given to the constructor or to setTag, and returned as is.
     */
    private int tag;

    private boolean isOnOTA = false;//蓝牙是否正在 OTA升级

    public BLEDeviceConnManager(Context context, int tag) {
        this.context = context;
        this.tag = tag;
    }

    //设置连接状态监听
    public void setDeviceListener(DeviceConnListener deviceListener) {
        this.deviceListener = deviceListener;
    }

    public void setTag(int tag) {
        this.tag = tag;
    }

    public int getTag() {
        return tag;
    }

    public int getDeviceStatus() {
        return deviceStatus;
    }

    public void setDeviceStatus(int deviceStatus) {
        this.deviceStatus = deviceStatus;
    }

    public BluetoothDevice getBluetoothDevice() {
        return bluetoothDevice;
    }

    public void setBluetoothDevice(BluetoothDevice bluetoothDevice) {
        this.bluetoothDevice = bluetoothDevice;
    }

    public BluetoothGatt getmBluetoothGatt() {
        return mBluetoothGatt;
    }

    public void setmBluetoothGatt(BluetoothGatt mBluetoothGatt) {
        this.mBluetoothGatt = mBluetoothGatt;
    }

    public BluetoothGattCharacteristic getReadChar() {
        return readChar;
    }

    public void setReadChar(BluetoothGattCharacteristic readChar) {
        this.readChar = readChar;
    }

    public BluetoothGattCharacteristic getWriteChar() {
        return writeChar;
    }

    public void setWriteChar(BluetoothGattCharacteristic writeChar) {
        this.writeChar = writeChar;
    }

    /**
     * Keeps the last name read in deviceName, so once the device is cleared it returns the
     * previous name, or "" if none was ever read.
     */
    public String getDeviceName() {
        if (bluetoothDevice != null)
            deviceName = bluetoothDevice.getName();
        return deviceName;
    }

    public String getDeviceMac() {
        String deviceMac = "";
        if (bluetoothDevice != null)
            deviceMac = bluetoothDevice.getAddress();
        return deviceMac;
    }

    public void close() {
        if (mBluetoothGatt != null) {
            // The status is set to unconnected before the gatt call and is not touched when the
            // gatt is null.
            deviceStatus = BLE_STATUS_UNUNITED;
            mBluetoothGatt.close();
        } else {
            Log.e(tagString, "disconnect failed,  the mBluetoothGatt  is null ");
        }
    }

    /**
     * Same as close except that it calls disconnect on the gatt.
     */
    public void disconnect() {
        if (mBluetoothGatt != null) {
            deviceStatus = BLE_STATUS_UNUNITED;
            mBluetoothGatt.disconnect();
        } else {
            Log.e(tagString, "disconnect failed,  the mBluetoothGatt  is null ");
        }
    }


    /**
     * 开启通知并且写入BluetoothGattDescriptor
     *
     * @param enable
     * @param characteristic
     * @return
     */
    public boolean enableNotification(BluetoothGatt bluetoothGatt, boolean enable, BluetoothGattCharacteristic characteristic) {
        boolean result = false;
        Log.e(tagString, "开启通知并写入BluetoothGattDescriptor");
        // A null gatt or characteristic returns false without touching anything.
        if (bluetoothGatt == null || characteristic == null)
            return result;
        // This only changes local notification routing; the descriptor write below is what tells
        // the device to start or stop sending.
        if (!bluetoothGatt.setCharacteristicNotification(characteristic, enable))
            return result;
        BluetoothGattDescriptor clientConfig = characteristic.getDescriptor(UUIDUtils.DEVICE_DESCRIPTOR_UUID);
        // Returns false when the characteristic has no client configuration descriptor, after
        // local notification has already been changed at the step above.
        if (clientConfig == null)
            return false;
        if (enable) {
            clientConfig.setValue(BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        } else {
            clientConfig.setValue(BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE);
        }
        // The result is whether the descriptor write was started, not whether the device accepted
        // it.
        result = bluetoothGatt.writeDescriptor(clientConfig);
        return result;
    }

    /**
     * 获取写特征值
     *
     * @param bluetoothGatt
     * @return
     */
    public BluetoothGattCharacteristic getBluetoothGattCharacteristicWrite(BluetoothGatt bluetoothGatt) {
        // Expects service discovery to have finished on this gatt, because the service lookup
        // result is used directly without a null check.
        BluetoothGattCharacteristic writeGattCharacter = bluetoothGatt.getService(UUIDUtils.DEVICE_SERVICE_UUID_WR).getCharacteristic(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_WRITE);
        return writeGattCharacter;
    }

    /**
     * 获取读特征值
     *
     * @param bluetoothGatt
     * @return
     */
    public BluetoothGattCharacteristic getBluetoothGattCharacteristicRead(BluetoothGatt bluetoothGatt) {
        // Same lookup as the write getter, in the same service, but for the read characteristic
        // UUID.
        BluetoothGattCharacteristic readGattCharacter = bluetoothGatt.getService(UUIDUtils.DEVICE_SERVICE_UUID_WR).getCharacteristic(UUIDUtils.DEVICE_CHARACTERISTIC_UUID_READ);
        return readGattCharacter;
    }

    public void sendToDevice(byte[] sendValues) {
        // In any other status the bytes are dropped with no log and no return value. writeChar and
        // mBluetoothGatt must already be set, because they are used without checks.
        if (deviceStatus == BLE_STATUS_CONNECTED) {
            writeChar.setValue(sendValues);
            // Write-without-response, so this call does not wait for an acknowledgement from the
            // device.
            writeChar.setWriteType(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE);
            mBluetoothGatt.writeCharacteristic(writeChar);
        }
    }

    /**
     * 是否有OAD升级功能（服务里面有OTA的UUID且其下有两个特征值）
     *
     * @return
     */
    public boolean hasOTAFunction() {
        // Returns false before any gatt is stored. Otherwise it needs services to have been
        // discovered.
        if (mBluetoothGatt == null) return false;
        List<BluetoothGattService> serviceList = mBluetoothGatt.getServices();
        for (BluetoothGattService service : serviceList) {
            // Compares the service UUID's string form with the OTA constant.
            if (service.getUuid().toString().equals(UUIDUtils.DEVICE_SERVICE_UUID_OTA)) {
                if (service.getCharacteristics().size() > 0) {
                    List<BluetoothGattCharacteristic> mCharListOad = service.getCharacteristics();
                    // Only exactly two characteristics count: a matching service with three is
                    // skipped, and the search goes on to the next service.
                    if (mCharListOad.size() == 2)
                        return true;
                }
            }

        }

        return false;
    }

}
