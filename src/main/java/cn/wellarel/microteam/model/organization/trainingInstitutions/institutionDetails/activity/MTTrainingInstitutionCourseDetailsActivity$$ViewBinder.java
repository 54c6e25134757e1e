/*
 * Connects the course details screen to its layout. bind looks up six views by resource id in the
 * given source, casts each one to its field type and stores it on the target activity. It also
 * wires the back and title buttons to the activity's onClick. unbind clears the same six fields.
 * Every lookup is required, so a layout that lacks any of these ids fails while binding instead of
 * leaving a null field behind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

public class MTTrainingInstitutionCourseDetailsActivity$$ViewBinder<T extends MTTrainingInstitutionCourseDetailsActivity> implements ButterKnife.ViewBinder<T> {
    @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names the field and the method that need this id, so a failed lookup
    // reports which binding caused it.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener collapses rapid repeat taps and passes the click to target.onClick.
    // That method tells the back button from the title button by view id, so both buttons share
    // one handler.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_course_age, "field 'etCourseAge'");
    target.etCourseAge = finder.castView(view, R.id.et_course_age, "field 'etCourseAge'");
    view = finder.findRequiredView(source, R.id.tv_course_content, "field 'tvCourseContent'");
    target.tvCourseContent = finder.castView(view, R.id.tv_course_content, "field 'tvCourseContent'");
    view = finder.findRequiredView(source, R.id.picture_gridView, "field 'pictureGridView'");
    target.pictureGridView = finder.castView(view, R.id.picture_gridView, "field 'pictureGridView'");
  }

  /**
   * Nulls every field that bind set, so the activity no longer refers to the views once it is
   * unbound.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.etCourseAge = null;
    target.tvCourseContent = null;
    target.pictureGridView = null;
  }
}
