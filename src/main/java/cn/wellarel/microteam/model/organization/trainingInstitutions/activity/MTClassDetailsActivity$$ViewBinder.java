/*
 * Binds the class-details screen's views to the fields of a MTClassDetailsActivity and wires click
 * handling for the back button, the title button and the class head image. bind looks up each view
 * by resource id in the given source, casts it to the field's type and stores it on the target.
 * All three click listeners route into the target's single onClick method, which tells the views
 * apart by id. unbind releases those same twelve fields.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTClassDetailsActivity$$ViewBinder<T extends MTClassDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent from the layout, so
    // every view listed here must exist in activity_mtclass_details.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener drops repeated clicks in quick succession, so a fast double tap on
    // the back button calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // This view and those after the class head image only get a field; they have no click
    // listener, so taps on them never reach onClick.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
    target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classGraduation_name, "field 'tvClassGraduationName'");
    target.tvClassGraduationName = finder.castView(view, R.id.tv_classGraduation_name, "field 'tvClassGraduationName'");
    view = finder.findRequiredView(source, R.id.tv_classGraduation_student_age, "field 'tvClassGraduationStudentAge'");
    target.tvClassGraduationStudentAge = finder.castView(view, R.id.tv_classGraduation_student_age, "field 'tvClassGraduationStudentAge'");
    view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart'");
    target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
    view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd'");
    target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_classGraduation_training_content, "field 'tvClassGraduationTrainingContent'");
    target.tvClassGraduationTrainingContent = finder.castView(view, R.id.tv_classGraduation_training_content, "field 'tvClassGraduationTrainingContent'");
    view = finder.findRequiredView(source, R.id.tv_classGraduation_coach, "field 'tvClassGraduationCoach'");
    target.tvClassGraduationCoach = finder.castView(view, R.id.tv_classGraduation_coach, "field 'tvClassGraduationCoach'");
    view = finder.findRequiredView(source, R.id.tv_classGraduation_curStudent, "field 'tvClassGraduationCurStudent'");
    target.tvClassGraduationCurStudent = finder.castView(view, R.id.tv_classGraduation_curStudent, "field 'tvClassGraduationCurStudent'");
    view = finder.findRequiredView(source, R.id.tv_classGraduation_curFans, "field 'tvClassGraduationCurFans'");
    target.tvClassGraduationCurFans = finder.castView(view, R.id.tv_classGraduation_curFans, "field 'tvClassGraduationCurFans'");
  }

  @Override
  public void unbind(T target) {
    // Clearing each reference lets the views be collected once the screen is gone; a field used
    // after this point is null.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.imgClassHead = null;
    target.tvClassGraduationName = null;
    target.tvClassGraduationStudentAge = null;
    target.trainingTimeStart = null;
    target.trainingTimeEnd = null;
    target.tvClassGraduationTrainingContent = null;
    target.tvClassGraduationCoach = null;
    target.tvClassGraduationCurStudent = null;
    target.tvClassGraduationCurFans = null;
  }
}
