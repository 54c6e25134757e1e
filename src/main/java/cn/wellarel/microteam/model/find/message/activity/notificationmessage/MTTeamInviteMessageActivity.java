/*
 * Shows a paged list of team invitations and lets the user open one to act on it. initDatas
 * creates the shared list, sends the page 1 request through CommonPresenter, builds the adapter
 * and registers an EventBus listener. Responses reach resultDatas, which hands the JSON to
 * parseJsonData to append entries. Paging state lives in page, isBottom and isRefresh: load-more
 * raises page, a failed request lowers it again, and pull-to-refresh resets it. A change made in
 * MTTeamInviteMessageCheckActivity returns a position and an audit value, either as an activity
 * result or as a "refresh" event, and the matching row is updated or removed.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.adapter.TeamInviteAdapter;
import cn.wellarel.microteam.model.find.message.bean.TeamInviteMessageEntity;
import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;
import cn.wellarel.microteam.model.team.mvp.view.CommonContract;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;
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

public class MTTeamInviteMessageActivity extends BaseCommonActivity<CommonPresenter> implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MTTeamInviteMessageActivity";
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleName;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    //objects
    private TeamInviteAdapter mBaseQuickAdapter;
    /**
     * Backs the adapter. Pages are appended to it, a refresh clears it, and rows are removed or
     * updated by the position that comes back from the check screen.
     */
    private List<TeamInviteMessageEntity> datas;


    /**
     * One-based page to request next. On a failed request it is rolled back, so a failed page 3
     * returns page to 2.
     */
    private int page = 1;
    /**
     * Set only for the duration of onRefresh; onLoadMore sends nothing while it is true.
     */
    private boolean isRefresh = false;
    /**
     * Set when a successful response has empty data, which stops further load-more requests until
     * a refresh clears it.
     */
    private boolean isBottom = false;
    private String url;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the listener added in initEvent so it stops receiving events after the
        // activity is destroyed.
        EventBus.removeEvent(mEvent);
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_friends_msg;
    }


    private void initEvent() {
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("refresh")) {
                    Intent data = (Intent) object;
                    // Position arrives in "attribute01" and the new audit value in "attribute02";
                    // both default to 0 when missing.
                    if (data.getStringExtra("attribute").equals("refresh")) {
                        int position = data.getIntExtra("attribute01", 0);
                        int audit = data.getIntExtra("attribute02", 0);
                        // audit 10 means the invitation is gone and is removed from the list
                        if (audit == 10) {
                            datas.remove(position);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        } else {
                            // Any other audit value is stored on the entry so the row redraws with
                            // its new state.
                            TeamInviteMessageEntity teamCheer = datas.get(position);
                            teamCheer.setAudit(audit);
                            mRecycler.getAdapter().notifyDataSetChanged();
                        }
                    }
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    @Override
    protected void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleName.setText(R.string.wellarel_find_message_invite);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);
        // Clears the stored invitation message count and then broadcasts refresh flags so
        // listeners can update.
        SharedPreferenceUtilForEveryMessage.SetTeamInviteMessageNumFoeZero();
        EventBus.send("MESSAGEREFRESH");
        EventBus.send("TEAMINVITEMESSAGEREFRESH");
    }

    @Override
    protected void initDatas() {
        // The list must exist before initRecycler, because the adapter is built around this same
        // instance.
        datas = new ArrayList<>();
        url = String.format(API.getTeamInvitationList(), "http://www.sportsteam.example:80/app", "footballTeams");
        initRecycler();
        initEvent();
    }

    private void initRecycler() {
        // Offline, no request is sent; the empty view and a network hint are shown, but the
        // adapter is still set up so a later pull-to-refresh can fill it.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            mPresenter.getDataForList(2, url, 1 + "");
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
        mBaseQuickAdapter = new TeamInviteAdapter(this, datas);
        RecyclerViewHelper.initRecyclerViewV(this, mRecycler, true, mBaseQuickAdapter);

        mBaseQuickAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Once isBottom is set, load-more is switched off instead of requesting another
                // page.
                if (isBottom) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    if (!isRefresh) {
                        // page is raised before the request; resultDatas or showError lower it
                        // again on failure.
                        page++;
                        mPresenter.getDataForList(2, url, page + "");
                        // The load-more state is completed right after the request is sent, not
                        // when its response arrives.
                        mBaseQuickAdapter.loadComplete();
                    }
                }
            }
        });
        mBaseQuickAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Repeated taps in quick succession are ignored, so only one check screen opens.
                if (!TUtil.isDoubleClick()) {
                    Intent intent = new Intent(mContext, MTTeamInviteMessageCheckActivity.class);
                    // Maps audit 1 to "alreadyApply", 2 to "denyApply" and 3 to "apply"; any other
                    // value sends no "attribute" extra.
                    if (datas.get(position).getAudit() == 1) {
                        intent.putExtra("attribute", "alreadyApply");
                    } else if (datas.get(position).getAudit() == 2) {
                        intent.putExtra("attribute", "denyApply");
                    } else if (datas.get(position).getAudit() == 3) {
                        intent.putExtra("attribute", "apply");
                    }

                    intent.putExtra("object", datas.get(position));
                    // The row position travels to the check screen so that its result can point
                    // back at the same entry in datas.
                    intent.putExtra("attribute01", position);
                    startActivityForResult(intent, 1);
                }
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Applies the same row update as the "refresh" event handler; only resultCode is checked,
        // and requestCode is not compared.
        if (resultCode == RESULT_OK) {
            if (data.getStringExtra("attribute").equals("refresh")) {
                int position = data.getIntExtra("attribute01", 0);
                int audit = data.getIntExtra("attribute02", 0);
                if (audit == 10) {
                    datas.remove(position);
                    mRecycler.getAdapter().notifyDataSetChanged();
                } else {
                    TeamInviteMessageEntity teamCheer = datas.get(position);
                    teamCheer.setAudit(audit);
                    mRecycler.getAdapter().notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the first page shows the progress dialog, so load-more pages load without it.
        if (page == 1) {
            showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String result, String datas, String message) {
        dismissProgressDialog();
        // "0000" marks success. Empty data then means the last page was passed; on page 1 it also
        // shows the empty view.
        if ("0000".equals(result)) {
            if (TUtil.isNull(datas)) {
                isBottom = true;
                if (page == 1) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noinvitedata));
                }
            } else {
                mStateLayout.showContentView();
                parseJsonData(datas);
            }
        } else {
            // On any other result code, a later page is rolled back for retry, and page 1 shows
            // the empty view instead.
            if (page > 1) {
                page--;
            } else {
                mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noinvitedata));
            }
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }
    }

    @Override
    public void showError(int requestFlag, String error, String datas) {
        // Same rollback as a failed result code: page 3 becomes 2, while page 1 shows the empty
        // view.
        if (page > 1) {
            page--;
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noinvitedata));
        }
        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
    }

    private void parseJsonData(String result) {
        List<TeamInviteMessageEntity> teamsInfoAll = new ArrayList<TeamInviteMessageEntity>();
        JSONArray array;
        try {
            array = new JSONArray(result);
            int searchNum = array.length();
            // An empty array adds nothing and only redraws the adapter.
            if (searchNum == 0) {
                if (mBaseQuickAdapter != null) {
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            } else {
                JSONObject jsob;
                for (int i = 0; i < searchNum; i++) {
                    jsob = (JSONObject) array.get(i);
                    // Gson maps each array element to one entity.
                    TeamInviteMessageEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamInviteMessageEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // A page with fewer than 10 entries is treated as the last: 7 items turn load-more
                // off, while 10 keep it on.
                if (teamsInfoAll.size() < 10) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    mBaseQuickAdapter.enableLoadMore(true);
                }
                // Entries are appended only after the whole loop, so a JSONException partway
                // through adds none of that page.
                datas.addAll(teamsInfoAll);
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        isBottom = false;
        page = 1;
        // The refresh spinner is hidden after 200 ms, whether or not the page 1 response has
        // arrived.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 200);
        if (isRefresh) {
            // Old rows are cleared and redrawn before page 1 is requested, so the new results do
            // not append to stale entries.
            datas.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2, url, 1 + "");
            isRefresh = false;
        }
    }
}
