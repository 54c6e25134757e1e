/*
 * Copies the title text and back-button container of MTSearchGroundListviewActivity out of its
 * layout into the activity's fields, and nulls them on unbind.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTSearchGroundListviewActivity$$ViewBinder<T extends cn.wellarel.microteam.model.find.ground.activity.MTSearchGroundListviewActivity> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, naming the quoted field, if either id is absent from the layout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleName'");
    target.titleName = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleName'");
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleBack'");
    target.titleBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleBack'");
  }

  @Override public void unbind(T target) {
    target.titleName = null;
    target.titleBack = null;
  }
}
