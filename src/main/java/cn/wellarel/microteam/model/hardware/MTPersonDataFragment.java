/*
 * Shows the user's recorded games and practices from the server as pages in a view pager, lets the
 * user create a practice, and drives syncing data from one or two foot sensors over Bluetooth and
 * uploading it. Network requests go out through presenters tagged with request flags 40, 41 or 42,
 * and their replies return through the DataCallBack methods, which switch on that flag. Syncing is
 * driven by broadcasts that a receiver registered in initView handles: start, connect, progress,
 * completion and disconnect. The right foot is read before the left, then the stored rows for the
 * game are read from the local database, packed and posted, and the reply updates the pages. Sync
 * progress lives in a static dialog and counter that all these steps share, and initView must run
 * after onCreateView before the receiver, adapter or pager is used.
 */
package cn.wellarel.microteam.model.hardware;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataActivity;
import cn.wellarel.microteam.model.hardware.activity.MTSensorHomeActivity;
import cn.wellarel.microteam.model.hardware.adapter.PersonDataVPAdapter;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.model.hardware.bean.GameDataBean;
import cn.wellarel.microteam.model.hardware.bean.SyncServiceDataBean;
import cn.wellarel.microteam.model.hardware.dao.GameDataBeanDao;
import cn.wellarel.microteam.model.hardware.fragment.MTPersonDataPageFragment;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.SharedPreferences.SharedPMananger;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.TimePickCurrentActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.share.CustomShareBoard;
import cn.wellarel.microteam.view.view.MyViewPager;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.volley.VolleyError;
import com.google.gson.Gson;
import com.umeng.socialize.media.UMImage;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:个人数据界面
 */
public class MTPersonDataFragment extends MTProgressDialogV4Fragment implements DataCallBack {
    private View view;
    /**
     * Set to the newest view-creating instance in onCreateView, so code outside the fragment can
     * reach it.
     */
    public static MTPersonDataFragment instance;
    /**
     * Request flags handed to each presenter and matched in showLoading, hideLoading, error,
     * showDataButNull and resultDatas to tell the three requests apart.
     */
    private static final int getMyGameHardwareData = 40;
    private static final int createHardwarePractice = 41;
    private static final int uploadUserHardwareData = 42;
    private ArrayList<Fragment> fragmentsList;
    private PersonDataVPAdapter personDataVPAdapter;
    private FragmentManager fragmentManager;
    private JSONObject jsonObject = new JSONObject();
    private Dialog uploadedCloudDialog = null;
    private Dialog lookDataDialog = null;
    private Dialog hintPageDialog = null;
    private PostObjectPresenter postObjectPresenter;
    /**
     * Cloud records in page order; entry i backs page i of fragmentsList because update(list) and
     * update() build both lists in the same loop.
     */
    private List<CloudPersonGameDataBean> gameCloudDataList = new ArrayList<>();
    private TextView tv_practice_game_time;
    /**
     * Start time of the practice in milliseconds, set by the time picker result; 0 means none was
     * picked and the create button then uses the current time.
     */
    private long practiceGameTimeLong;
    private Context mContext;
    /**
     * Static so the static showProgressDialog, setProgress and progressDialogDismiss can reach
     * them; onDestroy sets all three back to null.
     */
    private static Dialog progress_dialog = null;
    private static TextView tv_info;
    private static ProgressBar progress;
    private BLEUtils bleUtils;
    /**
     * Id of the game or practice whose page update() should select after a sync; -1 means none. It
     * is set from the START_SYNC broadcast or activity result 201, and reset to -1 once update()
     * selects it or dataUplodeFailure runs.
     */
    private long syncDataGameId = -1l;
    /**
     * Id of the record on the page in front, kept by the adapter's primary-item callback; the
     * share menu uses it to find that record, and update(list) uses it to reopen that page after a
     * reload.
     */
    private long currentDataGameId = -1l;
    /**
     * Base value of the sync progress bar: connect and end-game steps add 10, each fully read foot
     * adds its scaled share, and the upload reply adds 3 twice. progressDialogDismiss sets it back
     * to 0.
     */
    public static int progressValueTemp = 0;
    /**
     * Set to true by update(list) when the last record in page order has a game status other than
     * 1.
     */
    private boolean isNotFinishGame = false;
    private Dialog createPracticeGameDialog = null;

