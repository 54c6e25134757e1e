/*
 * Fills one row per student of a chosen course: avatar, name and a status button, plus star count,
 * score and comment once the student is rated. getView inflates class_course_score_item only when
 * no view is recycled and keeps a ViewHolder in the view's tag. Each call first resets names,
 * button text and the score views to a default state, then lets the bean's absence and scored
 * flags pick the button style and what is shown. For a present, unscored student, the button
 * wording depends on the agency user role held by the application singleton. The two star helpers
 * are called as a pair: one shows stars up to the score, the other hides the rest.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CourseStudentGradeBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 选中课程 上课学生可打分的列表
 */

public class ClassCourseScoreExpandAdapter extends BaseAdapter {
    /**
     * Context used to inflate rows and to read strings, colors and drawables for the status
     * button.
     */
    private Context ctx;

    /**
     * The list is stored as given, so the caller keeps ownership and later changes to it show up
     * on the next refresh.
     */
    public ClassCourseScoreExpandAdapter(Context ctx, List<CourseStudentGradeBean> classCourseScoreList) {
        this.ctx = ctx;
        this.classCourseScoreList = classCourseScoreList;
    }

    private List<CourseStudentGradeBean> classCourseScoreList;

    @Override
    public int getCount() {
        // Row count comes straight from the list, which therefore must not be null.
        return classCourseScoreList.size();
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
        // Only a freshly inflated view gets a holder; ButterKnife binds its fields once, and the
        // tag carries it through later reuse.
        if (convertView == null) {
            convertView = LayoutInflater.from(ctx).inflate(R.layout.class_course_score_item, null);
            ViewHolder holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }
        // The holder is read back from the tag both for new and for recycled views, so the code
        // below treats them alike.
        ViewHolder holder = (ViewHolder) convertView.getTag();
        CourseStudentGradeBean bean = classCourseScoreList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        if (TUtil.isNull(bean.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", holder.ivStudentHead, options);
        } else {
            ImageLoader.getInstance().displayImage(bean.getHeadImgUrl(), holder.ivStudentHead, options);
        }
        holder.tvStudentName.setText(bean.getStudentName());
        // Both name views get the same text; which one is visible depends on the state chosen
        // below, and only the rated case shows tvStudentName.
        holder.tvStudentName_2.setText(bean.getStudentName());
        // 默认情况
        holder.tvStudentName_2.setVisibility(View.VISIBLE);
        holder.tvStudentName.setVisibility(View.GONE);
        holder.btnCourseScoreLeave.setVisibility(View.VISIBLE);
        // Clearing the text means a bean whose absence flag is neither 1 nor 2 shows an empty
        // button.
        holder.btnCourseScoreLeave.setText("");
        holder.tvCourseScore.setVisibility(View.INVISIBLE);
        // INVISIBLE rather than GONE keeps the space of the hidden score area, so row height stays
        // the same across states.
        holder.itemCourseScoreLay2.setVisibility(View.INVISIBLE);
        holder.tvClassCourseEvaluate.setVisibility(View.INVISIBLE);
        // 请假
        if (bean.getIsAbsence() == 1) {
            // Absence flag 1 is shown as an already-on-leave label in grey, with no scoring
            // details.
            holder.btnCourseScoreLeave.setText(ctx.getResources().getString(R.string.wellarel_train_text_already_leave));
            holder.btnCourseScoreLeave.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
            holder.btnCourseScoreLeave.setBackground(ctx.getResources().getDrawable(R.drawable.bg_99_corner));
        } else if (bean.getIsAbsence() == 2) {
            //已评分
            if (bean.getIsScored() == 1) {
                // Rated students get a grey label and swap to the other name view, and the score,
                // stars and comment become visible.
                holder.btnCourseScoreLeave.setText(ctx.getResources().getString(R.string.wellarel_train_text_been_rated));
                holder.btnCourseScoreLeave.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
                holder.btnCourseScoreLeave.setBackground(ctx.getResources().getDrawable(R.drawable.bg_99_corner));
                holder.tvStudentName.setVisibility(View.VISIBLE);
                holder.tvStudentName_2.setVisibility(View.GONE);
                holder.tvCourseScore.setVisibility(View.VISIBLE);
                holder.itemCourseScoreLay2.setVisibility(View.VISIBLE);
                holder.tvClassCourseEvaluate.setVisibility(View.VISIBLE);
                // The order matters for recycled rows. For a score of 3, the first call shows
                // stars 1 to 3; the second switches on 5 - 3 = 2 and hides stars 4 and 5.
                setStarLevelVISIBLE(holder, bean.getCourseScore());
                setStarLevelGONE(holder, bean.getCourseScore());
                holder.tvClassCourseEvaluate.setText(bean.getCourseComment());
            } else if (bean.getIsAbsence() == 2) {
                //立即评分
                // 除了创建者、教练、工作人员角色  他人无权操作
                String UserRole = MTMicroteamApplication.getInstance().agencyUserRole;
                // Putting the constants first keeps a null role from throwing; a null or any other
                // role falls through to the grey label.
                if ("creator".equals(UserRole) || "coach".equals(UserRole) || "worker".equals(UserRole)) {
                    // Creators, coaches and workers get the blue stroked style as a prompt to
                    // score the student.
                    holder.btnCourseScoreLeave.setText(ctx.getResources().getString(R.string.wellarel_train_text_not_score));
                    holder.btnCourseScoreLeave.setTextColor(ctx.getResources().getColor(R.color.bg_blue_509));
                    holder.btnCourseScoreLeave.setBackground(ctx.getResources().getDrawable(R.drawable.textview_bg_blue509_stroke));
                } else {
                    holder.btnCourseScoreLeave.setText(ctx.getResources().getString(R.string.wellarel_train_text_mark));
                    holder.btnCourseScoreLeave.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
                    holder.btnCourseScoreLeave.setBackground(ctx.getResources().getDrawable(R.drawable.bg_99_corner));
                }
            }
        }
        // The same view is returned for both new and recycled rows, now carrying this position's
        // data.
        return convertView;
    }


    /**
     * Static, so a holder keeps only its views and no reference to the adapter.
     */
    static class ViewHolder {
        @Bind(R.id.iv_student_head)
        ImageView ivStudentHead;
        @Bind(R.id.tv_student_name)
        TextView tvStudentName;
        @Bind(R.id.tv_student_name_2)
        TextView tvStudentName_2;
        @Bind(R.id.item_training_institution_level1)
        ImageView itemTrainingInstitutionLevel1;
        @Bind(R.id.item_training_institution_level2)
        ImageView itemTrainingInstitutionLevel2;
        @Bind(R.id.item_training_institution_level3)
        ImageView itemTrainingInstitutionLevel3;
        @Bind(R.id.item_training_institution_level4)
        ImageView itemTrainingInstitutionLevel4;
        @Bind(R.id.item_training_institution_level5)
        ImageView itemTrainingInstitutionLevel5;
        @Bind(R.id.tv_classCourse_evaluate)
        TextView tvClassCourseEvaluate;
        @Bind(R.id.tv_course_score)
        TextView tvCourseScore;
        @Bind(R.id.item_course_score_lay2)
        RelativeLayout itemCourseScoreLay2;
        @Bind(R.id.btn_course_score_leave)
        Button btnCourseScoreLeave;

        /**
         * ButterKnife.bind fills every annotated field from view, and fails if an id is missing
         * from the inflated layout.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Fall-through is intended: a level n enters at case n and runs down to case 1, so 4 shows
     * stars 4, 3, 2 and 1. Levels outside 1 to 5 match no case and change nothing.
     */
    private void setStarLevelVISIBLE(ViewHolder holder, int level) {
        switch (level) {
            case 5:
                holder.itemTrainingInstitutionLevel5.setVisibility(View.VISIBLE);
            case 4:
                holder.itemTrainingInstitutionLevel4.setVisibility(View.VISIBLE);
            case 3:
                holder.itemTrainingInstitutionLevel3.setVisibility(View.VISIBLE);
            case 2:
                holder.itemTrainingInstitutionLevel2.setVisibility(View.VISIBLE);
            case 1:
                holder.itemTrainingInstitutionLevel1.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Switching on 5 - level hides from star level+1 up to star 5. Level 2 gives 3 and hides stars
     * 3, 4 and 5; level 0 gives 5 and hides all five; level 5 gives 0 and hides none.
     */
    private void setStarLevelGONE(ViewHolder holder, int level) {

        switch (5 - level) {
            case 5:
                holder.itemTrainingInstitutionLevel1.setVisibility(View.GONE);
            case 4:
                holder.itemTrainingInstitutionLevel2.setVisibility(View.GONE);
            case 3:
                holder.itemTrainingInstitutionLevel3.setVisibility(View.GONE);
            case 2:
                holder.itemTrainingInstitutionLevel4.setVisibility(View.GONE);
            case 1:
                holder.itemTrainingInstitutionLevel5.setVisibility(View.GONE);
                break;
        }
    }
}
