/*
 * Shows one football match for the current team and lets a team owner go on to enter match data.
 * onCreate binds the views, registers an event listener, reads the match id from the intent and
 * requests the full match record. The DataCallBack methods receive the response, and
 * parseMatchData fills the header, the enrolled-member lists, the goal and assist summaries and a
 * tabbed pager of per-statistic fragments. listToal is shared: the goal and assist RecyclerView
 * adapters are built on it once in initAdapter, and every parse clears and refills that same list
 * and then notifies them. An event of type MATCHDATAENTRYACTIVITY reruns the request so the page
 * reflects data changed elsewhere.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.adapter.MTCurrentDataGridAdapter;
import cn.wellarel.microteam.model.team.footballTeam.adapter.LinearLayoutBaseAdapter;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchAssistAdapter;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchGoalAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.MatchHandDataMoreEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchPersonDataEntity;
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
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.NoScrollGridView;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.WrapContentViewPager;
import cn.wellarel.microteam.view.adapter.BaseAdapterForDialog;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.linearforlistview.MyLinearLayoutForListView;
import cn.wellarel.microteam.view.segmentcontrol.SegmentControl;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 录入比赛数据:
 */
public class MTTeamMatchDataEntryActivity extends MTProgressDialogActivity implements DataCallBack, View.OnClickListener {

    private static final String TAG = "MTTeamMatchDataEntryActivity";

    /**
     * Set to this in onCreate before any helper runs; used for toasts, Glide loads, intents and
     * adapters.
     */
    private Context mContext;
    private Fragment[] fragments;
    @Bind(R.id.agendamatch_middle)
    RelativeLayout mAgendamatchMiddle;
    /**
     * Full parsed match record. It is null until the first successful parse, which is why the
     * submit handler checks it before opening either submit screen; initViewPager also hands it to
     * every statistics fragment.
     */
    private TeamMatchApplySignVacateEntity totalListData;

    private List<TeamMatchPersonDataEntity> mDatas;
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberList;

    private int currentTabIndex; // 当前选项卡id,默认0
    private int currentPageIndex;
    /**
     * Match id read from the intent key attribute, defaulting to 0 when it is absent. It goes into
     * the request URL and is passed on to the submit screens and the fragments.
     */
    private long teamGameId;

    @Bind(R.id.scro_lay)
    ScrollView mScroLay;
    @Bind(R.id.btn_match_dataentry)
    Button mBtnMatchDataentry;
    @Bind(R.id.A_team_txtv)
    TextView mMyTeamName;
    @Bind(R.id.A_team_imgv)
    ImageView mMyTeamPennant;
    @Bind(R.id.B_team_txtv)
    TextView mOtherTeamName;
    @Bind(R.id.B_team_imgv)
    ImageView mOtherTeamPennant;
    @Bind(R.id.team_game_time)
    TextView mTeamHistoryGameTime;
    @Bind(R.id.team_game_place)
    TextView mTeamHistoryGameLocation;
    @Bind(R.id.img_goal)
    ImageView mImgGoal;
    @Bind(R.id.tv_goal)
    TextView mTvGoal;
    @Bind(R.id.rl_goal_lay)
    RelativeLayout mRlGoalLay;
    @Bind(R.id.gv_goal_data)
    NoScrollGridView mGvGoalData;
    @Bind(R.id.img_assists)
    ImageView mImgAssists;
    @Bind(R.id.tv_assists)
    TextView mTvAssists;
    @Bind(R.id.gv_assists_data)
    NoScrollGridView mGvAssistsData;
    @Bind(R.id.list_person_data)
    MyLinearLayoutForListView mListPersonData;
    @Bind(R.id.rl_assist_lay)
    RelativeLayout mRlAssistLay;
    @Bind(R.id.tip_txtv_goal)
    TextView mTipTxtvGoal;
    @Bind(R.id.tip_txtv_assist)
    TextView mTipTxtvAssist;
    @Bind(R.id.imgv_goal_lay)
    ImageView mImgvGoalLay;
    @Bind(R.id.imgv_assists_lay)
    ImageView mImgvAssistsLay;
    @Bind(R.id.txtv_list_person_data)
    TextView mTxtvListPersonData;
    @Bind(R.id.rl_match_dataentry_lay)
    RelativeLayout mRlMatchDataentryLay;
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    // 球队比赛比分
    @Bind(R.id.txtv_game_score)
    TextView mTxtvGameScore;
    @Bind(R.id.opposite_team_history_game_score_txtv)
    TextView mOppositeTeamHistoryGameScoreTxtv;
    @Bind(R.id.txtv_gamescore_tip)
    TextView mTxtvGamescoreTip;
    @Bind(R.id.host_team_history_game_score_txtv)
    TextView mHostTeamHistoryGameScoreTxtv;
    // 双方比分进球布局
    @Bind(R.id.rl_only_team_vs_lay)
    RelativeLayout mRlOnlyTeamVsLay;
    @Bind(R.id.team_game_place_lay)
    ImageView mTeamGamePlaceLay;

