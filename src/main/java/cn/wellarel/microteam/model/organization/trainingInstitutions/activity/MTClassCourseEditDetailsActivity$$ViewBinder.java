/*
 * Connects the course-edit screen's views to the activity's fields, and sends clicks on six of
 * them to the activity's single onClick handler. bind looks up each id in the source, casts the
 * view to the field's type and stores it on the target. For clickable views it then attaches a
 * listener that forwards the clicked view, so the handler must tell views apart by id. unbind
 * clears the same ten fields that bind sets, so the activity holds no views after it is released.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassCourseEditDetailsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseEditDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, reporting this description, when the layout has no such id, so every
    // id here must exist in the activity's layout.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // The debouncing listener drops a repeated click that arrives before the previous one has been
    // handled, so a double tap triggers onClick once.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title label only displays text and gets no click listener.
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The content, number and note edit fields are bound without listeners; the activity only
    // reads their text when the user submits.
    view = finder.findRequiredView(source, R.id.et_classCourse_content, "field 'etClassCourseContent'");
    target.etClassCourseContent = finder.castView(view, R.id.et_classCourse_content, "field 'etClassCourseContent'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_startTime, "field 'tvClassCourseStartTime' and method 'onClick'");
    target.tvClassCourseStartTime = finder.castView(view, R.id.tv_classCourse_startTime, "field 'tvClassCourseStartTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_classCourse_endTime, "field 'tvClassCourseEndTime' and method 'onClick'");
    target.tvClassCourseEndTime = finder.castView(view, R.id.tv_classCourse_endTime, "field 'tvClassCourseEndTime'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv_classCourse_address, "field 'tvClassCourseAddress' and method 'onClick'");
    target.tvClassCourseAddress = finder.castView(view, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_classCourse_number, "field 'etClassCourseNumber'");
    target.etClassCourseNumber = finder.castView(view, R.id.et_classCourse_number, "field 'etClassCourseNumber'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach' and method 'onClick'");
    target.tvClassCourseCoach = finder.castView(view, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.et_classCourse_note, "field 'etClassCourseNote'");
    target.etClassCourseNote = finder.castView(view, R.id.et_classCourse_note, "field 'etClassCourseNote'");
  }

  /**
   * Resets every field that bind assigned; a field added to bind needs a matching reset here.
   */
  @Override public void unbind(T target) {
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.etClassCourseContent = null;
    target.tvClassCourseStartTime = null;
    target.tvClassCourseEndTime = null;
    target.tvClassCourseAddress = null;
    target.etClassCourseNumber = null;
    target.tvClassCourseCoach = null;
    target.etClassCourseNote = null;
  }
}
