/*
 * Runs a paged, pull-to-refresh list screen whose title, adapter, page request and JSON-to-item
 * conversion come from subclasses. initViews wires the back button, title and refresh colours.
 * initDatas creates mToalListData, runs initData, requests page 1 and installs the load-more and
 * event-bus handlers. Results arrive through the CommonContract.View callbacks, which parse and
 * append non-empty payloads for any request flag except 1. mPage, isRefresh and isBottom are
 * shared by refresh, load-more and the result handlers to choose the next page and decide when
 * paging stops.
 */
package cn.wellarel.microteam.model.team.mvp;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.helper.RecyclerViewHelper;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRequestDataListener;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 基类
 */
public abstract class AbsListActivity<T> extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommonContract.View {

    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;



    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.state_layout)
    public StateLayout mStateLayout;

    public String mUrl;

    /**
     * 1-based page of the latest request; load-more increments it and refresh resets it. Only page
     * 1 shows the progress dialog and the no-match view.
     */
    private int mPage = 1;
    private boolean isRefresh = false;
    /**
     * Set once a response shows there are no more pages; load-more then disables itself instead of
     * requesting, until onRefresh clears the flag.
     */
    private boolean isBottom = false;

    /**
     * Items from all loaded pages; null until initDatas runs.
     */
    public List<T> mToalListData = null;



    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_abslist;
    }

    protected void setStatusBar() {

    }

    @Override
    protected void initViews() {
        getIntentData();

        setStatusBar();
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleButtonName.setText(titleText());
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    private void getIntentData() {
        getIntent().getExtras();
    }

    @Override
    protected void initDatas() {

        mToalListData = new ArrayList<>();

        initData();

        initRecycler();

        initEvent();

    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                onEventAction(object, flag);
            }
        };
        EventBus.addEvent(mEvent);
    }

    private void initRecycler() {

        // Offline, only the empty view and a toast appear. The adapter and load-more listener are
        // still installed, so a later refresh can fill the list.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            loadData(1);
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
        RecyclerViewHelper.initRecyclerViewV(this, mRecycler, true, getAdapter());
        getAdapter().setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 returned 10 items, so a scroll to the end raises mPage to 2 and
                // calls loadData(2). A refresh in progress skips the request.
                if (isBottom) {
                    // “没有更多了”
                    getAdapter().enableLoadMore(false);
                } else {
                    if (!isRefresh) {
                        mPage = mPage + 1;
                        loadData(mPage);
                        getAdapter().loadComplete();
                    }
                }
            }
        });

    }

    protected abstract void onEventAction(Object object, java.lang.String flag);

    protected abstract void initData();

    protected abstract BaseQuickAdapter getAdapter();

    protected abstract void loadData(int page);

    protected abstract String titleText();

    /**
     * Clears the items and the adapter at once, since isRefresh was just set, then after 200 ms
     * stops the spinner and reloads page 1.
     */
    @Override
    public void onRefresh() {
        isRefresh = true;
        isBottom = false;
        mPage = 1;
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
                loadData(1);
            }
        }, 200);
        if (isRefresh) {
            mToalListData.clear();
            getAdapter().notifyDataSetChanged();
            isRefresh = false;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Later pages load without a dialog, though hideLoading always dismisses it.
        if (mPage == 1) {
            showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        if (!TUtil.isNull(datas)) {
            switch (requestFlag) {
                case 1: {


                }
                break;

                default: {
                    mStateLayout.showContentView();
                    parseJsonData(datas);
                }
                break;
            }
        } else {
            switch (requestFlag) {
                case 1: {
                }
                break;
                default: {
                    isBottom = true;
                    if (mPage == 1) {
                        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
                    }
                }
                break;
            }
        }

    }

    /**
     * Every failure, whatever its flag or text, shows the no-data view and the network toast.
     */
    @Override
    public void showError(int requestFlag, String string, String datas) {
        mStateLayout.showEmptyView(getString(R.string.wellarel_team_nodata));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }

    /**
     * Example: on page 2, a 7-item array sets isBottom, disables load-more and appends the 7
     * items. On page 1, 7 items disable load-more without setting isBottom, and 10 or more keep it
     * on. An empty array ends paging. Malformed JSON is only logged.
     */
    private void parseJsonData(String datas) {

        try {
            JSONArray jsonArray = new JSONArray(datas);
            int searchNum = jsonArray.length();// 每次请求返回数据久
            if (searchNum == 0) {
                // 没更多了..
                isBottom = true;
                if (mPage == 1) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
                }
                if (getAdapter() != null) {
                    getAdapter().enableLoadMore(false);
                    getAdapter().notifyDataSetChanged();
                }
            } else {
                List<T> data = transferData(searchNum, datas);
                if (mPage != 1 && data.size() < 10) {
                    isBottom = true;
                }
                if (data.size() < 10) {
                    getAdapter().enableLoadMore(false);
                } else {
                    getAdapter().enableLoadMore(true);
                }
                mToalListData.addAll(data);
                getAdapter().notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * Receives the array length and the raw payload. The size of the returned list, not searchNum,
     * decides paging.
     */
    protected abstract List<T> transferData(int searchNum, String datas);

}
