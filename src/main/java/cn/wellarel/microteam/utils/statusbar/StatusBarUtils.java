/*
 * Sets the status bar to a colour darkened by an alpha factor, on API 21 and above only; older
 * versions return without any change.
 */
package cn.wellarel.microteam.utils.statusbar;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.WindowManager;

/**
 * 状态栏颜色
 */
public class StatusBarUtils {

    /**
     * @param alpha 颜色的不透明度 0..255, 叠在黑色上
     */
    public static void setColor(Activity activity, int color, int alpha) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        // Each channel is scaled by the factor: colour (200, 100, 50) with alpha 128 becomes (100,
        // 50, 25).
        float a = alpha / 255f;
        int blended = Color.rgb((int) (Color.red(color) * a), (int) (Color.green(color) * a), (int) (Color.blue(color) * a));
        // Setting these window flags lets setStatusBarColor take visible effect.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        activity.getWindow().setStatusBarColor(blended);
    }
}
