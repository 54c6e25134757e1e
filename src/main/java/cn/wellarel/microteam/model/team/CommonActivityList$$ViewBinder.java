/*
 * Satisfies ButterKnife's ViewBinder contract for CommonActivityList with empty bind and unbind,
 * as that class declares no @Bind fields.
 */
package cn.wellarel.microteam.model.team;

import butterknife.ButterKnife;

public class CommonActivityList$$ViewBinder<T extends cn.wellarel.microteam.model.team.CommonActivityList> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
  }

  @Override
  public void unbind(T target) {
  }
}
