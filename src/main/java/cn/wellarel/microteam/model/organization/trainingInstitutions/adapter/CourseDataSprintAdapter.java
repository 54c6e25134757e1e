/*
 * Feeds a list widget with one row per string in the list passed in. Each row is inflated from
 * course_data_sprint_item, and rows are reused through a ViewHolder stored as the row's tag. The
 * list is held by reference, so its size at each getCount call sets the row count. Every row gets
 * its head image set to a fixed drawable.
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
 * 功能描述：创建机构，课程数据 的adapter
 */
public class CourseDataSprintAdapter extends BaseAdapter {

	private Context ctx;
	private LayoutInflater layoutInflater;
	private List<String> courseSprintDataList;

	/**
	 * ctx must be non-null, because LayoutInflater.from needs it to obtain the inflater that every
	 * getView call reuses.
	 */
	public CourseDataSprintAdapter(Context ctx, List<String> courseSprintDataList) {
		this.ctx = ctx;
		this.courseSprintDataList = courseSprintDataList;
		layoutInflater = LayoutInflater.from(ctx);
	}

	@Override
	public int getCount() {
		return courseSprintDataList.size();
	}

	@Override
	public Object getItem(int position) {
		return courseSprintDataList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the id, so an id stays with a string only while the list keeps
		// its order.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder viewHolder;
		// A null convertView means no recycled row is available, so a new row is inflated and its
		// holder is attached as the tag. Otherwise the holder stored earlier is read back, so the
		// views are not looked up again.
		if (convertView == null) {
			convertView = layoutInflater.inflate(R.layout.course_data_sprint_item, null);
			viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		} else {
			viewHolder = (ViewHolder) convertView.getTag();
		}
		viewHolder.imStudentHead.setImageResource(R.drawable.picture_team_common);

		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.im_student_head)
		ImageView imStudentHead;
		@Bind(R.id.tv_student_name)
		TextView tvStudentName;
		@Bind(R.id.tv_ranking)
		TextView tvRanking;
		@Bind(R.id.tv_sprint)
		TextView tvSprint;
		@Bind(R.id.tv_contrast)
		TextView tvContrast;
		@Bind(R.id.tv_contrast_count)
		TextView tvContrastCount;


		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
