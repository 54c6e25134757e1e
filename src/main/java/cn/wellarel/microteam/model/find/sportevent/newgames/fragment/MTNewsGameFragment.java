/*
 * Shows a paged list of NewsGamesEntity items in a RecyclerView with pull-to-refresh, filtered by
 * the user's team type and by province, city and county codes. loadListData builds the request URL
 * and hands it with a page number to GetDataForListPresenter, which answers through the
 * DataCallBack methods: resultDatas parses a JSON array and appends to msgall, while
 * showDataButNull and the error methods show the tip layout or step the page back. msgall is the
 * same list the adapter reads, so each change is followed by a notify call. Scrolling to the last
 * row loads the next page, and pulling down or setCityCode reloads page 1.
 */
package cn.wellarel.microteam.model.find.sportevent.newgames.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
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
import cn.wellarel.microteam.model.find.sportevent.newgames.activity.MTNewsGameDetailActivity;
import cn.wellarel.microteam.model.find.sportevent.newgames.adapter.NewsGamesAdapter;
import cn.wellarel.microteam.model.find.sportevent.newgames.bean.NewsGamesEntity;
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

public class MTNewsGameFragment extends MTProgressDialogFragment implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {

    private static final String TAG = "MTNewsTeamFragment==";

    /**
     * Filled by the ButterKnife binder in onCreateView and set back to null in onDestroyView,
     * which is why later callbacks check these for null.
     */
    @Bind(R.id.news_team_recyclerview)
    RecyclerView newsTeamRecyclerview;
    @Bind(R.id.news_team_srlayout)
    SwipeRefreshLayout newsTeamSrlayout;
    @Bind(R.id.news_team_tip_layout)
    FrameLayout newsTeamTipLayout;


    private Context mContext;


    private NewsGamesAdapter adapter;

    /**
     * The adapter created in setRecyclerView reads this same list, so changes reach the screen
     * only after an adapter notify call.
     */
    private List<NewsGamesEntity> msgall = new ArrayList<>();


    /**
     * Region codes that loadListData puts into the request URL; setCityCode replaces all four, and
     * countryCode is only logged.
     */
    private String countyCode = "";
    private String countryCode = "1000000";
    private String showCityCode = "";
    private String showProvinceCode = "";


    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_team, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        showLoadingProgressDialog();

        // Must run before initData, because loading reads the adapter, through
        // newsTeamRecyclerview.getAdapter() when clearing and through the adapter field in
        // resultDatas.
        setRecyclerView();

        initData();


