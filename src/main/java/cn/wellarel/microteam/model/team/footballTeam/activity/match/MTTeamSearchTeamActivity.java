/*
 * Lets the user type a keyword, search teams through a paged list request, and pick one team to
 * hand back to the calling screen. search and onRefresh reset paging in initConditions, which
 * builds the request url, then ask GetDataForListPresenter for page 1; scrolling to the bottom
 * asks for the next page with the same url. Results come back through the DataCallBack methods:
 * resultDatas parses a JSON array and appends it to totalListData, and the error and empty
 * callbacks show the tip view. The list footer, added by showLoading and removed by hideLoading,
 * also marks a request in flight.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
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
import cn.wellarel.microteam.model.team.adapter.MTTeamSearchTeamAdapter;
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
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

/**
 * 搜索球队页面
 */
public class MTTeamSearchTeamActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {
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
    private Context mContext;

    private String attribute;
    private String choiceType;
    private String showCityCode;
    private String url;
    private List<TeamOtherEntity> totalListData;

    private MTTeamSearchTeamAdapter adapter;
    private View footView;
    /**
     * Number of the last page requested; it starts at 1 and is raised before each load-more
     * request.
     */
    private int increaseNum ;
    /**
     * 1 while the list is filled from page 1, 2 after a load-more; showError(IOException) reads it
     * to decide whether to undo the page increase.
     */
    private int refreshorload = 1;
    /**
     * Set once a page comes back empty, so scrolling to the bottom asks for no further page; a new
     * search or refresh clears it.
     */
    private boolean noMoreData = false;

