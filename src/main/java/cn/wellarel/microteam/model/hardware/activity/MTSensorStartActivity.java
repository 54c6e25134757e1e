/*
 * Starts one or two paired foot sensors over Bluetooth and reports each start to the server for a
 * given game. Setup reads gameId and gameType from the intent, registers a receiver and shows the
 * paired feet. It then either offers a firmware upgrade or initialises Bluetooth and calls
 * startDevice. Each foot runs a chain: connect; CONNECTED_SUCCESS sends an info request; BLE_INFO
 * fetches a link time from the server; that time is written to the device; a delayed START_DEVICE
 * broadcast posts the startup to the server. The right foot goes first and the left follows.
 * Events are matched against the application's footFlag, and network or parse failures are re-sent
 * as a DISCONNECTED broadcast with warn "network".
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.MTPersonDataFragment;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTSensorStartActivity extends MTProgressDialogActivity implements DataCallBack {
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.img_device_right)
    ImageView imgDeviceRight;
    @Bind(R.id.tv_device_right_start)
    TextView tvDeviceRightStart;
    @Bind(R.id.tv_device_right_hint)
    TextView tvDeviceRightHint;
    @Bind(R.id.tv_right_low_voltage)
    TextView tvRightLowVoltage;
    @Bind(R.id.img_right_low_voltage)
    ImageView imgRightLowVoltage;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.img_device_left)
    ImageView imgDeviceLeft;
    @Bind(R.id.tv_device_left_start)
    TextView tvDeviceLeftStart;
    @Bind(R.id.tv_device_left_hint)
    TextView tvDeviceLeftHint;
    @Bind(R.id.tv_left_low_voltage)
    TextView tvLeftLowVoltage;
    @Bind(R.id.img_left_low_voltage)
    ImageView imgLeftLowVoltage;
    @Bind(R.id.btn_search_sensor)
    Button btnSearchSensor;
    private Context mContext;
    // 蓝牙适配器
    private BluetoothAdapter mBluetoothAdapter;
    // 判断是否点击重新启动
    private boolean isRestart = false;
    /**
     * Kind of the foot currently being started. The five-argument updateUI reads it to pick the
     * icon: 1 is the plug sensor, 2 is the shoe.
     */
    private int hardwareKind=0;
    /**
     * Set when any paired foot fails checkLatestSoft. The screen then offers an upgrade instead of
     * starting the devices.
     */
    private boolean isUpgrade = false;
    private BLEUtils bleUtils;
    /**
     * Points at the application's deviceInfos map. The start handler updates entries in it and
     * writes it back.
     */
    private HashMap<String, BluetoothDeviceInfoBean> deviceInfoMaps;
    /**
     * Created once and reused by later showHintDialog calls.
     */
    private Dialog showHintDialog;
    private long gameId;
    private int gameType;
    /**
     * Request flags handed to the presenters and echoed back in resultDatas to tell the two server
     * calls apart.
     */
    private static final int startUpGame = 30;
    private static final int getDeviceSyncTime = 31;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_start);
        // Binding has to happen before initView, because initView writes to the bound views
        // straight away.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        titleCommonBackTitlename.setText(getString(R.string.wellarel_data_text_start_sensor));
        bleUtils = new BLEUtils(mContext);
        Bundle bundle = getIntent().getExtras();
        gameId = bundle.getLong("gameId");
        gameType = bundle.getInt("gameType");
        MyLog.e("=======MTOnlyTeamFragment=deviceInfoMaps.size()=========" + "gameType==" + gameType + "=====gameId==" + gameId);
        // The receiver is registered before any device is started so that no connection event is
        // missed. onDestroy unregisters it.
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_BLE_INFO);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_START_DEVICE);
        registerReceiver(mBroadcastReceiver, mIntentFilter);
        // Only feet present in the application's deviceInfos get their group made visible and an
        // icon chosen by hardware kind.
        BluetoothDeviceInfoBean bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
        if (bluetoothDeviceInfo != null) {
            llRight.setVisibility(View.VISIBLE);
            if (bluetoothDeviceInfo.getHardwareKind() == 1) {
                imgDeviceRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_plug_sensor_small_blue));
            } else if (bluetoothDeviceInfo.getHardwareKind() == 2) {
                imgDeviceRight.setImageDrawable(getResources().getDrawable(R.drawable.icon_intelligence_shoe_small_blue));
            }
            if (!BLEUtils.checkLatestSoft(bluetoothDeviceInfo)) {
                isUpgrade = true;
            }
        }
        bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
        if (bluetoothDeviceInfo != null) {
            llLeft.setVisibility(View.VISIBLE);
            if (bluetoothDeviceInfo.getHardwareKind() == 1) {
                imgDeviceLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_plug_sensor_small_blue));
            } else if (bluetoothDeviceInfo.getHardwareKind() == 2) {
                imgDeviceLeft.setImageDrawable(getResources().getDrawable(R.drawable.icon_intelligence_shoe_small_blue));
            }
            if (!BLEUtils.checkLatestSoft(bluetoothDeviceInfo)) {
                isUpgrade = true;
            }
        }
        if (isUpgrade) {
            showHintDialog(mContext, getString(R.string.wellarel_data_text_upgrade_sensor), getString(R.string.wellarel_data_btn_upgrade), getString(R.string.wellarel_data_btn_cancel));
        } else {
            // Request code 0 is also the code onActivityResult checks before calling startDevice
            // or finishing.
            boolean isInitBluetooth = BLEUtils.initBluetooth(mContext, 0);
            if (isInitBluetooth) {
                startDevice();
            }
        }
    }

    @OnClick({R.id.title_common_back,R.id.btn_search_sensor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.btn_search_sensor:
                // isRestart is true only after the current foot disconnected. Otherwise the button
                // simply closes the screen.
                if (isRestart) {
                    btnSearchSensor.setText(getResources().getString(R.string.wellarel_data_btn_start_game));
                    boolean isInitBluetooth = BLEUtils.initBluetooth(mContext, 0);
                    if (isInitBluetooth) {
                        startDevice();
                    }
                } else {
                    finish();
                }
                break;
        }
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 0 is handled: OK starts the devices, CANCELED closes the screen, and
        // any other combination is ignored.
        if ((requestCode == 0) && (resultCode == RESULT_OK)) {
            startDevice();
        } else if ((requestCode == 0) && (resultCode == RESULT_CANCELED)) {
            finish();
        }
    }
    /**
     * 启动设备
     */
    public void startDevice() {
        // The button stays disabled until a disconnect or a full success re-enables it.
        btnSearchSensor.setEnabled(false);
        deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
        BluetoothDeviceInfoBean bluetoothDeviceInfoBean = deviceInfoMaps.get("rightFoot");
        // The receiver ignores every broadcast unless this type is set, so this must be assigned
        // before the connection starts.
        MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_START_DEVICE";
        MyLog.e("====================开始启动设备==================11==============");
        // The right foot has priority. The left foot is started here only when no right foot is
        // paired. When both are paired, the left starts later from resolveStartUpGameData.
        if (bluetoothDeviceInfoBean != null) {
            MyLog.e("====================开始启动右脚==================11==============");
            hardwareKind = bluetoothDeviceInfoBean.getHardwareKind();
            updateUI(imgDeviceRight, tvDeviceRightStart, tvDeviceRightHint);
            bleUtils.startConnDevice(bluetoothDeviceInfoBean, "rightFoot");
        } else if (bluetoothDeviceInfoBean == null) {
            bluetoothDeviceInfoBean = deviceInfoMaps.get("leftFoot");
            if (bluetoothDeviceInfoBean != null) {
                hardwareKind = bluetoothDeviceInfoBean.getHardwareKind();
                updateUI(imgDeviceLeft, tvDeviceLeftStart, tvDeviceLeftHint);
                MyLog.e("====================启动左脚设备==================11==============");
                bleUtils.startConnDevice(bluetoothDeviceInfoBean, "leftFoot");
            }
        }
    }
    /**
     * Shows a two-button dialog with the given message. The right button opens
     * MTSensorHomeActivity and both buttons close this screen, so no device is started from this
     * path.
     */
    public void showHintDialog(Context context, String text, String rightBtnStr, String leftBtnStr) {

        View dialog_view = LayoutInflater.from(context).inflate(
                R.layout.dialog_message, null);
        TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(text);

        // 确定按钮
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        btnDetermine.setText(rightBtnStr);
        btnDetermine.setOnClickListener(new android.view.View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
                ActivityUtil.jumpActivity(MTSensorHomeActivity.class, mContext);
                finish();
            }
        });

        // 取消
        Button btnCancel = (Button) dialog_view
                .findViewById(R.id.btn_cancel);
        btnCancel.setText(leftBtnStr);
        btnCancel.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
                finish();
            }
        });
        // The same Dialog is reused and only its content view is replaced on each call.
        if (showHintDialog == null) {
            showHintDialog = new Dialog(
                    context,
                    R.style.MyDialogStyleBottom);
        }
        showHintDialog.setContentView(dialog_view);
        showHintDialog.show();
        // Touches outside the dialog do not dismiss it, so it closes only through its buttons.
        showHintDialog.setCanceledOnTouchOutside(false);
    }
    /**
     * Puts a foot into the starting state: buffer icon, "starting" hint, hidden start label, and a
     * spinning animation. The linear interpolator keeps the rotation speed constant.
     */
    private void updateUI(ImageView imgDevice, TextView tvDeviceStart, TextView tvDeviceHint) {
        imgDevice.setImageDrawable(getResources().getDrawable(R.drawable.icon_device_start_buffer));
        tvDeviceHint.setText(getResources().getString(R.string.wellarel_data_text_starting));
        tvDeviceStart.setVisibility(View.GONE);
        // The old animation is cleared first, so a restart does not leave a previous animation on
        // the icon.
        imgDevice.clearAnimation();
        Animation operatingAnim = AnimationUtils.loadAnimation(
                mContext, R.anim.scan_rotate);
        LinearInterpolator lin = new LinearInterpolator();
        operatingAnim.setInterpolator(lin);
        imgDevice.setAnimation(operatingAnim);
        operatingAnim.startNow();
    }
    /**
     * Shows the final state of a foot. Energy at or above 30 restores the device icon and start
     * label. Below 30, the low-voltage views of the foot in footFlag are shown and the icon and
     * label hidden. For example, right foot with energy 25: low-voltage text and icon appear and
     * imgDeviceRight is gone. Disconnect paths pass 100 so they never show the low-voltage state.
     */
    private void updateUI(ImageView imgDevice, TextView tvDeviceStart, TextView tvDeviceHint, boolean isStartState, int electricQuantity) {
        imgDevice.clearAnimation();
        if(electricQuantity>=30){
            if (hardwareKind == 1) {
                imgDevice.setImageDrawable(getResources().getDrawable(R.drawable.icon_plug_sensor_small_blue));
            } else if (hardwareKind == 2) {
                imgDevice.setImageDrawable(getResources().getDrawable(R.drawable.icon_intelligence_shoe_small_blue));
            }
            tvDeviceStart.setVisibility(View.VISIBLE);
        }else{
            if("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)){
                tvRightLowVoltage.setVisibility(View.VISIBLE);
                imgRightLowVoltage.setVisibility(View.VISIBLE);
            }else if("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)){
                tvLeftLowVoltage.setVisibility(View.VISIBLE);
                imgLeftLowVoltage.setVisibility(View.VISIBLE);
            }
            imgDevice.setVisibility(View.GONE);
            tvDeviceStart.setVisibility(View.GONE);
        }
        // The label text, background and hint are set in both branches, even when the label was
        // hidden above.
        if (isStartState) {
            tvDeviceStart.setText(getResources().getString(R.string.wellarel_data_text_launch));
            tvDeviceStart.setBackground(getResources().getDrawable(R.drawable.icon_bg_green));
            tvDeviceHint.setText(getResources().getString(R.string.wellarel_data_text_starting_success));
        } else {
            tvDeviceStart.setText(getResources().getString(R.string.wellarel_data_text_not_launch));
            tvDeviceStart.setBackground(getResources().getDrawable(R.drawable.icon_bg_red));
            tvDeviceHint.setText(getResources().getString(R.string.wellarel_data_text_starting_failure));
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (bleUtils != null) {
            bleUtils.stopScan();
        }
        // Closes the connection of whichever foot footFlag names at the moment the screen is
        // destroyed.
        BLEUtils.closeDevice(MTMicroteamApplication.getInstance().footFlag);
        unregisterReceiver(mBroadcastReceiver);
    }

    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // broadcastType is set in startDevice; without it every action is ignored.
            if ("BROADCAST_TYPE_START_DEVICE".equals(MTMicroteamApplication.broadcastType)) {
                String action = intent.getAction();
                HashMap<String, Object> hashMap = (HashMap<String, Object>) intent.getSerializableExtra("hashMap");
                // The empty string is only the starting value passed to getCurFoot. The resulting
                // name is used for every action, not just disconnects.
                String disconnectedBLE = "";
                // 设备断开连接
                if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(action)) {
                    MyLog.e("================断开连接======disconnected===================");
                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    // Events for a foot other than the one in footFlag are ignored.
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        if ("rightFoot".equals(disconnectedBLE)) {
                            // An energy of 100 is passed so the failure view keeps the device icon
                            // rather than the low-voltage warning.
                            updateUI(imgDeviceRight, tvDeviceRightStart, tvDeviceRightHint, false, 100);
                        } else if ("leftFoot".equals(disconnectedBLE)) {
                            updateUI(imgDeviceLeft, tvDeviceLeftStart, tvDeviceLeftHint, false, 100);
                        }
                        // Re-enabling the button with isRestart set turns the next click into a
                        // retry through startDevice.
                        btnSearchSensor.setEnabled(true);
                        btnSearchSensor.setText(getResources().getString(R.string.wellarel_data_btn_restart_sensor));
                        isRestart = true;

                        // error() sets warn to "network". Without that key, the message reports a
                        // Bluetooth connection failure instead.
                        String warn = (String)hashMap.get("warn");
                        if("network".equals(warn)){
                            DialogUtils.showDialog(mContext, String.format(getString(R.string.wellarel_datd_text_device_start_failure), getString(R.string.wellarel_data_text_network)));
                        }else{
                            DialogUtils.showDialog(mContext, String.format(getString(R.string.wellarel_datd_text_device_start_failure), getString(R.string.wellarel_data_text_ble_connect_failure)));
                        }
                    }
                } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(action)) {
                    MyLog.e("================连接成功，可以通信=========================");
                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.
                                get(disconnectedBLE);
                        // First step after connecting: ask the device for its info. The reply
                        // arrives as SEND_BROADCAST_BLE_INFO.
                        swDevice.sendToDevice(BLEProtocolResolve.getBLEInfo());
                    }
                } else if (FieldDefine.SEND_BROADCAST_BLE_INFO.equals(action)) {
                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
                        BluetoothDeviceInfoBean bluetoothDeviceInfo = deviceInfoMaps.get(MTMicroteamApplication.getInstance().footFlag);
                        // The link time is fetched by the foot's user hardware id. The reply goes
                        // through resultDatas to resolveDeviceSyncTime.
                        getDeviceSyncTime(bluetoothDeviceInfo.getUserHardwareId());//从网络获取设备同步时间
                    }
                } else if (FieldDefine.SEND_BROADCAST_START_DEVICE.equals(action)) {
                    // This action is broadcast by sendToDevice 200 ms after the time command is
                    // written.
                    MyLog.e("================启动设备成功=========================");
                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        BluetoothDeviceInfoBean bluetoothDeviceInfo = deviceInfoMaps.get(MTMicroteamApplication.getInstance().footFlag);
                        // The foot is marked as started and written back into the shared map
                        // before its connection is closed.
                        bluetoothDeviceInfo.setStartDevice(true);
                        deviceInfoMaps.put(disconnectedBLE, bluetoothDeviceInfo);
                        MTMicroteamApplication.getInstance().deviceInfos = deviceInfoMaps;
                        isRestart = false;
                        BLEUtils.closeDevice(disconnectedBLE);
                        // The connection is closed before the server call. The server reply then
                        // drives resolveStartUpGameData.
                        postStartupGame(bluetoothDeviceInfo.getUserHardwareId());//将启动状态上传给网络
                    }
                }
            }
        }
    };
    /**
     * 启动上传接口给服务器
     */
    public void postStartupGame(long hardwareId) {
        // When offline, error() makes the receiver show the network failure and offer a restart.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
            error();
        } else {
            // Arguments fill API.startupGame's placeholders in order: base address, team segment,
            // hardware id, game type, game id.
            String url = String.format(API.startupGame(),"http://www.teamsport.example:80/api","footballTeams", hardwareId,gameType,gameId);
            // The startUpGame flag routes the reply to resolveStartUpGameData.
            PostObjectPresenter postObjectPresenter = new PostObjectPresenter(startUpGame, this);
            postObjectPresenter.postDatasNoBody(url);
        }
    }
    /**
     * 从网络获取设备同步时间
     */
    public void getDeviceSyncTime(long hardwareId) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
            error();
        } else {
            String url = String.format(API.startHardware(), "http://www.teamsport.example:80/api",hardwareId);
            // The getDeviceSyncTime flag routes the reply to resolveDeviceSyncTime.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getDeviceSyncTime, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    /**
     * Every request failure is turned into the same network-warning disconnect.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error();

    }

    /**
     * Builds the same hashMap shape the receiver reads: the tag of the current foot and warn
     * "network". The activity's own receiver handles it as a disconnect of that foot.
     */
    public void error() {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("tag", BLEUtils.getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
        hashMap.put("warn", "network");
        Intent intent = new Intent();
        intent.setAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        intent.putExtra("hashMap", hashMap);
        mContext.sendBroadcast(intent);
    }
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        error();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" counts as success. Any other code goes to error().
        if("0000".equals(code)){
            // The reply is attributed to whatever foot footFlag names when it arrives.
            String disconnectedBLE = MTMicroteamApplication.getInstance().footFlag;
            switch (requestFlag) {
                case startUpGame:
                    resolveStartUpGameData(disconnectedBLE);
                    break;
                case getDeviceSyncTime:
                    resolveDeviceSyncTime(datas, disconnectedBLE);
                    break;
            }
        }else{
            error();
        }
    }

    /**
     * 解析设备同步时间
     */
    public void resolveDeviceSyncTime(String datas, String disconnectedBLE) {
        // Expects a JSON array and uses its first object. An empty array makes getJSONObject throw
        // JSONException, which is caught and reported through error().
        try {
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            if (jsonObject != null) {
                BindDeviceInfoBean deviceInfoTemp = new Gson().fromJson(jsonObject.toString(), BindDeviceInfoBean.class);
                // The server's link time is stored on the foot's device info and then written to
                // the device.
                long timeMillis = deviceInfoTemp.getHardwareLinkTime();
                BluetoothDeviceInfoBean bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get(disconnectedBLE);
                bluetoothDeviceInfo.setHardwareLinkTime(timeMillis);
                MTMicroteamApplication.getInstance().deviceInfos.put(disconnectedBLE, bluetoothDeviceInfo);
                sendToDevice(timeMillis);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            error();
        }
    }

    /**
     * 给设备发送指令
     */
    private void sendToDevice(long timeMillis) {
        // Writes the current-time command to the device of the foot in footFlag.
        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.
                get(MTMicroteamApplication.getInstance().footFlag);
        swDevice.sendToDevice(BLEProtocolResolve.getCurrentTime(timeMillis));
        // Once the command is written, the START_DEVICE broadcast is posted after 200 ms on this
        // thread's looper, and the receiver treats it as a successful start.
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("tag", BLEUtils.getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
                Intent intent = new Intent();
                intent.setAction(FieldDefine.SEND_BROADCAST_START_DEVICE);
                intent.putExtra("hashMap", hashMap);
                mContext.sendBroadcast(intent);
            }
        }, 200);
    }
    /**
     * 解析启动比赛数据
     */
    public void resolveStartUpGameData(String disconnectedBLE) {
        // After the right foot succeeds, the left foot runs the same chain if it is paired.
        // Otherwise the start is finished. With both feet paired: right chain, then left chain,
        // then startMatchOrPracticeSucceed once.
        if("rightFoot".equals(disconnectedBLE)){
            updateUI(imgDeviceRight, tvDeviceRightStart, tvDeviceRightHint, true, MTMicroteamApplication.getInstance().deviceInfos.get(disconnectedBLE).getEnergyValue());
            BluetoothDeviceInfoBean bluetoothDeviceInfoBean = deviceInfoMaps.get("leftFoot");
            if (bluetoothDeviceInfoBean != null) {
                hardwareKind = bluetoothDeviceInfoBean.getHardwareKind();
                updateUI(imgDeviceLeft, tvDeviceLeftStart, tvDeviceLeftHint);
                bleUtils.startConnDevice(bluetoothDeviceInfoBean, "leftFoot");
            } else {
                startMatchOrPracticeSucceed();
            }
        }else if("leftFoot".equals(disconnectedBLE)){
            updateUI(imgDeviceLeft, tvDeviceLeftStart, tvDeviceLeftHint, true, MTMicroteamApplication.getInstance().deviceInfos.get(disconnectedBLE).getEnergyValue());
            startMatchOrPracticeSucceed();
        }

    }

    /**
     * 比赛或者训练启动成功
     */
    public void startMatchOrPracticeSucceed(){
        // Both feet are marked started even when only one is paired. The method then re-enables
        // the button, sets isStartMatch, reloads the person data fragment and sends two EventBus
        // refresh events.
        BLEUtils.setDeviceStartState("leftFoot", true);
        BLEUtils.setDeviceStartState("rightFoot", true);
        btnSearchSensor.setEnabled(true);
        MTMicroteamApplication.isStartMatch=true;
        MTPersonDataFragment.instance.loadData();
        EventBus.send("MTTeamMatchBeforeSignVacateActivityOnRefresh");
        EventBus.send("TEAMHOMEREFRESH");
    }
}
