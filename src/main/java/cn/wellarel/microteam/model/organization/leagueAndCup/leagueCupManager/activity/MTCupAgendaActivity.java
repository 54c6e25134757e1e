/*
 * Shows a league's or cup's fixtures as an expandable list grouped by round, with a title-bar menu
 * of management actions. onCreate reads the match from the "object" extra, picks the league
 * (matchType 1) or cup (matchType 2) menu, and requests fixtures through
 * GetDataForObjectPresenter. resultDatas passes the reply to parseJsonData, which fills mapAll
 * with one list per round and list with round headers for the adapter. Menu actions fetch groups,
 * enrolled teams or elimination data with GsonManager, store them through LeagueCupDbManager and
 * open the next screen, often branching on whether mapAll is empty. A "refresh" result rebuilds
 * everything through onRefresh.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.annotation.TargetApi;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.adapter.ExpandableListAdapter;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupApplyManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTCupCounterpartManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart.MTLeagueCounterpartManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider.MTCupAlreadyDividerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.divider.MTCupDividerManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromoteDateBaseActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromotionListActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTCupScheduleManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTLeagueSheduleManagerActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupDividerEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.CupPromoteList;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 议事操作页面
 */
public class MTCupAgendaActivity extends MTProgressDialogActivity implements View.OnClickListener,DataCallBack {
    /**
     * Prefix put in front of every MyLog message written by this class.
     */
    private static final String TAG = "MTCupAgendaActivity";
    /**
     * Static handle on the current screen, assigned in onCreate and cleared in onDestroy. Being
     * public and static, it lets other classes reach the live instance, for example to call the
     * public onRefresh or initExpandList.
     */
    public static MTCupAgendaActivity intance;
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
    @Bind(R.id.expand_list)
    ExpandableListView expand_list;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;

    /**
     * Menu shown from titleBackAddlay. getIntentData builds it, and picks its item listener, only
     * when matchType is 1 or 2. The order of its addAction calls and the case positions of that
     * listener therefore belong together.
     */
    private TitlePopup titlePopup;


    private Context mContext;
    /**
     * The match passed in the "object" extra. Its matchId goes into every request URL and every
     * LeagueCupDbManager call, and its matchType picks the title, the menu and the header labels.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Recreated by initData on every refresh. Every group and promotion row this class reads or
     * writes through it is keyed by the current matchId.
     */
    private LeagueCupDbManager leagueCupDbManager;

    /**
     * Built in initExpandList over list and mapAll. Calling notifyDataSetChanged after parsing is
     * what makes the filled lists appear on screen.
     */
    private ExpandableListAdapter adapter;

    /**
     * Round header rows. Each entry is a map whose "txt" key holds the label text, added one per
     * recorded round by parseJsonData. The list is also sent as the "object2" extra to the
     * schedule screens.
     */
    private List<Map<String, Object>> list;//Round

    /**
     * Stays false when the bundle is missing or matchType is neither 1 nor 2. It is handed to the
     * adapter when initExpandList builds it.
     */
    private boolean isCupOrLeague;//true为联赛,false为杯赛

    /**
     * Fixtures per round, one inner list per distinct contestRound in the order the rounds first
     * appear. The menu handlers treat a non-empty mapAll as "fixtures exist". It is sent as the
     * "object" extra to the schedule screens.
     */
    private List<List<LeagueCupVsEntity>> mapAll;

    /**
     * Written just before each getDividerDatas call and read only inside that method's response
     * handler, which branches on "divider" or "counterpart".
     */
    private String attribute;//判断是分组还是对阵


    //分组

    List<ApplyEntity> listA;
    /**
     * Together with listA above, these hold the teams of groups 1 to 8 as rebuilt by
     * getDividerDatas, and getApplyDatas reuses listA for a league's single group. Each one is
     * replaced with a new list whenever its group is read again.
     */
    List<ApplyEntity> listB;
    List<ApplyEntity> listC;
    List<ApplyEntity> listD;
    List<ApplyEntity> listE;
    List<ApplyEntity> listF;
    List<ApplyEntity> listG;
    List<ApplyEntity> listH;

    //出线
    private int countForEight;
    /**
     * Together with countForEight above, these are the four advanced-team counts read by
     * getFoutDatas. When all four are zero, the flow moves on to getPromoteDatas. Otherwise they
     * are forwarded as the "attribute" to "attribute03" extras.
     */
    private int countForFour;
    private int countForTwo;
    private int countForOne;

