/*
 * Finds one BLE sensor by MAC address, connects it for the current foot, and offers static helpers
 * for the per-foot device map, firmware and start-state checks, and turning Bluetooth on. A caller
 * sets the foot and target MAC through startConnDevice, which then calls startScan; scan results
 * reach scanHandler, which stops scanning and opens a GATT connection when the MAC matches. If
 * nothing matches within SCAN_TIMER, a timeout runnable stops the scan and broadcasts a disconnect
 * with the foot's tag. State is shared through MTMicroteamApplication: footFlag, swDevicesHashMap,
 * deviceInfos and mBluetoothLeService.
 */
package cn.wellarel.microteam.model.hardware.utils;

import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTSensorStartActivity;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.blesdk.bean.BLEDeviceScanManager;
import com.android.blesdk.tools.UUIDUtils;

import java.util.HashMap;

public class BLEUtils {


    private Context mContext;
    /**
     * True from startScan until stopScan or the timeout. While true, another startScan does
     * nothing, so the timer is never posted twice, and scanHandler drops results while it is
     * false.
     */
    private boolean isScanner = false;
    /**
     * Created once on the first scan and reused; stopScan cancels timingRunnable through it.
     */
    private Handler timingHandler;
    private Runnable timingRunnable;
    /**
     * Scan timeout in milliseconds, used as the postDelayed delay.
     */
    private final int SCAN_TIMER = 5000;

