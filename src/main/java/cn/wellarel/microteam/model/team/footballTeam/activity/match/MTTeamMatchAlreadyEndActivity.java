/*
 * Shows a team's finished matches in a paged list with pull-to-refresh. On setup it builds the
 * list URL from the team name, asks the presenter for page 1 and wires up the adapter. Replies
 * come back through resultDatas, which passes non-empty JSON to parseJsonData; that method keeps
 * only entries with game status 1 and appends them to totalListData. The fields page, isBottom and
 * isRefresh are shared by the load-more listener, the parser and onRefresh, and onRefresh resets
 * them and clears the list. Tapping a row opens the data entry screen for that game, and an event
 * with flag "MATCHDATAENTRYACTIVITY" triggers a refresh.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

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

/*---------------------- 主页面活动比赛的已完赛的日程信息  
 * 
 * 内部比赛的给完赛列出 
 * 
 */
public class MTTeamMatchAlreadyEndActivity extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommonContract.View {

    @Bind(R.id.title_button_back)//标题栏  返回按钮
    LinearLayout mTitleButtonBack;

    @Bind(R.id.title_button_name)//标题栏   标题名字
    TextView mTitleButtonName;

    @Bind(R.id.title_button_share)//标题栏  分享按钮
    LinearLayout mTitleButtonShare;

    @Bind(R.id.title_button_button)//标题栏  点击按钮
    Button mTitleButtonButton;

