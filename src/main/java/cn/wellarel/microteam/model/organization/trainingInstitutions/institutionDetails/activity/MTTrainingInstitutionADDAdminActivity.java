/*
 * Lists administrator applications for the current agency in a pull-to-refresh ListView and loads
 * further pages as the user scrolls to the bottom. onCreate binds the views, resets the paging
 * state with initLoadParameter and requests page 1. GetDataForListPresenter answers through the
 * DataCallBack methods, and resultDatas passes the JSON to parseJsonData, which appends rows to
 * adminList behind AddAdminAdapter. The loaders and callbacks share refreshorload, increaseNum,
 * jsonlen and isFirstUp: refreshorload 1 clears the list before a request, 2 marks a next-page
 * load whose page number is stepped back on failure, and jsonlen stops paging once a short or
 * empty page arrives. Tapping a row opens the audit screen, and a 102 result from it reloads from
 * page 1.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionAdminSignMSGAuditActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.AddAdminAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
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

public class MTTrainingInstitutionADDAdminActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener,DataCallBack {
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    private Context mContext;
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fragment_other_team_top)
    RelativeLayout fragmentOtherTeamTop;

    private AddAdminAdapter addAdminAdapter;
    /**
     * The same list instance is handed to the adapter, so rows are changed in place and then shown
     * through notifyDataSetChanged.
     */
    private List<ApplyCoachBean> adminList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_addadmin);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initLoadParameter();
        // Page numbers are passed as strings, and "1" is the first page.
        loadData("1");
    }

    /**
     * 初始化view
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_add_admin));
        fcityText.setVisibility(View.GONE);
        fragmentOtherTeamTop.setVisibility(View.GONE);
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The footer is inflated without a parent. The code below only shows it or removes it from
        // the list.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        adminList = new ArrayList<>();
        addAdminAdapter = new AddAdminAdapter(this, adminList);
        lvData.setAdapter(addAdminAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // This overwrites userId with agencyManagerId on the bean held in adminList
                // itself, not on a copy, before the bean is sent to the audit screen.
                adminList.get(i).setUserId(adminList.get(i).getAgencyManagerId());
                Intent intent = new Intent(MTTrainingInstitutionADDAdminActivity.this, MTTrainingInstitutionAdminSignMSGAuditActivity.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("object", adminList.get(i));
                intent.putExtras(bundle);
                intent.putExtra("ApplyType", "WorkerApply");
                // Request code 101 is matched in onActivityResult, where a result of 102 triggers
                // a reload from page 1.
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * 加载数据
     * lod  数据页码 如第一页=1
     */
    private void loadData(String lod) {
        // Without a network no request is sent. For a next-page load the page counter is stepped
        // back so the next scroll asks for the same page again; for example, increaseNum goes from
        // 2 to 3 in onScrollStateChanged and back to 2 here.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {//判断是否连接网络
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            if (refreshorload == 2) increaseNum--;
        } else {
            if (1 == refreshorload) {
                adminList.clear();
                addAdminAdapter.notifyDataSetChanged();
            }
            // The format string from API gets three arguments in order: the base service address,
            // agencyType and the application's current agencyId.
            String url = String.format(API.getAgencyManagerEnrollList(), "http://api.server.example:80/service",agencyType,MTMicroteamApplication.getInstance().agencyId);
            // The 2 is the request flag passed back to the DataCallBack methods, which here ignore
            // it.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, lod);
        }

    }


    @OnClick({R.id.title_common_back, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.rl_search:
                ActivityUtil.jumpActivity(MTAddAdminSeekActivity.class, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match. Any other result from the audit screen leaves the list as it is.
        if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1");
        }
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is hidden after 200 ms whatever the state of the request. The progress
        // dialog from showLoading covers the load itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        // Requests the page number that initLoadParameter leaves in increaseNum.
        loadData("" + increaseNum);

    }

    /**
     * ListView滚动状态监听事件
     *
     * @param view
     * @param scrollState
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // A next page is requested only when scrolling stops with the last row visible.
                // For example, with 10 rows loaded the last visible position 9 equals count minus
                // 1, and if jsonlen is false increaseNum goes from 1 to 2 and loadData("2") runs.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!jsonlen) {// 有下一页，数据的list>=10，刷新加载
                        refreshorload = 2;
                        increaseNum += 1;
                        loadData("" + increaseNum);
                    } else {
                        // isFirstUp limits the last-page toast to one showing until something
                        // resets the flag.
                        if (isFirstUp) {//一次只显示提示一次
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }

                } else if (view.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }

    /**
     * @param view
     * @param firstVisibleItem  手机屏幕中的第一个可见的item的下标
     * @param visibleItemCount  手机屏幕中可见item的数量
     * @param totalItemCount    ListView中所有item的数量
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        //判断当ListView拖动到底部时，显示底部加载布局
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            // This runs on every scroll event at the bottom. The error and data callbacks remove
            // the footer again.
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    /***
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     */
    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * 同volley中的onErrorResponse（error）中获取的参数
     *
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     * @param e
     */
    @Override
    public void showError(int requestFlag, VolleyError e) {
        // Uses the same page rollback as the offline case, then removes the footer and shows the
        // tip so the failure is visible.
        if (refreshorload == 2) increaseNum--;
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        tipTraining.setVisibility(View.VISIBLE);
    }


    /**
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     * @param e
     */
    @Override
    public void showError(int requestFlag, IOException e) {
        // Only the page counter is rolled back. No tip or toast is shown for this error.
        if (refreshorload == 2) increaseNum--;
    }

    /**
     * 同Volley中onResponse（）返回的DataOrder=null时执行的方法，即datas=null
     *
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     * @param code        同 return {"code":"系统错误","msg":"验证失败"}中的code同userlogin
     * @param datatitle   同return {"code":"系统错误","msg":"验证失败"}中的code同userlogin
     * @param msg         同return {"code":"系统错误","msg":"验证失败"}中的msg
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datatitle, String msg) {
        tipTraining.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
        lvData.removeFooterView(footView);
        // Marking the list as complete stops further next-page requests from onScrollStateChanged.
        jsonlen = true;
        if (addAdminAdapter != null) {
            addAdminAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Volley中onResponse（）返回的DataOrder不为空时执行的方法,再次基础上解析json
     *
     * @param requestFlag 如果有多个请求数据，区分是否为同一个请求
     * @param code        同 return {"code":"系统错误","msg":"验证失败"}中的code同userlogin
     * @param datatitle   同return {"code":"系统错误","msg":"验证失败"}中的code同userlogin
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datatitle) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // datatitle carries the JSON body of the response, not a title.
        parseJsonData(datatitle);//解析json
    }

    /**
     * 解析返回的json
     *
     * @param res
     */
    private void parseJsonData(String res) {
        List<ApplyCoachBean> ldata = new ArrayList<ApplyCoachBean>();
        try {
            JSONArray jsonArrays = new JSONArray(res);
            // The expected shape is an outer array whose first object has a "coachList" field
            // holding a JSON array of applications.
            JSONObject jsonObject = (JSONObject) jsonArrays.get(0);
            JSONArray jsonArray = new JSONArray(jsonObject.getString("coachList"));
            int searchNum = jsonArray.length();
            // A page with fewer than 10 rows is treated as the last one. For example, 7 rows sets
            // jsonlen, while exactly 10 rows leaves paging open.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                // A new Gson is created for each row, and each row object is turned back into text
                // and mapped onto ApplyCoachBean.
                ApplyCoachBean applyCoachBean = new Gson().fromJson(jsonObject1.toString(), ApplyCoachBean.class);
                ldata.add(applyCoachBean);
            }
            lvData.removeFooterView(footView);
            // Rows are added only after every item parses. A failure on any item drops the whole
            // page, leaving the list as it was, showing the no-data tip and ending paging.
            adminList.addAll(ldata);
            addAdminAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            tipTraining.setVisibility(View.VISIBLE);
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
            jsonlen = true;
        }
    }
}
