/*
 * Shows a list of image URIs as RecyclerView rows, each with a round image. onBindViewHolder tags
 * the image view with its URI and resets it to the launcher icon. It then asks the shared
 * ImageLoader to load the URI with the photo display options from DisplayImageOptionsUitls. Taps
 * on the image reach the listener set through setItemListener, together with the row index.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.view.RoundImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class LeagueCupCheerAdapter extends RecyclerView.Adapter<LeagueCupCheerAdapter.ViewHolder> {

    private Context context;
    /**
     * Each entry is an image URI passed straight to ImageLoader, and the list's size sets the row
     * count.
     */
    private List<String> datas;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public LeagueCupCheerAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_leaguecupcheer_name;
        TextView txtv_leaguecupcheer_attention;
        RoundImageView imgv_leaguecupcheer;

        public ViewHolder(View itemView) {
            super(itemView);
            txtv_leaguecupcheer_name = (TextView) itemView.findViewById(R.id.txtv_leaguecupcheer_name);
            txtv_leaguecupcheer_attention = (TextView) itemView.findViewById(R.id.txtv_leaguecupcheer_attention);
            imgv_leaguecupcheer = (RoundImageView) itemView.findViewById(R.id.imgv_leaguecupcheer);
        }
    }

    @Override
    public LeagueCupCheerAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaguecupcheer, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LeagueCupCheerAdapter.ViewHolder holder, final int position) {
        // The tag records which URI this view is meant to show.
        holder.imgv_leaguecupcheer.setTag(datas.get(position));
        // Setting the launcher icon first keeps a recycled view from showing the previous row's
        // picture while the new one loads.
        holder.imgv_leaguecupcheer.setImageResource(R.drawable.ic_launcher);
        // The tag was just set to this same entry, so the check passes whenever the entry is
        // non-null. A null entry leaves only the placeholder, and nothing is loaded.
        if (holder.imgv_leaguecupcheer.getTag() != null
                && holder.imgv_leaguecupcheer.getTag().equals(datas.get(position))) {
            DisplayImageOptions options= DisplayImageOptionsUitls.DisplayImageOptionsPhoto();
            ImageLoader.getInstance().displayImage(datas.get(position),holder.imgv_leaguecupcheer,options);
        }
        //点击事件
        holder.imgv_leaguecupcheer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // setItemListener must have been called before the first tap, because listener is
                // used here without a check. The index is the one captured at bind time.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
