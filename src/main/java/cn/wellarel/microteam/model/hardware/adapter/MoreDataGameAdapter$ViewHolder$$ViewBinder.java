/*
 * Connects the seven fields of a MoreDataGameAdapter.ViewHolder to the views with matching ids in
 * a row: two team images and five text views for names, time, score and place. unbind sets them
 * all back to null, so the holder no longer refers to the row.
 */
package cn.wellarel.microteam.model.hardware.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MoreDataGameAdapter$ViewHolder$$ViewBinder<T extends MoreDataGameAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so a row missing any of the seven ids throws during binding.
   * castView converts each view to the declared field type and uses the quoted name in any error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_host_team_head, "field 'imgHostTeamHead'");
    target.imgHostTeamHead = finder.castView(view, R.id.img_host_team_head, "field 'imgHostTeamHead'");
    view = finder.findRequiredView(source, R.id.tv_host_team_name, "field 'tvHostTeamName'");
    target.tvHostTeamName = finder.castView(view, R.id.tv_host_team_name, "field 'tvHostTeamName'");
    view = finder.findRequiredView(source, R.id.tv_game_time, "field 'tvGameTime'");
    target.tvGameTime = finder.castView(view, R.id.tv_game_time, "field 'tvGameTime'");
    view = finder.findRequiredView(source, R.id.tv_game_score, "field 'tvGameScore'");
    target.tvGameScore = finder.castView(view, R.id.tv_game_score, "field 'tvGameScore'");
    view = finder.findRequiredView(source, R.id.team_game_place, "field 'teamGamePlace'");
    target.teamGamePlace = finder.castView(view, R.id.team_game_place, "field 'teamGamePlace'");
    view = finder.findRequiredView(source, R.id.img_guest_team_head, "field 'imgGuestTeamHead'");
    target.imgGuestTeamHead = finder.castView(view, R.id.img_guest_team_head, "field 'imgGuestTeamHead'");
    view = finder.findRequiredView(source, R.id.tv_guest_team_name, "field 'tvGuestTeamName'");
    target.tvGuestTeamName = finder.castView(view, R.id.tv_guest_team_name, "field 'tvGuestTeamName'");
  }

  @Override public void unbind(T target) {
    target.imgHostTeamHead = null;
    target.tvHostTeamName = null;
    target.tvGameTime = null;
    target.tvGameScore = null;
    target.teamGamePlace = null;
    target.imgGuestTeamHead = null;
    target.tvGuestTeamName = null;
  }
}
