/*
 * Shows a paged list of class courses for the current agency and class, with an add button,
 * pull-to-refresh and load-more on scroll. loadData builds the list URL and hands the request to
 * GetDataForListPresenter with flag 2. The presenter's callbacks then show or hide the dialog,
 * append parsed beans, or mark the end of the data. refreshorload selects the mode: when it is 1
 * the list is cleared before loading, and a bottom scroll sets it to 2 so the next page is
 * appended. increaseNum counts pages, and jsonlen marks that no further page exists.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassCourseAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassCourseListOrDetailsBean;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 班级课程列表
 */
public class MTClassCourseListActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    /**
     * These are filled by the generated binder during ButterKnife.bind in onCreate, so they are
     * null until then.
     */
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_course_list)
    ListView lvCourseList;
    @Bind(R.id.sw_course_list)
    SwipeRefreshLayout swCourseList;

    private ClassCourseAdapter classCourseAdapter;
    /**
     * The adapter's backing list is changed in place with clear and addAll, and
     * notifyDataSetChanged follows each change.
     */
    private List<ClassCourseListOrDetailsBean> classCourseDataList;

    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_course_list);
        // Binding has to come before initView, which dereferences the bound title, list and
        // refresh views.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        //初始化加载参数
        initLoadParameter();
        // Page numbers go to the presenter as strings, and the first page is "1".
        loadData("1");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_course));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_add));
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // The add button is hidden only for these four roles. Any other value, including null,
        // keeps it visible, because the literal is on the left of equals.
        if("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)){
            titleButtonButton.setVisibility(View.GONE);
        }

        swCourseList.setOnRefreshListener(this);
        swCourseList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //添加底部加载图
        footView = LayoutInflater.from(MTClassCourseListActivity.this).inflate(R.layout.footview, null);
        LayoutInflater.from(MTClassCourseListActivity.this).inflate(R.layout.headview, null);
        // 关注ListView的滚动事件
        lvCourseList.setOnScrollListener(this);
        lvCourseList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 跳转页面
                ActivityUtil.jumpActivityForObject(MTClassCourseDetailsActivity.class,MTClassCourseListActivity.this, (Serializable) classCourseDataList.get(position));
            }
        });

        classCourseDataList = new ArrayList<>();
        classCourseAdapter = new ClassCourseAdapter(MTClassCourseListActivity.this,classCourseDataList,1);
        lvCourseList.setAdapter(classCourseAdapter);
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                Intent intent= new Intent(this, MTADDClassCourseActivity.class);
                // Request code 101 is matched in onActivityResult to detect a return from the add
                // screen.
                startActivityForResult(intent,101);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 from the add screen reloads page one. Any other result, such as a
        // cancel, leaves the list as it is.
        if(requestCode == 101 && resultCode == 102){
            initLoadParameter();
            loadData("1");
        }
    }

    @Override
    public void onRefresh() {
        // The spinner stops after 200 ms whatever happens to the request. The loading dialog
        // driven by showLoading and hideLoading covers the rest of the wait.
        new Handler().postDelayed(new Runnable(){
            @Override
            public void run() {
                swCourseList.setRefreshing(false);
                tipTraining.setVisibility(View.VISIBLE);
            }
        }, 200);
        tipTraining.setVisibility(View.VISIBLE);

        //初始化加载参数
        initLoadParameter();
        loadData("1");
    }

    //ListView滚动的两个回调函数：
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case SCROLL_STATE_IDLE:
                // 判断滚动到最底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        // The page counter moves before the request starts. With increaseNum at 1,
                        // page "2" is requested, and the offline and IO-error paths step it back
                        // to 1.
                        ++increaseNum;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp limits the last-page toast to one showing, because this class
                        // sets it false and never sets it back.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext,getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }

                // 判断滚动到顶部
                if (absListView.getFirstVisiblePosition() == 0) {

                }

                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // For example, first 5 plus visible 5 equals total 10, so the footer appears once the last
        // row is on screen.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    private void loadData(String cur) {
        if(!NetWorkHelper.isNetworkAvailable(MTClassCourseListActivity.this)) {
            TUtil.showToast(mContext,getString(R.string.wellarel_train_text_check_network));
            // Offline, the earlier increment is undone, so the next bottom scroll asks for the
            // same page again.
            if (refreshorload == 2) increaseNum--;
        } else {
            if(refreshorload == 1){
                // In refresh mode the old rows are cleared before the request is sent, so the list
                // stays empty until the response arrives.
                classCourseDataList.clear();
                classCourseAdapter.notifyDataSetChanged();
            }
            // Placeholders are filled in order: base address, agencyType, agency id, class id. The
            // page is passed separately as cur.
            String url = String.format(API.getClassCourseList(), "http://www.team-server.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            // Flag 2 comes back in every callback, and each switch below acts only on that value.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    //---------------------------------------- 网络请求回调函数 开始 --------------------------------------------------
    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag){
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag){
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // An IO failure only rolls back the page counter. It does not call error, so the footer
        // and tip stay as they were.
        if (refreshorload == 2) increaseNum--;
    }

    private void error(int requestFlag) {
        switch (requestFlag){
            case 2:
                // The footer is removed only when the list reports at least one footer view.
                if ((lvCourseList.getFooterViewsCount() != 0)) {
                    lvCourseList.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag){
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext,getString(R.string.wellarel_train_text_not_data));
                lvCourseList.removeFooterView(footView);
                // An empty result marks the end of the data, so later bottom scrolls show the
                // last-page toast instead of requesting.
                jsonlen = true;
                if (classCourseAdapter != null) {
                    classCourseAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer is removed before parsing, whether or not the page turns out to hold items.
        if ((lvCourseList.getFooterViewsCount() != 0)) {
            lvCourseList.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    //---------------------------------------- 网络请求回调函数 结束 --------------------------------------------------

    private void parseJsonData(String res) {
        List<ClassCourseListOrDetailsBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page shorter than 10 is taken as the last. For example, 7 items set jsonlen, while
            // exactly 10 still allow another request.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each element is turned back into its JSON text and mapped to the bean with Gson.
                ClassCourseListOrDetailsBean classCourseListBean = new Gson().fromJson(jsonObject.toString(), ClassCourseListOrDetailsBean.class);
                ldata.add(classCourseListBean);
            }
            lvCourseList.removeFooterView(footView);
            // Rows are appended only after the whole page parses. Any exception drops that page
            // and takes the error(2) path.
            classCourseDataList.addAll(ldata);
            classCourseAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            error(2);
        }
    }
}
