/*
 * Displays a list of photo URIs as RecyclerView rows with a round image per row. Binding stores
 * the URI in the image view's tag, shows the launcher icon as a placeholder, and then loads the
 * URI through the shared ImageLoader using the photo options from DisplayImageOptionsUitls. A tap
 * on the image is handed to the listener from setItemListener, along with the row's index.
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

public class LeagueCupPhotoAdapter extends RecyclerView.Adapter<LeagueCupPhotoAdapter.ViewHolder> {

    private Context context;
    /**
     * Entries are image URIs handed unchanged to ImageLoader. The number of entries is the number
     * of rows.
     */
    private List<String> datas;
    private MyRecylerViewItemListener listener;

    public void setItemListener(MyRecylerViewItemListener listener){
        this.listener = listener;
    }

    public LeagueCupPhotoAdapter(Context context, List<String> datas) {
        this.context = context;
        this.datas = datas;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView txtv_leaguecupphoto_name;
        TextView txtv_leaguecupphoto_attention;
        RoundImageView imgv_leaguecupphoto;

        public ViewHolder(View itemView) {
            super(itemView);
            txtv_leaguecupphoto_name = (TextView) itemView.findViewById(R.id.txtv_leaguecupphoto_name);
            txtv_leaguecupphoto_attention = (TextView) itemView.findViewById(R.id.txtv_leaguecupphoto_attention);
            imgv_leaguecupphoto = (RoundImageView) itemView.findViewById(R.id.imgv_leaguecupphoto);
        }
    }

    @Override
    public LeagueCupPhotoAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_leaguecupphoto, parent, false);
        return new ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final LeagueCupPhotoAdapter.ViewHolder holder, final int position) {
        // Marks the view with the URI it should end up showing.
        holder.imgv_leaguecupphoto.setTag(datas.get(position));
        // The placeholder replaces whatever picture a recycled view still holds until the new
        // image arrives.
        holder.imgv_leaguecupphoto.setImageResource(R.drawable.ic_launcher);
        // Because the tag was set to this entry one line earlier, the check fails only for a null
        // entry. In that case the row keeps the placeholder and no load starts.
        if (holder.imgv_leaguecupphoto.getTag() != null
                && holder.imgv_leaguecupphoto.getTag().equals(datas.get(position))) {
            DisplayImageOptions options= DisplayImageOptionsUitls.DisplayImageOptionsPhoto();
            ImageLoader.getInstance().displayImage(datas.get(position),holder.imgv_leaguecupphoto,options);
        }
        //点击事件
        holder.imgv_leaguecupphoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is used without a null check, so setItemListener has to run before any
                // photo is tapped. The position reported is the one fixed when the row was bound.
                listener.onItemClick(v,position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }
}
