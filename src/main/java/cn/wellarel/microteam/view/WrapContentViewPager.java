package cn.wellarel.microteam.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.SparseIntArray;
import android.view.ViewGroup;

/**
 * ViewPager that takes the height of the page shown: each page reports its content height with
 * calculate(position, height), and resetHeight(position) applies the height of that page.
 */
public class WrapContentViewPager extends ViewPager {

    private final SparseIntArray heights = new SparseIntArray();

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void calculate(int position, int height) {
        heights.put(position, height);
        if (position == getCurrentItem()) {
            resetHeight(position);
        }
    }

    public void resetHeight(int position) {
        int height = heights.get(position, -1);
        if (height < 0) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }
}
