/*
 * Adapts a list of ClassListBean items to rows showing a logo, class name, coach names, student
 * count and fan count. getView inflates class_list_item only when no view can be recycled, keeps a
 * MyViewHolder in the row's tag, and then fills the row from the bean at that position. getItem
 * returns that bean, and getItemId returns the position itself. The constructor also stores an
 * adapterFlag value.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.DisplayImageOptionsUitls;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 班级列表适配器
 */
public class ClassListAdapter extends BaseAdapter {
    private Context ctx;
    private LayoutInflater layoutInflater;
    /**
     * Held by reference, not copied, so the caller's changes to the list appear after a data-set
     * refresh.
     */
    private List<ClassListBean> classDataList;
    private int adapterFlag;

    public ClassListAdapter(Context context, List<ClassListBean> courseDataList, int adapterFlag) {
        this.ctx = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.classDataList = courseDataList;
        this.adapterFlag = adapterFlag;
    }

    @Override
    public int getCount() {
        return classDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return classDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyViewHolder holder;
        if (convertView == null) {
            // Inflation and holder creation happen once per row view; recycled views reuse the
            // holder from their tag.
            convertView = layoutInflater.inflate(R.layout.class_list_item, null);
            holder = new MyViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (MyViewHolder) convertView.getTag();
        }
        ClassListBean bean = classDataList.get(position);
        String logImgUrl = bean.getLogoImgUrl();
        DisplayImageOptions options = DisplayImageOptionsUitls.DisplayImageOptionsClass();
        if (TUtil.isNull(logImgUrl)) {
            ImageLoader.getInstance().displayImage("drawable://2130838449", holder.imClassLogo, options);
        } else {
            // Only rows with a real URL get their tag set; the fallback branch leaves the previous
            // tag in place.
            holder.imClassLogo.setTag(logImgUrl);
            ImageLoader.getInstance().displayImage(logImgUrl, holder.imClassLogo, options);
        }

        holder.tvClassName.setText(bean.getClassName());
        // Appending "" turns the count into text; passing a bare int to setText would make it look
        // up a string resource with that id.
        holder.tvClassFansCount.setText(bean.getFansCount() + "");

        holder.tvClassStudentCount.setText(bean.getStudentCount() + "");

        // Coach names are joined with a space after each one, so ["A", "B"] becomes "A B " with a
        // trailing space.
        StringBuffer classCoachStr = new StringBuffer();
        if (bean.getCoachList() != null) {
            for (String s : bean.getCoachList()) {
                classCoachStr.append(s + " ");
            }
        } else {
            // With no coach list, tvClassCoach is cleared, and tvClassCoachs still gets the empty
            // buffer just below.
            holder.tvClassCoach.setText("");
        }
        holder.tvClassCoachs.setText(classCoachStr.toString());

        return convertView;
    }

    /**
     * A non-static inner class, so each holder also holds a reference to its adapter.
     */
    class MyViewHolder {
        @Bind(R.id.im_class_logo)
        ImageView imClassLogo;
        @Bind(R.id.tv_class_name)
        TextView tvClassName;
        @Bind(R.id.tv_class_coachs)
        TextView tvClassCoachs;
        @Bind(R.id.tv_class_coach)
        TextView tvClassCoach;
        @Bind(R.id.tv_class_student_count)
        TextView tvClassStudentCount;
        @Bind(R.id.tv_class_fans_count)
        TextView tvClassFansCount;

        MyViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
