/*
 * TextView subclass that adds no behaviour; its two constructors allow creation from code and from
 * layout XML.
 */
package cn.wellarel.microteam.view.label;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * Text label of a team card.
 */
public class LabelView extends TextView {

    public LabelView(Context context) {
        super(context);
    }

    public LabelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
