/*
 * Shows a paged, pull-to-refresh list of special-price grounds, fetched as JSON arrays from a URL
 * built from ball type, city, country code and sorting or typed text. Requests start on activity
 * creation, pull refresh, an EventBus flag, a local broadcast, a city returned in an activity
 * result, and reaching the list bottom. refreshorload chooses between replacing and appending
 * rows, increaseNum is the page number, and jsonlen closes paging once a short or empty page
 * arrives. The list footer shows loading and also blocks overlapping page requests.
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
 * Acts as its own refresh, click and scroll listener. The static instance refers to the live
 * fragment from onCreateView until onDestroyView.
 */
public class MTGroundSpecialFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, View.OnClickListener, AbsListView.OnScrollListener {
    private String city;
    private static final String TAG = MTGroundSpecialFragment.class.getSimpleName();
    @Bind(R.id.tip_activity_ground)
    FrameLayout tipActivityGround;
    private Context mContext;
    /**
     * Set once a page returns fewer than 10 rows or none, after which reaching the bottom requests
     * nothing. onRefresh and initConditions reset it.
     */
    private boolean jsonlen = false;
    /**
     * Footer attached while a request runs. Its presence in the list blocks further bottom-of-list
     * loads.
     */
    private View footView;
    @Bind(R.id.ground_listview)
    ListView groundListview;
    @Bind(R.id.ground_swipe_container)
    SwipeRefreshLayout groundSwipeContainer;
    private GroundAdapter mAdapter = null;
    private List<GroundsBean> totalData = null;
    /**
     * Sent only in the URL used when no text is typed.
     */
    private String groundsSorting = "popularity";
    /**
     * Sent in both URL forms and never changed in this class.
     */
    private String countryCode = "1000000";
    private String discount;
    /**
     * A value of 1 makes loadData clear the list so the response replaces it. A value of 2 appends
     * the response as the next page.
     */
    private int refreshorload = 1;
    /**
     * Page number passed to loadData as text. It starts at 1, is incremented before each
     * bottom-of-list load, and is decremented on failure so a retry asks for the same page.
     */
    private int increaseNum = 1;
    /**
     * Picks which URL format loadData uses and is assigned only through initConditions.
     */
    private boolean isInputText = false;
    private String inputText;
    private String choiceBallType;
    /**
     * Only read here. While it is true, each parsed page sets the adapter's where value to
     * fragemtGround.
     */
    private boolean isall = true;
    public static MTGroundSpecialFragment instance;
    private TitlePopup addPopup;
    private InputMethodManager imm;
    private Event mEvent;
    private BroadcastReceiver mItemViewListClickReceiver;
    /**
     * Cleared the first time the bottom is reached after paging has closed, and set back to true
     * by initConditions.
     */
    private boolean isFirstUp = true;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflated with no parent, so no layout params from the container are applied to the root.
        View view = inflater.inflate(R.layout.fragment_ground_free_special_all, null);
        // Binding must happen here, because onActivityCreated immediately uses the list, swipe
        // container and tip.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        instance = this;
        // The window resizes for the soft keyboard, and the keyboard starts hidden.
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE |
                WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        // initView runs first because loadData needs the footer and ball type it sets.
        // initListView must run before loadData because it creates totalData and mAdapter, which
        // loadData clears and notifies.
        super.onActivityCreated(savedInstanceState);
        initView();
        initBroadcast();
        initListView();
        // Both values are formatted into every URL. An empty city is also what onActivityResult
        // sets when the whole-country entry is chosen.
        discount = "specialPrice";
        city = "";
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            refreshorload = 1;
            loadData("1");
        } else {
            // With no network, no request is made and the tip is shown in place of the list.
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
            tipActivityGround.setVisibility(View.VISIBLE);
        }
        initEvent();
    }

    private void initView() {
        footView = getActivity().getLayoutInflater().inflate(R.layout.footview, null);
        try {
            // Falls back to footballGrounds when the preference is absent.
            choiceBallType = SharedPMananger.getString("GroundsType", "footballGrounds");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                // Other flags posted on the shared EventBus are ignored. A match runs the same
                // reload as a pull-down.
                if (flag.equals("MYGROUNDONREFRESH")) {
                    onRefresh();
                }
            }
        };
        // Added here and removed in onDestroyView, so the listener lives only as long as the view.
        EventBus.addEvent(mEvent);
    }

    private void initListView() {
        groundSwipeContainer.setVisibility(View.VISIBLE);
        groundSwipeContainer.setOnRefreshListener(this);
        groundSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        totalData = new ArrayList<>();
        // totalData is handed to the adapter and is afterwards only cleared or added to in place,
        // never reassigned. Each change is followed by notifyDataSetChanged.
        mAdapter = new GroundAdapter(mContext, totalData, "bargainPriceGround");
        groundListview.setAdapter(mAdapter);
        groundListview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        groundListview.setOnScrollListener(this);
        groundListview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                GroundsBean temp = totalData.get(position);
                Long groundId = temp.getGroundsid();
                String groundType = temp.getGroundsType();
                // A row lacking an id or type opens nothing.
                if (groundId != null && groundType != null) {
                    Intent intent = new Intent(mContext, MTGroundFragmentDetailInfoActivity.class);
                    intent.putExtra("groundId", groundId);
                    intent.putExtra("groundType", groundType);
                    intent.putExtra("DiscountType", "specialPrice");
                    MyLog.e(TAG + "isall==" + isall);
                    intent.putExtra("where", "favourGround");
                    startActivity(intent);
                }
            }
        });
    }

    private void initBroadcast() {
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(getActivity());
        IntentFilter intentFilter = new IntentFilter();
        // The receiver is registered through the app-local broadcast manager, so it hears only
        // this app's broadcasts of this one action.
        intentFilter.addAction("android.intent.action.CART_BROADCASTGROUND");
        mItemViewListClickReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                String action = intent.getAction();
                if ("android.intent.action.CART_BROADCASTGROUND".equals(action)) {
                    if (tipActivityGround != null)
                        tipActivityGround.setVisibility(View.GONE);
                    // The city is read from MTGroundActivity's static field at receive time.
                    // initConditions then resets paging but keeps the current text-input mode.
                    city = MTGroundActivity.city;
                    initConditions(isInputText);

                    // refreshorload is 1 after initConditions, so loadData clears the rows before
                    // requesting page 1.
                    loadData("1");
                }
            }
        };
        broadcastManager.registerReceiver(mItemViewListClickReceiver, intentFilter);
    }

    private void loadData(String cur) {
        // On a refresh the old rows are dropped before the request is sent, so the list stays
        // empty if the request fails.
        if (refreshorload == 1) {
            totalData.clear();
            mAdapter.notifyDataSetChanged();
        }
        // The footer is added only when absent, so repeated calls never stack footers. It stays
        // until the response or the error removes it.
        if (groundListview != null && groundListview.getFooterViewsCount() == 0) {
            groundListview.addFooterView(footView, null, false);
        }
        String url;
        // The typed-text URL adds inputText and omits sorting. Both forms take the base address as
        // their first argument.
        if (isInputText) {
            url = String.format(API.getDiscountType(), "http://www.ballclub.example:80/api", choiceBallType, city, countryCode, discount, inputText);
        } else {
            url = String.format(API.getDiscountTypeNotInput(), "http://www.ballclub.example:80/api", choiceBallType, groundsSorting, city, countryCode, discount);
        }
        MyLog.i(url);
        // cur is the page number as text. The index passed back to the callback is not used.
        GetDataManagerForList.getInstance().loadNextData(url, cur, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData result, String index) {
                // A null list means onDestroyView unbound the view while the request was running,
                // so the response is dropped.
                if (groundListview == null) {
                    return;
                }
                if (groundListview != null && groundListview.getFooterViewsCount() != 0) {
                    groundListview.removeFooterView(footView);
                }

                // A null result shows the tip and leaves the rows as they are.
                if (result != null) {
                    String reString = result.getData();
                    MyLog.e("响应DataString=" + reString);
                    MyLog.e("响应ResultString=" + result.getResult());
                    parseJsonData(reString);
                } else {
                    tipActivityGround.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onError(String msg) {
                // Undoes the page increment from onScrollStateChanged. For example, a failed page
                // 3 leaves increaseNum at 2, so the next bottom scroll asks for page 3 again. This
                // runs before the null-view check, so the counter stays consistent even after the
                // view is gone.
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
     * Turns the data string into a JSON array of grounds and appends them to totalData. A null
     * string or a parse failure shows the tip.
     */
    private void parseJsonData(String res) {
        if (res != null) {
            List<GroundsBean> ldata = new ArrayList<GroundsBean>();
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(res);
                final int searchNum = jsonArray.length();
                // An empty page stops further paging and shows the empty/error tip when no rows are loaded. The list stays
                // cleared if this was a refresh.
                if (searchNum == 0) {
                    groundListview.removeFooterView(footView);
                    jsonlen = true;
                    if (mAdapter != null)
                        mAdapter.notifyDataSetChanged();
                    if (totalData.isEmpty()) {
                        tipActivityGround.setVisibility(View.VISIBLE);
                    }

                } else {
                    // 10 is treated as the page size. For example, a page of 7 rows closes paging,
                    // while 10 rows leaves it open.
                    if (searchNum < 10) {
                        jsonlen = true;
                    }
                    MyLog.e("响应ResultString searchNumsearchNumsearchNum=" + searchNum);
                    for (int i = 0; i < searchNum; i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        // Every element must be a JSON object. One bad element throws into the
                        // catch and discards the whole page, because ldata is added only after the
                        // loop finishes.
                        GroundsBean groundObject = new Gson().fromJson(jsonObject.toString(), GroundsBean.class);
                        ldata.add(groundObject);
                    }
                    // The footer is usually already removed in onSuccess, and removing a footer
                    // that is not attached does nothing.
                    groundListview.removeFooterView(footView);
                    // Rows are always appended here. For a refresh, loadData has already emptied
                    // the list.
                    totalData.addAll(ldata);
                    if (isall) {
                        mAdapter.setWhere("fragemtGround");
                    } else {
                        mAdapter.setWhere("favourGround");
                    }
                    mAdapter.notifyDataSetChanged();
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Same page rollback as onError, so a page that fails to parse is requested again
                // on the next bottom scroll.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                if (tipActivityGround != null) {
                    tipActivityGround.setVisibility(View.VISIBLE);
                }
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
     * Sets up a fresh first page: page 1, replace mode and paging open. It also sets the
     * text-input flag that picks the URL form.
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
        MyLog.e("MTGroundSpecialFragmentreqcode==" + requestCode + "===rescode==" + resultCode);
        MyLog.d("MTGroundSpecialFragmentdata==" + data);
        // A null intent leaves the current city and rows untouched.
        if (data != null) {
            String currentCityes = data.getStringExtra("currentCity");
            tipActivityGround.setVisibility(View.GONE);
            MyLog.e("MTGroundSpecialFragment==currentCityes" + currentCityes);
            // Choosing the whole-country entry clears the city. Otherwise a GPS-located name is
            // mapped to a code through City, and a picked city supplies its own code.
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
            // Text-input mode is turned off, so the reload uses the sorted URL form.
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
    }

    @Override
    public void onRefresh() {
        // Paging is reopened and replace mode set even without a network. In that case loadData is
        // not called, so the current rows are kept.
        refreshorload = 1;
        jsonlen = false;
        tipActivityGround.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whether or not the request has finished. The null
        // check covers a view that was unbound during the delay.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (groundSwipeContainer != null) {
                    groundSwipeContainer.setRefreshing(false);
                }
            }
        }, 200);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            increaseNum = 1;
            loadData("" + increaseNum);
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                //滚动到最底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // A page loads only while paging is open and no footer is attached. An
                    // attached footer means a request is still running, which keeps at most one
                    // page request in flight.
                    if (!jsonlen && groundListview.getFooterViewsCount() == 0) {
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            // The page number is bumped before the request and rolled back if the
                            // request or its parse fails.
                            increaseNum++;
                            loadData("" + increaseNum);
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        }
                    } else if (jsonlen) {
                        if (isFirstUp) {
                            isFirstUp = false;
                        }
                    }
                }
                //滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Whenever the last item is on screen, the footer view is made visible, whether or not it
        // is currently attached to the list.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            this.footView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cleared only if it still refers to this fragment, so a newer fragment's reference is not
        // wiped.
        if (instance == this) {
            instance = null;
        }
        // Unbinding nulls the view fields that pending network and refresh callbacks check before
        // touching the list.
        ButterKnife.unbind(this);
        EventBus.removeEvent(mEvent);
        // Pairs with initBroadcast, so a destroyed view no longer reloads when the broadcast
        // arrives.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mItemViewListClickReceiver);
    }
}
