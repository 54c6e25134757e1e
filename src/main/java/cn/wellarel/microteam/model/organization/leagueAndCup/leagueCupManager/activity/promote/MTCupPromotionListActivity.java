/*
 * Lets an organizer pick the teams that advance from up to eight cup groups, then posts the picks
 * and records first-round pairings in a local database. On create it binds views, reads the cup
 * from the intent and, when a network is available, requests the group list through a presenter
 * with flag 1. resultDatas parses the reply, reverses it and fills groups A to H, each in its own
 * list view whose adapter reports selected indices. The title button merges the selections in
 * group order, checks the total and posts them with flag 100, and a successful empty reply
 * rewrites the stored pairings and opens MTCupPromoteDateBaseActivity.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupPromoteListAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupPromote;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.NoScrollListView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 杯赛晋级名单选择
 */

public class MTCupPromotionListActivity extends MTProgressDialogActivity implements View.OnClickListener, DataCallBack {
    private static final String TAG = "MTCupPromotionListActivity";

    /**
     * Title bar views and one list view per group, A to H. ButterKnife.bind in onCreate fills
     * them, so they are null before that call.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.cup_promotionlist_alistview)
    NoScrollListView cupPromotionlistAlistview;
    @Bind(R.id.cup_promotionlist_blistview)
    NoScrollListView cupPromotionlistBlistview;
    @Bind(R.id.cup_promotionlist_clistview)
    NoScrollListView cupPromotionlistClistview;
    @Bind(R.id.cup_promotionlist_dlistview)
    NoScrollListView cupPromotionlistDlistview;
    @Bind(R.id.cup_promotionlist_elistview)
    NoScrollListView cupPromotionlistElistview;
    @Bind(R.id.cup_promotionlist_flistview)
    NoScrollListView cupPromotionlistFlistview;
    @Bind(R.id.cup_promotionlist_glistview)
    NoScrollListView cupPromotionlistGlistview;
    @Bind(R.id.cup_promotionlist_hlistview)
    NoScrollListView cupPromotionlistHlistview;
    private Context mContext;
    /**
     * Cup taken from the intent extra "object". Every URL and database call here reads its match
     * id, so those calls need this field set.
     */
    private LeagueCupListEntity leagueCupListEntity;
    private List<LeagueCupPromote> datas;
    /**
     * Teams of each group as parsed from the server. Each list is handed to its adapter, and that
     * group's selection callback indexes back into the same list.
     */
    List<LeagueCupPromote.GroupVersusListBean> aList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> bList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> cList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> dList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> eList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> fList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> gList = new ArrayList<>();
    List<LeagueCupPromote.GroupVersusListBean> hList = new ArrayList<>();
    String[] aStr = {"延边长白山", "哈尔滨毅腾", "天津松江", "深圳宇恒"};
    String[] bStr = {"河北华夏幸福", "呼和浩特中优", "武汉卓尔", "湖南湘涛"};
    String[] cStr = {"大连阿尔滨", "青岛中能", "青岛海牛", "北京理工"};
    String[] dStr = {"北京北控", "新疆", "贵州智诚", "江西联盛"};

    String[] agsa = {"55/23", "41/28", "27/30", "34/43"};
    String[] bgsa = {"47/30", "38/28", "31/29", "28/43"};
    String[] cgsa = {"40/22", "27/35", "26/34", "35/60"};
    String[] dgsa = {"42/29", "38/46", "35/45", "25/44"};
    String[] apoints = {"57", "44", "34", "29"};
    String[] bpoints = {"51", "42", "34", "23"};
    String[] cpoints = {"49", "37", "32", "23"};
    String[] dpoints = {"47", "35", "30", "19"};

