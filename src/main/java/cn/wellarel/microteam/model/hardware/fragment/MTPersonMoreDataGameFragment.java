/*
 * Shows the user's past match records as a paged list loaded over the network, with
 * swipe-to-refresh and load-more on scroll. onActivityCreated builds the list and adapter and
 * requests the first page; loadData builds a request from lastMatchId and hands it to
 * GetDataForListPresenter, which answers through the DataCallBack methods. Parsing treats the
 * response array's last element as summary values stored on MTMicroteamApplication and appends the
 * rest to gameCloudPersonDataBeans, the adapter's backing list. isLoadingPage, jsonlen and
 * refreshorload, shared by these methods, decide whether a scroll fetches another page and whether
 * a load clears the list first.
 */
package cn.wellarel.microteam.model.hardware.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataGameDetailsActivity;
import cn.wellarel.microteam.model.hardware.adapter.MoreDataGameAdapter;
import cn.wellarel.microteam.model.hardware.bean.CloudPersonGameDataBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 个人历史比赛数据列表
 */

public class MTPersonMoreDataGameFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView
        .OnScrollListener, DataCallBack {
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    /**
     * Request flag passed to the presenter and matched in resultDatas and showDataButNull to route
     * the reply.
     */
    private final static int getMyHistoryGameHardwareData = 40;//历史数据

    private Context mContext;
    private MoreDataGameAdapter moreDataGameAdapter;
    /**
     * Backs moreDataGameAdapter, so its indexes are the row positions that the click listener
     * reads.
     */
    private List<CloudPersonGameDataBean> gameCloudPersonDataBeans;
    /**
     * Paging cursor put in the URL: -1 for cursor 1, then the teamGameId of the last record in the
     * latest parsed reply.
     */
    private long lastMatchId;
    /**
     * Set when a request is sent and cleared by every callback, so the scroll listener cannot
     * start a second page meanwhile.
     */
    private boolean isLoadingPage;
    View view;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_more, null);
        mContext = getActivity();
        // Fills the @Bind fields through the generated ViewBinder; they are null before this and
        // again after onDestroyView.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must come first: it creates footView, the backing list and the adapter that
        // loadData uses.
        initView();
        initLoadParameter();
        // Cursor 1 makes loadData reset lastMatchId to -1, so the request carries no earlier match
        // id.
        loadData(1);

    }

    private void initView() {
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        tipTraining.setVisibility(View.VISIBLE);
        // Created once and reused: loadData adds it as the footer and parsed or failed replies
        // remove it.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        gameCloudPersonDataBeans = new ArrayList<>();
        moreDataGameAdapter = new MoreDataGameAdapter(getActivity(), gameCloudPersonDataBeans);
        lvData.setAdapter(moreDataGameAdapter);
        lvData.setOnScrollListener(this);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer is added as non-selectable and no header is added, so click positions
                // index the backing list directly.
                CloudPersonGameDataBean gameCloudPersonDataBean = gameCloudPersonDataBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CloudPersonGameDataBean", gameCloudPersonDataBean);
                ActivityUtil.jumpActivityForObject(MTPersonMoreDataGameDetailsActivity.class, mContext, bundle);
            }
        });
    }


    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is dismissed after 200 ms whatever the request does; the null check covers
        // the views being unbound before the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        // Runs before the load so loadData sees the refreshorload and increaseNum values it
        // leaves; increaseNum is then the cursor.
        initLoadParameter();
        loadData(increaseNum);
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Acts only once scrolling stops with the list's last row visible.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (!jsonlen) {
                        if (!isLoadingPage) {
                            // Mode 2 tells loadData to append rather than clear; the page counter
                            // advances before the request.
                            refreshorload = 2;
                            increaseNum++;
                            loadData(increaseNum);
                        }
                    } else {
                        // isFirstUp limits the last-page toast to one showing.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example first visible 5 with 6 rows on screen and 11 in total means the end is
        // visible, so the footer is shown.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 网络调用请求数据
     */
    public void loadData(int cursor) {
        // Without a network it only toasts and returns before isLoadingPage is set, so a later
        // scroll can retry.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
            return;
        }
        // Mode 1 replaces the list: old rows are dropped and the adapter refreshed before the
        // request goes out.
        if (refreshorload == 1) {
            gameCloudPersonDataBeans.clear();
            moreDataGameAdapter.notifyDataSetChanged();
        }
        /*加载数据*/
        if (lvData.getFooterViewsCount() == 0) {
            // The footer-count check keeps repeated loads from adding footView twice; false makes
            // it non-selectable.
            lvData.addFooterView(footView, null, false);
        }
        if (cursor == 1) {
            lastMatchId = -1;
        }
        // Placeholders are filled in order: base address, path segment, a fixed 1 and lastMatchId.
        String url = String.format(API.getMyHistoryGameHardwareData(), "http://app.example:80/service", "footballTeams", (Integer)
                1, lastMatchId);
        isLoadingPage = true;
        // A new presenter per request; it calls back into this fragment with the flag, and the
        // cursor travels as a string.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(getMyHistoryGameHardwareData, this);
        getDataForListPresenter.getDatasForList(url, "" + cursor);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; Error() and showDataButNull check lvData for null before using
        // it.
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // Both failure callbacks clear the loading flag so scrolling can request again, then share
        // Error().
        isLoadingPage = false;
        Error();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        isLoadingPage = false;
        Error();
    }

    private void Error() {
        // Replies arriving after onDestroyView find lvData null and are dropped.
        if (lvData == null) return;
        if (lvData.getFooterViewsCount() != 0)
            lvData.removeFooterView(footView);
        tipTraining.setVisibility(View.VISIBLE);
        moreDataGameAdapter.notifyDataSetChanged();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        isLoadingPage = false;
        if (lvData == null) return;
        // Code "0000" with no data ends paging: jsonlen becomes true so scroll loads stop, and the
        // tip is shown; any other code goes to Error().
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case getMyHistoryGameHardwareData:
                    tipTraining.setVisibility(View.VISIBLE);
                    lvData.removeFooterView(footView);
                    jsonlen = true;
                    if (moreDataGameAdapter != null) {
                        moreDataGameAdapter.notifyDataSetChanged();
                    }
                    break;
            }
        } else {
            Error();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        isLoadingPage = false;
        // Only code "0000" reaches parsing; other codes go to Error(), and an unknown flag with
        // "0000" is ignored.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case getMyHistoryGameHardwareData:
                    getMyHistoryGameHardwareData(datas);
                    break;
            }
        } else {
            Error();
        }
    }

    private void getMyHistoryGameHardwareData(String res) {
        List<CloudPersonGameDataBean> gameCloudPersonDataBeansTemp = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Example: 11 elements (10 records plus the summary) keep paging open; 10 or fewer set
            // jsonlen, so reaching the end only shows the last-page toast.
            if (!(searchNum >= 11)) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // 最后一项是汇总数据，不是比赛记录
                if (i + 1 == searchNum) {
                    // getInt throws if either key is missing or not numeric, ending in the catch
                    // before rows are added, though lastMatchId has already moved by then.
                    MTMicroteamApplication.messiMoveDistance = jsonObject.getInt("messiMoveDistance");
                    MTMicroteamApplication.messiKickBallCount = jsonObject.getInt("messiKickBallCount");
                    continue;
                }
                CloudPersonGameDataBean gameCloudPersonDataBean = new Gson().fromJson(jsonObject.toString(),
                        CloudPersonGameDataBean.class);
                gameCloudPersonDataBeansTemp.add(gameCloudPersonDataBean);
                // Index searchNum - 2 is the last record before the summary, so its teamGameId
                // becomes the next cursor; with only the summary element the cursor stays
                // unchanged.
                if (i + 2 == searchNum) {
                    lastMatchId = gameCloudPersonDataBean.getTeamGameId();
                }
            }
            // Removed on each parsed reply and re-added by loadData on the next request; the tip
            // stays visible unless at least one record arrived.
            lvData.removeFooterView(footView);
            tipTraining.setVisibility(View.VISIBLE);
            MyLog.e("+++++++++MTPersonMoreDataGameFragment++++数据量++++++++++++=" + gameCloudPersonDataBeansTemp.size());
            if (gameCloudPersonDataBeansTemp.size() > 0) {
                tipTraining.setVisibility(View.GONE);
                gameCloudPersonDataBeans.addAll(gameCloudPersonDataBeansTemp);
                moreDataGameAdapter.notifyDataSetChanged();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
