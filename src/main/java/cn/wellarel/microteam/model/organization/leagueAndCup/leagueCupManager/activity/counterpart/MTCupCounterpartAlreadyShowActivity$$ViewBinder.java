/*
 * Generated binder that fills the activity's three bound view fields from the inflated layout and
 * clears them again. bind must run after the content view is set, because each lookup is required
 * and fails when its id is missing.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.counterpart;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupCounterpartAlreadyShowActivity$$ViewBinder<T extends MTCupCounterpartAlreadyShowActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is looked up as required, then cast to its field's type, and the field name is
   * passed so a failure message names it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = (View) finder.findRequiredView(source, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
    target.cupcounterpartshowRecycler = (RecyclerView) finder.castView(view, R.id.cupcounterpartshow_recycler, "field 'cupcounterpartshowRecycler'");
  }

  /**
   * Nulls the same three fields so the activity no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.cupcounterpartshowRecycler = null;
  }
}
