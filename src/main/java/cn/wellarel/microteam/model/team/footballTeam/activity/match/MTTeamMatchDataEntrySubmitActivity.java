/*
 * Lets a team record a finished match's score together with each enrolled member's goals and
 * assists, then posts them all as one statistics request. onCreate creates the empty lists, fills
 * them from the serialized match passed in the intent, and only then attaches grid adapters to the
 * goal and assist lists. listToal holds one goal/assist entry per named member and is shared by
 * the intent loader, the member-editing result handler and the submit path. Tapping the goal or
 * assist row sends listToal to a member screen, whose result replaces listToal and rebuilds that
 * grid. Submit checks the recorded totals against the host score and posts; the callbacks close
 * the screen on success.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * 数据录入 VIEW层
 */

public class MTTeamMatchDataEntrySubmitActivity extends MTProgressDialogActivity implements DataCallBack {


    private static final String TAG = MTTeamMatchDataEntrySubmitActivity.class.getSimpleName();

    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout mTitleButtonShare;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.edit_my_team_name_goal)
    EditText mEditMyTeamNameGoal;
    @Bind(R.id.txtv_my_team_name_goal)
    TextView mTxtvMyTeamNameGoal;
    @Bind(R.id.edit_other_team_name_goal)
    EditText mEditOtherTeamNameGoal;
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
    private final int teamMember = 1;
    /**
     * Match id read from the "attribute" extra, 0 when the extra is absent; on submit it is
     * formatted into the post URL.
     */
    private long teamGameId;

    /**
     * One entry per enrolled member with a nickname, carrying user id, name, head image and
     * goal/assist counts. It is the only source of the submitted per-member data and is replaced
     * wholesale by onActivityResult.
     */
    private List<MemberAndDataEntity> listToal;
    /**
     * Created only when the match has enrolled members; it is given the filtered enrollMemberList,
     * not listToal.
     */
    private LinearLayoutBaseAdapter mAdapter;
    /**
     * Match entity read from the "object" extra; score fields, team names, enrolled members and
     * existing player stats all come from it.
     */
    private TeamMatchApplySignVacateEntity totalListData;
    /**
     * Constant passed to LinearLayoutBaseAdapter when the member list is built.
     */
    private final int matchInfo = 2;
    private List<TeamMatchPersonDataEntity> mDatas;
    /**
     * The match entity's own list. getIntentData removes its unnamed entries in place before
     * displaying it.
     */
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberList;


    /**
     * Each map has the keys PersonDataName, DataCount, PlayersHead and UserId, with UserId stored
     * as a decimal string. Grid item clicks index these lists by position and parse that string
     * back to a long.
     */
    private List<HashMap<String, String>> goalDataList;
    private List<HashMap<String, String>> assistsDataList;


    /**
     * Two separate adapter instances, one per grid. Each is refreshed by mutating its backing list
     * in place and then calling notifyDataSetChanged.
     */
    private MTCurrentDataGridAdapter goalCurrentDataGridAdapter;
    private MTCurrentDataGridAdapter assistsCurrentDataGridAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_dataentry_submit);
        // Binding has to come after setContentView, because the binder searches the inflated
        // layout for every id.
        ButterKnife.bind(this);

        mContext = this;
        initViews();
        // initData must run before getIntentData, which adds to listToal, goalDataList and
        // assistsDataList. initAdapter runs last so that the grids wrap lists that are already
        // filled.
        initData();
        getIntentData();
        initAdapter();
    }

    /**
     * @return void
     * @describe 初始化
     */
    private void initViews() {


        mTitleButtonName.setText(R.string.wellarel_team_match_inputmatchdata);

        // The back button gets its own listener here; it is not one of the ids routed through
        // onclick.
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * @return void
     * @describe 获得Intent传输的值
     */
    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            totalListData = (TeamMatchApplySignVacateEntity) extras.getSerializable("object");

            // The match id is read only when extras exist; otherwise teamGameId keeps its field
            // default of 0.
            teamGameId = extras.getLong("attribute", 0);
        }
        // totalListData is dereferenced here without a check, so the intent must carry the
        // "object" extra.
        mTxtvMyTeamNameGoal.setText(totalListData.getHostTeamName());

        mTxtvOtherTeamNameGoal.setText(totalListData.getGuestTeamName());

        // The score inputs are prefilled only when the match already has a score, so reopening
        // this screen lets the user edit the previous values.
        if (!TUtil.isNull(totalListData.getHostScore())) {
            mEditMyTeamNameGoal.setText(totalListData.getHostScore());
        }
        if (!TUtil.isNull(totalListData.getGuestScore())) {
            mEditOtherTeamNameGoal.setText(totalListData.getGuestScore());
        }

        enrollMemberList = totalListData.getEnrollMemberList();

        if (enrollMemberList != null && enrollMemberList.size() != 0) {

            mTxtvListPersonData.setVisibility(View.GONE);

            // Removes members with an empty nickname from the list in place; i-- keeps the index
            // on the element that shifted down. Example: names [A, "", B] → at i=1 the empty entry
            // is removed, i becomes 0, the loop moves to 1 and finds B.
            for (int i = 0; i < enrollMemberList.size(); i++) {

                TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);

                if (TUtil.isNull(enrollMemberListBean.getNickName())) {
                    enrollMemberList.remove(i);
                    i--;
                }

            }

            // Builds one listToal entry per remaining member, copying id, name and head image.
            // Goal and assist counts are left unset here and filled from player data below.
            for (int i = 0; i < enrollMemberList.size(); i++) {

                TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberList.get(i);

                MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();

                memberAndDataEntity.setUserHeadImgUrl(enrollMemberListBean.getUserHeadImgUrl());
                memberAndDataEntity.setNickName(enrollMemberListBean.getNickName());
                memberAndDataEntity.setUserId(enrollMemberListBean.getMemberId());
                listToal.add(memberAndDataEntity);

            }

            mAdapter = new LinearLayoutBaseAdapter(mContext, enrollMemberList, matchInfo, this);
            mListPersonData.setAdapter(mAdapter);
        } else {
            mTxtvListPersonData.setVisibility(View.VISIBLE);
        }

        // TotalCount counts players with zero assists and j counts players with zero goals. If a
        // count equals the list size, no player has that stat and its tip is shown. Example: 3
        // players with assists [0, 2, 0] → TotalCount is 2, not 3, so the assist tip is hidden.
        int i = 0, j = 0, TotalCount = 0;

        List<TeamMatchApplySignVacateEntity.TeamPlayerDataListBean> teamPlayerDataList = totalListData.getTeamPlayerDataList();

        if (teamPlayerDataList != null && teamPlayerDataList.size() != 0) {

            for (i = 0; i < teamPlayerDataList.size(); i++) {

                MemberAndDataEntity memberAndDataEntity = new MemberAndDataEntity();

                TeamMatchApplySignVacateEntity.TeamPlayerDataListBean teamPlayerDataListBean = teamPlayerDataList.get(i);

                memberAndDataEntity.setUserId(teamPlayerDataListBean.getUserId());
                memberAndDataEntity.setAssistNum(teamPlayerDataListBean.getAssists());
                memberAndDataEntity.setGoalNum(teamPlayerDataListBean.getShoots());
                memberAndDataEntity.setNickName(teamPlayerDataListBean.getNickName());
                memberAndDataEntity.setUserHeadImgUrl(teamPlayerDataListBean.getUserHeadImgUrl());

                int assists = teamPlayerDataListBean.getAssists();

                if (assists == 0) {
                    TotalCount++;
                } else {
                    // Each player with a nonzero stat gets a grid entry whose DataCount is the
                    // label text followed by the number, e.g. the assist label plus "2".
                    loadData(assistsDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_assist) + memberAndDataEntity.getAssistNum(), memberAndDataEntity.getUserHeadImgUrl(), memberAndDataEntity.getUserId());
                }

                int shoots = teamPlayerDataListBean.getShoots();
                if (shoots == 0) {
                    j++;
                } else {
                    loadData(goalDataList, memberAndDataEntity.getNickName(), getString(R.string.wellarel_team_match_goal) + memberAndDataEntity.getGoalNum(), memberAndDataEntity.getUserHeadImgUrl(), memberAndDataEntity.getUserId());
                }

                // Copies nonzero goals and assists onto the listToal entry with the same user id.
                // A player with no match in listToal still appears in the grids but is left out of
                // the submitted list.
                for (int c = 0; c < listToal.size(); c++) {
                    if (!(teamPlayerDataListBean.getShoots() == 0) && teamPlayerDataListBean.getUserId() == listToal.get(c).getUserId())
                        listToal.get(c).setGoalNum(teamPlayerDataListBean.getShoots());

                    if (!(teamPlayerDataListBean.getAssists() == 0) && teamPlayerDataListBean.getUserId() == listToal.get(c).getUserId())
                        listToal.get(c).setAssistNum(teamPlayerDataListBean.getAssists());
                }
            }


            if (TotalCount == teamPlayerDataList.size()) {
                mTipTxtvAssist.setVisibility(View.VISIBLE);
            } else {
                mTipTxtvAssist.setVisibility(View.GONE);
            }

            if (j == teamPlayerDataList.size()) {
                mTipTxtvGoal.setVisibility(View.VISIBLE);
            } else {
                mTipTxtvGoal.setVisibility(View.GONE);
            }

            // When called from onCreate this runs before initAdapter, so both adapters are still
            // null and these calls are skipped.
            if (goalCurrentDataGridAdapter != null) {
                goalCurrentDataGridAdapter.notifyDataSetChanged();
            }
            if (assistsCurrentDataGridAdapter != null) {
                assistsCurrentDataGridAdapter.notifyDataSetChanged();
            }
        } else {
            // With no player data at all, both "no data" tips are shown.
            mTipTxtvGoal.setVisibility(View.VISIBLE);
            mTipTxtvAssist.setVisibility(View.VISIBLE);
        }
    }


    /**
     * @return void
     * @describe 初始化数据
     */
    private void initData() {

        mDatas = new ArrayList<>();

        listToal = new ArrayList<>();

        goalDataList = new ArrayList<>();

        assistsDataList = new ArrayList<>();


    }


    /**
     * @return void
     * @describe 设置Adapter
     */
    private void initAdapter() {

        //创建进球信息的adapter
        goalCurrentDataGridAdapter = new MTCurrentDataGridAdapter(this, null, null, 4);
        // onActivityResult refreshes this grid only by clearing and refilling goalDataList and
        // notifying; it never hands the adapter a new list. The assist grid below is handled the
        // same way.
        goalCurrentDataGridAdapter.loadGoalDataList(goalDataList);
        mGvGoalData.setAdapter(goalCurrentDataGridAdapter);

        mGvGoalData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The clicked position indexes goalDataList directly; its UserId string is parsed
                // back to a long to open that member's detail screen.
                ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, Long.parseLong(goalDataList.get(i).get("UserId")));
            }
        });

        //创建助攻记录的adapter
        assistsCurrentDataGridAdapter = new MTCurrentDataGridAdapter(this, null, null, 4);
        assistsCurrentDataGridAdapter.loadGoalDataList(assistsDataList);
        mGvAssistsData.setAdapter(assistsCurrentDataGridAdapter);
        mGvAssistsData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, Long.parseLong(assistsDataList.get(i).get("UserId")));
            }
        });

        // This only ever shows the tips; hiding them when data exists was already decided in
        // getIntentData.
        if (goalDataList.size() == 0) {
            mTipTxtvGoal.setVisibility(View.VISIBLE);
        }
        if (assistsDataList.size() == 0) {
            mTipTxtvAssist.setVisibility(View.VISIBLE);
        }



    }


    /**
     * @return void
     * @describe 将数据装入Map中
     **/
    private void loadData(List<HashMap<String, String>> nameDatas, String PersonDataName, String DataCount, String PlayersHead, long UserId) {

        // Builds the same four-key map that onActivityResult builds inline, so grid entries look
        // alike whichever path created them.
        HashMap<String, String> map = new HashMap<>();
        map.put("PersonDataName", PersonDataName);
        map.put("DataCount", DataCount);
        map.put("PlayersHead", PlayersHead);
        map.put("UserId", String.valueOf(UserId));
        nameDatas.add(map);
    }


    /**
     * These four ids match the four views the binder wires to this method; any other view's click
     * never reaches it.
     */
    @OnClick({R.id.rl_goal_lay, R.id.rl_assist_lay, R.id.title_button_button, R.id.btn_match_dataentrysubmit})
    public void onclick(View view) {
        Intent intent = new Intent();
        switch (view.getId()) {
            // Clicks on the title-bar button are accepted but do nothing.
            case R.id.title_button_button:

                break;
            case R.id.btn_match_dataentrysubmit:

                String hostScore = mEditMyTeamNameGoal.getText().toString().trim();
                // Both scores are trimmed first, so surrounding spaces neither count as input nor
                // break the integer parse.
                String guestScore = mEditOtherTeamNameGoal.getText().toString().trim();
                int goalSum = 0, assistSum = 0;

                List<EntryTeamMatchStatisticsEntity.ContestUserPojoListBean> ContestUserPojoListDatas = new ArrayList<>();


                // Both fields must be non-empty. Past this point each is parsed with
                // Integer.parseInt; anything that is not a decimal int gets the same toast.
                if (TUtil.isNull(hostScore) || TUtil.isNull(guestScore)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleaseinputscore));
                    return;
                }
                int myTeamScore = 0;
                int otherTeamScore = 0;
                if (!TUtil.isNull(hostScore) && !TUtil.isNull(guestScore)) {
                    try {
                        myTeamScore = Integer.parseInt(hostScore);
                        otherTeamScore = Integer.parseInt(guestScore);
                    } catch (NumberFormatException e) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_match_pleaseinputscore));
                        return;
                    }
                    // Sums the goals and the assists recorded across listToal; zero entries add
                    // nothing.
                    if (listToal.size() != 0 && listToal != null)
                        for (int i = 0; i < listToal.size(); i++) {
                            if ((listToal.get(i).getGoalNum()) != 0) {
                                goalSum += (listToal.get(i).getGoalNum());
                            }

                            if ((listToal.get(i).getAssistNum()) != 0) {
                                assistSum += (listToal.get(i).getAssistNum());
                            }
                        }
                    // Both sums are checked against the host score only; the guest score is merely
                    // parsed for validity. Example: host score 2 with goals 1 + 2 = 3 → "score
                    // does not match" toast and nothing is posted.
                    if (goalSum > myTeamScore || assistSum > myTeamScore) {
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_match_scorenotmate));
                        return;
                    } else {
                        int i;
                        // Builds one request entry per listToal member, zeros included, with the
                        // user id sent as a string.
                        for (i = 0; i < listToal.size(); i++) {

                            MemberAndDataEntity memberAndDataEntity = listToal.get(i);
                            EntryTeamMatchStatisticsEntity.ContestUserPojoListBean contestUserPojoListBean = new EntryTeamMatchStatisticsEntity.ContestUserPojoListBean();

                            contestUserPojoListBean.setUserId(memberAndDataEntity.getUserId()+"");
                            contestUserPojoListBean.setShoots(memberAndDataEntity.getGoalNum());
                            contestUserPojoListBean.setAssists(memberAndDataEntity.getAssistNum());
                            ContestUserPojoListDatas.add(contestUserPojoListBean);
                        }
                    }
                }
                // Flag 4 tags this request; both result callbacks act only under case 4.
                PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTTeamMatchDataEntrySubmitActivity.this);
                // The URL is built from the API template, filled in with the base address, the
                // current user's teams type, the match id and the team id.
                String posttoadd = String.format(API.postHostTeamGameStatistics(), "http://www.teamsports.example:80/app", MTMicroteamApplication.getCurrentUser().getTeamsType(), teamGameId, MTMicroteamApplication.getInstance().teamsId);
                EntryTeamMatchStatisticsEntity teamMatchStatisticsEntity = new EntryTeamMatchStatisticsEntity();
                // These parses repeat the checked ones above, so they cannot fail at this point.
                teamMatchStatisticsEntity.setHostScore(Integer.parseInt(hostScore));
                teamMatchStatisticsEntity.setGuestScore(Integer.parseInt(guestScore));
                teamMatchStatisticsEntity.setContestUserPojoList(ContestUserPojoListDatas);
                // The dialog is shown before the post; every result and error callback dismisses
                // it.
                showLoadingProgressDialog();
                postObjectPresenter.postDatas(posttoadd, teamMatchStatisticsEntity);

                break;
            case R.id.rl_goal_lay:
                intent.setClass(mContext, MTTeamMatchMemberDataActivity.class);
                // The whole listToal is serialized to the member screen. ACTIONNAME tells it which
                // stat to edit, and request code 1 is handled in onActivityResult.
                intent.putExtra("PERSONACTION", (Serializable) listToal);
                intent.putExtra("ACTIONNAME", "GOAL");
                // With no named members there is nothing to edit, so only a toast is shown.
                if (listToal.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_nomembernoinput));
                } else {
                    startActivityForResult(intent, 1);
                }

                break;
            case R.id.rl_assist_lay:
                intent.setClass(mContext, MTTeamMatchMemberDataActivity.class);
                intent.putExtra("PERSONACTION", (Serializable) listToal);
                // "Assist" is spelled with this exact case, and onActivityResult compares it with
                // equals, so the two must match.
                intent.putExtra("ACTIONNAME", "Assist");
                if (listToal.size() == 0) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_match_nomembernoinput));
                } else {
                    startActivityForResult(intent, 1);
                }
                break;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                // Only the presence of result data is checked, not resultCode; returning without
                // data leaves everything unchanged.
                if (data != null) {
                    List<MemberAndDataEntity> personaction = (List<MemberAndDataEntity>) data.getSerializableExtra("PERSONACTION");
                    String actionname = data.getExtras().getString("ACTIONNAME");

                    if (!TUtil.isNull(actionname) && actionname.equals("GOAL")) {

                        // listToal becomes the returned list, so what submit sends for both goals
                        // and assists is whatever the member screen returned.
                        this.listToal = personaction;

                        // The goal grid is rebuilt from scratch: clear, notify, then re-add only
                        // members with a nonzero goal count, e.g. goals [0, 1, 3] → two grid
                        // entries.
                        goalDataList.clear();

                        goalCurrentDataGridAdapter.notifyDataSetChanged();

                        for (int h = 0; h < personaction.size(); h++) {
                            if ((personaction.get(h).getGoalNum()) != 0) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("PersonDataName", personaction.get(h).getNickName());
                                map.put("DataCount", getString(R.string.wellarel_team_match_goal) + personaction.get(h).getGoalNum());
                                map.put("PlayersHead", personaction.get(h).getUserHeadImgUrl());
                                map.put("UserId", String.valueOf(personaction.get(h).getUserId()));
                                goalDataList.add(map);
                            }
                        }

                        // The tip tracks the rebuilt list: hidden when at least one member scored,
                        // shown otherwise.
                        if (goalDataList.size() != 0) {
                            mTipTxtvGoal.setVisibility(View.GONE);
                        } else {
                            mTipTxtvGoal.setVisibility(View.VISIBLE);
                        }

                        goalCurrentDataGridAdapter.notifyDataSetChanged();


                    } else if (!TUtil.isNull(actionname) && actionname.equals("Assist")) {

                        this.listToal = personaction;

                        // The same rebuild as for goals, applied to the assist grid using assist
                        // counts; the goal grid is left untouched.
                        assistsDataList.clear();

                        assistsCurrentDataGridAdapter.notifyDataSetChanged();

                        for (int h = 0; h < personaction.size(); h++) {
                            if ((personaction.get(h).getAssistNum()) != 0) {
                                HashMap<String, String> map = new HashMap<>();
                                map.put("PersonDataName", personaction.get(h).getNickName());
                                map.put("DataCount", getString(R.string.wellarel_team_match_assist) + personaction.get(h).getAssistNum());
                                map.put("PlayersHead", personaction.get(h).getUserHeadImgUrl());
                                map.put("UserId", String.valueOf(personaction.get(h).getUserId()));
                                assistsDataList.add(map);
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
                break;
            default:
                break;
        }


    }

    @Override
    public void showLoading(int requsetFalg) {

    }

    @Override
    public void hideLoading(int requestFalg) {
        // Dismisses the dialog opened in onclick.
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFalg, VolleyError error) {
        // Errors only close the dialog; the screen stays open with the entered data intact so the
        // user can submit again.
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFalg, IOException error) {
        dismissProgressDialog();
    }

    /**
     * Handles flag 4 the same way as resultDatas. A non-"0000" code only closes the dialog, with
     * no message.
     */
    @Override
    public void showDataButNull(int requestFalg, String code, String datas, String msg) {
        dismissProgressDialog();
        switch (requestFalg) {

            case 4:
                if ("0000".equals(code)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_update_success));
                    // Three event names are sent so that screens listening for them can reload
                    // before this one finishes.
                    EventBus.send("MATCHDATAENTRYACTIVITY");
                    EventBus.send("MATCHDATALISTACTIVITY");
                    EventBus.send("TEAMHOMEREFRESH");
                    finish();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFalg, String code, String datas) {
        dismissProgressDialog();
        switch (requestFalg) {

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
