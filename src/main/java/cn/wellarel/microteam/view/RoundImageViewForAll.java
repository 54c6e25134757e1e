package cn.wellarel.microteam.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView whose picture, whatever it is, is clipped to a circle.
 */
public class RoundImageViewForAll extends RoundImageView {

    public RoundImageViewForAll(Context context) {
        super(context);
    }

    public RoundImageViewForAll(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected float cornerRadius(int width, int height) {
        return Math.min(width, height) / 2f;
    }
}
