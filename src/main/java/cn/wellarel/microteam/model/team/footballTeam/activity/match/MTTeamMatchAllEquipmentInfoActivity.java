/*
 * Starts the BLE devices of all players in a match, one player at a time. A server query fills the
 * rows and builds a queue of players not yet started: startListsTemp, with their row positions in
 * listPositionTemp. The button starts the player at current_start_list_index. Each player's right
 * foot is connected before the left, and broadcasts drive each step: a connection sends the
 * current time, the start broadcast closes the link and posts the device's new game to the server,
 * and the server's reply marks that foot done. A disconnect marks the player failed, and either
 * outcome moves the cursor on until a round ends in a result dialog.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.MTPersonDataFragment;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEProtocolResolve;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.FieldDefine;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchAllEquipmentInfoAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.MatchAllEquipmentInfoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.SharedPreferences.SharedPMananger;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.blesdk.bean.BLEDeviceConnManager;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTeamMatchAllEquipmentInfoActivity extends MTProgressDialogActivity
        implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {


    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.txtv_match_equipment_info_num)
    TextView txtvMatchEquipmentInfoNum;
    @Bind(R.id.btn_match_equipment)
    Button btnMatchEquipment;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView mListMatchAllequiment;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private Context mContext;


    /**
     * Rows shown by the adapter. current_start_list_index is a position in this list.
     */
    private List<MatchAllEquipmentInfoEntity> mMatchAllEquipmentInfoEntities;

    private MatchAllEquipmentInfoAdapter mAdapter;


    /**
     * This value is never changed here. Each device's game type is compared with it, together with
     * gameId, to decide whether the device's stored start state applies to this match.
     */
    private int gameType = 1;
    private long gameId;
    private long teamId;

    /**
     * These request flags are handed to the presenter and come back in the DataCallBack methods,
     * where they tell the list load apart from the device update.
     */
    private static final int findUserhardwareDataInfoMeg = 30;
    private static final int updateUserhardwareDataInfoMeg = 31;


    // 启动游戏使用
    private BLEUtils bleUtils;
    private Dialog showHintDialog;
    /**
     * Queue of players still to start, in row order. listPositionTemp holds each player's row
     * index at the same position, so both lists are always added to and removed from together.
     */
    private List<MatchAllEquipmentInfoEntity> startListsTemp;
    private List<Integer> listPositionTemp;
    private MatchAllEquipmentInfoEntity currMatchAllEquipmentInfoEntity;
    /**
     * Devices of the player being started, keyed "leftFoot" and "rightFoot". The map is read again
     * after the right foot finishes, to find the left foot.
     */
    private HashMap<String, BindDeviceInfoBean> currDeviceMap;
    /**
     * Device now being started. Its user-hardware id is posted to the server once its start
     * broadcast arrives.
     */
    private BindDeviceInfoBean currBindDeviceInfoBean;
    // 最后一个连接上的脚
    private String last_Conn_Foot = "leftFoot";
    // 多少已启动
    private int startedNum = 0;
    // 球员总人数
    private int pleayerNum = 0;
    // 当前要启动的球员所在的数据集合的角标
    private int current_start_list_index = -1;
    // 启动列表中的当前球员的角标
    private int current_start_listTemp_index = -1;
    // 是否继续对当前index上下移动
    private boolean isGoOnIndex = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_allequipmentinfo);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initDatas();
        // The first load needs teamId and gameId from initViews and the adapter from initDatas, so
        // it must run last.
        findUserhardwareDataInfo(teamId, gameId);
    }

    private void initViews() {
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 返回
                finish();
            }
        });
        mTitleButtonName.setText(R.string.wellarel_team_allequpmentmanager);

        // 启动游戏
        bleUtils = new BLEUtils(mContext);
        // 取出teamId
        teamId = MTMicroteamApplication.getInstance().teamsId;
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // gameId comes from the "attribute" extra. Without extras it stays 0.
            gameId = bundle.getLong("attribute");
        }

        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS);
        mIntentFilter.addAction(FieldDefine.SEND_BROADCAST_START_DEVICE);
        // This receiver is unregistered in onDestroy. It carries every step of a device start
        // after the connection request.
        registerReceiver(mBroadcastReceiver, mIntentFilter);
    }


    private void initDatas() {
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);


        // 启动游戏
        startListsTemp = new ArrayList<>();
        listPositionTemp = new ArrayList<>();

        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        mMatchAllEquipmentInfoEntities = new ArrayList<>();
        // The adapter shares this list instance, so clearing or filling the list and then calling
        // notifyDataSetChanged redraws the rows.
        mAdapter = new MatchAllEquipmentInfoAdapter(mContext, mMatchAllEquipmentInfoEntities, this);
        mListMatchAllequiment.setAdapter(mAdapter);
    }

    @Override
    public void onRefresh() {
        // 隐藏提示信息
        tipTraining.setVisibility(View.GONE);

        // 刷新数据
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The spinner is hidden after 200 ms whatever the request does. The progress
                // dialog shown in showLoading covers the load itself.
                swList.setRefreshing(false);
            }
        }, 200);

        // Reloading clears the queue and the cursor, so any progress made in a round is rebuilt
        // from the server's data.
        findUserhardwareDataInfo(teamId, gameId);
    }

    @OnClick(R.id.btn_match_equipment)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_match_equipment:
                // 判断当前球员数据查询状态

                isGoOnIndex = true;
                // A value of -1 means the load found no pending player, or the last round ended
                // with everyone started. A tap then does nothing.
                if (current_start_list_index != -1) {
                    // 判断蓝牙
                    boolean isInitBluetooth = BLEUtils.initBluetooth(mContext, 0);
                    if (isInitBluetooth) {
                        // 获取当前位置的球员
                        currMatchAllEquipmentInfoEntity = mMatchAllEquipmentInfoEntities.get(current_start_list_index);
                        if (currMatchAllEquipmentInfoEntity != null) {
                            // The button stays disabled until startNextPlayer ends the round, so
                            // another tap cannot start a second player while this one is running.
                            btnMatchEquipment.setEnabled(false);
                            // 启动该球员设备
                            startDevice(currMatchAllEquipmentInfoEntity);
                        } else {
                            finish();
                        }
                    }
                }
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // OK resumes the player at the cursor. Cancel closes the screen.
        if (requestCode == 0 && resultCode == RESULT_OK) {
            currMatchAllEquipmentInfoEntity = mMatchAllEquipmentInfoEntities.get(current_start_list_index);
            if (currMatchAllEquipmentInfoEntity != null) {
                // 启动该球员设备
                startDevice(currMatchAllEquipmentInfoEntity);
            } else {
                finish();
            }
        } else if (requestCode == 0 && resultCode == RESULT_CANCELED) {
            finish();
        }
    }


    public void startDevice(MatchAllEquipmentInfoEntity matchAllEquipmentInfoEntity) {
        // The receiver ignores every broadcast unless this global type is set, so it must be set
        // before the connection is requested.
        MTMicroteamApplication.broadcastType = "BROADCAST_TYPE_START_DEVICE_ALL";
        // Pull-to-refresh is off during a start, because a reload would clear the lists the cursor
        // points into. startNextPlayer turns it back on when a round ends.
        swList.setEnabled(false);
        currDeviceMap = matchAllEquipmentInfoEntity.getDeviceMap();
        BindDeviceInfoBean bindDeviceInfoBeanRight = currDeviceMap.get("rightFoot");
        // The previously connected foot is passed along with the new one. last_Conn_Foot then
        // records the foot being connected now.
        String last_Conn_Foot_Temp = last_Conn_Foot;

        mListMatchAllequiment.smoothScrollToPosition(current_start_list_index);
        // Row states as this screen uses them: 1 started, 2 pending, 3 starting, 4 failed.
        mMatchAllEquipmentInfoEntities.get(current_start_list_index).setStartInfo(3);

        // The right foot goes first. The left foot is connected here only if no right device is
        // mapped; otherwise it follows in resolveStartUpGameData.
        if (bindDeviceInfoBeanRight != null) {
            currBindDeviceInfoBean = bindDeviceInfoBeanRight;
            mMatchAllEquipmentInfoEntities.get(current_start_list_index).setRightDeviceStartInfo(3);
            mAdapter.notifyDataSetChanged();

            last_Conn_Foot = "rightFoot";
            bleUtils.startConnDevice(bindDeviceInfoBeanRight.getHardwareMac(), "rightFoot", last_Conn_Foot_Temp);
        } else if (bindDeviceInfoBeanRight == null) {
            BindDeviceInfoBean bindDeviceInfoBeanLeft = currDeviceMap.get("leftFoot");
            if (bindDeviceInfoBeanLeft != null) {
                currBindDeviceInfoBean = bindDeviceInfoBeanLeft;
                mMatchAllEquipmentInfoEntities.get(current_start_list_index).setLeftDeviceStartInfo(3);
                mAdapter.notifyDataSetChanged();

                last_Conn_Foot = "leftFoot";
                bleUtils.startConnDevice(bindDeviceInfoBeanLeft.getHardwareMac(), "leftFoot", last_Conn_Foot_Temp);
            }
        }
    }

    /**
     * 获取所有球班设备信息列表
     */

    public void findUserhardwareDataInfo(long teamId, long gameId) {
        // Cursor, queue and rows are reset before every load, so resolveDeviceSyncTime rebuilds
        // them from scratch. The rows are also cleared when the network check below fails.
        current_start_list_index = -1;
        startListsTemp.clear();
        listPositionTemp.clear();
        mMatchAllEquipmentInfoEntities.clear();
        mAdapter.notifyDataSetChanged();
        isGoOnIndex = true;

        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
            return;
        } else {
            // The API pattern is filled with the base address, teamId and gameId, in that order.
            String url = String.format(API.findUserhardwareDataInfoMeg(), "http://api.sportsapp.example:80/app", teamId, gameId);
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(findUserhardwareDataInfoMeg, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }


    /**
     * 当启动成功后，将该设备所关联的gameId 修改掉
     *
     * @param userId     该球员userId
     * @param hardwareId 该球员被修改的设备的id
     */

    public void postUpdateUserhardwareDataInfoMeg(long userId, long hardwareId) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            // Without a network the update counts as failed. error() then aborts the current
            // player's start.
            error(updateUserhardwareDataInfoMeg);
            return;
        } else {
            // userId and hardwareId follow teamId and gameId in the format arguments.
            String url = String.format(API.updateUserhardwareDataInfoMeg(), "http://api.sportsapp.example:80/app", teamId, gameId, userId, hardwareId);
            GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(updateUserhardwareDataInfoMeg, this);
            getDataForObjectPresenter.getDatasForObject(url);
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (bleUtils != null) {
            bleUtils.stopScan();
        }
        // Closes the foot currently named by footFlag, whether or not a start ran on this screen.
        BLEUtils.closeDevice(MTMicroteamApplication.getInstance().footFlag);
        unregisterReceiver(mBroadcastReceiver);
    }

    /**
     * 接口使用
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only the list load shows the progress dialog. The update runs without one, in the middle
        // of the device sequence.
        switch (requestFlag) {
            case findUserhardwareDataInfoMeg:
                showLoadingProgressDialog();
                break;
            case updateUserhardwareDataInfoMeg:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case findUserhardwareDataInfoMeg:
                dismissProgressDialog();
                break;
            case updateUserhardwareDataInfoMeg:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Volley and IO failures are both handled by error().
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }


    /**
     * A failed list load shows the tip panel. A failed update broadcasts a disconnect for the
     * current foot, which the receiver handles like a dropped connection: the player is marked 4
     * and the queue moves on.
     */
    public void error(int requestFlag) {
        switch (requestFlag) {
            case findUserhardwareDataInfoMeg:
                // 显示提示信息
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                mListMatchAllequiment.removeFooterView(footView);
                break;
            case updateUserhardwareDataInfoMeg:

                TUtil.showToast(mContext, getString(R.string.wellarel_data_text_check_network));
                // 停止开启设备
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("tag", BLEUtils.getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
                Intent intent = new Intent();
                intent.setAction(FieldDefine.SEND_BROADCAST_DISCONNECTED);
                intent.putExtra("hashMap", hashMap);
                mContext.sendBroadcast(intent);

                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // "0000" is the success code. An empty update reply still counts as a finished foot, while
        // an empty list load shows the no-data tip.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case findUserhardwareDataInfoMeg:
                    // 显示提示信息
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                    mListMatchAllequiment.removeFooterView(footView);
                    break;
                case updateUserhardwareDataInfoMeg:
                    resolveStartUpGameData(MTMicroteamApplication.getInstance().footFlag);
                    break;
            }
        } else {
            error(requestFlag);
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case findUserhardwareDataInfoMeg:

                    resolveDeviceSyncTime(datas);
                    break;
                case updateUserhardwareDataInfoMeg:
                    // footFlag names the foot whose device was just linked to this game.
                    resolveStartUpGameData(MTMicroteamApplication.getInstance().footFlag);
                    break;
            }
        } else {
            error(requestFlag);
        }
    }


    /**
     * Turns the player array into rows, each with a foot-keyed device map and start states, and
     * queues every player not fully started for this game and type. Example: P0 has two devices,
     * both 1 for this game; P1 has no devices; P2 has one device that is not started. Then
     * startedNum is 2, the label reads "(2/3)", the queue is [P2] at position [2], the cursor is
     * row 2 with queue index 0, and the button is enabled.
     */
    public void resolveDeviceSyncTime(String datas) {
        List<MatchAllEquipmentInfoEntity> matchAllEquipmentInfoEntityList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(datas);
            // pleayerNum and startedNum are recomputed on every load. They feed the
            // "(started/total)" label.
            pleayerNum = jsonArray.length();
            startedNum = 0;
            long mGameId = -1;
            int mGameType = 1;
            for (int i = 0; i < pleayerNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                MatchAllEquipmentInfoEntity matchAllEquipmentInfoEntity = new Gson().fromJson(jsonObject.toString(), MatchAllEquipmentInfoEntity.class);

                List<BindDeviceInfoBean> deviceListTemp = matchAllEquipmentInfoEntity.getHardwardArrays();
                if (deviceListTemp != null && deviceListTemp.size() > 0) {
                    HashMap<String, BindDeviceInfoBean> deviceMapTemp = new HashMap<>();
                    for (int j = 0; j < deviceListTemp.size(); j++) {
                        BindDeviceInfoBean bindDeviceInfoBeanTemp = deviceListTemp.get(j);
                        // Hardware type 1 is stored as the left foot and type 2 as the right;
                        // other types get no map entry. A foot bound to another game or type is
                        // set to 2, so it counts as not started here.
                        if (bindDeviceInfoBeanTemp.getHardwareType() == 1) {
                            deviceMapTemp.put("leftFoot", bindDeviceInfoBeanTemp);
                            // 当前场次和类别的设备，取其启动状态
                            // 其余设备的状态都置为2
                            mGameId = bindDeviceInfoBeanTemp.getGameid();
                            mGameType = bindDeviceInfoBeanTemp.getGameType();
                            if (mGameId == gameId && mGameType == gameType) {
                                matchAllEquipmentInfoEntity.setLeftDeviceStartInfo(bindDeviceInfoBeanTemp.getIsStartUp());
                            } else {
                                matchAllEquipmentInfoEntity.setLeftDeviceStartInfo(2);
                            }
                        } else if (bindDeviceInfoBeanTemp.getHardwareType() == 2) {
                            deviceMapTemp.put("rightFoot", bindDeviceInfoBeanTemp);
                            mGameId = bindDeviceInfoBeanTemp.getGameid();
                            mGameType = bindDeviceInfoBeanTemp.getGameType();
                            if (mGameId == gameId && mGameType == gameType) {
                                matchAllEquipmentInfoEntity.setRightDeviceStartInfo(bindDeviceInfoBeanTemp.getIsStartUp());
                            } else {
                                matchAllEquipmentInfoEntity.setRightDeviceStartInfo(2);
                            }
                        }
                    }
                    matchAllEquipmentInfoEntity.setDeviceMap(deviceMapTemp);

                    // 所有设备都已启动，且属于当前场次和类别时，该球员为已启动
                    boolean isStart = false;
                    // mGameId and mGameType hold the values of the last device in the loop, so the
                    // game check at this step uses that device. With two devices both feet must be
                    // 1; with one device either foot being 1 is enough.
                    if (deviceListTemp.size() == 2) {
                        if (matchAllEquipmentInfoEntity.getLeftDeviceStartInfo() == 1 &&
                                matchAllEquipmentInfoEntity.getRightDeviceStartInfo() == 1 &&
                                mGameId == gameId && mGameType == gameType) {
                            isStart = true;
                        }
                    } else if (deviceListTemp.size() == 1) {
                        if ((matchAllEquipmentInfoEntity.getLeftDeviceStartInfo() == 1 ||
                                matchAllEquipmentInfoEntity.getRightDeviceStartInfo() == 1) &&
                                        mGameId == gameId && mGameType == gameType) {
                            isStart = true;
                        }
                    }

                    if (isStart) {
                        matchAllEquipmentInfoEntity.setStartInfo(1);
                        startedNum++;
                    } else {
                        matchAllEquipmentInfoEntity.setStartInfo(2);
                        startListsTemp.add(matchAllEquipmentInfoEntity);
                        listPositionTemp.add(i);
                    }
                    // 初始化
                    // 开始的比赛索引
                    if (current_start_list_index == -1 && matchAllEquipmentInfoEntity.getStartInfo() == 2) {
                        current_start_list_index = i;
                        // 开始的列表中的比赛索引
                        current_start_listTemp_index = 0;
                    }
                } else {
                    // A player without devices counts as started and never enters the queue.
                    startedNum++;
                }
                matchAllEquipmentInfoEntityList.add(matchAllEquipmentInfoEntity);
            }
            // With an empty array, the label, the button and the rows are left as they are.
            if (matchAllEquipmentInfoEntityList.size() > 0) {
                txtvMatchEquipmentInfoNum.setText("(" + startedNum + "/" + pleayerNum + ")");
                if (current_start_list_index != -1) {
                    btnMatchEquipment.setEnabled(true);
                } else {
                    btnMatchEquipment.setEnabled(false);
                }
                mMatchAllEquipmentInfoEntities.addAll(matchAllEquipmentInfoEntityList);
                mAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            // On a parse error the rows built so far are not shown.
            e.printStackTrace();
        }
    }

    /**
     * 更新当前脚设备的启动状态，
     * 右脚完成后如有左脚则连接左脚，否则完成该球员的启动
     *
     * @param disconnectedBLE
     */

    public void resolveStartUpGameData(String disconnectedBLE) {
        // disconnectedBLE is footFlag here: the foot whose update the server has just confirmed.
        if ("rightFoot".equals(disconnectedBLE)) {
            // 当前脚为右脚
            // 更改列表设备的状态值
            mMatchAllEquipmentInfoEntities.get(current_start_list_index).setRightDeviceStartInfo(1);

            // 右脚完成后，判断是否有左脚，如有则开始连接，否则完成该球员并开启下一位球员
            BindDeviceInfoBean bindDeviceInfoBean = currDeviceMap.get("leftFoot");
            // When the right foot succeeds, the left foot's connection starts at once. The player
            // only counts as started after the last mapped foot.
            if (bindDeviceInfoBean != null) {
                String last_Conn_Foot_Temp = last_Conn_Foot;
                currBindDeviceInfoBean = bindDeviceInfoBean;
                mMatchAllEquipmentInfoEntities.get(current_start_list_index).setLeftDeviceStartInfo(3);
                mAdapter.notifyDataSetChanged();

                last_Conn_Foot = "leftFoot";
                bleUtils.startConnDevice(bindDeviceInfoBean.getHardwareMac(), "leftFoot", last_Conn_Foot_Temp);
            } else {
                startMatchOrPracticeSucceed();
            }
        } else if ("leftFoot".equals(disconnectedBLE)) {
            // 当前脚为左脚，
            mMatchAllEquipmentInfoEntities.get(current_start_list_index).setLeftDeviceStartInfo(1);
            startMatchOrPracticeSucceed();
        }
    }

    /**
     * 成功的比赛或训练
     */
    public void startMatchOrPracticeSucceed() {
        // For the signed-in user's own row, both feet are also marked started in BLEUtils,
        // whichever devices the row has.
        if (currMatchAllEquipmentInfoEntity.getUserid() == MTMicroteamApplication.getCurrentUser().getUserid()) {
            // 设置一下两只设备的启动状态
            BLEUtils.setDeviceStartState("leftFoot", true);
            BLEUtils.setDeviceStartState("rightFoot", true);
        }
        mMatchAllEquipmentInfoEntities.get(current_start_list_index).setStartInfo(1);
        mAdapter.notifyDataSetChanged();
        startedNum++;
        txtvMatchEquipmentInfoNum.setText("(" + startedNum + "/" + pleayerNum + ")");
        // 自己启动比赛的设备，保存记录，并刷新个人中心
        if (currMatchAllEquipmentInfoEntity.getUserid() == MTMicroteamApplication.getCurrentUser().getUserid()) {
            // Only the signed-in user's own start is stored for the personal data screen, which is
            // then reloaded.
            SharedPMananger.putLong("StartGame", gameId);
            SharedPMananger.putString("UserTokensId", MTMicroteamApplication.getCurrentUser().getTokensid());
            MTMicroteamApplication.isStartMatch = true;
            MTPersonDataFragment.instance.loadData();
        }
        // 从启动列表中移除该球员
        if (current_start_listTemp_index + 1 == startListsTemp.size()) {
            isGoOnIndex = false;
            startListsTemp.remove(current_start_listTemp_index);
            listPositionTemp.remove(current_start_listTemp_index);
        } else {
            startListsTemp.remove(current_start_listTemp_index);
            listPositionTemp.remove(current_start_listTemp_index);
            if (startListsTemp.size() != 0) {
                current_start_listTemp_index -= 1;
            }
        }
        startNextPlayer();
    }

    /**
     * 开启下一个球员的比赛
     */
    public void startNextPlayer() {
        // 遍历重新开启
        int length = startListsTemp.size();
        // isGoOnIndex false means the caller already placed the cursor for the end of the round,
        // so no next player is started.
        if (isGoOnIndex) {
            // A single pending entry at index 0 is kept in place rather than stepped past.
            if (current_start_listTemp_index == 0 && length == 1) {

            } else {
                current_start_listTemp_index++;
            }

            if (current_start_listTemp_index < length) {
                currMatchAllEquipmentInfoEntity = startListsTemp.get(current_start_listTemp_index);
                current_start_list_index = listPositionTemp.get(current_start_listTemp_index);
                // Starts the next queued player straight away, without another button tap.
                startDevice(currMatchAllEquipmentInfoEntity);
                return;
            }
        }


        // The flag is reset so the next round advances normally.
        isGoOnIndex = true;
        // 全部没有
        if (length == current_start_listTemp_index || length == 0) {
            // The round ends when the cursor has run past the queue or the queue is empty. Refresh
            // comes back on and the cursor is cleared.
            swList.setEnabled(true);
            current_start_list_index = -1;
            // 判断所有设备是否全部启动成功
            if (startedNum == pleayerNum) {
                // Every player is started, so the button stays off and other screens are told to
                // refresh through EventBus.
                btnMatchEquipment.setEnabled(false);
                showHintDialog(mContext, getString(R.string.wellarel_team_all_device_start_success));

                EventBus.send("TEAMHOMEREFRESH");
                // 刷新比赛招募列表
                EventBus.send("MTTeamMatchBeforeSignVacateActivityOnRefresh");

            } else {

                // Failed players stay in the queue, so the next round begins at its head. The
                // cursor, and with it the button, is set only if that player is pending or failed
                // and has mapped devices. Example: queue [A] and A fails. The receiver sets the
                // cursor to 1 and isGoOnIndex to false, the check above ends the round because 1
                // equals the length, and A becomes the target again while the failure dialog
                // shows.
                current_start_listTemp_index = 0;
                currMatchAllEquipmentInfoEntity = startListsTemp.get(current_start_listTemp_index);
                if (currMatchAllEquipmentInfoEntity.getStartInfo() == 2 || currMatchAllEquipmentInfoEntity.getStartInfo() == 4) {
                    if (currMatchAllEquipmentInfoEntity.getDeviceMap().size() > 0) {
                        current_start_list_index = listPositionTemp.get(current_start_listTemp_index);
                    }
                }
                if (current_start_list_index != -1) {
                    btnMatchEquipment.setEnabled(true);
                }
                showHintDialog(mContext, getString(R.string.wellarel_team_all_device_start_fail));
            }

        }

    }

    /**
     * 提示对话框
     *
     * @param context
     */
    public void showHintDialog(Context context, String text) {
        View dialog_view = LayoutInflater.from(context).inflate(R.layout.dialog_message_button, null);
        TextView tv_info = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
        tv_info.setText(text);
        Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
        // 确定
        btnDetermine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (showHintDialog != null && showHintDialog.isShowing()) {
                    showHintDialog.dismiss();
                }
            }
        });
        // One dialog is created and reused. Each call replaces its content with a newly inflated
        // view and a new OK listener.
        if (showHintDialog == null) {
            showHintDialog = new Dialog(context, R.style.MyDialogStyleBottom);
        }
        showHintDialog.setContentView(dialog_view);
        showHintDialog.show();
        showHintDialog.setCanceledOnTouchOutside(false);
    }


    /**
     * 连接成功后向设备发送当前时间
     */
    private void sendToDevice(long timeMillis) {
        MTMicroteamApplication.getInstance();
        // The connection is looked up by footFlag, the foot that just reported success.
        BLEDeviceConnManager swDevice = MTMicroteamApplication.swDevicesHashMap.get(MTMicroteamApplication.getInstance().footFlag);
        swDevice.sendToDevice(BLEProtocolResolve.getCurrentTime(timeMillis));

        Handler handler = new Handler();
        // 200 ms after the time is sent, a start broadcast for the same foot is posted, and the
        // receiver treats it as the device having started.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                HashMap<String, Object> hashMap = new HashMap<String, Object>();
                hashMap.put("tag", BLEUtils.getCurFootTag(MTMicroteamApplication.getInstance().footFlag));
                Intent intent = new Intent();
                intent.setAction(FieldDefine.SEND_BROADCAST_START_DEVICE);
                intent.putExtra("hashMap", hashMap);
                mContext.sendBroadcast(intent);
            }
        }, 200);
    }

    // 广播接收者
    BroadcastReceiver mBroadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Broadcasts are handled only while startDevice's global type is set, so BLE traffic
            // from other screens is ignored.
            if ("BROADCAST_TYPE_START_DEVICE_ALL".equals(MTMicroteamApplication.broadcastType)) {
                String action = intent.getAction();
                HashMap<String, Object> hashMap = (HashMap<String, Object>) (intent.getSerializableExtra("hashMap"));
                String disconnectedBLE = "";
                // 断开连接的广播----或者开启服务成功的广播
                if (FieldDefine.SEND_BROADCAST_DISCONNECTED.equals(action)) {
                    MyLog.e("================断开连接======disconnected===================");

                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);

                    // Each branch reacts only when the broadcast's foot equals footFlag, the foot
                    // being worked on, so events for the other foot are dropped.
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {

                        // 修改当前设备数据信息
                        if ("rightFoot".equals(disconnectedBLE)) {
                            // 当前脚为右脚
                            // 更改列表设备的状态值
                            mMatchAllEquipmentInfoEntities.get(current_start_list_index).setRightDeviceStartInfo(4);
                        } else if ("leftFoot".equals(disconnectedBLE)) {
                            // 当前脚为左脚，
                            mMatchAllEquipmentInfoEntities.get(current_start_list_index).setLeftDeviceStartInfo(4);
                        }

                        // 开彩失败
                        mMatchAllEquipmentInfoEntities.get(current_start_list_index).setStartInfo(4);
                        // Failed players stay in the queue, so the next round can retry them.
                        mAdapter.notifyDataSetChanged();
                        // 到最后一个的时候不增加索引，直接重新
                        int length = startListsTemp.size();
                        // 解决最后一个
                        if (current_start_listTemp_index == 0 && length == 1) {
                            // With a single queued entry at 0, the cursor is pushed past the end
                            // and the advance is suppressed, so startNextPlayer ends the round
                            // instead of retrying the same player at once.
                            current_start_listTemp_index =current_start_listTemp_index+ 1;
                            isGoOnIndex = false;
                        }
                        startNextPlayer();

                    }

                } else if (FieldDefine.SEND_BROADCAST_CONNECTED_SUCCESS.equals(action)) {
                    // 连接成功，可以开始通信
                    MyLog.e("================连接成功，可以通信=========================");

                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        Calendar cal = Calendar.getInstance();
                        long timeInMillis = cal.getTimeInMillis();
                        // Sending the time to the device is the next step of the start; its
                        // follow-up broadcast arrives from sendToDevice.
                        sendToDevice(timeInMillis);
                    }
                } else if (FieldDefine.SEND_BROADCAST_START_DEVICE.equals(action)) {
                    // 启动成功后关闭当前连接，并更新该设备的关联信息
                    MyLog.e("================启动设备成功=========================");
                    disconnectedBLE = BLEUtils.getCurFoot(hashMap, disconnectedBLE);
                    // The link is closed before the update is posted. The server's reply continues
                    // the sequence in resultDatas or showDataButNull.
                    if (disconnectedBLE.equals(MTMicroteamApplication.getInstance().footFlag)) {
                        //关闭当前连接
                        BLEUtils.closeDevice(disconnectedBLE);
                        // 将userhardware_gameId 重置
                        postUpdateUserhardwareDataInfoMeg(currMatchAllEquipmentInfoEntity.getUserid(), currBindDeviceInfoBean.getUserHardwareId());

                    }
                }
            }
        }
    };
}
