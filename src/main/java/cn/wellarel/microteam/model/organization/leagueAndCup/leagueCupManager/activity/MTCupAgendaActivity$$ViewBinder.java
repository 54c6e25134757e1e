/*
 * Connects the views of MTCupAgendaActivity's layout to its fields: bind looks up each of the
 * eight required views by resource id in source and casts it to its field's type, and unbind sets
 * the same eight fields back to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**Auto-generated Butter Knife binding for {@link MTCupAgendaActivity} */
public class MTCupAgendaActivity$$ViewBinder<T extends MTCupAgendaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent from source, and
   * castView reports the same text when the found view's type does not match the field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    // titleBackAddView is declared as a plain View, so it is assigned without a cast.
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.expand_list, "field 'expand_list'");
    target.expand_list = finder.castView(view, R.id.expand_list, "field 'expand_list'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
  }

  /**
   * Clears every bound field so the activity holds no view references after unbinding.
   */
  @Override public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.expand_list = null;
    target.txtvTip = null;
  }
}
