/*
 * Binds the grid, back button and title of the cheer detail screen to their fields on the target,
 * and nulls them again in unbind. Each view is found by id in the source and cast to the field's
 * type, in the order grid, back button, title.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.NoScrollGridView;

public class MTHistoryLeagueCupCheerDetailActivity$$ViewBinder<T extends MTHistoryLeagueCupCheerDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.leaguecup_cheerdetail_grid, "field 'leaguecupCheerdetailGrid'");
    // castView fails with an error naming the field if the view under this id is not a
    // NoScrollGridView.
    target.leaguecupCheerdetailGrid = (NoScrollGridView) finder.castView(view, R.id.leaguecup_cheerdetail_grid, "field 'leaguecupCheerdetailGrid'");
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
  }

  @Override
  public void unbind(T target) {
    target.leaguecupCheerdetailGrid = null;
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
  }
}
