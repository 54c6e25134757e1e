/*
 * Binds the five views of the cup match list screen onto the activity's fields and later releases
 * them. bind looks up each id with findRequiredView, which fails with the quoted field description
 * if the layout lacks that view, then castView converts it to the field's declared type. unbind
 * sets the same five fields back to null so the activity stops holding view references after its
 * layout is gone.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupMatchListActivity$$ViewBinder<T extends MTCupMatchListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The source is whatever the Finder searches, here the activity's own layout. Each field is
   * assigned in turn, so a missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.match_list_recycler, "field 'matchListRecycler'");
    target.matchListRecycler = finder.castView(view, R.id.match_list_recycler, "field 'matchListRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tip_no, "field 'tipNo'");
    target.tipNo = finder.castView(view, R.id.tip_no, "field 'tipNo'");
  }

  /**
   * Clears exactly the fields set in bind, in the same order.
   */
  @Override public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.matchListRecycler = null;
    target.swipeRefreshLayout = null;
    target.tipNo = null;
  }
}
