/*
 * Builds a grid of square image cells, three per row, from nested LinearLayouts. setList clears
 * the view, starts a new horizontal row at every third item and fills each cell with an image
 * loaded by Glide. At most maxCount items are shown, and when the caller passes a positive
 * moreCount the last shown cell gets a dimmed "+N" overlay. Cell clicks go to the listener set
 * through setOnItemClickListener; it is read at click time, so it may be set before or after
 * setList.
 */
package cn.wellarel.microteam.utils.image;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import java.util.List;

/**
 * 三列的图片格子, 最多显示 9 张; 还有更多时第 9 张上显示 "+更多张数"
 */
public class MultiImageView extends LinearLayout {
    private static final int COLUMNS = 3;
    /**
     * Protected so subclasses can lift the cap; MultiImageViewMore sets it to Integer.MAX_VALUE.
     */
    protected int maxCount = 9;
    private OnItemClickListener onItemClickListener;

    public MultiImageView(Context context) {
        this(context, null);
    }

    public MultiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * @param moreCount 未显示的张数, 大于 0 时标在最后一格上
     */
    public void setList(List<?> list, int moreCount) {
        // Clearing first makes each call replace the grid rather than append to it, and a null
        // list leaves the view empty.
        removeAllViews();
        if (list == null) {
            return;
        }
        int count = Math.min(list.size(), maxCount);
        // Cell side in pixels is the screen width less 24dp, split in three. Example: a 1080px
        // screen at density 3 gives (1080 - 72) / 3 = 336px.
        int size = (getResources().getDisplayMetrics().widthPixels - dp(24)) / COLUMNS;
        LinearLayout row = null;
        for (int i = 0; i < count; i++) {
            // New rows start at indexes 0, 3 and 6, so row is set before the first cell is added
            // to it.
            if (i % COLUMNS == 0) {
                row = new LinearLayout(getContext());
                row.setOrientation(HORIZONTAL);
                addView(row);
            }
            FrameLayout cell = new FrameLayout(getContext());
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(dp(2), dp(2), dp(2), dp(2));
            ImageView image = new ImageView(getContext());
            image.setScaleType(ImageView.ScaleType.CENTER_CROP);
            cell.addView(image, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            // Each item is turned into text with String.valueOf, so the list may hold any object
            // whose text Glide can load.
            Glide.with(getContext()).load(String.valueOf(list.get(i))).centerCrop().into(image);
            // The overlay goes only on the last shown cell. With 12 items and moreCount 3, cell
            // index 8 shows "+3".
            if (i == count - 1 && moreCount > 0) {
                TextView more = new TextView(getContext());
                more.setText("+" + moreCount);
                more.setTextColor(Color.WHITE);
                more.setTextSize(20);
                more.setGravity(Gravity.CENTER);
                more.setBackgroundColor(0x66000000);
                cell.addView(more, new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            }
            // Copied into a final local so each anonymous listener reports its own index.
            final int position = i;
            cell.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onItemClick(v, position);
                    }
                }
            });
            row.addView(cell, params);
        }
    }

    private int dp(int dp) {
        // Converts dp to pixels, rounding to the nearest whole pixel. For example, 2dp at density
        // 2.75 gives (int)(5.5 + 0.5) = 6.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
