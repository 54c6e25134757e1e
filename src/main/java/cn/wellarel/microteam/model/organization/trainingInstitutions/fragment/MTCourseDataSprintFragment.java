/*
 * Shows the sprint tab of course data. createAdapter wraps the base fragment's shared list in a
 * CourseDataSprintAdapter, which the base screen then sets on its ListView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.widget.ListAdapter;

import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.CourseDataSprintAdapter;

import java.util.List;

/**
 * 课程数据：冲刺
 */
public class MTCourseDataSprintFragment extends MTCourseDataBaseFragment {

    @Override
    protected ListAdapter createAdapter(Context ctx, List<String> dataList) {
        return new CourseDataSprintAdapter(ctx, dataList);
    }
}
