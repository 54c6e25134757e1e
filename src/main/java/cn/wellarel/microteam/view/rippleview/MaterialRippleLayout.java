/*
 * Wraps one view in a FrameLayout that paints a ripple behind or over it while it is pressed.
 * RippleBuilder collects the colour, alpha, hover and overlay settings. create() copies them onto
 * a new layout that takes the view's slot in its parent. A touch down records the point and starts
 * an animator that grows the radius and invalidates on each frame. On release or cancel the
 * pressed flag is cleared, so the next draw paints nothing.
 */
package cn.wellarel.microteam.view.rippleview;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Wraps a view and draws a material ripple from the touch point when it is pressed. Made with
 * MaterialRippleLayout.on(view)...create(), which puts the layout in the view's place.
 */
public class MaterialRippleLayout extends FrameLayout {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int rippleColor = Color.BLACK;
    private float rippleAlpha = 0.2f;
    private boolean rippleHover;
    private boolean rippleOverlay;
    /**
     * These hold the touch point in the layout's own coordinates and the current radius, shared by
     * the touch handler, the animator and drawRipple.
     */
    private float touchX, touchY, radius;
    private boolean pressedDown;

    public MaterialRippleLayout(Context context) {
        super(context);
        setWillNotDraw(false);
    }

    public static RippleBuilder on(View view) {
        return new RippleBuilder(view);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touchX = event.getX();
                touchY = event.getY();
                pressedDown = true;
                startRipple();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                pressedDown = false;
                invalidate();
                break;
        }
        // The event still reaches the children, so the wrapped view keeps its own clicks; the
        // ripple only watches.
        return super.dispatchTouchEvent(event);
    }

    private void startRipple() {
        // The end radius is the distance to the farthest corner, so the circle covers the layout:
        // at 200×100 with a touch at (50, 20) it is hypot(150, 80) = 170.
        float end = (float) Math.hypot(Math.max(touchX, getWidth() - touchX), Math.max(touchY, getHeight() - touchY));
        ValueAnimator animator = ValueAnimator.ofFloat(0f, end);
        animator.setDuration(350);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                radius = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        animator.start();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Without overlay the ripple is drawn before the children and sits beneath them; with
        // overlay it is drawn after them and covers them.
        if (!rippleOverlay) {
            drawRipple(canvas);
        }
        super.dispatchDraw(canvas);
        if (rippleOverlay) {
            drawRipple(canvas);
        }
    }

    private void drawRipple(Canvas canvas) {
        if (!pressedDown) {
            return;
        }
        paint.setColor(rippleColor);
        // The alpha is set after setColor because setColor also sets alpha; the default 0.2 gives
        // 51 of 255.
        paint.setAlpha((int) (255 * rippleAlpha));
        if (rippleHover) {
            canvas.drawRect(0, 0, getWidth(), getHeight(), paint);
        }
        canvas.drawCircle(touchX, touchY, radius, paint);
    }

    public static class RippleBuilder {

        private final View child;
        private int rippleColor = Color.BLACK;
        private float rippleAlpha = 0.2f;
        private boolean rippleHover;
        private boolean rippleOverlay;

        RippleBuilder(View child) {
            this.child = child;
        }

        public RippleBuilder rippleColor(int color) {
            rippleColor = color;
            return this;
        }

        public RippleBuilder rippleAlpha(float alpha) {
            rippleAlpha = alpha;
            return this;
        }

        public RippleBuilder rippleHover(boolean hover) {
            rippleHover = hover;
            return this;
        }

        public RippleBuilder rippleOverlay(boolean overlay) {
            rippleOverlay = overlay;
            return this;
        }

        /**
         * Puts a ripple layout in the view's place in its parent and the view into it.
         */
        public MaterialRippleLayout create() {
            MaterialRippleLayout layout = new MaterialRippleLayout(child.getContext());
            layout.rippleColor = rippleColor;
            layout.rippleAlpha = rippleAlpha;
            layout.rippleHover = rippleHover;
            layout.rippleOverlay = rippleOverlay;
            ViewGroup.LayoutParams params = child.getLayoutParams();
            ViewGroup parent = (ViewGroup) child.getParent();
            int index = 0;
            if (parent != null) {
                index = parent.indexOfChild(child);
                // The view is removed first, since a view can have only one parent.
                parent.removeView(child);
            }
            layout.addView(child, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (parent != null) {
                // The layout returns at the old index with the old layout params, so siblings keep
                // their order; a view without a parent is only wrapped.
                parent.addView(layout, index, params);
            }
            return layout;
        }
    }
}
