/*
 * Backs a list view with one row per string in the caller's list, reusing rows through a
 * ViewHolder kept in each row's tag. getView inflates a row only when none is recycled, then sets
 * the same placeholder head image on every row; none of the list's strings is written into the
 * row's text views. getItem returns the string at the position and getItemId returns the position
 * itself.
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

import java.util.List;

/**
 * 课程打桩数据Adapter
 */
public class CourseDataDibblingAdapter extends BaseAdapter {
    private Context ctx;
    /**
     * Held by reference, not copied, and must be non-null because getCount reads its size.
     */
    private List<String> courseDibblingDataList;
    /**
     * Created once from the context in the constructor so getView does not fetch an inflater for
     * each row.
     */
    private LayoutInflater layoutInflater;

    public CourseDataDibblingAdapter(Context ctx, List<String> courseDibblingDataList) {
        this.ctx = ctx;
        layoutInflater = LayoutInflater.from(ctx);
        this.courseDibblingDataList = courseDibblingDataList;
    }

    @Override
    public int getCount() {
        return courseDibblingDataList.size();
    }

    @Override
    public Object getItem(int position) {
        return courseDibblingDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id changes when items before it are added or
        // removed.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row already carries its holder as a tag, so only new rows are inflated and
        // bound.
        if(convertView == null){
            convertView = layoutInflater.inflate(R.layout.course_data_dibbling_item, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        // Set on every call, so a recycled row shows the same image whatever position it now
        // holds.
        holder.imStudentHead.setImageResource(R.drawable.picture_team_common);
        return convertView;
    }

    /**
     * 缓存类
     */
    static class ViewHolder {
        @Bind(R.id.im_student_head)
        ImageView imStudentHead;
        @Bind(R.id.tv_student_name)
        TextView tvStudentName;
        @Bind(R.id.tv_ranking)
        TextView tvRanking;
        @Bind(R.id.tv_dibbling)
        TextView tvDibbling;
        @Bind(R.id.tv_contrast)
        TextView tvContrast;
        @Bind(R.id.tv_contrast_count)
        TextView tvContrastCount;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
