/*
 * Turns an ImageLoader config into a Glide request. It loads the URL, adds the error image and the
 * transformations only when they are set, then displays the result in the config's ImageView. A
 * single instance is created lazily.
 */
package cn.wellarel.microteam.utils.image.imageloader;

import android.content.Context;

import com.bumptech.glide.DrawableRequestBuilder;
import com.bumptech.glide.Glide;

/**
 * 用 Glide 按 ImageLoader 的设置加载图片
 */
public class ImageLoaderUtil implements BaseImageLoaderStrategy {
    private static ImageLoaderUtil instance;

    public static synchronized ImageLoaderUtil getInstance() {
        if (instance == null) {
            instance = new ImageLoaderUtil();
        }
        return instance;
    }

    @Override
    public void loadImage(Context ctx, ImageLoader config) {
        // Each optional step reassigns request, so all the chained settings are in place before
        // into() starts the load.
        DrawableRequestBuilder<String> request = Glide.with(ctx).load(config.getUrl());
        if (config.getErrorPic() != 0) {
            request = request.error(config.getErrorPic());
        }
        if (config.getTransformations() != null && config.getTransformations().length > 0) {
            request = request.transform(config.getTransformations());
        }
        request.into(config.getImgView());
    }
}
