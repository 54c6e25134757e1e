/*
 * RecyclerView adapter that shows a list of BeanViolenceEvent items and picks one of five row
 * layouts by how many album images each item has. getItemViewType maps the album to a type.
 * onCreateViewHolder inflates a shared item layout, wraps it in a ripple layout and passes the
 * type to NewsViewHolder. The holder fills its ViewStub with the matching layout and looks up only
 * the image views that layout has. onBindViewHolder loads up to three images with Glide, then
 * fills the title, author, capped counts, date text and round avatar.
 */
package cn.wellarel.microteam.model.find.violenceinfo.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.violenceinfo.bean.BeanViolenceEvent;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    /**
     * Used for Glide requests and for resource strings when binding.
     */
    private Context mContext;

    /**
     * Read by getItemViewType, onBindViewHolder and getItemCount with the same positions. Changes
     * to the list must be kept in step with those calls.
     */
    private List<BeanViolenceEvent> datas;
    /**
     * Clicks are ignored while no listener is set.
     */
    private MyRecylerViewItemListener mListener = null;

    /**
     * 无图类型
     */
    private static final int NO_IMAGE_TYPE = 0;
    /**
     * 单张图左
     */
    private static final int IMAGE_TYPE_ONE = 1;
    /**
     * 单张图右
     */
    private static final int IMAGE_TYPE_ONE_RIGHT = 10;
    /**
     * 两张图类型
     */
    private static final int IMAGE_TYPE_TWO = 2;
    /**
     * 三张图类型
     */
    private static final int IMAGE_TYPE_THREE = 3;

    public NewsAdapter(Context mContext, List<BeanViolenceEvent> datas) {
        this.mContext = mContext;
        this.datas = datas;
    }

    /**
     * 监听adapter中被点击的view
     *
     * @param listener 回调接口类
     */
    public void setOnItemClickListener(MyRecylerViewItemListener listener) {
        // The listener receives the clicked view and the adapter position of that row.
        mListener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Type follows album size. Null or empty gives 0. Two images give 2, and three or more
        // give 3 (only the first three are shown). One image gives 1 if getImgLength() is above
        // 10000, else 10. Example: length 12000 gives IMAGE_TYPE_ONE, length 10000 gives
        // IMAGE_TYPE_ONE_RIGHT.
        List<BeanGridViewPhoto> violenceAlbums = datas.get(position).getViolenceAlbum();
        if (violenceAlbums == null || violenceAlbums.size() == 0) {
            return NO_IMAGE_TYPE;
        } else if (violenceAlbums.size() == 1) {
            if (violenceAlbums.get(0).getImgLength() > 10000){
                return IMAGE_TYPE_ONE;
            }else{
                return IMAGE_TYPE_ONE_RIGHT;
            }

        } else if (violenceAlbums.size() == 2) {
            return IMAGE_TYPE_TWO;
        } else {
            return IMAGE_TYPE_THREE;
        }
    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_news, null);
        // The returned wrapper replaces the inflated view, so the holder's lookups search the item
        // view inside it.
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        // The holder's layout is fixed by viewType here. RecyclerView reuses holders only for rows
        // of the same type, so binds always find the image views that type looked up.
        NewsViewHolder viewHolder = new NewsViewHolder(view,viewType);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, final int position) {
        // The listener is set again on every bind so that it reports the position bound this time.
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null){
                    mListener.onItemClick(v,position);
                }
            }
        });
        // Each case writes only to the image views its type's layout provides. The others stay
        // null in that holder.
        switch (holder.getItemViewType()) {
            case NO_IMAGE_TYPE:
                break;
            case IMAGE_TYPE_ONE:
                // Both single-image types load into iv_news_pic; they differ only in which layout
                // holds it.
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic);
                break;
            case IMAGE_TYPE_ONE_RIGHT:
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic);
                break;
            case IMAGE_TYPE_TWO:
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic01);
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic02);
                break;
            case IMAGE_TYPE_THREE:
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic01);
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic02);
                Glide.with(mContext).load(datas.get(position).getViolenceAlbum().get(2).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8).into(holder.iv_news_pic03);
                break;
        }

        // The text fields below are common to every row type.
        BeanViolenceEvent beanViolenceEvent = datas.get(position);
        holder.tv_news_image_title.setText(beanViolenceEvent.getTitle());
        // The user name is the fallback when TUtil.isNull reports the nickname as empty.
        if (TUtil.isNull(beanViolenceEvent.getNickName())){
            holder.tv_news_image_source.setText(beanViolenceEvent.getUserName());
        } else
            holder.tv_news_image_source.setText(beanViolenceEvent.getNickName());
        // Counts above 999 are shown as "(999+)". For example, 1000 gives "Comment(999+)" style
        // text, while 999 gives "(999)". Praise follows the same rule.
        if (beanViolenceEvent.getCommentCount() > 999){
            holder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment)+"(999+)");
        }else{
            holder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment)+"("+beanViolenceEvent.getCommentCount()+")");
        }
        if (beanViolenceEvent.getPraiseCount() > 999){
            holder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise)+"(999+)");
        }else{
            holder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise)+"("+beanViolenceEvent.getPraiseCount()+")");
        }
        // The publish time is turned into display text by DateTools.getTimeForSustain.
        holder.tv_news_image_pubDate.setText(DateTools.getTimeForSustain(beanViolenceEvent.getPublishTime(),mContext));
        // The avatar is cropped round by GlideCircleTransform, with the default head image as
        // placeholder.
        Glide.with(mContext).load(beanViolenceEvent.getUserHeadimg()).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.person_default_headimg).bitmapTransform(new GlideCircleTransform(mContext)).into(holder.iv_image_source);
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Holds one row's views. Which image fields are set depends on the viewType given at creation.
     */
    public class NewsViewHolder extends RecyclerView.ViewHolder {

        private ImageView iv_news_pic;
        private ImageView iv_news_pic01;
        private ImageView iv_news_pic02;
        private ImageView iv_news_pic03;
        private TextView tv_news_image_title;
        private TextView tv_news_image_source;
        private TextView tv_news_image_comment;
        private TextView tv_news_image_praise;
        private TextView tv_news_image_pubDate;
        private ImageView iv_image_source;
        private LinearLayout btn_ll;

        public NewsViewHolder(View itemView,int viewType) {
            super(itemView);
            // The clickable area whose listener onBindViewHolder sets.
            btn_ll = (LinearLayout) itemView.findViewById(R.id.onclick_ll);
            // A ViewStub can be inflated only once, so each holder gets exactly one image layout
            // for its whole life.
            ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);
            switch (viewType) {
                case NO_IMAGE_TYPE:
                    viewStub.setLayoutResource(R.layout.news_no_image_recyclerview_item);
                    viewStub.inflate();
                    break;
                case IMAGE_TYPE_ONE:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forone);
                    viewStub.inflate();
                    iv_news_pic = (ImageView) itemView.findViewById(R.id.iv_news_pic);
                    break;
                case IMAGE_TYPE_ONE_RIGHT:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forright);
                    viewStub.inflate();
                    iv_news_pic = (ImageView) itemView.findViewById(R.id.iv_news_pic);
                    break;
                case IMAGE_TYPE_TWO:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_fortwo);
                    viewStub.inflate();
                    iv_news_pic01 = (ImageView) itemView.findViewById(R.id.iv_news_pic01);
                    iv_news_pic02 = (ImageView) itemView.findViewById(R.id.iv_news_pic02);
                    break;
                case IMAGE_TYPE_THREE:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forthree);
                    viewStub.inflate();
                    iv_news_pic01 = (ImageView) itemView.findViewById(R.id.iv_news_pic01);
                    iv_news_pic02 = (ImageView) itemView.findViewById(R.id.iv_news_pic02);
                    iv_news_pic03 = (ImageView) itemView.findViewById(R.id.iv_news_pic03);
                    break;
            }
            // These are looked up after the stub is inflated, so they are found whether they sit
            // in the shared layout or the inflated one.
            tv_news_image_title = (TextView) itemView.findViewById(R.id.tv_news_image_title);
            tv_news_image_source = (TextView) itemView.findViewById(R.id.tv_news_image_source);
            tv_news_image_comment = (TextView) itemView.findViewById(R.id.tv_news_image_comment);
            tv_news_image_praise = (TextView) itemView.findViewById(R.id.tv_news_image_praise);
            tv_news_image_pubDate = (TextView) itemView.findViewById(R.id.tv_news_image_pubDate);
            iv_image_source = (ImageView) itemView.findViewById(R.id.iv_image_source);
        }
    }
}
