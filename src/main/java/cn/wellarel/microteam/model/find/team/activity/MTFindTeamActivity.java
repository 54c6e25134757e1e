/*
 * Shows a list of teams, filtered by the current user's team type, a sort type and a city code,
 * and fetched page by page. The list's header is a two-page ViewPager whose fragments choose the
 * sort type. All filters are built into url; initData builds it first and initConditions rebuilds
 * it. Refreshes, sort changes and city picks reset paging and request page 1, and scrolling to the
 * bottom requests the next page. Parsed rows are appended to totalListData, which the adapter
 * displays. Join-status changes from the event bus or from the detail screen are written back into
 * that list.
 */
package cn.wellarel.microteam.model.find.team.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamSearchActivity;
import cn.wellarel.microteam.model.team.fragment.MTFragmentFirstForOtherTeam;
import cn.wellarel.microteam.model.team.fragment.MTFragmentSecondForOtherTeam;
import cn.wellarel.microteam.model.team.fragment.adapter.FragmentOtherAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GetDataManagerForList;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.ResponseCallback;
import cn.wellarel.microteam.view.InterceptorFrameLayout;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *  寻找球队界面
 */
public class MTFindTeamActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, MTFragmentFirstForOtherTeam.OnPositionClick, View.OnClickListener, DataCallBack, MTFragmentSecondForOtherTeam.OnPositionClick {

