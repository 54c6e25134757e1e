/*
 * Shows one team match with its two teams, time, place and score, and lets the current user sign
 * up for it, apply to be absent, or start their sensor hardware. onCreate reads the match id, sets
 * up the title bar and captain popup, and sends two GET requests: match info under flag 1 and the
 * user's bound devices under flag 20. Every reply comes back through the DataCallBack methods,
 * which switch on the request flag. parseJsonData rebuilds the whole screen from the match info.
 * The sign-up and absence POST and DELETE replies patch enrollMemberList, absentMemberList, isSign
 * and isAbsent locally instead of fetching again. An EventBus event named after this activity
 * triggers one extra fetch, guarded by refreshFlag.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.bean.BindDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.bean.BluetoothDeviceInfoBean;
import cn.wellarel.microteam.model.hardware.utils.BLEUtils;
import cn.wellarel.microteam.model.hardware.utils.DisplayUtil;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamMatchApplyAdapter;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamMatchSignVacateAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.model.team.fragment.data.MTControlBallDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTCooperateDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTDribbDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTDribbNumDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTErrorDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTGoalDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTOneFeetDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTPassDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTRunDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTShootDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTStealsDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTSurpassDataFragment;
import cn.wellarel.microteam.model.team.fragment.data.MTTouchDataFragment;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.DialogUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.NoScrollListView;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.WrapContentViewPager;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.segmentcontrol.SegmentControl;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 比赛详情
 * 报名/缺勤
 */

