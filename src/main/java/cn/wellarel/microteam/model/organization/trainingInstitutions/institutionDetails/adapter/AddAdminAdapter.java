/*
 * Fills a list with one row per ApplyCoachBean, showing a round avatar, the applicant's name, a
 * fixed hint text and the creation time. getView inflates a row only when no recycled view is
 * passed in and keeps its ViewHolder in the view's tag. It then refills every widget from the bean
 * at that position. Images are loaded through the shared Universal Image Loader instance with the
 * round-person options.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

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

public class AddAdminAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * Kept by reference and read on every getCount and getView call, so it must not be null.
     */
    private List<ApplyCoachBean> trainingInstituADDCoachList;

    public AddAdminAdapter(Context ctx, List<ApplyCoachBean> trainingInstituADDCoachList) {
        this.ctx = ctx;
        this.trainingInstituADDCoachList = trainingInstituADDCoachList;
    }

    @Override
    public int getCount() {
        return trainingInstituADDCoachList.size();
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
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder vh = null;
        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored in the tag. Otherwise the saved holder is reused without looking the views
        // up again.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_ann_signmsg_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }

        ApplyCoachBean applyCoachBean = trainingInstituADDCoachList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // When no head image is present, a fixed drawable resource URI is shown instead. Every
        // widget is set on each call because a recycled row still shows the previous item.
        if (TUtil.isNull(applyCoachBean.getUserHeadImg())){
            ImageLoader.getInstance().displayImage("drawable://2130837761", vh.ivClassAnnSingMSGHead, options);
        }else {
            vh.ivClassAnnSingMSGHead.setTag(applyCoachBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(applyCoachBean.getHeadImgUrl(), vh.ivClassAnnSingMSGHead, options);
        }
        vh.tvClassAnnSingMSGStuName.setText(applyCoachBean.getName());
        vh.tvClassAnnSingMSGHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_apply_worker));
        vh.tvClassAnnSingMSGTime.setText(TUtil.getStandardDate(applyCoachBean.getCreateTime(),ctx));
        return convertView;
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
