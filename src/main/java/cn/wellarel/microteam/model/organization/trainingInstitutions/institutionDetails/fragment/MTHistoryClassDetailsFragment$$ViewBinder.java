/*
 * Links MTHistoryClassDetailsFragment's annotated view fields to the views of its inflated layout
 * and wires the header image click. bind looks up each required view by id, casts it to the
 * field's type, and assigns it straight into the fragment's package-visible fields. Only the
 * header image gets a click listener, which forwards to the fragment's onClick. unbind clears
 * every field again. The fragment starts this pair through ButterKnife.bind in onCreateView and
 * ButterKnife.unbind in onDestroyView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTHistoryClassDetailsFragment$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment.MTHistoryClassDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, and each view is assigned to its field right
    // after it is found.
    View view;
    // findRequiredView throws an IllegalStateException naming the quoted field if the id is not in
    // the layout. A missing view therefore fails at bind time rather than later as a null.
    view = finder.findRequiredView(source, R.id.ll_title, "field 'llTitle'");
    target.llTitle = finder.castView(view, R.id.ll_title, "field 'llTitle'");
    // The description names both the field and the method because this view also gets the click
    // listener.
    view = finder.findRequiredView(source, R.id.img_class_head, "field 'imgClassHead' and method 'onClick'");
    target.imgClassHead = finder.castView(view, R.id.img_class_head, "field 'imgClassHead'");
    // The debouncing listener ignores further clicks until its reset runs on the main thread, so a
    // rapid double tap calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_class_head, "field 'tvClassHead'");
    target.tvClassHead = finder.castView(view, R.id.tv_class_head, "field 'tvClassHead'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    target.tvClassStudentAge = finder.castView(view, R.id.tv_class_student_age, "field 'tvClassStudentAge'");
    view = finder.findRequiredView(source, R.id.tv_student_count, "field 'tvStudentCount'");
    target.tvStudentCount = finder.castView(view, R.id.tv_student_count, "field 'tvStudentCount'");
    view = finder.findRequiredView(source, R.id.tv_coach_name, "field 'tvCoachName'");
    target.tvCoachName = finder.castView(view, R.id.tv_coach_name, "field 'tvCoachName'");
    view = finder.findRequiredView(source, R.id.training_time_start, "field 'trainingTimeStart'");
    target.trainingTimeStart = finder.castView(view, R.id.training_time_start, "field 'trainingTimeStart'");
    view = finder.findRequiredView(source, R.id.training_time_end, "field 'trainingTimeEnd'");
    target.trainingTimeEnd = finder.castView(view, R.id.training_time_end, "field 'trainingTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_honor, "field 'tvHonor'");
    target.tvHonor = finder.castView(view, R.id.tv_honor, "field 'tvHonor'");
    // The et_ id is bound to a field named tvIntroduction. castView only needs the view to be a
    // TextView or a subclass of it, and it throws with this description otherwise.
    view = finder.findRequiredView(source, R.id.et_introduction, "field 'tvIntroduction'");
    target.tvIntroduction = finder.castView(view, R.id.et_introduction, "field 'tvIntroduction'");
    view = finder.findRequiredView(source, R.id.tv_training_content, "field 'tvTrainingContent'");
    target.tvTrainingContent = finder.castView(view, R.id.tv_training_content, "field 'tvTrainingContent'");
  }

  @Override
  public void unbind(T target) {
    // Every field set in bind is nulled here, so the fragment keeps no reference to destroyed
    // views. After this runs, its late network callbacks see null views.
    target.llTitle = null;
    target.imgClassHead = null;
    target.tvClassHead = null;
    target.tvClassName = null;
    target.tvClassStudentAge = null;
    target.tvStudentCount = null;
    target.tvCoachName = null;
    target.trainingTimeStart = null;
    target.trainingTimeEnd = null;
    target.tvHonor = null;
    target.tvIntroduction = null;
    target.tvTrainingContent = null;
  }
}
