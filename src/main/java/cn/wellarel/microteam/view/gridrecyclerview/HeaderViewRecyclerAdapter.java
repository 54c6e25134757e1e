package cn.wellarel.microteam.view.gridrecyclerview;

import android.support.v7.widget.RecyclerView;

import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

/**
 * Wraps a grid's adapter to add header and footer views; the same wrapper as
 * HeaderAndFooterRecyclerViewAdapter.
 */
public class HeaderViewRecyclerAdapter extends HeaderAndFooterRecyclerViewAdapter {

    public HeaderViewRecyclerAdapter(RecyclerView.Adapter adapter) {
        super(adapter);
    }
}
