/*
 * Shows a paged, pull-to-refresh list of league and cup entries fetched through
 * GetDataForListPresenter, filtered by a city chosen in a separate picker. onCreate binds the
 * views, wires listeners and the presenter, builds the first request URL and the empty list, and
 * then the recycler setup asks for page 1. The presenter reports back through the DataCallBack
 * methods, and resultDatas passes successful JSON to parseJsonData, which appends entries to
 * datas. Pull-to-refresh and a new city both reset paging through initConditions and clear datas
 * before asking for page 1 again. Scrolling to the end asks for the next page and adds its entries
 * to the end of the list.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTCreateCupLeagueActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.activity.MTCupLeagueSearchActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupListAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.MTLeagueCupManagerActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.RecyclerOnScrollListener;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 联赛列表页面
 */

public class MTLeagueCupListActivity extends MTProgressDialogActivity implements
        View.OnClickListener, SwipeRefreshLayout.OnRefreshListener, DataCallBack {
    private static final String TAG = "MTLeagueCupListActivity";
    private Context mContext;
    /**
     * The list the adapter shows; parsing only appends to it, so each refresh path clears it
     * first.
     */
    private List<LeagueCupListEntity> datas;
    private LeagueCupListAdapter leagueCupListAdapter;
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.recycler)
    RecyclerView matchListRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    /**
     * Set to the current activity in onCreate; a newer instance replaces the older one.
     */
    public static MTLeagueCupListActivity instance;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.search_imgv)
    ImageView searchImgv;
    @Bind(R.id.fkeyword_edittext)
    TextView fkeywordEdittext;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fsearch_text)
    Button fsearchText;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;
    @Bind(R.id.txtv_tip)
    TextView tipNo;
    // 刷新的类型，1刷新，2加载
    private int refreshorload = 1;
    /**
     * The page number for the next request, as a 1-based counter: after two load-more calls it is
     * 3, so "3" is sent.
     */
    private int increaseNum = 1;
    private String url;
    /**
     * City code put into the request URL; it is updated from the city picker's result and then
     * applied by initConditions.
     */
    private String showCityCode = "";
    private String editSearchTeam;
    private GetDataForListPresenter getDataForListPresenter;
    private View footView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // The order matters: initViews needs the bound fields and creates the presenter, and
        // initData sets url and datas. Only after that can initRecycler hand datas to the adapter
        // and send the first request with url.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        ButterKnife.bind(this);
        mContext = this;
        instance = this;
        initViews();
        initPopWindow();
        initData();
        initRecycler();
    }

    private void initViews() {
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back area simply closes this screen; it needs no result and no cleanup of
                // its own.
                finish();
            }
        });
        titleBackAddName.setText(R.string.wellarel_leagueandcup_match_list);
        titleBackAddlay.setOnClickListener(this);
        swipe_refresh_layout.setOnRefreshListener(this);
        swipe_refresh_layout.setColorSchemeResources(
                android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The presenter reports back to this activity through the DataCallBack methods.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        rlSearch.setOnClickListener(this);
        fcityText.setOnClickListener(this);

    }

    private void initData() {
        initConditions();
        datas = new ArrayList<>();
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        matchListRecycler.setLayoutManager(llm);
        leagueCupListAdapter = new LeagueCupListAdapter(this, datas);
        matchListRecycler.setHasFixedSize(true);
        matchListRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this)
                .color(getResources().getColor(R.color.line))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider().build());
        // Inflated before the first request, so the loading callbacks that toggle its visibility
        // do not meet a null reference.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        getDataForListPresenter.getDatasForList(url, "1");
        matchListRecycler.setAdapter(leagueCupListAdapter);
        leagueCupListAdapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Opens the management screen and passes it the tapped entry from datas by its
                // adapter position.
                ActivityUtil.jumpActivityForObject(MTLeagueCupManagerActivity.class, mContext, (Serializable) datas.get(postion));
            }
        });
        // At the end of the list this asks for the next page: increaseNum goes, for example, from
        // 1 to 2, and "2" is sent with the same url. The results are appended to the list.
        matchListRecycler.addOnScrollListener(new RecyclerOnScrollListener() {
            @Override
            public void onLoadMore(int currentPage) {
                refreshorload = 2;
                increaseNum = increaseNum + 1;
                getDataForListPresenter.getDatasForList(url, increaseNum + "");

            }
        });
    }

    private TitlePopup titlePopup;

    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_createleague, R.drawable.compose));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_leagueandcup_createcup, R.drawable.compose));

    }

    /**
     * Menu positions follow the order of the addAction calls in initPopWindow. Position 0 opens
     * the create screen in league mode and position 1 in cup mode, and both pass attribute01
     * "now".
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:// 创建联赛
                    Intent intent = new Intent(mContext, MTCreateCupLeagueActivity.class);
                    intent.putExtra("attribute", "league");
                    intent.putExtra("attribute01", "now");
                    startActivity(intent);
                    break;
                case 1:// 创建杯赛
                    Intent ismgIntent = new Intent(mContext, MTCreateCupLeagueActivity.class);
                    ismgIntent.putExtra("attribute", "cup");
                    ismgIntent.putExtra("attribute01", "now");
                    startActivity(ismgIntent);
                    break;
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The search bar opens the search screen with the string "attention". The city text opens
        // the picker and waits for its result (request 1000). The title area shows the create menu
        // anchored under it.
        switch (v.getId()) {
            case R.id.rl_search:
                ActivityUtil.jumpActivityForStr(MTCupLeagueSearchActivity.class, mContext, "attention");
                break;
            case R.id.fcity_text:
                Intent intent = new Intent(mContext, SelectCityActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.title_back_addlay:
                titlePopup.show(titleBackAddlay);
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Acts on any result that carries an Intent, whatever requestCode or resultCode it comes
        // with; if the picker returns no Intent, the current city and list stay as they are.
        if (data != null) {
            String mParam = data.getStringExtra("currentCity");
            fcityText.setText(mParam);
            // The nationwide choice sets the city code to an empty string. For any other city, the
            // code is looked up by name when the picker reports a GPS pick, and otherwise it is
            // taken from the currentCityCode extra.
            if ("全国".equals(mParam)) {
                showCityCode = "";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    showCityCode = City.getCityCodeByName(mContext, mParam);
                } else {
                    showCityCode = data.getStringExtra("currentCityCode");
                }
            }
            // Rebuilds url with the new city code and resets paging to page 1. The old entries are
            // then cleared so the new city's page does not get added after them.
            initConditions();
            datas.clear();
            matchListRecycler.getAdapter().notifyDataSetChanged();
            tipNo.setVisibility(View.GONE);
            getDataForListPresenter.getDatasForList(url, "1");
        }
    }

    @Override
    public void onRefresh() {
        // initConditions sets refreshorload to 1 just before the check below, so that branch runs
        // on each refresh and clears the list before page 1 is requested.
        initConditions();
        // 200 毫秒后收起下拉刷新进度
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(false);
            }
        }, 200);
        tipNo.setVisibility(View.GONE);
        if (refreshorload == 1) {
            datas.clear();
            matchListRecycler.getAdapter().notifyDataSetChanged();
        }
        getDataForListPresenter.getDatasForList(url, "1");
    }

    private void initConditions() {
        refreshorload = 1;
        increaseNum = 1;
        // Fills the template from API.getMatchList() with the base address, the match type, an
        // empty third argument and the current city code; the page number is passed to the
        // presenter on its own.
        url = String.format(API.getMatchList(), "http://www.sportsapp.example:80/api", "footballMatch", "", showCityCode);
    }

    @Override
    public void showLoading(int requestFlag) {
        footView.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

    /**
     * Both error variants hide the footer and show the tip. The list keeps whatever was already
     * loaded, and paging is not rolled back.
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        footView.setVisibility(View.GONE);
        tipNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        footView.setVisibility(View.GONE);
        tipNo.setVisibility(View.VISIBLE);
    }

    /**
     * 当服务端返回datas为null时执行此方法
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // Shows the tip but leaves the footer's visibility as it is.
        tipNo.setVisibility(View.VISIBLE);

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        footView.setVisibility(View.GONE);
        MyLog.i(TAG + "服务器返回datas===" + datas);
        MyLog.i(TAG + "服务器返回code===" + code);
        // Only code "0000" with a body that TUtil.isNull does not treat as empty gets parsed. Any
        // other code, or an empty body, just shows the tip.
        if ("0000".equals(code)) {
            if (TUtil.isNull(datas)) {
                tipNo.setVisibility(View.VISIBLE);
            } else {
                tipNo.setVisibility(View.GONE);
                parseJsonData(datas);
            }

        } else {
            tipNo.setVisibility(View.VISIBLE);
        }

    }

    /**
     * Turns each element of the JSON array into a LeagueCupListEntity with Gson and appends them
     * all to datas. An empty array only refreshes the adapter. Entries are collected in a
     * temporary list first, so a JSONException partway through adds nothing from that page; it is
     * only printed.
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        List<LeagueCupListEntity> teamsInfoAll = new ArrayList<>();
        JSONArray jsonArrayStart;
        try {
            jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            if (searchNum == 0) {
                if (leagueCupListAdapter != null) {
                    leagueCupListAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    LeagueCupListEntity teamEntity =
                            new Gson().fromJson(jsob.toString(), LeagueCupListEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                datas.addAll(teamsInfoAll);
                matchListRecycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
