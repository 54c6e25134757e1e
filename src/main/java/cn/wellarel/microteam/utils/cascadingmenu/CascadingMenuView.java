/*
 * Shows a province, city and district picker as three equal-width ListView columns side by side.
 * Each column's Area objects sit in the matching entry of levels, so a clicked position maps back
 * to its Area. A click calls select, which fetches that item's children from the manager for the
 * current locale and fills the next column through show, emptying every column to its right. When
 * an item has no children, or sits in the third column, a new Area with its name, its code and the
 * remembered province code goes to the listener.
 */
package cn.wellarel.microteam.utils.cascadingmenu;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import cn.wellarel.microteam.utils.cascadingmenu.interfaces.CascadingMenuViewOnSelectListener;
import cn.wellarel.microteam.utils.cascadingmenu.model.Area;
import cn.wellarel.microteam.utils.language.SwitchLanguageUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 省、市、区三列级联选择。选中没有下一级的一项即完成选择; 传出的地区 pcode 为所选省的编码,
 * code 为所选项的编码。
 */
public class CascadingMenuView extends LinearLayout {

    private final boolean isZh;
    /**
     * Columns 0 to 2 hold province, city and district; this length also bounds the loop in the
     * constructor and the clearing loop in show.
     */
    private final ListView[] lists = new ListView[3];
    /**
     * Backing data for each column, kept in step with that column's adapter so a click position
     * indexes the right Area.
     */
    private final List<List<Area>> levels = new ArrayList<List<Area>>();
    /**
     * Code of the last clicked first-column item; it becomes pcode of the reported Area even when
     * the pick is a city or a district.
     */
    private String provinceCode;
    private CascadingMenuViewOnSelectListener onSelectListener;

    public CascadingMenuView(Context context, ArrayList<Area> provinces) {
        super(context);
        setOrientation(HORIZONTAL);
        setBackgroundColor(Color.WHITE);
        isZh = SwitchLanguageUtil.getSystemLocaleIsZh(context);
        for (int i = 0; i < lists.length; i++) {
            // Copy of the loop index captured by the listener, so each click handler knows its own
            // column.
            final int level = i;
            levels.add(new ArrayList<Area>());
            lists[i] = new ListView(context);
            lists[i].setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    select(level, levels.get(level).get(position));
                }
            });
            // Width 0 with weight 1 splits the row into three equal columns.
            addView(lists[i], new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        // Only the first column is filled at start; the others stay empty until a click.
        show(0, provinces);
    }

    public void setCascadingMenuViewOnSelectListener(CascadingMenuViewOnSelectListener onSelectListener) {
        this.onSelectListener = onSelectListener;
    }

    /**
     * Replaces column level's data with areas, and a null list gives an empty column. It then
     * empties every deeper column, so picking a new province also clears the districts left from
     * the old one.
     */
    private void show(int level, List<Area> areas) {
        levels.get(level).clear();
        if (areas != null) {
            levels.get(level).addAll(areas);
        }
        List<String> names = new ArrayList<String>();
        for (Area area : levels.get(level)) {
            names.add(area.getName());
        }
        lists[level].setAdapter(new ArrayAdapter<String>(getContext(), android.R.layout.simple_list_item_1, names));
        for (int i = level + 1; i < lists.length; i++) {
            levels.get(i).clear();
            lists[i].setAdapter(null);
        }
    }

    /**
     * Columns 0 and 1 look up children, but column 2 never does, so a district click always
     * completes the pick. If no listener is set, a pick with no children does nothing.
     */
    private void select(int level, Area area) {
        if (level == 0) {
            provinceCode = area.getCode();
        }
        List<Area> next = null;
        if (level == 0) {
            next = isZh ? DBManager2.getInstance(getContext()).getCity(area.getCode()) : DBManager2En.getInstance(getContext()).getCity(area.getCode());
        } else if (level == 1) {
            next = isZh ? DBManager2.getInstance(getContext()).getDistrict(area.getCode()) : DBManager2En.getInstance(getContext()).getDistrict(area.getCode());
        }
        // A null or empty child list ends the selection instead of opening an empty column.
        if (next != null && next.size() > 0) {
            show(level + 1, next);
        } else if (onSelectListener != null) {
            // A new Area is built, so the listener never receives the list's own item.
            Area selected = new Area();
            selected.setName(area.getName());
            selected.setCode(area.getCode());
            selected.setPcode(provinceCode);
            onSelectListener.getValue(selected);
        }
    }
}
