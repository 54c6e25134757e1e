/*
 * Backs one RecyclerView with two lists: a header row, the players on the pitch, a second header,
 * then the substitutes. View types and index offsets are worked out from the pitch list size on
 * every call. Taps call moveMyToOther or moveOtherToMy, which change the lists and the isStarting
 * flag and report a single move. onItemMove reorders pitch players during a drag started from a
 * long press through the ItemTouchHelper. The adapter edits the list objects it was given, so
 * callers see its changes.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberEntity;
import cn.wellarel.microteam.utils.drag.OnDragVHListener;
import cn.wellarel.microteam.utils.drag.OnItemMoveListener;

import com.bumptech.glide.Glide;

import java.util.Collections;
import java.util.List;

/**
 * 替换队员: the players on the pitch (my channels) above the substitutes (other channels).
 * Tapping a player moves them to the other list; a long press drags a player on the pitch into
 * another place.
 */
public class SubscribeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements OnItemMoveListener {
    // 场上队员标题, 场上队员, 替补标题, 替补队员
    public static final int TYPE_MY_CHANNEL_HEADER = 0;
    public static final int TYPE_MY = 1;
    public static final int TYPE_OTHER_CHANNEL_HEADER = 2;
    public static final int TYPE_OTHER = 3;
    // the header row before the first player on the pitch
    private static final int COUNT_PRE_MY_HEADER = 1;
    // both header rows before the first substitute
    private static final int COUNT_PRE_OTHER_HEADER = COUNT_PRE_MY_HEADER + 1;

    private Context mContext;
    private LayoutInflater mInflater;
    private ItemTouchHelper mItemTouchHelper;
    private List<MemberEntity> mMyChannelItems;
    private List<MemberEntity> mOtherChannelItems;
    private OnMyChannelItemClickListener mChannelItemClickListener;
    private OnBackClickListener mBackClickListener;

    public SubscribeAdapter(Context context, ItemTouchHelper helper, List<MemberEntity> mMyChannelItems, List<MemberEntity> mOtherChannelItems) {
        this.mContext = context;
        this.mInflater = LayoutInflater.from(context);
        this.mItemTouchHelper = helper;
        this.mMyChannelItems = mMyChannelItems;
        this.mOtherChannelItems = mOtherChannelItems;
    }

    @Override
    public int getItemViewType(int position) {
        // With m pitch players and o substitutes: row 0 is a header, 1..m are pitch players, m+1
        // is the second header and m+2..m+o+1 are substitutes. For m=3 and o=2, that gives a
        // header, players at 1 to 3, a header at 4 and substitutes at 5 and 6. Any other position,
        // including -1, falls to TYPE_OTHER.
        if (position == 0) {
            return TYPE_MY_CHANNEL_HEADER;
        } else if (position == mMyChannelItems.size() + 1) {
            return TYPE_OTHER_CHANNEL_HEADER;
        } else if (position > 0 && position < mMyChannelItems.size() + 1) {
            return TYPE_MY;
        } else {
            return TYPE_OTHER;
        }
    }

