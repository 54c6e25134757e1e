/*
 * Extends the picker wheel with change listeners, fed through the onItemChanged hook that
 * WheelView.setCurrentItem calls only when the index really changes. Changes made from code reach
 * these listeners as well as clicks do, in the order the listeners were added.
 */
package cn.wellarel.microteam.utils.customview.provinceview;

import android.content.Context;
import android.util.AttributeSet;

import cn.wellarel.microteam.utils.customview.datepick.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * 省市区选择滚轮: 当前项改变时通知 changing 监听者
 */
public class ProvinceViewWheelView extends WheelView {

    private final List<ProvinceViewOnWheelChangedListener> changingListeners = new ArrayList<ProvinceViewOnWheelChangedListener>();

    public ProvinceViewWheelView(Context context) {
        super(context);
    }

    public ProvinceViewWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void addChangingListener(ProvinceViewOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onItemChanged(int oldValue, int newValue) {
        // Each listener is passed this wheel, so one listener can serve several wheels.
        for (ProvinceViewOnWheelChangedListener listener : changingListeners) {
            listener.onChanged(this, oldValue, newValue);
        }
    }
}
