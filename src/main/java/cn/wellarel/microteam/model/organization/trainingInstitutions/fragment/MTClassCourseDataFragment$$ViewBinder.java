/*
 * Assigns the ViewPager and TabLayout fields of MTClassCourseDataFragment from its layout, each
 * looked up as a required view and cast to its field's type, and nulls both in unbind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassCourseDataFragment$$ViewBinder<T extends MTClassCourseDataFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.class_course_viewpager, "field 'classCourseDataViewpager'");
    target.classCourseDataViewpager = finder.castView(view, R.id.class_course_viewpager, "field 'classCourseDataViewpager'");
    view = finder.findRequiredView(source, R.id.class_course_tabs, "field 'classCourseTabs'");
    target.classCourseTabs = finder.castView(view, R.id.class_course_tabs, "field 'classCourseTabs'");
  }

  /**
   * Called through ButterKnife.unbind from the fragment's onDestroyView.
   */
  @Override public void unbind(T target) {
    target.classCourseDataViewpager = null;
    target.classCourseTabs = null;
  }
}
