// Stand-in for RxGalleryFinal's ImageLoaderType (not served here): which image loader the picker would use.
package cn.finalteam.rxgalleryfinal.imageloader;

public enum ImageLoaderType {
    GLIDE
}
