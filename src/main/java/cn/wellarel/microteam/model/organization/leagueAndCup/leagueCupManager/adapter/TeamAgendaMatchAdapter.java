/*
 * Binds a list of team match entities to recycler-view cards, each showing both teams' names and
 * rounded logos, a state label, the match time and the field location. Each card is inflated and
 * wrapped in a ripple layout once per holder. Binding then picks a style from the match's numeric
 * game status: the two pre-match styles show a VS label, while the ended style greys the card and,
 * when a host score exists, swaps the VS label for the two scores. Clicks on a card's button
 * layout go to the optional item listener, along with the bound position.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamAgendaMatchAdapter extends RecyclerView.Adapter<TeamAgendaMatchAdapter.ViewHolder> {


    private Context mContext;
    private List<TeamMatchEntity> datas;
    /**
     * Optional; while it is null, card clicks do nothing.
     */
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    public TeamAgendaMatchAdapter(Context mContext, List<TeamMatchEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Inflated with a null parent, so the layout_ attributes on the XML root are not applied
        // at inflation.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_agendamatch, null);
        // The holder receives the wrapped view, so itemView is the ripple wrapper and the id
        // lookups in ViewHolder search through it to the inflated row.
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // A new listener is set on each bind, and it reports the position captured at this bind
        // rather than the holder's current adapter position.
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);

                }
            }
        });
        TeamMatchEntity teamMatchEntity = datas.get(position);
        // The card loses the grey of an ended match that the recycled row may carry.
        holder.btn_ll.setBackgroundResource(0);
        // Only statuses 2, 3 and 1 are handled; any other value leaves the label, colours and
        // score visibility exactly as a recycled card last had them.
        if (teamMatchEntity.getGameStatus() == 2) { //进行中
            holder.match_state.setText(mContext.getString(R.string.wellarel_team_matching));
            holder.match_state.setTextColor(mContext.getResources().getColor(R.color.textcolorf0));
            // Both pre-match styles share the VS label and hide the two score views and the tip,
            // differing only in label text, colour and background.
            holder.txtv_game_score.setText("VS");
            holder.rl_only_team_vs_lay.setBackgroundResource(R.drawable.bg_matching_red);
            holder.opposite_team_history_game_score_txtv.setVisibility(View.GONE);
            holder.txtv_gamescore_tip.setVisibility(View.GONE);
            holder.host_team_history_game_score_txtv.setVisibility(View.GONE);
            holder.txtv_game_score.setVisibility(View.VISIBLE);
        } else if (teamMatchEntity.getGameStatus() == 3) { //未开始
            holder.match_state.setText(mContext.getString(R.string.wellarel_team_match_prepare));
            holder.match_state.setTextColor(mContext.getResources().getColor(R.color.bg_background_blue));
            holder.txtv_game_score.setText("VS");
            holder.rl_only_team_vs_lay.setBackgroundResource(R.drawable.bg_matchfuture_blue);
            holder.opposite_team_history_game_score_txtv.setVisibility(View.GONE);
            holder.txtv_gamescore_tip.setVisibility(View.GONE);
            holder.host_team_history_game_score_txtv.setVisibility(View.GONE);
            holder.txtv_game_score.setVisibility(View.VISIBLE);
        } else if (teamMatchEntity.getGameStatus() == 1) { //已结束
            holder.match_state.setText(mContext.getString(R.string.wellarel_team_match_endhint));
            holder.match_state.setTextColor(mContext.getResources().getColor(R.color.textcolor7f));
            holder.rl_only_team_vs_lay.setBackgroundResource(R.drawable.bg_matched_grey);
            // Ended matches grey the card's button layout; the reset before the status check
            // clears this again when the card is reused for another status.
            holder.btn_ll.setBackgroundColor(ContextCompat.getColor(mContext, R.color.textcolorda));
            // The presence of a host score alone decides whether the scores replace the VS label;
            // the guest score is not checked.
            if (TUtil.isNull(teamMatchEntity.getHostScore())) {//没有比分
                holder.opposite_team_history_game_score_txtv.setVisibility(View.GONE);
                holder.txtv_gamescore_tip.setVisibility(View.GONE);
                holder.host_team_history_game_score_txtv.setVisibility(View.GONE);
                holder.txtv_game_score.setVisibility(View.VISIBLE);

            } else {  //有的比分
                holder.opposite_team_history_game_score_txtv.setVisibility(View.VISIBLE);
                holder.txtv_gamescore_tip.setVisibility(View.VISIBLE);
                holder.host_team_history_game_score_txtv.setVisibility(View.VISIBLE);
                holder.txtv_game_score.setVisibility(View.GONE);

                holder.opposite_team_history_game_score_txtv.setVisibility(View.VISIBLE);
                holder.txtv_gamescore_tip.setVisibility(View.VISIBLE);
                holder.host_team_history_game_score_txtv.setVisibility(View.VISIBLE);
                holder.txtv_game_score.setVisibility(View.GONE);

                // Scores are concatenated with an empty string to turn them into text, so a host
                // score of 3 and a guest score of 1 show as 3 and 1 beside the tip.
                holder.host_team_history_game_score_txtv.setText(teamMatchEntity.getHostScore() + "");
                holder.host_team_history_game_score_txtv.setTextColor(mContext.getResources().getColor(R.color.textcolorda));
                holder.opposite_team_history_game_score_txtv.setText(teamMatchEntity.getGuestScore() + "");
                holder.opposite_team_history_game_score_txtv.setTextColor(mContext.getResources().getColor(R.color.textcolorda));

            }
        }
        // Glide loads each logo asynchronously, shows the placeholder until the logo arrives,
        // caches both the source and the transformed image on disk, and rounds the logo through
        // the project's transform.
        Glide.with(mContext)
                .load(teamMatchEntity.getHostTeamHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideRoundTransform(mContext))
                .placeholder(R.drawable.boot_icon)
                .into(holder.A_team_imgv);
        Glide.with(mContext)
                .load(teamMatchEntity.getGuestTeamHeadImgNetUrl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .bitmapTransform(new GlideRoundTransform(mContext))
                .placeholder(R.drawable.boot_icon)
                .into(holder.B_team_imgv);

        holder.A_team_txtv.setText(teamMatchEntity.getHostTeamName());
        holder.B_team_txtv.setText(teamMatchEntity.getGuestTeamName());

        // The match time is a long, passed as is to the project's date helper, whose string is
        // shown unchanged.
        long matchTime = teamMatchEntity.getCompetitionTime();//比赛时间
        String getlongtoyyymmdd = DateTools.getTimeForAcrossLess(matchTime);
        holder.team_game_time.setText(getlongtoyyymmdd);
        holder.team_game_place.setText(teamMatchEntity.getFieldLocation());
    }

    @Override
    public int getItemCount() {
        // Requires a non-null list, since size() is called on it directly.
        return datas.size();
    }


    /**
     * Looks up every child view once per holder, so binding only sets values.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout btn_ll;

        ImageView A_team_imgv, B_team_imgv;
        TextView A_team_txtv, B_team_txtv,
                match_state, team_game_time,
                team_game_place,txtv_game_score,opposite_team_history_game_score_txtv,
                host_team_history_game_score_txtv,txtv_gamescore_tip;
        RelativeLayout rl_only_team_vs_lay;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            A_team_imgv = (ImageView) itemView.findViewById(R.id.A_team_imgv);
            B_team_imgv = (ImageView) itemView.findViewById(R.id.B_team_imgv);
            A_team_txtv = (TextView) itemView.findViewById(R.id.A_team_txtv);
            B_team_txtv = (TextView) itemView.findViewById(R.id.B_team_txtv);
            match_state = (TextView) itemView.findViewById(R.id.match_state);
            team_game_time = (TextView) itemView.findViewById(R.id.team_game_time);
            team_game_place = (TextView) itemView.findViewById(R.id.team_game_place);
            txtv_game_score = (TextView) itemView.findViewById(R.id.txtv_game_score);
            opposite_team_history_game_score_txtv = (TextView) itemView.findViewById(R.id.opposite_team_history_game_score_txtv);
            host_team_history_game_score_txtv = (TextView) itemView.findViewById(R.id.host_team_history_game_score_txtv);
            txtv_gamescore_tip = (TextView) itemView.findViewById(R.id.txtv_gamescore_tip);
            rl_only_team_vs_lay = (RelativeLayout) itemView.findViewById(R.id.rl_only_team_vs_lay);

        }

    }

}
