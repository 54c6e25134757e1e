/*
 * Binds the three views that MTCupSheduleShowActivity marks with @Bind, namely the back button,
 * the title text and the schedule list, and clears them again on unbind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupSheduleShowActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTCupSheduleShowActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = (View) finder.findRequiredView(source, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
    target.cupcounterpartshowRecycler = (RecyclerView) finder.castView(view, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
  }

  @Override
  public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.cupcounterpartshowRecycler = null;
  }
}
