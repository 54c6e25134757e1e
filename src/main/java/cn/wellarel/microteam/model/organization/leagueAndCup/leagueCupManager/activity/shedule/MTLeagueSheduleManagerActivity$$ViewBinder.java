/*
 * Fills the four view fields of the league schedule screen from its layout and clears them again.
 * bind looks up each view by id as required and casts it to the field's type, and unbind sets the
 * same fields back to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueSheduleManagerActivity$$ViewBinder<T extends MTLeagueSheduleManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field text is only used in the error that ButterKnife raises when a required id
    // is missing from the layout.
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.leaguesheduleshow_recycler, "field 'leaguesheduleshowRecycler'");
    target.leaguesheduleshowRecycler = finder.castView(view, R.id.leaguesheduleshow_recycler, "field 'leaguesheduleshowRecycler'");
    view = finder.findRequiredView(source, R.id.btn_sumbit_leaguesheduleshow, "field 'btnSumbitLeaguesheduleshow'");
    target.btnSumbitLeaguesheduleshow = finder.castView(view, R.id.btn_sumbit_leaguesheduleshow, "field 'btnSumbitLeaguesheduleshow'");
  }

  /**
   * Nulls exactly the fields bind set, so the screen keeps no views after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.leaguesheduleshowRecycler = null;
    target.btnSumbitLeaguesheduleshow = null;
  }
}