    @Override
    public int getItemCount() {
        // Two header rows plus both lists: 3 players and 2 substitutes give 7 rows.
        return mMyChannelItems.size() + mOtherChannelItems.size() + COUNT_PRE_OTHER_HEADER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case TYPE_MY_CHANNEL_HEADER:
            case TYPE_OTHER_CHANNEL_HEADER:
                return new HeaderViewHolder(mInflater.inflate(R.layout.item_subscribe_header, parent, false));
            default:
                final MemberViewHolder holder = new MemberViewHolder(mInflater.inflate(R.layout.item_subscribe_member, parent, false));
                holder.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // NO_POSITION means the row is being removed or its layout is pending, so
                        // the tap is dropped.
                        int position = holder.getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        if (getItemViewType(position) == TYPE_MY) {
                            moveMyToOther(position);
                            if (mChannelItemClickListener != null) {
                                // The listener runs after the move and receives the player's
                                // former index in the pitch list; a tap at position 2 gives index
                                // 1.
                                mChannelItemClickListener.onItemClick(v, position - COUNT_PRE_MY_HEADER);
                            }
                        } else {
                            moveOtherToMy(position);
                        }
                    }
                });
                holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        // Only pitch players can start a drag; a stale position of -1 maps to
                        // TYPE_OTHER, and returning false leaves the long press unconsumed.
                        if (getItemViewType(holder.getAdapterPosition()) == TYPE_MY) {
                            mItemTouchHelper.startDrag(holder);
                            return true;
                        }
                        return false;
                    }
                });
                return holder;
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        if (viewType == TYPE_MY_CHANNEL_HEADER || viewType == TYPE_OTHER_CHANNEL_HEADER) {
            HeaderViewHolder headerHolder = (HeaderViewHolder) holder;
            boolean my = viewType == TYPE_MY_CHANNEL_HEADER;
            headerHolder.tvTitle.setText(my ? R.string.wellarel_team_subscribe_onpitch : R.string.wellarel_team_subscribe_substitutes);
            // only the first header carries the back button
            headerHolder.tvBack.setVisibility(my ? View.VISIBLE : View.GONE);
            // Both headers get this listener, but the button on the substitutes header is GONE and
            // cannot be tapped.
            headerHolder.tvBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mBackClickListener != null) {
                        mBackClickListener.onBackClick();
                    }
                }
            });
            return;
        }
        // Pitch rows subtract the one header, and substitute rows subtract m plus both headers;
        // with m=3, position 5 is substitute 0.
        MemberEntity item = viewType == TYPE_MY
                ? mMyChannelItems.get(position - COUNT_PRE_MY_HEADER)
                : mOtherChannelItems.get(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER);
        MemberViewHolder memberHolder = (MemberViewHolder) holder;
        memberHolder.tvName.setText(item.getNickName());
        memberHolder.tvNum.setText(item.getClothNum());
        Glide.with(mContext).load(item.getUrl()).placeholder(R.drawable.person_default_headimg).into(memberHolder.imgHead);
    }

    /**
     * 场上队员 -> 替补
     */
    private void moveMyToOther(int position) {
        // Removes the player at index position-1, marks them as not starting and puts them first
        // among the substitutes. After the removal the pitch list holds m-1 players, so the first
        // substitute row is m-1+2; with m=3 and a tap at 2, the row moves to 4.
        MemberEntity item = mMyChannelItems.remove(position - COUNT_PRE_MY_HEADER);
        item.setIsStarting(0);
        mOtherChannelItems.add(0, item);
        notifyItemMoved(position, mMyChannelItems.size() + COUNT_PRE_OTHER_HEADER);
    }

    /**
     * 替补 -> 场上队员
     */
    private void moveOtherToMy(int position) {
        // Takes substitute index position-m-2, marks them as starting and appends them to the
        // pitch list, whose last row is then the new m; with m=3 and a tap at 6, substitute 1
        // lands at row 4.
        MemberEntity item = mOtherChannelItems.remove(position - mMyChannelItems.size() - COUNT_PRE_OTHER_HEADER);
        item.setIsStarting(1);
        mMyChannelItems.add(item);
        notifyItemMoved(position, mMyChannelItems.size());
    }

    /**
     * Called while a player on the pitch is dragged; the substitutes and headers stay in place.
     */
    @Override
    public void onItemMove(int fromPosition, int toPosition) {
        // Both ends must be pitch rows. For m=3, a drag from 2 to 3 swaps pitch indices 1 and 2,
        // while a drag onto row 4, the second header, does nothing.
        if (getItemViewType(fromPosition) != TYPE_MY || getItemViewType(toPosition) != TYPE_MY) {
            return;
        }
        Collections.swap(mMyChannelItems, fromPosition - COUNT_PRE_MY_HEADER, toPosition - COUNT_PRE_MY_HEADER);
        notifyItemMoved(fromPosition, toPosition);
    }

    public void setOnMyChannelItemClickListener(OnMyChannelItemClickListener listener) {
        this.mChannelItemClickListener = listener;
    }

    public void setOnBackClickListener(OnBackClickListener listener) {
        this.mBackClickListener = listener;
    }

    public interface OnMyChannelItemClickListener {
        void onItemClick(View v, int position);
    }

    public interface OnBackClickListener {
        void onBackClick();
    }

    class HeaderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvBack;

        HeaderViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_subscribe_title);
            tvBack = (TextView) itemView.findViewById(R.id.tv_subscribe_back);
        }
    }

    class MemberViewHolder extends RecyclerView.ViewHolder implements OnDragVHListener {
        ImageView imgHead;
        TextView tvName;
        TextView tvNum;

        MemberViewHolder(View itemView) {
            super(itemView);
            imgHead = (ImageView) itemView.findViewById(R.id.imgv_subscribe_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_subscribe_name);
            tvNum = (TextView) itemView.findViewById(R.id.tv_subscribe_num);
        }

        @Override
        public void onItemSelected() {
            // Dims the row to 60% opacity while it is held for dragging; onItemFinish restores
            // full opacity.
            itemView.setAlpha(0.6f);
        }

        @Override
        public void onItemFinish() {
            itemView.setAlpha(1f);
        }
    }
}
