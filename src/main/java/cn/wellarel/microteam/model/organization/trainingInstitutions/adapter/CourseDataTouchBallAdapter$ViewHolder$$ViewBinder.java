/*
 * Wires a CourseDataTouchBallAdapter.ViewHolder to one row's views. bind finds each of the six ids
 * in the source, casts the view to the field's type and assigns it, and unbind sets the same six
 * fields back to null. The holder's constructor triggers bind through ButterKnife. Each lookup is
 * required, so a layout without one of these ids fails at bind time and no field is silently left
 * null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class CourseDataTouchBallAdapter$ViewHolder$$ViewBinder<T extends CourseDataTouchBallAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each call carries a description naming the field, which ends up in the error when the view is
   * absent or has the wrong type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_student_head, "field 'imStudentHead'");
    target.imStudentHead = finder.castView(view, R.id.im_student_head, "field 'imStudentHead'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
    target.tvRanking = finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");
    view = finder.findRequiredView(source, R.id.tv_touch_ball, "field 'tvTouchBall'");
    target.tvTouchBall = finder.castView(view, R.id.tv_touch_ball, "field 'tvTouchBall'");
    view = finder.findRequiredView(source, R.id.tv_contrast, "field 'tvContrast'");
    target.tvContrast = finder.castView(view, R.id.tv_contrast, "field 'tvContrast'");
    view = finder.findRequiredView(source, R.id.tv_contrast_count, "field 'tvContrastCount'");
    target.tvContrastCount = finder.castView(view, R.id.tv_contrast_count, "field 'tvContrastCount'");
  }

  /**
   * Clears exactly the fields bind assigned, so the holder no longer holds the row's views.
   */
  @Override public void unbind(T target) {
    target.imStudentHead = null;
    target.tvStudentName = null;
    target.tvRanking = null;
    target.tvTouchBall = null;
    target.tvContrast = null;
    target.tvContrastCount = null;
  }
}
