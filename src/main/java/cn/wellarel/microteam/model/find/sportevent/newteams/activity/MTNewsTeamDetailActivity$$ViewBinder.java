/*
 * Binds the activity's @Bind fields to views in its layout and later releases them. bind looks up
 * each ID in source through the finder, casts the view to the field's declared type and stores it
 * on the target. unbind sets the same fifteen fields back to null. The activity's
 * ButterKnife.bind(this) call in onCreate runs bind, so every ID listed here must exist in the
 * layout set just before that call.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

/**
 * The binder is typed to any subclass of the activity, so a subclass target gets the same
 * inherited fields filled.
 */
public class MTNewsTeamDetailActivity$$ViewBinder<T extends MTNewsTeamDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: findRequiredView fails when an ID is missing from source. The quoted
   * field description is the text ButterKnife puts into that failure message, and castView uses it
   * the same way when the found view is of the wrong class.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tip_txtv, "field 'mTipTxtv'");
    target.mTipTxtv = (FrameLayout) finder.castView(view, R.id.tip_txtv, "field 'mTipTxtv'");
    view = finder.findRequiredView(source, R.id.team_photodeital_comment_imgv, "field 'mTeamPhotodeitalCommentImgv'");
    target.mTeamPhotodeitalCommentImgv = (ImageView) finder.castView(view, R.id.team_photodeital_comment_imgv, "field 'mTeamPhotodeitalCommentImgv'");
    view = finder.findRequiredView(source, R.id.team_detail_bottom, "field 'mTeamDetailBottom'");
    target.mTeamDetailBottom = (RelativeLayout) finder.castView(view, R.id.team_detail_bottom, "field 'mTeamDetailBottom'");
    view = finder.findRequiredView(source, R.id.violence_event_like_image, "field 'violenceEventLikeImage'");
    target.violenceEventLikeImage = (ImageView) finder.castView(view, R.id.violence_event_like_image, "field 'violenceEventLikeImage'");
    view = finder.findRequiredView(source, R.id.violence_event_like_num, "field 'violenceEventLikeNum'");
    target.violenceEventLikeNum = (TextView) finder.castView(view, R.id.violence_event_like_num, "field 'violenceEventLikeNum'");
    view = finder.findRequiredView(source, R.id.violence_event_like, "field 'violenceEventLike'");
    target.violenceEventLike = (LinearLayout) finder.castView(view, R.id.violence_event_like, "field 'violenceEventLike'");
    view = finder.findRequiredView(source, R.id.violence_event_comment, "field 'violenceEventComment'");
    target.violenceEventComment = (LinearLayout) finder.castView(view, R.id.violence_event_comment, "field 'violenceEventComment'");
    view = finder.findRequiredView(source, R.id.violence_event_comment_num, "field 'violenceEventCommentNum'");
    target.violenceEventCommentNum = (TextView) finder.castView(view, R.id.violence_event_comment_num, "field 'violenceEventCommentNum'");
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = (LinearLayout) finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = (TextView) finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = (RelativeLayout) finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    // titleBackAddView is declared as a plain View, so the found view is stored directly with no
    // cast.
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = (ImageView) finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = (RelativeLayout) finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.recycler_violence, "field 'recycler_violence'");
    target.recycler_violence = (RecyclerView) finder.castView(view, R.id.recycler_violence, "field 'recycler_violence'");
  }

  /**
   * Clears every field that bind set, so the target keeps no view references once unbound. None of
   * these fields may be read after this call.
   */
  @Override public void unbind(T target) {
    target.mTipTxtv = null;
    target.mTeamPhotodeitalCommentImgv = null;
    target.mTeamDetailBottom = null;
    target.violenceEventLikeImage = null;
    target.violenceEventLikeNum = null;
    target.violenceEventLike = null;
    target.violenceEventComment = null;
    target.violenceEventCommentNum = null;
    target.titleBackAddBack = null;
    target.titleBackAddName = null;
    target.titleBackAddlay = null;
    target.titleBackAddView = null;
    target.titleBackAddBallicon = null;
    target.titleBackAddBalllay = null;
    target.recycler_violence = null;
  }
}
