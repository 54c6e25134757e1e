/*
 * Binds the four widgets of an InstitutionCourseAdapter.ViewHolder to the views with matching
 * resource ids in an inflated item: the selection check box, the course name and content texts,
 * and the course picture. A missing id, or a view of another type, makes bind fail with a message
 * naming the field. unbind sets all four fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class InstitutionCourseAdapter$ViewHolder$$ViewBinder<T extends InstitutionCourseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_course_check, "field 'cbCourseCheck'");
    target.cbCourseCheck = finder.castView(view, R.id.cb_course_check, "field 'cbCourseCheck'");
    view = finder.findRequiredView(source, R.id.tv_course_name, "field 'tvCourseName'");
    target.tvCourseName = finder.castView(view, R.id.tv_course_name, "field 'tvCourseName'");
    view = finder.findRequiredView(source, R.id.tv_course_content, "field 'tvCourseContent'");
    target.tvCourseContent = finder.castView(view, R.id.tv_course_content, "field 'tvCourseContent'");
    view = finder.findRequiredView(source, R.id.iv_course_pic, "field 'ivCoursePic'");
    target.ivCoursePic = finder.castView(view, R.id.iv_course_pic, "field 'ivCoursePic'");
  }

  @Override
  public void unbind(T target) {
    target.cbCourseCheck = null;
    target.tvCourseName = null;
    target.tvCourseContent = null;
    target.ivCoursePic = null;
  }
}
