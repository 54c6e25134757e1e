/*
 * A callback for a tap on a photo item, with its position and whether a camera entry is shown.
 */
package cn.wellarel.microteam.utils.photopick.event;

import android.view.View;

/**
 * Describe: 图片点击监听
 */

public interface OnPhotoClickListener {
    void onClick(View v, int position, boolean showCamera);
}
