/*
 * Builds the shared list screen used by every course statistic. onCreateView inflates one layout,
 * asks the subclass's createAdapter for an adapter over courseDataList, and shows the training tip
 * whenever that list is empty. Subclasses only decide which adapter, if any, backs the list.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import cn.wellarel.microteam.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 课程数据各项（跑动、带球、冲刺、触球、传球、卡路里）共用的列表页面
 */
public abstract class MTCourseDataBaseFragment extends Fragment {
    /**
     * The same list object, not a copy, is handed to createAdapter. The tip's visibility is
     * computed from this list only once, when the view is created.
     */
    protected List<String> courseDataList = new ArrayList<>();

    /**
     * 该项数据的列表Adapter，没有专用Adapter的项返回null
     */
    protected abstract ListAdapter createAdapter(Context ctx, List<String> dataList);

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_course_data, container, false);
        ListView lvData = (ListView) view.findViewById(R.id.lv_data);
        ListAdapter adapter = createAdapter(getActivity(), courseDataList);
        // A null adapter leaves the ListView without one, so it draws no rows. Subclasses with no
        // dedicated adapter rely on this check.
        if (adapter != null) {
            lvData.setAdapter(adapter);
        }
        // No request delivers course data yet, so the list stays empty and the tip shows.
        view.findViewById(R.id.tip_training).setVisibility(courseDataList.isEmpty() ? View.VISIBLE : View.GONE);
        return view;
    }
}
