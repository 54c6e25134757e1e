/*
 * Feeds a RecyclerView with one row per HistoryLeagueCupListEntity, though binding never reads the
 * entity: every row gets the same click wiring and the same logo. onCreateViewHolder inflates the
 * row and wraps it in a ripple layout, ViewHolder caches the container and logo views, and
 * onBindViewHolder forwards container clicks to the listener from setItemListener.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.HistoryLeagueCupListEntity;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 历史联赛杯赛列表数据适配器
 */

public class HistoryLeagueCupListAdapter extends RecyclerView.Adapter<HistoryLeagueCupListAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Held by reference and only read here, so callers changing it must notify the adapter
     * themselves; it must be non-null when the count is asked for.
     */
    private List<HistoryLeagueCupListEntity> datas;
    private MyRecylerViewItemListener listener;   //item点击监听

    public HistoryLeagueCupListAdapter(Context mContext, List<HistoryLeagueCupListEntity> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * 设置监听
     *
     * @param listener
     */
    public void setItemListener(MyRecylerViewItemListener listener) {
        // Clicks read this field at click time, so it can be set before or after binding; null
        // makes row clicks do nothing.
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化Item布局
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_historyleaguecuplist_recycler, null);
        //设置点击水波纹效果
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        // The holder is built from the view the ripple call returned, so the id lookups in
        // ViewHolder search that view's tree.
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        //添加点击事件
        holder.rl_historyleaguecuplist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });
        //球队LOGO
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();
        // The logo comes from a fixed address rather than from the entity at position, using the
        // team display options.
        ImageLoader.getInstance().displayImage("http://p8.qhimg.com/t0109cf0f74dfed9084.png", holder.img_historyleaguecuplist_logo, displayImageOptions);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout rl_historyleaguecuplist;
        ImageView img_historyleaguecuplist_logo;   //球队LOGO

        public ViewHolder(View itemView) {
            super(itemView);
            rl_historyleaguecuplist = (RelativeLayout) itemView.findViewById(R.id.rl_historyleaguecuplist);
            img_historyleaguecuplist_logo = (ImageView) itemView.findViewById(R.id.img_historyleaguecuplist_logo);
        }
    }

}
