/*
 * Binds the six child views of a permission row to a PermissionManageAdapter.ViewHolder: bind
 * looks up each id in the source view and casts it into the matching holder field, and unbind sets
 * the same six fields back to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class PermissionManageAdapter$ViewHolder$$ViewBinder<T extends PermissionManageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when an id is absent, so the row layout
    // must contain all six ids; the quoted text names the field in that failure's message.
    view = finder.findRequiredView(source, R.id.cb_check, "field 'cbCheck'");
    target.cbCheck = finder.castView(view, R.id.cb_check, "field 'cbCheck'");
    view = finder.findRequiredView(source, R.id.iv_admin_head, "field 'ivAdminHead'");
    target.ivAdminHead = finder.castView(view, R.id.iv_admin_head, "field 'ivAdminHead'");
    view = finder.findRequiredView(source, R.id.tv_admin_name, "field 'tvAdminName'");
    target.tvAdminName = finder.castView(view, R.id.tv_admin_name, "field 'tvAdminName'");
    view = finder.findRequiredView(source, R.id.tv_admin_identity, "field 'tvAdminIdentity'");
    target.tvAdminIdentity = finder.castView(view, R.id.tv_admin_identity, "field 'tvAdminIdentity'");
    view = finder.findRequiredView(source, R.id.img_right, "field 'imgRight'");
    target.imgRight = finder.castView(view, R.id.img_right, "field 'imgRight'");
    view = finder.findRequiredView(source, R.id.btn_transfer, "field 'btnTransfer'");
    target.btnTransfer = finder.castView(view, R.id.btn_transfer, "field 'btnTransfer'");
  }

  @Override public void unbind(T target) {
    target.cbCheck = null;
    target.ivAdminHead = null;
    target.tvAdminName = null;
    target.tvAdminIdentity = null;
    target.imgRight = null;
    target.btnTransfer = null;
  }
}
