/*
 * A RoundImageView that adds nothing of its own, so it clips to the same 5 dp corner radius as its
 * parent class.
 */
package cn.wellarel.microteam.view;

import android.content.Context;
import android.util.AttributeSet;

/**
 * ImageView with rounded corners (see RoundImageView).
 */
public class RoundAngleImageView extends RoundImageView {

    public RoundAngleImageView(Context context) {
        super(context);
    }

    public RoundAngleImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
