/*
 * Shows a paged list of grounds in a refreshable list, fetching each page from a service URL built
 * from the current filters. The ball type comes from shared preferences, and the city comes from a
 * local broadcast or an activity result; each city change resets paging through `initConditions`
 * and reloads page 1. `refreshorload` makes `loadData` clear the list first (1) or append (2),
 * `increaseNum` holds the page number, and `jsonlen` stops further loads after a short or empty
 * page. The footer marks a pending request: `loadData` attaches it, replies remove it, and a
 * bottom scroll only loads more while it is absent.
 */
package cn.wellarel.microteam.model.find.ground.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.activity.MTGroundActivity;
import cn.wellarel.microteam.model.find.ground.activity.MTGroundFragmentDetailInfoActivity;
import cn.wellarel.microteam.model.find.ground.adapter.GroundAdapter;
import cn.wellarel.microteam.model.find.ground.bean.GroundsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForList;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.ResponseCallback;
import cn.wellarel.microteam.utils.sp.SharedPMananger;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 场地
 */

public class MTGroundAllFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnClickListener, AbsListView.OnScrollListener {

    private static final String TAG = "MTGroundAllFragment";
    /**
     * The tip layer is shown when offline, on a null, failed, empty or unparsable reply, and is
     * hidden on refresh or on a city broadcast.
     */
    @Bind(R.id.tip_activity_ground)
    FrameLayout tipActivityGround;
    @Bind(R.id.ground_listview)
    ListView groundListview;
    @Bind(R.id.ground_swipe_container)
    SwipeRefreshLayout groundSwipeContainer;

    /**
     * Inflated once in `initView` and reused for every request; while it is attached,
     * `onScrollStateChanged` will not request another page.
     */
    private View footView;
    private Context mContext;
    private Event mEvent;
    private BroadcastReceiver mItemViewListClickReceiver;
    private InputMethodManager imm;

    /**
     * Set once a page brings fewer than 10 rows or none, meaning no later page is expected;
     * `onRefresh` and `initConditions` clear it.
     */
    private boolean jsonlen = false;
    private GroundAdapter mAdapter = null;
    private List<GroundsBean> totalData = null;
    /**
     * Used only by the URL template without search text.
     */
    private String groundsSorting = "popularity";
    private String discount;
    private String city;
    private String inputText;
    /**
     * Read in `initView` from shared preferences, falling back to "footballGrounds" when nothing
     * is saved.
     */
    private String choiceBallType;
    private String countryCode = "1000000";
    /**
     * 1 means the next load replaces the list, 2 means it appends; only the bottom-scroll handler
     * sets 2.
     */
    private int refreshorload = 1;
    /**
     * Page number of the last requested page, starting at 1; a failed or unparsable append takes
     * it back by one, never below 1, so the same page is requested again.
     */
    private int increaseNum = 1;
    private TitlePopup addPopup;
    /**
     * Points to the latest created fragment; `onDestroy` clears it only while it still points to
     * this one, so an older instance cannot clear a newer one.
     */
    public static MTGroundAllFragment instance;
    /**
     * Chooses between the two URL templates in `loadData`; it changes only through
     * `initConditions`.
     */
    private boolean isInputText = false;
    /**
     * Selects the adapter mode applied after each page: "fragemtGround" when true, "favourGround"
     * otherwise.
     */
    private boolean isall = true;

