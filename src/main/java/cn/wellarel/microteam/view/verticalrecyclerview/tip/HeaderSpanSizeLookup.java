/*
 * Makes header and footer rows of a grid span mSpanSize columns while every other item takes one
 * column, by asking the adapter whether each position is a header or a footer.
 */
package cn.wellarel.microteam.view.verticalrecyclerview.tip;

import android.support.v7.widget.GridLayoutManager;

public class HeaderSpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    private int mSpanSize = 1;

    private HeaderAndFooterRecyclerViewAdapter adapter;

    public HeaderSpanSizeLookup(HeaderAndFooterRecyclerViewAdapter adapter, int spanSize) {

        this.adapter = adapter;
        mSpanSize = spanSize;

    }

    @Override
    public int getSpanSize(int position) {

        boolean isTop = adapter.isHeader(position) || adapter.isFooter(position);

        return isTop ? mSpanSize : 1;
    }
}
