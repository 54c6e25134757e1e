/*
 * Searches teams by keyword and shows the results in a paged list with pull to refresh. A search
 * or a refresh rebuilds the request url in initConditions, resets paging and asks
 * GetDataForListPresenter for page 1; scrolling to the bottom asks for the next page. The
 * presenter answers through the DataCallBack methods. showLoading and hideLoading add and remove
 * the list footer, resultDatas passes the JSON to parseJsonData, and the error and empty-result
 * callbacks show the llTip hint. totalListData is one list shared with the adapter, so results are
 * appended to it and then the adapter is notified.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity;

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
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
import cn.wellarel.microteam.model.team.fragment.adapter.FragmentOtherAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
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
 * 搜索队伍
 */
public class MTTeamSearchActivity extends MTProgressDialogActivity  implements SwipeRefreshLayout.OnRefreshListener,DataCallBack {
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
    private String url;
    private int refreshorload = 1;//1为refresh 2 为load
    /**
     * Set once a page comes back empty, so scrolling to the bottom asks for no further page; a new
     * search or refresh clears it.
     */
    private boolean noMoreData = false;

    /**
     * The current user's team type, placed into the search url.
     */
    private String choiceType;
    private String showCityCode;
    /**
     * Keyword of the last accepted search; refresh reuses it even if the text box has changed
     * since.
     */
    private String editSearchTeam;
    private FragmentOtherAdapter adapter;
    /**
     * The same list object is given to each new adapter, so clearing or appending here changes
     * what the list shows once the adapter is notified.
     */
    private List<TeamOtherEntity> totalListData;

    /**
     * Used as a loading indicator: while it is attached, scroll-to-bottom paging is blocked.
     */
    private View footView;
    private GetDataForListPresenter getDataForListPresenter;

