/*
 * Shows a paged, pull-to-refresh list of an agency's managers and lets the user tick some of them
 * and delete them in one request. Page loads go through GetDataForListPresenter with request flag
 * 2, and deletion goes through DeleteMultiObjectPresenter with flag 11. Both report back through
 * the DataCallBack methods, which switch on that flag to tell the two apart. The paging fields
 * increaseNum, refreshorload, jsonlen and isFirstUp, together with footView and agencyType, are
 * inherited, and initLoadParameter is called before each full reload. A delete that answers
 * through showDataButNull ends selection mode and reloads page 1.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.PermissionManageAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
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

public class MTTrainingInstitutionDelAdminActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private PermissionManageAdapter permissionManageAdapter;
    /**
     * This is the list handed to the adapter in initView. This screen clears it, appends pages to
     * it and then calls notifyDataSetChanged, and onClick matches its positions against the
     * adapter's isSelectMap.
     */
    private List<ManagerListBean> permissionManageList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_del_manager);
        ButterKnife.bind(this);
        // initView has to run before loadData, because it creates permissionManageList and the
        // adapter that loadData clears and parseJsonData fills.
        initView();
        // onRefresh and the delete path use the same initLoadParameter-then-loadData pair, so the
        // first load starts from the same paging state as a refresh.
        initLoadParameter();
        loadData(increaseNum + "");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_delete_admin));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(
                R.layout.footview, null);
        lvData.setOnScrollListener(this);
        permissionManageList = new ArrayList<>();
        // The third argument, 2, is the same page flag that parseJsonData and the delete path
        // later pass to setPageFlag.
        permissionManageAdapter = new PermissionManageAdapter(this, permissionManageList, 2);
        lvData.setAdapter(permissionManageAdapter);
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back://返回
                finish();
                break;
            case R.id.title_button_button:
                // An empty list makes the button do nothing, so selection mode cannot be entered
                // and no empty delete is sent.
                if (permissionManageList.size() != 0) {
                    if (permissionManageAdapter.isVisibility == View.VISIBLE) {
                        List<String> courseIdentyfiesString = new ArrayList<>();
                        // isSelectMap is keyed by list position. In a list of 3 with positions 0
                        // and 2 ticked, this collects the agencyManagerId of those two entries as
                        // strings.
                        for (int i = 0; i < permissionManageList.size(); i++) {
                            if (permissionManageAdapter.isSelectMap.get(Integer.valueOf(i))) {
                                courseIdentyfiesString.add(permissionManageList.get(i).getAgencyManagerId() + "");
                            }
                        }
                        // The ids go under the key delUserList as the body passed to
                        // deleteMultiDatas.
                        HashMap<String, List<String>> hashMap = new HashMap<>();
                        hashMap.put("delUserList", courseIdentyfiesString);
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // Fills the API template with the base address, agencyType, the
                            // current agencyId and the imGroupId held on the application object.
                            String url = String.format(API.multiDelAgencyManager(),
                                    "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId,
                                    MTMicroteamApplication.getInstance().imGroupId);
                            // Flag 11 marks this as the delete request, so showLoading,
                            // hideLoading, showError and showDataButNull handle it apart from page
                            // loads.
                            DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(
                                    11, this);
                            deleteMultiObjectPresenter.deleteMultiDatas(url, hashMap);
                        } else {
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                        }

                    } else if (permissionManageAdapter.isVisibility == View.GONE) {
                        // Entering selection mode sets the adapter's isVisibility to VISIBLE and
                        // relabels the button. The next press then takes the delete branch above.
                        permissionManageAdapter.isVisibility = View.VISIBLE;
                        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                        permissionManageAdapter.notifyDataSetChanged();
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The swipe spinner is stopped on a fixed 200 ms timer, not when the reload finishes; the
        // progress dialog from showLoading covers the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        // loadData clears the list only when refreshorload is 1, so a refresh replaces the rows
        // only if initLoadParameter leaves that value.
        initLoadParameter();
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: {
                // Loads the next page once scrolling stops with the last row in view. With 25
                // rows, getCount() - 1 is 24, so this fires when row 24 is the last one visible.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // jsonlen is set once a page comes back short or empty. After that, reaching
                    // the bottom only shows the last-page toast, and isFirstUp keeps it to one
                    // showing.
                    if (!jsonlen) {
                        // refreshorload 2 makes loadData append instead of clearing, and lets the
                        // IOException path undo the page increment.
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // The page number advances only while the network is up. Without it,
                            // loadData only shows a toast, so no page is skipped.
                            increaseNum += 1;
                        }
                        loadData(increaseNum + "");
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }

                } else if (view.getFirstVisiblePosition() == 0) {

                }
            }
            break;
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 开始滚动
                break;
            case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 正在滚动
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last adapter item is on screen; for example, 20 items with the first
        // visible at 12 and 8 visible gives 12 + 8 = 20.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    //拉取数据
    /*
         * pageNum  当前页码
         */
    private void loadData(String pageNum) {
        // With no network nothing is requested, and the rows already shown are kept.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {

            // refreshorload 1 means a fresh load, so old rows are dropped before the request. With
            // 2, parseJsonData appends the new page after the existing rows.
            if (refreshorload == 1) {
                permissionManageList.clear();
                permissionManageAdapter.notifyDataSetChanged();
            }

            // The page number is not part of this URL; pageNum goes to getDatasForList separately.
            String url = String.format(API.searchAgencyManagerUserList(),
                    "http://www.teamapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId,
                    "");
            // Flag 2 identifies a page load in every DataCallBack method below.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(
                    2, MTTrainingInstitutionDelAdminActivity.this);
            getDataForListPresenter.getDatasForList(url, pageNum);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Both request kinds share the one progress dialog, which is shown here and dismissed in
        // hideLoading.
        switch (requestFlag) {

            case 2:
            case 11:
                showLoadingProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 11:
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        switch (requestFlag) {
            case 2:
                // A failed page load removes any attached footer and shows the tip_training view;
                // a failed delete gets only a network toast.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                // Undoes the increment made in onScrollStateChanged so the next bottom stop
                // retries the same page. A failed load of page 3 puts increaseNum back to 2, and
                // increaseNum is never taken below 1.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                // An empty answer ends paging. The tip view and the no-data toast appear only if
                // nothing is listed yet, but jsonlen stops further next-page loads in both cases.
                if (permissionManageList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (permissionManageAdapter != null) {
                    permissionManageAdapter.notifyDataSetChanged();
                }
                break;
            case 11:
                // An empty answer to the delete is taken as done. The list is emptied, selection
                // mode is left and the button is relabelled before page 1 is fetched again.
                permissionManageList.clear();
                permissionManageAdapter.setPageFlag(2);
                permissionManageAdapter.isVisibility = View.GONE;
                titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                permissionManageAdapter.notifyDataSetChanged();
                initLoadParameter();
                loadData("1");
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // No switch on requestFlag here, so data returned by any request is handed to
        // parseJsonData as a manager page.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {

        List<ManagerListBean> ldata = new ArrayList<>();

        // Entries are collected in ldata and appended only after the whole array has parsed. An
        // exception anywhere in the loop drops the whole page, is only printed, and leaves
        // permissionManageList unchanged.
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchnum = jsonArray.length();// 获取JSON长度
            // A page shorter than 10 is taken as the last one: 7 entries set jsonlen, while
            // exactly 10 leave next-page loading on.
            if (searchnum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchnum; i++) {
                JSONObject object = (JSONObject) jsonArray.get(i);
                // Each entry is mapped with Gson and given the role worker before it is added.
                ManagerListBean pager = new Gson().fromJson(object.toString(), ManagerListBean.class);
                pager.setUserRole("worker");
                ldata.add(pager);
            }

            lvData.removeFooterView(footView);

            permissionManageList.addAll(ldata);
            permissionManageAdapter.setPageFlag(2);
            permissionManageAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
