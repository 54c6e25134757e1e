/*
 * Shows hardware-sync notices for matches. The constructor registers only
 * TeamMatchHardwareSyncDelegate, which takes entities whose getGameStatus() is 1, so an entity
 * with any other status matches no registered delegate. The three inner delegates all bind the
 * same item_messagematch_type layout. Each sets an icon, a title, a host-versus-guest content line
 * and a detail line made of time and location. The sync delegate also shortens long team names and
 * fills msg_time.
 */
package cn.wellarel.microteam.model.find.message.adapter;

import android.content.Context;
import android.text.SpannableStringBuilder;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.bean.MessageMatchEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.text.SpannableStringUtils;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ItemViewDelegate;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.ViewHolder;

import java.util.List;

public class MessageHardWareAdapter extends MultiItemTypeAdapter<MessageMatchEntity> {
    /**
     * Holds the same list reference that the constructor passes to super.
     */
    private List<MessageMatchEntity> datas;

    public MessageHardWareAdapter(Context context, List<MessageMatchEntity> datas) {
        super(context, datas);
        this.datas = datas;
        addItemViewDelegate(new TeamMatchHardwareSyncDelegate());
    }
    /**
     * Matches status 3. It uses the sync icon and title and appends the match-end-sync string
     * after the guest name, with names shown in full.
     */
    class TeamMatchEndResultDelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagematch_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 3;
        }

        @Override
        public void convert(ViewHolder holder, final MessageMatchEntity entity, final int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.icon_message_sync);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_hardwaresync));
            // Content runs host name, " VS ", guest name, then the resource string; the colour
            // call is chained right after the " VS " append.
            SpannableStringBuilder spannableStringBuilder= SpannableStringUtils.getBuilder(entity.getHostTeamName())
                    .append(" VS ").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(entity.getGuestTeamName())
                    .append(mContext.getString(R.string.wellarel_find_messagematchendsync))
                    .create();
            holder.setText(R.id.msg_content,spannableStringBuilder);
            String timeStr = DateTools.getTimeForAcrossLess(entity.getContestTime());
            // The formatted contest time and the location are joined with no separator.
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
        }
    }

    /**
     * Matches status 2. It uses the match-input icon and title, and its content is just the two
     * names around " VS ".
     */
    class TeamMatchEndInputelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagematch_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 2;
        }

        @Override
        public void convert(ViewHolder holder, final MessageMatchEntity entity, final int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.icon_message_match_input);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_matchendinput));
            SpannableStringBuilder spannableStringBuilder= SpannableStringUtils.getBuilder(entity.getHostTeamName())
                    .append(" VS ").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(entity.getGuestTeamName())
                    .create();
            holder.setText(R.id.msg_content,spannableStringBuilder);
            String timeStr = DateTools.getTimeForAcrossLess(entity.getContestTime());
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
        }
    }
    /**
     * The only delegate the constructor registers, so every row in this adapter goes through its
     * convert.
     */
    class TeamMatchHardwareSyncDelegate implements ItemViewDelegate<MessageMatchEntity> {
        @Override
        public int getItemViewLayoutId() {
            // 返回布局id
            return R.layout.item_messagematch_type;
        }

        @Override
        public boolean isForViewType(MessageMatchEntity item, int position) {
            // 根据具体逻辑判断返回什么布局
            return item.getGameStatus() == 1;
        }

        @Override
        public void convert(ViewHolder holder, final MessageMatchEntity entity, final int position) {
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.icon_message_sync);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_hardwaresync));
            // Both names must be non-null, because length() is called on each without a check.
            String hostName = entity.getHostTeamName();
            // A name longer than four characters is cut to its first four and followed by "...".
            // For example, host "Eastside" (8 characters) becomes "East..." and guest "Owls"
            // (exactly 4) stays "Owls", which gives "East... VS Owls" followed by the sync string.
            String guestName = entity.getGuestTeamName();
            // 队名最多显示前4个字
            SpannableStringBuilder spannableStringBuilder= SpannableStringUtils.getBuilder(hostName.length() > 4 ? hostName.substring(0,4) : hostName)
                    .append(hostName.length() > 4 ? "..." : "")
                    .append(" VS ").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(guestName.length() > 4 ? guestName.substring(0,4) : guestName)
                    .append(guestName.length() > 4 ? "..." : "")
                    .append(mContext.getString(R.string.wellarel_find_messagematchendsync))
                    .create();
            holder.setText(R.id.msg_content,spannableStringBuilder);
            // As in the other delegates, the detail line is the formatted time directly followed
            // by the location.
            String timeStr = DateTools.getTimeForAcrossLess(entity.getContestTime());
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
            // The same contest time is formatted a second way, with getTimeForAcrossMore, for the
            // msg_time view.
            String time_sustain = DateTools.getTimeForAcrossMore(entity.getContestTime());
            holder.setText(R.id.msg_time,time_sustain);
        }
    }
}
