/*
 * Wires the five view fields of a TrainingTeamAdapter row holder to their widgets and later
 * releases them. bind looks up each id in the given source through the ButterKnife finder, which
 * throws if a required view is missing, and casts the result to the field's type. unbind sets the
 * same five fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class TrainingTeamAdapter$ViewHolder$$ViewBinder<T extends TrainingTeamAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is first found and then cast to the field's type. The quoted field text is only used
   * in the finder's error message when a lookup or cast fails.
   */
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

  /**
   * Clears exactly the fields that bind set, so the holder no longer references the row's widgets.
   */
  @Override
  public void unbind(T target) {
    target.cbCheck = null;
    target.ivClassMemberHead = null;
    target.tvClassMemberName = null;
    target.tvClassMemberIdentity = null;
    target.imgRight = null;
  }
}
