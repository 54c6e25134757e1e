/*
 * Binds the view with id fragment_team_data into the target fragment's fragmentTeamDataShoot field
 * as a WrapContentListView, and nulls that field on unbind.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.listview.WrapContentListView;

public class MTShootDataFragment$$ViewBinder<T extends MTShootDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the source holds no view with
    // this id.
    view = (View) finder.findRequiredView(source, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
    target.fragmentTeamDataShoot = (WrapContentListView) finder.castView(view, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentTeamDataShoot = null;
  }
}
