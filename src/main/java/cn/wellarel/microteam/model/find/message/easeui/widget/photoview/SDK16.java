/*
 * Wrapper that queues a Runnable for the view's next animation frame using the API 16 call.
 */
package cn.wellarel.microteam.model.find.message.easeui.widget.photoview;

import android.annotation.TargetApi;
import android.view.View;

@TargetApi(16)
class SDK16 {

    public static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

}
