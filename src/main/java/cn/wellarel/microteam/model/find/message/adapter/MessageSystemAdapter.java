/*
 * Shows system notices, reusing MessageMatchEntity and its getGameStatus() value to choose the
 * notice kind. The values 1 to 4 each select exactly one of four delegates, and any other value
 * selects none. All four inflate item_messagesystem_type with the same boot_icon image and the
 * same system title resource. Each sets only the icon, the title, the content and the time;
 * msg_content_detail is never touched. The only entity data read is the contest time shown in
 * msg_time. The content line is assembled from string resources and literals, plus the current
 * user's nickname for status 1.
 */
package cn.wellarel.microteam.model.find.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.bean.MessageMatchEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.text.SpannableStringUtils;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MessageSystemAdapter extends MultiItemTypeAdapter<MessageMatchEntity> {
    public MessageSystemAdapter(Context context, List<MessageMatchEntity> datas) {
        super(context, datas);
        // Registered in status order 1, 2, 3, 4. Because the checks are disjoint equalities, the
        // order does not affect which delegate binds an item.
        addItemViewDelegate(new SystemInviteRefuseDelegate());
        addItemViewDelegate(new SystemApplicationRefuseDlegate());
        addItemViewDelegate(new SystemRemoveDelegate());
        addItemViewDelegate(new SystemTransferDelegate());
    }

    /**
     * Status 4 delegate. Its content consists of two literal strings and uses no string resource.
     */
    class SystemTransferDelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagesystem_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 4;
        }

        @Override
        public void convert(ViewHolder holder, MessageMatchEntity datas, int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.boot_icon);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_systemtitle));
            // The content has two parts: a leading literal, with the colour call chained directly
            // after it, then a second literal.
            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("皇廷球队").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append("创建者把球队的管理权限移交给你")
                    .create();
            holder.setText(R.id.msg_content, spannableStringBuilder);
            // The only value taken from the entity is getContestTime(), formatted by
            // getTimeForAcrossMore for msg_time.
            String time_sustain = DateTools.getTimeForAcrossMore(datas.getContestTime());
            holder.setText(R.id.msg_time, time_sustain);
        }
    }

    /**
     * Status 3 delegate. Its content has three parts: a literal, a second literal with the colour
     * call chained after it, and the removal resource string.
     */
    class SystemRemoveDelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagesystem_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 3;
        }

        @Override
        public void convert(ViewHolder holder, MessageMatchEntity datas, int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.boot_icon);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_systemtitle));
            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("你已被").append("南厦大同队")
                    .setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(mContext.getString(R.string.wellarel_find_message_systemremove))
                    .create();
            holder.setText(R.id.msg_content, spannableStringBuilder);
            // As in every delegate here, only the time view depends on the entity.
            String time_sustain = DateTools.getTimeForAcrossMore(datas.getContestTime());
            holder.setText(R.id.msg_time, time_sustain);
        }
    }

    /**
     * Status 2 delegate. Its content is a literal with the colour call chained after it, followed
     * by the application-refusal resource string.
     */
    class SystemApplicationRefuseDlegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagesystem_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 2;
        }

        @Override
        public void convert(ViewHolder holder, MessageMatchEntity datas, int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.boot_icon);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_systemtitle));
            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder("激战联盟球队").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(mContext.getString(R.string.wellarel_find_message_systemrefuseapplication))
                    .create();
            holder.setText(R.id.msg_content, spannableStringBuilder);
            // msg_time is filled from the contest time with getTimeForAcrossMore, the same as in
            // the other three delegates.
            String time_sustain = DateTools.getTimeForAcrossMore(datas.getContestTime());
            holder.setText(R.id.msg_time, time_sustain);
        }
    }

    /**
     * Status 1 delegate. It is the only one that reads outside data besides the entity, namely the
     * current user's nickname.
     */
    class SystemInviteRefuseDelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagesystem_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 1;
        }

        @Override
        public void convert(ViewHolder holder, MessageMatchEntity datas, int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.boot_icon);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_systemtitle));
            // A current user must exist, because getNickname() is called on the result of
            // getCurrentUser() with no null check.
            SpannableStringBuilder spannableStringBuilder = SpannableStringUtils.getBuilder(MTMicroteamApplication.getCurrentUser().getNickname())
                    .append(mContext.getString(R.string.wellarel_find_message_systemrefuse))
                    .append("火龙队").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(mContext.getString(R.string.wellarel_find_message_systemmember))
                    .create();
            // The content runs in this order: nickname, refusal resource, a literal with the
            // colour call chained after it, then the member resource.
            holder.setText(R.id.msg_content, spannableStringBuilder);
            // The time view follows the same pattern as the other system delegates:
            // getTimeForAcrossMore applied to the entity's contest time.
            String time_sustain = DateTools.getTimeForAcrossMore(datas.getContestTime());
            holder.setText(R.id.msg_time, time_sustain);
        }
    }
}
