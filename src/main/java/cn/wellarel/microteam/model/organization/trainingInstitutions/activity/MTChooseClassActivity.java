/*
 * Lists the agency's normal classes page by page so the user can pick one to return to the calling
 * screen. onCreate binds the views, builds the adapter over chooseClassArray, sets refreshorload
 * to 1 and loads page 1. Pull to refresh resets to page 1, and scrolling to the bottom requests
 * increaseNum + 1 in append mode. Results reach resultDatas through a GetDataForListPresenter with
 * flag 2; parseJsonData adds the rows and only then advances increaseNum. loadingPage blocks a
 * second page request while one is pending. Tapping a row returns the chosen ClassListBean as the
 * activity result and finishes.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ChooseClassAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.Contants;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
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
 * 选择班级.
 */
public class MTChooseClassActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.lv_data)//列表
    ListView lvData;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;//没数据时提示
    @Bind(R.id.title_button_back)//返回
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private ChooseClassAdapter chooseClassAdapter;
    /**
     * Replaced by a fresh list in initView. The adapter holds that later instance, so all changes
     * go through the field.
     */
    private ArrayList<ClassListBean> chooseClassArray = new ArrayList<>();//全部班级
    /**
     * True from the moment a request is sent until error, showDataButNull or resultDatas clears
     * it. The no-network path never sets it.
     */
    private boolean loadingPage;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtchoose_class);
        ButterKnife.bind(this);
        initView();
        // Refresh mode, so the first loadData clears the list before filling it.
        refreshorload = 1;
        loadData("1");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_class_list));
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        // Footer for loading more: onScroll makes it visible, and the callbacks remove it from the
        // list.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        chooseClassArray = new ArrayList<>();
        chooseClassAdapter = new ChooseClassAdapter(this, chooseClassArray);
        lvData.setAdapter(chooseClassAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The chosen bean is passed as a Serializable extra "ClassListBean", together with
                // isChooseClass true, under Contants.RESULT_CHOOSE_CLASS_CODE.
                setResult(Contants.RESULT_CHOOSE_CLASS_CODE, new Intent().putExtra("ClassListBean", (Serializable) chooseClassArray.get(i)).putExtra("isChooseClass", true));
                finish();
            }
        });
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                //返回
                setResult(301);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * 下拉刷新.
     */
    @Override
    public void onRefresh() {
        // Resets every piece of paging state, refreshorload, jsonlen and increaseNum, so a refresh
        // starts cleanly from page 1.
        refreshorload = 1;
        jsonlen = false;
        tipTraining.setVisibility(View.GONE);
        //200ms后结束刷新动画
        new Handler().postDelayed(new Runnable() {
            //重写run方法
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        increaseNum = 1;
        loadData(increaseNum + "");
    }

    /**
     * 向上滚动事件.
     */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 0
                /*已经停止滚动*/
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // After the last page, only the isFirstUp-guarded toast is shown.
                    if (jsonlen == true) {
                        //没有更多页了
                        if (isFirstUp == true) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    } else if (!loadingPage) {
                        // Append mode. The page number is advanced once the next page has loaded.
                        refreshorload = 2;
                        // For example, with increaseNum 2 this asks for "3"; increaseNum becomes 3
                        // only once parseJsonData adds that page.
                        loadData((increaseNum + 1) + "");
                    }
                } else if (view.getFirstVisiblePosition() == 0) {
                }
                break;
            default:
                break;
        }
    }

    /**
     * 向上滚动事件.
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer shows once the last item is visible: first 12 plus 8 visible equals a total
        // of 20.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);//显示加载更多
        }
    }

    /**
     * 所有班级.
     */
    private void loadData(String cur) {
        // Without a network nothing changes: loadingPage stays false and increaseNum keeps its
        // value, so a later scroll retries.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        } else {
            if (refreshorload == 1) {//第一页
                chooseClassArray.clear();
                chooseClassAdapter.notifyDataSetChanged();
            }
            // The template is filled with the base address, agencyType, the application's agencyId
            // and the fixed type "nomalClass".
            String url = String.format(API.searchAgencyClassList(), "http://www.teamhost.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, "nomalClass");
            // Set before the presenter is called, so any scroll that arrives in the meantime sees
            // the pending request.
            loadingPage = true;
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, MTChooseClassActivity.this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    /*=====================================网络请求回调方法开始====================================*/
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
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException ex) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // Clears the pending flag without touching increaseNum, so the next scroll asks for the
        // same page again.
        loadingPage = false;
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMsg) {
        switch (requestFlag) {
            case 2:
                loadingPage = false;
                // An empty later page keeps the rows already listed; the tip and toast appear only
                // when nothing was loaded at all.
                if (chooseClassArray.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                jsonlen = true;//没有更多页了
                if (chooseClassAdapter != null) {
                    chooseClassAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The request is finished whatever the parse outcome, so the flag clears before parsing.
        loadingPage = false;
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }
    /*=====================================网络请求回调方法结束=====================================*/

    /**
     * 解析数据.
     */
    private void parseJsonData(String res) {
        List<ClassListBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page of fewer than 10 rows, such as 4, marks the end of the list for
            // onScrollStateChanged.
            if (searchNum < 10) {
                jsonlen = true;//没有更多页了
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                //json格式转化成对象
                ClassListBean classBean = new Gson().fromJson(jsonObject.toString(), ClassListBean.class);
                ldata.add(classBean);
            }
            lvData.removeFooterView(footView);
            chooseClassArray.addAll(ldata);//更新数据
            chooseClassAdapter.notifyDataSetChanged();
            // Only append mode moves the page number, and only after the rows were added. A
            // refresh leaves it at 1.
            if (refreshorload == 2) {
                increaseNum = increaseNum + 1;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // On a parse failure paging is allowed again, and error shows the toast and the empty
            // tip.
            jsonlen = false;
            error(2);
        }
    }

    /**
     * Bound to title_button_back alongside onClick(View); the binder calls it second, and its body
     * is empty.
     */
    @OnClick(R.id.title_button_back)
    public void onClick() {
    }
}
