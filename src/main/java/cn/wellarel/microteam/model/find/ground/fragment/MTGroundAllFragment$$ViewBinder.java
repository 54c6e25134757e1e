/*
 * Binds the fragment's three view fields to views looked up by id in the given source, and clears
 * them again on unbind. `bind` finds each view as required and casts it to the field's type.
 * `unbind` sets the same three fields to null, which the fragment's null checks on
 * `groundListview` rely on once its view is gone.
 */
package cn.wellarel.microteam.model.find.ground.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTGroundAllFragment$$ViewBinder<T extends MTGroundAllFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // `findRequiredView` throws when the id is missing instead of returning nothing, and
        // `castView` checks the found view against the field's type.
        view = (View) finder.findRequiredView(source, R.id.tip_activity_ground, "field 'tipActivityGround'");
        target.tipActivityGround = (FrameLayout) finder.castView(view, R.id.tip_activity_ground, "field 'tipActivityGround'");
        view = (View) finder.findRequiredView(source, R.id.ground_listview, "field 'groundListview'");
        target.groundListview = (ListView) finder.castView(view, R.id.ground_listview, "field 'groundListview'");
        view = (View) finder.findRequiredView(source, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
        target.groundSwipeContainer = (SwipeRefreshLayout) finder.castView(view, R.id.ground_swipe_container, "field 'groundSwipeContainer'");
    }

    @Override public void unbind(T target) {
        target.tipActivityGround = null;
        target.groundListview = null;
        target.groundSwipeContainer = null;
    }
}
