/*
 * Shows team news entries as list rows and picks one of five row layouts from the number of
 * pictures each entry carries and, for a single picture, its byte length. getItemViewType decides
 * the type, onCreateViewHolder passes that type to LeagueViewHolder, which inflates the matching
 * layout into a ViewStub and looks up only the image views that layout has, and onBindViewHolder
 * fills those views for the same type. Every row also gets a title, source name, capped comment
 * and praise counts, publish time and a round avatar. Row clicks go to a listener the owner may
 * set at any time.
 */
package cn.wellarel.microteam.model.find.sportevent.newteams.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.sportevent.newteams.bean.NewsTeamsEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.okhttp.MediaType;

import java.util.List;

/**
 * Adapter
 */

public class NewsTeamsAdapter extends RecyclerView.Adapter<NewsTeamsAdapter.LeagueViewHolder> {

    public static final String TAG = "ViolenceEventAdapter==";
    private Context mContext;
    /**
     * These view type values are used by both getItemViewType and the holder constructor's switch,
     * so each type must map to the same layout in both places.
     */
    private static final int NO_IMAGE_TYPE = 0;//没有图片
    private static final int IMAGE_TYPE_ONE = 1;//一张图片
    private static final int IMAGE_TYPE_TWO = 2;//两张图片
    private static final int IMAGE_TYPE_THREE = 3;//三张图片
    private static final int IMAGE_TYPE_ONE_RIGHT = 10;//一张图片靠右图
    /**
     * Kept by reference and never copied, so the owner changes rows by editing this list and then
     * calling a notify method.
     */
    private List<NewsTeamsEntity> datas;
    private String[] urlsAll;
    private RecyclerView rv;
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Stays null until setOnItemClickListener is called, and clicks made while it is null are
     * ignored.
     */
    private MyRecylerViewItemListener mListener = null;

    /**
     * The list passed as all becomes the adapter's data as it is, so adding to or clearing the
     * caller's list changes what is shown.
     */
    public NewsTeamsAdapter(Context cx, List<NewsTeamsEntity> all, RecyclerView rv) {
        this.mContext = cx;
        this.datas = all;//加载集合
        this.rv = rv;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public LeagueViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Inflated with a null root, so the item layout's own root layout parameters are not
        // applied against the RecyclerView.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_item_news, null);
        // The view returned by the ripple helper, not the freshly inflated one, becomes the
        // holder's item view.
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        // The view type goes to the holder because a ViewStub can be inflated only once, so each
        // holder keeps one layout for life and RecyclerView reuses it only for rows of the same
        // type.
        LeagueViewHolder viewHolder = new LeagueViewHolder(view, viewType);
        return viewHolder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty album gives the text-only layout, and the album size picks among the
        // other four.
        List<NewsTeamsEntity.NewsAlbumBean> violenceAlbum = datas.get(position).getTeamsNewsAlbum();
        if (violenceAlbum == null || violenceAlbum.size() == 0) {
            return NO_IMAGE_TYPE;
        } else if (violenceAlbum.size() == 1) {
            // A single picture longer than 10000 bytes gets the full-width layout and a smaller
            // one the right-aligned layout, so 12000 gives IMAGE_TYPE_ONE and 8000 gives
            // IMAGE_TYPE_ONE_RIGHT.
            if (violenceAlbum.get(0).getImgLength() > 1000 * 10) {
                return IMAGE_TYPE_ONE;
            } else {
                return IMAGE_TYPE_ONE_RIGHT;
            }
        } else if (violenceAlbum.size() == 2) {
            return IMAGE_TYPE_TWO;
        } else {
            // Three or more pictures share one layout, and only the first three are drawn.
            return IMAGE_TYPE_THREE;
        }
    }

