/*
 * Builds MatchHandDataDao for Dagger: each get() pulls a Context from the provider, constructs the
 * DAO, then runs the members injector on it and returns it. It holds no cached instance, so every
 * get() yields a new DAO.
 */
package cn.wellarel.microteam.model.team.dao;

import android.content.Context;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MatchHandDataDao_Factory implements Factory<MatchHandDataDao> {
  private final MembersInjector<MatchHandDataDao> matchHandDataDaoMembersInjector;

  private final Provider<Context> contextProvider;

  public MatchHandDataDao_Factory(
      MembersInjector<MatchHandDataDao> matchHandDataDaoMembersInjector,
      Provider<Context> contextProvider) {
    // These checks reject null only when assertions are enabled; otherwise a null fails later
    // inside get().
    assert matchHandDataDaoMembersInjector != null;
    this.matchHandDataDaoMembersInjector = matchHandDataDaoMembersInjector;
    assert contextProvider != null;
    this.contextProvider = contextProvider;
  }

  @Override
  public MatchHandDataDao get() {
    return MembersInjectors.injectMembers(
        matchHandDataDaoMembersInjector, new MatchHandDataDao(contextProvider.get()));
  }

  public static Factory<MatchHandDataDao> create(
      MembersInjector<MatchHandDataDao> matchHandDataDaoMembersInjector,
      Provider<Context> contextProvider) {
    return new MatchHandDataDao_Factory(matchHandDataDaoMembersInjector, contextProvider);
  }
}
