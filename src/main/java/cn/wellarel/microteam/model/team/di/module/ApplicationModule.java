/*
 * Supplies Dagger with the application Context and a MatchHandDataDao, both derived from the
 * Application passed to the constructor. The constructor does not check that Application, so a
 * null one surfaces only when a provide method first runs.
 */
package cn.wellarel.microteam.model.team.di.module;

import android.app.Application;
import android.content.Context;

import cn.wellarel.microteam.model.team.dao.MatchHandDataDao;
import cn.wellarel.microteam.model.team.di.scope.ContextLife;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private Application mApplication;

    public ApplicationModule(Application application) {
        mApplication = application;
    }

    @Provides
    @Singleton
    @ContextLife("Application")
    public Context provideApplicationContext() {
        return mApplication.getApplicationContext();
    }

    /**
     * One DAO over the application context, shared by every screen that records hand-entered match data.
     */
    @Provides
    @Singleton
    public MatchHandDataDao providesMatchHandDataDao() {
        return new MatchHandDataDao(mApplication.getApplicationContext());
    }
}
