/*
 * A ScrollView holding a column of fixed-height text rows, padded with offset blank rows at the
 * top and bottom. Its height fits exactly 2 * offset + 1 rows, so the selected item sits in the
 * middle. Scrolling keeps selectedIndex in step with the scroll position. After the finger lifts,
 * settleWhenStopped waits for scrolling to stop, snaps to the nearest row and notifies the
 * listener. setOffset has to be called before setItems, because the blank rows are built there.
 */
package cn.wellarel.microteam.view;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: offset blank rows above and below, the middle row is the
 * selection. After a fling it settles on the nearest row and reports the selection.
 */
public class WheelViewSelectTeam extends ScrollView {

    public interface OnWheelViewListener {
        void onSelected(int selectedIndex, String item);
    }

    /**
     * The column of all rows and the ScrollView's only child.
     */
    private final LinearLayout views;
    private final List<String> items = new ArrayList<>();
    private int offset = 1;
    private int selectedIndex;
    /**
     * 40 dp in pixels; every row is this tall, and every settled scroll position is a multiple of
     * it.
     */
    private int itemHeight;
    private OnWheelViewListener listener;

    public WheelViewSelectTeam(Context context) {
        this(context, null);
    }

    public WheelViewSelectTeam(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVerticalScrollBarEnabled(false);
        views = new LinearLayout(context);
        views.setOrientation(LinearLayout.VERTICAL);
        addView(views);
        itemHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, getResources().getDisplayMetrics());
    }

    /**
     * Read only when rows are built and when the view is measured.
     */
    public void setOffset(int offset) {
        this.offset = offset;
    }

    /**
     * Posted so that the scroll runs after layout, once the rows exist. Scroll y = position *
     * itemHeight puts that item in the middle: with offset 1, rows of 120 px and position 2, y is
     * 240, so column rows 2 to 4 are visible and item 2 is the middle one.
     */
    public void setSeletion(int position) {
        selectedIndex = position;
        post(new Runnable() {
            @Override
            public void run() {
                scrollTo(0, selectedIndex * itemHeight);
            }
        });
    }

    public void setOnWheelViewListener(OnWheelViewListener listener) {
        this.listener = listener;
    }

    public void setItems(List<String> list) {
        items.clear();
        items.addAll(list);
        views.removeAllViews();
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < offset; i++) rows.add("");
        rows.addAll(items);
        for (int i = 0; i < offset; i++) rows.add("");
        for (String row : rows) {
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            tv.setText(row);
            views.addView(tv, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
        }
        // Clamps an earlier selection into the new list; an empty list gives 0.
        if (selectedIndex >= items.size()) selectedIndex = Math.max(0, items.size() - 1);
        setSeletion(selectedIndex);
    }

    public String getSeletedItem() {
        // Returns null for an empty list rather than indexing into it.
        return items.isEmpty() ? null : items.get(selectedIndex);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Shows the selected row with offset rows on each side.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        // Rounds to the nearest row: with 120 px rows, t = 170 gives 1.42 and so 1, while t = 190
        // gives 1.58 and so 2. The clamp keeps the result from 0 to size - 1, and an empty list
        // yields 0.
        int index = Math.round(t / (float) itemHeight);
        selectedIndex = Math.max(0, Math.min(items.size() - 1, index));
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean handled = super.onTouchEvent(ev);
        if (ev.getAction() == MotionEvent.ACTION_UP || ev.getAction() == MotionEvent.ACTION_CANCEL) {
            settleWhenStopped(getScrollY());
        }
        return handled;
    }

    /** Waits until the scroll stops, then snaps to the nearest row and reports it. */
    private void settleWhenStopped(final int lastY) {
        // Every 50 ms, compares the scroll position with the one from the last check and
        // reschedules with the new value while it still changes. Once two checks match, it snaps
        // to the selected row and reports it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                if (getScrollY() != lastY) {
                    settleWhenStopped(getScrollY());
                    return;
                }
                smoothScrollTo(0, selectedIndex * itemHeight);
                if (listener != null && !items.isEmpty()) {
                    listener.onSelected(selectedIndex, items.get(selectedIndex));
                }
            }
        }, 50);
    }
}
