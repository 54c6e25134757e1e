/*
 * Binds the course-editing screen's views to the activity's fields and sends clicks on the back
 * button, the confirm button and the age field to the activity's onClick. For each view, bind
 * looks it up by id with findRequiredView and casts it to the field's type. A required view whose
 * id is missing from the inflated layout makes bind fail. unbind sets the same six fields back to
 * null, so the activity no longer holds its views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTTrainingInstitutionEditCourseDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionEditCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // Clicks pass through a debouncing listener, so a burst of quick repeated taps does not reach
    // onClick several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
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
    // The age field is a TextView wired as a button: tapping it opens the age picker through
    // onClick, not a keyboard.
    view = finder.findRequiredView(source, R.id.et_course_age, "field 'etCourseAge' and method 'onClick'");
    target.etCourseAge = finder.castView(view, R.id.et_course_age, "field 'etCourseAge'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_course_content, "field 'etCourseContent'");
    target.etCourseContent = finder.castView(view, R.id.et_course_content, "field 'etCourseContent'");
    view = finder.findRequiredView(source, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
    target.addiconRecyclerview = finder.castView(view, R.id.addicon_recyclerview, "field 'addiconRecyclerview'");
  }

  /**
   * Clears every field that bind assigned, in the same order.
   */
  @Override
  public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.etCourseAge = null;
    target.etCourseContent = null;
    target.addiconRecyclerview = null;
  }
}
