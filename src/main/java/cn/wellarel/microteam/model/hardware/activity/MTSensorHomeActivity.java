/*
 * Screen showing the left and right foot sensors bound to the current user, where each can be
 * bound, renamed, unbound, asked for its battery level or given a firmware update. Device state
 * lives in the application-wide deviceInfos map keyed by "leftFoot" and "rightFoot". The footFlag
 * field of the application instance tells later callbacks which foot an action concerns, so click
 * handlers set it before starting work. Server calls go through presenters that call back into the
 * DataCallBack methods with a request flag. Bluetooth results arrive as broadcasts filtered by
 * broadcastType and footFlag, and firmware progress comes through a DfuProgressListener that is
 * registered only between onResume and onPause.
 */
package cn.wellarel.microteam.model.hardware.activity;

import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.GameDataBean;
import cn.wellarel.microteam.model.hardware.dao.GameDataBeanDao;
import cn.wellarel.microteam.model.hardware.service.DfuService;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.model.person.activity.pinfo.MTPersonEdtiInfoRequiredActivity;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.SharedPreferences.SharedPMananger;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.blesdk.bean.BLEDeviceScanManager;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;

import no.nordicsemi.android.dfu.DfuProgressListener;
import no.nordicsemi.android.dfu.DfuServiceInitiator;
import no.nordicsemi.android.dfu.DfuServiceListenerHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 传感器首页
 */
