/*
 * Binds the three views of the cheer list screen to the target's fields and clears them again.
 * bind looks each id up in the given source, casts the view to the field's declared type and
 * stores it on the target. unbind sets the same three fields back to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTHistoryLeagueCupCheerActivity$$ViewBinder<T extends MTHistoryLeagueCupCheerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is not in the source, so a
    // layout without this view stops binding at this point.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.recycler_historyleaguecup_cheer, "field 'recyclerHistoryleaguecupCheer'");
    target.recyclerHistoryleaguecupCheer = (RecyclerView) finder.castView(view, R.id.recycler_historyleaguecup_cheer, "field 'recyclerHistoryleaguecupCheer'");
  }

  @Override
  public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.recyclerHistoryleaguecupCheer = null;
  }
}
