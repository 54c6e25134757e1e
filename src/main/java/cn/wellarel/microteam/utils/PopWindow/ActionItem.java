/*
 * Holds one popup menu row's text and icon, resolving the icon from a resource id at construction.
 */
package cn.wellarel.microteam.utils.PopWindow;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;

/**
 * 弹出菜单的一项: 文字和图标
 */
public class ActionItem {
    public CharSequence mTitle;
    public Drawable mDrawable;

    public ActionItem(Context context, CharSequence title, int drawableId) {
        this.mTitle = title;
        this.mDrawable = ContextCompat.getDrawable(context, drawableId);
    }

    public ActionItem(Context context, int titleId, int drawableId) {
        // Loads the title from a string resource, then takes the same path as the other
        // constructor.
        this(context, context.getText(titleId), drawableId);
    }
}
