/*
 * Callback through which a list asks for the next page by its number.
 */
package cn.wellarel.microteam.view.verticalrecyclerview.tip;

public interface OnListLoadNextPageListener {

    void onLoadNextPage(int nextPage);
}
