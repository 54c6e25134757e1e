package cn.wellarel.microteam.utils.drag;

/**
 * 实现该接口，对数据集合进行增删改操作
 */
public interface OnItemMoveListener {
    /**
     * 交换数据
     * @param fromPosition 拖动ItemView的角标
     * @param toPosition 目标ItemView的角标
     */
    void onItemMove(int fromPosition, int toPosition);
}
