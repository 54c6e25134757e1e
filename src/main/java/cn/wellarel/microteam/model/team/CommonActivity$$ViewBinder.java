/*
 * Wires the five view fields of CommonActivity to their layout views through ButterKnife's
 * ViewBinder contract: bind finds each view by id in source and casts it into the matching target
 * field, and unbind sets the same fields back to null.
 */
package cn.wellarel.microteam.model.team;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.StateLayout;

public class CommonActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.CommonActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent from source, and the
    // quoted field description is what that failure message names.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    // castView takes its target type from the field being assigned, so a layout view of a
    // different type fails here rather than later.
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
    target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonButton = null;
    target.mStateLayout = null;
    target.mSwipeRefreshLayout = null;
  }
}
