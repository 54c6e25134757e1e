/*
 * Lists league rounds in a RecyclerView, with each row reusing the item_cupleagueagenda layout.
 * The row label is built from the row index rather than from the list contents, so datas only
 * decides how many rounds appear. Taps on a row's container go to the listener set through
 * setItemListener, together with that row's index.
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
 * 类描述：联赛的赛事日程的adapter
 */
public class LeagueAgendaAdapter extends RecyclerView.Adapter<LeagueAgendaAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Only this list's size is read. The strings in it are never shown.
     */
    private List<String> datas;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public LeagueAgendaAdapter(Context context, List<String> datas) {
        mContext = context;
        this.datas = datas;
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

    @Override
    public LeagueAgendaAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueagenda, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LeagueAgendaAdapter.ViewHolder holder, final int position) {
        // The label is the formatted string resource with the one-based round number as its
        // argument, so position 0 becomes "1" and position 4 becomes "5". mContext must be a
        // usable Context for getString.
        holder.txtv_cupleagueagenda.setText(mContext.getString(R.string.wellarel_leagueandcup_first_round,(position+1)+""));

        //点击事件
        holder.ll_cupleagueagenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is ignored. The index sent is the one captured when
                // the row was bound.
                if(listener != null){
                    listener.onItemClick(v,position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
