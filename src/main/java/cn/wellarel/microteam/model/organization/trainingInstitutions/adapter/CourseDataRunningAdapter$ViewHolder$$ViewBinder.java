/*
 * Links the six view fields of CourseDataRunningAdapter.ViewHolder to the views with matching ids
 * in a running-data row, and clears them again. bind is reached through ButterKnife.bind on the
 * holder; it finds each id in the row and casts the view to the field's type, failing at once if
 * an id is absent. unbind nulls the same six fields so the holder drops its references to the row.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class CourseDataRunningAdapter$ViewHolder$$ViewBinder<T extends CourseDataRunningAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup and cast pair uses the same id; the quoted text serves only as the error label for
   * a missing or mistyped view.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_student_head, "field 'imStudentHead'");
    target.imStudentHead = finder.castView(view, R.id.im_student_head, "field 'imStudentHead'");
    view = finder.findRequiredView(source, R.id.tv_student_name, "field 'tvStudentName'");
    target.tvStudentName = finder.castView(view, R.id.tv_student_name, "field 'tvStudentName'");
    view = finder.findRequiredView(source, R.id.tv_ranking, "field 'tvRanking'");
    target.tvRanking = finder.castView(view, R.id.tv_ranking, "field 'tvRanking'");
    view = finder.findRequiredView(source, R.id.tv_running, "field 'tvRunning'");
    target.tvRunning = finder.castView(view, R.id.tv_running, "field 'tvRunning'");
    view = finder.findRequiredView(source, R.id.tv_contrast, "field 'tvContrast'");
    target.tvContrast = finder.castView(view, R.id.tv_contrast, "field 'tvContrast'");
    view = finder.findRequiredView(source, R.id.tv_contrast_count, "field 'tvContrastCount'");
    target.tvContrastCount = finder.castView(view, R.id.tv_contrast_count, "field 'tvContrastCount'");
  }

  @Override public void unbind(T target) {
    target.imStudentHead = null;
    target.tvStudentName = null;
    target.tvRanking = null;
    target.tvRunning = null;
    target.tvContrast = null;
    target.tvContrastCount = null;
  }
}
