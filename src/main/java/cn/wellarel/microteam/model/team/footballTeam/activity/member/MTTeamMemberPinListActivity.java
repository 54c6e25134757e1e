/*
 * Shows the current team's members as a paged list, with pull-to-refresh, load-more and a
 * role-dependent screen opened on tap. initDatas builds one request URL from the current user's
 * team type and team id, then initRecycler asks the presenter for page 1 and wires the adapter.
 * The presenter answers through showLoading, resultDatas and showError, which parse the JSON array
 * into listToal and roll back the page counter on failure. page, isRefresh and isBottom are shared
 * by load-more, refresh and those callbacks. An EventBus event flagged "TEAMMEMBERREFRESH"
 * triggers onRefresh, and that event is removed in onDestroy.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamMember;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamMemberListAdapter;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.recycleviewhelper.helper.RecyclerViewHelper;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRecyclerViewItemClickListener;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRequestDataListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 成员列表
 */

public class MTTeamMemberPinListActivity extends BaseCommonActivity<CommonPresenter> implements SwipeRefreshLayout.OnRefreshListener, CommonContract.View {

    /**
     * These views are set by the generated view binder and cleared again by its unbind.
     */
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;  //返回按钮
    @Bind(R.id.title_button_name)
    TextView titleButtonName; //标题的TextView
    @Bind(R.id.title_button_button)
    Button titleButtonButton;  //标题栏的右边按钮
    private String TAG = "MTTeamMemberPinListActivity";
    private String url;

