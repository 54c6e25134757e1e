/*
 * Binds six views of the apply-match screen to the activity's fields and clears them again. bind
 * runs one lookup per id and casts each view to its field's type. unbind sets the same six fields
 * to null, so views are not held after unbinding.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply;

import android.view.View;

public class MTCupLeagueApplyMatchActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.apply.MTCupLeagueApplyMatchActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView is ButterKnife's required lookup, so a layout without one of these ids
    // fails at bind time instead of leaving the field null.
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, cn.wellarel.microteam.R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, cn.wellarel.microteam.R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_button_share, "field 'titleButtonShare'");
    target.titleButtonShare = finder.castView(view, cn.wellarel.microteam.R.id.title_button_share, "field 'titleButtonShare'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, cn.wellarel.microteam.R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = finder.castView(view, cn.wellarel.microteam.R.id.txtv_tip, "field 'txtvTip'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, cn.wellarel.microteam.R.id.recycler, "field 'recycler'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind set, in the same order.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonShare = null;
    target.titleButtonButton = null;
    target.txtvTip = null;
    target.recycler = null;
  }
}
