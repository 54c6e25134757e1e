/*
 * Connects the six widget fields of a class list row's MyViewHolder to views in the inflated row,
 * looked up by resource id and cast to each field's type. It is reached when MyViewHolder calls
 * ButterKnife.bind, and unbind nulls the same six fields so the holder stops referencing the
 * views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassListAdapter$MyViewHolder$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Every lookup is required, so class_list_item must contain all six ids or binding fails with
   * the quoted field name.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.im_class_logo, "field 'imClassLogo'");
    target.imClassLogo = finder.castView(view, R.id.im_class_logo, "field 'imClassLogo'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.tv_class_coachs, "field 'tvClassCoachs'");
    target.tvClassCoachs = finder.castView(view, R.id.tv_class_coachs, "field 'tvClassCoachs'");
    // tv_class_coach and tv_class_coachs are separate views, and the adapter writes to each of
    // them separately.
    view = finder.findRequiredView(source, R.id.tv_class_coach, "field 'tvClassCoach'");
    target.tvClassCoach = finder.castView(view, R.id.tv_class_coach, "field 'tvClassCoach'");
    view = finder.findRequiredView(source, R.id.tv_class_student_count, "field 'tvClassStudentCount'");
    target.tvClassStudentCount = finder.castView(view, R.id.tv_class_student_count, "field 'tvClassStudentCount'");
    view = finder.findRequiredView(source, R.id.tv_class_fans_count, "field 'tvClassFansCount'");
    target.tvClassFansCount = finder.castView(view, R.id.tv_class_fans_count, "field 'tvClassFansCount'");
  }

  /**
   * Clears every bound field; after this, a stale holder must not be used to set row data.
   */
  @Override public void unbind(T target) {
    target.imClassLogo = null;
    target.tvClassName = null;
    target.tvClassCoachs = null;
    target.tvClassCoach = null;
    target.tvClassStudentCount = null;
    target.tvClassFansCount = null;
  }
}
