/*
 * An Intent that opens PhotoPickerActivity and carries its options as extras: the maximum number
 * of photos and the paths already chosen.
 */
package cn.wellarel.microteam.utils.photopick.utils;

import android.content.Context;
import android.content.Intent;

import cn.wellarel.microteam.utils.photopick.PhotoPickerActivity;

import java.util.ArrayList;

/**
 * 打开图片选择页的 Intent; 选择结果以 SELECTED_PHOTOS(路径列表)返回
 */
public class PhotoPickerIntent extends Intent {

    public PhotoPickerIntent(Context packageContext) {
        super(packageContext, PhotoPickerActivity.class);
    }

    /**
     * 最多可选张数
     */
    public void setPhotoCount(int photoCount) {
        // Calling this again overwrites the earlier count in the extras.
        putExtra(PhotoPickerActivity.EXTRA_MAX_COUNT, photoCount);
    }

    /**
     * 已选中的本地图片
     */
    public void setPhotoPathArray(ArrayList<String> photoPaths) {
        putStringArrayListExtra(PhotoPickerActivity.EXTRA_PHOTO_PATH_ARRAY, photoPaths);
    }
}
