/*
 * RecyclerView adapter that shows one clickable row per entry in a list of strings; the strings
 * only set the row count. Every row gets the same rounded header image from a fixed address and a
 * visible arrow. Clicks on a row's button area are passed, with the row position, to the listener
 * registered through setItemListener.
 */
package cn.wellarel.microteam.model.organization.schoolTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.view.glide.GlideRoundTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class SchoolNameAdapter extends RecyclerView.Adapter<SchoolNameAdapter.ViewHolder> {

    private Context mContext;
    private List<String> datas;

    public SchoolNameAdapter(Context context, List<String> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout btn_ll;
        private ImageView item_school_name_headimg;
        private ImageView imgv_arrow;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            item_school_name_headimg = (ImageView) itemView.findViewById(R.id.item_school_name_headimg);
            imgv_arrow = (ImageView) itemView.findViewById(R.id.imgv_arrow);
        }
    }

    /**
     * Read at click time, not at bind time, so a listener set after rows are bound still receives
     * clicks; while it is null, clicks are dropped.
     */
    private MyRecylerViewItemListener listener;

    //暴露给外面（Activity和Fragment调用的）自定义的接口，方便之后的添加点击事件，整个过程用观察者模式实现
    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public SchoolNameAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the root's layout params from the XML are not applied; the holder
        // is built from whatever setMaterialRippleLayout returns, so its view lookups search that
        // returned view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_name, null);
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        SchoolNameAdapter.ViewHolder viewHolder = new SchoolNameAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Each bind replaces the old click listener with a new one, so a recycled holder reports
        // the position it was last bound to.
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        //本页随意设置的头像
        Glide.with(mContext).load("http://img0.imgtn.bdimg.com/it/u=1158166737,1681221957&fm=21&gp=0.jpg")
                .diskCacheStrategy(DiskCacheStrategy.ALL).
                transform(new GlideRoundTransform(mContext, 5)).
                into(holder.item_school_name_headimg);

        holder.imgv_arrow.setVisibility(View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
