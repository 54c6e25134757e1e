/*
 * Shows a class's courses as rows with a picture, content, coach names, time range and location,
 * plus a status button or a sync button chosen by flag. getView reuses rows through a ViewHolder
 * in the row tag and builds the time text from the course's start and end values via TUtil. flag
 * is fixed at construction: 1 shows the status button styled by course status, 2 shows the sync
 * button, and other values change neither button.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ChooseCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassCourseListOrDetailsBean;
import cn.wellarel.microteam.utils.TUtil;

import java.util.Calendar;
import java.util.List;

public class ClassCourseAdapter extends BaseAdapter {

    private Context ctx;
    private LayoutInflater layoutInflater;
    private List<ClassCourseListOrDetailsBean> classCourseDataList;
    /**
     * Read only in getView: 1 selects the status button, 2 the sync button.
     */
    private int flag;

    public ClassCourseAdapter(Context ctx, List<ClassCourseListOrDetailsBean> classCourseDataList, int flag) {
        this.ctx = ctx;
        this.classCourseDataList = classCourseDataList;
        layoutInflater = LayoutInflater.from(ctx);
        this.flag = flag;
    }

    @Override
    public int getCount() {
        return classCourseDataList.size();
    }

    /**
     * Returns the bean at position, and getItemId returns the position itself, so ids are just
     * positions in the current list.
     */
    @Override
    public Object getItem(int position) {
        return classCourseDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder vh = null;
        // A null convertView means no recycled row: inflate, bind a new holder, and keep it as the
        // tag for reuse.
        if (convertView == null) {
            convertView = layoutInflater.inflate(R.layout.class_course_list_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        } else {
            vh = (ViewHolder) convertView.getTag();
        }
        // Every row is reset to the same flag picture, so a recycled row never keeps another row's
        // image.
        vh.ivClassCourseHead.setImageResource(R.drawable.picture_team_flag_common);
        ClassCourseListOrDetailsBean classCourseListBean = classCourseDataList.get(position);
        vh.tvClassCourseName.setText(classCourseListBean.getCourseContent());
        // Coach names each get a trailing space, so coaches A and B give "A B ". With no coach
        // list the text view is cleared.
        if (classCourseListBean.getCoachList() != null) {
            StringBuffer strBuff = new StringBuffer();
            for (ChooseCoachBean chooseCoachBean : classCourseListBean.getCoachList()) {
                strBuff.append(chooseCoachBean.getCoachName() + " ");
            }
            vh.tvClassCoachs.setText(strBuff.toString());
        } else {
            vh.tvClassCoachs.setText("");
        }
        // The time is written only when both start and end are nonzero; otherwise it is cleared.
        if (classCourseListBean.getCourseStartTime() != 0 && classCourseListBean.getCourseEndTime() != 0) {
            // yearNow is compared with the first four characters of the formatted start time; when
            // they parse to the same number, the first five characters are dropped from the start
            // string. The end string keeps only characters from index 12 onward, so both cuts
            // depend on the layout of the string TUtil returns.
            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
            String startTime = TUtil.getTimeLongOrDateStringTime(classCourseListBean.getCourseStartTime(), ctx);
            String endTime = TUtil.getTimeLongOrDateStringTime(classCourseListBean.getCourseEndTime(), ctx).substring(12);
            // Integer.parseInt throws NumberFormatException if those four characters are not
            // digits.
            if (yearNow == Integer.parseInt(startTime.substring(0, 4))) {
                startTime = startTime.substring(5);
            }
            // Start and end are joined with a hyphen, start first.
            String totalTime = startTime + "-" + endTime;
            vh.tvClassCourseTime.setText(totalTime);
        } else {
            vh.tvClassCourseTime.setText("");
        }
        vh.tvClassCourseAddress.setText(classCourseListBean.getLocation());
        // Only the button chosen by flag is made visible; this code never hides either button.
        if (flag == 1) {
            vh.btnClassCourseState.setVisibility(View.VISIBLE);
            // Statuses 1 and 3 share the textcolor99 colour and bg_99_corner background, while 2
            // uses textcolord8 and bg_d8_corner_3; any other status leaves the button's text and
            // styling as they were.
            if (classCourseListBean.getCourseStatus() == 1)//未开始
            {
                vh.btnClassCourseState.setText(ctx.getString(R.string.wellarel_train_text_not_started));
                vh.btnClassCourseState.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
                vh.btnClassCourseState.setBackground(ctx.getResources().getDrawable(R.drawable.bg_99_corner));
            } else if (classCourseListBean.getCourseStatus() == 2)//进行中
            {
                vh.btnClassCourseState.setText(ctx.getString(R.string.wellarel_train_text_underway));
                vh.btnClassCourseState.setTextColor(ctx.getResources().getColor(R.color.textcolord8));
                vh.btnClassCourseState.setBackground(ctx.getResources().getDrawable(R.drawable.bg_d8_corner_3));
            } else if (classCourseListBean.getCourseStatus() == 3)//完成
            {
                vh.btnClassCourseState.setText(ctx.getString(R.string.wellarel_train_text_complete));
                vh.btnClassCourseState.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
                vh.btnClassCourseState.setBackground(ctx.getResources().getDrawable(R.drawable.bg_99_corner));
            }
        } else if (flag == 2) {
            // flag 2 makes the sync button visible and leaves the status button untouched.
            vh.btnClassCourseSyns.setVisibility(View.VISIBLE);
        }

        return convertView;
    }

    static
    class ViewHolder {

        @Bind(R.id.iv_classCourse_head)
        ImageView ivClassCourseHead;
        @Bind(R.id.tv_classCourse_content)
        TextView tvClassCourseName;
        @Bind(R.id.tv_classCourse_time)
        TextView tvClassCourseTime;
        @Bind(R.id.tv_classCourse_address)
        TextView tvClassCourseAddress;
        @Bind(R.id.btn_classCourse_syns)
        Button btnClassCourseSyns;
        @Bind(R.id.btn_classCourse_state)
        Button btnClassCourseState;
        @Bind(R.id.tv_class_coachs)
        TextView tvClassCoachs;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
