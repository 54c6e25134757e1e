/*
 * Same three-column grid with the cap lifted, so every item in the list is shown; setList(list)
 * passes moreCount 0, so the "+N" overlay is never added.
 */
package cn.wellarel.microteam.utils.image;

import android.content.Context;
import android.util.AttributeSet;

import java.util.List;

/**
 * 三列的图片格子, 显示全部图片
 */
public class MultiImageViewMore extends MultiImageView {

    public MultiImageViewMore(Context context) {
        this(context, null);
    }

    public MultiImageViewMore(Context context, AttributeSet attrs) {
        super(context, attrs);
        maxCount = Integer.MAX_VALUE;
    }

    public void setList(List<String> list) {
        setList(list, 0);
    }
}