    /**
     * Created in initData with 2 and this activity as its DataCallBack; the url and page string
     * are passed on each call.
     */
    private GetDataForListPresenter getDataForListPresenter;
    private String editSearchTeam;
    private boolean isInputText = false;
    private String teamType = "credits";


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        ButterKnife.bind(this);
        increaseNum =  1;
        mContext = this;
        initViews();
        // initData must run before any search or scroll handling, because it creates the presenter
        // and totalListData that those paths use.
        initData();
        initListview();
    }

    private void initViews() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        initEdit();
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void initData() {
        // choiceType comes from the current user's team type and goes into every search url,
        // together with the fixed showCityCode below.
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        showCityCode = "1000000";
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        totalListData = new ArrayList<TeamOtherEntity>();
    }

    private void initListview() {
        // The footer is attached at once, so the load-more check, which needs no footer, stays
        // blocked until a request's hideLoading removes it.
        footView = getLayoutInflater().inflate(R.layout.footview, null);
        list_search.addFooterView(footView,null,false);
        list_search.setDivider(new ColorDrawable(0 ));  //取消分割线
        list_search.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                switch (scrollState) {
                    case SCROLL_STATE_IDLE:  //滚动停止状态
                    {
                        //加载更多
                        if (absListView.getLastVisiblePosition() == absListView.getCount() - 1 && list_search.getFooterViewsCount() == 0 && !noMoreData) { //滚动到底部时加载下一页
                            refreshorload = 2;
                            increaseNum += 1;
                            getDataForListPresenter.getDatasForList(url, increaseNum + "");
                        } else if (absListView.getFirstVisiblePosition() == 0) {
                        }
                        break;
                    }
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull-to-refresh is enabled only while the list sits at its very top; otherwise a
                // downward swipe scrolls the list instead of refreshing.
                View firstVisibleItemView = absListView.getChildAt(firstVisibleItem);
                if (firstVisibleItem == 0 && (firstVisibleItemView == null || firstVisibleItemView.getTop() == 0)) {
                    //SwipeRefreshLayout下拉刷新
                    findSwipeContainer.setEnabled(true);
                } else {
                    findSwipeContainer.setEnabled(false);
                }
            }
        });
        list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes totalListData directly. Choosing the user's own team only shows
                // a toast and keeps the screen open. Any other team is returned with result code 5
                // under the "object" extra.
                TeamOtherEntity beanFindTeam =  totalListData.get(position);
                if(MTMicroteamApplication.getInstance().teamsId==beanFindTeam.getTeamsid()) {
                    TUtil.showToast(mContext,getString(R.string.wellarel_team_notbeatme));
                }else {
                    Intent intent = new Intent();
                    intent.putExtra("object", beanFindTeam);
                    setResult(5, intent);
                    finish();
                }
            }
        });

    }

    /**
     * 监听软键盘搜索事件
     */
    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is handled; returning false for other actions
                // leaves them to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    View view = getCurrentFocus();
                    if(view != null){
                        InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(),InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    // 搜索
                    search();
                    handled = true;

                }
                return handled;
            }
        });
    }

    /**
     * 按输入的关键字搜索球队
     */
    private void search() {
        editSearchTeam = fkeywordEdittext.getText().toString().trim();
        // A keyword that is empty after trimming ends the search silently and leaves the current
        // list as it is.
        if(TextUtils.isEmpty(editSearchTeam)){
            return;
        }
        if(!TUtil.isNull(editSearchTeam)){
            // A new search empties the shared list and gives the ListView a fresh adapter over it,
            // so parseJsonData later appends into what the new adapter shows.
            totalListData.clear();
            llTip.setVisibility(View.GONE);
            adapter = new MTTeamSearchTeamAdapter(mContext,totalListData);
            list_search.setAdapter(adapter);
            EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
            // This must run before the request, because the url it builds holds the keyword just
            // read into editSearchTeam.
            initConditions(true);
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                // Without a network, only the toast is shown and the list stays empty after being
                // cleared above.
                getDataForListPresenter.getDatasForList(url, "1");
            }else{
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
            }

        }else {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_keyworkisnull));
        }
    }


    /**
     * 重置分页状态并拼接搜索请求链接
     */
    private void initConditions(boolean isInputText) {
        // Set to true by search and false by onRefresh; paging state and noMoreData are reset in
        // both cases.
        this.isInputText = isInputText;
        refreshorload = 1;//刷新加载模式
        increaseNum = 1;//页码
        noMoreData = false;
        // The API template is filled with the base address, choiceType, showCityCode and the
        // keyword. Uri.encode keeps spaces and non-ASCII characters from breaking the query
        // string.
        url = String.format(API.getSearchDisplayeditSearchTeam(), "http://www.sportsteam.example:80/api", choiceType,
               showCityCode, Uri.encode(editSearchTeam));
        MyLog.i(TAG + "===url==" + url);
    }

    @Override
    public void onRefresh() {
        // A refresh reuses the keyword from the last search, because editSearchTeam is only
        // updated in search.
        initConditions(false);
        llTip.setVisibility(View.GONE);
        //2秒后结束刷新动画
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 2000);
        // adapter is null until the first search, and the clear and parse steps below need it.
        if (adapter == null) {
            // 尚未搜索过，没有可刷新的列表
            return;
        }
        // initConditions has just set refreshorload to 1, so the old rows are cleared here before
        // page 1 is added again.
        if (refreshorload == 1) {
            totalListData.clear();//获取的队列表清空
            adapter.notifyDataSetChanged();
        }
        MTMicroteamApplication.getInstance().setRefresh(true);
        getDataForListPresenter.getDatasForList(url, "1");
        MyLog.i(TAG + "onRefresh:" + url);
    }

    @Override
    public void showLoading(int requestFlag) {
        // Checking the footer count first keeps the footer from being added twice when a request
        // starts while it is still attached.
        if (list_search.getFooterViewsCount() == 0) {
            list_search.addFooterView(footView,null,false);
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
        // A network error removes the loading footer and shows the tip; the rows already loaded
        // stay in the list.
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // An IO failure during load-more undoes the page increase, so the next scroll to the
        // bottom asks for the same page again, for example 3 drops back to 2.
        if (refreshorload == 2) {
            increaseNum -= 1;
        }
        llTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        noMoreData = true;
        // The footer is removed here as well, so no loading row stays at the bottom after an empty
        // answer; the tip and toast tell the user that nothing came back.
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasetrynodata));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Blank data shows the tip and leaves the list unchanged.
        if (TUtil.isNull(datas)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            parseJsonData(datas);
        }
    }

    public void parseJsonData(String result) {
        // Rows are collected in a separate list first, so a JSONException partway through the
        // array adds nothing to totalListData; the exception is only printed.
        List<TeamOtherEntity> findlist = new ArrayList<TeamOtherEntity>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            if(searchNum==0){
                // An empty array only redraws the list. Unlike showDataButNull, it does not set
                // noMoreData, so scrolling to the bottom can request another page.
                adapter.notifyDataSetChanged();
            }else {
                for (int i = 0; i < jsonArray.length(); i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    // Each element is turned back into a JSON string and mapped by Gson onto the
                    // fields of TeamOtherEntity.
                    TeamOtherEntity findObject = new Gson().fromJson(jsonObject.toString(), TeamOtherEntity.class);
                    findlist.add(findObject);
                }
                totalListData.addAll(findlist);
                adapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
