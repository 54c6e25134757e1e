/*
 * Fills the nine view fields of MTCupPromoteDateBaseActivity for Butter Knife. bind looks up each
 * required view by its R.id in source and casts it into the matching target field, and unbind sets
 * the same nine fields back to null. ButterKnife.bind(this) in the activity's onCreate runs bind,
 * so the fields can be used only after that call.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTCupPromoteDateBaseActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity.promote.MTCupPromoteDateBaseActivity> implements butterknife.ButterKnife.ViewBinder<T> {

  /**
   * findRequiredView throws when an id is missing from the inflated layout and names the field in
   * its message, so binding fails at once instead of leaving a null field. castView then casts the
   * view to the field's declared type; for example, title_common_back becomes a RelativeLayout.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    // This one local is reused for every lookup and then cast into its field.
    View view;
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
    target.titleCommonBack = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back, "field 'titleCommonBack'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    target.titleCommonBackTitlename = finder.castView(view, cn.wellarel.microteam.R.id.title_common_back_titlename, "field 'titleCommonBackTitlename'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.present_version, "field 'presentVersion'");
    target.presentVersion = finder.castView(view, cn.wellarel.microteam.R.id.present_version, "field 'presentVersion'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.version_goahead, "field 'versionGoahead'");
    target.versionGoahead = finder.castView(view, cn.wellarel.microteam.R.id.version_goahead, "field 'versionGoahead'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.organization_match_8, "field 'organization_match_8'");
    target.organization_match_8 = finder.castView(view, cn.wellarel.microteam.R.id.organization_match_8, "field 'organization_match_8'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.organization_match_4, "field 'organization_match_4'");
    target.organization_match_4 = finder.castView(view, cn.wellarel.microteam.R.id.organization_match_4, "field 'organization_match_4'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.organization_match_2, "field 'organization_match_2'");
    target.organization_match_2 = finder.castView(view, cn.wellarel.microteam.R.id.organization_match_2, "field 'organization_match_2'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.organization_match_1, "field 'organization_match_1'");
    target.organization_match_1 = finder.castView(view, cn.wellarel.microteam.R.id.organization_match_1, "field 'organization_match_1'");
    view = finder.findRequiredView(source, cn.wellarel.microteam.R.id.abc_help_middle, "field 'abcHelpMiddle'");
    target.abcHelpMiddle = finder.castView(view, cn.wellarel.microteam.R.id.abc_help_middle, "field 'abcHelpMiddle'");
  }

  /**
   * Clears each field that bind filled, in the same order, so the activity keeps no view
   * references afterwards. Any use of these fields after unbind sees null.
   */
  @Override public void unbind(T target) {
    target.titleCommonBack = null;
    target.titleCommonBackTitlename = null;
    target.presentVersion = null;
    target.versionGoahead = null;
    target.organization_match_8 = null;
    target.organization_match_4 = null;
    target.organization_match_2 = null;
    target.organization_match_1 = null;
    target.abcHelpMiddle = null;
  }
}
