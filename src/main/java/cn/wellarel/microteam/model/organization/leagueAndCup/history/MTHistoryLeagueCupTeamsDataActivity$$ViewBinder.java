/*
 * Binds the five title-bar, tab and pager views of MTHistoryLeagueCupTeamsDataActivity from its
 * inflated layout into the activity's package-visible fields, and clears them again on unbind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.wellarel.microteam.R;

public class MTHistoryLeagueCupTeamsDataActivity$$ViewBinder<T extends MTHistoryLeagueCupTeamsDataActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView throws with the quoted field description if the id is missing from the
    // layout, and castView casts to the field's declared type, so a layout that lacks an id or
    // uses another widget type fails here rather than later.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.match_teamdatas_tabs, "field 'matchTeamdatasTabs'");
    target.matchTeamdatasTabs = finder.castView(view, R.id.match_teamdatas_tabs, "field 'matchTeamdatasTabs'");
    view = finder.findRequiredView(source, R.id.match_teamdatas_viewpager, "field 'matchTeamdatasViewpager'");
    target.matchTeamdatasViewpager = finder.castView(view, R.id.match_teamdatas_viewpager, "field 'matchTeamdatasViewpager'");
  }

  /**
   * Nulls every field that bind assigned, so the target no longer holds the views.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.matchTeamdatasTabs = null;
    target.matchTeamdatasViewpager = null;
  }
}
