package cn.wellarel.microteam.model.find.sportevent.common;

import android.view.View;

/**
 * Click on a row of a RecyclerView: the clicked view and the row's position.
 */
public interface MyRecylerViewItemListener {
    void onItemClick(View view, int position);
}
