/*
 * Fills and clears the view fields of an evaluation row holder. bind resolves each of the thirteen
 * fields in turn: findRequiredView fetches the view with the given resource id, and castView
 * converts it to the field's type. The quoted field name is used in the error if a view is missing
 * or of the wrong type. unbind sets the same thirteen fields to null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * ButterKnife locates this class by name when TrainingInstitutionEvaluationAdapter.ViewHolder
 * calls ButterKnife.bind on a row view.
 */
public class TrainingInstitutionEvaluationAdapter$ViewHolder$$ViewBinder<T extends TrainingInstitutionEvaluationAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id stops binding at that field, so every field after it stays unset.
    view = finder.findRequiredView(source, R.id.img_comment_head, "field 'imgCommentHead'");
    target.imgCommentHead = (ImageView) finder.castView(view, R.id.img_comment_head, "field 'imgCommentHead'");
    view = finder.findRequiredView(source, R.id.tv_comment_name, "field 'tvCommentName'");
    target.tvCommentName = (TextView) finder.castView(view, R.id.tv_comment_name, "field 'tvCommentName'");
    // The five star images are looked up one by one. The adapter later shows or hides them by star
    // level, so all five ids must exist in the row layout.
    view = finder.findRequiredView(source, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    target.itemTrainingInstitutionLevel1 = (ImageView) finder.castView(view, R.id.item_training_institution_level1, "field 'itemTrainingInstitutionLevel1'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    target.itemTrainingInstitutionLevel2 = (ImageView) finder.castView(view, R.id.item_training_institution_level2, "field 'itemTrainingInstitutionLevel2'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    target.itemTrainingInstitutionLevel3 = (ImageView) finder.castView(view, R.id.item_training_institution_level3, "field 'itemTrainingInstitutionLevel3'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    target.itemTrainingInstitutionLevel4 = (ImageView) finder.castView(view, R.id.item_training_institution_level4, "field 'itemTrainingInstitutionLevel4'");
    view = finder.findRequiredView(source, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    target.itemTrainingInstitutionLevel5 = (ImageView) finder.castView(view, R.id.item_training_institution_level5, "field 'itemTrainingInstitutionLevel5'");
    // Two fields are RelativeLayout rather than image or text views. castView fails if the layout
    // declares a different view class under either id.
    view = finder.findRequiredView(source, R.id.item_training_institution_lay2, "field 'itemTrainingInstitutionLay2'");
    target.itemTrainingInstitutionLay2 = (RelativeLayout) finder.castView(view, R.id.item_training_institution_lay2, "field 'itemTrainingInstitutionLay2'");
    view = finder.findRequiredView(source, R.id.tv_comment_time, "field 'tvCommentTime'");
    target.tvCommentTime = (TextView) finder.castView(view, R.id.tv_comment_time, "field 'tvCommentTime'");
    view = finder.findRequiredView(source, R.id.tv_comment_content, "field 'tvCommentContent'");
    target.tvCommentContent = (TextView) finder.castView(view, R.id.tv_comment_content, "field 'tvCommentContent'");
    view = finder.findRequiredView(source, R.id.tv_thumb_up, "field 'tvThumbUp'");
    target.tvThumbUp = (TextView) finder.castView(view, R.id.tv_thumb_up, "field 'tvThumbUp'");
    // The adapter makes this container respond to thumbs-up taps, so its id is required like the
    // others.
    view = finder.findRequiredView(source, R.id.rl_thumb_up, "field 'rlThumbUp'");
    target.rlThumbUp = (RelativeLayout) finder.castView(view, R.id.rl_thumb_up, "field 'rlThumbUp'");
    view = finder.findRequiredView(source, R.id.iv_praise_img, "field 'ivPraiseImg'");
    target.ivPraiseImg = (ImageView) finder.castView(view, R.id.iv_praise_img, "field 'ivPraiseImg'");
  }

  @Override
  public void unbind(T target) {
    // Every field bound above is nulled in the same order. A field added to bind needs a matching
    // line here.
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
    target.tvThumbUp = null;
    target.rlThumbUp = null;
    target.ivPraiseImg = null;
  }
}
