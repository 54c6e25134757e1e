/*
 * Shows one of three member lists of a team match, chosen by a flag given at construction: 1 for
 * the enrolled list, 2 for the absent list, 3 for the signed list. Only the list for that flag is
 * taken from the entity, and getItemCount and onBindViewHolder read the same flag to use that
 * list. Each row gets an avatar loaded by Glide, a nickname or placeholder, and a click that
 * reports its position to an optional listener. A right-hand divider is shown only at even
 * positions.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.bean.TeamMatchApplySignVacateEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamMatchApplyAdapter extends RecyclerView.Adapter<TeamMatchApplyAdapter.ViewHolder> {

    /**
     * Only one of these three lists is set, matching flag; the other two stay null.
     */
    private List<TeamMatchApplySignVacateEntity.EnrollMemberListBean> enrollMemberListBeanList;
    private List<TeamMatchApplySignVacateEntity.AbsentMemberListBean> absentMemberListBeanList;
    private List<TeamMatchApplySignVacateEntity.SignMemberListBean> signMemberListBeanList;
    private Context mContext;
    /**
     * Fixed for the adapter's life, since no method changes it after construction.
     */
    private int flag = 0;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }


    /**
     * A flag other than 1, 2 or 3 leaves all three lists null, and getItemCount then returns 0, so
     * no row is bound.
     */
    public TeamMatchApplyAdapter(Context mContext, TeamMatchApplySignVacateEntity datas, int flag) {
        this.mContext = mContext;
        this.flag = flag;
        if (flag == 1) {
            this.enrollMemberListBeanList = datas.getEnrollMemberList();
        } else if (flag == 2) {
            this.absentMemberListBeanList = datas.getAbsentMemberList();
        } else if (flag == 3) {
            this.signMemberListBeanList = datas.getSignMemberList();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with no parent and then wrapped by MaterialRippleLayoutUtil; the holder looks
        // up its views inside the wrapper.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_match_apply, null);
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // The listener reports the position captured at bind time and is replaced on each bind;
        // taps do nothing until setItemListener supplies a listener.
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        // The three branches differ only in the bean type; each takes the bean at the same
        // position from the list that the flag selects.
        if (flag == 1) {
            TeamMatchApplySignVacateEntity.EnrollMemberListBean enrollMemberListBean = enrollMemberListBeanList.get(position);
            Glide.with(mContext)
                    .load(enrollMemberListBean.getUserHeadImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg)
                    .into(holder.imgv_team_match_head);
            String nickName = enrollMemberListBean.getNickName();
            if (TUtil.isNull(nickName)) {
                holder.txtv_team_match_name.setText(R.string.wellarel_team_nickname);
            } else {
                holder.txtv_team_match_name.setText(nickName);
            }
        } else if (flag == 2) {
            TeamMatchApplySignVacateEntity.AbsentMemberListBean absentMemberListBean = absentMemberListBeanList.get(position);
            Glide.with(mContext)
                    .load(absentMemberListBean.getUserHeadImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg)
                    .into(holder.imgv_team_match_head);
            String nickName = absentMemberListBean.getNickName();
            if (TUtil.isNull(nickName)) {
                holder.txtv_team_match_name.setText(R.string.wellarel_team_nickname);
            } else {
                holder.txtv_team_match_name.setText(nickName);
            }
        } else if (flag == 3) {
            TeamMatchApplySignVacateEntity.SignMemberListBean signMemberListBean = signMemberListBeanList.get(position);
            Glide.with(mContext)
                    .load(signMemberListBean.getUserHeadImgUrl())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg)
                    .into(holder.imgv_team_match_head);
            String nickName = signMemberListBean.getNickName();
            if (TUtil.isNull(nickName)) {
                holder.txtv_team_match_name.setText(R.string.wellarel_team_nickname);
            } else {
                holder.txtv_team_match_name.setText(nickName);
            }
        }

        // Example: positions 0 and 2 show the divider, and 1 and 3 hide it, so it alternates row
        // by row.
        if (position % 2 == 1) {
            holder.view_right.setVisibility(View.GONE);
        } else {
            holder.view_right.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Chooses by flag: 1, 2 or 3 give that list's size, and any other value gives 0.
        return flag == 1 ? enrollMemberListBeanList.size() : flag == 2 ? absentMemberListBeanList.size() : flag == 3 ? signMemberListBeanList.size() : 0;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        LinearLayout btn_ll;//总Layout
        ImageView imgv_team_match_head;//头像
        TextView txtv_team_match_name;//名字
        View view_right;//右侧隔断

        /**
         * Views are looked up once here and reused on every later bind of this holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);//总Layout
            imgv_team_match_head = (ImageView) itemView.findViewById(R.id.imgv_team_match_head);//头像
            txtv_team_match_name = (TextView) itemView.findViewById(R.id.txtv_team_match_name);//名字
            view_right = itemView.findViewById(R.id.view_right);//右侧隔断
        }
    }
}
