/*
 * Lists the comments on a photo in a RecyclerView, one CommentItem per row, with the commenter's
 * circular avatar, nickname, formatted time and comment text. Every row also writes a header text
 * made of the comment label plus the total count in brackets. The divider under the last row is
 * made invisible. The list is held by reference from the constructor, which reads its size for a
 * log line, so it must be non-null.
 */
package cn.wellarel.microteam.model.team.footballTeam.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.comment.CommentItem;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class TeamPhotoDetailAdapter extends RecyclerView.Adapter<TeamPhotoDetailAdapter.ViewHolder> {

   private Context mContext;
    private List<CommentItem> datas;

    public TeamPhotoDetailAdapter(Context mContext, List<CommentItem> datas) {
        super();
        this.mContext = mContext;
        this.datas = datas;
        MyLog.i("TeamPhotoDetailAdapter:"+datas.size());
    }

    @Override
    public TeamPhotoDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_photo_comment, parent, false);
        TeamPhotoDetailAdapter.ViewHolder viewHolder = new TeamPhotoDetailAdapter.ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(TeamPhotoDetailAdapter.ViewHolder holder, final int position) {
        System.out.println("CommentAdapter getView-----------------------" + position);
        // INVISIBLE keeps the divider's space in the layout, unlike GONE. With 5 comments, only
        // position 4 hides it and every other position sets it visible again, so recycled rows are
        // reset.
        if(position == datas.size() - 1) {
            holder.view_visible.setVisibility(View.INVISIBLE);
        }else {
            holder.view_visible.setVisibility(View.VISIBLE);
        }
        CommentItem bean = datas.get(position);
        String contentBodyStr = bean.getComment();
        holder.commentTv.setText(contentBodyStr);
        // Uses the whole list size, not the position. With 5 comments, every row's header shows
        // the comment label followed by (5).
        holder.item_commenttop_txtv.setText(mContext.getString(R.string.wellarel_team_photo_comment) + "(" + datas.size() +")");

        // Glide caches both the source and the transformed image on disk, shows the default head
        // image while loading and crops the avatar into a circle.
        Glide.with(mContext).load(bean.getCommentUserImg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(holder.comment_imgv);
        String userNickName = bean.getCommentUserNickName();
        if(TUtil.isNull(userNickName)) {
            holder.comment_name.setText(R.string.wellarel_team_nickname);
        }else {
            holder.comment_name.setText(userNickName);
        }
        // The raw createTime is passed with the context to TUtil.getStandardDateForMore, which
        // produces the text shown.
        holder.comment_time.setText(TUtil.getStandardDateForMore(bean.getCreateTime(), mContext));
    }

    @Override
    public int getItemCount() {
        // Both arms give the list size, so an empty list yields 0 rows.
        return datas.size() == 0? 0: datas.size();
    }

    /**
     * Holds the row's views found once at creation. item_commenttop_txtv is the header text
     * rewritten on every bind.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        TextView commentTv;
        TextView comment_name;
        TextView comment_time;
        ImageView comment_imgv;
        RelativeLayout item_commenttop;
        TextView item_commenttop_txtv;
        View view_visible;

        public ViewHolder(View itemView) {
            super(itemView);
            commentTv = (TextView) itemView.findViewById(R.id.comment_content);
            comment_name = (TextView) itemView.findViewById(R.id.comment_name);
            comment_time = (TextView) itemView.findViewById(R.id.comment_time);
            comment_imgv = (ImageView) itemView.findViewById(R.id.comment_imgv);
            item_commenttop = (RelativeLayout) itemView.findViewById(R.id.item_commenttop);
            item_commenttop_txtv = (TextView) itemView.findViewById(R.id.item_commenttop_txtv);
            view_visible = itemView.findViewById(R.id.view_visible);
        }
    }
}
