/*
 * Checks whether a home-screen shortcut with a given title exists by querying the favorites table
 * of three launcher content providers in turn.
 */
package cn.wellarel.microteam.utils.shortcut;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

/**
 * 桌面快捷方式是否已存在: 按名称查桌面的收藏表
 */
public class launcherUtil {
    private static final String[] AUTHORITIES = {"com.android.launcher3.settings", "com.android.launcher2.settings", "com.android.launcher.settings"};

    public static boolean isShortCutExist(Context context, String title) {
        // Returns true at the first provider with at least one row titled title. A query that
        // throws or returns null moves on to the next provider, and false means none matched.
        for (String authority : AUTHORITIES) {
            Cursor cursor = null;
            try {
                cursor = context.getContentResolver().query(Uri.parse("content://" + authority + "/favorites?notify=true"),
                        new String[]{"title"}, "title=?", new String[]{title}, null);
                if (cursor != null && cursor.getCount() > 0) {
                    return true;
                }
            } catch (Exception e) {
                // 没有这个桌面或没有读取权限
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
        }
        return false;
    }
}
