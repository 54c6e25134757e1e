/*
 * Lists match members in a RecyclerView, each row showing jersey number, nickname and a circular
 * Glide-loaded avatar. One row is highlighted: the position stored through setSeclection. Taps on
 * a row's btn_ll are passed to an OnItemClickListener along with the bound position. The adapter
 * never changes the highlighted position itself, so the caller has to store a new one and refresh
 * the rows. It must also set the listener before rows are bound.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class MatchChoiceMemberAdapter extends RecyclerView.Adapter<MatchChoiceMemberAdapter.ViewHolder> {
    private Context mContext;
    private OnItemClickListener listener;
    /**
     * -1 matches no adapter position, because positions start at 0, so no row is highlighted until
     * setSeclection is called.
     */
    private int clickTemp  = -1; //标识选择的Item
    private List<MatchHandDataEntity> datas;

    public MatchChoiceMemberAdapter(List<MatchHandDataEntity> datas, Context context) {
        this.datas = datas;
        mContext = context;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the position without notifying the adapter, so the highlight moves when rows are
     * next bound.
     */
    public void setSeclection(int position) {
        clickTemp = position;
    }
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_choice_member, null);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Highlighted row gets the grey background. The else branch resets every other row to
        // transparent so a reused holder does not keep the highlight.
        if (clickTemp == position) {
            holder.btn_ll.setBackgroundColor(Color.parseColor("#dbdbdb"));
        } else {
            holder.btn_ll.setBackgroundColor(Color.TRANSPARENT);
        }
        MatchHandDataEntity memberEntity = datas.get(position);
            holder.member_location.setText(memberEntity.getClothNum());

            holder.team_member_list_name.setText(memberEntity.getNickname());

            //加载成员头像,利用Glide加载头像
            Glide.with(mContext)
                    .load(memberEntity.getUserHeadImg())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .placeholder(R.drawable.person_default_headimg)
                    .bitmapTransform(
                            new GlideCircleTransform(mContext)
                    )
                    .into(holder.team_member_list_headimgv);

            // The click listener is attached only if a listener exists at bind time, so setting
            // one later affects only rows bound after that.
            if (listener != null) {
                holder.btn_ll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Reports the position captured when this row was bound, together with the
                        // tapped btn_ll view.
                        listener.onItemClickListener(view, position);
                    }
                });
            }

    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the row's child views once per inflated item so binding does not search the view
     * tree again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView team_member_list_name;
        TextView member_location;
        ImageView team_member_list_headimgv;
        LinearLayout btn_ll;
        View view_hint;
        View view_hintTop;
        View view_hintBottom;

        public ViewHolder(View itemView) {
            super(itemView);
            team_member_list_headimgv = (ImageView) itemView.findViewById(R.id.team_member_list_headimgv);
            team_member_list_name = (TextView) itemView.findViewById(R.id.team_member_list_name);
            member_location = (TextView) itemView.findViewById(R.id.member_location);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            view_hint = itemView.findViewById(R.id.view_hint);

            view_hintTop = itemView.findViewById(R.id.view_hintTop);
            view_hintBottom = itemView.findViewById(R.id.view_hintBottom);
        }
    }

    /**
     * Called with the tapped view and the row position; the implementer decides what selection, if
     * any, follows.
     */
    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);


    }


}
