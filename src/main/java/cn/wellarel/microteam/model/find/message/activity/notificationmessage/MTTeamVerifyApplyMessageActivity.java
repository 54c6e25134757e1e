/*
 * Lists the join requests the current user has to review for their teams, loaded page by page
 * through a shared presenter. Pages come back through resultDatas. Each JSON array is parsed into
 * entities, and only the rows whose role is "teamOwner" are kept and added to one shared list.
 * Tapping a row opens a detail screen with the row's position. That screen reports the outcome,
 * either as an activity result or as an event-bus message. Either way the row at that position
 * gets a new audit value, or is removed when the value is 10. The page, isBottom and isRefresh
 * fields decide when load-more may run and how a failed page is rolled back.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.adapter.TeamVerifyApplyMessageAdapter;
import cn.wellarel.microteam.model.find.message.bean.TeamVerifyAppleMessageEntity;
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
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

import com.google.gson.Gson;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MTTeamVerifyApplyMessageActivity extends BaseCommonActivity<CommonPresenter> implements CommonContract.View, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MTTeamVerifyApplyMessageActivity";

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_share)
    LinearLayout titleButtonShare;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.recycler)
    RecyclerView mRecycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    /**
     * Listener registered on the event bus in initEvent; it is removed in onDestroy so the bus
     * stops calling into this closed screen.
     */
    private Event mEvent;
    private TeamVerifyApplyMessageAdapter mBaseQuickAdapter;
    /**
     * Backing list shared with the adapter, so changes here only show after notifyDataSetChanged.
     */
    private List<TeamVerifyAppleMessageEntity> datas;
    @Bind(R.id.state_layout)
    StateLayout mStateLayout;
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    private String url;
    /**
     * Set when a successful response has empty data; load-more then disables itself instead of
     * requesting again.
     */
    private boolean isBottom = false;
    /**
     * Page number of the latest request, starting at 1; it is raised before a load-more request
     * and lowered again if that request fails.
     */
    private int page = 1;
    /**
     * While true, load-more does not request another page; onRefresh sets it during its reset.
     */
    private boolean isRefresh = false;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mEvent != null) mEvent.remove();
    }

    @Override
    protected CommonPresenter createPresenter() {
        return new CommonPresenter();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_verifyapplymessage;
    }

    private void initEvent() {
        // Both branches look up rows by position, so the position sent by the detail screen must
        // still match this list.
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                //无论点击的是拒绝按钮还是同意按钮，都会有返回值，通知本类界面做响应的变化
                if (flag.equals("TEAMREVIEWMESSAGEAANDFREFRESH")) {
                    // For this flag the payload must be a TeamVerifyAppleMessageEntity carrying
                    // its own row position and new audit value.
                    TeamVerifyAppleMessageEntity reviewMessageEntity = (TeamVerifyAppleMessageEntity) object;
                    TeamVerifyAppleMessageEntity teamSubTab = datas.get(reviewMessageEntity.getPosition());
                    teamSubTab.setAudit(reviewMessageEntity.getAudit());
                    mBaseQuickAdapter.notifyDataSetChanged();
                } else if (flag.equals("refresh")) {
                    // For this flag the payload must be an Intent with the same extras
                    // onActivityResult reads: the position in "attribute01" and the audit value in
                    // "attribute02".
                    Intent data = (Intent) object;
                    data.getStringExtra("attribute");
                    int position = data.getIntExtra("attribute01", 0);
                    int audit = data.getIntExtra("attribute02", 0);
                    // An audit value of 10 removes the row; any other value is stored on the row
                    // at that position.
                    if (audit == 10) {
                        datas.remove(position);
                        mBaseQuickAdapter.notifyDataSetChanged();
                    } else {
                        TeamVerifyAppleMessageEntity teamAndfollwStatus = datas.get(position);
                        teamAndfollwStatus.setAudit(audit);
                        mBaseQuickAdapter.notifyDataSetChanged();
                    }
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
        titleButtonName.setText(R.string.wellarel_find_message_teamverify);
        mSwipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        mSwipeRefreshLayout.setOnRefreshListener(this);

        // The stored review message count is cleared before the two events are sent, so listeners
        // that reread the count see zero.
        SharedPreferenceUtilForEveryMessage.SetTeamreviewMessageNumFoeZero();
        EventBus.send("MESSAGEREFRESH");
        EventBus.send("TEAMREVIEWMESSAGEREFRESH");
    }

    @Override
    protected void initDatas() {
        // The list must exist before initRecycler, because the adapter is built around it;
        // initEvent comes after, once the adapter its listener notifies has been created.
        datas = new ArrayList<>();
        url = String.format(API.getAppliedJoinTeamsList(), "http://www.teamapp.example:80/app", "footballTeams");
        initRecycler();
        initEvent();
    }

    private void initRecycler() {
        // With no network, no request is sent and the empty view is shown instead, so the list
        // stays empty until the user refreshes.
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            mPresenter.getDataForList(2, url, "1");
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_team_nomatch));
            TUtil.showToast(mContext, getString(R.string.wellarel_team_networkhint));
        }


        mBaseQuickAdapter = new TeamVerifyApplyMessageAdapter(this, datas);
        RecyclerViewHelper.initRecyclerViewV(this, mRecycler, true, mBaseQuickAdapter);
        mBaseQuickAdapter.setRequestDataListener(new OnRequestDataListener() {
            @Override
            public void onLoadMore() {
                // Example: page 1 returns rows and the next scroll to the end raises page to 2 and
                // requests "2"; after an empty success, isBottom is set and load-more is turned
                // off.
                if (isBottom) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    if (!isRefresh) {
                        page++;
                        mPresenter.getDataForList(2, url, page + "");
                        mBaseQuickAdapter.loadComplete();
                    }
                }
            }
        });
        mBaseQuickAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (!TUtil.isDoubleClick()) {
                    Intent teamverifyDetails = new Intent(mContext, MTTeamVerifyCheckDetailActivity.class);
                    // Audit 1, 2 and 3 map to the detail screen's "alreadyApply", "denyApply" and
                    // "apply" modes; any other value sends no "attribute" extra.
                    if (datas.get(position).getAudit() == 1) {
                        teamverifyDetails.putExtra("attribute", "alreadyApply");
                    } else if (datas.get(position).getAudit() == 2) {
                        teamverifyDetails.putExtra("attribute", "denyApply");
                    } else if (datas.get(position).getAudit() == 3) {
                        teamverifyDetails.putExtra("attribute", "apply");
                    }
                    teamverifyDetails.putExtra("object", (Serializable) datas.get(position));
                    // The position is sent along so the detail screen can return it in
                    // "attribute01", letting this screen update the same row.
                    teamverifyDetails.putExtra("attribute01", position);
                    startActivityForResult(teamverifyDetails, 1);
                }

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful result whose "attribute" extra is "refresh" changes the list; the row
        // update matches the event-bus "refresh" branch.
        if (resultCode == RESULT_OK && data.getStringExtra("attribute").equals("refresh")) {
            int position = data.getIntExtra("attribute01", 0);
            int audit = data.getIntExtra("attribute02", 0);
            if (audit == 10) {
                datas.remove(position);
                mBaseQuickAdapter.notifyDataSetChanged();
            } else {
                TeamVerifyAppleMessageEntity teamSubTab = datas.get(position);
                teamSubTab.setAudit(audit);
                mBaseQuickAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // The blocking progress dialog is shown only for the first page; later pages load without
        // it.
        if (page == 1) {
            showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas, String codeMessage) {
        dismissProgressDialog();
        // Only code "0000" counts as success; any other code is handled as a failed page.
        if ("0000".equals(code)) {
            // Empty data marks the end of the list; the empty view is shown only when page 1
            // itself has no rows.
            if (TUtil.isNull(datas)) {
                isBottom = true;
                if (page == 1) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noverify));
                }
            } else {
                mStateLayout.showContentView();
                parseJsonData(datas);
            }
        } else {
            // Undoing the increment from load-more means the same page is asked for again next
            // time: if page 3 fails, page goes back to 2 and the next load-more requests 3.
            if (page > 1) {
                page--;
            } else {
                mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noverify));
            }
            TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
        }
    }

    @Override
    public void showError(int requestFlag, String errorMessage, String datas) {
        // A transport error follows the same rule as a failed response code: roll back the page on
        // later pages, or show the empty view on page 1.
        if (page > 1) {
            page--;
        } else {
            mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noverify));
        }
        TUtil.showToast(mContext, getString(R.string.wellarel_find_networkhint));
    }

    private void parseJsonData(String result) {
        // A new Gson is created for each element; each JSON object is turned back into text and
        // mapped onto the entity class.
        List<TeamVerifyAppleMessageEntity> teamsInfoAll = new ArrayList<TeamVerifyAppleMessageEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();
            // An empty array only refreshes the adapter; it neither sets isBottom nor changes
            // load-more.
            if (searchNum == 0) {
                if (mBaseQuickAdapter != null) {
                    mBaseQuickAdapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    TeamVerifyAppleMessageEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamVerifyAppleMessageEntity.class);
                    if ("teamOwner".equals(teamEntity.getUserRole())) {
                        teamsInfoAll.add(teamEntity);
                    }
                }
                // This counts rows received, before the role filter, so a full page keeps
                // load-more on even when some rows are filtered out.
                if (searchNum < 10) {
                    mBaseQuickAdapter.enableLoadMore(false);
                } else {
                    mBaseQuickAdapter.enableLoadMore(true);
                }
                // Rows are appended, so a refresh relies on onRefresh having cleared the list
                // first.
                datas.addAll(teamsInfoAll);
                // The empty view is shown when, after filtering, the whole list is still empty,
                // for example a first page whose rows all have other roles.
                if (datas.size() == 0) {
                    mStateLayout.showEmptyView(getString(R.string.wellarel_find_message_noverify));
                }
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

        // The spinner is hidden after 200 ms through a Handler on the current thread's looper,
        // separately from when the request finishes.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                mSwipeRefreshLayout.setRefreshing(false);
            }
        }, 200);

        if (isRefresh) {
            // The list is cleared and redrawn before page 1 is requested, so fresh rows are not
            // added after the old ones.
            datas.clear();
            mBaseQuickAdapter.notifyDataSetChanged();
            mPresenter.getDataForList(2, url, "1");
            isRefresh = false;
        }
    }
}
