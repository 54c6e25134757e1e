/*
 * Binds the avatar, name, identity text, arrow and add button of
 * ClassStudentListAdapter.ViewHolder from an inflated row, and nulls them on unbind.
 * ButterKnife.bind(this, view) in the holder's constructor leads here, so every field is set
 * before getView runs.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassStudentListAdapter$ViewHolder$$ViewBinder<T extends ClassStudentListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up in source and cast to its field type. A missing id raises an exception
   * labeled with the quoted field name, so the row layout must contain all five.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_classMember_head, "field 'ivClassMemberHead'");
    target.ivClassMemberHead = finder.castView(view, R.id.iv_classMember_head, "field 'ivClassMemberHead'");
    view = finder.findRequiredView(source, R.id.tv_classMember_name, "field 'tvClassMemberName'");
    target.tvClassMemberName = finder.castView(view, R.id.tv_classMember_name, "field 'tvClassMemberName'");
    view = finder.findRequiredView(source, R.id.tv_classMember_identity, "field 'tvClassMemberIdentity'");
    target.tvClassMemberIdentity = finder.castView(view, R.id.tv_classMember_identity, "field 'tvClassMemberIdentity'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_add, "field 'btnAdd'");
    target.btnAdd = finder.castView(view, R.id.btn_add, "field 'btnAdd'");
  }

  /**
   * Clears the five widget references that bind assigned.
   */
  @Override public void unbind(T target) {
    target.ivClassMemberHead = null;
    target.tvClassMemberName = null;
    target.tvClassMemberIdentity = null;
    target.imgRight = null;
    target.btnAdd = null;
  }
}
