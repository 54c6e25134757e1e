/*
 * Feeds a grid with one image cell per URL string in the supplied list, for the cheer vote detail.
 * Cells are recycled through convertView, and the ImageView found on first inflation is stored as
 * the view's tag so later calls skip the lookup.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 选美拉票详情图片九宫格, one image per URL in datas.
 */
public class LeagueCupCheerDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * URLs in display order, held by reference. It must not be null, since getCount calls size()
     * on it. A caller that changes the list must notify the adapter.
     */
    private List<String> datas;

    public LeagueCupCheerDetailAdapter(Context mContext, List<String> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ImageView imageView;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false lets the cell's layout params apply
            // while leaving attachment to the AdapterView.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_leaguecup_cheerdetail, parent, false);
            imageView = (ImageView) convertView.findViewById(R.id.imgv_leaguecup_cheerdetail);
            convertView.setTag(imageView);
        } else {
            imageView = (ImageView) convertView.getTag();
        }
        // Loading is requested on every call, recycled cells included, so a reused ImageView is
        // pointed at this position's URL.
        ImageLoader.getInstance().displayImage(datas.get(position), imageView, DisplayImageOptionsUitls.DisplayImageOptionsPhoto());
        return convertView;
    }
}
