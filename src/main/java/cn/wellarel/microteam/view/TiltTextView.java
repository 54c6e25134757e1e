/*
 * Draws its text rotated 45 degrees clockwise about the view centre, while its layout bounds and
 * touch area stay unrotated.
 */
package cn.wellarel.microteam.view;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * TextView drawn tilted by 45 degrees about its centre, as a corner badge.
 */
public class TiltTextView extends TextView {

    public TiltTextView(Context context) {
        super(context);
    }

    public TiltTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // save and restore bracket the rotation, so it is undone once super.onDraw has drawn the
        // text.
        canvas.save();
        canvas.rotate(45, getWidth() / 2f, getHeight() / 2f);
        super.onDraw(canvas);
        canvas.restore();
    }
}
