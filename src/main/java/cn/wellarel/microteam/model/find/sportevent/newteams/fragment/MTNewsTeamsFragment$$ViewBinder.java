/*
 * Binds three views from the fragment's layout to its fields by id, casting each to the field's
 * type, and clears those fields again on unbind.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTNewsTeamsFragment$$ViewBinder<T extends MTNewsTeamsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is absent from the layout,
    // so a layout missing any of these ids cannot be bound.
    view = finder.findRequiredView(source, R.id.league_info_tip_layout, "field 'leagueInfoTipLayout'");
    target.leagueInfoTipLayout = finder.castView(view, R.id.league_info_tip_layout, "field 'leagueInfoTipLayout'");
    view = finder.findRequiredView(source, R.id.league_info_recyclerview, "field 'leagueInfoRecyclerview'");
    target.leagueInfoRecyclerview = finder.castView(view, R.id.league_info_recyclerview, "field 'leagueInfoRecyclerview'");
    view = finder.findRequiredView(source, R.id.league_info_srlayout, "field 'leagueInfoSrlayout'");
    target.leagueInfoSrlayout = finder.castView(view, R.id.league_info_srlayout, "field 'leagueInfoSrlayout'");
  }

  /**
   * After this, the fragment's view fields are null, which is why its late callbacks check
   * leagueInfoTipLayout for null.
   */
  @Override public void unbind(T target) {
    target.leagueInfoTipLayout = null;
    target.leagueInfoRecyclerview = null;
    target.leagueInfoSrlayout = null;
  }
}
