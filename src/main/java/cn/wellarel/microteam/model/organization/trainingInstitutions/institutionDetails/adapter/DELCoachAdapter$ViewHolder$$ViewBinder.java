/*
 * Links the five widgets of a DELCoachAdapter.ViewHolder to views found by resource id in an item
 * layout: a check box, the member avatar, the name and identity texts, and a right-side image.
 * Each lookup fails with a message naming the field when the id is missing or the view has another
 * type, so the layout must contain all five ids. unbind sets every field to null so the holder
 * stops referring to the row's views.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class DELCoachAdapter$ViewHolder$$ViewBinder<T extends DELCoachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.iv_classMember_head, "field 'ivClassMemberHead'");
    target.ivClassMemberHead = finder.castView(view, R.id.iv_classMember_head, "field 'ivClassMemberHead'");
    view = finder.findRequiredView(source, R.id.tv_classMember_name, "field 'tvClassMemberName'");
    target.tvClassMemberName = finder.castView(view, R.id.tv_classMember_name, "field 'tvClassMemberName'");
    view = finder.findRequiredView(source, R.id.tv_classMember_identity, "field 'tvClassMemberIdentity'");
    target.tvClassMemberIdentity = finder.castView(view, R.id.tv_classMember_identity, "field 'tvClassMemberIdentity'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
  }

  @Override
  public void unbind(T target) {
    target.cbCheck = null;
    target.ivClassMemberHead = null;
    target.tvClassMemberName = null;
    target.tvClassMemberIdentity = null;
    target.imgRight = null;
  }
}
