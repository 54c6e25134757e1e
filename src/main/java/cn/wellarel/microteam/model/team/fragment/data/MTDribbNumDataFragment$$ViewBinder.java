/*
 * Connects MTDribbNumDataFragment's fragmentTeamDataShoot field to the view with id
 * fragment_team_data. bind finds and stores the view; unbind sets the field back to null.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.listview.WrapContentListView;

@SuppressWarnings("unchecked")
public class MTDribbNumDataFragment$$ViewBinder<T extends MTDribbNumDataFragment> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Throws if the source has no view with this id. The quoted description is used in that error
    // message.
    view = finder.findRequiredView(source, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
    target.fragmentTeamDataShoot = finder.castView(view, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
  }

  @Override
  public void unbind(final T target) {
    target.fragmentTeamDataShoot = null;
  }

}
