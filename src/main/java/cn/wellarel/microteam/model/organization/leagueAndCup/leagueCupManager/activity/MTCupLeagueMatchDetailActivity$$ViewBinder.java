/*
 * Binds the title bar, the statistics ListView and the match header views (team images and names,
 * time and location) of MTCupLeagueMatchDetailActivity from its layout into the activity's fields,
 * and clears them on unbind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.ViewBinder;

import cn.wellarel.microteam.R;

public class MTCupLeagueMatchDetailActivity$$ViewBinder<T extends MTCupLeagueMatchDetailActivity> implements ViewBinder<T> {
  @Override public void bind(final Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required: a missing id throws with the quoted field description. castView
    // fails the same way if a widget is not of the field's type, for example if
    // team_game_location_lay were not an ImageView.
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.lv_matchdetial, "field 'lvMatchdetial'");
    // lvMatchdetial must resolve to a ListView, since the activity sets the statistics adapter on
    // it right after binding.
    target.lvMatchdetial = finder.castView(view, R.id.lv_matchdetial, "field 'lvMatchdetial'");
    view = finder.findRequiredView(source, R.id.btn_ll_sheduleshowadapter, "field 'btnLlSheduleshowadapter'");
    target.btnLlSheduleshowadapter = finder.castView(view, R.id.btn_ll_sheduleshowadapter, "field 'btnLlSheduleshowadapter'");
    view = finder.findRequiredView(source, R.id.my_team_imgv, "field 'myTeamImgv'");
    // The two team image fields receive Glide loads in the activity's initData, so both views must
    // be bound before that runs.
    target.myTeamImgv = finder.castView(view, R.id.my_team_imgv, "field 'myTeamImgv'");
    view = finder.findRequiredView(source, R.id.my_team_txtv, "field 'myTeamTxtv'");
    target.myTeamTxtv = finder.castView(view, R.id.my_team_txtv, "field 'myTeamTxtv'");
    view = finder.findRequiredView(source, R.id.opposite_team_txtv, "field 'oppositeTeamTxtv'");
    target.oppositeTeamTxtv = finder.castView(view, R.id.opposite_team_txtv, "field 'oppositeTeamTxtv'");
    view = finder.findRequiredView(source, R.id.opposite_team_imgv, "field 'oppositeTeamImgv'");
    target.oppositeTeamImgv = finder.castView(view, R.id.opposite_team_imgv, "field 'oppositeTeamImgv'");
    view = finder.findRequiredView(source, R.id.team_game_time, "field 'teamGameTime'");
    target.teamGameTime = finder.castView(view, R.id.team_game_time, "field 'teamGameTime'");
    view = finder.findRequiredView(source, R.id.team_game_location_lay, "field 'teamGameLocationLay'");
    target.teamGameLocationLay = finder.castView(view, R.id.team_game_location_lay, "field 'teamGameLocationLay'");
    view = finder.findRequiredView(source, R.id.team_game_location, "field 'teamGameLocation'");
    target.teamGameLocation = finder.castView(view, R.id.team_game_location, "field 'teamGameLocation'");
  }

  /**
   * Nulls all eleven fields set in bind, so the activity no longer references the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.titleCommonBackTitlename = null;
    target.titleCommonBack = null;
    target.lvMatchdetial = null;
    target.btnLlSheduleshowadapter = null;
    target.myTeamImgv = null;
    target.myTeamTxtv = null;
    target.oppositeTeamTxtv = null;
    target.oppositeTeamImgv = null;
    target.teamGameTime = null;
    target.teamGameLocationLay = null;
    target.teamGameLocation = null;
  }
}
