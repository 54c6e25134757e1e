package cn.wellarel.microteam.view.recycleviewhelper.listener;

/**
 * Called by a BaseQuickAdapter when its load-more footer comes into view.
 */
public interface OnRequestDataListener {

    void onLoadMore();
}
