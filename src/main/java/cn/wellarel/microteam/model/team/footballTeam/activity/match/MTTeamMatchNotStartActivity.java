/*
 * Shows a team's matches whose game status is 2 or 3 in a paged list with pull-to-refresh.
 * initDatas builds the list URL from the application's team name; initRecycler then asks the
 * presenter for page 1, and initEvent registers a bus listener for outside refresh requests. Every
 * response comes back through resultDatas, which hands non-empty data to parseJsonData to filter
 * it and append it to totalListData, the list the adapter shows. The fields page, isBottom and
 * isRefresh are shared by the load-more callback, onRefresh, the bus event and the parser to pick
 * the next page and decide when to stop.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.adapter.MatchMoreListAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchEntity;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.helper.RecyclerViewHelper;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRecyclerViewItemClickListener;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRequestDataListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 未结束的比赛列表
 */

public class MTTeamMatchNotStartActivity extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommonContract.View {
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout mTitleButtonShare;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.rl_match_create)
    RelativeLayout rl_match_create;
    @Bind(R.id.btn_teamhome_create)
    Button btn_teamhome_create;
    /**
     * Backing list handed to the adapter; it is only cleared in place and never reassigned after
     * initDatas, so the adapter keeps seeing the same list.
     */
    private List<TeamMatchEntity> totalListData;
    private BaseQuickAdapter<TeamMatchEntity> mBaseQuickAdapter;
    /**
     * Last page number requested: reset to 1 on refresh and incremented before each further
     * request, so with pages 1 and 2 loaded the next request asks for "3".
     */
    private int page = 1;
    /**
     * True only while onRefresh runs; while it is true, the load-more and automatic next-page
     * paths skip their requests.
     */
    private boolean isRefresh = false;
    /**
     * Set when a successful response carries no data, marking the last page; load-more then
     * switches itself off until a refresh resets the flag.
     */
    private boolean isBottom = false;
    /**
     * Built once in initDatas; every request reuses it, with only the page string changing.
     */
    private String url;

    /**
     * Unbinding nulls the view fields, and removing mEvent stops bus refresh events from reaching
     * this finished activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        ButterKnife.unbind(this);
        EventBus.removeEvent(mEvent);
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }
    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_start;
    }

    @Override
    protected void initViews() {
        mTitleButtonName.setText(R.string.wellarel_team_match_notend);
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }
    @Override
    protected void initDatas() {
        totalListData = new ArrayList<>();
        // The format string from API is filled with a base address, the fixed segment
        // "footballTeams" and the current team name from the application singleton; the page is
        // passed separately on each request.
        url =String.format(API.getTeamAllGameList(), "http://www.teamapp.example:80/app", "footballTeams",MTMicroteamApplication.getInstance().teamName);
        // initRecycler needs url and totalListData set above, since it sends the first request and
        // builds the adapter over that list.
        initRecycler();
        initEvent();
    }
    /***
     * 初始化事件
     */
    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                // Only this flag triggers work; it reloads from page 1 like onRefresh, but without
                // touching isRefresh or the swipe spinner.
                if (flag.equals("MTTeamMatchNotStartActivityOnRefresh")) {
                    //刷新比赛列表
                    if (NetWorkHelper.isNetworkAvailable(mContext)) {
                        isBottom = false;
                        page = 1;
                        // Clearing before the request keeps the page 1 results from being appended
                        // after stale entries.
                        totalListData.clear();
                        mBaseQuickAdapter.notifyDataSetChanged();
                        mPresenter.getDataForList(2, url,"1");
                    } else {
                        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
                        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
                    }

                }
            }
        };
        EventBus.addEvent(mEvent);
    }
    private void initRecycler() {
        // Without a network, page 1 is not requested; the empty view and a toast are shown
        // instead.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            mPresenter.getDataForList(2, url,"1");
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
        mBaseQuickAdapter = new MatchMoreListAdapter(this, totalListData);
        RecyclerViewHelper.initRecyclerViewV(this, mRecycler, true, mBaseQuickAdapter);
        mBaseQuickAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // isBottom means a response already came back without data, so load-more is turned
                // off instead of asking for another page.
                if (isBottom) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    if (!isRefresh) {
                        // page is advanced before the request, so it asks for the page after the
                        // last one loaded, e.g. going from 1 to "2".
                        page++;
                        mPresenter.getDataForList(2, url,String.valueOf(page));
                        mBaseQuickAdapter.loadComplete();
                    }
                }
            }
        });
        mBaseQuickAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The id is read from totalListData at the clicked position and passed to
                // MTTeamMatchBeforeSignVacateActivity, unless TUtil.isDoubleClick reports a repeat
                // click.
                int teamGameId = totalListData.get(position).getTeamGameId();
                if (!TUtil.isDoubleClick()){
                    ActivityUtil.jumpActivityForLong(MTTeamMatchBeforeSignVacateActivity.class, mContext,teamGameId);
                }
            }
        });
    }


    /**
     * 解析比赛数据，只保留状态为2或3的比赛
     */
    private void parseJsonData(String result) {
        // Parses result as a JSON array and maps each object with Gson to TeamMatchEntity. Only
        // entities with status 2 or 3 are kept before being appended to totalListData; a malformed
        // array is logged and nothing changes.
        List<TeamMatchEntity>  teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            // An empty array only refreshes the adapter; isBottom and the layout visibility are
            // left as they were.
            if (searchNum == 0) {
                if (mBaseQuickAdapter != null) {
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArray.get(i);
                    TeamMatchEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamMatchEntity.class);
                    int gameStatus = teamEntity.getGameStatus();
                    if(gameStatus==3||gameStatus==2){
                        teamsInfoAll.add(teamEntity);
                    }
                }
                // totalListData is checked before the addAll below, so it counts only earlier
                // pages. Example: page 1 returns 10 matches and 4 have status 2 or 3; the list is
                // still empty, so page 2 is requested at once. If 10 or more are kept, load-more
                // is simply enabled.
                if (teamsInfoAll.size() < 10) {
                    //本页有效数据不足10条且列表未满一页时，自动请求下一页
                    if (totalListData.size() < 10) {
                        if (isBottom) {
                            mBaseQuickAdapter.enableLoadMore(false);
                        } else {
                            if (!isRefresh) {
                                mBaseQuickAdapter.enableLoadMore(true);
                                page++;
                                mPresenter.getDataForList(2, url,String.valueOf(page));
                                mBaseQuickAdapter.loadComplete();
                            }
                        }
                    } else {
                        mBaseQuickAdapter.enableLoadMore(true);
                    }
                } else {
                    mBaseQuickAdapter.enableLoadMore(true);
                }
                // The filtered entries are appended whether or not another page was just
                // requested, so the next response adds to them.
                totalListData.addAll(teamsInfoAll);
                mStateLayout.showContentView();
                // With nothing kept on any page so far, the list and state layout are hidden and
                // rl_match_create is shown in their place.
                if(totalListData.size()==0){
                    mStateLayout.setVisibility(View.GONE);
                    rl_match_create.setVisibility(View.VISIBLE);
                    mRecycler.setVisibility(View.GONE);
                }else {
                    mStateLayout.setVisibility(View.VISIBLE);
                    rl_match_create.setVisibility(View.GONE);
                    mRecycler.setVisibility(View.VISIBLE);
                }
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    @OnClick({R.id.btn_teamhome_create})
    public void onclick(View view){
        // Only btn_teamhome_create reaches here, through both the @OnClick annotation and the
        // binder's listener; it opens MTTeamPublicMatchActivity with an empty string extra.
        switch (view.getId()){
            case R.id.btn_teamhome_create:
                ActivityUtil.jumpActivityForObject(MTTeamPublicMatchActivity.class, mContext,"");
                break;
        }
    }
    @Override
    public void onRefresh() {
        // isRefresh is raised for the length of this call and lowered at its end, after page 1 has
        // been requested.
        isRefresh = true;
        isBottom = false;
        page = 1;
        //延迟收起刷新动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 200L);

        if (isRefresh) {
            totalListData.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2, url,"1");
            isRefresh = false;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the first page shows the blocking progress dialog; later pages load without it.
        if (page == 1) {
            showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Called for every request, including later pages where showLoading showed no dialog.
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        // Only the code "0000" counts as success; any other code is treated like a network
        // failure, with the empty view and a toast.
        if ("0000".equals(code)) {
            // Empty data marks the end of the list. isBottom stops further load-more requests, and
            // the empty view appears only on page 1, so pages already loaded stay listed.
            if (TUtil.isNull(datas)) {
                isBottom = true;
                mBaseQuickAdapter.noMoreDataGone();
                if (page == 1) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
                }
            } else {
                parseJsonData(datas);
            }
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
    }
    @Override
    public void showError(int requestFlag, String message, String datas) {
        // Whatever page failed, the state layout switches to its empty view and the network hint
        // is shown.
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }
}
