/*
 * Feeds a RecyclerView of cup agenda rows, one row per element of the supplied string list. Only
 * the list's size is read, and each row's label is built from its index. A row click is passed,
 * with the row's position, to an optional listener set through setItemListener. The click handler
 * reads that field when it fires, so the listener can be set or replaced at any time.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;

import java.util.List;

/**
 * 杯赛赛程列表
 */
public class CupAgendaAdapter extends RecyclerView.Adapter<CupAgendaAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Only its size is read, in getItemCount; the strings themselves are not shown anywhere in
     * this adapter.
     */
    private List<String> datas;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    public CupAgendaAdapter(Context mContext, List<String> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueagenda, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        // The string resource is filled with the one-based round number as text, so position 0
        // reads as round 1 and position 4 as round 5.
        holder.txtv_cupleagueagenda.setText(mContext.getString(R.string.wellarel_leagueandcup_first_round, position + 1 + ""));
        holder.ll_cupleagueagenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Stays null until setItemListener is called; clicks before that are ignored.
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_cupleagueagenda;
        LinearLayout ll_cupleagueagenda;

        public ViewHolder(View itemView) {
            super(itemView);
            txtv_cupleagueagenda = (TextView) itemView.findViewById(R.id.txtv_cupleagueagenda);
            ll_cupleagueagenda = (LinearLayout) itemView.findViewById(R.id.ll_cupleagueagenda);
        }
    }
}
