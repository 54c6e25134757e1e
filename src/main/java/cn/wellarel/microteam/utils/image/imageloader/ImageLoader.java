/*
 * Immutable settings for one image load, filled in through Builder and read by
 * ImageLoaderUtil.loadImage. Fields left unset keep Java defaults: errorPic is 0 and
 * transformations is null. The loader treats these as no error image and no transformation.
 */
package cn.wellarel.microteam.utils.image.imageloader;

import android.widget.ImageView;

import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * 一次图片加载的设置: 地址、失败时的图片、变换和目标 ImageView
 */
public class ImageLoader {
    private final String url;
    private final int errorPic;
    private final BitmapTransformation[] transformations;
    private final ImageView imgView;

    private ImageLoader(Builder builder) {
        this.url = builder.url;
        this.errorPic = builder.errorPic;
        this.transformations = builder.transformations;
        this.imgView = builder.imgView;
    }

    /**
     * Each call gives a fresh Builder, so settings never carry over between loads.
     */
    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public BitmapTransformation[] getTransformations() {
        return transformations;
    }

    public ImageView getImgView() {
        return imgView;
    }

    public static class Builder {
        private String url;
        private int errorPic;
        private BitmapTransformation[] transformations;
        private ImageView imgView;

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        /**
         * Keeps the varargs array as passed. Calling it with no arguments stores an empty array,
         * which the loader also skips.
         */
        public Builder transfor(BitmapTransformation... transformations) {
            this.transformations = transformations;
            return this;
        }

        public Builder imgView(ImageView imgView) {
            this.imgView = imgView;
            return this;
        }

        public ImageLoader build() {
            return new ImageLoader(this);
        }
    }
}
