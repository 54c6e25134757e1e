/*
 * Fills AssistFragment's list field from the inflated layout when ButterKnife.bind runs for that
 * fragment, and nulls it again on unbind.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class AssistFragment$$ViewBinder<T extends AssistFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Fails with an error naming the field if the layout lacks this id; castView likewise rejects
    // a view that is not a ListView.
    view = finder.findRequiredView(source, R.id.org_shooter_listview, "field 'orgShooterListview'");
    target.orgShooterListview = finder.castView(view, R.id.org_shooter_listview, "field 'orgShooterListview'");
  }

  @Override public void unbind(T target) {
    target.orgShooterListview = null;
  }
}
