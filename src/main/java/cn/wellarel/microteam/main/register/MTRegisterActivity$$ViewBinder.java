/*
 * Binds the register activity's button and scroll view to its fields by resource id, and clears
 * both fields again on unbind. findRequiredView fails with an error naming the field when the
 * layout lacks that id.
 */
package cn.wellarel.microteam.main.register;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTRegisterActivity$$ViewBinder<T extends MTRegisterActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.register_button, "field 'register_button'");
    target.register_button = finder.castView(view, R.id.register_button, "field 'register_button'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override public void unbind(T target) {
    target.register_button = null;
    target.scrollView = null;
  }
}
