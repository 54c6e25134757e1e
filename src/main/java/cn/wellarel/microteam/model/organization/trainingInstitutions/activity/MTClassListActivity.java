/*
 * Shows a paged list of an agency's classes with pull-to-refresh and load-more, and opens a class
 * chat when a row is tapped. onCreate, a pull-down, a return from the add-class screen with result
 * 102, and an idle scroll to the bottom each call loadData with a page number. loadData builds the
 * query URL and hands it to a GetDataForListPresenter under request flag 2, which answers through
 * the DataCallBack methods below. resultDatas parses a JSON array into ClassListBean rows appended
 * to classDataList, while the empty-data and error callbacks show the tip view. pageLoading,
 * jsonlen and increaseNum are shared paging state: no overlapping load-more, last page reached,
 * and last page number loaded.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.API;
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
 * 班级列表Activity
 */
public class MTClassListActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, DataCallBack {
    private Context mContext;
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    /**
     * The same list object is given to the adapter in initView; loadData clears it and
     * parseJsonData appends to it, and each change is followed by notifyDataSetChanged so the
     * ListView redraws.
     */
    private List<ClassListBean> classDataList;
    private ClassListAdapter classListAdapter;
    /**
     * True while a load-more request is pending; the result and error callbacks set it back to
     * false, and parseJsonData reads it to decide whether the page number advances.
     */
    private boolean pageLoading;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_list);
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initLoadParameter();
        // initView must run first, because loadData clears and fills classDataList through the
        // adapter created there. The first page is requested as "1".
        loadData("1");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_class));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_add));
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // Only these four roles hide the add button; any other value, including null, leaves it
        // visible because equals is called on the literal.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) ||
                "followers".equals(identity)) {
            titleButtonButton.setVisibility(View.GONE);
        }
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        classDataList = new ArrayList<>();
        classListAdapter = new ClassListAdapter(this, classDataList,1);
        lvData.setAdapter(classListAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped class's IM group id and class id are written into the application
                // singleton before the chat screen starts; the bean itself also travels as a
                // Serializable extra with CHATTYPE 2.
                MTMicroteamApplication.getInstance().imClassGrounpId = classDataList.get(i).getClassImGrounpId();
                MTMicroteamApplication.getInstance().agencyClassId = classDataList.get(i).getClassId();
                Intent intent = new Intent(MTClassListActivity.this, MTClassChatActivity.class);
                intent.putExtra("ClassListBean", (Serializable) classDataList.get(i));
                intent.putExtra("CHATTYPE", 2);
                intent.putExtra("imGroupId",classDataList.get(i).getClassImGrounpId());
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                Intent intent = new Intent(this, MTADDClassActivity.class);
                // Request code 101 pairs with the check in onActivityResult, which reloads only
                // when the add screen returns result code 102.
                startActivityForResult(intent, 101);
                break;
            default:

                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other outcome, such as a cancelled add screen, leaves the list untouched.
        if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("" + increaseNum);
        }
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The swipe spinner is hidden after a fixed 200 ms whether or not the request has
        // finished; the progress dialog from showLoading covers the actual wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        loadData("" + increaseNum);
    }

    /**
     * 上拉加载
     *
     * @param scrollState SCROLL_STATE_IDLE是当屏幕停止滚动时为0； SCROLL_STATE_TOUCH_SCROLL，当屏幕滚动且用户使用的触碰或手指还在屏幕上时为1；
     *                    SCROLL_STATE_FLING，由于用户的操作，屏幕产生惯性滑动时为2
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (!jsonlen) {
                        // Requests the next page; the page number advances only once that page
                        // has loaded, and no new request is made while one is pending.
                        if (!pageLoading) {
                            // Mode 2 stops loadData from clearing the list, so the next page is
                            // appended.
                            refreshorload = 2;
                            // When offline this stays false and loadData only shows a toast, so a
                            // later scroll can try again.
                            pageLoading = NetWorkHelper.isNetworkAvailable(this);
                            // If increaseNum is 1 this asks for "2"; a successful parse raises
                            // increaseNum to 2, while a failure leaves it at 1 so the same page is
                            // requested next time.
                            loadData("" + (increaseNum + 1));
                        }
                    } else {
                        // The last-page toast appears once; this method never sets isFirstUp back
                        // to true.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
            default:
                break;
        }
    }

    /**
     * 当滚动时调用
     *
     * @param firstVisibleItem 表示在当前屏幕显示的第一个listItem在整个listView里面的位置（下标从0开始）
     * @param visibleItemCount 表示在现时屏幕可以见到的item总数
     * @param totalItemCount   表示该listView的item总数目
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer is made visible once the last row is on screen, e.g. first 5 plus 5 visible
        // equals 10 total.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(String cur) {
        // Offline, no request is made and no callback follows, so the list and paging state stay
        // as they were.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // Only mode 1 empties the list before fetching; load-more uses mode 2 to keep existing
        // rows.
        if (refreshorload == 1) {
            classDataList.clear();
            classListAdapter.notifyDataSetChanged();
        }
        // Fills the template from API.searchAgencyClassList with the service base address,
        // agencyType, the agency id held in the application singleton and the class kind
        // "nomalClass", in that order.
        String url = String.format(API.searchAgencyClassList(),"http://www.clubapp.example:80/service",agencyType,
                MTMicroteamApplication.getInstance().agencyId, "nomalClass");
        // Flag 2 is echoed back in every callback; the switches below act only on 2.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, cur);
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
        Error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // An IOException only releases the load-more guard; unlike the Volley error path it
        // neither removes the footer nor shows the tip view.
        pageLoading = false;
    }

    private void Error(int requestFlag) {
        switch (requestFlag) {
            case 2:
                pageLoading = false;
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
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                pageLoading = false;
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // Marking the last page makes the next bottom scroll show the last-page toast
                // instead of requesting more.
                jsonlen = true;
                if (classListAdapter != null) {
                    classListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
        // pageLoading is cleared only after parsing, because parseJsonData reads it to advance
        // increaseNum; swapping these two lines would stop load-more from moving to the next page.
        pageLoading = false;
    }

    private void parseJsonData(String res) {
        List<ClassListBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A short page is taken as the last one: 7 items sets jsonlen, while a full 10 leaves
            // it false so one more page is requested.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ClassListBean classBean = new Gson().fromJson(jsonObject.toString(), ClassListBean.class);
                ldata.add(classBean);
            }
            lvData.removeFooterView(footView);
            classDataList.addAll(ldata);
            classListAdapter.notifyDataSetChanged();
            if (pageLoading) {
                increaseNum++;
            }
        } catch (Exception e) {
            e.printStackTrace();
            Error(2);
        }
    }
}
