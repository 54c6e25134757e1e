/*
 * RecyclerView adapter that lists recorded match actions, showing each entry's nickname beside an
 * undo label picked from its action tag. The list given to the constructor is held by reference,
 * so the caller and the adapter share one list. Every change is made through this adapter so that
 * each list mutation is followed by the matching notify call. Tapping a row's undo control removes
 * that entry, rebinds the rows after it, and then reports the removed index to the optional
 * listener.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.bean.MatchHandDataEntity;

import java.util.List;

public class ActionUndoAdapter extends RecyclerView.Adapter<ActionUndoAdapter.ViewHolder> {

    /**
     * Sentinel for add and remove meaning "the end of the list". -1 can never be a real index, so
     * it cannot clash with a valid position.
     */
    public static final int LAST_POSITION = -1;
    private Context mContext;
    private List<MatchHandDataEntity> mDatas;

    /**
     * Optional. While it is null, undo taps still remove rows but report to no one.
     */
    private OnItemClickListener listener;

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public ActionUndoAdapter(List<MatchHandDataEntity> datas, Context context) {
        this.mDatas = datas;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_action_undo, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    //新增成员数据，刷新适配器
    public void addActionEntity(MatchHandDataEntity actionEntity)
    {
        // The new item lands at index size-1 after the add. For example, 3 items become 4, and
        // index 3 is then both inserted and rebound.
        mDatas.add(actionEntity);
        notifyItemInserted(getItemCount() - 1);
        notifyItemRangeChanged(getItemCount() - 1, 1);
    }

    //在指定位置添加，LAST_POSITION 表示添加到末尾
    public void add(MatchHandDataEntity actionEntity, int position)
    {
        // LAST_POSITION becomes the current size, which means append. Any other position must lie
        // in 0..size, or List.add throws IndexOutOfBoundsException.
        if (position == LAST_POSITION) {
            position = getItemCount();
        }
        this.mDatas.add(position, actionEntity);
        notifyItemInserted(position);
    }

    public void remove(int position)
    {
        // LAST_POSITION resolves to the last index only when the list is non-empty. On an empty
        // list it stays -1 and the range check below skips the removal. With 5 items, remove(-1)
        // drops index 4, while remove(7) does nothing.
        if (position == LAST_POSITION && getItemCount() > 0) {
            position = getItemCount() - 1;
        }
        if (position > LAST_POSITION//如果删除的位置是有效值
                && position < getItemCount()) {
            this.mDatas.remove(position);
            notifyItemRemoved(position);
        }
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final MatchHandDataEntity memberEntity = mDatas.get(position);
        holder.txtv_action_nickname.setText(memberEntity.getNickname());
        // The tag must be non-null, since equals is called on it. A tag matching none of the
        // branches leaves the label text and nickname width as they already are.
        String actionNameTag = memberEntity.getActionNameTag();
        if (actionNameTag.equals("GOAL")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_goal_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("ASSIST")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_assist_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("ERROR")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_error_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("ONTARGET")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_shoottarget_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("SHOOTASIDE")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_shootaside_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("WAVERADIATION")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_waveradiation_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("DEFEN")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_defen_undo);
            // DEFEN is the only tag that gives the nickname a 6-em width; every other branch uses
            // 4.
            holder.txtv_action_nickname.setEms(6);
        } else if (actionNameTag.equals("SURPASS")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_surpass_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("CORNER")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_corner_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("FREEKICK")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_freekick_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("PENALTY")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_pently_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("REDCARD")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_redcard_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("YELLOWCARD")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_yellowcard_undo);
            holder.txtv_action_nickname.setEms(4);
        } else if (actionNameTag.equals("OOLONG")) {
            holder.txtv_action_name.setText(R.string.wellarel_team_input_oolong_undo);
            holder.txtv_action_nickname.setEms(4);
        }

        // imgv_action_undo 实现点击删除当前位置item的功能
        holder.imgv_action_undo.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v) {
                // pos is the row's current index in the adapter. Rows after it are rebound so
                // their display stays in step.
                int pos = holder.getAdapterPosition();
                // NO_POSITION means the holder is no longer tied to a list entry. Returning here
                // keeps a stale tap from removing some other row.
                if (pos == RecyclerView.NO_POSITION) {
                    return;
                }
                mDatas.remove(pos);
                notifyItemRemoved(pos);
                // When the removed row was the last one, pos equals the new size and there is
                // nothing after it to rebind. For example, with 5 items and pos 1, the new size is
                // 4 and rows 1..3 (3 rows) are rebound.
                if (pos != mDatas.size()) {
                    notifyItemRangeChanged(pos, mDatas.size() - pos);
                }
                // This runs after the removal, so the listener sees the list already shortened and
                // gets the index the entry had.
                if (listener != null) {
                    listener.onItemClickListener(v, pos);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDatas.size();
    }

    public interface OnItemClickListener {
        void onItemClickListener(View view, int position);
    }

    /**
     * Looks up the three row views once per inflated row so that rebinding does not search the
     * layout again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //声明控件
        TextView txtv_action_nickname;
        RelativeLayout imgv_action_undo;
        TextView txtv_action_name;

        public ViewHolder(View itemView) {
            super(itemView);

            //获取控件
            txtv_action_nickname = (TextView) itemView.findViewById(R.id.txtv_action_nickname);
            imgv_action_undo = (RelativeLayout) itemView.findViewById(R.id.imgv_action_undo);
            txtv_action_name = (TextView) itemView.findViewById(R.id.txtv_action_name);
        }
    }
}
