/*
 * Serves the same invite-candidate rows through BaseAdapter, building each row in getView and
 * caching its child views in a ViewHolder stored as the row's tag. getView loads the circular
 * avatar with Glide, sets the nickname or a placeholder, and chooses between a status text and an
 * invite button from the entity's invite status. The button sends the invite request through a
 * presenter. Because rows are recycled, the holder records which entity it currently shows, and a
 * response updates the views only if that entity is still bound.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamInviteMemberEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.android.volley.VolleyError;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.io.IOException;
import java.util.List;

public class TeamInviteMemberBaseAdapter extends BaseAdapter {
    private Context mContext;
    private List<TeamInviteMemberEntity> datas;
    private MyRecylerViewItemListener listener;

    public TeamInviteMemberBaseAdapter(Context context, List<TeamInviteMemberEntity> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an item's id shifts when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // child views are looked up once.
        if (null == convertView) {
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invitemember, null);
            //设置波浪效果
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(convertView);
            holder = new ViewHolder();
            holder.item_invite_headimg = (ImageView) convertView.findViewById(R.id.item_invite_headimg);
            holder.item_invite_teamName = (TextView) convertView.findViewById(R.id.item_invite_teamName);
            holder.btn_join_team = (Button) convertView.findViewById(R.id.btn_join_team);
            holder.tv_fans_existing_through = (TextView) convertView.findViewById(R.id.tv_fans_existing_through);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TeamInviteMemberEntity teamInviteMemberEntity = datas.get(position);
        // Recorded on every bind, before any request can start, so that a late response for an
        // earlier item can tell the row has moved on.
        holder.boundEntity = teamInviteMemberEntity;
        //设置头像
        Glide.with(mContext)
                .load(teamInviteMemberEntity.getHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(holder.item_invite_headimg);
        String nickName = teamInviteMemberEntity.getNickName();
        if (TUtil.isNull(nickName)) {
            holder.item_invite_teamName.setText(R.string.wellarel_team_nickname);
        } else {
            holder.item_invite_teamName.setText(nickName);
        }
        //设置邀请状态
        int status = teamInviteMemberEntity.getInviteStatus();
        if (status == 1) {//已加入
            holder.btn_join_team.setVisibility(View.GONE);//邀请
            holder.tv_fans_existing_through.setVisibility(View.VISIBLE);//已加入
            holder.tv_fans_existing_through.setText(R.string.wellarel_team_alreadyjoin);
        } else if (status == 2) {//未加入未处理
            postInviteInfo(holder, teamInviteMemberEntity);
        } else if (status == 3) {//系统处理中
            holder.btn_join_team.setVisibility(View.GONE);//邀请
            holder.tv_fans_existing_through.setVisibility(View.VISIBLE);//已加入
            holder.tv_fans_existing_through.setText(R.string.wellarel_team_tobedeal);
        } else if (status == 4) {//点击邀请
            postInviteInfo(holder, teamInviteMemberEntity);
        }
        return convertView;
    }


    /**
     * Resets visibility for the button case and attaches a new click listener on each bind,
     * replacing the one from the row's previous item.
     */
    private void postInviteInfo(final ViewHolder holder, final TeamInviteMemberEntity teamInviteMemberEntity) {
        holder.btn_join_team.setVisibility(View.VISIBLE);//邀请
        holder.tv_fans_existing_through.setVisibility(View.GONE);//已加入
        //邀请
        holder.btn_join_team.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Comparing against the signed-in user keeps a member from inviting themselves; no
                // request is sent in that case.
                if (MTMicroteamApplication.getCurrentUser().getUserid() == teamInviteMemberEntity.getUserId()) {
                    TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_notinviteme));
                } else {
                    // Built as in TeamInviteMemberAdapter: base address, team type, current team
                    // id and invitee id, in that order.
                    String url = String.format(API.inviteUser(), "http://www.sportsclub.example:80/app", "footballTeams", MTMicroteamApplication.getInstance().teamsId, teamInviteMemberEntity.getUserId());
                    // The loading and error callbacks are empty here, so no progress dialog is
                    // shown and a failed request gives no feedback.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, new DataCallBack() {
                        @Override
                        public void showLoading(int flag) {

                        }

                        @Override
                        public void hideLoading(int flag) {

                        }

                        @Override
                        public void showError(int flag, VolleyError error) {

                        }

                        @Override
                        public void showError(int flag, IOException e) {

                        }

                        @Override
                        public void showDataButNull(int flag, String result_code, String result, String des) {
                            if ("0000".equals(result_code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_success));
                                // Example: the request for entity A is sent, the user scrolls, the
                                // row is rebound to B, and then the reply arrives. boundEntity is
                                // B, so the toast still shows but the row for B keeps its button.
                                if (holder.boundEntity == teamInviteMemberEntity) {
                                    holder.btn_join_team.setVisibility(View.GONE);//邀请
                                    holder.tv_fans_existing_through.setVisibility(View.VISIBLE);//已加入
                                    holder.tv_fans_existing_through.setText(R.string.wellarel_team_tobedeal);
                                }
                            } else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_error));
                            }
                        }

                        @Override
                        public void resultDatas(int flag, String result_code, String result) {
                            // Mirrors showDataButNull, since the presenter can report the result
                            // through either method.
                            if ("0000".equals(result_code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_success));
                                if (holder.boundEntity == teamInviteMemberEntity) {
                                    holder.btn_join_team.setVisibility(View.GONE);//邀请
                                    holder.tv_fans_existing_through.setVisibility(View.VISIBLE);//已加入
                                    holder.tv_fans_existing_through.setText(R.string.wellarel_team_tobedeal);
                                }
                            } else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_team_member_invite_error));
                            }
                        }
                    });
                    postObjectPresenter.postDatasNoBody(url);
                }

            }
        });
    }

    /**
     * Holds the cached child views of one row plus the entity it currently displays.
     */
    class ViewHolder {
        ImageView item_invite_headimg;
        TextView item_invite_teamName;
        Button btn_join_team;
        TextView tv_fans_existing_through;
        TeamInviteMemberEntity boundEntity;
    }
}
