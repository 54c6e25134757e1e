/*
 * ListView adapter for place search results. It reads the given list of PoiInfo on every call and
 * inflates the row layout only when no recycled row is offered. It then shows each place's name
 * and address.
 */
package cn.wellarel.microteam.view.gps;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.wellarel.microteam.R;

import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

/**
 * Rows of the place search results: name and address of each place.
 */
public class PoiSearchAdapter extends BaseAdapter {

    private Context context;
    /**
     * Held by reference, so the row count follows the list once the adapter is notified; positions
     * double as row ids.
     */
    private List<PoiInfo> pois;

    public PoiSearchAdapter(Context context, List<PoiInfo> pois) {
        this.context = context;
        this.pois = pois;
    }

    public int getCount() {
        return pois.size();
    }

    public Object getItem(int position) {
        return pois.get(position);
    }

    public long getItemId(int position) {
        return position;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_poi_search, parent, false);
        }
        PoiInfo poiInfo = pois.get(position);
        ((TextView) convertView.findViewById(R.id.poisearch_name)).setText(poiInfo.name);
        ((TextView) convertView.findViewById(R.id.poisearch_address)).setText(poiInfo.address);
        return convertView;
    }
}