    /**
     * The order of steps matters. Views must be bound before initViews attaches listeners to them.
     * getIntentData must set leagueCupListEntity and isCupOrLeague before onRefresh builds the
     * request URL and the adapter from them.
     */
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupagenda);
        ButterKnife.bind(this);
        mContext = this;
        intance=this;


        initViews();
        getIntentData();
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The static handle is cleared only while it still points at this instance, so a newer
        // instance that has already replaced it keeps its handle.
        if (intance == this) {
            intance = null;
        }
    }

    /*********************************刷新*********************************/
    public void onRefresh() {
        //清空列表
        initData();
        // Runs after initData, so the new adapter wraps the fresh, empty lists. A refresh
        // therefore drops the old rows instead of appending the reloaded fixtures to them.
        initExpandList();
    }

    /**********************************初始化UI***********************************/
    private void initViews() {
        // The back area just finishes the screen. The rest of the title bar is handled by this
        // activity's onClick.
        titleBackAddBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MTCupAgendaActivity.this.finish();
            }
        });
        // onClick shows titlePopup when this layout is tapped. getIntentData may hide the layout,
        // and the menu then cannot be opened at all.
        titleBackAddlay.setOnClickListener(this);

    }

    /**
     * 接收联赛杯赛信息
     */
    private void getIntentData() {
        // Without extras, nothing below runs: leagueCupListEntity stays null, the title keeps its
        // layout text and no menu is built.
        Bundle bundle = this.getIntent().getExtras();
        if (bundle != null) {
            leagueCupListEntity = (LeagueCupListEntity) bundle.getSerializable("object");
            // getUserRole is dereferenced through equals, so the entity must carry a role. Either
            // a "tourist" role or status value 3 hides the menu trigger.
            if (leagueCupListEntity.getMatchStatus() == 3 || leagueCupListEntity.getUserRole().equals("tourist")) {
                //已结束
                titleBackAddlay.setVisibility(View.GONE);
            }

            // matchType 1 selects the league title and menu, and 2 the cup ones. Any other value
            // sets neither, which leaves titlePopup unset and isCupOrLeague false.
            if (leagueCupListEntity.getMatchType() == 1) {
                titleBackAddName.setText(R.string.wellarel_leagueandcup_leagueschedule);
                initPopWindowLeague();
                isCupOrLeague = true;
            } else if (leagueCupListEntity.getMatchType() == 2) {
                titleBackAddName.setText(R.string.wellarel_leagueandcup_cupschedule);
                initPopWindowCup();
                isCupOrLeague = false;
            }
        }
    }

    /***************************初始化数据库***********************************/
    private void initData() {
        // Each refresh gets a new manager and new, empty lists. The previous adapter keeps
        // pointing at the old lists until initExpandList replaces that adapter.
        leagueCupDbManager = new LeagueCupDbManager(mContext);
        list = new ArrayList<>();
        mapAll = new ArrayList<>();
    }

    /***************************加载分组赛程列表***********************************/
    public void initExpandList() {
        // The dialog is closed by showError, by showDataButNull, or by parseJsonData once the
        // headers are built.
        showLoadingProgressDialog();
        // The URL template is filled with the base address, the "footballMatch" segment and this
        // match's id.
        String url = String.format(API.getMatchTeamGroupInfo(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        // Request flag 1 is passed back to each DataCallBack method. The callbacks here never look
        // at the flag, because this presenter call is the only one the class makes.
        GetDataForObjectPresenter getDataForObjectPresenter = new GetDataForObjectPresenter(1,MTCupAgendaActivity.this);
        getDataForObjectPresenter.getDatasForObject(url);

        // The adapter is created before the request returns. It holds references to list and
        // mapAll, which parseJsonData fills later and then notifies it.
        adapter = new ExpandableListAdapter(mContext, list, mapAll, isCupOrLeague);
        expand_list.setAdapter(adapter);
        // Tapping a child opens the match detail screen with no extras, so the tapped
        // groupPosition and childPosition are not passed on. Returning true marks the click as
        // handled.
        expand_list.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                Intent intent = new Intent();
                intent.setClass(mContext, MTCupLeagueMatchDetailActivity.class);
                startActivity(intent);
                return true;
            }
        });
    }

    /**
     * 实例化菜单对象(杯赛)
     */
    private void initPopWindowCup() {
        // Adds five actions whose positions 0 to 4 are the cases of onitemClickCup: applications,
        // groups, match-ups, elimination and schedule. Reordering these calls requires reordering
        // that switch to match.
        titlePopup = new TitlePopup(this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClickCup);
        titlePopup.addAction(new ActionItem(this,  getString(R.string.wellarel_leagueandcup_applymanager), R.drawable.compose));
        titlePopup.addAction(new ActionItem(this,  getString(R.string.wellarel_leagueandcup_divider_manager), R.drawable.icon_divider));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_aganist_manager), R.drawable.icon_against));
        titlePopup.addAction(new ActionItem(this,  getString(R.string.wellarel_leagueandcup_cupeliminationmanager), R.drawable.icon_out));
        titlePopup.addAction(new ActionItem(this,  getString(R.string.wellarel_leagueandcup_schedule_manager), R.drawable.icon_schedule));
    }

    /**
     * 给点击事件 设值(杯赛)
     */
    private TitlePopup.OnItemOnClickListener onitemClickCup = new TitlePopup.OnItemOnClickListener() {
        public void onItemClick(ActionItem item, int position) {
            // The positions follow the addAction order in initPopWindowCup.
            switch (position) {
                // Opens the application manager with the match entity. This screen does not wait
                // for a result, so returning from it does not reload the list.
                case 0:
                    //报名管理
                    ActivityUtil.jumpActivityForObject(MTCupApplyManagerActivity.class, mContext, leagueCupListEntity);

                    break;
                case 1:
                    //分组管理
                    attribute = "divider";

                    // getDividerDatas either opens the grouping screen with the enrolled teams or,
                    // when the server already has groups, stores those groups locally and shows
                    // them.
                    getDividerDatas();
                    break;
                // With fixtures loaded, the cup schedule screen opens in "already" mode. Otherwise
                // the local table decides. If no row for group 1 of this match is stored, the
                // groups are fetched from the server in "counterpart" mode. If a row is stored,
                // the match-up screen opens directly.
                case 2:
                    //对阵管理
                    if (mapAll.size() != 0) {
                        Intent intent4=new Intent(mContext, MTCupScheduleManagerActivity.class);

                        Bundle orgbundle=new Bundle();
                        // These casts hold because list and mapAll are the ArrayLists created in
                        // initData.
                        orgbundle.putSerializable("object",(Serializable) mapAll);
                        orgbundle.putSerializable("object1",leagueCupListEntity);
                        orgbundle.putSerializable("object2",(Serializable) list);
                        orgbundle.putSerializable("attribute","already");
                        intent4.putExtras(orgbundle);
                        startActivity(intent4);
                    } else {
                        // queryGroupNum(1, matchId) is true only when group 1 of this match is
                        // already stored locally. Only then can the match-up screen work without
                        // fetching the groups first.
                        if (!leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                            attribute = "counterpart";
                            getDividerDatas();
                        }

                        else {
                            Intent intent = new Intent(mContext, MTCupCounterpartManagerActivity.class);
                            intent.putExtra("object", leagueCupListEntity);
                            // Uses request code 1. When that screen returns RESULT_OK with
                            // "attribute" set to "refresh", onActivityResult reloads the fixtures.
                            startActivityForResult(intent, 1);
                        }
                    }

                    break;
                // Elimination needs fixtures to exist. When mapAll is empty, only a toast is shown
                // and no request is made.
                case 3:
                    //淘汰晋级
                    if (mapAll.size() != 0) {
                        getFoutDatas();
                    } else {

                        TUtil.showToast(mContext,getString(R.string.wellarel_leagueandcup_please_aganistdividergroup));
                    }


                    break;
                // Unlike position 2, this opens the schedule screen in "noAlready" mode whether or
                // not any fixtures were loaded.
                case 4:
                    //赛程管理
                    Intent intent4=new Intent(mContext, MTCupScheduleManagerActivity.class);
                    Bundle orgbundle=new Bundle();
                    orgbundle.putSerializable("object",(Serializable) mapAll);
                    orgbundle.putSerializable("object1",leagueCupListEntity);
                    orgbundle.putSerializable("object2",(Serializable) list);
                    orgbundle.putSerializable("attribute","noAlready");
                    intent4.putExtras(orgbundle);
                    startActivity(intent4);

                    break;
                default:
                    break;


            }
        }
    };

    /**
     * 实例化菜单对象(联赛)
     */
    private void initPopWindowLeague() {
        // Adds three actions matching positions 0 to 2 of onitemClickLeague. There is no groups
        // entry, so position 1 here means match-ups while in the cup menu it means groups.
        titlePopup = new TitlePopup(this, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClickLeague);
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_applymanager), R.drawable.compose));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_aganist_manager), R.drawable.icon_against));
        titlePopup.addAction(new ActionItem(this, getString(R.string.wellarel_leagueandcup_schedule_manager), R.drawable.icon_schedule));
    }

    /**
     * 给点击事件 设值(联赛)
     */
    private TitlePopup.OnItemOnClickListener onitemClickLeague = new TitlePopup.OnItemOnClickListener() {
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    //报名管理
                    ActivityUtil.jumpActivityForObject(MTCupApplyManagerActivity.class, mContext, leagueCupListEntity);

                    break;
                // With fixtures loaded, the league schedule screen opens in "already" mode.
                // Otherwise getApplyDatas stores the enrolled teams as group 1 and opens the
                // league match-up screen for a result.
                case 1:
                    //对阵管理
                    if (mapAll.size() != 0) {
                        //已开始
                        Intent intent4 = new Intent(mContext, MTLeagueSheduleManagerActivity.class);
                        Bundle orgbundle = new Bundle();
                        orgbundle.putSerializable("object", (Serializable) mapAll);
                        orgbundle.putSerializable("object1", leagueCupListEntity);
                        orgbundle.putSerializable("object2", (Serializable) list);
                        orgbundle.putSerializable("attribute", "already");
                        intent4.putExtras(orgbundle);
                        startActivity(intent4);

                    } else {
                        getApplyDatas();


                    }
                    break;
                // Always opens the league schedule screen in "noAlready" mode, even when mapAll is
                // empty.
                case 2:
                    //赛程管理
                    Intent intent4 = new Intent(mContext, MTLeagueSheduleManagerActivity.class);
                    Bundle orgbundle = new Bundle();
                    orgbundle.putSerializable("object", (Serializable) mapAll);
                    orgbundle.putSerializable("object1", leagueCupListEntity);
                    orgbundle.putSerializable("object2", (Serializable) list);
                    orgbundle.putSerializable("attribute", "noAlready");
                    intent4.putExtras(orgbundle);
                    startActivity(intent4);
                    break;
                default:
                    break;


            }
        }
    };

    /**
     * Created on the main thread, so handleMessage runs there and refreshes the adapter.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            adapter.notifyDataSetChanged();
        }
    };


    /*********************************分组管理数据*********************************/
    private void getDividerDatas() {
        // Fetches the server's group table for this match. The reply's result must be a JSON array
        // whose first object has a "code"; only "0000" leads further. The data then decides
        // between "no groups yet" and "store and show the groups".
        String url = String.format(API.getMatchTeamGroupNoRandList(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                //连接成功
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());

                String responseResult = baseResponseData.getResult();
                try {
                    // A result such as [{"code":"0000"}] passes. Any other code, or result text
                    // that is not such an array, ends the handler without any message to the user.
                    JSONArray resultArry = new JSONArray(responseResult);
                    JSONObject resultObject = resultArry.getJSONObject(0);
                    String code = resultObject.getString("code");
                    if ("0000".equals(code)) {
                        // Empty data means the server has no groups yet. In "counterpart" mode the
                        // user is asked to form groups first. In "divider" mode the enrolled teams
                        // are loaded so they can be grouped.
                        if (TUtil.isNull(baseResponseData.getData())) {
                            if (attribute.equals("counterpart")) {
                                //没有分组,请先分组
                                TUtil.showToast(mContext,getString(R.string.wellarel_leagueandcup_please_dividergroup));
                            } else if (attribute.equals("divider")) {
                                // Requests the enrolled-team list, with 2 as the last template
                                // argument, as page 1 with a page size of 35. At most one page of
                                // 35 teams is requested for grouping.
                                String url = String.format(API.getMatchTeamEnrollList(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId(), 2);
                                int pageIndex = 1;
                                GsonManager.getInstance().getGsonDataForListForPageSize(url, "" + pageIndex, 35, new Response.Listener<BaseResponseData>() {
                                    @Override
                                    public void onResponse(BaseResponseData baseResponseData) {
                                        dismissProgressDialog();
                                        //连接成功
                                        MyLog.e(TAG + "result:" + baseResponseData.getResult());
                                        MyLog.e(TAG + "getdata:" + baseResponseData.getData());

                                        String responseResult = baseResponseData.getResult();
                                        JSONArray jsonArrayStart;
                                        try {
                                            JSONArray resultArry = new JSONArray(responseResult);
                                            JSONObject resultObject = resultArry.getJSONObject(0);
                                            String code = resultObject.getString("code");
                                            if ("0000".equals(code)) {
                                                // No enrolled teams: only a toast is shown and the
                                                // grouping screen is not opened.
                                                if (TUtil.isNull(baseResponseData.getData())) {
                                                    //请选择报名队伍

                                                    Toast.makeText(mContext,R.string.wellarel_leagueandcup_no_choiceapplyteam, Toast.LENGTH_SHORT).show();

                                                } else {
                                                    MyLog.e(TAG + "result==" + baseResponseData.getData());
                                                    List<ApplyEntity> teamsInfoAll = new ArrayList<>();
                                                    try {
                                                        jsonArrayStart = new JSONArray(baseResponseData.getData());
                                                        JSONObject jsob;
                                                        int searchNum = jsonArrayStart.length();
                                                        // An empty array returns without opening the
                                                        // grouping screen.
                                                        if (searchNum == 0) {
                                                            return;
                                                        } else {
                                                            for (int i = 0; i < searchNum; i++) {
                                                                jsob = (JSONObject) jsonArrayStart.get(i);
                                                                ApplyEntity teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                                                                teamsInfoAll.add(teamEntity);

                                                            }
                                                        }
                                                    } catch (JSONException e) {
                                                        // On a parse error, the teams read so far are kept
                                                        // and the grouping screen still opens with them.
                                                        e.printStackTrace();
                                                    }

                                                    // The grouping screen receives the match as "object"
                                                    // and the enrolled teams as "object1".
                                                    Intent intent = new Intent(mContext, MTCupDividerManagerActivity.class);
                                                    Bundle bundle = new Bundle();
                                                    bundle.putSerializable("object", leagueCupListEntity);
                                                    bundle.putSerializable("object1", (Serializable)teamsInfoAll);
                                                    intent.putExtras(bundle);
                                                    startActivity(intent);
                                                }

                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }


                                    }

                                }, new Response.ErrorListener() {
                                    // Failures of this inner enrollment request show nothing. The
                                    // outer request's error toast covers only the group request.
                                    @Override
                                    public void onErrorResponse(VolleyError volleyError) {

                                    }
                                });
                            }


                        } else {


                            // Groups exist: each array element becomes a CupDividerEntity, whose
                            // group list holds the teams of that group.
                            List<CupDividerEntity> cupDividerEntities = new ArrayList<>();
                            JSONArray jsonArray = new JSONArray(baseResponseData.getData());


                            // An empty array neither stores any group nor opens a screen.
                            if(jsonArray.length()!=0){

                                JSONObject jsonObject;
                                for (int a = 0; a < jsonArray.length(); a++) {
                                    jsonObject = jsonArray.getJSONObject(a);
                                    CupDividerEntity cupDividerEntity = new Gson().fromJson(jsonObject.toString(), CupDividerEntity.class);
                                    cupDividerEntities.add(cupDividerEntity);


                                }


                                // 从最后一组倒序写入到A组，超过8组时不写入
                                int groupCount = cupDividerEntities.size() <= 8 ? cupDividerEntities.size() : 0;
                                // Walks the groups from the last one down to index 0. With 3
                                // groups, groupCount is 3 and d takes 2, 1, 0, writing C, B and
                                // then A. With 9 groups, groupCount is 0 and nothing is written,
                                // but the navigation below still runs.
                                for (int d = groupCount - 1; d >= 0; d--) {
                                    // Case d copies the teams of group d into the matching list,
                                    // listA for 0 through listH for 7, and stores them as groupNum
                                    // d + 1.
                                    switch (d) {
                                        case 0: {
                                            //A组
                                            listA = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanA;
                                            listBeanA = cupDividerEntities.get(0).getGroupList();
                                            // Only the name, id and head image of each
                                            // GroupListBean are copied into the ApplyEntity, and
                                            // only these reach the stored row.
                                            for (int b = 0; b < listBeanA.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanA = listBeanA.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanA.getTeamName());
                                                applyEntity.setTeamId(groupListBeanA.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanA.getTeamHeadImg());
                                                listA.add(applyEntity);

                                            }
                                            // queryGroupNum reports whether this group already has
                                            // a row for the match. If it does, updateData rewrites
                                            // that row in place; otherwise insertData adds a new
                                            // row.
                                            if (leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                                                updateData(listA, 1);
                                            } else {
                                                insertData(listA, 1);

                                            }


                                        }
                                        break;
                                        // Cases 1 to 7 repeat case 0, each using
                                        // cupDividerEntities index d, groupNum d + 1 and the next
                                        // list in turn, B through H.
                                        case 1: {
                                            //B组
                                            listB = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanB;
                                            listBeanB = cupDividerEntities.get(1).getGroupList();
                                            for (int b = 0; b < listBeanB.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanB = listBeanB.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanB.getTeamName());
                                                applyEntity.setTeamId(groupListBeanB.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanB.getTeamHeadImg());

                                                listB.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(2, leagueCupListEntity.getMatchId())) {
                                                updateData(listB, 2);
                                            } else {
                                                insertData(listB, 2);

                                            }


                                        }
                                        break;
                                        case 2: {
                                            //C组
                                            listC = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanC;
                                            listBeanC = cupDividerEntities.get(2).getGroupList();
                                            for (int b = 0; b < listBeanC.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanC = listBeanC.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanC.getTeamName());
                                                applyEntity.setTeamId(groupListBeanC.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanC.getTeamHeadImg());

                                                listC.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(3, leagueCupListEntity.getMatchId())) {
                                                updateData(listC, 3);
                                            } else {
                                                insertData(listC, 3);
                                            }

                                        }
                                        break;
                                        case 3: {
                                            //D组
                                            listD = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanD;
                                            listBeanD = cupDividerEntities.get(3).getGroupList();
                                            for (int b = 0; b < listBeanD.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanD = listBeanD.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanD.getTeamName());
                                                applyEntity.setTeamId(groupListBeanD.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanD.getTeamHeadImg());

                                                listD.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(4, leagueCupListEntity.getMatchId())) {
                                                updateData(listD, 4);
                                            } else {
                                                insertData(listD, 4);
                                            }
                                        }
                                        break;
                                        case 4: {
                                            //E组
                                            listE = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanE;
                                            listBeanE = cupDividerEntities.get(4).getGroupList();
                                            for (int b = 0; b < listBeanE.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanE = listBeanE.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanE.getTeamName());
                                                applyEntity.setTeamId(groupListBeanE.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanE.getTeamHeadImg());

                                                listE.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(5, leagueCupListEntity.getMatchId())) {
                                                updateData(listE, 5);
                                            } else {
                                                insertData(listE, 5);
                                            }
                                        }
                                        break;
                                        case 5: {
                                            //F组
                                            listF = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanF;
                                            listBeanF = cupDividerEntities.get(5).getGroupList();
                                            for (int b = 0; b < listBeanF.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanF = listBeanF.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanF.getTeamName());
                                                applyEntity.setTeamId(groupListBeanF.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanF.getTeamHeadImg());

                                                listF.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(6, leagueCupListEntity.getMatchId())) {
                                                updateData(listF, 6);
                                            } else {
                                                insertData(listF, 6);
                                            }
                                        }
                                        break;
                                        case 6: {
                                            //G组
                                            listG = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanG;
                                            listBeanG = cupDividerEntities.get(6).getGroupList();
                                            for (int b = 0; b < listBeanG.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanG = listBeanG.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanG.getTeamName());
                                                applyEntity.setTeamId(groupListBeanG.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanG.getTeamHeadImg());

                                                listG.add(applyEntity);

                                            }
                                            if (leagueCupDbManager.queryGroupNum(7, leagueCupListEntity.getMatchId())) {
                                                updateData(listG, 7);
                                            } else {
                                                insertData(listG, 7);
                                            }
                                        }
                                        break;
                                        case 7: {
                                            //H组
                                            listH = new ArrayList<>();
                                            List<CupDividerEntity.GroupListBean> listBeanH;
                                            listBeanH = cupDividerEntities.get(7).getGroupList();
                                            for (int b = 0; b < listBeanH.size(); b++) {
                                                CupDividerEntity.GroupListBean groupListBeanH = listBeanH.get(b);
                                                ApplyEntity applyEntity = new ApplyEntity();
                                                applyEntity.setTeamName(groupListBeanH.getTeamName());
                                                applyEntity.setTeamId(groupListBeanH.getTeamId());
                                                applyEntity.setTeamHeadImgUrl(groupListBeanH.getTeamHeadImg());

                                                listH.add(applyEntity);
                                            }
                                            if (leagueCupDbManager.queryGroupNum(8, leagueCupListEntity.getMatchId())) {
                                                updateData(listH, 8);
                                            } else {
                                                insertData(listH, 8);

                                            }
                                        }
                                    }
                                }

                                // Once the groups are stored, "counterpart" opens the cup match-up
                                // screen without a result request, so returning from it does not
                                // reload this list. "divider" opens the screen that shows the
                                // existing groups.
                                if (attribute.equals("counterpart")) {
                                    ActivityUtil.jumpActivityForObject(MTCupCounterpartManagerActivity.class, mContext, leagueCupListEntity);
                                } else if (attribute.equals("divider")) {
                                    //已分组
                                    Intent intent = new Intent(mContext, MTCupAlreadyDividerActivity.class);

                                    // The whole parsed group list goes along as "object",
                                    // including any groups beyond eight that were not stored.
                                    intent.putExtra("object", (Serializable) cupDividerEntities);
                                    startActivity(intent);
                                }

                            }





                        }
                    }
                } catch (JSONException e) {
                    // A JSON error ends the handler with only a printed stack trace.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // A failed group request shows the network hint toast and changes nothing else.
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));


            }
        });
    }


    /*********************************联赛分组管理数据*********************************/
    private void getApplyDatas() {
        // A league has no group table. Its enrolled teams are read (page 1, 35 per page, template
        // argument 2) and stored locally as a single group before the league match-up screen
        // opens.
        String url = String.format(API.getMatchTeamEnrollList(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId(), 2);
        int pageIndex = 1;
        GsonManager.getInstance().getGsonDataForListForPageSize(url, "" + pageIndex, 35, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                //连接成功
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());

                String responseResult = baseResponseData.getResult();
                JSONArray jsonArrayStart;
                try {
                    JSONArray resultArry = new JSONArray(responseResult);
                    JSONObject resultObject = resultArry.getJSONObject(0);
                    String code = resultObject.getString("code");
                    if ("0000".equals(code)) {
                        // No enrolled teams: a toast is shown and no screen opens.
                        if (TUtil.isNull(baseResponseData.getData())) {
                            //请选择报名队伍

                            Toast.makeText(mContext,getString(R.string.wellarel_leagueandcup_please_applymanager), Toast.LENGTH_SHORT).show();

                        } else {
                            MyLog.e(TAG + "result==" + baseResponseData.getData());
                            List<ApplyEntity> teamsInfoAll = new ArrayList<>();
                            try {
                                jsonArrayStart = new JSONArray(baseResponseData.getData());
                                JSONObject jsob;
                                int searchNum = jsonArrayStart.length();
                                // An empty array returns before anything is stored or opened.
                                if (searchNum == 0) {
                                    return;
                                } else {
                                    for (int i = 0; i < searchNum; i++) {
                                        jsob = (JSONObject) jsonArrayStart.get(i);
                                        ApplyEntity teamEntity = new Gson().fromJson(jsob.toString(), ApplyEntity.class);
                                        teamsInfoAll.add(teamEntity);

                                    }
                                }
                            } catch (JSONException e) {
                                // A parse error keeps the teams read so far, and the flow
                                // continues with them.
                                e.printStackTrace();
                            }
                            // listA gets its own copy of the team references because teamsInfoAll
                            // is cleared right after the copy.
                            listA = new ArrayList<>();
                            listA.clear();
                            for (int a = 0; a < teamsInfoAll.size(); a++) {
                                listA.add(teamsInfoAll.get(a));
                            }
                            teamsInfoAll.clear();


                            // The teams are stored as groupNum 1 only when at least one was read.
                            // The match-up screen below opens in either case.
                            if (listA.size() != 0) {
                                if (leagueCupDbManager.queryGroupNum(1, leagueCupListEntity.getMatchId())) {
                                    updateDataDivider(listA, 1);
                                } else {
                                    insertDataDivider(listA, 1);
                                }

                            }
                            // Opened with request code 1, so a "refresh" result reloads the
                            // fixtures.
                            Intent intent = new Intent(mContext, MTLeagueCounterpartManagerActivity.class);
                            intent.putExtra("object", leagueCupListEntity);

                            startActivityForResult(intent, 1);

                        }

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));


            }
        });
    }

    /**********************************  添加分组参赛队伍*******************************/
    private void insertDataDivider(List<ApplyEntity> datas, int groupNum) {

        // One ContentValues is reused: each pass overwrites the team columns and inserts one row
        // per team. For 3 teams in group 1 this gives 3 rows, each with groupNum 1 and totalNum 3.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        for (int a = 0; a < datas.size(); a++) {
            cv.put("aTeam", datas.get(a).getTeamName());
            cv.put("aTeamid", datas.get(a).getTeamId());
            cv.put("aTeamimg", datas.get(a).getTeamHeadImgUrl());
            // totalNum is the size of the whole list, so it holds the same value on every row of
            // the group.
            cv.put("totalNum", datas.size());
            cv.put("matchid", leagueCupListEntity.getMatchId());


            leagueCupDbManager.insertGroupDividerData(cv);
        }

    }

    /********************************* 更新分组参赛队伍*******************************/
    private void updateDataDivider(List<ApplyEntity> datas, int groupNum) {

        // The per-team counterpart of insertDataDivider. Each team's row is matched by team id in this match;
        // a team without a row (one that enrolled since) is inserted.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        // Only teams in datas are touched. Rows of teams that are no longer in the list keep their
        // stored values.
        for (int a = 0; a < datas.size(); a++) {
            cv.put("aTeam", datas.get(a).getTeamName());
            cv.put("aTeamid", datas.get(a).getTeamId());
            cv.put("aTeamimg", datas.get(a).getTeamHeadImgUrl());
            cv.put("totalNum", datas.size());
            cv.put("matchid", leagueCupListEntity.getMatchId());


            if (leagueCupDbManager.updateGroupDividerDataForTeamsId(cv,  datas.get(a).getTeamId(), leagueCupListEntity.getMatchId()) == 0) {
                leagueCupDbManager.insertGroupDividerData(cv);
            }
        }

    }

    /********************************** 添加对阵表(分组)*******************************/
    private void insertData(List<ApplyEntity> datas, int groupNum) {

        // Stores a whole group as one row. Team i goes to the columns for letter a + i (aTeam,
        // bTeam … hTeam), each with its name, id and image. The switch enters at the group size
        // and falls through to case 1, and only case 1 performs the insert.
        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        // For 3 teams: case 3 writes cTeam from index 2, case 2 writes bTeam from index 1, and
        // case 1 writes aTeam from index 0 and totalNum 3, then inserts. A size of 0 or above 8
        // matches no case, so no row is written.
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());

            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());

            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());


                leagueCupDbManager.insertGroupDividerData(cv);
        }
    }


    /********************************** 更新对阵表(分组)*******************************/
    private void updateData(List<ApplyEntity> datas, int groupNum) {

        ContentValues cv = new ContentValues();
        cv.put("groupNum", groupNum);
        // Uses the same fall-through filling as insertData, but replaces this match's row for groupNum.
        // Sizes of 0 or more than 8 change nothing.
        switch (datas.size()) {
            case 8:
                cv.put("hTeam", datas.get(7).getTeamName());
                cv.put("hTeamid", datas.get(7).getTeamId());
                cv.put("hTeamimg", datas.get(7).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());

            case 7:
                cv.put("gTeam", datas.get(6).getTeamName());
                cv.put("gTeamid", datas.get(6).getTeamId());
                cv.put("gTeamimg", datas.get(6).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 6:
                cv.put("fTeam", datas.get(5).getTeamName());
                cv.put("fTeamid", datas.get(5).getTeamId());
                cv.put("fTeamimg", datas.get(5).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 5:
                cv.put("eTeam", datas.get(4).getTeamName());
                cv.put("eTeamid", datas.get(4).getTeamId());
                cv.put("eTeamimg", datas.get(4).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 4:
                cv.put("dTeam", datas.get(3).getTeamName());
                cv.put("dTeamid", datas.get(3).getTeamId());
                cv.put("dTeamimg", datas.get(3).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 3:
                cv.put("cTeam", datas.get(2).getTeamName());
                cv.put("cTeamid", datas.get(2).getTeamId());
                cv.put("cTeamimg", datas.get(2).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());
            case 2:
                cv.put("bTeam", datas.get(1).getTeamName());
                cv.put("bTeamid", datas.get(1).getTeamId());
                cv.put("bTeamimg", datas.get(1).getTeamHeadImgUrl());
                cv.put("matchid", leagueCupListEntity.getMatchId());

            case 1:
                cv.put("aTeam", datas.get(0).getTeamName());
                cv.put("aTeamid", datas.get(0).getTeamId());
                cv.put("aTeamimg", datas.get(0).getTeamHeadImgUrl());
                cv.put("totalNum", datas.size());
                cv.put("matchid", leagueCupListEntity.getMatchId());

                // Writes to the row stored for this groupNum and match. cv holds only the columns
                // for the current teams, so this call does not set the columns of teams beyond the
                // new size.
                leagueCupDbManager.updateGroupDividerData(cv, groupNum, leagueCupListEntity.getMatchId());
        }
    }

    /* ********************************拿到杯赛所有分组的出线球队个数********************************/


    private void getFoutDatas() {
        // Asks the server how many teams have advanced at each stage. All-zero counts lead to
        // fetching the server's promotion plan; any other counts open the screen that works from
        // local promotion data.
        String url = String.format(API.getEliminateTeamCount(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                //连接成功
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());

                String responseResult = baseResponseData.getResult();
                try {
                    JSONArray resultArry = new JSONArray(responseResult);
                    JSONObject resultObject = resultArry.getJSONObject(0);
                    String code = resultObject.getString("code");
                    if ("0000".equals(code)) {
                        // Empty data ends the flow here, with no message and no screen.
                        if (TUtil.isNull(baseResponseData.getData())) {
                        } else {
                            JSONArray jsonArray = new JSONArray(baseResponseData.getData());
                            JSONObject jsonObject;
                            jsonObject = jsonArray.getJSONObject(0);
                            // Only the first array element is read. A missing key makes getInt
                            // throw, and the JSONException is printed.
                            countForEight = jsonObject.getInt("countForEight");
                            countForFour = jsonObject.getInt("countForFour");
                            countForTwo = jsonObject.getInt("countForTwo");
                            countForOne = jsonObject.getInt("countForOne");

                            // For example, counts 0, 0, 0, 0 lead to getPromoteDatas, while 4, 0,
                            // 0, 0 open the local promotion screen straight away.
                            if (countForEight == 0 && countForFour == 0 && countForTwo == 0 && countForOne == 0) {
                                //说明还没出线球队，开启网络请求
                                getPromoteDatas();
                            } else {
                                //存在出线球队，开启数据库
                                Intent intent = new Intent(mContext, MTCupPromoteDateBaseActivity.class);
                                intent.putExtra("object", leagueCupListEntity);
                                // The counts travel as "attribute" (eight), "attribute01" (four),
                                // "attribute02" (two) and "attribute03" (one).
                                intent.putExtra("attribute", countForEight);
                                intent.putExtra("attribute01", countForFour);
                                intent.putExtra("attribute02", countForTwo);
                                intent.putExtra("attribute03", countForOne);
                                startActivity(intent);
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
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));

            }
        });
    }

    /*********************************** 拿到杯赛淘汰晋级方案*******************************/
    private void getPromoteDatas() {
        // Fetches the server's promotion pairing. No data or an empty array opens the promotion
        // list screen. Otherwise the teams are paired into local promote rows, and the local
        // promotion screen may then open.
        String url = String.format(API.getMatchPromotedTeamList(), "http://api.teamapp.example:80/app", "footballMatch", leagueCupListEntity.getMatchId());
        GsonManager.getInstance().getGsonDataForObject(url, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                //连接成功
                MyLog.e(TAG + "result:" + baseResponseData.getResult());
                MyLog.e(TAG + "getdata:" + baseResponseData.getData());

                String responseResult = baseResponseData.getResult();
                JSONArray jsonArrayStart;
                List<CupPromoteList> listInternet = new ArrayList<>();
                JSONObject jsob;
                try {
                    JSONArray resultArry = new JSONArray(responseResult);
                    JSONObject resultObject = resultArry.getJSONObject(0);
                    String code = resultObject.getString("code");
                    if ("0000".equals(code)) {
                        if (TUtil.isNull(baseResponseData.getData())) {
                            ActivityUtil.jumpActivityForObject(MTCupPromotionListActivity.class, mContext, leagueCupListEntity);

                        } else {
                            jsonArrayStart = new JSONArray(baseResponseData.getData());
                            int searchNum = jsonArrayStart.length();
                            if (searchNum == 0) {
                                ActivityUtil.jumpActivityForObject(MTCupPromotionListActivity.class, mContext, leagueCupListEntity);
                            } else {
                                for (int i = 0; i < searchNum; i++) {
                                    jsob = (JSONObject) jsonArrayStart.get(i);
                                    CupPromoteList teamEntity = new Gson().fromJson(jsob.toString(), CupPromoteList.class);
                                    listInternet.add(teamEntity);

                                }
                                // The promote rows of this match are deleted first, so the loop
                                // below rebuilds them entirely from the reply.
                                leagueCupDbManager.deletePromoteData(leagueCupListEntity.getMatchId());
                                // Pairs consecutive teams: indices 0 and 1 form round 1, session
                                // 1, and indices 2 and 3 form round 3, session 3, because both
                                // values use a + 1. Expects an even number of teams, since every
                                // step reads index a + 1.
                                for (int a = 0; a < listInternet.size(); a = a + 2) {
                                    // Updates when a row matching (a, 0, a) exists for the match,
                                    // otherwise inserts. The update values carry no matchid; only
                                    // the insert sets it.
                                    if (leagueCupDbManager.queryCompetitionPromote(a, 0, a, leagueCupListEntity.getMatchId())) {

                                        ContentValues cv = new ContentValues();
                                        cv.put("round", a + 1);
                                        cv.put("groupNum", 1);
                                        cv.put("session", a + 1);
                                        cv.put("aTeam", listInternet.get(a).getTeamName());
                                        cv.put("bTeam", listInternet.get(a + 1).getTeamName());
                                        cv.put("aTeamid", listInternet.get(a).getTeamId());
                                        cv.put("bTeamid", listInternet.get(a + 1).getTeamId());
                                        cv.put("aTeamimg", listInternet.get(a).getTeamHeadImgNetUrl());
                                        cv.put("bTeamimg", listInternet.get(a + 1).getTeamHeadImgNetUrl());
                                        leagueCupDbManager.updateCompetitionPromote(cv, a, 0, a, leagueCupListEntity.getMatchId());


                                    } else {
                                        ContentValues cv = new ContentValues();
                                        cv.put("round", a + 1);
                                        cv.put("groupNum", 1);
                                        cv.put("session", a + 1);
                                        cv.put("aTeam", listInternet.get(a).getTeamName());
                                        cv.put("bTeam", listInternet.get(a + 1).getTeamName());
                                        cv.put("aTeamid", listInternet.get(a).getTeamId());
                                        cv.put("bTeamid", listInternet.get(a + 1).getTeamId());
                                        cv.put("aTeamimg", listInternet.get(a).getTeamHeadImgNetUrl());
                                        cv.put("bTeamimg", listInternet.get(a + 1).getTeamHeadImgNetUrl());
                                        cv.put("matchid", leagueCupListEntity.getMatchId());

                                        leagueCupDbManager.insertDataPromote(cv);
                                    }
                                }
                                // The local promotion screen opens only when a row matching (1, 1,
                                // 1) exists; otherwise nothing opens. On this path the counts sent
                                // are all zero, since getFoutDatas calls this method only when all
                                // four were zero.
                                if (leagueCupDbManager.queryCompetitionPromote(1, 1, 1, leagueCupListEntity.getMatchId())) {
                                    Intent intent = new Intent(mContext, MTCupPromoteDateBaseActivity.class);
                                    intent.putExtra("object", leagueCupListEntity);
                                    intent.putExtra("attribute", countForEight);
                                    intent.putExtra("attribute01", countForFour);
                                    intent.putExtra("attribute02", countForTwo);
                                    intent.putExtra("attribute03", countForOne);
                                    startActivity(intent);
                                }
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
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the title layout is routed here. It shows titlePopup anchored on titleBackAddlay.
        switch (v.getId()) {
            case R.id.title_back_addlay:
                titlePopup.show(titleBackAddlay);
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Shows the same dialog that initExpandList already opened. hideLoading is empty, so
        // closing the dialog is left to the error callbacks and parseJsonData.
        showLoadingProgressDialog();
    }


    @Override
    public void hideLoading(int requestFlag) {
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // On a network error, the dialog closes and txtvTip becomes visible while the list keeps
        // whatever it held.
        dismissProgressDialog();
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // An IO failure is handled the same way as a network error.
        dismissProgressDialog();
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // A reply without usable data is treated like an error: the dialog closes and the tip is
        // shown.
        dismissProgressDialog();
        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, final String datas) {
        MyLog.e(TAG+"服务器返回datas===" + datas);
        MyLog.e(TAG+"服务器返回code===" + code);

        // Only code "0000" with non-empty datas reaches parsing. Every other case just shows
        // txtvTip.
        if ("0000".equals(code)) {
            if (TUtil.isNull(datas)) {
                txtvTip.setVisibility(View.VISIBLE);

            } else {
                // The tip is hidden before parsing, so a tip left over from an earlier error
                // disappears once data arrives.
                txtvTip.setVisibility(View.GONE);
                MyLog.e(TAG+ System.currentTimeMillis());
                // Parsing runs here on the main thread, which fills the lists the adapter shows.
                parseJsonData(datas);

            }

        } else {
            txtvTip.setVisibility(View.VISIBLE);
        }
    }

    /*********************************Json数据解析**********************/
    //更新UI数据
    @TargetApi(Build.VERSION_CODES.KITKAT)
    private void parseJsonData(String result) {
        MyLog.e(TAG+"result==" + result);
        MyLog.e(TAG+"XXXXXXXXXX" + "start");

        JSONArray jsonArrayStart;
        JSONObject jsob;


        try {
            // result must be a JSON array of fixtures, each read into a LeagueCupVsEntity. A
            // contestRound below 100 is a numbered round. Values 100 to 103 are the stages
            // labelled by the 1/8-final, quarter-final, semi-final and final strings.
            jsonArrayStart = new JSONArray(result);


            int searchNum = jsonArrayStart.length();
            // With no fixtures, the progress dialog is closed and the adapter notified.
            if (searchNum == 0) {
                dismissProgressDialog();
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }

            } else {
                // A first entry below 100 seeds both the running maximum and recordRounds.
                jsob = (JSONObject) jsonArrayStart.get(0);
                LeagueCupVsEntity leagueCupVsEntityMax = new Gson().fromJson(jsob.toString(), LeagueCupVsEntity.class);
                int contestRoundMax = leagueCupVsEntityMax.getContestRound();


                List<LeagueCupVsEntity> listForNew = new ArrayList<>();
                Map<String, List<LeagueCupVsEntity>> mapForNew = new LinkedHashMap<>();

                // 记录出现过的轮次
                boolean contestRound100 = true;
                boolean contestRound101 = true;
                boolean contestRound102 = true;
                boolean contestRound103 = true;
                List<Integer> recordRounds = new ArrayList<>();
                if (contestRoundMax < 100) {
                    recordRounds.add(contestRoundMax);
                } else {
                    // A first entry of 100 or more is not recorded here. Integer.MIN_VALUE makes
                    // sure the first round below 100 found in the loop becomes the running
                    // maximum.
                    contestRoundMax = Integer.MIN_VALUE;
                }

                for (int i = 0; i < searchNum; i++) {
                    jsob = (JSONObject) jsonArrayStart.get(i);
                    LeagueCupVsEntity teamEntity = new Gson().fromJson(jsob.toString(), LeagueCupVsEntity.class);
                    int contestRound = teamEntity.getContestRound();
                    if (contestRound < 100) {
                        // A numbered round is recorded only when it is larger than every numbered
                        // round before it. Rounds 1, 1, 2, 2, 3, 100, 100, 101 give recordRounds
                        // 1, 2, 3, 100, 101. Rounds 2 then 1 give only 2, although the fixture map
                        // still gets both keys.
                        if (contestRoundMax < contestRound) {
                            recordRounds.add(contestRound);
                            contestRoundMax = contestRound;
                        }
                    } else {
                        // Each stage round from 100 to 103 is recorded once, at its first
                        // occurrence, in the order the stages appear.
                        if (contestRound == 100 && contestRound100) {
                            recordRounds.add(contestRound);
                            contestRound100 = false;
                        }
                        if (contestRound == 101 && contestRound101) {
                            recordRounds.add(contestRound);
                            contestRound101 = false;
                        }
                        if (contestRound == 102 && contestRound102) {
                            recordRounds.add(contestRound);
                            contestRound102 = false;
                        }
                        if (contestRound == 103 && contestRound103) {
                            recordRounds.add(contestRound);
                            contestRound103 = false;
                        }
                    }


                    // Every fixture is kept in arrival order for the regrouping below.
                    listForNew.add(teamEntity);//存值
                    if (!mapForNew.containsKey(teamEntity.getContestRound())) {
                        // Keys are the round as text. The LinkedHashMap keeps the rounds in
                        // first-appearance order, and that order becomes the group order of
                        // mapAll.
                        mapForNew.put("" + teamEntity.getContestRound(), new ArrayList<LeagueCupVsEntity>());

                    }
                }

                // Each round's list is rebuilt by scanning all fixtures for that round, so the
                // work grows with rounds times fixtures. With 40 fixtures in 4 rounds, that is 160
                // comparisons.
                for (String key : mapForNew.keySet()) {
                    List<LeagueCupVsEntity> listJson = mapForNew.get(key);

                    listJson.clear();

                    for (LeagueCupVsEntity k : listForNew) {
                        if (key.equals("" + k.getContestRound())) {
                            listJson.add(k);
                        }
                    }
                    // mapAll is appended to, not replaced, so it relies on initData having emptied
                    // it. Parsing a second time without a refresh would list every round twice.
                    mapAll.add(listJson);

                }
                MyLog.e(TAG+"XXXXXXXXXX" + "end");

                MyLog.e(TAG+"XXXXXXXXXX" + "---------------");
                MyLog.e(TAG+"XXXXXXXXXX" + "output");


                // Logs each round's size for debugging; no data changes.
                for (String key : mapForNew.keySet()) {
                    List<LeagueCupVsEntity> listJson = mapForNew.get(key);
                    MyLog.e(TAG+"XXXXXXXXXX" + "---------------");
                    MyLog.e(TAG+"XXXXXXXXXX" + "Round :" + key);
                    MyLog.e(TAG+"XXXXXXXXXX" + "size :" + listJson.size());

                }
                MyLog.e(TAG+ "contestRoundMax:" + recordRounds.size());


                // Adds one header per recorded round. League headers are numbered b + 1. Cup
                // headers also start with the numbered text, and rounds 100 to 103 replace it with
                // their stage label. For example, recordRounds 1, 2, 100, 103 give round 1, round
                // 2, the 1/8-final label and the final label.
                for (int b = 0; b < recordRounds.size(); b++) {
                    if (leagueCupListEntity.getMatchType() == 1) {
                        Map<String, Object> map = new HashMap<>();
                        map.put("txt", getString(R.string.wellarel_leagueandcup_first_round, "" + (b + 1)));
                        list.add(map);

                    } else if (leagueCupListEntity.getMatchType() == 2) {

                        Map<String, Object> map = new HashMap<>();
                        map.put("txt", getString(R.string.wellarel_leagueandcup_first_round, "" + (b + 1)));
                        if (recordRounds.get(b) == 100) {
                            map.put("txt", getString(R.string.wellarel_leagueandcup_1_8final));
                        } else if (recordRounds.get(b) == 101) {
                            map.put("txt", getString(R.string.wellarel_leagueandcup_1_4final));
                        } else if (recordRounds.get(b) == 102) {
                            map.put("txt", getString(R.string.wellarel_leagueandcup_semifinals));
                        } else if (recordRounds.get(b) == 103) {
                            map.put("txt", getString(R.string.wellarel_leagueandcup_finals));
                        }
                        // For a cup, the map is added even when the round is none of 100 to 103,
                        // and it then keeps the numbered text.
                        list.add(map);
                    }
                }

                MyLog.e(TAG+System.currentTimeMillis());

                // This holds when list was empty before parsing and matchType is 1 or 2, since
                // each recorded round then adds exactly one header.
                if (list.size() == recordRounds.size()) {
                    dismissProgressDialog();
                }
                // The lists were filled on the main thread, so the adapter is notified at once.
                adapter.notifyDataSetChanged();



            }
        } catch (JSONException e) {
            // A JSON error stops parsing. mapAll is filled only after the reading loop, so an
            // error inside that loop leaves mapAll empty.
            e.printStackTrace();
        }

    }

    // 子页面返回"refresh"时重新加载列表
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the counterpart screens are started for a result (request code 1). An "attribute"
        // of "refresh" reloads the list through onRefresh.
        if (resultCode == RESULT_OK) {
            // When the result is RESULT_OK, both data and its "attribute" extra must be present,
            // because equals is called on the extra.
            String attribute = data.getStringExtra("attribute");
            if (attribute.equals("refresh")) {
                // onRefresh replaces the lists, the database manager and the adapter, then
                // requests the fixtures again.
                onRefresh();
            }
        }
    }


}