    @Bind(R.id.content)
    FrameLayout mContent;
    @Bind(R.id.segment_control)
    SegmentControl mSegmentControl;
    @Bind(R.id.match_team_tabs)
    TabLayout mMatchTeamTabs;
    @Bind(R.id.match_viewpager)
    WrapContentViewPager mMatchViewpager;
    @Bind(R.id.view_d9_hint)
    View mViewD9Hint;
    @Bind(R.id.recycler_goal)
    RecyclerView mRecyclerGoal;
    @Bind(R.id.recycler_assist)
    RecyclerView mRecyclerAssist;
    /**
     * Enrolled members merged with their goal and assist counts. This one list object is shared by
     * both RecyclerView adapters, so it must be cleared and refilled in place rather than
     * replaced, or the adapters would keep showing the old list.
     */
    private List<MemberAndDataEntity> listToal;
    private MatchGoalAdapter mMatchGoalAdapter;
    private MatchAssistAdapter matchAssistAdapter;

    private GetDataForObjectPresenter getDataForObjectPresenter;
    @Bind(R.id.gv_person_data)
    NoScrollGridView mGvPersonData;
    /**
     * Adapter for the vertical member list. It is created on the first parse that has members and
     * only notified on later ones, and it reads memberShowList.
     */
    private LinearLayoutBaseAdapter mAdapter;
    /**
     * Adapter for the member grid, backed by memberGridList, created and refreshed in the same
     * way.
     */
    private LinearLayoutBaseAdapter linearLayoutBaseAdapter;
    /**
     * Kept as single instances for the activity's lifetime and cleared and refilled on each parse,
     * because the two member adapters hold these exact lists.
     */
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> memberShowList = new ArrayList<>();
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> memberGridList = new ArrayList<>();
    /**
     * Remembered so initViewPager can detach the previous listener before adding a new one;
     * without that, each refresh would stack one more listener on the pager.
     */
    private ViewPager.OnPageChangeListener pageChangeListener;
    /**
     * Counts how many pager adapters have been built; AdapterTeamViewPager uses it to give each
     * build its own range of item ids.
     */
    private int pagerBuilds;

    /**
     * Rows for players with a non-zero shoot count, each a map built by loadData and rebuilt on
     * every parse.
     */
    private List<HashMap<String, String>> goalDataList;
    private MTCurrentDataGridAdapter goalCurrentDataGridAdapter;
    /**
     * Rows for players with a non-zero assist count; onClickView uses the number of rows as the
     * assist figure in its dialog.
     */
    private List<HashMap<String, String>> assistsDataList;
    private MTCurrentDataGridAdapter assistsCurrentDataGridAdapter;
    // 数据扩展
    @Bind(R.id.rl_script_data_more)
    RelativeLayout rl_script_data_more;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;
    @Bind(R.id.txtv_entry_goalnum)
    TextView txtv_entry_goalnum;
    @Bind(R.id.txtv_entry_assistnum)
    TextView txtv_entry_assistnum;
    @Bind(R.id.ll_entry_goal_morenum)
    LinearLayout ll_entry_goal_morenum;
    @Bind(R.id.ll_entry_assist_morenum)
    LinearLayout ll_entry_assist_morenum;
    @Bind(R.id.ll_entry_error_morenum)
    LinearLayout ll_entry_error_morenum;

    //type
    private final int teamMember = 1;
    /**
     * Request type passed to the presenter and handed back to the callbacks; resultDatas switches
     * on it to send the match response to parseMatchData.
     */
    private final int matchInfo = 2;

