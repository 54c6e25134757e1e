package cn.wellarel.microteam.view;

import android.content.Context;
import android.graphics.Rect;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Lets a horizontally swiped view (a banner pager in a list header) keep its swipe inside a
 * SwipeRefreshLayout: while a finger moves sideways over that view by more than the slop, pull to
 * refresh is switched off, and it is switched on again when the finger lifts.
 */
public class InterceptorFrameLayout extends FrameLayout {

    private SwipeRefreshLayout swipeRefreshLayout;
    private View interceptorView;
    private int slop;
    private float downX, downY;
    private boolean downOnView;

    public InterceptorFrameLayout(Context context) {
        super(context);
    }

    public void addInterceptorView(SwipeRefreshLayout swipeRefreshLayout, View view, int slop) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.interceptorView = view;
        this.slop = slop;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (swipeRefreshLayout != null && interceptorView != null) {
            switch (ev.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    downX = ev.getRawX();
                    downY = ev.getRawY();
                    Rect rect = new Rect();
                    downOnView = interceptorView.isShown() && interceptorView.getGlobalVisibleRect(rect)
                            && rect.contains((int) downX, (int) downY);
                    break;
                case MotionEvent.ACTION_MOVE:
                    float dx = Math.abs(ev.getRawX() - downX);
                    float dy = Math.abs(ev.getRawY() - downY);
                    if (downOnView && dx > slop && dx > dy) {
                        swipeRefreshLayout.setEnabled(false);
                    }
                    break;
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    swipeRefreshLayout.setEnabled(true);
                    break;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
