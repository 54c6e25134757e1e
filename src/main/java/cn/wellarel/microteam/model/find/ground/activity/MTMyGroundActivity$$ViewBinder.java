/*
 * Copies the three views that MTMyGroundActivity needs out of its inflated layout into the
 * activity's fields, and nulls those fields again on unbind.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTMyGroundActivity$$ViewBinder<T extends cn.wellarel.microteam.model.find.ground.activity.MTMyGroundActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up by id in source and then cast to the field's type. ButterKnife's
   * findRequiredView throws if the id is missing, and the quoted field name appears in that error
   * message.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.myground_txtv, "field 'myground_txtv'");
    target.myground_txtv = (TextView) finder.castView(view, R.id.myground_txtv, "field 'myground_txtv'");
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
  }

  /**
   * Dropping the references means the activity no longer holds views from the torn-down layout.
   */
  @Override public void unbind(T target) {
    target.myground_txtv = null;
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
  }
}
