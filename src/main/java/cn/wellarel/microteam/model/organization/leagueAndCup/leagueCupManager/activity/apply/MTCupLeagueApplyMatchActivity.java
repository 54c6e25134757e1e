/*
 * Screen for entering one of the user's followed teams into a league or cup match. onCreate binds
 * the views, reads the match entity from the intent extras and builds the follow-team list URL
 * from the current user's team type. It then requests the first page of 20 teams and sets up the
 * RecyclerView. Parsed teams are appended to totalListData, which the adapter displays. Tapping a
 * row stores its index in position, and the confirm button posts an enrolment for that team, while
 * a separate jump callback opens the team's detail screen.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.LeagueCupListEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.CupLeagueApplyMatchAdapter;
import cn.wellarel.microteam.model.team.bean.TeamBaseEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.bean.BundleEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/***
 * 杯赛联赛--申请参赛
 */

public class MTCupLeagueApplyMatchActivity extends MTProgressDialogActivity implements View.OnClickListener {

    private static final String TAG = "MTCupLeagueApplyMatchActivity";
    private Context mContext;
    //Title
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    @Bind(R.id.txtv_tip)
    TextView txtvTip;//刷新请求返回判断提示文字
    @Bind(R.id.recycler)
    RecyclerView recycler; //列表
    /**
     * Follow-team list address, built once in initData; postTeamInfo builds its own local URL
     * instead.
     */
    private String url; //请求地址
    /**
     * The current user's team type, inserted into the follow-team URL.
     */
    private String choiceType;
    private CupLeagueApplyMatchAdapter adapter;
    private View footView;
    /**
     * The adapter is built on this same list instance, so rows appear only after parseJsonData
     * appends to it and notifies.
     */
    private List<TeamBaseEntity> totalListData = null; //列表数据
    /**
     * The match the team applies to, read from the "object" extra; it stays null when the intent
     * carries no extras.
     */
    private LeagueCupListEntity leagueCupListEntity;
    /**
     * Index into totalListData of the chosen team; -1 means nothing has been chosen yet, which the
     * confirm button checks.
     */
    private int position = -1;//记录点击的位置
    private int refreshorload = 1;
    private int increaseNum = 1; //加载更多多少页
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cupapplymanager);
        // Binding must come before initViews, which uses the bound title views.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // getIntentData and initData must run before the request, because loadListData reads url
        // and parseJsonData appends into totalListData.
        getIntentData();
        initData();
        // Without a network, only a toast is shown, no request is made and the list stays empty.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            loadListData("1");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
        }
        // Creates footView and the adapter, which the response listener and parseJsonData both
        // use.
        initRecycler();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_choiceteamapply);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_confirm);
        titleButtonButton.setOnClickListener(this);
    }

    private void getIntentData() {
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            leagueCupListEntity = (LeagueCupListEntity) extras.getSerializable("object");
        }
    }

    private void initData() {
        totalListData = new ArrayList<>();
        choiceType = MTMicroteamApplication.getCurrentUser().getTeamsType();
        // The format string from API.getFollowTeam receives the host base and the team type, in
        // that order.
        url = String.format(API.getFollowTeam(), "http://cms.example:80/cms", choiceType);
    }

    /**
     * 加载列表数据
     */
    private void loadListData(String index) {
        // Sends the page index and a page size of 20; the listener reads the status code from the
        // first object of the result array.
        GsonManager.getInstance().getGsonDataForListForPageSize(url, index, 20, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData baseResponseData) {
                footView.setVisibility(View.GONE);
                MyLog.i(TAG + "result:" + baseResponseData.getResult());
                MyLog.i(TAG + "getdata:" + baseResponseData.getData());
                String responseResult = baseResponseData.getResult();
                try {
                    JSONArray resultArry = new JSONArray(responseResult);
                    String code = resultArry.getJSONObject(0).getString("code");
                    // "0000" marks success; an empty data payload then shows the tip text, and any
                    // other code shows it as well.
                    if ("0000".equals(code)) {
                        if (TUtil.isNull(baseResponseData.getData())) {
                            txtvTip.setVisibility(View.VISIBLE);
                        } else {
                            txtvTip.setVisibility(View.GONE);
                            parseJsonData(baseResponseData.getData());
                        }
                    } else {
                        txtvTip.setVisibility(View.VISIBLE);
                    }
                } catch (JSONException e) {
                    // A malformed result is only printed, and the tip keeps its previous
                    // visibility.
                    e.printStackTrace();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network and server errors show the same tip text as an empty result.
                txtvTip.setVisibility(View.VISIBLE);
            }
        });
    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setLayoutManager(llm);
        // Inflated without a parent view; the response listener only hides it.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // The adapter receives the same totalListData instance, so appending to that list and
        // notifying is how rows are added.
        adapter = new CupLeagueApplyMatchAdapter(mContext, totalListData, recycler, llm);
        // A thin divider in the line colour is drawn below every row, including the last.
        recycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.line))
                        .sizeResId(R.dimen.distance0_5dp)
                        .showLastDivider()
                        .build());
        recycler.setAdapter(adapter);

        // The index from the adapter points into totalListData; of the BundleEntity that is filled
        // here, only the team id is passed to the detail screen.
        adapter.setOnItemJumpClickListener(new CupLeagueApplyMatchAdapter.OnItemJumpClickListener() {
            @Override
            public void onItemJumpClickListener(int position) {
                BundleEntity bundleEntity = new BundleEntity();
                TeamBaseEntity beanFindTeam = totalListData.get(position);
                bundleEntity.setTeamsid(beanFindTeam.getTeamsid()); // 传递 球队id值
                String teamsType = beanFindTeam.getTeamsType();
                bundleEntity.setTeamsType(teamsType);
                ActivityUtil.jumpActivityForLong(MTTeamDetailActivity.class, mContext, bundleEntity.getTeamsid());
            }
        });
        // A tap only records the row index; nothing is sent until the confirm button is pressed.
        adapter.setOnItemClickListener(new CupLeagueApplyMatchAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int teamsNum) {
                //记录点击那个item
                position = teamsNum;
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_button:
                // -1 means no row has been tapped, so a hint toast is shown instead of sending the
                // request.
                if(position == -1){
                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_pleasechoiceteamtoapply));
                }else {
                    postTeamInfo();
                }
                break;
        }
    }

    /**
     * 报名参赛
     */
    private void postTeamInfo() {
        // Fills API.enrollTeam with the host base, the fixed "footballMatch" kind, the match id
        // and the id of the team at position; position 2, for example, sends the third listed
        // team's id. This needs leagueCupListEntity from the intent.
        String url = String.format(API.enrollTeam(), "http://cms.example:80/cms", "footballMatch", leagueCupListEntity.getMatchId(), totalListData.get(position).getTeamsid());
        // Sent as a POST with no body, so every parameter travels in the URL.
        OkHttpManager.getInstance().enqueuePOSTNoBody(url, new OkHttpCallback() {

            @Override
            public void onFailure(IOException e) {
                // An I/O failure shows the same network hint toast used in onCreate.
                TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_network_hint));
            }

            @Override
            public void onResponse(BaseResponseData result) {
                MyLog.e(TAG + "responseResult==" + result);
                // A null result or an empty result string is ignored without any message.
                if (result != null) {
                    String responseResult = result.getResult();
                    if (!TUtil.isNull(responseResult)) {
                        try {
                            JSONArray resultArry = new JSONArray(responseResult);
                            if (resultArry != null) {
                                String data = result.getData();
                                String code = resultArry.getJSONObject(0).getString("code");
                                // "0000" means the application was accepted and awaits review,
                                // "5092" means this team has already applied, and any other code
                                // shows nothing.
                                if ("0000".equals(code)) {
                                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_applysuccess_pleasewait));
                                } else if ("5092".equals(code)) {//已经申请过，不能重复申请
                                    TUtil.showToast(mContext, getString(R.string.wellarel_leagueandcup_norepeatapply));
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                }
            }

            @Override
            public void onResponseFail(okhttp3.Response response) {
                // Leaves failed responses to OkHttpCallback's own handling.
                super.onResponseFail(response);
            }

        });
    }

    private void initConditions() {
        refreshorload = 1;
        increaseNum = 1;
    }

    /***
     * 解析数据,根据数据的空与非空，是否存在数据及到底没加载到数据的提示
     *
     * @param result //有关注球队的数据
     */
    private void parseJsonData(String result) {
        MyLog.i(TAG + "result==" + result);
        // Teams are collected here first and appended in one call, so a parse error partway
        // through leaves totalListData unchanged.
        List<TeamBaseEntity> teamsInfoAll = new ArrayList<TeamBaseEntity>();
        try {
            JSONArray resultArry = new JSONArray(result);
            // Expects data to be an array whose first object holds followTeamsArray.
            JSONObject object = resultArry.getJSONObject(0);
            JSONArray followTeamsArray = object.getJSONArray("followTeamsArray");
            int searchNum = followTeamsArray.length();
            // With no teams, the adapter is only notified and the list is left as it is.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
                return;
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) followTeamsArray.get(i);
                    Gson gson = new Gson();
                    // Gson turns each JSON object into a TeamBaseEntity, so three entries add
                    // three rows.
                    TeamBaseEntity teamEntity = gson.fromJson(jsob.toString(), TeamBaseEntity.class);
                    long commentId = teamEntity.getTeamsid();
                    teamsInfoAll.add(teamEntity);
                }
                // Appends rather than replaces, so each further call to this method adds its teams
                // after the rows already shown.
                totalListData.addAll(teamsInfoAll);
                recycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
