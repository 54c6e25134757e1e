/*
 * Lets the user pair teams into the matches of one cup round and posts the pairing. The "number"
 * extra picks the title, how many placeholder rows are built and the codes put in the fetch URL
 * and submit body. Fetched teams are written in pairs into the local promote table, and tableTeams
 * reads them back into hGroupTeamNames, the pool of free teams. The adapter edits
 * teamsDivierEntities in place: picking moves a team from the pool into a row side, removing puts
 * it back. Submit requires every side filled, and on success rewrites the table, refreshes two
 * other screens and finishes.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.content.ContentValues;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.MTCupAgendaActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupPromoteList;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupPromote;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupPromoteChoice;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.Response;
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
 * onCreate binds views, sets up the title bar, then runs initData, which builds the rows, starts
 * the team fetches, fills the pool and attaches the adapter. The activity itself is the click
 * listener for the submit button.
 */
public class MTCupPromoteCounterpartShowActivity extends MTProgressDialogActivity implements View.OnClickListener {
    private static final String TAG = "MTCupPromoteCounterpartShowActivity";
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    /**
     * Read from the "number" extra. It chooses the title, the row count, the fetch code in
     * getIntentData, the round code in submitData and the third-place and final labels when it is
     * 1. Bundle.getInt gives 0 when the extra is missing, a value no switch here handles, so no
     * rows are built.
     */
    private int number = 0;
    /**
     * Created in initRecycler over the same list object as teamsDivierEntities, so its edits are
     * what submitData later reads.
     */
    private CupPromoteCounterpartShowAdapter adapter;
    private Context mContext;
    /**
     * Taken from the "object" extra; its match id goes into every URL and every call on the local
     * table.
     */
    private LeagueCupListEntity leagueCupListEntity;
    private List<LeagueCupPromoteChoice> listTemp;
    /**
     * Pool of teams not yet placed in a row. It starts as a copy of the table snapshot, is cleared
     * and refilled by both fetch callbacks, shrinks when showDialogChange takes a team and grows
     * when a removal dialog hands one back.
     */
    private List<LeagueCupPromoteChoice> hGroupTeamNames;
    private List<LeagueCupPromoteChoice> leagueCupPromoteChoices;
    /**
     * One entry per match row, each with an A side and a B side. Sides start with the placeholder
     * name, which onClick treats as empty.
     */
    private List<LeagueCupTeamsDivierEntity> teamsDivierEntities;
    /**
     * The list getIntentData returned, built from the local table before any fetch answer is
     * handled.
     */
    private List<LeagueCupPromoteChoice> intentData;
    List<LeagueCupTeamsDivierEntity> listInternet;
    /**
     * tableTeams replaces this with a new manager on every call, so the instance used by a
     * callback can differ from the one made in initData.
     */
    private LeagueCupDbManager leagueCupDbManager;//    拿到联赛信息等等
    /**
     * Code passed to the eliminated-team URL: 100 for number 4, 101 for 2, 102 for 1. It is never
     * assigned for 8, so it keeps its field default of 0.
     */
    private int promoteMethod;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuppromotecounterpartshow);
        // Binding must come before initViews and initData, since both touch the bound title views
        // and the recycler.
        ButterKnife.bind(this);
        // Set before initData because the database manager and the dialogs are built with this
        // context.
        mContext = this;
        initViews();
        // Runs after initViews so the title text chosen from number replaces whatever the layout
        // shows.
        initData();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaves without saving; edits to the rows and pool exist only in memory until
                // submit succeeds.
                finish();
            }
        });
        titleButtonButton.setText(R.string.wellarel_leagueandcup_submit);
        // Routes the submit button to onClick(View) below, which checks the rows before asking for
        // confirmation.
        titleButtonButton.setOnClickListener(this);

    }

    /**
     * Order matters: rows are built from number first, getIntentData then starts the fetches and
     * returns the table snapshot, the pool is copied from it, and only then is the adapter
     * attached over the rows.
     */
    private void initData() {
        leagueCupDbManager = new LeagueCupDbManager(mContext);
        listInternet = new ArrayList<LeagueCupTeamsDivierEntity>();
        Bundle extras = getIntent().getExtras();
        // getIntentData and initRecycler use leagueCupListEntity and teamsDivierEntities without
        // checks, so the screen must be started with extras that carry "object".
        if (extras != null) {
            leagueCupListEntity = (LeagueCupListEntity) extras.getSerializable("object");
            number = extras.getInt("number");
            MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + number);
            // Values other than 1, 2, 4 and 8 leave the title text unchanged.
            switch (number) {
                case 1:
                    titleButtonName.setText(R.string.wellarel_leagueandcup_finals);
                    break;
                case 2:
                    titleButtonName.setText(R.string.wellarel_leagueandcup_semifinals);
                    break;
                case 4:
                    titleButtonName.setText(R.string.wellarel_leagueandcup_1_4final);
                    break;
                case 8:
                    titleButtonName.setText(R.string.wellarel_leagueandcup_1_8final);
                    break;
            }
            teamsDivierEntities = new ArrayList<LeagueCupTeamsDivierEntity>();
            // 各轮依次贯穿，8 -> 8 场，4 -> 4 场，2/1 -> 2 场
            switch (number + "") {
                // The 8 and 4 groups end without break, so each falls into every group below it: 8
                // runs all three groups, 4 runs its own and the last, and 2 and 1 share the last
                // group only.
                case "8":
                    LeagueCupTeamsDivierEntity teamsDivierEntity1 = new LeagueCupTeamsDivierEntity();
                    // Both sides get the placeholder "choose team" string; onClick compares names
                    // against this same string to find unfilled sides.
                    teamsDivierEntity1.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity1.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    LeagueCupTeamsDivierEntity teamsDivierEntity2 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity2.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity2.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    LeagueCupTeamsDivierEntity teamsDivierEntity3 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity3.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity3.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    LeagueCupTeamsDivierEntity teamsDivierEntity4 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity4.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity4.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntities.add(teamsDivierEntity1);
                    teamsDivierEntities.add(teamsDivierEntity2);
                    teamsDivierEntities.add(teamsDivierEntity3);
                    teamsDivierEntities.add(teamsDivierEntity4);
                case "4":
                    LeagueCupTeamsDivierEntity teamsDivierEntity5 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity5.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity5.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    LeagueCupTeamsDivierEntity teamsDivierEntity6 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity6.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity6.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntities.add(teamsDivierEntity5);
                    teamsDivierEntities.add(teamsDivierEntity6);
                case "2":
                case "1":
                    LeagueCupTeamsDivierEntity teamsDivierEntity9 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity9.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity9.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    LeagueCupTeamsDivierEntity teamsDivierEntity10 = new LeagueCupTeamsDivierEntity();
                    teamsDivierEntity10.setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntity10.setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                    teamsDivierEntities.add(teamsDivierEntity9);
                    teamsDivierEntities.add(teamsDivierEntity10);
                    break;
            }

        }
        // Returns at once with whatever the local table holds; the network answers update
        // hGroupTeamNames later, not intentData.
        intentData = getIntentData();
        leagueCupPromoteChoices = new ArrayList<>();
        hGroupTeamNames = new ArrayList<>();
        // Copies element by element into a separate list, so later picks and removals on the pool
        // never change intentData.
        for (int i = 0; i < intentData.size(); i++) {
            hGroupTeamNames.add(intentData.get(i));
        }
        initRecycler();
    }

    /**
     * Maps number to the fetch code, sends the eliminated-team request and returns the current
     * table snapshot through tableTeams.
     */
    private List<LeagueCupPromoteChoice> getIntentData() {
        switch (number) {
            case 8:
                // For 8 the promoted-team list is requested here as well, and the eliminated-team
                // request below still goes out with promoteMethod at 0.
                getPromoteDatas();
                break;
            case 4:
                promoteMethod = 100;
                break;
            case 2:
                promoteMethod = 101;
                break;
            case 1:
                promoteMethod = 102;
                break;
            default:
                break;
        }
        //1.根据赛事id拿到现在的淘汰队伍
        String url = String.format(API.getEliminateTeamList()
                , "http://api.sportsclub.example:80/app"
                , "footballMatch"
                , leagueCupListEntity.getMatchId()
                , promoteMethod
        );

        // Request flag 1 identifies this call to the callback. The callback rewrites the local
        // table, then builds the pick pool again from it. The list returned below is read from the
        // table as it stands when this method continues, not from this response.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, new DataCallBack() {
            @Override
            public void showLoading(int requestFlag) {

            }

            @Override
            public void hideLoading(int requestFlag) {

            }

            // Volley and IO errors are ignored, so on failure the pool keeps the table snapshot
            // from getIntentData.
            @Override
            public void showError(int requestFlag, VolleyError volleyError) {

            }

            @Override
            public void showError(int requestFlag, IOException e) {

            }

            @Override
            public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
                // When the server answers with no data, the promoted-team list is fetched as a
                // fallback; for number 8 that makes a second promoted-team request besides the one
                // started in the switch.
                getPromoteDatas();
            }

            @Override
            public void resultDatas(int requestFlag, String code, String datas) {

                MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "服务器返回datas===" + datas);
                MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "服务器返回code===" + code);
                // Only a "0000" code with non-empty data changes the table; any other answer
                // leaves table and pool as they are.
                if ("0000".equals(code) && !TUtil.isNull(datas)) {

                    List<LeagueCupPromote.GroupVersusListBean> teamsInfoAll = new ArrayList<>();
                    List<LeagueCupPromote.GroupVersusListBean> datasPromotes = new ArrayList<>();
                    try {
                        //1.获得总的数组
                        JSONArray jsonArrayStart = new JSONArray(datas);
                        //获得队伍的数量
                        int searchNum = jsonArrayStart.length();
                        // An empty array skips everything below, including the delete, so the old
                        // table rows survive.
                        if (searchNum != 0) {

                            // Each element is turned back into a string and parsed by Gson into
                            // one team bean; all parsing finishes before the delete, so a
                            // JSONException here leaves the table untouched.
                            for (int i = 0; i < searchNum; i++) {
                                //2.获得具体条目的对象
                                JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                                //3.讲json串转换为实体类
                                LeagueCupPromote.GroupVersusListBean teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupPromote.GroupVersusListBean.class);
                                //4.添加到实例队列中
                                teamsInfoAll.add(teamEntity);
                            }
                            // Closes the progress dialog only on this path with at least one team;
                            // the empty and error paths do not call it.
                            dismissProgressDialog();

                            datasPromotes.addAll(teamsInfoAll);
                            //删除原来的抽签信息
                            leagueCupDbManager.deletePromoteData(leagueCupListEntity.getMatchId());

                            // Consecutive entries form one row. With entries A, B, C, D: i=0
                            // writes round 1, session 1, A against B; i=2 writes round 3, session
                            // 3, C against D. The list needs an even size so that get(i + 1)
                            // exists for the last pair.
                            for (int i = 0; i < datasPromotes.size(); i += 2) {

                                // The query is keyed by (i, 0, i) and the match id. A hit updates
                                // the row under the same keys; otherwise a new row is inserted,
                                // and only the insert adds matchid, which tableTeams later filters
                                // on.
                                if (leagueCupDbManager.queryCompetitionPromote(i
                                        , 0, i
                                        , leagueCupListEntity.getMatchId())) {
                                    ContentValues cv = new ContentValues();
                                    cv.put("round", i + 1);
                                    cv.put("groupNum", 1);//放到1组
                                    cv.put("session", i + 1);
                                    cv.put("aTeam", datasPromotes.get(i).getTeamName());
                                    cv.put("bTeam", datasPromotes.get(i + 1).getTeamName());
                                    cv.put("aTeamid", datasPromotes.get(i).getTeamId());
                                    cv.put("bTeamid", datasPromotes.get(i + 1).getTeamId());
                                    cv.put("aTeamimg", datasPromotes.get(i).getTeamHeadImg());
                                    cv.put("bTeamimg", datasPromotes.get(i + 1).getTeamHeadImg());
                                    leagueCupDbManager.updateCompetitionPromote(cv, i, 0, i, leagueCupListEntity.getMatchId());

                                } else {
                                    ContentValues cv = new ContentValues();
                                    cv.put("round", i + 1);
                                    cv.put("groupNum", 1);//放到1组
                                    cv.put("session", i + 1);

                                    cv.put("aTeam", datasPromotes.get(i).getTeamName());
                                    cv.put("bTeam", datasPromotes.get(i + 1).getTeamName());
                                    cv.put("aTeamid", datasPromotes.get(i).getTeamId());
                                    cv.put("bTeamid", datasPromotes.get(i + 1).getTeamId());
                                    cv.put("aTeamimg", datasPromotes.get(i).getTeamHeadImg());
                                    cv.put("bTeamimg", datasPromotes.get(i + 1).getTeamHeadImg());
                                    cv.put("matchid", leagueCupListEntity.getMatchId());
                                    leagueCupDbManager.insertDataPromote(cv);
                                }
                            }
                            // Rebuilds the pool from the rewritten table. The adapter is not
                            // notified because the pool is read only when a picker dialog opens.
                            hGroupTeamNames.clear();
                            hGroupTeamNames.addAll(tableTeams());

                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                }
            }
        });

        // Starts the request; the callbacks above run whenever the answer arrives.
        getDataForObjectPresenter.getDatasForObject(url);
        return tableTeams();
    }

    /** The teams of the local table's rows for this match: the pick pool. */
    private List<LeagueCupPromoteChoice> tableTeams() {
        List<LeagueCupPromoteChoice> result = new ArrayList<>();
        // Reassigns the shared manager field, so every later table call uses this new instance.
        leagueCupDbManager = new LeagueCupDbManager(this);
        // Reads the group 1 rows of this match, the group every write in this class uses.
        List<LeagueCupTeamsDivierEntity> teamDividerGames = leagueCupDbManager.queryPromoteTeamsPromote(1, leagueCupListEntity.getMatchId());
        // All A sides are added first, then all B sides. Rows (X vs Y) and (Z vs W) give the pool
        // X, Z, Y, W.
        for (int i = 0; i < teamDividerGames.size(); i++) {
            LeagueCupPromoteChoice leagueCupPromoteChoice = new LeagueCupPromoteChoice();
            leagueCupPromoteChoice.setTeamName(teamDividerGames.get(i).getMyTeamName());
            leagueCupPromoteChoice.setTeamsId(teamDividerGames.get(i).getMyTeamsId());
            leagueCupPromoteChoice.setTeamImgv(teamDividerGames.get(i).getMyTeamImgv());
            result.add(leagueCupPromoteChoice);
        }
        for (int i = 0; i < teamDividerGames.size(); i++) {
            LeagueCupPromoteChoice leagueCupPromoteChoice = new LeagueCupPromoteChoice();
            leagueCupPromoteChoice.setTeamName(teamDividerGames.get(i).getOppositeTeamName());
            leagueCupPromoteChoice.setTeamsId(teamDividerGames.get(i).getOppositeTeamsId());
            leagueCupPromoteChoice.setTeamImgv(teamDividerGames.get(i).getOppositeTeamImgv());
            result.add(leagueCupPromoteChoice);

        }
        return result;
    }

    /**
     * 从网络获取晋级队伍
     */
    private void getPromoteDatas() {

        // Unlike the eliminated-team URL, this one carries only the match id and no round code.
        String url = String.format(API.getMatchPromotedTeamList()
                , "http://api.sportsclub.example:80/app"
                , "footballMatch"
                , leagueCupListEntity.getMatchId()
        );
        // The first listener handles success; the error listener does nothing, so a failed request
        // leaves table and pool unchanged.
        GsonManager.getInstance().getGsonDataForObject(url,
                new Response.Listener<BaseResponseData>() {
                    @Override
                    public void onResponse(BaseResponseData response) {
                        MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "result:" + response.getResult());
                        MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "getdata:" + response.getData());
                        // The result field holds a JSON array whose first object carries "code";
                        // an empty array makes getJSONObject(0) throw, which the catch below
                        // absorbs.
                        String responseResult = response.getResult();
                        // This local list shadows the field of the same name; only the local one
                        // is filled here.
                        List<CupPromoteList> listInternet = new ArrayList<CupPromoteList>();
                        try {
                            JSONArray resultArry = new JSONArray(responseResult);
                            JSONObject resultObject = resultArry.getJSONObject(0);
                            String code = resultObject.getString("code");
                            // The team data comes from getData, not from the result array that
                            // held the code.
                            if ("0000".equals(code) && !TUtil.isNull(response.getData())) {
                                //原数据在response.getdata();

                                //1.获得总的数组
                                JSONArray jsonArrayStart = new JSONArray(response.getData());
                                //获得队伍的数量
                                int searchNum = jsonArrayStart.length();
                                // An empty data array skips the delete, so the old rows stay in
                                // the table.
                                if (searchNum != 0) {

                                    for (int i = 0; i < searchNum; i++) {
                                        //2.获得具体条目的对象
                                        JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                                        //3.讲json串转换为实体类
                                        CupPromoteList teamEntity = new Gson().fromJson(jsob.toString(), CupPromoteList.class);
                                        //4.添加到实例队列中
                                        listInternet.add(teamEntity);
                                    }

                                    //删除原来的抽签信息
                                    leagueCupDbManager.deletePromoteData(leagueCupListEntity.getMatchId());
                                    //再插入现在的数据
                                    for (int i = 0; i < listInternet.size(); i += 2) {

                                        // Same pairing and update-or-insert rule as the
                                        // eliminated-team callback, except that images come from
                                        // getTeamHeadImgNetUrl and the progress dialog is not
                                        // closed here.
                                        if (leagueCupDbManager.queryCompetitionPromote(i
                                                , 0, i
                                                , leagueCupListEntity.getMatchId())) {
                                            ContentValues cv = new ContentValues();
                                            cv.put("round", i + 1);
                                            cv.put("groupNum", 1);//放到1组
                                            cv.put("session", i + 1);

                                            cv.put("aTeam", listInternet.get(i).getTeamName());
                                            cv.put("bTeam", listInternet.get(i + 1).getTeamName());
                                            cv.put("aTeamid", listInternet.get(i).getTeamId());
                                            cv.put("bTeamid", listInternet.get(i + 1).getTeamId());
                                            cv.put("aTeamimg", listInternet.get(i).getTeamHeadImgNetUrl());
                                            cv.put("bTeamimg", listInternet.get(i + 1).getTeamHeadImgNetUrl());
                                            leagueCupDbManager.updateCompetitionPromote(cv, i, 0, i, leagueCupListEntity.getMatchId());

                                        } else {
                                            ContentValues cv = new ContentValues();
                                            cv.put("round", i + 1);
                                            cv.put("groupNum", 1);//放到1组
                                            cv.put("session", i + 1);

                                            cv.put("aTeam", listInternet.get(i).getTeamName());
                                            cv.put("bTeam", listInternet.get(i + 1).getTeamName());
                                            cv.put("aTeamid", listInternet.get(i).getTeamId());
                                            cv.put("bTeamid", listInternet.get(i + 1).getTeamId());
                                            cv.put("aTeamimg", listInternet.get(i).getTeamHeadImgNetUrl());
                                            cv.put("bTeamimg", listInternet.get(i + 1).getTeamHeadImgNetUrl());
                                            cv.put("matchid", leagueCupListEntity.getMatchId());
                                            leagueCupDbManager.insertDataPromote(cv);
                                        }
                                    }
                                    // Refills the pool from the table just written, replacing
                                    // whatever the eliminated-team callback or the initial
                                    // snapshot put there.
                                    hGroupTeamNames.clear();
                                    hGroupTeamNames.addAll(tableTeams());

                                }

                            }
                        } catch (JSONException e) {
                            // A JSONException is only printed; depending on where it is thrown,
                            // the rows already written stay in the table.
                            e.printStackTrace();
                        }
                    }
                },

                new Response.ErrorListener() {
                    // Failures are silent; no toast or retry follows.
                    @Override
                    public void onErrorResponse(VolleyError error) {
                    }
                }
        );
    }

    /**
     * Sets up a vertical list with a thin divider after every row, the last included.
     */
    private void initRecycler() {
        LinearLayoutManager ll = new LinearLayoutManager(this);
        ll.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(ll);
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.line))
                        .sizeResId(R.dimen.distance0_5dp)
                        .showLastDivider()
                        .build());

        // Passes the rows list itself, not a copy, so the dialogs and submitData see the same
        // entries the adapter shows.
        adapter = new CupPromoteCounterpartShowAdapter(this, teamsDivierEntities);
        MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "teamsDivierEntities:" + teamsDivierEntities.size());
        View cupTitle = LayoutInflater.from(mContext).inflate(R.layout.cup_league_title, null);
        TextView cupleague_number = (TextView) cupTitle.findViewById(R.id.cupleague_number);
        cupleague_number.setText(getString(R.string.wellarel_leagueandcup_the_first) + number + getString(R.string.wellarel_leagueandcup_the_round));
        recycler.setAdapter(adapter);
        recycler.getAdapter().notifyDataSetChanged();
    }

    /**
     * Only the submit button is routed here; the back button has its own listener.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:
                //完成按钮------
                //完成按钮之前先判断是否有空队伍等等
                for (int i = 0; i < teamsDivierEntities.size(); i++) {
                    // A side counts as empty when its name equals the placeholder string written
                    // by initData and by the removal dialogs; ids are not checked.
                    if (teamsDivierEntities.get(i).getMyTeamName().equals(getString(R.string.wellarel_leagueandcup_choiceteam))
                            || teamsDivierEntities.get(i).getOppositeTeamName().equals(getString(R.string.wellarel_leagueandcup_choiceteam))
                            ) {
                        // Stops at the first incomplete row, so no confirmation dialog opens and
                        // nothing is sent.
                        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_pleasesubmitafterfullteam));
                        return;
                    }
                }

                // The network check runs before the dialog, so offline taps only show a toast.
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                    builder.setMessage(getString(R.string.wellarel_leagueandcup_isexit));
                    builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                    builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            // The dialog is closed before the post starts, and the post runs only
                            // after this confirmation.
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

                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
                }
                break;
        }
    }

    /**
     * Enables the submit button again and restores its text color.
     */
    private void restoreSubmitButton(ColorStateList colors) {
        titleButtonButton.setEnabled(true);
        titleButtonButton.setTextColor(colors);
    }

    /**
     * 提交数据
     */
    private void submitData() {
        // Every callback below closes this dialog, including the success path.
        showLoadingProgressDialog();
        //数据无误的情况下直接提交，就是将新获得的数据提交到服务器即可
        //1. 防止多次重复点击
        final ColorStateList submitTextColors = titleButtonButton.getTextColors();
        titleButtonButton.setEnabled(false);//不可用
        // Grey text marks the button as disabled. It is re-enabled after finish() on success, and
        // restored when the post fails.
        titleButtonButton.setTextColor(getResources().getColor(R.color.backgroundff));
        //2.将所有的资料打包为json
        JSONArray jsonArray = new JSONArray();
        // 新建Map实例
        for (int i = 0; i < teamsDivierEntities.size(); i++) {
            // One JSON object per row, with host and guest ids taken from the A and B sides.
            Map<String, Object> map = new HashMap<String, Object>();
            map.put("hostTeamId", teamsDivierEntities.get(i).getMyTeamsId());
            map.put("guestTeamId", teamsDivierEntities.get(i).getOppositeTeamsId());
            map.put("contestGroup", 1);
            // The round code follows number: 8 gives 100, 4 gives 101, 2 gives 102, 1 gives 103.
            // It differs from promoteMethod, so number 4 fetches with 100 but submits 101. Any
            // other number sends no contestRound key.
            if (number == 8) {
                map.put("contestRound", 100);

            } else if (number == 4) {
                map.put("contestRound", 101);

            } else if (number == 2) {
                map.put("contestRound", 102);

            } else if (number == 1) {
                map.put("contestRound", 103);

            }
            JSONObject jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + jsonArray.toString());

        // Posted to the same match id used by the fetches.
        String url = String.format(
                API.postMatchTeamGroup()
                , "http://api.sportsclub.example:80/app"
                , "footballMatch"
                , leagueCupListEntity.getMatchId()
        );
        // Request flag 100 identifies this post in the callbacks.
        PostJsonArrayPresenter postJsonArrayPresenter = new PostJsonArrayPresenter(100, new DataCallBack() {
            @Override
            public void showLoading(int requestFlag) {
            }

            @Override
            public void hideLoading(int requestFlag) {
                // Only closes the dialog; the button state is handled by the error and answer
                // callbacks.
                dismissProgressDialog();

            }

            @Override
            public void showError(int requestFlag, VolleyError volleyError) {
                // A Volley failure leaves the table untouched and lets the user submit again.
                dismissProgressDialog();
                restoreSubmitButton(submitTextColors);
            }

            @Override
            public void showError(int requestFlag, IOException e) {
                // IO failures are handled the same way as Volley failures.
                dismissProgressDialog();
                restoreSubmitButton(submitTextColors);
            }

            // The server's verdict arrives here with its code, so the table rewrite and screen
            // refreshes happen on this path.
            @Override
            public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
                dismissProgressDialog();

                MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "服务器返回datas===" + datas);
                MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "服务器返回code===" + code);
                // Local rows are replaced only after the server accepts. Any other code keeps the
                // old table and enables the button again.
                if ("0000".equals(code)) {

                    //提交服务器后同步更新本地数据
                    //删除原来的抽签信息
                    leagueCupDbManager.deletePromoteData(leagueCupListEntity.getMatchId());
                    //再插入现在的数据
                    for (int i = 0; i < teamsDivierEntities.size(); i++) {

                        // Here i steps by one: row i is written as round i + 1 and session i + 1
                        // with its own A and B sides, so two rows give rounds 1 and 2, unlike the
                        // pairwise loops of the fetch callbacks.
                        if (leagueCupDbManager.queryCompetitionPromote(i
                                , 0, i
                                , leagueCupListEntity.getMatchId())) {
                            ContentValues cv = new ContentValues();
                            cv.put("round", i + 1);
                            cv.put("groupNum", 1);//放到1组
                            cv.put("session", i + 1);

                            cv.put("aTeam", teamsDivierEntities.get(i).getMyTeamName());
                            cv.put("bTeam", teamsDivierEntities.get(i).getOppositeTeamName());
                            cv.put("aTeamid", teamsDivierEntities.get(i).getMyTeamsId());
                            cv.put("bTeamid", teamsDivierEntities.get(i).getOppositeTeamsId());
                            cv.put("aTeamimg", teamsDivierEntities.get(i).getMyTeamImgv());
                            cv.put("bTeamimg", teamsDivierEntities.get(i).getOppositeTeamImgv());
                            leagueCupDbManager.updateCompetitionPromote(cv, i, 0, i, leagueCupListEntity.getMatchId());

                        } else {
                            ContentValues cv = new ContentValues();
                            cv.put("round", i + 1);
                            cv.put("groupNum", 1);//放到1组
                            cv.put("session", i + 1);

                            cv.put("aTeam", teamsDivierEntities.get(i).getMyTeamName());
                            cv.put("bTeam", teamsDivierEntities.get(i).getOppositeTeamName());
                            cv.put("aTeamid", teamsDivierEntities.get(i).getMyTeamsId());
                            cv.put("bTeamid", teamsDivierEntities.get(i).getOppositeTeamsId());
                            cv.put("aTeamimg", teamsDivierEntities.get(i).getMyTeamImgv());
                            cv.put("bTeamimg", teamsDivierEntities.get(i).getOppositeTeamImgv());
                            cv.put("matchid", leagueCupListEntity.getMatchId());
                            leagueCupDbManager.insertDataPromote(cv);
                        }
                    }
                    dismissProgressDialog();
                    // Calls into two other screens through their static intance fields, so both
                    // must be set whenever a submit succeeds.
                    MTCupPromoteDateBaseActivity.intance.loadListData();
                    MTCupAgendaActivity.intance.onRefresh();
                    finish();
                    // The button is enabled again after finish is requested, while the activity
                    // closes.
                    titleButtonButton.setEnabled(true);//恢复button使用权力
                } else {
                    restoreSubmitButton(submitTextColors);
                }
            }

            @Override
            public void resultDatas(int requestFlag, String code, String datas) {
                // Only closes the dialog; the table and the button are left as they are.
                dismissProgressDialog();

            }
        });
        postJsonArrayPresenter.postJsonArray(url, jsonArray);
    }

    /**
     * Shows one row per match with an A and a B side. Each side's click either opens the picker or
     * asks to remove the placed team, depending on that side's flag.
     */
    class CupPromoteCounterpartShowAdapter extends RecyclerView.Adapter<CupPromoteCounterpartShowAdapter.ViewHolder> {

        /**
         * The activity's teamsDivierEntities list; edits here change the rows that submitData
         * posts.
         */
        private List<LeagueCupTeamsDivierEntity> datas;

        public CupPromoteCounterpartShowAdapter(Context context, List<LeagueCupTeamsDivierEntity> mDatas) {
            datas = mDatas;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View viewContent = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_counterpartshowadapter_content, null);
            ViewHolder contentHolder = new ViewHolder(viewContent);
            return contentHolder;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {

            holder.A_team_txtv.setText(datas.get(position).getMyTeamName());
            MyLog.e(MTCupPromoteCounterpartShowActivity.TAG + "bind:" + datas.get(position).getMyTeamName());
            // The position is stored on the view and read back at click time, so a reused holder
            // answers for the row it currently shows.
            holder.btnll_A.setTag(position);
            holder.btnll_A.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    final int pos = (Integer) v.getTag();
                    // flagA true means side A is free and a tap opens the picker; false means a
                    // team is placed and a tap asks to remove it.
                    boolean flagA = datas.get(pos).isFlagA();//获嘚触发动作
                    if (flagA) {
                        method(pos, R.id.btnll_A);
                    } else {
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
                        builder.setMessage(R.string.wellarel_leagueandcup_delete_teams);
                        builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                        builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //移除当前数据，并且更新recycler视图
                                ViewHolder viewHolder = (ViewHolder) recycler.findViewHolderForAdapterPosition(pos);
                                //添加到hGroupTeamNames中
                                LeagueCupPromoteChoice leagueCupPromoteChoice = new LeagueCupPromoteChoice();
                                // Name, image and id of the placed team are read back from the
                                // holder's text views, which onBindViewHolder filled from the
                                // entity.
                                String imgS = viewHolder.imgAurl.getText().toString();
                                leagueCupPromoteChoice.setTeamImgv(imgS);
                                String nameS = viewHolder.A_team_txtv.getText().toString();
                                leagueCupPromoteChoice.setTeamName(nameS);
                                String teamIds = viewHolder.teamIdA.getText().toString();
                                // The id text was written as getMyTeamsId() + "" during binding
                                // and is parsed back into a long here.
                                leagueCupPromoteChoice.setTeamsId(Long.parseLong(teamIds));
                                // The team is appended to the pool, so it shows at the end of the
                                // next picker list.
                                hGroupTeamNames.add(leagueCupPromoteChoice);
                                datas.get(pos).setFlagA(true);
                                // Only the flag and the name are reset; the old id and image stay
                                // on the entity, but the placeholder name makes onClick refuse to
                                // submit until a new team is picked.
                                datas.get(pos).setMyTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                                viewHolder.A_team_txtv.setText(getString(R.string.wellarel_leagueandcup_choiceteam));
                            }
                        });

                        builder.setNegativeButton(R.string.wellarel_leagueandcup_cancel, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            });

            holder.B_team_txtv.setText(datas.get(position).getOppositeTeamName());
            holder.btnll_B.setTag(position);
            holder.btnll_B.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mirrors the A-side handler using flagB, the B views and the opposite-team
                    // fields.
                    final int pos = (Integer) v.getTag();
                    boolean flagB = datas.get(pos).isFlagB();//获嘚触发动作
                    if (flagB) {
                        method(pos, R.id.btnll_B);
                    } else {
                        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(mContext);
                        builder.setMessage(R.string.wellarel_leagueandcup_delete_teams);
                        builder.setTitle(getString(R.string.wellarel_leagueandcup_prompt));
                        builder.setPositiveButton(R.string.wellarel_leagueandcup_confirm, new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                //移除当前数据，并且更新recycler视图
                                ViewHolder viewHolder = (ViewHolder) recycler.findViewHolderForAdapterPosition(pos);
                                //添加到hGroupTeamNames中
                                LeagueCupPromoteChoice leagueCupPromoteChoice = new LeagueCupPromoteChoice();
                                // As for side A, the team is rebuilt from the holder's hidden text
                                // views before going back into the pool.
                                String imgB = viewHolder.imgBurl.getText().toString();
                                leagueCupPromoteChoice.setTeamImgv(imgB);
                                String nameB = viewHolder.B_team_txtv.getText().toString();
                                leagueCupPromoteChoice.setTeamName(nameB);
                                String teamIds = viewHolder.teamIdB.getText().toString();
                                leagueCupPromoteChoice.setTeamsId(Long.parseLong(teamIds));
                                hGroupTeamNames.add(leagueCupPromoteChoice);
                                datas.get(pos).setFlagB(true);
                                // Like side A, only the name and flag are reset; the old id and
                                // image remain on the entity.
                                datas.get(pos).setOppositeTeamName(getString(R.string.wellarel_leagueandcup_choiceteam));
                                viewHolder.B_team_txtv.setText(getString(R.string.wellarel_leagueandcup_choiceteam));
                            }
                        });

                        builder.setNegativeButton(getString(R.string.wellarel_leagueandcup_cancel), new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        builder.create().show();
                    }
                }
            });

            // Loads each badge with the common placeholder drawable while loading, rounded by
            // GlideRoundTransform, and caches on disk with DiskCacheStrategy.ALL.
            Glide.with(mContext)
                    .load(datas.get(position).getMyTeamImgv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.A_team_imgv);
            Glide.with(mContext)
                    .load(datas.get(position).getOppositeTeamImgv())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.picture_team_badge_common)
                    .bitmapTransform(new GlideRoundTransform(mContext))
                    .into(holder.B_team_imgv);

            // These hidden text views carry the image URL and id of each side so that the removal
            // dialog can rebuild the team without the entity.
            holder.imgAurl.setText(datas.get(position).getMyTeamImgv());
            holder.imgBurl.setText(datas.get(position).getOppositeTeamImgv());
            holder.teamIdA.setText(datas.get(position).getMyTeamsId() + "");
            holder.teamIdB.setText(datas.get(position).getOppositeTeamsId() + "");
            //决赛轮标出季军赛和决赛
            if (number == 1) {
                // For number 1, initData builds two rows: position 0 is labelled as the
                // third-place match and position 1 as the final. Any other position hides the
                // label.
                holder.match_state.setVisibility(View.VISIBLE);
                if (position == 0) {
                    holder.match_state.setText(R.string.wellarel_leagueandcup_thirdmatch);
                } else if (position == 1) {
                    holder.match_state.setText(R.string.wellarel_leagueandcup_finals);
                } else {
                    holder.match_state.setVisibility(View.GONE);
                }
            }
        }

        @Override
        public int getItemCount() {

            // The row count fixed by initData; picks and removals change entries but never the
            // size.
            return datas.size();
        }

        /**
         * Looks up the tapped row's holder and hands over the pool itself, not a copy, so the
         * picker's removal shrinks hGroupTeamNames.
         */
        private void method(int pos, int id) {
            final ViewHolder viewHolder = (ViewHolder) recycler.findViewHolderForAdapterPosition(pos);
            final List<LeagueCupPromoteChoice> changeDatas = hGroupTeamNames;
            showDialogChange(pos, id, viewHolder, changeDatas);
        }

        private void showDialogChange(final int pos, final int id, final ViewHolder viewHolder, final List<LeagueCupPromoteChoice> changeDatas) {
            // Lists the teams still free; the chosen one takes side A or B of the row and leaves the pool
            // (the removal dialog above puts it back).
            String[] names = new String[changeDatas.size()];
            // Names are copied when the dialog opens, so a pool refilled by a network callback
            // shows up on the next open; an empty pool gives a dialog with no items.
            for (int i = 0; i < names.length; i++) {
                names[i] = changeDatas.get(i).getTeamName();
            }
            AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
            builder.setTitle(R.string.wellarel_leagueandcup_choiceteam);
            builder.setItems(names, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // Removes by the tapped index from the shared pool. With pool X, Z, Y, W and
                    // which = 1, Z fills the side and the pool becomes X, Y, W.
                    LeagueCupPromoteChoice choice = changeDatas.remove(which);
                    if (id == R.id.btnll_A) {
                        datas.get(pos).setMyTeamName(choice.getTeamName());
                        datas.get(pos).setMyTeamsId(choice.getTeamsId());
                        datas.get(pos).setMyTeamImgv(choice.getTeamImgv());
                        // Clearing the flag makes the next tap on this side offer removal instead
                        // of the picker.
                        datas.get(pos).setFlagA(false);
                    } else {
                        datas.get(pos).setOppositeTeamName(choice.getTeamName());
                        datas.get(pos).setOppositeTeamsId(choice.getTeamsId());
                        datas.get(pos).setOppositeTeamImgv(choice.getTeamImgv());
                        datas.get(pos).setFlagB(false);
                    }
                    // Redraws every row so the new name, badge and hidden id and image texts match
                    // the entity.
                    notifyDataSetChanged();
                }
            });
            builder.show();
        }

        /**
         * Holds the row's views, found by id once per inflated row.
         */
        class ViewHolder extends RecyclerView.ViewHolder {
            ImageView A_team_imgv;
            ImageView B_team_imgv;
            TextView A_team_txtv;
            TextView B_team_txtv;
            TextView leaguecup_game_day_txtv;
            TextView leaguecup_game_location_txtv;
            TextView match_state;
            LinearLayout btnll_B;
            LinearLayout btnll_A;
            /**
             * Not for display: these four text views carry the id and image URL of each side for
             * the removal dialogs to read.
             */
            TextView teamIdA;
            TextView teamIdB;
            TextView imgAurl;
            TextView imgBurl;

            public ViewHolder(View itemView) {
                super(itemView);
                A_team_imgv = (ImageView) itemView.findViewById(R.id.A_team_imgv);
                B_team_imgv = (ImageView) itemView.findViewById(R.id.B_team_imgv);
                A_team_txtv = (TextView) itemView.findViewById(R.id.A_team_txtv);
                B_team_txtv = (TextView) itemView.findViewById(R.id.B_team_txtv);
                leaguecup_game_day_txtv = (TextView) itemView.findViewById(R.id.leaguecup_game_day_txtv);
                leaguecup_game_location_txtv = (TextView) itemView.findViewById(R.id.leaguecup_game_location_txtv);
                match_state = (TextView) itemView.findViewById(R.id.match_state);
                btnll_B = (LinearLayout) itemView.findViewById(R.id.btnll_B);
                btnll_A = (LinearLayout) itemView.findViewById(R.id.btnll_A);
                teamIdA = (TextView) itemView.findViewById(R.id.teamIdA);
                teamIdB = (TextView) itemView.findViewById(R.id.teamIdB);
                imgAurl = (TextView) itemView.findViewById(R.id.imgAurl);
                imgBurl = (TextView) itemView.findViewById(R.id.imgBurl);

            }
        }
    }
}