    @Bind(R.id.recycler)
    RecyclerView mRecycler;

    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.imgv_teamhome_create)
    ImageView mImgvTeamhomeCreate ;

    @Bind(R.id.btn_teamhome_create)
    Button mBtnTeamhomeCreate ;

    @Bind(R.id.rl_match_create)
    RelativeLayout mRlMatchCreate ;
    /**
     * The adapter is built on this same list, so it is cleared and appended in place rather than
     * replaced.
     */
    private List<TeamMatchEntity> totalListData = null;

    private BaseQuickAdapter<TeamMatchEntity> mBaseQuickAdapter;

    /**
     * Built once in initDatas. Every page request reuses it, and only the page argument changes.
     */
    private String url;
    /** 页数 */
    private int page = 1;

    /** 判断是否正在刷新 */
    private boolean isRefresh = false;
    /** 判断是否已加载到底部 */
    private boolean isBottom = false;

    @Override
    public void onDestroy() {
        super.onDestroy();
        /**
         * 解绑
         */
        ButterKnife.unbind(this);
        // Undoes the EventBus.addEvent call made in initEvent.
        if (mEvent != null) {
            mEvent.remove();
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_match_start;
    }

    @Override
    protected void initViews() {
        mTitleButtonName.setText(R.string.wellarel_team_match_end);
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initDatas() {
        totalListData = new ArrayList<>();
        // Fills the three placeholders of the API template with the base address, the
        // "footballTeams" segment and the current team name held by the application.
        url = String.format(API.getTeamAllGameList(), "http://www.matchapp.example:80/app", "footballTeams", MTMicroteamApplication.getInstance().teamName);
        initRecycler();
        initEvent();
    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                // Only this flag reacts; any other flag posted to the bus is ignored.
                if (flag.equals("MATCHDATAENTRYACTIVITY")) {
                    onRefresh();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }
    private void initRecycler() {
        /**
         * 请求赛事列表
         */
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            // The first page is sent as the literal "1", which matches page's starting value. Flag
            // 2 is passed on every call, and the callbacks below never check it. Without a
            // network, no request is made and the empty view plus a toast are shown instead.
            mPresenter.getDataForList(2, url, "1");
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
        mBaseQuickAdapter = new MatchMoreListAdapter(MTTeamMatchAlreadyEndActivity.this, totalListData);
        /*
     RecyclerView的样式：当前activity、当前recyclerView、是否有固定的大小、当前adapter
     */
        RecyclerViewHelper.initRecyclerViewV(MTTeamMatchAlreadyEndActivity.this, mRecycler, true, mBaseQuickAdapter);
        mBaseQuickAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Once a reply has set isBottom, further scrolls switch load-more off instead of
                // requesting. While a refresh is running, nothing is requested.
                if (isBottom) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else if (!isRefresh) {
                    // page is advanced before the request, so showLoading skips the dialog for
                    // this reply because page is no longer 1.
                    page++;
                    mPresenter.getDataForList(2, url, page + "");
                    mBaseQuickAdapter.loadComplete();
                }
            }
        });
        mBaseQuickAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes totalListData, the same list the adapter displays, so the id
                // belongs to the tapped row.
                int teamGameId=totalListData.get(position).getTeamGameId();
               if(!TUtil.isDoubleClick()) {
                   /**
                    * 新启开activity
                    */
                   ActivityUtil.jumpActivityForLong(MTTeamMatchDataEntryActivity.class, mContext, teamGameId);
               }

            }
        });
    }

    /*
	  解析jason数据
	 */
    private void parseJsonData(String result) {
        List<TeamMatchEntity> teamsInfoAll = new ArrayList<>();
        try{
            JSONArray jsonArray = new JSONArray(result);
            int searchNum=jsonArray.length();

            // An empty array only redraws the list. It does not set isBottom, so a later scroll
            // may still ask for the next page.
            if (searchNum == 0) {
if (mBaseQuickAdapter != null) {
    mBaseQuickAdapter.notifyDataSetChanged();
}} else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArray.get(i);
                    TeamMatchEntity teamEntity=new Gson().fromJson(jsob.toString(), TeamMatchEntity.class);
                    int gameStatus= teamEntity.getGameStatus();
                    // Entries with any other game status are dropped, so a page can yield fewer
                    // rows than the server sent.
                    if (gameStatus==1){
                        teamsInfoAll.add(teamEntity);
                    }
                }
                if (teamsInfoAll.size() < 10) {
                    /**
                     * 本页与总数都不足10条时 自动请求下一页
                     */
                    if (totalListData.size() < 10) {
                        if (isBottom) {
                            mBaseQuickAdapter.enableLoadMore(false);
                        } else if (!isRefresh) {
                            mBaseQuickAdapter.enableLoadMore(true);
                            page++;
                            mPresenter.getDataForList(2, url, page + "");
                            mBaseQuickAdapter.loadComplete();
                        }
                    } else {
                        /**
                         * 总数已满10条 允许加载更多
                         */
                        mBaseQuickAdapter.enableLoadMore(true);
                    }
                } else {
                    /**
                     * 加载满10条后继续加载
                     */
                    mBaseQuickAdapter.enableLoadMore(true);
                }
                totalListData.addAll(teamsInfoAll);
                // The choice between the empty view and the content view depends on the
                // accumulated total, not just on this page.
                if (totalListData.size() == 0) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
                } else {
                    mStateLayout.showContentView();
                }
                mBaseQuickAdapter.notifyDataSetChanged();


            }
        } catch (JSONException e) {

            // A malformed reply is only logged; the list and the state view stay as they were.
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        isBottom = false;
        page = 1;
        // The spinner is stopped after 200 ms, whether or not the reload has answered. The null
        // check covers the view having been cleared by unbind in the meantime.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mSwipeRefreshLayout != null) {
                    mSwipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 200);
        // isRefresh was set just above, so this block runs on every call. Clearing and notifying
        // first removes the stale rows while page 1 is fetched again.
        if (isRefresh) {
            totalListData.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2, url, "1");
            isRefresh = false;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // The blocking dialog appears only for the first page; load-more and auto-fetched pages
        // load without it.
        if (page == 1) {
            super.showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        super.dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        // Only the code "0000" reaches list handling. Any other code shows the empty view and the
        // network toast, even if rows are already listed.
        if ("0000".equals(code)) {
            if (TUtil.isNull(datas)) {
                // A payload that TUtil.isNull flags marks the end of the data, so later load-more
                // calls switch it off. The empty view replaces the list only when this reply was
                // for page 1.
                isBottom = true;
                mBaseQuickAdapter.noMoreDataGone();
                if (page == 1)
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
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
        // An error on any page, including a load-more page, swaps in the empty view.
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }
}
