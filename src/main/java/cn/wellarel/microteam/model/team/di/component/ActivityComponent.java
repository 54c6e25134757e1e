package cn.wellarel.microteam.model.team.di.component;

import cn.wellarel.microteam.model.team.di.module.ActivityModule;
import cn.wellarel.microteam.model.team.di.scope.PerActivity;
import cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamMatchHandDataInputActivity;

import dagger.Component;

/**
 * Activity-scoped injection; the DAO comes from the ApplicationComponent it depends on.
 */
@PerActivity
@Component(dependencies = ApplicationComponent.class, modules = ActivityModule.class)
public interface ActivityComponent {
    void inject(MTTeamMatchHandDataInputActivity activity);
}