    private boolean isFirstUp = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_ground_free_special_all, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        instance = this;
        // Keeps the keyboard hidden on entry and lets the window resize when it appears.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: `initView` inflates `footView` and reads the ball type, and
        // `initListView` creates `totalData` and `mAdapter`, all before `loadData` uses them.
        initView();
        initBroadcast();
        initListView();
        // The empty city means no city filter, the same value `onActivityResult` uses for the
        // country-wide choice.
        discount = "all";
        city = "";
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            // Replace mode, so the first load starts from an empty list.
            refreshorload = 1;
            loadData("1");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            tipActivityGround.setVisibility(View.VISIBLE);
        }

        initEvent();
    }

    private void initView() {
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview, null);

        try {
            choiceBallType = SharedPMananger.getString("GroundsType", "footballGrounds");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        // The "MYGROUNDONREFRESH" flag triggers the same reload as a pull-down; other flags are
        // ignored.
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("MYGROUNDONREFRESH")) {
                    onRefresh();
                }
            }
        };
        // Removed again in `onDestroyView`.
        EventBus.addEvent(mEvent);
    }

    private void initListView() {
        groundSwipeContainer.setVisibility(View.VISIBLE);
        groundSwipeContainer.setOnRefreshListener(this);
        groundSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        totalData = new ArrayList<>();
        // `totalData` is given to the adapter and afterwards only cleared or appended in place,
        // never reassigned, so the adapter always sees the current rows.
        mAdapter = new GroundAdapter(mContext, totalData, "allGround");
        groundListview.setAdapter(mAdapter);
        groundListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        groundListview.setOnScrollListener(this);
        groundListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // `position` indexes `totalData` directly, which holds because no header views are
                // added to this list.
                GroundsBean temp = totalData.get(position);
                Long groundId = temp.getGroundsid();
                String groundType = temp.getGroundsType();
                // Rows lacking either the id or the type are not opened.
                if (groundId != null && groundType != null) {
                    Intent intent = new Intent(mContext, MTGroundFragmentDetailInfoActivity.class);
                    intent.putExtra("groundId", groundId);
                    intent.putExtra("groundType", groundType);
                    MyLog.e(TAG + "isall==" + isall);

                    // The "where" extra is always "fragemtGround" here, whatever `isall` holds.
                    intent.putExtra("where", "fragemtGround");
                    startActivity(intent);
                }
            }
        });
    }

    private void initBroadcast() {
        // 获取实例
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        // 生成过滤器
        IntentFilter intentFilter = new IntentFilter();
        // 指定action
        intentFilter.addAction("android.intent.action.CART_BROADCASTGROUND");
        // 生成内部类广播接收器对象
        mItemViewListClickReceiver = new BroadcastReceiver() {

            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("android.intent.action.CART_BROADCASTGROUND".equals(action)) {
                    if (tipActivityGround != null)
                        tipActivityGround.setVisibility(View.GONE);
                    // Reloads page 1 with the city held by MTGroundActivity, after resetting
                    // paging.
                    city = MTGroundActivity.city;
                    // Passing `isInputText` keeps the current search mode while paging is reset;
                    // `onActivityResult` instead forces it to false.
                    initConditions(isInputText);
                    loadData("1");
                }
            }
        };
        // Local broadcasts reach only receivers in this app; the receiver is unregistered in
        // `onDestroyView`.
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }


    /**
     * `cur` is the page number as text, handed to the list loader. In replace mode the rows are
     * emptied and redrawn before the request, so old rows are not left showing under a new filter;
     * in append mode they stay and `parseJsonData` adds the new page.
     */
    private void loadData(String cur) {
        if (refreshorload == 1) {
            totalData.clear();
            mAdapter.notifyDataSetChanged();
        }

        // The footer is added only when absent, so repeated calls never stack footers.
        if (groundListview != null && groundListview.getFooterViewsCount() == 0) {
            groundListview.addFooterView(footView, null, false);
        }
        String url;
        // With search text the template takes the input in place of the sort order; arguments fill
        // placeholders in the order passed, so they must match the template's order.
        if (isInputText) {
            url = String.format(API.getDiscountType(), "http://www.teamapp.example:80/service", choiceBallType, city, countryCode, discount, inputText);
        } else {
            url = String.format(API.getDiscountTypeNotInput(), "http://www.teamapp.example:80/service", choiceBallType, groundsSorting, city, countryCode, discount);
        }

        MyLog.i(url);
        GetDataManagerForList.getInstance().loadNextData(url, cur, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData result, String index) {

                // The views are nulled in onDestroyView, so a reply arriving after that is
                // ignored.
                if (groundListview == null) {
                    return;
                }
                // Each reply detaches the footer, which lets the next bottom scroll request a
                // page.
                if (groundListview.getFooterViewsCount() != 0) {
                    groundListview.removeFooterView(footView);
                }
                // A null result leaves `totalData` as it was, already emptied in replace mode, and
                // shows the tip.
                if (result == null) {
                    tipActivityGround.setVisibility(View.VISIBLE);
                } else {
                    String reString = result.getData();
                    parseJsonData(reString);
                }
            }

            @Override
            public void onError(String msg) {
                // A failed append undoes the page increment from `onScrollStateChanged`, so the
                // next scroll asks for the same page. This runs before the view check, so the
                // count stays right even after the view is gone.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                if (groundListview == null) {
                    return;
                }
                if (groundListview.getFooterViewsCount() != 0) {
                    groundListview.removeFooterView(footView);
                }
                tipActivityGround.setVisibility(View.VISIBLE);
            }
        });
    }

    //解析json
    private void parseJsonData(String res) {
        // `res` is expected to be a JSON array of ground objects.
        if (res != null) {
            List<GroundsBean> ldata = new ArrayList<GroundsBean>();
            try {
                JSONArray jsonArray = new JSONArray(res);
                int searchNum = jsonArray.length();
                // An empty array also marks the end of the list and shows the empty tip when
                // no rows are loaded.
                if (searchNum == 0) {
                    groundListview.removeFooterView(footView);
                    jsonlen = true;

                    if (mAdapter != null) {
                        mAdapter.notifyDataSetChanged();
                    }
                    if (totalData.isEmpty()) {
                        tipActivityGround.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A full page is 10 rows. For example, 7 rows set `jsonlen`, so scrolling to
                    // the bottom stops asking for more. Exactly 10 leave it false, so the next
                    // page is fetched and may come back empty.
                    if (searchNum < 10) {
                        jsonlen = true;
                    }
                    MyLog.e("响应ResultString" + "searchNumsearchNumsearchNum=" + searchNum);

                    for (int i = 0; i < searchNum; i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        // An element that is not an object, or that fails mapping, throws into the
                        // catch. Rows parsed before it are dropped, because `ldata` is added to
                        // `totalData` only after the loop.
                        GroundsBean groundObject = (new Gson()).fromJson(jsonObject.toString(), GroundsBean.class);
                        ldata.add(groundObject);
                    }
                    groundListview.removeFooterView(footView);
                    // Appends to the existing rows; in replace mode `loadData` has already emptied
                    // them.
                    totalData.addAll(ldata);

                    if (isall) {
                        mAdapter.setWhere("fragemtGround");
                    } else {
                        mAdapter.setWhere("favourGround");
                    }
                    mAdapter.notifyDataSetChanged();
                }

            } catch (Exception e) {
                // A parse failure undoes an append's page increment as `onError` does, and keeps
                // the rows from earlier pages.
                e.printStackTrace();
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                tipActivityGround.setVisibility(View.VISIBLE);
            }

        } else {
            groundListview.removeFooterView(footView);
            tipActivityGround.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
        }
    }

    /**
     * 只有城市筛选的时候才调
     * @param input
     */
    private void  initConditions (boolean input) {
        // Resets to page 1 in replace mode and clears the end flag, so scrolling can page again
        // under the new filter; callers then load page "1".
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
        isInputText = input;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        MyLog.e(TAG + "reqcode==" + requestCode + "===rescode==" + resultCode);
        MyLog.d(TAG + "data==" + data);
        // Only a result carrying data changes the filter; a result without data leaves the list
        // alone.
        if (data != null) {
            String currentCityes = data.getStringExtra("currentCity");
            MyLog.e(TAG + "==currentCityes" + currentCityes);
            // The country-wide label clears the city. Otherwise, a GPS-picked city arrives only as
            // a name and is looked up to a code, while a picked city arrives with its code.
            if (getString(R.string.wellarel_find_ground_country).equals(currentCityes)) {
                city = "";
            } else {
                String isGps = data.getStringExtra("gpstxtv");

                if ("yes".equals(isGps)) {
                    city = City.getCityCodeByName(mContext, currentCityes);
                } else {
                    city = data.getStringExtra("currentCityCode");
                }
            }
            // Any search text is dropped here, so the sorted template is used.
            initConditions(false);
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                loadData("1");
            } else {
                TUtil.showToast(getActivity(), getString(R.string.wellarel_find_networkhint));
            }
        }
    }


    @Override
    public void onPause() {
        super.onPause();
        MyLog.e(TAG + "onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        MyLog.i(TAG + "onStop");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + "onDestroy");
        if (instance == this) {
            instance = null;
        }

    }

    @Override
    public void onRefresh() {
        // Also reached through the "MYGROUNDONREFRESH" event.
        refreshorload = 1;
        jsonlen = false;
        tipActivityGround.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whether or not the request has finished; the null
        // check covers a view destroyed within that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (groundSwipeContainer != null) {
                    groundSwipeContainer.setRefreshing(false);
                }
            }
        }, 200);

        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            increaseNum = 1;
            // Page 1 in replace mode, the same as a first load.
            loadData("" + increaseNum);
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A new page is requested only while more may exist and no request is pending.
                    // The number is bumped first, for example from 2 to 3, and `onError` or a
                    // parse failure takes it back.
                    if (jsonlen == false && groundListview.getFooterViewsCount() == 0) {
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            increaseNum++;
                            loadData("" + increaseNum);

                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }
                    } else if ((jsonlen == true)) {
                        if (isFirstUp) {
                            isFirstUp = false;
                        }
                    }
                }
                // 判断滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the footer once the last item is in view; it only appears while `loadData` has it
        // attached.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields, which the request callbacks check before touching
        // views.
        ButterKnife.unbind(this);
        EventBus.removeEvent(mEvent);
        // The event and receiver are dropped here so that neither can reload into a fragment
        // without views.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mItemViewListClickReceiver);
    }
}
