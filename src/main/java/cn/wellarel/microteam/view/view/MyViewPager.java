/*
 * A ViewPager that records where each touch goes down and where it lifts. On the first page it
 * sets the right or left flag when the finger travelled more than 50 pixels that way, and on any
 * other page it clears both flags. Callers read and reset the flags through the getters and
 * setters, while every event still goes on to ViewPager's own handling.
 */
package cn.wellarel.microteam.view.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

public class MyViewPager extends ViewPager {

    private float x1, x2;
    private boolean left = false, right = false;
    private GestureDetector mGestureDetector;

    public MyViewPager(Context context) {
        super(context);
        init(context);
    }

    public MyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                x1 = ev.getX();
                break;
            case MotionEvent.ACTION_UP:
                x2 = ev.getX();
                if (getCurrentItem() == 0) {
                    // Example: down at x=100 and up at x=160 gives 60 > 50, so right is set; a
                    // 30-pixel move leaves both flags as they were.
                    if (x2 - x1 > 50) {
                        right = true;
                        left = false;
                    } else if (x1 - x2 > 50) {
                        right = false;
                        left = true;
                    }
                } else {
                    right = false;
                    left = false;
                }
                break;
        }

        return super.onTouchEvent(ev);
    }

    public boolean getMoveRight() {
        return right;
    }

    public void setMoveRight(boolean moveRight) {
        this.right = moveRight;
    }

    public boolean getMoveLeft() {
        return left;
    }

    public void setMoveLeft(boolean moveLeft) {
        this.left = moveLeft;
    }
}
