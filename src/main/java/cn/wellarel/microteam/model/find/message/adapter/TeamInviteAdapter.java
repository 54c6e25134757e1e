/*
 * Binds team-invitation entries into list rows that share one layout, showing the team's avatar,
 * team name and a fixed invitation note. The audit value chooses between a status label and an
 * accept button, and only rows with audit 3 get a click listener. That listener posts an "agree"
 * decision to a URL built from the team id and invitation id. One GifDialog per adapter is shown
 * and dismissed by the request callbacks, and a success response updates both the row's views and
 * the entity's audit field.
 */
package cn.wellarel.microteam.model.find.message.adapter;

import android.content.Context;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.bean.TeamInviteMessageEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.dialog.GifDialog;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseViewHolder;

import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 球队邀请请求列表
 */
public class TeamInviteAdapter extends BaseQuickAdapter<TeamInviteMessageEntity> {

    /**
     * Kept for resolving string resources and showing toasts in the bind and callback code.
     */
    private Context mContext;
    private List<TeamInviteMessageEntity> datas;
    /**
     * Shared by every row's request, so two rows clicked together drive the same dialog.
     */
    private GifDialog progressDialog;

    public TeamInviteAdapter(Context context, List<TeamInviteMessageEntity> data) {
        super(context, data);
        mContext = context;
        // The field is still null at this point, so each adapter instance creates exactly one
        // dialog here.
        if(progressDialog==null) {
            progressDialog = new GifDialog(mContext, R.style.loadTheme);
        }
    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.teamcheer_manager_item;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeamInviteMessageEntity item) {
        String userHeadimgUrl = item.getHeadImgNetUrl();
        holder.setGlideRoundImageResource(R.id.im_fans_head, R.drawable.boot_icon,userHeadimgUrl);
        // Audit 1 and 2 show the label and hide the button. Audit 3 shows the button. Any other
        // value sets no visibility, so a recycled row keeps whatever state it had before.
        if (item.getAudit()==1){
            holder.setVisible(R.id.tv_fans_existing_through,true);
            holder.setVisible(R.id.btn_fans_existing_through,false);
            holder.setText(R.id.tv_fans_existing_through,mContext.getString(R.string.wellarel_find_message_agree));
        } else if (item.getAudit()==2){
            holder.setVisible(R.id.tv_fans_existing_through,true);
            holder.setVisible(R.id.btn_fans_existing_through,false);
            holder.setText(R.id.tv_fans_existing_through,mContext.getString(R.string.wellarel_find_message_deny));
        } else if (item.getAudit()==3){
            holder.setVisible(R.id.tv_fans_existing_through,false);
            holder.setVisible(R.id.btn_fans_existing_through,true);
            // The label text is already set to agreed behind the hidden label, so the success
            // callback only has to swap visibility to show the accepted state.
            holder.setText(R.id.tv_fans_existing_through,mContext.getString(R.string.wellarel_find_message_agree));
            holder.setOnClickListener(R.id.btn_fans_existing_through, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The base address, the fixed segment, the team id and the invitation id are
                    // filled into the API template in this order.
                    String url = String.format(API.userHandleInvitation(), "http://www.teamhub.example:80/app", "footballTeams",item.getTeamId(),item.getTeamInvitationId());
                    // Every callback dismisses the dialog, so it closes whichever way the request
                    // ends.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, new DataCallBack() {
                        @Override
                        public void showLoading(int askTag) {
                            progressDialog.show();
                        }

                        @Override
                        public void hideLoading(int askTag) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void showError(int askTag, VolleyError error) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void showError(int askTag, IOException error) {
                            progressDialog.dismiss();
                        }

                        @Override
                        public void showDataButNull(int askTag, String code, String datas, String message) {
                            progressDialog.dismiss();
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_jointeamsuccess));
                                holder.setVisible(R.id.tv_fans_existing_through,true);
                                holder.setVisible(R.id.btn_fans_existing_through,false);
                                // Setting audit to 1 makes a later rebind of this item take the
                                // audit-1 branch, so it shows the agreed label instead of the
                                // button again.
                                item.setAudit(1);
                            }else if ("2491".equals(code)){
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_alreadyjointeam));
                            }else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_jointeamerror));
                            }
                        }

                        @Override
                        public void resultDatas(int askTag, String code, String datas) {
                            progressDialog.dismiss();
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_jointeamsuccess));
                                holder.setVisible(R.id.tv_fans_existing_through,true);
                                holder.setVisible(R.id.btn_fans_existing_through,false);
                                item.setAudit(1);
                            }else if ("2491".equals(code)){
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_alreadyjointeam));
                            }else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_jointeamerror));
                            }
                        }
                    });
                    // The body carries only the decision. This adapter sends no other value and
                    // has no path for declining.
                    Map<String, Object> mapData = new HashMap<>();
                    mapData.put("dealResult","agree");
                    postObjectPresenter.postDatas(url, mapData);
                }
            });
        }
        String nickName = item.getTeamName();
        // When TUtil.isNull reports the team name as empty, the default nickname string is shown
        // instead.
        if (TUtil.isNull(nickName)) {
            holder.setText(R.id.tv_fans_nickname, mContext.getString(R.string.wellarel_team_nickname));
        } else {
            holder.setText(R.id.tv_fans_nickname, nickName);
        }
        holder.setText(R.id.tv_fans_note, mContext.getString(R.string.wellarel_find_message_inviteyoujointeam));
    }
}