        initEvent();


    }

    private Event mEvent;

    /**
     * The listener's object argument must be an Integer position into msgall, still valid for the
     * current list; each known flag changes one count by one and rebinds only that row, and any
     * other flag is ignored.
     */
    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("gamelikeRefreshUp")) {
                    int position = (Integer) object;
                    NewsGamesEntity msg = msgall.get(position);
                    msg.setPraiseCount(msg.getPraiseCount() + 1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + msg.getPraiseCount());
                } else if (flag.equals("gamelikeRefreshDown")) {
                    int position = (Integer) object;
                    NewsGamesEntity msg = msgall.get(position);
                    msg.setPraiseCount(msg.getPraiseCount() - 1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + msg.getPraiseCount());

                } else if (flag.equals("gamecommentRefresh")) {
                    int position = (Integer) object;
                    NewsGamesEntity msg = msgall.get(position);
                    msg.setCommentCount(msg.getCommentCount() + 1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + msg.getCommentCount());

                }


            }
        };

        // Taken off again in onDestroyView through mEvent.remove(), so events stop touching the
        // adapter once the view is gone.
        EventBus.addEvent(mEvent);


    }

    /**
     * Page 1 is requested only when the network is available; otherwise only a toast is shown and
     * the list stays empty until a refresh.
     */
    private void initData() {
        if (NetWorkHelper.isNetworkAvailable(getActivity())) {
            initLoadParameter();
            loadListData("1");
        } else {
            TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
        }

    }

    private void setRecyclerView() {
        // 下拉刷新
        newsTeamSrlayout.setOnRefreshListener(this);
        newsTeamSrlayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(OrientationHelper.VERTICAL);
        newsTeamRecyclerview.setLayoutManager(linearLayoutManager);
        adapter = new NewsGamesAdapter(getActivity(), msgall, newsTeamRecyclerview);
        newsTeamRecyclerview.setAdapter(adapter);
        newsTeamRecyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .marginResId(R.dimen.distance10dp, R.dimen.distance10dp)
                .color(getResources().getColor(R.color.textcolorD9))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());

        // Opens the detail screen for the tapped row, passing its contest news id as attribute and
        // its list position as attribute01.
        adapter.setOnItemClickListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int postion) {
                MyLog.e(TAG + "adapter onItemClick postion==" + postion);

                NewsGamesEntity msg = msgall.get(postion);
                Intent intent = new Intent(getActivity(), MTNewsGameDetailActivity.class);

                intent.putExtra("attribute", msg.getContestNewsId());
                intent.putExtra("attribute01", postion);
                getActivity().startActivity(intent);
            }
        });


        newsTeamRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {

            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

                // Paging fires only once scrolling stops with the last adapter row visible: with
                // 20 rows, a last visible index of 19 matches. While jsonlen is false, increaseNum
                // goes up by one, so 1 becomes 2 and page "2" is requested; once jsonlen is true,
                // no more pages are asked for.
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                // 当不滑动时
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    if (lastVisibleItem + 1 == adapter.getItemCount()) {
                        if (!jsonlen) {
                            //满足分页,由于在刷新之前设置了翻页数为1,这里这里的翻页数为2
                            if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                                TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                            } else {
                                refreshorload = 2;
                                increaseNum += 1;
                                loadListData(increaseNum + "");
                            }

                        } else if (isFirstUp) {

                            isFirstUp = false;

                        }
                    }

                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //dx用来判断横向滑动方向，dy用来判断纵向滑动方向
                if (dy > 0) {
                    //大于0表示，正在向下滚动
                    isSlidingToLast = true;
                } else {
                    //小于等于0 表示停止或向上滚动
                    isSlidingToLast = false;
                }
            }

        });


    }

    @Override
    public void onRefresh() {

        // The swipe spinner is stopped after 200 ms and the progress dialog takes over; the null
        // check covers the view being unbound before the delay ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (newsTeamSrlayout != null) {
                    newsTeamSrlayout.setRefreshing(false);
                }
            }
        }, 200);

        if (!NetWorkHelper.isNetworkAvailable(getActivity())) {
            TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
        }

        // Hides any earlier error or empty tip before the reload; this uses the view without a
        // null check, so onRefresh needs the view to be bound.
        newsTeamTipLayout.setVisibility(View.GONE);

        showLoadingProgressDialog();
        initLoadParameter();
        loadListData("1");
    }


    /**
     * Sends the page number s as a string; when refreshorload is 1 the old rows are cleared and
     * the view told at once, so a reload starts from an empty list.
     */
    private void loadListData(String s) {


        if (refreshorload == 1) {
            msgall.clear();
            newsTeamRecyclerview.getAdapter().notifyDataSetChanged();
        }

        // The API template is filled, in order, with the base address, the current user's team
        // type, and the province, city and county codes.
        String urlString = String.format(API.getTeamNewList(), "http://www.teamsite.example:80/team",
                MTMicroteamApplication.getCurrentUser().getTeamsType(), showProvinceCode,
                showCityCode, countyCode);

        // A new presenter is made for each request, and the callbacks below never look at the
        // requestFlag it reports.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(urlString, s);
    }

    /**
     * Stores all four region codes and reloads from page 1 through onRefresh, which uses the bound
     * views, so it should be called only while the view exists.
     */
    public void setCityCode(BeanCityCode beanCityCode) {


        this.countryCode = beanCityCode.getCountryCode();
        this.showProvinceCode = beanCityCode.getShowProvinceCode();
        this.showCityCode = beanCityCode.getShowCityCode();
        this.countyCode = beanCityCode.getCountyCode();


        MyLog.e(TAG + "countryCode==" + countryCode + "showProvinceCode" + showProvinceCode + "showCityCode:" + showCityCode + "countyCode:" + countyCode);


        onRefresh();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the annotated fields to null, which the callbacks below check for when a
        // response arrives late.
        ButterKnife.unbind(this);
        if (mEvent != null) {
            mEvent.remove();
        }
    }


    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }


    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        if (newsTeamTipLayout != null) {
            newsTeamTipLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        // A failed load-more steps the page counter back, so the next scroll to the bottom asks
        // for the same page again: a failed page 3 sets increaseNum back to 2, and the retry
        // requests 3.
        if (refreshorload == 2) increaseNum--;
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty result shows the tip only for the first page, and sets jsonlen so that bottom
        // scrolling stops asking for further pages.
        if (increaseNum == 1 && newsTeamTipLayout != null) {
            newsTeamTipLayout.setVisibility(View.VISIBLE);
        }
        jsonlen = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // A result arriving after the fragment has left its activity or lost its view is dropped.
        if (getActivity() != null && newsTeamTipLayout != null) {
            newsTeamTipLayout.setVisibility(View.GONE);
            JSONArray jsonArray = null;
            try {
                jsonArray = new JSONArray(datas);

                JSONObject jo = null;
                // A page shorter than 10 entries is taken as the last one; with 10 or more, paging
                // stays open.
                if (jsonArray.length() < 10) {
                    jsonlen = true;
                }
                for (int i = 0 + 1; i < jsonArray.length(); i++) {
                    jo = jsonArray.getJSONObject(i);
                    // Each object is turned back into a string and mapped to NewsGamesEntity by
                    // Gson, then appended after the rows msgall already holds.
                    NewsGamesEntity msg = new Gson().fromJson(jo.toString(), NewsGamesEntity.class);



                    msgall.add(msg);
                }
                adapter.notifyDataSetChanged();

            } catch (JSONException e) {
                // On malformed JSON nothing more is added and the progress dialog is closed here.
                e.printStackTrace();
                dismissProgressDialog();
            }

        }
    }
}
