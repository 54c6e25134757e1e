/*
 * Lists the students of one class course with their attendance and score state, loads the list
 * page by page from the server, and opens score screens from it. onActivityCreated reads the
 * course from the arguments, wires the refresh control and adapter, then requests page "1".
 * Pull-to-refresh and a successful return from score entry repeat that first-page load, while
 * scrolling to the bottom requests the next page. Replies arrive through DataCallBack tagged with
 * flag 2, and parseJsonData appends each page to the list shared with the adapter. The fields
 * refreshorload, increaseNum, jsonlen and isFirstUp carry paging state between these methods.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseAddScoreActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassCourseScoreDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassCourseScoreExpandAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassCourseListOrDetailsBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CourseStudentGradeBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 *
 * 机构端 课程学员评分列表
 *
 */
public class MTClassCourseScoreFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    private View view;
    private Context mContext;

    // 控件
    @Bind(R.id.tip_training)     FrameLayout tipTraining;
    @Bind(R.id.lv_data) ListView lvData;
    @Bind(R.id.sw_list) SwipeRefreshLayout swList;

    // 控制与数据
    private ClassCourseScoreExpandAdapter classCourseScoreExpandAdapter;
    /**
     * The same list instance is handed to the adapter in initView, so it is changed in place with
     * clear and addAll, followed by notifyDataSetChanged, and never reassigned.
     */
    private List<CourseStudentGradeBean> classCourseScoreList;

    /**
     * Read from the "object" argument; only its getAgencyClassCourseId is used, for the request
     * URL and for the add-score screen.
     */
    public ClassCourseListOrDetailsBean classCourseListOrDetailsBean = null;

    public MTClassCourseScoreFragment() { }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_course_score, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView creates the list and adapter that loadData clears and fills, and
        // initLoadParameter precedes every first-page load here, in onRefresh and in
        // onActivityResult.
        initView();
        initLoadParameter();
        loadData("1");
    }

    private void initView() {

        classCourseListOrDetailsBean = (ClassCourseListOrDetailsBean) getArguments().getSerializable("object");

        //  初始化刷新控件
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // 列表
        classCourseScoreList = new ArrayList<>();
        classCourseScoreExpandAdapter = new ClassCourseScoreExpandAdapter(mContext, classCourseScoreList);
        lvData.setAdapter(classCourseScoreExpandAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // A tap on an absent student (getIsAbsence 1) does nothing; for a present student
                // (2), a scored row (getIsScored 1) opens the score details screen by
                // agencyStudentScoreId.
                if (classCourseScoreList.get(position).getIsAbsence() == 1) {
                    //缺席

                } else if (classCourseScoreList.get(position).getIsAbsence() == 2) {
                    //已到

                    if (classCourseScoreList.get(position).getIsScored() == 1) {
                        //已评分

                        Intent intent = new Intent(mContext, MTClassCourseScoreDetailsActivity.class);
                        intent.putExtra("agencyStudentScoreId",classCourseScoreList.get(position).getAgencyStudentScoreId());
                        startActivity(intent);

                    } else if (classCourseScoreList.get(position).getIsAbsence()== 2) {
                        //未评分

                        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
                        // Only the roles creator, coach and worker open the add-score screen; a
                        // tap from any other role is ignored.
                        if ("creator".equals(identity) || "coach".equals(identity) || "worker".equals(identity)) {

                            Intent intent = new Intent(mContext, MTClassCourseAddScoreActivity.class);
                            // The whole row bean travels as a Serializable extra together with the
                            // course id; request code 101 ties the result back to
                            // onActivityResult.
                            intent.putExtra("CourseStudentGradeBean", (Serializable) classCourseScoreList.get(position));
                            intent.putExtra("agencyClassCourseId", classCourseListOrDetailsBean.getAgencyClassCourseId());
                            startActivityForResult(intent, 101);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only result code 102 for request 101 reloads page "1"; any other result leaves the list
        // as it is.
        if (requestCode==101 && resultCode==102){

            initLoadParameter();
            loadData("1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {

        //  刷新数据
        new Handler().postDelayed(new Runnable() {
            public void run() {if (swList != null) swList.setRefreshing(false);}
        }, 200L);
        // The tip frame shown by an earlier error or empty reply is hidden before the new
        // first-page request.
        tipTraining.setVisibility(View.GONE);
        initLoadParameter();
        loadData("1");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Acts only when scrolling stops with the last row visible. If more pages may
                // exist, refreshorload becomes 2 and the page advances, e.g. from 1 to 2, before
                // that page is requested.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData("" + increaseNum);
                    } else {
                        // Once jsonlen is set, the last-page toast appears only the first time,
                        // guarded by isFirstUp.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) { }
                break;
            default: break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Reaching the end of the list makes footView visible; the reply handlers below remove it
        // from the list again.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {footView.setVisibility(View.VISIBLE);}
    }

    /**
     * 获取课程学员评价列表数据
     */
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // In load-more mode the page was already advanced in onScrollStateChanged, so it is
            // stepped back (e.g. 3 to 2), and the next bottom scroll retries the same page.
            if (refreshorload == 2) increaseNum--;
        } else {
            //刷新扫除原来的数据
            if (refreshorload == 1) {
                classCourseScoreList.clear();
                classCourseScoreExpandAdapter.notifyDataSetChanged();
            }

            // The URL carries no page number; cur is passed to the presenter separately in
            // getDatasForList.
            String url = String.format(
                    API.getCourseStudentList(),
                    "http://www.sports-club.example:80/service",
                    agencyType,
                    MTMicroteamApplication.getInstance().agencyId,
                    MTMicroteamApplication.getInstance().agencyClassId,
                    classCourseListOrDetailsBean.getAgencyClassCourseId()
            );

            // Flag 2 is echoed back to the callbacks below, which act only on that flag.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url,cur);

        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // lvData is null after onDestroyView, so a reply arriving later is dropped.
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // The footer is removed only if one is attached, then the tip frame is shown as
                // the error state.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // Applies the same page rollback as loadData, here for a failed load-more request.
        if (refreshorload == 2) increaseNum--;
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // An empty reply ends paging, so later bottom scrolls only show the last-page
                // toast.
                jsonlen = true;
                if (classCourseScoreExpandAdapter != null) {classCourseScoreExpandAdapter.notifyDataSetChanged();}
                break;
        }

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) return;
        // The reply code is not checked here, so every reply that reaches this callback is parsed
        // after the footer is removed.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * 解析json数据
     *
     * @param res
     */
    private void parseJsonData(String res) {

        List<CourseStudentGradeBean> ldata = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page shorter than 10 rows is taken as the last: 7 rows set jsonlen, while exactly
            // 10 leave it unchanged, so one more page is requested on the next bottom scroll.
            if (searchNum < 10) {
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Rows are collected in ldata and appended together, so a parse failure midway
                // adds no rows from that page.
                CourseStudentGradeBean courseStudentGradeBean = new Gson().fromJson(jsonObject.toString(), CourseStudentGradeBean.class);

                ldata.add(courseStudentGradeBean);
            }

            lvData.removeFooterView(footView);
            classCourseScoreList.addAll(ldata);
            classCourseScoreExpandAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Any parse or runtime failure is only logged; the list keeps its previous rows.
            e.printStackTrace();
        }
    }
}
