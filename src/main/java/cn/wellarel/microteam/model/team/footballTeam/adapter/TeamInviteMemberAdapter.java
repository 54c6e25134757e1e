/*
 * Binds each invite-candidate row to an avatar, a nickname, and either an invite button or a
 * status text, chosen by the item's invite status. Tapping the invite button posts a request
 * through a presenter, and one loading dialog per adapter is shown while it runs. A success
 * response swaps the button for pending text and adds the item to a per-adapter set. convert
 * checks that set first, so a row rebound after a successful invite keeps the pending text instead
 * of the status the item was loaded with.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.view.View;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.dialog.GifDialog;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseViewHolder;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

public class TeamInviteMemberAdapter extends BaseQuickAdapter<TeamInviteMemberEntity> {

    /**
     * One dialog is made at construction and reused by every invite request from this adapter;
     * every callback that ends a request dismisses it.
     */
    private GifDialog progressDialog;

    /**
     * Items are matched by reference, not by equals, so only the exact objects that were invited
     * count; a list of new objects for the same users starts with none marked.
     */
    private final Set<TeamInviteMemberEntity> invitedItems =
            Collections.newSetFromMap(new IdentityHashMap<TeamInviteMemberEntity, Boolean>());

    public TeamInviteMemberAdapter(Context mContext, List<TeamInviteMemberEntity> mData) {
        super(mContext, mData);
        this.mContext = mContext;
        if (progressDialog == null) {
            progressDialog = new GifDialog(this.mContext, R.style.loadTheme);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_invitemember;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeamInviteMemberEntity item) {
        //头像
        holder.setGlideCircleImageResource(R.id.item_invite_headimg, R.drawable.person_default_headimg, item.getHeadImgNetUrl());
        //名字
        String nickName = item.getNickName();
        // When TUtil.isNull accepts the nickname, a placeholder string from resources is shown
        // instead of the name.
        if (TUtil.isNull(nickName)) {
            holder.setText(R.id.item_invite_teamName, mContext.getString(R.string.wellarel_team_nickname));
        } else {
            holder.setText(R.id.item_invite_teamName, nickName);
        }
        //设置邀请状态
        int status = invitedItems.contains(item) ? 3 : item.getInviteStatus();
        if (status == 1) {//已加入
            holder.setVisible(R.id.btn_join_team, false);//邀请
            holder.setVisible(R.id.tv_fans_existing_through, true);//已加入
            holder.setText(R.id.tv_fans_existing_through, mContext.getString(R.string.wellarel_team_alreadyjoin));
        } else if (status == 2) {//未加入未处理
            postInviteInfo(holder, item);
        } else if (status == 3) {//系统处理中
            holder.setVisible(R.id.btn_join_team, false);//邀请
            holder.setVisible(R.id.tv_fans_existing_through, true);//已加入
            holder.setText(R.id.tv_fans_existing_through, mContext.getString(R.string.wellarel_team_tobedeal));
        } else if (status == 4) {//点击邀请
            postInviteInfo(holder, item);
        }
    }

    /**
     * Shows the button, hides the status text and installs a click listener; the listener captures
     * this holder and item, and the response callbacks later write to that same holder.
     */
    private void postInviteInfo(final BaseViewHolder holder, final TeamInviteMemberEntity item) {
        holder.setVisible(R.id.btn_join_team, true);//邀请
        holder.setVisible(R.id.tv_fans_existing_through, false);//已加入
        //邀请
        holder.setOnClickListener(R.id.btn_join_team, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the user's own row is stopped here: only the toast is shown and no
                // request is sent.
                if (MTMicroteamApplication.getCurrentUser().getUserid() == item.getUserId()) {
                    TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_notinviteme));
                } else {
                    // The template from API.inviteUser() is filled in order with the base address,
                    // the team type, the current team id from the application and the invited
                    // user's id, so the argument order must match its placeholders.
                    String url = String.format(API.inviteUser(), "http://www.sportsclub.example:80/app", "footballTeams", MTMicroteamApplication.getInstance().teamsId, item.getUserId());
                    // The first argument is handed back as flag in every callback; none of these
                    // callbacks reads it.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, new DataCallBack() {
                        @Override
                        public void showLoading(int flag) {
                            progressDialog.show();
                        }

                        @Override
                        public void hideLoading(int flag) {
                            progressDialog.dismiss();
                        }

                        // Both error overloads only dismiss the dialog, so a failed request shows
                        // no toast and leaves the button in place for another try.
                        @Override
                        public void showError(int flag, VolleyError error) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void showError(int flag, IOException e) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void showDataButNull(int flag, String result_code, String result, String des) {
                            progressDialog.dismiss();
                            // "0000" is the success code on both result paths. The views change
                            // and the item is recorded as invited, so rebinding this row keeps
                            // the status text.
                            if ("0000".equals(result_code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_success));
                                invitedItems.add(item);
                                holder.setVisible(R.id.btn_join_team, false);//邀请
                                holder.setVisible(R.id.tv_fans_existing_through, true);//已加入
                                holder.setText(R.id.tv_fans_existing_through, mContext.getString(R.string.wellarel_team_tobedeal));//待处理
                            } else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_error));
                            }
                        }

                        @Override
                        public void resultDatas(int flag, String result_code, String result) {
                            progressDialog.dismiss();
                            if ("0000".equals(result_code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_success));
                                holder.setVisible(R.id.btn_join_team, false);//邀请
                                holder.setVisible(R.id.tv_fans_existing_through, true);//已加入
                                holder.setText(R.id.tv_fans_existing_through, mContext.getString(R.string.wellarel_team_tobedeal));
                                invitedItems.add(item);
                            } else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_error));
                            }
                        }
                    });
                    // Posts without a request body; all request data travels in the URL.
                    postObjectPresenter.postDatasNoBody(url);
                }

            }
        });
    }


}
