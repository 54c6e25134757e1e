/*
 * Lays out up to nine images in equal square cells separated by a fixed gap. setImagesData
 * rebuilds the children through the adapter, which must be set first, and fixes the column and row
 * counts. onMeasure then derives the cell size from the given width, and onLayout places the cells
 * left to right, top to bottom. The show style must be set before setImagesData, since the columns
 * are computed there.
 */
package cn.wellarel.microteam.view.ninegrid;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to nine images in square cells. Style 0 (grid) always uses three columns; style 1
 * (fill) uses as many columns as images up to three, and two columns for four images.
 */
public class NineGridImageView<T> extends ViewGroup {

    public static final int STYLE_GRID = 0;
    public static final int STYLE_FILL = 1;
    private static final int MAX_SIZE = 9;

    private int showStyle = STYLE_GRID;
    /**
     * Gap between cells: 4 dp converted to pixels once, in the constructor.
     */
    private int gap;
    /**
     * Starts at 1 so that onMeasure never divides by zero before any data is set.
     */
    private int columns = 1;
    private int rows;
    private int cellSize;
    private List<T> imagesData = new ArrayList<>();
    private NineGridImageViewAdapter<T> adapter;

    public NineGridImageView(Context context) {
        this(context, null);
    }

    public NineGridImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        gap = Math.round(4 * getResources().getDisplayMetrics().density);
    }

    public void setShowStyle(int style) {
        showStyle = style;
    }

    public void setAdapter(NineGridImageViewAdapter<T> adapter) {
        this.adapter = adapter;
    }

    public void setImagesData(List<T> list) {
        removeAllViews();
        imagesData = new ArrayList<>();
        // Without an adapter no cells can be made, so the view hides just as it does for empty
        // data.
        if (list == null || list.isEmpty() || adapter == null) {
            setVisibility(GONE);
            return;
        }
        setVisibility(VISIBLE);
        imagesData.addAll(list.subList(0, Math.min(MAX_SIZE, list.size())));
        int n = imagesData.size();
        // In fill style, 2 images give 2 columns, 4 give 2 columns in 2 rows, and 5 give 3
        // columns; grid style always uses 3 columns.
        columns = showStyle == STYLE_FILL ? (n == 4 ? 2 : Math.min(n, 3)) : 3;
        // Ceiling division: 5 images in 3 columns give (5 + 2) / 3 = 2 rows.
        rows = (n + columns - 1) / columns;
        for (int i = 0; i < n; i++) {
            final int index = i;
            ImageView imageView = adapter.generateImageView(getContext());
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each cell captures its own final index, so a click reports that cell's
                    // position together with the whole shown list.
                    adapter.onItemImageClick(getContext(), index, imagesData);
                }
            });
            addView(imageView);
            adapter.onDisplayImage(getContext(), imageView, imagesData.get(i));
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int inner = width - getPaddingLeft() - getPaddingRight();
        // With an inner width of 300, a gap of 12 and 3 columns, (300 - 24) / 3 gives 92 px cells;
        // max keeps a width that is too narrow at 0.
        cellSize = Math.max(0, (inner - gap * (columns - 1)) / columns);
        // Two rows of 92 px with a 12 px gap give 196 plus the top and bottom padding; with no
        // children the height is 0.
        int height = getChildCount() == 0 ? 0 : cellSize * rows + gap * (rows - 1) + getPaddingTop() + getPaddingBottom();
        int cellSpec = MeasureSpec.makeMeasureSpec(cellSize, MeasureSpec.EXACTLY);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(cellSpec, cellSpec);
        }
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            // Cell i goes to column i % columns and row i / columns, so cell 4 in 3 columns lands
            // at column 1, row 1.
            int left = getPaddingLeft() + (i % columns) * (cellSize + gap);
            int top = getPaddingTop() + (i / columns) * (cellSize + gap);
            getChildAt(i).layout(left, top, left + cellSize, top + cellSize);
        }
    }
}
