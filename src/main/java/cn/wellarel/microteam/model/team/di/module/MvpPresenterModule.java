/*
 * Binds the MTTeamMatchAlreadyEndActivity passed to its constructor and a CommonPresenter into a
 * Dagger graph; neither provider is scoped.
 */
package cn.wellarel.microteam.model.team.di.module;

import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchAlreadyEndActivity;
import cn.wellarel.microteam.model.team.mvp.presenter.CommonPresenter;

import dagger.Module;
import dagger.Provides;

@Module
public class MvpPresenterModule {

    private MTTeamMatchAlreadyEndActivity activity;

    public MvpPresenterModule(MTTeamMatchAlreadyEndActivity activity){
        this.activity = activity;
    }

    @Provides
    MTTeamMatchAlreadyEndActivity provideActivity(){
        return activity;
    }

    /**
     * Unscoped, so each injection point receives a new CommonPresenter.
     */
    @Provides
    CommonPresenter providePresenter(){
        return new CommonPresenter();
    }
}
