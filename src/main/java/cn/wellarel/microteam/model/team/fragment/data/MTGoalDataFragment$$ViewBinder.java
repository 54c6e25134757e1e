/*
 * Copies the view with id fragment_team_data from the source into the fragment's list field on
 * bind, and clears that field on unbind.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.listview.WrapContentListView;

public class MTGoalDataFragment$$ViewBinder<T extends MTGoalDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
    target.fragmentTeamDataShoot = finder.castView(view, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the field on unbind drops the fragment's hold on the list of a destroyed view.
    target.fragmentTeamDataShoot = null;
  }
}
