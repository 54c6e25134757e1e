/*
 * Binds the seven views of the league agenda screen onto the activity's fields and releases them
 * again. bind looks up each id with findRequiredView, which fails with the quoted field
 * description if the layout lacks it, and then castView converts the view to the field's declared
 * type. unbind nulls every field that bind set, so the activity keeps no view references once its
 * layout is torn down.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueAgendaActivity$$ViewBinder<T extends MTLeagueAgendaActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Fields are filled in layout-lookup order, so a missing id stops binding at that field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // The field is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.leagueagenda_recycler, "field 'leagueagendaRecycler'");
    target.leagueagendaRecycler = finder.castView(view, R.id.leagueagenda_recycler, "field 'leagueagendaRecycler'");
  }

  /**
   * Clears the same seven fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.leagueagendaRecycler = null;
  }
}
