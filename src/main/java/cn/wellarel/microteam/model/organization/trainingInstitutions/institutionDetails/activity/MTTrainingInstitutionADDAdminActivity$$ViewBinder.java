/*
 * Connects a MTTrainingInstitutionADDAdminActivity instance to its layout. bind looks up eight
 * views by resource id through the ButterKnife Finder, casts each to the type of its target field
 * and stores it, and routes the back button and search bar to the activity's onClick. unbind sets
 * the same eight fields back to null, so it belongs after bind once the views are no longer in
 * use.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * T is bounded to the activity type so the binder can write the activity's package-visible fields
 * and call onClick without casting.
 */
public class MTTrainingInstitutionADDAdminActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity.MTTrainingInstitutionADDAdminActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted description if the id is not found in the source,
        // so a layout missing any of these ids stops binding instead of leaving a null field.
        view = (View) finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack' and method 'onClick'");
        target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        // DebouncingOnClickListener drops taps that come in quick succession, so a double tap
        // reaches onClick once. Both listeners pass the clicked view, and onClick tells them apart
        // by id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
        view = (View) finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
        target.tipTraining = (android.widget.FrameLayout) finder.castView(view, R.id.tip_training, "field 'tipTraining'");
        view = (View) finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
        target.lvData = (android.widget.ListView) finder.castView(view, R.id.lv_data, "field 'lvData'");
        view = (View) finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
        target.swList = (android.support.v4.widget.SwipeRefreshLayout) finder.castView(view, R.id.sw_list, "field 'swList'");
        view = (View) finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
        target.fcityText = (TextView) finder.castView(view, R.id.fcity_text, "field 'fcityText'");
        view = (View) finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch' and method 'onClick'");
        target.rlSearch = (RelativeLayout) finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
        target.fragmentOtherTeamTop = (RelativeLayout) finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
    }

    @Override
    public void unbind(T target) {
        // After unbind, every bound field is null, so any later use of these views from the
        // activity has to check for that.
        target.titleCommonBack = null;
        target.titleCommonBackTitlename = null;
        target.tipTraining = null;
        target.lvData = null;
        target.swList = null;
        target.fcityText = null;
        target.rlSearch = null;
        target.fragmentOtherTeamTop = null;
    }
}
