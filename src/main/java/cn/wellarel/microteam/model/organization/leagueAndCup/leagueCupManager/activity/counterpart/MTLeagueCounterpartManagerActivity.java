/*
 * Builds a round-robin schedule for one match's teams and lets the user submit it. On creation it
 * reads the match entity from the intent. On a background thread it then loads the teams stored
 * for group 1 from the local database, pairs them by the circle method unless
 * queryCompetitionForOne reports an existing entry, and writes each pairing back. The list shows
 * one label per round, derived from the largest stored team count, and tapping a label opens that
 * round's detail screen. Submitting reads every round and group back from the database and posts
 * them as a JSON array; on success it deletes the local rows and finishes with a refresh result.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.app.Activity;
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
 * 功能：赛程分组列表
 *
 */

public class MTLeagueCounterpartManagerActivity extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = MTLeagueCounterpartManagerActivity.class.getSimpleName();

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

    private Context mContext;
    private LeagueCupDbManager leagueCupDbManager;//数据库操作类
    /**
     * Separate manager used only by dividerMatch to write pairings; it is created in init on the
     * background thread.
     */
    private LeagueCupDbManager matchDbManager;//数据库操作类
    /**
     * Team names in seat order, kept index-aligned with list and with the entity list passed to
     * dividerMatch; a bye name is appended when the team count is odd.
     */
    private LinkedList<String> mTeamNames;//队伍名称

    private List<String> datas;
    /**
     * Stays 1 here; dividerMatch stores and looks up every pairing under this group number.
     */
    private int groupNum = 1;//比赛组数
    /**
     * Largest team count stored for the match, which sets how many round labels are shown.
     */
    private int num;//最大队伍数
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * listA is created in initViews and holds the enrolled teams that getApplyDatas stores as
     * group 1.
     */
    List<ApplyEntity> listA, listB, listC, listD, listE, listF, listG, listH;
    private CupAgendaAdapter adapter;
    /**
     * Seat numbers for the circle method: 1..n for the teams, plus 0 as the bye seat when n is
     * odd; index 0 stays fixed while the other seats rotate.
     */
    private LinkedList<Integer> list = new LinkedList<>();
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupcounterpart);
        ButterKnife.bind(this);
        mContext = this;
        // The order matters: initViews creates datas and listA, getIntentData supplies the match
        // whose id every query uses, and searchDatabase creates leagueCupDbManager before
        // initRecyclerView queries it and fills datas.
        initViews();
        getIntentData();
        searchDatabase();
        initRecyclerView();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_aganist_manager);
        listA = new ArrayList<>();
        datas = new ArrayList<>();
    }

    private void getIntentData() {
        // The match is read from the "object" extra; with no extras the entity stays null and
        // every later getMatchId call would throw, so the starting intent must carry it.
        Bundle b = getIntent().getExtras();
        if (b != null) {
            leagueCupListEntity = (LeagueCupListEntity) b.getSerializable("object");
            titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
        }
    }

    private void searchDatabase() {
        // The dialog opened here is closed from initData's thread, either directly or at the end
        // of dividerMatch.
        showLoadingProgressDialog();
        leagueCupDbManager = new LeagueCupDbManager(this);
        //查询A、B、C...分组
        initData();
    }

    /**
     * 获取报名的队伍
     */
    private void getApplyDatas() {
        // Requests this match's enrolled teams as a single page, page "1" with 35 per page.
        String url = String.format(API.getMatchTeamEnrollList(), "http://www.service.example:80/app", "footballMatch", leagueCupListEntity.getMatchId(), 2);
        GsonManager.getInstance().getGsonDataForListForPageSize(url, "1", 35, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData response) {
                MyLog.e(TAG + "result:" + response.getResult());
                MyLog.e(TAG + "getdata:" + response.getData());
                String result = response.getResult();
                try {
                    JSONArray resultArray = new JSONArray(result);
                    // Only the first object of the result array is read, and its code decides the
                    // outcome; any code other than "0000", or a parse error, leaves the screen
                    // unchanged.
                    JSONObject json = resultArray.getJSONObject(0);
                    String code = json.getString("code");
                    if ("0000".equals(code)) {
                        // A "0000" response with no data means no team has enrolled, so the user
                        // is told and the screen closes.
                        if (TUtil.isNull(response.getData())) {
                            Toast.makeText(mContext, R.string.wellarel_leagueandcup_please_applymanager, Toast.LENGTH_SHORT).show();
                            finish();
                        } else {
                            MyLog.e(TAG + "result==" + response.getData());
                            List<ApplyEntity> teamsInfoAll = new ArrayList<>();
                            try {
                                JSONArray jsonArrayStart = new JSONArray(response.getData());
                                int searchNum = jsonArrayStart.length();
                                // An empty array returns before anything is stored or scheduled.
                                if (searchNum == 0) {
                                    return;
                                }
                                for (int i = 0; i < searchNum; i++) {
                                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                                    ApplyEntity teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                                    teamsInfoAll.add(teamEntity);
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                            // listA is replaced rather than appended to, so a repeated response
                            // does not duplicate teams.
                            listA.clear();
                            for (int i = 0; i < teamsInfoAll.size(); i++) {
                                listA.add(teamsInfoAll.get(i));
                            }
                            teamsInfoAll.clear();
                            if (listA.size() != 0) {
                                //判断数据表已经存在数据则更新队伍
                                if (leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                                    updateData(listA, 1);
                                } else
                                    insertData(listA, 1);
                            }
                            initData();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });
    }

    private void initData() {
        // The database work runs off the main thread. sortTeams(1) runs only when
        // queryCompetitionForOne(1, 1, matchId) returns false; otherwise the loading dialog is
        // simply closed.
        new Thread(new Runnable() {
            @Override
            public void run() {

                if (!leagueCupDbManager.queryCompetitionForOne(1, 1, leagueCupListEntity.getMatchId()))
                    sortTeams(1);
                else {
                    dismissProgressDialog();
                }

            }
        }).start();
    }

    /**
     * 保存队伍A至D组数据
     */
    private void insertData(List<ApplyEntity> datas, int groupNum) {
        // One ContentValues is reused: each pass overwrites the team keys and inserts a row, so n
        // teams give n rows. Each row also carries groupNum, the match id and a totalNum equal to
        // n.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        for (int i = 0; i < datas.size(); i++) {
            cv.put("aTeam", datas.get(i).getTeamName());
            cv.put("aTeamid", datas.get(i).getTeamId());
            cv.put("aTeamimg", datas.get(i).getTeamHeadImgUrl());
            cv.put("totalNum", datas.size());
            cv.put("matchid", leagueCupListEntity.getMatchId());
            leagueCupDbManager.insertGroupDividerData(cv);
        }
    }

    /**
     * 更新队伍A至D组数据
     */
    private void updateData(List<ApplyEntity> datas, int groupNum) {
        // Builds the same row shape as insertData, but each pass calls updateGroupDividerData
        // filtered by group number and match id.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        for (int i = 0; i < datas.size(); i++) {
            cv.put("aTeam", datas.get(i).getTeamName());
            cv.put("aTeamid", datas.get(i).getTeamId());
            cv.put("aTeamimg", datas.get(i).getTeamHeadImgUrl());
            cv.put("totalNum", datas.size());
            cv.put("matchid", leagueCupListEntity.getMatchId());
            leagueCupDbManager.updateGroupDividerData(cv, groupNum, leagueCupListEntity.getMatchId());
        }
    }

    private void sortTeams(int i) {
        // Loads the teams stored for group i, builds the seat and name lists from them, then
        // writes the pairings.
        LinkedList<LeagueCupTeamsDivierEntity> teamsName = leagueCupDbManager.queryByGroup(i, leagueCupListEntity.getMatchId());
        init(teamsName);
        dividerMatch(teamsName);
    }

    private void init(LinkedList<LeagueCupTeamsDivierEntity> teamsName) {
        mTeamNames = new LinkedList<>();
        for (int i = 0; i < teamsName.size(); i++) {
            mTeamNames.add(teamsName.get(i).getMyTeamName());
        }
        matchDbManager = new LeagueCupDbManager(mContext);
        // An even count seats the teams as 1..n. An odd count also adds seat 0, a bye name and a
        // bye entity, so all three lists share the same even length; for example, 3 teams give
        // seats [1, 2, 3, 0].
        if (mTeamNames.size() % 2 == 0 ) {
            for (int i = 0; i < mTeamNames.size(); i++) {
                list.add(i + 1);
            }
        } else {
            for (int i = 0; i < mTeamNames.size(); i++) {
                list.add(i + 1);
            }
            list.add(0);
            mTeamNames.add(getString(R.string.wellarel_leagueandcup_bye));//轮空

            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity=new LeagueCupTeamsDivierEntity();
            leagueCupTeamsDivierEntity.setMyTeamName(getString(R.string.wellarel_leagueandcup_bye));
            teamsName.add(leagueCupTeamsDivierEntity);
        }
    }

    public void dividerMatch(LinkedList<LeagueCupTeamsDivierEntity> teamsName) {
        //第一层循环是轮数
        for (int i = 0; i < list.size() - 1; i++) {
            MyLog.e("第" + (i + 1) + "天");
            //第二层循环是节数
            for (int j = 0; j < list.size() / 2; j++) {
                // A pairing that includes seat 0 is the bye and is not stored, so with 3 teams
                // each round stores one match.
                if (list.get(j) != 0 && list.get(list.size() - 1 - j) != 0) {
                    MyLog.e(String.valueOf(list.get(j)) + "--" + String.valueOf(list.get(list.size() - 1 - j)));
                    //判断数据表已经存在数据
                    if (!matchDbManager.queryCompetition(i + 1, groupNum, j + 1, leagueCupListEntity.getMatchId())) {
                        ContentValues cv = new ContentValues();
                        cv.put("round", i + 1);//轮次
                        cv.put("groupNum", groupNum);//组数
                        cv.put("session", j + 1);//节次
                        cv.put("aTeam", mTeamNames.get(j));
                        cv.put("bTeam", mTeamNames.get(list.size() - 1 - j));
                        cv.put("aTeamid", teamsName.get(j).getMyTeamsId());
                        cv.put("bTeamid", teamsName.get(list.size() - 1 - j).getMyTeamsId());
                        cv.put("aTeamimg", teamsName.get(j).getMyTeamImgv());
                        cv.put("bTeamimg", teamsName.get(list.size() - 1 - j).getMyTeamImgv());
                        cv.put("matchid", leagueCupListEntity.getMatchId());
                        matchDbManager.insertData(cv);
                    } else {
                        ContentValues cv = new ContentValues();
                        cv.put("round", i + 1);//轮次
                        cv.put("groupNum", groupNum);//组数
                        cv.put("session", j + 1);//节次
                        cv.put("aTeam", mTeamNames.get(j));
                        cv.put("bTeam", mTeamNames.get(list.size() - 1 - j));
                        cv.put("aTeamid", teamsName.get(j).getMyTeamsId());
                        cv.put("bTeamid", teamsName.get(list.size() - 1 - j).getMyTeamsId());
                        cv.put("aTeamimg", teamsName.get(j).getMyTeamImgv());
                        cv.put("bTeamimg", teamsName.get(list.size() - 1 - j).getMyTeamImgv());
                        matchDbManager.updateCompetition(cv, i + 1, groupNum, j + 1, leagueCupListEntity.getMatchId());
                    }
                }
            }
            //这里主要是将最后一位换到第二位，所有数顺延
            int temp = list.pollLast();
            list.add(1, temp);
            // Names and entities rotate the same way, so index j still names and identifies the
            // team sitting in seat j.
            String tempName = mTeamNames.pollLast();
            mTeamNames.add(1, tempName);

            //赋值用于显示
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity=teamsName.pollLast();
            teamsName.add(1,leagueCupTeamsDivierEntity);

        }
        // The dialog closes only after every round has been written.
        dismissProgressDialog();
    }


    private void initRecyclerView() {

        // Round labels follow the same count as dividerMatch: n - 1 rounds for an even n and n for
        // an odd n because of the bye. For example, both 6 teams and 5 teams give 5 labels.
        num = leagueCupDbManager.queryMaxTeamsNum(leagueCupListEntity.getMatchId());
        if (num % 2 == 0) {
            for (int i = 0; i < num - 1; i++) {
                datas.add(getString(R.string.wellarel_leagueandcup_the_first)+ (i + 1)+getString(R.string.wellarel_leagueandcup_the_round));
            }
        } else {
            for (int i = 0; i < num; i++) {
                datas.add(getString(R.string.wellarel_leagueandcup_the_first) + (i + 1)+getString(R.string.wellarel_leagueandcup_the_round));
            }
        }

        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        cupcounterpartRecycler.setLayoutManager(llm);
        adapter = new CupAgendaAdapter(mContext, datas);
        cupcounterpartRecycler.setHasFixedSize(true);
        cupcounterpartRecycler.addItemDecoration(new SpaceItemDecorationForColor(this));
        cupcounterpartRecycler.setAdapter(adapter);
        // Adapter positions are zero-based, so the round number passed to the detail screen is
        // position + 1.
        adapter.setItemListener( new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent=new Intent(mContext, MTLeagueCounterpartShowActivity.class);
                intent.putExtra("ROUND",position+1);
                intent.putExtra("object",leagueCupListEntity);
                startActivity(intent);
            }
        });
    }


    @OnClick(R.id.title_button_button)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_button:
                // Submission waits for confirmation; only the positive button calls submitData.
                AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                builder.setMessage(getString(R.string.wellarel_leagueandcup_isexit));
                builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        submitData();
                    }
                });
                builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
                builder.create().show();
                break;
        }
    }

    private void submitData() {
        // Reads the stored schedule and posts it with request flag 100; the outcome returns
        // through the DataCallBack methods below.
        JSONArray jsonArray = queryTeamGroupInfo();

        MyLog.e(TAG + jsonArray.toString());
        String url = String.format(API.postMatchTeamGroup(), "http://www.service.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        PostJsonArrayPresenter postJsonArrayPresenter = new PostJsonArrayPresenter(100, this);
        postJsonArrayPresenter.postJsonArray(url, jsonArray);
    }

    private JSONArray queryTeamGroupInfo() {
        JSONArray jsonArray = new JSONArray();

        // Each stored group is read for every round, and the round count is taken from the label
        // list, so datas must already be filled before submitting.
        int totalGroup=leagueCupDbManager.queryTotalGroup(leagueCupListEntity.getMatchId());

        for (int round = 1; round <= datas.size(); round++) {
            for(int i=1;i<=totalGroup;i++) {
                List<LeagueCupTeamsDivierEntity> LeagueCupTeamsDivierEntitys = leagueCupDbManager.queryByRound(round, i, leagueCupListEntity.getMatchId());
                for (int j = 0; j < LeagueCupTeamsDivierEntitys.size(); j++) {
                    // Each stored pairing becomes one object holding the host and guest team ids,
                    // the round number and a fixed contestGroup of 1000.
                    Map<String,Object> map=new HashMap<>();
                    map.put("hostTeamId",LeagueCupTeamsDivierEntitys.get(j).getMyTeamsId());
                    map.put("guestTeamId",LeagueCupTeamsDivierEntitys.get(j).getOppositeTeamsId());
                    map.put("contestGroup",1000);
                    map.put("contestRound",round);
                    JSONObject jsonObject = new JSONObject(map);
                    jsonArray.put(jsonObject);
                }
            }
        }
        return jsonArray;
    }



    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        MyLog.e(TAG+"服务器返回datas===" + datas);
        MyLog.e(TAG+"服务器返回code===" + code);
        // On code "0000" the match's local group and schedule rows are deleted on a background
        // thread, and the screen finishes with RESULT_OK and attribute "refresh". Any other code
        // only closes the dialog.
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //删除数据库
                    leagueCupDbManager.deleteDividerData(leagueCupListEntity.getMatchId());
                    leagueCupDbManager.deleteCountpartData(leagueCupListEntity.getMatchId());
                }
            }).start();
            Intent intent=new Intent(mContext, MTCupAgendaActivity.class);
            intent.putExtra("attribute","refresh");
            setResult(Activity.RESULT_OK,intent);
            finish();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.e(TAG+"服务器返回datas===" + datas);
        MyLog.e(TAG+"服务器返回code===" + code);
        if ("0000".equals(code)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_submic_success));
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //删除数据库
                    leagueCupDbManager.deleteDividerData(leagueCupListEntity.getMatchId());
                    leagueCupDbManager.deleteCountpartData(leagueCupListEntity.getMatchId());
                }
            }).start();
            Intent intent=new Intent(mContext, MTCupAgendaActivity.class);
            intent.putExtra("attribute","refresh");
            setResult(Activity.RESULT_OK,intent);
            finish();
        }

    }
}
