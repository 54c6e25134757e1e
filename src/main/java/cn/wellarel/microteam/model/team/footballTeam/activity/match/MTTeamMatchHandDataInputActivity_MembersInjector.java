/*
 * Fills the two injected fields of MTTeamMatchHandDataInputActivity, the hand-data DAO and the
 * save-to-database presenter, from Dagger providers. injectMembers sets both fields in one call
 * and asks each provider for a value every time it runs, while the two static methods each set one
 * field from a provider passed in. The constructor's non-null checks on the providers run only
 * when Java assertions are enabled.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.footballTeam.presenter.MatchDataInputSaveDatabasePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MTTeamMatchHandDataInputActivity_MembersInjector
    implements MembersInjector<MTTeamMatchHandDataInputActivity> {
  private final Provider<MatchHandDataDao> mMatchHandDataDaoProvider;
  private final Provider<MatchDataInputSaveDatabasePresenter>
      mMatchDataInputSaveDatabasePresenterProvider;

  public MTTeamMatchHandDataInputActivity_MembersInjector(
      Provider<MatchHandDataDao> mMatchHandDataDaoProvider,
      Provider<MatchDataInputSaveDatabasePresenter> mMatchDataInputSaveDatabasePresenterProvider) {
    assert mMatchHandDataDaoProvider != null;
    this.mMatchHandDataDaoProvider = mMatchHandDataDaoProvider;
    assert mMatchDataInputSaveDatabasePresenterProvider != null;
    this.mMatchDataInputSaveDatabasePresenterProvider =
        mMatchDataInputSaveDatabasePresenterProvider;
  }

  public static MembersInjector<MTTeamMatchHandDataInputActivity> create(
      Provider<MatchHandDataDao> mMatchHandDataDaoProvider,
      Provider<MatchDataInputSaveDatabasePresenter> mMatchDataInputSaveDatabasePresenterProvider) {
    return new MTTeamMatchHandDataInputActivity_MembersInjector(
        mMatchHandDataDaoProvider, mMatchDataInputSaveDatabasePresenterProvider);
  }

  @Override
  public void injectMembers(MTTeamMatchHandDataInputActivity instance) {
    // A null instance fails at once with a NullPointerException, before either provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The DAO is taken before the presenter, and whether each get() returns a new or a shared
    // object depends on the provider's scope.
    instance.mMatchHandDataDao = mMatchHandDataDaoProvider.get();
    instance.mMatchDataInputSaveDatabasePresenter = mMatchDataInputSaveDatabasePresenterProvider.get();
  }

  /**
   * Sets only the DAO field and leaves the presenter field as it was.
   */
  public static void injectMMatchHandDataDao(
      MTTeamMatchHandDataInputActivity instance, Provider<MatchHandDataDao> mMatchHandDataDaoProvider) {
    instance.mMatchHandDataDao = mMatchHandDataDaoProvider.get();
  }

  public static void injectMMatchDataInputSaveDatabasePresenter(
      MTTeamMatchHandDataInputActivity instance,
      Provider<MatchDataInputSaveDatabasePresenter> mMatchDataInputSaveDatabasePresenterProvider) {
    instance.mMatchDataInputSaveDatabasePresenter = mMatchDataInputSaveDatabasePresenterProvider.get();
  }
}
