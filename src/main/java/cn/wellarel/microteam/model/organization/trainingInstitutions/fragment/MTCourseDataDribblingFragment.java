/*
 * Shows the dribbling tab of course data. createAdapter wraps the base fragment's shared list in a
 * CourseDataDibblingAdapter, which the base screen then sets on its ListView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.widget.ListAdapter;

import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.CourseDataDibblingAdapter;

import java.util.List;

/**
 * 课程数据：带球
 */
public class MTCourseDataDribblingFragment extends MTCourseDataBaseFragment {

    @Override
    protected ListAdapter createAdapter(Context ctx, List<String> dataList) {
        return new CourseDataDibblingAdapter(ctx, dataList);
    }
}
