/*
 * Feeds a list-style view with one row per team in a cup group, showing the team's badge, rounded
 * by GlideRoundTransform, and the team's name. addData appends an entity to the shared list and
 * calls notifyDataSetChanged, so the view redraws with the new count.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.ApplyEntity;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**赛杯分组的详情
 */

public class CupGroupAdapter extends BaseAdapter {
    private static final String TAG = "GroupAdapter";
    private Context mContext;
    private List<ApplyEntity> list;

    public CupGroupAdapter(Context mContext, List<ApplyEntity> list) {

        this.mContext = mContext;
        this.list = list;
    }

    /**
     * Mutates the list passed to the constructor, so the caller's list grows too.
     */
    public void addData(ApplyEntity cupGroupInfoEntity) {
        list.add(cupGroupInfoEntity);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {

        return list.size();
    }

    @Override
    public Object getItem(int position) {

        // Returns null for every position, so callers cannot fetch entities through getItem and
        // must read them from their own list.
        return null;
    }

    @Override
    public long getItemId(int position) {

        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on each call and convertView is not used, so each returned view is
        // fresh.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_cupgrouping, parent, false);
        ImageView headImageView = (ImageView) view.findViewById(R.id.cupgroup_imgv_head);
        TextView getName = (TextView) view.findViewById(R.id.txtv_cupgroup_name);
        Glide.with(mContext).load(list.get(position).getTeamHeadImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.picture_team_badge_common).bitmapTransform(new GlideRoundTransform(mContext)).into(headImageView);
        getName.setText(list.get(position).getTeamName());
        return view;
    }
}
