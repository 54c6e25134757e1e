/*
 * Holds two ListView adapters for list dialogs. One shows a text per row from a string array, and
 * the other shows a nickname and a count per row from a list of hand-data entities. Each adapter
 * keeps a reference to the data it is given and inflates its row layout only when the list offers
 * no recycled view. It then sets that row's texts. A row's id is its position.
 */
package cn.wellarel.microteam.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MatchHandDataMoreEntity;

import java.util.List;

/**
 * Row adapters of the list dialogs in DialogUtils.
 */
public class BaseAdapterForDialog {

    /**
     * One text per row.
     */
    public static class ListType extends BaseAdapter {

        /**
         * The array is held by reference, so its length is the row count, and changes to its
         * elements show on the next redraw.
         */
        private final String[] items;
        private final Context context;

        public ListType(String[] items, Context context) {
            this.items = items;
            this.context = context;
        }

        @Override
        public int getCount() {
            return items.length;
        }

        @Override
        public Object getItem(int position) {
            return items[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflating against the parent with attachToRoot false gives the row the list's
                // layout params, while the ListView itself decides when to add the row.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_list, parent, false);
            }
            ((TextView) convertView.findViewById(R.id.txtv_dialog_list_item)).setText(items[position]);
            return convertView;
        }
    }

    /**
     * A player's name and count per row.
     */
    public static class ListHandDataType extends BaseAdapter {

        /**
         * The list is read on every call, so getCount follows its current size once the adapter is
         * told of changes.
         */
        private final List<MatchHandDataMoreEntity> datas;
        private final Context context;

        public ListHandDataType(List<MatchHandDataMoreEntity> datas, Context context) {
            this.datas = datas;
            this.context = context;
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
            if (convertView == null) {
                // Rows are recycled only within this adapter, so a reused view always comes from
                // this same layout and has both text views.
                convertView = LayoutInflater.from(context).inflate(R.layout.item_dialog_handdata, parent, false);
            }
            MatchHandDataMoreEntity entity = datas.get(position);
            ((TextView) convertView.findViewById(R.id.txtv_dialog_handdata_name)).setText(entity.getNickName());
            ((TextView) convertView.findViewById(R.id.txtv_dialog_handdata_num)).setText(entity.getNum());
            return convertView;
        }
    }
}
