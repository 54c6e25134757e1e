/*
 * Feeds an image grid with one cell per URL in the highlight list. A cell is inflated only when no
 * view is offered for reuse, and the URL for the current position is then loaded into it.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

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
 * 精彩瞬间（图片网格）Adapter，每项是一张图片的url
 */
public class ClassHighlightAdapter extends BaseAdapter {
    private LayoutInflater layoutInflater;
    /**
     * Held as given. It must be non-null, since getCount and getItem read it directly, and later
     * changes need notifyDataSetChanged.
     */
    private List<String> highlightList;

    public ClassHighlightAdapter(Context ctx, List<String> highlightList) {
        layoutInflater = LayoutInflater.from(ctx);
        this.highlightList = highlightList;
    }

    @Override
    public int getCount() {
        return highlightList.size();
    }

    @Override
    public Object getItem(int position) {
        return highlightList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.class_highlight_item, parent, false);
        }
        // Looked up on every call, recycled cells included, because no holder is kept in the tag.
        ImageView imHighlight = (ImageView) convertView.findViewById(R.id.im_highlight);
        // A url that cannot be loaded leaves the placeholder of the options in place.
        ImageLoader.getInstance().displayImage(highlightList.get(position), imHighlight,
                DisplayImageOptionsUitls.DisplayImageOptionsDefault());
        return convertView;
    }
}
