/*
 * Wires the five view fields of the course details screen from its layout for ButterKnife: bind
 * looks up each id on the source and casts the view into the matching field of the target, and
 * unbind clears the same fields. Every id goes through findRequiredView, so a layout lacking any
 * of these ids fails during bind instead of leaving a null field behind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassCourseDetailsActivity$$ViewBinder<T extends MTClassCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.class_course_viewpager, "field 'classCourseViewpager'");
    target.classCourseViewpager = finder.castView(view, R.id.class_course_viewpager, "field 'classCourseViewpager'");
    view = finder.findRequiredView(source, R.id.class_course_tabs, "field 'classCourseTabs'");
    target.classCourseTabs = finder.castView(view, R.id.class_course_tabs, "field 'classCourseTabs'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields bind set, so the target keeps no reference to the views once
    // unbound.
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.classCourseViewpager = null;
    target.classCourseTabs = null;
  }
}
