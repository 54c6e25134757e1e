package cn.wellarel.microteam.model.hardware.utils;

import android.bluetooth.BluetoothDevice;
import android.os.Handler;
import android.os.Message;

import cn.wellarel.microteam.utils.Contants;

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
            // Each result is posted as HANDLER_MESSAGE_SCAN_DEVICE with device, rssi and
            // scanRecord in a map, so it is handled on the handler's thread.
            Message msg = handler.obtainMessage(Contants.HANDLER_MESSAGE_SCAN_DEVICE);
            HashMap<String, Object> map = new HashMap<String, Object>();
            map.put("device", device);
            map.put("rssi", rssi);
            map.put("scanRecord", scanRecord);
            msg.obj = map;
            handler.sendMessage(msg);
        }
    }
}
