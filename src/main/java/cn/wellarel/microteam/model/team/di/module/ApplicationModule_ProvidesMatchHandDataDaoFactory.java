/*
 * Adapts ApplicationModule.providesMatchHandDataDao into a Dagger Factory: each get() calls that
 * module method anew and passes the result through a null check.
 */
package cn.wellarel.microteam.model.team.di.module;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesMatchHandDataDaoFactory implements Factory<MatchHandDataDao> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesMatchHandDataDaoFactory(ApplicationModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MatchHandDataDao get() {
    // A null return throws a NullPointerException carrying the message below instead of entering
    // the graph.
    return Preconditions.checkNotNull(
        module.providesMatchHandDataDao(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MatchHandDataDao> create(ApplicationModule module) {
    return new ApplicationModule_ProvidesMatchHandDataDaoFactory(module);
  }
}
