/*
 * Lets Dagger create CommonPresenter. get builds a new instance through the empty constructor on
 * each call, then runs the members injector on it before returning it. The constructor asserts
 * that the injector is non-null, a check that only applies when assertions are enabled.
 */
package cn.wellarel.microteam.model.team.mvp.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class CommonPresenter_Factory implements Factory<CommonPresenter> {
  private final MembersInjector<CommonPresenter> commonPresenterMembersInjector;

  public CommonPresenter_Factory(MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    assert commonPresenterMembersInjector != null;
    this.commonPresenterMembersInjector = commonPresenterMembersInjector;
  }

  @Override
  public CommonPresenter get() {
    return MembersInjectors.injectMembers(
        commonPresenterMembersInjector, new CommonPresenter());
  }

  public static Factory<CommonPresenter> create(
      MembersInjector<CommonPresenter> commonPresenterMembersInjector) {
    return new CommonPresenter_Factory(commonPresenterMembersInjector);
  }
}
