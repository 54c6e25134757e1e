/*
 * Wires the detail screen's views into its fields and releases them again. bind finds each view by
 * its resource id in source through the finder, casts it to the field's declared type and stores
 * it on the target. unbind sets the same fourteen fields back to null. bind must run before the
 * target touches any of these fields, and any of them read after unbind is null.
 */
package cn.wellarel.microteam.model.find.violenceinfo.activity;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MTViolenceDetailActivity$$ViewBinder<T extends MTViolenceDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup; each find-then-cast pair overwrites it
    // before it is used again.
    View view;
    // findRequiredView does not hand back null: ButterKnife throws when the id is missing from
    // source and puts the quoted field description in the error. A layout that lacks any of these
    // ids therefore fails here, not later with a null field.
    view = finder.findRequiredView(source, R.id.tip_txtv, "field 'mTipTxtv'");
    target.mTipTxtv = finder.castView(view, R.id.tip_txtv, "field 'mTipTxtv'");
    view = finder.findRequiredView(source, R.id.team_detail_bottom, "field 'mTeamDetailBottom'");
    target.mTeamDetailBottom = finder.castView(view, R.id.team_detail_bottom, "field 'mTeamDetailBottom'");
    view = finder.findRequiredView(source, R.id.violence_event_like_image, "field 'violenceEventLikeImage'");
    target.violenceEventLikeImage = finder.castView(view, R.id.violence_event_like_image, "field 'violenceEventLikeImage'");
    view = finder.findRequiredView(source, R.id.violence_event_like_num, "field 'violenceEventLikeNum'");
    target.violenceEventLikeNum = finder.castView(view, R.id.violence_event_like_num, "field 'violenceEventLikeNum'");
    view = finder.findRequiredView(source, R.id.violence_event_like, "field 'violenceEventLike'");
    target.violenceEventLike = finder.castView(view, R.id.violence_event_like, "field 'violenceEventLike'");
    view = finder.findRequiredView(source, R.id.violence_event_comment, "field 'violenceEventComment'");
    target.violenceEventComment = finder.castView(view, R.id.violence_event_comment, "field 'violenceEventComment'");
    view = finder.findRequiredView(source, R.id.violence_event_comment_num, "field 'violenceEventCommentNum'");
    target.violenceEventCommentNum = finder.castView(view, R.id.violence_event_comment_num, "field 'violenceEventCommentNum'");
    view = finder.findRequiredView(source, R.id.title_back_add_back, "field 'titleBackAddBack'");
    target.titleBackAddBack = finder.castView(view, R.id.title_back_add_back, "field 'titleBackAddBack'");
    view = finder.findRequiredView(source, R.id.title_back_add_name, "field 'titleBackAddName'");
    target.titleBackAddName = finder.castView(view, R.id.title_back_add_name, "field 'titleBackAddName'");
    view = finder.findRequiredView(source, R.id.title_back_addlay, "field 'titleBackAddlay'");
    target.titleBackAddlay = finder.castView(view, R.id.title_back_addlay, "field 'titleBackAddlay'");
    view = finder.findRequiredView(source, R.id.title_back_add_view, "field 'titleBackAddView'");
    // No cast here, because this field is declared as a plain View.
    target.titleBackAddView = view;
    view = finder.findRequiredView(source, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    target.titleBackAddBallicon = finder.castView(view, R.id.title_back_add_ballicon, "field 'titleBackAddBallicon'");
    view = finder.findRequiredView(source, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    target.titleBackAddBalllay = finder.castView(view, R.id.title_back_add_balllay, "field 'titleBackAddBalllay'");
    view = finder.findRequiredView(source, R.id.recycler_violence, "field 'recycler_violence'");
    target.recycler_violence = finder.castView(view, R.id.recycler_violence, "field 'recycler_violence'");
  }

  @Override
  public void unbind(T target) {
    // Each field that bind sets is cleared here, so the target keeps no view references after
    // unbinding; a field added to bind needs a matching line in this list.
    target.mTipTxtv = null;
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
