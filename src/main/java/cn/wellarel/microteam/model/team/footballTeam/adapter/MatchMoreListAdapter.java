/*
 * Binds team matches into schedule rows. Each row gets a status label and colours chosen by game
 * status, plus both team images and names, the match time and the field location. Status 1 matches
 * may also show the host and guest scores in place of the "VS" text. Status 2 and 3 rows always
 * show "VS". For any other status, the status-specific views are left as they are.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseViewHolder;

import java.util.List;

/**
 * 更多赛程列表适配器
 */
public class MatchMoreListAdapter extends BaseQuickAdapter<TeamMatchEntity> {

    public MatchMoreListAdapter(Context mContext, List<TeamMatchEntity> data) {
        super(mContext, data);

    }

    @Override
    protected int attachLayoutRes() {
        return R.layout.item_team_agendamatch;
    }

    @Override
    protected void convert(BaseViewHolder holder, TeamMatchEntity teamMatchEntity) {
        //VS比赛状态展示
        if (teamMatchEntity.getGameStatus() ==2){
            // Status 2 gets the red VS background, with the three score views hidden and the "VS"
            // text visible.
            holder.setText(R.id.match_state,mContext.getString(R.string.wellarel_team_matching));
            holder.setTextColor(R.id.match_state,mContext.getResources().getColor(R.color.textcolorf0));
            holder.setText(R.id.txtv_game_score,"VS");
            holder.setBackgroundRes(R.id.rl_only_team_vs_lay,R.drawable.bg_matching_red);
            holder.setVisible(R.id.opposite_team_history_game_score_txtv,false);
            holder.setVisible(R.id.txtv_gamescore_tip,false);
            holder.setVisible(R.id.host_team_history_game_score_txtv,false);
            holder.setVisible(R.id.txtv_game_score,true);
            // Resource 0 removes the btn_ll background so a row last bound as a finished match
            // does not stay grey.
            holder.setBackgroundRes(R.id.btn_ll,0);
        }else if (teamMatchEntity.getGameStatus() ==3){
            // Status 3 follows the same layout as status 2 but uses the blue label colour and blue
            // VS background.
            holder.setText(R.id.match_state,mContext.getString(R.string.wellarel_team_match_prepare));
            holder.setTextColor(R.id.match_state,mContext.getResources().getColor(R.color.bg_background_blue));
            holder.setText(R.id.txtv_game_score,"VS");
            holder.setBackgroundRes(R.id.rl_only_team_vs_lay,R.drawable.bg_matchfuture_blue);
            holder.setVisible(R.id.opposite_team_history_game_score_txtv,false);
            holder.setVisible(R.id.txtv_gamescore_tip,false);
            holder.setVisible(R.id.host_team_history_game_score_txtv,false);
            holder.setVisible(R.id.txtv_game_score,true);
            holder.setBackgroundRes(R.id.btn_ll,0);
        }else if (teamMatchEntity.getGameStatus() ==1){
            //赛程结束
            holder.setText(R.id.match_state,mContext.getString(R.string.wellarel_team_match_endhint));
            holder.setTextColor(R.id.match_state,mContext.getResources().getColor(R.color.textcolor7f));
            holder.setText(R.id.txtv_game_score,"VS");
            holder.setBackgroundRes(R.id.rl_only_team_vs_lay,R.drawable.bg_matched_grey);
            // Only finished matches get the grey btn_ll background.
            holder.setBackgroundColor(R.id.btn_ll, ContextCompat.getColor(mContext,R.color.textcolorda));
            // When TUtil.isNull judges the host score null, the score views are hidden and the
            // "VS" text stays. Otherwise the scores replace it.
            if(TUtil.isNull(teamMatchEntity.getHostScore())){
                //隐藏掉
                holder.setVisible(R.id.opposite_team_history_game_score_txtv,false);
                holder.setVisible(R.id.txtv_gamescore_tip,false);
                holder.setVisible(R.id.host_team_history_game_score_txtv,false);
                holder.setVisible(R.id.txtv_game_score,true);
            }else{
                //展示掉
                holder.setVisible(R.id.opposite_team_history_game_score_txtv,true);
                holder.setVisible(R.id.txtv_gamescore_tip,true);
                holder.setVisible(R.id.host_team_history_game_score_txtv,true);
                holder.setVisible(R.id.txtv_game_score,false);
                // Appending "" turns the score value into display text, so a host score of 3 shows
                // as "3".
                holder.setText(R.id.host_team_history_game_score_txtv,teamMatchEntity.getHostScore()+"");
                holder.setTextColor(R.id.host_team_history_game_score_txtv,mContext.getResources().getColor(R.color.textcolorda));
                // The guest score is shown next to the host score without its own null check; only
                // the host score decides whether scores appear.
                holder.setText(R.id.opposite_team_history_game_score_txtv,teamMatchEntity.getGuestScore()+"");
                holder.setTextColor(R.id.opposite_team_history_game_score_txtv,mContext.getResources().getColor(R.color.textcolorda));

            }

        }

        //A球队
        holder.setGlideRoundImageResource(R.id.A_team_imgv,R.drawable.boot_icon,teamMatchEntity.getHostTeamHeadImgNetUrl());
        // The remaining fields are set for every status, after the status-specific branch.
        holder.setGlideRoundImageResource(R.id.B_team_imgv,R.drawable.boot_icon,teamMatchEntity.getGuestTeamHeadImgNetUrl());
        holder.setText(R.id.A_team_txtv,teamMatchEntity.getHostTeamName());
        holder.setText(R.id.B_team_txtv,teamMatchEntity.getGuestTeamName());
        // The competition time is a long that DateTools.getTimeForAcrossLess turns into the
        // displayed time text.
        long matchTime = teamMatchEntity.getCompetitionTime();
        //比赛时间类型展示
        String getlongtoyyymmdd = DateTools.getTimeForAcrossLess(matchTime);
        holder.setText(R.id.team_game_time,getlongtoyyymmdd);
        //展示比赛地点
        holder.setText(R.id.team_game_place,teamMatchEntity.getFieldLocation());

    }
}
