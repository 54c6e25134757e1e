/*
 * An ImageView subclass that adds nothing beyond the two standard constructors, so it draws and
 * behaves as a plain ImageView.
 */
package cn.wellarel.microteam.utils.share;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 分享面板上的平台图标
 */
public class ShareBoardImageView extends ImageView {

    public ShareBoardImageView(Context context) {
        super(context);
    }

    public ShareBoardImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
