/*
 * Binds the fragment's tip frame, list view and swipe container from the inflated layout, and
 * clears them on unbind. Each lookup is required, so a layout missing one of these ids fails
 * binding with the quoted field name in the error.
 */
package cn.wellarel.microteam.model.find.ground.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundSpecialFragment$$ViewBinder<T extends MTGroundSpecialFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * source is the root passed to ButterKnife.bind. Each view is found and then cast to the
   * declared type of its field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_activity_ground, "field 'tipActivityGround'");
    target.tipActivityGround = finder.castView(view, R.id.tip_activity_ground, "field 'tipActivityGround'");
    view = finder.findRequiredView(source, R.id.ground_listview, "field 'groundListview'");
    target.groundListview = finder.castView(view, R.id.ground_listview, "field 'groundListview'");
    view = finder.findRequiredView(source, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
    target.groundSwipeContainer = finder.castView(view, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
  }

  /**
   * Nulling the fields lets the fragment's network and refresh callbacks detect an unbound view by
   * checking groundListview or groundSwipeContainer for null.
   */
  @Override public void unbind(T target) {
    target.tipActivityGround = null;
    target.groundListview = null;
    target.groundSwipeContainer = null;
  }
}
