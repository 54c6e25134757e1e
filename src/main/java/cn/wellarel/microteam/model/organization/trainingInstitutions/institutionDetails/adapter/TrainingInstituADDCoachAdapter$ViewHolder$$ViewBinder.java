/*
 * Binds the four child views of an add-coach row to a TrainingInstituADDCoachAdapter.ViewHolder:
 * bind finds each id in the source view and casts it into the holder field, and unbind sets those
 * four fields to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class TrainingInstituADDCoachAdapter$ViewHolder$$ViewBinder<T extends TrainingInstituADDCoachAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so the row layout must hold all four ids or binding stops with an
    // error naming the field given in the quoted text.
    view = finder.findRequiredView(source, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
    target.ivClassAnnSingMSGHead = finder.castView(view, R.id.iv_classAnnSingMSG_head, "field 'ivClassAnnSingMSGHead'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
    target.tvClassAnnSingMSGStuName = finder.castView(view, R.id.tv_classAnnSingMSG_stuName, "field 'tvClassAnnSingMSGStuName'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
    target.tvClassAnnSingMSGHint = finder.castView(view, R.id.tv_classAnnSingMSG_hint, "field 'tvClassAnnSingMSGHint'");
    view = finder.findRequiredView(source, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
    target.tvClassAnnSingMSGTime = finder.castView(view, R.id.tv_classAnnSingMSG_time, "field 'tvClassAnnSingMSGTime'");
  }

  /**
   * Clearing the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.ivClassAnnSingMSGHead = null;
    target.tvClassAnnSingMSGStuName = null;
    target.tvClassAnnSingMSGHint = null;
    target.tvClassAnnSingMSGTime = null;
  }
}
