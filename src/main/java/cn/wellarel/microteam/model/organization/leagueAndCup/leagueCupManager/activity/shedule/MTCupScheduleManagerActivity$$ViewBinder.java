/*
 * Fills the four view fields of MTCupScheduleManagerActivity from its layout, and clears them
 * again. bind finds each id in the source and casts it to the field's type; unbind sets the same
 * four fields back to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupScheduleManagerActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.shedule.MTCupScheduleManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.cupsheduleshow_recycler, "field 'cupschedulemanagerRecycler'");
    target.cupschedulemanagerRecycler = finder.castView(view, R.id.cupsheduleshow_recycler, "field 'cupschedulemanagerRecycler'");
    view = finder.findRequiredView(source, R.id.btn_sumbit_cupsheduleshow, "field 'btnSumbitCupschedulemanager'");
    target.btnSumbitCupschedulemanager = finder.castView(view, R.id.btn_sumbit_cupsheduleshow, "field 'btnSumbitCupschedulemanager'");
  }

  @Override
  public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.cupschedulemanagerRecycler = null;
    target.btnSumbitCupschedulemanager = null;
  }
}
