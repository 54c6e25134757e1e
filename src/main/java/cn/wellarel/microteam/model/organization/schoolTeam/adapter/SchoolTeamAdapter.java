/*
 * RecyclerView adapter that shows one row per string in its list and uses the list only for the
 * row count. Every row loads the same team image from a fixed address through Universal Image
 * Loader. Clicks on a row's button area go to the listener set by setItemListener, together with
 * the bound position.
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
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class SchoolTeamAdapter extends RecyclerView.Adapter<SchoolTeamAdapter.ViewHolder> {

    private List<String> datas;
    private Context mContext;


    public SchoolTeamAdapter(Context mContext, List<String> datas) {
        this.datas = datas;
        this.mContext = mContext;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        private LinearLayout btn_ll;
        private ImageView item_school_team_headimg;

        public ViewHolder(View itemView) {
            super(itemView);
            btn_ll = (LinearLayout) itemView.findViewById(R.id.btn_ll);
            item_school_team_headimg = (ImageView) itemView.findViewById(R.id.item_school_team_headimg);
        }
    }

    /**
     * May stay null, in which case clicks do nothing; it is read when the click happens.
     */
    private MyRecylerViewItemListener listener;

    //暴露给外面（Activity和Fragment调用的）自定义的接口，方便之后的添加点击事件，整个过程用观察者模式实现
    public void setItemListener(MyRecylerViewItemListener listener) {
        this.listener = listener;
    }

    @Override
    public SchoolTeamAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The null parent means the XML root's layout params are ignored; the holder wraps the
        // view returned by setMaterialRippleLayout.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_school_team, null);
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        SchoolTeamAdapter.ViewHolder viewHolder = new SchoolTeamAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, position);
                }
            }
        });

        // The options are fetched again on every bind rather than kept in a field.
        DisplayImageOptions getstartPageOptions = DisplayImageOptionsUitls.DisplayImageOptionsTeam();

        // ImageLoader is a process-wide singleton that must be initialized with a configuration
        // before displayImage runs, or the call throws.
        ImageLoader.getInstance().displayImage("http://p8.qhimg.com/t0109cf0f74dfed9084.png",
                holder.item_school_team_headimg, getstartPageOptions);


    }

    @Override
    public int getItemCount() {
        // A null datas list throws here; the list's contents are never read.
        return datas.size();
    }
}
