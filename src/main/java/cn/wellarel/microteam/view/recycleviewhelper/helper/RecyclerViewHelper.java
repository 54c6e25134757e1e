/*
 * Gives a RecyclerView a standard vertical setup in one call, so callers only pass the context,
 * the adapter and whether the list's size stays fixed.
 */
package cn.wellarel.microteam.view.recycleviewhelper.helper;

import android.content.Context;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;

public class RecyclerViewHelper {

    /**
     * Sets up a vertical list: linear layout manager, default animator and the adapter.
     */
    public static void initRecyclerViewV(Context context, RecyclerView recyclerView, boolean isHasFixedSize, BaseQuickAdapter adapter) {
        recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // True lets RecyclerView skip re-measuring itself on content changes, which only fits a
        // list whose own size does not depend on its contents.
        recyclerView.setHasFixedSize(isHasFixedSize);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
    }
}
