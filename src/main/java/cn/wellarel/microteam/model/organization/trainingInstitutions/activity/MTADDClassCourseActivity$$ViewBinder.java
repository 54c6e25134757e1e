/*
 * Connects the views of MTADDClassCourseActivity's layout to its annotated fields and routes their
 * clicks to its onClick method, using ButterKnife's ViewBinder contract. bind finds each view by
 * resource id in the source. It casts the view to the field's declared type and stores it in the
 * target, and six of the ten views also receive a click listener. unbind clears the same ten
 * fields, so it belongs after bind and leaves the listeners on the views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import cn.wellarel.microteam.R;

public class MTADDClassCourseActivity$$ViewBinder<T extends MTADDClassCourseActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * finder hides how ids are looked up in source. The layout must already be inflated, because
   * findRequiredView fails with a message built from the description string when an id is absent.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // One View local is reused for every id. The description names both the field and onClick, so
    // an error for a missing view mentions every binding that depends on it.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack' and method 'onClick'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    // DebouncingOnClickListener filters rapid repeat taps before doClick passes the tapped view to
    // target.onClick. That method tells the views apart by their id, so all six listeners can
    // share it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton' and method 'onClick'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Text inputs such as this one get a field but no listener, because their ids are not in
    // onClick's list.
    view = finder.findRequiredView(source, R.id.et_classCourse_content, "field 'etClassCourseContent'");
    target.etClassCourseContent = finder.castView(view, R.id.et_classCourse_content, "field 'etClassCourseContent'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_startTime, "field 'tvClassCourseStartTime' and method 'onClick'");
    target.tvClassCourseStartTime = finder.castView(view, R.id.tv_classCourse_startTime, "field 'tvClassCourseStartTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classCourse_endTime, "field 'tvClassCourseEndTime' and method 'onClick'");
    target.tvClassCourseEndTime = finder.castView(view, R.id.tv_classCourse_endTime, "field 'tvClassCourseEndTime'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_classCourse_address, "field 'tvClassCourseAddress' and method 'onClick'");
    target.tvClassCourseAddress = finder.castView(view, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_classCourse_number, "field 'etClassCourseNumber'");
    target.etClassCourseNumber = finder.castView(view, R.id.et_classCourse_number, "field 'etClassCourseNumber'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach' and method 'onClick'");
    target.tvClassCourseCoach = finder.castView(view, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.et_classCourse_note, "field 'etClassCourseNote'");
    target.etClassCourseNote = finder.castView(view, R.id.et_classCourse_note, "field 'etClassCourseNote'");
  }

  /**
   * Nulling the fields lets the activity drop its view references. The listeners set in bind still
   * hold target and are not removed here.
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
