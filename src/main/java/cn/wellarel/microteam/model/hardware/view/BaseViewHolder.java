/*
 * Finds child views by id and caches them in a SparseArray stored as the row's tag, so each id is
 * searched once per row view.
 */
package cn.wellarel.microteam.model.hardware.view;

import android.util.SparseArray;
import android.view.View;

/**
 * 通用的ViewHolder：把找到的子View缓存在convertView的tag里
 */
public class BaseViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View view, int id) {
        // Assumes the tag is unset or this SparseArray; a row tagged with any other object throws
        // ClassCastException.
        SparseArray<View> viewHolder = (SparseArray<View>) view.getTag();
        if (viewHolder == null) {
            viewHolder = new SparseArray<View>();
            view.setTag(viewHolder);
        }
        View childView = viewHolder.get(id);
        if (childView == null) {
            childView = view.findViewById(id);
            // A missing id caches null, which the check above treats as a miss, so that lookup
            // repeats on every call.
            viewHolder.put(id, childView);
        }
        return (T) childView;
    }
}
