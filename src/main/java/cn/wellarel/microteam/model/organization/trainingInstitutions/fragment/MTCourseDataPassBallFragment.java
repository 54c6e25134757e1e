/*
 * Shows the passing tab of course data. createAdapter returns null, so the base screen leaves its
 * list without an adapter and shows only the tip.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.widget.ListAdapter;

import java.util.List;

/**
 * 课程数据：传球
 */
public class MTCourseDataPassBallFragment extends MTCourseDataBaseFragment {

    @Override
    protected ListAdapter createAdapter(Context ctx, List<String> dataList) {
        return null;
    }
}