    public BLEUtils(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Created lazily on the first startScan and reused, so the scan callback is attached only
     * once.
     */
    private BLEDeviceScanManager swDeviceScanManager;

    public void startScan() {

        if (!isScanner) {
            isScanner = true;
            MyLog.e("==================================扫描开始");
            if (swDeviceScanManager == null) {
                swDeviceScanManager = new BLEDeviceScanManager(mContext);
                // The listener is given scanHandler, whose HANDLER_MESSAGE_SCAN_DEVICE branch
                // consumes the found devices.
                swDeviceScanManager.setScanCallBack(new BLEScannerListenerUtils(scanHandler));
            }

            if (timingHandler == null) {
                // A Handler built with no Looper argument binds to the calling thread's Looper, so
                // the first startScan must run on a thread that has one.
                timingHandler = new Handler();
                timingRunnable = new Runnable() {
                    @Override
                    public void run() {
                        MyLog.e("==================================扫描结束");
                        isScanner = false;
                        swDeviceScanManager.stopScan();
                        HashMap<String, Object> hashMap = new HashMap<String, Object>();
                        // Receivers read this tag back with getCurFoot: 1 for leftFoot, 2 for
                        // rightFoot, 0 for anything else.
                        hashMap.put("tag", getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
                        Intent intent = new Intent();
                        intent.setAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
                        intent.putExtra("hashMap", hashMap);
                        mContext.sendBroadcast(intent);

                    }
                };

            }
            // The timeout is posted before scanning starts, once for each startScan that passes
            // the isScanner guard.
            timingHandler.postDelayed(timingRunnable, SCAN_TIMER);
            swDeviceScanManager.startScan(UUIDUtils.DEVICE_SERVICE_UUID_FILTER);
        }


    }


    /**
     * Can be called before any scan: each null check skips a part that was never created.
     */
    public void stopScan() {
        if (swDeviceScanManager != null) {
            swDeviceScanManager.stopScan();

        }

        if (timingHandler != null) {
            timingHandler.removeCallbacks(timingRunnable);
        }

        isScanner = false;

    }


    /**
     * Created when the field is initialised, so it binds to the Looper of the thread that
     * constructs BLEUtils.
     */
    Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {

            HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;

            // Only HANDLER_MESSAGE_SCAN_DEVICE is handled. Other messages are ignored.
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_SCAN_DEVICE:
                    // Takes the same class-wide lock as any other code that synchronizes on
                    // MTSensorStartActivity.class.
                    synchronized (MTSensorStartActivity.class) {
                        // Results that arrive after stopScan or the timeout are ignored.
                        if (isScanner) {
                            BluetoothDevice bluetoothDevice = (BluetoothDevice) hashMap.get("device");
                            if (bluetoothDevice == null) {
                                break;
                            }

                            // currentBlueMac must be set before the scan starts; both
                            // startConnDevice overloads do this.
                            if (bluetoothDevice.getAddress().equals(currentBlueMac)) {
                                // Stopping first also removes the timeout, so a matched device
                                // never triggers the disconnect broadcast.
                                stopScan();
                                MyLog.e("========开始启动设备 获取BluetoothDevice==================" + bluetoothDevice.getAddress());


                                if (bluetoothDevice != null) {
                                    MTMicroteamApplication.getInstance();
                                    // This needs an entry for footFlag in swDevicesHashMap.
                                    // initSwDevice, called from startConnDevice, puts one; without
                                    // it get returns null and the call throws.
                                    MTMicroteamApplication.swDevicesHashMap.get(MTMicroteamApplication.getInstance().footFlag).setBluetoothDevice(bluetoothDevice);
                                    MTMicroteamApplication.mBluetoothLeService.connectGatt(bluetoothDevice, MTMicroteamApplication.getInstance().footFlag);
                                }

                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Maps a foot name to the broadcast tag. Null or unknown names give 0, because equals is
     * called on the literal.
     */
    public static int getCurFootTag(String disconnectedBLE) {
        int tag = 0;
        if ("leftFoot".equals(disconnectedBLE)) {
            tag = 1;
        } else if ("rightFoot".equals(disconnectedBLE)) {
            tag = 2;
        }
        return tag;
    }

    /**
     * Inverse of getCurFootTag. A tag of 2 gives "rightFoot"; any tag other than 1 or 2 returns
     * disconnectedBLE unchanged. The map must hold an Integer under "tag", or the cast or unboxing
     * throws.
     */
    public static String getCurFoot(HashMap<String, Object> hashMap, String disconnectedBLE) {
        int tag = (Integer) hashMap.get("tag");
        if (tag == 1) {
            disconnectedBLE = "leftFoot";
        } else if (tag == 2) {
            disconnectedBLE = "rightFoot";
        }
        return disconnectedBLE;
    }

    public void startConnDevice(BluetoothDeviceInfoBean bluetoothDeviceInfoBean, String footFlagTemp) {

        // For any foot name other than these two, initSwDevice is skipped, so no map entry is
        // ensured for that foot.
        if ("rightFoot".equals(footFlagTemp)) {
            /**
             * 右脚 传感器 搜寻时  关闭左脚
             */
            BLEUtils.initSwDevice(mContext, footFlagTemp, "leftFoot", 2);
        } else if ("leftFoot".equals(footFlagTemp)) {
            /**
             * 左脚 传感器 搜寻时  关闭右脚
             */
            BLEUtils.initSwDevice(mContext, footFlagTemp, "rightFoot", 1);
        }

        // Set before startScan because scanHandler and the timeout runnable both read footFlag.
        MTMicroteamApplication.getInstance().footFlag = footFlagTemp;
        setCurrentBlueMac(bluetoothDeviceInfoBean.getHardwareMac());

        startScan();

    }

    /**
     * Unlike the bean overload, the caller chooses which foot to close. The tag is derived the
     * same way: 2 for right, 1 for left, 0 otherwise.
     */
    public void startConnDevice(String currentBlueMac, String connFoot, String closeFoot) {

        int tag = 0;
        if ("rightFoot".equals(connFoot)) {
            tag = 2;
        } else if ("leftFoot".equals(connFoot)) {
            tag = 1;
        }

        initSwDevice(mContext, connFoot, closeFoot, tag);

        MTMicroteamApplication.getInstance().footFlag = connFoot;

        setCurrentBlueMac(currentBlueMac);

        startScan();

    }


    /**
     * Reuses the manager already mapped to connFoot and creates one with tag only if none exists.
     * Either way it ends mapped under connFoot.
     */
    public static void initSwDevice(Context mContext, String connFoot, String closeFoot, int tag) {
        /**
         * 关闭另一只脚已连接或连接中的设备，
         * 并为当前脚获取或创建连接管理对象
         */
        closeDevice(closeFoot);

        MTMicroteamApplication.getInstance();
        BLEDeviceConnManager sWDevice = MTMicroteamApplication.swDevicesHashMap.get(connFoot);

        if (sWDevice == null) {
            sWDevice = new BLEDeviceConnManager(mContext, tag);
        }
        MTMicroteamApplication.getInstance();
        MTMicroteamApplication.swDevicesHashMap.put(connFoot, sWDevice);

    }

    public static void closeDevice(String closeFoot) {
        MTMicroteamApplication.getInstance();
        BLEDeviceConnManager sWDevice = MTMicroteamApplication.swDevicesHashMap.get(closeFoot);
        if (sWDevice != null) {
            // Only a device that is connecting or connected is closed and removed from the map. A
            // device in any other status stays in the map.
            if (sWDevice.getDeviceStatus() == BLEDeviceConnManager.BLE_STATUS_CONNECTING || sWDevice.getDeviceStatus() == BLEDeviceConnManager.BLE_STATUS_CONNECTED) {
                MyLog.e("================断开连接=========================");
                sWDevice.close();
                MTMicroteamApplication.getInstance();
                MTMicroteamApplication.swDevicesHashMap.remove(closeFoot);
            }
        }

    }


    private String currentBlueMac = "";

    public String getCurrentBlueMac() {
        return currentBlueMac;
    }

    public void setCurrentBlueMac(String currentBlueMac) {
        this.currentBlueMac = currentBlueMac;
    }


    /**
     * Does nothing unless checkUpgradeDevice reports both feet up to date; in that case it has
     * already shown a toast. Two devices open the start screen, none shows the no-sensor prompt,
     * and one shows a dialog naming the missing foot. Any other size does nothing.
     */
    public static void startDevice(Context context, long gameId, int gametype, HashMap<String, BluetoothDeviceInfoBean> deviceInfos) {

        if (!checkUpgradeDevice(context)) {
            if (deviceInfos.size() == 2) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", deviceInfos);
                bundle.putLong("gameId", gameId);
                bundle.putInt("gameType", gametype);
                ActivityUtil.jumpActivityForObject(MTSensorStartActivity.class, context, bundle);
            } else if (deviceInfos.size() == 0) {
                startDevice(context);
            } else if (deviceInfos.size() == 1) {

                String tips = "", title = "";
                // With only the right foot present, the title says the left has no sensor and the
                // tips refer to starting the right.
                if (deviceInfos.get("rightFoot") != null) {
                    title = context.getResources().getString(R.string.wellarel_data_text_left_not_sensor);
                    tips = context.getResources().getString(R.string.wellarel_data_text_right_start);
                } else {
                    title = context.getResources().getString(R.string.wellarel_data_text_right_not_sensor);
                    tips = context.getResources().getString(R.string.wellarel_data_text_left_start);
                }
                // The dialog gets the application's deviceInfos, not the deviceInfos argument.
                DialogUtils.showDialog(context, title, tips, "", gameId, gametype, MTMicroteamApplication.getInstance().deviceInfos);
            }
        }

    }

    /**
     * 没有连接传感器提示
     */
    public static void startDevice(Context context) {
        // Empty title and tips, a settings message, and zero game id and type.
        DialogUtils.showDialog(context, "", "", context.getResources().getString(R.string.wellarel_data_text_personalPages_set), 0, 0, null);
    }

    /**
     * 检测当前是否 是升级 后的 固件
     */
    public static boolean checkLatestSoft(BluetoothDeviceInfoBean deviceInfoBean) {
        // A missing bean counts as up to date, so an absent foot never blocks a start.
        if (deviceInfoBean == null || deviceInfoBean.getIsLatestSoft() == 1) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 判断左右脚固件是否需要升级
     */
    public static boolean checkUpgradeDevice(Context context) {
        // The left foot is checked first, and the right only if the left passes, so at most one
        // toast appears. The method returns false only when both pass.
        boolean isUpgradeDevice = true;
        HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
        BluetoothDeviceInfoBean deviceInfobean = null;
        deviceInfobean = deviceInfos.get("leftFoot");

        if (!checkLatestSoft(deviceInfobean)) {
            TUtil.showToast(context, context.getString(R.string.wellarel_data_text_upgrade_sensor_left));
        } else {
            deviceInfobean = deviceInfos.get("rightFoot");
            if (!checkLatestSoft(deviceInfobean)) {
                TUtil.showToast(context, context.getString(R.string.wellarel_data_text_upgrade_sensor_right));
            } else {
                isUpgradeDevice = false;
            }
        }
        return isUpgradeDevice;
    }

    /**
     * 判断设备是否已经启动
     */
    public static boolean checkPlayerDeviceStart() {
        HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
        /**
         * 左右脚都有设备时，需要两只都已启动
         */
        BluetoothDeviceInfoBean leftFoot = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
        BluetoothDeviceInfoBean rightFoot = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
        // Two entries need both feet started, and one entry needs either foot started. An empty
        // map, or a single entry under some other key, gives false.
        if (deviceInfos.size() == 2) {
            if ((leftFoot != null && leftFoot.isStartDevice()) && (rightFoot != null && rightFoot.isStartDevice())) {
                return true;
            }
        } else {
            if (deviceInfos.size() == 1) {
                if ((leftFoot != null && leftFoot.isStartDevice()) || (rightFoot != null && rightFoot.isStartDevice())) {
                    return true;
                } else {
                    return false;
                }
            }
        }

        return false;
    }

    /**
     * 设置设备启动状态
     */
    public static void setDeviceStartState(String foot, boolean state) {
        BluetoothDeviceInfoBean deviceInfoBean = MTMicroteamApplication.getInstance().deviceInfos.get(foot);
        if (deviceInfoBean != null) {
            deviceInfoBean.setStartDevice(state);
            // The put stores the same object again under the same key; it never adds a key,
            // because a missing foot is skipped above.
            MTMicroteamApplication.getInstance().deviceInfos.put(foot, deviceInfoBean);
        }
    }


    /**
     * 初始化  蓝牙
     */
    public static boolean initBluetooth(Context mContext, int requestCode) {

        // Returns true only if the adapter is already on. If it is off, this asks the user to
        // enable it through startActivityForResult with requestCode and returns false, so the
        // caller learns the outcome in onActivityResult. mContext must be an Activity for that
        // cast.
        boolean isOpenBle = false;
        BLEDeviceScanManager swDeviceScanManager = new BLEDeviceScanManager(mContext);
        if (!swDeviceScanManager.supportBle()) {
            TUtil.showToast(mContext, mContext.getString(R.string.wellarel_data_text_supportBle));
        } else {
            BluetoothManager mBluetoothManager = (BluetoothManager) mContext
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (!mBluetoothAdapter.isEnabled()) {
                Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                ((Activity) mContext).startActivityForResult(intent, requestCode);


            } else {
                isOpenBle = true;
            }
        }
        return isOpenBle;

    }


    /**
     * 重启手机蓝牙
     */
    public static boolean restartPhoneBluetooth(Context mContext) {
        // Returns true whenever BLE is supported, including when the adapter was off and was left
        // untouched.
        boolean isOpenBle = false;
        MyLog.e("重启蓝牙。。。。。。。。。。。");
        BLEDeviceScanManager swDeviceScanManager = new BLEDeviceScanManager(mContext);
        if (!swDeviceScanManager.supportBle()) {
            TUtil.showToast(mContext, mContext.getString(R.string.wellarel_data_text_supportBle));
        } else {
            BluetoothManager mBluetoothManager = (BluetoothManager) mContext
                    .getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = mBluetoothManager.getAdapter();
            if (mBluetoothAdapter.isEnabled()) {
                mBluetoothAdapter.disable();

                try {
                    // Blocks the calling thread for 200 ms between disable and enable.
                    Thread.sleep(200);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                mBluetoothAdapter.enable();

            }
            isOpenBle = true;

        }
        return isOpenBle;

    }
}
