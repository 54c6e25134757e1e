/*
 * Binds the permission-transfer activity's fifteen view fields to views from its inflated layout,
 * and clears them again on unbind. bind looks up each id with findRequiredView, which fails when
 * the id is absent, then casts the view to the field's declared type. unbind sets every one of
 * those fields to null, so the activity no longer holds the views.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity.manager;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets one binder serve the activity and any subclass of it. The fields it
 * writes are package-private, so the binder must stay in the activity's package.
 */
public class MTLeagueCupPermissionsTranferActivity$$ViewBinder<T extends MTLeagueCupPermissionsTranferActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted description goes into the error text raised when the id is missing or the cast
    // fails, so it should name the field being filled.
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    // titleBackAddView is declared as a plain View, so the found view is assigned directly without
    // castView.
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.fsearch_text, "field 'fsearchText'");
    target.fsearchText = finder.castView(view, R.id.fsearch_text, "field 'fsearchText'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'txtvTip'");
    target.txtvTip = finder.castView(view, R.id.txtv_tip, "field 'txtvTip'");
    view = finder.findRequiredView(source, R.id.recycler, "field 'recycler'");
    target.recycler = finder.castView(view, R.id.recycler, "field 'recycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
  }

  /**
   * Nulling the fields drops the references to the view tree, and this list must match the fields
   * filled in bind.
   */
  @Override
  public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.fcityText = null;
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.rlSearch = null;
    target.fsearchText = null;
    target.fragmentOtherTeamTop = null;
    target.txtvTip = null;
    target.recycler = null;
    target.swipeRefreshLayout = null;
  }
}
