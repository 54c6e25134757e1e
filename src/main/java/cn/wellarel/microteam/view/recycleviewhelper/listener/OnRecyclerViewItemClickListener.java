package cn.wellarel.microteam.view.recycleviewhelper.listener;

import android.view.View;

/**
 * Click on a row of a BaseQuickAdapter; position is the row's position in the data list.
 */
public interface OnRecyclerViewItemClickListener {

    void onItemClick(View view, int position);
}