    private final static String TAG = "MTFindTeamActivity==";
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView findCommonTitleName;
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.fkeyword_edittext)
    TextView fkeywordEdittext;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fsearch_text)
    Button fsearchText;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.tip_fragment_other_team)
    TextView tipFragmentOtherTeam;
    @Bind(R.id.rl)
    RelativeLayout rl;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;
    private ListView listviewForViewPager;
    private List<TeamOtherEntity> totalListData;
    private FragmentOtherAdapter adapter;

    @Bind(R.id.search_imgv)
    ImageView searchImgv;

    private Context mContext;

    /**
     * The sort type used in url. It starts as "credits", takes whatever a header fragment reports
     * through onPositionCLick, and goes back to "credits" after a city pick.
     */
    private String teamType = "credits"; //积分
    private View headerView;
    private ViewPager guidePages;
    private LinearLayout viewGroup;
    private ImageView[] imgs;
    /**
     * The current user's team type. It is read once in initData and placed in every url.
     */
    private String choiceType;
    /**
     * The request address holding all filters. It is built only in initData and initConditions, so
     * a changed filter has no effect until initConditions runs.
     */
    private String url;
    private GetDataForListPresenter getDataForListPresenter;
    /**
     * Set when a bottom-scroll request is sent. Every DataCallBack result or error clears it, so
     * only one next-page request is in flight at a time.
     */
    private boolean isLoadingMore;
    /**
     * Set once a page comes back empty. It blocks further next-page requests until initConditions
     * clears it.
     */
    private boolean noMoreData;

    /**
     * The order matters. ButterKnife.bind must come before initViews, which uses the bound fields.
     * initData must come before initListview, which uses url, totalListData and the presenter that
     * initData creates.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        setContentView(R.layout.activity_find_team);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
        initListview();
        initEvent();
    }


    /**
     * Listens on the bus for the "ACTIVITYJOINTEAMREFRESH" flag. The payload must be a Long team
     * id, or the cast fails. Every loaded row with that id gets join status 4 and the list
     * redraws. onDestroy removes this same listener.
     */
    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("ACTIVITYJOINTEAMREFRESH")) {
                    long teamsId = (long) object;
                    for (int i = 0; i < totalListData.size(); i++) {
                        if (teamsId == totalListData.get(i).getTeamsid()) {
                            totalListData.get(i).setUserJoinStatus(4);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    /**
     * Sets the starting filters and builds the first url from them. The presenter receives this
     * activity as its DataCallBack.
     */
    private void initData() {
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        showCityCode = "1000000"; //默认全国
        totalListData = new ArrayList<>();
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        url = String.format(API.getSearchDisplayNoeditSearchTeam(),
                "http://www.api.example:80/app", choiceType, teamType, showCityCode);
    }

    /**
     * Connects the refresh gesture, the city label, the search row and the back button.
     */
    private void initViews() {
        findCommonTitleName.setText(R.string.wellarel_find_team);
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = getLayoutInflater().inflate(R.layout.footview, null);
        fcityText.setOnClickListener(this);
        rlSearch.setOnClickListener(this);
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Limits the city label to 2 characters under a Chinese system locale and 5 otherwise. A
        // city name set in onActivityResult is cut to that length.
        boolean b = SwitchLanguageUtil.getSystemLocaleIsZh(mContext);
        if (b) {
            fcityText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(2)});
        } else {
            fcityText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(5)});
        }
    }

    /**
     * 初始化下拉刷新的数据
     */
    private void initListview() {
        // The list is built in code, wrapped in an InterceptorFrameLayout and added to rl. Its
        // header takes position 0, so row i of totalListData is at list position i + 1.
        listviewForViewPager = new ListView(mContext);
        footView = getLayoutInflater().inflate(R.layout.footview, null);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.viewpage_header, null);
        guidePages = (ViewPager) headerView.findViewById(R.id.guidePages);
        viewGroup = (LinearLayout) headerView.findViewById(R.id.viewGroup);
        initViewPager(); //ViewPager
        listviewForViewPager.addHeaderView(headerView);
        listviewForViewPager.setDivider(new ColorDrawable(0));  //去掉分割线
        adapter = new FragmentOtherAdapter(mContext, totalListData, this);

        // Page "1" is requested only when a network is available. Without one, the no-data tip and
        // a toast show and the list stays empty.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            showLoadingProgressDialog();
            getDataForListPresenter.getDatasForList(url, "1");
        } else {
            tipFragmentOtherTeam.setVisibility(View.VISIBLE);
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
        //设置适配器
        listviewForViewPager.setAdapter(adapter);

        InterceptorFrameLayout ifl = new InterceptorFrameLayout(mContext);
        ifl.addView(listviewForViewPager);
        ifl.addInterceptorView(findSwipeContainer, headerView, 12);
        rl.addView(ifl);

        listviewForViewPager.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:  //空闲状态
                        // 判断滚动到底部;
                        if (view.getLastVisiblePosition() == view.getCount() - 1
                                && !isLoadingMore && !noMoreData && !totalListData.isEmpty()) {
                            isLoadingMore = true;
                            refreshorload = 2;
                            increaseNum++;
                            getDataForListPresenter.getDatasForList(url, increaseNum + "");
                        } else {  // 判断滚动到顶部
                            if (view.getFirstVisiblePosition() == 0) {
                            }
                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Swipe-to-refresh is enabled only when the list is at its very top, meaning item
                // 0 (the header) is first and its top edge is at 0. Otherwise a downward drag in a
                // scrolled list would start a refresh.
                View firstView = absListView.getChildAt(firstVisibleItem);
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
                    findSwipeContainer.setEnabled(true);
                } else {
                    findSwipeContainer.setEnabled(false);
                }
            }
        });

        //监听事件
        listviewForViewPager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Positions outside 1 to totalListData.size() are rejected: position 0 is the
                // header, and later positions are the footer. Position 3, for example, opens the
                // row at index 2. The detail screen receives the team id, that index and the row's
                // join status.
                if (position < 1 || position > totalListData.size()) {
                    return;
                }
                TeamOtherEntity beanFindTeam = totalListData.get(position - 1); //相差一个header
                if (beanFindTeam != null) {
                    Intent intent = new Intent(mContext, MTTeamDetailActivity.class);
                    intent.putExtra("attribute", beanFindTeam.getTeamsid());
                    intent.putExtra("attribute01", (position - 1));//向详情传递位置;
                    intent.putExtra("attribute02", beanFindTeam.getUserJoinStatus());//向详情传递该球队状态;
                    startActivity(intent);
                }
            }
        });
    }

    private void initViewPager() {

        // Both fragments are given this activity, so a sort choice in either one comes back
        // through onPositionCLick.
        List<Fragment> listFragments = new ArrayList<>();
        MTFragmentFirstForOtherTeam f1 = new MTFragmentFirstForOtherTeam();
        MTFragmentSecondForOtherTeam f2 = new MTFragmentSecondForOtherTeam();

        listFragments.add(f1);
        listFragments.add(f2);
        f1.setOnPositionClick(this);
        f2.setOnPositionClick(this);
        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);
        guidePages.setAdapter(pagerAdapter); //ViewPager上绑定数据;
        //默认选中第一个Fragment
        guidePages.setCurrentItem(0);

        // Adds one 20×20 dot per fragment to viewGroup, with the first dot marked selected to
        // match page 0.
        imgs = new ImageView[listFragments.size()];
        for (int i = 0; i < listFragments.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(20, 20));
            imageView.setPadding(20, 0, 20, 0);
            imgs[i] = imageView;
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(0, 0, 10, 0);
            imgs[i].setLayoutParams(params);
            //初始时，将第一个小白点设置为 选中状态
            if (i == 0) {
                imgs[i].setBackgroundResource(R.drawable.dot_selected);
            } else {
                imgs[i].setBackgroundResource(R.drawable.dot_default);
            }
            viewGroup.addView(imgs[i]);
        }

        guidePages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            // Marks the dot for the selected page and resets every other dot. Selecting page 1,
            // for example, leaves the dots as default, then selected.
            @Override
            public void onPageSelected(int position) {
                //每个页面对应一个小白点
                for (int i = 0; i < imgs.length; i++) {
                    imgs[position].setBackgroundResource(R.drawable.dot_selected);
                    /**
                     * 该页面的小白点为选中状态，
                     * 其他不是该页面的小白点状态都设置为未选中状态
                     * */
                    if (position != i) {
                        imgs[i].setBackgroundResource(R.drawable.dot_default);
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    /**
     * 加载页面的数据
     */
    private void loadListData(String index) {
        // Called only after a city pick. It requests the page through GetDataManagerForList
        // directly rather than through the presenter. Since initConditions has just set
        // refreshorload to 1, old rows are cleared first. The footer is added only for pages after
        // the first.
        if (refreshorload == 1) {
            totalListData.clear();
            adapter.notifyDataSetChanged();
        }

        if (1 != increaseNum && listviewForViewPager.getFooterViewsCount() == 0) {
            listviewForViewPager.addFooterView(footView, null, false);
        }

        GetDataManagerForList.getInstance().loadNextData(url, index,
                new ResponseCallback() {
                    @Override
                    public void onSuccess(final BaseResponseData baseResponseData, String index) {
                        dismissProgressDialog();
                        listviewForViewPager.removeFooterView(footView);
                        String resData = baseResponseData.getData();
                        // When the page has no data, the no-data tip shows only for page "1",
                        // where nothing is loaded. For later pages it stays hidden.
                        if (TUtil.isNull(resData)) {
                            if ("1".equals(index)) {
                                tipFragmentOtherTeam.setVisibility(View.VISIBLE);
                            } else {
                                tipFragmentOtherTeam.setVisibility(View.GONE);
                            }
                        } else {
                            //隐藏无数据提示
                            tipFragmentOtherTeam.setVisibility(View.GONE);
                            parseJsonData(resData);
                        }
                    }

                    @Override
                    public void onError(String msg) {
                        dismissProgressDialog();
                        listviewForViewPager.removeFooterView(footView);
                        tipFragmentOtherTeam.setVisibility(View.VISIBLE);
                    }
                });
    }

    /**
     * 解析Json数据
     */
    public void parseJsonData(String result) {
        // Parses each array element with Gson into findlist and appends the whole page at once. A
        // JSONException from the array or an element leaves totalListData unchanged for that page,
        // and the exception is only printed. An empty array sets noMoreData, which stops paging.
        // Both loadListData and resultDatas feed their data here.
        List<TeamOtherEntity> findlist = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            if (searchNum == 0) {
                noMoreData = true;
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    Gson gson = new Gson();
                    TeamOtherEntity findObject = gson.fromJson(jsonObject.toString(), TeamOtherEntity.class);
                    findlist.add(findObject);
                }
                totalListData.addAll(findlist);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        // Resets paging and rebuilds url first. Because of that, refreshorload is 1 below, so the
        // old rows are always cleared before page "1" is requested.
        initConditions(false);
        tipFragmentOtherTeam.setVisibility(View.GONE);
        // Hides the swipe spinner after 200 ms; the progress dialog shows loading from then on.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200L);

        if (refreshorload == 1) {
            totalListData.clear();
            adapter.notifyDataSetChanged();
        }
        //设置刷新
        MTMicroteamApplication.getInstance().setRefresh(true);
        showLoadingProgressDialog();

        getDataForListPresenter.getDatasForList(url, "1");
        MyLog.i(TAG + "onRefresh:" + url);
    }

    @Override
    public void onPositionCLick(String type) {
        teamType = type;
        onRefresh();
    }

    @Override
    public void onClick(View v) {
        // The search row opens the search screen with the string "attention". The city label opens
        // the city picker under request code 1000, which onActivityResult handles.
        switch (v.getId()) {
            case R.id.rl_search:
                //跳转到搜索界面
                ActivityUtil.jumpActivityForStr(MTTeamSearchActivity.class, mContext, "attention");
                break;
            case R.id.fcity_text: //附近界面编辑
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                // 跳转进入取得结果
                startActivityForResult(intent, 1000);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A city-picker result without data leaves all filters as they are.
        if (data != null && requestCode == 1000) {
            String mParam = data.getStringExtra("currentCity"); //城市
            fcityText.setText(mParam);
            //直接判断国外
            if (getString(R.string.wellarel_find_ground_country).equals(mParam)) {
                showCityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv"); //GPS
                if ("yes".equals(isGps)) {  //GPS进来单独处理
                    showCityCode = City.getCityCodeByName(mContext, mParam);  //从本地找Code。
                } else {
                    showCityCode = data.getStringExtra("currentCityCode"); //Code
                }
            }
            // A new city resets the sort to "credits" and paging to page 1. The request then goes
            // through loadListData rather than the presenter.
            teamType = "credits"; //初始时为积分排序
            initConditions(false);
            totalListData.clear();
            tipFragmentOtherTeam.setVisibility(View.GONE);
            showLoadingProgressDialog();
            // 去服务器拿数据
            loadListData("1");
        }

        if (requestCode == 0) {
            // mPosition must be a valid index into totalListData.
            if (resultCode == RESULT_OK) {
                // If the result has no "attribute01" extra, mPosition falls back to 0, so the
                // first row gets status 4.
                int mPosition = data.getIntExtra("attribute01", 0);//得到位置
                //改变状态
                totalListData.get(mPosition).setUserJoinStatus(4);
                adapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Must run before any page-1 request after a filter change. It sets refreshorload to 1 so the
     * next load replaces the rows, restarts increaseNum at 1, clears noMoreData, and rebuilds url
     * from choiceType, teamType and showCityCode.
     */
    private void initConditions(boolean isAll) {
        //初始改为1
        refreshorload = 1;
        increaseNum = 1;
        noMoreData = false;
        //重新请求数据
        url = String.format(API.getSearchDisplayNoeditSearchTeam(),
                "http://www.api.example:80/app", choiceType, teamType, showCityCode);
        MyLog.i(TAG + "=====url==" + url);
    }

    @Override
    public void showLoading(int requestFlag) {
        // The footer appears only for pages after the first, where the progress dialog is not
        // shown. Checking the footer count stops a second copy from being added.
        if (1 != increaseNum && listviewForViewPager.getFooterViewsCount() == 0) {
            listviewForViewPager.addFooterView(footView);
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        //拿到  -->1.刷新小圆圈2.去掉footview
        dismissProgressDialog();
        // Removes the footer only if one is attached, whichever page was loading.
        if (listviewForViewPager.getFooterViewsCount() != 0) {
            listviewForViewPager.removeFooterView(footView);
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError e) {
        // Clears isLoadingMore, removes the footer and shows the no-data tip. Rows already loaded
        // stay in place.
        dismissProgressDialog();
        isLoadingMore = false;
        listviewForViewPager.removeFooterView(footView);
        tipFragmentOtherTeam.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // While loading more (refreshorload 2), increaseNum steps back, so the next bottom scroll
        // asks for the same page again. For example, a failed page 3 drops increaseNum to 2, and
        // the next request is "3" again.
        dismissProgressDialog();
        isLoadingMore = false;
        if (refreshorload == 2) increaseNum--;
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {  //拿到的数据异常-业务异常
        // Clearing isLoadingMore and removing the footer here let a later bottom scroll request
        // again, unless noMoreData is set below.
        dismissProgressDialog();
        isLoadingMore = false;
        listviewForViewPager.removeFooterView(footView);
        // An empty page comes here (code "0000", no data): it ends paging, and the tip shows only while no rows are loaded.
        if ("0000".equals(code)) {
            noMoreData = true;
        }
        tipFragmentOtherTeam.setVisibility(totalListData.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        //拿到正确的数据:
        dismissProgressDialog();
        // Clearing isLoadingMore lets the next bottom scroll request another page.
        isLoadingMore = false;
        MyLog.e("code:" + code);
        MyLog.e("datas:" + datas);
        // An empty response shows the no-data tip only while no rows are loaded. A non-empty one is appended, or
        // replaces old rows if a refresh cleared them first.
        if (TUtil.isNull(datas)) {
            noMoreData = true;
            tipFragmentOtherTeam.setVisibility(totalListData.isEmpty() ? View.VISIBLE : View.GONE);
        } else {
            parseJsonData(datas);
        }
    }

    /**
     * Serves fragments from the list given to it, by position. Here the list holds two, which
     * match the two dots built in initViewPager.
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {
        List<android.support.v4.app.Fragment> list;

        public AdapterTeamViewPager(FragmentManager fm, List<android.support.v4.app.Fragment> list) {
            super(fm);
            this.list = list;
        }

        @Override
        public android.support.v4.app.Fragment getItem(int position) {
            return list.get(position);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }

    /**
     * Removes the listener registered in initEvent, so bus events stop reaching this activity's
     * list and adapter once it is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.removeEvent(mEvent);
    }

}
