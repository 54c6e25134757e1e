/*
 * Converts dp to pixels using the screen density, rounding to nearest: 10 dp at density 1.5 gives
 * 15, plus 0.5 is 15.5, which truncates to 15.
 */
package cn.wellarel.microteam.utils;

import android.content.Context;

/**
 * 屏幕尺寸换算
 */
public class ScreenSizeUtil {

    public static int Dp2Px(Context context, int dp) {
        float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dp * scale + 0.5f);
    }
}
