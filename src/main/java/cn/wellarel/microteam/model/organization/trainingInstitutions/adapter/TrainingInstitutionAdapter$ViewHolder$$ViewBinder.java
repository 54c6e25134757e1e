/*
 * Fills the view fields of a training-institution row holder from a row view, and clears them
 * again. For each of the ten fields, bind finds the view by its resource id with findRequiredView
 * and then casts it with castView to the field's declared type. The quoted text names the field in
 * the error raised when a view is missing or has the wrong type. unbind sets the same ten fields
 * back to null so the holder no longer points at the row's views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * ButterKnife finds this binder by the holder's class name when
 * TrainingInstitutionAdapter.ViewHolder calls ButterKnife.bind on a row view.
 */
public class TrainingInstitutionAdapter$ViewHolder$$ViewBinder<T extends TrainingInstitutionAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each lookup overwrites it before the cast that
    // follows reads it.
    View view;
    // The row layout must contain this id. If it does not, findRequiredView fails here, and no
    // field after this one is set.
    view = finder.findRequiredView(source, R.id.im_training_logo, "field 'imTrainingLogo'");
    // The cast checks the found view against ImageView, so a view of another class under this id
    // fails with the field name in the message.
    target.imTrainingLogo = (ImageView) finder.castView(view, R.id.im_training_logo, "field 'imTrainingLogo'");
    view = finder.findRequiredView(source, R.id.img_training_institution_property, "field 'imgTrainingInstitutionProperty'");
    target.imgTrainingInstitutionProperty = (ImageView) finder.castView(view, R.id.img_training_institution_property, "field 'imgTrainingInstitutionProperty'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_name, "field 'tvTrainingInstitutionName'");
    target.tvTrainingInstitutionName = (TextView) finder.castView(view, R.id.tv_training_institution_name, "field 'tvTrainingInstitutionName'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_property, "field 'tvTrainingInstitutionProperty'");
    target.tvTrainingInstitutionProperty = (TextView) finder.castView(view, R.id.tv_training_institution_property, "field 'tvTrainingInstitutionProperty'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_focus_count, "field 'tvTrainingInstitutionFocusCount'");
    target.tvTrainingInstitutionFocusCount = (TextView) finder.castView(view, R.id.tv_training_institution_focus_count, "field 'tvTrainingInstitutionFocusCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_class_count, "field 'tvTrainingInstitutionClassCount'");
    target.tvTrainingInstitutionClassCount = (TextView) finder.castView(view, R.id.tv_training_institution_class_count, "field 'tvTrainingInstitutionClassCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_student_count, "field 'tvTrainingInstitutionStudentCount'");
    target.tvTrainingInstitutionStudentCount = (TextView) finder.castView(view, R.id.tv_training_institution_student_count, "field 'tvTrainingInstitutionStudentCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_coach_count, "field 'tvTrainingInstitutionCoachCount'");
    target.tvTrainingInstitutionCoachCount = (TextView) finder.castView(view, R.id.tv_training_institution_coach_count, "field 'tvTrainingInstitutionCoachCount'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_introduction_content, "field 'tvTrainingInstitutionIntroductionContent'");
    target.tvTrainingInstitutionIntroductionContent = (TextView) finder.castView(view, R.id.tv_training_institution_introduction_content, "field 'tvTrainingInstitutionIntroductionContent'");
    view = finder.findRequiredView(source, R.id.tv_training_institution_location, "field 'tvTrainingInstitutionLocation'");
    target.tvTrainingInstitutionLocation = (TextView) finder.castView(view, R.id.tv_training_institution_location, "field 'tvTrainingInstitutionLocation'");
  }

  @Override
  public void unbind(T target) {
    // Fields are cleared in the same order bind sets them, and every field bound above is nulled
    // here. A field added to bind needs a matching line here.
    target.imTrainingLogo = null;
    target.imgTrainingInstitutionProperty = null;
    target.tvTrainingInstitutionName = null;
    target.tvTrainingInstitutionProperty = null;
    target.tvTrainingInstitutionFocusCount = null;
    target.tvTrainingInstitutionClassCount = null;
    target.tvTrainingInstitutionStudentCount = null;
    target.tvTrainingInstitutionCoachCount = null;
    target.tvTrainingInstitutionIntroductionContent = null;
    target.tvTrainingInstitutionLocation = null;
  }
}
