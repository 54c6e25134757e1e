/*
 * Binds and releases the six views of the AbsListActivity list screen for ButterKnife. bind looks
 * up each view by resource id in the source through the finder, casts it to the field's declared
 * type and assigns it to the target. findRequiredView fails with the quoted field name when an id
 * is absent, so a layout must contain all six ids. unbind sets all six fields back to null, and
 * the target must not use them again until bind runs.
 */
package cn.wellarel.microteam.model.team.mvp;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.StateLayout;

public class AbsListActivity$$ViewBinder<T extends AbsListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
    target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
  }

  /**
   * Only the field references are dropped; listeners already set on the views are left untouched.
   */
  @Override public void unbind(T target) {
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonButton = null;
    target.mRecycler = null;
    target.mSwipeRefreshLayout = null;
    target.mStateLayout = null;
  }
}
