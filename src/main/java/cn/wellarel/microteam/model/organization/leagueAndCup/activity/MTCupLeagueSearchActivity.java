/*
 * Searches matches by keyword and lists the results in a paged ListView with pull-to-refresh and
 * load-more on scroll. A search action from the keyboard calls search, which clears the list,
 * creates a fresh adapter, builds the request url through initConditions and asks
 * GetDataForListPresenter for page 1. The presenter reports back through the DataCallBack methods:
 * resultDatas passes data to parseJsonData, which appends entries to totalListData, while the
 * loading and error methods add or remove the footer and show the tip layout. url, increaseNum
 * (the current page) and refreshorload are shared by these paths, and onRefresh does nothing but
 * stop the spinner until a search has created the adapter.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.net.Uri;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupSearchAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.team.footballTeam.bean.BundleEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTCupLeagueSearchActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {
    private static final String TAG = "MTTeamSearchActivity";
    @Bind(R.id.search_imgv)
    ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)
    EditText fkeywordEdittext;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.list_search)
    ListView list_search;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;
    @Bind(R.id.imgv_icon)
    ImageView imgv_icon;
    @Bind(R.id.txtv_icon)
    TextView txtv_icon;
    private Context mContext;
    /**
     * url is rebuilt by initConditions from the current keyword; the scroll and refresh handlers
     * reuse it to request later pages.
     */
    private String url, choiceType, showCityCode,attribute;
    private List<LeagueCupListEntity> totalListData;
    private LeagueCupSearchAdapter adapter;
    private View footView;
    private GetDataForListPresenter getDataForListPresenter;
    private int refreshorload = 1;// 1表示刷新，2表示加载
    private boolean isInputText = false;// 判断输入框目前是否有输入文字，true表示有，false表示没有
    private String teamType = "credits", editSearchTeam;
    /**
     * Starts at 1 and holds the page number sent on the next load-more request.
     */
    private int increaseNum = 1;// 刷新和加载的自增变量

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // ButterKnife.bind has to follow setContentView so the generated binder finds the views;
        // initViews dereferences the bound fields right after.
        ButterKnife.bind(this);
        mContext = this;
        // The listeners registered in initListview use the presenter and list created in initData,
        // and the views bound above are needed by initViews.
        getIntentData();
        initViews();
        initData();
        initListview();
    }

    private void getIntentData() {
        // With no extras, attribute stays null.
        Bundle bundle = getIntent().getExtras();
        if (bundle!=null){
            attribute = bundle.getString("attribute");
        }
    }

    /** 初始化视图 */
    private void initViews() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        initEdit();
        findSwipeContainer.setOnRefreshListener(this);// 设置监听方法
        // 设置下拉刷新的按钮的颜色
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        imgv_icon.setBackgroundResource(R.drawable.search_cup_icon);
        txtv_icon.setText(R.string.wellarel_leagueandcup_leagueandcup);
    }

    /** 初始化数据 */
    private void initData() {
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        showCityCode = "1000000";
        // This activity is passed as the DataCallBack, so the presenter's results arrive in the
        // callback methods below.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        totalListData = new ArrayList<>();
    }

    /** 初始化listview控件 */
    private void initListview() {
        // 加载更多
        footView = getLayoutInflater().inflate(R.layout.footview, null); // 自定义的布局文件
        // Added with isSelectable false so the footer row can't be clicked; showLoading and
        // hideLoading later add and remove this same view.
        list_search.addFooterView(footView, null, false);
        list_search.setOnScrollListener(new AbsListView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    // Load-more fires only when scrolling stops with the last row visible, and an
                    // attached footer counts as a row here. For example, with increaseNum at 1,
                    // reaching the end bumps it to 2 and requests page "2" with the current url.
                    case SCROLL_STATE_IDLE:
                        // 当不滚动时
                        if (view.getLastVisiblePosition() == view.getCount() - 1) {
                            //当滑动到最后一条的时候才加载下一页的数据
                            // 加载更多
                            refreshorload = 2;
                            // The page number advances before the request. If the request then
                            // fails with an IOException while refreshorload is 2, showError rolls
                            // it back, so the next scroll asks for the same page again.
                            increaseNum += 1;
                            getDataForListPresenter.getDatasForList(url, increaseNum + "");
                        }
                        if (view.getFirstVisiblePosition() == 0) {
                        }
                        break;
                    case SCROLL_STATE_TOUCH_SCROLL:
                        // 手指拖动
                        break;
                    case SCROLL_STATE_FLING:
                        // 当用户持续用力时
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // getChildAt takes a child index, not an adapter position; the check below only
                // looks at it when firstVisibleItem is 0, where the two are the same.
                View firstView = absListView.getChildAt(firstVisibleItem);
                //如果顶部可见的view为第一个item并且顶部View可见或者此listView中没有一个child，则判断为存在顶部，开启下拉刷新。
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
                    // Pull-to-refresh is enabled only when the list sits exactly at its top, so
                    // pulling down mid-list scrolls the list instead of starting onRefresh.
                    findSwipeContainer.setEnabled(true);
                } else {
                    findSwipeContainer.setEnabled(false);
                }

            }
        });
        // 点击具体的某一组item
        list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                BundleEntity bundelEntity = new BundleEntity();
                LeagueCupListEntity mteam = totalListData.get(position);
            }
        });
    }

    /**
     * 初始化文本框
     */
    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean isSearch = false;
                // Only the keyboard's search action starts a query; other actions return false so
                // default handling still runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    search();
                    isSearch = true;
                }
                return isSearch;
            }
        });
    }

    /** 搜索比赛 */
    private void search() {
        // The keyword is trimmed, so an all-space entry counts as empty and nothing happens. A
        // value that TUtil.isNull rejects shows a toast instead of searching.
        editSearchTeam = fkeywordEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(editSearchTeam)) {
            if (TUtil.isNull(editSearchTeam)) {
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_searchmainnull));
            } else {
                // A new search throws away earlier results and puts a fresh adapter over the same
                // list, so paging starts over.
                totalListData.clear();
                llTip.setVisibility(View.GONE);
                adapter = new LeagueCupSearchAdapter(mContext, totalListData);
                list_search.setAdapter(adapter);
                EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
                // Must run before the request because it builds url from editSearchTeam and resets
                // the page counter to 1.
                initConditions(true);
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    getDataForListPresenter.getDatasForList(url, 1 + "");
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
                }
            }
        }
    }

    /**
     * isSearch is stored in isInputText: search passes true and onRefresh passes false. Both paths
     * reset refreshorload and increaseNum to 1.
     */
    private void initConditions(boolean isSearch) {
        isInputText = isSearch;
        refreshorload = 1;
        increaseNum = 1;
        // The keyword is percent-encoded with Uri.encode before it is formatted into the
        // API.getMatchList template, so spaces and non-ASCII characters survive in the request.
        url = String.format(API.getMatchList(), "http://www.teamserver.example:80/app", "footballMatch", Uri.encode(editSearchTeam), "");
        MyLog.i(TAG + "===url==" + url);
    }

    //刷新监听事件
    @Override
    public void onRefresh() {
        // Before any search there is no adapter and no url, so the spinner is just stopped.
        if (adapter == null) {
            findSwipeContainer.setRefreshing(false);
            return;
        }
        initConditions(false);
        llTip.setVisibility(View.GONE);
        // The spinner is hidden after a fixed 2000 ms, whether or not the request has finished.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 2000);
        // initConditions has just set refreshorload to 1, so this branch always runs and clears
        // the old rows before page 1 arrives.
        if (refreshorload == 1) {
            totalListData.clear();
            adapter.notifyDataSetChanged();
        }
        MTMicroteamApplication.getInstance().setRefresh(true);
        getDataForListPresenter.getDatasForList(url, 1 + "");
        MyLog.i(TAG + "onRefresh:" + url);
    }

    @Override
    public void showLoading(int requestFlag) {
        // The count check prevents adding the footer twice and keeps adds balanced with the
        // removal in hideLoading.
        if (list_search.getFooterViewsCount() == 0) {
            list_search.addFooterView(footView);// 把脚布局加载之前请先加载ListView，否则报错。
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        if (list_search.getFooterViewsCount() != 0) {
            list_search.removeFooterView(footView);
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // On a Volley error the footer is removed and the tip layout shows in place of results.
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // Undoes the increment made by load-more. A refresh needs no rollback because it always
        // requests page 1.
        if (refreshorload == 2) increaseNum--;
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty result removes the footer, shows the tip layout and a toast.
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, mContext.getString(R.string.wellarel_leagueandcup_nodata_afterretry));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        MyLog.i("code:" + code);
        MyLog.i("datas:" + datas);
        // Data that TUtil.isNull rejects shows the tip instead of being parsed.
        if (TUtil.isNull(datas)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            parseJsonData(datas);
        }
    }

    /**
     * json数据解析
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        // Entries go into a temporary list and are merged with one addAll, so a JSONException
        // partway through leaves totalListData unchanged.
        List<LeagueCupListEntity> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            if (searchNum == 0) {
                // An empty page adds nothing; the notify only redraws the current rows.
                if (list_search != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    // Each object is turned back into a string and mapped by Gson onto
                    // LeagueCupListEntity fields by name.
                    LeagueCupListEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupListEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // Appending serves both paths: after a search or refresh the list was cleared
                // first, while load-more adds the next page below the existing rows.
                totalListData.addAll(teamsInfoAll);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
