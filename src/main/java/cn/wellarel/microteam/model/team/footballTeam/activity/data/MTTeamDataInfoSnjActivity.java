/*
 * Shows a football team's data overview as a list of rank categories. initDatas builds a request
 * URL from the current team id and asks the presenter for it, or shows the empty view with a toast
 * when offline; it then sets up the list. resultDatas copies eight rank lists from the first
 * object of the returned JSON array into mDatas and attaches the list adapter, and showError falls
 * back to the empty view. Tapping a row opens MTTeamDataRankActivity with the whole entity and the
 * tapped position.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.data;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamDataTopandRankEntity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamDataTopAdapter;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 球队数据总览页
 * 
 */
public class MTTeamDataInfoSnjActivity extends BaseCommonActivity<CommonPresenter> implements CommonContract.View {

    private static final String TAG = "MTTeamMatchInfoSnj==";
    //view
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;
    //data
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * The adapter is built around this same instance, so results are copied into it with setters
     * rather than by replacing the reference.
     */
    private TeamDataTopandRankEntity mDatas;
    //adapter
    private TeamDataTopAdapter adapter;
    //url
    private String url;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_data_info_snj;
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected void initViews() {
        this.mSwipeRefreshLayout.setEnabled(false);//去除刷新功能
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_team_data);
    }

    @Override
    protected void initDatas() {
        // mDatas must exist before initRecycler, because the adapter keeps the reference it is
        // given here.
        mDatas = new TeamDataTopandRankEntity();
        // API.getTeamGameData supplies a format string; its placeholders are filled with the base
        // address, the "footballTeams" segment and the team id taken from the application
        // instance.
        url = String.format(API.getTeamGameData(), "http://www.sportsapp.example:80/api", "footballTeams", MTMicroteamApplication.getInstance().teamsId);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            showLoadingProgressDialog();													//加载框
            // Request flag 1 comes back as requestFlag in resultDatas and showError, but neither
            // of them checks it.
            this.mPresenter.getDataForObjec(1, url);
        } else {
            mStateLayout.showEmptyView(this.getString(R.string.wellarel_team_noteamdata));
            TUtil.showToast(this.mContext, this.getString(R.string.wellarel_team_networkhint));
        }

        // The list is set up on both branches, but its adapter is attached only once data arrives,
        // so it stays empty offline and after errors.
        initRecycler();

    }

    private void initRecycler() {
        LinearLayoutManager llm = new LinearLayoutManager(this);
        llm.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(llm);
        adapter = new TeamDataTopAdapter(this, mDatas, 0);
        // The wrapper, not the inner adapter, is what resultDatas puts on the RecyclerView.
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(adapter);
        mRecycler.setHasFixedSize(true);
        mRecycler.addItemDecoration(
                new HorizontalDividerItemDecoration.Builder(this)
                        .color(getResources().getColor(R.color.line))
                        .sizeResId(R.dimen.distance0_5dp)
                        .showLastDivider()
                        .build());
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent intent = new Intent(mContext, MTTeamDataRankActivity.class);
                // MTTeamDataRankActivity reads these two extras back with
                // getSerializable("object") and getInt("attribute"), so the keys must match there.
                // Positions 0 to 7 select goal, assist, kick, move distance, sprint, pass,
                // one-foot pass and carry-ball ranks in that order.
                intent.putExtra("object", mDatas);
                intent.putExtra("attribute", position);

                startActivity(intent);
            }
        });

    }

    /**
     * Loading is shown by the progress dialog opened in initDatas, so these callbacks do nothing.
     */
    @Override
    public void showLoading(int requestFlag) {
    }

    @Override
    public void hideLoading(int requestFlag) {
    }


    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        // Only the code "0000" is handled as success; every other code shows the empty view.
        if (code.equals("0000")) {
            if (!TUtil.isNull(datas)) {
                // Content is shown before parsing starts; the catch below switches to the empty
                // view if parsing fails.
                mStateLayout.showContentView();
                try {
                    // Only the first object of the array is read. An empty array throws
                    // JSONException, which is caught below and shows the empty view.
                    JSONArray json = new JSONArray(datas);
                    JSONObject jsonObject = json.getJSONObject(0);
                    // Gson fills a temporary entity, and only its eight rank lists are copied into
                    // mDatas, so any other fields of mDatas stay as they were.
                    TeamDataTopandRankEntity mTeamDataTopandRankEntity = new Gson().fromJson(jsonObject.toString(), TeamDataTopandRankEntity.class);
                    mDatas.setGoalRank(mTeamDataTopandRankEntity.getGoalRank());
                    mDatas.setAssistRank(mTeamDataTopandRankEntity.getAssistRank());
                    mDatas.setKickBallRank(mTeamDataTopandRankEntity.getKickBallRank());
                    mDatas.setMoveDistanceRank(mTeamDataTopandRankEntity.getMoveDistanceRank());
                    mDatas.setSprintRank(mTeamDataTopandRankEntity.getSprintRank());
                    mDatas.setPassRank(mTeamDataTopandRankEntity.getPassRank());
                    mDatas.setOneFootPassRank(mTeamDataTopandRankEntity.getOneFootPassRank());
                    mDatas.setCarryBallRank(mTeamDataTopandRankEntity.getCarryBallRank());
                    // Each successful result sets the adapter again and then refreshes it with the
                    // new lists.
                    mRecycler.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
                    adapter.notifyDataSetChanged();//要刷新
                } catch (JSONException e) {
                    e.printStackTrace();
                    mStateLayout.showEmptyView(this.getString(R.string.wellarel_team_noteamdata));
                }

            } else {
                mStateLayout.showEmptyView(this.getString(R.string.wellarel_team_noteamdata));
            }
        }else {
            mStateLayout.showEmptyView(this.getString(R.string.wellarel_team_noteamdata));
        }
        // Reached on every branch, so the dialog opened before the request is closed whatever the
        // outcome.
        dismissProgressDialog();														//取消加载框
    }

    /**
     * Failure path: closes the dialog, shows the empty view and the network hint toast, like the
     * offline branch of initDatas.
     */
    @Override
    public void showError(int requestFlag, String errorMessage, String datas) {
        dismissProgressDialog();														//取消加载框
        mStateLayout.showEmptyView(this.getString(R.string.wellarel_team_noteamdata));
        TUtil.showToast(this.mContext, this.getString(R.string.wellarel_team_networkhint));
    }
}
