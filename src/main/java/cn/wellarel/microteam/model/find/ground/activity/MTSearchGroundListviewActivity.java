/*
 * Runs a keyword place search within a city, using the "city" and "editSearchKey" intent extras,
 * and lists each result's name and address. PoiSearch delivers pages asynchronously to
 * onGetPoiResult, which appends them to totalAllPoi. The adapter reads that list directly and is
 * created with the first successful page. Scrolling to the bottom requests the next page number,
 * pull-to-refresh restarts from page 0, and the search object lives from initView until onDestroy.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.TUtil;

import com.baidu.mapapi.search.core.CityInfo;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;

import java.util.ArrayList;
import java.util.List;

public class MTSearchGroundListviewActivity extends Activity implements AdapterView.OnItemClickListener, View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, OnGetPoiSearchResultListener {

    private static final String TAG = "MTSearchGroundListview";

    private SwipeRefreshLayout mSwipeLayout;        //上下拉刷新
    private ListView mListView;

    /**
     * Alias of this, used for toasts and for inflating rows inside the inner adapter.
     */
    private Context mContext;

    @Bind(R.id.title_common_back_titlename)
    TextView titleName;                             //标题
    /**
     * The back container is the only view given this activity as its click listener, so onClick
     * closes the screen.
     */
    @Bind(R.id.title_common_back)                 //回退
            RelativeLayout titleBack;

    /**
     * Stays null until the first successful page arrives.
     */
    private MySearchGroundAdapter adapter = null;

    // 搜索
    private PoiSearch mPoiSearch = null;
    /**
     * Page number passed to pageNum. The first request uses 0, each bottom scroll adds one, and
     * refresh resets it to 0.
     */
    private int load_Index = 0;

    /**
     * Results from every page received so far, in arrival order.
     */
    private List<PoiInfo> totalAllPoi;
    /**
     * Remains null when the intent carries no extras, and then no search is ever started.
     */
    private String city;
    private String searchStr;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_ground_listview);
        ButterKnife.bind(this);

        mContext = this;
        // initView must run first because initData uses the mPoiSearch it creates.
        initView();
        initParams();
        initData();
    }

    private void initView() {
        titleName.setText("场地搜索列表");
        titleBack.setOnClickListener(this);


        mListView = (ListView) findViewById(R.id.ground_searchground_lv);
        mListView.setOnItemClickListener(this);
        mListView.setOnScrollListener(this);

        mSwipeLayout = (SwipeRefreshLayout) findViewById(R.id.swipe_container);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // 初始化搜索模块，注册事件监听
        mPoiSearch = PoiSearch.newInstance();
        mPoiSearch.setOnGetPoiSearchResultListener(this);
        totalAllPoi = new ArrayList<>();
    }

    private void initParams() {
        Intent intent = getIntent();
        if (intent.getExtras() != null) {
            city = intent.getExtras().getString("city");
            searchStr = intent.getExtras().getString("editSearchKey");
        }
    }

    private void initData() {
        // Searches only when TUtil.isNull reports neither the city nor the keyword as empty. The
        // results arrive later in onGetPoiResult.
        if (!TUtil.isNull(city)&& !TUtil.isNull(searchStr)){
            // 在指定城市内按关键字搜索
            mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city).keyword(searchStr).pageNum(load_Index));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {

                    // Advanced even when no search is sent.
                    load_Index++;
                    if (!TUtil.isNull(city)&& !TUtil.isNull(searchStr)){
                        // 加载下一页搜索结果
                        mPoiSearch.searchInCity((new PoiCitySearchOption()).city(city).keyword(searchStr).pageNum(load_Index));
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

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {

    }

    /**
     * Clears the rows and restarts the search at page 0. The spinner is hidden at once because
     * results only come back later through the callback.
     */
    @Override
    public void onRefresh() {
        load_Index = 0;
        totalAllPoi.clear();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
        initData();
        mSwipeLayout.setRefreshing(false);
    }

    @Override
    public void onClick(View v) {
        finish();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

    }

    /**
     * Only reports a failed detail lookup with a toast.
     */
    @Override
    public void onGetPoiDetailResult(PoiDetailResult result) {
        if (result.error != SearchResult.ERRORNO.NO_ERROR) {
            Toast.makeText(mContext, "抱歉，未找到结果", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

    }

    /**
     * A null result or RESULT_NOT_FOUND is treated as the end of the results: a toast appears and
     * the list is left unchanged. NO_ERROR appends the page, creating and attaching the adapter
     * the first time. AMBIGUOUS_KEYWORD lists the suggested cities. Any other error code is
     * ignored.
     */
    @Override
    public void onGetPoiResult(PoiResult result) {
        List<PoiInfo> allPoi = new ArrayList<>();
        if (result == null
                || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
            Toast.makeText(mContext, "到底啦", Toast.LENGTH_LONG).show();
            return;
        }
        if (result.error == SearchResult.ERRORNO.NO_ERROR) {
            allPoi = result.getAllPoi();
            totalAllPoi.addAll(allPoi);
            if (adapter == null) {
                adapter = new MySearchGroundAdapter();
                mListView.setAdapter(adapter);
            } else {
                adapter.notifyDataSetChanged();
            }
        } else if (result.error == SearchResult.ERRORNO.AMBIGUOUS_KEYWORD) {

            // 当输入关键字在本市没有找到，但在其他城市找到时，返回包含该关键字信息的城市列表
            String strInfo = "在";
            // With suggested cities A and B the message reads "在A,B,找到结果", keeping the trailing
            // comma.
            for (CityInfo cityInfo : result.getSuggestCityList()) {
                strInfo += cityInfo.city;
                strInfo += ",";
            }
            strInfo += "找到结果";
            Toast.makeText(mContext, strInfo, Toast.LENGTH_LONG)
                    .show();

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the search object before the activity's own teardown.
        mPoiSearch.destroy();
        super.onDestroy();
    }

    /**
     * Rows mirror totalAllPoi, and an item's id is simply its position.
     */
    class MySearchGroundAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return totalAllPoi.size();
        }

        @Override
        public Object getItem(int position) {
            return totalAllPoi.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            MyHolder holder = null;
            // Inflates a row only when there is none to reuse, keeping its two TextViews in the
            // tag for later reuse.
            if (convertView == null) {
                holder = new MyHolder();

                convertView = View.inflate(mContext, R.layout.search_ground_lv_item, null);

                holder.search_ground_lv_name = (TextView) convertView.findViewById(R.id.search_ground_lv_name);
                holder.search_ground_lv_address = (TextView) convertView.findViewById(R.id.search_ground_lv_address);

                convertView.setTag(holder);
            } else {
                holder = (MyHolder) convertView.getTag();
            }


            String name = totalAllPoi.get(position).name;
            // Recycled rows are set to an empty string explicitly, so they never keep the previous
            // row's name or address.
            if (!TUtil.isNull(name)){
                holder.search_ground_lv_name.setText(name);
            } else {
                holder.search_ground_lv_name.setText("");
            }

            String address = totalAllPoi.get(position).address;
            if (!TUtil.isNull(address)){
                holder.search_ground_lv_address.setText(address);
            } else {
                holder.search_ground_lv_address.setText("");
            }

            return convertView;
        }

        class MyHolder {
            private TextView search_ground_lv_name;
            private TextView search_ground_lv_address;
        }
    }
}
