/*
 * Shows training records as a paged list with pull-to-refresh. onActivityCreated prepares the list
 * and adapter, then requests page one; reaching the bottom of the list while it is idle requests
 * the next page, keyed by lastPracticeId. Responses come back through the DataCallBack methods,
 * matched by the request flag, and parsed records are appended to the list given to the adapter.
 * The footer view is attached when a request starts and removed when a parsed page, an empty
 * result or an error arrives, and the scroll handler reads that to avoid overlapping requests.
 * Tapping a row opens the detail screen with that record.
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
import cn.wellarel.microteam.model.hardware.activity.MTPersonMoreDataPracticeDetailsActivity;
import cn.wellarel.microteam.model.hardware.adapter.MoreDataPracticeAdapter;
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
 * 个人更多数据训练记录
 */
public class MTPersonMoreDataPracticeFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    View view;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    private List<CloudPersonGameDataBean> gameCloudPersonDataBeans;
    private MoreDataPracticeAdapter moreDataPracticeAdapter;
    private Context mContext;

    /**
     * Request flag handed to each presenter and checked in the callbacks, so only responses to
     * this request are parsed as training records.
     */
    private static final int getMyHistoryGameHardwareData = 40;

    //已加载的最后一条训练记录的id，用于请求下一页
    private long lastPracticeId;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_data_more, null);
        // Fields bound here are nulled by ButterKnife.unbind in onDestroyView; the callbacks below
        // check lvData for null because a response can arrive after that.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    /**
     * Needs the views bound in onCreateView, and must run before loadData, which clears and fills
     * the list and adapter created here.
     */
    private void initView() {
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // One footer instance is reused for every add and remove, so removeFooterView finds the
        // same view that addFooterView attached.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);

        gameCloudPersonDataBeans = new ArrayList<CloudPersonGameDataBean>();
        // The list passed here is the one later cleared and appended to before each
        // notifyDataSetChanged call.
        moreDataPracticeAdapter = new MoreDataPracticeAdapter(getActivity(), gameCloudPersonDataBeans);
        lvData.setAdapter(moreDataPracticeAdapter);
        lvData.setOnScrollListener(this);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //获取点击的训练记录，并传递到详情界面
                CloudPersonGameDataBean gameCloudPersonDataBean = gameCloudPersonDataBeans.get(position);
                Bundle bundle = new Bundle();
                bundle.putSerializable("CloudPersonGameDataBean", gameCloudPersonDataBean);
                ActivityUtil.jumpActivityForObject(MTPersonMoreDataPracticeDetailsActivity.class, mContext, bundle);
            }
        });
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: views and adapter first, then the load parameters, then the first page
        // with cursor 1, which also resets lastPracticeId to -1.
        initView();
        initLoadParameter();
        loadData(1);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whether or not the request has finished; swList may
        // be null by then if the view was destroyed.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        // Reloads after initLoadParameter, using increaseNum as the cursor.
        initLoadParameter();
        loadData(increaseNum);
    }

    /**
     * 滑动状态改变时
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (!jsonlen) {
                        // The footer stays attached while a request is outstanding, so zero
                        // footers means no load is running and another page may start.
                        if (lvData.getFooterViewsCount() == 0) {
                            // refreshorload 2 marks an append, so loadData keeps the existing
                            // records instead of clearing them.
                            refreshorload = 2;
                            increaseNum++;
                            loadData(increaseNum);
                        }
                    } else {
                        // Once jsonlen is set no more pages are requested; isFirstUp limits the
                        // last-page toast to one showing.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_last_page));
                        }
                    }
                }
                if (view.getFirstVisiblePosition() == 0) {
                }
                break;
        }
    }

    /**
     * 滚动条位置改变时
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // True when the last item, which is the footer while a load runs, is within the visible
        // range.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 获取所有训练记录信息
     *
     * @param cursor 页数位置
     */
    public void loadData(int cursor) {
        // Without a network only a toast is shown and no footer is attached, so a later bottom
        // scroll can try again.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
        } else {
            // refreshorload 1 means a fresh load: old records are dropped before the request so
            // the new first page is not appended to them.
            if (refreshorload == 1) {
                gameCloudPersonDataBeans.clear();
                moreDataPracticeAdapter.notifyDataSetChanged();
            }
            if (lvData.getFooterViewsCount() == 0) {
                // Passing false makes the footer unselectable; its presence is what the scroll
                // handler reads as a load in progress.
                lvData.addFooterView(footView, null, false);
            }

            if(cursor == 1){//表示第一页
                // -1 asks from the start; later pages send the id of the last record parsed from
                // the previous page.
                lastPracticeId = -1;
            }

            // The API template receives, in order, the base address, a path segment, the number 2
            // and lastPracticeId; the cursor goes to the presenter separately, as a string.
            String url = String.format(API.getMyHistoryGameHardwareData(),
                    "http://www.sportsapp.example:80/api",
                    "footballTeams",
                    2,
                    lastPracticeId);

            // A new presenter is made per request; it reports back through this fragment's
            // DataCallBack methods with flag 40.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(getMyHistoryGameHardwareData, this);
            getDataForListPresenter.getDatasForList(url, "" + cursor);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        Error();
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        Error();
    }

    /**
     * Shared failure path: removes the footer so a later scroll can retry, shows the tip view,
     * refreshes the list and shows a network toast.
     */
    private void Error() {
        if (lvData == null) return;
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        tipTraining.setVisibility(View.VISIBLE);
        moreDataPracticeAdapter.notifyDataSetChanged();
        TUtil.showToast(mContext, getResources().getString(R.string.wellarel_data_text_check_network));
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvData == null) return;
        // Code 0000 with no data means the server has nothing more: the tip is shown, the footer
        // removed, and jsonlen stops further page requests. Any other code goes through Error.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case getMyHistoryGameHardwareData:
                    tipTraining.setVisibility(View.VISIBLE);
                    lvData.removeFooterView(footView);
                    jsonlen = true;
                    if (moreDataPracticeAdapter != null)
                        moreDataPracticeAdapter.notifyDataSetChanged();
                    break;
            }
        } else {
            Error();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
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

    /**
     * Parses one page. Every JSON element but the last is a record; the last holds two counters
     * copied to static fields of the application. Example: 11 elements give records at indexes 0
     * to 9, lastPracticeId from index 9 and the counters from index 10; 5 elements give 4 records
     * and mark the last page.
     */
    private void getMyHistoryGameHardwareData(String datas) {
        List<CloudPersonGameDataBean> gameCloudPersonDataBeansTemp = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(datas);
            int searchNum = jsonArray.length();
            //表示没有数据了
            if (searchNum < 11) {
                jsonlen = true;
            }
            CloudPersonGameDataBean gameCloudPersonDataBean;
            JSONObject jsonObject;
            for (int i = 0; i < searchNum; i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                //最后一个对象表示梅西离球的距离和触球的次数
                if (i + 1 == searchNum) {
                    MTMicroteamApplication.messiMoveDistance = jsonObject.getInt("messiMoveDistance");
                    MTMicroteamApplication.messiKickBallCount = jsonObject.getInt("messiKickBallCount");
                } else {
                    gameCloudPersonDataBean = new Gson().fromJson(jsonObject.toString(), CloudPersonGameDataBean.class);
                    gameCloudPersonDataBeansTemp.add(gameCloudPersonDataBean);
                    //如果是最后次训练，记录下id
                    if (i + 2 == searchNum) {
                        lastPracticeId = gameCloudPersonDataBean.getUserHardwarePracticeId();
                    }
                }
            }

            // The tip is shown by default and hidden only when this page added records, so an
            // empty first page leaves the tip visible.
            lvData.removeFooterView(footView);
            tipTraining.setVisibility(View.VISIBLE);
            MyLog.e("+++++++++MTPersonMoreDataPracticeFragment++++数据量++++++++++++=" + gameCloudPersonDataBeansTemp.size());
            if (gameCloudPersonDataBeansTemp.size() > 0) {
                tipTraining.setVisibility(View.GONE);
                gameCloudPersonDataBeans.addAll(gameCloudPersonDataBeansTemp);
                moreDataPracticeAdapter.notifyDataSetChanged();

            }
        } catch (Exception e) {
            // Malformed JSON or a missing key is only printed; if it happens before the footer
            // removal above, the footer stays attached and the bottom-scroll check will not start
            // another page.
            e.printStackTrace();
        }
    }


}
