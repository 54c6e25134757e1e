/*
 * Shows a class's fan list with pull-to-refresh and bottom-of-list paging, and offers actions
 * chosen by the user's role from the application. onCreate binds views, sets up the title, list
 * and adapter from that role, then requests page one; each request goes through a presenter tagged
 * with a flag (2 list fetch, 3 approve a fan, 8 leave) and answers through the DataCallBack
 * methods. The scroll listener, loadData, the error path and the parser share the paging fields
 * increaseNum, refreshorload, jsonlen and isFirstUp. A successful approve or leave reloads the
 * list, as does returning from a fan's detail screen with result 102.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.FansExistingAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.FansBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.bean.ClassDetailsBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PutObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 〈管理粉丝列表 展示粉丝申请列表 管理粉丝身份〉
 */
public class MTFansManagerActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, DataCallBack {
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

    private Context mContext;
    /**
     * Backing list handed to the adapter; it is only cleared or appended to in place, so the
     * adapter keeps seeing the same instance.
     */
    private List<FansBean> fansSexistingDataList;
    private FansExistingAdapter fansExistingAdapter;
    private ClassDetailsBean classDetailsBean;//班级对象

    /**
     * Replaced in initView by the application's agencyUserRole; the role decides the title button
     * text, which rows parseJsonData keeps and whether rows open details.
     */
    private String identity = "coach";//发送网络请求的身份，默认为教练

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtfans_manager);
        // Binding must happen before initView, which reads the bound title views, list and refresh
        // layout.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        // initLoadParameter runs before the first loadData, as it does before every reload in this
        // class.
        initLoadParameter();
        loadData("1");
    }

    private void initView() {
        // The caller must pass the class as the Serializable extra under "object"; it supplies the
        // fan id and class name for the leave dialog.
        classDetailsBean = (ClassDetailsBean) getIntent().getExtras().getSerializable("object");

        // For a role matching none of the branches below, the title text and button keep whatever
        // the layout defines.
        identity = MTMicroteamApplication.getInstance().agencyUserRole;
        if ("fans".equals(identity)) {
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_fans_list));
            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_exit));
        } else if ("tourist".equals(identity) || "followers".equals(identity)) {
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_fans_list));
            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_apply_fans));
        } else if ("student".equals(identity)) {//学员
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_fans_list));
            titleButtonButton.setVisibility(View.GONE);
        } else if ("creator".equals(identity) || "coach".equals(identity) ||
                "worker".equals(identity)) {//创建人 老师和教练
            titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_fans_list));
            titleButtonButton.setVisibility(View.GONE);
        }
        //下拉刷新
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        //底部加载
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        fansSexistingDataList = new ArrayList<>();
        fansExistingAdapter = new FansExistingAdapter(this, fansSexistingDataList);
        fansExistingAdapter.setOnReviewClassFansListener(new FansExistingAdapter.OnReviewClassFansListener() {
            @Override
            public void onReviewClassFans(long agencyFansId) {
                // Approval sends permitResult 1 in a PUT with flag 3; its success lands in
                // resultDatas, which hands it to showDataButNull to reload the list.
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    HashMap<String, Integer> map = new HashMap<>();
                    map.put("permitResult", 1);
                    String url = String.format(API.reviewClassFansApplication(), "http://www.teamapp.example:80/api",
                            agencyType, MTMicroteamApplication.getInstance().agencyClassId, agencyFansId);
                    PutObjectPresenter correctPwdPutDataPresenter = new PutObjectPresenter(3,
                            MTFansManagerActivity.this);
                    correctPwdPutDataPresenter.putDatas(url, map);
                } else {
                    TUtil.showToast(mContext, MTFansManagerActivity.this.getResources().getString(R.string.wellarel_train_text_check_network));
                }
            }
        });
        lvData.setAdapter(fansExistingAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only creator, coach and worker open a fan's details; request code 101 is matched
                // in onActivityResult together with result 102.
                if ("creator".equals(identity) || "coach".equals(identity) ||
                        "worker".equals(identity)) {//创建人 老师和教练
                    Intent intent = new Intent(MTFansManagerActivity.this, MTClassFansDetailsActivity.class);
                    intent.putExtra("FansBean", (Serializable) fansSexistingDataList.get(position));
                    startActivityForResult(intent, 101);
                }
            }
        });
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back://返回
                finish();
                break;
            case R.id.title_button_button://退出或申请成为粉丝
                // Fans get a leave confirmation built from the class's agencyFansId, tourists and
                // followers go to the apply screen, and any other role does nothing here.
                if ("fans".equals(identity)) {
                    showExitDialog(classDetailsBean.getAgencyFansId());
                } else if ("tourist".equals(identity) || "followers".equals(identity)) {
                    Intent intent = new Intent(this, MTClassFansApplyActivity.class);
                    startActivity(intent);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 退出班级的提示框
     */
    private void showExitDialog(final long agencyFansId) {
        AlertDialog.Builder save_dialog = new AlertDialog.Builder(this);  //先得到构造器
        save_dialog.setTitle(getString(R.string.wellarel_train_text_exit_hint));
        save_dialog.setMessage(String.format(getString(R.string.wellarel_train_text_is_exit_fans), classDetailsBean.getClassName()));
        save_dialog.setPositiveButton(getString(R.string.wellarel_train_btn_determine), new DialogInterface.OnClickListener() { //设置确定按钮
            @Override
            public void onClick(DialogInterface dialog, int which) {
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    String url = String.format(API.cancelAttentionAgencyClass(), "http://www.teamapp.example:80/api",
                            agencyType, MTMicroteamApplication.getInstance().agencyClassId,
                            agencyFansId);
                    // The leave request is a PUT with an empty body and flag 8; on success
                    // showDataButNull switches the role to tourist before reloading.
                    PutObjectPresenter putObjectPresenter = new PutObjectPresenter(8, MTFansManagerActivity.this);
                    putObjectPresenter.putDatas(url, "");
                } else {
                    TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
                }
            }
        });
        save_dialog.setNegativeButton(getString(R.string.wellarel_train_btn_cancel), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

            }
        });
        save_dialog.show();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads from page 1 only when the detail screen reports result 102 for request 101;
        // other results leave the list as it is.
        if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1");
        }
    }

    //-------------------------------------下拉刷新、上拉加载------------------------------------------
    //下拉刷新
    @Override
    public void onRefresh() {
        // The empty-data tip is hidden while refreshing, and the spinner is stopped after 200 ms
        // whether or not the request has finished, leaving the progress dialog from showLoading to
        // cover the wait.
        tipTraining.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);//停止刷新
            }
        }, 200);

        initLoadParameter();
        // Uses the page number that initLoadParameter leaves in increaseNum, unlike onCreate and
        // onActivityResult, which pass "1".
        loadData(increaseNum + "");
    }

    //上拉加载的监听
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    if (jsonlen == false) {
                        // refreshorload 2 marks an append, so loadData keeps existing rows and the
                        // error paths can undo the page increment.
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp limits the last-page toast to a single showing while it stays
                        // false.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                    break;
                }
                // 判断滚动到顶部
                if (view.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Makes the footer visible whenever the last item is on screen; the result handlers remove
        // it again.
        if (totalItemCount == firstVisibleItem + visibleItemCount) { //数据高度等于屏幕高度+滑出屏幕的数据高度
            footView.setVisibility(View.VISIBLE);
        }
    }

    //请求网络获取班级粉丝列表
    private void loadData(String cur_page) {
        // Without a network nothing is requested, and in append mode the page number is stepped
        // back so the next bottom scroll asks for the same page again; for example, increaseNum 3
        // after the increment returns to 2.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_check_network));
            if (refreshorload == 2) increaseNum--;
        } else {
            // refreshorload 1 means a fresh load, so old rows are dropped before the new page
            // arrives; in append mode rows stay and parseJsonData appends to them.
            if (refreshorload == 1) {
                fansSexistingDataList.clear();
                fansExistingAdapter.notifyDataSetChanged();
            }
            //开启网络请求数据获取对象
            String url = String.format(API.getClassFansApplyList(), "http://www.teamapp.example:80/api", agencyType,
                    MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 2 marks the list fetch in every callback below; the page number travels as a
            // separate argument to the presenter.
            GetDataForListPresenter getDataPresenter = new GetDataForListPresenter(2, this);
            getDataPresenter.getDatasForList(url, cur_page);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // All three request flags share one progress dialog; any other flag shows none.
        switch (requestFlag) {
            case 2:
            case 3:
            case 8:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 3:
            case 8:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Both failure kinds, network-library and I/O, end in the same handling.
        error(requestFlag);
    }


    @Override
    public void showError(int requestFlag, IOException error) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        switch (requestFlag) {
            // Only the list fetch has handling here: the page increment is undone in append mode,
            // the footer is removed and the tip is shown; flags 3 and 8 are not handled.
            case 2:
                if (refreshorload == 2) increaseNum--;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                // An empty list response sets jsonlen, so later bottom scrolls show the last-page
                // toast instead of requesting more.
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getResources().getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (fansExistingAdapter != null){
                    fansExistingAdapter.notifyDataSetChanged();
                }
                break;
            case 8:
                // After leaving, the role is set to tourist both in the application and on this
                // screen, and the button becomes the apply button; the case then falls through to
                // the flag 3 reload so the list reflects the change.
                MTMicroteamApplication.getInstance().agencyUserRole = "tourist";
                identity = "tourist";
                titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_apply_fans));
            case 3:
                // resultDatas routes successful approve and leave results here, so both end in a
                // reload with the page number initLoadParameter sets.
                initLoadParameter();
                loadData(increaseNum + "");
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer is removed on every successful response before the response is routed.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // Only flag 2 carries list data; any other flag is treated like an empty answer, which for
        // 3 and 8 triggers the reload.
        if (requestFlag == 2) {
            parseJsonData(datas);
        } else {
            showDataButNull(requestFlag, code, datas, null);
        }
    }

    /**
     * 结果数据解析
     */
    private void parseJsonData(String res) {
        // Rows are collected in a local list and added only after the whole array parses, so a
        // parse failure adds nothing from this page.
        List<FansBean> ldata = new ArrayList<FansBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page with fewer than 10 entries is taken as the last; for example, 7 entries set
            // jsonlen to true, while exactly 10 leave it false and the next bottom scroll requests
            // another page, which may come back empty.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                FansBean fansBean = new Gson().fromJson(jsonObject.toString(), FansBean.class);
                // Fans, students, tourists and followers see only entries with permitResult 2;
                // creator, coach and worker see every entry; any other role gets no rows.
                if ("fans".equals(identity) || "student".equals(identity) ||
                        "tourist".equals(identity) || "followers".equals(identity)) {
                    if (fansBean.getPermitResult() == 2) {
                        ldata.add(fansBean);
                    }
                } else if ("creator".equals(identity) || "coach".equals(identity) ||
                        "worker".equals(identity)) {//创建人 老师和教练
                    ldata.add(fansBean);
                }
            }
            lvData.removeFooterView(footView);
            fansSexistingDataList.addAll(ldata);
            fansExistingAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
