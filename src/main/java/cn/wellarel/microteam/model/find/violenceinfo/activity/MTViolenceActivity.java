/*
 * Shows a paged, pull-to-refresh list of violence information entries, filtered by an area chosen
 * from a cascading province, city and district menu. loadListData formats a request URL from the
 * area codes and hands it to GetDataForListPresenter. The results come back through the
 * DataCallBack methods, where resultDatas parses the JSON into msgall, the list shared with
 * NewsAdapter. The flags refreshorload, increaseNum and jsonlen tie these steps together:
 * loadListData clears the list when refreshorload is 1, a scroll to the bottom sets it to 2 and
 * appends the next page, and a short or empty page stops further paging. Like and comment counts
 * are patched in place from EventBus events, and a successful add from MTAddViolenceActivity
 * triggers a refresh.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.violenceinfo.adapter.NewsAdapter;
import cn.wellarel.microteam.model.find.violenceinfo.bean.BeanViolenceEvent;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.cascadingmenu.CascadingMenuPopWindow;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2;
import cn.wellarel.microteam.utils.cascadingmenu.DBManager2En;
import cn.wellarel.microteam.utils.cascadingmenu.interfaces.CascadingMenuViewOnSelectListener;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;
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

public class MTViolenceActivity extends MTProgressDialogActivity implements View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, DataCallBack {
    private static final String TAG = "MTViolenceActivity==";
    @Bind(R.id.title_common_city_back)
    LinearLayout titleCommonCityBack;
    @Bind(R.id.title_common_name)
    TextView titleCommonName;
    @Bind(R.id.title_common_city_name)
    TextView titleCommonCityName;
    @Bind(R.id.btn_title_common_city_name)
    LinearLayout btnTitleCommonCityName;
    @Bind(R.id.title_common_addbtn)
    LinearLayout titleCommonAddbtn;
    @Bind(R.id.violence_event_recyclerview)
    RecyclerView violenceEventRecyclerview;
    @Bind(R.id.violence_event_srlayout)
    SwipeRefreshLayout violenceEventSrlayout;
    @Bind(R.id.violence_event_tip_layout)
    TextView violenceEventTipLayout;

    /**
     * Rows shown by NewsAdapter. The adapter is given this same list instance in setViews, so
     * every add or clear here has to be followed by a notify call on the adapter.
     */
    private List<BeanViolenceEvent> msgall = new ArrayList<>();
    /**
     * These area codes are substituted into the request URL by loadListData. They start empty and
     * are filled in by the area menu listener, while countryCode stays fixed.
     */
    private String countyCode = "";
    private String countryCode = "1000000";
    private String showCityCode = "";
    private String showProvinceCode = "";
    private Context mContext;
    private ArrayList<Area> provinceList;
    /**
     * Created on the first tap of the area button and reused afterwards; see showPopMenu.
     */
    private CascadingMenuPopWindow cascadingMenuPopWindow = null;
    private NewsAdapter adapter = null;
    /**
     * Kept so that onDestroy can unregister this same listener from EventBus.
     */
    private Event mEvent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before setContentView, as Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);    //去掉界面title
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_violence);
        // Binding must come before setViews and getDatas, which both use the bound views. getDatas
        // also relies on the adapter that setViews creates.
        ButterKnife.bind(this);
        mContext = this;
        setViews();
        getDatas();
        initEvent();
    }

    /**
     * 注册点赞、评论后的列表刷新事件
     */
    private void initEvent() {
        // The event object is an int position in msgall. Each flag changes one count on that row
        // by one and redraws only that row. Example: flag likeRefreshUp with 3 raises the praise
        // count of msgall.get(3) from 7 to 8 and then calls notifyItemChanged(3). A position
        // outside msgall throws from msgall.get.
        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String flag) {

                if (flag.equals("likeRefreshUp")) {
                    //判断后的下标position
                    int position = (int)object;
                    BeanViolenceEvent beanViolenceEvent = msgall.get(position);
                    beanViolenceEvent.setPraiseCount(beanViolenceEvent.getPraiseCount()+1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + beanViolenceEvent.getPraiseCount());
                } else if (flag.equals("likeRefreshDown")) {

                    //判断后的下标position
                    int position = (int)object;
                    BeanViolenceEvent beanViolenceEvent = msgall.get(position);
                    beanViolenceEvent.setPraiseCount(beanViolenceEvent.getPraiseCount()-1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + beanViolenceEvent.getPraiseCount());
                } else if (flag.equals("commentRefresh")) {
                    //判断后的下标position
                    int position = (int)object;
                    BeanViolenceEvent beanViolenceEvent = msgall.get(position);
                    beanViolenceEvent.setCommentCount(beanViolenceEvent.getCommentCount()+1);
                    adapter.notifyItemChanged(position);
                    MyLog.e(TAG + beanViolenceEvent.getCommentCount());
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    private void setViews() {
        // Shown before the first request. hideLoading dismisses it, and so does a JSON parse
        // failure in resultDatas.
        showLoadingProgressDialog();
        titleCommonName.setText(R.string.wellarel_find_violenceinfo);
        titleCommonCityName.setText(R.string.wellarel_find_ground_country);
        btnTitleCommonCityName.setOnClickListener(this);
        titleCommonAddbtn.setOnClickListener(this);
        titleCommonCityBack.setOnClickListener(this);
        violenceEventSrlayout.setOnRefreshListener(this);
        violenceEventSrlayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        SwitchLanguageUtil.getSystemLocaleIsZh(mContext);

        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        violenceEventRecyclerview.setLayoutManager(linearLayoutManager);
        violenceEventRecyclerview.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .marginResId(R.dimen.distance10dp, R.dimen.distance10dp)
                .color(getResources().getColor(R.color.textcolorD9))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider().build());
        // The adapter holds msgall itself, so later changes to the list reach it once the adapter
        // is notified.
        adapter = new NewsAdapter(mContext, msgall);
        violenceEventRecyclerview.setAdapter(adapter);
        adapter.setOnItemClickListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Ignores a click that arrives while the list is empty, for example right after a
                // refresh has cleared it.
                if (msgall != null && msgall.size() != 0) {
                    MyLog.e(TAG + "click position==" + position);
                    BeanViolenceEvent tmp = msgall.get(position);
                    Intent intent = new Intent(mContext, MTViolenceDetailActivity.class);
                    // The entry id and its list position go to the detail screen as extras named
                    // attribute and attribute01. The bus events handled in initEvent also identify
                    // rows by their position in msgall.
                    intent.putExtra("attribute", tmp.getViolenceId());   //暴力资讯id
                    intent.putExtra("attribute01", position);    //下标position

                    startActivity(intent);
                }
            }
        });
        violenceEventRecyclerview.addOnScrollListener(new RecyclerView.OnScrollListener() {
            // Direction of the latest scroll delta. Only a downward scroll that settles at the end
            // of the list loads more.
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                //获取最后一个可见的ItemPosition
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
                // 判断是否滚动到底部，并且是向下滚动
                if (isSlidingToLast && newState == RecyclerView.SCROLL_STATE_IDLE && (lastVisibleItem + 1) == adapter.getItemCount()) {
                    // jsonlen is set once a page comes back short or empty. Until then, each time
                    // the bottom is reached the next page, increaseNum + 1, is requested, and
                    // refreshorload 2 makes loadListData append rows instead of clearing them.
                    if (!jsonlen) {
                        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
                        } else {
                            refreshorload = 2;
                            increaseNum = increaseNum + 1;
                            loadListData("" + increaseNum);
                        }
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                        }
                    }
                }
            }

            /**
             * RecyclerView.OnScrollListener
             * @recyclerView
             * @dx 水平滚动距离
             * @dy 垂直滚动距离
             */
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // dx>0则表示右滑, dx<0表示左滑, dy<0表示上滑, dy>0表示下滑
                if (dy > 0) {
                    // Any positive dy counts as downward. A zero or upward delta clears the flag,
                    // so reaching the bottom while scrolling up does not trigger a load.
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }
            }
        });
    }


    private void getDatas() {
        // The province list for the area menu comes from the Chinese or the English database,
        // depending on the system locale.
        boolean systemLocaleIsZh = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
        if (systemLocaleIsZh) {
            provinceList = DBManager2.getInstance(mContext).getProvince();
        } else {
            provinceList = DBManager2En.getInstance(mContext).getProvince();
        }

        // Without a network only a toast is shown, and no request is sent.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        } else {
            initLoadParameter();
            loadListData("1");
        }
    }


    @Override
    public void onRefresh() {
        // The swipe spinner is hidden after 200 ms whether or not the request has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                violenceEventSrlayout.setRefreshing(false);
            }
        }, 200);
        // The tip is hidden before reloading. The error and empty-data callbacks show it again
        // when needed.
        violenceEventTipLayout.setVisibility(View.GONE);
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        } else {
            // Restarts paging from page 1. loadListData clears msgall first when refreshorload is
            // 1.
            initLoadParameter();
            loadListData("1");
        }
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_city_back:
                finish();
                break;
            case R.id.btn_title_common_city_name:
                showPopMenu();
                break;
            case R.id.title_common_addbtn:
                // Request code 101 is matched in onActivityResult.
                startActivityForResult(new Intent(this, MTAddViolenceActivity.class), 101);
                break;
        }
    }

    /**
     * 添加暴力资讯
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 102 from the add screen triggers a reload. Any other result leaves the
        // list unchanged.
        if (requestCode == 101 && resultCode == 102) {
            onRefresh();
        }
    }

    /**
     * 加载列表数据
     * @param pageIndex 页码
     */
    private void loadListData(String pageIndex) {
        // With refreshorload 1, the old rows are removed and the adapter notified before the
        // request, so a refresh replaces the list. With 2, the results are appended.
        if (refreshorload == 1) {
            msgall.clear();
            adapter.notifyDataSetChanged();
        }
        // The URL template from API.getTeamsViolence is filled, in order, with the base address,
        // the current user's team type and the country, province, city and county codes. pageIndex
        // is passed separately to the presenter.
        String url = String.format(API.getTeamsViolence(), "http://www.sportsapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), countryCode, showProvinceCode, showCityCode, countyCode);
        // This activity is the DataCallBack, so the outcome arrives in showLoading, hideLoading,
        // showError, showDataButNull and resultDatas below.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, pageIndex);

    }

    /**
     * Popmenu
     */
    private void showPopMenu() {
        // The first tap builds and shows the menu. After that, each tap toggles it between shown
        // and dismissed.
        if (cascadingMenuPopWindow == null) {
            cascadingMenuPopWindow = new CascadingMenuPopWindow(getApplicationContext(), provinceList);
            cascadingMenuPopWindow.setMenuViewOnSelectListener(new NMCascadingMenuViewOnSelectListener());
            cascadingMenuPopWindow.showAsDropDown(titleCommonCityName, 5, 30);
        } else if (cascadingMenuPopWindow.isShowing()) {
            cascadingMenuPopWindow.dismiss();
        } else {
            cascadingMenuPopWindow.showAsDropDown(titleCommonCityName, 5, 30);
        }
    }

    /**
     * Maps the chosen area to province, city and county filter codes, then reloads the list.
     */
    class NMCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {
        @Override
        public void getValue(Area values) {
            String getCityName = values.getName();//城市名字
            String getProCode = values.getPcode();//省份编码
            String getCurrentCItyCode = values.getCode();//当前城市code
            // The enclosing city code of the selected code is always looked up in the Chinese
            // database, whatever the locale.
            String getfCityCode = DBManager2.getInstance(mContext).getCityCodeForDistrict(getCurrentCItyCode);//城市code
            MyLog.e("当前城市：" + getCityName + ",省：" + getProCode + ",当前城市:" + getCurrentCItyCode + ",CityCode:" + getfCityCode);
            titleCommonCityName.setText(getCityName);
            if (!TUtil.isNull(getCurrentCItyCode) && !TUtil.isNull(getfCityCode)&&!TUtil.isNull(getProCode)) {
                // A selected code equal to its province code filters by province only, with city
                // and county cleared.
                if (getCurrentCItyCode.equals(getProCode)) {//直辖市
                    showProvinceCode = getProCode;
                    showCityCode = "";
                    countyCode = "";

                } else {
                    // A code equal to its own enclosing city code is a city, so province and city
                    // are set and county is cleared. Otherwise all three levels are set. Example:
                    // when the city lookup returns a different code, the selected code becomes
                    // countyCode.
                    if (getCurrentCItyCode.equals(getfCityCode)) {//省
                        showProvinceCode = getProCode;
                        showCityCode = getfCityCode;
                        countyCode = "";
                    } else {//市
                        showProvinceCode = getProCode;
                        showCityCode = getfCityCode;
                        countyCode = getCurrentCItyCode;
                    }
                }
            } else {
                // When one of the three codes is missing, the method falls back. If the city
                // lookup and the province code are present, the selected code becomes the city
                // filter. If only the province code is present, just the province filter is
                // updated.
                if (!TUtil.isNull(getfCityCode) && !TUtil.isNull(getProCode)) {
                    showProvinceCode = getProCode;
                    showCityCode = getCurrentCItyCode;
                } else {
                    if (!TUtil.isNull(getProCode)) {
                        showProvinceCode = getProCode;
                    }
                }
            }
            // Every selection reloads from page 1, even when no filter code changed.
            onRefresh();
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
        // A Volley error only shows the tip; the paging counters are left as they are.
        violenceEventTipLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        violenceEventTipLayout.setVisibility(View.VISIBLE);
        // A failed page load rolls increaseNum back, so the next bottom scroll asks for the same
        // page again. Example: page 3 fails, increaseNum returns to 2, and the next load requests
        // 3 again.
        if (refreshorload == 2) increaseNum--;

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // The tip appears only when the first page is empty. An empty later page just ends paging
        // by setting jsonlen.
        if (increaseNum == 1) {
            violenceEventTipLayout.setVisibility(View.VISIBLE);
        }
        jsonlen = true;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        violenceEventTipLayout.setVisibility(View.GONE);
        try {
            JSONArray jsonArray = new JSONArray(datas);
            // Fewer than 10 entries marks the last page, so the scroll listener stops requesting
            // more.
            if (jsonArray.length() < 10) {
                jsonlen = true;
            }
            for (int i = 1; i < jsonArray.length(); i++) {
                JSONObject jo = jsonArray.getJSONObject(i);
                // Each parsed entry is converted by Gson into a BeanViolenceEvent and appended, so
                // pages accumulate in msgall.
                BeanViolenceEvent msg = new Gson().fromJson(jo.toString(),
                        BeanViolenceEvent.class);
                msgall.add(msg);
            }
            adapter.notifyDataSetChanged();
        } catch (JSONException e) {
            e.printStackTrace();
            dismissProgressDialog();
        }
    }

    /**
     * 生命周期
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops EventBus from calling into this finished activity and its adapter.
        if (mEvent != null) {
            mEvent.remove();
        }
    }

}
