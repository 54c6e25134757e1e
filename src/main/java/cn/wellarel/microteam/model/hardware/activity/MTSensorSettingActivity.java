/*
 * Guides the user through pairing a sensor with the foot held in the application's footFlag, for
 * the sensor kind passed in as sensorSelect. The next button creates the scan manager and a
 * five-second timeout, then lists scanned devices whose advertised manufacturer equals
 * sensorSelect, leaving out the MAC already recorded for the other foot. Tapping a device stops
 * the scan, makes sure this foot has a connection manager in swDevicesHashMap and connects over
 * GATT. While broadcastType is BROADCAST_TYPE_BIND, service broadcasts drive the rest: on connect
 * a device-info bean is stored in deviceInfos and info is requested; on info the connection is
 * closed and the bean is posted to the server; a "0000" reply stores the server identification and
 * opens the sensor home screen. Every failure shows one dialog whose OK button clears this foot's
 * info and scans again.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.adapter.BluetoothDeviceScannerAdapter;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEScannerListenerUtils;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.blesdk.bean.BLEDeviceScanManager;
import com.android.blesdk.bean.MyBluetoothDevice;
import com.android.blesdk.bean.ParsedAd;
import com.android.blesdk.tools.Tools;
import com.android.blesdk.tools.UUIDUtils;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements DataCallBack so the bind request sent by postDeviceInfo reports back through
 * showLoading, showError, showDataButNull and resultDatas, each keyed by bindDeviceFlag.
 */
