/*
 * Shows the enrollment entries of training classes in a ListView, one row per AgencyEnrollBean,
 * each with a single action button whose meaning depends on pageFlag. Each row gets the class
 * logo, name, fans and student counts, and a space-joined list of coach names. With pageFlag 1 the
 * button reads as cancel enrollment and passes the row's bean to the registered
 * OnCancelEnrollListener. With pageFlag 2 it reads as student sign-in and opens
 * MTClassAnnSignMSGDetailsActivity for that bean.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnSignMSGDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.Serializable;
import java.util.List;

/**
 * 班级公告-招生信息Adapter
 */
public class ClassAnnouncementAdmissionsMSGAdapter extends BaseAdapter {

    /**
     * Receives the bean of the row whose cancel button was pressed; it must be set before such a
     * click when pageFlag is 1, because the handler calls it without a null check.
     */
    private OnCancelEnrollListener onCancelEnrollListener;

    static class ViewHolder {
        @Bind(R.id.im_class_logo)
        ImageView imClassLogo;
        @Bind(R.id.tv_class_name)
        TextView tvClassName;
        @Bind(R.id.btn_classAnnAdmissions_through)
        Button btnClassAnnAdmissionsThrough;
        @Bind(R.id.tv_class_fans_count)
        TextView tvClassFansCount;
        @Bind(R.id.tv_class_student_count)
        TextView tvClassStudentCount;
        @Bind(R.id.tv_class_coachs)
        TextView tvClassCoachs;
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    private Context ctx;
    private List<AgencyEnrollBean> announcementAdmissionsMSGList;
    /**
     * Only 1 and 2 are handled; any other value leaves the button text as the layout or a recycled
     * row set it, and makes clicks do nothing.
     */
    private int pageFlag;// 取消报名or学员签到

    public ClassAnnouncementAdmissionsMSGAdapter(Context ctx, List<AgencyEnrollBean> announcementAdmissionsMSGList, int pageFlag) {
        this.ctx = ctx;
        this.announcementAdmissionsMSGList = announcementAdmissionsMSGList;
        this.pageFlag = pageFlag;
    }

    @Override
    public int getCount() {
        return announcementAdmissionsMSGList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null here, and getItemId returns 0, for every row, so callers must read rows
        // from the list they passed in rather than through these methods.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder vh;
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_ann_admissions_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        AgencyEnrollBean agencyEnrollBean = announcementAdmissionsMSGList.get(position);
        //班级logo异步加载
        String classLogo = agencyEnrollBean.getAgencyClassLogo();
        DisplayImageOptions classOptions = DisplayImageOptionsUitls.DisplayImageOptionsClass();
        // An empty logo URL loads a fixed local drawable URI instead, so a recycled row does not
        // keep another class's logo.
        if (TUtil.isNull(classLogo)) {
            // 为null加载默认图
            ImageLoader.getInstance().displayImage("drawable://2130838449", vh.imClassLogo, classOptions);
        } else {
            vh.imClassLogo.setTag(classLogo);//将新URL存入ViewHold中
            ImageLoader.getInstance().displayImage(classLogo, vh.imClassLogo, classOptions);
        }
        //班级name
        vh.tvClassName.setText(agencyEnrollBean.getAgencyClassName());
        //班级粉丝数
        vh.tvClassFansCount.setText(agencyEnrollBean.getFansCount() + "");
        //班级学生数
        vh.tvClassStudentCount.setText(agencyEnrollBean.getStudentCount() + "");
        //班级教练名
        List<String> coachNames = agencyEnrollBean.getCoachNameList();
        // Example: names ["A", "B"] become "A B " with a trailing space, while a null or empty
        // list clears the text so a recycled row shows no stale names.
        if (coachNames != null && coachNames.size() > 0) {
            StringBuffer coachNamesBuffer = new StringBuffer();
            for (String name : coachNames) {
                coachNamesBuffer.append(name + " ");
            }
            vh.tvClassCoachs.setText(coachNamesBuffer.toString());
        } else {
            vh.tvClassCoachs.setText("");
        }
        if (pageFlag == 1) {
            vh.btnClassAnnAdmissionsThrough.setText(ctx.getResources().getString(R.string.wellarel_train_text_cancel_admissions));//取消报名
        } else if (pageFlag == 2) {
            vh.btnClassAnnAdmissionsThrough.setText(ctx.getResources().getString(R.string.wellarel_train_text_student_sign));//学员签到
        }
        // The row's current position is stored on the button and read back at click time; each
        // getView call rewrites it, so a recycled button acts on the row it now shows.
        vh.btnClassAnnAdmissionsThrough.setTag(position);
        final ViewHolder finalVh = vh;
        vh.btnClassAnnAdmissionsThrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int myPosition = (Integer) finalVh.btnClassAnnAdmissionsThrough.getTag();
                if (pageFlag == 1) {//取消报名
                    onCancelEnrollListener.onCancelEnroll(announcementAdmissionsMSGList.get(myPosition));
                } else if (pageFlag == 2) {//学员签到
                    // 进入签到详情
                    Intent sign = new Intent(ctx, MTClassAnnSignMSGDetailsActivity.class);
                    // The cast requires AgencyEnrollBean to implement Serializable; otherwise it
                    // throws ClassCastException when the button is pressed.
                    sign.putExtra("AgencyEnrollBean", (Serializable) announcementAdmissionsMSGList.get(myPosition));
                    // The details activity receives the bean under key AgencyEnrollBean and the
                    // integer 1 under key StudentSignUp.
                    sign.putExtra("StudentSignUp", 1);
                    ctx.startActivity(sign);
                }
            }
        });
        return convertView;
    }

    public interface OnCancelEnrollListener {
        void onCancelEnroll(AgencyEnrollBean agencyEnrollBean);
    }

    public void setOnCancelEnrollListener(OnCancelEnrollListener onCancelEnrollListener) {
        this.onCancelEnrollListener = onCancelEnrollListener;
    }

}
