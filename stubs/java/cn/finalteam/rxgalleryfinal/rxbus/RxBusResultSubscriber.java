// Stand-in for RxGalleryFinal's RxBusResultSubscriber (not served here): receives what the picker hands back.
package cn.finalteam.rxgalleryfinal.rxbus;

import android.util.Log;

public abstract class RxBusResultSubscriber<T> {
    protected abstract void onEvent(T event) throws Exception;

    public final void onNext(T event) {
        try {
            onEvent(event);
        } catch (Exception e) {
            Log.e("RxGalleryFinal", "onEvent failed", e);
        }
    }
}
