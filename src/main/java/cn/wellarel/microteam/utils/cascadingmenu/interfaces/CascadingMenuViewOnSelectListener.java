/*
 * Callback that receives the finished pick of the cascading menu, with name, code and province
 * code filled in.
 */
package cn.wellarel.microteam.utils.cascadingmenu.interfaces;

import cn.wellarel.microteam.utils.cascadingmenu.model.Area;

/**
 * 级联菜单选中一个地区
 */
public interface CascadingMenuViewOnSelectListener {
    void getValue(Area area);
}
