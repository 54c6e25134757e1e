/*
 * Binds a list of NewsGamesEntity items to a RecyclerView and picks one of five row layouts from
 * the size of each item's album. getItemViewType picks the type and onCreateViewHolder passes it
 * to NewsTeamViewHolder, which inflates the matching layout into a ViewStub and looks up only the
 * image views that layout has. onBindViewHolder then switches on the holder's type to load images
 * with Glide and fills the text views every row shares. The list is held by reference, so its
 * owner changes it and then calls a notify method, and row clicks go to whatever listener
 * setOnItemClickListener installed.
 */
package cn.wellarel.microteam.model.find.sportevent.newgames.adapter;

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
import cn.wellarel.microteam.model.find.sportevent.newgames.bean.NewsGamesEntity;
import cn.wellarel.microteam.utils.DateTools;
import cn.wellarel.microteam.utils.MaterialRippleLayoutUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.view.glide.GlideCircleTransform;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.squareup.okhttp.MediaType;

import java.util.List;

public class NewsGamesAdapter extends RecyclerView.Adapter<NewsGamesAdapter.NewsTeamViewHolder> {

    /**
     * View type codes returned by getItemViewType and switched on in both the holder constructor
     * and onBindViewHolder; a new type needs a case in all three places.
     */
    private final static int NO_IMAGE_TYPE = 0;
    private final static int IMAGE_TYPE_ONE = 1;
    private final static int IMAGE_TYPE_TWO = 2;
    private final static int IMAGE_TYPE_THREE = 3;
    private final static int IMAGE_TYPE_ONE_RIGHT = 10;

    private Context mContext;

    public static final String TAG = "ViolenceEventAdapter==";

    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /**
     * Held by reference, not copied, so the caller's later adds and clears show up after a notify
     * call; it must not be null, since getItemCount reads its size directly.
     */
    private List<NewsGamesEntity> datas;

    private String[] urlsAll;

    /**
     * Stays null until setOnItemClickListener is called; clicks before then do nothing.
     */
    private MyRecylerViewItemListener mListener = null;


    private RecyclerView rv;

    public NewsGamesAdapter(Context context, List<NewsGamesEntity> all, RecyclerView rv) {
        mContext = context;
        datas = all;
        this.rv = rv;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public NewsTeamViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.adapter_item_news, null);
        // The inflated row is replaced by the view MaterialRippleLayoutUtil returns, and it is
        // this returned view that the holder searches by id.
        view = MaterialRippleLayoutUtil.setMaterialRippleLayout(view);
        NewsTeamViewHolder holder = new NewsTeamViewHolder(view, viewType);
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // A null or empty album gives NO_IMAGE_TYPE. One image gives IMAGE_TYPE_ONE when its
        // imgLength is above 10000 and IMAGE_TYPE_ONE_RIGHT otherwise, so 12000 gives 1 while 8000
        // or exactly 10000 gives 10. Two images give IMAGE_TYPE_TWO, and three or more give
        // IMAGE_TYPE_THREE.
        List<NewsGamesEntity.ContestNewsAlbumBean> violenceAlbum = datas.get(position).getContestNewsAlbum();

