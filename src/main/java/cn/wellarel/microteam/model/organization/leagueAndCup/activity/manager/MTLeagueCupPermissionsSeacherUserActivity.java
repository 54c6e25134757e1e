/*
 * Shows a searchable, paged list of match-manager entries and opens a team's detail screen when a
 * row is tapped. Every request goes through GetDataForListPresenter with a URL that initConditions
 * rebuilds from the user's team type, a city code and the typed keyword. Results come back through
 * the DataCallBack methods, and parseJsonData appends them to totalListData. The adapter holds
 * that same list, so the list is only cleared or appended in place and then notified.
 * Pull-to-refresh, a keyboard search and scroll-to-end loading all reset or advance the shared
 * page counter before sending a request.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupPermissionAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.MatchManagerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupApplyManagerAdapter;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.BundleEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.RecyclerOnScrollListener;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 赛事权限----搜索用户
 */
public class MTLeagueCupPermissionsSeacherUserActivity extends MTProgressDialogActivity implements
        SwipeRefreshLayout.OnRefreshListener, DataCallBack {
    /**
     * Prefix for the log lines that print the request URL.
     */
    private static final String TAG = "MTLeagueCupPermissionsSeacherUserActivity";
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
    @Bind(R.id.imgv_icon)
    ImageView imgv_icon;
    @Bind(R.id.txtv_icon)
    TextView txtv_icon;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;

    /* 其他成员变量 */
    private LeagueCupPermissionAdapter adapter;//适配器
    /**
     * Taken from the "attribute" intent extra; it stays null when no extras are passed.
     */
    private String attribute;
    /**
     * The one list instance given to every adapter this screen creates; replacing it would leave
     * the adapter showing a stale list.
     */
    private List<MatchManagerEntity> totalListData;
    /**
     * onLoadMore sets this to 2, and initConditions puts it back to 1.
     */
    private int refreshorload = 1;                          //  1    刷新   2     加载
    private boolean isInputText = false;                    //    根据输入框搜索
    private String showCityCode;                                //  城市编码

    private Context mContext;
    private String editSearchTeam = "";                     //输入框内输入的值
    private String choiceType;                              //    搜索类型
    private String teamType = "credits";
    private String url;
    private GetDataForListPresenter getDataForListPresenter;
    /**
     * Page number of the last request; it starts at 1 and initConditions resets it, so a new
     * search or refresh restarts at page 1.
     */
    private int increaseNum = 1;
    private View footView;                                  //底部显示加载时的圈圈
    /**
     * The order matters: initData must create the presenter and list before initRecycler builds
     * the adapter, URL and first request, and initData reads the user's team type that the URL
     * needs.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecup_searchpeople);
        ButterKnife.bind(this);
        mContext = this;
        getIntentData();
        initViews();
        initData();
        initRecycler();
    }

    /**
     * With no extras, attribute keeps its null default.
     */
    private void getIntentData() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            attribute = bundle.getString("attribute");
        }
    }

    private void initViews() {
        //关闭此项搜索界面
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        initEdit();

        /** 实现的下拉刷新 */
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //无数据显示的界面
        imgv_icon.setBackgroundResource(R.drawable.svgid_13_grey);
        txtv_icon.setText(R.string.wellarel_leagueandcup_user);
    }

    private void initData() {
        // The team type of the logged-in user becomes the second value in the URL template.
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        showCityCode = "1000000";
        // This activity is the presenter's callback, so responses arrive in resultDatas, showError
        // and the other DataCallBack methods.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        totalListData = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        recycler.setHasFixedSize(true);
        //添加分割线
        recycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());
        // Inflated without a parent; the loading callbacks only toggle its visibility.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview,null);

        //先创建适配器，避免下面设置监听时为空
        adapter = new LeagueCupPermissionAdapter(this, totalListData, 1);
        recycler.setAdapter(adapter);

        // No keyword has been typed yet, so the first URL carries an encoded empty search term and
        // page 1 is requested.
        initConditions(false);
        getDataForListPresenter.getDatasForList(url, "1");//一进界面获取一次列表数据

        setAdapterListeners();
        recycler.addOnScrollListener(new RecyclerOnScrollListener() {

            @Override
            public void onLoadMore(int currentPage) {
                // Example: after the first page, increaseNum goes from 1 to 2 and "2" is requested
                // with the same URL.
                refreshorload = 2;
                increaseNum = increaseNum + 1;//页数加1
                getDataForListPresenter.getDatasForList(url, ""+increaseNum);//获取列表数据
            }
        });
    }

    private void setAdapterListeners() {
        //添加适配器（item点击事件）
        adapter.setOnItemClickListener(new CupApplyManagerAdapter.OnItemClickListener() {

            @Override
            public void onItemClickListener(List<Integer> teamsNum) {
            }
        });

        //添加适配器（item的其他页面跳转）
        adapter.setOnItemJumpClickListener(new CupApplyManagerAdapter.OnItemJumpClickListener() {

            @Override
            public void onItemJumpClickListener(int position) {
                BundleEntity bundleEntity = new BundleEntity();
                // The position indexes totalListData, the list this adapter displays.
                MatchManagerEntity entity = totalListData.get(position);
                bundleEntity.setTeamsid(entity.getTeamsid()); // 传递 球队id值
                // Only the team id from the tapped entry is passed on to the detail screen.
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, bundleEntity.getTeamsid());
            }
        });
    }

    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search action is consumed; for other actions it returns
                // false, so the editor keeps its default handling.
                boolean handled = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // 先隐藏键盘
                    ((InputMethodManager) MTLeagueCupPermissionsSeacherUserActivity.this.getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(
                            MTLeagueCupPermissionsSeacherUserActivity.this.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Runs after the keyboard hide request, so the list is reset with the keyboard
                    // already going away.
                    search();

                    handled = true;
                }
                return handled;
            }
        });

    }

    private void search() {
        // A trimmed empty keyword makes search do nothing, and the current list stays as it is.
        editSearchTeam = fkeywordEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(editSearchTeam)) {
            if (TUtil.isNull(editSearchTeam)) {
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_searchmainnull));
            } else {
                // Cleared in place so the new adapter below wraps the same, now empty, list.
                totalListData.clear();//清空列表数据以便为添加搜索数据做准备
                llTip.setVisibility(View.GONE);//隐藏无数据显示的界面
                // A fresh adapter has no listeners, so setAdapterListeners has to run again right
                // after it is set.
                adapter = new LeagueCupPermissionAdapter(this, totalListData, 1);
                recycler.setAdapter(adapter);
                setAdapterListeners();
                EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
                // Marks the data as search results, resets paging to page 1 and builds the URL
                // from the new keyword.
                initConditions(true);

                // Without a network the list stays empty and only a toast is shown; no request is
                // sent.
                if (NetWorkHelper.isNetworkAvailable(mContext)) {//判断是否联网
                    getDataForListPresenter.getDatasForList(url, "1");//获取列表数据
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
                }
            }
        }
    }

    /**
     * Fills the API template in this order: base address, team type, city code, then the keyword
     * escaped with Uri.encode so spaces and non-ASCII text are safe in the URL.
     */
    private void initConditions(boolean b) {
        //添加条件到url
        isInputText = b;          //表明是搜索后加载的数据
        refreshorload = 1;
        increaseNum =1;
        url = String.format(API.getSearchDisplayeditSearchTeam(),
                "http://www.teamapp.example:80/app", choiceType, showCityCode, Uri.encode(editSearchTeam));
        MyLog.i(TAG+"==="+"url=="+url);

    }

    @Override
    public void onRefresh() {
        // The last typed keyword stays in the URL, but isInputText becomes false.
        initConditions(false);
        llTip.setVisibility(View.GONE);//隐藏无数据的界面
        //2s取消刷新
        final Handler handler = new Handler();
        // The spinner stops after 2000 ms whether or not the response has arrived.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 2000);

        // initConditions has just set this to 1, so the list is always emptied before page 1 is
        // requested again.
        if (refreshorload == 1) {//刷新
            totalListData.clear();
            adapter.notifyDataSetChanged();
        }
        // Sets the application-wide refresh flag before the request goes out.
        MTMicroteamApplication.getInstance().setRefresh(true);
        getDataForListPresenter.getDatasForList(url, "1");
        MyLog.i(TAG+"onRefresh:"+url);
    }

    @Override
    public void showLoading(int requestFlag) {
        // Shows the footer spinner while the presenter reports that a request is running.
        footView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // The existing rows stay; only the empty-state tip is shown on top.
        footView.setVisibility(View.GONE);
        // 请求出错时显示无数据界面
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {

    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // 网络通但没获取到数据
        footView.setVisibility(View.GONE);
        // The server replied without data, so the empty-state tip is shown along with a try-later
        // toast.
        llTip.setVisibility(View.VISIBLE);
        //稍后再试
        TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_nodata_afterretry));
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        MyLog.i("code:" + code);
        MyLog.i("datas:" + datas);
        // A null or empty payload shows the empty-state tip and leaves the list untouched.
        if (TUtil.isNull(datas)) {
            llTip.setVisibility(View.VISIBLE);
        } else {
            parseJsonData(datas);
        }
    }

    /**
     * Converts each array element to an entity with Gson and appends it. An empty array only
     * notifies the adapter and does not show the tip. A JSONException is printed and ends parsing
     * before anything is appended. Both branches read the elements the same way.
     */
    public void parseJsonData(String result) {
        List<MatchManagerEntity> findlist = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(result);
            int searchNum = jsonArray.length();
            if (searchNum == 0) {
                adapter.notifyDataSetChanged();
            } else {
                if (isInputText) {//通过EditText查询
                    for (int i = 0; i < searchNum; i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        MatchManagerEntity findObject = new Gson().fromJson(
                                jsonObject.toString(), MatchManagerEntity.class);
                        findlist.add(findObject);
                    }
                }else {//通过滑动获取数据
                    for (int i = 0; i < searchNum; i++) {
                        JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                        MatchManagerEntity findObject = new Gson().fromJson(
                                jsonObject.toString(), MatchManagerEntity.class);
                        findlist.add(findObject);
                    }
                }
                // Pages build up, so 10 rows from page 1 plus 10 from page 2 give 20 rows.
                totalListData.addAll(findlist);

                adapter.notifyDataSetChanged();

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
