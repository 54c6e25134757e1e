/*
 * Binds the four row views of a sign-up message holder: bind looks each one up by its resource id
 * in the source and stores it in the matching holder field, and unbind clears those same fields.
 * ButterKnife.bind in the holder's constructor is what drives bind for each new row.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class ClassAnnouncementSignMSGAdapter$ViewHolder$$ViewBinder<T extends ClassAnnouncementSignMSGAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted field description when the id is absent from the
   * inflated layout, and castView converts the found view to the field's declared type, so the
   * layout must contain all four ids.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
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

  /**
   * Nulling each field drops the holder's references to the row views after unbinding.
   */
  @Override public void unbind(T target) {
    target.ivClassAnnSingMSGHead = null;
    target.tvClassAnnSingMSGStuName = null;
    target.tvClassAnnSingMSGHint = null;
    target.tvClassAnnSingMSGTime = null;
  }
}
