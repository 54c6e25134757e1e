/*
 * Fills a list of student sign-up entries for a class announcement, one row per
 * ClassStudentApplyListBean in the list given to the constructor. getCount reports that list's
 * size, and getView inflates a row once, keeps a ViewHolder in the row's tag for reuse, then
 * writes the student's name, head image, a fixed hint and the apply time. The list is stored by
 * reference, not copied, so later changes to it are what the adapter reads on its next pass.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassStudentApplyListBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ClassAnnouncementSignMSGAdapter extends BaseAdapter {

    private Context ctx;

    /**
     * Held as passed in; every row read and the count come straight from this list.
     */
    private List<ClassStudentApplyListBean> announcementSignMSGList;

    public ClassAnnouncementSignMSGAdapter(Context ctx, List<ClassStudentApplyListBean> announcementSignMSGList) {
        this.ctx = ctx;
        this.announcementSignMSGList = announcementSignMSGList;
    }

    @Override
    public int getCount() {

        return announcementSignMSGList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A null convertView means there is no recycled row, so the layout is inflated and a new
        // holder bound; storing the holder as the tag lets a recycled row reach the same holder in
        // the else branch.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_ann_signmsg_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // position is expected in 0 to size minus 1, matching what getCount reports.
        final ClassStudentApplyListBean classStudentApplyListBean = announcementSignMSGList.get(position);
        vh.tvClassAnnSingMSGStuName.setText(classStudentApplyListBean.getUserName());
        DisplayImageOptions displayImageOptions = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        // With no head image URL, as judged by TUtil.isNull, a fixed drawable is loaded instead;
        // both branches use the same round display options.
        if (TUtil.isNull(classStudentApplyListBean.getUserHeadImg())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", vh.ivClassAnnSingMSGHead, displayImageOptions);
        } else {
            ImageLoader.getInstance().displayImage(classStudentApplyListBean.getUserHeadImg(), vh.ivClassAnnSingMSGHead, displayImageOptions);
        }
        // The hint is the same resource string on every row; only name, image and time vary.
        vh.tvClassAnnSingMSGHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_apply_student));
        vh.tvClassAnnSingMSGTime.setText(TUtil.getStandardDate(classStudentApplyListBean.getApplyTime(), ctx));
        return convertView;
    }

    static
    class ViewHolder {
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
