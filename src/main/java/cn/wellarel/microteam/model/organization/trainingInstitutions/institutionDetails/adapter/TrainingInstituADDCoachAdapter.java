/*
 * Shows a list of ApplyCoachBean entries, each row with a round head image, the nick name and the
 * enroll time formatted by TUtil.getStandardDate. getView reuses rows through a ViewHolder kept in
 * the view's tag and reads beans from the list by position, so the list passed to the constructor
 * is the one counted and displayed.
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

/**
 * 添加教练adapter
 */
public class TrainingInstituADDCoachAdapter extends BaseAdapter {
    private Context ctx;
    private List<ApplyCoachBean> trainingInstituADDCoachList;

    public TrainingInstituADDCoachAdapter(Context ctx, List<ApplyCoachBean> trainingInstituADDCoachList) {
        this.ctx = ctx;
        this.trainingInstituADDCoachList = trainingInstituADDCoachList;
    }

    @Override
    public int getCount() {
        return trainingInstituADDCoachList.size();
    }

    @Override
    public Object getItem(int position) {
        // Rows are bound straight from the list in getView, so no item object or id is offered
        // here.
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        final ViewHolder vh;
        // Inflation and view lookup happen only for a new row; a recycled row gets its holder back
        // from the tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_ann_signmsg_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        ApplyCoachBean applyCoachBean = trainingInstituADDCoachList.get(position);
        vh.tvClassAnnSingMSGStuName.setText(applyCoachBean.getNickName());
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // A head image URL that TUtil.isNull rejects falls back to a fixed drawable URI; otherwise
        // the URL is set as the image's tag and loaded with the round person options.
        if (TUtil.isNull(applyCoachBean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", vh.ivClassAnnSingMSGHead, options);
        } else {
            vh.ivClassAnnSingMSGHead.setTag(applyCoachBean.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(applyCoachBean.getHeadImgUrl(), vh.ivClassAnnSingMSGHead, options);
        }
        vh.tvClassAnnSingMSGTime.setText(TUtil.getStandardDate(applyCoachBean.getEnrollTime(), ctx));
        return convertView;
    }

    /**
     * Holds the four views of the row layout, filled by ButterKnife.bind from the inflated row.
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
