package cn.wellarel.microteam.model.hardware.utils;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import com.android.blesdk.tools.DeviceScanCallBack;

import java.util.HashMap;

/**
 * 扫描周围BLE设备监听器
 */

public class BLEScannerListenerUtils implements DeviceScanCallBack {

    /**
     * With a null handler, scan results are dropped.
     */
    private Handler handler = null;

    public BLEScannerListenerUtils(Handler handler) {
        this.handler = handler;
    }

    @Override
    public void onLeScan(BluetoothDevice device, int rssi, byte[] scanRecord) {
        if (handler != null) {
            // Each result is posted as message 10 with device, rssi and scanRecord in a map, so it
            // is handled on the handler's thread.
            Message msg = handler.obtainMessage(10);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("device", device);
            map.put("rssi", rssi);
            map.put("scanRecord", scanRecord);
            msg.obj = map;
            handler.sendMessage(msg);
        }
    }
}
