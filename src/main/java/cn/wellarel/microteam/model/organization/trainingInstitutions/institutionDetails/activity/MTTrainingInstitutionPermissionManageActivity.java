/*
 * Shows the institution's managers in a paged, pull-to-refresh list and lets some roles open add,
 * delete or transfer screens from a title popup. onCreate binds the views, builds the list and the
 * popup, then requests page "1". Scrolling to the bottom asks for the next page, and pulling down
 * reloads. Replies come back through the DataCallBack methods with request flag 2, and resultDatas
 * parses a JSON array into ManagerListBean items that are appended to the list the adapter shares.
 * The paging state (increaseNum, refreshorload, jsonlen, isFirstUp) is read and written by
 * loadData, the scroll listener and the callbacks. Tapping a worker or coach row opens the
 * matching details screen.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.PermissionManageAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ManagerListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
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

/**
 * 培训机构配置权限
 */
public class MTTrainingInstitutionPermissionManageActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;

    private TitlePopup titlePopup;
    private PermissionManageAdapter permissionManageAdapter;
    /**
     * This is the adapter's backing list: it is cleared on reload and appended to on each page,
     * and the adapter is then notified.
     */
    private List<ManagerListBean> permissionManageList;

    /**
     * Order matters: views must be bound before initView uses them, and initView must create the
     * list and adapter before loadData clears or fills them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_permission_manage);
        ButterKnife.bind(this);
        initView();
        initPopWindow();
        initLoadParameter();
        // The first request asks for page "1" whatever increaseNum holds.
        loadData("1");
    }

    private void initView() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_permission_manage));
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // For the visitor-type roles listed here, the add area is hidden, so the popup cannot be
        // opened and its admin actions are out of reach.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)) {
            titleBackAddlay.setVisibility(View.GONE);
        }

        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The footer is inflated without a parent. It is only shown or removed in this class, and
        // removal is guarded by getFooterViewsCount in most callbacks.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        permissionManageList = new ArrayList<>();
        // The adapter holds the same list instance. The code changes that list in place and then
        // calls notifyDataSetChanged, and never replaces it.
        permissionManageAdapter = new PermissionManageAdapter(this, permissionManageList, 1);
        lvData.setAdapter(permissionManageAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes permissionManageList directly. Rows whose role is neither
                // "worker" nor "coach" do nothing when tapped.
                if ("worker".equals(permissionManageList.get(position).getUserRole())) {
                    ActivityUtil.jumpActivityForObject(MTTrainingInstitutionWorkerDetailsActivity.class, MTTrainingInstitutionPermissionManageActivity.this, permissionManageList.get(position));

                } else if ("coach".equals(permissionManageList.get(position).getUserRole())) {
                    Intent intent = new Intent(MTTrainingInstitutionPermissionManageActivity.this, MTTrainingInstitutionCoachDetailsActivity.class);
                    Bundle bundle = new Bundle();
                    // The coach screen gets a new CoachBean with only agencyCoachId set, taken
                    // from the row's userId. The "Manager" extra set to true goes with it.
                    CoachBean coachBean = new CoachBean();
                    coachBean.setAgencyCoachId(permissionManageList.get(position).getUserId());
                    bundle.putSerializable("object", coachBean);
                    intent.putExtras(bundle);
                    intent.putExtra("Manager", true);
                    startActivity(intent);
                }
            }
        });
    }


    /**
     * Popup items are indexed in the order they are added: add is 0, delete is 1 and transfer is
     * 2, so onitemClick's switch depends on this order.
     */
    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_add_admin, R.drawable.icon_add_admin));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_delete_admin, R.drawable.icon_delete_admin));

        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // The transfer item is added only for the "creator" role, so case 2 below can only be
        // reached by creators.
        if ("creator".equals(identity)) {
            titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_transfer_permission, R.drawable.manager_icon));
        }
    }

    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:  // 添加管理
                    startActivity(new Intent(MTTrainingInstitutionPermissionManageActivity.this, MTTrainingInstitutionADDAdminActivity.class));
                    break;
                case 1:  // 删除管理
                    startActivity(new Intent(MTTrainingInstitutionPermissionManageActivity.this, MTTrainingInstitutionDelAdminActivity.class));
                    break;
                case 2:   // 转让权限
                    startActivity(new Intent(MTTrainingInstitutionPermissionManageActivity.this, MTTrainingInstitutionTransferPermissionActivity.class));
                    break;
            }
        }
    };

    /**
     * The view id picks the action. The back button closes the screen, and the add area opens the
     * popup anchored under itself.
     */
    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_back_add_back:  // 返回
                finish();
                break;
            case R.id.title_back_addlay:  //添加
                titlePopup.show(titleBackAddlay);
                break;
        }
    }

    /**
     * The spinner is stopped after 200 ms no matter what state the request is in, so it does not
     * wait for the reply.
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        // initLoadParameter runs first, and the request then uses whatever page number it leaves
        // in increaseNum.
        initLoadParameter();
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
            case SCROLL_STATE_IDLE:
                // Loading more only starts once scrolling stops and the last adapter position is
                // visible. For example, with 10 rows, the last visible index 9 equals getCount() -
                // 1, which is 9.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {// 滑到底部自动加载更多
                    // jsonlen becomes true once a short or empty page arrives. After that,
                    // reaching the bottom only shows the last-page toast, once per isFirstUp.
                    if (jsonlen == false) {
                        // Setting refreshorload to 2 makes loadData append rather than clear, and
                        // lets the IOException handler roll the page number back.
                        refreshorload = 2;
                        // The page is only advanced when online. Offline, loadData just shows the
                        // network toast, so no page is skipped.
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            increaseNum++;
                        }
                        loadData(increaseNum + "");
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(MTTrainingInstitutionPermissionManageActivity.this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) {

                }
                break;

            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // This fires when the last item is on screen. For example, first visible 5 plus 5 visible
        // equals a total of 10.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {// 判断滚动到底部
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * cur is sent as the page number, and the list URL is built from agencyType and the
     * application's current agencyId.
     */
    private void loadData(String cur) {
        if (NetWorkHelper.isNetworkAvailable(this)) {
            // A value of 1 means reload, so the old rows are cleared before the request is sent. A
            // value of 2 keeps them so the new page is appended.
            if (refreshorload == 1) {
                permissionManageList.clear();
                permissionManageAdapter.notifyDataSetChanged();
            }
            String urlString = String.format(API.getAgencyManagerList(), "http://www.sportsapp.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            // Flag 2 tags this request, and each callback below only acts when requestFlag is 2.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(urlString, cur);

        } else {
            TUtil.showToast(MTTrainingInstitutionPermissionManageActivity.this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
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
                dismissProgressDialog();
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        switch (requestFlag) {
            case 2:
                // The footer is removed only if the list has one, because this path can run when
                // no footer was added.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                // A failed load-more moves back to the previous page so the next scroll asks for
                // the same page again. The check increaseNum > 1 keeps the number at 1 or above.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * An empty reply marks the end of paging. The "no data" tip and toast show only if the list
     * holds nothing yet, so earlier pages stay visible.
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                if (permissionManageList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(MTTrainingInstitutionPermissionManageActivity.this, getString(R.string.wellarel_train_text_not_data));
                }
                // Unlike the other callbacks, this removal has no footer-count check.
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (permissionManageAdapter != null) {
                    permissionManageAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    /**
     * Removing the footer here happens for every requestFlag. Parsing is not gated on the flag or
     * the code.
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * The items are parsed into a temporary list first, so if any element fails, none of them are
     * added, and the exception is only printed.
     */
    private void parseJsonData(String res) {
        List<ManagerListBean> ldata = new ArrayList<ManagerListBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page size of 10 is assumed. For example, 7 items means the last page, while
            // exactly 10 keeps paging on, even if the next page turns out empty.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each array element is mapped through its JSON text into a ManagerListBean with
                // Gson.
                ManagerListBean managerListBean = new Gson().fromJson(jsonObject.toString(), ManagerListBean.class);
                ldata.add(managerListBean);
            }
            lvData.removeFooterView(footView);
            permissionManageList.addAll(ldata);
            permissionManageAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
