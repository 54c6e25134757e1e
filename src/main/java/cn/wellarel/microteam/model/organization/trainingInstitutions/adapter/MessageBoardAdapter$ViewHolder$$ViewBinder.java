/*
 * Binds a MessageBoardAdapter.ViewHolder to one message board row. bind finds the question text,
 * reply text and reply time views by id and casts each into its field, and unbind sets all three
 * back to null. Every lookup is required, so a row layout without one of these ids fails when the
 * holder is constructed.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.view.View;

import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

public class MessageBoardAdapter$ViewHolder$$ViewBinder<T extends MessageBoardAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_message_board_content, "field 'tvMessageBoardContent'");
    target.tvMessageBoardContent = finder.castView(view, R.id.tv_message_board_content, "field 'tvMessageBoardContent'");
    // The reply view found here is also the view the adapter makes clickable for replying.
    view = finder.findRequiredView(source, R.id.tv_reply_content, "field 'tvReplyContent'");
    target.tvReplyContent = finder.castView(view, R.id.tv_reply_content, "field 'tvReplyContent'");
    view = finder.findRequiredView(source, R.id.tv_reply_time, "field 'tvReplyTime'");
    target.tvReplyTime = finder.castView(view, R.id.tv_reply_time, "field 'tvReplyTime'");
  }

  @Override public void unbind(T target) {
    target.tvMessageBoardContent = null;
    target.tvReplyContent = null;
    target.tvReplyTime = null;
  }
}
