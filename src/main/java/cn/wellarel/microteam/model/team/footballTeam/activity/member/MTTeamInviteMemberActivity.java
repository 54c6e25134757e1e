/*
 * Shows a paged list of players who can be invited to the current team, and lets the user open
 * each player's invite detail screen or a player search. initData builds mUrl from the API
 * template and the team id held by the application object. loadData hands that URL and the page
 * number to the inherited presenter. transferData turns the returned JSON array into entities,
 * which the base class keeps in mToalListData. The adapter wraps that same list, so rows changed
 * in onEventAction appear after notifyDataSetChanged.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.member;

import android.content.Intent;
import android.view.View;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.model.team.footballTeam.activity.MTTeamSearchPlayerActivity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamInviteMemberAdapter;
import cn.wellarel.microteam.model.team.mvp.AbsListActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.statusbar.StatusBarUtils;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.listener.OnRecyclerViewItemClickListener;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 邀请球员加入
 */
public class MTTeamInviteMemberActivity extends AbsListActivity<TeamInviteMemberEntity> implements View.OnClickListener {

    /**
     * Created lazily in getAdapter over mToalListData. onEventAction redraws it after changing
     * rows.
     */
    private TeamInviteMemberAdapter adapter;

    @Override
    protected void setStatusBar() {
        StatusBarUtils.setColor(this, getResources().getColor(R.color.bg_background_blue), 255);
    }

    @Override
    protected String titleText() {
        return getString(R.string.wellarel_team_invitejointeam);
    }

    @Override
    protected void onEventAction(Object object, String flag) {
        // Only events tagged with this flag are handled, and object must be a boxed Long user id
        // or the cast fails. The loop does not stop at the first hit, so every row with that
        // userId gets status 3. A later tap on such a row opens the detail screen with
        // "applyInviting".
        if (flag.equals("MTTEAMINVITEMEMBERACTIVITY")) {
            long userId = ((long) object);
            for (int i = 0; i < mToalListData.size(); i++) {
                if (userId == mToalListData.get(i).getUserId()) {
                    mToalListData.get(i).setInviteStatus(3);
                    adapter.notifyDataSetChanged();
                }
            }

        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_invite_member;
    }

    @Override
    protected void initData() {
        findViewById(R.id.rl_search).setOnClickListener(this);
        // The format arguments fill the template in order: base address, module name, current team
        // id and a trailing value. Every later loadData call reuses mUrl.
        mUrl = String.format(API.inviteUserList(), "http://www.app.example:80/app", "footballTeams", MTMicroteamApplication.getInstance().teamsId, "");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter is built only once, but the click listener below is attached again on every
        // call.
        if (adapter == null) {
            adapter = new TeamInviteMemberAdapter(mContext, mToalListData);
        }
        this.adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps that TUtil.isDoubleClick reports as repeats are ignored. A status outside 1
                // to 4 adds no "attribute" extra, but the detail screen still receives the entity
                // and its list position.
                if (!TUtil.isDoubleClick()) {
                    Intent intent = new Intent(mContext, MTTeamInviteMemberDetailActivity.class);
                    //1已邀请 2已拒绝该用户 3申请邀请中  4申请邀请
                    if (mToalListData.get(position).getInviteStatus() == 1) {
                        intent.putExtra("attribute", "alreadyInvite");
                    } else if (mToalListData.get(position).getInviteStatus() == 2) {
                        intent.putExtra("attribute", "denyApplyInvite");
                    } else if (mToalListData.get(position).getInviteStatus() == 3) {
                        intent.putExtra("attribute", "applyInviting");
                    } else if (mToalListData.get(position).getInviteStatus() == 4) {
                        intent.putExtra("attribute", "applyInvite");
                    }
                    intent.putExtra("object", mToalListData.get(position));
                    intent.putExtra("attribute01", position);
                    // The position under "attribute01" and request code 1 let the returned result
                    // be matched to this row.
                    startActivityForResult(intent, 1);

                }
            }
        });
        return adapter;
    }

    @Override
    protected void loadData(int page) {
        // Request flag 2 tags this list request, and the page number is sent as a string.
        mPresenter.getDataForList(2, mUrl, page + "");
    }

    @Override
    protected List<TeamInviteMemberEntity> transferData(int num, String datas) {
        List<TeamInviteMemberEntity> tempListData = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(datas);
            // Reads only the first num elements. If num exceeds the array length, get throws
            // JSONException and the rows parsed so far are returned. If datas is not a JSON array,
            // the result is an empty list.
            for (int i = 0; i < num; i++) {
                JSONObject jsob = (JSONObject) jsonArray.get(i);
                TeamInviteMemberEntity teamEntity = new Gson().fromJson(jsob.toString(), TeamInviteMemberEntity.class);
                tempListData.add(teamEntity);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return tempListData;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_search:
                // Opens player search, passing the string "attention" through ActivityUtil.
                ActivityUtil.jumpActivityForStr(MTTeamSearchPlayerActivity.class, mContext, "attention");
                break;
        }
    }
}
