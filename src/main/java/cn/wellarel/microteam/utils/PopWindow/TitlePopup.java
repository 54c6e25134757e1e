/*
 * Builds a vertical menu inside a PopupWindow. Each addAction call appends an ActionItem to
 * mActionItems and a matching text row to mList, and the row's index in both is the position
 * reported later. show measures the list and places it below an anchor view; tapping a row closes
 * the popup and then calls the listener.
 */
package cn.wellarel.microteam.utils.PopWindow;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 标题栏右上角的弹出菜单: 竖排的图标+文字, 点一项后关闭并回调其位置
 */
public class TitlePopup extends PopupWindow {

    private final Context mContext;
    private final LinearLayout mList;
    private final List<ActionItem> mActionItems = new ArrayList<ActionItem>();
    private OnItemOnClickListener mItemOnClickListener;

    public TitlePopup(Context context, int width, int height) {
        super(context);
        mContext = context;
        mList = new LinearLayout(context);
        mList.setOrientation(LinearLayout.VERTICAL);
        mList.setBackgroundColor(Color.parseColor("#E6333333"));
        setContentView(mList);
        setWidth(width);
        setHeight(height);
        // Focusable, outside-touchable and a non-null background together let a tap outside the
        // popup, or the back key, dismiss it.
        setFocusable(true);
        setTouchable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void addAction(ActionItem action) {
        if (action == null) {
            return;
        }
        // Captured before the add, so it equals the new row's index; a null item returns early and
        // takes no position.
        final int position = mActionItems.size();
        mActionItems.add(action);
        int padding = dp(10);
        TextView item = new TextView(mContext);
        item.setText(action.mTitle);
        item.setTextColor(Color.WHITE);
        item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        item.setGravity(Gravity.CENTER_VERTICAL);
        item.setPadding(padding * 2, padding, padding * 2, padding);
        if (action.mDrawable != null) {
            action.mDrawable.setBounds(0, 0, dp(20), dp(20));
            item.setCompoundDrawables(action.mDrawable, null, null, null);
            item.setCompoundDrawablePadding(padding);
        }
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dismisses first, then reports the tap; with no listener set, a tap only closes
                // the menu.
                dismiss();
                if (mItemOnClickListener != null) {
                    mItemOnClickListener.onItemClick(mActionItems.get(position), position);
                }
            }
        });
        mList.addView(item);
    }

    /**
     * 显示在 view 的下方, 右边对齐
     */
    public void show(View view) {
        mList.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        // The x offset shifts the menu left by the difference in widths. For example, a 100 px
        // anchor and a 300 px list give -200, which lines up the right edges when the window is as
        // wide as the list.
        showAsDropDown(view, view.getWidth() - mList.getMeasuredWidth(), 0);
    }

    public void setItemOnClickListener(OnItemOnClickListener onItemOnClickListener) {
        this.mItemOnClickListener = onItemOnClickListener;
    }

    private int dp(int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 is 27.5, plus 0.5 gives 28.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemOnClickListener {
        void onItemClick(ActionItem item, int position);
    }
}
