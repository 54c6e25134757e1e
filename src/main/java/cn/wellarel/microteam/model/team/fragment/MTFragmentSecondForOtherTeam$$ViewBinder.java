/*
 * Butter Knife view binder for MTFragmentSecondForOtherTeam. bind finds each of the eight image
 * views by id in the inflated layout, casts it to the field's type and stores it on the fragment,
 * and unbind clears them. The fragment calls bind in onCreateView and unbind in onDestroyView.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTFragmentSecondForOtherTeam$$ViewBinder<T extends MTFragmentSecondForOtherTeam> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.primarySchoolTeam, "field 'primarySchoolTeam'");
        // castView converts to the declared ImageView type and throws if the view is some other
        // class.
        target.primarySchoolTeam = finder.castView(view, R.id.primarySchoolTeam, "field 'primarySchoolTeam'");
        view = finder.findRequiredView(source, R.id.middleSchoolTeam, "field 'middleSchoolTeam'");
        target.middleSchoolTeam = finder.castView(view, R.id.middleSchoolTeam, "field 'middleSchoolTeam'");
        view = finder.findRequiredView(source, R.id.highSchoolTeam, "field 'highSchoolTeam'");
        target.highSchoolTeam = finder.castView(view, R.id.highSchoolTeam, "field 'highSchoolTeam'");
        view = finder.findRequiredView(source, R.id.collegeTeam, "field 'collegeTeam'");
        target.collegeTeam = finder.castView(view, R.id.collegeTeam, "field 'collegeTeam'");
        view = finder.findRequiredView(source, R.id.hometownTeam, "field 'hometownTeam'");
        target.hometownTeam = finder.castView(view, R.id.hometownTeam, "field 'hometownTeam'");
        view = finder.findRequiredView(source, R.id.networkTeam, "field 'networkTeam'");
        target.networkTeam = finder.castView(view, R.id.networkTeam, "field 'networkTeam'");
        view = finder.findRequiredView(source, R.id.comradeTeam, "field 'comradeTeam'");
        target.comradeTeam = finder.castView(view, R.id.comradeTeam, "field 'comradeTeam'");
        // The id and field are spelled majorteam, unlike the camel-case names around them.
        view = finder.findRequiredView(source, R.id.majorteam, "field 'majorteam'");
        target.majorteam = finder.castView(view, R.id.majorteam, "field 'majorteam'");
    }

    @Override
    public void unbind(T target) {
        target.primarySchoolTeam = null;
        target.middleSchoolTeam = null;
        target.highSchoolTeam = null;
        target.collegeTeam = null;
        target.hometownTeam = null;
        target.networkTeam = null;
        target.comradeTeam = null;
        target.majorteam = null;
    }
}
