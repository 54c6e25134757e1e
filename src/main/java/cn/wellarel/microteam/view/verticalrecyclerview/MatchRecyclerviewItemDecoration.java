/*
 * Adds a gap left of every entry but the first in a horizontal list, so gaps fall only between
 * entries.
 */
package cn.wellarel.microteam.view.verticalrecyclerview;

import android.content.res.Resources;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Leaves 5 dp between the entries of the horizontal list of match actions.
 */
public class MatchRecyclerviewItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * This is five dp in pixels from the system display density, rounded: density 3 gives 15 px.
     */
    private final int space = Math.round(5 * Resources.getSystem().getDisplayMetrics().density);

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (parent.getChildAdapterPosition(view) > 0) {
            outRect.left = space;
        }
    }
}
