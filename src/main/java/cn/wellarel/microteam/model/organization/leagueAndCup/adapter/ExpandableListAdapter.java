/*
 * Adapts match fixtures grouped under headings to an ExpandableListView. Group i takes its heading
 * from the "txt" entry of list.get(i) and its rows from child_text_array.get(i), so both lists are
 * indexed together. Each row shows both teams' badges and names, the match time and the place,
 * falling back to a not-set string when either is missing. A label is chosen from the round and
 * group, unless isCupOrLeague is true, which hides it. Rows reuse their view through a ViewHolder,
 * while group headers are inflated fresh on every call.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupVsEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;
import java.util.Map;

public class ExpandableListAdapter extends BaseExpandableListAdapter {
    private static final String TAG = "ExpandableListAdapter";
    private Context context;
    private List<Map<String, Object>> list; //与group的标签有关
    /**
     * Holds one list of fixtures per group. It must have an entry for every index of list, or
     * getChildrenCount and getChildView go out of range.
     */
    private List<List<LeagueCupVsEntity>> child_text_array;
    /**
     * When true, the row's match label is hidden; when false, it is worked out from the round and
     * group.
     */
    private boolean isCupOrLeague;

    public ExpandableListAdapter(Context context, List<Map<String, Object>> list, List<List<LeagueCupVsEntity>> child_text_array, boolean isCupOrLeague) {
        this.context = context;
        this.list = list;
        this.child_text_array = child_text_array;
        this.isCupOrLeague = isCupOrLeague;
    }

    @Override
    public int getGroupCount() {
        return list.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        return child_text_array.get(groupPosition).size();
    }

    @Override
    public Object getGroup(int groupPosition) {
        // Returns the heading value itself rather than the map.
        return list.get(groupPosition).get("txt");
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return child_text_array.get(groupPosition).get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Ids are just positions: group i has id i and child j has id j within its group, so child
        // ids repeat across groups.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    /**
     * 组标签
     */
    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        // convertView is ignored and a new header view is inflated on each call, so the arrow and
        // title are always set on a fresh view.
        View view = LayoutInflater.from(context).inflate(R.layout.item_group_layout, null);
        TextView group_title = (TextView) view.findViewById(R.id.group_title);
        ImageView group_title_imgv = (ImageView) view.findViewById(R.id.group_title_imgv);
        // The arrow reflects the expanded state: group_up when open, group_down when closed.
        if (isExpanded) {
            group_title_imgv.setBackgroundResource(R.drawable.group_up);
        } else {
            group_title_imgv.setBackgroundResource(R.drawable.group_down);
        }
        // Each group map must hold a non-null "txt" value, or toString throws.
        group_title.setText(list.get(groupPosition).get("txt").toString());
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        ViewHolder holder;

        // First use inflates the row and stores its holder in the tag. Later calls take the holder
        // back from the recycled view, so every field below must be set each time to overwrite the
        // previous row.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_team_agendamatch, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final LeagueCupVsEntity leagueCupVsEntity = child_text_array.get(groupPosition).get(childPosition);

        // Both badges load through Glide with full disk caching, a common badge placeholder while
        // loading and a rounded transform. The host badge goes to the A view and the opponent
        // badge to the B view.
        Glide.with(context).load(leagueCupVsEntity.getHostTeamHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(context))
                .into(holder.ATeamImgv);
        Glide.with(context).load(leagueCupVsEntity.getOppTeamHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(context))
                .into(holder.BTeamImgv);
        holder.ATeamTxtv.setText(leagueCupVsEntity.getHostTeamName());
        holder.BTeamTxtv.setText(leagueCupVsEntity.getOppTeamName());
        if (TUtil.isNull(leagueCupVsEntity.getMatchTime())) {//比赛时间为空时
            holder.teamGameTime.setText(R.string.wellarel_leagueandcup_temporarily_notset);
        } else {
            // A set time is shown as two formatted parts from DateTools, joined by a hyphen.
            String strTime_yyyyyearmmmonthtomd = DateTools.getStrTime_yyyyyearmmmonthtomd(leagueCupVsEntity.getMatchTime(), context);
            String strTime_yyyyyearmmmonthlus2 = DateTools.getStrTime_yyyyyearmmmonthlus2(leagueCupVsEntity.getMatchTime());
            holder.teamGameTime.setText(strTime_yyyyyearmmmonthtomd + "-" + strTime_yyyyyearmmmonthlus2);
        }
        if (TUtil.isNull(leagueCupVsEntity.getDetailLocation())) {//球场地址为空时
            holder.teamGamePlace.setText(R.string.wellarel_leagueandcup_temporarily_notset);
        } else {
            holder.teamGamePlace.setText(leagueCupVsEntity.getDetailLocation());
        }
        int contestGroup = leagueCupVsEntity.getContestGroup();
        int contestRound = leagueCupVsEntity.getContestRound();
        // INVISIBLE keeps the label's space in the row, whereas rounds 100 to 102 use GONE below,
        // which removes it.
        if (isCupOrLeague) {
            holder.matchState.setVisibility(View.INVISIBLE);
        } else {
            MyLog.e("ExpandableListAdaptercontestRound:" + contestRound);
            // In round 103 the group's first fixture gets the thirdmatch string and its second
            // fixture gets the finals string.
            if (contestRound == 103) {
                holder.matchState.setVisibility(View.VISIBLE);
                if (childPosition == 0) {
                    holder.matchState.setText(R.string.wellarel_leagueandcup_thirdmatch);
                } else if (childPosition == 1) {
                    holder.matchState.setText(R.string.wellarel_leagueandcup_finals);
                }
            } else if (contestRound == 100 || contestRound == 101 || contestRound == 102) {
                // Rounds 100, 101 and 102 drop the label from the layout entirely.
                holder.matchState.setVisibility(View.GONE);
            } else {
                holder.matchState.setVisibility(View.VISIBLE);
                // For any other round the label names the group: values 1 to 8 map to the ateam
                // through hteam strings, and other values clear the text.
                switch (contestGroup) {
                    case 1:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_ateam);
                        break;
                    case 2:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_bteam);
                        break;
                    case 3:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_cteam);
                        break;
                    case 4:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_dteam);
                        break;
                    case 5:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_eteam);
                        break;
                    case 6:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_fteam);
                        break;
                    case 7:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_gteam);
                        break;
                    case 8:
                        holder.matchState.setText(R.string.wellarel_leagueandcup_hteam);
                        break;
                    default:
                        holder.matchState.setText("");
                        break;
                }
            }
        }

        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every row can be selected, so child click events reach the list's listener.
        return true;
    }

    /**
     * Holds the row's views so getChildView finds them once per inflated row; ButterKnife fills
     * the fields from the row view in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.A_team_imgv)
        ImageView ATeamImgv;
        @Bind(R.id.A_team_txtv)
        TextView ATeamTxtv;
        @Bind(R.id.match_state)
        TextView matchState;
        @Bind(R.id.match_goal)
        TextView matchGoal;
        @Bind(R.id.agendamatch_middle)
        RelativeLayout agendamatchMiddle;
        @Bind(R.id.B_team_txtv)
        TextView BTeamTxtv;
        @Bind(R.id.B_team_imgv)
        ImageView BTeamImgv;
        @Bind(R.id.team_game_time)
        TextView teamGameTime;
        @Bind(R.id.team_game_place_lay)
        ImageView teamGamePlaceLay;
        @Bind(R.id.team_game_place)
        TextView teamGamePlace;
        @Bind(R.id.btn_ll)
        LinearLayout btnLl;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
