/*
 * Fills the head image, name and count fields of an MTCurrentDataGridAdapter.ViewHolder from a row
 * view through the finder, and unbind clears them, so the holder can let go of its views.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCurrentDataGridAdapter$ViewHolder$$ViewBinder<T extends MTCurrentDataGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is required: a missing view stops binding with an exception that names the quoted
   * field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_players_head, "field 'imgPlayersHead'");
    target.imgPlayersHead = finder.castView(view, R.id.img_players_head, "field 'imgPlayersHead'");
    view = finder.findRequiredView(source, R.id.tv_personData_name, "field 'tvPersonDataName'");
    target.tvPersonDataName = finder.castView(view, R.id.tv_personData_name, "field 'tvPersonDataName'");
    view = finder.findRequiredView(source, R.id.tv_data_count, "field 'tvDataCount'");
    target.tvDataCount = finder.castView(view, R.id.tv_data_count, "field 'tvDataCount'");
  }

  @Override public void unbind(T target) {
    target.imgPlayersHead = null;
    target.tvPersonDataName = null;
    target.tvDataCount = null;
  }
}
