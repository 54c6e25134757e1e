/*
 * Fills the title bar fields of MTPersonEdtiInfoRequiredActivity: the title text, the title button
 * and the back container. bind finds each required id in source and casts it to the field type.
 * unbind nulls all three fields.
 */
package cn.wellarel.microteam.model.person.activity.pinfo;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTPersonEdtiInfoRequiredActivity$$ViewBinder<T extends MTPersonEdtiInfoRequiredActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleName'");
    target.titleName = finder.castView(view, R.id.title_button_name, "field 'titleName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButton'");
    target.titleButton = finder.castView(view, R.id.title_button_button, "field 'titleButton'");
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_button_back, "field 'titleBack'");
  }

  /**
   * Nulls the same three fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleName = null;
    target.titleButton = null;
    target.titleBack = null;
  }
}
