/*
 * Connects the touch ranking fragment to its list view: bind finds the required view with id
 * fragment_team_data, casts it to WrapContentListView and stores it in the target's field, and
 * unbind sets that field back to null.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.listview.WrapContentListView;

public class MTTouchDataFragment$$ViewBinder<T extends MTTouchDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
    target.fragmentTeamDataShoot = (WrapContentListView) finder.castView(view, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
  }

  @Override
  public void unbind(T target) {
    target.fragmentTeamDataShoot = null;
  }
}