    @Bind(R.id.img_title_left)
    ImageView imgTitleLeft;
    @Bind(R.id.tv_title_name)
    TextView tvTitleName;
    @Bind(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @Bind(R.id.rl_title_right)
    RelativeLayout rlTitleRight;
    @Bind(R.id.rl_not_data)
    RelativeLayout rlNotData;
    @Bind(R.id.rl_title_2)
    RelativeLayout rlTitle2;
    @Bind(R.id.ll_add_sensor)
    LinearLayout llAddSensor;
    @Bind(R.id.btn_add_sensor)
    Button btnAddSensor;
    @Bind(R.id.ll_create_practice)
    LinearLayout llCreatePractice;
    @Bind(R.id.btn_create_practice)
    Button btnCreatePractice;
    @Bind(R.id.viewpager)
    MyViewPager viewpager;
    private TitlePopup titlePopup;
    private PopupWindow mPopupWindow;
    private View popupWindowView;

    /**
     * 创建标题菜单
     *
     */
    public void initPopWindow() {
        // The order of the addAction calls fixes positions 0, 1 and 2, which onitemClick switches
        // on; reordering the items changes which action each one runs.
        titlePopup = new TitlePopup(getActivity(), LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_data_text_more_data, R.drawable.icon_three_line));
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_data_btn_create_practice, R.drawable.icon_compose));
        titlePopup.addAction(new ActionItem(getActivity(), R.string.wellarel_data_text_share, R.drawable.icon_share_three));
    }

    public TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:// 更多数据
                    ActivityUtil.jumpActivity(MTPersonMoreDataActivity.class, mContext);
                    break;
                case 1:// 创建练习
                    createPracticeGameDialog(mContext);
                    break;
                case 2:// 分享
                    // Share: find the record on the page in front by matching currentDataGameId
                    // against the practice id when isPractice is 1, or against the team game id
                    // when it is 2.
                    String url = "";
                    CloudPersonGameDataBean gameCloudPersonDataBean = null;
                    for (int i = 0; i < gameCloudDataList.size(); i++) {
                        if (gameCloudDataList.get(i).getIsPractice() == 1) {
                            if (currentDataGameId == gameCloudDataList.get(i).getUserHardwarePracticeId()) {
                                gameCloudPersonDataBean = gameCloudDataList.get(i);
                                break;
                            }
                        } else if (gameCloudDataList.get(i).getIsPractice() == 2) {
                            if (currentDataGameId == gameCloudDataList.get(i).getTeamGameId()) {
                                gameCloudPersonDataBean = gameCloudDataList.get(i);
                                break;
                            }
                        }
                    }
                    // If no record matches currentDataGameId, choosing share does nothing.
                    if (gameCloudPersonDataBean != null) {
                        // Only records with isUploadData 1 can be shared; any other value shows a
                        // toast worded for a practice or for a game.
                        if (gameCloudPersonDataBean.getIsUploadData() == 1) {
                            if (gameCloudPersonDataBean.getIsPractice() == 1) {
                                // Practice share links take the base path, the user's token, the
                                // player statistics id and the practice id; game links below take
                                // the team id and team game id in place of the practice id.
                                url = String.format(API.shareMyPracticeHardwareData(), "http://www.sportsteam.example:80/app",
                                        MTMicroteamApplication.getCurrentUser().getTokensid(), gameCloudPersonDataBean.getTeamGameStatisticsPlayerId(), gameCloudPersonDataBean.getUserHardwarePracticeId());
                            } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
                                url = String.format(API.shareMyGameHardwareData(), "http://www.sportsteam.example:80/app",
                                        MTMicroteamApplication.getCurrentUser().getTokensid(), gameCloudPersonDataBean.getTeamGameStatisticsPlayerId(),
                                        gameCloudPersonDataBean.getTeamId(), gameCloudPersonDataBean.getTeamGameId());
                            }
                            // The share board gets a fixed image, a title built from the user's
                            // nickname, text naming both teams, and the link built above.
                            UMImage image = new UMImage(mContext, "http://www.sportsteam.example:80/app//image/appShare/messi.png");
                            CustomShareBoard shareBoard = new CustomShareBoard(getActivity());
                            shareBoard.setWithTitle(MTMicroteamApplication.getCurrentUser().getNickname() + "比赛数据爆棚，数据堪比梅西");
                            shareBoard.setWithText("在刚刚结束的" + gameCloudPersonDataBean.getHostTeamName() + "与" + gameCloudPersonDataBean.getGuestTeamName() + "的比赛中，"
                                    + MTMicroteamApplication.getCurrentUser().getNickname() + "有如球神附体，用华丽的脚法，犀利的传球，不可思议的数据 ,向球队交付一张满意的答卷。");
                            shareBoard.setWithMedia(image);
                            shareBoard.setWithTargetUrl(url);
                            shareBoard.showShareBoardDialog(mContext);
                        } else {
                            if (gameCloudPersonDataBean != null) {
                                if (gameCloudPersonDataBean.getIsPractice() == 1) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_share_practice));
                                } else if (gameCloudPersonDataBean.getIsPractice() == 2) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_share_game));
                                }
                            }
                        }
                    }
                    break;
            }
        }
    };

    /**
     * 蓝牙同步Receiver
     */
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            // Handles an intent only when it is START_SYNC or when the shared broadcastType flag
            // already marks a sync as running, so connect, progress and completion events do
            // nothing here until a sync has started.
            if ("BROADCAST_TYPE_SYCN_DATA".equals(MTMicroteamApplication.broadcastType) || FieldDefine.SEND_BROADCAST_START_SYNC.equals(action)) {
                @SuppressWarnings("unchecked")
                HashMap<String, Object> hashMap = (HashMap<String, Object>) intent.getSerializableExtra("hashMap");
                String curFoot = "";
                if (FieldDefine.SEND_BROADCAST_START_SYNC.equals(action)) {// 开始同步数据
                    // Start of a sync: refresh the context, open the progress dialog at 5, set the
                    // shared flag, remember which game's page to show afterwards, then connect the
                    // first bound foot.
                    mContext = getActivity();
                    MTPersonDataFragment.showProgressDialog(mContext, 5);
                    MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_SYCN_DATA";
                    syncDataGameId = intent.getLongExtra("syncDataGameId", -1l);
                    MyLog.e("================开始触发同步=========================");
                    syncDeviceData();
                } else if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(action)) {// 断开连接
                    MyLog.e("================断开连接=========================");
                    // getCurFoot works out which foot sent the event; events from any foot other
                    // than footFlag are ignored.
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        dataUplodeFailure(getString(R.string.wellarel_data_text_ble_connect_failure));
                    }
                } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(action)) {// 连接成功，可以通信了
                    MyLog.e("================连接成功，可以通信=========================");
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        // Game status 1: add 10 to the progress and ask the device for its data
                        // right away. Status 2 or 3: sendToDevice first sends the end-game
                        // command, and its delayed BLE_END_GAME broadcast, handled below, then
                        // asks for the data.
                        if (MTMicroteamApplication.syncCloudGame.getGameStatus() == 1) {
                            progressValueTemp = progressValueTemp + 10;
                            setProgress(mContext, progressValueTemp);
                            // The device handle is looked up by foot in the application's map; the
                            // data request goes to that connection.
                            BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(curFoot);
                            swDevice.sendToDevice(BLEProtocolResolve.getDeviceData());// 首次连接成功，触发自动同步数据
                        } else if (MTMicroteamApplication.syncCloudGame.getGameStatus() == 2 || MTMicroteamApplication.syncCloudGame.getGameStatus() == 3) {
                            sendToDevice();
                        }
                    }
                } else if (FieldDefine.SEND_BROADCAST_BLE_END_GAME.equals(action)) {
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        // End-game handling reached from sendToDevice's delayed broadcast: add 10
                        // to the progress, then request the stored data from the same foot.
                        progressValueTemp = progressValueTemp + 10;
                        setProgress(mContext, progressValueTemp);
                        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(curFoot);
                        swDevice.sendToDevice(BLEProtocolResolve.getDeviceData());// 触发自动同步数据
                    }
                } else if (FieldDefine.SEND_BROADCAST_SYNC_PROGRESS.equals(action)) {// 同步进度
                    // updateProgress treats progressValue as a percentage from 0 to 100 and scales
                    // it by the number of bound devices.
                    int progressValue = (Integer) hashMap.get("progressValue");
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        updateProgress(progressValue);
                    }
                } else if (FieldDefine.SEND_BROADCAST_SYNC_COMPLETE.equals(action)) {// 同步完成
                    int progressValue = (Integer) hashMap.get("progressValue");
                    curFoot = BLEUtils.getCurFoot(hashMap, curFoot);
                    if (curFoot.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        // Before choosing the next step, the final reported progress for this foot
                        // is applied, which adds the foot's whole share to progressValueTemp.
                        updateProgress(progressValue);
                        // 连两个传感器依次上传云端
                        if ("rightFoot".equals(curFoot)) {
                            BLEUtils.closeDevice(curFoot);
                            BluetoothDeviceInfoBean bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
                            if (bluetoothDeviceInfo != null) {
                                bleUtils.startConnDevice(bluetoothDeviceInfo, "leftFoot");
                            } else {
                                MyLog.e("-------------同步数据成功-------R----------");
                                try {
                                    // uploadedCloud reads the rows this sync saved for
                                    // syncCloudGame from the local database and posts them; its
                                    // failure paths call dataUplodeFailure.
                                    uploadedCloud(mContext, MTMicroteamApplication.syncCloudGame);
                                } catch (SQLException e) {
                                    e.printStackTrace();
                                }
                            }
                        } else if ("leftFoot".equals(curFoot)) {
                            BLEUtils.closeDevice(curFoot);
                            MyLog.e("-------------同步数据成功-------L----------");
                            try {
                                uploadedCloud(mContext, MTMicroteamApplication.syncCloudGame);
                            } catch (SQLException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    };

    /**
     * Fragments need a public no-argument constructor so the system can recreate them.
     */
    public MTPersonDataFragment() {
    }

    /**
     * 更新首页
     */
    public void onRefreshFragment() {
        // Reloads the cloud records, then shows the first-visit hint until the hint's button
        // stores false under isFirstHintPage.
        MyLog.e("MTMainPersonFragment==============================onRefreshFragment");
        loadData();
        boolean isFirstHintPage = SharedPMananger.getBoolean("isFirstHintPage", true);
        if (isFirstHintPage) {
            showHintPageDialog(mContext);
        }
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated without a parent; ButterKnife.bind then fills every @Bind field,
        // so those fields are usable only after this line.
        view = inflater.inflate(R.layout.fragment_person_data, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        instance = MTPersonDataFragment.this;
        // Child fragment manager, so the page fragments belong to this fragment and not to the
        // activity.
        fragmentManager = getChildFragmentManager();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView needs mContext and the bound views set up in onCreateView, so it must come
        // after them.
        initView();
        initPopWindow();
    }

    /**
     * 初始化界面
     */

    public void initView() {
        // A BLEUtils is created only if none exists yet; syncDeviceData makes the same check.
        if (bleUtils == null) {
            bleUtils = new BLEUtils(mContext);
        }
        registerBluetoothReceiver();
        tvTitleName.setText(getString(R.string.wellarel_data_text_home_title_text));
        fragmentsList = new ArrayList<>();
        personDataVPAdapter = new PersonDataVPAdapter(fragmentManager, fragmentsList);
        // Called with the index of the page now in front, or -1 for none; it keeps
        // currentDataGameId in step with that page.
        personDataVPAdapter.setOnPrimaryItemListener(new PersonDataVPAdapter.OnPrimaryItemListener() {
            @Override
            public void onPrimaryItemData(int onCurrentItem) {
                if (gameCloudDataList.size() > 0 && onCurrentItem != -1) {
                    if (gameCloudDataList.get(onCurrentItem).getIsPractice() == 1) {
                        currentDataGameId = gameCloudDataList.get(onCurrentItem).getUserHardwarePracticeId();
                    } else if (gameCloudDataList.get(onCurrentItem).getIsPractice() == 2) {
                        currentDataGameId = gameCloudDataList.get(onCurrentItem).getTeamGameId();
                    }
                }
                // Page 0 while the pager reports a rightward move means the user tried to swipe
                // past the first page. With exactly 10 pages, the count a reply of 11 entries
                // gives since the last entry holds no record, a dialog offers the more-data
                // screen; otherwise a toast says there are no more games.
                if (onCurrentItem == 0) {
                    if (viewpager.getMoveRight()) {
                        viewpager.setMoveRight(false);
                        viewpager.setMoveLeft(false);
                        if (fragmentsList.size() == 10) {
                            showLookDataDialog(mContext, getString(R.string.wellarel_data_text_look_game));
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_not_game));
                        }
                    }
                }
            }
        });
        viewpager.setAdapter(personDataVPAdapter);
    }

    /**
     * 注册Receiver
     */
    public void registerBluetoothReceiver() {
        // Registers every action the receiver branches on; onDestroy unregisters through the same
        // mContext, so that context must not change between the two calls.
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);// 断开连接
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);// 连接成功
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_SYNC_PROGRESS);// 同步进度
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_SYNC_COMPLETE);// 同步完成
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_BLE_END_GAME);// 结束比赛
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_START_SYNC);// 开始同步
        mContext.registerReceiver(mBroadcastReceiver, mIntentFilter);
    }

    /**
     * 手动触发同步数据
     */
    public void syncDeviceData() {
        // Sets bindDeviceCount to the number of bound devices, which updateProgress uses to split
        // the progress bar, then connects the right foot if it is bound, otherwise the left.
        if (bleUtils == null) {
            bleUtils = new BLEUtils(mContext);
        }
        MTMicroteamApplication.bindDeviceCount = MTMicroteamApplication.getInstance().deviceInfos.size();
        BluetoothDeviceInfoBean bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
        if (bluetoothDeviceInfo != null) {
            bleUtils.startConnDevice(bluetoothDeviceInfo, "rightFoot");
        } else if (bluetoothDeviceInfo == null) {
            bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
            if (bluetoothDeviceInfo != null) {
                bleUtils.startConnDevice(bluetoothDeviceInfo, "leftFoot");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        MyLog.e("++++++++++++++MTPersonDataFragment+++++++onResume()+++++++++++++++++++++++++++++");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 200 && resultCode == 201) {// 自动同步云端
            syncDataGameId = data.getLongExtra("userHardwarePracticeId", -1l);
            loadData();
        } else if (requestCode == 200 && resultCode == 200) {// 设置时间
            practiceGameTimeLong = data.getExtras().getLong("contestTime");
            String timeStr = data.getExtras().getString("timeStr");
            // Shows the picked time without its last three characters, so timeStr needs at least
            // three.
            tv_practice_game_time.setText(timeStr.substring(0, timeStr.length() - 3));
        } else if (requestCode == 202 && resultCode == 202) {
            notData();
        }
    }

    @OnClick({R.id.rl_title_right, R.id.btn_add_sensor, R.id.btn_create_practice})
    public void onClick(View view) {
        // Handles the three views wired for clicks: the title's right side opens the menu,
        // add-sensor opens the sensor screen, and create-practice opens the create dialog.
        switch (view.getId()) {
            case R.id.rl_title_right:// 创建菜单
                titlePopup.show(rlTitleRight);
                break;
            case R.id.btn_add_sensor:// 添加传感器
                // Opens the sensor screen only when a network is available, passes JumpType so
                // that screen knows it came from here, and expects result 202 back.
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("JumpType", "PersonDataFragmentPage");
                    Intent intent = new Intent(mContext, MTSensorHomeActivity.class);
                    intent.putExtras(bundle);
                    startActivityForResult(intent, 202);
                }
                break;
            case R.id.btn_create_practice:// 创建练习
                createPracticeGameDialog(mContext);
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops scanning, closes the footFlag device, unregisters the receiver from initView,
        // dismisses the sync dialog and clears the static views so none of them outlives this
        // fragment.
        if (bleUtils != null) {
            bleUtils.stopScan();
        }
        BLEUtils.closeDevice(MTMicroteamApplication.getInstance().footFlag);
        mContext.unregisterReceiver(mBroadcastReceiver);
        progressDialogDismiss();
        progress_dialog = null;
        tv_info = null;
        progress = null;
    }

    /**
     * 创建练习对话框
     *
     * @param context
     */
    public void createPracticeGameDialog(Context context) {
        // Each call builds a new layout and presenter, with request flag 41, but reuses the same
        // Dialog object, replacing its content.
        postObjectPresenter = new PostObjectPresenter(createHardwarePractice, MTPersonDataFragment.this);
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_create_practice_game, null);
        final EditText et_practice_game_name = (EditText) dialog_view.findViewById(R.id.et_practice_game_name);
        // Kept in a field so onActivityResult can write the picked time into this label.
        tv_practice_game_time = (TextView) dialog_view.findViewById(R.id.tv_practice_game_time);
        // Set to 0 so a time from an earlier dialog is not reused; 0 then means no time was
        // picked.
        practiceGameTimeLong = 0;
        tv_practice_game_time.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The picker's answer comes back through onActivityResult with request code 200.
                startActivityForResult(new Intent(mContext, TimePickCurrentActivity.class), 200);
            }
        });
        Button btn_crate = (Button) dialog_view.findViewById(R.id.btn_crate);
        Button btn_cancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        btn_crate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String practice_game_name = et_practice_game_name.getText().toString().trim();
                // An empty or blank name becomes the default practice name.
                if (TUtil.isNull(practice_game_name)) {
                    practice_game_name = getString(R.string.wellarel_data_text_practice);
                }
                // The dialog closes before the network check, so it closes even when the request
                // is not sent.
                if (createPracticeGameDialog != null && createPracticeGameDialog.isShowing()) {
                    createPracticeGameDialog.dismiss();
                }
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                } else {
                    if (practiceGameTimeLong == 0) {
                        practiceGameTimeLong = System.currentTimeMillis();// 创建练习开始时间
                    }
                    HashMap<String, Object> hashMap = new HashMap<>();
                    hashMap.put("practiceName", practice_game_name);
                    hashMap.put("practiceTime", practiceGameTimeLong);
                    // The device id sent with the request comes from the right foot, or from the
                    // left if only it is bound; empty means no sensor is bound, and a toast asks
                    // the user to bind one.
                    BluetoothDeviceInfoBean bluetoothDeviceInfo = MTMicroteamApplication.getInstance().deviceInfos.get("rightFoot");
                    String identification = "";
                    if (bluetoothDeviceInfo != null) {
                        identification = bluetoothDeviceInfo.getIdentification();
                    } else if (bluetoothDeviceInfo == null) {
                        BluetoothDeviceInfoBean bluetoothDeviceInfoLeft = MTMicroteamApplication.getInstance().deviceInfos.get("leftFoot");
                        if (bluetoothDeviceInfoLeft != null) {
                            identification = bluetoothDeviceInfoLeft.getIdentification();
                        }
                    }
                    if (TUtil.isNull(identification)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_data_text_bind_sensor));
                    } else {
                        // The create request goes out only when checkUpgradeDevice returns false;
                        // its reply reaches resultDatas with flag 41 and then
                        // resolveCreateHardwarePractice.
                        if (!BLEUtils.checkUpgradeDevice(mContext)) {
                            String url = String.format(API.createHardwarePractice(), "http://www.sportsteam.example:80/app", identification);
                            postObjectPresenter.postDatas(url, hashMap);
                        }
                    }
                }
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (createPracticeGameDialog != null && createPracticeGameDialog.isShowing()) {
                    createPracticeGameDialog.dismiss();
                }
            }
        });
        // The dialog object is made once and kept, so later calls only swap its content.
        if (createPracticeGameDialog == null) {
            createPracticeGameDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        createPracticeGameDialog.setContentView(dialog_view);
        createPracticeGameDialog.setCanceledOnTouchOutside(false);
        createPracticeGameDialog.show();
    }

    /**
     * 首次进入个人数据界面提示对话框
     *
     * @param context
     */
    public void showHintPageDialog(Context context) {
        // Full-screen first-visit hint; its button closes the dialog and stores false so
        // onRefreshFragment stops showing it.
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialong_hint_page, null);
        Button btnKnow = (Button) dialog_view.findViewById(R.id.btn_know);
        btnKnow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hintPageDialog != null && hintPageDialog.isShowing()) {
                    hintPageDialog.dismiss();
                }
                SharedPMananger.putBoolean("isFirstHintPage", false);
            }
        });
        if (hintPageDialog == null) {
            hintPageDialog = new AlertDialog.Builder(context, R.style.ShareDialogStyleBottom).create();
        }
        hintPageDialog.setCancelable(false);
        // show() comes before the window content is replaced, so the layout set below is the one
        // shown.
        hintPageDialog.show();
        hintPageDialog.setCanceledOnTouchOutside(false);
        Window window = hintPageDialog.getWindow();
        // 关键在下面的两行,使用window.setContentView,替换整个对话框窗口的布局
        window.setContentView(dialog_view);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);//设置对话框大小
    }

    /**
     * 查看更多对话框
     *
     * @param context
     */

    public void showLookDataDialog(Context context, String text) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message, null);
        // This local tv_info hides the static field of the same name, so the sync dialog's label
        // is left alone.
        TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(text);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookDataDialog != null && lookDataDialog.isShowing()) {
                    lookDataDialog.dismiss();
                }
                // Confirming closes the dialog and opens the more-data screen, the same screen as
                // menu item 0.
                ActivityUtil.jumpActivity(MTPersonMoreDataActivity.class, mContext);
            }
        });
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (lookDataDialog != null && lookDataDialog.isShowing()) {
                    lookDataDialog.dismiss();
                }
            }
        });
        if (lookDataDialog == null) {
            lookDataDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        lookDataDialog.setContentView(dialog_view);
        lookDataDialog.show();
        lookDataDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Returns null for an empty or null string; callers check the string before using the result.
     */
    private SyncServiceDataBean getSyncServiceDataBean(String jsonData) {
        SyncServiceDataBean deviceDataTemp = null;
        if (!TUtil.isNull(jsonData)) {
            deviceDataTemp = new Gson().fromJson(jsonData, SyncServiceDataBean.class);
        }
        return deviceDataTemp;
    }

    /**
     * Requests the user's records with flag 40 when a network is available; the reply is handled
     * in resultDatas, showDataButNull or error.
     */
    public void loadData() {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        } else {
            String url = String.format(API.getMyGameHardwareData(), "http://www.sportsteam.example:80/app", "footballTeams");
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(getMyGameHardwareData, this);
            getDataForListPresenter.getDatasForList(url, "1");
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the list and create requests show the shared loading spinner; the upload request,
        // flag 42, relies on the sync progress dialog.
        switch (requestFlag) {
            case getMyGameHardwareData:
            case createHardwarePractice:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case getMyGameHardwareData:
            case createHardwarePractice:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both failure kinds lead to the same per-flag handling in error.
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // Flag 40 empties both lists so the pager shows no pages, flag 41 only reports the
        // failure, and flag 42 goes through dataUplodeFailure.
        switch (requestFlag) {
            case getMyGameHardwareData:
                gameCloudDataList.clear();
                fragmentsList.clear();
                personDataVPAdapter.notifyDataSetChanged();
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                break;
            case createHardwarePractice:
                dismissProgressDialog();
                TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                break;
            case uploadUserHardwareData:
                dataUplodeFailure(getString(R.string.wellarel_data_text_network));
                TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                break;
        }
    }

    private void dataUplodeFailure(String warningStr) {
        // Deletes every local GameDataBean row for the current user's token, not just those of the
        // game being synced, then closes the sync dialog, shows the failure message with the given
        // reason, and clears syncDataGameId.
        HashMap<String, Object> queryHashMap = new HashMap<>();
        queryHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());
        try {
            GameDataBeanDao gameDataBeanDao = new GameDataBeanDao(mContext);
            List<GameDataBean> gameDataBeansTemp = gameDataBeanDao.query(queryHashMap);
            gameDataBeanDao.delete(gameDataBeansTemp);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        progressDialogDismiss();
        DialogUtils.showDialog(mContext, String.format(getString(R.string.wellarel_data_text_data_load_failure), warningStr));
        syncDataGameId = -1l;
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Code "0000" with no data: for flag 40 the pages are cleared without calling notData; for
        // flag 42 it counts as a failed upload, as any other code also does.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case getMyGameHardwareData:
                    gameCloudDataList.clear();
                    fragmentsList.clear();
                    personDataVPAdapter.notifyDataSetChanged();
                    break;
                case uploadUserHardwareData:
                    dataUplodeFailure(getString(R.string.wellarel_data_text_network));
                    break;
            }
        } else {
            switch (requestFlag) {
                case uploadUserHardwareData:
                    dataUplodeFailure(getString(R.string.wellarel_data_text_network));
                    break;
            }
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The getActivity() check skips parsing if the reply arrives after the fragment is
        // detached, because the parsers use the context and resources.
        if ("0000".equals(code)) {// 操作成功
            switch (requestFlag) {
                case getMyGameHardwareData:
                    if (getActivity() != null) {
                        resolveGetMyGameHardwareData(datas);
                    }
                    break;
                case createHardwarePractice:
                    if (getActivity() != null) {
                        resolveCreateHardwarePractice(datas);
                    }
                    break;
                case uploadUserHardwareData:
                    if (getActivity() != null) {
                        resolveUploadUserHardwareData(datas);
                        // After a successful upload an event is also sent for the team home
                        // screen.
                        EventBus.send("TEAMHOMEREFRESH");
                    }
                    break;
            }
        } else {// 操作失败
            switch (requestFlag) {
                case uploadUserHardwareData:
                    dataUplodeFailure(getString(R.string.wellarel_data_text_network));
                    break;
            }
        }
    }

    /**
     * Set to true when a list reply has fewer than 11 entries.
     */
    private boolean jsonlen = false;

    /**
     * 获取个人游戏数据解析
     *
     * @param datas
     */
    private void resolveGetMyGameHardwareData(String datas) {
        // The last array element is not a record: it holds two reference statistics stored on the
        // application, and every earlier element becomes a record. For example, 11 elements give
        // 10 records; an empty array or a single element gives none, so notData runs.
        CloudPersonGameDataBean gameCloudPersonDataBean;
        List<CloudPersonGameDataBean> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(datas);
            int searchNum = jsonArray.length();
            if (searchNum < 11) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsob = (JSONObject) jsonArray.get(i);
                if ((i + 1) == searchNum) {
                    MTMicroteamApplication.messiMoveDistance = jsob.getInt("messiMoveDistance");
                    MTMicroteamApplication.messiKickBallCount = jsob.getInt("messiKickBallCount");
                } else {
                    gameCloudPersonDataBean = new Gson().fromJson(jsob.toString(), CloudPersonGameDataBean.class);
                    teamsInfoAll.add(gameCloudPersonDataBean);
                }
            }
            // Both lists are cleared before update, because update appends to gameCloudDataList.
            gameCloudDataList.clear();
            fragmentsList.clear();
            personDataVPAdapter.notifyDataSetChanged();
            MyLog.e("++++++++MTPersonDataFragment+++++数据量++++++++++++=" + teamsInfoAll.size());
            if (teamsInfoAll.size() == 0) {
                notData();
            } else {
                update(teamsInfoAll);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 无数据显示界面（无传感器与有传感器）
     */
    public void notData() {
        // Empty state: with no bound device it shows the add-sensor button, otherwise the
        // create-practice button. It does not clear existing pages, so callers clear them first.
        if (MTMicroteamApplication.getInstance().deviceInfos.size() == 0) {// 无传感器
            llCreatePractice.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
            llAddSensor.setVisibility(View.VISIBLE);
        } else {// 有传感器
            llAddSensor.setVisibility(View.GONE);
            rlNotData.setVisibility(View.VISIBLE);
            llCreatePractice.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Appends the records in reverse order, so a server list [A, B, C] becomes pages [C, B, A];
     * callers must clear gameCloudDataList first.
     */
    public void update(List<CloudPersonGameDataBean> teamsInfoAll) {
        rlNotData.setVisibility(View.GONE);
        CloudPersonGameDataBean gameCloudPersonDataBean;
        for (int i = teamsInfoAll.size() - 1; i >= 0; i--) {
            gameCloudPersonDataBean = teamsInfoAll.get(i);
            gameCloudDataList.add(gameCloudPersonDataBean);
        }
        if (gameCloudDataList.size() > 0) {
            if (gameCloudDataList.get(gameCloudDataList.size() - 1).getGameStatus() != 1) {
                isNotFinishGame = true;
            }
        }
        MTPersonDataPageFragment personDataPageFragment;
        int posiiton = -1;
        // Chooses the page to open: a record matching currentDataGameId, or, while isStartMatch is
        // set, a record whose isUploadData is 2. Later matches replace earlier ones, so the last
        // match wins.
        for (int i = 0; i < gameCloudDataList.size(); i++) {
            if (gameCloudDataList.get(i).getIsPractice() == 1) { // 练习
                if (currentDataGameId == gameCloudDataList.get(i).getUserHardwarePracticeId()) {
                    posiiton = i;
                }
            } else if (gameCloudDataList.get(i).getIsPractice() == 2) { // 游戏
                if (currentDataGameId == gameCloudDataList.get(i).getTeamGameId()) {
                    posiiton = i;
                }
            }
            if (MTMicroteamApplication.isStartMatch) {// 当不在该该页面时，结束比赛自动上传数据
                if (gameCloudDataList.get(i).getIsUploadData() == 2) { // 练习id  不为空，且是未同步数据 比赛id不为空，且是未同步数据
                    posiiton = i;
                }
            }
            // Each page fragment receives its record through its arguments under the key
            // gameCloudPersonDataBean.
            personDataPageFragment = new MTPersonDataPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameCloudPersonDataBean", gameCloudDataList.get(i));
            personDataPageFragment.setArguments(bundle);
            fragmentsList.add(personDataPageFragment);
        }
        // isStartMatch is cleared here, so it affects only this one rebuild.
        MTMicroteamApplication.isStartMatch = false;
        personDataVPAdapter.notifyDataSetChanged();
        if (fragmentsList.size() > 0) {
            // With no match the last page opens; with a match that page opens and
            // currentDataGameId is reset to -1 so the choice applies once.
            if (posiiton == -1) {
                viewpager.setCurrentItem(fragmentsList.size() - 1);
            } else {
                viewpager.setCurrentItem(posiiton);
                currentDataGameId = -1l;
            }
        }
    }

    /**
     * 创建练习解析
     *
     * @param datas
     */
    private void resolveCreateHardwarePractice(String datas) {
        // Reads the new practice id from the first reply element and stores a practice record
        // (isPractice 1, isSynchronized 2) as the application's syncCloudGame, which the later
        // sync and upload steps use.
        try {
            JSONArray jsonArray = new JSONArray(datas);
            JSONObject joData = jsonArray.getJSONObject(0);
            if (joData != null) {
                mContext = getActivity();
                long userHardwarePracticeId = joData.getLong("userHardwarePracticeId");
                CloudPersonGameDataBean syncCloudGameTemp = new CloudPersonGameDataBean();
                syncCloudGameTemp.setUserHardwarePracticeId(userHardwarePracticeId);
                syncCloudGameTemp.setHardwarePracticeTime(practiceGameTimeLong);
                syncCloudGameTemp.setIsSynchronized(2);
                syncCloudGameTemp.setIsPractice(1);
                MTMicroteamApplication.syncCloudGame = syncCloudGameTemp;
                // If a device is already started, a dialog asks before its data is replaced;
                // otherwise the bound devices are started for this practice id at once.
                if (BLEUtils.checkPlayerDeviceStart()) {
                    DialogUtils.showStartDeviceHintDialog(mContext, getResources().getString(R.string.wellarel_data_text_data_cover), userHardwarePracticeId, 2);
                } else {
                    HashMap<String, BluetoothDeviceInfoBean> deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
                    BLEUtils.startDevice(mContext, userHardwarePracticeId, 2, deviceInfoMaps);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传个人数据到云端
     */
    private void resolveUploadUserHardwareData(String datas) {
        // After a successful upload the user's local rows are deleted, the progress moves by 3
        // before and after parsing, both feet are marked not started, and the sync dialog is
        // closed, which resets progressValueTemp.
        HashMap<String, Object> queryHashMap = new HashMap<>();
        queryHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());
        try {
            GameDataBeanDao gameDataBeanDao = new GameDataBeanDao(mContext);
            List<GameDataBean> gameDataBeansTemp = gameDataBeanDao.query(queryHashMap);
            gameDataBeanDao.delete(gameDataBeansTemp);
        } catch (SQLException e) {
            e.printStackTrace();
        }
        progressValueTemp = progressValueTemp + 3;
        setProgress(mContext, progressValueTemp);
        // Marks both feet as not started after the upload.
        BLEUtils.setDeviceStartState("leftFoot", false);
        BLEUtils.setDeviceStartState("rightFoot", false);
        parseJsonData(datas);
        progressValueTemp = progressValueTemp + 3;
        setProgress(mContext, progressValueTemp);
        TUtil.showToast(mContext, mContext.getResources().getString(R.string.wellarel_data_text_uploaded_cloud_success));
        progressDialogDismiss();
    }


    /**
     * Turns the first reply element into a record marked uploaded and synchronized, then copies
     * ids, names and team details from syncCloudGame so the page can show them; game status
     * becomes 1 for a practice and 2 for a game.
     */
    private void parseJsonData(String result) {
        try {
            JSONArray jsonArray = new JSONArray(result);
            JSONObject jsob = (JSONObject) jsonArray.get(0);
            CloudPersonGameDataBean gameCloudPersonDataBean = new Gson().fromJson(jsob.toString(), CloudPersonGameDataBean.class);
            gameCloudPersonDataBean.setIsUploadData(1);
            gameCloudPersonDataBean.setIsSynchronized(1);
            CloudPersonGameDataBean syncCloudGame = MTMicroteamApplication.syncCloudGame;
            if (syncCloudGame.getIsPractice() == 1) {
                gameCloudPersonDataBean.setUserHardwarePracticeId(syncCloudGame.getUserHardwarePracticeId());// 练习id
                gameCloudPersonDataBean.setHardwarePracticeTime(syncCloudGame.getHardwarePracticeTime());// 时间
                gameCloudPersonDataBean.setHardwarePracticeName(syncCloudGame.getHardwarePracticeName());// 名字
                gameCloudPersonDataBean.setHardwareIdentification(syncCloudGame.getHardwareIdentification());// 设备标识
                gameCloudPersonDataBean.setGameStatus(1);// 完成比赛
                gameCloudPersonDataBean.setIsPractice(1);// 练习
            } else if (syncCloudGame.getIsPractice() == 2) {
                gameCloudPersonDataBean.setTeamId(syncCloudGame.getTeamId());
                gameCloudPersonDataBean.setTeamGameId(syncCloudGame.getTeamGameId());
                gameCloudPersonDataBean.setHometeam_id(syncCloudGame.getHometeam_id());
                gameCloudPersonDataBean.setHostTeamName(syncCloudGame.getHostTeamName());
                gameCloudPersonDataBean.setHostTeamBadgeNetUrl(syncCloudGame.getHostTeamBadgeNetUrl());
                gameCloudPersonDataBean.setHostTeamHeadImgNetUrl(syncCloudGame.getHostTeamHeadImgNetUrl());
                gameCloudPersonDataBean.setHostTeamPennantNetUrl(syncCloudGame.getHostTeamPennantNetUrl());
                gameCloudPersonDataBean.setOpponet_id(syncCloudGame.getOpponet_id());
                gameCloudPersonDataBean.setGuestTeamName(syncCloudGame.getGuestTeamName());
                gameCloudPersonDataBean.setGuestTeamBadgeNetUrl(syncCloudGame.getGuestTeamBadgeNetUrl());
                gameCloudPersonDataBean.setGuestTeamHeadImgNetUrl(syncCloudGame.getGuestTeamHeadImgNetUrl());
                gameCloudPersonDataBean.setGuestTeamPennantNetUrl(syncCloudGame.getGuestTeamPennantNetUrl());
                gameCloudPersonDataBean.setCompetitionTime(syncCloudGame.getCompetitionTime());
                gameCloudPersonDataBean.setFieldLocation(syncCloudGame.getFieldLocation());
                gameCloudPersonDataBean.setGameStatus(2);
                gameCloudPersonDataBean.setIsPractice(2);// 游戏
            }
            // The rebuilt record replaces the page with the same id through updatePage.
            updatePage(gameCloudPersonDataBean);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * 上传后更改
     *
     * @param gameCloudPersonDataBean
     */
    private void updatePage(CloudPersonGameDataBean gameCloudPersonDataBean) {
        // Replaces, in place, the record with the same practice or team game id; if none matches,
        // the list stays as it was but the pages are still rebuilt.
        int index = -1;
        for (int i = 0; i < gameCloudDataList.size(); i++) {
            if (gameCloudDataList.get(i).getIsPractice() == 1) {
                if (gameCloudPersonDataBean.getUserHardwarePracticeId() == gameCloudDataList.get(i).getUserHardwarePracticeId()) {
                    index = i;
                    break;
                }
            } else if (gameCloudDataList.get(i).getIsPractice() == 2) {
                if (gameCloudPersonDataBean.getTeamGameId() == gameCloudDataList.get(i).getTeamGameId()) {
                    index = i;
                    break;
                }
            }
        }
        if (index != -1) {
            gameCloudDataList.remove(index);
            gameCloudDataList.add(index, gameCloudPersonDataBean);
        }
        update();
    }

    public void update() {
        // Rebuilds all pages from gameCloudDataList in its current order, with no reversing. The
        // adapter is told about the cleared list before new pages are added, so it drops the old
        // ones.
        rlNotData.setVisibility(View.GONE);
        fragmentsList.clear();
        personDataVPAdapter.notifyDataSetChanged();
        MTPersonDataPageFragment personDataPageFragment;
        int posiiton = -1;
        // Opens the page whose id equals syncDataGameId if there is one, otherwise the last page,
        // and then resets syncDataGameId to -1 so the choice applies once.
        for (int i = 0; i < gameCloudDataList.size(); i++) {
            if (gameCloudDataList.get(i).getIsPractice() == 1) { // 练习
                if (syncDataGameId == gameCloudDataList.get(i).getUserHardwarePracticeId()) {
                    posiiton = i;
                }
            } else if (gameCloudDataList.get(i).getIsPractice() == 2) { // 游戏
                if (syncDataGameId == gameCloudDataList.get(i).getTeamGameId()) {
                    posiiton = i;
                }
            }
            personDataPageFragment = new MTPersonDataPageFragment();
            Bundle bundle = new Bundle();
            bundle.putSerializable("gameCloudPersonDataBean", gameCloudDataList.get(i));
            personDataPageFragment.setArguments(bundle);
            fragmentsList.add(personDataPageFragment);
        }
        personDataVPAdapter.notifyDataSetChanged();
        if (fragmentsList.size() > 0) {
            if (posiiton == -1) {
                viewpager.setCurrentItem(fragmentsList.size() - 1);
            } else {
                viewpager.setCurrentItem(posiiton);
                syncDataGameId = -1l;
            }
        }
    }

    public void updateProgress(int progressValue) {
        // Splits the bar by bound device count: one device gets 84 points, two get 37 each; other
        // counts pass the raw value through. For example, two devices reporting 50 show
        // progressValueTemp + 18 (50*37/100 in integer math). At 100 the full 37 is added to
        // progressValueTemp and the offset drops to 0, so the next foot starts from there.
        if (MTMicroteamApplication.bindDeviceCount == 1) {// 同步一个数据进度0-84
            progressValue = (progressValue * 84 / 100);
            if (progressValue == 84) {
                progressValueTemp = progressValueTemp + progressValue;
                progressValue = 0;
            }
        } else if (MTMicroteamApplication.bindDeviceCount == 2) {// 同步两个数据进度0-37
            progressValue = (progressValue * 37 / 100);
            if (progressValue == 37) {
                progressValueTemp = progressValueTemp + progressValue;
                progressValue = 0;
            }
        }
        // setProgress ignores totals above 100.
        setProgress(mContext, progressValueTemp + progressValue);
    }

    /**
     * 结束比赛发送指令给传感器
     */
    private void sendToDevice() {
        // Sends the end-game command to the footFlag device, then from one Handler on the calling
        // thread moves the bar to base+5 after 1 s and base+8 after 2 s. After 3.5 s it broadcasts
        // BLE_END_GAME with that foot's tag, which the receiver handles by adding 10 and
        // requesting the data.
        BLEDeviceConnManager swDevice = MTMicroteamApplication.getInstance().swDevicesHashMap.get(MTMicroteamApplication.getInstance().footFlag);
        swDevice.sendToDevice(BLEProtocolResolve.terminationGame());
        Handler handler = new Handler();
        handler.postDelayed(new Runnable() {
            public void run() {
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("tag", BLEUtils.getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
                Intent intent = new Intent();
                intent.setAction(FieldDefine.SEND_BROADCAST_BLE_END_GAME);
                intent.putExtra("hashMap", hashMap);
                mContext.sendBroadcast(intent);
            }
        }, 3500);
        handler.postDelayed(new Runnable() {
            public void run() {
                setProgress(mContext, progressValueTemp + 5);
            }
        }, 1000);
        handler.postDelayed(new Runnable() {
            public void run() {
                setProgress(mContext, progressValueTemp + 8);
            }
        }, 2000);
    }

    /**
     * 显示进度
     */

    public static void showProgressDialog(Context mContext, int progressValue) {
        // Each call inflates a new layout and dialog and replaces the static label, bar and
        // dialog; the dialog cannot be cancelled, so only progressDialogDismiss closes it.
        View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_sysnc_progress, null);
        tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(String.format(mContext.getResources().getString(R.string.wellarel_data_text_loading), progressValue));
        progress = (ProgressBar) dialog_view.findViewById(R.id.progress);
        progress.setProgress(progressValue);
        progress_dialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
        progress_dialog.setCancelable(false);
        progress_dialog.setContentView(dialog_view);
        progress_dialog.show();
        progress_dialog.setCanceledOnTouchOutside(false);
    }

    public static void setProgress(Context mContext, int progressValue) {
        // Does nothing unless the dialog is showing, and ignores values outside 0 to 100 so the
        // label and bar stay in range.
        if (progress_dialog != null && progress_dialog.isShowing()) {
            if (progressValue >= 0 && progressValue <= 100) {
                tv_info.setText(String.format(mContext.getResources().getString(R.string.wellarel_data_text_loading), progressValue));
                progress.setProgress(progressValue);
            }
        }
    }

    public static void progressDialogDismiss() {
        // progressValueTemp returns to 0 only when a showing dialog is closed, ready for the next
        // sync.
        if (progress_dialog != null && progress_dialog.isShowing()) {
            progressValueTemp = 0;
            progress_dialog.dismiss();
        }
    }

    /**
     * 上传数据到云端
     *
     * @param mContext
     * @param syncCloudGame
     */
    private void uploadedCloud(Context mContext, CloudPersonGameDataBean syncCloudGame) throws SQLException {
        // Finds the local rows for this user and this game: the practice id with isTrainning 1, or
        // the team and team game ids with isTrainning 2. No rows, nothing packed, or no network
        // each lead to dataUplodeFailure; otherwise the packed data is posted with flag 42.
        HashMap<String, Object> queryHashMap = new HashMap<>();
        queryHashMap.put("tokensid", MTMicroteamApplication.getCurrentUser().getTokensid());
        if (syncCloudGame.getIsPractice() == 1) {
            queryHashMap.put("userHardwarePracticeId", syncCloudGame.getUserHardwarePracticeId());
            queryHashMap.put("isTrainning", 1);
        } else if (syncCloudGame.getIsPractice() == 2) {
            queryHashMap.put("teamId", syncCloudGame.getTeamId());
            queryHashMap.put("teamGameId", syncCloudGame.getTeamGameId());
            queryHashMap.put("isTrainning", 2);
        }
        GameDataBeanDao gameDataBeanDao = new GameDataBeanDao(mContext);
        List<GameDataBean> gameDataBeansTemp = gameDataBeanDao.query(queryHashMap);
        if (gameDataBeansTemp != null && gameDataBeansTemp.size() > 0) {
            List<SyncServiceDataBean> syncServiceDatas = new ArrayList<>();
            if (syncCloudGame.getIsPractice() == 1) { // 封装练习数据
                syncServiceDatas = createPracticeClass(gameDataBeansTemp, syncServiceDatas);
            } else if (syncCloudGame.getIsPractice() == 2) { // 封装比赛数据
                syncServiceDatas = createGameClass(gameDataBeansTemp, syncServiceDatas);
            }
            if (syncServiceDatas.size() <= 0) {
                dataUplodeFailure(getString(R.string.wellarel_data_text_network));
            } else {
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    dataUplodeFailure(getString(R.string.wellarel_data_text_network));
                } else {
                    String url = "";
                    if (syncCloudGame.getIsPractice() == 1) {// 路径练习
                        url = String.format(API.multiUploadUserHardwarePracticeDataList(), "http://www.sportsteam.example:80/app");
                    } else if (syncCloudGame.getIsPractice() == 2) {// 路径比赛
                        url = String.format(API.multiUploadUserHardwareDataList(), "http://www.sportsteam.example:80/app");
                    }
                    // A new presenter with the upload flag, so its reply is routed to the
                    // uploadUserHardwareData cases.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(uploadUserHardwareData, this);
                    postObjectPresenter.postDatas(url, syncServiceDatas);
                }
            }
        } else {
            dataUplodeFailure(getString(R.string.wellarel_data_text_network));
        }
    }

    /**
     * 封装练习数据
     *
     * @param gameDataBeansTemp
     */
    public List<SyncServiceDataBean> createPracticeClass(List<GameDataBean> gameDataBeansTemp, List<SyncServiceDataBean> syncServiceDatas) {
        // Merges all rows into one SyncServiceDataBean: left-foot rows fill the plain fields and
        // right-foot rows the Right fields. Ids, isTrainning and totalStep are written on every
        // row, so the last row's values stay; the result always holds exactly one item.
        SyncServiceDataBean syncServiceDataBean = new SyncServiceDataBean();
        for (GameDataBean gameDataBeanTemp : gameDataBeansTemp) {
            syncServiceDataBean.setHardwarePracticeId(gameDataBeanTemp.getUserHardwarePracticeId());
            syncServiceDataBean.setUserHardwareDataId(gameDataBeanTemp.getUserHardwareDataId());
            syncServiceDataBean.setIsTrainning(gameDataBeanTemp.getIsTrainning());
            syncServiceDataBean.setTotalStep(gameDataBeanTemp.getTotalStep());
            if ("leftFoot".equals(gameDataBeanTemp.getBingFoot())) { // 左脚
                syncServiceDataBean.setKickBallStartTime(gameDataBeanTemp.getGameTime());
                String jsonStr = gameDataBeanTemp.getNormalMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    // Each stored string is parsed as a whole SyncServiceDataBean, and only the
                    // member matching this field is kept.
                    syncServiceDataBean.setNormalMoveData(getSyncServiceDataBean(jsonStr).getNormalMoveData());
                }
                jsonStr = gameDataBeanTemp.getLowMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setLowMoveData(getSyncServiceDataBean(jsonStr).getLowMoveData());
                }
                jsonStr = gameDataBeanTemp.getMidMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setMidMoveData(getSyncServiceDataBean(jsonStr).getMidMoveData());
                }
                jsonStr = gameDataBeanTemp.getHighMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setHighMoveData(getSyncServiceDataBean(jsonStr).getHighMoveData());
                }
                jsonStr = gameDataBeanTemp.getKickBallData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setKickBallData(getSyncServiceDataBean(jsonStr).getKickBallData());
                }
            } else if ("rightFoot".equals(gameDataBeanTemp.getBingFoot())) { // 右脚
                syncServiceDataBean.setRightKickBallStartTime(gameDataBeanTemp.getGameTime());
                String jsonStr = gameDataBeanTemp.getNormalMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setRightNormalMoveData(getSyncServiceDataBean(jsonStr).getNormalMoveData());
                }
                jsonStr = gameDataBeanTemp.getLowMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setRightLowMoveData(getSyncServiceDataBean(jsonStr).getLowMoveData());
                }
                jsonStr = gameDataBeanTemp.getMidMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setRightMidMoveData(getSyncServiceDataBean(jsonStr).getMidMoveData());
                }
                jsonStr = gameDataBeanTemp.getHighMoveData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setRightHighMoveData(getSyncServiceDataBean(jsonStr).getHighMoveData());
                }
                jsonStr = gameDataBeanTemp.getKickBallData();
                if (!TUtil.isNull(jsonStr)) {
                    syncServiceDataBean.setRightKickBallData(getSyncServiceDataBean(jsonStr).getKickBallData());
                }
            }
        }
        syncServiceDataBean.print();
        syncServiceDatas.add(syncServiceDataBean);
        return syncServiceDatas;
    }

    /**
     * 封装比赛数据
     *
     * @param gameDataBeansTemp
     */
    public List<SyncServiceDataBean> createGameClass(List<GameDataBean> gameDataBeansTemp, List<SyncServiceDataBean> syncServiceDatas) {
        // Builds one SyncServiceDataBean per row, each carrying its foot and hardware details,
        // with no left/right split of the move fields.
        SyncServiceDataBean syncServiceDataBean;
        for (GameDataBean gameDataBeanTemp : gameDataBeansTemp) {
            syncServiceDataBean = new SyncServiceDataBean();
            syncServiceDataBean.setTeamId(gameDataBeanTemp.getTeamId());
            syncServiceDataBean.setTeamGameId(gameDataBeanTemp.getTeamGameId());
            syncServiceDataBean.setUserHardwareDataId(gameDataBeanTemp.getUserHardwareDataId());
            syncServiceDataBean.setIsTrainning(gameDataBeanTemp.getIsTrainning());
            syncServiceDataBean.setUserHardwareId(gameDataBeanTemp.getUserHardwareId());
            syncServiceDataBean.setBingFoot(gameDataBeanTemp.getBingFoot());
            syncServiceDataBean.setHardwareName(gameDataBeanTemp.getHardwareName());
            syncServiceDataBean.setHardwareMac(gameDataBeanTemp.getHardwareMac());
            syncServiceDataBean.setVersionNumber(gameDataBeanTemp.getVersionNumber());
            syncServiceDataBean.setKickBallStartTime(gameDataBeanTemp.getGameTime());
            syncServiceDataBean.setTotalStep(gameDataBeanTemp.getTotalStep());
            // As in createPracticeClass, each stored string is parsed as a SyncServiceDataBean and
            // only the matching member is copied.
            String jsonStr = gameDataBeanTemp.getNormalMoveData();
            if (!TUtil.isNull(jsonStr)) {
                syncServiceDataBean.setNormalMoveData(getSyncServiceDataBean(jsonStr).getNormalMoveData());
            }
            jsonStr = gameDataBeanTemp.getLowMoveData();
            if (!TUtil.isNull(jsonStr)) {
                syncServiceDataBean.setLowMoveData(getSyncServiceDataBean(jsonStr).getLowMoveData());
            }
            jsonStr = gameDataBeanTemp.getMidMoveData();
            if (!TUtil.isNull(jsonStr)) {
                syncServiceDataBean.setMidMoveData(getSyncServiceDataBean(jsonStr).getMidMoveData());
            }
            jsonStr = gameDataBeanTemp.getHighMoveData();
            if (!TUtil.isNull(jsonStr)) {
                syncServiceDataBean.setHighMoveData(getSyncServiceDataBean(jsonStr).getHighMoveData());
            }
            jsonStr = gameDataBeanTemp.getKickBallData();
            if (!TUtil.isNull(jsonStr)) {
                syncServiceDataBean.setKickBallData(getSyncServiceDataBean(jsonStr).getKickBallData());
            }
            syncServiceDataBean.print();
            syncServiceDatas.add(syncServiceDataBean);
        }
        return syncServiceDatas;
    }
}
