package cn.wellarel.microteam.utils.drag;

/**
 * 状态变化监听
 */
public interface OnDragVHListener {
    /**开始拖动*/
    void onItemSelected();

    /**停止拖动*/
    void onItemFinish();
}
