package cn.wellarel.microteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * Full-height grid for list rows: a touch on the blank space between or after the cells is left
 * to the parent, so tapping there clicks the row that holds the grid.
 */
public class MyClickGridView extends NoScrollGridView {

    public MyClickGridView(Context context) {
        super(context);
    }

    public MyClickGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN
                && pointToPosition((int) ev.getX(), (int) ev.getY()) == INVALID_POSITION) {
            return false;
        }
        return super.onTouchEvent(ev);
    }
}