    @Override
    public void onBindViewHolder(LeagueViewHolder viewHolder, final int position) {
        //点击事件
        viewHolder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);
                }
            }
        });
        // Switches on the holder's own type, so it only touches the image fields that the
        // constructor found for that type; the others are null.
        switch (viewHolder.getItemViewType()) {
            case IMAGE_TYPE_ONE:
                // Each picture is cached on disk by Glide, and the bg_d8 drawable shows while it
                // loads.
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic);
                break;
            case IMAGE_TYPE_ONE_RIGHT:
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic);
                break;
            case IMAGE_TYPE_TWO:
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic01);
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic02);
                break;
            case IMAGE_TYPE_THREE:
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic01);
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic02);
                Glide.with(mContext)
                        .load(datas.get(position).getTeamsNewsAlbum().get(2).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .placeholder(R.drawable.bg_d8)
                        .into(viewHolder.iv_news_pic03);
                break;
            // Text-only rows have no image views to fill.
            case NO_IMAGE_TYPE:
                break;
        }
        NewsTeamsEntity newsTeamsEntity = datas.get(position);

        viewHolder.tv_news_image_title.setText(newsTeamsEntity.getTitle() + "");
        // Falls back to the user name when TUtil.isNull reports the nickname as missing.
        if (TUtil.isNull(newsTeamsEntity.getNickName())) {
            viewHolder.tv_news_image_source.setText(newsTeamsEntity.getUserName());
        } else {
            viewHolder.tv_news_image_source.setText(newsTeamsEntity.getNickName());
        }
        // Counts above 999 are capped in the label, so 1000 shows as "999+" and 999 shows as
        // "(999)" after the comment label.
        if (newsTeamsEntity.getCommentCount() > 999) {

            viewHolder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment) + "(" + "999+" + ")");
        } else {

            viewHolder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment) + "(" + newsTeamsEntity.getCommentCount() + ")");
        }
        // Uses the same cap as the comment count.
        if (newsTeamsEntity.getPraiseCount() > 999) {

            viewHolder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise) + "(" + "999+" + ")");
        } else {

            viewHolder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise) + "(" + newsTeamsEntity.getPraiseCount() + ")");
        }
        // The publish time is turned into display text by DateTools, which also receives the
        // context.
        viewHolder.tv_news_image_pubDate.setText(DateTools.getTimeForSustain(newsTeamsEntity.getPublishTime(), mContext));
        // The avatar is cut to a circle by GlideCircleTransform, with a default head image shown
        // while it loads.
        Glide.with(mContext)
                .load(newsTeamsEntity.getUserHeadimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(viewHolder.iv_image_source);
    }


    private void imageBrower(int position, String[] urls) {
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }


    /**
     * Can be set after rows are bound, because the click handler reads mListener at click time.
     */
    public void setOnItemClickListener(MyRecylerViewItemListener listener) {
        this.mListener = listener;

    }

    /**
     * Holds the row's views; which picture fields are set depends on the type given to the
     * constructor, and the rest stay null.
     */
    public static class LeagueViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv_news_pic, iv_news_pic01, iv_news_pic02, iv_news_pic03;
        private TextView tv_news_image_title, tv_news_image_source, tv_news_image_comment, tv_news_image_praise, tv_news_image_pubDate;
        private ImageView iv_image_source;
        private LinearLayout btn_ll;

        public LeagueViewHolder(View view, int type) {
            super(view);
            btn_ll = (LinearLayout) view.findViewById(R.id.onclick_ll);
            // The stub is the slot into which the type-specific picture layout is inflated.
            ViewStub viewStub = (ViewStub) view.findViewById(R.id.viewStub);
            switch (type) {
                case NO_IMAGE_TYPE:
                    viewStub.setLayoutResource(R.layout.news_no_image_recyclerview_item);
                    viewStub.inflate();
                    break;
                case IMAGE_TYPE_ONE:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forone);
                    viewStub.inflate();
                    iv_news_pic = (ImageView) view.findViewById(R.id.iv_news_pic);
                    break;
                case IMAGE_TYPE_ONE_RIGHT:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forright);
                    viewStub.inflate();
                    iv_news_pic = (ImageView) view.findViewById(R.id.iv_news_pic);
                    break;
                case IMAGE_TYPE_TWO:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_fortwo);
                    viewStub.inflate();
                    iv_news_pic01 = (ImageView) view.findViewById(R.id.iv_news_pic01);
                    iv_news_pic02 = (ImageView) view.findViewById(R.id.iv_news_pic02);
                    break;
                case IMAGE_TYPE_THREE:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forthree);
                    viewStub.inflate();
                    iv_news_pic01 = (ImageView) view.findViewById(R.id.iv_news_pic01);
                    iv_news_pic02 = (ImageView) view.findViewById(R.id.iv_news_pic02);
                    iv_news_pic03 = (ImageView) view.findViewById(R.id.iv_news_pic03);
                    break;
            }
            // These lookups run after the stub is inflated, so the search covers the inflated
            // layout as well as the outer item layout.
            tv_news_image_title = (TextView) view.findViewById(R.id.tv_news_image_title);
            tv_news_image_source = (TextView) view.findViewById(R.id.tv_news_image_source);
            tv_news_image_comment = (TextView) view.findViewById(R.id.tv_news_image_comment);
            tv_news_image_praise = (TextView) view.findViewById(R.id.tv_news_image_praise);
            tv_news_image_pubDate = (TextView) view.findViewById(R.id.tv_news_image_pubDate);
            iv_image_source = (ImageView) view.findViewById(R.id.iv_image_source);
        }
    }
}
