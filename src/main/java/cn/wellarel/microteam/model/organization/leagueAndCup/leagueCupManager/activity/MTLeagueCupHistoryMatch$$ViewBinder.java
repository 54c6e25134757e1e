/*
 * Connects the twelve view fields of MTLeagueCupHistoryMatch to views found by id in the given
 * source. For each id, bind looks up the view, which must exist, and casts it to the declared
 * field type. A missing or wrongly typed view stops binding with an error naming the quoted field.
 * unbind then sets the same fields back to null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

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

public class MTLeagueCupHistoryMatch$$ViewBinder<T extends MTLeagueCupHistoryMatch> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for each lookup, and each field is assigned as soon as
    // its view is found.
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // titleBackAddView is declared as a plain View, so it is assigned without a cast.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    // Several field names differ from their ids, such as recycler for matchListRecycler and
    // txtv_tip for tipNo. Renaming a layout id means changing both the id and the description
    // string here.
    view = finder.findRequiredView(source, R.id.recycler, "field 'matchListRecycler'");
    target.matchListRecycler = finder.castView(view, R.id.recycler, "field 'matchListRecycler'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    target.swipe_refresh_layout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragment_other_team_top'");
    target.fragment_other_team_top = finder.castView(view, R.id.fragment_other_team_top, "field 'fragment_other_team_top'");
    view = finder.findRequiredView(source, R.id.title_back_button, "field 'titleBackButton'");
    target.titleBackButton = finder.castView(view, R.id.title_back_button, "field 'titleBackButton'");
    view = finder.findRequiredView(source, R.id.txtv_tip, "field 'tipNo'");
    target.tipNo = finder.castView(view, R.id.txtv_tip, "field 'tipNo'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set. A field added to bind needs a matching line here.
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.matchListRecycler = null;
    target.swipe_refresh_layout = null;
    target.titleButtonButton = null;
    target.fragment_other_team_top = null;
    target.titleBackButton = null;
    target.tipNo = null;
  }
}
