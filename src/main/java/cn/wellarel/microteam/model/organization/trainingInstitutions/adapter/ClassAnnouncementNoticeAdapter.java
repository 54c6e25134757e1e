/*
 * Supplies an AdapterView with notice rows built from PublicationBean: avatar, author name,
 * publish time and text. getView inflates class_ann_notice_item only when no recycled row is
 * passed in, and keeps a ButterKnife-bound ViewHolder in that row's tag. It then refills the
 * holder from the bean at the given position on every call. The title is set but kept invisible,
 * and the icon, divider, like and comment areas are hidden, so notice rows show no interaction
 * controls.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * Like the message adapter, it reads PublicationBean and loads the round avatar, but it offers no
 * click or like handling.
 */
public class ClassAnnouncementNoticeAdapter extends BaseAdapter {

    private Context ctx;//上下文
    private List<PublicationBean> announcementNoticeList;// 发布的数据

    // 行
    static class ViewHolder {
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
        @Bind(R.id.rl_icon)
        RelativeLayout rlIcon;
        @Bind(R.id.view_1)
        View view1;
        @Bind(R.id.rl_thumb_up)
        RelativeLayout rlThumbUp;
        @Bind(R.id.rl_comments)
        RelativeLayout rlComments;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    // 构造方法，完成相关初始化
    public ClassAnnouncementNoticeAdapter(Context ctx, List<PublicationBean> announcementNoticeList) {
        this.ctx = ctx;
        this.announcementNoticeList = announcementNoticeList;
    }

    //内置的方法
    @Override
    public int getCount() {
        //返回需要显示item条目的总数
        return announcementNoticeList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    /**
     * A recycled row already carries its holder in its tag, and only new rows are inflated. The
     * tag read after the if therefore works for both paths.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        if (convertView == null) {
            // 设置行布局
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_ann_notice_item, null);
            // 获得行的ViewHolder 绑定
            viewHolder = new ViewHolder(convertView);
            // 绑定行的holder
            convertView.setTag(viewHolder);
        }

        viewHolder = (ViewHolder) convertView.getTag();

        PublicationBean noticeBean = announcementNoticeList.get(position);

        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();

        // When TUtil.isNull reports no head URL, a bundled drawable URI is loaded, so a recycled
        // row does not keep a previous avatar.
        if (TUtil.isNull(noticeBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.ivClassAnnMSGHead, displayImageOptions);
        } else {
            viewHolder.ivClassAnnMSGHead.setTag(noticeBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(noticeBean.getHeadImgUrl(), viewHolder.ivClassAnnMSGHead, displayImageOptions);
        }

        viewHolder.tvClassAnnMSGStuName.setText(noticeBean.getName());
        viewHolder.tvClassAnnMSGTitle.setText(noticeBean.getTitle());
        // INVISIBLE keeps the title's space in the layout while hiding it, unlike GONE below.
        viewHolder.tvClassAnnMSGTitle.setVisibility(View.INVISIBLE);

        viewHolder.tvClassAnnLeaveCurtime.setText(TUtil.getStandardDate(noticeBean.getPublishTime(), ctx));
        viewHolder.tvClassAnnMSGContent.setText(noticeBean.getContent());

        // These are hidden on every call rather than once at inflation, so each row shows the same
        // way whichever path produced it.
        viewHolder.rlIcon.setVisibility(View.GONE);
        viewHolder.view1.setVisibility(View.GONE);
        viewHolder.rlThumbUp.setVisibility(View.GONE);
        viewHolder.rlComments.setVisibility(View.GONE);

        return convertView;
    }

}
