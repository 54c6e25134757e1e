/*
 * Connects PhotoDeleteActivity's txtvTip field to the view with id txtv_tip when bind runs,
 * throwing through ButterKnife if that view is missing, and clears the field again in unbind.
 */
package cn.wellarel.microteam.view.viewphotodelete;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class PhotoDeleteActivity$$ViewBinder<T extends PhotoDeleteActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = (TextView) finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
  }

  @Override
  public void unbind(T target) {
    target.txtvTip = null;
  }
}
