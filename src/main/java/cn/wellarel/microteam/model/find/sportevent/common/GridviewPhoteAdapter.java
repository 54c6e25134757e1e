/*
 * Feeds a GridView one photo cell per element of a shared list, loading each image URL with Glide
 * into a recycled cell. Subclasses change only the cell layout, through getItemLayoutId.
 */
package cn.wellarel.microteam.model.find.sportevent.common;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Shows the photos of a list in the cells of a grid. The list is kept by reference, so photos
 * added to it later show after notifyDataSetChanged.
 */
public class GridviewPhoteAdapter extends BaseAdapter {
    /**
     * getCount and getView read the list on every call, so replacing or editing it takes effect at
     * the next notifyDataSetChanged.
     */
    public List<BeanGridViewPhoto> all;
    private Context context;

    public GridviewPhoteAdapter(List<BeanGridViewPhoto> all, Context context) {
        this.all = all;
        this.context = context;
    }

    /**
     * 每一格的布局
     */
    protected int getItemLayoutId() {
        return R.layout.item_grid_photo;
    }

    @Override
    public int getCount() {
        return all.size();
    }

    @Override
    public Object getItem(int position) {
        return all.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a new cell is inflated; recycled cells keep their layout, which relies on every
        // cell using the same getItemLayoutId.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(getItemLayoutId(), parent, false);
        }
        ImageView imageView = (ImageView) convertView.findViewById(R.id.iv_grid_photo);
        // Glide cancels any earlier load on a recycled ImageView, so a reused cell does not show
        // the previous photo; bg_d8 is shown while loading and on failure.
        Glide.with(context).load(all.get(position).getImgUrl()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.bg_d8).error(R.drawable.bg_d8).into(imageView);
        return convertView;
    }
}
