/*
 * Shows the current user's grounds in a paged list, with pull-to-refresh and load-more when the
 * list settles at the bottom. TaskMyGround requests a page through GetDataManagerForList and
 * checks for the success code "0000". parseJsonData then turns the data array into MyGroundsBean
 * rows and appends them to totalData, the same list the adapter displays. The shared fields
 * refreshOrLoad, increaseNum, jsonlen and loadingMore decide whether a page replaces or extends
 * the list, which page is next, and whether another load may start. A "MYGROUNDONREFRESH" event
 * patches an edited row in place, and tapping a row opens MTGroundDetailInfoActivity with that
 * row's list position.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.ground.adapter.MyGroundAdapter;
import cn.wellarel.microteam.model.find.ground.bean.GroundsEditBean;
import cn.wellarel.microteam.model.find.ground.bean.MyGroundsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForList;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.ResponseCallback;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能描述:    我的场地
 */
public class MTMyGroundActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Prefix for every log line written by this activity.
     */
    private static final String TAG = "MTMyGround==";

    /**
     * Empty-state text. parseJsonData shows it only when a page comes back empty and no rows are
     * loaded.
     */
    @Bind(R.id.myground_txtv)
    TextView myground_txtv;

    private SwipeRefreshLayout mSwipeLayout;                            //刷新控件
    private ListView lv;                                                //场地展示列表
    private MyGroundAdapter myGroundAdapter;                            //场地适配器
    private String groundType;                                          //场地类别

    /**
     * The same list instance is handed to MyGroundAdapter, so rows are changed here and then shown
     * by calling notifyDataSetChanged. Item positions index straight into it.
     */
    private List<MyGroundsBean> totalData;

    /**
     * 1 means the next successful response clears totalData before appending, which is the refresh
     * case. 2 means append, for load-more. It becomes 2 on reaching the bottom and returns to 1
     * only in onRefresh.
     */
    private int refreshOrLoad = 1;                                      //操作条件(刷新或加载)
    private int loadNum = 0;
    /**
     * Page number of the latest request, sent as a string. It starts at 1, goes up before each
     * load-more, drops back by one when that page fails, and resets to 1 on refresh.
     */
    private int increaseNum = 1;                                        //自增值

    /**
     * Becomes true once a page returns fewer than 10 rows, including 0. After that, scrolling to
     * the bottom requests nothing until onRefresh clears it.
     */
    private boolean jsonlen = false;                                  //服务器返回数据长度判断

    /**
     * Set just before a load-more request and cleared in both callbacks, so only one load-more
     * request runs at a time.
     */
    private boolean loadingMore = false;

    private Event mEvent;

    /**
     * Static handle to the live screen. It is set in onCreate and cleared in onDestroy only while
     * it still points at this instance.
     */
    public static MTMyGroundActivity instance;

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Android requires window features to be requested before any content is set, so this must
        // stay ahead of setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_myground);
        // Fills the @Bind fields from the layout just set, so it must follow setContentView.
        ButterKnife.bind(this);
        instance = this;

        titleCommonBackTitlename.setText(R.string.wellarel_find_ground_my);
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.my_ground_swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        lv = (ListView) findViewById(R.id.my_ground_lv);
        lv.setOnScrollListener(this);

        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter is built over totalData, so the tapped position indexes that list
                // directly.
                MyGroundsBean temp = totalData.get(position);
                Long groundId = temp.getGroundsid();

                MyLog.d(TAG + "==场地ID==" + groundId);

                String groundType = temp.getGroundsType();
                // A tap opens the detail screen only when the row has both an id and a type;
                // otherwise nothing happens.
                if (groundId != null && groundType != null) {
                    Intent intent = new Intent(MTMyGroundActivity.this, MTGroundDetailInfoActivity.class);
                    intent.putExtra("groundId", groundId);
                    intent.putExtra("groundType", groundType);
                    intent.putExtra("where", "aMyGround");
                    // The row index travels with the intent, and GroundsEditBean.getPosition is
                    // later used as an index into totalData.
                    intent.putExtra("attribute01", position);
                    startActivity(intent);
                }
            }
        });
        // The list must exist before the adapter is constructed around it.
        totalData = new ArrayList<>();

        groundType = "all";

        myGroundAdapter = new MyGroundAdapter(this, totalData);
        lv.setAdapter(myGroundAdapter);

        lv.setOverScrollMode(View.OVER_SCROLL_NEVER);                              //关闭过度滚动效果

        // Loads the first page only when a network is available. Otherwise the list stays empty
        // and pull-to-refresh can retry.
        if (NetWorkHelper.isNetworkAvailable(this)) {
            TaskMyGround("1");
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
        }

        initEvent();
    }

    /**
     * Registers a listener that applies a ground edit to an already loaded row.
     */
    private void initEvent() {

        //场地信息编辑接收消息
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("MYGROUNDONREFRESH")) {
                    if (object != null) {
                        GroundsEditBean groundsEditBean = (GroundsEditBean) object;
                        // getPosition must be a valid index into the current totalData. Only the
                        // province, city and county codes and the charge are copied; every other
                        // field of the row keeps its loaded value.
                        MyGroundsBean entity = totalData.get(groundsEditBean.getPosition());
                        entity.setProvinceCode(groundsEditBean.getProvinceCode());
                        entity.setCityCode(groundsEditBean.getCityCode());
                        entity.setCountyCode(groundsEditBean.getCountyCode());
                        entity.setCharge(groundsEditBean.getCharge());
                        myGroundAdapter.notifyDataSetChanged();
                    }
                }

            }
        };

        // The same mEvent reference is removed in onDestroy, which stops delivery to a finished
        // screen.
        EventBus.addEvent(mEvent);
    }


    @Override
    protected void onResume() {
        super.onResume();
        MyLog.i(TAG + "onResume");
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //我的场地 任务
    private void TaskMyGround(final String index) {
        // Each branch of the callbacks below dismisses this dialog, either directly or through
        // parseJsonData.
        showLoadingProgressDialog();
        // Fills the API.getMyGround() template with the base address and the current user's id.
        String url = String.format(API.getMyGround(), "http://www.sportsapp.example:80/app",
                MTMicroteamApplication.getCurrentUser().getUserid());

        // index is the page number as a string. onError compares it with increaseNum to decide
        // whether to roll back.
        GetDataManagerForList.getInstance().loadNextData(url, index, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData result, String index) {
                // Cleared before anything else so the next bottom scroll can request again,
                // whatever the outcome.
                loadingMore = false;
                if (result == null) {
                    dismissProgressDialog();
                    TUtil.showToast(MTMyGroundActivity.this, getString(R.string.wellarel_find_networkhint));
                } else {

                    mSwipeLayout.setRefreshing(false);
                    // On refresh the new page replaces the list instead of extending it. This also
                    // covers the first load from onCreate, where refreshOrLoad starts at 1.
                    if (refreshOrLoad == 1) {
                        totalData.clear();
                    }

                    // The status sits in a JSON array in getResult(), with "code" on its first
                    // object. The rows come separately from getData().
                    String res = result.getResult();
                    try {
                        JSONArray jsonArray1 = new JSONArray(res);

                        // An empty status array or a missing "code" key throws JSONException,
                        // which lands in the catch below.
                        JSONObject jsonObject1 = (JSONObject) jsonArray1.get(0);
                        String code = jsonObject1.getString("code");

                        MyLog.e("响应DataString=" + result.getData());
                        MyLog.e("响应ResultString=" + result.getResult());

                        if ("0000".equals(code)) {
                            String dataString = result.getData();
                            parseJsonData(dataString);
                        } else {
                            dismissProgressDialog();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        myGroundAdapter.notifyDataSetChanged();
                        TUtil.showToast(MTMyGroundActivity.this, getString(R.string.wellarel_find_networkhint));
                    }
                }
            }

            @Override
            public void onError(String msg) {
                loadingMore = false;
                // Rolls back only when the failed page is the one last counted, so the next bottom
                // scroll asks for that page again. For example, increaseNum 3 with index "3"
                // becomes 2, and the next load-more sends "3". Page 1 is never rolled back.
                if (increaseNum > 1 && String.valueOf(increaseNum).equals(index)) {
                    increaseNum--;
                }
                mSwipeLayout.setRefreshing(false);
                dismissProgressDialog();
                TUtil.showToast(MTMyGroundActivity.this, getString(R.string.wellarel_find_networkhint));
            }
        });

    }

    /**
     * Parses one page of rows into a local list and appends it to totalData only after all of them
     * succeed. If a JSONException occurs partway through, none of that page's rows are added.
     */
    private void parseJsonData(String result) {
        List<MyGroundsBean> ldata = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(result);
            //这个数组接接收的数据长度
            int len = jsonArray.length();
            MyLog.e(TAG + "len==" + len);

            // An empty page shows the empty-state text when no rows are loaded and stops further paging.
            if (len == 0) {
                myground_txtv.setVisibility(totalData.isEmpty() ? View.VISIBLE : View.GONE);
                dismissProgressDialog();
                jsonlen = true;
            } else {
                myground_txtv.setVisibility(View.GONE);

                //服务器返回的数据长度不够每页展示的长度（10）则不允许上拉滑动加载数据
                if (len < 10) {
                    jsonlen = true;
                }

                for (int i = 0; i < len; i++) {
                    JSONObject jsob = jsonArray.getJSONObject(i);

                    MyLog.d(TAG + jsob.toString());

                    // Each element is written back to a string and mapped onto MyGroundsBean by
                    // Gson field names.
                    MyGroundsBean groundObject = new Gson().fromJson(jsob.toString(), MyGroundsBean.class);

                    ldata.add(groundObject);

                }

                totalData.addAll(ldata);

                dismissProgressDialog();
                myGroundAdapter.notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
            myGroundAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        // Only the idle state does any work: once scrolling stops, the position decides whether to
        // load more.
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:

                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {

                    // Switches to append mode even when no request follows. It stays that way
                    // until onRefresh.
                    refreshOrLoad = 2;


                    // Skips the request after the last page, or while a load-more is still
                    // running.
                    if (!jsonlen && !loadingMore) {
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // Advanced before the request, so the callback's index is the new
                            // page. onError undoes it on failure.
                            increaseNum++;
                            loadingMore = true;
                            TaskMyGround(increaseNum + "");
                        } else {
                            TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
                        }

                    }


                }

                // 判断滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {

                }
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:

                break;
        }
    }

    /**
     * Required by the scroll listener interface; paging is handled in onScrollStateChanged
     * instead.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Resets paging to page 1, clears the visible rows at once and requests the first page again.
     */
    @Override
    public void onRefresh() {

        refreshOrLoad = 1;
        increaseNum = 1;
        jsonlen = false;


        // The swipe spinner is hidden after 200 ms regardless of the request; the progress dialog
        // shows loading from then on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeLayout.setRefreshing(false);
            }
        }, 200);

        if (totalData != null) {
            totalData.clear();
            myGroundAdapter.notifyDataSetChanged();
        }


        if (NetWorkHelper.isNetworkAvailable(this)) {
            TaskMyGround("1");
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_find_networkhint));
        }
    }

    /**
     * Unregisters the edit listener and releases the static handle, but only if no newer instance
     * has replaced it.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MyLog.e(TAG + "onDestroy");
        EventBus.removeEvent(mEvent);
        if (instance == this) {
            instance = null;
        }
    }
}
