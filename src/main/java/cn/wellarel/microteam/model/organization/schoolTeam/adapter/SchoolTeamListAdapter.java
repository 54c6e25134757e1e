/*
 * RecyclerView adapter that binds each TeamBaseEntity to a team row, showing the team name and,
 * when present, the entity's head image address. The player and cheer counts are fixed text. On
 * each bind the row's top section and label area are hidden and its arrow is shown. A listener set
 * through setItemListener receives clicks on the row's button area along with the bound position.
 * ViewHolder is static and holds no adapter reference, and the adapter reads its package-private
 * fields directly.
 */
package cn.wellarel.microteam.model.organization.schoolTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.bean.TeamBaseEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SchoolTeamListAdapter extends RecyclerView.Adapter<SchoolTeamListAdapter.ViewHolder> {

    private List<TeamBaseEntity> datas;
    private Context mContext;


    public SchoolTeamListAdapter(Context mContext, List<TeamBaseEntity> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout item_teamtop;
        ImageView item_headimg;
        TextView item_teamName;
        TextView item_team_player_num;
        TextView item_team_cheer_num;
        TextView item_loaction;
        TextView item_team_label_txtv;
        Button btn_team;
        LinearLayout btn_ll;
        LinearLayout item_team_label_lay;
        ImageView imgv_arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            item_teamtop = (RelativeLayout) itemView
                    .findViewById(R.id.item_teamtop);
            item_headimg = (ImageView) itemView.findViewById(R.id.item_headimg);
            item_teamName = (TextView) itemView
                    .findViewById(R.id.item_teamName);
            item_team_player_num = (TextView) itemView
                    .findViewById(R.id.item_team_player_num);
            item_team_cheer_num = (TextView) itemView
                    .findViewById(R.id.item_team_cheer_num);
            item_loaction = (TextView) itemView
                    .findViewById(R.id.item_loaction);
            item_team_label_txtv = (TextView) itemView
                    .findViewById(R.id.item_team_label_txtv);
            btn_team = (Button) itemView
                    .findViewById(R.id.btn_team);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            item_team_label_lay = (LinearLayout) itemView
                    .findViewById(R.id.item_team_label_lay);
            imgv_arrow = (ImageView) itemView.findViewById(R.id.imgv_arrow);
        }
    }

    /**
     * Null until setItemListener is called; clicks in that state are ignored because onClick
     * checks it at the moment of the click.
     */
    private MyRecylerViewItemListener listener;

    //暴露给外面（Activity和Fragment调用的）自定义的接口，方便之后的添加点击事件，整个过程用观察者模式实现
    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public SchoolTeamListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without a parent, so the XML root's layout params are dropped; the holder's
        // lookups run on the view that setMaterialRippleLayout returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_team_recycler, null);
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        SchoolTeamListAdapter.ViewHolder viewHolder = new SchoolTeamListAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        // Throws IndexOutOfBoundsException if datas shrank without the adapter being notified,
        // since position comes from the RecyclerView.
        TeamBaseEntity teamEntity = datas.get(position);

        String teamName = teamEntity.getTeamName();
        // When TUtil.isNull reports no name, a fixed school name is shown instead; both branches
        // set text, so a recycled row never keeps the name from its previous bind.
        if (TUtil.isNull(teamName)) {
            holder.item_teamName.setText("深圳大学");
        } else {
            holder.item_teamName.setText(teamName);
        }

        // Both counts are constant strings, not values taken from teamEntity.
        holder.item_team_cheer_num.setText("3250");

        holder.item_team_player_num.setText("350");

        // A fixed image is requested first. If the entity carries its own address, the second
        // into() call on the same ImageView makes Glide cancel this request, and that image shows
        // instead.
        Glide.with(mContext).load("http://imgsrc.baidu.com/forum/w=580/sign=6639cc5d322ac65c6705667bcbf3b21d/91ae00087bf40ad13e67d7de502c11dfa8ecce65.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                into(holder.item_headimg);

        // Visibility is set on every bind because holders are recycled and would otherwise keep
        // whatever state a previous bind left.
        holder.item_teamtop.setVisibility(View.GONE);
        holder.item_team_label_lay.setVisibility(View.GONE);
        holder.imgv_arrow.setVisibility(View.VISIBLE);

        String url = teamEntity.getTeamHeadimgNeturl();
        if (!TUtil.isNull(url)) {
            Glide.with(mContext).load(url)
                    .diskCacheStrategy(DiskCacheStrategy.ALL).
                    into(holder.item_headimg);
        }


    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
