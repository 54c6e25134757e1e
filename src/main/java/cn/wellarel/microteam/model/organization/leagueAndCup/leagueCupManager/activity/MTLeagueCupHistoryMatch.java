/*
 * Shows the past matches of the league or cup passed in through the intent, as a list with
 * pull-to-refresh and load-more on scroll. initConditions builds url from that entity, and
 * GetDataForListPresenter fetches one page at a time with this activity as its DataCallBack.
 * resultDatas passes a successful payload to parseJsonData, which appends entities to datas, the
 * list the adapter renders. refreshorload and increaseNum are shared by the refresh and load-more
 * paths to track the mode and the last page requested. Tapping a row opens
 * MTLeagueCupManagerActivity with that row's entity.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.LeagueCupListAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.MTLeagueCupManagerActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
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
 * Description:    联盟杯管理里往届数据
 */

public class MTLeagueCupHistoryMatch extends MTProgressDialogActivity implements View.OnClickListener,
        SwipeRefreshLayout.OnRefreshListener,DataCallBack {

    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_add_ballicon)
    ImageView titleBackAddBallicon;
    @Bind(R.id.title_back_add_balllay)
    RelativeLayout titleBackAddBalllay;
    @Bind(R.id.recycler)
    RecyclerView matchListRecycler;

    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_add_view)
    View titleBackAddView;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;

    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragment_other_team_top;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    @Bind(R.id.txtv_tip)
    TextView tipNo;
    private View footView;
    private Context mContext;
    private LeagueCupListAdapter leagueCupListAdapter;
    private LeagueCupListEntity leagueCupListEntity;
    private List<LeagueCupListEntity> datas;

    private GetDataForListPresenter getDataForListPresenter;

    private TitlePopup titlePopup;
    private String url;
    /**
     * Set to 1 by initConditions and to 2 by onLoadMore; onRefresh checks it to decide whether to
     * empty datas.
     */
    private int refreshorload = 1;
    /**
     * Page number of the most recent request; starts at 1 and is sent to the presenter as a
     * string.
     */
    private int increaseNum=1;

    private static final String TAG = MTLeagueCupHistoryMatch.class.getSimpleName();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_match_list);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // getIntentData must run before initData, because initConditions builds url from the
        // uniqueIdentify of leagueCupListEntity, which getIntentData sets. It runs after initViews
        // because it changes the visibility of a bound view.
        getIntentData();
        initData();
        initRecycler();
    }

    private void initViews() {
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleBackAddName.setText(R.string.wellarel_leagueandcup_history_match);

        titleBackAddlay.setOnClickListener(this);

        swipe_refresh_layout.setOnRefreshListener(this);//设置下拉刷新时的操作
        swipe_refresh_layout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);// 设置下拉进度的主题颜
        // The presenter is given this activity as its callback. The flag 2 comes back as
        // requestFlag, which none of the callbacks here read.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
        titleBackAddlay.setVisibility(View.GONE);
        fragment_other_team_top.setVisibility(View.GONE);
    }

    private void initData() {
        initConditions();
        datas = new ArrayList<>();

    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            leagueCupListEntity = (LeagueCupListEntity) extras.getSerializable("object");

            if (leagueCupListEntity.getMatchStatus()==3 || leagueCupListEntity.getUserRole().equals("tourist")) {
                titleBackAddlay.setVisibility(View.GONE);
            }
        }

    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        matchListRecycler.setLayoutManager(llm);

        leagueCupListAdapter = new LeagueCupListAdapter(this, datas);

        matchListRecycler.setHasFixedSize(true);//设置item 布局固定大小
        //设置分割线
        matchListRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(this).color(this.getResources().getColor(R.color.line)).sizeResId(R.dimen.distance0_5dp).showLastDivider().build());
        //创建加载页面
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // footView is inflated before the first request because showLoading, hideLoading and
        // showError all set its visibility.
        getDataForListPresenter.getDatasForList(url, "1");

        matchListRecycler.setAdapter(leagueCupListAdapter);

        //点击
        leagueCupListAdapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int postion) {
                // Passes the tapped row's entity from datas, cast to Serializable, as the object
                // for MTLeagueCupManagerActivity.
                ActivityUtil.jumpActivityForObject(MTLeagueCupManagerActivity.class, mContext, (Serializable) datas.get(postion));

            }
        });

        matchListRecycler.addOnScrollListener(new RecyclerOnScrollListener() {//设置自动加载
            @Override
            public void onLoadMore(int currentPage) {
                // The page number comes from increaseNum, not from the listener's currentPage.
                // After the first page "1", the first load-more requests "2" and the next one "3".
                // Marking the mode as 2 lets onRefresh tell the two paths apart.
                refreshorload=2;
                increaseNum++;
                getDataForListPresenter.getDatasForList(url, "" + increaseNum);
            }
        }
        );
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

            case R.id.title_back_addlay:
                break;
       }
    }

    @Override
    public void onRefresh() {
        initConditions();
        // Hides the refresh spinner 200 ms later, whether or not the response has arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swipe_refresh_layout.setRefreshing(false);
            }
        }, 200);
        tipNo.setVisibility(View.GONE);
        // initConditions has just set refreshorload to 1, so this branch runs on every refresh.
        // The list is emptied and redrawn before page 1 is requested again, and the new page
        // replaces the old rows instead of being added to them.
        if (refreshorload == 1) {
            datas.clear();
            matchListRecycler.getAdapter().notifyDataSetChanged();
        }
        getDataForListPresenter.getDatasForList(url, "1");
    }

    private void initConditions() {
        refreshorload = 1;
        increaseNum=1;
        // Fills the API.getPastMatchList() format with the base address, the "footballMatch"
        // segment and the entity's unique identifier. Every page request reuses this url with a
        // different page number.
        url = String.format(API.getPastMatchList(), "http://matchapp.example:80/matchapp", "footballMatch", leagueCupListEntity.getUniqueIdentify());
    }

    @Override
    public void showLoading(int requestFlag) {
        footView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        footView.setVisibility(View.GONE);
    }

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

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A reply with no data shows the no-data tip.
        tipNo.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Only code "0000" counts as success. Any other code, or a payload that TUtil.isNull
        // reports as empty, shows the no-data tip and leaves datas unchanged.
        if ("0000".equals(code)) {//请求成功返回码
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

    private void parseJsonData(String result) {
        MyLog.i("MTLeagueCupHistoryMatchresult==" + result);
        List<LeagueCupListEntity> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array adds nothing; the adapter is only told to redraw, so the rows already
            // loaded stay.
            if (searchNum == 0) {
                if (leagueCupListAdapter != null) {
                    leagueCupListAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    // Each array element is read as a JSON object and turned into a
                    // LeagueCupListEntity through Gson.
                    LeagueCupListEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupListEntity.class);
                    teamsInfoAll.add(teamEntity);
                }

                // Entities are appended rather than replaced, so load-more pages add up under
                // earlier ones. They are added only after the whole array has parsed.
                datas.addAll(teamsInfoAll);
                matchListRecycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {

            // Because the parsed items are held in teamsInfoAll until the loop ends, a
            // JSONException partway through adds none of them to datas.
            e.printStackTrace();
        }
    }

}
