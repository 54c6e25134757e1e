/*
 * Feeds a ListView with PoiInfo rows showing name, address and the distance from a fixed location
 * computed by DistanceUtil. Row 0 is laid out differently: it shows an icon and a button instead
 * of the distance. That button opens a dialog whose text renames the first PoiInfo and redraws the
 * list. setSeclection records one position to draw highlighted, and rows are recycled through a
 * ViewHolder kept in each view's tag.
 */
package cn.wellarel.microteam.view.gps;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.support.v7.app.AlertDialog;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.wellarel.microteam.R;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.utils.DistanceUtil;

import java.util.List;

/**
 * POI列表的adapter，显示名称、地址及与当前位置的距离。
 */
public class PoiAdapter extends BaseAdapter {

    private Context context;
    private List<PoiInfo> pois;
    private LinearLayout linearLayout;
    /**
     * -1 means no row is highlighted, since no position equals it.
     */
    private int clickTemp = -1;
    /**
     * Reference point for every row's distance, fixed for the adapter's lifetime.
     */
    private final LatLng locationLatLng;

    public PoiAdapter(Context context, List<PoiInfo> pois, LatLng locationLatLng) {
        this.context = context;
        this.pois = pois;
        this.locationLatLng = locationLatLng;
    }

    public void setSeclection(int position) {
        // Only stores the position; the highlight appears when rows are next drawn, for example
        // after notifyDataSetChanged.
        clickTemp = position;
    }


    public int getCount() {
        // The list must be non-null; its size is the row count.
        return pois.size();
    }

    public Object getItem(int position) {
        return pois.get(position);
    }

    public long getItemId(int position) {
        // The row id is the position itself, so ids do not follow an item if the list changes.
        return position;
    }

    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // New views are inflated once and get their ViewHolder as the tag, and recycled views
        // reuse it. That is why every color and visibility below is set in both branches.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(
                    R.layout.locationpois_item, null);
            linearLayout = (LinearLayout) convertView.findViewById(R.id.locationpois_linearlayout);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //设置点击item
        if (clickTemp == position) {
            viewHolder.ll.setBackgroundColor(Color.parseColor("#e6e6e6"));
        } else {
            viewHolder.ll.setBackgroundColor(Color.TRANSPARENT);
        }
        //设置第一个item
        if (position == 0) {
            viewHolder.imgv.setVisibility(View.VISIBLE);
            viewHolder.btn_team.setVisibility(View.VISIBLE);
            viewHolder.poisearch_distance.setVisibility(View.GONE);
            viewHolder.ll_btn.setVisibility(View.VISIBLE);
        } else {
            viewHolder.imgv.setVisibility(View.GONE);
            viewHolder.btn_team.setVisibility(View.GONE);
            viewHolder.poisearch_distance.setVisibility(View.VISIBLE);
            viewHolder.ll_btn.setVisibility(View.GONE);
        }

        PoiInfo poiInfo = pois.get(position);
        viewHolder.locationpoi_name.setText(poiInfo.name);
        viewHolder.locationpoi_address.setText(poiInfo.address);
        // The distance is truncated to whole meters. Under 1000 it shows meters; otherwise integer
        // division gives whole kilometers, for example 2750 m shows 2 with the km unit and 999 m
        // shows 999 with the m unit.
        if ((int) DistanceUtil.getDistance(locationLatLng, poiInfo.location) < 1000) {
            viewHolder.poisearch_distance.setText((int) DistanceUtil.getDistance(locationLatLng, poiInfo.location) +context.getString(R.string.wellarel_view_text_unit_m));
        } else {
            viewHolder.poisearch_distance.setText((int) DistanceUtil.getDistance(locationLatLng, poiInfo.location) / 1000 +context.getString(R.string.wellarel_view_text_unit_km));
        }
        viewHolder.btn_team.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                final EditText editText = new EditText(context);
                // Caps the entered name at 30 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                AlertDialog.Builder inputDialog = new AlertDialog.Builder(context);
                inputDialog.setTitle(context.getString(R.string.wellarel_view_text_input_site_name)).setView(editText);
                inputDialog.setPositiveButton(context.getString(R.string.wellarel_view_text_confirm),
                        new DialogInterface.OnClickListener() {
                            public void onClick(DialogInterface dialog, int which) {
                                Toast.makeText(context, editText.getText().toString(), Toast.LENGTH_SHORT).show();
                                // Always renames item 0, matching the button being visible only on
                                // row 0. The change is made on the PoiInfo object held in the list
                                // passed to the constructor.
                                pois.get(0).name = editText.getText().toString();
                                // Redraws the rows so the new name shows.
                                notifyDataSetChanged();
                            }
                        }).setNegativeButton(context.getString(R.string.wellarel_view_text_cancel), null).show();

            }
        });
        return convertView;
    }

    /**
     * Caches a row's child views so recycled rows skip the findViewById lookups.
     */
    class ViewHolder {
        TextView locationpoi_name, locationpoi_address, poisearch_distance;
        ImageView imgv;
        Button btn_team;
        LinearLayout ll, ll_btn;

        ViewHolder(View view) {
            locationpoi_name = (TextView) view.findViewById(R.id.locationpois_name);
            locationpoi_address = (TextView) view.findViewById(R.id.locationpois_address);
            ll = (LinearLayout) view.findViewById(R.id.ll);
            poisearch_distance = (TextView) view.findViewById(R.id.poisearch_distance);
            imgv = (ImageView) view.findViewById(R.id.imgv);
            btn_team = (Button) view.findViewById(R.id.btn_team);
            ll_btn = (LinearLayout) view.findViewById(R.id.ll_btn);
        }
    }
}
