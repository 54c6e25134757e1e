/*
 * An Android list adapter that turns each team entity into one row. Each row shows the team name,
 * the member count, a network head image and a location built from region codes. The right side of
 * the row is either a join button or a status text, chosen from the user's join status, the team's
 * member list and whether the current user owns the team. Tapping join opens the apply screen
 * through the host activity for a result, passing the team id and row position. Rows are recycled,
 * with their child views cached in a ViewHolder kept in each view's tag.
 */
package cn.wellarel.microteam.model.team.fragment.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.team.activity.MTApplyJoinTeamActivity;
import cn.wellarel.microteam.model.team.bean.TeamOtherEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.entity.City;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class FragmentOtherAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's own list, not a copy; count, item lookup, row binding and both click handlers
     * read it directly.
     */
    private List<TeamOtherEntity> datas;
    /**
     * Host activity that launches the join screen, so the result comes back to it under request
     * code 0.
     */
    private Activity mActivity;

    public FragmentOtherAdapter(Context mContext, List<TeamOtherEntity> datas, Activity mActivity) {
        this.mContext = mContext;
        this.datas = datas;
        this.mActivity = mActivity;
    }

    private MyRecylerViewItemListener listener;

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
        // The position serves as the id, so ids shift when rows are inserted or removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Only a new row is inflated and wrapped in the ripple layout; its child views are found
        // once and kept in the tag, so recycled rows reuse them.
        if (convertView == null) {
            convertView = MaterialRippleLayoutUtil.setMaterialRippleLayout(View.inflate(mContext, R.layout.item_team_recycler, null));
            holder = new ViewHolder();
            holder.item_teamtop = (RelativeLayout) convertView.findViewById(R.id.item_teamtop);
            holder.item_headimg = (ImageView) convertView.findViewById(R.id.item_headimg);
            holder.item_teamName = (TextView) convertView.findViewById(R.id.item_teamName);
            holder.item_team_player_num = (TextView) convertView.findViewById(R.id.item_team_player_num);
            holder.item_team_cheer_num = (TextView) convertView.findViewById(R.id.item_team_cheer_num);
            holder.item_loaction = (TextView) convertView.findViewById(R.id.item_loaction);
            holder.item_team_label_txtv = (TextView) convertView.findViewById(R.id.item_team_label_txtv);
            holder.btn_team = (Button) convertView.findViewById(R.id.btn_team);
            holder.btn_ll = (LinearLayout) convertView.findViewById(R.id.btn_ll);
            holder.item_team_label_lay = (LinearLayout) convertView.findViewById(R.id.item_team_label_lay);
            holder.tv_fans_existing_through = (TextView) convertView.findViewById(R.id.tv_fans_existing_through);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final TeamOtherEntity beanFindTeam = datas.get(position);
        holder.item_teamName.setText(beanFindTeam.getTeamName());
        // Appending an empty string makes the count text; a bare int would go to the setText
        // overload that reads a string resource id.
        holder.item_team_player_num.setText(beanFindTeam.getTeamMemberCount() + "");
        // Loads the team's network head image into the row, caching on disk with
        // DiskCacheStrategy.ALL, showing boot_icon until it arrives and applying
        // GlideRoundTransform.
        Glide.with(mContext)
                .load(beanFindTeam.getTeamHeadimgNeturl())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.boot_icon)
                .bitmapTransform(new GlideRoundTransform(mContext))
                .into(holder.item_headimg);

        // The join status picks the right side of the row: 1 and 3 give the join button, 2 gives
        // the joined text and 4 gives the pending text. Each branch sets both views' visibility
        // because a recycled row still carries the state of the row it last showed.
        int status = beanFindTeam.getUserJoinStatus();
        if (status == 1) {
            List<TeamOtherEntity.MemberHeadImgBean> imgBeanList = beanFindTeam.getMemberHeadImg();
            //当前用户没有加入该球队
            holder.tv_fans_existing_through.setVisibility(View.GONE);
            holder.btn_team.setVisibility(View.VISIBLE);
            holder.btn_team.setText(R.string.wellarel_team_join);
            holder.btn_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // At click time the entity is read again at the captured position. Its team id
                    // is turned to text and parsed back as a long for the attribute extra. The
                    // position goes in attribute01 and the ADAPTER marker in attribute02.
                    TeamOtherEntity beanFindTeam = datas.get(position);
                    String teamsId = beanFindTeam.getTeamsid()+"";
                    Intent intent = new Intent(mContext, MTApplyJoinTeamActivity.class);
                    intent.putExtra("attribute", Long.parseLong(teamsId));
                    intent.putExtra("attribute01", position);
                    intent.putExtra("attribute02", "ADAPTER");
                    // Started through the host activity with request code 0, so the result arrives
                    // in that activity's onActivityResult.
                    mActivity.startActivityForResult(intent, 0);
                }
            });
            //循环身份头像，判断现用户是否加入成员
            for (int i = 0; i < imgBeanList.size(); i++) {
                TeamOtherEntity.MemberHeadImgBean memberHeadImgBean = imgBeanList.get(i);
                if (memberHeadImgBean.getUserId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
                    holder.btn_team.setVisibility(View.GONE);
                    holder.tv_fans_existing_through.setVisibility(View.VISIBLE);
                    holder.tv_fans_existing_through.setText(R.string.wellarel_team_alreadyjoin);
                }
            }
        } else if (status == 2) {
            //当前用户已加入该球队,并且已经通过审核
            holder.btn_team.setVisibility(View.GONE);
            holder.tv_fans_existing_through.setVisibility(View.VISIBLE);
            holder.tv_fans_existing_through.setText(R.string.wellarel_team_alreadyjoin);
        } else if (status == 3) {
            // Status 3 shows the same join button and click handling as status 1, without scanning
            // the member list.
            holder.tv_fans_existing_through.setVisibility(View.GONE);
            holder.btn_team.setVisibility(View.VISIBLE);
            holder.btn_team.setText(R.string.wellarel_team_join);
            holder.btn_team.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    TeamOtherEntity beanFindTeam = datas.get(position);
                    String teamsId = beanFindTeam.getTeamsid() + "";
                    Intent intent = new Intent(mContext, MTApplyJoinTeamActivity.class);
                    intent.putExtra("attribute", Long.parseLong(teamsId));
                    intent.putExtra("attribute01", position);
                    intent.putExtra("attribute02", "ADAPTER");
                    mActivity.startActivityForResult(intent, 0);
                }
            });
        } else if (status == 4) {
            //当前用户还没有通过,但是已经加入
            holder.btn_team.setVisibility(View.GONE);
            holder.tv_fans_existing_through.setVisibility(View.VISIBLE);
            holder.tv_fans_existing_through.setText(R.string.wellarel_team_tobedeal);
        }
        //判断队长id是否为当前用户,即管理员
        if (beanFindTeam.getOwnerId() == MTMicroteamApplication.getCurrentUser().getUserid()) {
            holder.btn_team.setVisibility(View.GONE);
            holder.tv_fans_existing_through.setVisibility(View.VISIBLE);
            holder.tv_fans_existing_through.setText(R.string.wellarel_team_alreadyjoin);
        }
        // The location text is resolved through City from the province, city and county codes
        // together.
        String cityName = City.getCityNameByCodeCount(mContext, beanFindTeam.getProvinceCode(), beanFindTeam.getCityCode(), beanFindTeam.getCountyCode());
        holder.item_loaction.setText(cityName);

        return convertView;
    }

    /**
     * Child views of one row, found once at inflation and carried in the row's tag.
     */
    class ViewHolder {
        ImageView item_headimg;
        TextView item_teamName;
        TextView item_team_player_num;
        TextView item_team_cheer_num;
        TextView item_loaction;
        TextView item_team_label_txtv;
        RelativeLayout item_teamtop;
        Button btn_team;
        LinearLayout btn_ll;
        LinearLayout item_team_label_lay;
        TextView tv_fans_existing_through; //是否被通过
    }
}
