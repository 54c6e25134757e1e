/*
 * Renders ongoing matches as RecyclerView rows. onCreateViewHolder inflates
 * item_matchcurrentlist_recycler and passes it through MaterialRippleLayoutUtil before ViewHolder
 * looks up the container and logo. onBindViewHolder wires a tap on the container to the listener
 * from setItemListener. It then loads a logo from a fixed URI with the team display options. The
 * MatchCurrentListEntity list is read only for its size.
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
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class MatchCurrentListAdapter extends RecyclerView.Adapter<MatchCurrentListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Only this list's size is read. No entity field is shown in a row.
     */
    private List<MatchCurrentListEntity> datas;
    private MyRecylerViewItemListener listener;
    public MatchCurrentListAdapter(Context context, List<MatchCurrentListEntity> datas) {
        mContext = context;
        this.datas = datas;
    }

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_matchcurrentlist;
        ImageView img_matchcurrentlist_logo;
        public ViewHolder(View itemView) {
            super(itemView);
            rl_matchcurrentlist = (RelativeLayout) itemView.findViewById(R.id.rl_matchcurrentlist);
            img_matchcurrentlist_logo = (ImageView) itemView.findViewById(R.id.img_matchcurrentlist_logo);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null root means no parent supplies layout params for the layout's root
        // attributes. The view then goes through the ripple helper, and the holder searches the
        // view it returns, so the two ids must still be found from that result.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_matchcurrentlist_recycler, null);
        view= MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder,final int position) {
        //rl_matchcurrentlist点击事件
        holder.rl_matchcurrentlist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 // A tap with no listener set does nothing. The index sent is the one captured
                 // when this row was bound.
                 if(listener != null){
                    listener.onItemClick(v,position);
                }
            }
        });
        // The same URI and team options are used for every row, so each row shows the same logo
        // whatever its position.
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
        String uri = "http://p8.qhimg.com/t0109cf0f74dfed9084.png";
        ImageLoader.getInstance().displayImage(uri, holder.img_matchcurrentlist_logo,displayImageOptions);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
