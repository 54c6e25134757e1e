/*
 * Shows a paged list of enrollment announcements, agency-wide or for one class depending on the
 * AnnouncementProperty argument, with pull-to-refresh, load-more at the bottom, a detail screen
 * and cancellation of an entry. loadData sends a list request through GetDataForListPresenter
 * under flag 2, and the DataCallBack methods parse the JSON reply into
 * announcementAdmissionsMSGList and refresh the adapter. Cancellation goes through
 * DeleteSingleObjectPresenter under flag 10 and is answered in the same callbacks. The paging
 * state in increaseNum, refreshorload, jsonlen and isFirstUp is shared by the scroll listener,
 * loadData and the error path.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnAdmisDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementAdmissionsMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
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

public class MTClassAnnouncementAdmissionsMSGFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    private View view;
    /**
     * Filled by the generated ViewBinder and nulled in onDestroyView, so callbacks that arrive
     * after the view is gone must test for null.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private Context mContext;
    /**
     * Selects the list endpoint in loadData; any value other than the two checked there leaves the
     * URL empty.
     */
    private String announcementProperty;
    private ClassAnnouncementAdmissionsMSGAdapter classAnnouncementAdmissionsMSGAdapter;
    /**
     * The adapter holds this same instance, so it is changed in place and followed by
     * notifyDataSetChanged rather than replaced.
     */
    private List<AgencyEnrollBean> announcementAdmissionsMSGList;
    /**
     * Holds only the most recent entry sent for cancellation, so showDataButNull can remove it
     * when the flag-10 reply arrives.
     */
    private AgencyEnrollBean cancelAgencyEnrollBean;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_announcement_admissions, container, false);
        // Must run before onActivityCreated, because initView uses the bound swList and lvData.
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        // getArguments() must be non-null here, or this line throws.
        announcementProperty = getArguments().getString("AnnouncementProperty");
        initLoadParameter();
        loadData("1");
    }

    private void initView() {
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Inflated without a parent; the reply and error handlers remove it from lvData when it is
        // attached.
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        // Created before the adapter so that the adapter wraps this exact list.
        announcementAdmissionsMSGList = new ArrayList<>();

        String role = MTMicroteamApplication.getInstance().agencyUserRole;
        // Roles in this list get adapter mode 2 and every other role, including null, gets mode 1;
        // calling equals on the literal keeps a null role from throwing.
        if ("fans".equals(role) || "tourist".equals(role) || "student".equals(role) || "followers".equals(role)) {
            classAnnouncementAdmissionsMSGAdapter = new ClassAnnouncementAdmissionsMSGAdapter(mContext, announcementAdmissionsMSGList, 2);
        } else {
            classAnnouncementAdmissionsMSGAdapter = new ClassAnnouncementAdmissionsMSGAdapter(mContext, announcementAdmissionsMSGList, 1);
        }
        classAnnouncementAdmissionsMSGAdapter.setOnCancelEnrollListener(new ClassAnnouncementAdmissionsMSGAdapter.OnCancelEnrollListener() {
            @Override
            public void onCancelEnroll(final AgencyEnrollBean agencyEnrollBean) {
                boolean isNetworkAvailable = NetWorkHelper.isNetworkAvailable(mContext);
                if (!isNetworkAvailable) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                } else {
                    // Remembered so that the same object can be removed from the list when the
                    // delete reply comes back.
                    cancelAgencyEnrollBean = agencyEnrollBean;
                    String url = String.format(API.cancelAgencyEnroll(), "http://www.sample-service.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, agencyEnrollBean.getAgencyClassEnrollId());
                    // Flag 10 sends this request's callbacks to the cancellation branches of
                    // showLoading, hideLoading, error and showDataButNull.
                    DeleteSingleObjectPresenter deleteSingleObjectPresenter = new DeleteSingleObjectPresenter(10, MTClassAnnouncementAdmissionsMSGFragment.this);
                    deleteSingleObjectPresenter.deleteSingleDatas(url);
                }
            }
        });

        lvData.setAdapter(classAnnouncementAdmissionsMSGAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(mContext, MTClassAnnAdmisDetailsActivity.class);
                Bundle bundle = new Bundle();
                // The clicked entry and its position are both passed on, so that result code 102
                // can remove that row in onActivityResult.
                bundle.putSerializable("object", (Serializable) announcementAdmissionsMSGList.get(position));
                intent.putExtras(bundle);
                intent.putExtra("position", position);
                startActivityForResult(intent, 101);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 101 && resultCode == 102) {
            // Removes by index; if the extra is missing, getIntExtra falls back to 0 and the first
            // row is removed.
            announcementAdmissionsMSGList.remove(data.getIntExtra("position", 0));
            classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound fields through the ViewBinder's unbind, which the later null checks
        // depend on.
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        Handler handler = new Handler();
        // The spinner stops after a fixed 200 ms rather than when the request ends; by then the
        // view may have been destroyed, hence the null check.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        initLoadParameter();
        // The page requested is whatever value increaseNum holds after initLoadParameter.
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING: //滑动
                break;
            case SCROLL_STATE_IDLE: //停止
                //判断滚动到底部
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // jsonlen false means the last page was full, so the next page is fetched;
                    // refreshorload 2 marks an append, so loadData keeps the existing rows and a
                    // failure rolls increaseNum back.
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // After the last-page toast has been shown once, this code does not show
                        // it again.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                //判断滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {
                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL: //触动
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer shows when the last row is on screen, for example first item 5 plus 5 visible
        // equals a total of 10.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(String cur) {
        boolean isNetworkAvailable = NetWorkHelper.isNetworkAvailable(mContext);
        if (!isNetworkAvailable) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // Undoes the scroll handler's increment so that the same page is retried on the next
            // bottom scroll; for example, increaseNum 3 goes back to 2.
            if (refreshorload == 2) increaseNum--;
        } else {
            // refreshorload 1 is a fresh load, so the old rows are cleared before the new page is
            // added.
            if (1 == refreshorload) {
                announcementAdmissionsMSGList.clear();
                classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
            }

            String url = "";
            if ("AgencyAnnouncement".equals(announcementProperty)) {// 机构招生
                url = String.format(API.getAgencyEnrollList(), "http://www.sample-service.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            } else if ("ClassAnnouncement".equals(announcementProperty)) { // 班级招生
                url = String.format(API.getAgencyClassEnrollList(), "http://www.sample-service.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            }
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Both the list request and the cancel request share the progress dialog.
        switch (requestFlag) {
            case 2:
            case 10:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 10:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // A failed append rolls the page back before the view check, so the counter stays right
        // even after the view is destroyed; a failing page 4 leaves increaseNum at 3.
        if (requestFlag == 2 && refreshorload == 2) increaseNum--;
        if (lvData == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 10:
                // A failed cancel closes the dialog here and reports the failure with the network
                // toast; the list is left unchanged.
                dismissProgressDialog();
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
                // An empty page ends paging: setting jsonlen stops any further load-more requests
                // and the tip frame is shown.
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (classAnnouncementAdmissionsMSGAdapter != null) {
                    classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
                }
                break;
            case 10:
                // For the cancel request an empty-data reply counts as success;
                // List.remove(Object) removes the first entry equal to the remembered one, and
                // does nothing if no entry matches.
                announcementAdmissionsMSGList.remove(cancelAgencyEnrollBean);
                classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) {
            return;
        }
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // datas is parsed as a JSON array of enrollment objects.
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        List<AgencyEnrollBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 rows marks the last page: 7 rows sets jsonlen, so the next bottom
            // scroll shows the last-page toast instead of making a request, while exactly 10 rows
            // leaves paging open.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each array element is turned back into a JSON string and mapped to
                // AgencyEnrollBean by Gson.
                AgencyEnrollBean agencyEnrollBean = new Gson().fromJson(jsonObject.toString(), AgencyEnrollBean.class);
                ldata.add(agencyEnrollBean);
            }
            lvData.removeFooterView(footView);
            // Appends the parsed rows; a fresh load relies on loadData having already cleared the
            // list.
            announcementAdmissionsMSGList.addAll(ldata);
            classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A parse failure is only logged; because rows are added only after the whole array
            // has parsed, the list keeps its previous contents.
            e.printStackTrace();
        }
    }

}
