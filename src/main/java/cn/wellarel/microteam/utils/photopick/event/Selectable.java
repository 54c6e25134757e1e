/*
 * A selection contract for photos covering toggling, clearing, counting and listing the chosen
 * Photo items, plus a membership check.
 */
package cn.wellarel.microteam.utils.photopick.event;

import cn.wellarel.microteam.utils.photopick.entity.Photo;

import java.util.List;

/**
 * Describe: 图片选择
 */

public interface Selectable {

    void toggleSelection(Photo photo);

    void clearSelection();

    int getSelectedItemCount();

    List<Photo> getSelectedPhotos();

    boolean isSelected(Photo photo);
}
