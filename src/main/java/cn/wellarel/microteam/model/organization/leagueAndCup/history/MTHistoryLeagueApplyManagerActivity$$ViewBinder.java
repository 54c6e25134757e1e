/*
 * Finds the five views the league apply screen binds, casts each to its field's declared type and
 * stores it on the target; unbind nulls the same five fields. bind needs the layout already
 * inflated, since findRequiredView fails for a missing id and puts the quoted field name in the
 * message.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTHistoryLeagueApplyManagerActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.history.MTHistoryLeagueApplyManagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {


    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = (LinearLayout) finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = (TextView) finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = (Button) finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view = finder.findRequiredView(source, R.id.leagueapply_recycler, "field 'leagueapplyRecycler'");
    target.leagueapplyRecycler = (RecyclerView) finder.castView(view, R.id.leagueapply_recycler, "field 'leagueapplyRecycler'");
    // rl_leagueapply_seek must be present and must be a RelativeLayout, since the activity makes
    // it visible straight after binding.
    view = finder.findRequiredView(source, R.id.rl_leagueapply_seek, "field 'rlLeagueapplySeek'");
    target.rlLeagueapplySeek = (RelativeLayout) finder.castView(view, R.id.rl_leagueapply_seek, "field 'rlLeagueapplySeek'");

  }

  @Override public void unbind(T target) {


    // Clears exactly the fields bind filled, releasing the activity's references to the views.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.leagueapplyRecycler = null;
    target.rlLeagueapplySeek = null;

  }
}
