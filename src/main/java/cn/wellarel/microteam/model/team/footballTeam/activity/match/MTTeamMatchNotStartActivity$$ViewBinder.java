/*
 * Wires the views of a MTTeamMatchNotStartActivity into its fields and clears them again. bind
 * looks up each view by resource id in source through the finder, casts it to the field's type and
 * stores it. The create button also gets a click listener that forwards to the activity's onclick.
 * unbind nulls the same nine fields so the activity no longer holds the views after teardown.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTeamMatchNotStartActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchNotStartActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is missing from source; the
    // quoted text names the field in that failure message.
    view = finder.findRequiredView(source, R.id.state_layout, "field 'mStateLayout'");
    target.mStateLayout = finder.castView(view, R.id.state_layout, "field 'mStateLayout'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'mTitleButtonBack'");
    target.mTitleButtonBack = finder.castView(view, R.id.title_button_back, "field 'mTitleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'mTitleButtonName'");
    target.mTitleButtonName = finder.castView(view, R.id.title_button_name, "field 'mTitleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_share, "field 'mTitleButtonShare'");
    target.mTitleButtonShare = finder.castView(view, R.id.title_button_share, "field 'mTitleButtonShare'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'mTitleButtonButton'");
    target.mTitleButtonButton = finder.castView(view, R.id.title_button_button, "field 'mTitleButtonButton'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'mRecycler'");
    target.mRecycler = finder.castView(view, R.id.recycler, "field 'mRecycler'");
    view = finder.findRequiredView(source, R.id.rl_match_create, "field 'rl_match_create'");
    target.rl_match_create = finder.castView(view, R.id.rl_match_create, "field 'rl_match_create'");
    // The create button is looked up once and serves both the field and the click listener, so the
    // message names both.
    view = finder.findRequiredView(source, R.id.btn_teamhome_create, "field 'btn_teamhome_create' and method 'onclick'");
    target.btn_teamhome_create = finder.castView(view, R.id.btn_teamhome_create, "field 'btn_teamhome_create'");
    // DebouncingOnClickListener filters clicks arriving in quick succession before calling
    // doClick, so a double tap reaches onclick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Reached through ButterKnife.unbind in the activity's onDestroy; only the fields are cleared,
   * the click listener stays on the button view.
   */
  @Override public void unbind(T target) {
    target.mStateLayout = null;
    target.mSwipeRefreshLayout = null;
    target.mTitleButtonBack = null;
    target.mTitleButtonName = null;
    target.mTitleButtonShare = null;
    target.mTitleButtonButton = null;
    target.mRecycler = null;
    target.rl_match_create = null;
    target.btn_teamhome_create = null;
  }
}
