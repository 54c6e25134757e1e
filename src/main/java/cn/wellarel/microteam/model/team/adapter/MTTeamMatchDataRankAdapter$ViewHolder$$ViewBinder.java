/*
 * Binds the views of one ranking row to the fields of MTTeamMatchDataRankAdapter.ViewHolder. bind
 * looks up each view by id in source, and unbind clears the same five fields.
 */
package cn.wellarel.microteam.model.team.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTTeamMatchDataRankAdapter$ViewHolder$$ViewBinder<T extends MTTeamMatchDataRankAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
    /**
     * Each view is looked up as required, then cast to the field's type; the quoted field name is
     * the label used if the lookup or the cast fails.
     */
    @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.team_data_imgvNum, "field 'teamDataImgvNum'");
        target.teamDataImgvNum = finder.castView(view, R.id.team_data_imgvNum, "field 'teamDataImgvNum'");
        view = finder.findRequiredView(source, R.id.team_data_imgvName, "field 'teamDataImgvName'");
        target.teamDataImgvName = finder.castView(view, R.id.team_data_imgvName, "field 'teamDataImgvName'");
        view = finder.findRequiredView(source, R.id.team_data_name, "field 'teamDataName'");
        target.teamDataName = finder.castView(view, R.id.team_data_name, "field 'teamDataName'");
        // The id team_data_lastName feeds the field teamDataShootNum, which the adapter uses for
        // the statistic value.
        view = finder.findRequiredView(source, R.id.team_data_lastName, "field 'teamDataShootNum'");
        target.teamDataShootNum = finder.castView(view, R.id.team_data_lastName, "field 'teamDataShootNum'");
        view = finder.findRequiredView(source, R.id.view_hint, "field 'view_hint'");
        // view_hint is declared as a plain View, so it is assigned without a cast.
        target.view_hint = view;
    }

    /**
     * Clears exactly the fields that bind set, so the holder stops referring to the row's views.
     */
    @Override public void unbind(T target) {
        target.teamDataImgvNum = null;
        target.teamDataImgvName = null;
        target.teamDataName = null;
        target.teamDataShootNum = null;
        target.view_hint = null;
    }
}
