/*
 * Shows a vertically scrolling list of matches with pull-to-refresh. onCreate binds the views,
 * wires the back button and refresh listener, creates the empty lists, and then builds the
 * RecyclerView around TeamAgendaMatchAdapter over datas. A pull calls onRefresh, which resets the
 * paging state and calls loadListData. That method's network callback reads "code" from the first
 * object of the result array, and on "0000" with non-empty data it parses each element into a
 * TeamBaseEntity appended to totalListData. The empty-tip frame tipNo is shown for empty, failed
 * or non-success responses and hidden when data arrives.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.TeamAgendaMatchAdapter;
import cn.wellarel.microteam.model.team.bean.TeamBaseEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForList;
import cn.wellarel.microteam.utils.net.ResponseCallback;
import cn.wellarel.microteam.view.verticalrecyclerview.SpaceItemDecoration;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联赛比杯赛赛程列表表展示
 */
public class MTCupMatchListActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.match_list_recycler)
    RecyclerView matchListRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.tip_no)
    FrameLayout tipNo;

    /**
     * Prefix used in every MyLog message from this screen.
     */
    private String TAG = "MTCupMatchListActivity";
    private Context mContext;
    /**
     * Same list instance handed to the adapter in initRecycler, so it must exist before that call.
     */
    private List<TeamMatchEntity> datas;
    private TeamAgendaMatchAdapter adapter;
    private View footView;
    /**
     * 刷新还是加载：refreshorload=1表示刷新
     */

    private int refreshorload = 1;
    /**
     * Paging counter; initConditions resets it to 1.
     */
    private int increaseNum = 1;

    /**
     * Accumulates parsed entities; cleared whenever refreshorload is 1, so a refresh replaces
     * rather than appends.
     */
    private List<TeamBaseEntity> totalListData = null;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupmatchlist);
        // Must run before initViews, because the bound fields are null until ButterKnife fills
        // them.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initData has to come before initRecycler, since the adapter is built with the datas
        // reference.
        initData();
        initRecycler();
    }

    private void initViews() {
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_match_list);
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MTCupMatchListActivity.this.finish();
            }
        });
        swipeRefreshLayout.setOnRefreshListener(this);
        // The refresh spinner cycles through these four colours.
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    private void initData() {
        datas = new ArrayList<>();
        totalListData = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        matchListRecycler.setLayoutManager(llm);
        adapter = new TeamAgendaMatchAdapter(this, datas);
        matchListRecycler.setHasFixedSize(true);
        int spacingInPixels = getResources().getDimensionPixelSize(R.dimen.space);
        matchListRecycler.addItemDecoration(new SpaceItemDecoration(spacingInPixels));
        // Inflated with a null parent; the callbacks and the delayed task below only toggle its
        // visibility.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // postDelayed only queues the task, so setAdapter below has run by the time it fires 2000
        // ms later and getAdapter returns the adapter.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                footView.setVisibility(View.GONE);
                newData();
                matchListRecycler.getAdapter().notifyDataSetChanged();
            }
        }, 2000);

        matchListRecycler.setAdapter(adapter);
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int postion) {
            }
        });

    }

    /**
     * index is passed to the loader and handed back to onSuccess. In refresh mode the list is
     * cleared before the request goes out.
     */
    private void loadListData(String index) {
        if (refreshorload == 1) {
            totalListData.clear();
        }


        // Fills the API.getTeamJoin template with a base address, an empty string and the current
        // user's id; a current user must be set here.
        String url = String.format(API.getTeamJoin(), "http://www.server.example:80/app", "", MTMicroteamApplication.getCurrentUser().getUserid());
        GetDataManagerForList.getInstance().loadNextData(url, index, new ResponseCallback() {

            @Override
            public void onSuccess(BaseResponseData baseResponseData, String index) {
                // The footer is hidden on every success callback, whatever the payload holds.
                footView.setVisibility(View.GONE);

                final String res_code;
                res_code = baseResponseData.getResult();
                // A null or empty result string shows the empty tip without any parsing.
                if (TUtil.isNull(res_code)) {
                    tipNo.setVisibility(View.VISIBLE);

                } else {
                    JSONArray jsonarr = null;
                    String code = "";
                    try {
                        // The result must be a JSON array whose first object has "code"; an empty
                        // array or a missing key throws JSONException, which is caught below.
                        jsonarr = new JSONArray(baseResponseData.getResult());
                        JSONObject jsonobj = jsonarr.getJSONObject(0);
                        code = jsonobj.getString("code");
                        MyLog.i(TAG + "服务器返回getResult===" + baseResponseData.getResult());
                        MyLog.i(TAG + "服务器返回getData===" + baseResponseData.getData());
                        // Example: result [{"code":"0000"}] with data holding two objects leads to
                        // two parsed entities.
                        if ("0000".equals(code)) {  //"0000":操作成功
                            if (refreshorload == 1) {
                                totalListData.clear();
                            }

                            String resData = null;
                            resData = baseResponseData.getData();
                            // Even on success, null or empty data counts as nothing to show.
                            if (TUtil.isNull(resData)) {
                                tipNo.setVisibility(View.VISIBLE);
                            } else {
                                tipNo.setVisibility(View.GONE);
                                parseJsonData(resData);
                            }
                        } else {
                            tipNo.setVisibility(View.VISIBLE);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        tipNo.setVisibility(View.VISIBLE);
                    }
                }


            }

            @Override
            public void onError(String msg) {
                // A network failure hides the footer and shows the empty tip.
                MyLog.i(TAG + "MTTeamJoinedFragmentvolleyError===" + msg);
                footView.setVisibility(View.GONE);
                tipNo.setVisibility(View.VISIBLE);
            }
        });


    }


    /**
     * 解析加载的json数据
     *
     * @param result json数组字符串
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        // Entities go into a temporary list first and are added in one step after the loop, so a
        // JSONException partway through leaves totalListData unchanged.
        List<TeamBaseEntity> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonObjects = new JSONArray(result);
            int searchNum = jsonObjects.length();
            // An empty array only refreshes the adapter; tipNo stays as the caller set it.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonObjects.get(i);
                    // Gson maps each object's fields onto a TeamBaseEntity by name.
                    TeamBaseEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamBaseEntity.class);
                    teamEntity.getTeamsid();
                    teamsInfoAll.add(teamEntity);
                }

                totalListData.addAll(teamsInfoAll);
                adapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public void newData() {
    }

    private void addData() {
    }


    /**
     * Puts the screen back into refresh mode at the first page.
     */
    private void initConditions() {
        refreshorload = 1;
        increaseNum = 1;
    }

    @Override
    public void onRefresh() {
        initConditions();
        // The spinner is turned off by a fixed 2000 ms timer, independent of when or how the
        // request ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 2000);

        // Hides the tip before loading so that only the new response decides whether it appears.
        tipNo.setVisibility(View.GONE);
        // "1" requests the first page, matching refreshorload being 1.
        loadListData("1");


    }


}
