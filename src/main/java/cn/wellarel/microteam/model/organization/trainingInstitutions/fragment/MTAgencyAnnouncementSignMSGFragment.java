/*
 * Shows a paged, pull-to-refresh list of sign-up applications for the current agency, and opens an
 * audit screen for a tapped entry. After the list is set up, loads are started in four ways:
 * onActivityCreated, a refresh, a scroll to the bottom, or result code 102 from the audit screen.
 * Every load goes through loadManagerAndCoachEnrollData, which passes a URL and page number to a
 * presenter. The presenter answers through the DataCallBack methods, and successful pages are
 * parsed and appended. The page counter increaseNum, the mode flag refreshorload and the last-page
 * flag jsonlen are shared by the scroll, load and callback code.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionAdminSignMSGAuditActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.AgencyAnnSignMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyCoachBean;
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
 * 劳务人员等信息的审核Fragment
 */
public class MTAgencyAnnouncementSignMSGFragment extends MTProgressDialogV4Fragment implements
        SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private Context mContext;
    private View view;//视图

    private AgencyAnnSignMSGAdapter agencyAnnouncementSignMSGAdapter;
    /**
     * This is the same list object handed to the adapter, so clearing or appending to it and then
     * calling notifyDataSetChanged is how the rows change.
     */
    private List<ApplyCoachBean> announcementSignMSGList;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_announcement_signmsg,
                container, false);
        ButterKnife.bind(this, view);
        // The context must be set here because initView, called later from onActivityCreated, uses
        // it to inflate the footer and build the adapter.
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView has to run before the first load, because the load and parse steps clear and
        // fill the list and adapter it creates.
        initView();
        //初始化加载参数
        initLoadParameter();
        loadManagerAndCoachEnrollData("1");
    }

    //初始化视图
    private void initView() {
        swList.setOnRefreshListener(this);
        //刷新圈颜色
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        // The footer is added as not selectable, and the list has no header views, so a click
        // position maps straight to an index in announcementSignMSGList.
        lvData.addFooterView(footView, null, false);
        announcementSignMSGList = new ArrayList<ApplyCoachBean>();
        agencyAnnouncementSignMSGAdapter = new AgencyAnnSignMSGAdapter(mContext, announcementSignMSGList);
        lvData.setAdapter(agencyAnnouncementSignMSGAdapter);
        lvData.setOnScrollListener(this);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(mContext, MTTrainingInstitutionAdminSignMSGAuditActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires ApplyCoachBean to be Serializable; otherwise a tap throws
                // ClassCastException.
                bundle.putSerializable("object", (Serializable) announcementSignMSGList.get(position));
                intent.putExtras(bundle);
                // A role other than coach or worker starts the audit screen with no ApplyType
                // extra.
                if ("coach".equals(announcementSignMSGList.get(position).getUserRole())) {
                    intent.putExtra("ApplyType", "AnnCoachApply");
                } else if ("worker".equals(announcementSignMSGList.get(position).getUserRole())) {
                    intent.putExtra("ApplyType", "WorkerApply");
                }
                // Request code 101 is the one onActivityResult checks.
                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result 102 reloads from page 1; any other result leaves the current rows in place.
        if (requestCode == 101 && resultCode == 102) {
            //初始化加载参数
            initLoadParameter();
            loadManagerAndCoachEnrollData("1");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        // The tip overlay is hidden so an earlier empty or error tip does not cover the reloaded
        // list.
        tipTraining.setVisibility(View.GONE);
        //200毫秒后将刷新图标隐藏
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        initLoadParameter();
        // The page sent is whatever increaseNum holds after initLoadParameter, not a literal "1"
        // as in the other reload paths.
        loadManagerAndCoachEnrollData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING: //惯性滑动中
                break;
            case SCROLL_STATE_IDLE:   //滚动停止
                 /*
                 * 当前屏幕上最后一个item的index == 总的ListView的size - 1，也就是说ListView的所有item都显示出来了
                 * 其实就是已经滑到底部了，此时加载下一页；数据已全部加载时只提示一次已是最后一页。
                 * */
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {//滑到底部
                    if (!jsonlen) {
                        // Mode 2 marks an append. Any failure then decrements increaseNum, so a
                        // failed request that moved the page from 2 to 3 falls back to 2 and the
                        // next bottom scroll retries it.
                        refreshorload = 2;
                        increaseNum = increaseNum + 1;
                        loadManagerAndCoachEnrollData(increaseNum + "");
                    } else {
                        // isFirstUp limits the last-page toast to one showing.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {//滑到顶部

                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL://触摸滚动中
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        //滚动到最后一个时显示底部加载视图
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    //加载管理员、教练信息数据
    private void loadManagerAndCoachEnrollData(String cur) {
        // On no network the request is never sent, so the page advance made by the scroll handler
        // is undone here.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {//判断网路是否连接
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            if (refreshorload == 2) increaseNum--;
            return;
        }
        // In refresh mode the rows are cleared before the request is sent, so old rows disappear
        // even if the request then fails.
        if (refreshorload == 1) {
            announcementSignMSGList.clear();
            agencyAnnouncementSignMSGAdapter.notifyDataSetChanged();
        }
        String url = String.format(API.getAgencyManagerAndCoachEnrollList(),
                "http://www.teamapp.example:80/service",
                agencyType, MTMicroteamApplication.getInstance().agencyId);
        // Flag 2 tags this request; each callback only acts on that flag.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, cur);
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only flag 2 opens the dialog, while hideLoading dismisses it for any flag.
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    /**
     * Both error overloads end here, so network and IO failures are handled the same way.
     */
    private void error(int requestFlag) {
        if (refreshorload == 2) increaseNum--;
        if (lvData == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                //请求失败，显示提示视图
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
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
                //没有数据
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // Setting jsonlen stops further page loads from scrolling, leaving only the
                // last-page toast.
                jsonlen = true;
                if (agencyAnnouncementSignMSGAdapter != null) {
                    agencyAnnouncementSignMSGAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) {
            return;
        }
        // The loading footer is removed as soon as any data arrives, before parsing starts.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    //解析json数据
    private void parseJsonData(String res) {
        List<ApplyCoachBean> ldata = new ArrayList<ApplyCoachBean>();
        // Any parse failure is caught and printed, leaving the list unchanged. This includes a
        // payload that is not a JSON array, or an element that is not an object and fails the
        // cast.
        try {
            JSONArray jsonArray = new JSONArray(res);
            //jsonarray的长度
            int searchNum = jsonArray.length();
            // Ten rows is taken as a full page. With 7 rows this is the last page; with exactly 10
            // rows another request is made, and if it comes back empty it ends in showDataButNull.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ApplyCoachBean applyCoachBean = new Gson().fromJson(jsonObject.toString(), ApplyCoachBean.class);
                ldata.add(applyCoachBean);
            }
            lvData.removeFooterView(footView);
            // New rows are appended to the existing ones; a refresh already emptied the list
            // before the request.
            announcementSignMSGList.addAll(ldata);
            agencyAnnouncementSignMSGAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