    private boolean isInputText = false;
    private String teamType = "credits";

/**
 * Page number of the last page requested; the first request of a search or refresh always asks for
 * "1".
 */
private int increaseNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // This must follow setContentView, because the binder looks the views up in the inflated
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        initViews();
        // initData creates totalListData before the event handler and the list listeners can read
        // it.
        initData();
        initListview();
        initEvent();
    }

    private void getIntentData(){
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Stays null when the intent has no extras.
            attribute=extras.getString("attribute");
        }
    }

    private void initViews() {
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTTeamSearchActivity.this.finish();
            }
        });
        initEdit();
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("ACTIVITYJOINTEAMREFRESH")) {
                    // The event object must be a Long or this cast throws; it is unboxed and
                    // compared with each entry's team id.
                    long teamsId= (Long) object;
                    for (int i = 0; i < totalListData.size(); i++) {
                        if(teamsId==totalListData.get(i).getTeamsid()){
                            // The loop does not stop at the first match, so every entry with this
                            // id is updated.
                            totalListData.get(i).setUserJoinStatus(4);
                            adapter.notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    private void initData() {
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        showCityCode= "1000000";
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        totalListData = new ArrayList<>();
    }

    private void initListview() {
        footView = getLayoutInflater().inflate(R.layout.footview, null);
        // The footer is added before any adapter is set, which older Android releases require.
        // With it attached from the start, no page load can start until hideLoading removes it.
        list_search.addFooterView(footView, null, false);

        // Colour 0 is fully transparent, so the rows show no visible divider.
        list_search.setDivider(new ColorDrawable(0));

        list_search.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {
                switch (scrollState) {
                    case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        // This fires when the last row comes into view while no page is loading (the
                        // loading footer is gone) and no empty page has come back yet.
                        if (view.getLastVisiblePosition() == (view.getCount() - 1) && list_search.getFooterViewsCount() == 0 && !noMoreData) { //最后一条数据完全显示出来时去进行加载
                            refreshorload = 2;
                            // Example: after a search has loaded page 1, increaseNum is 1;
                            // reaching the bottom raises it to 2 and requests page "2" with the
                            // same url.
                            increaseNum = increaseNum+1;
                            getDataForListPresenter.getDatasForList(url,increaseNum +"");

                        } else if (view.getFirstVisiblePosition() == 0) {

                        }
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                // Pull to refresh is enabled only while the list is scrolled to its very top, so
                // dragging down in the middle of the list scrolls it instead.
                View firstView = absListView.getChildAt(firstVisibleItem);
                if (firstVisibleItem == 0 && (firstView == null || firstView.getTop() == 0)) {
                    // 若第一个item的顶部在父控件顶部，允许下拉刷新
                    findSwipeContainer.setEnabled(true);
                } else {
                    findSwipeContainer.setEnabled(false);
                }
            }
        });

        list_search.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps straight onto totalListData because the only footer comes
                // after the rows and was added as not selectable.
                TeamOtherEntity beanFindTeam = totalListData.get(position);
                Intent intent = new Intent(mContext, MTTeamDetailActivity.class);
                intent.putExtra("attribute", beanFindTeam.getTeamsid());
                intent.putExtra("attribute01", position);//第几个item的位置
                intent.putExtra("attribute02", beanFindTeam.getUserJoinStatus());//加入队伍的状态
                startActivity(intent);
            }
        });
    }

    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is handled: the keyboard is hidden, the search
                // runs, and returning true consumes the action. Any other action returns false and
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    View focus = getCurrentFocus();
                    if (focus != null) {
                        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        inputMethodManager.hideSoftInputFromWindow(focus.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    search();
                    return true;
                }
                return false;
            }
        });
    }

    private void search() {
        // Whitespace is trimmed first, so a keyword made only of spaces becomes empty and starts
        // no request.
        editSearchTeam = fkeywordEdittext.getText().toString().trim();
        if (TextUtils.isEmpty(editSearchTeam)) {

        } else if (TUtil.isNull(editSearchTeam)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_team_keyworkisnull));
        } else {
            // Old results are cleared and a new adapter wraps the shared list before anything is
            // fetched, so the new results are not appended to the previous search.
            totalListData.clear();
            llTip.setVisibility(View.GONE);
            adapter = new FragmentOtherAdapter(mContext, totalListData, this);
            list_search.setAdapter(adapter);
            EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
            // This must run before the request, because it builds the url and resets the page
            // counter and the no-more-data flag.
            initConditions(true);
            // Without a network no request is sent and only a toast is shown, leaving the list
            // empty.
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                getDataForListPresenter.getDatasForList(url, "1");
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
            }
        }
    }

    private void initConditions(boolean inputText) {
        isInputText = inputText;
        refreshorload = 1;
        increaseNum = 1;
        noMoreData = false;
        // The keyword is URI-encoded so that spaces and non-ASCII characters survive in the query;
        // the other values are inserted as they are.
        url = String.format(API.getSearchDisplayeditSearchTeam(), "http://api.example:80/app", choiceType, showCityCode, Uri.encode(editSearchTeam));
        MyLog.i(TAG + "===url==" + url);
    }

    @Override
    public void onRefresh() {
        // Before any search there is no adapter or keyword, so the spinner is simply stopped.
        if (adapter == null) {
            findSwipeContainer.setRefreshing(false);
            return;
        }
        // Passing false records that this request came from a refresh and not from typed input;
        // the url is rebuilt from the last search keyword.
        initConditions(false);
        llTip.setVisibility(View.GONE);
        // The spinner closes after 2000 ms whether or not the response has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 2000);
        // initConditions has just set refreshorload to 1, so old rows are always cleared before
        // page 1 is loaded again.
        if (refreshorload == 1) {
            totalListData.clear();
            adapter.notifyDataSetChanged();
        }
        MTMicroteamApplication.getInstance().setRefresh(true);
        getDataForListPresenter.getDatasForList(url, "1");
        MyLog.i(TAG+"onRefresh:"+url);
    }

    @Override
    public void showLoading(int requestFlag) {
        // Checking the count first keeps a second copy of the footer from being added when loads
        // overlap.
        if (list_search.getFooterViewsCount() == 0) {
            list_search.addFooterView(footView, null, false);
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
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // A failed next-page load undoes its increment. For example, a failure while fetching page
        // 3 sets increaseNum back to 2, so the next scroll to the bottom asks for page 3 again.
        if (refreshorload == 2) {
            increaseNum = increaseNum - 1;
        }
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Stops further page requests until a new search or refresh resets the flag in
        // initConditions.
        noMoreData = true;
        list_search.removeFooterView(footView);
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_team_pleasetrynodata));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // A value that TUtil.isNull flags shows the hint instead of being parsed.
        if (TUtil.isNull(datas)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            parseJsonData(datas);
        }
    }

    public void parseJsonData(String result) {
        JSONArray jsonArray;
        // Items are gathered in a separate list and appended only after the whole array parses, so
        // a JSONException on any element leaves totalListData unchanged.
        List<TeamOtherEntity> findlist = new ArrayList<>();
        try {
            jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            // An empty array only refreshes the adapter. It does not set noMoreData, so reaching
            // the bottom can request yet another page.
            if(searchNum==0){
                adapter.notifyDataSetChanged();
            }else{
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                    // Each element is turned back into JSON text and mapped by Gson onto
                    // TeamOtherEntity.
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