        if (violenceAlbum == null || violenceAlbum.size() == 0) {
            return NO_IMAGE_TYPE;
        } else if (violenceAlbum.size() == 1) {
            if (violenceAlbum.get(0).getImgLength() > 10000) {
                return IMAGE_TYPE_ONE;
            } else {
                return IMAGE_TYPE_ONE_RIGHT;
            }

        } else if (violenceAlbum.size() == 2) {
            return IMAGE_TYPE_TWO;
        } else {
            return IMAGE_TYPE_THREE;
        }
    }

    @Override
    public void onBindViewHolder(final NewsTeamViewHolder holder, final int position) {


        // A new click listener is set on every bind, so the captured position is the one this row
        // is bound at now; the handler reads mListener at click time, so a listener set later
        // still applies.
        holder.btn_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onItemClick(v, position);   //添加view和position的参数，可以知道点击第几个子view
                }
            }
        });


        final NewsGamesEntity violenceEvent = datas.get(position);


        // Switches on the holder's own type instead of recomputing it from the data, because the
        // holder only looked up the image views of the layout it inflated and the rest are null;
        // with IMAGE_TYPE_THREE only the first three album images are shown, however many there
        // are.
        switch (holder.getItemViewType()) {
            case NO_IMAGE_TYPE:
                break;
            case IMAGE_TYPE_ONE:
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic);
                break;
            // Same load as IMAGE_TYPE_ONE; only the inflated layout, and so the image's placement,
            // differs.
            case IMAGE_TYPE_ONE_RIGHT:
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic);
                break;
            case IMAGE_TYPE_TWO:
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic01);
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic02);
                break;
            case IMAGE_TYPE_THREE:
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(0).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic01);
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(1).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic02);
                Glide.with(mContext).load(violenceEvent.getContestNewsAlbum().get(2).getImgUrl())
                        .diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.drawable.bg_d8).into(holder.iv_news_pic03);
                break;
        }


        holder.tv_news_image_title.setText(violenceEvent.getContestName());

        // When TUtil.isNull is true for the nick name, the user name is shown in its place.
        if (TUtil.isNull(violenceEvent.getNickName())) {
            holder.tv_news_image_source.setText(violenceEvent.getUserName());
        } else {
            holder.tv_news_image_source.setText(violenceEvent.getNickName());
        }

        // Counts above 999 are capped after the localized label: 1200 shows "(999+)", 42 shows
        // "(42)", and exactly 999 still shows "(999)".
        if (violenceEvent.getCommentCount() > 999) {
            holder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment) + "(999+)");
        } else {
            holder.tv_news_image_comment.setText(mContext.getString(R.string.wellarel_find_comment) + "(" + violenceEvent.getCommentCount() + ")");
        }

        // Praise uses the same 999 cap as the comment count.
        if (violenceEvent.getPraiseCount() > 999) {
            holder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise) + "(999+)");
        } else {
            holder.tv_news_image_praise.setText(mContext.getString(R.string.wellarel_find_praise) + "(" + violenceEvent.getPraiseCount() + ")");
        }


        holder.tv_news_image_pubDate.setText(DateTools.getTimeForSustain(violenceEvent.getPublishTime(),mContext));


        //头像的加载
        Glide.with(mContext)
                .load(violenceEvent.getUserHeadimg())
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .placeholder(R.drawable.person_default_headimg)
                .bitmapTransform(new GlideCircleTransform(mContext))
                .into(holder.iv_image_source);
    }

    /**
     * Replaces any earlier listener; rows already bound pick up the new one, since their click
     * handler reads the field only when clicked.
     */
    public void setOnItemClickListener(MyRecylerViewItemListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Which image fields are set depends on the viewType given to the constructor, so a holder
     * only fits rows of that type; RecyclerView keeps this by reusing holders only for rows whose
     * getItemViewType matches.
     */
    public static class NewsTeamViewHolder extends RecyclerView.ViewHolder {

        private LinearLayout btn_ll;
        private ImageView iv_news_pic;

        private ImageView iv_news_pic01;
        private ImageView iv_news_pic02;
        private ImageView iv_news_pic03;

        private ImageView iv_image_source;
        private TextView tv_news_image_comment;
        private TextView tv_news_image_title;

        private TextView tv_news_image_source;
        private TextView tv_news_image_pubDate;


        private TextView tv_news_image_praise;

        public NewsTeamViewHolder(View itemView, int viewType) {
            super(itemView);

            btn_ll = (LinearLayout) itemView.findViewById(R.id.onclick_ll);

            ViewStub viewStub = (ViewStub) itemView.findViewById(R.id.viewStub);

            // The stub is inflated exactly once, here in the constructor; a ViewStub cannot be
            // inflated again after it replaces itself, which is why each holder keeps one layout
            // for its whole life.
            switch (viewType) {
                case NO_IMAGE_TYPE:
                    viewStub.setLayoutResource(R.layout.news_no_image_recyclerview_item);
                    viewStub.inflate();
                    break;
                case IMAGE_TYPE_ONE:
                    viewStub.setLayoutResource(R.layout.news_image_recyclerview_item_forone);
                    viewStub.inflate();
                    // Both single-image layouts expose their picture under the same id, so
                    // onBindViewHolder can fill one field for IMAGE_TYPE_ONE and
                    // IMAGE_TYPE_ONE_RIGHT alike.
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

            // Looked up after the stub is inflated, so these ids are found whether they sit in the
            // outer row layout or in the inflated one.
            tv_news_image_title = (TextView) itemView.findViewById(R.id.tv_news_image_title);
            tv_news_image_source = (TextView) itemView.findViewById(R.id.tv_news_image_source);
            tv_news_image_comment = (TextView) itemView.findViewById(R.id.tv_news_image_comment);
            tv_news_image_praise = (TextView) itemView.findViewById(R.id.tv_news_image_praise);
            tv_news_image_pubDate = (TextView) itemView.findViewById(R.id.tv_news_image_pubDate);
            iv_image_source = (ImageView) itemView.findViewById(R.id.iv_image_source);
        }

    }


}
