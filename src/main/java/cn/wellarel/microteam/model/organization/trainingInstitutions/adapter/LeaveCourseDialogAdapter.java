/*
 * Turns two parallel string lists, course names and course times, into leave_spinner_item rows.
 * Row i shows name i next to time i, and the row count comes from the names list alone.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;

import java.util.List;

public class LeaveCourseDialogAdapter extends BaseAdapter {

	private Context ctx;
	private List<String> leave_course_name;
	private List<String> leave_course_time;

	/**
	 * Both lists are kept by reference. The times list must have at least as many entries as the
	 * names list, or getView throws IndexOutOfBoundsException for the extra positions.
	 */
	public LeaveCourseDialogAdapter(Context ctx, List<String> leave_course_name, List<String> leave_course_time) {
		this.ctx = ctx;
		this.leave_course_name = leave_course_name;
		this.leave_course_time = leave_course_time;
	}


	@Override
	public int getCount() {
		return leave_course_name.size();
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
		// Only a missing row is inflated and tagged here. A recycled row already carries its
		// holder.
		if (convertView == null) {
			convertView = LayoutInflater.from(ctx).inflate(R.layout.leave_spinner_item, null);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		// The holder is read back from the tag on both paths, so new and recycled rows are filled
		// the same way. For example, names [A, B] with times [9:00, 10:00] give position 1 the
		// text B and 10:00.
		ViewHolder viewHolder = (ViewHolder) convertView.getTag();
		viewHolder.tvCourseName.setText(leave_course_name.get(position));
		viewHolder.tvCourseTime.setText(leave_course_time.get(position));
		return convertView;
	}

	static class ViewHolder {
		@Bind(R.id.tv_course_name)
		TextView tvCourseName;
		@Bind(R.id.tv_course_time)
		TextView tvCourseTime;

		ViewHolder(View view) {
			ButterKnife.bind(this, view);
		}
	}
}
