/*
 * Connects each widget field of a score row's ViewHolder to its view in the inflated row, and
 * later drops those references. ButterKnife.bind in the ViewHolder constructor reaches bind here.
 * For each field, bind looks up the required view in source by resource id and casts it to the
 * field's type. unbind sets the same twelve fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * The type parameter lets the same binder serve ClassCourseScoreExpandAdapter.ViewHolder or any
 * subclass of it.
 */
public class ClassCourseScoreExpandAdapter$ViewHolder$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassCourseScoreExpandAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails when an id is absent from source, so every id below must exist in the
   * class_course_score_item layout. The quoted string names the field in that error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, because each view is stored in its field right after
    // the cast.
    View view;
    view = finder.findRequiredView(source, R.id.iv_student_head, "field 'ivStudentHead'");
    // castView converts the found view to the field's declared type, here ImageView; a layout
    // widget of another type makes binding fail with the field named.
    target.ivStudentHead = finder.castView(view, R.id.iv_student_head, "field 'ivStudentHead'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_student_name_2, "field 'tvStudentName_2'");
    target.tvStudentName_2 = finder.castView(view, R.id.tv_student_name_2, "field 'tvStudentName_2'");
    // The five level views are the star images that the adapter shows or hides to match the
    // student's course score.
    view = finder.findRequiredView(source, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    target.itemTrainingInstitutionLevel1 = finder.castView(view, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    target.itemTrainingInstitutionLevel2 = finder.castView(view, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    target.itemTrainingInstitutionLevel3 = finder.castView(view, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    target.itemTrainingInstitutionLevel4 = finder.castView(view, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    target.itemTrainingInstitutionLevel5 = finder.castView(view, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_evaluate, "field 'tvClassCourseEvaluate'");
    target.tvClassCourseEvaluate = finder.castView(view, R.id.tv_classCourse_evaluate, "field 'tvClassCourseEvaluate'");
    view = finder.findRequiredView(source, R.id.tv_course_score, "field 'tvCourseScore'");
    target.tvCourseScore = finder.castView(view, R.id.tv_course_score, "field 'tvCourseScore'");
    view = finder.findRequiredView(source, R.id.item_course_score_lay2, "field 'itemCourseScoreLay2'");
    target.itemCourseScoreLay2 = finder.castView(view, R.id.item_course_score_lay2, "field 'itemCourseScoreLay2'");
    // This single button carries the row's leave, rated or score state, and the adapter rewrites
    // its text and style on every bind.
    view = finder.findRequiredView(source, R.id.btn_course_score_leave, "field 'btnCourseScoreLeave'");
    target.btnCourseScoreLeave = finder.castView(view, R.id.btn_course_score_leave, "field 'btnCourseScoreLeave'");
  }

  /**
   * After unbind the holder no longer points at any view, so adapter code that touches these
   * fields afterwards would hit null.
   */
  @Override public void unbind(T target) {
    target.ivStudentHead = null;
    target.tvStudentName = null;
    target.tvStudentName_2 = null;
    target.itemTrainingInstitutionLevel1 = null;
    target.itemTrainingInstitutionLevel2 = null;
    target.itemTrainingInstitutionLevel3 = null;
    target.itemTrainingInstitutionLevel4 = null;
    target.itemTrainingInstitutionLevel5 = null;
    target.tvClassCourseEvaluate = null;
    target.tvCourseScore = null;
    target.itemCourseScoreLay2 = null;
    target.btnCourseScoreLeave = null;
  }
}
