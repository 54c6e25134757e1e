/*
 * Connects the search screen's annotated view fields to the views in its layout. bind looks up
 * each of the eight views by resource id and casts it into the matching field on the target, and
 * unbind sets all eight back to null. The quoted field names are only used in the messages the
 * finder reports when a view is missing or has the wrong type.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamSearchTeamActivity$$ViewBinder<T extends MTTeamSearchTeamActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is not found in source, so
    // every field assigned below is non-null once bind returns.
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel'");
    target.btnCancel = finder.castView(view, R.id.btn_cancel, "field 'btnCancel'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    view = finder.findRequiredView(source, R.id.ll_tip, "field 'llTip'");
    target.llTip = finder.castView(view, R.id.ll_tip, "field 'llTip'");
    view = finder.findRequiredView(source, R.id.list_search, "field 'list_search'");
    target.list_search = finder.castView(view, R.id.list_search, "field 'list_search'");
    view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
    target.findSwipeContainer = finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the target's references to its views, so any use of these fields
    // after unbind sees null.
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.rlSearch = null;
    target.btnCancel = null;
    target.fragmentOtherTeamTop = null;
    target.llTip = null;
    target.list_search = null;
    target.findSwipeContainer = null;
  }
}
