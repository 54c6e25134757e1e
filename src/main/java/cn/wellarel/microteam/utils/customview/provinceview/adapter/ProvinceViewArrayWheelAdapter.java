/*
 * Array-backed rows for the province wheel, drawn with the single-choice row layout so the wheel's
 * checked item shows; each row displays its item's toString().
 */
package cn.wellarel.microteam.utils.customview.provinceview.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

/**
 * 省市区滚轮的选项
 */
public class ProvinceViewArrayWheelAdapter<T> extends ArrayAdapter<T> {

    public ProvinceViewArrayWheelAdapter(Context context, T[] items) {
        super(context, android.R.layout.simple_list_item_single_choice, items);
    }
}
