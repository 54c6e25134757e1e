/*
 * Builds the application-wide object graph by hand, in the shape Dagger generates. The Builder
 * must be given an ApplicationModule, and initialize wraps the module's Context and DAO provide
 * methods in DoubleCheck providers. getApplication and mMatchHandDataDao read from those
 * providers, and DaggerActivityComponent obtains its DAO through mMatchHandDataDao.
 */
package cn.wellarel.microteam.model.team.di.component;

import android.content.Context;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.di.module.ApplicationModule;
import cn.wellarel.microteam.model.team.di.module.ApplicationModule_ProvidesMatchHandDataDaoFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger component for ApplicationComponent, written in the generated form (annotation processing
 * is off in this build). Both bindings are @Singleton, so each is created once.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  private Provider<Context> provideApplicationContextProvider;

  private Provider<MatchHandDataDao> providesMatchHandDataDaoProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideApplicationContextProvider =
        DoubleCheck.provider(
            new Factory<Context>() {
              // The module is captured from the builder when initialize runs; a null Context from
              // it becomes a NullPointerException carrying the message below.
              private final ApplicationModule module = builder.applicationModule;

              @Override
              public Context get() {
                return Preconditions.checkNotNull(
                    module.provideApplicationContext(),
                    "Cannot return null from a non-@Nullable @Provides method");
              }
            });

    this.providesMatchHandDataDaoProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesMatchHandDataDaoFactory.create(builder.applicationModule));
  }

  @Override
  public Context getApplication() {
    // Nothing is created before the first call: DoubleCheck runs provideApplicationContext then
    // and returns that same Context afterwards.
    return provideApplicationContextProvider.get();
  }

  @Override
  public MatchHandDataDao mMatchHandDataDao() {
    return providesMatchHandDataDaoProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // build fails with IllegalStateException when applicationModule was never called; passing
      // null to applicationModule already throws at that call.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
