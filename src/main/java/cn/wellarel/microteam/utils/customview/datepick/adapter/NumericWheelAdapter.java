/*
 * Builds a numeric wheel's rows as strings from minValue to maxValue inclusive, using
 * String.format when a format is given. The unit label is added only when a row is drawn, so
 * stored items stay bare numbers.
 */
package cn.wellarel.microteam.utils.customview.datepick.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 数字滚轮的选项: minValue..maxValue, 按 format 格式化, 后面跟单位 label
 */
public class NumericWheelAdapter extends ArrayAdapter<String> {
    private String label = "";

    public NumericWheelAdapter(Context context, int minValue, int maxValue) {
        this(context, minValue, maxValue, null);
    }

    public NumericWheelAdapter(Context context, int minValue, int maxValue, String format) {
        super(context, android.R.layout.simple_list_item_single_choice, values(minValue, maxValue, format));
    }

    /**
     * minValue greater than maxValue gives an empty list; with format "%02d", 1 to 12 gives "01"
     * to "12".
     */
    private static List<String> values(int minValue, int maxValue, String format) {
        List<String> values = new ArrayList<String>();
        for (int i = minValue; i <= maxValue; i++) {
            values.add(format != null ? String.format(format, i) : Integer.toString(i));
        }
        return values;
    }

    public void setLabel(String label) {
        // Null becomes empty so getView never appends "null"; the notify redraws the visible rows
        // with the new label.
        this.label = label == null ? "" : label;
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The single-choice row layout's root is a TextView subclass, so the cast holds; getItem
        // still returns the value without the label.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setText(getItem(position) + label);
        return view;
    }
}
