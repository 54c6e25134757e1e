/*
 * Gives each grid cell offsets so that neighbouring cells sit spacing pixels apart, with an outer
 * border of the same size when includeEdge is set. The column comes from position % spanCount, so
 * every item must span exactly one column.
 */
package cn.wellarel.microteam.utils;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * 网格列表的等间距: spacing 像素, includeEdge 时四周边缘也留间距
 */
public class GridSpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spanCount;
    private int spacing;
    private boolean includeEdge;

    public GridSpacingItemDecoration(int spanCount, int spacing, boolean includeEdge) {
        this.spanCount = spanCount;
        this.spacing = spacing;
        this.includeEdge = includeEdge;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        // During removal animations the adapter position is NO_POSITION; the layout position still
        // yields a column.
        if (position == RecyclerView.NO_POSITION) {
            position = parent.getChildLayoutPosition(view);
        }
        int column = position % spanCount;
        if (includeEdge) {
            // The offsets of neighbours add up to spacing. For example, 3 columns with spacing 30
            // give left/right values of 30/10, 20/20 and 10/30, so each inner gap is 10+20 or
            // 20+10, which is 30.
            outRect.left = spacing - column * spacing / spanCount;
            outRect.right = (column + 1) * spacing / spanCount;
            if (position < spanCount) {
                outRect.top = spacing;
            }
            outRect.bottom = spacing;
        } else {
            outRect.left = column * spacing / spanCount;
            outRect.right = spacing - (column + 1) * spacing / spanCount;
            if (position >= spanCount) {
                outRect.top = spacing;
            }
        }
    }
}
