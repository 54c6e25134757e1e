/*
 * Wires each view field of a CoachEvaluationAdapter.ViewHolder to the view with the matching id in
 * a row layout, and clears those fields again. ButterKnife.bind on the holder reaches bind here,
 * passing a finder and the inflated row as the source; unbind is the reverse step and sets all
 * thirteen fields back to null. The ids and field names here must stay in step with the @Bind
 * annotations on the holder, because each pairing is listed in both places.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * Generic over T so the same field assignments work for the holder or any subclass of it.
 */
public class CoachEvaluationAdapter$ViewHolder$$ViewBinder<T extends CoachEvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * For each field the finder first looks the id up in source, then casts the found view to the
   * field's declared type. The quoted field text only labels the error raised when a required view
   * is absent or of the wrong type. A row layout that lacks any of these ids therefore fails here
   * at bind time instead of leaving a null field behind.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.img_comment_head, "field 'imgCommentHead'");
    target.imgCommentHead = finder.castView(view, R.id.img_comment_head, "field 'imgCommentHead'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    target.itemTrainingInstitutionLevel1 = finder.castView(view, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    target.itemTrainingInstitutionLevel2 = finder.castView(view, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    target.itemTrainingInstitutionLevel3 = finder.castView(view, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    target.itemTrainingInstitutionLevel4 = finder.castView(view, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    target.itemTrainingInstitutionLevel5 = finder.castView(view, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    view = finder.findRequiredView(source, R.id.item_training_institution_lay2, "field 'itemTrainingInstitutionLay2'");
    target.itemTrainingInstitutionLay2 = finder.castView(view, R.id.item_training_institution_lay2, "field 'itemTrainingInstitutionLay2'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.iv_praise_img, "field 'ivPraiseImg'");
    target.ivPraiseImg = finder.castView(view, R.id.iv_praise_img, "field 'ivPraiseImg'");
    view = finder.findRequiredView(source, R.id.tv_thumb_up, "field 'tvThumbUp'");
    target.tvThumbUp = finder.castView(view, R.id.tv_thumb_up, "field 'tvThumbUp'");
    view = finder.findRequiredView(source, R.id.rl_thumb_up, "field 'rlThumbUp'");
    target.rlThumbUp = finder.castView(view, R.id.rl_thumb_up, "field 'rlThumbUp'");
  }

  /**
   * Nulls every field bound above, so the holder stops referencing the row's views and must be
   * bound again before it is used.
   */
  @Override public void unbind(T target) {
    target.imgCommentHead = null;
    target.tvCommentName = null;
    target.itemTrainingInstitutionLevel1 = null;
    target.itemTrainingInstitutionLevel2 = null;
    target.itemTrainingInstitutionLevel3 = null;
    target.itemTrainingInstitutionLevel4 = null;
    target.itemTrainingInstitutionLevel5 = null;
    target.itemTrainingInstitutionLay2 = null;
    target.tvCommentTime = null;
    target.tvCommentContent = null;
    target.ivPraiseImg = null;
    target.tvThumbUp = null;
    target.rlThumbUp = null;
  }
}
