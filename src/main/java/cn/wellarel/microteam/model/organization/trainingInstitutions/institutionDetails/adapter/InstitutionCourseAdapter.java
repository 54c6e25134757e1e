/*
 * Shows one row per AgencyCourseBean with the getCourseAge text, the course content and the first
 * course image. In page mode 2 the user can tick rows, and each choice is stored in isSelectMap by
 * position. getView reuses rows through a ViewHolder kept in the view tag and rewrites every
 * widget on each call. The constructor leaves the selection map empty, so setPageFlag(2, list)
 * must run before mode-2 rows are drawn.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.AgencyCourseBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.HashMap;
import java.util.List;

public class InstitutionCourseAdapter extends BaseAdapter {
    private Context ctx;
    private List<AgencyCourseBean> institutionCourseList;
    private int pageFlag;
    public int isVisibility = View.GONE;
    public HashMap<Integer, Boolean> isSelectMap = new HashMap<>();

    public InstitutionCourseAdapter(Context ctx, List<AgencyCourseBean> institutionCourseList,int pageFlag) {
        this.ctx = ctx;
        this.institutionCourseList = institutionCourseList;
        this.pageFlag = pageFlag;
    }

    @Override
    public int getCount() {
        return institutionCourseList.size();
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {

            convertView = LayoutInflater.from(ctx).inflate(R.layout.institution_course_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {

            holder = (ViewHolder) convertView.getTag();
        }
        AgencyCourseBean bean = institutionCourseList.get(position);
        holder.tvCourseName.setText(bean.getCourseAge());
        holder.tvCourseContent.setText(bean.getCourseContent());

        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsCourse();
        // Starts empty so a bean with a null or empty image list takes the placeholder branch
        // below. Only the image at index 0 is used, even when there are several.
        String imgNetUrl = "";
        if (bean.getAgencyCourseImg() != null && bean.getAgencyCourseImg().size() > 0) {
            imgNetUrl = bean.getAgencyCourseImg().get(0).getImgNetUrl();
        }
        if (TUtil.isNull(imgNetUrl)) {
            // Fixed drawable resource URI shown when no image URL is available.
            ImageLoader.getInstance().displayImage("drawable://2130838452", holder.ivCoursePic, options);
        }else {
            holder.ivCoursePic.setTag(imgNetUrl);
            ImageLoader.getInstance().displayImage(imgNetUrl, holder.ivCoursePic, options);
        }
        // Applied in every mode, so the check box follows isVisibility even outside mode 2.
        holder.cbCourseCheck.setVisibility(isVisibility);
        if (getPageFlag() == 2) {
            holder.cbCourseCheck.setVisibility(isVisibility);
            // setChecked unboxes the stored Boolean, so a position with no entry in isSelectMap
            // fails here.
            holder.cbCourseCheck.setChecked(isSelectMap.get(position));
            final int tempPosition = position;
            // Replaced on each bind so that clicks on a recycled row update the position it
            // currently shows.
            holder.cbCourseCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (((CheckBox) view).isChecked()) {
                        isSelectMap.put(tempPosition, true);
                    } else {
                        isSelectMap.put(tempPosition, false);
                    }
                }
            });
        }
        return convertView;
    }

    static class ViewHolder {
        @Bind(R.id.cb_course_check)
        CheckBox cbCourseCheck;
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;
        @Bind(R.id.tv_course_content)
        TextView tvCourseContent;
        @Bind(R.id.iv_course_pic)
        ImageView ivCoursePic;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public int getPageFlag() {
        return pageFlag;
    }

    /**
     * The map is sized from the list passed in, not the adapter's own list, so the argument needs
     * at least as many items as the adapter shows. For example, a list of four gives keys 0 to 3,
     * and a fifth row would find no entry.
     */
    public void setPageFlag(int pageFlag, List<AgencyCourseBean> mInstitutionCourseList) {
        this.pageFlag = pageFlag;
        if (pageFlag == 2) {
            isSelectMap.clear();
            for (int i = 0; i < mInstitutionCourseList.size(); i++) {
                isSelectMap.put(i, false);
            }
        }
    }
}
