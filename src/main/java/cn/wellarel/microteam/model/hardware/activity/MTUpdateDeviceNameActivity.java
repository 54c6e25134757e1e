/*
 * Renames the sensor of one foot in stages. The save button checks the name, sets the
 * application-wide broadcastType and starts a BLE connection. The receiver registered in onCreate
 * waits for that foot's connect broadcast, writes the rename command, and 200 ms later closes the
 * device and hands the updated device info to a PUT presenter. resultDatas then returns the name
 * to the caller or shows a failure. newName, footFlag and broadcastType are the state these steps
 * share; onDestroy stops scanning, closes the device and unregisters the receiver.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;

/**
 * 修改传感器名称：连接footFlag那只脚的设备，发送改名指令，再把新名称存到服务器(updateHardwareInfo)。
 * 返回结果码 3（右脚）或 4（左脚），extra "sensorName" 为新名称。
 */
public class MTUpdateDeviceNameActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {

    /** 设备名称字段为10个字节 */
    private static final int NAME_MAX_LENGTH = 10;

    private EditText etDeviceName;
    private Context mContext;
    private BLEUtils bleUtils;
    private String footFlag;
    private String newName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_update_device_name);
        mContext = this;
        // Read once. It keys deviceInfos and swDevicesHashMap, filters incoming broadcasts and
        // picks the result code.
        footFlag = MTMicroteamApplication.getInstance().footFlag;
        ((TextView) findViewById(R.id.title_common_back_titlename)).setText(getString(R.string.wellarel_data_text_update_device_name));
        findViewById(R.id.title_common_back).setOnClickListener(this);
        ((Button) findViewById(R.id.btn_save)).setOnClickListener(this);
        etDeviceName = (EditText) findViewById(R.id.et_device_name);
        // Prefills the field with the stored name; with no device info or an empty name the field
        // stays blank.
        BluetoothDeviceInfoBean deviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get(footFlag);
        if (deviceInfo != null && !TUtil.isNull(deviceInfo.getHardwareName())) {
            etDeviceName.setText(deviceInfo.getHardwareName());
        }
        bleUtils = new BLEUtils(mContext);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);
        // Registered here and unregistered in onDestroy; the two calls must stay paired.
        registerReceiver(mBroadcastReceiver, mIntentFilter);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.btn_save:
                // Trimmed before both checks, so "  abc  " is saved as "abc". The length check
                // counts UTF-16 chars: 10 passes, 11 is rejected.
                newName = etDeviceName.getText().toString().trim();
                if (TUtil.isNull(newName)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_input_device_name));
                } else if (newName.length() > NAME_MAX_LENGTH) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_device_name_long));
                } else {
                    // 连接设备，连接成功后在广播里发送改名指令
                    showLoadingProgressDialog(false);
                    // Set before connecting, because the receiver returns at once unless
                    // broadcastType holds exactly this value.
                    MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_UPDATE_NAME";
                    bleUtils.startConnDevice(MTMicroteamApplication.getInstance().deviceInfos.get(footFlag), footFlag);
                }
                break;
        }
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (!"BROADCAST_TYPE_UPDATE_NAME".equals(MTMicroteamApplication.broadcastType)) {
                return;
            }
            HashMap<String, Object> hashMap = (HashMap<String, Object>) intent.getSerializableExtra("hashMap");
            // Broadcasts whose foot differs from footFlag are dropped, so the other foot's device
            // cannot trigger the rename.
            String curFoot = BLEUtils.getCurFoot(hashMap, "");
            if (!curFoot.equals(footFlag)) {
                return;
            }
            // A disconnect ends the wait with a failure toast and no server call.
            if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(intent.getAction())) {
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_data_text_update_name_failure));
            } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(intent.getAction())) {
                // The connection object is looked up by the broadcast's foot, which equals
                // footFlag after the check above.
                BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(curFoot);
                swDevice.sendToDevice(BLEProtocolResolve.getUpdateDeviceName(newName));
                // 指令无应答，稍等后断开连接并把新名称存到服务器
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The device is closed first. The name is then written into the shared
                        // deviceInfo before the server answers, so the in-memory name changes even
                        // if the PUT fails.
                        BLEUtils.closeDevice(footFlag);
                        BluetoothDeviceInfoBean deviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get(footFlag);
                        deviceInfo.setHardwareName(newName);
                        String url = String.format(API.updateHardwareInfo(), "http://www.teamapp.example:80/app", deviceInfo.getUserHardwareId());
                        // Flag 0 comes back in every callback below; deviceInfo is handed over
                        // with the URL built from the API template and the user hardware id.
                        new PutObjectPresenter(0, MTUpdateDeviceNameActivity.this).putDatas(url, deviceInfo);
                    }
                }, 200);
            }
        }
    };

    /**
     * 服务器已保存新名称：返回新名称
     */
    @Override
    public void resultDatas(int flag, String code, String data) {
        // Dismissed on both outcomes; the error paths dismiss it in showError.
        dismissProgressDialog();
        if ("0000".equals(code)) {
            Intent result = new Intent();
            result.putExtra("sensorName", newName);
            // Any footFlag other than "rightFoot" gives 4; for example, "leftFoot" returns 4 with
            // the new name in "sensorName".
            setResult("rightFoot".equals(footFlag) ? 3 : 4, result);
            finish();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_update_name_failure));
        }
    }

    @Override
    public void showError(int flag, IOException e) {
        dismissProgressDialog();
        TUtil.showToast(mContext, getString(R.string.wellarel_data_text_update_name_failure));
    }

    @Override
    public void showError(int flag, VolleyError volleyError) {
        // Every failure path funnels into the IOException overload with null, which never reads
        // the exception.
        showError(flag, (IOException) null);
    }

    @Override
    public void showDataButNull(int flag, String resultCode, String resultMessage, String codeMessage) {
        showError(flag, (IOException) null);
    }

    /**
     * Left empty because the dialog is shown on save and dismissed in the result and error
     * handlers.
     */
    @Override
    public void showLoading(int flag) {
    }

    @Override
    public void hideLoading(int flag) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs whether or not a connection was made, so leaving mid-rename still closes this
        // foot's device.
        bleUtils.stopScan();
        BLEUtils.closeDevice(footFlag);
        unregisterReceiver(mBroadcastReceiver);
    }
}
