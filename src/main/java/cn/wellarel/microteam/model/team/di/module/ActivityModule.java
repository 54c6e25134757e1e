/*
 * Supplies the Activity given at construction both as an @ContextLife("Activity") Context and as
 * an Activity, each scoped @PerActivity so a component caches the first result it gets.
 */
package cn.wellarel.microteam.model.team.di.module;

import android.app.Activity;
import android.content.Context;

import cn.wellarel.microteam.model.team.di.scope.ContextLife;
import cn.wellarel.microteam.model.team.di.scope.PerActivity;

import dagger.Module;
import dagger.Provides;

@Module
public class ActivityModule {
    private Activity mActivity;

    public ActivityModule(Activity activity) {
        mActivity = activity;
    }

    @Provides
    @PerActivity
    @ContextLife("Activity")
    public Context ProvideActivityContext() {
        return mActivity;
    }

    @Provides
    @PerActivity
    public Activity ProvideActivity() {
        return mActivity;
    }
}
