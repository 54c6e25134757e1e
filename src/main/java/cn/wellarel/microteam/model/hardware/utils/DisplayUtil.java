/*
 * Converts a dp value to pixels using the display density.
 */
package cn.wellarel.microteam.model.hardware.utils;

import android.content.Context;

/**
 * dp 与 px 的转换
 */
public class DisplayUtil {

    public static int dip2px(Context context, int dipValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 3 dp at density 1.5 gives 4.5
        // + 0.5 = 5.
        return (int) (dipValue * scale + 0.5f);
    }
}
