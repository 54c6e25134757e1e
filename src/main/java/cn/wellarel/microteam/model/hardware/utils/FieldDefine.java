/*
 * Defines the broadcast action strings used between the Bluetooth code and its receivers. BLEUtils
 * sends SEND_BROADCAST_DISCONNECTED when a scan times out, with a "hashMap" extra holding an
 * Integer "tag". A receiver matches an action only if it registers the identical string.
 */
package cn.wellarel.microteam.model.hardware.utils;

/**
 * Every action shares one prefix, so a new constant needs a distinct suffix to avoid clashing with
 * an existing broadcast.
 */
public class FieldDefine {

    /** 广播发送action */
    public static final String SEND_BROADCAST_DISCONNECTED = "cm.wellarel.microteam.DISCONNECTED";

    /** 广播发送action */
    public static final String SEND_BROADCAST_CONNECTED_SUCCESS = "cm.wellarel.microteam.CONNECTED_SUCCESS";

    /** 广播发送action */
    public static final String SEND_BROADCAST_START_DEVICE = "cm.wellarel.microteam.START_DEVICE";

    /** 更新设备名称action */
    public static final String SEND_BROADCAST_UPDATE_DEVICE_NAME = "cm.wellarel.microteam.UPDATE_DEVICE_NAME";


    /** 广播发送action */
    public static final String SEND_BROADCAST_BLE_END_GAME = "cm.wellarel.microteam.BLE_END_GAME";

    /** 广播发送action */
    public static final String SEND_BROADCAST_BLE_INFO = "cm.wellarel.microteam.BLE_INFO";

    /** 广播发送action  开始同步*/
    public static final String SEND_BROADCAST_START_SYNC = "cm.wellarel.microteam.BLE_START_SYNC";

    /**
     * 广播发送action OTA开始更新
     */
    public static final String SEND_BROADCAST_BLE_OTA_PROGRESS = "cm.wellarel.microteam.BLE_OTA_PROGRESS";

    //=========================swDevice 回调======================================


    /**
     * 通道连接成功
     */
    public static final String SEND_BROADCAST_DESCRIPTOR_WRITE = "cm.wellarel.microteam.DESCRIPTOR_WRITE";

    /**
     * 同步完成
     */
    public static final String SEND_BROADCAST_SYNC_COMPLETE = "cm.wellarel.microteam.SYNC_COMPLETE";
    /**
     * 同步进度
     */
    public static final String SEND_BROADCAST_SYNC_PROGRESS = "cm.wellarel.microteam.SYNC_PROGRESS";

    /**
     * 特征值改变
     */
    public static final String SEND_BROADCAST_CHARACTERISTIC_CHANGED = "cm.wellarel.microteam.CHARACTERISTIC_CHANGED";

    /**
     * 发送成功
     */
    public static final String SEND_BROADCAST_SEND_SUCCESS = "cm.wellarel.microteam.SEND_SUCCESS";

    /**
     * 建立连接
     */
    public static final String SEND_BROADCAST_BUILD_CONN = "cm.wellarel.microteam.BUILD_CONN";

    /**
     * 发现服务
     */
    public static final String SEND_BROADCAST_SERVICES_DISCOVERED = "cm.wellarel.microteam.SERVICES_DISCOVERED";


}
