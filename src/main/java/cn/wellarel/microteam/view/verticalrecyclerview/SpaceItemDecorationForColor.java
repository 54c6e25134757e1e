/*
 * Reserves a gap below every row, the last included, and paints each gap in the colour resource
 * within the list's horizontal padding.
 */
package cn.wellarel.microteam.view.verticalrecyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.wellarel.microteam.R;

/**
 * Separates the rows of a vertical list by a light grey band, 10 dp high.
 */
public class SpaceItemDecorationForColor extends RecyclerView.ItemDecoration {

    private final Paint paint = new Paint();
    private final int space;

    public SpaceItemDecorationForColor(Context context) {
        paint.setColor(ContextCompat.getColor(context, R.color.backgrounde6));
        // The gap height is read in whole pixels from the dimension resource and used both for the
        // offset and for the band's height.
        space = context.getResources().getDimensionPixelSize(R.dimen.distance10dp);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = space;
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            // onDraw runs before the rows are drawn, so each band fills the space getItemOffsets
            // left right below a visible child.
            c.drawRect(parent.getPaddingLeft(), child.getBottom(), parent.getWidth() - parent.getPaddingRight(),
                    child.getBottom() + space, paint);
        }
    }
}
