package cn.wellarel.microteam.view.segmentcontrol;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * Horizontal row of segments (its children from the layout).
 */
public class SegmentControl extends LinearLayout {

    public SegmentControl(Context context) {
        super(context);
    }

    public SegmentControl(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
