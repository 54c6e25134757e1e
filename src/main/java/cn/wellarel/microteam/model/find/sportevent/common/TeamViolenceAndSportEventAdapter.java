/*
 * Shows TeamCommentEntity rows in item_event_comment views. onCreateViewHolder inflates a row, and
 * ViewHolder finds its four child views once. onBindViewHolder then fills them from the entity at
 * that position on each bind. The context is used for Glide, the date text and nothing else.
 */
package cn.wellarel.microteam.model.find.sportevent.common;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.bean.TeamCommentEntity;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

/**
 * Lists the comments of a violence notice or a news item: head image, nickname, time and text.
 * The list is kept by reference, so pages appended to it show after notifyDataSetChanged.
 */
public class TeamViolenceAndSportEventAdapter extends RecyclerView.Adapter<TeamViolenceAndSportEventAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Owned by the caller; the adapter only reads it, and getItemCount follows its current size.
     */
    private List<TeamCommentEntity> datas;

    public TeamViolenceAndSportEventAdapter(Context context, List<TeamCommentEntity> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row RecyclerView layout
        // params, while leaving the attaching to RecyclerView.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_event_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        TeamCommentEntity entity = datas.get(position);
        // The head image is cropped to a circle by GlideCircleTransform. The default head drawable
        // shows until the load finishes, which also covers recycled rows still showing an old
        // image.
        Glide.with(mContext).load(entity.getCommentUserImg()).diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext))
                .into(holder.commentImgv);
        // 没有昵称时显示默认昵称
        if (TUtil.isNull(entity.getCommentUserNickName())) {
            // The resource-id overload makes the fallback nickname come from the string resources.
            holder.commentName.setText(R.string.wellarel_team_nickname);
        } else {
            holder.commentName.setText(entity.getCommentUserNickName());
        }
        // createTime is passed raw; TUtil.getStandardDateForMore turns it into display text with
        // the context.
        holder.commentTime.setText(TUtil.getStandardDateForMore(entity.getCreateTime(), mContext));
        holder.commentContent.setText(entity.getComment());
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Static, so holders keep no reference to the adapter; the four views are looked up once per
     * inflated row.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView commentImgv;
        TextView commentName;
        TextView commentTime;
        TextView commentContent;

        public ViewHolder(View itemView) {
            super(itemView);
            commentImgv = (ImageView) itemView.findViewById(R.id.comment_imgv);
            commentName = (TextView) itemView.findViewById(R.id.comment_name);
            commentTime = (TextView) itemView.findViewById(R.id.comment_time);
            commentContent = (TextView) itemView.findViewById(R.id.comment_content);
        }
    }
}
