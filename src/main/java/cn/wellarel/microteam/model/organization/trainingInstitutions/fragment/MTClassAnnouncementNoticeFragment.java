/*
 * Shows the class's announcement notices as a paged list, with pull-to-refresh and loading of
 * further pages on scroll. onActivityCreated sets up the list and adapter, resets paging through
 * initLoadParameter and asks for the first page; onRefresh repeats that reset, and stopping at the
 * bottom of the list asks for the next page. Each request goes through GetDataForListPresenter
 * tagged with flag 2, and its results come back through the DataCallBack methods here: resultDatas
 * parses the JSON array and appends it to the list the adapter shares, while the error and empty
 * callbacks show the tip view and roll back or end paging. Paging state lives in inherited fields
 * (increaseNum, refreshorload, jsonlen, isFirstUp) together with the inherited footView.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementNoticeAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 通知列表
 */

public class MTClassAnnouncementNoticeFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    /**
     * Filled in by the ViewBinder and set back to null by ButterKnife.unbind, which the null
     * checks in the callbacks rely on.
     */
    @Bind(R.id.sw_class_announcement_notice)
    SwipeRefreshLayout swClassAnnouncementNotice;
    @Bind(R.id.lv_class_announcement_notice)
    ListView lvClassAnnouncementNotice;

    /**
     * Tip layer shown when a request fails or returns no data, and hidden again at the start of a
     * pull-to-refresh.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;

    private View view;
    private Context mContext;
    private ClassAnnouncementNoticeAdapter classAnnouncementNoticeAdapter;
    /**
     * Shared by reference with the adapter, so it is cleared or appended to in place and followed
     * by notifyDataSetChanged rather than replaced.
     */
    private List<PublicationBean> announcementNoticeList;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_announcement_notice, container, false);
        // Binding has to happen here, before initView in onActivityCreated reads the bound
        // widgets.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();

        // Paging state is reset before the first request so that increaseNum holds the page number
        // to send.
        initLoadParameter();
        loadData(increaseNum + "");
    }

    private void initView() {
        swClassAnnouncementNotice.setOnRefreshListener(this);
        swClassAnnouncementNotice.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Inflated with no parent; onScroll shows it, and the error and result callbacks remove it
        // from the list.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        lvClassAnnouncementNotice.setOnScrollListener(this);
        announcementNoticeList = new ArrayList<>();
        classAnnouncementNoticeAdapter = new ClassAnnouncementNoticeAdapter(mContext, announcementNoticeList);
        lvClassAnnouncementNotice.setAdapter(classAnnouncementNoticeAdapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields, so requests that finish after the view is gone hit the early
        // returns below.
        ButterKnife.unbind(this);
    }


    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms on its own, without waiting for the request; the
        // null check covers a view that was unbound in the meantime.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                if (swClassAnnouncementNotice != null) {
                    swClassAnnouncementNotice.setRefreshing(false);
                }
            }
        }, 200);
        // A refresh restarts paging from the reset state, exactly like the first load.
        initLoadParameter();
        loadData(increaseNum + "");
    }


    /**
     * * 滑动监听
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_FLING:
                break;
            case OnScrollListener.SCROLL_STATE_IDLE:
                // 判断当前处于底部
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    // Until jsonlen marks the last page, each idle stop at the bottom asks for one
                    // more page. For example, with increaseNum at 3 this sends page 4, and if that
                    // request fails, increaseNum drops back to 3 so the next attempt asks for page
                    // 4 again.
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp lets the last-page toast appear only the first time the bottom
                        // is reached after paging has ended.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
            case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last row is on screen, e.g. 5 rows visible from position 15 with 20 rows
        // in total.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }


    /**
     * 加载数据
     *
     * @param cur 页码
     */
    private void loadData(String cur) {
        // With no network no request is sent, and a load-more step is undone so that the same page
        // number is tried again on the next scroll.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            if (refreshorload == 2) {
                increaseNum--;
            }
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            // A value of 1 empties the list before the request so that the response replaces it;
            // the scroll path sets 2, which keeps the existing rows and appends to them.
            if (refreshorload == 1) {
                announcementNoticeList.clear();
                classAnnouncementNoticeAdapter.notifyDataSetChanged();
            }

            // The pattern from API is filled with the server base, the inherited agencyType, and
            // the agency and class ids held by the application instance.
            String url = String.format(API.getClassNoticeList(), "http://api.sportsclub.example:80/app", agencyType,
                    MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);

            // Flag 2 tags this request; each callback below acts only when it receives 2.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);

        }
    }


    @Override
    public void showLoading(int requestFlag) {
        // The progress dialog is shown and dismissed only around requests tagged 2.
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
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // Returns once the view is unbound, so a late failure touches no released widget.
        if (lvClassAnnouncementNotice == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                // A failed load-more gives back its page number, matching the rollback in
                // loadData.
                if (refreshorload == 2) {
                    increaseNum--;
                }
                if (lvClassAnnouncementNotice.getFooterViewsCount() != 0) {
                    lvClassAnnouncementNotice.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvClassAnnouncementNotice == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                // An empty reply ends paging through jsonlen, so further stops at the bottom only
                // show the last-page toast.
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvClassAnnouncementNotice.removeFooterView(footView);
                jsonlen = true;
                if (classAnnouncementNoticeAdapter != null)
                    classAnnouncementNoticeAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvClassAnnouncementNotice == null) {
            return;
        }
        // The footer is removed before parsing, and parseJsonData removes it again after
        // appending.
        if (lvClassAnnouncementNotice.getFooterViewsCount() != 0) {
            lvClassAnnouncementNotice.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        // Rows are collected locally and added to the shared list only after every element has
        // parsed, so a failure partway through adds nothing.
        List<PublicationBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            // For example, 7 entries sets jsonlen and no further page is requested, while exactly
            // 10 entries leaves paging open for another request.
            int searchNum = jsonArray.length();
            // 不足一页说明没有更多数据
            if (searchNum < 10) {
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {
                // 把响应数据依次解析为NoticeBean对象，并添加到列表ldata中
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each element is turned back into its JSON text and read into a PublicationBean
                // by Gson; an element that is not a JSONObject throws ClassCastException, which
                // the catch below also handles.
                PublicationBean noticeBean = new Gson().fromJson(jsonObject.toString(), PublicationBean.class);
                ldata.add(noticeBean);
            }
            lvClassAnnouncementNotice.removeFooterView(footView);

            announcementNoticeList.addAll(ldata);
            classAnnouncementNoticeAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Any failure is only printed, and the list and adapter stay as they were.
            e.printStackTrace();
        }

    }

}