    /**
     * The order matters. Views must be bound before initViews touches them, the intent must be
     * read before initData builds the URL from teamGameId, and initData must create listToal
     * before initAdapter hands it to the adapters.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_dataentry);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initEvent();
        getIntentData();
        initData();
        initAdapter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the listener here stops a later MATCHDATAENTRYACTIVITY event from reloading
        // into a destroyed activity.
        if (mEvent != null) {
            mEvent.remove();
        }
        MyLog.e("MTTeamMatchDataEntryActivityonDestroy");
    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String type) {
                // Only this type string triggers a reload; events of any other type posted to the
                // shared bus are ignored.
                if (type.equals("MATCHDATAENTRYACTIVITY")) {
                    onrefresh();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }


    private void initViews() {
        // The back control simply finishes the activity, while the submit button is routed to this
        // class's onClick, which chooses between the host and guest submit screens.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleButtonName.setText(R.string.wellarel_team_matchdetail);

        mBtnMatchDataentry.setOnClickListener(this);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays 0 if the intent has no extras or no attribute entry.
            teamGameId = extras.getLong("attribute", 0L);  //获取球队比赛ID
        }
        // Only the team owner sees the data-entry section; for every other role it is set to GONE
        // and takes no layout space.
        if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamOwner")) {//球队创造者
            mRlMatchDataentryLay.setVisibility(View.VISIBLE);
        } else {
            mRlMatchDataentryLay.setVisibility(View.GONE);
        }

    }

    /**
     * 刷新数据
     */
    private void onrefresh() {
        // Reload path used by the event listener. It builds a fresh presenter and repeats the same
        // request as initData, but skips the network check and the progress dialog, so failures
        // surface only through the showError callbacks.
        getDataForObjectPresenter = new GetDataForObjectPresenter(matchInfo, this);
        String infoUrl = API.getTeamGameAllInfo();
        // The format string from API.getTeamGameAllInfo is filled with the base address, a fixed
        // team-type segment, the current team id and this match id, in that order.
        String v = String.format(infoUrl, "http://www.sportsclub.example:80/sportsclub", "footballTeams", (Long) MTMicroteamApplication.getInstance().teamsId, (Long) teamGameId);
        getDataForObjectPresenter.getDatasForObject(v);
    }

