/*
 * Turns the BLE SDK's device callbacks into app-wide broadcasts. Each forwarded callback sends an
 * Intent whose action is a FieldDefine constant and whose single extra, "hashMap", is a HashMap
 * holding the device under "device" and the tag under "tag", plus "progress" for OTA progress.
 * Receivers tell devices and events apart by the action and those entries. Characteristic write
 * and read callbacks send nothing.
 */
package cn.wellarel.microteam.model.hardware.utils;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.content.Intent;

import com.android.blesdk.tools.DeviceConnListener;

import java.util.HashMap;

/**
 * BLE设备连接情况和接收到数据广播发送类
 */

public class BLEConnListenerUtils implements DeviceConnListener {

    /**
     * Turns connection callbacks into broadcasts. Receivers must match these action strings
     * exactly, including the "cm.wellarel.microteam" prefix.
     */
    private Context mContext;

    /**
     * The context sends every broadcast, so it must stay usable for as long as the SDK may call
     * this listener.
     */
    public BLEConnListenerUtils(Context context) {
        this.mContext = context;
    }

    @Override
    public void onBuildConn(int tag, BluetoothGatt gatt, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_BUILD_CONN, tag, device);
    }

    @Override
    public void onDisconnected(int tag, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_DISCONNECTED, tag, device);
    }

    @Override
    public void onServicesDiscovered(int tag, BluetoothGatt gatt, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_SERVICES_DISCOVERED, tag, device);
    }

    @Override
    public void onDescriptorWrite(int tag, BluetoothGatt gatt, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_DESCRIPTOR_WRITE, tag, device);
    }

    @Override
    public void onConnected(int tag, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS, tag, device);
    }

    @Override
    public void onCharacteristicWrite(int tag, BluetoothGattCharacteristic characteristic, BluetoothDevice device) {

    }

    @Override
    public void onCharacteristicRead(int tag, BluetoothGattCharacteristic characteristic, BluetoothDevice device) {

    }

    @Override
    public void onCharacteristicChanged(int tag, BluetoothGattCharacteristic characteristic, BluetoothDevice device) {
        sendBroadcast(FieldDefine.SEND_BROADCAST_CHARACTERISTIC_CHANGED, tag, device, characteristic);
    }


    @Override
    public void onSendSuccess(int tag, int progress, BluetoothDevice device) {
        // The send progress value is not put into this broadcast; receivers get only device and
        // tag.
        sendBroadcast(FieldDefine.SEND_BROADCAST_SEND_SUCCESS, tag, device);
    }

    @Override
    public void onGetOTAProgress(int tag, int progress, BluetoothDevice device) {
        // Unlike the other events, OTA progress goes through the overload that adds the progress
        // integer to the map.
        sendBroadcast(FieldDefine.SEND_BROADCAST_BLE_OTA_PROGRESS, tag, progress, device);
    }

    /**
     * The map is stored with putExtra's Serializable overload, so receivers read it back with
     * getSerializableExtra("hashMap") and cast it; tag and progress go in as boxed Integers.
     */
    private void sendBroadcast(String action, int tag, int progress, BluetoothDevice device) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("device", device);
        map.put("tag", tag);
        map.put("progress", progress);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("hashMap", map);
        mContext.sendBroadcast(intent);
    }

    /**
     * Used by the connection-state and send-success callbacks; the map holds only device and tag.
     */
    private void sendBroadcast(String action, int tag, BluetoothDevice device) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("device", device);
        map.put("tag", tag);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("hashMap", map);
        mContext.sendBroadcast(intent);
    }

    private void sendBroadcast(String action, int tag, BluetoothDevice device, BluetoothGattCharacteristic characteristic) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        map.put("device", device);
        map.put("tag", tag);
        Intent intent = new Intent();
        intent.setAction(action);
        intent.putExtra("hashMap", map);
        mContext.sendBroadcast(intent);
    }


}
