/*
 * Renders finished matches as RecyclerView rows in the same way as the ongoing-match list. Each
 * item_matchendlist_recycler row is passed through MaterialRippleLayoutUtil. Taps on its container
 * go to the listener from setItemListener with the row index, and its logo is loaded from a fixed
 * URI. The MatchCurrentListEntity list only sets the row count.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.MatchCurrentListEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MatchEndListAdapter extends RecyclerView.Adapter<MatchEndListAdapter.ViewHolder>{

    private Context mContext;
    private List<MatchCurrentListEntity> datas;
    /**
     * Because this field is public, callers may assign it directly as well as through
     * setItemListener. A null value means taps are ignored.
     */
    public MyRecylerViewItemListener listener;

    public MatchEndListAdapter(Context context, List<MatchCurrentListEntity> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_match_end;
        ImageView img_leaguecup_end_logo;
        public ViewHolder(View itemView) {
            super(itemView);
            rl_match_end = (RelativeLayout) itemView.findViewById(R.id.rl_match_end);
            img_leaguecup_end_logo = (ImageView) itemView.findViewById(R.id.img_leaguecup_end_logo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null root skips layout params that a parent would supply. The holder then looks up
        // its views in whatever the ripple helper returns.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_matchendlist_recycler, null);
        view= MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        //rl_match_end点击事件
        holder.rl_match_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the tap is dropped. The position is the one captured at bind
                // time.
                if(listener != null){
                    listener.onItemClick(v,position);
                }
            }
        });
        String uri = "http://p8.qhimg.com/t0109cf0f74dfed9084.png";
        // Unlike the ongoing-match list, no DisplayImageOptions are passed here, so ImageLoader
        // falls back to the defaults in its configuration.
        ImageLoader.getInstance().displayImage(uri, holder.img_leaguecup_end_logo);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
