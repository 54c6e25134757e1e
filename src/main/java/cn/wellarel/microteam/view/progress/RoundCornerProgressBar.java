/*
 * Builds a horizontal, determinate progress bar. Its drawable is a light grey rounded track with a
 * green rounded bar on top, clipped from the left by the progress.
 */
package cn.wellarel.microteam.view.progress;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ProgressBar;

/**
 * Horizontal progress bar whose track and bar have round ends.
 */
public class RoundCornerProgressBar extends ProgressBar {

    public RoundCornerProgressBar(Context context) {
        this(context, null);
    }

    public RoundCornerProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs, android.R.attr.progressBarStyleHorizontal);
        // A 100 dp radius is larger than half the height of a thin bar, so both ends come out
        // fully round.
        float radius = 100 * getResources().getDisplayMetrics().density;
        GradientDrawable track = new GradientDrawable();
        track.setCornerRadius(radius);
        track.setColor(Color.parseColor("#E6E6E6"));
        GradientDrawable bar = new GradientDrawable();
        bar.setCornerRadius(radius);
        bar.setColor(Color.parseColor("#2DAE5B"));
        // The ClipDrawable shows, from the left, the share of the bar that progress makes of max,
        // so the bar grows from left to right.
        LayerDrawable layers = new LayerDrawable(new Drawable[]{track, new ClipDrawable(bar, Gravity.LEFT, ClipDrawable.HORIZONTAL)});
        // These ids tell ProgressBar which layer is the background and which layer to clip by
        // progress.
        layers.setId(0, android.R.id.background);
        layers.setId(1, android.R.id.progress);
        setIndeterminate(false);
        setProgressDrawable(layers);
    }
}
