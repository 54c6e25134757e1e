/*
 * Connects the announcement detail screen's view fields to its layout. bind looks up each view by
 * resource id in the source, casts it to the field's declared type and stores it on the target.
 * unbind sets the same eighteen fields back to null. The fields are assigned directly, so the
 * target must expose them to this package. bind must run after the layout is inflated, because
 * every lookup is required and none of them accepts a missing view.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.view.MyClickGridView;

/**
 * The binder is typed on the activity class, so each assignment is checked against that activity's
 * exact field types.
 */
public class MTClassAnnMSGDetailsActivity$$ViewBinder<T extends cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnMSGDetailsActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup, and only the cast result is kept on the
    // target.
    View view;
    // The quoted description is used only in the error ButterKnife raises when the id is absent,
    // so that error names the field that could not be bound.
    view = finder.findRequiredView(source, R.id.title_button_back, "field 'titleButtonBack'");
    target.titleButtonBack = finder.castView(view, R.id.title_button_back, "field 'titleButtonBack'");
    view = finder.findRequiredView(source, R.id.title_button_name, "field 'titleButtonName'");
    target.titleButtonName = finder.castView(view, R.id.title_button_name, "field 'titleButtonName'");
    view = finder.findRequiredView(source, R.id.title_button_button, "field 'titleButtonButton'");
    target.titleButtonButton = finder.castView(view, R.id.title_button_button, "field 'titleButtonButton'");
    // The cast checks for the project's own MyClickGridView, not a plain grid, so the layout must
    // declare that class.
    view = finder.findRequiredView(source, R.id.violence_event_picture_gridView, "field 'violenceEventPictureGridView'");
    target.violenceEventPictureGridView = finder.castView(view, R.id.violence_event_picture_gridView, "field 'violenceEventPictureGridView'");
    view = finder.findRequiredView(source, R.id.tip_training, "field 'tipTraining'");
    target.tipTraining = finder.castView(view, R.id.tip_training, "field 'tipTraining'");
    view = finder.findRequiredView(source, R.id.lv_data, "field 'lvData'");
    target.lvData = finder.castView(view, R.id.lv_data, "field 'lvData'");
    // The layout must declare the support-library SwipeRefreshLayout for this cast to succeed.
    view = finder.findRequiredView(source, R.id.sw_list, "field 'swList'");
    target.swList = finder.castView(view, R.id.sw_list, "field 'swList'");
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
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_comments1, "field 'tvClassAnnMSGComments1'");
    target.tvClassAnnMSGComments1 = finder.castView(view, R.id.tv_classAnnMSG_comments1, "field 'tvClassAnnMSGComments1'");
    view = finder.findRequiredView(source, R.id.rl_comments1, "field 'rlComments1'");
    target.rlComments1 = finder.castView(view, R.id.rl_comments1, "field 'rlComments1'");
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_praise, "field 'tvClassAnnMSGPraise'");
    target.tvClassAnnMSGPraise = finder.castView(view, R.id.tv_classAnnMSG_praise, "field 'tvClassAnnMSGPraise'");
    view = finder.findRequiredView(source, R.id.rl_thumb_up, "field 'rlThumbUp'");
    target.rlThumbUp = finder.castView(view, R.id.rl_thumb_up, "field 'rlThumbUp'");
    view = finder.findRequiredView(source, R.id.iv_praise_img, "field 'ivPraiseImg'");
    target.ivPraiseImg = finder.castView(view, R.id.iv_praise_img, "field 'ivPraiseImg'");
    view = finder.findRequiredView(source, R.id.tv_classAnnMSG_comments, "field 'tvClassAnnMSGComments'");
    target.tvClassAnnMSGComments = finder.castView(view, R.id.tv_classAnnMSG_comments, "field 'tvClassAnnMSGComments'");
  }

  @Override
  public void unbind(T target) {
    // This drops the activity's references to its views. Any activity code that runs after unbind
    // must not use these fields.
    target.titleButtonBack = null;
    target.titleButtonName = null;
    target.titleButtonButton = null;
    target.violenceEventPictureGridView = null;
    target.tipTraining = null;
    target.lvData = null;
    target.swList = null;
    target.ivClassAnnMSGHead = null;
    target.tvClassAnnMSGStuName = null;
    target.tvClassAnnMSGTitle = null;
    target.tvClassAnnLeaveCurtime = null;
    target.tvClassAnnMSGContent = null;
    target.tvClassAnnMSGComments1 = null;
    target.rlComments1 = null;
    target.tvClassAnnMSGPraise = null;
    target.rlThumbUp = null;
    target.ivPraiseImg = null;
    target.tvClassAnnMSGComments = null;

  }
}
