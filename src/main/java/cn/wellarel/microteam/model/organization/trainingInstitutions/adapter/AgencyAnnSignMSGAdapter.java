/*
 * Shows a list of ApplyCoachBean applications as class_ann_signmsg_item rows: head image, name, a
 * hint chosen by the applicant's role, and the enroll time. getView reuses a recycled row together
 * with the ViewHolder kept in that row's tag, so the views are looked up only when a row is first
 * inflated. Every call then rewrites all four views, because a reused row still shows the previous
 * item. The Context and the list are set once in the constructor.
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

public class AgencyAnnSignMSGAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * This is the caller's list itself, not a copy, so the row count and contents follow the list
     * as it is at each call; a null list fails in getCount.
     */
    private List<ApplyCoachBean> signMSGList;

    public AgencyAnnSignMSGAdapter(Context ctx, List<ApplyCoachBean> announcementSignMSGList) {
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
        // A null view means there is no row to reuse, so one is inflated and its holder is stored
        // as the tag; otherwise the holder stored there earlier is read back.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_ann_signmsg_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ApplyCoachBean applyCoachBean = signMSGList.get(i);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(applyCoachBean.getUserHeadImg())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761",
                    viewHolder.ivClassAnnSingMSGHead, options);
        } else {
            // Only this branch sets the image view's tag, to the URL being loaded.
            viewHolder.ivClassAnnSingMSGHead.setTag(applyCoachBean.getUserHeadImg());
            ImageLoader.getInstance().displayImage(applyCoachBean.getUserHeadImg(),
                    viewHolder.ivClassAnnSingMSGHead, options);
        }
        viewHolder.tvClassAnnSingMSGStuName.setText(applyCoachBean.getName());
        // The constant is compared first, so a null role gives no exception. Any role other than
        // coach or worker clears the hint text.
        if("coach".equals(applyCoachBean.getUserRole())) {
            viewHolder.tvClassAnnSingMSGHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_apply_coach));
        } else if ("worker".equals(applyCoachBean.getUserRole())) {
            viewHolder.tvClassAnnSingMSGHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_apply_worker));
        } else {
            viewHolder.tvClassAnnSingMSGHint.setText("");
        }
        // The raw enroll time is turned into display text by TUtil.getStandardDate, which also
        // takes the Context.
        viewHolder.tvClassAnnSingMSGTime.setText(TUtil.getStandardDate(applyCoachBean.getEnrollTime(), ctx));
        return view;
    }

    /**
     * ButterKnife.bind fills these fields through the matching ViewBinder class, which fails if
     * the row lacks any of the bound ids.
     */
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
