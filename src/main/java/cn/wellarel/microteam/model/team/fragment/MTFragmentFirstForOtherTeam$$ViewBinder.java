/*
 * Butter Knife view binder for MTFragmentFirstForOtherTeam. bind finds each of the eight image
 * views by id in the inflated layout, casts it to the field's type and stores it on the fragment,
 * and unbind clears those fields again. The fragment calls bind in onCreateView and unbind in
 * onDestroyView.
 */
package cn.wellarel.microteam.model.team.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTFragmentFirstForOtherTeam$$ViewBinder<T extends MTFragmentFirstForOtherTeam> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.comradeTeam, "field 'comradeTeam'");
        // castView converts to the declared field type, here ImageView, and throws with the same
        // description if the view is a different class.
        target.comradeTeam = finder.castView(view, R.id.comradeTeam, "field 'comradeTeam'");
        view = finder.findRequiredView(source, R.id.schoolmateTeam, "field 'schoolmateTeam'");
        target.schoolmateTeam = finder.castView(view, R.id.schoolmateTeam, "field 'schoolmateTeam'");
        view = finder.findRequiredView(source, R.id.friendTeam, "field 'friendTeam'");
        target.friendTeam = finder.castView(view, R.id.friendTeam, "field 'friendTeam'");
        view = finder.findRequiredView(source, R.id.organizationTeam, "field 'organizationTeam'");
        target.organizationTeam = finder.castView(view, R.id.organizationTeam, "field 'organizationTeam'");
        view = finder.findRequiredView(source, R.id.hometownTeam, "field 'hometownTeam'");
        target.hometownTeam = finder.castView(view, R.id.hometownTeam, "field 'hometownTeam'");
        view = finder.findRequiredView(source, R.id.networkTeam, "field 'networkTeam'");
        target.networkTeam = finder.castView(view, R.id.networkTeam, "field 'networkTeam'");
        view = finder.findRequiredView(source, R.id.otherTeam, "field 'otherTeam'");
        target.otherTeam = finder.castView(view, R.id.otherTeam, "field 'otherTeam'");
        view = finder.findRequiredView(source, R.id.professionTeam, "field 'professionTeam'");
        target.professionTeam = finder.castView(view, R.id.professionTeam, "field 'professionTeam'");
    }

    @Override
    public void unbind(T target) {
        target.comradeTeam = null;
        target.schoolmateTeam = null;
        target.friendTeam = null;
        target.organizationTeam = null;
        target.hometownTeam = null;
        target.networkTeam = null;
        target.otherTeam = null;
        target.professionTeam = null;
    }
}
