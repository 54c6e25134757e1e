/*
 * Connects the four row widgets of an AddAdminAdapter.ViewHolder to views in an inflated item
 * layout, and lets them go again. bind finds each view by its resource id under the given source
 * and casts it to the field's type. The string argument names the field, so a missing or mistyped
 * view fails with that field named in the message. unbind sets the same four fields back to null,
 * so a widget added to the holder needs a line in both methods.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class AddAdminAdapter$ViewHolder$$ViewBinder<T extends AddAdminAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
    target.ivClassAnnSingMSGHead = finder.castView(view, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
    target.tvClassAnnSingMSGStuName = finder.castView(view, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
    target.tvClassAnnSingMSGHint = finder.castView(view, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
    target.tvClassAnnSingMSGTime = finder.castView(view, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
  }

  @Override
  public void unbind(T target) {
    target.ivClassAnnSingMSGHead = null;
    target.tvClassAnnSingMSGStuName = null;
    target.tvClassAnnSingMSGHint = null;
    target.tvClassAnnSingMSGTime = null;
  }
}
