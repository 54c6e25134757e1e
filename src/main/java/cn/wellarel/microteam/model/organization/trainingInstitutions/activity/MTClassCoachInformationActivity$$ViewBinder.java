/*
 * Connects MTClassCoachInformationActivity's five view fields to its layout by id, casting each
 * view to the field's type. It also forwards clicks on the back and title buttons to the
 * activity's onClick. unbind clears the same fields and leaves the listeners on the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassCoachInformationActivity$$ViewBinder<T extends MTClassCoachInformationActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // The title button gets its listener whatever its text is; the activity's onClick decides
    // whether a tap does anything.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These ids must be present in the layout and must be a ViewPager and a TabLayout, or binding
    // stops with the field name in the failure message.
    view = finder.findRequiredView(source, R.id.class_coachINFO_viewpager, "field 'classCoachINFOViewpager'");
    target.classCoachINFOViewpager = finder.castView(view, R.id.class_coachINFO_viewpager, "field 'classCoachINFOViewpager'");
    view = finder.findRequiredView(source, R.id.class_coachINFO_tabs, "field 'classCoachINFOTabs'");
    target.classCoachINFOTabs = finder.castView(view, R.id.class_coachINFO_tabs, "field 'classCoachINFOTabs'");
  }

  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.classCoachINFOViewpager = null;
    target.classCoachINFOTabs = null;
  }
}
