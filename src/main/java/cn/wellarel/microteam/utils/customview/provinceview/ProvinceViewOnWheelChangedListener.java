/*
 * Callback that receives a province wheel's previous and new current index when the two differ.
 */
package cn.wellarel.microteam.utils.customview.provinceview;

/**
 * 省市区滚轮的当前项改变
 */
public interface ProvinceViewOnWheelChangedListener {
    void onChanged(ProvinceViewWheelView wheel, int oldValue, int newValue);
}
