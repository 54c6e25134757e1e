/*
 * A single-choice ListView used as a picker wheel: a click fires onScrollingStarted, makes the
 * clicked row current, then fires onScrollingFinished. Making an item current checks that row and
 * scrolls it to the middle slot. The view's height is forced to visibleItems rows of 40 dp.
 * Subclasses learn of real changes through the onItemChanged hook.
 */
package cn.wellarel.microteam.utils.customview.datepick;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择滚轮: 一列可滚动的选项, 点中一项即成为当前项(高亮), 并通知滚动监听者
 */
public class WheelView extends ListView {

    private static final int ITEM_HEIGHT_DP = 40;
    /**
     * Raw index; it can outrun a later, smaller adapter, which is why getCurrentItem clamps it.
     */
    private int currentItem;
    private int visibleItems = 5;
    private boolean cyclic;
    private final List<OnWheelScrollListener> scrollingListeners = new ArrayList<OnWheelScrollListener>();

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setChoiceMode(CHOICE_MODE_SINGLE);
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingStarted(WheelView.this);
                }
                // The item is set between the two callbacks, so a listener that reads
                // getCurrentItem in onScrollingFinished sees the new value.
                setCurrentItem(position);
                for (OnWheelScrollListener listener : scrollingListeners) {
                    listener.onScrollingFinished(WheelView.this);
                }
            }
        });
    }

    public void setViewAdapter(ListAdapter adapter) {
        setAdapter(adapter);
        showCurrentItem();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
    }

    public void addScrollingListener(OnWheelScrollListener listener) {
        scrollingListeners.add(listener);
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        // Clamps to the last row: currentItem 30 with 28 rows gives 27. An empty or missing
        // adapter gives 0.
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        return count == 0 ? 0 : Math.min(currentItem, count - 1);
    }

    /**
     * 超出范围的序号: 可循环时折回, 否则忽略
     */
    public void setCurrentItem(int index) {
        int count = getAdapter() == null ? 0 : getAdapter().getCount();
        if (count == 0) {
            return;
        }
        if (index < 0 || index >= count) {
            if (!cyclic) {
                return;
            }
            // Java's % keeps the dividend's sign, so count is added back. With count 12, index -1
            // gives ((-1 % 12) + 12) % 12 = 11, and 13 gives 1.
            index = ((index % count) + count) % count;
        }
        int old = currentItem;
        currentItem = index;
        showCurrentItem();
        // The hook fires only on a real change; setting the same index again only re-highlights
        // the row.
        if (old != index) {
            onItemChanged(old, index);
        }
    }

    /**
     * 当前项改变后的钩子
     */
    protected void onItemChanged(int oldValue, int newValue) {
    }

    private void showCurrentItem() {
        if (getAdapter() != null && getAdapter().getCount() > 0) {
            int item = getCurrentItem();
            setItemChecked(item, true);
            // The offset from the top is half the visible rows, by integer division, times the row
            // height. With 5 rows that is 2 × 40 dp, which puts the item in the third, middle
            // slot.
            setSelectionFromTop(item, dp(ITEM_HEIGHT_DP) * (visibleItems / 2));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height ignores the parent's spec and is exactly visibleItems × 40 dp, e.g. 5 × 40 =
        // 200 dp; the width is still measured normally.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(dp(ITEM_HEIGHT_DP) * visibleItems, MeasureSpec.EXACTLY));
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: at density 1.5, 40 dp gives 60.5 and then 60 px.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
