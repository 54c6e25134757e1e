/*
 * Wires MTTeamMatchHandDataInputActivity by hand, in the shape Dagger generates. Builder.build
 * requires an ApplicationComponent, and initialize turns it into a DAO provider paired with a
 * presenter factory. inject then hands both providers to the activity's members injector. The DAO
 * provider asks the application component on each get, and the presenter provider is not wrapped
 * in DoubleCheck, so this component caches neither object itself.
 */
package cn.wellarel.microteam.model.team.di.component;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.di.module.ActivityModule;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity_MembersInjector;
import cn.wellarel.microteam.model.team.footballTeam.presenter.MatchDataInputSaveDatabasePresenter;
import cn.wellarel.microteam.model.team.footballTeam.presenter.MatchDataInputSaveDatabasePresenter_Factory;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for ActivityComponent, written in the generated form (annotation processing is
 * off in this build).
 */
public final class DaggerActivityComponent implements ActivityComponent {
  private Provider<MatchHandDataDao> mMatchHandDataDaoProvider;

  private Provider<MatchDataInputSaveDatabasePresenter> matchDataInputSaveDatabasePresenterProvider;

  private MembersInjector<MTTeamMatchHandDataInputActivity>
      mTTeamMatchHandDataInputActivityMembersInjector;

  private DaggerActivityComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // The DAO comes from the application component, so every activity shares its one instance.
    this.mMatchHandDataDaoProvider =
        new Factory<MatchHandDataDao>() {
          // The application component is read from the builder once, when initialize runs; a later
          // call on the builder does not reach this provider.
          private final ApplicationComponent applicationComponent = builder.applicationComponent;

          @Override
          public MatchHandDataDao get() {
            // A null DAO from the application component becomes a NullPointerException carrying
            // this message instead of being injected.
            return Preconditions.checkNotNull(
                applicationComponent.mMatchHandDataDao(),
                "Cannot return null from a non-@Nullable component method");
          }
        };

    // The no-op members injector means the presenter gets no field injection after its constructor
    // runs.
    this.matchDataInputSaveDatabasePresenterProvider =
        MatchDataInputSaveDatabasePresenter_Factory.create(
            MembersInjectors.<MatchDataInputSaveDatabasePresenter>noOp());

    this.mTTeamMatchHandDataInputActivityMembersInjector =
        MTTeamMatchHandDataInputActivity_MembersInjector.create(
            mMatchHandDataDaoProvider, matchDataInputSaveDatabasePresenterProvider);
  }

  @Override
  public void inject(MTTeamMatchHandDataInputActivity activity) {
    // Must run before the activity touches its injected fields; this is the only place the members
    // injector is used.
    mTTeamMatchHandDataInputActivityMembersInjector.injectMembers(activity);
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {}

    public ActivityComponent build() {
      // Checked at build time, so a missing dependency fails here rather than at the first DAO
      // lookup.
      if (applicationComponent == null) {
        throw new IllegalStateException(
            ApplicationComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerActivityComponent(this);
    }

    /**
     * No binding of this component uses ActivityModule, so only its presence is checked.
     */
    public Builder activityModule(ActivityModule activityModule) {
      Preconditions.checkNotNull(activityModule);
      return this;
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }
  }
}
