/*
 * Shows a match's host and guest scores and the per-player goal and assist records from the
 * Serializable "object" extra. The user can edit goals or assists in a member screen and then
 * upload the result. onCreate has to call initData, getIntentData and initAdapter in that order:
 * the lists are created first, then filled from the extras, and only then wrapped in grid
 * adapters. The field listToal is the shared roster of members and their counts. It is sent out
 * through startActivityForResult, replaced in onActivityResult and read again on submit. The
 * upload goes through PostObjectPresenter with request flag 4, and its reply arrives in
 * showDataButNull.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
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
import cn.wellarel.microteam.model.hardware.adapter.MTCurrentDataGridAdapter;
import cn.wellarel.microteam.model.team.footballTeam.activity.member.MTTeamMemberDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.LinearLayoutBaseAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.EntryTeamMatchStatisticsEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberAndDataEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchPersonDataEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.NoScrollGridView;
import cn.wellarel.microteam.view.linearforlistview.MyLinearLayoutForListView;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MTTeamMatchGuestDataEntrySubmitActivity extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = "MTTeamMatchDataEntrySubmitActivity";
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout mTitleButtonShare;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.edit_my_team_name_goal)
    TextView mEditMyTeamNameGoal;
    @Bind(R.id.txtv_my_team_name_goal)
    TextView mTxtvMyTeamNameGoal;
    @Bind(R.id.edit_other_team_name_goal)
    TextView mEditOtherTeamNameGoal;
    @Bind(R.id.txtv_other_team_name_goal)
    TextView mTxtvOtherTeamNameGoal;
    @Bind(R.id.img_goal)
    ImageView mImgGoal;
    @Bind(R.id.tv_goal)
    TextView mTvGoal;
    @Bind(R.id.imgv_goal_lay)
    ImageView mImgvGoalLay;
    @Bind(R.id.rl_goal_lay)
    RelativeLayout mRlGoalLay;
    @Bind(R.id.gv_goal_data)
    NoScrollGridView mGvGoalData;
    @Bind(R.id.tip_txtv_goal)
    TextView mTipTxtvGoal;
    @Bind(R.id.img_assists)
    ImageView mImgAssists;
    @Bind(R.id.tv_assists)
    TextView mTvAssists;
    @Bind(R.id.imgv_assists_lay)
    ImageView mImgvAssistsLay;
    @Bind(R.id.rl_assist_lay)
    RelativeLayout mRlAssistLay;
    @Bind(R.id.gv_assists_data)
    NoScrollGridView mGvAssistsData;
    @Bind(R.id.tip_txtv_assist)
    TextView mTipTxtvAssist;
    @Bind(R.id.list_person_data)
    MyLinearLayoutForListView mListPersonData;
    @Bind(R.id.txtv_list_person_data)
    TextView mTxtvListPersonData;
    @Bind(R.id.btn_match_dataentrysubmit)
    Button mBtnMatchDataentrysubmit;
    @Bind(R.id.rl_match_dataentrysubmit_lay)
    RelativeLayout mRlMatchDataentrysubmitLay;
    private Context mContext;
    private List<TeamMatchPersonDataEntity> mDatas;
    private LinearLayoutBaseAdapter mAdapter;
    /**
     * This is the roster of enrolled members with their goal and assist counts, matched by user
     * id. It is the list exchanged with the member data screen and the source of the submitted
     * player statistics.
     */
    private List<MemberAndDataEntity> listToal;
    /**
     * 进球数据集合
     */
    private List<HashMap<String, String>> goalDataList;
    /**
     * 助攻数据集合
     */
    private List<HashMap<String, String>> assistsDataList;
    /**
     * Each grid adapter holds the same list object that loadData and onActivityResult change, so
     * calling notifyDataSetChanged refreshes the grid without handing it new data.
     */
    private MTCurrentDataGridAdapter goalCurrentDataGridAdapter;
    private MTCurrentDataGridAdapter assistsCurrentDataGridAdapter;
    private final int teamMember = 1;
    private final int matchInfo = 2;
    private GetDataForObjectPresenter getDataForObjectPresenter;
    /**
     * The match record from the "object" extra. getIntentData reads the scores, the enrolled
     * members and the per-player data from it.
     */
    private TeamMatchApplySignVacateEntity totalListData;
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberList;
    /**
     * The game id from the "attribute" extra, 0 when absent. It is placed into the upload
     * endpoint.
     */
    private long teamGameId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_guestdataentry_submit);
        // ButterKnife.bind has to come before initViews, because every @Bind field is null until
        // the binder runs.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
        getIntentData();
        initAdapter();
    }

    private void initViews() {
        mTitleButtonName.setText(R.string.wellarel_team_match_inputmatchdata);
        // The back view gets its own listener here rather than through the @OnClick set, and it
        // simply closes the screen.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            totalListData = (TeamMatchApplySignVacateEntity) extras.getSerializable("object");
            teamGameId = extras.getLong("attribute", 0);
        }

        mTxtvMyTeamNameGoal.setText(totalListData.getHostTeamName());//主队名称
        mTxtvOtherTeamNameGoal.setText(totalListData.getGuestTeamName());//客队队名
        // When TUtil.isNull reports a score as empty, the view shows the not-input text instead.
        // The submit handler rejects exactly that text, so the user must have both scores before
        // uploading.
        if (!TUtil.isNull(totalListData.getHostScore())){
            mEditMyTeamNameGoal.setText(totalListData.getHostScore());//主队进球
        }else{
            mEditMyTeamNameGoal.setText(R.string.wellarel_team_match_notinput);
        }
        if (!TUtil.isNull(totalListData.getGuestScore())){
            mEditOtherTeamNameGoal.setText(totalListData.getGuestScore());//客队进球
        }else{
            mEditOtherTeamNameGoal.setText(R.string.wellarel_team_match_notinput);
        }
        //全部成员数据集合
        enrollMemberList = totalListData.getEnrollMemberList();
        // Each enrolled member becomes a MemberAndDataEntity with no counts in listToal. The
        // player-data loop below fills in the counts, so this loop must run first.
        if (enrollMemberList != null && enrollMemberList.size() != 0) {
            mTxtvListPersonData.setVisibility(View.GONE);//全部成员集合存在时隐藏提示
            for (int i = 0; i < enrollMemberList.size(); i++) {
                TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);
                MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();
                memberAndDataEntity.setUserHeadImgUrl(enrollMemberListBean.getUserHeadImgUrl());
                memberAndDataEntity.setNickName(enrollMemberListBean.getNickName());
                // The roster takes its user id from getMemberId, while the player data below uses
                // getUserId, and the matching loop compares these two values.
                memberAndDataEntity.setUserId(enrollMemberListBean.getMemberId());
                listToal.add(memberAndDataEntity);
            }
                mAdapter = new LinearLayoutBaseAdapter(mContext, enrollMemberList, 2, this);
            mListPersonData.setAdapter(mAdapter);

        } else {
            mTxtvListPersonData.setVisibility(View.VISIBLE);//当全部成员集合不存在时候展示
        }

        // These counters count the players who have zero assists and zero goals; they decide which
        // tips are shown below.
        int assistNum = 0;//没助攻的人数统计
        int shootNum = 0;//没射门的人数统计
        List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> teamPlayerDataList = totalListData.getTeamPlayerDataList();
        if (teamPlayerDataList != null && teamPlayerDataList.size() != 0) {
            for (int i = 0; i < teamPlayerDataList.size(); i++) {
                MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();
                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean teamPlayerDataListBean = teamPlayerDataList.get(i);
                memberAndDataEntity.setUserId(teamPlayerDataListBean.getUserId());
                memberAndDataEntity.setAssistNum(teamPlayerDataListBean.getAssists());
                memberAndDataEntity.setGoalNum(teamPlayerDataListBean.getShoots());
                memberAndDataEntity.setNickName(teamPlayerDataListBean.getNickName());
                memberAndDataEntity.setUserHeadImgUrl(teamPlayerDataListBean.getUserHeadImgUrl());
                // Only a player with a nonzero count gets a grid cell. For example, assists of 0,
                // 1 and 0 across three players add one assist cell and leave assistNum at 2.
                int assists = teamPlayerDataListBean.getAssists();
                if (assists == 0) {
                    assistNum++;
                } else {
                    loadData(assistsDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_assist) + memberAndDataEntity.getAssistNum(), memberAndDataEntity.getUserHeadImgUrl(), memberAndDataEntity.getUserId());
                }

                int shoots = teamPlayerDataListBean.getShoots();
                if (shoots == 0) {
                    shootNum++;
                } else {
                    loadData(goalDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_goal) + memberAndDataEntity.getGoalNum(), memberAndDataEntity.getUserHeadImgUrl(), memberAndDataEntity.getUserId());
                }
                //给全部成员集合数据的进球数跟方助攻数据加入
                for (int j = 0; j < listToal.size(); j++) {
                    // Counts are copied onto the roster entry with the same user id. A player who
                    // is missing from the enrolled members still gets a grid cell, but has no
                    // roster entry to edit or submit.
                    if (teamPlayerDataListBean.getShoots() != 0) {
                        if (teamPlayerDataListBean.getUserId() == listToal.get(j).getUserId()) {
                            listToal.get(j).setGoalNum(teamPlayerDataListBean.getShoots());
                        }
                    }
                    if (teamPlayerDataListBean.getAssists() != 0) {
                        if (teamPlayerDataListBean.getUserId() == listToal.get(j).getUserId()) {
                            listToal.get(j).setAssistNum(teamPlayerDataListBean.getAssists());
                        }
                    }
                }
            }

            if (assistNum == teamPlayerDataList.size()) {
                mTipTxtvAssist.setVisibility(View.VISIBLE);
            } else {
                mTipTxtvAssist.setVisibility(View.GONE);
            }

            // A tip is shown only when the zero count equals the list size. For example, four
            // players all with zero goals give shootNum 4, so the goal tip shows; with assistNum 2
            // out of 3, the assist tip is hidden.
            if (shootNum == teamPlayerDataList.size()) {
                mTipTxtvGoal.setVisibility(View.VISIBLE);
            } else {
                mTipTxtvGoal.setVisibility(View.GONE);
            }

            // When this runs from onCreate, the adapters do not exist yet, so these checks skip
            // the refresh and initAdapter later picks up the filled lists.
            if (goalCurrentDataGridAdapter != null) {
                goalCurrentDataGridAdapter.notifyDataSetChanged();//集合有数据更新适配器
            }
            if (assistsCurrentDataGridAdapter != null) {
                assistsCurrentDataGridAdapter.notifyDataSetChanged();
            }
        } else {
            mTipTxtvGoal.setVisibility(View.VISIBLE);
            mTipTxtvAssist.setVisibility(View.VISIBLE);
        }
    }

    private void initData() {

        mDatas = new ArrayList<TeamMatchPersonDataEntity>();
        // listToal starts out empty, so with no enrolled members a header click sees size 0 and
        // shows the no-member toast instead of opening the member screen.
        listToal = new ArrayList<>();

        goalDataList = new ArrayList<HashMap<String, String>>();

        assistsDataList = new ArrayList<HashMap<String, String>>();
    }

    private void initAdapter() {
        //球员数据集合适配器设置,进球
        goalCurrentDataGridAdapter = new MTCurrentDataGridAdapter(this, null, null, 4);
        goalCurrentDataGridAdapter.loadGoalDataList(goalDataList);
        mGvGoalData.setAdapter(goalCurrentDataGridAdapter);

        mGvGoalData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A tap reads the "UserId" string that loadData or onActivityResult stored at that
                // position and parses it back to a long for the member detail screen.
                ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, Long.parseLong(goalDataList.get(position).get("UserId")));//跳转成员详细
            }
        });
        //助攻球员集合数据
        assistsCurrentDataGridAdapter = new MTCurrentDataGridAdapter(this, null, null, 4);
        assistsCurrentDataGridAdapter.loadGoalDataList(assistsDataList);
        mGvAssistsData.setAdapter(assistsCurrentDataGridAdapter);

        mGvAssistsData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, Long.parseLong(assistsDataList.get(position).get("UserId")));//跳转成员详细
            }
        });
        // An empty list here means that no player had that statistic, so the tip is shown whatever
        // getIntentData set before.
        if (goalDataList.size() == 0) {
            mTipTxtvGoal.setVisibility(View.VISIBLE);
        }
        if (assistsDataList.size() == 0) {
            mTipTxtvAssist.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Appends one grid cell. The four keys must match the ones onActivityResult writes, since
     * both paths feed the same adapters; a tap on a cell opens the member under "UserId".
     */
    private void loadData(List<HashMap<String, String>> dataList, String PersonDataName, String DataCount, String PlayersHead, long UserId) {
        HashMap<String, String> hashMap = new HashMap<String, String>();
        hashMap.put("PersonDataName", PersonDataName);//球员名可根据球员数据
        hashMap.put("DataCount", DataCount);//球员数据数
        hashMap.put("PlayersHead", PlayersHead);//球员头像
        hashMap.put("UserId", String.valueOf(UserId));
        dataList.add(hashMap);
    }

    @OnClick({R.id.rl_goal_lay, R.id.rl_assist_lay, R.id.title_button_button, R.id.btn_match_dataentrysubmit})
    public void onclick(View view) {
        // One Intent is created for every click, and only the two header cases fill it in.
        Intent intent = new Intent();
        switch (view.getId()) {
            // Both section headers send the whole roster and an action name, "GOAL" or "Assist",
            // with request code 1. onActivityResult compares the returned name against these exact
            // strings, including case.
            case R.id.rl_goal_lay:
                intent.setClass(mContext, MTTeamMatchMemberDataActivity.class);
                intent.putExtra("PERSONACTION", (Serializable) listToal);
                intent.putExtra("ACTIONNAME", "GOAL");
                // The intent is built before the size check but is started only when the roster
                // has members.
                if (listToal.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_nomembernoinput));
                } else {
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.rl_assist_lay:
                intent.setClass(mContext, MTTeamMatchMemberDataActivity.class);
                intent.putExtra("PERSONACTION", (Serializable) listToal);
                intent.putExtra("ACTIONNAME", "Assist");
                if (listToal.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_nomembernoinput));
                } else {
                    startActivityForResult(intent, 1);
                }
                break;
            case R.id.btn_match_dataentrysubmit:
                String myGoal = mEditMyTeamNameGoal.getText().toString().trim();
                String otherGoal = mEditOtherTeamNameGoal.getText().toString().trim();
                // A score view keeps the not-input text from getIntentData until a real score is
                // there, so a match on that text means at least one score is missing.
                if (myGoal.equals(getString(R.string.wellarel_team_match_notinput)) || otherGoal.equals(getString(R.string.wellarel_team_match_notinput))) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_hostinputnextguest));
                    return;
                }
                int num = 0;
                int assistNum = 0;
                List<EntryTeamMatchStatisticsEntity.ContestUserPojoListBean> ContestUserPojoListDatas = new ArrayList<>();
                if (!TUtil.isNull(myGoal) && !TUtil.isNull(otherGoal)) {
                    int mgoal = Integer.parseInt(myGoal);//主队进球总数
                    int ogoal = Integer.parseInt(otherGoal);//客队进球总数
                    if (listToal.size() != 0 && listToal != null) {
                        // Goals and assists are summed over the roster. For example, members with
                        // goals 1 and 1 and assists 2 and 0 give num 2 and assistNum 2.
                        for (int i = 0; i < listToal.size(); i++) {//统计总射门与总助攻数，再与客队进球比较
                            if (listToal.get(i).getGoalNum() != 0) {//不等于0才记录
                                num = num + listToal.get(i).getGoalNum();
                            }
                            if (listToal.get(i).getAssistNum() != 0) {//不等于0才记录
                                assistNum = assistNum + listToal.get(i).getAssistNum();
                            }
                        }
                        // The totals are checked against the score shown in the other-team view.
                        // Example: 2 goals and 2 assists against a score of 2 passes. Against a
                        // score of 1 it is rejected, because 2 > 1.
                        if (num > ogoal || assistNum > ogoal) {
                            TUtil.showToast(mContext, getString(R.string.wellarel_team_match_scorenotmate));//单个数据总射门数或总助攻数超过总进球数
                            return;
                        }
                        // After the check, every roster member is sent, including those with zero
                        // goals and zero assists, with the user id turned into a string.
                        for (int i = 0; i < listToal.size(); i++) {
                            MemberAndDataEntity entity = listToal.get(i);
                            EntryTeamMatchStatisticsEntity.ContestUserPojoListBean contestUserPojoListBean = new EntryTeamMatchStatisticsEntity.ContestUserPojoListBean();
                            contestUserPojoListBean.setUserId(entity.getUserId() + "");
                            contestUserPojoListBean.setShoots(entity.getGoalNum());
                            contestUserPojoListBean.setAssists(entity.getAssistNum());
                            ContestUserPojoListDatas.add(contestUserPojoListBean);
                        }
                    }
                }
                // Flag 4 ties this post to case 4 in showDataButNull, which is where the reply is
                // handled.
                PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, this);
                // The endpoint template is filled with a base, the current user's team type, this
                // game's id and the application's current team id, in that order.
                String url = String.format(API.postHostTeamGameStatistics(), "http://www.teamapp.example:80/teamapp",
                        MTMicroteamApplication.getCurrentUser().getTeamsType(),
                        teamGameId,
                        MTMicroteamApplication.getInstance().teamsId);

                EntryTeamMatchStatisticsEntity teamMatchStatisticsEntity = new EntryTeamMatchStatisticsEntity();
                // The scores are parsed again from the strings checked above. The body carries
                // both scores together with the per-member list.
                teamMatchStatisticsEntity.setHostScore(Integer.parseInt(myGoal));//主队进球数
                teamMatchStatisticsEntity.setGuestScore(Integer.parseInt(otherGoal));//客队进球数
                teamMatchStatisticsEntity.setContestUserPojoList(ContestUserPojoListDatas);//球员数据集合
                postObjectPresenter.postDatas(url, teamMatchStatisticsEntity);
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1://接收的数据列表
                // Nothing changes when the member screen comes back without data.
                if (data != null) {
                    // This local list hides the field of the same name until it is stored into
                    // this.listToal below.
                    List<MemberAndDataEntity> listToal = (List<MemberAndDataEntity>) data.getSerializableExtra("PERSONACTION");
                    String actionname = data.getExtras().getString("ACTIONNAME");
                    if (!TUtil.isNull(actionname)) {
                        if (actionname.equals("GOAL")) {
                            this.listToal = listToal;
                            goalDataList.clear();//先清空集合在添加，不然会有双倍数据
                            goalCurrentDataGridAdapter.notifyDataSetChanged();//同时通知刷新适配器
                            // Members with a zero goal count stay in listToal but get no cell. For
                            // example, returned goals of 0, 2 and 1 make two cells and hide the
                            // goal tip.
                            for (int i = 0; i < listToal.size(); i++) {
                                if (listToal.get(i).getGoalNum() != 0) {//因为有添加姓名可能是没数据的，就不要集合索要
                                    HashMap<String, String> hashMap = new HashMap<String, String>();
                                    hashMap.put("PersonDataName", listToal.get(i).getNickName());//球员名可根据球员数据
                                    hashMap.put("DataCount", getString(R.string.wellarel_team_match_goal) + listToal.get(i).getGoalNum());//球员进球数
                                    hashMap.put("PlayersHead", listToal.get(i).getUserHeadImgUrl());//球员头像
                                    hashMap.put("UserId", String.valueOf(listToal.get(i).getUserId()));
                                    goalDataList.add(hashMap);
                                }
                            }
                            if (goalDataList.size() != 0) {
                                mTipTxtvGoal.setVisibility(View.GONE);
                            } else {
                                mTipTxtvGoal.setVisibility(View.VISIBLE);
                            }
                            // This second notify redraws the grid with the rebuilt cells; the
                            // first one, right after the clear, had already shown it empty.
                            goalCurrentDataGridAdapter.notifyDataSetChanged();

                        } else if (actionname.equals("Assist")) {
                            // This is the same rebuild as in the goal branch, using assist counts
                            // and the assist label.
                            this.listToal = listToal;
                            assistsDataList.clear();
                            assistsCurrentDataGridAdapter.notifyDataSetChanged();
                            for (int i = 0; i < listToal.size(); i++) {
                                if (listToal.get(i).getAssistNum() != 0) {
                                    HashMap<String, String> hashMap = new HashMap<String, String>();
                                    hashMap.put("PersonDataName", listToal.get(i).getNickName());//球员名可根据球员数据
                                    hashMap.put("DataCount", getString(R.string.wellarel_team_match_assist) + listToal.get(i).getAssistNum());//球员助攻数
                                    hashMap.put("PlayersHead", listToal.get(i).getUserHeadImgUrl());//球员头像
                                    hashMap.put("UserId", String.valueOf(listToal.get(i).getUserId()));
                                    assistsDataList.add(hashMap);
                                }
                            }
                            if (assistsDataList.size() != 0) {
                                mTipTxtvAssist.setVisibility(View.GONE);
                            } else {
                                mTipTxtvAssist.setVisibility(View.VISIBLE);
                            }
                            assistsCurrentDataGridAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * The loading, error and raw-result callbacks do nothing, and only showDataButNull reacts to
     * the upload.
     */
    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Only flag 4 with code "0000" is handled. It shows a success toast, sends three EventBus
        // strings and closes the screen; any other flag or code leaves the screen open.
        switch (requestFlag) {
            case 4:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_update_success));
                    EventBus.send("MATCHDATAENTRYACTIVITY");
                    EventBus.send("MATCHDATALISTACTIVITY");
                    EventBus.send("TEAMHOMEREFRESH");
                    finish();

                }
                break;
        }
    }
}
