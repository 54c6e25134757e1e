package cn.wellarel.microteam.view.pick;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

/**
 * NumberPicker over a list of texts.
 */
public class NumberPickerView extends NumberPicker {

    private int showCount = 3;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the texts offered; the first one becomes the selection.
     */
    public void refreshByNewDisplayedValues(String[] display) {
        // The old texts must go first: NumberPicker checks them against the new range.
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(display.length - 1);
        setDisplayedValues(display);
        setValue(0);
    }

    /**
     * Number of rows to show. The framework wheel draws three rows, so more rows make the view
     * taller in proportion.
     */
    public void setShowCount(int count) {
        showCount = count;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (showCount > 3 && MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            setMeasuredDimension(getMeasuredWidth(), getMeasuredHeight() * showCount / 3);
        }
    }
}
