/*
 * Lets a user search an institution's managers by keyword and transfer ownership of the agency to
 * one of them. A search or pull-to-refresh calls loadData, which sends a paged list request under
 * flag 2. Scrolling to the bottom while idle asks for the next page by advancing increaseNum.
 * Tapping transfer on an adapter row posts a request under flag 4. Both requests answer through
 * the DataCallBack methods, which dispatch on the flag: list results are appended to
 * permissionManageList behind the adapter, and a transfer success marks the user a worker and
 * closes the screen.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import cn.wellarel.microteam.utils.EditUtils;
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
 * Serves as its own refresh listener, scroll listener and network callback, and all three roles
 * drive the same list and paging fields.
 */
public class MTTransferAuthoritySeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    @Bind(R.id.fkeyword_edittext)
    EditText fkeywordEdittext;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.imgv_icon)
    ImageView ivSearchType;
    @Bind(R.id.txtv_icon)
    TextView tvSearchType;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.list_search)
    ListView listSearch;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;

    private Context mContext;
    private PermissionManageAdapter permissionManageAdapter;
    /**
     * Backing list shared with the adapter; it is cleared and appended in place, so each change
     * needs notifyDataSetChanged to show.
     */
    private List<ManagerListBean> permissionManageList;
    /**
     * Trimmed keyword from the last search, reused by refresh and later page loads so every page
     * queries the same term.
     */
    private String inputText;
    /**
     * True while a page request started from the scroll handler is pending; it blocks a second
     * page request and tells error() to roll back the page counter.
     */
    private boolean isLoadingPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // Binding must precede initView, which reads the bound views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        cityCode = "1000000";
        tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_admin));

        initEdit();

        findSwipeContainer.setOnRefreshListener(this);// 设置下拉监听
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        listSearch.setOnScrollListener(this);
        permissionManageList = new ArrayList<>();
        permissionManageAdapter = new PermissionManageAdapter(this, permissionManageList, 3);

        permissionManageAdapter.setOnTransferPermissionListener(new PermissionManageAdapter.OnTransferPermissionListener() {
            @Override
            public void OnTransferPermission(ManagerListBean managerListBean) {
                if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                } else {
                    // Role code sent with the transfer: "worker" gives 1, "coach" gives 2, and any
                    // other value, null included, stays 0.
                    int userRole = 0;
                    if ("worker".equals(managerListBean.getUserRole())) {
                        // 员工
                        userRole = 1;
                    } else if ("coach".equals(managerListBean.getUserRole())) {
                        // 教练
                        userRole = 2;
                    }

                    // The API format string is filled with the base address, agencyType, the
                    // app-wide agency and IM group ids, the role code and the chosen user's id, in
                    // that order.
                    String url = String.format(API.transferAgencyOwner(), "http://api.sportsclub.example:80/service", agencyType,
                            MTMicroteamApplication.getInstance().agencyId,
                            MTMicroteamApplication.getInstance().imGroupId,
                            userRole,
                            managerListBean.getUserId());

                    // Flag 4 marks this as the transfer request, so the callbacks route its
                    // outcome to their transfer branches.
                    PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, MTTransferAuthoritySeekActivity.this);
                    postObjectPresenter.postDatas(url, "");

                }
            }
        });

        listSearch.setAdapter(permissionManageAdapter);
    }

    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action triggers a search; returning false for other
                // actions leaves them to default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);

                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * 搜索
     */
    private void search() {
        inputText = fkeywordEdittext.getText().toString().trim();
        // Empty input returns silently, leaving the current results on screen.
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        if (TUtil.isNull(inputText)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
        } else {
            // Old results are cleared before the network check, so an offline search leaves an
            // empty list plus a toast.
            permissionManageList.clear();
            permissionManageAdapter.notifyDataSetChanged();
            EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
            if (!NetWorkHelper.isNetworkAvailable(mContext)) {
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            } else {
                initLoadParameter();
                loadData(increaseNum + "");
            }
        }
    }

    @OnClick({R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onRefresh() {
        // Hides the no-data tip; the spinner stops on a fixed 200 ms timer rather than when the
        // response arrives.
        llTip.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        // Unlike search, refresh does not clear rows here; loadData clears them only when
        // refreshorload is 1.
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            loadData(increaseNum + "");
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 滚动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (isLoadingPage) {
                        // A page request is still pending.
                    } else if (!jsonlen) {
                        // refreshorload 2 makes loadData append to the list rather than clear it.
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            // The page number advances before sending; if the request fails,
                            // error() undoes it, e.g. page 3 fails, increaseNum returns to 2, and
                            // the next scroll asks for 3 again.
                            increaseNum++;
                            isLoadingPage = true;
                            loadData(increaseNum + "");
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                        }

                    } else {
                        // jsonlen set means the last page has arrived; isFirstUp limits the
                        // last-page toast to one showing until it is set back.
                        if (isFirstUp) {
                            isFirstUp = !isFirstUp;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }

                // 滚动到顶部
                if (absListView.getFirstVisiblePosition() == 0) {

                }

                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the footer when the last item is on screen, e.g. 20 items, first visible 12 and 8
        // visible gives 12 + 8 = 20.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(String cur) {
        // Only refreshorload 1 clears the list, so page loads with 2 append to the current rows.
        if (refreshorload == 1) {
            permissionManageList.clear();
            permissionManageAdapter.notifyDataSetChanged();
        }

        // Adds the footer only once, as a non-selectable row; the result and error handlers remove
        // it again.
        if (listSearch.getFooterViewsCount() == 0) {
            listSearch.addFooterView(footView, null, false);
        }

        if (TUtil.isNull(inputText)) {
            inputText = "";
        }

        // The keyword is encoded with Uri.encode so spaces and non-ASCII characters survive in the
        // query.
        String url = String.format(API.getAgencyManagerListForTransfer(), "http://api.sportsclub.example:80/service", agencyType,
                MTMicroteamApplication.getInstance().agencyId, Uri.encode(inputText));

        // Flag 2 tags list requests, and cur carries the page number as a string.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, MTTransferAuthoritySeekActivity.this);
        getDataForListPresenter.getDatasForList(url, cur);
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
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
        switch (requestFlag) {
            case 2:
                // Checks the footer count before removing it, since the footer may already be
                // gone.
                if (listSearch.getFooterViewsCount() != 0) {
                    listSearch.removeFooterView(footView);
                }
                llTip.setVisibility(View.VISIBLE);
                // Only a pending scroll-triggered page rolls back increaseNum; a failed search or
                // refresh leaves it unchanged.
                if (isLoadingPage) {
                    isLoadingPage = false;
                    increaseNum--;
                }
                break;
            case 4:
                // A failed transfer only shows the network toast and keeps the screen open for
                // another try.
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                llTip.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                listSearch.removeFooterView(footView);
                // An empty page also counts as the last page, so further scrolling stops
                // requesting.
                jsonlen = true;
                isLoadingPage = false;
                if (permissionManageAdapter != null) {
                    permissionManageAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // A transfer reply arrives here with no data; the user is recorded app-wide as a
                // worker before the screen closes.
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_transfer_success));
                MTMicroteamApplication.getInstance().agencyUserRole = "worker";
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The pending flag is cleared first, so the next scroll can request a page even if parsing
        // fails.
        isLoadingPage = false;
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        JSONArray jsonArray;
        JSONObject js;
        List<ManagerListBean> ldata = new ArrayList<>();
        try {
            jsonArray = new JSONArray(res);
            int search_num = jsonArray.length();
            // A page of fewer than 10 rows, e.g. 7, is taken as the last one, and jsonlen then
            // stops the scroll handler from paging.
            if (search_num < 10) {
                jsonlen = true;
            }
            llTip.setVisibility(View.GONE);//隐藏无数据提醒
            for (int i = 0; i < search_num; i++) {
                js = (JSONObject) jsonArray.get(i);
                // Each element is reserialised and mapped with Gson, so ManagerListBean fields
                // must match the JSON keys or their annotated names.
                ManagerListBean managerListBean = new Gson().fromJson(js.toString(), ManagerListBean.class);
                ldata.add(managerListBean);
            }

            listSearch.removeFooterView(footView);
            // Rows are appended to the shared list, so pages accumulate until a search, or a load
            // with refreshorload 1, clears it.
            permissionManageList.addAll(ldata);
            permissionManageAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // A parse or cast failure is only logged, and rows parsed before it are dropped,
            // because ldata is added only after the loop finishes.
            e.printStackTrace();
        }
    }

}
