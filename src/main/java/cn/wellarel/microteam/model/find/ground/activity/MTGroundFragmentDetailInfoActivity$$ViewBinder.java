/*
 * Binds three title-bar views of the ground detail screen into the activity's fields, and clears
 * them again. bind looks up each required view by id in the source and casts it to the field's
 * type; unbind sets the same three fields to null.
 */
package cn.wellarel.microteam.model.find.ground.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * an injector for {@link cn.wellarel.microteam.model.find.ground.activity.MTGroundFragmentDetailInfoActivity}
 */
public class MTGroundFragmentDetailInfoActivity$$ViewBinder<T extends MTGroundFragmentDetailInfoActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each findRequiredView/castView pair uses the same id and field label. The label appears in the
   * error raised when the view is missing or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleAddName'");
    target.titleAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'title_back_addlay'");
    target.title_back_addlay = finder.castView(view, R.id.title_back_addlay, "field 'title_back_addlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBack'");
    target.titleBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBack'");
  }

  @Override public void unbind(T target) {
    target.titleAddName = null;
    target.title_back_addlay = null;
    target.titleBack = null;
  }
}
