/*
 * Binds the score-entry activity's nine views to its fields from their layout ids, and sends
 * clicks on the back and submit views to the activity's onClick through debouncing listeners.
 * unbind clears those same nine fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the activity so bind can assign the activity's package-visible view fields
 * directly.
 */
public class MTClassCourseAddScoreActivity$$ViewBinder<T extends MTClassCourseAddScoreActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when the id is absent from the layout, and the description string
    // names the field and method in that error.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener swallows rapid repeat clicks, so a double tap does not call
    // onClick twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    // The submit view shares onClick with the back view, and the activity tells them apart by view
    // id.
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining six views are bound as fields only and get no listeners.
    view = finder.findRequiredView(source, R.id.iv_student_head, "field 'ivStudentHead'");
    target.ivStudentHead = finder.castView(view, R.id.iv_student_head, "field 'ivStudentHead'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
    target.etCourseScoreEvaluation = finder.castView(view, R.id.et_course_score_evaluation, "field 'etCourseScoreEvaluation'");
    view = finder.findRequiredView(source, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'");
    target.tvUploadBusinessLicense = finder.castView(view, R.id.tv_upload_business_license, "field 'tvUploadBusinessLicense'");
    view = finder.findRequiredView(source, R.id.room_ratingbar, "field 'roomRatingbar'");
    target.roomRatingbar = finder.castView(view, R.id.room_ratingbar, "field 'roomRatingbar'");
    view = finder.findRequiredView(source, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
    target.addviolenceRecyclerview = finder.castView(view, R.id.addviolence_recyclerview, "field 'addviolenceRecyclerview'");
  }

  @Override
  public void unbind(T target) {
    // Every field that bind assigned is nulled here, so the activity keeps no view references
    // after teardown.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.ivStudentHead = null;
    target.tvStudentName = null;
    target.etCourseScoreEvaluation = null;
    target.tvUploadBusinessLicense = null;
    target.roomRatingbar = null;
    target.addviolenceRecyclerview = null;
  }
}
