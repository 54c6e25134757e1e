/*
 * Shows the ball-touch tab of course data. createAdapter wraps the base fragment's shared list in
 * a CourseDataTouchBallAdapter, which the base screen then sets on its ListView.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.widget.ListAdapter;

import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.CourseDataTouchBallAdapter;

import java.util.List;

/**
 * 课程数据：触球
 */
public class MTCourseDataTouchBallFragment extends MTCourseDataBaseFragment {

    @Override
    protected ListAdapter createAdapter(Context ctx, List<String> dataList) {
        return new CourseDataTouchBallAdapter(ctx, dataList);
    }
}
