/*
 * Shows application entries as RecyclerView rows, each with a checkbox, and tracks which rows are
 * ticked. The selection lives in checkPositionlist as boxed row indices rather than in the views,
 * so a recycled row gets its tick back from that list in onBindViewHolder. After that, onchecked
 * attaches a change listener for the current position. Every tick change updates the list and
 * reports its new size through OnItemClickListener.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;

import java.util.ArrayList;
import java.util.List;

public class LeagueApplyMangerAdapter extends RecyclerView.Adapter<LeagueApplyMangerAdapter.ViewHolder> {

    private Context context;
    private List<String> datas;
    /**
     * Holds each ticked position at most once. contains and remove compare by Integer value, so
     * the order of ticking does not matter. For example, ticking rows 0 and 2 gives [0, 2], and
     * then unticking 0 leaves [2].
     */
    private List<Integer> checkPositionlist = new ArrayList<Integer>();
    private OnItemClickListener listener;

    public LeagueApplyMangerAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the number of ticked rows after every change, not the row that changed.
     */
    public interface OnItemClickListener{
        public void onItemClickListener(int size);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView cupleagueapplymanager_imgv;
        TextView cupleagueapplymanager_txtv;
        CheckBox cupleagueapplymanager_chk;

        public ViewHolder(View itemView) {
            super(itemView);
            cupleagueapplymanager_imgv = (ImageView) itemView.findViewById(R.id.cupleagueapplymanager_imgv);
            cupleagueapplymanager_txtv = (TextView) itemView.findViewById(R.id.cupleagueapplymanager_txtv);
            cupleagueapplymanager_chk = (CheckBox) itemView.findViewById(R.id.cupleagueapplymanager_chk);
        }
    }

    @Override
    public LeagueApplyMangerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueapplymanager, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final LeagueApplyMangerAdapter.ViewHolder holder, final int position) {
        holder.cupleagueapplymanager_txtv.setText(datas.get(position));

        // The tag is the boxed position. The change listener checks it against the list so that it
        // neither adds a duplicate nor removes an absent index.
        holder.cupleagueapplymanager_chk.setTag(position);
        if (checkPositionlist != null) {
            //判断是否包含,如果包含则显示选中的效果
            holder.cupleagueapplymanager_chk.setChecked(checkPositionlist.contains(new Integer(position)));
        } else {
            holder.cupleagueapplymanager_chk.setChecked(false);
        }

        onchecked(holder,position);
    }

    /**
     * Replaces any listener left from an earlier binding of this holder with one that captures the
     * current position.
     */
    private void onchecked(final ViewHolder holder, final int position){
        holder.cupleagueapplymanager_chk.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if (isChecked) {
                    if (!checkPositionlist.contains(holder.cupleagueapplymanager_chk.getTag())) {
                        // Adds only when the index is not already present, which keeps each index
                        // unique.
                        checkPositionlist.add(new Integer(position));
                    }
                } else {
                    if (checkPositionlist.contains(holder.cupleagueapplymanager_chk.getTag())) {
                        // Boxing with new Integer makes this call List.remove(Object), which
                        // deletes the element equal to position. A bare int would call remove(int)
                        // and drop whatever element sits at that index instead.
                        checkPositionlist.remove(new Integer(position));
                    }
                }
                if (listener != null) {
                    // The count is sent after both ticking and unticking. Ticking rows 0 and 2
                    // sends 1 and then 2, and unticking 0 afterwards sends 1.
                    listener.onItemClickListener(checkPositionlist.size());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
