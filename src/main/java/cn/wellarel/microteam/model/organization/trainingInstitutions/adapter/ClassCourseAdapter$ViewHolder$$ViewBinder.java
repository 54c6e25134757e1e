/*
 * Binds the seven row views of a class course holder: bind finds each view by resource id in the
 * source and stores it in the matching holder field, and unbind nulls those fields. The field
 * tvClassCourseName is bound to the tv_classCourse_content id, and the description string quotes
 * the field name, not the id. The holder constructor's ButterKnife.bind call starts bind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassCourseAdapter$ViewHolder$$ViewBinder<T extends ClassCourseAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is missing from the
   * layout, and castView gives the view the field's declared type, so all seven ids must be
   * present in the row layout.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_classCourse_head, "field 'ivClassCourseHead'");
    target.ivClassCourseHead = finder.castView(view, R.id.iv_classCourse_head, "field 'ivClassCourseHead'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_content, "field 'tvClassCourseName'");
    target.tvClassCourseName = finder.castView(view, R.id.tv_classCourse_content, "field 'tvClassCourseName'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_time, "field 'tvClassCourseTime'");
    target.tvClassCourseTime = finder.castView(view, R.id.tv_classCourse_time, "field 'tvClassCourseTime'");
    view = finder.findRequiredView(source, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    target.tvClassCourseAddress = finder.castView(view, R.id.tv_classCourse_address, "field 'tvClassCourseAddress'");
    view = finder.findRequiredView(source, R.id.btn_classCourse_syns, "field 'btnClassCourseSyns'");
    target.btnClassCourseSyns = finder.castView(view, R.id.btn_classCourse_syns, "field 'btnClassCourseSyns'");
    view = finder.findRequiredView(source, R.id.btn_classCourse_state, "field 'btnClassCourseState'");
    target.btnClassCourseState = finder.castView(view, R.id.btn_classCourse_state, "field 'btnClassCourseState'");
    view = finder.findRequiredView(source, R.id.tv_class_coachs, "field 'tvClassCoachs'");
    target.tvClassCoachs = finder.castView(view, R.id.tv_class_coachs, "field 'tvClassCoachs'");
  }

  /**
   * Setting every field to null drops the holder's hold on the row views.
   */
  @Override public void unbind(T target) {
    target.ivClassCourseHead = null;
    target.tvClassCourseName = null;
    target.tvClassCourseTime = null;
    target.tvClassCourseAddress = null;
    target.btnClassCourseSyns = null;
    target.btnClassCourseState = null;
    target.tvClassCoachs = null;
  }
}