    private void initData() {

        // The lists are created before any request so that parseMatchData and initAdapter always
        // have non-null lists to fill.
        mDatas = new ArrayList<>();
        listToal = new ArrayList<>();
        goalDataList = new ArrayList<>();
        assistsDataList = new ArrayList<>();

        getDataForObjectPresenter = new GetDataForObjectPresenter(matchInfo, this);
        String infoUrl = API.getTeamGameAllInfo();
        String v = String.format(infoUrl, "http://www.sportsclub.example:80/sportsclub", "footballTeams", (Long) MTMicroteamApplication.getInstance().teamsId, (Long) teamGameId);
        // With no connection the request is never sent, and the page shows the empty view and the
        // network toast, the same outcome as a failed request in showError.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            showLoadingProgressDialog();
            getDataForObjectPresenter.getDatasForObject(v);
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }

    }

    private void initAdapter() {

        // Goal
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // Both recycler views scroll horizontally and share listToal, so a single refill in
        // parseMatchData updates both once they are notified.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerGoal.setLayoutManager(layoutManager);
        mMatchGoalAdapter = new MatchGoalAdapter(mContext, listToal);
        mRecyclerGoal.setAdapter(mMatchGoalAdapter);
        // assists
        LinearLayoutManager Anotherlayoutmanager = new LinearLayoutManager(mContext);
        Anotherlayoutmanager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mRecyclerAssist.setLayoutManager(Anotherlayoutmanager);
        matchAssistAdapter = new MatchAssistAdapter(mContext, listToal);
        mRecyclerAssist.setAdapter(matchAssistAdapter);

        // The lists were only just created in initData, so unless a response has already been
        // parsed both tips start visible; parseMatchData later hides each one when its total is
        // non-zero.
        if (goalDataList.size() == 0) {
            mTipTxtvGoal.setVisibility(View.VISIBLE);
        }
        if (assistsDataList.size() == 0) {
            mTipTxtvAssist.setVisibility(View.VISIBLE);
        }
    }

    // 把球员姓名，数据和头像加入集合
    private void loadData(List<HashMap<String, String>> datalist, String name, String num, String pettionImage) {
        // Each row is a map with three fixed keys. num arrives already formatted as a label
        // followed by the count, so the map holds display text rather than a number.
        HashMap<String, String> map = new HashMap<>();
        map.put("PersonDataName", name);
        map.put("DataCount", num);
        map.put("PlayersHead", pettionImage);
        datalist.add(map);
    }

    @Override
    public void showLoading(int i) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int i) {
        dismissProgressDialog();
    }

    /**
     * Either kind of network failure leaves the page in its empty state with the same toast; the
     * type argument is not used to tell requests apart.
     */
    @Override
    public void showError(int type, VolleyError error) {
        dismissProgressDialog();
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }

    @Override
    public void showError(int type, IOException e) {
        dismissProgressDialog();
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }

    /**
     * Only type 4 is handled; for any other type this callback just closes the progress dialog.
     */
    @Override
    public void showDataButNull(int type, String code, String datas, String description) {
        dismissProgressDialog();
        switch (type) {
            case 4: {
                // Code 0000 means success and only shows a toast. Code 2635 adds the network
                // toast, and every non-success code shows the empty view.
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_update_success));
                } else {
                    if ("2635".equals(code)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    }
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                }
            }
            break;
        }
    }

    @Override
    public void resultDatas(int type, String code, String jsonStr) {
        // Every response closes the progress dialog first, whether or not it carries data.
        dismissProgressDialog();
        switch (type) {
            case teamMember: {
                if ("0000".equals(code) && TUtil.isNull(jsonStr)) {

                }
            }
            break;
            case matchInfo: {
                // For the match request, success with an empty body only shows a toast and leaves
                // the state layout as it was. A non-empty body switches to the content view before
                // parsing, and any other code shows the empty view.
                if ("0000".equals(code)) {
                    if (TUtil.isNull(jsonStr)) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    } else {
                        mStateLayout.showContentView();
                        parseMatchData(jsonStr);
                    }
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
                }
            }
            break;
        }
    }

    /**
     * Fills the whole screen from one response. It reads only the first element of the JSON array
     * and decodes it with Gson into totalListData. It then sets labels and scores by whether the
     * current team is host or guest, rebuilds the member lists and the per-player goal and assist
     * rows, and finally shows or hides the statistics pager. An empty array changes nothing beyond
     * clearing the three lists.
     */
    private void parseMatchData(String jsonStr) {
        // 清空进球集合
        assistsDataList.clear();
        // Clearing before parsing keeps a refresh from appending duplicates to lists the adapters
        // already display.
        goalDataList.clear();
        listToal.clear();
        try {
            JSONArray jsonArray = new JSONArray(jsonStr);
            if (jsonArray.length() != 0) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(0);
                totalListData = new Gson().fromJson(jsonObject1.toString(), TeamMatchApplySignVacateEntity.class);//总的数据
                // If the current team id matches neither the host nor the guest id, the goal and
                // assist labels keep their previous text.
                if (MTMicroteamApplication.getInstance().teamsId == totalListData.getHostId()) {
                    mTvGoal.setText(R.string.wellarel_team_match_hostgoal);
                    mTvAssists.setText(R.string.wellarel_team_match_hostassist);
                } else if (MTMicroteamApplication.getInstance().teamsId == totalListData.getGuestId()) {
                    mTvGoal.setText(R.string.wellarel_team_match_guestgoal);
                    mTvAssists.setText(R.string.wellarel_team_match_guestassist);
                }
                // 没有比分的时候隐藏双方比分
                if (TUtil.isNull(totalListData.getHostScore())) {
                    // A missing host score is treated as no score at all: the single combined
                    // score view is shown, and both team scores and their tip are hidden, even if
                    // a guest score exists.
                    mTxtvGameScore.setVisibility(View.VISIBLE);
                    mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                    mHostTeamHistoryGameScoreTxtv.setVisibility(View.GONE);
                    mTxtvGamescoreTip.setVisibility(View.GONE);
                } else {
                    mOppositeTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                    mHostTeamHistoryGameScoreTxtv.setVisibility(View.VISIBLE);
                    mTxtvGamescoreTip.setVisibility(View.VISIBLE);
                    mTxtvGameScore.setVisibility(View.GONE);
                    mOppositeTeamHistoryGameScoreTxtv.setText(totalListData.getGuestScore());
                    mHostTeamHistoryGameScoreTxtv.setText(totalListData.getHostScore());
                    // The goal count shown is the own team's score, not a sum over players. The goal
                    // dialog later parses this text as an int.
                    txtv_entry_goalnum.setText(MTMicroteamApplication.getInstance().teamsId == totalListData.getGuestId() ? totalListData.getGuestScore() : totalListData.getHostScore());// 进球数

                }
                // The host name always goes in the first team view and the guest name in the
                // second, whichever side the current team is on; only the goal and assist labels
                // above depend on that.
                mMyTeamName.setText(totalListData.getHostTeamName());
                mOtherTeamName.setText(totalListData.getGuestTeamName());
                // Glide refuses to start a load for a destroyed activity, and a response can
                // arrive after the user has left, so both image loads are skipped in that case.
                if (!isDestroyed()) {
                    Glide.with(mContext).load(totalListData.getHostTeamHeadImgNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.boot_icon)
                            .bitmapTransform(new GlideRoundTransform(mContext))
                            .into(mMyTeamPennant);
                    Glide.with(mContext).load(totalListData.getGuestTeamHeadImgNetUrl())
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.drawable.boot_icon)
                            .bitmapTransform(new GlideRoundTransform(mContext))
                            .into(mOtherTeamPennant);

                }

                String timeforAcrossTwo = DateTools.getTimeForAcrossLess(totalListData.getCompetitionTime());
                mTeamHistoryGameTime.setText(timeforAcrossTwo);
                mTeamHistoryGameLocation.setText(totalListData.getFieldLocation());
                int assistNum = 0;
                int shootNum = 0;

                // 报名参赛的球员
                enrollMemberList = totalListData.getEnrollMemberList();
                // With no enrolled members, listToal stays empty and neither the recycler adapters
                // nor the member adapters are touched; only the no-member hint becomes visible.
                if (enrollMemberList != null && enrollMemberList.size() != 0) {

                    mTxtvListPersonData.setVisibility(View.GONE);

                    // Each enrolled member becomes a MemberAndDataEntity with image, name and id.
                    // Its counts are filled in by the player-data loop below when ids match.
                    for (int i = 0; i < enrollMemberList.size(); i++) {
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                        MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();
                        memberAndDataEntity.setUserHeadImgUrl(enrollMemberListBean.getUserHeadImgUrl());
                        memberAndDataEntity.setNickName(enrollMemberListBean.getNickName());
                        memberAndDataEntity.setUserId(enrollMemberListBean.getMemberId());
                        listToal.add(memberAndDataEntity);
                    }
                    if (mMatchGoalAdapter != null) {
                        mMatchGoalAdapter.notifyDataSetChanged();
                    }
                    if (matchAssistAdapter != null) {
                        matchAssistAdapter.notifyDataSetChanged();
                    }

                    // memberShowList and memberGridList are two copies of the same enrolled list,
                    // one for each member view.
                    memberShowList.clear();
                    memberShowList.addAll(enrollMemberList);
                    if (mAdapter == null) {
                        mAdapter = new LinearLayoutBaseAdapter(mContext, memberShowList, 1, this);
                        mListPersonData.setAdapter(mAdapter);
                    } else {
                        mAdapter.notifyDataSetChanged();
                    }
                    memberGridList.clear();
                    memberGridList.addAll(enrollMemberList);
                    // 偶数条
                    if (memberGridList.size() % 2 == 1) {
                        // For example, 5 enrolled members become 6 entries, the sixth an empty
                        // bean; an even count is left as it is.
                        memberGridList.add(new TeamMatchApplySignVacateEntity.EnrollMemberListBean());
                    }
                    if (linearLayoutBaseAdapter == null) {
                        List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberListBeen1 = new ArrayList<TeamMatchApplySignVacateEntity.EnrollMemberListBean>();
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean1 = new TeamMatchApplySignVacateEntity.EnrollMemberListBean();
                        enrollMemberListBean1.setNickName("昵称昵称昵称昵称");
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean2 = new TeamMatchApplySignVacateEntity.EnrollMemberListBean();
                        enrollMemberListBean2.setNickName("昵称昵称昵称昵称");
                        TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean3 = new TeamMatchApplySignVacateEntity.EnrollMemberListBean();
                        enrollMemberListBean3.setNickName("3");
                        enrollMemberListBeen1.add(enrollMemberListBean1);
                        enrollMemberListBeen1.add(enrollMemberListBean2);
                        enrollMemberListBeen1.add(enrollMemberListBean3);
                        // The grid adapter is built on memberGridList with the same extra
                        // arguments, 1 and this activity, as the list adapter above.
                        linearLayoutBaseAdapter = new LinearLayoutBaseAdapter(mContext, memberGridList, 1, this);
                        mGvPersonData.setAdapter(linearLayoutBaseAdapter);
                    } else {
                        linearLayoutBaseAdapter.notifyDataSetChanged();
                    }
                } else {
                    mTxtvListPersonData.setVisibility(View.VISIBLE);
                }

                // 获取成员个人数据的信息
                List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> teamPlayerDataListBeen = totalListData.getTeamPlayerDataList();

                // Player data drives the goal and assist rows and the totals. It is matched to
                // enrolled members by user id, so a player who has data but did not enrol still
                // gets a row in the goal and assist lists but adds nothing to the totals.
                if (teamPlayerDataListBeen != null && teamPlayerDataListBeen.size() != 0) {
                    for (int i = 0; i < teamPlayerDataListBeen.size(); i++) {
                        MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();
                        TeamMatchApplySignVacateEntity.TeamPlayerDataListBean teamPlayerDataListBean = teamPlayerDataListBeen.get(i);
                        memberAndDataEntity.setUserId(teamPlayerDataListBean.getUserId());
                        memberAndDataEntity.setAssistNum(teamPlayerDataListBean.getAssists());
                        memberAndDataEntity.setGoalNum(teamPlayerDataListBean.getShoots());
                        memberAndDataEntity.setNickName(teamPlayerDataListBean.getNickName());
                        memberAndDataEntity.setUserHeadImgUrl(teamPlayerDataListBean.getUserHeadImgUrl());

                        // 助攻

                        if (teamPlayerDataListBean.getAssists() == 0) {
                            assistNum++;
                        } else {
                            // Players with zero assists get no row; every other player gets a row
                            // whose count text is the assist label followed by the number.
                            loadData(assistsDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_assist) + memberAndDataEntity.getAssistNum(), memberAndDataEntity.getUserHeadImgUrl());
                        }

                        // 射门
                        if (teamPlayerDataListBean.getShoots() == 0) {
                            shootNum++;
                        } else {
                            // The goal row is built from the shoot count, not from a separate goal
                            // field.
                            loadData(goalDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_goal) + memberAndDataEntity.getGoalNum(), memberAndDataEntity.getUserHeadImgUrl());
                        }

                        // Copies the counts onto every enrolled entry with the same user id. Zero
                        // counts are not copied, so such entries keep the default of a new
                        // MemberAndDataEntity.
                        for (int j = 0; j < listToal.size(); j++) {
                            if (teamPlayerDataListBean.getShoots() != 0 && teamPlayerDataListBean.getUserId() == (listToal.get(j).getUserId())) {
                                listToal.get(j).setGoalNum(teamPlayerDataListBean.getShoots());
                            }
                            if (teamPlayerDataListBean.getAssists() != 0 && teamPlayerDataListBean.getUserId() == (listToal.get(j).getUserId())) {
                                listToal.get(j).setAssistNum(teamPlayerDataListBean.getAssists());
                            }
                        }
                    }
                    // Sums goals over enrolled members only. For example, enrolled counts of 2, 0
                    // and 1 give 3 and hide the goal tip, while a total of 0 shows it.
                    int goaNumTotal = 0;
                    for (int i = 0; i < listToal.size(); i++) {
                        int personGoalNum = listToal.get(i).getGoalNum();
                        goaNumTotal = goaNumTotal + personGoalNum;
                    }
                    if (goaNumTotal == 0) {
                        mTipTxtvGoal.setVisibility(View.VISIBLE);
                    } else {
                        mTipTxtvGoal.setVisibility(View.GONE);
                    }

                    // The same sum for assists. Unlike the goal figure, which comes from the team
                    // score, the assist total is written into txtv_entry_assistnum, but only when
                    // it is non-zero, so a zero total leaves the earlier text in place.
                    int assistNumTotal = 0;
                    for (int i = 0; i < listToal.size(); i++) {
                        int personGoalNum = listToal.get(i).getAssistNum();
                        assistNumTotal = assistNumTotal + personGoalNum;
                    }
                    if (assistNumTotal == 0) {
                        mTipTxtvAssist.setVisibility(View.VISIBLE);
                    } else {
                        txtv_entry_assistnum.setText(assistNumTotal + "");
                        mTipTxtvAssist.setVisibility(View.GONE);
                    }
                } else {
                    // No player data at all: both tips are shown and neither count view is
                    // updated.
                    mTipTxtvGoal.setVisibility(View.VISIBLE);
                    mTipTxtvAssist.setVisibility(View.VISIBLE);
                }
                List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> teamPlayerDataListBeen1 = totalListData.getTeamPlayerDataList();
                // Reads the same list again to decide on the pager. With no player data the tabs,
                // pager and hint view are hidden; otherwise the pager is rebuilt on every parse.
                if (teamPlayerDataListBeen1 == null || teamPlayerDataListBeen1.size() == 0) {
                    mMatchTeamTabs.setVisibility(View.GONE);
                    mMatchViewpager.setVisibility(View.GONE);
                    mViewD9Hint.setVisibility(View.GONE);
                } else {
                    mMatchTeamTabs.setVisibility(View.VISIBLE);
                    mMatchViewpager.setVisibility(View.VISIBLE);
                    mViewD9Hint.setVisibility(View.VISIBLE);
                    // The pager's fragments are added through getSupportFragmentManager, so
                    // building it after the activity is destroyed is skipped.
                    if (!isDestroyed()) {
                        initViewPager();
                    }

                }
            }


        } catch (JSONException e) {
            // A malformed body is only logged. The three lists were already cleared, so the views
            // keep whatever was set before.
            e.printStackTrace();
        }

    }


    /**
     * Handles only the submit button. The host and guest paths open different submit screens, and
     * both pass the parsed match under object and the match id under attribute.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.btn_match_dataentry:// 提交数据
                // Before the first successful parse there is nothing to submit, so taps do
                // nothing.
                if (totalListData != null) {
                    if (MTMicroteamApplication.getInstance().teamsId == totalListData.getHostId()) {//主队时
                        Intent intent = new Intent(mContext, MTTeamMatchDataEntrySubmitActivity.class);
                        intent.putExtra("object", totalListData);
                        intent.putExtra("attribute", teamGameId);
                        startActivity(intent);
                    } else if (MTMicroteamApplication.getInstance().teamsId == totalListData.getGuestId()) {//客队时
                        // A guest team may only submit when members have enrolled; otherwise a
                        // toast explains why. A team that is neither host nor guest gets no
                        // response at all.
                        if (enrollMemberList != null && enrollMemberList.size() != 0) {
                            Intent intent = new Intent(mContext, MTTeamMatchGuestDataEntrySubmitActivity.class);
                            intent.putExtra("object", totalListData);
                            intent.putExtra("attribute", teamGameId);
                            startActivity(intent);
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_nomembernoinput));
                        }

                    }
                }

                break;
        }
    }

    /**
     * Reached through the debounced listeners that the generated view binder sets on these four
     * ids.
     */
    @OnClick({R.id.rl_script_data_more, R.id.ll_entry_goal_morenum, R.id.ll_entry_assist_morenum, R.id.ll_entry_error_morenum})
    public void onClickView(View view ) {
        switch (view.getId()) {
            case R.id.rl_script_data_more:// 展示统计数据

                ActivityUtil.jumpActivity(MTTeamMatchHandDataMoreActivity.class, mContext);
                break;

            case R.id.ll_entry_goal_morenum:// 进球

                // Reads the goal count back from the view text that parseMatchData set from the
                // team score; a value of 0 opens no dialog.
                String goal = txtv_entry_goalnum.getText().toString();
                if (!"0".equals(goal)) {
                    int mGoalNum = Integer.parseInt(goal);
                    final List<MatchHandDataMoreEntity> matchHandDataMoreEntities = new ArrayList<MatchHandDataMoreEntity>();
                    // One goal gives a single row with count 1. More goals are split into two
                    // rows, so 3 goals give rows of 2 and 1.
                    if (mGoalNum == 1) {
                        MatchHandDataMoreEntity handDataMoreEntity = new MatchHandDataMoreEntity();
                        handDataMoreEntity.setNickName("张三");
                        handDataMoreEntity.setNum(mGoalNum + "");
                        matchHandDataMoreEntities.add(handDataMoreEntity);
                    } else {// 进球数超过一个
                        MatchHandDataMoreEntity handDataMoreEntity = new MatchHandDataMoreEntity();
                        handDataMoreEntity.setNickName("张三");
                        handDataMoreEntity.setNum((mGoalNum - 1) + "");
                        MatchHandDataMoreEntity handDataMoreEntity1 = new MatchHandDataMoreEntity();
                        handDataMoreEntity1.setNickName("李四");
                        handDataMoreEntity1.setNum(1 + "");
                        matchHandDataMoreEntities.add(handDataMoreEntity);
                        matchHandDataMoreEntities.add(handDataMoreEntity1);
                    }
                    // The item click listener passed to the dialog is empty, so tapping a row does
                    // nothing.
                    final BaseAdapterForDialog.ListHandDataType mAdapter1 = new BaseAdapterForDialog.ListHandDataType(matchHandDataMoreEntities, mContext);
                    DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_match_goal), mAdapter1, 0.5, 0.5, new DialogUtils.OnDialogListListener() {
                        @Override
                        public void onDialogListListener(View view, int position) {

                        }
                    });
                }

                break;
            case R.id.ll_entry_assist_morenum:
                // The assist dialog counts rows of assistsDataList, meaning players with at least
                // one assist, not total assists; 3 such players give rows of 2 and 1.
                if (assistsDataList.size() != 0) {
                    final List<MatchHandDataMoreEntity> matchHandDataMoreEntities = new ArrayList<MatchHandDataMoreEntity>();
                    if (assistsDataList.size() == 1) {
                        MatchHandDataMoreEntity handDataMoreEntity = new MatchHandDataMoreEntity();
                        handDataMoreEntity.setNickName("张三");
                        handDataMoreEntity.setNum(assistsDataList.size() + "");
                        matchHandDataMoreEntities.add(handDataMoreEntity);
                    } else {// 超过一个
                        MatchHandDataMoreEntity handDataMoreEntity = new MatchHandDataMoreEntity();
                        handDataMoreEntity.setNickName("张三");
                        handDataMoreEntity.setNum((assistsDataList.size() - 1) + "");
                        MatchHandDataMoreEntity handDataMoreEntity1 = new MatchHandDataMoreEntity();
                        handDataMoreEntity1.setNickName("李四");
                        handDataMoreEntity1.setNum(1 + "");
                        matchHandDataMoreEntities.add(handDataMoreEntity);
                        matchHandDataMoreEntities.add(handDataMoreEntity1);
                    }
                    final BaseAdapterForDialog.ListHandDataType mAdapter1 = new BaseAdapterForDialog.ListHandDataType(matchHandDataMoreEntities, mContext);
                    DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_match_assist), mAdapter1, 0.5, 0.5, new DialogUtils.OnDialogListListener() {
                        @Override
                        public void onDialogListListener(View view, int position) {

                        }
                    });
                }
                break;
            case R.id.ll_entry_error_morenum:

                // The error dialog always shows the same two rows, with counts 4 and 3, whatever
                // the match data.
                final List<MatchHandDataMoreEntity> matchHandDataMoreEntities = new ArrayList<MatchHandDataMoreEntity>();

                MatchHandDataMoreEntity handDataMoreEntity = new MatchHandDataMoreEntity();
                handDataMoreEntity.setNickName("张三");
                handDataMoreEntity.setNum(4 + "");
                MatchHandDataMoreEntity handDataMoreEntity1 = new MatchHandDataMoreEntity();
                handDataMoreEntity1.setNickName("李四");
                handDataMoreEntity1.setNum(3 + "");
                matchHandDataMoreEntities.add(handDataMoreEntity);
                matchHandDataMoreEntities.add(handDataMoreEntity1);

                final BaseAdapterForDialog.ListHandDataType mAdapter1 = new BaseAdapterForDialog.ListHandDataType(matchHandDataMoreEntities, mContext);
                DialogUtils.showDialogListHandData(mContext, getString(R.string.wellarel_team_handdata_error), mAdapter1, 0.5, 0.5, new DialogUtils.OnDialogListListener() {
                    @Override
                    public void onDialogListListener(View view, int position) {

                    }
                });

                break;
        }
    }

    /**
     * Builds eight statistic fragments, each given the match record, the match id, the pager and
     * its own index from 0 to 7, and pages them with tab titles in the same order. It runs on each
     * parse that has player data, so each call creates a new adapter with fresh fragments.
     */
    private void initViewPager() {
        AdapterTeamViewPager adapterViewPager;
        List<Fragment> listFragments = new ArrayList<>();
        MTRunDataFragment fragment_run = MTRunDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 0);
        MTTouchDataFragment fragment_touch = MTTouchDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 1);
        MTPassDataFragment fragment_pass = MTPassDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 2);
        MTOneFeetDataFragment fragment_onefeet = MTOneFeetDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 3);
        MTDribbDataFragment fragment_dribb = MTDribbDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 4);
        MTDribbNumDataFragment fragment_dribb_num = MTDribbNumDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 5);
        MTControlBallDataFragment fragment_control_ball = MTControlBallDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 6);
        MTCooperateDataFragment fragment_Cooperate = MTCooperateDataFragment.newInstance(totalListData, teamGameId, mMatchViewpager, 7);

        MTGoalDataFragment.newInstance(totalListData, teamGameId);
        MTStealsDataFragment.newInstance(totalListData, teamGameId);
        MTSurpassDataFragment.newInstance(totalListData, teamGameId);
        MTErrorDataFragment.newInstance(totalListData, teamGameId);
        MTShootDataFragment.newInstance(totalListData, teamGameId);
        // The add order must match the order of tabTitles in AdapterTeamViewPager, because titles
        // are looked up by position.
        listFragments.add(fragment_run);
        listFragments.add(fragment_touch);
        listFragments.add(fragment_pass);
        listFragments.add(fragment_onefeet);
        listFragments.add(fragment_dribb);
        listFragments.add(fragment_dribb_num);
        listFragments.add(fragment_control_ball);
        listFragments.add(fragment_Cooperate);

        // Each new adapter gets a new idBase, so the FragmentManager does not hand back fragments
        // from the previous build that hold old data.
        adapterViewPager = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);//列表
        mMatchViewpager.setAdapter(adapterViewPager);//设置适配器
        mMatchViewpager.setCurrentItem(0);//设置viewpager的默认页
        // setupWithViewPager creates the tabs from the adapter's page titles, so it has to come
        // after setAdapter.
        mMatchTeamTabs.setupWithViewPager(mMatchViewpager);
        mMatchTeamTabs.setTabMode(TabLayout.MODE_SCROLLABLE);
        // Repeated parses call this method again, so the old listener is removed first to keep
        // exactly one attached.
        if (pageChangeListener != null) {
            mMatchViewpager.removeOnPageChangeListener(pageChangeListener);
        }
        mMatchViewpager.addOnPageChangeListener(pageChangeListener = new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Asks the pager to reset its height for the page just selected.
                mMatchViewpager.resetHeight(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // No page-selected event fires for the initial page, so the height is reset for page 0
        // directly.
        mMatchViewpager.resetHeight(0);
    }

    /**
     * Pager adapter over a fixed fragment list. As an inner class it reads the activity's strings
     * and its pagerBuilds counter.
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {
        /**
         * Eight titles in fragment order; a fragment list longer than this array would fail in
         * getPageTitle.
         */
        private String[] tabTitles = {MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_running), MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_touch),
                MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_pass), MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_onefeetpass),
                MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_dribbling), MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_dribblingnum),
                MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_controlballtime), MTTeamMatchDataEntryActivity.this.getString(R.string.wellarel_team_cooperate)};
        List<Fragment> list;
        private final long idBase;

        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
            // Each build takes the next block of ids. With eight fragments, the first build uses 0
            // to 7 and the second 8 to 15. FragmentPagerAdapter tags fragments by item id, so new
            // ids keep it from reusing fragments that the previous adapter added.
            idBase = (long) (pagerBuilds++) * list.size();
        }

        @Override
        public long getItemId(int position) {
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
        public Fragment getItem(int arg0) {
            // Returns the prebuilt instance as it is, so the list must hold a distinct fragment
            // for each position.
            return list.get(arg0);
        }
    }
}
