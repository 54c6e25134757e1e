/*
 * Pair of callbacks that WheelView fires around each click-driven change of the current item:
 * started before the change and finished after it.
 */
package cn.wellarel.microteam.utils.customview.datepick;

/**
 * 滚轮开始/停止滚动
 */
public interface OnWheelScrollListener {
    void onScrollingStarted(WheelView wheel);

    void onScrollingFinished(WheelView wheel);
}
