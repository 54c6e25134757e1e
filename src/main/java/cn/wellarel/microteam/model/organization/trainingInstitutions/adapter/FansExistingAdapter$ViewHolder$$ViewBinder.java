/*
 * Binds a FansExistingAdapter.ViewHolder to one fans row. bind looks up the head image, nickname,
 * note, the pending button and the passed label by id, casts each view to its field's type and
 * stores it, and unbind clears the five fields. Every lookup is required, so a row layout missing
 * any of these ids fails when the holder is constructed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class FansExistingAdapter$ViewHolder$$ViewBinder<T extends FansExistingAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_fans_head, "field 'imFansHead'");
    target.imFansHead = finder.castView(view, R.id.im_fans_head, "field 'imFansHead'");
    view = finder.findRequiredView(source, R.id.tv_fans_nickname, "field 'tvFansNickname'");
    target.tvFansNickname = finder.castView(view, R.id.tv_fans_nickname, "field 'tvFansNickname'");
    view = finder.findRequiredView(source, R.id.tv_fans_note, "field 'tvFansNote'");
    target.tvFansNote = finder.castView(view, R.id.tv_fans_note, "field 'tvFansNote'");
    // The adapter shows or hides the button and the label per row, according to the viewer's role
    // and the fan's permit state.
    view = finder.findRequiredView(source, R.id.btn_fans_existing_through, "field 'btnFansExistingThrough'");
    target.btnFansExistingThrough = finder.castView(view, R.id.btn_fans_existing_through, "field 'btnFansExistingThrough'");
    view = finder.findRequiredView(source, R.id.tv_fans_existing_through, "field 'tvFansExistingThrough'");
    target.tvFansExistingThrough = finder.castView(view, R.id.tv_fans_existing_through, "field 'tvFansExistingThrough'");
  }

  /**
   * Resets the five fields that bind filled.
   */
  @Override public void unbind(T target) {
    target.imFansHead = null;
    target.tvFansNickname = null;
    target.tvFansNote = null;
    target.btnFansExistingThrough = null;
    target.tvFansExistingThrough = null;
  }
}
