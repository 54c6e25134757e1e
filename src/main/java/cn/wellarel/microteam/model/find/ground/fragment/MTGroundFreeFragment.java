/*
 * Shows a pull-to-refresh, paged list of free grounds and opens a detail screen when a row is
 * tapped. Every request goes through loadData. It builds a query URL from the sport type, city,
 * country code, discount and either a sort key or search text, then passes the page number to
 * GetDataManagerForList. A successful reply goes to parseJsonData, which appends rows to
 * totalData, the list the adapter shows. Pull-to-refresh, the MYGROUNDONREFRESH event, a local
 * broadcast and a returned city choice reset the paging state and reload page one, while an idle
 * scroll at the bottom asks for the next page. Because the view fields are null after
 * onDestroyView, the network callbacks check the list view before touching any view.
 */
package cn.wellarel.microteam.model.find.ground.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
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
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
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

public class MTGroundFreeFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener {

    /**
     * Set in onCreateView and cleared in onDestroyView only while it still points at this
     * fragment, so a newer instance is not wiped by an older one being destroyed.
     */
    public static MTGroundFreeFragment instance;
    @Bind(R.id.tip_activity_ground)
    FrameLayout tipActivityGround;
    @Bind(R.id.ground_listview)
    ListView groundListview;
    @Bind(R.id.ground_swipe_container)
    SwipeRefreshLayout groundSwipeContainer;
    private View footView;
    /**
     * True once a page returns fewer than 10 rows or none, which stops bottom-scroll paging until
     * a refresh or reset sets it false again.
     */
    private boolean jsonlen = false;
    private static final String TAG = "MTGroundFreeFragment";
    private Context mContext;
    private GroundAdapter mAdapter = null;
    private List<GroundsBean> totalData = null;
    private String groundsSorting = "popularity";// 场次排序
    private String countryCode = "1000000";// 按国家搜索
    private String city;//参数城市
    /**
     * 1 means the list is cleared before the request so page one replaces it; 2 marks a
     * bottom-scroll load whose rows are appended.
     */
    private int refreshorload = 1;
    /**
     * Current page number, sent as the cur string; it is stepped back on a failed paging request
     * so the same page is asked for again.
     */
    private int increaseNum = 1;
    /**
     * Selects which URL template loadData fills: the search one with inputText, or the one with
     * groundsSorting.
     */
    private boolean isInputText = false;// 点击搜索
    private boolean isall = true;
    private String choiceBallType;//获取运动类型
    private String discount;
    private TitlePopup addPopup;
    private boolean isFirstUp = true;
    private InputMethodManager imm;
    private String inputText;
    private Event mEvent;
    private BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Guards against a second next-page request while one is in flight; both response callbacks
     * clear it.
     */
    private boolean isLoadingMore = false;


    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Binding right after inflating fills the three @Bind fields that initListView and the
        // callbacks rely on.
        View view = inflater.inflate(R.layout.fragment_ground_free_special_all, null);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        instance = this;
        // Keeps the keyboard hidden on entry and lets the window resize around it when it opens.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        // The "attribute" argument seeds the city used in the first request's URL.
        Bundle bundle = getArguments();
        if (bundle != null) {
            city = bundle.getString("attribute");
        }
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initBroadcast();
        initListView();
        // Set before the first loadData call because both URL templates include the discount
        // value.
        discount = "free";//非/自由
        // Without a network the first request is skipped and only the tip view is shown, leaving
        // the list empty until a refresh.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            showLoadingProgressDialog();
            refreshorload = 1;
            loadData("1");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            tipActivityGround.setVisibility(View.VISIBLE);
        }

        initEvent();
    }

    private void initView() {
        //footview 是ListView最后一项
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview, null);
        //获取本地数据的运动类型
        try {
            // Reads the sport type from the "GroundsType" preference, passing footballGrounds as
            // the fallback; an exception only logs and leaves choiceBallType null.
            choiceBallType = SharedPMananger.getString("GroundsType", "footballGrounds");
        } catch (Exception e) {
            e.printStackTrace();
        }



    }

    private void initEvent() {
        // Any other flag is ignored; the handler is removed again in onDestroyView.
        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("MYGROUNDONREFRESH")) {
                    onRefresh();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    private void initListView() {
        groundSwipeContainer.setVisibility(View.VISIBLE);
        //添加监听，实现onRefresh方法
        groundSwipeContainer.setOnRefreshListener(this);
        //参数指定 刷新布局的颜色
        groundSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The adapter keeps this same list, so clearing or adding to totalData followed by
        // notifyDataSetChanged is how the rows on screen change.
        totalData = new ArrayList<>();
        mAdapter = new GroundAdapter(mContext, totalData,
                "freeGround");
        groundListview.setAdapter(mAdapter);
        groundListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        groundListview.setOnScrollListener(this);
        groundListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The footer is added as not selectable, so a tapped position always indexes a row
                // of totalData.
                GroundsBean temp = totalData.get(position);
                Long groundId = temp.getGroundsid();
                String groundType = temp.getGroundsType();
                // Rows lacking an id or a type do nothing when tapped.
                if (groundId != null && groundType != null) {
                    Intent intent = new Intent(mContext, MTGroundFragmentDetailInfoActivity.class);
                    intent.putExtra("groundId", groundId);
                    intent.putExtra("groundType", groundType);
                    intent.putExtra("DiscountType", "free");
                    MyLog.e(TAG + "isall==" + isall);
                    intent.putExtra("where", "favourGround");
                    startActivity(intent);

                }
            }
        });

    }

    private void initBroadcast() {
        // 注册广播
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.intent.action.CART_BROADCASTGROUND");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("android.intent.action.CART_BROADCASTGROUND"
                        .equals(action)) {
                    // Takes the city from MTGroundActivity's static field, then resets paging
                    // while keeping the current search mode and reloads page one.
                    city = MTGroundActivity.city;
                    if (tipActivityGround != null) {
                        tipActivityGround.setVisibility(View.GONE);
                    }
                    initConditions(isInputText);
                    loadData("1");
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver,
                intentFilter);

    }

    @Override
    public void onResume() {
        super.onResume();

    }

    /**
     * 加载数据
     *
     * @param cur
     */
    private void loadData(String cur) {
        // Clearing before the request means a failed refresh leaves an empty list with the tip
        // view shown.
        if (refreshorload == 1) {
            totalData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The loading footer is shown only for later pages; page one relies on the progress dialog
        // or the refresh spinner.
        if (groundListview != null && (groundListview.getFooterViewsCount() == 0) && increaseNum != 1) {
            groundListview.addFooterView(footView, null, false);
        }
        String url;

        // The two templates take arguments in different orders: the search one passes inputText
        // last and no sort key, the other passes groundsSorting after the sport type.
        if (isInputText) {
            url = String.format(API.getDiscountType(), "http://www.sample-sports.example:80/api", choiceBallType,
                    city, countryCode, discount, inputText);
        } else {
            url = String.format(API.getDiscountTypeNotInput(), "http://www.sample-sports.example:80/api", choiceBallType,
                    groundsSorting, city, countryCode, discount);
        }

        // Either callback may run after the view is destroyed, which is why both check
        // groundListview before touching views.
        GetDataManagerForList.getInstance().loadNextData(url, cur, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData result, String index) {
                dismissProgressDialog();
                isLoadingMore = false;
                if (groundListview == null) {
                    return;
                }
                if (groundListview != null && (groundListview.getFooterViewsCount() != 0)) {
                    groundListview.removeFooterView(footView);
                }
                // A null result is treated like a failure: the tip view is shown and the list is
                // left as it is.
                if (result == null) {
                    tipActivityGround.setVisibility(View.VISIBLE);
                } else {
                    String reString = result.getData();
                    MyLog.e(TAG + "响应DataString=" + reString);
                    MyLog.e(TAG + "响应ResultString=" + result.getResult());
                    parseJsonData(reString);

                }
            }

            @Override
            public void onError(String msg) {
                dismissProgressDialog();
                isLoadingMore = false;
                // Example: a failed request for page 3 sets increaseNum back to 2, so the next
                // bottom scroll asks for page 3 again.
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

    /**
     * 解析JSON数据
     *
     * @param res
     */
    private void parseJsonData(String res) {
        if (res != null) {
            List<GroundsBean> ldata = new ArrayList<>();
            try {
                // Rows are collected in ldata and added only after the whole array parses, so a
                // bad element leaves totalData as it was.
                JSONArray jsonArray = new JSONArray(res);
                int searchNum = jsonArray.length();
                // An empty array ends paging and shows the empty tip when no rows are listed.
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
                    // A page shorter than 10 rows is taken as the last one; exactly 10 rows leaves
                    // paging open, and the next request may return an empty array.
                    if (searchNum < 10) {
                        jsonlen = true;
                    }
                    MyLog.e(TAG + "响应ResultString searchNumsearchNumsearchNum=" + searchNum);
                    for (int i = 0; i < searchNum; i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        GroundsBean groundObject = new Gson().fromJson(jsonObject.toString(),
                                GroundsBean.class);
                        ldata.add(groundObject);
                    }
                    // The footer is removed again here because a page can reach this point while
                    // the footer is still attached.
                    groundListview.removeFooterView(footView);
                    totalData.addAll(ldata);
                    // isall picks the tag passed to the adapter before it redraws.
                    if (isall) {
                        mAdapter.setWhere("fragemtGround");// 设置哪个标签
                    } else {
                        mAdapter.setWhere("favourGround");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Same rollback as onError, so a page whose JSON does not parse is retried on the
                // next bottom scroll.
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
            default:
                break;
        }
    }

    /**
     * Puts paging back at page one in replace mode with more pages allowed; callers then call
     * loadData("1") themselves.
     */
    private void initConditions(boolean input) {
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
        // A null result, such as a picker closed without a choice, changes nothing.
        if (data != null) {
            String currentCityes = data.getStringExtra("currentCity");
            MyLog.e(TAG + "==currentCityes" + currentCityes);
            tipActivityGround.setVisibility(View.GONE);
            // Choosing the whole-country entry clears the city so the URL carries an empty city.
            if (getString(R.string.wellarel_find_ground_country).equals(currentCityes)) {
                city = "";
            } else {
                // A GPS-located name is turned into a code through City.getCityCodeByName;
                // otherwise the picker's own code is used.
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    city = City.getCityCodeByName(mContext, currentCityes);
                } else {
                    city = data.getStringExtra("currentCityCode");
                }
            }
            // A city change always leaves search mode, so the request uses the sort-key URL.
            initConditions(false);
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                loadData("1");
            } else {
                TUtil.showToast(getActivity(),
                        getString(R.string.wellarel_find_networkhint));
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


    }

    @Override
    public void onRefresh() {
        // Replace mode plus jsonlen false lets paging restart from page one after a refresh.
        refreshorload = 1;
        jsonlen = false;
        tipActivityGround.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms, independent of whether the request has finished.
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
            loadData(increaseNum + "");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }

    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // 当不滚动时
        switch (scrollState) {
            // getCount includes the footer once it is attached, so the check compares against the
            // last adapter item, footer or row.
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                // 如果当前滚动位置的最后一个可见item的位置跟item的总数一样大，则表示滚动到 底端
                //当前ListView的滚动条移动到最后一个可以查看的时候 触发事件
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // 判断是否有更多数据
                    if (jsonlen) {
                        // Reaching the bottom after the last page only clears isFirstUp; no
                        // request is made.
                        if (isFirstUp) {
                            isFirstUp = false;
                        }
                    } else if (!isLoadingMore) {
                        // If the network is down, refreshorload is still 2 but increaseNum is not
                        // raised, so the next scroll asks for the same page.
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            isLoadingMore = true;
                            // Example: with pages 1 and 2 shown, increaseNum goes from 2 to 3 and
                            // loadData("3") appends that page.
                            increaseNum++;
                            loadData("" + increaseNum);
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) {
                }

                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // True when the last item is visible; the footer is only visible at all while attached.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);//显示底部那条横着的菊花
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
        // ButterKnife.unbind above has already nulled the view fields, so callbacks that arrive
        // later take their null branch.
        if (instance == this) {
            instance = null;
        }
        // Both the event handler and the broadcast receiver refer to this fragment, so they are
        // removed together with its view.
        EventBus.removeEvent(mEvent);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mItemViewListClickReceiver);
    }
}
