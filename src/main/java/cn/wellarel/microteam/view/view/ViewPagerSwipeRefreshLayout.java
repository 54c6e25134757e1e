/*
 * A SwipeRefreshLayout that stops taking horizontal drags, so a nested pager can scroll. On down
 * it records the start point. On move, once the finger has gone past the touch slop and mostly
 * sideways, it sets mIsVpDragger and refuses to intercept for the rest of the gesture. Up or
 * cancel clears the flag, and every other case falls through to the normal pull-to-refresh check.
 */
package cn.wellarel.microteam.view.view;

import android.content.Context;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

public class ViewPagerSwipeRefreshLayout extends SwipeRefreshLayout {

    private float startX;
    private float startY;

    private boolean mIsVpDragger;

    public ViewPagerSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ViewPagerSwipeRefreshLayout(Context context) {
        super(context);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        int action = ev.getAction();
        boolean isIntercept = false;

        switch (action) {

            case MotionEvent.ACTION_DOWN:

                startY = ev.getY();
                startX = ev.getX();
                mIsVpDragger = false;

                break;

            case MotionEvent.ACTION_MOVE:

                if (!mIsVpDragger) {

                    float endY = ev.getY();
                    float endX = ev.getX();

                    // Example: with a slop of 8, a move of 20 across and 10 down gives 20 > 8 and
                    // 20 >= 10, so the drag goes to the child.
                    float distanceX = Math.abs(endX - startX);
                    float distanceY = Math.abs(endY - startY);
                    int touchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

                    // Mostly horizontal drag: leave it to the ViewPager
                    if (distanceX > touchSlop && distanceX >= distanceY) {

                        mIsVpDragger = true;
                        return false;

                    }
                } else {
                    // Once a gesture is handed over, its later moves are never intercepted, even
                    // if they turn vertical.
                    return false;
                }

                break;

            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mIsVpDragger = false;

                break;
            default:

                break;
        }

        isIntercept = super.onInterceptTouchEvent(ev);

        return isIntercept;
    }
}
