/*
 * Shows the running tab of course data. createAdapter wraps the base fragment's shared list in a
 * CourseDataRunningAdapter, which the base screen then sets on its ListView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.widget.ListAdapter;

import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.CourseDataRunningAdapter;

import java.util.List;

/**
 * 课程数据：跑动
 */
public class MTCourseDataRunningFragment extends MTCourseDataBaseFragment {

    @Override
    protected ListAdapter createAdapter(Context ctx, List<String> dataList) {
        return new CourseDataRunningAdapter(ctx, dataList);
    }
}
