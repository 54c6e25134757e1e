/*
 * Connects one row view of the class enrollment list to a
 * ClassAnnouncementAdmissionsMSGAdapter.ViewHolder and releases it again. bind finds the logo
 * image, class name, action button and the fans, student and coach text views by id under source,
 * and casts each into the matching holder field; unbind sets the same six fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassAnnouncementAdmissionsMSGAdapter$ViewHolder$$ViewBinder<T extends ClassAnnouncementAdmissionsMSGAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Every lookup is required, so a row layout missing any of these ids makes binding fail rather
    // than leave a field null.
    view = finder.findRequiredView(source, R.id.im_class_logo, "field 'imClassLogo'");
    target.imClassLogo = finder.castView(view, R.id.im_class_logo, "field 'imClassLogo'");
    view = finder.findRequiredView(source, R.id.tv_class_name, "field 'tvClassName'");
    target.tvClassName = finder.castView(view, R.id.tv_class_name, "field 'tvClassName'");
    view = finder.findRequiredView(source, R.id.btn_classAnnAdmissions_through, "field 'btnClassAnnAdmissionsThrough'");
    target.btnClassAnnAdmissionsThrough = finder.castView(view, R.id.btn_classAnnAdmissions_through, "field 'btnClassAnnAdmissionsThrough'");
    view = finder.findRequiredView(source, R.id.tv_class_fans_count, "field 'tvClassFansCount'");
    target.tvClassFansCount = finder.castView(view, R.id.tv_class_fans_count, "field 'tvClassFansCount'");
    view = finder.findRequiredView(source, R.id.tv_class_student_count, "field 'tvClassStudentCount'");
    target.tvClassStudentCount = finder.castView(view, R.id.tv_class_student_count, "field 'tvClassStudentCount'");
    view = finder.findRequiredView(source, R.id.tv_class_coachs, "field 'tvClassCoachs'");
    target.tvClassCoachs = finder.castView(view, R.id.tv_class_coachs, "field 'tvClassCoachs'");
  }

  /**
   * After unbind the holder no longer refers to the row's views and must be bound again before
   * reuse.
   */
  @Override public void unbind(T target) {
    target.imClassLogo = null;
    target.tvClassName = null;
    target.btnClassAnnAdmissionsThrough = null;
    target.tvClassFansCount = null;
    target.tvClassStudentCount = null;
    target.tvClassCoachs = null;
  }
}
