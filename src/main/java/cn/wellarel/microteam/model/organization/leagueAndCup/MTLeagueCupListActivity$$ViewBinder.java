/*
 * Connects MTLeagueCupListActivity's seventeen annotated fields to views found under its content
 * view, and later clears them. bind assigns each field in turn: it looks up the id as a required
 * view and casts it to the declared widget type. It registers no listeners, because the activity
 * attaches its own click and refresh listeners in initViews after binding. unbind nulls the same
 * seventeen fields. This lets the activity drop its view references without keeping the widgets
 * alive.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueCupListActivity$$ViewBinder<T extends MTLeagueCupListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called from ButterKnife.bind(this) in the activity's onCreate, after setContentView, so the
   * lookups search the activity's content view. Any missing id makes the bind fail right away.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = (LinearLayout) finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = (TextView) finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = (RelativeLayout) finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // No cast here, because the field is declared as a plain View and any widget type under that
    // id fits.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = (ImageView) finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = (RelativeLayout) finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    // The layout's generic recycler id feeds the field matchListRecycler, so renaming either one
    // means changing this pair of lines together.
    view = finder.findRequiredView(source, R.id.recycler, "field 'matchListRecycler'");
    target.matchListRecycler = (RecyclerView) finder.castView(view, R.id.recycler, "field 'matchListRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = (SwipeRefreshLayout) finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
    target.titleBackButton = (RelativeLayout) finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
    view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
    target.fcityText = (TextView) finder.castView(view, R.id.fcity_text, "field 'fcityText'");
    view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
    target.searchImgv = (ImageView) finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
    // Despite the field's name, the view under this id is cast only to TextView, so the activity
    // can use it only as a TextView and not as an edit field.
    view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    target.fkeywordEdittext = (TextView) finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
    view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
    target.rlSearch = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
    view = finder.findRequiredView(source, R.id.fsearch_text, "field 'fsearchText'");
    // This id is cast to Button, so the layout must declare a Button or a subclass of it here, or
    // the cast fails during bind.
    target.fsearchText = (Button) finder.castView(view, R.id.fsearch_text, "field 'fsearchText'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    target.fragmentOtherTeamTop = (RelativeLayout) finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    // The txtv_tip view becomes tipNo, the message the activity shows when a request fails or
    // returns nothing.
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'tipNo'");
    target.tipNo = (TextView) finder.castView(view, R.id.txtv_tip, "field 'tipNo'");
  }

  /**
   * Nulls the same seventeen fields that bind set, in the same order; a field added to bind needs
   * a matching line here.
   */
  @Override
  public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.matchListRecycler = null;
    target.swipe_refresh_layout = null;
    target.titleButtonButton = null;
    target.titleBackButton = null;
    target.fcityText = null;
    target.searchImgv = null;
    target.fkeywordEdittext = null;
    target.rlSearch = null;
    target.fsearchText = null;
    target.fragmentOtherTeamTop = null;
    target.tipNo = null;
  }
}
