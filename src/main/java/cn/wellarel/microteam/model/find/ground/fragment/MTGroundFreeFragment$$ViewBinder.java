/*
 * Looks up three required views by id in the given source, casts each onto the matching fragment
 * field, and clears those fields on unbind.
 */
package cn.wellarel.microteam.model.find.ground.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundFreeFragment$$ViewBinder<T extends cn.wellarel.microteam.model.find.ground.fragment.MTGroundFreeFragment> implements butterknife.ButterKnife.ViewBinder<T> {


  /**
   * findRequiredView throws with the quoted field description when an id is absent, so a layout
   * missing any of the three views fails the bind instead of leaving a field null.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_activity_ground, "field 'tipActivityGround'");
    target.tipActivityGround = finder.castView(view, R.id.tip_activity_ground, "field 'tipActivityGround'");
    view = finder.findRequiredView(source, R.id.ground_listview, "field 'groundListview'");
    target.groundListview = finder.castView(view, R.id.ground_listview, "field 'groundListview'");
    view = finder.findRequiredView(source, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
    target.groundSwipeContainer = finder.castView(view, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
  }

  /**
   * Nulling the fields is what lets the fragment's network callbacks notice a destroyed view by
   * checking groundListview for null.
   */
  @Override public void unbind(T target) {
    target.tipActivityGround = null;
    target.groundListview = null;
    target.groundSwipeContainer = null;
  }
}
