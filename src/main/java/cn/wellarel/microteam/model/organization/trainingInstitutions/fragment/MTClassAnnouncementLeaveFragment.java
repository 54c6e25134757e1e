/*
 * Shows a paged list of absence requests for the current agency class, with pull-to-refresh,
 * load-more at the end of the list and an audit action on each row. loadData builds the list URL
 * and hands it to a list presenter under request flag 2. The presenter answers through the
 * DataCallBack methods, and parseJsonData appends the parsed items to the list shared with the
 * adapter. An audit change is posted under flag 4, and a successful post reloads the list. Paging
 * state (increaseNum, refreshorload, jsonlen, isFirstUp) comes from the base class, and
 * initLoadParameter is called before each full load.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementLeaveAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AbsenceBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 请假公告列表
 */
public class MTClassAnnouncementLeaveFragment extends MTProgressDialogV4Fragment
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    /**
     * Shown when a list request fails or returns no data, and hidden again by onRefresh.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private View view;
    private Context mContext;
    /**
     * The same instance is handed to the adapter at construction, and each change to it here is
     * followed by notifyDataSetChanged so the list view redraws.
     */
    private List<AbsenceBean> announcementLeaveList;
    private ClassAnnouncementLeaveAdapter classAnnouncementLeaveAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_announcement_leave, container, false);
        // Binding must happen before onActivityCreated uses these fields. ButterKnife.unbind in
        // onDestroyView sets them back to null.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before loading, because loadData and the callbacks use the list and
        // adapter it creates.
        initView();
        initLoadParameter();
        loadData(increaseNum + "");
    }

    private void initView() {
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // Inflated without a parent. onScroll makes it visible, and error and parseJsonData remove
        // it from the list view.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        announcementLeaveList = new ArrayList<>();
        classAnnouncementLeaveAdapter = new ClassAnnouncementLeaveAdapter(mContext, announcementLeaveList);
        // The adapter passes the chosen audit state and the row index. The index is read straight
        // from announcementLeaveList, so it must be a valid position in the current list.
        classAnnouncementLeaveAdapter.setOnAuditChangeListener(new ClassAnnouncementLeaveAdapter.OnAuditChangeListener() {
            @Override
            public void onAuditChange(int auditState, int index) {
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                } else {
                    // The request body holds a single key, auditResult, set to the state the
                    // adapter reported.
                    HashMap<String, Integer> hashMap = new HashMap<String, Integer>();
                    hashMap.put("auditResult", auditState);
                    // Values are substituted in order into the template from
                    // API.auditAbsenceApply(): the host, agencyType, the row's absenceId, the
                    // application's agencyId and agencyClassId, and then the row's courseId.
                    String url = String.format(API.auditAbsenceApply(),
                "http://www.api-host.example:80/app", agencyType, announcementLeaveList.get(index).getAbsenceId(),MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId,announcementLeaveList.get(index).getCourseId());
                    // Flag 4 marks the audit post. For this flag, resultDatas reloads the list and
                    // error shows the network toast.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTClassAnnouncementLeaveFragment.this);
                    postObjectPresenter.postDatas(url, hashMap);
                }
            }
        });
        lvData.setAdapter(classAnnouncementLeaveAdapter);
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. Callbacks that arrive later return early on the lvData null
        // check.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner stops after 200 ms whether or not the reload has finished. The null check
        // covers a view destroyed during that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        initLoadParameter();
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // More rows load only when the list settles with its last row visible. For
                // example, with 10 rows getLastVisiblePosition() must be 9.
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (!jsonlen) {
                        // refreshorload 2 means append mode: loadData skips clearing the list, and
                        // a failed request rolls increaseNum back so the same page is requested
                        // again.
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp lets the last-page toast show once and then suppresses it.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last item is in view. For example, first visible item 5 plus 5 visible
        // rows equals a total of 10.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * cur is the page number as a string and is passed unchanged to the presenter.
     */
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // Undoes the increment made in onScrollStateChanged, because no request is sent for
            // that page.
            if (refreshorload == 2) increaseNum--;
        } else {
            // refreshorload 1 is a full load: old rows are cleared before the request so the
            // response replaces them.
            if (refreshorload == 1) {
                announcementLeaveList.clear();
                classAnnouncementLeaveAdapter.notifyDataSetChanged();
            }
            String url = String.format(API.getAbsenceList(),
                    "http://www.api-host.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId,MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 2 routes the presenter's callbacks to the list branches below.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Flags 2 and 4 both use the base class progress dialog.
        switch (requestFlag) {
            case 2:
            case 4:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 4:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // lvData is null after onDestroyView, so a response that arrives once the view is gone is
        // ignored.
        if (lvData == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                // Suppose paging went from page 3 to page 4 and the request failed. increaseNum
                // returns to 3, so the next scroll to the end requests page 4 again.
                if (refreshorload == 2) {
                    increaseNum--;
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 4:
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvData == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // An empty result ends paging: with jsonlen true, onScrollStateChanged shows the
                // last-page toast instead of requesting more.
                jsonlen = true;
                if (classAnnouncementLeaveAdapter != null) {
                    classAnnouncementLeaveAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                parseJsonData(datas);
                break;
            case 4:
                // A successful audit triggers a full reload at the current increaseNum after
                // initLoadParameter.
                initLoadParameter();
                loadData(increaseNum + "");
                break;
        }
    }

    private void parseJsonData(String res) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        List<AbsenceBean> ldata = new ArrayList<AbsenceBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 items counts as the last page. For example, 7 items set jsonlen, and
            // later scrolls to the end only show the toast.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                // A non-object element throws here. The catch then leaves the list unchanged,
                // because items are added only after the whole array has parsed.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                AbsenceBean absenceBean = new Gson().fromJson(jsonObject.toString(), AbsenceBean.class);
                ldata.add(absenceBean);
            }
            lvData.removeFooterView(footView);
            // Items are appended, not replaced. For a full load, loadData has already cleared the
            // list.
            announcementLeaveList.addAll(ldata);
            classAnnouncementLeaveAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
