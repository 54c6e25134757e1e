/*
 * Finds each view the schedule screen binds by id in the source, casts it to the field's declared
 * type and stores it on the target, nine fields in all. unbind sets the same nine back to null.
 * bind has to run once the layout is inflated, since findRequiredView fails on an id it cannot
 * find and uses the quoted field text in the message. The activity relies on the four
 * organization_match views being present, as it sets click listeners on them right after binding.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTHistoryCupPromoteSheduleManagerActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.history.MTHistoryCupPromoteSheduleManagerActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {


    View view;
    view = finder.findRequiredView(source, R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = (RelativeLayout) finder.castView(view, R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = (TextView) finder.castView(view, R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, R.id.present_version, "field 'presentVersion'");
    target.presentVersion = (TextView) finder.castView(view, R.id.present_version, "field 'presentVersion'");
    view = finder.findRequiredView(source, R.id.version_goahead, "field 'versionGoahead'");
    target.versionGoahead = (ImageView) finder.castView(view, R.id.version_goahead, "field 'versionGoahead'");
    // The four match rows are bound as RelativeLayout. A layout that declares them as another view
    // type fails in castView here rather than when a click listener is set.
    view = finder.findRequiredView(source, R.id.organization_match_8, "field 'organizationMatch8'");
    target.organizationMatch8 = (RelativeLayout) finder.castView(view, R.id.organization_match_8, "field 'organizationMatch8'");
    view = finder.findRequiredView(source, R.id.organization_match_4, "field 'organizationMatch4'");
    target.organizationMatch4 = (RelativeLayout) finder.castView(view, R.id.organization_match_4, "field 'organizationMatch4'");
    view = finder.findRequiredView(source, R.id.organization_match_2, "field 'organizationMatch2'");
    target.organizationMatch2 = (RelativeLayout) finder.castView(view, R.id.organization_match_2, "field 'organizationMatch2'");
    view = finder.findRequiredView(source, R.id.organization_match_1, "field 'organizationMatch1'");
    target.organizationMatch1 = (RelativeLayout) finder.castView(view, R.id.organization_match_1, "field 'organizationMatch1'");
    view = finder.findRequiredView(source, R.id.abc_help_middle, "field 'abcHelpMiddle'");
    target.abcHelpMiddle = (LinearLayout) finder.castView(view, R.id.abc_help_middle, "field 'abcHelpMiddle'");

  }

  @Override public void unbind(T target) {


    // Runs after bind, clearing the references so the target no longer holds onto the views of the
    // inflated layout.
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.presentVersion = null;
    target.versionGoahead = null;
    target.organizationMatch8 = null;
    target.organizationMatch4 = null;
    target.organizationMatch2 = null;
    target.organizationMatch1 = null;
    target.abcHelpMiddle = null;

  }
}
