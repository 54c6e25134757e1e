/*
 * Single-method contract for image loading, taking a Context and an ImageLoader config.
 */
package cn.wellarel.microteam.utils.image.imageloader;

import android.content.Context;

/**
 * 用来定义加载图片的样式，约束实现类
 */
public interface  BaseImageLoaderStrategy {

    void loadImage(Context ctx, ImageLoader config);

}
