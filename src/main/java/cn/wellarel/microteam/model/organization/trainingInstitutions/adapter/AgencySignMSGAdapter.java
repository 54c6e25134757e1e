/*
 * Lists ApplyCoachBean enrollments in the same class_ann_signmsg_item row as
 * AgencyAnnSignMSGAdapter. The head image comes from getHeadImgUrl and the name from getNickName,
 * and the hint is the apply-coach text for every row, with no role check. getView recycles rows
 * through the ViewHolder kept in each row's tag and rewrites every view on each call, so a reused
 * row never keeps an earlier item's content.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyCoachBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class AgencySignMSGAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * This holds the caller's list by reference, so getCount and getView see later changes to it;
     * a null list fails in getCount.
     */
    private List<ApplyCoachBean> signMSGList;

    public AgencySignMSGAdapter(Context ctx, List<ApplyCoachBean> announcementSignMSGList) {
        this.ctx = ctx;
        this.signMSGList = announcementSignMSGList;
    }

    @Override
    public int getCount() {
        return signMSGList.size();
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
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and tagged with its holder only when there is none to recycle; a
        // recycled row gives its holder back from the tag.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_ann_signmsg_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ApplyCoachBean mEnrollstudent = signMSGList.get(i);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(mEnrollstudent.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761",
                    viewHolder.ivClassAnnSingMSGHead, options);
        } else {
            // The image view's tag is set to the URL only when one exists.
            viewHolder.ivClassAnnSingMSGHead.setTag(mEnrollstudent.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(mEnrollstudent.getHeadImgUrl(),
                    viewHolder.ivClassAnnSingMSGHead, options);
        }
        viewHolder.tvClassAnnSingMSGStuName.setText(mEnrollstudent.getNickName());
        // The hint is the same string for every row, whatever the bean's role.
        viewHolder.tvClassAnnSingMSGHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_apply_coach));
        // The enroll time is formatted by TUtil.getStandardDate using the Context.
        viewHolder.tvClassAnnSingMSGTime.setText(TUtil.getStandardDate(mEnrollstudent.getEnrollTime(), ctx));
        return view;
    }

    static class ViewHolder {
        @Bind(R.id.iv_classAnnSingMSG_head)
        ImageView ivClassAnnSingMSGHead;
        @Bind(R.id.tv_classAnnSingMSG_stuName)
        TextView tvClassAnnSingMSGStuName;
        @Bind(R.id.tv_classAnnSingMSG_hint)
        TextView tvClassAnnSingMSGHint;
        @Bind(R.id.tv_classAnnSingMSG_time)
        TextView tvClassAnnSingMSGTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
