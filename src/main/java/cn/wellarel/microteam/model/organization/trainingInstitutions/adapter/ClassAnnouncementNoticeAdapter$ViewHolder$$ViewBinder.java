/*
 * Binds and releases the nine view references of ClassAnnouncementNoticeAdapter.ViewHolder. bind
 * finds each widget by resource id under the source view and stores it in the holder; unbind nulls
 * the same nine fields. Every listed id must exist in the notice row layout, or binding that row
 * fails.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * T is bounded by the notice adapter's ViewHolder so the fields can be assigned directly.
 */
public class ClassAnnouncementNoticeAdapter$ViewHolder$$ViewBinder<T extends ClassAnnouncementNoticeAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Failure messages quote the field description, so it should keep naming the field it fills.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.iv_classAnnMSG_head, "field 'ivClassAnnMSGHead'");
    target.ivClassAnnMSGHead = finder.castView(view, R.id.iv_classAnnMSG_head, "field 'ivClassAnnMSGHead'");
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_stuName, "field 'tvClassAnnMSGStuName'");
    target.tvClassAnnMSGStuName = finder.castView(view, R.id.tv_classAnnMSG_stuName, "field 'tvClassAnnMSGStuName'");
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_title, "field 'tvClassAnnMSGTitle'");
    target.tvClassAnnMSGTitle = finder.castView(view, R.id.tv_classAnnMSG_title, "field 'tvClassAnnMSGTitle'");
    view = finder.findRequiredView(source, R.id.tv_classAnnLeave_curtime, "field 'tvClassAnnLeaveCurtime'");
    target.tvClassAnnLeaveCurtime = finder.castView(view, R.id.tv_classAnnLeave_curtime, "field 'tvClassAnnLeaveCurtime'");
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_content, "field 'tvClassAnnMSGContent'");
    target.tvClassAnnMSGContent = finder.castView(view, R.id.tv_classAnnMSG_content, "field 'tvClassAnnMSGContent'");
    view = finder.findRequiredView(source, R.id.rl_icon, "field 'rlIcon'");
    target.rlIcon = finder.castView(view, R.id.rl_icon, "field 'rlIcon'");
    view = finder.findRequiredView(source, R.id.view_1, "field 'view1'");
    // view1 is declared as a plain View, so the found view is stored without castView.
    target.view1 = view;
    view = finder.findRequiredView(source, R.id.rl_thumb_up, "field 'rlThumbUp'");
    target.rlThumbUp = finder.castView(view, R.id.rl_thumb_up, "field 'rlThumbUp'");
    view = finder.findRequiredView(source, R.id.rl_comments, "field 'rlComments'");
    target.rlComments = finder.castView(view, R.id.rl_comments, "field 'rlComments'");
  }

  /**
   * Nulls exactly the fields that bind sets; add a line here for any field added to bind.
   */
  @Override public void unbind(T target) {
    target.ivClassAnnMSGHead = null;
    target.tvClassAnnMSGStuName = null;
    target.tvClassAnnMSGTitle = null;
    target.tvClassAnnLeaveCurtime = null;
    target.tvClassAnnMSGContent = null;
    target.rlIcon = null;
    target.view1 = null;
    target.rlThumbUp = null;
    target.rlComments = null;
  }
}
