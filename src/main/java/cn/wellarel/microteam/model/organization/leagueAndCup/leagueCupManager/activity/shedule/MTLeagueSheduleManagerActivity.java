/*
 * Shows the groups of a league's schedule as a list, one row per group, and opens a detail screen
 * for the row that is tapped. The groups, the league, the row labels and a mode string all arrive
 * as intent extras. getNewData asks the server for the match's team group info, and resultDatas
 * hands a successful reply to parseJsonData. That method splits the matches by contest round,
 * rebuilds the group list in ascending round order, builds round labels and refreshes the adapter.
 * Row positions index straight into the group list, so its order must match the rows.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTLeagueCounterpartAlreadyShowActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupScheduleAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.verticalrecyclerview.SpaceItemDecorationForColor;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @Description: 联赛分组编排界面
 */

public class MTLeagueSheduleManagerActivity extends MTProgressDialogActivity implements DataCallBack {
    private static final String TAG = MTLeagueSheduleManagerActivity.class.getSimpleName();
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.leaguesheduleshow_recycler)
    RecyclerView leaguesheduleshowRecycler;
    @Bind(R.id.btn_sumbit_leaguesheduleshow)
    Button btnSumbitLeaguesheduleshow;
    private Context mContext;
    /**
     * One list of matches per group. A tapped row's position is used directly as an index into
     * this list.
     */
    private List<List<LeagueCupVsEntity>> mapAll;
    private CupScheduleAdapter adapter;
    /**
     * Round labels of the form "round N", appended by parseJsonData.
     */
    private List<Map<String, Object>> list;
    /**
     * Row data for the adapter, taken from the "object2" extra.
     */
    private List<Map<String, Object>> listGroupName;

    /**
     * The league whose matchId builds the request URL. It is also passed on to the detail screens.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Set in onCreate to the most recently created screen and cleared when that screen is destroyed.
     */
    public static MTLeagueSheduleManagerActivity instance;
    private LeagueCupDbManager leagueCupDbManager;
    /**
     * Mode string from the intent. "already" and "noAlready" pick which detail screen a row opens.
     */
    private String attribute;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leagueshedulemanager);
        ButterKnife.bind(this);
        mContext = this;
        // This static field lets other code reach the live screen.
        instance = this;
        // The order matters. initViews needs the views that ButterKnife bound. getIntentData must
        // run before initData, which reads mapAll, and before initRecyclerView, which reads
        // listGroupName and attribute.
        initViews();
        getIntentData();
        initData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // The field is cleared only if it still points to this screen, so destroying an older
        // screen does not wipe a newer one's reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_schedule_manager);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        // Without extras, mapAll, the league, the group names and attribute all stay null.
        if (extras != null) {
            mapAll = (List<List<LeagueCupVsEntity>>) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) getIntent().getSerializableExtra("object1");
            listGroupName = (List<Map<String, Object>>) getIntent().getSerializableExtra("object2");
            attribute = getIntent().getStringExtra("attribute");
        }
    }


    private void initData() {
        list = new ArrayList<>();
        // With no groups to show, a prompt is displayed and the screen is closed.
        if (mapAll.size() == 0) {
            Toast.makeText(mContext, getString(R.string.wellarel_leagueandcup_please_aganistmanger), Toast.LENGTH_SHORT).show();
            finish();
        }
    }


    public void getNewData() {
        // mapAll is replaced only when a reply yields groups. If the request fails, the current
        // groups stay, because the error callbacks do nothing.
        String url = String.format(API.getMatchTeamGroupInfo(), "http://www.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        // Request flag 1 tags this request. The reply arrives through the DataCallBack methods of
        // this class, which ignore the flag.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(url);
    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        leaguesheduleshowRecycler.setLayoutManager(llm);
        adapter = new CupScheduleAdapter(mContext, listGroupName);
        // The list's size does not depend on its contents, so the RecyclerView can skip full
        // relayouts when items change.
        leaguesheduleshowRecycler.setHasFixedSize(true);
        leaguesheduleshowRecycler.addItemDecoration(new SpaceItemDecorationForColor(this));
        leaguesheduleshowRecycler.setAdapter(adapter);
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                Bundle bundle = new Bundle();
                List<LeagueCupVsEntity> leagueCupVsEntities = mapAll.get(position);
                // For "noAlready", the detail screen also receives the 1-based group number. For
                // example, row 0 sends 1.
                if (attribute.equals("already")) {
                    intent = new Intent(mContext, MTLeagueCounterpartAlreadyShowActivity.class);
                } else if (attribute.equals("noAlready")) {
                    intent = new Intent(mContext, MTLeagueSheduleShowActivity.class);
                    bundle.putSerializable("attribute", position + 1);
                }

                // Both detail screens receive the tapped group's matches under "object" and the
                // league under "object1".
                bundle.putSerializable("object", (Serializable) leagueCupVsEntities);
                bundle.putSerializable("object1", leagueCupListEntity);

                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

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
    public void showError(int requestFlag, IOException ex) {
    }


    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        // Only the success code "0000" with non-empty data is parsed. Other replies are logged and
        // dropped.
        if ("0000".equals(code) && !TUtil.isNull(datas)) {
            parseJsonData(datas);
        }
    }


    /**
     * @Description:解析联赛赛事列表数据
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array only refreshes the list, so mapAll keeps its current groups.
            if (searchNum == 0) {
                if (adapter != null)
                    adapter.notifyDataSetChanged();
            } else {
                // The first match's round seeds both the running maximum and recordRounds.
                JSONObject jsonMax = (JSONObject) jsonArrayStart.get(0);
                LeagueCupVsEntity leagueCupVsEntityMax = new Gson().fromJson(jsonMax.toString(), LeagueCupVsEntity.class);
                int contestRoundMax = leagueCupVsEntityMax.getContestRound();
                List<LeagueCupVsEntity> listForNew = new ArrayList<>();
                Map<String, List<LeagueCupVsEntity>> mapForNew = new HashMap<>();
                boolean contestRound100 = true;
                boolean contestRound101 = true;
                boolean contestRound102 = true;
                boolean contestRound103 = true;
                // Collects the rounds that get a label. A round below 100 is added only when it is
                // higher than every round seen so far. Rounds 100 to 103 are each added once,
                // however often they appear. For example, rounds 1, 1, 2, 3, 100, 100, 101 give
                // [1, 2, 3, 100, 101], which is five labels.
                List<Integer> recordRounds = new ArrayList<>();
                recordRounds.add(contestRoundMax);

                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    LeagueCupVsEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupVsEntity.class);
                    int contestRound = teamEntity.getContestRound();

                    if (contestRound < 100) {
                        if (contestRoundMax < contestRound) {
                            recordRounds.add(contestRound);
                            contestRoundMax = contestRound;
                        }
                    } else {
                        if (contestRound == 100 && contestRound100) {
                            recordRounds.add(contestRound);
                            contestRound100 = false;
                        }
                        if (contestRound == 101 && contestRound101) {
                            recordRounds.add(contestRound);
                            contestRound101 = false;
                        }
                        if (contestRound == 102 && contestRound102) {
                            recordRounds.add(contestRound);
                            contestRound102 = false;
                        }
                        if (contestRound == 103 && contestRound103) {
                            recordRounds.add(contestRound);
                            contestRound103 = false;
                        }
                    }

                    // Every match is kept in response order. Each distinct round, as a string,
                    // gets a key in mapForNew.
                    listForNew.add(teamEntity);
                    if (!mapForNew.containsKey(teamEntity.getContestRound())) {
                        mapForNew.put(teamEntity.getContestRound() + "", new ArrayList<LeagueCupVsEntity>());
                    }
                }
                MyLog.i(TAG + "contestRoundMax:" + recordRounds.size());
                // Groups are appended to mapAll in ascending round order. The row click index
                // depends on that order.
                List<String> sortedKeys = new ArrayList<>(mapForNew.keySet());
                Collections.sort(sortedKeys, new Comparator<String>() {
                    @Override
                    public int compare(String a, String b) {
                        return Integer.valueOf(a).compareTo(Integer.valueOf(b));
                    }
                });
                // mapAll is emptied in place and refilled, so row indexes now refer to the new
                // groups.
                mapAll.clear();
                for (String key : sortedKeys) {
                    List<LeagueCupVsEntity> listJson = mapForNew.get(key);
                    // The bucket is cleared before it is filled from listForNew. Matches keep
                    // their response order within each round.
                    listJson.clear();
                    for (LeagueCupVsEntity k : listForNew) {
                        if (key.equals(k.getContestRound() + "")) {
                            listJson.add(k);
                        }
                    }
                    mapAll.add(listJson);
                }
                // One label is added per recorded round, numbered from 1 by position, not by the
                // round's actual value. Labels are appended to list without clearing it first.
                for (int i = 0; i < recordRounds.size(); i++) {
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("txt", getString(R.string.wellarel_leagueandcup_first_round, (i + 1) + ""));
                    list.add(map);
                }
                // Redraws the rows so that they line up with the rebuilt groups.
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
