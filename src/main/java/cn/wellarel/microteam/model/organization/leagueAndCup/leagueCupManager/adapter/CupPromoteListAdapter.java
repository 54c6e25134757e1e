/*
 * Shows a group's teams in a promotion list, each row with a badge, a name and a checkbox, and
 * keeps the ticked rows as a list of positions. getView reuses convertView through a MyHolder kept
 * in its tag and sets the checkbox from checkPositionlist. It then attaches a listener that adds
 * or removes the row's position and passes the whole list to OnItemClickListener. Only the team
 * name, badge and checkbox are filled here; the other holder views keep their layout contents.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupPromote;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import java.util.ArrayList;
import java.util.List;

/**
 * 球队积分晋级名单
 */
public class CupPromoteListAdapter extends BaseAdapter {

    private List<LeagueCupPromote.GroupVersusListBean> items;
    private DisplayImageOptions options;
    private Context mContext;
    /**
     * Ticked positions, each stored at most once because of the contains checks. The same list
     * object is handed to the listener on every change.
     */
    private List<Integer> checkPositionlist = new ArrayList<Integer>();
    /**
     * Created empty in the constructor and emptied before each listener call.
     */
    private List<LeagueCupTeamsDivierEntity> datas;

    private OnItemClickListener listener;


    public interface OnItemClickListener {
        void onItemClickListener(List<Integer> checkedPositions);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public CupPromoteListAdapter(Context context, List<LeagueCupPromote.GroupVersusListBean> items) {
        mContext = context;
        this.items = items;
        datas = new ArrayList<LeagueCupTeamsDivierEntity>();
    }

    @Override
    public int getCount() {
        // A null items list counts as empty, so the adapter can be created before any data
        // arrives.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position also serves as the id, so ids stay stable only while items is not
        // reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyHolder holder;
        // The holder is built once per inflated row and kept in the view's tag, so recycled rows
        // skip findViewById.
        if (convertView == null) {
            holder = new MyHolder();
            convertView = View.inflate(mContext, R.layout.item_cuppromotelist, null);
            holder.ordinal = (TextView) convertView.findViewById(R.id.item_cup_promotelist_ordinal);
            holder.teamLogo = (ImageView) convertView.findViewById(R.id.item_cup_promotelist_teamlogo);
            holder.teamName = (TextView) convertView.findViewById(R.id.item_cup_promotelist_teamname);
            holder.gamesPlayed = (TextView) convertView.findViewById(R.id.item_cup_promotelist_gp);
            holder.goalsDifference = (TextView) convertView.findViewById(R.id.item_cup_promotelist_gd);
            holder.goalsScoredAgainst = (TextView) convertView.findViewById(R.id.item_cup_promotelist_gsga);
            holder.points = (TextView) convertView.findViewById(R.id.item_cup_promotelist_points);
            holder.item_cup_promotelist_ckb = (CheckBox) convertView.findViewById(R.id.item_cup_promotelist_ckb);
            convertView.setTag(holder);
        } else {
            holder = (MyHolder) convertView.getTag();
        }

        // The tag carries the current position, which the change listener compares against
        // checkPositionlist.
        holder.item_cup_promotelist_ckb.setTag(position);
        final LeagueCupPromote.GroupVersusListBean tmp = items.get(position);


        Glide.with(mContext).load(tmp.getTeamHeadImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(mContext)).into(holder.teamLogo);

        holder.teamName.setText(tmp.getTeamName());
        // Recycled rows still show the previous row's tick, so the box is reset from the stored
        // positions on every bind.
        if (checkPositionlist != null) {
            holder.item_cup_promotelist_ckb.setChecked(checkPositionlist.contains(new Integer(position)) ? true : false);
        } else {
            holder.item_cup_promotelist_ckb.setChecked(false);
        }
        // Rebinding replaces the listener, so each callback adds or removes the position this row
        // is now showing.
        onchecked(holder, position);

        return convertView;
    }

    private void onchecked(final MyHolder holder, final int position) {
        holder.item_cup_promotelist_ckb
                .setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                        if (b) {
                            // getTag returns the same position as the captured one, boxed as an
                            // Integer, so contains compares by value.
                            if (!checkPositionlist.contains(holder.item_cup_promotelist_ckb
                                    .getTag())) {
                                //不在新增，在移除
                                checkPositionlist.add(new Integer(position));

                            }
                        } else {
                            if (
                                    checkPositionlist.contains(holder.item_cup_promotelist_ckb
                                            .getTag())) {
                                // An Integer argument picks remove(Object) and deletes the
                                // matching value, while a plain int would delete by index. E.g.
                                // with [0, 3] and row 3 unticked, the list becomes [0].
                                checkPositionlist.remove(new Integer(position));

                            }
                        }
                        if (listener != null) {
                            // Runs only when a listener is set; the listener then gets the live
                            // ticked list rather than a copy.
                            datas.clear();
                            listener.onItemClickListener(checkPositionlist);

                        }
                    }

                });
    }

    /**
     * Per-row view cache stored in convertView's tag; its views are bound only in getView.
     */
    class MyHolder {
        private TextView ordinal;
        private ImageView teamLogo;
        private TextView teamName;
        private TextView gamesPlayed;
        private TextView goalsDifference;
        private TextView goalsScoredAgainst;
        private TextView points;
        private CheckBox item_cup_promotelist_ckb;

    }
}
