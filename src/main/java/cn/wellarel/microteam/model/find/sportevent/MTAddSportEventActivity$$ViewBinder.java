/*
 * ButterKnife binder that finds the back button and title views of MTAddSportEventActivity, casts
 * them and stores them in its fields; unbind clears both fields.
 */
package cn.wellarel.microteam.model.find.sportevent;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTAddSportEventActivity$$ViewBinder<T extends MTAddSportEventActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the source, with the quoted field name in
    // the message; castView then converts to the field's declared type.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titlename'");
    target.titlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titlename'");
  }

  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titlename = null;
  }
}
