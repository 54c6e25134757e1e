/*
 * Shows announcement posts in a RecyclerView, one row per PublicationBean, with avatar, author,
 * title, time, text, like and comment counts and a photo grid, and reports like toggles to a
 * server. onBindViewHolder fills a row and tags the row root, the like area and the comment area
 * with the item position. Those three views share this adapter as click listener, and onClick
 * reads the tag and dispatches by view id. A like click changes the bean in place, redraws the row
 * through notifyItemChanged and then posts the change asynchronously with OkHttp.
 * AnnouncementProperty, fixed at construction, picks whether agency or class publication ids are
 * sent for likes and comments.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.GridViewSinglePhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.GridviewPhoteAdapter;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.find.sportevent.common.SelectPhotoAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTReleaseCommentsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.entity.BeanGridViewPhoto;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;
import cn.wellarel.microteam.view.MyClickGridView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ClassAnnouncementMSGAdapter extends RecyclerView.Adapter<ClassAnnouncementMSGAdapter.ViewHolder> implements View.OnClickListener {
    private Context ctx;
    private List<PublicationBean> announcementMSGList;// 发布的数据
    /**
     * Shared by all rows: rewritten on every bind that has photos and again on each photo tap,
     * where it is rebuilt from the tapped grid's own adapter just before the viewer opens.
     */
    private String[] strURL;
    /**
     * Matched only against "AgencyAnnouncement" and "ClassAnnouncement". Any other value sends id
     * 0 for likes and no id extra for comments.
     */
    private String AnnouncementProperty;//公告的性质
    /**
     * Media type of the empty body sent with each like request.
     */
    public static MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    /**
     * The RecyclerView this adapter feeds; clickLike asks it for the holder at a position.
     */
    private RecyclerView rv;

    // 行
    static class ViewHolder extends RecyclerView.ViewHolder {
        MyClickGridView picGridView;

        public ViewHolder(View itemView) {
            super(itemView);
            // 上传图片的GridView
            picGridView = (MyClickGridView) itemView.findViewById(R.id.violence_event_picture_gridView);
            ButterKnife.bind(this, itemView);
        }

        @Bind(R.id.iv_classAnnMSG_head)
        ImageView ivClassAnnMSGHead;
        @Bind(R.id.tv_classAnnMSG_stuName)
        TextView tvClassAnnMSGStuName;
        @Bind(R.id.tv_classAnnMSG_title)
        TextView tvClassAnnMSGTitle;
        @Bind(R.id.tv_classAnnLeave_curtime)
        TextView tvClassAnnLeaveCurtime;
        @Bind(R.id.tv_classAnnMSG_content)
        TextView tvClassAnnMSGContent;
        @Bind(R.id.tv_classAnnMSG_praise)
        TextView tvClassAnnMSGPraise;
        @Bind(R.id.rl_thumb_up)
        RelativeLayout rlThumbUp;
        @Bind(R.id.tv_classAnnMSG_comments)
        TextView tvClassAnnMSGComments;
        @Bind(R.id.rl_comments)
        RelativeLayout rlComments;
        @Bind(R.id.iv_praise_img)
        ImageView ivPraiseImg;
    }

    private ArrayList<String> selectedPhotos = new ArrayList<String>();
    private SelectPhotoAdapter photoAdapter;

    // 构造方法，完成相关初始化
    public ClassAnnouncementMSGAdapter(Context ctx, List<PublicationBean> announcementMSGList, String AnnouncementProperty, RecyclerView rv) {
        this.ctx = ctx;
        this.announcementMSGList = announcementMSGList;
        this.AnnouncementProperty = AnnouncementProperty;
        this.rv=rv;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.class_ann_msg_item, null);
        // Row clicks reach onClick, which unboxes the view tag. onBindViewHolder sets the position
        // tag on this root before the row can be tapped.
        view.setOnClickListener(this);
        ViewHolder holder = new ViewHolder(view);
        return holder;
    }

    /**
     * Stays null until setOnItemClickListener is called; row clicks are ignored while it is null.
     */
    private MyRecylerViewItemListener mListener = null;

    /**
     * item的事件监听
     */
    public void setOnItemClickListener(MyRecylerViewItemListener listener) {
        this.mListener = listener;
    }

    /**
     * Passes the whole URL array as extra image_urls and the tapped index as image_index. For
     * example, tapping the third of three photos sends index 2.
     */
    private void imageBrower(int position, String[] strList) {
        Intent intent = new Intent(ctx, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", strList);
        intent.putExtra("image_index", position);
        ctx.startActivity(intent);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        GridviewPhoteAdapter mga;

        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

        PublicationBean publicationBean = announcementMSGList.get(position);
        // When TUtil.isNull reports no head URL, a bundled drawable URI is loaded instead, so
        // recycled rows never keep a previous user's avatar.
        if (TUtil.isNull(publicationBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", holder.ivClassAnnMSGHead, displayImageOptions);
        } else {
            holder.ivClassAnnMSGHead.setTag(publicationBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(publicationBean.getHeadImgUrl(), holder.ivClassAnnMSGHead, displayImageOptions);
        }

        holder.tvClassAnnMSGStuName.setText(publicationBean.getName());
        holder.tvClassAnnMSGTitle.setText(publicationBean.getTitle());

        holder.tvClassAnnLeaveCurtime.setText(TUtil.getStandardDate(publicationBean.getPublishTime(), ctx));
        holder.tvClassAnnMSGContent.setText(publicationBean.getContent());
        // The like count comes from the bean, so the value clickLike changes shows after
        // notifyItemChanged rebinds the row.
        holder.tvClassAnnMSGPraise.setText(String.format(ctx.getString(R.string.wellarel_train_text_like_count), publicationBean.getPublicationPraiseCount()));
        holder.tvClassAnnMSGComments.setText(String.format(ctx.getString(R.string.wellarel_train_text_comment_count), publicationBean.getPublicationCommentCount()));

        // 1 means liked. clickLike writes 2 for not liked, and any value other than 1 shows the
        // plain icon.
        if (publicationBean.getIsPraised() == 1) {
            holder.ivPraiseImg.setImageResource(R.drawable.dynamic_blue);
        } else {
            holder.ivPraiseImg.setImageResource(R.drawable.dynamic);
        }

        // 发布相册判断
        List<BeanGridViewPhoto> msgAlbum = new ArrayList<>();
        // Starts as a multi-photo adapter over an empty list. Rows without photos therefore get an
        // empty grid, replacing whatever a recycled row showed before.
        mga = new GridviewPhoteAdapter(msgAlbum, ctx);
        if (publicationBean.getPublicationAlbumUrl() != null) {
            if (publicationBean.getPublicationAlbumUrl().length > 0) {
                // Column count equals photo count, so three URLs give one row of three. A single
                // URL switches to GridViewSinglePhoteAdapter over the same msgAlbum list, which is
                // filled after the switch, so either adapter sees the URLs.
                holder.picGridView.setNumColumns(publicationBean.getPublicationAlbumUrl().length);
                if (publicationBean.getPublicationAlbumUrl().length == 1) {
                    mga = new GridViewSinglePhoteAdapter(msgAlbum, ctx);
                }
                for (String urlStr : publicationBean.getPublicationAlbumUrl()) {
                    BeanGridViewPhoto beanGriviewPhoto = new BeanGridViewPhoto();
                    beanGriviewPhoto.setImgUrl(urlStr);
                    msgAlbum.add(beanGriviewPhoto);
                }
                strURL = new String[msgAlbum.size()];
                for (int i = 0; i < msgAlbum.size(); i++) {
                    strURL[i] = msgAlbum.get(i).getImgUrl();
                }
            }
        }
        holder.picGridView.setAdapter(mga);
        // The adapter is kept as the grid's tag so the tap handler reads the adapter this row
        // shows at tap time.
        holder.picGridView.setTag(mga);
        holder.picGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int p, long id) {
                // The cast holds because GridViewSinglePhoteAdapter is assigned to a
                // GridviewPhoteAdapter variable. URLs are copied from all in order, so p indexes
                // the same photo in the viewer.
                GridviewPhoteAdapter mga1 = (GridviewPhoteAdapter) holder.picGridView.getTag();
                strURL = new String[mga1.all.size()];
                for (int i = 0; i < mga1.all.size(); i++) {
                    strURL[i] = mga1.all.get(i).getImgUrl();
                }
                imageBrower(p, strURL);
            }
        });

        // The like area, the comment area and the row root all carry an Integer position tag,
        // because onClick unboxes the tag of every view it receives.
        holder.rlThumbUp.setTag(position);
        holder.rlThumbUp.setOnClickListener(this);
        holder.rlComments.setTag(position);
        holder.rlComments.setOnClickListener(this);

        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this);
    }

    @Override
    public int getItemCount() {
        return announcementMSGList.size();
    }

    @Override
    public void onClick(View view) {
        // The like and comment ids get their own actions. Any other id, in practice the row root,
        // goes to the item listener.
        int pos = (int) view.getTag();
        switch (view.getId()) {
            case R.id.rl_thumb_up:
                clickLike(pos);
                break;
            case R.id.rl_comments:
                //点击评论，需要跳转到发布评论界面
                Intent intent = new Intent(ctx, MTReleaseCommentsActivity.class);
                intent.putExtra("flag", "Comments");
                // Both kinds send their id under the same extra key AgencyPublicationId; only the
                // getter differs.
                if ("AgencyAnnouncement".equals(AnnouncementProperty)) {
                    intent.putExtra("AgencyPublicationId", announcementMSGList.get(pos).getAgencyPublicationId());
                } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {
                    intent.putExtra("AgencyPublicationId", announcementMSGList.get(pos).getClassPublicationId());
                }
                ctx.startActivity(intent);
                break;
            default:
                clickLayout(view, pos);
                break;
        }
    }

    private void clickLayout(View view, int pos) {
        if (mListener != null) {
            mListener.onItemClick(view, pos);
        }
    }

    /**
     * Toggles the like locally before the request. For example, a liked post with 5 likes becomes
     * 4 with state 2, and an unliked one with 5 becomes 6 with state 1. The row is redrawn at
     * once, and the server response does not change the bean.
     */
    private void clickLike(int pos) {
        ClassAnnouncementMSGAdapter.ViewHolder holder = (ClassAnnouncementMSGAdapter.ViewHolder) rv.findViewHolderForAdapterPosition(pos);
        PublicationBean tmp = announcementMSGList.get(pos);
        int num = tmp.getPublicationPraiseCount();
        String operate;
        if (tmp.getIsPraised() == 1) {
            operate = "minus";
            tmp.setPublicationPraiseCount(num - 1);
            tmp.setIsPraised(2);
            notifyItemChanged(pos);
        } else {
            operate = "add";
            tmp.setPublicationPraiseCount(num + 1);
            tmp.setIsPraised(1);
            notifyItemChanged(pos);
        }

        // Stays 0 when AnnouncementProperty matches neither known value.
        long msgViolenceId = 0;
        if ("AgencyAnnouncement".equals(AnnouncementProperty)) {
            msgViolenceId = tmp.getAgencyPublicationId();
        } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {
            msgViolenceId = tmp.getClassPublicationId();
        }

        // The template from API takes four arguments in this order: the service base, the literal
        // footballAgency, the operate word ("add" or "minus") and the publication id.
        String url = String.format(API.operateAgencyPublicationPraise(), "http://www.team-service.example:80/service", "footballAgency", operate, msgViolenceId);
        /** HTTP请求 */
        OkHttpClient client = new OkHttpClient();
        // The body is empty JSON; the action and the target id travel only in the URL.
        RequestBody body = RequestBody.create(JSON, "");
        Request request = null;
        // The Authorization header uses the current user's token, so a logged-in user must exist
        // when a like is tapped.
        request = new Request.Builder()
                .addHeader("content-type", "application/json")
                .addHeader("Authorization", MTMicroteamApplication.getCurrentUser().getTokensid())
                .url(url)
                .post(body)
                .build();

        // enqueue returns at once and runs the callbacks on an OkHttp worker thread. Neither
        // callback touches the views.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onResponse(Response response) throws IOException {
                // The body is closed before the status check, so it is released whether or not the
                // status is a success.
                response.body().close();
                if (!response.isSuccessful()) {
                    throw new IOException("Unexpected code " + response);
                }
            }

            @Override
            public void onFailure(Request request, IOException e) {
            }
        });
    }
}