public class MTSensorSettingActivity extends MTProgressDialogActivity implements DataCallBack {
    private static final String TAG = "MTPersonHardwareScanActivity=";
    /**
     * Milliseconds; timingRunnable is posted with this delay, so each scan stops itself after five
     * seconds unless a device is tapped first.
     */
    private static final int SCAN_TIMER = 5000; // 扫描5秒钟
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.tv_sensor_charging)
    TextView tvSensorCharging;
    @Bind(R.id.btn_next)
    Button btnNext;
    @Bind(R.id.ll_sensor_charging_hint)
    LinearLayout llSensorChargingHint;
    @Bind(R.id.btn_search_sensor)
    Button btnSearchSensor;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.ll_scan_sensor)
    LinearLayout llScanSensor;
    @Bind(R.id.tv_hint)
    TextView tvHint;

    /**
     * timingRunnable and timingHandler stay null until initBLE runs, which is why the tap handler
     * and onDestroy null-check timingHandler.
     */
    private Runnable timingRunnable;
    private Handler timingHandler;
    /**
     * Guards startScan so a click during a running scan neither clears the list nor posts a second
     * timeout.
     */
    private boolean isScanner = false; // 是否正在扫描
    /**
     * Backs the adapter in place; it is only cleared and refilled, never replaced, so the adapter
     * always sees this same list.
     */
    private List<MyBluetoothDevice> bluetoothDevicesList;
    private BluetoothDeviceScannerAdapter bluetoothDeviceAdapter; // 为显示扫描到的设备提供显示数据
    private BLEDeviceScanManager swDeviceScanManager;
    /**
     * Copied from the application in initView; chooses which foot is being bound and therefore
     * which foot counts as the other one.
     */
    private String footFlag;
    private Handler homeHandler = null;
    /**
     * Request flag handed to PostObjectPresenter and matched in showDataButNull and resultDatas.
     */
    private static final int bindDeviceFlag = 21;
    /**
     * Created once and reused; each later failure swaps in a new content view instead of building
     * another dialog.
     */
    private Dialog bindFailureHintDialog;
    /**
     * Overwritten by every broadcast the receiver handles, so it names the device of the last
     * message; the failure hints use it for the device name.
     */
    private BluetoothDevice cuurDevice;
    private Context mContext;
    /**
     * Read from the launching intent with 0 as default; 1 and 2 pick the label text, and the
     * number is compared with each scanned device's advertised manufacturer value.
     */
    private int sensorSelect;
    private String sensorSelectStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_setting);
        // Fills the @Bind fields through the generated binder, so it must come before any use of
        // those views below.
        ButterKnife.bind(this);
        mContext = this;
        // Starts on the charging hint panel; only the next button reveals the scan panel.
        llSensorChargingHint.setVisibility(View.VISIBLE);
        llScanSensor.setVisibility(View.GONE);
        sensorSelect = getIntent().getIntExtra("sensorSelect", 0);
        // Values other than 1 and 2 leave sensorSelectStr unset.
        if (sensorSelect == 1) {
            // 鞋带
            sensorSelectStr = getString(R.string.wellarel_data_text_capacity_football_lace);
        } else if (sensorSelect == 2) {
            // 鞋子
            sensorSelectStr = getString(R.string.wellarel_data_text_capacity_football_shoe);
        }
        initView();
    }

    private void initView() {
        footFlag = MTMicroteamApplication.getInstance().footFlag;
        // If footFlag is neither leftFoot nor rightFoot, neither branch runs and the title keeps
        // its layout text.
        if ("leftFoot".equals(footFlag)) {
            titleCommonBackTitlename.setText(String.format(getString(R.string.wellarel_data_text_setting_left), sensorSelectStr));
        } else if ("rightFoot".equals(footFlag)) {
            titleCommonBackTitlename.setText(String.format(getString(R.string.wellarel_data_text_setting_right), sensorSelectStr));
        }
        tvSensorCharging.setText(String.format(getString(R.string.wellarel_data_text_sensor_charging), sensorSelectStr));
        tvHint.setText(String.format(getString(R.string.wellarel_data_text_scan_hint), sensorSelectStr));
        btnSearchSensor.setText(String.format(getString(R.string.wellarel_data_btn_search_sensor), sensorSelectStr));
        bluetoothDevicesList = new ArrayList<MyBluetoothDevice>();
        bluetoothDeviceAdapter = new BluetoothDeviceScannerAdapter(mContext, bluetoothDevicesList, footFlag, getString(R.string.wellarel_data_device_default_name), sensorSelectStr);
        // Tapping a device ends the scan at once and cancels the pending timeout; the search
        // button stays disabled until a failure dialog's OK restarts scanning or the screen
        // finishes.
        bluetoothDeviceAdapter.setOnClickConnectListener(new BluetoothDeviceScannerAdapter.OnClickConnectListener() {
            @Override
            public void onClickConnect(BluetoothDevice bluetoothDevice, int tag) {
                swDeviceScanManager.stopScan();
                if (timingHandler != null) {
                    timingHandler.removeCallbacks(timingRunnable);
                }
                isScanner = false;
                btnSearchSensor.setEnabled(false);
                // The receiver acts only while this flag holds BROADCAST_TYPE_BIND, so connection
                // events are ignored while it holds any other value.
                MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_BIND";
                // If this foot has no manager yet, initSwDevice creates one; the tag is 1 when
                // binding leftFoot and 2 for rightFoot, the same mapping getCurFoot uses to turn
                // broadcast tags back into feet.
                if (MTMicroteamApplication.getInstance().swDevicesHashMap.get(footFlag) == null) {
                    if ("leftFoot".equals(footFlag)) {
                        initSwDevice("rightFoot", 1);
                    } else if ("rightFoot".equals(footFlag)) {
                        initSwDevice("leftFoot", 2);
                    }
                }
                // Records the chosen device on this foot's manager, then asks the application's
                // BLE service to open a GATT connection labelled with the current foot.
                MTMicroteamApplication.getInstance().swDevicesHashMap.get(footFlag).setBluetoothDevice(bluetoothDevice);
                MTMicroteamApplication.mBluetoothLeService.connectGatt(bluetoothDevice, MTMicroteamApplication.getInstance().footFlag);
            }
        });
        lvData.setAdapter(bluetoothDeviceAdapter);
        // Registered here and unregistered in onDestroy; the receiver acts on the disconnected,
        // connected and info actions only, so sync and OTA broadcasts reach it but change nothing.
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_BLE_INFO);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_SYNC_PROGRESS);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_SYNC_COMPLETE);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_BLE_OTA_PROGRESS);
        registerReceiver(mBroadcastReceiver, mIntentFilter);
    }

    private void postDeviceInfo(BluetoothDeviceInfoBean bluetoothDeviceInfo, int foot, int hardwareKind) {
        // With no network the bind fails at once with the network hint, and the dialog's OK button
        // starts a new scan.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            String strHint = getString(R.string.wellarel_data_text_network);
            showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
        } else {
            // The URL template is filled with the base address, the foot code (1 left, 2 right)
            // and the hardware kind.
            String strUrl = String.format(API.synchronizeServer(), "http://www.server.example:80/api", foot, hardwareKind);
            // The presenter posts the bean and answers through this activity's DataCallBack
            // methods under bindDeviceFlag.
            PostObjectPresenter postObjectPresenter = new PostObjectPresenter(bindDeviceFlag, this);
            postObjectPresenter.postDatas(strUrl, bluetoothDeviceInfo);
        }
    }

    /**
     * 开始扫描
     */
    private void startScan() {
        // Order matters: clear the old results, arm the five-second timeout, then start the
        // filtered scan. timingHandler and swDeviceScanManager are used without null checks here,
        // so initBLE must already have run; the next button calls it first.
        if (!isScanner) {
            isScanner = true;
            bluetoothDevicesList.clear();
            bluetoothDeviceAdapter.notifyDataSetChanged();
            MyLog.e(TAG + "扫描开始");
            timingHandler.postDelayed(timingRunnable, SCAN_TIMER);
            swDeviceScanManager.startScan(UUIDUtils.DEVICE_SERVICE_UUID_FILTER);
        }
    }

    /**
     * 停止扫描
     */
    private void stopScan() {
        if (timingHandler != null) {
            timingHandler.removeCallbacks(timingRunnable);
        }
        isScanner = false;
        if (swDeviceScanManager != null) {
            swDeviceScanManager.stopScan();
        }
    }

    @OnClick({R.id.title_common_back, R.id.btn_next, R.id.btn_search_sensor})
    public void onClick(View view) {
        // All three buttons arrive here from the generated binder, and the view id selects the
        // branch.
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            // Next swaps the panels, builds the scan manager and timeout, then starts the first
            // scan; the search button stays disabled until the timeout turns it back on.
            case R.id.btn_next: // 下一步
                llSensorChargingHint.setVisibility(View.GONE);
                llScanSensor.setVisibility(View.VISIBLE);
                btnSearchSensor.setEnabled(false);
                initBLE();
                startScan();
                break;
            // A repeat scan, which uses the scan manager and timeout that the next button already
            // created.
            case R.id.btn_search_sensor: // 扫描
                btnSearchSensor.setEnabled(false);
                startScan();
                break;
        }
    }

    private void initBLE() {
        // The scan callback is built around scanHandler, so scan results are handled in
        // scanHandler.handleMessage.
        swDeviceScanManager = new BLEDeviceScanManager(mContext);
        swDeviceScanManager.setScanCallBack(new BLEScannerListenerUtils(scanHandler));
        timingHandler = new Handler();
        // Timeout body: marks the scan finished, turns the search button back on and stops the
        // scan manager.
        timingRunnable = new Runnable() {
            @Override
            public void run() {
                MyLog.e(TAG + "扫描结束");
                isScanner = false;
                btnSearchSensor.setEnabled(true);
                swDeviceScanManager.stopScan();
            }
        };
        // Before scanning, a connected sensor on the other foot is closed and this foot is given a
        // connection manager.
        if ("leftFoot".equals(footFlag)) {
            initSwDevice("rightFoot", 1);
        } else if ("rightFoot".equals(footFlag)) {
            initSwDevice("leftFoot", 2);
        }
    }

    /**
     * Closes and removes the manager stored under strFoot only when it is connected, then makes
     * sure footFlag (not strFoot) has a manager: an existing one is kept, otherwise one is built
     * with tag. Example: binding leftFoot calls this with rightFoot and 1, so a connected right
     * sensor is dropped and leftFoot gets a tag-1 manager.
     */
    private void initSwDevice(String strFoot, int tag) {
        // 关闭另一只脚上已连接的设备
        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(strFoot);
        if (swDevice != null && swDevice.getDeviceStatus() == BLEDeviceConnManager.BLE_STATUS_CONNECTED) {
            swDevice.close();
            MTMicroteamApplication.getInstance().swDevicesHashMap.remove(strFoot);
        }
        BLEDeviceConnManager newSwDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(footFlag);
        if (newSwDevice == null) {
            newSwDevice = new BLEDeviceConnManager(mContext, tag);
        }
        // Runs even when the manager already existed, which just stores the same object again.
        MTMicroteamApplication.getInstance().swDevicesHashMap.put(footFlag, newSwDevice);
    }

    /**
     * HANDLER_MESSAGE_SCAN_DEVICE carries a HashMap with "device" and "scanRecord". Other message
     * codes are ignored.
     */
    Handler scanHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Contants.HANDLER_MESSAGE_SCAN_DEVICE:
                    // The message object is cast to a map without checks; a message with no device
                    // is skipped.
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    BluetoothDevice device = (BluetoothDevice) hashMap.get("device");
                    if (device != null) {
                        MyLog.e(TAG + "扫描到的蓝牙设备MAC=" + device.getAddress() + Tools.isScanListContain(device, bluetoothDevicesList));
                        // Tools.isScanListContain keeps each device in the list once even though
                        // the scan reports it many times.
                        if (!Tools.isScanListContain(device, bluetoothDevicesList)) {
                            BluetoothDeviceInfoBean otherInfoBean = null;
                            // The bean stored for the other foot gives the MAC to exclude; binding
                            // leftFoot reads the rightFoot entry and the reverse.
                            if ("leftFoot".equals(footFlag)) {
                                otherInfoBean = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
                            } else if ("rightFoot".equals(footFlag)) {
                                otherInfoBean = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
                            }
                            // 跳过已绑定在另一只脚上的设备
                            if (otherInfoBean != null) {
                                if (otherInfoBean.getHardwareMac().equals(device.getAddress())) {
                                    // This break leaves the switch, so the message is dropped and
                                    // that device never shows in the list.
                                    break;
                                }
                            }
                            byte[] scanRecord = (byte[]) hashMap.get("scanRecord");
                            // The advertisement is parsed to read the manufacturer value and local
                            // name.
                            ParsedAd parsedAd = Tools.parseScanRecordData(scanRecord);
                            MyBluetoothDevice bluetoothDeviceBean = new MyBluetoothDevice();
                            bluetoothDeviceBean.setParsedAd(parsedAd);
                            bluetoothDeviceBean.setBlurtoothDevice(device);
                            MyLog.e(TAG + "list总数=" + bluetoothDevicesList.size() + "sensorSelect=" + sensorSelect + "===" + parsedAd.getLocalName());
                            // Only devices whose parsed manufacturer equals sensorSelect are
                            // listed; with sensorSelect 2, a device advertising 1 is parsed and
                            // skipped, and since it never enters the list it is parsed again on
                            // each later report.
                            if (sensorSelect == parsedAd.getManufacturer()) {
                                bluetoothDevicesList.add(bluetoothDeviceBean);
                                bluetoothDeviceAdapter.notifyDataSetChanged();
                            }
                        }
                    }
                    break;
            }
        }
    };

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // In each branch the foot comes from the broadcast's tag, and nothing happens unless
            // it matches the current footFlag, so events for the other foot's sensor are ignored.
            if ("BROADCAST_TYPE_BIND".equals(MTMicroteamApplication.broadcastType)) {
                String strFoot = "";
                String action = intent.getAction();
                // Each handled action carries a serialized map holding the device and an Integer
                // tag; the device is read before the action is checked.
                final HashMap<String, Object> hashMap = (HashMap<String, Object>) intent.getSerializableExtra("hashMap");
                cuurDevice = (BluetoothDevice) hashMap.get("device");
                if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(action)) {
                    // A disconnect while binding shows a failure hint that names the device; OK on
                    // the dialog clears this foot's info and scans again.
                    strFoot = getCurFoot(hashMap, strFoot);
                    if (strFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        String strDeviceName = Tools.getBluetoothDeviceName(MTMicroteamApplication.myBluetoothDeviceConn, cuurDevice, getString(R.string.wellarel_data_device_default_name));
                        String strHint = String.format(getString(R.string.wellarel_data_text_device_scope), strDeviceName);
                        showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
                    }
                } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(action)) {
                    // On connect, the bean for this foot is reused or created, filled with the
                    // device name, MAC and sensorSelect as hardware kind, stored, and then the
                    // device is sent the info request; the SEND_BROADCAST_BLE_INFO branch below
                    // continues the bind.
                    strFoot = getCurFoot(hashMap, strFoot);
                    if (strFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        HashMap<String, BluetoothDeviceInfoBean> tempHashMap = MTMicroteamApplication.getInstance().deviceInfos;
                        BluetoothDeviceInfoBean deviceInfo = tempHashMap.get(MTMicroteamApplication.getInstance().footFlag);
                        if (deviceInfo == null) {
                            deviceInfo = new BluetoothDeviceInfoBean();
                            // A new bean starts with the current user's token and the foot it
                            // belongs to.
                            deviceInfo.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
                            deviceInfo.setBingFoot(MTMicroteamApplication.getInstance().footFlag);
                        }
                        String strDeviceName = Tools.getBluetoothDeviceName(MTMicroteamApplication.myBluetoothDeviceConn, cuurDevice, getString(R.string.wellarel_data_device_default_name));
                        deviceInfo.setHardwareName(strDeviceName);
                        deviceInfo.setHardwareMac(cuurDevice.getAddress());
                        deviceInfo.setHardwareKind(sensorSelect);
                        deviceInfo.setStartDevice(false);
                        tempHashMap.put(MTMicroteamApplication.getInstance().footFlag, deviceInfo);
                        // tempHashMap is the application's own map, so this assignment stores back
                        // the same map the put already changed.
                        MTMicroteamApplication.getInstance().deviceInfos = tempHashMap;
                        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(strFoot);
                        swDevice.sendToDevice(BLEProtocolResolve.getBLEInfo());
                    }
                } else if (FieldDefine.SEND_BROADCAST_BLE_INFO.equals(action)) {
                    strFoot = getCurFoot(hashMap, strFoot);
                    // Once info arrives, this foot's connection is closed and removed before the
                    // bean is posted to the server.
                    if (strFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(strFoot);
                        if (swDevice != null && swDevice.getDeviceStatus() == BLEDeviceConnManager.BLE_STATUS_CONNECTED) {
                            swDevice.close();
                            MTMicroteamApplication.getInstance().swDevicesHashMap.remove(strFoot);
                        }
                        BluetoothDeviceInfoBean deviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get(MTMicroteamApplication.getInstance().footFlag);
                        // Foot code for the URL: 1 for leftFoot, 2 for rightFoot, 0 for anything
                        // else.
                        int tagTemp = 0;
                        if ("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
                            tagTemp = 1;
                        } else if ("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
                            tagTemp = 2;
                        }
                        // The bean takes the identification currently held by the application
                        // before it is posted.
                        deviceInfo.setIdentification(MTMicroteamApplication.identification);
                        postDeviceInfo(deviceInfo, tagTemp, deviceInfo.getHardwareKind());
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Cancels the timeout and scan, closes this foot's device through BLEUtils, and
        // unregisters the receiver that initView registered.
        super.onDestroy();
        if (timingHandler != null) {
            timingHandler.removeCallbacks(timingRunnable);
        }
        isScanner = false;
        if (swDeviceScanManager != null) {
            swDeviceScanManager.stopScan();
        }
        BLEUtils.closeDevice(footFlag);
        bluetoothDeviceAdapter.notifyDataSetChanged();
        unregisterReceiver(mBroadcastReceiver);
        MyLog.e("---------------MTScannerDeviceFragment-------------onDestroy-------------");
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        String strHint = getString(R.string.wellarel_data_text_network);
        showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
        dismissProgressDialog();

    }

    @Override
    public void showError(int requestFlag, IOException error) {
        String strHint = getString(R.string.wellarel_data_text_network);
        showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String status, String datas, String message) {
        // On the bind request only status "1183" is handled here, with a failure hint naming
        // cuurDevice; other statuses are not handled here.
        switch (requestFlag) {
            case bindDeviceFlag:
                if ("1183".equals(status)) {
                    dismissProgressDialog();
                    String strDeviceName = Tools.getBluetoothDeviceName(MTMicroteamApplication.myBluetoothDeviceConn, cuurDevice, getString(R.string.wellarel_data_device_default_name));
                    String strHint = String.format(getString(R.string.wellarel_data_text_device_binding), strDeviceName);
                    showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String status, String datas) {
        // Only status "0000" leads to resolveBindDeviceInfo; any other status is dropped here.
        if ("0000".equals(status)) {
            switch (requestFlag) {
                case bindDeviceFlag:
                    resolveBindDeviceInfo(datas);
                    break;
            }
        }
    }

    /**
     * 绑定设备获得的信息
     */
    private void resolveBindDeviceInfo(String datas) {
        JSONObject joData;
        try {
            // The reply is a JSON array and only its first object is read, then mapped with Gson;
            // an empty array throws JSONException and ends in the failure dialog below.
            joData = new JSONArray(datas).getJSONObject(0);
            if (joData != null) {
                BluetoothDeviceInfoBean deviceInfoTemp = new Gson().fromJson(joData.toString(), BluetoothDeviceInfoBean.class);
                // 标识唯一标识
                MTMicroteamApplication.identification = deviceInfoTemp.getIdentification();
                long userHardwareId = deviceInfoTemp.getUserHardwareId();
                HashMap<String, BluetoothDeviceInfoBean> tempHashMap = MTMicroteamApplication.getInstance().deviceInfos;
                // The server's identification and user hardware id are copied into the bean stored
                // for the current foot, which the connect branch created.
                BluetoothDeviceInfoBean deviceInfo = tempHashMap.get(MTMicroteamApplication.getInstance().footFlag);
                deviceInfo.setIdentification(MTMicroteamApplication.identification);
                deviceInfo.setUserHardwareId(userHardwareId);
                // isLatestSoft becomes 1 when the bean's version number equals
                // VERSION_NUMBER_SHOELACE, otherwise 2.
                if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(deviceInfo.getVersionNumber())) {
                    deviceInfo.setIsLatestSoft(1);
                } else {
                    deviceInfo.setIsLatestSoft(2);
                }
                MTMicroteamApplication.getInstance().deviceInfos.put(MTMicroteamApplication.getInstance().footFlag, deviceInfo);
                dismissProgressDialog();
                // Sets isUpdateDevice, opens the sensor home screen and finishes this one.
                MTMicroteamApplication.isUpdateDevice = true;
                Intent intent = new Intent(mContext, MTSensorHomeActivity.class);
                startActivity(intent);
                finish();
            }
        } catch (JSONException e) {
            // Malformed data shows the network failure dialog, whose OK button starts a new scan.
            e.printStackTrace();
            dismissProgressDialog();
            String strHint = getString(R.string.wellarel_data_text_network);
            showbindFailureHintDialog(mContext, getString(R.string.wellarel_data_text_bind_failure), strHint);
        }

    }

    /**
     * Maps the broadcast tag to a foot: 1 to leftFoot, 2 to rightFoot; any other tag returns
     * strFoot unchanged, and callers pass an empty string, which matches no footFlag.
     */
    private String getCurFoot(HashMap<String, Object> hashMap, String strFoot) {
        int tag = (Integer) hashMap.get("tag");
        if (tag == 1) {
            strFoot = "leftFoot";
        } else if (tag == 2) {
            strFoot = "rightFoot";
        }
        return strFoot;
    }

    /**
     * Fills the shared dialog with title and info and shows it as non-cancelable. OK resets the
     * attempt: it stops scanning, sets this foot's deviceInfos entry to null, dismisses the
     * dialog, clears the list and starts a new scan with the search button disabled until the
     * timeout.
     */
    public void showbindFailureHintDialog(Context context, String title, String info) {
        View view = LayoutInflater.from(context).inflate(R.layout.dialog_message_title, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_dialog_title);
        TextView tv_info = (TextView) view.findViewById(R.id.tv_dialog_hint);
        Button btnOK = (Button) view.findViewById(R.id.btn_ok);
        tv_title.setText(title);
        tv_info.setText(info);
        btnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                if (null != swDeviceScanManager) {
                    swDeviceScanManager.stopScan();
                }
                MTMicroteamApplication.getInstance().deviceInfos.put(MTMicroteamApplication.getInstance().footFlag, null);
                if (null != bindFailureHintDialog && bindFailureHintDialog.isShowing()) {
                    bindFailureHintDialog.dismiss();
                }
                btnSearchSensor.setEnabled(true);
                bluetoothDevicesList.clear();
                bluetoothDeviceAdapter.notifyDataSetChanged();
                btnSearchSensor.setEnabled(false);
                startScan();
            }
        });
        // Built only once; later calls replace the content view, so the OK listener attached just
        // above is the one in effect.
        if (bindFailureHintDialog == null) {
            bindFailureHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        bindFailureHintDialog.setCancelable(false);
        bindFailureHintDialog.setContentView(view);
        bindFailureHintDialog.show();
        bindFailureHintDialog.setCanceledOnTouchOutside(false);
    }
}
