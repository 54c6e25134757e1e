/*
 * Singleton-scoped Dagger component built from ApplicationModule that hands out the application
 * Context, qualified @ContextLife("Application"), and the MatchHandDataDao to code outside the
 * graph.
 */
package cn.wellarel.microteam.model.team.di.component;

import android.content.Context;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.di.module.ApplicationModule;
import cn.wellarel.microteam.model.team.di.scope.ContextLife;

import dagger.Component;

import javax.inject.Singleton;

@Singleton
@Component(modules = ApplicationModule.class)
public interface ApplicationComponent {
    @ContextLife("Application")
    Context getApplication();
    MatchHandDataDao mMatchHandDataDao();
}
