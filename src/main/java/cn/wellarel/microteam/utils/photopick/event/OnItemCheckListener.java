/*
 * A callback for a photo's check-state change, given its position and the current selected count.
 */
package cn.wellarel.microteam.utils.photopick.event;

import cn.wellarel.microteam.utils.photopick.entity.Photo;

/**
 * Describe: 勾选监听
 */

public interface OnItemCheckListener {
    boolean OnItemCheck(int position, Photo photo, boolean isCheck, int selectedItemCount);
}
