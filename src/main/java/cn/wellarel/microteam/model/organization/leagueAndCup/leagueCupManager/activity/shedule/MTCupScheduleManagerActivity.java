/*
 * Shows a cup's schedule as a vertical list of round labels and opens a per-round screen when a
 * row is tapped. onCreate binds the views and reads the grouped matches (mapAll), the league
 * entity and the round labels (listGroupName) from the intent before it builds the adapter.
 * getNewData asks the server for the match's group info, and resultDatas passes a successful reply
 * to parseJsonData. That method regroups the matches by contest round and rebuilds mapAll and
 * listGroupName in parallel, so position i in one always belongs with position i in the other.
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
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTCupCounterpartAlreadyShowActivity;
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
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTCupScheduleManagerActivity extends MTProgressDialogActivity implements DataCallBack {

    private static final String TAG = "MTCupScheduleManagerActivity";
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    private Context mContext;
    @Bind(R.id.cupsheduleshow_recycler)
    RecyclerView cupschedulemanagerRecycler;
    @Bind(R.id.btn_sumbit_cupsheduleshow)
    Button btnSumbitCupschedulemanager;
    private CupScheduleAdapter adapter;

    /**
     * Matches grouped per round; entry i holds every match of the round whose label sits at index
     * i of listGroupName.
     */
    private List<List<LeagueCupVsEntity>> mapAll;
    /**
     * Static handle to the live activity, set in onCreate and cleared in onDestroy.
     */
    public static MTCupScheduleManagerActivity instance;
    private List<Map<String, Object>> list;
    /**
     * Row labels, each a map holding its display text under the key "txt"; this is the list object
     * handed to the adapter.
     */
    private List<Map<String, Object>> listGroupName;
    private LeagueCupDbManager leagueCupDbManager;
    private LeagueCupListEntity leagueCupListEntity;


    /**
     * Compared against "already" and "noAlready" in the row click handler to choose which screen
     * opens.
     */
    private String attribute;


    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupschedulemanager);
        ButterKnife.bind(this);
        mContext = this;
        instance = this;
        initViews();
        // Must run before initData and initRecyclerView, which read mapAll and listGroupName from
        // the intent.
        getIntentData();
        initData();
        initRecyclerView();
    }

    @Override
    protected void onDestroy() {
        // Cleared only while it still points at this activity, so a newer instance created before
        // this one is destroyed keeps its reference.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }

    private void initViews(){
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_schedule_manager);

    }

    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            // Extras keys: "object" holds the grouped matches, "object1" the league entity,
            // "object2" the round labels and "attribute" the arrangement state.
            mapAll = (List<List<LeagueCupVsEntity>>) getIntent().getSerializableExtra("object");
            leagueCupListEntity = (LeagueCupListEntity) getIntent().getSerializableExtra("object1");
            listGroupName = (List<Map<String, Object>>) getIntent().getSerializableExtra("object2");
            attribute = getIntent().getStringExtra("attribute");
        }
    }

    private void initData(){
        list = new ArrayList<>();
        //list中存group中的标题
        if (mapAll.size()==0){
            Toast.makeText(mContext, R.string.wellarel_leagueandcup_please_aganistmanger, Toast.LENGTH_SHORT).show();
            finish();
        }
    }

    public void getNewData(){
        // The API template is filled with the base URL, the sport type "footballMatch" and the
        // match id converted to Long.
        String requestUrl = String.format(API.getMatchTeamGroupInfo(), "http://www.teamapp.example:80/teamapp", "footballMatch", Long.valueOf(leagueCupListEntity.getMatchId()));
        // Uses request flag 1 and passes this activity as the DataCallBack, whose resultDatas
        // handles the reply.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(requestUrl);

    }

    private void initRecyclerView() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        cupschedulemanagerRecycler.setLayoutManager(llm);
        // The adapter gets the label list, and a clicked position is used to index mapAll, so both
        // lists must keep the same order.
        adapter = new CupScheduleAdapter(mContext,listGroupName);
        cupschedulemanagerRecycler.setHasFixedSize(true);
        cupschedulemanagerRecycler.addItemDecoration(new SpaceItemDecorationForColor(this));
        cupschedulemanagerRecycler.setAdapter(adapter);
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = null;
                // Picks the tapped round's matches; this relies on mapAll being index-aligned with
                // the labels the adapter shows.
                List<LeagueCupVsEntity> leagueCupVsEntities =  mapAll.get(position);
                if (attribute.equals("already")){//已安排对阵
                    intent = new Intent(mContext,
                            MTCupCounterpartAlreadyShowActivity.class);//已安排对阵
                }else if (attribute.equals("noAlready")){//未安排对阵
                    intent = new Intent(mContext,
                            MTCupSheduleShowActivity.class);//未安排对阵划分组
                }

                // The round's matches go under "object" and the league entity under "object1", the
                // same keys this activity reads from its own intent.
                Bundle bundle2 = new Bundle();
                bundle2.putSerializable("object",(Serializable)  leagueCupVsEntities);
                bundle2.putSerializable("object1", leagueCupListEntity);//联赛信息
                intent.putExtras(bundle2);
                startActivity(intent);

            }
        });

    }

    /**
     * The loading, error and empty-data callbacks are left empty, so those outcomes change nothing
     * on this screen.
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
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {

    }

    @Override
    public void resultDatas(int flag, String code, String datas) {
        MyLog.i("MTCupScheduleManagerActivity服务器返回datas===" + datas);
        MyLog.i("MTCupScheduleManagerActivity服务器返回code===" + code);
        // Only a reply with code "0000" whose datas TUtil.isNull reports as not null gets parsed;
        // any other reply is ignored.
        if ("0000".equals(code)) {
            if (!TUtil.isNull(datas)) {
                parseJsonData(datas);
            }
        }

    }

    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        JSONObject jsob;
        //联赛组信息
        try {
            // The reply is a JSON array of match objects, each parsed with Gson into a
            // LeagueCupVsEntity.
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array only refreshes the adapter; the existing groups and labels are kept.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                //将获取的支数据进行小组划分，按组读取出来
                jsob = (JSONObject) (jsonArrayStart.get(0));
                Gson gson = new Gson();
                String value = jsob.toString();
                LeagueCupVsEntity leagueCupVsEntity = gson.fromJson(value,
                        LeagueCupVsEntity.class);
                // The first match's round is the starting maximum and is always recorded, even
                // though the loop below sees that match again.
                int contestRoundMax = leagueCupVsEntity.getContestRound();
                // One flag per knockout round 100 to 103, so each of those rounds is recorded at
                // most once, whatever order they come in.
                boolean contestRound100 = true;
                boolean contestRound101 = true;
                boolean contestRound102 = true;
                boolean contestRound103 = true;

                //声明对阵最多的周次，并记录周次
                List<Integer> recordRounds = new ArrayList<>();
                recordRounds.add(contestRoundMax);
                for (int i = 0; i < searchNum; i++) {
                    jsob = (JSONObject) (jsonArrayStart.get(i));
                    LeagueCupVsEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupVsEntity.class);
                    int contestRound = teamEntity.getContestRound();

                    // A round below 100 is recorded only when it is higher than the highest seen
                    // so far, so a lower round that follows a higher one is not recorded.
                    if (contestRound < 100) {
                        if (contestRoundMax < contestRound) {
                            recordRounds.add(contestRound);
                            contestRoundMax = contestRound;
                        }
                    } else {//如果周次大于100
                        if (contestRound == 100) {
                            if (contestRound100) {
                                recordRounds.add(contestRound);
                                contestRound100 = false;
                            }
                        }
                        if (contestRound == 101) {
                            if (contestRound101) {
                                recordRounds.add(contestRound);
                                contestRound101 = false;
                            }
                        }
                        if (contestRound == 102) {
                            if (contestRound102) {
                                recordRounds.add(contestRound);
                                contestRound102 = false;
                            }
                        }
                        if (contestRound == 103) {
                            if (contestRound103) {
                                recordRounds.add(contestRound);
                                contestRound103 = false;
                            }
                        }

                    }

                }
                MyLog.i(TAG + "contestRoundMax:" + recordRounds.size());
                // Both lists are emptied and refilled in place, so the listGroupName object passed
                // to the adapter's constructor is the one that changes.
                listGroupName.clear();
                mapAll.clear();
                //根据对赛次数，创建Map集合，标记组名
                for (int i = 0; i < recordRounds.size(); i++) {
                    Map<String, Object> map = new HashMap<>();
                    // The default label is numbered by position i+1, not by the round value; for
                    // rounds 100 to 103 it is replaced by the matching knockout label.
                    map.put("txt", getString(R.string.wellarel_leagueandcup_first_round, "" + (i + 1)));// 第1轮

                    if (recordRounds.get(i) == 100) {
                        map.put("txt", getString(R.string.wellarel_leagueandcup_1_8final));//1/8决赛
                    } else if (recordRounds.get(i) == 101) {
                        map.put("txt", getString(R.string.wellarel_leagueandcup_1_4final));//1/4决赛
                    } else if (recordRounds.get(i) == 102) {
                        map.put("txt", getString(R.string.wellarel_leagueandcup_semifinals));//半决赛
                    } else if (recordRounds.get(i) == 103) {
                        map.put("txt", getString(R.string.wellarel_leagueandcup_finals));//决赛
                    }
                    listGroupName.add(map);

                }

                //根据记录的周次，和已有的数据比较，相等的，放入数组，数组对应不同的组
                for (int i = 1; i <= recordRounds.size(); i++) {
                    //将第i轮相同的对赛信息添加入新的数据集合中
                    List<LeagueCupVsEntity> teamsInfoAll = new ArrayList<>();
                    //遍历所有数据
                    for (int j = 0; j < searchNum; j++) {
                        jsob = (JSONObject) (jsonArrayStart.get(j));
                        //将Json数据转化成为实体类
                        LeagueCupVsEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupVsEntity.class);
                        //获取当前的周次
                        int contestRound = teamEntity.getContestRound();
                        if (recordRounds.get(i - 1) == contestRound) {
                            teamsInfoAll.add(teamEntity);
                        }
                    }
                    // Groups are appended to mapAll, cleared above, in the same order
                    // as the labels in listGroupName.
                    mapAll.add(teamsInfoAll);
                }
                // Refreshes the list after both lists have been rebuilt.
                adapter.notifyDataSetChanged();

            }
        }catch (JSONException e){
            // A JSON error is only printed; nothing is shown to the user.
            e.printStackTrace();
        }

    }

}
