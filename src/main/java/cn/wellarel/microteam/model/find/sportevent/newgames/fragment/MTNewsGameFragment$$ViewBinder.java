/*
 * Wires three views of the fragment's layout into its annotated fields by id: bind looks up each
 * required view and casts it to the field's type, and unbind sets the same three fields back to
 * null, the state the fragment's callbacks check for once its view is gone.
 */
package cn.wellarel.microteam.model.find.sportevent.newgames.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTNewsGameFragment$$ViewBinder<T extends MTNewsGameFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, naming the quoted field, when the id is not in the inflated layout.
    view = finder.findRequiredView(source, R.id.news_team_tip_layout, "field 'newsTeamTipLayout'");
    target.newsTeamTipLayout = (FrameLayout) finder.castView(view, R.id.news_team_tip_layout, "field 'newsTeamTipLayout'");
    view = finder.findRequiredView(source, R.id.news_team_recyclerview, "field 'newsTeamRecyclerview'");
    target.newsTeamRecyclerview = (RecyclerView) finder.castView(view, R.id.news_team_recyclerview, "field 'newsTeamRecyclerview'");
    view = finder.findRequiredView(source, R.id.news_team_srlayout, "field 'newsTeamSrlayout'");
    target.newsTeamSrlayout = (SwipeRefreshLayout) finder.castView(view, R.id.news_team_srlayout, "field 'newsTeamSrlayout'");
  }

  @Override public void unbind(T target) {
    target.newsTeamTipLayout = null;
    target.newsTeamRecyclerview = null;
    target.newsTeamSrlayout = null;
  }
}
