/*
 * Connects MTMainOrganizationFragment's annotated fields to views found under a root view, and
 * sends taps on the three entry rows back to the fragment. bind runs once the layout has been
 * inflated. It looks up each id as a required view, casts it to the field's type and stores it on
 * the target. The school-team, game and train rows also get a listener that forwards to
 * target.onClick, while the title and team-count views are only assigned. unbind later nulls every
 * field that bind set, so the fragment drops its view references.
 */
package cn.wellarel.microteam.model.organization;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTMainOrganizationFragment$$ViewBinder<T extends MTMainOrganizationFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_common_titlename, "field 'titleCommonTitlename'");
    target.titleCommonTitlename = finder.castView(view, R.id.title_common_titlename, "field 'titleCommonTitlename'");
    view = finder.findRequiredView(source, R.id.organization_school_team, "field 'organization_school_team' and method 'onClick'");
    target.organization_school_team = finder.castView(view, R.id.organization_school_team, "field 'organization_school_team'");
    // DebouncingOnClickListener drops a tap that arrives before the previous tap's click has been
    // handled, so a quick double tap opens only one screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.organization_game, "field 'organizationGame' and method 'onClick'");
    target.organizationGame = finder.castView(view, R.id.organization_game, "field 'organizationGame'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.organization_train, "field 'organizationTrain' and method 'onClick'");
    target.organizationTrain = finder.castView(view, R.id.organization_train, "field 'organizationTrain'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_team_count, "field 'teamCount'");
    target.teamCount = finder.castView(view, R.id.tv_team_count, "field 'teamCount'");
  }

  /**
   * Clears exactly the five fields that bind assigned; the click listeners stay on the views
   * themselves and go away with them.
   */
  @Override
  public void unbind(T target) {
    target.titleCommonTitlename = null;
    target.organization_school_team = null;
    target.organizationGame = null;
    target.organizationTrain = null;
    target.teamCount = null;
  }
}
