/*
 * Shows leave requests (AbsenceBean) in rows that each have an approve button and a refuse button,
 * backed by a list the caller passes in. getView inflates or reuses a row, fills it from the item
 * at that position, resets both buttons and then adjusts them by the item's isAllowed status. A
 * button click reports to the OnAuditChangeListener only while the item's status is 3 (unhandled),
 * passing 1 for approve or 2 for refuse together with the position. The adapter never changes the
 * bean itself, so a row's buttons change only after the list data changes and the row is redrawn.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AbsenceBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.Calendar;
import java.util.List;

public class ClassAnnouncementLeaveAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * Kept by reference, not copied. getCount and the click handlers read it directly, so changes
     * the caller makes show up on the next redraw or click.
     */
    private List<AbsenceBean> announcementLeaveList;
    private OnAuditChangeListener onAuditChangeListener;

    public ClassAnnouncementLeaveAdapter(Context ctx, List<AbsenceBean> absenceBeanList) {
        this.ctx = ctx;
        this.announcementLeaveList = absenceBeanList;
    }

    @Override
    public int getCount() {
        return announcementLeaveList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        View view = convertView;
        ViewHolder viewHolder;
        // A row is inflated only when no convertView is supplied. Its ViewHolder is stored in the
        // view's tag so a reused row skips the view lookups.
        if (view == null) {
            view = LayoutInflater.from(ctx).inflate(R.layout.class_ann_leave_item, null);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        AbsenceBean item = announcementLeaveList.get(position);
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsRoundPerson();
        //图片
        if (TUtil.isNull(item.getHeadImgUrl())) {
            ImageLoader.getInstance().displayImage("drawable://2130837761", viewHolder.ivClassAnnLeaveHead, options);
        } else {
            viewHolder.ivClassAnnLeaveHead.setTag(item.getHeadImgUrl());
            ImageLoader.getInstance().displayImage(item.getHeadImgUrl(), viewHolder.ivClassAnnLeaveHead, options);
        }
        //小标题
        viewHolder.tvClassAnnLeaveHint.setText(ctx.getResources().getString(R.string.wellarel_train_text_casual_leave));
        //申请人
        viewHolder.tvClassAnnLeaveStuName.setText(item.getUserName());
        //申请日期
        viewHolder.tvClassAnnLeaveCurtime.setText(TUtil.getStandardDate(item.getApplyTime(), ctx));
        //请假课程
        viewHolder.tvClassAnnLeaveCourse.setText(String.format(ctx.getString(R.string.wellarel_train_text_leave_course), item.getCourseName()));

        //原因
        viewHolder.tvClassAnnLeaveCause.setText(String.format(ctx.getString(R.string.wellarel_train_text_leave_cause), item.getAbsenceCause()));
        //时间
        if (item.getCourseStartTime() != 0 && item.getCourseEndTime() != 0) {
            int yearNow = Calendar.getInstance().get(Calendar.YEAR);
            String startTime = TUtil.getTimeLongOrDateStringTime(item.getCourseStartTime(), ctx);
            // The end string keeps only the characters from index 12 on. The start string must
            // begin with four digits or parseInt throws. When those four digits equal the current
            // year, substring(5) drops them and the character after them.
            String endTime = TUtil.getTimeLongOrDateStringTime(item.getCourseEndTime(), ctx).substring(12);
            if (yearNow == Integer.parseInt(startTime.substring(0, 4))) {
                startTime = startTime.substring(5);
            }
            String time = startTime + "-" + endTime;
            viewHolder.tvClassAnnLeaveTime.setText(time);
        } else {
            viewHolder.tvClassAnnLeaveTime.setText("");
        }

        //按钮状态
        //1：已允许 2：已拒绝 3：未处理
        viewHolder.btnClassAnnLeaveThrough.setEnabled(true);
        viewHolder.btnClassAnnLeaveThrough.setTextColor(viewHolder.throughTextColors);
        viewHolder.btnClassAnnLeaveThrough.setText(ctx.getResources().getString(R.string.wellarel_train_btn_through));
        viewHolder.btnClassAnnLeaveRefused.setEnabled(true);
        viewHolder.btnClassAnnLeaveRefused.setTextColor(viewHolder.refusedTextColors);
        viewHolder.btnClassAnnLeaveRefused.setText(ctx.getResources().getString(R.string.wellarel_train_btn_refused));
        // Status 1 relabels approve and disables and greys refuse. Approve stays enabled, but its
        // click does nothing because the status is no longer 3.
        if (item.getIsAllowed() == 1) {
            viewHolder.btnClassAnnLeaveThrough.setText(ctx.getResources().getString(R.string.wellarel_train_btn_already_through));
            viewHolder.btnClassAnnLeaveRefused.setEnabled(false);
            viewHolder.btnClassAnnLeaveRefused.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
        } else if (item.getIsAllowed() == 2) {
            viewHolder.btnClassAnnLeaveThrough.setEnabled(false);
            viewHolder.btnClassAnnLeaveThrough.setTextColor(ctx.getResources().getColor(R.color.textcolor99));
            viewHolder.btnClassAnnLeaveRefused.setText(ctx.getResources().getString(R.string.wellarel_train_btn_already_refused));
        } else if (item.getIsAllowed() == 3) {
            viewHolder.btnClassAnnLeaveThrough.setText(ctx.getResources().getString(R.string.wellarel_train_btn_through));
            viewHolder.btnClassAnnLeaveRefused.setText(ctx.getResources().getString(R.string.wellarel_train_btn_refused));
        }

        // 拒绝按钮的点击事件
        viewHolder.btnClassAnnLeaveRefused.setTag(position);
        viewHolder.btnClassAnnLeaveRefused.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Unboxes the Integer stored in the tag by getView.
                int position = (int) view.getTag();
                AbsenceBean bean = announcementLeaveList.get(position);
                if (bean.getIsAllowed() == 3) {
                    onAuditChangeListener.onAuditChange(2, position);//操作被拒绝了
                }
            }
        });

        // 通过按钮的点击事件
        viewHolder.btnClassAnnLeaveThrough.setTag(position);
        viewHolder.btnClassAnnLeaveThrough.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int position = (int) view.getTag();
                AbsenceBean bean = announcementLeaveList.get(position);
                if (bean.getIsAllowed() == 3) {
                    onAuditChangeListener.onAuditChange(1, position);//操作被允许了
                }
            }
        });

        return view;
    }

    public OnAuditChangeListener getOnAuditChangeListener() {
        return onAuditChangeListener;
    }

    /**
     * Both button handlers call this listener directly with no null check. It must be set before a
     * user can click a button on a status-3 row.
     */
    public void setOnAuditChangeListener(OnAuditChangeListener onAuditChangeListener) {
        this.onAuditChangeListener = onAuditChangeListener;
    }

    /**
     * isAllowed uses the bean's status codes: 1 is approve and 2 is refuse. position is the index
     * into the adapter's list.
     */
    public interface OnAuditChangeListener {
        // 1同意，2拒绝
        void onAuditChange(int isAllowed, int position);
    }

    //内部类
    static class ViewHolder {
        @Bind(R.id.iv_classAnnLeave_head)
        ImageView ivClassAnnLeaveHead;
        @Bind(R.id.tv_classAnnLeave_stuName)
        TextView tvClassAnnLeaveStuName;
        @Bind(R.id.tv_classAnnLeave_hint)
        TextView tvClassAnnLeaveHint;
        @Bind(R.id.tv_classAnnLeave_curtime)
        TextView tvClassAnnLeaveCurtime;
        @Bind(R.id.tv_classAnnLeave_course)
        TextView tvClassAnnLeaveCourse;
        @Bind(R.id.tv_classAnnLeave_time)
        TextView tvClassAnnLeaveTime;
        @Bind(R.id.tv_classAnnLeave_cause)
        TextView tvClassAnnLeaveCause;
        @Bind(R.id.btn_classAnnLeave_through)
        Button btnClassAnnLeaveThrough;
        @Bind(R.id.btn_classAnnLeave_refused)
        Button btnClassAnnLeaveRefused;
        /**
         * The buttons' layout text colors, captured once when the holder is built, so getView can
         * restore them after a disabled state applied flat grey.
         */
        ColorStateList throughTextColors;
        ColorStateList refusedTextColors;

        /**
         * ButterKnife.bind must come first because it assigns the two button fields that the next
         * lines read.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
            throughTextColors = btnClassAnnLeaveThrough.getTextColors();
            refusedTextColors = btnClassAnnLeaveRefused.getTextColors();
        }
    }
}
