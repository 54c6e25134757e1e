/*
 * Binds the rank text, head image, name text, statistic text and hint view of an
 * MTTeamDataAdapter.ViewHolder, and clears them in unbind.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamDataAdapter$ViewHolder$$ViewBinder<T extends MTTeamDataAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.team_data_imgvNum, "field 'teamDataImgvNum'");
    target.teamDataImgvNum = finder.castView(view, R.id.team_data_imgvNum, "field 'teamDataImgvNum'");
    view = finder.findRequiredView(source, R.id.team_data_imgvName, "field 'teamDataImgvName'");
    target.teamDataImgvName = finder.castView(view, R.id.team_data_imgvName, "field 'teamDataImgvName'");
    view = finder.findRequiredView(source, R.id.team_data_name, "field 'teamDataName'");
    target.teamDataName = finder.castView(view, R.id.team_data_name, "field 'teamDataName'");
    // The statistic field is bound to the team_data_lastName id, so the layout id and the field
    // name differ here.
    view = finder.findRequiredView(source, R.id.team_data_lastName, "field 'teamDataShootNum'");
    target.teamDataShootNum = finder.castView(view, R.id.team_data_lastName, "field 'teamDataShootNum'");
    // view_hint is declared as a plain View, so the found view is assigned directly with no cast.
    view = finder.findRequiredView(source, R.id.view_hint, "field 'view_hint'");
    target.view_hint = view;
  }

  /**
   * Clears the same five fields that bind set.
   */
  @Override public void unbind(T target) {
    target.teamDataImgvNum = null;
    target.teamDataImgvName = null;
    target.teamDataName = null;
    target.teamDataShootNum = null;
    target.view_hint = null;
  }
}
