/*
 * Lists board messages, one AgencyMessBoard per row, each showing the question, the answer and a
 * formatted time. When a message has no answer, the reply view shows a click-to-reply prompt.
 * Tapping it passes the message id and the row position to the listener set through
 * setOnClickReplyListener, and tapping an answered message does nothing. The row position is kept
 * in the reply view's tag, so the click handler can look the message up again in the same list.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyMessBoard;
import cn.wellarel.microteam.utils.TUtil;

import java.util.List;

/**
 * 功能描述:留言板界面的adapter
 * */
public class MessageBoardAdapter extends BaseAdapter {

    private Context ctx;
    private List<AgencyMessBoard> messageBoardList;

    /**
     * Null until it is set; taps on unanswered messages are ignored while it is null.
     */
    private OnClickReplyListener onClickReplyListener;

    /**
     * Receives the message board id and that message's position in the list.
     */
    public interface OnClickReplyListener {
        void onClickReply(long agencyMessageBoardId, int position);
    }

    public MessageBoardAdapter(Context ctx, List<AgencyMessBoard> messageBoardList) {
        this.ctx = ctx;
        this.messageBoardList = messageBoardList;
    }

    @Override
    public int getCount() {
        return messageBoardList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.message_board_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        viewHolder = (ViewHolder) convertView.getTag();
        // The message is read by position from the shared list, which is held by reference, so the
        // list must still hold this position.
        AgencyMessBoard data = messageBoardList.get(position);
        //加载留言显示
        viewHolder.tvMessageBoardContent.setText(data.getQuestMessage());
        viewHolder.tvReplyContent.setText(data.getAnswerMessage());
        viewHolder.tvReplyTime.setText(TUtil.getStandardDate(data.getTime(),ctx));
        // Runs after the answer has been set, so an empty answer is replaced by the prompt string.
        // A recycled row always gets either the answer or the prompt and never keeps an old
        // answer.
        if (TUtil.isNull(data.getAnswerMessage())) {
            viewHolder.tvReplyContent.setText(ctx.getResources().getString(R.string.wellarel_train_btn_click_reply));
        }

        viewHolder.tvReplyContent.setTag(position);
        viewHolder.tvReplyContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position comes from the tag at click time, and the answer is checked again
                // against the list. So a message that was answered after its row was drawn no
                // longer triggers a reply.
                int pos = (int) v.getTag();
                if (TUtil.isNull(messageBoardList.get(pos).getAnswerMessage())) {
                    if (onClickReplyListener != null) {
                        onClickReplyListener.onClickReply(messageBoardList.get(pos).getAgencyMessageBoardId(), pos);
                    }
                }
            }
        });
        return convertView;
    }

    public void setOnClickReplyListener(OnClickReplyListener onClickReplyListener) {
        this.onClickReplyListener = onClickReplyListener;
    }

    /**
     * Holds the three row views, which ButterKnife binds in the constructor.
     */
    static class ViewHolder {
        @Bind(R.id.tv_message_board_content)
        TextView tvMessageBoardContent;
        @Bind(R.id.tv_reply_content)
        TextView tvReplyContent;
        @Bind(R.id.tv_reply_time)
        TextView tvReplyTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
