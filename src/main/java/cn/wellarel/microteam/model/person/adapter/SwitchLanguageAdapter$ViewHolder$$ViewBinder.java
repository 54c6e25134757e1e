/*
 * Fills and clears the three view fields of a SwitchLanguageAdapter.ViewHolder for ButterKnife.
 * bind looks up each required child of the given source by id and casts it to the field's type.
 * unbind sets those same three fields to null so the holder drops its row views.
 */
package cn.wellarel.microteam.model.person.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class SwitchLanguageAdapter$ViewHolder$$ViewBinder<T extends SwitchLanguageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the row layout, and the quoted field name
    // goes into the error message.
    view = finder.findRequiredView(source, R.id.tv_language_name, "field 'tvLanguageName'");
    target.tvLanguageName = finder.castView(view, R.id.tv_language_name, "field 'tvLanguageName'");
    view = finder.findRequiredView(source, R.id.rl_check, "field 'rlCheck'");
    target.rlCheck = finder.castView(view, R.id.rl_check, "field 'rlCheck'");
    view = finder.findRequiredView(source, R.id.img_check, "field 'imgCheck'");
    target.imgCheck = finder.castView(view, R.id.img_check, "field 'imgCheck'");
  }

  @Override public void unbind(T target) {
    target.tvLanguageName = null;
    target.rlCheck = null;
    target.imgCheck = null;
  }
}
