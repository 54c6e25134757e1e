/*
 * Lists the agency's managers who can receive ownership, pages them in from a list endpoint and
 * lets the user hand the agency over to one of them. onCreate binds views, builds the list and
 * adapter, then loads page 1. Pull-to-refresh and a matching activity result call
 * initLoadParameter before loading again, while settling at the bottom of the list requests the
 * next page. Both kinds of request report through the DataCallBack methods, told apart by flag 2
 * for the list and 4 for the transfer. The fields refreshorload, increaseNum and jsonlen carry
 * replace-or-append mode, the current page and whether the last page has been reached.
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
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.PermissionManageAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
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
 * 类描述：转让权限页面
 */
public class MTTrainingInstitutionTransferPermissionActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener
        , DataCallBack {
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
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;

    /**
     * The adapter and permissionManageList are one shared instance that loadData and parseJsonData
     * change in place before notifying; assigning a new list object would detach it from the
     * adapter.
     */
    private PermissionManageAdapter permissionManageAdapter;
    private List<ManagerListBean> permissionManageList;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_mttraining_institu_transfer_authority);
        ButterKnife.bind(this);
        mContext = this;

        // initView must run before loadData, since it creates the list and adapter that loadData
        // clears and that the response handlers fill.
        initView();
        initLoadParameter();
        loadData("1");
    }

    //初始化视图
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string
                .wellarel_train_text_transfer_permission));
        fcityText.setVisibility(View.GONE);

        //给下拉刷新控件设置监听
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Inflated once so that every later removeFooterView call targets this same instance.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);

        lvData.setOnScrollListener(this);

        permissionManageList = new ArrayList<>();
        permissionManageAdapter = new PermissionManageAdapter(this, permissionManageList, 3);
        //转让权限按钮点击
        permissionManageAdapter.setOnTransferPermissionListener(new PermissionManageAdapter.OnTransferPermissionListener() {
            @Override
            public void OnTransferPermission(ManagerListBean managerListBean) {
                // Without a network only a toast appears and no transfer request is sent.
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                } else {
                    // Maps the candidate's role to the code placed in the URL: "worker" gives 1,
                    // "coach" gives 2, and any other value, null included, leaves 0.
                    int userRole = 0;
                    if ("worker".equals(managerListBean.getUserRole())) {
                        userRole = 1;
                    } else if ("coach".equals(managerListBean.getUserRole())) {
                        userRole = 2;
                    }

                    // The placeholders are filled in order with base address, agency type,
                    // application-wide agency id and IM group id, role code and target user id, so
                    // the API format string must expect them in this order.
                    String url = String.format(API.transferAgencyOwner(), "http://api.sportsclub.example:80/app",
                            agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().imGroupId, userRole, managerListBean.getUserId());
                    // Flag 4 routes the outcome to the transfer branches of showError and
                    // showDataButNull.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTTrainingInstitutionTransferPermissionActivity.this);
                    postObjectPresenter.postDatas(url, "");
                }
            }
        });
        lvData.setAdapter(permissionManageAdapter);
    }

    //获取数据
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // When offline during a load-more the page counter is stepped back so the next scroll
            // asks for the same page; scrolling from page 2 raises increaseNum to 3, and this
            // returns it to 2.
            if (refreshorload == 2) increaseNum--;
        } else {
            // In refresh mode the list is emptied first, so the results that parseJsonData appends
            // replace the old rows.
            if (refreshorload == 1) {
                permissionManageList.clear();
                permissionManageAdapter.notifyDataSetChanged();
            }
            // Blank or null search text becomes an empty string, since String.format would
            // otherwise write "null" into the URL.
            if (TUtil.isNull(inputText)) {
                inputText = "";
            }
            String url = String.format(API.getAgencyManagerListForTransfer(), "http://api.sportsclub.example:80/app",
                    agencyType, MTMicroteamApplication.getInstance().agencyId, inputText);
            // Flag 2 marks list requests; cur is the page number passed as a string.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @OnClick({R.id.title_common_back, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.rl_search:
                ActivityUtil.jumpActivity(MTTransferAuthoritySeekActivity.class, this);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the pair 101 and 102 triggers a reload; any other returning result leaves the list
        // untouched.
        if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1");
        }
    }

    /**
     * 初始化各种条件
     *
     * @param input 是否为输入搜索
     */
    private void initConditions(boolean input) {
        // Resets paging to page 1 in replace mode, clears the end-of-data mark and lets the
        // last-page toast show again.
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
        isInputText = input;
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // 下拉刷新过程操作
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);

        initLoadParameter();
        // Loads whichever page increaseNum holds after initLoadParameter.
        loadData("" + increaseNum);
    }

    //监听ListView滑动状态，停止滚动到底部时加载下一页
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            // 当不滚动时

            case SCROLL_STATE_IDLE:
                //判断是否到达最后
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // jsonlen still false means the last response held a full page, so the next
                    // page is requested in append mode; after page 1 this asks for page 2.
                    if (jsonlen == false) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData("" + increaseNum);
                    } else {
                        // isFirstUp limits the last-page toast to one showing until the conditions
                        // are reset.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {
                    //判断是否在最顶部
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Matches once the last item is on screen, for example first 5 plus 5 visible equals a
        // total of 10.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    //显示加载
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    //隐藏加载
    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    //请求数据出错
    @Override
    public void showError(int requestFlag, VolleyError error) {
        switch (requestFlag) {
            case 2:
                // removeFooterView is only attempted when the list currently has a footer.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 4:
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag) {
            case 2:
                // An I/O failure during a load-more steps the page back so the next scroll retries
                // it; the VolleyError overload above leaves increaseNum unchanged.
                if (refreshorload == 2) increaseNum--;
                break;
            case 4:
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    //请求数据空
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                //获取数据页面为空
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // Marking the end makes later bottom scrolls show the last-page toast instead of
                // requesting another page.
                jsonlen = true;
                if (permissionManageAdapter != null) {
                    permissionManageAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // For the transfer, a response with empty data counts as success: the cached role
                // of the current user becomes "worker" and the screen closes.
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_transfer_success));
                MTMicroteamApplication.getInstance().agencyUserRole = "worker";
                finish();
                break;
            default:
                break;
        }
    }

    //返回有效数据
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    //解析JSON数据
    private void parseJsonData(String res) {
        List<ManagerListBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 rows ends paging: 7 rows set jsonlen, while exactly 10 leave it false
            // so one more page is tried.
            if (searchNum < 10) {
                jsonlen = true;
            }
            JSONObject jo;
            ManagerListBean managerListBean;
            for (int i = 0; i < searchNum; i++) {
                jo = (JSONObject) jsonArray.get(i);
                // Each element is turned back into JSON text and parsed by Gson into a
                // ManagerListBean.
                Gson gson = new Gson();
                managerListBean = gson.fromJson(jo.toString(), ManagerListBean.class);
                ldata.add(managerListBean);
            }
            lvData.removeFooterView(footView);
            // Rows are always appended here; replacement depends on loadData having cleared the
            // list in refresh mode.
            permissionManageList.addAll(ldata);
            permissionManageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A parse failure is only printed; because addAll runs after the loop, no row from
            // that response reaches the list.
            e.printStackTrace();
        }
    }
}
