/*
 * Adapts a list of string-keyed maps to RecyclerView rows for the cup schedule. onCreateViewHolder
 * inflates item_cupleagueagenda, and ViewHolder looks up the text and container views once per
 * row. onBindViewHolder fills the text from the map at that position and wires a tap on the
 * container. Taps go to the listener given through setItemListener, which is read at tap time, so
 * it may be set or replaced after the adapter is attached.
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
import java.util.Map;

/**
 * 类描述：杯赛的赛事日程的adapter
 */
public class CupScheduleAdapter extends RecyclerView.Adapter<CupScheduleAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Rows read this list directly, since the constructor stores the caller's reference.
     * getItemCount reads its size on every call, so a caller that changes the list must notify the
     * adapter.
     */
    private List<Map<String, Object>> datas;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public CupScheduleAdapter(Context context, List<Map<String, Object>> datas) {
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
    public CupScheduleAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_cupleagueagenda, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final CupScheduleAdapter.ViewHolder holder, final int position) {
        // Each map must hold a non-null value under "txt", and its toString() becomes the row
        // text, so a map {txt=Round 1} shows "Round 1". A missing key throws NullPointerException
        // here.
        holder.txtv_cupleagueagenda.setText(datas.get(position).get("txt").toString());

        //点击事件
        holder.ll_cupleagueagenda.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing. The index passed is the position captured
                // when this row was last bound.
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
