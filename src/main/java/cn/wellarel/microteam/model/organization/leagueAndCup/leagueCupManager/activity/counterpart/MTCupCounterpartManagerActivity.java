/*
 * Builds and submits a round-robin schedule for every group of one cup match. On creation it reads
 * the match from the intent and asks the local database for the largest group size, which sets how
 * many rounds are listed. Unless a first database check reports fixtures already stored, a
 * background thread then pairs each group's teams with the circle method and writes every fixture
 * row. Tapping a round opens a page for that round. After confirmation, the title button reads the
 * stored fixtures back into a JSON array and posts it. A success code clears the local group and
 * fixture rows for the match and returns a refresh result to the caller.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupAgendaActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupAgendaAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupDividerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.PostJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.view.verticalrecyclerview.SpaceItemDecorationForColor;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 杯赛管理单个功能炒作页面
 */
public class MTCupCounterpartManagerActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    private static final String TAG = "MTCupCounterpartManagerActivity";
    @Bind(R.id.cupcounterpart_recycler)
    RecyclerView cupcounterpartRecycler;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    /**
     * Holds this activity; dialogs, toasts, the adapter and the background schedule code use it as
     * their Context.
     */
    private Context mContext;
    private CupAgendaAdapter adapter;
    /**
     * Round labels shown in the list. Its size is also the number of rounds queryTeamGroupInfo
     * reads back, so it must be filled before a submit.
     */
    private ArrayList<String> datas = new ArrayList<>();
    /**
     * Database helper created in initViews and used for group, fixture and cleanup queries; it
     * must exist before searchDatabase runs.
     */
    private LeagueCupDbManager leagueCupDbManager;
    /**
     * Helper that dividerMatch writes fixtures through; init replaces it with a new instance for
     * each group.
     */
    private LeagueCupDbManager matchDbManager;
    /**
     * Team names in the same order as list and rotated with it, so the name at a position always
     * belongs to the number at that position.
     */
    private LinkedList<String> mTeamNames;
    /**
     * Circle-method positions for the current group: 1 to n for the teams, plus a 0 marking the
     * bye slot when n is odd. It is cleared and refilled for each group.
     */
    private LinkedList<Integer> list = new LinkedList<>();
    /**
     * Largest team count across the groups of this match; it sets how many round labels initData
     * creates.
     */
    private int num;
    /**
     * Group currently being scheduled, set by sortTeams and read by dividerMatch when it keys
     * fixture rows. insertData and updateData take a parameter of the same name that hides this
     * field.
     */
    private int groupNum = 1;
    /**
     * Match passed in through the "object" extra; almost every query and URL here is keyed by its
     * match id, so the page depends on that extra.
     */
    private LeagueCupListEntity leagueCupListEntity;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupcounterpart);
        // Binding must come before initViews, which sets up the bound title views.
        ButterKnife.bind(this);
        mContext = this;
        // The order matters: initViews creates the database helper and getIntentData sets the
        // match, and searchDatabase needs both. searchDatabase fills the round labels before
        // initRecyclerView hands them to the adapter.
        initViews();
        getIntentData();
        searchDatabase();
        initRecyclerView();
    }

    private void initViews() {
        leagueCupDbManager = new LeagueCupDbManager(this);
        // Back only finishes the activity; fixtures already written to the database are left in
        // place.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_aganist_manager);
    }

    /**
     * 从上一页获取数据
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
            // The title button is labelled as submit only when extras were supplied.
            titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
        }
    }

    /**
     * 查询数据库，获取数据
     */
    private void searchDatabase() {
        // The loading dialog stays up while fixtures are generated. It is dismissed in initData's
        // thread when fixtures already exist, and otherwise at the end of dividerMatch for each
        // group.
        showLoadingProgressDialog();
        //查询最大队伍数量
        num = leagueCupDbManager.queryMaxTeamsNum(leagueCupListEntity.getMatchId());
        //没有查询到数据，说明没有点击分组
        if (num == 0) {
            Toast.makeText(mContext, R.string.wellarel_leagueandcup_please_dividergroup, Toast.LENGTH_SHORT).show();
            finish();
        }
        initData();
    }

    /**
     * 根据分组数创建几天轮次的数据显示列表
     */
    private void initData() {
        // An even count plays n-1 rounds. An odd count gets a bye slot, giving n+1 positions and
        // so n rounds. For example, num 4 gives labels 1 to 3 and num 5 gives labels 1 to 5. Each
        // label is the two resource strings with the 1-based round number between them.
        if (num % 2 == 0) {
            for (int i = 0; i < num - 1; i++) {
                datas.add(getString(R.string.wellarel_leagueandcup_the_first) + (i + 1) + getString(R.string.wellarel_leagueandcup_the_round));
            }
        } else {
            for (int i = 0; i < num; i++) {
                datas.add(getString(R.string.wellarel_leagueandcup_the_first) + (i + 1) + getString(R.string.wellarel_leagueandcup_the_round));
            }
        }
        //根据分组的id，取出每个小组的对战表
        final int totalGroup = leagueCupDbManager.queryTotalGroup(leagueCupListEntity.getMatchId());
        // Generation runs off the main thread because it makes one query and one write per
        // pairing. The groups run one after another on this single thread, so the shared fields
        // list, mTeamNames and groupNum are never used by two groups at once.
        new Thread(new Runnable() {
            @Override
            public void run() {
                //查询第一轮数据库没有数据，说明一条数据都没有。
                //添加数据
                boolean counterpart = leagueCupDbManager.queryCompetitionForOne(1, 1, leagueCupListEntity.getMatchId());
                // Fixtures are generated only when the first-round check finds none, so reopening
                // the page does not rebuild a stored schedule. Groups are numbered from 1 to
                // totalGroup.
                if (!counterpart) {
                    for (int i = 1; i <= totalGroup; i++) {
                        //开始排序
                        sortTeams(i);
                    }
                } else {
                    dismissProgressDialog();
                }
            }
        }).start();
    }

    /**
     * 排序
     *
     * @param i
     */
    private void sortTeams(int i) {
        /**
         * 首先从数据获取每组的队伍名字
         */
        LinkedList<LeagueCupTeamsDivierEntity> teamsName = leagueCupDbManager.queryByGroup(i, leagueCupListEntity.getMatchId());
        // Must be set before dividerMatch runs, because dividerMatch reads the group number from
        // this field rather than from a parameter.
        groupNum = i;
        //赋值前清除掉数据中的所有数据
        list.clear();
        /**
         * 同时将数量添加到队伍id集合中
         */
        init(teamsName);
        /**
         * 分配轮次
         */
        dividerMatch(teamsName);
    }

    /**
     * 将teamName存放到数组中
     *
     * @param teamsName
     */
    private void init(LinkedList<LeagueCupTeamsDivierEntity> teamsName) {
        // Names are copied out of the entities so they can be rotated in step with list. The
        // entities in teamsName are rotated too, so ids and images stay lined up with the names.
        mTeamNames = new LinkedList<>();
        for (int i = 0; i < teamsName.size(); i++) {
            mTeamNames.add(teamsName.get(i).getMyTeamName());
        }
        // A fresh helper is stored for each group and used by dividerMatch for that group's
        // writes.
        matchDbManager = new LeagueCupDbManager(mContext);
        //奇偶数解决手法有些不同
        if (mTeamNames.size() % 2 == 0) {
            // Positions are numbered from 1 so that 0 can mark the bye; with 4 teams, list becomes
            // 1,2,3,4.
            for (int i = 0; i < mTeamNames.size(); i++) {
                list.add(i + 1);
            }
        } else {
            for (int i = 0; i < mTeamNames.size(); i++) {
                list.add(i + 1);
            }
            // An odd group gets a bye. A 0 goes at the end of list, and a bye name and an empty
            // entity go at the end of the other two lists, so all three share the same even
            // length. With 3 teams, list becomes 1,2,3,0.
            list.add(0);
            mTeamNames.add(getString(R.string.wellarel_leagueandcup_bye));
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            leagueCupTeamsDivierEntity.setMyTeamName(getString(R.string.wellarel_leagueandcup_bye));
            // This adds to the caller's list from queryByGroup, so dividerMatch receives the
            // padded entity list.
            teamsName.add(leagueCupTeamsDivierEntity);
        }
    }

    /**
     * 分配轮次
     */
    public void dividerMatch(LinkedList<LeagueCupTeamsDivierEntity> teamsName) {
        // Circle method: position 0 stays fixed while the others rotate, giving size-1 rounds in
        // which each team meets every other team once. Within a round, position j faces position
        // size-1-j.
        for (int i = 0; i < list.size() - 1; i++) {
            MyLog.e("第" + (i + 1) + "天");
            // There are size/2 pairs per round; with four positions they are 0 against 3 and 1
            // against 2.
            for (int j = 0; j < list.size() / 2; j++) {
                // A pair that holds the 0 position is the bye and writes no fixture row, so that
                // team rests this round and the pair's session number stays unused.
                if (list.get(j) != 0 && list.get(list.size() - 1 - j) != 0) {
                    //所在组，total值，序号
                    MyLog.e(String.valueOf(list.get(j)) + "--" + String.valueOf(list.get(list.size() - 1 - j)));
                    // The round is i+1 and the session is j+1, both 1-based. Together with the
                    // group and the match id they pick out one fixture row.
                    boolean counterData = matchDbManager.queryCompetition(i + 1, groupNum, j + 1, leagueCupListEntity.getMatchId());
                    // When the lookup reports a row, it is overwritten with the new teams and ids;
                    // the match id is passed as a lookup key rather than written as a column.
                    if (counterData) {
                        ContentValues cv = new ContentValues();
                        cv.put("round", (i + 1));
                        cv.put("groupNum", groupNum);
                        cv.put("session", (j + 1));
                        cv.put("aTeam", mTeamNames.get(j));
                        cv.put("bTeam", mTeamNames.get(list.size() - 1 - j));
                        cv.put("aTeamid", teamsName.get(j).getMyTeamsId());
                        cv.put("bTeamid", teamsName.get(list.size() - 1 - j).getMyTeamsId());
                        cv.put("aTeamimg", teamsName.get(j).getMyTeamImgv());
                        cv.put("bTeamimg", teamsName.get(list.size() - 1 - j).getMyTeamImgv());
                        matchDbManager.updateCompetition(cv, (i + 1), groupNum, (j + 1), leagueCupListEntity.getMatchId());
                    } else {
                        ContentValues cv = new ContentValues();
                        cv.put("round", (i + 1));
                        cv.put("groupNum", groupNum);
                        cv.put("session", (j + 1));
                        cv.put("aTeam", mTeamNames.get(j));
                        cv.put("bTeam", mTeamNames.get(list.size() - 1 - j));
                        cv.put("aTeamid", teamsName.get(j).getMyTeamsId());
                        cv.put("bTeamid", teamsName.get(list.size() - 1 - j).getMyTeamsId());
                        cv.put("aTeamimg", teamsName.get(j).getMyTeamImgv());
                        cv.put("bTeamimg", teamsName.get(list.size() - 1 - j).getMyTeamImgv());
                        // New rows carry matchid so that later queries and deletes for this match
                        // find them.
                        cv.put("matchid", leagueCupListEntity.getMatchId());
                        matchDbManager.insertData(cv);
                    }

                }
            }
            // Rotation step: the last element moves to index 1, shifting the rest right while
            // index 0 stays put. Traced with 4 teams: 1,2,3,4 pairs 1-4 and 2-3; next comes
            // 1,4,2,3, which pairs 1-3 and 4-2; then 1,3,4,2 pairs 1-2 and 3-4.
            int temp = list.pollLast();

            list.add(1, temp);

            // Names and entities rotate exactly like list, so index j in all three still refers to
            // the same team.
            String tempName = mTeamNames.pollLast();
            mTeamNames.add(1, tempName);

            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = teamsName.pollLast();
            teamsName.add(1, leagueCupTeamsDivierEntity);

        }
        // Runs once per group, after that group's last round is written.
        dismissProgressDialog();

    }

    /**
     * 获取分组表信息
     */
    private void getDividerDatas() {
        // Fetches the server's group assignment for this match and stores each group's teams in
        // the local group table. The URL comes from the API template filled with the match id.
        String url = String.format(API.getMatchTeamGroupNoRandList(), "http://www.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new Response.Listener<BaseResponseData>() {
                    @Override
                    public void onResponse(BaseResponseData baseResponseData) {
                        MyLog.e(TAG + "result:" + baseResponseData.getResult());
                        MyLog.e(TAG + "getdata:" + baseResponseData.getData());
                        // The result field is a JSON array whose first object carries the status
                        // code; the data field is checked on its own.
                        String responseResult = baseResponseData.getResult();
                        try {
                            JSONArray resultArry = new JSONArray(responseResult);
                            JSONObject jsonObjectResult = resultArry.getJSONObject(0);
                            String code = jsonObjectResult.getString("code");
                            //0000表示数据请求成功
                            if ("0000".equals(code)) {
                                //对datas进行判
                                if (!TUtil.isNull(baseResponseData.getData())) {
                                    List<CupDividerEntity> cupDividerEntities = new ArrayList<>();
                                    // Each element of the data array is parsed into one
                                    // CupDividerEntity, so its index is the group number minus
                                    // one.
                                    JSONArray jsonArrayStart = new JSONArray(baseResponseData.getData());
                                    // An empty array leaves the list empty, and size 0 matches no
                                    // case below.
                                    if (jsonArrayStart.length() == 0) {
                                    } else {
                                        for (int i = 0; i < jsonArrayStart.length(); i++) {
                                            JSONObject jsonObject = jsonArrayStart.getJSONObject(i);
                                            CupDividerEntity cupDividerEntity = new Gson().fromJson(jsonObject.toString(), CupDividerEntity.class);
                                            cupDividerEntities.add(cupDividerEntity);
                                        }
                                    }
                                    // The cases have no break, so a count of N stores group N and
                                    // then falls through to each lower group down to 1. For 3
                                    // entries, groups 3, 2 and 1 are stored in that order. A count
                                    // above 8 matches no case and stores nothing.
                                    switch (cupDividerEntities.size()) {
                                        case 8:
                                            listH = new ArrayList<>();
                                            // Group 8's teams are copied into ApplyEntity objects,
                                            // the shape that insertData and updateData read.
                                            List<CupDividerEntity.GroupListBean> groupListH = cupDividerEntities.get(7).getGroupList();
                                            for (int i = 0; i < groupListH.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListH.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listH.add(applyEntity);
                                            }
                                            // If the local table already has this group for the
                                            // match, the row is updated; otherwise it is inserted.
                                            // Every lower case makes the same choice.
                                            if (leagueCupDbManager.queryGroupNum(8, leagueCupListEntity.getMatchId())) {
                                                updateData(listH, 8);
                                            } else {
                                                insertData(listH, 8);
                                            }
                                        case 7:
                                            listG = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListG = cupDividerEntities.get(6).getGroupList();
                                            for (int i = 0; i < groupListG.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListG.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listG.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(7, leagueCupListEntity.getMatchId())) {
                                                updateData(listG, 7);
                                            } else {
                                                insertData(listG, 7);
                                            }
                                        case 6:
                                            listF = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListF = cupDividerEntities.get(5).getGroupList();
                                            for (int i = 0; i < groupListF.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListF.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listF.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(6, leagueCupListEntity.getMatchId())) {
                                                updateData(listF, 6);
                                            } else {
                                                insertData(listF, 6);
                                            }
                                        case 5:
                                            listE = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListE = cupDividerEntities.get(4).getGroupList();
                                            for (int i = 0; i < groupListE.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListE.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listE.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(5, leagueCupListEntity.getMatchId())) {
                                                updateData(listE, 5);
                                            } else {
                                                insertData(listE, 5);
                                            }
                                        case 4:
                                            listD = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListD = cupDividerEntities.get(3).getGroupList();
                                            for (int i = 0; i < groupListD.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListD.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listD.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(4, leagueCupListEntity.getMatchId())) {
                                                updateData(listD, 4);
                                            } else {
                                                insertData(listD, 4);
                                            }
                                        case 3:
                                            listC = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListC = cupDividerEntities.get(2).getGroupList();
                                            for (int i = 0; i < groupListC.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListC.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listC.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(3, leagueCupListEntity.getMatchId())) {
                                                updateData(listC, 3);
                                            } else {
                                                insertData(listC, 3);
                                            }
                                        case 2:
                                            listB = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListB = cupDividerEntities.get(1).getGroupList();
                                            for (int i = 0; i < groupListB.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListB.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listB.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(2, leagueCupListEntity.getMatchId())) {
                                                updateData(listB, 2);
                                            } else {
                                                insertData(listB, 2);
                                            }
                                        case 1:
                                            listA = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> groupListA = cupDividerEntities.get(0).getGroupList();
                                            for (int i = 0; i < groupListA.size(); i++) {
                                                CupDividerEntity.GroupListBean groupListBean = groupListA.get(i);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBean.getTeamName());
                                                applyEntity.setTeamId(groupListBean.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBean.getTeamHeadImg());
                                                listA.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                                                updateData(listA, 1);
                                            } else {
                                                insertData(listA, 1);
                                            }
                                    }
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed result or data string stops processing here; groups
                            // stored before the exception stay stored.
                            e.printStackTrace();
                        }
                    }
                }, new Response.ErrorListener() {
                    // Network errors are ignored: nothing is stored or shown.
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {

                    }
                }
        );
    }

    /**
     * Per-group team lists filled by getDividerDatas, listA for group 1 through listH for group 8;
     * each is replaced on every fetch.
     */
    List<ApplyEntity> listA;
    List<ApplyEntity> listB;
    List<ApplyEntity> listC;
    List<ApplyEntity> listD;
    List<ApplyEntity> listE;
    List<ApplyEntity> listF;
    List<ApplyEntity> listG;
    List<ApplyEntity> listH;

    /**
     * 插入所有的小组数据
     *
     * @param datas
     * @param groupNum
     */
    private void insertData(List<ApplyEntity> datas, int groupNum) {
        // Builds one group row whose team columns a to h hold list entries 0 to 7, each with name,
        // id and image.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        // There are no breaks, so the switch enters at the list size and fills every column from
        // that slot down to a. With 3 teams it writes c, b and a plus totalNum 3. Only case 1
        // inserts the row, so an empty list or one longer than 8 reaches default and writes
        // nothing.
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                // totalNum records how many of the a to h columns were filled.
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());
                leagueCupDbManager.insertGroupDividerData(cv);
            default:
                break;
        }
    }

    /**
     * 更新所有的小组数据
     *
     * @param datas
     * @param groupNum
     */
    private void updateData(List<ApplyEntity> datas, int groupNum) {
        // Fills the columns the same way as insertData, but ends in an update instead of an
        // insert.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());
                // The update is keyed by groupNum and this match's id.
                leagueCupDbManager.updateGroupDividerData(cv, groupNum, leagueCupListEntity.getMatchId());
            default:
                break;
        }
    }

    /**
     * 列表初始化
     */
    private void initRecyclerView() {
        // Each row is one round label from datas.
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        cupcounterpartRecycler.setLayoutManager(llm);
        // The adapter is given the datas list itself, which initData fills before this runs.
        adapter = new CupAgendaAdapter(mContext, datas);
        cupcounterpartRecycler.setHasFixedSize(true);
        cupcounterpartRecycler.addItemDecoration(new SpaceItemDecorationForColor(this));
        cupcounterpartRecycler.setAdapter(adapter);
        // Positions are 0-based and rounds start at 1, so the first row opens round 1. The match
        // entity goes along so the next page can query the same match.
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, final int position) {
                Intent intent = new Intent(mContext, MTCupCounterpartShowActivity.class);
                intent.putExtra("ROUND", position + 1);
                intent.putExtra("object", leagueCupListEntity);
                startActivity(intent);
            }
        });
    }

    @OnClick(R.id.title_button_button)
    @Override
    public void onClick(View view) {
        // The dialog guards submission: only the positive button calls submitData, and the
        // negative one just closes the dialog.
        switch (view.getId()) {
            //提交
            case R.id.title_button_button:
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(getString(R.string.wellarel_leagueandcup_isexit));
                builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        //提交到服务器
                        submitData();
                    }
                });
                builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    /**
     * 赛事信息提交服务器
     */
    private void submitData() {
        //第一步从数据库获取要传递的数据
        JSONArray jsonArray = queryTeamGroupInfo();
        // Fixtures are read from the database rather than from the adapter, so the posted rows are
        // the ones the background generator wrote.
        MyLog.e(TAG + jsonArray.toString());
        //第二步到服务器
        String url = String.format(API.postMatchTeamGroup(), "http://www.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        // This activity is passed as the callback, so the outcome arrives in the DataCallBack
        // methods below, which ignore their request flag.
        PostJsonArrayPresenter postJsonArrayPresenter = new PostJsonArrayPresenter(100, this);
        postJsonArrayPresenter.postJsonArray(url, jsonArray);
    }

    /**
     * 从数据库获取数据
     */
    private JSONArray queryTeamGroupInfo() {
        // Flattens every stored fixture into one JSON object holding the host id, guest id, group
        // and round.
        JSONArray jsonArray = new JSONArray();
        //小组的总数
        final int totalGroup = leagueCupDbManager.queryTotalGroup(leagueCupListEntity.getMatchId());
        // Rounds run from 1 to the number of round labels and groups from 1 to totalGroup. With 3
        // rounds and 2 groups that makes six queryByRound calls, in round order and then group
        // order.
        for (int round = 1; round <= datas.size(); round++) {
            for (int i = 1; i <= totalGroup; i++) {
                List<LeagueCupTeamsDivierEntity> LeagueCupTeamsDivierEntitys = leagueCupDbManager.queryByRound(round, i, leagueCupListEntity.getMatchId());
                for (int j = 0; j < LeagueCupTeamsDivierEntitys.size(); j++) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("hostTeamId", LeagueCupTeamsDivierEntitys.get(j).getMyTeamsId());
                    map.put("guestTeamId", LeagueCupTeamsDivierEntitys.get(j).getOppositeTeamsId());
                    map.put("contestGroup", i);
                    map.put("contestRound", round);
                    // The object is built from a map, so the Integer group and round values become
                    // JSON numbers.
                    JSONObject jsonObject = new JSONObject(map);
                    jsonArray.put(jsonObject);
                }
            }
        }
        return jsonArray;
    }

    /**
     * The loading callbacks only show or hide the inherited progress dialog.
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
     * Both error callbacks only close the dialog; the local group and fixture rows are kept, so
     * the user can submit again.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
    }

    /**
     * On code 0000 the submission counts as successful; any other code only closes the dialog.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        // The local group and fixture rows for this match are deleted on a background thread while
        // the activity finishes at once, so the deletes may still be running when the caller
        // resumes.
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            //删除掉分组表和对阵表的数据库数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //删除分组表数据
                    leagueCupDbManager.deleteDividerData(leagueCupListEntity.getMatchId());
                    //删除对阵表数据
                    leagueCupDbManager.deleteCountpartData(leagueCupListEntity.getMatchId());
                }
            }).start();
            Intent intent = new Intent(mContext, MTCupAgendaActivity.class);
            intent.putExtra("attribute", "refresh");
            // The caller gets RESULT_OK with attribute "refresh", which signals that the server
            // now holds the submitted schedule.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    /**
     * Handles the response exactly like showDataButNull: success toast, background cleanup,
     * refresh result and finish on code 0000.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        // The parameter named datas hides the round-label field of the same name inside this
        // method.
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            //删除掉分组表和对阵表的数据库数据
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //删除分组表数据
                    leagueCupDbManager.deleteDividerData(leagueCupListEntity.getMatchId());
                    //删除对阵表数据
                    leagueCupDbManager.deleteCountpartData(leagueCupListEntity.getMatchId());
                }
            }).start();
            Intent intent = new Intent(mContext, MTCupAgendaActivity.class);
            intent.putExtra("attribute", "refresh");
            setResult(RESULT_OK, intent);
            finish();
        }
    }
}
