/*
 * Binds each view field of MTHistoryClassEditDetailsFragment to its view by resource id and sends
 * clicks on four of those views to the fragment's single onClick method. bind must run against the
 * inflated layout before the fragment touches any field. unbind clears the same eleven fields so
 * the fragment keeps no references to views once its view is torn down.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTHistoryClassEditDetailsFragment$$ViewBinder<T extends MTHistoryClassEditDetailsFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with an error when the id is missing from source, and castView fails
   * when the view is not of the field's type. The quoted description strings appear only in those
   * error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, so each setOnClickListener must come right after its
    // own findRequiredView, before view is reassigned.
    View view;
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
    target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
    // DebouncingOnClickListener ignores further clicks until the main thread resets it. A fast
    // double tap therefore opens one dialog or picker, not two.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_class_head, "field 'tvClassHead'");
    target.tvClassHead = finder.castView(view, R.id.tv_class_head, "field 'tvClassHead'");
    view = finder.findRequiredView(source, R.id.et_class_name, "field 'etClassName'");
    target.etClassName = finder.castView(view, R.id.et_class_name, "field 'etClassName'");
    // The age, start time and end time views below follow the same pattern as the logo: the field
    // is bound and clicks go to target.onClick, which tells them apart by view id.
    view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge' and method 'onClick'");
    target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_student_count, "field 'etStudentCount'");
    target.etStudentCount = finder.castView(view, R.id.et_student_count, "field 'etStudentCount'");
    view = finder.findRequiredView(source, R.id.et_coach_name, "field 'etCoachName'");
    target.etCoachName = finder.castView(view, R.id.et_coach_name, "field 'etCoachName'");
    view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart' and method 'onClick'");
    target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd' and method 'onClick'");
    target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.et_honor, "field 'etHonor'");
    target.etHonor = finder.castView(view, R.id.et_honor, "field 'etHonor'");
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'etIntroduction'");
    target.etIntroduction = finder.castView(view, R.id.et_introduction, "field 'etIntroduction'");
  }

  /**
   * Only the fields are cleared here; the click listeners stay on the views, which are released
   * along with the fragment's view hierarchy.
   */
  @Override public void unbind(T target) {
    target.llTitle = null;
    target.imgClassHead = null;
    target.tvClassHead = null;
    target.etClassName = null;
    target.tvClassStudentAge = null;
    target.etStudentCount = null;
    target.etCoachName = null;
    target.trainingTimeStart = null;
    target.trainingTimeEnd = null;
    target.etHonor = null;
    target.etIntroduction = null;
  }
}
