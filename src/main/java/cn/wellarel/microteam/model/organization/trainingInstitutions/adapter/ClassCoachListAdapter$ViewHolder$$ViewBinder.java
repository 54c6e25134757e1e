/*
 * Binds the five row views of a coach list holder: bind finds each view by its resource id in the
 * source and assigns it to the matching holder field, and unbind sets those fields back to null.
 * The holder constructor's ButterKnife.bind call is what triggers bind.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassCoachListAdapter$ViewHolder$$ViewBinder<T extends ClassCoachListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description if an id is missing, and castView
   * turns the view into the field's type, so the row layout must hold all five ids.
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
   * Clearing the fields releases the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.ivClassMemberHead = null;
    target.tvClassMemberName = null;
    target.tvClassMemberIdentity = null;
    target.imgRight = null;
    target.btnAdd = null;
  }
}
