/*
 * Connects the four view fields of MTLeagueApplyManagerActivity to views found by id in the given
 * source. bind looks up each required id and casts it to the field's type, and unbind clears the
 * same fields. If an id is missing, binding stops with an error that carries the quoted field
 * description.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTLeagueApplyManagerActivity$$ViewBinder<T extends MTLeagueApplyManagerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.leagueapply_recycler, "field 'leagueapplyRecycler'");
    target.leagueapplyRecycler = finder.castView(view, R.id.leagueapply_recycler, "field 'leagueapplyRecycler'");
  }

  @Override
  public void unbind(T target) {
    // Clears every field that bind set, so the activity stops referencing the views. Any field
    // added to bind needs a matching line here.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.leagueapplyRecycler = null;
  }
}
