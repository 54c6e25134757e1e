/*
 * Shows a "+1" label over the current activity at the position and size of a given view, then
 * floats it away. The constructor converts the view's window position into coordinates inside the
 * activity's content frame and adds the label there at once, so it is visible before show() runs.
 * show() moves it up by its own height while fading it out over 500 ms, then detaches it.
 */
package cn.wellarel.microteam.model.team.footballTeam.view;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.TextView;

public class TView extends TextView {
    Activity activity;
    /**
     * The activity's content frame; the label is added here and its height offsets the y
     * coordinate.
     */
    FrameLayout fl_root;

    public TView(Context context, View view) {
        super(context);

        // Throws ClassCastException unless the context is an Activity.
        activity = (Activity) context;

        // 得到contentView
        fl_root = (FrameLayout) activity.getWindow().getDecorView()
                .findViewById(android.R.id.content);

        // 要得到view在窗口中的位置
        int[] location = new int[2];
        // If the view has not been laid out yet, its position, width and height are all zero.
        view.getLocationInWindow(location);

        // 设置属性
        setText("+1");
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);// TextView中文字居中
        setLayoutParams(new FrameLayout.LayoutParams(view.getWidth(), view.getHeight()));

        // The y set next subtracts the space above the content frame, taken as display height
        // minus frame height. Example: display 1920, frame 1776, view at window y 600 gives 600 -
        // 144 = 456.
        setX(location[0]); // 把位置设置给它
        /**
         * location[1] - (getDisplayHeight() - contentTop)
         */
        setY(location[1] - (getDisplayHeight() - fl_root.getHeight()));
        // Added as the last child, so it draws above the rest of the content.
        fl_root.addView(this);
    }

    /**
     * 定义获取真实屏幕距离
     */
    private int getDisplayHeight() {
        DisplayMetrics metric = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(metric);
        return metric.heightPixels;
    }

    /**
     * 定义动画
     */
    public void show() {

        // A label 120 px tall ends 120 px higher and fully transparent after half a second.
        animate().yBy(-getLayoutParams().height).alpha(0.0f).setDuration(500)
                .setListener(new Animator.AnimatorListener() {
                    // Removal happens only after onAnimationStart has set this flag.
                    boolean IsStart = false;

                    @Override
                    public void onAnimationStart(Animator animation) {
                        IsStart = true;
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        cancel();
                    }

                    @Override
                    public void onAnimationCancel(Animator arg0) {
                        cancel();
                    }

                    private void cancel() {
                        ViewParent vp = getParent();
                        // The null check makes a second call do nothing, for example an end
                        // callback after a cancel, since the first call already detached the
                        // label.
                        if (vp != null && IsStart) {
                            ViewGroup vg = (ViewGroup) vp;
                            vg.removeView(TView.this);
                        }
                    }
                }).start();
    }
}
