/*
 * Shows a CascadingMenuView as a full-screen popup and passes the area the user picks on to an
 * outside listener, then closes the popup. The view is built once, from the list given to the
 * constructor, when init runs. A pick whose code is one of three listed codes is rewritten before
 * it is passed on. If no outside listener has been set, a pick is ignored and the popup stays
 * open.
 */
package cn.wellarel.microteam.utils.cascadingmenu;

import android.content.Context;
import android.view.ViewGroup.LayoutParams;
import android.widget.PopupWindow;

import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.cascadingmenu.interfaces.CascadingMenuViewOnSelectListener;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;

import java.util.ArrayList;

/**
 * 级联PopupWindow
 */
public class CascadingMenuPopWindow extends PopupWindow {

    private Context context;
    private ArrayList<Area> areas = null;

    public CascadingMenuPopWindow(Context context, ArrayList<Area> areas) {
        super(context);
        this.context = context;
        this.areas = areas;
        init();
    }


    /**
     * Only replaces the field. The content view was built from areas in init, and this setter does
     * not call init again.
     */
    public void setMenuItems(ArrayList<Area> areas) {
        this.areas = areas;
    }

    public void setMenuViewOnSelectListener(CascadingMenuViewOnSelectListener menuViewOnSelectListener) {
        this.menuViewOnSelectListener = menuViewOnSelectListener;
    }

    private CascadingMenuViewOnSelectListener menuViewOnSelectListener;

    /**
     * Public and also run by the constructor. Calling it again builds a fresh CascadingMenuView
     * from the current areas and replaces the content view.
     */
    public void init() {
        CascadingMenuView cascadingMenuView = new CascadingMenuView(this.context, areas);
        setContentView(cascadingMenuView);
        setWidth(LayoutParams.FILL_PARENT);
        setHeight(LayoutParams.FILL_PARENT);
        cascadingMenuView.setCascadingMenuViewOnSelectListener(new MCascadingMenuViewOnSelectListener());
    }


    /**
     * Non-static inner class that reads the outer listener field at pick time, so a listener set
     * after construction is still used.
     */
    class MCascadingMenuViewOnSelectListener implements CascadingMenuViewOnSelectListener {

        @Override
        public void getValue(Area menuItem) {
            if (menuViewOnSelectListener != null) {
                String getCurrentCItyCode = menuItem.getCode();//当前第三项列表选择的值
                if (!TUtil.isNull(getCurrentCItyCode)) {//有第三项值
                    // Example: a pick with code "810000" and name N goes out as a new Area with
                    // pcode "810000", code "" and name N. Any other field of the new Area keeps
                    // its default value.
                    if("710000".equals(getCurrentCItyCode) || "810000".equals(getCurrentCItyCode) || "820000".equals(getCurrentCItyCode)){//台湾、香港、澳门
                        Area myMenuItem=new Area();
                        myMenuItem.setPcode(getCurrentCItyCode);//把地址第一级传出去
                        myMenuItem.setCode("");//把地址传第二级设置为空
                        myMenuItem.setName(menuItem.getName());
                        menuViewOnSelectListener.getValue(myMenuItem);
                    }else{
                        menuViewOnSelectListener.getValue(menuItem);
                    }
                } else {//当前无第三项值
                    menuViewOnSelectListener.getValue(menuItem);
                }
                // Runs only inside the listener null check, so with no listener the popup is not
                // dismissed.
                dismiss();
            }
        }
    }

}
