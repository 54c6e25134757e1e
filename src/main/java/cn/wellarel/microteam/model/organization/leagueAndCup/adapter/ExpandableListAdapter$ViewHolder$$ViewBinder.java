/*
 * Binds the eleven views of one match row to ExpandableListAdapter.ViewHolder, and clears them on
 * unbind. Each id goes through findRequiredView, which fails if the row layout lacks it. It then
 * goes through castView, which fails if the view's type differs from the field's.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * ViewHolder's fields are package-private, so this binder must live in the adapter's package. The
 * holder's constructor triggers bind with the row view as source.
 */
public class ExpandableListAdapter$ViewHolder$$ViewBinder<T extends ExpandableListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The A views hold the host team and the B views the opponent, as the adapter fills them.
    view = finder.findRequiredView(source, R.id.A_team_imgv, "field 'ATeamImgv'");
    target.ATeamImgv = finder.castView(view, R.id.A_team_imgv, "field 'ATeamImgv'");
    view = finder.findRequiredView(source, R.id.A_team_txtv, "field 'ATeamTxtv'");
    target.ATeamTxtv = finder.castView(view, R.id.A_team_txtv, "field 'ATeamTxtv'");
    view = finder.findRequiredView(source, R.id.match_state, "field 'matchState'");
    target.matchState = finder.castView(view, R.id.match_state, "field 'matchState'");
    view = finder.findRequiredView(source, R.id.match_goal, "field 'matchGoal'");
    target.matchGoal = finder.castView(view, R.id.match_goal, "field 'matchGoal'");
    view = finder.findRequiredView(source, R.id.agendamatch_middle, "field 'agendamatchMiddle'");
    target.agendamatchMiddle = finder.castView(view, R.id.agendamatch_middle, "field 'agendamatchMiddle'");
    view = finder.findRequiredView(source, R.id.B_team_txtv, "field 'BTeamTxtv'");
    target.BTeamTxtv = finder.castView(view, R.id.B_team_txtv, "field 'BTeamTxtv'");
    view = finder.findRequiredView(source, R.id.B_team_imgv, "field 'BTeamImgv'");
    target.BTeamImgv = finder.castView(view, R.id.B_team_imgv, "field 'BTeamImgv'");
    view = finder.findRequiredView(source, R.id.team_game_time, "field 'teamGameTime'");
    target.teamGameTime = finder.castView(view, R.id.team_game_time, "field 'teamGameTime'");
    // teamGamePlaceLay is cast to the holder's ImageView type, so the layout view with this id
    // must be an ImageView.
    view = finder.findRequiredView(source, R.id.team_game_place_lay, "field 'teamGamePlaceLay'");
    target.teamGamePlaceLay = finder.castView(view, R.id.team_game_place_lay, "field 'teamGamePlaceLay'");
    view = finder.findRequiredView(source, R.id.team_game_place, "field 'teamGamePlace'");
    target.teamGamePlace = finder.castView(view, R.id.team_game_place, "field 'teamGamePlace'");
    view = finder.findRequiredView(source, R.id.btn_ll, "field 'btnLl'");
    target.btnLl = finder.castView(view, R.id.btn_ll, "field 'btnLl'");
  }

  /**
   * Unbinding nulls the same eleven fields that bind filled, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.ATeamImgv = null;
    target.ATeamTxtv = null;
    target.matchState = null;
    target.matchGoal = null;
    target.agendamatchMiddle = null;
    target.BTeamTxtv = null;
    target.BTeamImgv = null;
    target.teamGameTime = null;
    target.teamGamePlaceLay = null;
    target.teamGamePlace = null;
    target.btnLl = null;
  }
}
