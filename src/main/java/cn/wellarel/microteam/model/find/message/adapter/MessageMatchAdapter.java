/*
 * Renders match notifications through three delegates that match getGameStatus() values 1, 2 and
 * 3. Each uses its own icon and title string, and any other status matches none of them. All three
 * inflate item_messagematch_type and fill the same five views: icon, title, content, detail and
 * time. A recycled row is therefore fully overwritten whichever delegate binds it. Statuses 1 and
 * 2 put " VS " between the team names, while status 3 puts the score there.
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

public class MessageMatchAdapter extends MultiItemTypeAdapter<MessageMatchEntity> {
    public MessageMatchAdapter(Context context, List<MessageMatchEntity> datas) {
        super(context, datas);
        // Each status value is claimed by exactly one delegate because the isForViewType checks
        // are disjoint equalities, so this registration order does not change which delegate binds
        // an item.
        addItemViewDelegate(new TeamMatchNotStartDelegate());
        addItemViewDelegate(new TeamMatchEndInputelegate());
        addItemViewDelegate(new TeamMatchEndResultDelegate());
    }
    /**
     * Handles status 3 with the result icon and title. It is the only delegate here that reads the
     * scores.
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
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.icon_message_match_result);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_matchendresult));
            // The middle segment is built by string concatenation, so a host score of 2 and a
            // guest score of 1 give "2 : 1". The team names are appended on either side with no
            // added spaces.
            SpannableStringBuilder spannableStringBuilder= SpannableStringUtils.getBuilder(entity.getHostTeamName())
                    .append(entity.getHostScore()+" : "+entity.getGuestScore()).setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(entity.getGuestTeamName())
                    .create();
            holder.setText(R.id.msg_content,spannableStringBuilder);
            // Detail line: the getTimeForAcrossLess formatting of the contest time, followed
            // directly by the location.
            String timeStr = DateTools.getTimeForAcrossLess(entity.getContestTime());
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
            // msg_time gets a second formatting of the same contest time, from
            // getTimeForAcrossMore.
            String time_sustain = DateTools.getTimeForAcrossMore(entity.getContestTime());
            holder.setText(R.id.msg_time,time_sustain);
        }
    }

    /**
     * Handles status 2 with the match-input icon and title. Its content is host, " VS ", guest.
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
            // This is the same time-plus-location detail line as in the other two delegates.
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
            String time_sustain = DateTools.getTimeForAcrossMore(entity.getContestTime());
            holder.setText(R.id.msg_time,time_sustain);
        }
    }
    /**
     * Handles status 1. Apart from the vs icon and the match notice title, its binding is the same
     * as the status 2 delegate's.
     */
    class TeamMatchNotStartDelegate implements ItemViewDelegate<MessageMatchEntity> {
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
            holder.setImageResource(R.id.msg_title_imgv, R.drawable.icon_message_match_vs);
            holder.setText(R.id.msg_title, mContext.getString(R.string.wellarel_find_message_matchnoti));
            SpannableStringBuilder spannableStringBuilder=SpannableStringUtils.getBuilder(entity.getHostTeamName())
                    .append(" VS ").setForegroundColor(mContext.getResources().getColor(R.color.textcolord8))
                    .append(entity.getGuestTeamName())
                    .create();
            holder.setText(R.id.msg_content,spannableStringBuilder);
            String timeStr = DateTools.getTimeForAcrossLess(entity.getContestTime());
            holder.setText(R.id.msg_content_detail,timeStr+entity.getLocation());
            String time_sustain = DateTools.getTimeForAcrossMore(entity.getContestTime());
            holder.setText(R.id.msg_time,time_sustain);
        }
    }
}
