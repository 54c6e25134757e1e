/*
 * Shows a paged, pull-to-refresh list of other teams so the user can pick an opponent, and returns
 * the chosen team to the caller with result code 5. onCreate builds a request url from the user's
 * team type, a ranking type and a city code, then asks for page 1. Results arrive through the
 * DataCallBack methods, or through loadListData after a city change, and both paths end in
 * parseJsonData, which appends to totalListData behind the adapter. The paging state and url are
 * shared by all of these and are reset together in initConditions.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamPublicMatchAdapter;
import cn.wellarel.microteam.model.team.fragment.MTFragmentFirstForOtherTeam;
import cn.wellarel.microteam.model.team.fragment.MTFragmentSecondForOtherTeam;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
import cn.wellarel.microteam.utils.entity.City;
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
 * @Title:MTTeamPublicFindTeamActivity
 * @Package cn.wellarel.microteam.model.team.footballTeam.activity.match
 * @Description: 公有查询主队活动
 */
public class MTTeamPublicFindTeamActivity extends MTProgressDialogActivity
        implements SwipeRefreshLayout.OnRefreshListener,
        MTFragmentFirstForOtherTeam.OnPositionClick, View.OnClickListener, DataCallBack, MTFragmentSecondForOtherTeam.OnPositionClick{
    private static final String TAG = "MTFindTeamActivity==";
    @Bind(R.id.title_common_back)                   RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)         TextView findCommonTitleName;
    @Bind(R.id.fcity_text)                          TextView fcityText;
    @Bind(R.id.search_imgv)                         ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)                   TextView fkeywordEdittext;
    @Bind(R.id.rl_search)                           RelativeLayout rlSearch;
    @Bind(R.id.fsearch_text)                        Button fsearchText;
    @Bind(R.id.fragment_other_team_top)             RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.tip_fragment_other_team)             TextView tipFragmentOtherTeam;
    @Bind(R.id.rl)                                  RelativeLayout rl;
    @Bind(R.id.find_swipe_container)                SwipeRefreshLayout findSwipeContainer;
    /**
     * Built in code rather than bound, so initListview has to wrap it and add it to rl itself.
     */
    private ListView listviewForViewPager ;
    private View headerView;
    private View footView;
    private Context mContext;
    private ViewPager guidePages;
    private LinearLayout viewGroup;
    /**
     * One dot per header page; index i is highlighted when page i is selected.
     */
    private ImageView[] imgs;
    /**
     * Backing list owned by the adapter; it is changed in place and followed by
     * notifyDataSetChanged, never replaced.
     */
    private List<TeamOtherEntity> totalListData;
    private TeamPublicMatchAdapter adapter;
    /**1-刷新   2-加载更多**/
    private int refreshorload = 1;
    private String choiceType;
    /**
     * Ranking type put into the url; header page clicks replace it and a city change sets it back
     * to "credits".
     */
    private String teamType = "credits";
    private String showCityCode;
    /** 递增*/
    private int increaseNum = 1;
    /**
     * Set while a load-more request is in flight so repeated idle-scroll events at the bottom do
     * not ask for the same page twice.
     */
    private boolean isLoadingMore = false;
    /**
     * Set once the server reports an empty page, which stops load-more until initConditions clears
     * it.
     */
    private boolean noMoreData = false;
    private String url;
    /**
     * 请求服务数据的接口
     **/
    private GetDataForListPresenter getDataForListPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置Activity的软件输入模式为SOFT_INPUT_STATE_ALWAYS_HIDDEN - 软键盘总是隐藏
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        setContentView(R.layout.activity_find_team) ;
        // Binding must come before initViews, which uses the bound fields.
        ButterKnife.bind(this) ;
        mContext = this ;
        initViews();
        // initData must run before initListview, because the first request there needs url, the
        // presenter and totalListData.
        initData();
        initListview();
    }

    /**
     * 初始化数据
     */
    private void initData() {
        this.choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        // Starts with the same city code that onActivityResult uses for the whole-country choice.
        showCityCode = "1000000";
        totalListData = new ArrayList<>();
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        // The format string takes four values in order: base address, the user's team type,
        // teamType and the city code. initConditions rebuilds url the same way whenever one of
        // them changes.
        url = String.format(API.getSearchDisplayNoeditSearchTeam(),
                "http://api.teamhub.example:80/api", choiceType,  teamType, showCityCode);
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        findCommonTitleName.setText(R.string.wellarel_team);
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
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
    }
    /**
     * 初始化listview
     */
    private void initListview() {
        listviewForViewPager = new ListView(mContext);
        footView = getLayoutInflater().inflate(R.layout.footview, null);
        headerView = LayoutInflater.from(mContext).inflate(R.layout.viewpage_header, null);
        guidePages = (ViewPager)headerView.findViewById(R.id.guidePages);
        viewGroup = (LinearLayout)headerView.findViewById(R.id.viewGroup);
        initViewPager();
        // The header takes list position 0, so every row position is one more than its index in
        // totalListData.
        listviewForViewPager .addHeaderView(headerView);
        listviewForViewPager .setDivider(new ColorDrawable(Color.TRANSPARENT)); // 去除分割线
        adapter = new TeamPublicMatchAdapter(mContext, totalListData);

        // Without a network the list stays empty and the tip view is shown instead of a request.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            showLoadingProgressDialog();
            getDataForListPresenter.getDatasForList(url, "1");
        } else {
            tipFragmentOtherTeam.setVisibility(View.VISIBLE);
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
        listviewForViewPager.setAdapter(adapter);
        InterceptorFrameLayout ifl = new InterceptorFrameLayout(mContext);
        ifl.addView(listviewForViewPager);
        // The list is wrapped so the frame layout can handle touches together with the swipe
        // container and the header pager.
        ifl.addInterceptorView(findSwipeContainer, headerView, 12);
        rl.addView(ifl);
        //ListView滚动监听器
        listviewForViewPager.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    //正在滑动
                    case SCROLL_STATE_FLING:
                        break;
                    //触摸后滚动
                    case SCROLL_STATE_TOUCH_SCROLL:
                        break;
                    //非触摸滚动
                    case SCROLL_STATE_IDLE:
                        //滚到底部的判断
                        if (view.getLastVisiblePosition() == view.getCount() - 1
                                && !isLoadingMore && !noMoreData && !totalListData.isEmpty()) {
                            isLoadingMore = true;
                            refreshorload = 2;
                            increaseNum = increaseNum + 1;
                            // Example: after page 2 has loaded, this sends "3". If that request
                            // fails with an IOException, showError rolls increaseNum back to 2, so
                            // the next bottom scroll asks for "3" again.
                            getDataForListPresenter.getDatasForList(url, "" + increaseNum);
                        } else if (view.getFirstVisiblePosition() == 0) {

                        }
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                View firstView = absListView.getChildAt(firstVisibleItem);
                // Pull-to-refresh is enabled only while the first row is at the very top, so a
                // downward swipe in the middle of the list scrolls instead of refreshing.
                if (firstVisibleItem == 0 && (
                        firstView == null || firstView.getTop() == 0)) {
                    findSwipeContainer.setEnabled(true);
                } else {
                    findSwipeContainer.setEnabled(false);
                }
            }
        });
        // 点击选中球队并返回，不能选择自己的球队
        listviewForViewPager.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 is the header and positions past the last team belong to the footer.
                // Example: with 10 teams, only positions 1 to 10 map to totalListData indexes 0 to
                // 9.
                if (position < 1 || position > totalListData.size()) {
                    return;
                }
                TeamOtherEntity beanFindTeam=totalListData.get(position-1);
                // Picking the user's own team only shows a toast; any other team is sent back
                // under "object" with result code 5.
                if (MTMicroteamApplication.getInstance().teamsId==beanFindTeam.getTeamsid()) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_team_notbeatme));
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("object", beanFindTeam);
                    setResult(5, intent);
                    finish();
                }
            }
        });
    }

    /**
     * 初始化viewpage
     */
    private void initViewPager() {
        List<Fragment> listFragments = new ArrayList<Fragment>();
        MTFragmentFirstForOtherTeam f1 = new MTFragmentFirstForOtherTeam();
        MTFragmentSecondForOtherTeam f2 = new MTFragmentSecondForOtherTeam();
        listFragments.add(f1);
        listFragments.add(f2);
        // Both header pages report their clicks to onPositionCLick, which changes the ranking type
        // and refreshes.
        f1.setOnPositionClick(this);
        f2.setOnPositionClick(this);
        AdapterTeamViewPager pagerAdapter = new AdapterTeamViewPager(getSupportFragmentManager(), listFragments);
        guidePages.setAdapter(pagerAdapter);
        guidePages.setCurrentItem(0);

        // Each dot is 20 by 20 with a right margin of 10, and only the first starts out selected
        // to match setCurrentItem(0).
        imgs = new ImageView[listFragments.size()];
        //将点点加入到ViewGroup中
        for (int i = 0; i < listFragments.size(); i++) {
            ImageView imageView = new ImageView(mContext);
            imageView.setLayoutParams(new ViewGroup.LayoutParams(
                    20, 20));
            imageView.setPadding(20, 0, 20, 0);
            imgs[i] = imageView;
            //给ImageView设置属性
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(20, 20);
            params.setMargins(0, 0, 10, 0);
            imgs[i].setLayoutParams(params);
            if (i == 0) {//默认选中第一张图片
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
            @Override
            public void onPageSelected(int position) {
                // Marks the dot for the new page as selected and resets every other dot, so
                // exactly one stays highlighted.
                for (int i = 0; i < imgs.length; i++) {
                    //选择当前页则更新相应的小点为选择状态
                    imgs[position].setBackgroundResource(R.drawable.dot_selected);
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
     * 加载列表数据
     */
    private void loadListData(String index) {
        // A page-1 reload first empties the list, so new rows replace the old ones instead of
        // being appended.
        if(refreshorload==1){
            totalListData.clear();
            adapter.notifyDataSetChanged();}
        if (listviewForViewPager.getFooterViewsCount()==0){
            // The footer is added as a non-selectable row, so tapping it gives no item click.
            listviewForViewPager.addFooterView(footView,null,false);
        }
        // This path skips the presenter and its DataCallBack methods; the callback below removes
        // the footer and shows the tip itself.
        GetDataManagerForList.getInstance().loadNextData(url, index, new ResponseCallback() {
            @Override
            public void onSuccess(BaseResponseData baseResponseData, String index) {
                listviewForViewPager.removeFooterView(footView);
                MyLog.i("result:" + baseResponseData.getResult());
                MyLog.i("getdata:" + baseResponseData.getData());
                String resData = baseResponseData.getData();
                /** 接口访问成功-->判断是不是没有更多数据了*/
                if (TUtil.isNull(resData)) {
                    // An empty first page means no teams at all, so the tip is shown. An empty
                    // later page only ends the list and keeps the tip hidden.
                    if ("1".equals(index)) {
                        tipFragmentOtherTeam.setVisibility(View.VISIBLE);
                    } else {
                        tipFragmentOtherTeam.setVisibility(View.GONE);
                    }
                } else {
                    tipFragmentOtherTeam.setVisibility(View.GONE);
                    parseJsonData(resData);
                }
            }

            @Override
            public void onError(String msg) {
                listviewForViewPager.removeFooterView(footView);
                tipFragmentOtherTeam.setVisibility(View.VISIBLE);
            }
        });
    }
    /**
     * @param result
     * @Title: parseJsonData
     * @Description: 解析json
     */
    public void parseJsonData(String result) {
        List<TeamOtherEntity> findlist = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            // An empty array marks the end of paging. Rows whose teamsid equals the current team's
            // are left out, so a page holding only the user's own team adds nothing but does not
            // stop paging.
            if (searchNum == 0) {
                noMoreData = true;
                adapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    TeamOtherEntity findObject = new Gson().fromJson(jsonObject.toString(), TeamOtherEntity.class);
                    if (MTMicroteamApplication.getInstance().teamsId!=findObject.getTeamsid()){
                        findlist.add(findObject);
                    }
                }
                totalListData.addAll(findlist);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        // Resets to page 1 with the current teamType and city code before the request, so the url
        // reflects the latest filters.
        initConditions(false);
        tipFragmentOtherTeam.setVisibility(View.GONE);
        // The spinner is stopped after 2000 ms whatever the state of the request; the progress
        // dialog below is what tracks loading.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 2000);
        // refreshorload was just set to 1 by initConditions, so this always clears the list before
        // page 1 is requested.
        if(refreshorload==1){
            totalListData.clear();
            adapter.notifyDataSetChanged();}
        MTMicroteamApplication.getInstance().setRefresh(true);
        showLoadingProgressDialog();
        getDataForListPresenter.getDatasForList(url, "1");
        MyLog.i(TAG + "onRefresh:" + url);
    }
    @Override
    public void onPositionCLick(String type) {
        // Changing the ranking type needs a full refresh because teamType is part of url.
        teamType = type;
        onRefresh();
    }
    /**
     * 点击事件监听器
     * @param v
     */
    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.rl_search:
                intent = new Intent(mContext, MTTeamSearchTeamActivity.class);
                // The search screen can return a team with result code 5, which onActivityResult
                // passes on to this activity's caller.
                startActivityForResult(intent, 112);
                break;
            case R.id.fcity_text:
                intent = new Intent(mContext, SelectCityActivity.class);
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    /**
     * onActivityResult返回函数
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //SelectCityActivity
        if (data != null) {
            String mParam = data.getStringExtra("currentCity");
            fcityText.setText(mParam);
            // The city code comes from one of three places. The whole-country text maps to a fixed
            // code. A GPS-chosen city is looked up by its name. Otherwise the code is read
            // straight from the "currentCityCode" extra.
            if (getString(R.string.wellarel_team_wholecountry).equals(mParam)) {
                showCityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    showCityCode = City.getCityCodeByName(mContext, mParam);
                } else {
                    showCityCode = data.getStringExtra("currentCityCode");
                }
            }
            // A new city resets the ranking type and paging and reloads page 1 through
            // loadListData rather than the presenter.
            teamType = "credits";
            initConditions(false);
            totalListData.clear();
            tipFragmentOtherTeam.setVisibility(View.GONE);
            loadListData("1");
        }
        //进入其他球队查询界面返回
        if (resultCode == 5) {
            // A team chosen on the search screen is passed back up with the same result code and
            // extra key used for a direct list pick.
            TeamOtherEntity beanFindTeam = (TeamOtherEntity) data.getExtras().getSerializable("object");
            Intent intent = new Intent();
            intent.putExtra("object", beanFindTeam);
            setResult(5,intent);
            finish();
        }
    }

    /**
     * 重置分页条件并生成请求url
     */
    private void initConditions(boolean refresh) {
        // refreshorload, increaseNum and noMoreData are reset together so the next request starts
        // a fresh list from page 1.
        refreshorload=1;
        increaseNum = 1;
        noMoreData = false;
        url = String.format(API.getSearchDisplayNoeditSearchTeam(),
                "http://api.teamhub.example:80/api", choiceType, teamType, showCityCode);
        MyLog.i(TAG + "===url==" + url);
    }

    /**
     * @Title: showLoading
     * @Description: 显示加载动画
     */
    @Override
    public void showLoading(int requestFlag) {
        // The first page relies on the progress dialog the callers show, so the footer spinner is
        // added only for later pages.
        if (increaseNum == 1) {

        } else {
            if (listviewForViewPager.getFooterViewsCount() == 0){
                listviewForViewPager.addFooterView(footView);
            }
        }
    }

    /**
     * @param requestFlag
     * @Title: hideLoading
     * @Description: 取消加载动画
     */
    @Override
    public void hideLoading(int requestFlag) {
        // Clearing isLoadingMore here lets the next bottom scroll ask for another page.
        isLoadingMore = false;
        dismissProgressDialog();
        if (listviewForViewPager.getFooterViewsCount() != 0) {
            listviewForViewPager.removeFooterView(footView);
        }
    }

    /**
     * @param requestFlag
     * @param errno
     * @Title: showError
     * @Description: 操作失败
     */
    @Override
    public void showError(int requestFlag, VolleyError error) {
        isLoadingMore = false;
        dismissProgressDialog();
        listviewForViewPager.removeFooterView(footView);
        tipFragmentOtherTeam.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        isLoadingMore = false;
        // A failed load-more gives back its page number, so the same page is requested again next
        // time.
        if (refreshorload == 2) increaseNum--;

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        isLoadingMore = false;
        // An empty result also stops further paging until a refresh or city change.
        noMoreData = true;
        dismissProgressDialog();
        listviewForViewPager.removeFooterView(footView);
        tipFragmentOtherTeam.setVisibility(View.VISIBLE);
    }

    /**
     * @param requestFlag
     * @param code
     * @param datas
     * @Title: resultDatas
     * @Description: Data数据回调（业务数据的判断有任务调用者完成）
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        isLoadingMore = false;
        // Empty data ends paging and shows the tip; anything else is parsed and appended.
        if (TUtil.isNull(datas)) {
            noMoreData = true;
            tipFragmentOtherTeam.setVisibility(View.VISIBLE);
        } else {
            parseJsonData(datas);
        }
    }

    /**
     * Serves the fixed list of header fragments in order; the page count is the size of that list.
     */
    class AdapterTeamViewPager extends FragmentPagerAdapter {

        List<Fragment> list;
        public AdapterTeamViewPager(FragmentManager fm, List<Fragment> list) {
            super(fm);
            this.list = list;
        }
        @Override
        public Fragment getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public int getCount() {
            return list.size();
        }
    }
}
