/*
 * Connects the activity's view fields to the views of its layout by resource id, and later clears
 * them. bind finds each required view through the ButterKnife finder and casts it to the field's
 * declared type. unbind sets the same eleven fields back to null, so both methods must change
 * together whenever a field is added or removed.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.view.View;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets the binder write straight into the package-visible fields of the
 * activity or of any subclass of it.
 */
public class MTTeamPublicFindTeamActivity$$ViewBinder<T extends cn.wellarel.microteam.model.team.footballTeam.activity.match.MTTeamPublicFindTeamActivity> implements butterknife.ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // Each pair of lines first finds the view, using the quoted field name in the failure
        // message if the id is not in the source. It then casts the view to the field's type. The
        // order of the pairs does not matter, but every field bound here needs a matching line in
        // unbind.
        View view;
        view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
        target.titleCommonBack = finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
        view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'findCommonTitleName'");
        target.findCommonTitleName = finder.castView(view, R.id.title_common_back_titlename, "field 'findCommonTitleName'");
        view = finder.findRequiredView(source, R.id.fcity_text, "field 'fcityText'");
        target.fcityText = finder.castView(view, R.id.fcity_text, "field 'fcityText'");
        view = finder.findRequiredView(source, R.id.search_imgv, "field 'searchImgv'");
        target.searchImgv = finder.castView(view, R.id.search_imgv, "field 'searchImgv'");
        view = finder.findRequiredView(source, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        target.fkeywordEdittext = finder.castView(view, R.id.fkeyword_edittext, "field 'fkeywordEdittext'");
        view = finder.findRequiredView(source, R.id.rl_search, "field 'rlSearch'");
        target.rlSearch = finder.castView(view, R.id.rl_search, "field 'rlSearch'");
        view = finder.findRequiredView(source, R.id.fsearch_text, "field 'fsearchText'");
        target.fsearchText = finder.castView(view, R.id.fsearch_text, "field 'fsearchText'");
        view = finder.findRequiredView(source, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
        target.fragmentOtherTeamTop = finder.castView(view, R.id.fragment_other_team_top, "field 'fragmentOtherTeamTop'");
        view = finder.findRequiredView(source, R.id.tip_fragment_other_team, "field 'tipFragmentOtherTeam'");
        target.tipFragmentOtherTeam = finder.castView(view, R.id.tip_fragment_other_team, "field 'tipFragmentOtherTeam'");
        view = finder.findRequiredView(source, R.id.rl, "field 'rl'");
        target.rl = finder.castView(view, R.id.rl, "field 'rl'");
        view = finder.findRequiredView(source, R.id.find_swipe_container, "field 'findSwipeContainer'");
        target.findSwipeContainer = finder.castView(view, R.id.find_swipe_container, "field 'findSwipeContainer'");
    }

    @Override
    public void unbind(T target) {
        // Nulling the fields drops the activity's references to the views, so they are not held
        // after the binding ends.
        target.titleCommonBack = null;
        target.findCommonTitleName = null;
        target.fcityText = null;
        target.searchImgv = null;
        target.fkeywordEdittext = null;
        target.rlSearch = null;
        target.fsearchText = null;
        target.fragmentOtherTeamTop = null;
        target.tipFragmentOtherTeam = null;
        target.rl = null;
        target.findSwipeContainer = null;
    }
}