    /**
     * Accumulates members across all loaded pages, and the adapter is built on this same list, so
     * clearing or appending here plus notifyDataSetChanged changes what is shown.
     */
    private List<TeamMember> listToal = null;
    private TeamMemberListAdapter mBaseQuickAdapter = null;
    /**
     * Holds the 1-based number of the last requested page: load-more raises it, a failed response
     * lowers it again, and a refresh resets it to 1.
     */
    private int page = 1;
    /**
     * While true, load-more requests are skipped.
     */
    private boolean isRefresh = false;
    /**
     * Set once the server returns no data, after which load-more is switched off instead of
     * requesting another page.
     */
    private boolean isBottom = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the event added in initEvent, so later refresh broadcasts are not handled by
        // this finished activity.
        if (mEvent != null)
            mEvent.remove();
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member_pin;
    }

    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                // Only the "TEAMMEMBERREFRESH" flag is acted on, and it reloads from page 1; every
                // other flag is ignored.
                if (flag.equals("TEAMMEMBERREFRESH")) {
                    onRefresh();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    @Override
    protected void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonButton.setText(R.string.wellarel_team_memberinvite);
        titleButtonName.setText(R.string.wellarel_team_member_list);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
    }

    @Override
    protected void initDatas() {
        listToal = new ArrayList<>();
        // The template from API.searchTeamMemberList is filled with the base address, the team
        // type and the team id, in that order. The same url serves every page, and the page number
        // travels as a separate argument.
        url = String.format(API.searchTeamMemberList(), "http://www.sportsapp.example:80/api", MTMicroteamApplication.getCurrentUser().getTeamsType(), MTMicroteamApplication.getInstance().teamsId);
        initRecycler();
        initEvent();
    }

    private void initRecycler() {
        //获取后台数据列表
        if (NetWorkHelper.isNetworkAvailable(mContext))
            mPresenter.getDataForList(2, url, "1");
        else {
            // Without a network no request is made, yet the adapter below is still created, so a
            // later refresh can fill the list.
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }

        // The adapter and this activity share listToal.
        mBaseQuickAdapter = new TeamMemberListAdapter(this, listToal);
        RecyclerViewHelper.initRecyclerViewV(this, mRecycler, true, mBaseQuickAdapter);

        mBaseQuickAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                if (isBottom) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    if (!isRefresh) {
                        // The page counter is advanced before the request. If that page then
                        // fails, resultDatas or showError lowers it again, e.g. from 3 back to 2,
                        // so the next load-more asks for page 3 once more.
                        page += 1;
                        mPresenter.getDataForList(2, url, page + "");
                        // loadComplete is called right after issuing the request, not when its
                        // response arrives.
                        mBaseQuickAdapter.loadComplete();
                    }
                }

            }
        });

        mBaseQuickAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TUtil.isDoubleClick()) {
                    TeamMember teamMember = listToal.get(position);
                    // A "teamOwner" opens the manager screen, with row 0 marked "owner" and every
                    // other row "other". The other five listed roles open the detail screen by
                    // user id, and any unlisted role opens nothing.
                    if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamOwner")) {
                        Intent intent = new Intent(mContext, MTTeamMemberManagerActivity.class);
                        if (position == 0) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", teamMember);
                            bundle.putString("attribute", "owner");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        } else {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("object", teamMember);
                            bundle.putString("attribute", "other");
                            intent.putExtras(bundle);
                            startActivity(intent);
                        }
                    } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamPlayer")) {
                        ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, teamMember.getUserId());
                    } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamManage")) {
                        ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, teamMember.getUserId());
                    } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamLeader")) {
                        ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, teamMember.getUserId());
                    } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamCoach")) {
                        ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, teamMember.getUserId());
                    } else if (MTMicroteamApplication.getInstance().teamUserRole.equals("teamFans")) {
                        ActivityUtil.jumpActivityForLong(MTTeamMemberDetailActivity.class, mContext, teamMember.getUserId());
                    }
                }
            }
        });
    }

    //解析数据列表
    private void parseJsonData(String result) {
        // Items collect here first and are appended to listToal only after the whole array parses,
        // so a JSON error leaves the shown list unchanged.
        List<TeamMember> teamsInfoAll = new ArrayList<>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array only redraws the list and leaves the load-more setting as it was.
            if (searchNum == 0) {
                if (mBaseQuickAdapter != null)
                    mBaseQuickAdapter.notifyDataSetChanged();
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    TeamMember teamEntity = new Gson().fromJson(jsob.toString(), TeamMember.class);
                    teamsInfoAll.add(teamEntity);
                }

                // A page of fewer than 10 members is taken as the last one: 7 items switch
                // load-more off, and 10 or more keep it on.
                if (teamsInfoAll.size() < 10) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    mBaseQuickAdapter.enableLoadMore(true);
                }
                listToal.addAll(teamsInfoAll);
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    //下拉刷新功能
    @Override
    public void onRefresh() {
        // Resets paging so that the reload below starts again from page 1 and load-more is allowed
        // again afterwards.
        isRefresh = true;
        isBottom = false;
        page = 1;
        //200毫秒后收起SwipeRefreshLayout的转环
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 200);
        // isRefresh was set just above, so this block runs on every refresh. It empties the shown
        // list before asking for page 1, then clears the flag.
        if (isRefresh) {
            listToal.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2, url, "1");
            isRefresh = false;
        }
    }

    @OnClick(R.id.title_button_button)
    public void onclick(View view) {
        // Only the right title button is handled; it opens the invite screen.
        switch (view.getId()) {
            case R.id.title_button_button:
                ActivityUtil.jumpActivity(MTTeamInviteMemberActivity.class, mContext);
                break;
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // The blocking dialog appears only for the first page, so load-more requests fetch in the
        // background.
        if (page == 1)
            showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        // "0000" is treated as success. Empty data marks the end of the list and shows the no-data
        // view only when page 1 is empty; otherwise the content view is shown and the array is
        // parsed.
        if ("0000".equals(code)) {
            if (TUtil.isNull(datas)) {
                isBottom = true;
                if (page == 1)
                    mStateLayout.showEmptyView(getString(R.string.wellarel_team_member_nodata));
            } else {
                mStateLayout.showContentView();
                parseJsonData(datas);
            }
        } else {
            // On a non-success code, a later page is rolled back so it can be requested again; on
            // page 1 the empty view is shown instead.
            if (page > 1)
                page -= 1;
            else
                mStateLayout.showEmptyView(getString(R.string.wellarel_team_member_nodata));
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
    }

    @Override
    public void showError(int requestFlag, String message, String datas) {
        // A request error gets the same page rollback as a non-success code, but shows the network
        // hint toast.
        if (page > 1)
            page -= 1;
        else
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_member_nodata));
        TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
    }
}
