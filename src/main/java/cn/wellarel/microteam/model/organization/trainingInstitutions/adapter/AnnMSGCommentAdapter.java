/*
 * Shows PublicationCommentBean comments as ann_msg_comment_item rows, each with the commenter's
 * head image, the commenter's name, the formatted comment time and the comment text. Rows are
 * recycled: the ViewHolder stored in a row's tag when it is first inflated is read back on every
 * later call. All four views are then rewritten, so a reused row shows only the current comment.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationCommentBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AnnMSGCommentAdapter extends BaseAdapter{
    /**
     * This is the caller's list, kept by reference; its current size is the row count, and a null
     * list fails in getCount.
     */
    private List<PublicationCommentBean> CommentDataList;
    private Context ctx ;

    public AnnMSGCommentAdapter(Context ctx,List<PublicationCommentBean> CommentDataList) {
        this.ctx = ctx;
        this.CommentDataList = CommentDataList;
    }

    @Override
    public int getCount() {
        return CommentDataList.size();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        // The holder is always read back from the tag after this block; right after inflating,
        // that returns the holder just stored.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.ann_msg_comment_item, null);
            ViewHolder viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        }
        ViewHolder viewHolder = (ViewHolder) convertView.getTag();
        PublicationCommentBean publicationCommentBean = CommentDataList.get(i);

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(publicationCommentBean.getCommentUserHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761",
                    viewHolder.imgCommentHead, options);
        } else {
            viewHolder.imgCommentHead.setTag(publicationCommentBean.getCommentUserHeadImgUrl());
            ImageLoader.getInstance().displayImage(publicationCommentBean.getCommentUserHeadImgUrl(),
                    viewHolder.imgCommentHead, options);
        }
        viewHolder.tvCommentName.setText(publicationCommentBean.getCommentUserName());
        // The comment time is converted to display text by TUtil.getStandardDate with the Context.
        String commentTime = TUtil.getStandardDate(publicationCommentBean.getCommentTime(),ctx);
        viewHolder.tvCommentTime.setText(commentTime);
        viewHolder.tvCommentContent.setText(publicationCommentBean.getComment());
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.img_comment_head)
        ImageView imgCommentHead;
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        @Bind(R.id.tv_comment_time)
        TextView tvCommentTime;
        @Bind(R.id.tv_comment_content)
        TextView tvCommentContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
