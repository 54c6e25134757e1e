/*
 * ButterKnife binder for the cooperation fragment: bind finds the required view fragment_team_data
 * in the source and assigns it, cast, to fragmentTeamDataShoot, and unbind sets that field back to
 * null.
 */
package cn.wellarel.microteam.model.team.fragment.data;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.listview.WrapContentListView;

public class MTCooperateDataFragment$$ViewBinder<T extends cn.wellarel.microteam.model.team.fragment.data.MTCooperateDataFragment>
        implements ButterKnife.ViewBinder<T> {
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails when the id is missing, naming the field in its error.
        view = finder.findRequiredView(source, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
        target.fragmentTeamDataShoot = finder.castView(view, R.id.fragment_team_data, "field 'fragmentTeamDataShoot'");
    }

    @Override public void unbind(T target) {
        target.fragmentTeamDataShoot = null;
    }
}
