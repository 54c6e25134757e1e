/*
 * Links the two buttons of the fragment's inner ViewNotTeam holder to its fields and sends taps on
 * both to its onclick method; unbind clears the two fields again.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * Written by hand in the generated ButterKnife form (annotation processing is off in this build).
 */
public class MTOnlyTeamFragment$ViewNotTeam$$ViewBinder<T extends MTOnlyTeamFragment.ViewNotTeam> implements ButterKnife.ViewBinder<T> {
  /**
   * Both ids must be present in source, or findRequiredView fails. Each listener goes on the view
   * just looked up and hands the tapped button to target.onclick.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate' and method 'onclick'");
    target.mBtnTeamhomeCreate = finder.castView(view, R.id.btn_teamhome_create, "field 'mBtnTeamhomeCreate'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_teamhome_find, "field 'mBtnTeamhomeFind' and method 'onclick'");
    target.mBtnTeamhomeFind = finder.castView(view, R.id.btn_teamhome_find, "field 'mBtnTeamhomeFind'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onclick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared, so bind has to run again before the buttons are used.
   */
  @Override public void unbind(T target) {
    target.mBtnTeamhomeCreate = null;
    target.mBtnTeamhomeFind = null;
  }
}