public class MTTeamMatchBeforeSignVacateActivity extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = MTTeamMatchBeforeSignVacateActivity.class.getSimpleName();
    /**
     * These request flags are given to each presenter and come back as requestFlag in the
     * callbacks, where the switches pick the handler. The match-info request uses the literal 1,
     * so a new flag must not reuse 1, 11, 12, 13, 14 or 20.
     */
    private static final int contestSignFlag = 11;
    private static final int cancelContestSignFlag = 13;
    private static final int absentGameFlag = 12;
    private static final int cancelAbsentGameFlag = 14;
    private static final int getUserBindDeviceFlag = 20;//查询用户硬件状态
    /**
     * refreshFlag starts true and is cleared after the first refresh event. This allows only one
     * event-driven refetch per activity instance, whether or not that refetch could reach the
     * network.
     */
    private boolean refreshFlag = true;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.A_team_imgv)
    ImageView ATeamImgv;
    @Bind(R.id.A_team_txtv)
    TextView ATeamTxtv;
    @Bind(R.id.match_state)
    TextView matchState;
    @Bind(R.id.agendamatch_middle)
    RelativeLayout agendamatchMiddle;
    @Bind(R.id.B_team_txtv)
    TextView BTeamTxtv;
    @Bind(R.id.B_team_imgv)
    ImageView BTeamImgv;
    @Bind(R.id.team_game_time)
    TextView teamGameTime;
    @Bind(R.id.team_game_place_lay)
    ImageView teamGamePlaceLay;
    @Bind(R.id.team_game_place)
    TextView teamGamePlace;
    @Bind(R.id.team_match_middle)
    LinearLayout teamMatchMiddle;
    @Bind(R.id.txtv_attendance_layout)
    TextView txtvAttendanceLayout;
    @Bind(R.id.txtv_attendance)
    TextView txtvAttendance;
    @Bind(R.id.txtv_vacate_layout)
    TextView txtvVacateLayout;
    @Bind(R.id.txtv_vacate)
    TextView txtvVacate;
    @Bind(R.id.recycler_attendance)
    NoScrollListView recyclerAttendance;
    @Bind(R.id.recycler_vacate)
    NoScrollListView recyclerVacate;
    @Bind(R.id.btn_absentGame)
    Button btnAbsentGame;
    @Bind(R.id.btn_contestSign)
    Button btnContestSign;
    @Bind(R.id.team_match_bottom)
    RelativeLayout teamMatchBottom;
    @Bind(R.id.txtv_tip_attendance)
    TextView txtvTipAttendance;
    @Bind(R.id.txtv_tip_vacate)
    TextView txtvTipVacate;
    @Bind(R.id.rl_startdevice)
    RelativeLayout rl_startdevice;
    @Bind(R.id.btn_startdevice)
    Button mBtnStartdevice;
    @Bind(R.id.txtv_game_score)
    TextView mTxtvGameScore;
    @Bind(R.id.opposite_team_history_game_score_txtv)
    TextView mOppositeTeamHistoryGameScoreTxtv;
    @Bind(R.id.txtv_gamescore_tip)
    TextView mTxtvGamescoreTip;
    @Bind(R.id.host_team_history_game_score_txtv)
    TextView mHostTeamHistoryGameScoreTxtv;
    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.rl_only_team_vs_lay)
    RelativeLayout mRlOnlyTeamVsLay;
    @Bind(R.id.segment_control)
    SegmentControl mSegmentControl;
    @Bind(R.id.match_team_tabs)
    TabLayout mMatchTeamTabs;
    @Bind(R.id.view_d9_hint)
    View mViewD9Hint;
    @Bind(R.id.match_viewpager)
    WrapContentViewPager mMatchViewpager;
    @Bind(R.id.btn_quick_record)
    Button mBtnQuickRecord;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    /**
     * This presenter sends the match-info request under flag 1. It is created in initData and
     * reused by the refresh handler, so initData must run before any refresh event can arrive.
     */
    private GetDataForObjectPresenter getDataForObjectPresenter;
    private Context mContext;
    private TitlePopup titlePopup;
    /**
     * teamGameId is read from the intent extra "attribute" and is 0 when the intent has no extras.
     * It goes into the match-info, sign-up and absence URLs and is passed on to the screens opened
     * from here.
     */
    private long teamGameId;//赛事id
    /**
     * isSign and isAbsent decide whether each button posts a new request or deletes the existing
     * one. parseJsonData sets them only when the matching list is non-empty, and the success
     * replies flip them after each request.
     */
    private boolean isSign;//是否报名 true:已报名,false:未报名
    private boolean isAbsent;//是否申请缺赛 true:已申请,false:未申请
    /**
     * url is the match-info URL built once in initData and reused by the refresh handler. The
     * request methods below declare their own local url and leave this one unchanged.
     */
    private String url;
    /**
     * totalListData starts as an empty entity so that a list adapter can be built before any
     * reply. parseJsonData replaces it with the parsed match. Both list adapters and the data
     * fragments are constructed from whichever instance is current at that moment.
     */
    private TeamMatchApplySignVacateEntity totalListData;
    /**
     * enrollMemberList is reloaded from totalListData on every parse. Success replies then add or
     * remove the current user's entry locally and call notifyDataSetChanged on adapterSign, so the
     * list and the adapter must refer to the same data.
     */
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberList;
    private List<TeamMatchApplySignVacateEntity.AbsentMemberListBean> absentMemberList;
    private TeamMatchApplyAdapter adapter;
    /**
     * teamGameEnrollId is the current user's sign-up record id. It comes from the POST reply, or
     * from scanning enrollMemberList just before a cancel, and it forms the cancel URL.
     */
    private long teamGameEnrollId;
    /**
     * teamGameAbsentId plays the same role for the absence record. It is an int that
     * JSONObject.getInt reads from the POST reply.
     */
    private int teamGameAbsentId;
    private TeamMatchSignVacateAdapter adapterSign;//报名
    private TeamMatchSignVacateAdapter adapterVacate;//缺席
    private Fragment fragments[];
    private int currentTabIndex;
    /**
     * startDeviceBottomMargin is an Integer so that null can mean "not recorded yet". It stores
     * the layout's original bottom margin on the first parse. Later parses therefore shift from
     * that original value and do not stack shifts. Example: original 100 px, and dip2px gives 80
     * px for 40 dp, so every parse sets 20. Without the stored value, the second parse would set
     * -60.
     */
    private Integer startDeviceBottomMargin;
    /**
     * pagerGeneration counts the pager adapters built so far. Each new adapter takes the next
     * value as the upper 32 bits of its item ids.
     */
    private int pagerGeneration;
    /**
     * pageChangeListener keeps the current listener so that initViewPager can remove it before
     * adding a new one. Without this, each refresh would stack another listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;


    /**
     * The order of these calls matters. ButterKnife.bind must fill the fields before anything
     * touches them, and mContext must be set before getIntentData builds the popup. getIntentData
     * must set teamGameId before initData formats the URLs. initData must create the presenter
     * before initEvent registers a handler that uses it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_match_before_signvacate);
        ButterKnife.bind(this);
        mContext = MTTeamMatchBeforeSignVacateActivity.this;
        getIntentData();
        initViews();
        initData();
        initEvent();
    }

    /**
     * mEvent is registered on the global EventBus and removed again in onDestroy. Only the flag
     * "MTTeamMatchBeforeSignVacateActivityOnRefresh" is handled, and only while refreshFlag is
     * still true. refreshFlag is cleared on both the network and the no-network paths, so an
     * offline refresh also uses up the single allowed refetch.
     */
    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("MTTeamMatchBeforeSignVacateActivityOnRefresh") && refreshFlag) {
                    if (NetWorkHelper.isNetworkAvailable(mContext)) {
                        getDataForObjectPresenter.getDatasForObject(url);
                    } else {
                        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    }
                    refreshFlag = false;
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    /**
     * matchState starts invisible. parseJsonData shows it only once it knows whether the match is
     * upcoming or under way, so a failed load never shows a stale label.
     */
    private void initViews() {
        matchState.setVisibility(View.INVISIBLE);
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_team_matchdetail);

    }

    /**
     * 接收意图数据
     */
    private void getIntentData() {
        // The captain-management button is shown only when the application's teamUserRole is
        // "teamOwner". The popup is built here before the click listener is attached, so a click
        // always finds it.
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            teamGameId = extras.getLong("attribute", 0);
        }
        if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamOwner")) {
            titleButtonButton.setVisibility(View.VISIBLE);
        } else {
            titleButtonButton.setVisibility(View.GONE);
        }
        titleButtonButton.setText(R.string.wellarel_team__captainmanagement);
        initPopWindowManger();//初始化右上角弹出窗口
        //popwindown
        titleButtonButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (titlePopup != null) {
                    titlePopup.show(titleButtonButton);
                }
            }
        });
    }


    /**
     * 顶部点击浮动列表初始化
     */
    private void initPopWindowManger() {
        // The popup gets a single action, so the item listener receives only position 0 from it.
        titlePopup = new TitlePopup(mContext, -2, -2);
        titlePopup.setItemOnClickListener(onitemClickManager);
        titlePopup.addAction(new ActionItem(mContext, getString(R.string.wellarel_equipment_management_team), R.drawable.icon_sport_tech_white));
    }

    /**
     * Both URLs are built by formatting the API templates with the base address, the team type,
     * the application's team id and teamGameId. The device presenter is local, and its reply is
     * told apart only by flag 20. With no network, neither request is sent and the empty view is
     * shown in place of the content.
     */
    private void initData() {
        totalListData = new TeamMatchApplySignVacateEntity();
        getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        url = String.format(API.getTeamGameAllInfo(), "http://www.teamsports.example:80/api", "footballTeams", MTMicroteamApplication.getInstance().teamsId, teamGameId);
        String getBindDeviceInfo_initUrl = String.format(API.getHardwareStatus(), "http://www.teamsports.example:80/api");
        GetDataForObjectPresenter getbinddevicepresenter = new GetDataForObjectPresenter(getUserBindDeviceFlag, this);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            getDataForObjectPresenter.getDatasForObject(url);
            getbinddevicepresenter.getDatasForObject(getBindDeviceInfo_initUrl);
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
    }

    /**
     * All four bound buttons arrive here through the debouncing listeners, and the switch picks
     * the action by view id.
     */
    @SuppressWarnings("unchecked")
    @OnClick({R.id.btn_absentGame, R.id.btn_contestSign, R.id.btn_startdevice, R.id.btn_quick_record})
    public void onclick(View view) {
        switch (view.getId()) {
            case R.id.btn_quick_record://快速记录
                //对话框是Dialog类、消息框是AlertDialog、PopupWindow是悬浮框。个人理解区别在于：Dialog会在进程当中生成，并且显示在整个屏幕主体框架前面，焦点将不会在标题和状态栏；
                final Dialog startDeviceHintDialog = new Dialog(mContext, R.style.MyDialogStyleBottom);
                View dialog_view = LayoutInflater.from(mContext).inflate(R.layout.dialog_message_record, null);
                TextView hintTextView = (TextView) dialog_view.findViewById(R.id.tv_dialog_hint);
                Button btnDetermine = (Button) dialog_view.findViewById(R.id.btn_determine);
                Button btnCancel = (Button) dialog_view.findViewById(R.id.btn_cancel);
                btnDetermine.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ActivityUtil.jumpActivity(MTTeamMatchHandDataInputActivity.class, mContext);
                        startDeviceHintDialog.dismiss();
                    }
                });
                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        startDeviceHintDialog.dismiss();
                    }
                });
                startDeviceHintDialog.setContentView(dialog_view);//将布局设置给Dialog
                startDeviceHintDialog.show();//用Dialog显示布局
                startDeviceHintDialog.setCanceledOnTouchOutside(true);//设置点击Dialog外部任意区域关闭Dialog
                break;
            case R.id.btn_startdevice://启动硬件
                // The loop finds the current user's sign-up entry and acts only on that one. If
                // BLEUtils reports the player's device as started, the entry's isStartUpHardWare
                // value decides the next step: 1 asks for confirmation in a dialog, and 2 shows an
                // "already started" toast. Otherwise it starts the devices found in the
                // application's deviceInfos map, which resolveGetBindDeviceInfo fills from the
                // flag-20 reply.
                for (int i = 0; i < enrollMemberList.size(); i++) {
                    TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                    if (enrollMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {//登陆用户信息
                        boolean isHasDevice = BLEUtils.checkPlayerDeviceStart();
                        if (isHasDevice) {
                            int isStartUpHardWare = enrollMemberListBean.getIsStartUpHardWare();
                            if (isStartUpHardWare == 1) {//未启动
                                DialogUtils.showStartDeviceHintDialog(mContext, getResources().getString(R.string.wellarel_data_text_data_cover), teamGameId, 1);
                            } else if (isStartUpHardWare == 2) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_team_matchalreadystart));
                            }
                        } else {//开启硬件检测
                            HashMap<String, BluetoothDeviceInfoBean> deviceInfoMaps = MTMicroteamApplication.getInstance().deviceInfos;
                            MyLog.e("=======MTOnlyTeamFragment=deviceInfoMaps.size()==================" + deviceInfoMaps.size());
                            BLEUtils.startDevice(mContext, teamGameId, 1, deviceInfoMaps);
                        }
                    }
                }
                break;
            case R.id.btn_contestSign://报名
                // The same button both signs up and cancels, chosen by isSign. The reply to either
                // request updates isSign, so quick repeated taps follow whatever state the last
                // handled reply left behind.
                if (isSign) {
                    deleteContestSign();
                } else {
                    postContestSign();
                }
                break;
            case R.id.btn_absentGame://申请缺赛
                if (isAbsent) {
                    delete_absentGame();
                } else {
                    post_absentGame();
                }
                break;
        }

    }


    /**
     * 报名
     */
    private void postContestSign() {
        // The sign-up is a POST with no body. The URL carries the match id, the team id and the
        // user's team role, and the reply arrives with contestSignFlag.
        String url = String.format(API.enrollGame(), "http://www.teamsports.example:80/api", "footballTeams", teamGameId, MTMicroteamApplication.getInstance().teamsId, MTMicroteamApplication.getInstance().teamUserRole);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(contestSignFlag, this);
        postObjectPresenter.postDatasNoBody(url);
    }

    /**
     * 取消报名
     */
    private void deleteContestSign() {
        // The scan keeps the last matching entry's enroll id. If the current user is not in the
        // list, the URL uses whatever teamGameEnrollId already holds, which is the last POST
        // reply's id or 0.
        for (int i = 0; i < enrollMemberList.size(); i++) {
            TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
            if (enrollMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                teamGameEnrollId = enrollMemberListBean.getTeamGameEnrollId();
            }
        }
        String url = String.format(API.cancelGameEnroll(), "http://www.teamsports.example:80/api", "footballTeams", teamGameEnrollId);
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(cancelContestSignFlag, this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }

    /**
     * 申请缺赛
     */
    private void post_absentGame() {
        // The absence POST always sends the fixed reason "absent" and the string "1000" as the
        // duration. Neither value is taken from user input.
        String url = String.format(API.absentGame(), "http://www.teamsports.example:80/api", "footballTeams", teamGameId, MTMicroteamApplication.getInstance().teamsId, MTMicroteamApplication.getInstance().teamUserRole);
        PostObjectPresenter postObjectPresenter = new PostObjectPresenter(absentGameFlag, this);
        Map<String, Object> map = new HashMap<>();
        map.put("absentReason", "absent");
        map.put("absentDuration", "1000");
        postObjectPresenter.postDatas(url, map);
    }

    /**
     * 取消申请缺赛
     */
    private void delete_absentGame() {
        // The absence id is found the same way as the enroll id. With no match, the previous
        // teamGameAbsentId, or 0, goes into the URL.
        for (int i = 0; i < absentMemberList.size(); i++) {
            TeamMatchApplySignVacateEntity.AbsentMemberListBean absentMemberListBean = absentMemberList.get(i);
            if (absentMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                teamGameAbsentId = absentMemberListBean.getTeamGameAbsentId();
            }
        }

        String url = String.format(API.cancelGameAbsent(), "http://www.teamsports.example:80/api", "footballTeams", teamGameAbsentId);
        DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(cancelAbsentGameFlag, this);
        deleteSingleObjectPresenter.deleteSingleDatas(url);
    }


    /**
     * Every request flag shows the same progress dialog. Because requestFlag is ignored here and
     * in hideLoading, overlapping requests share a single dialog.
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * For the match-info request, a network error shows the empty view, hides the captain button
     * and shows a toast. For the four sign-up and absence requests, only the matching "none" tip
     * text is revealed. A device-request error (flag 20) only dismisses the dialog.
     */
    @Override
    public void showError(int requestFlag, VolleyError error) {
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                titleButtonButton.setVisibility(View.GONE);
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                break;
            case contestSignFlag:
                txtvTipAttendance.setVisibility(View.VISIBLE);
                break;
            case absentGameFlag:
                txtvTipVacate.setVisibility(View.VISIBLE);
                break;
            case cancelContestSignFlag:
                txtvTipAttendance.setVisibility(View.VISIBLE);
                break;
            case cancelAbsentGameFlag:
                txtvTipVacate.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * IO failures are handled exactly like the Volley errors above, case for case, so the two
     * methods must be changed together.
     */
    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                titleButtonButton.setVisibility(View.GONE);
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                break;
            case contestSignFlag:
                txtvTipAttendance.setVisibility(View.VISIBLE);
                break;
            case absentGameFlag:
                txtvTipVacate.setVisibility(View.VISIBLE);
                break;
            case cancelContestSignFlag:
                txtvTipAttendance.setVisibility(View.VISIBLE);
                break;
            case cancelAbsentGameFlag:
                txtvTipVacate.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * This runs when a reply carries no data. For the DELETE requests, errorNo "0000" is still the
     * success path, because a cancel returns nothing to parse.
     */
    @Override
    public void showDataButNull(int requestFlag, String errorNo, String strMsg, String message) {
        dismissProgressDialog();
        switch (requestFlag) {
            case 1:
                // For the match-info request, both "none" tips are shown. The empty view and toast
                // appear only when errorNo is not "0000".
                txtvTipAttendance.setVisibility(View.VISIBLE);
                txtvTipVacate.setVisibility(View.VISIBLE);
                if (!"0000".equals(errorNo)) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                }
                break;
            case contestSignFlag:
                // Sign-up refusals show a toast only for the two error codes the code checks. Code
                // "2172" formats the server's message into the text. Any other code passes without
                // visible feedback.
                if ("2157".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchnotsign));
                }
                if ("2172".equals(errorNo)) {
                    TUtil.showToast(mContext, String.format(getString(R.string.wellarel_team_match_same_apply), message));
                }
                break;
            case cancelContestSignFlag:
                if ("0000".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelapply));
                    EventBus.send("TEAMHOMEREFRESH");
                    btnContestSign.setText(R.string.wellarel_team_match_apply);//报名
                    isSign = false;
                    // The count is written before the removal, so it subtracts one from the
                    // current size. For example, three signed-up members show "(2)".
                    txtvAttendance.setText("(" + (enrollMemberList.size() - 1) + ")");
                    // This removes the current user's entry from the local list so the adapter no
                    // longer shows it, without fetching the match again.
                    for (int i = 0; i < enrollMemberList.size(); i++) {
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                        if (enrollMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                            enrollMemberList.remove(i);
                        }
                    }
                    adapterSign.notifyDataSetChanged();
                    if (enrollMemberList.size() == 0) {
                        txtvTipAttendance.setVisibility(View.VISIBLE);
                    }
                    //这块是申请缺赛按钮状态修改
                    btnAbsentGame.setBackgroundResource(R.drawable.btn_blue_normal);
                    btnAbsentGame.setAlpha(1.0f);//设置成不透明的
                    btnAbsentGame.setTextColor(getResources().getColor(R.color.backgroundff));
                    btnAbsentGame.setEnabled(true);
                    //设置启动设备不可用
                    rl_startdevice.setVisibility(View.GONE);
                    mBtnStartdevice.setAlpha(0.5f);
                    mBtnStartdevice.setEnabled(false);

                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelapply_error));
                }
                break;
            case absentGameFlag:
                if ("2180".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchnotabsent));
                }
                break;
            case cancelAbsentGameFlag:
                if ("0000".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelabsent_success));
                    EventBus.send("TEAMHOMEREFRESH");
                    btnAbsentGame.setText(R.string.wellarel_team_match_absent);//申请缺赛
                    isAbsent = false;
                    // The absent count is written before the removal, so two absent members show
                    // "(1)".
                    txtvVacate.setText("(" + (absentMemberList.size() - 1) + ")");
                    for (int i = 0; i < absentMemberList.size(); i++) {
                        TeamMatchApplySignVacateEntity.AbsentMemberListBean absentMemberListBean = absentMemberList.get(i);
                        if (absentMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                            absentMemberList.remove(i);
                        }
                    }
                    adapterVacate.notifyDataSetChanged();
                    if (absentMemberList.size() == 0) {
                        txtvTipVacate.setVisibility(View.VISIBLE);
                    }
                    //这块是报名按钮状态修改
                    btnContestSign.setBackgroundResource(R.drawable.btn_blue_normal);
                    btnContestSign.setAlpha(1.0f);//设置成不透明的
                    btnContestSign.setTextColor(getResources().getColor(R.color.backgroundff));
                    btnContestSign.setEnabled(true);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchcancelabsent_error));
                }
                break;
            case getUserBindDeviceFlag:
                // An empty device-list reply clears the global deviceInfos map. Without this, the
                // start-device path could use devices that are no longer bound.
                dismissProgressDialog();
                //清除硬件信息
                MTMicroteamApplication.getInstance().deviceInfos.clear();
                break;
        }
    }

    /**
     * Non-empty replies are routed by flag. For match info, a "0000" code with an empty body gets
     * the same network toast as a failure code.
     */
    @Override
    public void resultDatas(int requestFlag, String errorNo, String strMsg) {
        switch (requestFlag) {
            case 1:
                if ("0000".equals(errorNo)) {
                    if (TUtil.isNull(strMsg)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    } else {
                        parseJsonData(strMsg);
                    }
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                }
                break;
            case contestSignFlag:
                dismissProgressDialog();
                if ("0000".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_apply_success));
                    EventBus.send("TEAMHOMEREFRESH");
                    // The count is written before the new entry is added. A list that was never
                    // loaded shows "(1)", and a list of two shows "(3)".
                    if (enrollMemberList == null) {
                        txtvAttendance.setText("(1)");
                    } else {
                        txtvAttendance.setText("(" + (enrollMemberList.size() + 1) + ")");
                    }
                    btnContestSign.setText(R.string.wellarel_team_match_apply_cancel);//报名取消
                    isSign = true;
                    TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = new TeamMatchApplySignVacateEntity.EnrollMemberListBean();
                    String nickname = MTMicroteamApplication.getCurrentUser().getNickname();
                    if (TUtil.isNull(nickname)) {
                        enrollMemberListBean.setNickName(getString(R.string.wellarel_team_nickname));
                    } else {
                        enrollMemberListBean.setNickName(nickname);
                    }

                    // The reply is expected to be a JSON array whose first object holds
                    // teamGameEnrollId. If parsing fails, the stack trace is printed and the entry
                    // gets the previous id, or 0.
                    try {
                        JSONArray jsonArray = new JSONArray(strMsg);
                        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                        teamGameEnrollId = jsonObject.getInt("teamGameEnrollId");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    if (enrollMemberList == null) {
                        enrollMemberList = new ArrayList<>();
                    }
                    enrollMemberListBean.setUserHeadImgUrl(MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl());
                    enrollMemberListBean.setMemberId(MTMicroteamApplication.getCurrentUser().getUserid());
                    enrollMemberListBean.setTeamGameEnrollId(teamGameEnrollId);
                    enrollMemberListBean.setIsStartUpHardWare(1);//启动硬件 1:未启动；2：已启动
                    enrollMemberList.add(enrollMemberListBean);
                    // adapterSign is still null only when the list was empty at parse time,
                    // because initRecyclerSign was not called then. totalListData receives the
                    // list first, since the adapter is built from totalListData rather than from
                    // enrollMemberList.
                    if (adapterSign == null) {
                        totalListData.setEnrollMemberList(enrollMemberList);
                        initRecyclerSign();
                    } else {
                        adapterSign.notifyDataSetChanged();
                    }
                    if (enrollMemberList.size() != 0) {
                        txtvTipAttendance.setVisibility(View.GONE);
                    }
                    //这块是申请缺赛按钮状态修改
                    btnAbsentGame.setAlpha(0.5f);//设置成透明的
                    btnAbsentGame.setEnabled(false);
                    //设置启动设备可用 报名后显示
                    rl_startdevice.setVisibility(View.VISIBLE);
                    mBtnStartdevice.setAlpha(1.0f);
                    mBtnStartdevice.setEnabled(true);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchapply_error));
                }
                break;
            case absentGameFlag:
                dismissProgressDialog();
                if ("0000".equals(errorNo)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_absent_success));
                    EventBus.send("TEAMHOMEREFRESH");
                    if (absentMemberList == null) {
                        txtvVacate.setText("(1)");
                    } else {
                        txtvVacate.setText("(" + (absentMemberList.size() + 1) + ")");
                    }
                    btnAbsentGame.setText(R.string.wellarel_team_match_absent_cancel);//申请取消缺赛
                    isAbsent = true;
                    TeamMatchApplySignVacateEntity.AbsentMemberListBean absentMemberListBean = new TeamMatchApplySignVacateEntity.AbsentMemberListBean();
                    String nickname = MTMicroteamApplication.getCurrentUser().getNickname();
                    if (TUtil.isNull(nickname)) {
                        absentMemberListBean.setNickName(getString(R.string.wellarel_team_nickname));
                    } else {
                        absentMemberListBean.setNickName(nickname);
                    }
                    try {
                        JSONArray jsonArray = new JSONArray(strMsg);
                        JSONObject jsonObject = (JSONObject) jsonArray.get(0);
                        // The new absence id is also broadcast on the EventBus as
                        // "TEAMHOMEGAMEABSENDID". This happens only when the reply parses, so a
                        // failed parse sends nothing.
                        teamGameAbsentId = jsonObject.getInt("teamGameAbsentId");
                        EventBus.send("TEAMHOMEGAMEABSENDID", teamGameAbsentId);//发送缺赛id
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }


                    if (absentMemberList == null) {
                        absentMemberList = new ArrayList<>();
                    }

                    absentMemberListBean.setUserHeadImgUrl(MTMicroteamApplication.getCurrentUser().getUserHeadImgUrl());
                    absentMemberListBean.setMemberId(MTMicroteamApplication.getCurrentUser().getUserid());
                    absentMemberListBean.setTeamGameAbsentId(teamGameAbsentId);
                    absentMemberList.add(absentMemberListBean);
                    // The same lazy adapter creation as for sign-up applies here. adapterVacate
                    // exists only if the absent list was non-empty at the last parse.
                    if (adapterVacate == null) {
                        totalListData.setAbsentMemberList(absentMemberList);
                        initRecyclerAbsent();
                    } else {
                        adapterVacate.notifyDataSetChanged();
                    }
                    if (absentMemberList.size() != 0) {
                        txtvTipVacate.setVisibility(View.GONE);
                    }
                    //这块是报名按钮状态修改
                    btnContestSign.setAlpha(0.5f);//设置成透明的
                    btnContestSign.setEnabled(false);
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_matchabent_error));
                }
                break;
            case getUserBindDeviceFlag://查询已绑定的硬件
                // The bound-device reply rebuilds the application-wide deviceInfos map, which the
                // start-device button reads later.
                resolveGetBindDeviceInfo(strMsg);
                break;
        }
    }


    /**
     * The reply must be a JSON array. An empty array only notifies adapter, if one exists, and
     * leaves the state layout as it was. Otherwise the first element is turned into a new
     * totalListData with Gson, and the whole screen is rebuilt from it.
     */
    private void parseJsonData(String searchJo) {

        try {
            JSONArray jsonArray = new JSONArray(searchJo.toString());
            int searchNum = jsonArray.length();
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                JSONObject jsob = (JSONObject) jsonArray.get(0);
                totalListData = new Gson().fromJson(jsob.toString(), TeamMatchApplySignVacateEntity.class);
                long time = totalListData.getCompetitionTime();
                long nowc = System.currentTimeMillis();
                // A competition time later than the device clock shows the "prepare" label on a
                // blue header. Any time at or before now shows the "in progress" label on a red
                // header.
                if (time - nowc > 0) {
                    matchState.setVisibility(View.VISIBLE);
                    matchState.setText(R.string.wellarel_team_match_prepare);
                    matchState.setTextColor(mContext.getResources().getColor(R.color.bg_background_blue));
                    mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matchfuture_blue);
                } else {
                    matchState.setVisibility(View.VISIBLE);
                    matchState.setText(R.string.wellarel_team_matching);
                    matchState.setTextColor(mContext.getResources().getColor(R.color.textcolorf0));
                    mRlOnlyTeamVsLay.setBackgroundResource(R.drawable.bg_matching_red);
                }

                enrollMemberList = totalListData.getEnrollMemberList();
                // The count and sign-up state are taken from getUserIsEnrolled only when the list
                // is non-empty. With an empty list, isSign and the button text keep their earlier
                // values, and only the "none" tip and "(0)" are shown.
                if (enrollMemberList != null && enrollMemberList.size() != 0) {
                    txtvAttendance.setText("(" + enrollMemberList.size() + ")");
                    if (totalListData.getUserIsEnrolled() == 1) {
                        btnContestSign.setText(R.string.wellarel_team_match_apply_cancel);//报名取消
                        isSign = true;
                        //这块是申请缺赛按钮状态修改
                        btnAbsentGame.setAlpha(0.5f);//设置成透明的
                        btnAbsentGame.setEnabled(false);
                    } else {
                        btnContestSign.setText(R.string.wellarel_team_match_apply);//报名
                        isSign = false;
                    }
                    initRecyclerSign();

                } else {
                    txtvTipAttendance.setVisibility(View.VISIBLE);
                    txtvAttendance.setText("(0)");
                }
                absentMemberList = totalListData.getAbsentMemberList();
                // This mirrors the sign-up block. getUserIsAbsent equal to 1 sets isAbsent and
                // locks the sign-up button at half alpha.
                if (absentMemberList != null && absentMemberList.size() != 0) {
                    txtvVacate.setText("(" + absentMemberList.size() + ")");
                    if (totalListData.getUserIsAbsent() == 1) {
                        btnAbsentGame.setText(R.string.wellarel_team_match_absent_cancel);//申请缺赛取消
                        isAbsent = true;
                        //这块是报名按钮状态修改
                        btnContestSign.setAlpha(0.5f);//设置成透明的
                        btnContestSign.setEnabled(false);
                    } else {
                        btnAbsentGame.setText(R.string.wellarel_team_match_absent);//申请缺赛
                        isAbsent = false;
                    }
                    initRecyclerAbsent();
                } else {
                    txtvTipVacate.setVisibility(View.VISIBLE);
                    txtvVacate.setText("(0)");
                }

                // Game status chooses the bottom layout. Status 1 hides both bottom areas.
                // Statuses 2 and 3 show the start-device area to a signed-up user, and to others
                // only the sign-up and absence bar. Any other status leaves the views as they
                // were.
                int gameStatus = totalListData.getGameStatus();//比赛状态
                // The margins are read once per call, and each shift below subtracts 40 dp
                // converted to pixels from the bottom margin recorded on the first call.
                RelativeLayout.LayoutParams laParams = (RelativeLayout.LayoutParams) rl_startdevice.getLayoutParams();
                int leftMargin = laParams.leftMargin;
                int topMargin = laParams.topMargin;
                int rightMargin = laParams.rightMargin;
                if (startDeviceBottomMargin == null) {
                    startDeviceBottomMargin = laParams.bottomMargin;
                }
                int bottomMargin = startDeviceBottomMargin;
                switch (gameStatus) {
                    case 1:
                        rl_startdevice.setVisibility(View.GONE);
                        teamMatchBottom.setVisibility(View.GONE);
                        laParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin - DisplayUtil.dip2px(this, 40));
                        rl_startdevice.setLayoutParams(laParams);
                        break;
                    case 2:
                        int enrolled = totalListData.getUserIsEnrolled();
                        if (enrolled == 1) {
                            mBtnStartdevice.setAlpha(1.0f);
                            mBtnStartdevice.setEnabled(true);
                            teamMatchBottom.setVisibility(View.VISIBLE);
                            rl_startdevice.setVisibility(View.VISIBLE);
                            // Both branches of isHasDevice do the same thing here. When the user's
                            // isStartUpHardWare is 2, the start-device area moves down 40 dp, is
                            // disabled with the "already started" text, and the sign-up bar is
                            // hidden. Status 2 also broadcasts "TEAMHOMEREFRESH".
                            for (int i = 0; i < enrollMemberList.size(); i++) {
                                TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                                if (enrollMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {//登陆用户信息
                                    boolean isHasDevice = BLEUtils.checkPlayerDeviceStart();
                                    int isStartUpHardWare = enrollMemberListBean.getIsStartUpHardWare();
                                    if (isHasDevice) {
                                        if (isStartUpHardWare == 2) {
                                            laParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin - DisplayUtil.dip2px(this, 40));
                                            rl_startdevice.setLayoutParams(laParams);
                                            mBtnStartdevice.setAlpha(0.5f);
                                            mBtnStartdevice.setEnabled(false);
                                            mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                            rl_startdevice.setVisibility(View.VISIBLE);
                                            teamMatchBottom.setVisibility(View.GONE);
                                            EventBus.send("TEAMHOMEREFRESH");

                                        }
                                    } else {
                                        if (isStartUpHardWare == 2) {
                                            laParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin - DisplayUtil.dip2px(this, 40));
                                            rl_startdevice.setLayoutParams(laParams);
                                            mBtnStartdevice.setAlpha(0.5f);
                                            mBtnStartdevice.setEnabled(false);
                                            mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                            rl_startdevice.setVisibility(View.VISIBLE);
                                            teamMatchBottom.setVisibility(View.GONE);
                                            EventBus.send("TEAMHOMEREFRESH");
                                        }
                                    }
                                }
                            }
                        } else {
                            rl_startdevice.setVisibility(View.GONE);
                            teamMatchBottom.setVisibility(View.VISIBLE);
                        }
                        break;
                    case 3:
                        int enroll = totalListData.getUserIsEnrolled();
                        if (enroll == 1) {
                            mBtnStartdevice.setAlpha(1.0f);
                            mBtnStartdevice.setEnabled(true);
                            teamMatchBottom.setVisibility(View.VISIBLE);
                            rl_startdevice.setVisibility(View.VISIBLE);
                            // Status 3 applies the same layout as status 2 but sends no
                            // "TEAMHOMEREFRESH" broadcast. The two blocks should be edited
                            // together.
                            for (int i = 0; i < enrollMemberList.size(); i++) {
                                TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                                if (enrollMemberListBean.getMemberId() == MTMicroteamApplication.getCurrentUser().getUserid()) {//登陆用户信息
                                    boolean isHasDevice = BLEUtils.checkPlayerDeviceStart();
                                    int isStartUpHardWare = enrollMemberListBean.getIsStartUpHardWare();
                                    if (isHasDevice) {
                                        if (isStartUpHardWare == 2) {
                                            laParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin - DisplayUtil.dip2px(this, 40));
                                            rl_startdevice.setLayoutParams(laParams);
                                            mBtnStartdevice.setAlpha(0.5f);
                                            mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                            mBtnStartdevice.setEnabled(false);
                                            rl_startdevice.setVisibility(View.VISIBLE);
                                            teamMatchBottom.setVisibility(View.GONE);
                                        }
                                    } else {
                                        if (isStartUpHardWare == 2) {
                                            laParams.setMargins(leftMargin, topMargin, rightMargin, bottomMargin - DisplayUtil.dip2px(this, 40));
                                            rl_startdevice.setLayoutParams(laParams);
                                            mBtnStartdevice.setAlpha(0.5f);
                                            mBtnStartdevice.setEnabled(false);
                                            mBtnStartdevice.setText(R.string.wellarel_team_already_startdevice);
                                            rl_startdevice.setVisibility(View.VISIBLE);
                                            teamMatchBottom.setVisibility(View.GONE);
                                        }
                                    }
                                }
                            }
                        } else {
                            rl_startdevice.setVisibility(View.GONE);
                            teamMatchBottom.setVisibility(View.VISIBLE);
                        }
                        break;
                }
                //判断同步 已经同步隐藏底部
                if (enrollMemberList != null && enrollMemberList.size() != 0) {
                    for (int i = 0; i < enrollMemberList.size(); i++) {
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                        long memberId = enrollMemberListBean.getMemberId();
                        if (MTMicroteamApplication.getCurrentUser().getUserid() == memberId) {
                            int isSynchronized = enrollMemberListBean.getIsSynchronized();
                            if (isSynchronized == 1) {
                                rl_startdevice.setVisibility(View.GONE);
                                teamMatchBottom.setVisibility(View.GONE);
                            }
                        }
                    }
                }

                // The reply can arrive after the activity is destroyed, and Glide refuses to start
                // a load for a destroyed activity. The same guard protects the fragment
                // transactions in initViewPager.
                if (!isDestroyed()) {
                    Glide.with(mContext).load(totalListData.getHostTeamHeadImgNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(ATeamImgv);//主队
                    Glide.with(mContext).load(totalListData.getGuestTeamHeadImgNetUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.boot_icon).bitmapTransform(new GlideRoundTransform(mContext)).into(BTeamImgv);//客队
                }
                String getlongtoyyymmdd = DateTools.getTimeForAcrossLess(totalListData.getCompetitionTime());
                teamGameTime.setText(getlongtoyyymmdd);
                teamGamePlace.setText(totalListData.getFieldLocation());
                ATeamTxtv.setText(totalListData.getHostTeamName());
                BTeamTxtv.setText(totalListData.getGuestTeamName());
                // If either score is missing, the centre shows "VS" and all three score views are
                // hidden. Otherwise "VS" is hidden and the guest and host scores go into their own
                // views.
                if (TUtil.isNull(totalListData.getHostScore()) || TUtil.isNull(totalListData.getGuestScore())) {
                    mTxtvGameScore.setText("VS");
                    mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                    mTxtvGamescoreTip.setVisibility(View.GONE);
                    mHostTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                } else {
                    mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                    mTxtvGamescoreTip.setVisibility(View.VISIBLE);
                    mHostTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                    mTxtvGameScore.setVisibility(View.GONE);
                    mOppositeTeamHistoryGameScoreTxtv.setText(totalListData.getGuestScore()+"");
                    mHostTeamHistoryGameScoreTxtv.setText(totalListData.getHostScore()+"");

                }

                List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> list = totalListData.getTeamPlayerDataList();
                // The tabs, pager and hint appear only when the match has player data. The pager
                // is rebuilt from the new totalListData on each parse that has data.
                if (list == null || list.size() == 0) {
                    //没有运动数据
                    mMatchTeamTabs.setVisibility(View.GONE);
                    mMatchViewpager.setVisibility(View.GONE);
                    mViewD9Hint.setVisibility(View.GONE);
                } else {
                    mMatchTeamTabs.setVisibility(View.VISIBLE);
                    mMatchViewpager.setVisibility(View.VISIBLE);
                    mViewD9Hint.setVisibility(View.VISIBLE);
                    if(!isDestroyed()) {
                        initViewPager();
                    }
                }
                // Only a non-empty reply reaches this point and swaps the state layout to content.
                // If a JSONException is thrown earlier, it is only printed and the screen stays in
                // whatever state it had.
                dismissProgressDialog();
                mStateLayout.showContentView();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }


    /**
     * A new adapter is created on every call and replaces the one already set on the list. Mode 1
     * is used for the sign-up list and mode 2 for the absent list.
     */
    private void initRecyclerSign() {
        adapterSign = new TeamMatchSignVacateAdapter(this, totalListData, 1);
        recyclerAttendance.setAdapter(adapterSign);
    }

    private void initRecyclerAbsent() {
        adapterVacate = new TeamMatchSignVacateAdapter(this, totalListData, 2);
        recyclerVacate.setAdapter(adapterVacate);
    }

    /**
     * popwindow点击事件
     */
    private TitlePopup.OnItemOnClickListener onitemClickManager = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                //设备管理
                case 0:
                    ActivityUtil.jumpActivityForLong(MTTeamMatchAllEquipmentInfoActivity.class, mContext, teamGameId);
                    break;
                case 1:
                    ActivityUtil.jumpActivityForLong(MTTeamMatchAllEquipmentInfoActivity.class, mContext, teamGameId);
                    break;

            }
        }


    };

    /**
     * Removing mEvent stops the global EventBus from calling the refresh handler on a destroyed
     * activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.removeEvent(mEvent);
    }

    /**
     * Thirteen fragments are created, but only the first eight are added, in an order matching
     * tabTitles position for position. The eight added ones also receive the pager and their own
     * page index from 0 to 7.
     */
    private void initViewPager() {
        List<Fragment> listFragments = new ArrayList<>();
        Fragment fragment;
        MTRunDataFragment runDataFragment=MTRunDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager,0 );
        MTTouchDataFragment touchDataFragment=MTTouchDataFragment.newInstance(totalListData, teamGameId,mMatchViewpager,1 );
        MTPassDataFragment passDataFragment=MTPassDataFragment.newInstance(totalListData, teamGameId,mMatchViewpager,2 );
        MTOneFeetDataFragment mtOneFeetDataFragment=MTOneFeetDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager,3 );
        MTDribbDataFragment dribbDataFragment=MTDribbDataFragment.newInstance(totalListData, teamGameId,mMatchViewpager,4);
        MTDribbNumDataFragment mtDribbNumDataFragment=MTDribbNumDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager,5 );
        MTControlBallDataFragment mtControlBallDataFragment=MTControlBallDataFragment.newInstance(totalListData, teamGameId,mMatchViewpager,6);
        MTCooperateDataFragment cooperateDataFragment=MTCooperateDataFragment.newInstance(totalListData, teamGameId,mMatchViewpager,7);
        MTGoalDataFragment goalDataFragment= MTGoalDataFragment.newInstance(totalListData, teamGameId);
        MTStealsDataFragment stealsDataFragment= MTStealsDataFragment.newInstance(totalListData, teamGameId);
        MTSurpassDataFragment surpassDataFragment= MTSurpassDataFragment.newInstance(totalListData, teamGameId);
        MTErrorDataFragment errorDataFragment= MTErrorDataFragment.newInstance(totalListData, teamGameId);
        MTShootDataFragment shootDataFragment= MTShootDataFragment.newInstance(totalListData, teamGameId);
        fragment=runDataFragment;
        listFragments.add(fragment);
        fragment=touchDataFragment;
        listFragments.add(fragment);
        fragment=passDataFragment;
        listFragments.add(fragment);
        fragment=mtOneFeetDataFragment;
        listFragments.add(fragment);
        fragment=dribbDataFragment;
        listFragments.add(fragment);
        fragment=mtDribbNumDataFragment;
        listFragments.add(fragment);
        fragment=mtControlBallDataFragment;
        listFragments.add(fragment);
        fragment=cooperateDataFragment;
        listFragments.add(fragment);

        // Each build creates a new adapter with a fresh id base. This prevents
        // FragmentPagerAdapter from handing back fragments still attached under old ids, which
        // were built from the previous totalListData.
        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);
        mMatchViewpager.setAdapter(pagerAdapter);
        mMatchViewpager.setCurrentItem(0);
        mMatchTeamTabs.setupWithViewPager(mMatchViewpager);
        mMatchTeamTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // The previous listener is removed before the new one is added, so repeated parses leave
        // exactly one listener on the pager.
        if (pageChangeListener != null) {
            mMatchViewpager.removeOnPageChangeListener(pageChangeListener);
        }
        pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {

                // resetHeight sizes the wrap-content pager to the selected page. It is also called
                // once for page 0 at the end, because setting the first item does not fire
                // onPageSelected.
                mMatchViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        };
        mMatchViewpager.addOnPageChangeListener(pageChangeListener);
        mMatchViewpager.resetHeight(0);
    }

    /**
     * tabLayout适配器
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {

        /**
         * The titles are read from the outer activity's strings when the adapter is constructed.
         * Index i must describe fragment i in the list.
         */
        private String[] tabTitles = { MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_running),
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_touch),
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_pass),
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_onefeetpass),
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_dribbling),
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_dribblingnum) ,
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_controlballtime) ,
                MTTeamMatchBeforeSignVacateActivity.this.getString(R.string.wellarel_team_cooperate)
        };

        /**
         * 各数据页的Fragment列表
         */
        List<Fragment> list;

        private final long idBase;

        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
            // The pre-increment gives the first adapter base 1 << 32 = 4294967296 and the second
            // 8589934592. Their eight item ids can therefore never collide, as long as a list
            // stays under 2^32 pages.
            this.idBase = (long) (++pagerGeneration) << 32;
        }

        @Override
        public long getItemId(int position) {
            // The id is the generation base plus the page position. For example, page 3 of the
            // second adapter is 8589934595.
            return idBase + position;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            return list.get(position);
        }
    }
    /**
     * 解析查询已经绑定的设备信息
     */
    private void resolveGetBindDeviceInfo(String searchJo) {
        try {
            JSONArray jsonArray = new JSONArray(searchJo);
            MTMicroteamApplication.getInstance().deviceInfos.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                if (jsonObject != null) {
                    BindDeviceInfoBean deviceInfoTemp = new Gson().fromJson(jsonObject.toString(), BindDeviceInfoBean.class);
                    String deviveIdentification = deviceInfoTemp.getIdentification();
                    long userDeviceId = deviceInfoTemp.getUserHardwareId();
                    BluetoothDeviceInfoBean deviceInfoBean = new BluetoothDeviceInfoBean();
                    deviceInfoBean.setTokensid(MTMicroteamApplication.getCurrentUser().getTokensid());
                    deviceInfoBean.setUserHardwareId(userDeviceId);
                    if (deviceInfoTemp.getHardwareType() == 1) {
                        deviceInfoBean.setBingFoot("leftFoot");
                    } else if (deviceInfoTemp.getHardwareType() == 2) {
                        deviceInfoBean.setBingFoot("rightFoot");
                    }
                    deviceInfoBean.setIdentification(deviveIdentification);
                    deviceInfoBean.setHardwareName(deviceInfoTemp.getHardwareName());
                    deviceInfoBean.setHardwareMac(deviceInfoTemp.getHardwareMac());
                    deviceInfoBean.setVersionNumber(deviceInfoTemp.getVersionNumber());
                    deviceInfoBean.setHardwareKind(deviceInfoTemp.getHardwareKind());
                    // The software is marked latest (1) only when its version string equals the
                    // application's VERSION_NUMBER_SHOELACE. Any other value, including a missing
                    // one, is marked 2.
                    if (MTMicroteamApplication.VERSION_NUMBER_SHOELACE.equals(deviceInfoBean.getVersionNumber())) {
                        deviceInfoBean.setIsLatestSoft(1);
                    } else {
                        deviceInfoBean.setIsLatestSoft(2);
                    }
                    // getIsStartUp equal to 1 marks the device started. Otherwise only a
                    // right-foot device is set to not started explicitly, and other devices keep
                    // the bean's default.
                    if (deviceInfoTemp.getIsStartUp() == 1) {//启动 1：启动； 2：未启动
                        deviceInfoBean.setStartDevice(true);
                    } else {
                        if (deviceInfoTemp.getHardwareType() == 2) {
                            deviceInfoBean.setStartDevice(false);
                        }
                    }
                    MTMicroteamApplication.getInstance().deviceInfos.put(deviceInfoBean.getBingFoot(), deviceInfoBean);
                }
            }
        } catch (JSONException e1) {
            e1.printStackTrace();
        }
    }

}