public class MTSensorHomeActivity extends MTProgressDialogActivity implements DataCallBack{

    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.ll_right)
    LinearLayout llRight;
    @Bind(R.id.ll_left)
    LinearLayout llLeft;
    @Bind(R.id.rl_right)
    RelativeLayout rlRight;
    @Bind(R.id.img_right_dfu)
    ImageView imgRightDnf;
    @Bind(R.id.img_right_sensor)
    ImageView imgRightSensor;
    @Bind(R.id.ll_right_device_name)
    LinearLayout llRightDeviceName;
    @Bind(R.id.tv_right_sensor_name)
    TextView tvRightSensorName;
    @Bind(R.id.ll_right_unbind)
    LinearLayout llRightUnbind;
    @Bind(R.id.ll_right_battery)
    LinearLayout llRightBattery;
    @Bind(R.id.tv_right_battery)
    TextView tvRightBattery;
    @Bind(R.id.img_right_battery)
    ImageView imgRightBattery;

    @Bind(R.id.rl_left)
    RelativeLayout rlLeft;
    @Bind(R.id.img_left_dfu)
    ImageView imgLeftDnf;
    @Bind(R.id.img_left_sensor)
    ImageView imgLeftSensor;
    @Bind(R.id.ll_left_device_name)
    LinearLayout llLeftDeviceName;
    @Bind(R.id.tv_left_sensor_name)
    TextView tvLeftSensorName;
    @Bind(R.id.ll_left_unbind)
    LinearLayout llLeftUnbind;
    @Bind(R.id.ll_left_battery)
    LinearLayout llLeftBattery;
    @Bind(R.id.tv_left_battery)
    TextView tvLeftBattery;
    @Bind(R.id.img_left_battery)
    ImageView imgLeftBattery;
    /**
     * Created in initView and used to connect to a sensor for battery or version reads; onDestroy
     * stops its scan.
     */
    private BLEUtils bleUtils;
    /**
     * Local copy of the application's footFlag, refreshed in initView, getElectricitySensors and
     * getVersionSensors. Most other code reads the application value directly.
     */
    private String footFlag;
    /**
     * Foot of the unbind request currently sent. onClick sets it and resolveUnbindDeviceInfo reads
     * it again when the server answers, to know which slot to clear.
     */
    private String disBindfootFlag;
    private Context mContext;
    /**
     * Caller tag taken from the JumpType extra. It decides which result code is set when this
     * screen closes.
     */
    private String jumpType;
    /**
     * Created on first use and then reused. Each showHintDialog call replaces its content view
     * with a freshly inflated layout.
     */
    Dialog showHintDialog;

    /** 获取用户设备信息 */
    private static final int getUserBindDeviceFlag = 20;
    /** 解绑设备信息 */
    private static final int unbindDeviceFlag = 23;
    /** 更新硬件固化的软件版本号 */
    private static final int updateHardWareSoft = 22;
    /** 升级后的固件版本号 */
    private String curVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sensor_home);
        // Binding must happen before initView, because initView writes to the bound text and
        // layout fields.
        ButterKnife.bind(this);
        MyLog.e("===========================MTSensorHomeActivity==onCreate()=================");
        mContext = this;
        // initView comes before getJumpBundle. jumpType is only needed later, on exit.
        initView();
        /**获取跳转传递过来的类型*/
        getJumpBundle();
    }

    /**
     * Fills the panels from the cached deviceInfos if it has entries, otherwise asks the server.
     * In both cases it then creates bleUtils, registers the receiver and checks Bluetooth.
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_data_text_sensor));
        /** 这里首先拿到封装好的数据 更新UI */
        footFlag = MTMicroteamApplication.getInstance().footFlag;
        HashMap<String, BluetoothDeviceInfoBean> deviceInfosTemp = MTMicroteamApplication.getInstance().deviceInfos;
        // A non-empty map means device data is already loaded, so no server request is made. An
        // empty map triggers getUserBindSensor, whose reply fills the map.
        if (deviceInfosTemp.size() != 0) {
            // The right foot is handled before the left, so when both exist identification ends up
            // holding the left device's value.
            BluetoothDeviceInfoBean rightFootTemp = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
            if (rightFootTemp != null) {
                MTMicroteamApplication.identification = rightFootTemp.getIdentification();
                updateSensorInfo(rightFootTemp, rightFootTemp.getBingFoot());
            }
            BluetoothDeviceInfoBean leftFootTemp = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
            if (leftFootTemp != null) {
                MTMicroteamApplication.identification = leftFootTemp.getIdentification();
                updateSensorInfo(leftFootTemp, leftFootTemp.getBingFoot());
            }
        } else {
            /**获取用户绑定的设备信息*/
            getUserBindSensor();
        }
        // bleUtils must exist before any battery click reaches getElectricitySensors, which calls
        // startConnDevice on it.
        bleUtils = new BLEUtils(mContext);
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_BLE_INFO);
        // The receiver stays registered until onDestroy unregisters it.
        registerReceiver(mBroadcastReceiver, mIntentFilter);

        /** 这里首先采集是否开启蓝牙 */
        BLEUtils.initBluetooth(mContext, -1);
    }

    /**
     * 获取跳转传递过来的类型
     */
    public void getJumpBundle() {
        // With no extras, jumpType stays null, and neither back path sets a result code.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            jumpType = bundle.getString("JumpType");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Paired with the unregister in onPause, so DFU callbacks only update this screen while it
        // is in the foreground.
        DfuServiceListenerHelper.registerProgressListener(this, dfuProgressListener);
        MyLog.e("===========================MTSensorHomeActivity==onResume()=================");
        // The flag is cleared before use so the redraw happens once. The panel and battery of the
        // foot named by footFlag are then rebuilt from deviceInfos.
        if (MTMicroteamApplication.isUpdateDevice) {
            MTMicroteamApplication.isUpdateDevice = false;
            BluetoothDeviceInfoBean currentBean = MTMicroteamApplication.getInstance().deviceInfos.get(MTMicroteamApplication.getInstance().footFlag);
            if (currentBean != null) {
                updateSensorInfo(currentBean, MTMicroteamApplication.getInstance().footFlag);
                updateSensorEnergyInfo(currentBean, currentBean.getBingFoot());
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        DfuServiceListenerHelper.unregisterProgressListener(this, dfuProgressListener);
    }

    @OnClick({R.id.title_common_back, R.id.img_right_dfu, R.id.ll_right_device_name, R.id.ll_right_unbind, R.id.ll_right_battery, R.id.ll_right, R.id.ll_left, R.id.img_left_dfu, R.id.ll_left_device_name, R.id.ll_left_unbind, R.id.ll_left_battery})
    public void onClick(View view) {
        // Foot-specific cases pass the literal deviceInfos key, "rightFoot" or "leftFoot", to the
        // shared helpers.
        switch (view.getId()) {
            case R.id.title_common_back://返回按钮
                // A caller tagged PersonDataFragmentPage receives result 202 and
                // MTPersonDataPageFragment receives 102. Any other tag leaves the result unset
                // before finish.
                if(!TUtil.isNull(jumpType) && "PersonDataFragmentPage".equals(jumpType)) {
                    setResult(202);
                }else if(!TUtil.isNull(jumpType) && "MTPersonDataPageFragment".equals(jumpType)){
                    setResult(102);
                }
                finish();
                break;
            case R.id.img_right_dfu://右边的升级
                updateDeviceDFU("rightFoot");
                break;
            case R.id.ll_right_device_name://右边的修改设备名
                updateDeviceName("rightFoot");
                break;
            case R.id.ll_right_unbind://取消绑定
                // Kept in a field because the asynchronous reply, handled in
                // resolveUnbindDeviceInfo, must know which foot to clear.
                disBindfootFlag = "rightFoot";
                unbindSensor(disBindfootFlag);
                break;
            case R.id.ll_right_battery://获取电量
                getElectricitySensors("rightFoot");
                break;
            // ll_right and ll_left are the empty slots shown when no device is bound. Tapping one
            // starts the binding flow for that foot.
            case R.id.ll_right://绑定右边
                initBluetooth("rightFoot");
                break;
            case R.id.ll_left://绑定左边
                initBluetooth("leftFoot");
                break;
            case R.id.img_left_dfu://左边的升级
                updateDeviceDFU("leftFoot");
                break;
            case R.id.ll_left_device_name://左边的修改设备名
                updateDeviceName("leftFoot");
                break;
            case R.id.ll_left_unbind://取消绑定
                disBindfootFlag = "leftFoot";
                unbindSensor(disBindfootFlag);
                break;
            case R.id.ll_left_battery://获取电量
                getElectricitySensors("leftFoot");
                break;
            default:
                break;
        }
    }

    /**
     * 点击物理返回键触发
     */
    @Override
    public void onBackPressed() {
        /** 跳转回去*/
        if(!TUtil.isNull(jumpType) && "PersonDataFragmentPage".equals(jumpType)) {
            // Same result codes as the title back button, so both exits report the same thing to
            // the caller.
            setResult(202);
        }else if(!TUtil.isNull(jumpType) && "MTPersonDataPageFragment".equals(jumpType)){
            setResult(102);
        }
        super.onBackPressed();
    }

    /**
     * 升级软件
     */
    public void updateDeviceDFU(String bindFoot) {
        /**
         * 这里赋值当前Foot 为了本界面下操作不影向到其他界面的使用
         */
        MTMicroteamApplication.getInstance().footFlag = bindFoot;
        // footFlag was set just above because startDeviceDfu, the DFU listener, setDFUProgress and
        // DfuCompleted all read the foot from it rather than from a parameter.
        BluetoothDeviceInfoBean currentBean = MTMicroteamApplication.getInstance().deviceInfos.get(bindFoot);
        // An outdated device gets a confirmation dialog for its side. A current one only gets a
        // toast saying it is already at the latest version.
        if (!BLEUtils.checkLatestSoft(currentBean)) {
            if ("leftFoot".equals(bindFoot)) {
                showHintDialog(mContext, getString(R.string.wellarel_data_text_is_dfu_left), currentBean);
            } else if ("rightFoot".equals(bindFoot)) {
                showHintDialog(mContext, getString(R.string.wellarel_data_text_is_dfu_right), currentBean);
            }
        } else {
            if ("leftFoot".equals(bindFoot)) {
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_latest_version_left));
            } else if ("rightFoot".equals(bindFoot)) {
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_latest_version_right));
            }
        }
    }

    /**
     * 开始升级的提示
     *
     * @param context
     * @param text
     * @param finalCurrentBean
     */
    public void showHintDialog(Context context, String text, final BluetoothDeviceInfoBean finalCurrentBean) {
        // The layout is inflated anew on every call, and the confirm button's closure carries this
        // call's bean into startDeviceDfu.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(text);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
                // The hint dialog is dismissed before the update starts, so the progress dialog
                // opened by startDeviceDfu is the one left on screen.
                startDeviceDfu(finalCurrentBean);
            }
        });

        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
            }
        });
        if (showHintDialog == null) {
            showHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        showHintDialog.setContentView(dialog_view);
        showHintDialog.show();
        showHintDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 开始升级软件
     */
    private void startDeviceDfu(BluetoothDeviceInfoBean currentBean) {
        // The progress dialog opens at 0 with the side-specific text, chosen by footFlag.
        if ("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            showDFUProgressDialog(mContext, 0, mContext.getString(R.string.wellarel_data_text_dfu_loading_left));
        } else if ("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            showDFUProgressDialog(mContext, 0, mContext.getString(R.string.wellarel_data_text_dfu_loading_right));
        }
        // Hardware kind 1 and kind 2 each choose a packaged firmware zip and the version string
        // kept in curVersion. DfuCompleted later writes curVersion into the bean.
        int rawResId = 0;
        if (currentBean.getHardwareKind() == 1) {
            rawResId = R.raw.xiedai_2;
            curVersion = MTMicroteamApplication.VERSION_NUMBER_SHOELACE;
        } else if (currentBean.getHardwareKind() == 2) {
            rawResId = R.raw.toucer_2;
            curVersion = MTMicroteamApplication.VERSION_NUMBER_SHOE;
        }
        // The bound sensor's MAC is the DFU target. The initiator keeps the bond, turns off the
        // DFU service notification, sends the zip and runs DfuService, reporting back through
        // dfuProgressListener.
        String STUID = currentBean.getHardwareMac();
        /*
        * 进入DFU Manager
        * */
        final DfuServiceInitiator starter = new DfuServiceInitiator(STUID).setKeepBond(true)
                .setDisableNotification(true).setZip(rawResId);
        /*
        *
        * 这里启动DFU服务
        * */
        starter.start(getBaseContext(), DfuService.class);
    }

    /********************************************************************************************/
    /*
    * DFU更新固化专用的dialog
    * */
    private static Dialog dfu_progress_dialog = null;
    /**
     * These are static, so the static helpers and the listener can reach the widgets of the most
     * recently shown progress dialog.
     */
    private static TextView tv_info;
    private static ProgressBar dfu_progress;

    /**
     * Builds a new dialog on every call. text is a format string that receives progressValue, so a
     * value of 0 shows the starting percentage.
     */
    public static void showDFUProgressDialog(Context mContext, int progressValue, String text) {
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sysnc_progress, null);
        tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(String.format(text, progressValue));
        dfu_progress = (ProgressBar) dialog_view.findViewById(R.id.progress);
        dfu_progress.setProgress(progressValue);
        dfu_progress_dialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        dfu_progress_dialog.setContentView(dialog_view);
        dfu_progress_dialog.show();
        dfu_progress_dialog.setCanceledOnTouchOutside(false);
    }

    /** 升级时的进度更新 */
    public static void setDFUProgress(Context mContext, int progressValue) {
        // Does nothing unless the dialog is showing and the value is within 0..100. For example,
        // 57 updates both the text and the bar, while 101 or -1 changes nothing.
        if (dfu_progress_dialog != null && dfu_progress_dialog.isShowing()) {
            if (progressValue >= 0 && progressValue <= 100) {
                // The text template follows the foot in footFlag. The bar is updated whichever
                // foot it is.
                if ("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
                    tv_info.setText(String.format(mContext.getString(R.string.wellarel_data_text_dfu_loading_left), progressValue));
                } else if ("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
                    tv_info.setText(String.format(mContext.getString(R.string.wellarel_data_text_dfu_loading_right), progressValue));
                }
                dfu_progress.setProgress(progressValue);
            }
        }
    }

    /**
     * Safe to call repeatedly: it only dismisses a dialog that is showing.
     */
    public static void dfuProgressDialogDismiss() {
        if (dfu_progress_dialog != null && dfu_progress_dialog.isShowing()) {
            dfu_progress_dialog.dismiss();
        }
    }

    /********************************************************************************************/

    /**
     * 修改设备名称
     */
    public void updateDeviceName(String bindFoot) {
        // Renaming needs current firmware. If renaming is allowed, the rename screen opens with
        // request code 4, and onActivityResult takes the new name from its sensorName extra.
        BluetoothDeviceInfoBean currentBean = MTMicroteamApplication.getInstance().deviceInfos.get(bindFoot);
        if (!BLEUtils.checkLatestSoft(currentBean)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_upgrade_sensor));
        } else {
            // footFlag is only changed when the rename screen actually opens.
            MTMicroteamApplication.getInstance().footFlag = bindFoot;
            Intent intent = new Intent(this, MTUpdateDeviceNameActivity.class);
            startActivityForResult(intent, 4);
        }
    }

    /**
     * 获取电的设备
     */
    public void getElectricitySensors(String bindFoot) {
        BluetoothDeviceInfoBean currentBean = MTMicroteamApplication.getInstance().deviceInfos.get(bindFoot);
        if (!BLEUtils.checkLatestSoft(currentBean)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_upgrade_sensor));
        } else {
            // The loading dialog stays until the receiver sees either the BLE info or a disconnect
            // for this foot.
            showLoadingProgressDialog(false);
            // broadcastType gates mBroadcastReceiver. Without this value the receiver ignores the
            // connect and info broadcasts that follow.
            MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_GET_DEVICE_BATTERY";
            MTMicroteamApplication.getInstance().footFlag = bindFoot;
            footFlag = MTMicroteamApplication.getInstance().footFlag;
            BluetoothDeviceInfoBean bluetoothDeviceInfoBeanRight = MTMicroteamApplication.getInstance().deviceInfos.get(footFlag);
            // Starts the connection. The result arrives later in mBroadcastReceiver, not as a
            // return value.
            bleUtils.startConnDevice(bluetoothDeviceInfoBeanRight, footFlag);
        }
    }

    /**
     * 获取版本号
     */
    public void getVersionSensors() {
        // Same connect-and-wait flow as the battery read, but tagged BROADCAST_TYPE_DNF and using
        // whichever foot footFlag already holds.
        MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_DNF";
        footFlag = MTMicroteamApplication.getInstance().footFlag;
        BluetoothDeviceInfoBean bluetoothDeviceInfoBeanRight = MTMicroteamApplication.getInstance().deviceInfos.get(footFlag);
        bleUtils.startConnDevice(bluetoothDeviceInfoBeanRight, footFlag);
    }

    /**
     * 解绑传感器
     */
    public void unbindSensor(String disBindfootFlag) {
        HashMap<String, BluetoothDeviceInfoBean> bluetoothInfos = MTMicroteamApplication.getInstance().deviceInfos;
        BluetoothDeviceInfoBean bluetoothDeviceInfo = bluetoothInfos.get(disBindfootFlag);
        // If nothing is stored for that foot, no request is sent and the screen does not change.
        if (bluetoothDeviceInfo != null) {
            // The server identifies the binding by its userHardwareId, not by the MAC.
            deleteDelConnectHardware(bluetoothDeviceInfo.getUserHardwareId());
        }
    }

    /**
     * 检查蓝牙是否可用，未开启则请求开启
     */
    public void initBluetooth(String bindFoot) {
        // Recorded before any check, so it changes even when BLE turns out to be unsupported.
        MTMicroteamApplication.getInstance().footFlag = bindFoot;

        /**
         * 先创建
         */
        BLEDeviceScanManager swDeviceScanManager = new BLEDeviceScanManager(mContext);
        if (!swDeviceScanManager.supportBle()) {
            TUtil.showToast(mContext, mContext.getResources().getString(R.string.wellarel_data_text_supportBle));
        } else {
            // Initializes a Bluetooth adapter.
            final BluetoothManager bluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
            BluetoothAdapter mBluetoothAdapter = bluetoothManager.getAdapter();
            // Request code 0 ties the system's enable-Bluetooth answer to the matching cases in
            // onActivityResult.
            if (!mBluetoothAdapter.isEnabled()) {
                /** 请求开启蓝牙 **/
                Intent bluetoothIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(bluetoothIntent, 0);
            } else {
                // Bluetooth is already on, so the flow goes straight to the profile check.
                jumpActivityResult();
            }
        }
    }

    /**
     * //跳转运动类型选择界面
     */
    public void jumpActivityResult() {
        // The profile must be complete: sex 1 or 2, and positive age, weight and height. For
        // example, weight 0 opens MTPersonEdtiInfoRequiredActivity instead of
        // MTSensorSelectActivity.
        User userTemp = MTMicroteamApplication.getCurrentUser();
        int mSex = userTemp.getSex();
        int mAge = userTemp.getAges();
        int mCurrentWeigth = userTemp.getWeight();
        int mCurrentHeight = userTemp.getHeight();
        /** 判断当前的性别 年龄 身高 体重 1为男 2为女*/
        if (!((mSex == 1 || mSex == 2) && mAge > 0 && mCurrentWeigth > 0 && mCurrentHeight > 0)) {
            /**为空 还得去完善资料*/
            Intent intent = new Intent(this, MTPersonEdtiInfoRequiredActivity.class);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, MTSensorSelectActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        /**打开蓝牙*/
        if (requestCode == -1 && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }

        // Request 0 is the enable-Bluetooth prompt. OK continues to jumpActivityResult, while
        // cancel closes this screen.
        if (requestCode == 0 && resultCode == Activity.RESULT_OK) {
            jumpActivityResult();
            return;
        }

        // User chose not to enable Bluetooth.
        if (requestCode == 0 && resultCode == Activity.RESULT_CANCELED) {
            finish();
            return;
        }

        /**修改当前设备的名称*/
        if (requestCode == 4) {
            // The rename screen returns 3 for the right sensor and 4 for the left. Only the label
            // changes here, and the cached bean is not touched.
            if (resultCode == 3) {
                //右传感器
                String sensorName = data.getStringExtra("sensorName");
                tvRightSensorName.setText(sensorName);
            } else if (resultCode == 4) {
                //左传感器
                String sensorName = data.getStringExtra("sensorName");
                tvLeftSensorName.setText(sensorName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 1.停止扫描
         * 2.关闭蓝牙设备
         * 3.关闭广播
         */
        if (bleUtils != null) {
            // bleUtils is null only if initView never reached its creation.
            bleUtils.stopScan();
        }
        // Closes the connection of whichever foot footFlag names at this point.
        BLEUtils.closeDevice(MTMicroteamApplication.getInstance().footFlag);
        // Balances the registerReceiver in initView.
        unregisterReceiver(mBroadcastReceiver);
    }

    //    ===========================================================================

    /**
     * 1.获取用户当前的设备绑定信息 1.0.
     */
    public void getUserBindSensor() {
        /** 连接网络服务器 */
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            // Without a network only a toast is shown, and no request is made.
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        } else {
            // The server base address is substituted into the API path format.
            String formatUrl = String.format(API.getHardwareStatus(), "http://www.server.example:80/app");
            // The flag travels with the request so resultDatas and showDataButNull can tell this
            // reply from the others.
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(getUserBindDeviceFlag, this);
            getDataForObjectPresenter.getDatasForObject(formatUrl);
        }
    }

    /**
     * 升级硬件之后更新数据 2.0
     */
    private void updateHardWareSoft(String versionNumber) {

    }

    /**
     * 解绑设备请求 3.0.
     */
    private void deleteDelConnectHardware(long userHardwareId) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        } else {
            // The format takes the server base and then the userHardwareId of the binding to
            // delete.
            String formatUrl = String.format(API.delConnectHardware(), "http://www.server.example:80/app", userHardwareId);
            DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(unbindDeviceFlag, this);
            deleteSingleObjectPresenter.deleteSingleDatas(formatUrl);
        }
    }

    //========================= 接口回调 =========================//

    @Override
    public void showLoading(int requestFlag) {
        // Opened for every request flag. The reply handlers or showError close it.
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {}

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both error overloads treat any failure as a network problem and close the loading
        // dialog.
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Only code "0000" is acted on. An empty reply is handled here according to its request
        // flag.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                // No bound devices: both empty slots are shown, both panels are hidden and the
                // cache is cleared.
                case getUserBindDeviceFlag://显示没有绑定设备
                    llRight.setVisibility(View.VISIBLE);
                    rlRight.setVisibility(View.GONE);
                    llLeft.setVisibility(View.VISIBLE);
                    rlLeft.setVisibility(View.GONE);
                    dismissProgressDialog();
                    MTMicroteamApplication.getInstance().deviceInfos.clear();

                    break;
                case updateHardWareSoft:
                    resolveUpdateHardWareSoft(datas);
                    break;
                // The delete reply carries no data and lands here, which is where the local
                // cleanup runs.
                case unbindDeviceFlag://解绑定之后显示默认的没有绑定设备
                    resolveUnbindDeviceInfo(datas);
                    break;

            }
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" is acted on, routed by the flag given when the request was sent.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                /** 1.0．绑定了之后获取用户绑定信息的设备信息 */
                case getUserBindDeviceFlag:
                    resolveGetBindDeviceInfo(datas);
                    break;
                /**
                 * 2.0.更新绑定设备上的版本信息
                 */
                case updateHardWareSoft:
                    resolveUpdateHardWareSoft(datas);
                    break;

            }
        }
    }

    /** 1.0．绑定了之后获取用户绑定信息的设备信息 */
    private void resolveGetBindDeviceInfo(String datas) {
        try {
            // datas is a JSON array of bound devices. The cache is cleared before refilling, so
            // only devices in this reply remain.
            JSONArray jsonArray = new JSONArray(datas);
            MTMicroteamApplication.getInstance().deviceInfos.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    BindDeviceInfoBean deviceInfoTemp = new Gson().fromJson(jsonObject.toString(), BindDeviceInfoBean.class);
                    // identification is overwritten for each entry, so the last device in the
                    // array wins.
                    MTMicroteamApplication.identification = deviceInfoTemp.getIdentification();
                    /** 设备绑定ID */
                    long userHardwareId = deviceInfoTemp.getUserHardwareId();
                    BluetoothDeviceInfoBean bluetoothDeviceInfo = new BluetoothDeviceInfoBean();
                    // The bean is tied to the current user's tokensid.
                    bluetoothDeviceInfo.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
                    bluetoothDeviceInfo.setUserHardwareId(userHardwareId);
                    // Hardware type 1 maps to leftFoot and type 2 to rightFoot.
                    if (deviceInfoTemp.getHardwareType() == 1) {
                        //左脚设备bingFoot
                        bluetoothDeviceInfo.setBingFoot("leftFoot");
                    } else if (deviceInfoTemp.getHardwareType() == 2) {
                        //右脚设备bingFoot
                        bluetoothDeviceInfo.setBingFoot("rightFoot");
                    }
                    bluetoothDeviceInfo.setIdentification(MTMicroteamApplication.identification);
                    bluetoothDeviceInfo.setHardwareName(deviceInfoTemp.getHardwareName());
                    bluetoothDeviceInfo.setHardwareMac(deviceInfoTemp.getHardwareMac());
                    bluetoothDeviceInfo.setVersionNumber(deviceInfoTemp.getVersionNumber());
                    bluetoothDeviceInfo.setHardwareKind(deviceInfoTemp.getHardwareKind());
                    // IsLatestSoft is 1 when the version equals VERSION_NUMBER_SHOELACE and 2
                    // otherwise. updateSensorInfo picks the update icon from this value.
                    if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(bluetoothDeviceInfo.getVersionNumber())) {
                        //最新
                        bluetoothDeviceInfo.setIsLatestSoft(1);
                    } else {
                        //最旧 需要升级
                        bluetoothDeviceInfo.setIsLatestSoft(2);
                    }
                    //如果isStartUp为1开始的时候是选中状态
                    if (deviceInfoTemp.getIsStartUp() == 1) {
                        // StartDevice is set to true when isStartUp is 1. Otherwise it is set to
                        // false only for hardware type 2.
                        bluetoothDeviceInfo.setStartDevice(true);
                    } else {
                        if (deviceInfoTemp.getHardwareType() == 2) {
                            bluetoothDeviceInfo.setStartDevice(false);
                        }
                    }
                    // Keyed by foot, so if two entries share a foot, the later one replaces the
                    // earlier.
                    MTMicroteamApplication.getInstance().deviceInfos.put(bluetoothDeviceInfo.getBingFoot(), bluetoothDeviceInfo);
                    updateSensorInfo(bluetoothDeviceInfo,bluetoothDeviceInfo.getBingFoot());
                }
            }
            // Closed once after the whole array has been processed.
            dismissProgressDialog();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /** 2.0.更新硬件固化的版本号回调 */
    private void resolveUpdateHardWareSoft(String datas) {
        dismissProgressDialog();
    }

    /**
     * 3.0.解绑当前的网络请求
     */
    private void resolveUnbindDeviceInfo(String datas) {
        // The entry is removed from the in-memory map first, so later lookups treat this foot as
        // unbound.
        BluetoothDeviceInfoBean bean = MTMicroteamApplication.getInstance().deviceInfos.get(disBindfootFlag);
        // 1。从内存中删除绑定信息
        MTMicroteamApplication.getInstance().deviceInfos.remove(disBindfootFlag);
        MyLog.e("========deviceInfos.size()==================" + MTMicroteamApplication.getInstance().deviceInfos.size());

        // 2。删除数据库中的走步信息
        HashMap<String, Object> queryHashMap = new HashMap<>();
        // Deletes every GameDataBean row stored under the user's tokensid, whichever foot recorded
        // it.
        queryHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());
        GameDataBeanDao gameDataBeanDao;
        try {
            gameDataBeanDao = new GameDataBeanDao(mContext);
            List<GameDataBean> gameDataBeansTemp = gameDataBeanDao.query(queryHashMap);
            gameDataBeanDao.delete(gameDataBeansTemp);
        } catch (SQLException e) {
            e.printStackTrace();
        }

        // 3。解绑后清空开始的时间
        SharedPMananger.putLong("StartGame", -1L);
        //4.刷新当前设备的信息
        if (("rightFoot").equals(disBindfootFlag)) {
            // Only the unbound foot's slot flips back to the empty layout. The other foot stays as
            // it was.
            llRight.setVisibility(View.VISIBLE);
            rlRight.setVisibility(View.GONE);
        } else if (("leftFoot").equals(disBindfootFlag)) {
            llLeft.setVisibility(View.VISIBLE);
            rlLeft.setVisibility(View.GONE);
        }
        dismissProgressDialog();
    }

    //========================= 广播服务器 =========================//
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are ignored unless a battery or version read set broadcastType. Each
            // branch also requires the foot in the extras to match footFlag, so events from the
            // other foot are skipped.
            if ("BROADCAST_TYPE_GET_DEVICE_BATTERY".equals(MTMicroteamApplication.broadcastType) || "BROADCAST_TYPE_DNF".equals(MTMicroteamApplication.broadcastType)) {
                final String action = intent.getAction();
                HashMap<String, Object> hashMap = (HashMap<String, Object>) intent.getSerializableExtra("hashMap");
                String curFoot = "";
                if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(action)) {
                    //断开连接
                    MyLog.e("================断开连接======disconnected===================");
                    // getCurFoot reads the foot from the hashMap extra, starting from an empty
                    // string.
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        dismissProgressDialog();// 关闭等下界面
                        // A disconnect during the read ends the wait with a failure toast.
                        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_device_battery_failure));//真的连接失败
                    }
                } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(action)) {
                    //连接成功
                    MyLog.e("================连接成功，可以通信=========================");
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(curFoot);
                        // Once connected, the info request from BLEProtocolResolve is sent. Its
                        // answer comes back as SEND_BROADCAST_BLE_INFO and is handled in the
                        // branch below.
                        swDevice.sendToDevice(BLEProtocolResolve.getBLEInfo());
                    }
                } else if (FieldDefine.SEND_BROADCAST_BLE_INFO.equals(action)) {
                    //BLE信息
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        // 关闭等下界面
                        dismissProgressDialog();
                        // 获取电量成功后要关闭连接。
                        BLEUtils.closeDevice(curFoot);

                        // The read is complete and the connection is closed right away. The panel
                        // then shows the energyValue held in that foot's bean.
                        HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
                        BluetoothDeviceInfoBean currentBean = deviceInfos.get(MTMicroteamApplication.getInstance().footFlag);
                        updateSensorEnergyInfo(currentBean, currentBean.getBingFoot());
                    }
                }
            }
        }
    };

    /**
     * Swaps the empty slot for the device panel, then fills in the name, update icon and kind
     * icon. A foot string other than the two keys changes nothing.
     */
    private void updateSensorInfo(BluetoothDeviceInfoBean bluetoothDeviceInfo, String footFlag) {
        if ("rightFoot".equals(footFlag)) {
            llRight.setVisibility(View.GONE);
            rlRight.setVisibility(View.VISIBLE);
            // An empty hardware name falls back to the default device name.
            if (TUtil.isNull(bluetoothDeviceInfo.getHardwareName())) {
                tvRightSensorName.setText(getResources().getString(R.string.wellarel_data_device_default_name));
            } else {
                tvRightSensorName.setText(bluetoothDeviceInfo.getHardwareName());
            }
            // Shows icon_dnf when the firmware is latest and icon_dnf_news when an update is
            // available. Other values keep the previous image.
            if (bluetoothDeviceInfo.getIsLatestSoft() == 1) {
                imgRightDnf.setImageDrawable(getResources().getDrawable((R.drawable.icon_dnf)));
            } else if (bluetoothDeviceInfo.getIsLatestSoft() == 2) {
                imgRightDnf.setImageDrawable(getResources().getDrawable((R.drawable.icon_dnf_news)));
            }
            // Kind 1 and kind 2 each get their own sensor image. Any other kind keeps the layout's
            // image.
            if (bluetoothDeviceInfo.getHardwareKind() == 1) {
                imgRightSensor.setImageDrawable(getResources().getDrawable((R.drawable.icon_plug_sensor_small_blue)));
            } else if (bluetoothDeviceInfo.getHardwareKind() == 2) {
                imgRightSensor.setImageDrawable(getResources().getDrawable((R.drawable.icon_intelligence_shoe_small_blue)));
            }
        } else if ("leftFoot".equals(footFlag)) {
            llLeft.setVisibility(View.GONE);
            rlLeft.setVisibility(View.VISIBLE);
            // The left side mirrors the right-side rules above.
            if (TUtil.isNull(bluetoothDeviceInfo.getHardwareName())) {
                tvLeftSensorName.setText(getResources().getString(R.string.wellarel_data_device_default_name));
            } else {
                tvLeftSensorName.setText(bluetoothDeviceInfo.getHardwareName());
            }
            if (bluetoothDeviceInfo.getIsLatestSoft() == 1) {
                imgLeftDnf.setImageDrawable(getResources().getDrawable((R.drawable.icon_dnf)));
            } else if (bluetoothDeviceInfo.getIsLatestSoft() == 2) {
                imgLeftDnf.setImageDrawable(getResources().getDrawable((R.drawable.icon_dnf_news)));
            }
            if (bluetoothDeviceInfo.getHardwareKind() == 1) {
                imgLeftSensor.setImageDrawable(getResources().getDrawable((R.drawable.icon_plug_sensor_small_blue)));
            } else if (bluetoothDeviceInfo.getHardwareKind() == 2) {
                imgLeftSensor.setImageDrawable(getResources().getDrawable((R.drawable.icon_intelligence_shoe_small_blue)));
            }
        }
    }

    /**
     * 2 .5 更新当前设备的剩余电量信息。
     *
     * @param bluetoothDeviceInfo
     */
    private void updateSensorEnergyInfo(BluetoothDeviceInfoBean bluetoothDeviceInfo, String footFlag) {
        /** 这里展示的是电量剩余的情况 （0-30）% 为第一格 30%-40%为第二格 40%-60% 为第三格 60%-80%为第四格 80%-100%为第五格 */
        //获取电量的剩余量
        int index = 4;
        // Five bands: 0–30 gives 0, up to 40 gives 1, up to 60 gives 2, up to 80 gives 3, and up
        // to 100 gives 4. For example, 35 gives index 1 and 30 gives 0. Values outside 0..100 keep
        // the default 4.
        int energyValue = bluetoothDeviceInfo.getEnergyValue();
        if (energyValue >= 0 && energyValue <= 30) {
            index = 0;
        } else if (30 < energyValue && energyValue <= 40) {
            index = 1;
        } else if (40 < energyValue && energyValue <= 60) {
            index = 2;
        } else if (60 < energyValue && energyValue <= 80) {
            index = 3;
        } else if (80 < energyValue && energyValue <= 100) {
            index = 4;
        }
        // Array order must match the band index, from one bar to five.
        int[] iconEnergys = {R.drawable.icon_energy_one, R.drawable.icon_energy_tow, R.drawable.icon_energy_three, R.drawable.icon_energy_four, R.drawable.icon_energy_five};
        //发送成功之后，显示出相对应的电量 剩余量
        if ("rightFoot".equals(footFlag)) {
            llRight.setVisibility(View.GONE);
            rlRight.setVisibility(View.VISIBLE);
            imgRightBattery.setImageDrawable(getResources().getDrawable(iconEnergys[index]));
            // The raw percentage is formatted into the surplus string, independent of the icon
            // band.
            tvRightBattery.setText(String.format(getString(R.string.wellarel_data_text_surplus), energyValue));
        } else if ("leftFoot".equals(footFlag)) {
            llLeft.setVisibility(View.GONE);
            rlLeft.setVisibility(View.VISIBLE);
            imgLeftBattery.setImageDrawable(getResources().getDrawable(iconEnergys[index]));
            tvLeftBattery.setText(String.format(getString(R.string.wellarel_data_text_surplus), energyValue));
        }
    }
    /*
    * =============================DfuProgressListener=============================
    * */

    /** 升级进度监听 */
    private final DfuProgressListener dfuProgressListener = new DfuProgressListener() {
        @Override
        public void onDeviceConnecting(String deviceAddress) {
            MyLog.e("dfu=======onDeviceConnecting 设备连接中");
            // These early phases have no percentage, so the bar spins as indeterminate.
            dfu_progress.setIndeterminate(true);
        }

        @Override
        public void onDeviceConnected(String deviceAddress) {
            MyLog.e("dfu=======onDeviceConnected 设备已经连接");
            dfu_progress.setIndeterminate(true);
        }

        @Override
        public void onDfuProcessStarting(String deviceAddress) {
            MyLog.e("dfu=======onDfuProcessStarting 升级准备开始的时候调用");
            dfu_progress.setIndeterminate(true);
        }

        @Override
        public void onDfuProcessStarted(String deviceAddress) {
            MyLog.e("dfu=======onDfuProcessStarted 设备开始升级");
            dfu_progress.setIndeterminate(true);
        }

        @Override
        public void onEnablingDfuMode(String deviceAddress) {
            MyLog.e("dfu=======onEnablingDfuMode 开启DFU模式");
            dfu_progress.setIndeterminate(true);
        }

        @Override
        public void onProgressChanged(String deviceAddress, int percent, float speed, float avgSpeed, int currentPart, int partsTotal) {
            MyLog.e("dfu====onProgressChanged 升级过程中的进度=" + percent);
            dfu_progress.setIndeterminate(false);
            // 100 is never drawn here. onDfuCompleted closes the dialog instead.
            if (percent != 100) {
                //获取软件更新的进度
                setDFUProgress(mContext, percent);
            }
        }

        @Override
        public void onFirmwareValidating(String deviceAddress) {
            MyLog.e("dfu=======onFirmwareValidating  固件验证");
        }

        @Override
        public void onDeviceDisconnecting(String deviceAddress) {
            MyLog.e("dfu=======onDeviceDisconnecting 设备正在断开");
        }

        @Override
        public void onDeviceDisconnected(String deviceAddress) {
            MyLog.e("dfu=======onDeviceDisconnected 设备已经断开");
        }

        @Override
        public void onDfuCompleted(String deviceAddress) {
            MyLog.e("dfu=======onDfuCompleted 升级完成");
            // Completion updates the cached bean and the panel. Abort and error share
            // deviceDfuFailure.
            DfuCompleted();
        }

        @Override
        public void onDfuAborted(String deviceAddress) {
            MyLog.e("dfu=======onDfuAborted 升级流产，失败");
            deviceDfuFailure();
        }

        @Override
        public void onError(String deviceAddress, int error, int errorType, String message) {
            MyLog.e("dfu=====升级失败==ERROR" + error + "message" + message);
            deviceDfuFailure();
        }
    };

    /**
     * 设备升级成功之后的界面更新
     */
    public void DfuCompleted() {
        // 设备升级完成
        dfuProgressDialogDismiss();
        // The foot comes from footFlag, which updateDeviceDFU set before the update started.
        if ("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_dfu_left_success));
        } else if ("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_dfu_right_success));
        }
        HashMap<String, BluetoothDeviceInfoBean> deviceInfos = MTMicroteamApplication.getInstance().deviceInfos;
        BluetoothDeviceInfoBean currentBean = deviceInfos.get(MTMicroteamApplication.getInstance().footFlag);
        // curVersion was set by startDeviceDfu according to the flashed device's hardware kind.
        currentBean.setVersionNumber(curVersion);
        // Same rule as in resolveGetBindDeviceInfo: the device is marked latest (1) only when its
        // stored version equals VERSION_NUMBER_SHOELACE.
        if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(currentBean.getVersionNumber())) {
            //最新
            currentBean.setIsLatestSoft(1);
        } else {
            //最旧 需要升级
            currentBean.setIsLatestSoft(2);
        }
        // Writes the bean back under the same foot, then redraws that foot's panel.
        MTMicroteamApplication.getInstance().deviceInfos.put(MTMicroteamApplication.getInstance().footFlag, currentBean);
        updateSensorInfo(currentBean,MTMicroteamApplication.getInstance().footFlag);
        updateHardWareSoft(curVersion);
    }

    /**
     * 设备升级失败之后的界面更新
     */
    private void deviceDfuFailure() {
        // Used for both aborted and failed updates. The device data is left unchanged, so the
        // update icon still offers an update.
        dfuProgressDialogDismiss();
        if ("leftFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_dfu_left_failure));
        } else if ("rightFoot".equals(MTMicroteamApplication.getInstance().footFlag)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_dfu_right_failure));
        }
    }
}
