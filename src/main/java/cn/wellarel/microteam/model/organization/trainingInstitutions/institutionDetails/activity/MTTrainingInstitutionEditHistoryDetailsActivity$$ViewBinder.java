/*
 * Wires the edit-history-class screen's layout views into the activity's fields and routes their
 * taps to its single onClick handler. bind looks up each view by resource ID in the given source,
 * casts it to the field's type and stores it on the target. Seven of the fifteen views also get a
 * debouncing click listener that forwards to target.onClick, where the view's ID picks the action.
 * unbind clears all fifteen fields so the target stops holding views after teardown. bind must run
 * before any code reads these fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionEditHistoryDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionEditHistoryDetailsActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The description string passed with each lookup only feeds the error message the finder raises
   * when a required view is absent. The local view is reused for every lookup, so each listener is
   * attached to the view found just before it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener filters rapid repeated taps, so a double tap on back or confirm
    // does not finish or submit twice. Every listener here delegates to the same onClick, which
    // branches on p0's ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Title text is bound without a listener; only lookups whose description mentions 'and method'
    // get a click handler.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
    target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The class-head label is bound only so the activity can hide it.
    view = finder.findRequiredView(source, R.id.tv_class_head, "field 'tvClassHead'");
    target.tvClassHead = finder.castView(view, R.id.tv_class_head, "field 'tvClassHead'");
    view = finder.findRequiredView(source, R.id.et_class_name, "field 'etClassName'");
    target.etClassName = finder.castView(view, R.id.et_class_name, "field 'etClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge' and method 'onClick'");
    target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_student_count, "field 'etStudentCount'");
    target.etStudentCount = finder.castView(view, R.id.et_student_count, "field 'etStudentCount'");
    // Although named like an edit text, the coach field is a clickable view whose tap opens the
    // coach chooser.
    view = finder.findRequiredView(source, R.id.et_coach_name, "field 'etCoachName' and method 'onClick'");
    target.etCoachName = finder.castView(view, R.id.et_coach_name, "field 'etCoachName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart' and method 'onClick'");
    target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd' and method 'onClick'");
    target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_honor, "field 'etHonor'");
    target.etHonor = finder.castView(view, R.id.et_honor, "field 'etHonor'");
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'etIntroduction'");
    target.etIntroduction = finder.castView(view, R.id.et_introduction, "field 'etIntroduction'");
    // The second image view has no click handler; the activity keeps it hidden.
    view = finder.findRequiredView(source, R.id.img_class_head_2, "field 'imgClassHead2'");
    target.imgClassHead2 = finder.castView(view, R.id.img_class_head_2, "field 'imgClassHead2'");
    view = finder.findRequiredView(source, R.id.et_training_content, "field 'etTrainingContent'");
    target.etTrainingContent = finder.castView(view, R.id.et_training_content, "field 'etTrainingContent'");
  }

  /**
   * Nulls every field set in bind, in the same order. Any field added to bind must also be cleared
   * here.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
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
    target.imgClassHead2 = null;
    target.etTrainingContent = null;
  }
}
