/*
 * Supplies presenter instances for dependency injection. create() wraps a members injector in a
 * factory, and each get() builds a new presenter with its no-argument constructor and runs that
 * injector on it.
 */
package cn.wellarel.microteam.model.team.footballTeam.presenter;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

public final class MatchDataInputSaveDatabasePresenter_Factory implements Factory<MatchDataInputSaveDatabasePresenter> {
  private final MembersInjector<MatchDataInputSaveDatabasePresenter> matchDataInputSaveDatabasePresenterMembersInjector;

  public MatchDataInputSaveDatabasePresenter_Factory(
      MembersInjector<MatchDataInputSaveDatabasePresenter> matchDataInputSaveDatabasePresenterMembersInjector) {
    // This null check runs only when assertions are enabled.
    assert matchDataInputSaveDatabasePresenterMembersInjector != null;
    this.matchDataInputSaveDatabasePresenterMembersInjector = matchDataInputSaveDatabasePresenterMembersInjector;
  }

  @Override
  public MatchDataInputSaveDatabasePresenter get() {
    // No caching: every call returns a separate presenter, so each one that is asked for has its
    // own undo callback field.
    return MembersInjectors.injectMembers(
        matchDataInputSaveDatabasePresenterMembersInjector, new MatchDataInputSaveDatabasePresenter());
  }

  public static Factory<MatchDataInputSaveDatabasePresenter> create(
      MembersInjector<MatchDataInputSaveDatabasePresenter> matchDataInputSaveDatabasePresenterMembersInjector) {
    return new MatchDataInputSaveDatabasePresenter_Factory(matchDataInputSaveDatabasePresenterMembersInjector);
  }
}
