/*
 * Connects MTClassCourseDetailsFragment's seven course-detail TextView fields to views in its
 * inflated layout and clears them again. bind runs when the fragment calls ButterKnife.bind(this,
 * view) in onCreateView. For each field, findRequiredView looks the view up by id in source and
 * throws if the id is absent, then castView converts it to the field's type. The quoted field
 * description only appears in error messages. unbind runs from ButterKnife.unbind in
 * onDestroyView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTClassCourseDetailsFragment$$ViewBinder<T extends MTClassCourseDetailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_classCourse_content, "field 'tvClassCourseContent'");
    target.tvClassCourseContent = finder.castView(view, R.id.tv_classCourse_content, "field 'tvClassCourseContent'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_time_start, "field 'tvClassCourseTimeStart'");
    target.tvClassCourseTimeStart = finder.castView(view, R.id.tv_classCourse_time_start, "field 'tvClassCourseTimeStart'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_time_end, "field 'tvClassCourseTimeEnd'");
    target.tvClassCourseTimeEnd = finder.castView(view, R.id.tv_classCourse_time_end, "field 'tvClassCourseTimeEnd'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    target.tvClassCourseAddress = finder.castView(view, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_number, "field 'tvClassCourseNumber'");
    target.tvClassCourseNumber = finder.castView(view, R.id.tv_classCourse_number, "field 'tvClassCourseNumber'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach'");
    target.tvClassCourseCoach = finder.castView(view, R.id.tv_classCourse_coach, "field 'tvClassCourseCoach'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_note, "field 'tvClassCourseNote'");
    target.tvClassCourseNote = finder.castView(view, R.id.tv_classCourse_note, "field 'tvClassCourseNote'");
  }

  /**
   * Clears exactly the seven fields bind set, so the fragment no longer reaches views of the
   * destroyed layout, and its null check on tvClassCourseContent can tell the views are gone.
   */
  @Override public void unbind(T target) {
    target.tvClassCourseContent = null;
    target.tvClassCourseTimeStart = null;
    target.tvClassCourseTimeEnd = null;
    target.tvClassCourseAddress = null;
    target.tvClassCourseNumber = null;
    target.tvClassCourseCoach = null;
    target.tvClassCourseNote = null;
  }
}