    String[] clubA = {"drawable://2130838123", "drawable://2130838123",
            "drawable://2130838123", "drawable://2130838123"};
    String[] clubB = {"drawable://2130838123", "drawable://2130838123",
            "drawable://2130838123", "drawable://2130838123"};
    String[] clubC = {"drawable://2130838123", "drawable://2130838123",
            "drawable://2130838123", "drawable://2130838123"};
    String[] clubD = {"drawable://2130838123", "drawable://2130838123",
            "drawable://2130838123", "drawable://2130838123"};
    /**
     * Local store of promotion rows, created in initData and used when loading counts and after a
     * successful post.
     */
    private LeagueCupDbManager leagueCupDbManager;
    /**
     * Merged selection from all groups, rebuilt on each confirm tap. Its size is what onClick
     * checks.
     */
    List<LeagueCupPromote.GroupVersusListBean> listInternet;
    /**
     * Per-group selections, A to H. Each is replaced as a whole whenever its adapter reports a new
     * set of selected indices.
     */
    List<LeagueCupPromote.GroupVersusListBean> listInternetA;
    List<LeagueCupPromote.GroupVersusListBean> listInternetB;
    List<LeagueCupPromote.GroupVersusListBean> listInternetC;
    List<LeagueCupPromote.GroupVersusListBean> listInternetD;
    List<LeagueCupPromote.GroupVersusListBean> listInternetE;
    List<LeagueCupPromote.GroupVersusListBean> listInternetF;
    List<LeagueCupPromote.GroupVersusListBean> listInternetG;
    List<LeagueCupPromote.GroupVersusListBean> listInternetH;
    /**
     * Copy of listInternet that showDataButNull pairs into rows once the post succeeds.
     */
    private List<LeagueCupPromote.GroupVersusListBean> listSubmitted;
    /**
     * Round counts passed to MTCupPromoteDateBaseActivity as the extras "attribute" to
     * "attribute03".
     */
    private int countForEight;
    private int countForFour;
    private int countForTwo;
    private int countForOne;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cuppromotionlist);
        // Binding must follow setContentView so the views exist, and must come before initViews,
        // which uses them.
        ButterKnife.bind(this);
        mContext = this;

        initViews();
        // getIntentData and initData run before initList because the request URL needs the match
        // id, and the callbacks need the selection lists and the database manager.
        getIntentData();
        initData();
        // Without a network only a toast is shown, no group list is requested and no group is
        // filled.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            initList();
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
        }
    }

    /**
     * 初始化控件
     */
    private void initViews() {
        // Back closes the screen without posting or storing any selection.
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTCupPromotionListActivity.this.finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_cupeliminationmanager);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_determine);
        // The confirm button goes to this class's onClick, which checks the merged selection and
        // submits it.
        titleButtonButton.setOnClickListener(this);

    }

    /**
     * 获取页面之间传递过来的值
     */
    private void getIntentData() {
        Bundle bun = getIntent().getExtras();
        // With no extras, leagueCupListEntity stays null.
        if (bun != null) {
            leagueCupListEntity = (LeagueCupListEntity) bun.getSerializable("object");
        }
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Empty lists are created up front so the selection callbacks and onClick always have a
        // list to clear and fill.
        datas = new ArrayList<>();
        listInternet = new ArrayList<>();
        listInternetA = new ArrayList<>();
        listInternetB = new ArrayList<>();
        listInternetC = new ArrayList<>();
        listInternetD = new ArrayList<>();
        listInternetE = new ArrayList<>();
        listInternetF = new ArrayList<>();
        listInternetG = new ArrayList<>();
        listInternetH = new ArrayList<>();
        leagueCupDbManager = new LeagueCupDbManager(mContext);
    }

    private void loadListData(String against) {
        // The count URL comes from an API template whose three format arguments are the service
        // base, the module name and the match id.
        final String url = String.format(API.getEliminateTeamCount(),
                "http://www.sports.example:80/api",
                "footballMatch",
                leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                MyLog.e("MTCupPromotionListActivityresult:" + baseResponseData.getResult());
                MyLog.e("MTCupPromotionListActivitygetdata:" + baseResponseData.getData());
                // The result field is a JSON array whose first object carries the status code.
                // "0000" is the only code acted on, and an empty data field leaves the screen as
                // it is.
                String responseResult = baseResponseData.getResult();
                try {
                    JSONArray resultArry = new JSONArray(responseResult);
                    JSONObject resultObject = resultArry.getJSONObject(0);
                    String code = resultObject.getString("code");
                    if ("0000".equals(code)) {
                        if (!TUtil.isNull(baseResponseData.getData())) {
                            JSONArray resultArryTwo = new JSONArray(baseResponseData.getData());
                            JSONObject jsonObject = resultArryTwo.getJSONObject(0);
                            // These locals hold the four round counts from the first data object.
                            // They shadow the fields of the same names, which this method leaves
                            // untouched, and they go straight into the intents below.
                            int countForEight = jsonObject.getInt("countForEight");
                            int countForFour = jsonObject.getInt("countForFour");
                            int countForTwo = jsonObject.getInt("countForTwo");
                            int countForOne = jsonObject.getInt("countForOne");

                            if (countForEight == 0 && countForFour == 0 && countForTwo == 0 && countForOne == 0) {
                                //各轮都没有场次时，本地数据库中有晋级数据则进入晋级界面，否则加载晋级名单
                                boolean shuju = leagueCupDbManager.queryCompetitionPromote(1, 1, 1, leagueCupListEntity.getMatchId());
                                if (shuju) {
                                    Intent intent = new Intent(mContext, MTCupPromoteDateBaseActivity.class);
                                    intent.putExtra("object", leagueCupListEntity);
                                    intent.putExtra("attribute", countForEight);
                                    intent.putExtra("attribute01", countForFour);
                                    intent.putExtra("attribute02", countForTwo);
                                    intent.putExtra("attribute03", countForOne);
                                    MTCupPromotionListActivity.this.startActivity(intent);
                                    MTCupPromotionListActivity.this.finish();
                                } else {
                                    initList();
                                }
                            } else {
                                // Any non-zero count skips this screen. The promotion screen opens
                                // with the four counts, and finish takes this screen off the back
                                // stack.
                                Intent intent = new Intent(mContext, MTCupPromoteDateBaseActivity.class);
                                intent.putExtra("object", leagueCupListEntity);
                                intent.putExtra("attribute", countForEight);
                                intent.putExtra("attribute01", countForFour);
                                intent.putExtra("attribute02", countForTwo);
                                intent.putExtra("attribute03", countForOne);
                                MTCupPromotionListActivity.this.startActivity(intent);
                                MTCupPromotionListActivity.this.finish();
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });

        // Second request to the same URL, carrying the against value and a page size of 35. Its
        // listeners do not handle the reply or errors here.
        GsonManager.getInstance().getGsonDataForListForPageSize(url, against, 35, new Response.Listener<BaseResponseData>() {

            @Override
            public void onResponse(BaseResponseData response) {

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {

            }
        });
    }

    private void initList() {
        // The dialog shown here is closed by whichever DataCallBack method the presenter calls
        // next.
        showLoadingProgressDialog();
        final String url = String.format(API.getMatchTeamPromoteList(),
                "http://www.sports.example:80/api",
                "footballMatch",
                leagueCupListEntity.getMatchId());
        // Flag 1 tags this request. resultDatas parses any successful non-empty reply whatever its
        // flag, while showDataButNull acts only on flag 100.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1, this);
        getDataForObjectPresenter.getDatasForObject(url);
    }

    /**
     * A组报名信息初始化
     */
    private void joinAlist(final List<LeagueCupPromote.GroupVersusListBean> aList) {
        // Makes group A's list visible, adds a header naming the group and attaches an adapter
        // over the given list.
        cupPromotionlistAlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        final TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_ateam);
        // The header is added before setAdapter, which ListView on older Android versions
        // requires.
        cupPromotionlistAlistview.addHeaderView(listHeadView);
        cupPromotionlistAlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, aList);
        cupPromotionlistAlistview.setAdapter(adapter);
        // The adapter passes the full set of currently selected indices each time, so the group
        // selection is cleared and rebuilt rather than appended. Indices [0, 2] put the first and
        // third teams into listInternetA, in that order.
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetA.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetA.add(aList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * B组报名信息初始化
     */
    private void joinBlist(final List<LeagueCupPromote.GroupVersusListBean> bList) {
        // Same steps as group A, with the B header, and selections stored in listInternetB.
        cupPromotionlistBlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_bteam);
        cupPromotionlistBlistview.addHeaderView(listHeadView);
        cupPromotionlistBlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, bList);
        cupPromotionlistBlistview.setAdapter(adapter);

        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetB.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetB.add(bList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * C组报名信息初始化
     */
    private void joinClist(final List<LeagueCupPromote.GroupVersusListBean> cList) {
        // Same steps as group A, with the C header, and selections stored in listInternetC.
        cupPromotionlistClistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_cteam);
        cupPromotionlistClistview.addHeaderView(listHeadView);
        cupPromotionlistClistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, cList);
        cupPromotionlistClistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetC.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetC.add(cList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * D组报名信息初始化
     */
    private void joinDlist(final List<LeagueCupPromote.GroupVersusListBean> dList) {
        // Same steps as group A, with the D header, and selections stored in listInternetD.
        cupPromotionlistDlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_dteam);
        cupPromotionlistDlistview.addHeaderView(listHeadView);
        cupPromotionlistDlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, dList);
        cupPromotionlistDlistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetD.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetD.add(dList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * E组报名信息初始化
     */
    private void joinElist(final List<LeagueCupPromote.GroupVersusListBean> dList) {
        // The parameter named dList holds the E group list passed in by parseJsonData, and
        // selections from it go into listInternetE.
        cupPromotionlistElistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_eteam);
        cupPromotionlistElistview.addHeaderView(listHeadView);
        cupPromotionlistElistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, dList);
        cupPromotionlistElistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetE.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetE.add(dList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * F组报名信息初始化
     */
    private void joinFlist(final List<LeagueCupPromote.GroupVersusListBean> dList) {
        // The dList parameter here is the F group list, and selections from it go into
        // listInternetF.
        cupPromotionlistFlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_fteam);
        cupPromotionlistFlistview.addHeaderView(listHeadView);
        cupPromotionlistFlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, dList);
        cupPromotionlistFlistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetF.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetF.add(dList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * G组报名信息初始化
     */
    private void joinGlist(final List<LeagueCupPromote.GroupVersusListBean> dList) {
        // The dList parameter here is the G group list, and selections from it go into
        // listInternetG.
        cupPromotionlistGlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_gteam);
        cupPromotionlistGlistview.addHeaderView(listHeadView);
        cupPromotionlistGlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, dList);
        cupPromotionlistGlistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetG.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetG.add(dList.get(integers.get(i)));
                }
            }
        });
    }

    /**
     * H组报名信息初始化
     */
    private void joinHlist(final List<LeagueCupPromote.GroupVersusListBean> dList) {
        // The dList parameter here is the H group list, and selections from it go into
        // listInternetH.
        cupPromotionlistHlistview.setVisibility(View.VISIBLE);
        View listHeadView = LayoutInflater.from(mContext).inflate(R.layout.listview_promotelist_header, null);
        TextView tvHead = (TextView) listHeadView.findViewById(R.id.listview_promotelist_name);
        tvHead.setText(R.string.wellarel_leagueandcup_hteam);
        cupPromotionlistHlistview.addHeaderView(listHeadView);
        cupPromotionlistHlistview.setOverScrollMode(View.OVER_SCROLL_NEVER);
        final CupPromoteListAdapter adapter = new CupPromoteListAdapter(mContext, dList);
        cupPromotionlistHlistview.setAdapter(adapter);
        adapter.setOnItemClickListener(new CupPromoteListAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(List<Integer> integers) {
                listInternetH.clear();
                for (int i = 0; i < integers.size(); i++) {
                    listInternetH.add(dList.get(integers.get(i)));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:
                // Cleared first so repeated taps do not stack earlier merges on top of each other.
                listInternet.clear();
                // Groups are appended in order A to H. submitData emits them in the same order, so
                // position k in listInternet matches the k-th JSON object sent.
                for (int a = 0; a < listInternetA.size(); a++) {
                    listInternet.add(listInternetA.get(a));
                }
                for (int b = 0; b < listInternetB.size(); b++) {
                    listInternet.add(listInternetB.get(b));
                }
                for (int c = 0; c < listInternetC.size(); c++) {
                    listInternet.add(listInternetC.get(c));
                }
                for (int d = 0; d < listInternetD.size(); d++) {
                    listInternet.add(listInternetD.get(d));
                }
                for (int e = 0; e < listInternetE.size(); e++) {
                    listInternet.add(listInternetE.get(e));
                }
                for (int f = 0; f < listInternetF.size(); f++) {
                    listInternet.add(listInternetF.get(f));
                }
                for (int g = 0; g < listInternetG.size(); g++) {
                    listInternet.add(listInternetG.get(g));
                }
                for (int h = 0; h < listInternetH.size(); h++) {
                    listInternet.add(listInternetH.get(h));
                }
                for (int i = 0; i < listInternet.size(); i++) {
                    // Each merged entry is logged before the count check.
                    MyLog.e(TAG + listInternet.get(i).toString());
                }
                // Allowed totals are 2, 4, 8 or 16. The size < 2 test is needed because
                // isPowerOfTwo returns true for both 1 and 0 ("1" and "0" have no digit after the
                // first).
                if (listInternet.size() > 16) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_maxteamis16));
                } else if (listInternet.size() < 2 || !isPowerOfTwo(listInternet.size())) {
                    //判断是否为2的幂数的个数
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_choiceteam_needto2power));
                } else {
                    // Reached only for 2, 4, 8 or 16 picks. For example, 3 picks in A and 3 in B
                    // make 6, binary 110, and are rejected, while 4 and 4 make 8, binary 1000, and
                    // are submitted.
                    submitData();
                }
                break;
            default:
                break;
        }
    }

    //判断是否为2的幂，返回Boolean类型
    public boolean isPowerOfTwo(int n) {
        // Starts as true, so a one-digit binary string, from 0 or 1, passes without entering the
        // loop.
        boolean boo = true;
        // A power of two written in binary is a single 1 followed only by zeros, for example 16 is
        // 10000.
        String s = Integer.toBinaryString(n);
        byte[] b = s.getBytes();
        for (int i = 1; i < b.length; i++) {
            // 48 is the ASCII code for the digit '0'. Any later '1' means n is not a power of two:
            // 12 is 1100 and fails at the second digit.
            if (b[i] != 48) {
                boo = false;
                break;
            }
        }
        return boo;
    }

    private void submitData() {
        // One JSON object per selected team, holding hostTeamId and contestGroup. contestGroup 1
        // to 8 matches the loops over groups A to H.
        JSONArray jsonArray = new JSONArray();
        for (int t = 0; t < listInternetA.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            // For example, two picks in A yield two objects with contestGroup 1, placed before any
            // object from group B.
            map.put("hostTeamId", listInternetA.get(t).getTeamId());
            map.put("contestGroup", 1);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetB.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetB.get(t).getTeamId());
            map.put("contestGroup", 2);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetC.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetC.get(t).getTeamId());
            map.put("contestGroup", 3);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetD.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetD.get(t).getTeamId());
            map.put("contestGroup", 4);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetE.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetE.get(t).getTeamId());
            map.put("contestGroup", 5);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetF.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetF.get(t).getTeamId());
            map.put("contestGroup", 6);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetG.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetG.get(t).getTeamId());
            map.put("contestGroup", 7);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        for (int t = 0; t < listInternetH.size(); t++) {
            JSONObject jsonObject;
            Map<String, Object> map = new HashMap<>();
            map.put("hostTeamId", listInternetH.get(t).getTeamId());
            map.put("contestGroup", 8);
            jsonObject = new JSONObject(map);
            jsonArray.put(jsonObject);
        }
        MyLog.e(TAG + jsonArray.toString());
        final String url = String.format(API.postMatchPromotedTeam(),
                "http://www.sports.example:80/api",
                "footballMatch",
                leagueCupListEntity.getMatchId());
        // The copy is taken just before posting. onClick clears and rebuilds listInternet on every
        // tap, and the rows written on success must match what was sent.
        listSubmitted = new ArrayList<>(listInternet);
        // Flag 100 is how showDataButNull recognises the reply to this post.
        PostJsonArrayPresenter postJsonArrayPresenter = new PostJsonArrayPresenter(100, this);
        postJsonArrayPresenter.postJsonArray(url, jsonArray);
    }

    @Override
    public void showLoading(int requestFlag) {
        // showLoading also closes the dialog, so nothing stays on screen from this callback.
        dismissProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Errors of either kind only close the dialog. No message is shown, and any lists already
        // filled stay on screen.
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException error) {
        dismissProgressDialog();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        // Only the post, flag 100, is handled here. An empty reply to the list request just closes
        // the dialog.
        switch (requestFlag) {
            case 100:
                if ("0000".equals(code)) {
                    // The post counts as a success only with code "0000" and no data. A non-empty
                    // datas does nothing here.
                    if (TUtil.isNull(datas)) {
                        //先删除对应表中数据
                        leagueCupDbManager.deletePromoteData(leagueCupListEntity.getMatchId());

                        // Steps by two over listInternet and pairs entries i and i + 1 as team a
                        // and team b. Here listInternet is the copy taken when the post was sent,
                        // so it holds the even-sized list that onClick checked. With 8
                        // picks, i = 0, 2, 4, 6 write four rows with round and session 1, 3, 5 and
                        // 7.
                        List<LeagueCupPromote.GroupVersusListBean> listInternet = listSubmitted;
                        for (int i = 0; i < listInternet.size(); i += 2) {
                            boolean query = leagueCupDbManager.queryCompetitionPromote(i, 0, i, leagueCupListEntity.getMatchId());
                            //如果存在前面检索到的这一场，就修改，否则插入新的一条
                            if (query) {
                                // Update path: matchid is not put in the values because the update
                                // call already selects the row by match id.
                                ContentValues cv = new ContentValues();
                                cv.put("round", Integer.valueOf(i + 1));
                                cv.put("groupNum", 1);
                                cv.put("session", Integer.valueOf(i + 1));
                                cv.put("aTeam", listInternet.get(i).getTeamName());
                                cv.put("bTeam", listInternet.get(i + 1).getTeamName());
                                cv.put("aTeamid", Integer.valueOf(listInternet.get(i).getTeamId()));
                                cv.put("bTeamid", Integer.valueOf(listInternet.get(i + 1).getTeamId()));
                                cv.put("aTeamimg", listInternet.get(i).getTeamHeadImg());
                                cv.put("bTeamimg", listInternet.get(i + 1).getTeamHeadImg());
                                leagueCupDbManager.updateCompetitionPromote(cv, i, 0, i, leagueCupListEntity.getMatchId());
                            } else {
                                ContentValues cv = new ContentValues();
                                // round and session both become i + 1, so four picks give rows 1
                                // and 3, and sixteen picks give rows 1, 3 and so on up to 15.
                                cv.put("round", Integer.valueOf(i + 1));
                                cv.put("groupNum", 1);
                                cv.put("session", Integer.valueOf(i + 1));
                                cv.put("aTeam", listInternet.get(i).getTeamName());
                                cv.put("bTeam", listInternet.get(i + 1).getTeamName());
                                cv.put("aTeamid", Integer.valueOf(listInternet.get(i).getTeamId()));
                                cv.put("bTeamid", Integer.valueOf(listInternet.get(i + 1).getTeamId()));
                                cv.put("aTeamimg", listInternet.get(i).getTeamHeadImg());
                                cv.put("bTeamimg", listInternet.get(i + 1).getTeamHeadImg());
                                // Only inserted rows get matchid, which ties the new row to this
                                // match.
                                cv.put("matchid", leagueCupListEntity.getMatchId());
                                leagueCupDbManager.insertDataPromote(cv);
                            }
                        }
                        // Once all the rows are written, the promotion screen opens with the four
                        // count fields as extras, and this screen finishes.
                        Intent intent = new Intent(mContext, MTCupPromoteDateBaseActivity.class);
                        intent.putExtra("object", leagueCupListEntity);
                        intent.putExtra("attribute", countForEight);
                        intent.putExtra("attribute01", countForFour);
                        intent.putExtra("attribute02", countForTwo);
                        intent.putExtra("attribute03", countForOne);
                        MTCupPromotionListActivity.this.startActivity(intent);
                        MTCupPromotionListActivity.this.finish();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        dismissProgressDialog();
        MyLog.e(TAG + "服务器返回datas===" + datas);
        MyLog.e(TAG + "服务器返回code===" + code);
        // Parsing happens only for code "0000" with non-empty data. Other replies just close the
        // dialog.
        if ("0000".equals(code) && !TUtil.isNull(datas)) {
            parseJsonData(datas);
        }
    }

    private void parseJsonData(String str) {
        MyLog.e(TAG + "result==" + str);
        try {
            // The server array is reversed so that its last element becomes index 0, which feeds
            // group A.
            JSONArray jsonArrayStart = new JSONArray();//数据反转
            JSONArray jsonArrayNew = new JSONArray(str);
            for (int i = jsonArrayNew.length() - 1; i >= 0; i--) {
                jsonArrayStart.put(jsonArrayNew.get(i));
            }
            // The number of elements decides how many groups are filled. Zero skips the switch,
            // and any count above 8 matches no case.
            int searchNum = jsonArrayStart.length();
            if (searchNum != 0) {
                // The cases have no break, so the matching case falls through to every lower one.
                // With 3 elements, case 3 fills C from reversed index 2, then B from 1 and A from
                // 0. For server order [X, Y, Z], group A gets Z and group C gets X.
                switch (searchNum) {
                    case 8:
                        JSONObject jsonh = (JSONObject) jsonArrayStart.get(7);
                        // Each element is read as a JSON object and mapped by Gson onto
                        // LeagueCupPromote, whose group versus list holds that group's teams.
                        LeagueCupPromote teamEntityh = new Gson().fromJson(jsonh.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> hroupVersusList = teamEntityh.getGroupVersusList();
                        // Teams go into the field list for the group before joinHlist gets it, so
                        // selection indices refer to the same list the adapter shows.
                        for (int i1 = 0; i1 < hroupVersusList.size(); i1++) {
                            hList.add(hroupVersusList.get(i1));
                        }
                        joinHlist(hList);
                    case 7:
                        // Group G, filled for any count of 7 or 8.
                        JSONObject jsong = (JSONObject) jsonArrayStart.get(6);
                        LeagueCupPromote teamEntityg = new Gson().fromJson(jsong.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> groupVersusList = teamEntityg.getGroupVersusList();
                        for (int i1 = 0; i1 < groupVersusList.size(); i1++) {
                            gList.add(groupVersusList.get(i1));
                        }
                        joinGlist(gList);

                    case 6:
                        // Group F, filled for any count from 6 to 8.
                        JSONObject jsonf = (JSONObject) jsonArrayStart.get(5);
                        LeagueCupPromote teamEntityf = new Gson().fromJson(jsonf.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> fgroupVersusList = teamEntityf.getGroupVersusList();
                        for (int i1 = 0; i1 < fgroupVersusList.size(); i1++) {
                            fList.add(fgroupVersusList.get(i1));
                        }
                        joinFlist(fList);

                    case 5:
                        // Group E, filled for any count from 5 to 8.
                        JSONObject jsone = (JSONObject) jsonArrayStart.get(4);
                        LeagueCupPromote teamEntitye = new Gson().fromJson(jsone.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> egroupVersusList = teamEntitye.getGroupVersusList();
                        for (int i1 = 0; i1 < egroupVersusList.size(); i1++) {
                            eList.add(egroupVersusList.get(i1));
                        }
                        joinElist(eList);

                    case 4:
                        // Group D, filled for any count from 4 to 8.
                        JSONObject jsond = (JSONObject) jsonArrayStart.get(3);
                        LeagueCupPromote teamEntityd = new Gson().fromJson(jsond.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> dgroupVersusList = teamEntityd.getGroupVersusList();
                        for (int i1 = 0; i1 < dgroupVersusList.size(); i1++) {
                            dList.add(dgroupVersusList.get(i1));
                        }
                        joinDlist(dList);
                    case 3:
                        // Group C, filled for any count from 3 to 8.
                        JSONObject jsonc = (JSONObject) jsonArrayStart.get(2);
                        LeagueCupPromote teamEntityc = new Gson().fromJson(jsonc.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> cgroupVersusList = teamEntityc.getGroupVersusList();
                        for (int i1 = 0; i1 < cgroupVersusList.size(); i1++) {
                            cList.add(cgroupVersusList.get(i1));
                        }
                        joinClist(cList);
                    case 2:
                        // Group B, filled for any count from 2 to 8.
                        JSONObject jsonb = (JSONObject) jsonArrayStart.get(1);
                        LeagueCupPromote teamEntityb = new Gson().fromJson(jsonb.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> bgroupVersusList = teamEntityb.getGroupVersusList();
                        for (int i1 = 0; i1 < bgroupVersusList.size(); i1++) {
                            bList.add(bgroupVersusList.get(i1));
                        }
                        joinBlist(bList);
                    case 1:
                        // Group A, filled last for every count from 1 to 8, from the element the
                        // server sent last.
                        JSONObject jsona = (JSONObject) jsonArrayStart.get(0);
                        LeagueCupPromote teamEntitya = new Gson().fromJson(jsona.toString(), LeagueCupPromote.class);
                        List<LeagueCupPromote.GroupVersusListBean> agroupVersusList = teamEntitya.getGroupVersusList();
                        for (int i = 0; i < agroupVersusList.size(); i++) {
                            aList.add(agroupVersusList.get(i));
                        }
                        joinAlist(aList);
                }
            }
        } catch (JSONException e) {
            // A JSON error only prints its trace. Groups already joined before it stay shown.
            e.printStackTrace();
        }
    }
}
