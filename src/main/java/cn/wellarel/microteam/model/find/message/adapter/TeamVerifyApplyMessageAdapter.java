/*
 * Binds team join applications into rows built from the same layout, showing the applicant's
 * avatar and nickname and a note that ends with the team name. As in the invitation list, only
 * audit value 3 shows an approve button. A click posts an audit request to a URL built from the
 * team id and the applicant's user id, sending the member role, an "agree" decision and an empty
 * reason. The response code decides the toast and whether the entity's audit and position fields
 * are updated. The progress dialog is shared across all rows of the adapter.
 */
package cn.wellarel.microteam.model.find.message.adapter;

import android.content.Context;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.bean.TeamVerifyAppleMessageEntity;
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
 * 球队加入验证
 */
public class TeamVerifyApplyMessageAdapter extends BaseQuickAdapter<TeamVerifyAppleMessageEntity> {
    private static final String TAG = "TeamVerifyApplyMessageAdapter";
    private Context mContext;
    private List<TeamVerifyAppleMessageEntity> datas;
    private GifDialog progressDialog;

    public TeamVerifyApplyMessageAdapter(Context context, List<TeamVerifyAppleMessageEntity> data) {
        super(context, data);
        mContext = context;
        // Holds the same list reference the base adapter was constructed with.
        datas = data;
        if(progressDialog==null) {
            progressDialog = new GifDialog(mContext, R.style.loadTheme);
        }

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.teamcheer_manager_item;
    }

    @Override
    protected void convert(final BaseViewHolder holder, final TeamVerifyAppleMessageEntity item) {
        String userHeadimgUrl=item.getHeadImgNetUrl();
        // Uses the person default head image as the fallback resource, where the invitation list
        // uses the boot icon.
        holder.setGlideRoundImageResource(R.id.im_fans_head,R.drawable.person_default_headimg,userHeadimgUrl);

        // Audit 1 and 2 show their label and hide the button, and only 3 shows it (the agreed label
        // is set behind it for an approval). Any other value sets no visibility,
        // so a recycled row keeps its previous state.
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
            holder.setText(R.id.tv_fans_existing_through,mContext.getString(R.string.wellarel_find_message_agree));
            holder.setOnClickListener(R.id.btn_fans_existing_through, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /**
                     * 球员申请加入球队审核
                     */
                    String url = String.format(API. getAppliedJoinTeamsAudit(), "http://www.teamhub.example:80/app", "footballTeams", item.getTeamId(),
                            item.getUserId());

                    // The two result callbacks below are not identical, so a change to one code
                    // branch must be checked in both.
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
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_passsucess));
                                holder.setVisible(R.id.tv_fans_existing_through,true);
                                holder.setVisible(R.id.btn_fans_existing_through,false);
                                // On success the entity is marked agreed, so a rebind shows the
                                // agreed label.
                                item.setAudit(1);
                                // The position is read when the response arrives, not when the
                                // button was clicked, so it reflects where the row sits at that
                                // moment.
                                item.setPosition(holder.getLayoutPosition()); //记录成功记录的position
                            }else if ("2114".equals(code)){
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_nooperatepermission));
                            }else if ("2096".equals(code)){
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_bedenyjointeam));
                                // Code "2096" records audit 2 but leaves the button visible. The
                                // denied label only appears when the row is bound again and takes
                                // the audit-2 branch.
                                item.setAudit(2);
                                item.setPosition(holder.getLayoutPosition()); //记录被拒绝记录的position
                            }else if ("2095".equals(code)){
                                // Code "2095" shows the already-joined toast and changes neither
                                // the entity nor the views.
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_alreadyjointeam));
                            }else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_passerror));
                            }
                        }

                        @Override
                        public void resultDatas(int askTag, String code, String datas) {
                            progressDialog.dismiss();
                            if ("0000".equals(code)) {
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_passsucess));
                                holder.setVisible(R.id.tv_fans_existing_through,true);
                                holder.setVisible(R.id.btn_fans_existing_through,false);
                                item.setAudit(1);
                                item.setPosition(holder.getLayoutPosition()); //记录成功记录的position
                            }else if ("2096".equals(code)){
                                // Here the audit and position are recorded before the toast, the
                                // reverse of the order in showDataButNull. Both paths end in the
                                // same state.
                                item.setAudit(2);
                                item.setPosition(holder.getLayoutPosition()); //记录被拒绝记录的position
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_bedenyjointeam));
                            }else if ("2095".equals(code)){
                                TUtil.showToast(mContext, mContext.getString(R.string. wellarel_find_message_alreadyjointeam));
                            }else {
                                TUtil.showToast(mContext, mContext.getString(R.string.wellarel_find_message_passerror));
                            }
                        }
                    });
                    Map<String, Object> mapData = new HashMap<>();
                    // The role is fixed, so every approval from this list adds the applicant as a
                    // team player.
                    mapData.put("teamsMemberRole","teamPlayer");
                    mapData.put("dealResult","agree");
                    // The reason is always sent empty because this button only approves.
                    mapData.put("reason","");
                    postObjectPresenter.postDatas(url, mapData);
                }
            });
        }

        String nickName=item.getNickName();
        // A nickname that TUtil.isNull treats as empty is replaced by the default nickname string.
        if (TUtil.isNull(nickName)){
            holder.setText(R.id.tv_fans_nickname, mContext.getString(R.string.wellarel_team_nickname));
        }else{
            holder.setText(R.id.tv_fans_nickname,nickName);
        }
        // The team name is appended directly after the apply-join text with no separator. A null
        // team name would be appended as the text "null" by Java string concatenation.
        holder.setText(R.id.tv_fans_note,mContext.getString(R.string.wellarel_find_team_applyjoin)+item.getTeamName());
    }
}
