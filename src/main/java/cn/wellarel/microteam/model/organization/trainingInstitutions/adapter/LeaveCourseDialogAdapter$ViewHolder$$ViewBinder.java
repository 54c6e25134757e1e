/*
 * Binds the course name and course time text views of a leave dialog row into a
 * LeaveCourseDialogAdapter.ViewHolder. Both ids are required, and unbind sets the two fields back
 * to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class LeaveCourseDialogAdapter$ViewHolder$$ViewBinder<T extends LeaveCourseDialogAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_time, "field 'tvCourseTime'");
    target.tvCourseTime = finder.castView(view, R.id.tv_course_time, "field 'tvCourseTime'");
  }

  /**
   * Clears exactly the two fields that bind assigned.
   */
  @Override public void unbind(T target) {
    target.tvCourseName = null;
    target.tvCourseTime = null;
  }
}
