/*
 * Shows a paged list of team news for the current user's team type and a chosen region, with
 * pull-to-refresh and loading more when the list is scrolled to its end. When the view is created,
 * it builds the RecyclerView and an adapter that share msgall, requests page 1, and registers an
 * EventBus listener that adjusts praise and comment counts in place. Pages are requested through
 * GetDataForListPresenter, and replies return through the DataCallBack methods: resultDatas
 * appends entries, showDataButNull marks the end of paging, and the showError overloads show the
 * tip layout. The paging fields refreshorload, increaseNum and jsonlen are shared by the scroll
 * listener, loadListData and these callbacks.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.bean.BeanCityCode;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.sportevent.newteams.activity.MTNewsTeamDetailActivity;
import cn.wellarel.microteam.model.find.sportevent.newteams.adapter.NewsTeamsAdapter;
import cn.wellarel.microteam.model.find.sportevent.newteams.bean.NewsTeamsEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogFragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTNewsTeamsFragment extends MTProgressDialogFragment implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {
    private static final String TAG = "MTLeagueInfoFragment==";
    @Bind(R.id.league_info_tip_layout)
    FrameLayout leagueInfoTipLayout;
    @Bind(R.id.league_info_recyclerview)
    RecyclerView leagueInfoRecyclerview;
    @Bind(R.id.league_info_srlayout)
    SwipeRefreshLayout leagueInfoSrlayout;
    private NewsTeamsAdapter adapter;
    /**
     * This same list instance is handed to the adapter, so every add or clear here must be
     * followed by an adapter notify call.
     */
    private List<NewsTeamsEntity> msgall = new ArrayList<>();
    private Event mEvent;
    /**
     * The county, province and city codes are filled by setCityCode and put into the request URL,
     * and they are empty until then.
     */
    private String countyCode = "";
    private String countryCode = "1000000";
    private String showCityCode = "";
    private String showProvinceCode = "";

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_league_info, null);
        // This must run before setRecyclerView, because that method uses the three bound fields.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The adapter must exist before initData, because loadListData notifies it through the
        // RecyclerView and resultDatas notifies it directly.
        setRecyclerView();
        initData();
        initEvent();
    }

    /**
     * The event object must be an Integer index into msgall; the matching entry's count is changed
     * by one and only that row is rebound.
     */
    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("teamlikeRefreshUp")) {
                    int position = (int) object;
                    NewsTeamsEntity newsTeamsEntity = msgall.get(position);
                    newsTeamsEntity.setPraiseCount(newsTeamsEntity.getPraiseCount() + 1);
                    adapter.notifyItemChanged(position);
                } else if (flag.equals("teamlikeRefreshDown")) {
                    int position = (int) object;
                    NewsTeamsEntity newsTeamsEntity = msgall.get(position);
                    newsTeamsEntity.setPraiseCount(newsTeamsEntity.getPraiseCount() - 1);
                    adapter.notifyItemChanged(position);
                } else if (flag.equals("teamcommentRefresh")) {
                    int position = (int) object;
                    NewsTeamsEntity newsTeamsEntity = msgall.get(position);
                    newsTeamsEntity.setCommentCount(newsTeamsEntity.getCommentCount() + 1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + newsTeamsEntity.getCommentCount());
                }
            }
        };
        // The listener stays registered until onDestroyView removes it, so events that arrive
        // after that no longer touch the adapter.
        EventBus.addEvent(mEvent);
    }

    private void initData() {
        // Without a network, only a toast is shown, and no page is requested.
        if (NetWorkHelper.isNetworkAvailable(getActivity())) {
            initLoadParameter();
            loadListData("1");
        } else {
            TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
        }
    }

    private void setRecyclerView() {
        leagueInfoSrlayout.setOnRefreshListener(this);
        leagueInfoSrlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //线性布局管理器 LinearLayoutManager
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //绑定布局管理器
        leagueInfoRecyclerview.setLayoutManager(linearLayoutManager);
        // The adapter receives msgall itself, so loaded entries appear once it is notified.
        adapter = new NewsTeamsAdapter(getActivity(), msgall, leagueInfoRecyclerview);
        //绑定适配器
        leagueInfoRecyclerview.setAdapter(adapter);
        //设置分割线
        leagueInfoRecyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getActivity())
                .marginResId(R.dimen.distance10dp, R.dimen.distance10dp).color(getResources().getColor(R.color.textcolorD9))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider().build());
        //点击事件
        adapter.setOnItemClickListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // The detail screen receives the news id as "attribute" and the list position as
                // "attribute01".
                NewsTeamsEntity newsTeamsEntity = msgall.get(position);
                Intent intent = new Intent(getActivity(), MTNewsTeamDetailActivity.class);
                intent.putExtra("attribute", newsTeamsEntity.getTeamsNewsId());
                intent.putExtra("attribute01", position);
                getActivity().startActivity(intent);
            }
        });
        //滑动监听
        leagueInfoRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                int _lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // 当不滚动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // 判断是否滚动到底部
                    if (_lastVisibleItem + 1 == adapter.getItemCount()) {
                        //加载更多功能的代码
                        if (!jsonlen) {// 判断是否还有数据，有数据做判断，防止数据结尾的时候出现用户快速滑动到底部要不要继续加载
                            if (!NetWorkHelper.isNetworkAvailable(getActivity())) {
                                TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
                            } else {
                                // refreshorload 2 tells loadListData not to clear the list, and
                                // increaseNum is raised before the request so the next page number
                                // is asked for.
                                refreshorload = 2;
                                increaseNum += 1;
                                loadListData(increaseNum + "");
                            }

                        } else {// 已经加载完成了，所有的数据展示完了
                            if (isFirstUp) {
                                isFirstUp = false;
                            }
                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (dy > 0) {
                    // 大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    // 小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }
        });

    }

    @Override
    public void onRefresh() {
        // The swipe spinner is hidden 200 ms after the pull whatever the request does, and the
        // progress dialog shown below reflects the real load until hideLoading dismisses it.
        Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (leagueInfoSrlayout != null) {
                    leagueInfoSrlayout.setRefreshing(false);
                }
            }
        };
        handler.postDelayed(runnable, 200);
        if (!NetWorkHelper.isNetworkAvailable(getActivity())) {
            TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
        }
        // The tip is hidden before reloading, and the error and empty-result callbacks show it
        // again.
        leagueInfoTipLayout.setVisibility(View.GONE);
        // Load parameters are reset before every page-1 request, both here and in initData.
        initLoadParameter();
        showLoadingProgressDialog();//显示加载中状态
        loadListData("1");
    }


    /**
     * 下载数据
     */
    private void loadListData(String pageNum) {
        // For a refresh, the list is emptied and the adapter told at once, before the request, so
        // the adapter never binds positions from the old list.
        if (refreshorload == 1) {
            msgall.clear();
            leagueInfoRecyclerview.getAdapter().notifyDataSetChanged();
        }
        // The URL template is filled with the base address, the current user's team type and the
        // province, city and county codes in that order.
        String urlString = String.format(API.getTeamsContestNewsList(),
                "http://www.sportsapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), showProvinceCode, showCityCode, countyCode);
        // Request flag 2 is passed through, and the presenter reports back to this fragment's
        // DataCallBack methods.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(urlString, pageNum);
    }

    //外界传参
    public void setCityCode(BeanCityCode objects) {
        // All four codes are replaced and then a page-1 refresh runs; onRefresh uses
        // leagueInfoTipLayout without a null check, so this needs the view to exist.
        this.countryCode = objects.getCountryCode();
        this.showProvinceCode = objects.getShowProvinceCode();
        this.showCityCode = objects.getShowCityCode();
        this.countyCode = objects.getCountyCode();
        onRefresh();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        if (mEvent != null) {
            // Unregisters the EventBus listener added in initEvent.
            mEvent.remove();
        }
    }

    @Override
    public void showLoading(int requestFlag) {

    }

    @Override
    public void hideLoading(int requestFlag) {
        // Closes the progress dialog that onRefresh opened.
        dismissProgressDialog();

    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Unlike the IOException overload, this one leaves increaseNum unchanged.
        if (leagueInfoTipLayout != null) {
            leagueInfoTipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        // A failed load-more puts the page counter back, so the next scroll to the end asks for
        // the same page; for example, a failure on page 3 sets it to 2, and the retry requests 3
        // again.
        if (refreshorload == 2) increaseNum--;
        if (leagueInfoTipLayout != null) {
            leagueInfoTipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // The tip is shown only when the very first page is empty; an empty later page just ends
        // paging.
        if (increaseNum == 1 && leagueInfoTipLayout != null) {
            leagueInfoTipLayout.setVisibility(View.VISIBLE);
        }
        // Marks the end of paging, so the scroll listener stops requesting pages.
        jsonlen = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Results that arrive after the fragment has left its activity or lost its view are dropped.
        if (getActivity() != null && leagueInfoTipLayout != null) {
            leagueInfoTipLayout.setVisibility(View.GONE);
            try {
                JSONArray jsonArray = new JSONArray(datas);
                // Pages hold up to 10 entries, so a reply with 7 means there are no more pages,
                // and no load-more follows.
                if (jsonArray.length() < 10) {
                    jsonlen = true;
                }
                for (int i = 1; i < jsonArray.length(); i++) {
                    JSONObject jo = jsonArray.getJSONObject(i);
                    // Each object is turned back into text and parsed by Gson into an entity, then
                    // appended so that a new page extends the list.
                    NewsTeamsEntity msg = new Gson().fromJson(jo.toString(), NewsTeamsEntity.class);
                    msgall.add(msg);
                }

                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                e.printStackTrace();
                dismissProgressDialog();
            }
        }
    }
}
