/*
 * Lists an institution's students page by page, with pull-to-refresh, loading more on scrolling to
 * the bottom, and a tap on a row opening that student's details. Requests go through
 * GetDataForListPresenter with the page number as a string. Results come back through
 * DataCallBack, are parsed, and are appended to classStudentList, which the adapter shares.
 * refreshorload chooses between replacing the rows (1) and appending to them (2), increaseNum
 * holds the current page, jsonlen marks that the last page has arrived, and isFirstUp makes the
 * last-page toast show only once. Returning from other screens resets this state and reloads from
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassStudentDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassStudentListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.entity.City;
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
 * 机构学员列表
 */
public class MTTrainingInstitutionHaveStudentsActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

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

    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;
    @Bind(R.id.fcity_text)
    TextView fcityText;

    /**
     * The adapter and this activity share one list object, so changes to classStudentList appear
     * after notifyDataSetChanged.
     */
    private ClassStudentListAdapter classStudentListAdapter;
    private List<StudentBean> classStudentList;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_have_students);
        ButterKnife.bind(this);
        mContext = this;

        initView();//初始化UI
        initLoadParameter();//初始化查询条件
        // The first request asks for page 1; loadData clears the list beforehand only when
        // refreshorload is 1.
        loadData("1");//加载数据
    }

    /**
     * 功能描述：初始化UI
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_helis_student));
        fcityText.setVisibility(View.GONE);

        //下拉刷新
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);


        // footView is inflated here without a parent; the callbacks below remove it from the list,
        // and onScroll makes it visible.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);

        //上拉加载-监听滚动
        lvData.setOnScrollListener(this);

        classStudentList = new ArrayList<StudentBean>();
        classStudentListAdapter = new ClassStudentListAdapter(MTTrainingInstitutionHaveStudentsActivity.this, classStudentList, 2);
        lvData.setAdapter(classStudentListAdapter);

        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {

                // Passes the tapped StudentBean to the details screen; the cast throws
                // ClassCastException unless StudentBean is Serializable.
                ActivityUtil.jumpActivityForObject(MTClassStudentDetailsActivity.class, MTTrainingInstitutionHaveStudentsActivity.this, (Serializable) classStudentList.get(position));
            }
        });

    }

    @OnClick({R.id.title_common_back, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.rl_search:
                ActivityUtil.jumpActivity(MTHaveStudentSeekActivity.class,this);
                break;
        }
    }

    /**
     * 功能描述：选择城市或界面返回后重新加载数据
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 1000 carries a city choice. The nationwide label maps to cityCode
        // "1000000", a GPS pick looks the code up by city name, and any other pick uses the code
        // sent back.
        if (data != null && requestCode == 1000) {

            String mParam = data.getStringExtra("currentCity");
            if (getString(R.string.wellarel_train_text_nationwide).equals(mParam)) {//全国
                cityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    cityCode = City.getCityCodeByName(this, mParam);//定位地址
                } else {
                    cityCode = data.getStringExtra("currentCityCode");//其它
                }
            }

            // Resets paging to page 1 in refresh mode, so the next load replaces the rows instead
            // of appending to them.
            initConditions(false);

            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                loadData("1");
            } else {
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                return;
            }
        } else if (requestCode == 101 && resultCode == 102) {
            //界面返回时刷新数据
            initLoadParameter();
            // A return with codes 101 and 102 reloads page 1 after the query parameters are reset.
            loadData("1");
        }
    }

    /**
     * 功能描述：初始化查询条件
     *
     * @param isInputText
     */
    private void initConditions(boolean isInputText) {
        // Resets the page number, the refresh mode, the last-page flag and the one-time toast, and
        // records whether a search text is in use.
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
        this.isInputText = isInputText;
    }

    /**
     * 功能描述：加载数据
     *
     * @param cur
     */
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));

        } else {

            // Refresh mode clears the old rows before the request is sent, so a failed refresh
            // leaves an empty list with the tip shown.
            if (refreshorload == 1) {
                classStudentList.clear();
                classStudentListAdapter.notifyDataSetChanged();
            }
            // When TUtil.isNull flags the search text, it is replaced by an empty string, so
            // String.format never writes "null" into the URL.
            if (TUtil.isNull(inputText)){
                inputText = "";
            }
            // The format arguments are the base address, agency type, agencyId, the fixed role
            // "student", the search text and the city code.
            String url = String.format(API.searchAgencyUserList(),
                    "http://www.teamclub.example:80/api",
                    agencyType,
                    MTMicroteamApplication.getInstance().agencyId,
                    "student",
                    inputText,
                    cityCode);
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, MTTrainingInstitutionHaveStudentsActivity.this);
            getDataForListPresenter.getDatasForList(url, cur);

        }

    }

    @Override
    public void onRefresh() {
        refreshorload = 1;
        jsonlen = false;
        tipTraining.setVisibility(View.GONE);
        // The spinner is hidden after 200 ms whether or not the request has finished; the progress
        // dialog shows the loading state instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200L);

        increaseNum = 1;
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {

        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:// 滚动惯性
                break;
            case SCROLL_STATE_IDLE:// 滚动闲置

                // 判断滚动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {

                    // Example: pages 1 and 2 held 10 rows each, and a scroll to the bottom asks
                    // for page 3. If page 3 returns 4 rows, parseJsonData sets jsonlen, and the
                    // next bottom scroll only shows the last-page toast, once.
                    if (jsonlen != true) {
                        refreshorload = 2;
                        // The page number advances only when there is a network; without one,
                        // loadData shows a toast and the same page is asked for next time.
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            increaseNum++;
                        }
                        loadData(increaseNum + "");
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
            case SCROLL_STATE_TOUCH_SCROLL:// 手指拖动滚动
                break;
            default:
                break;

        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last item is on screen, including when the list is short enough to fit
        // entirely.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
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
    public void showError(int requestFlag, VolleyError volleyError) {

        // This error shows the tip, but the page number is not stepped back here, unlike in the
        // IOException path.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }

        tipTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {

        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // A failed load-more steps back. If page 3 fails, increaseNum returns to 2, and the next
        // bottom scroll asks for page 3 again. A failed refresh stays on page 1.
        if (refreshorload == 2 && increaseNum > 1) {
            increaseNum--;
        }

        tipTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty answer marks the end of the data, so scrolling stops asking for more pages, and
        // the rows already shown are kept.
        tipTraining.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
        lvData.removeFooterView(footView);
        jsonlen = true;
        if (classStudentListAdapter != null)
            classStudentListAdapter.notifyDataSetChanged();
    }


    @Override
    public void resultDatas(int requestFlag, String code, String datas) {

        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        // Every successful answer is parsed, whatever its response code.
        parseJsonData(datas);

    }

    /**
     * 功能描述：解析数据
     *
     * @param res
     */
    private void parseJsonData(String res) {
        // Rows are collected in a local list first, so a parse failure partway through leaves
        // classStudentList unchanged.
        List<StudentBean> ldata = new ArrayList<StudentBean>();
        try {
            JSONArray jsonArray1 = new JSONArray(res);
            JSONObject jsonObject = (JSONObject) jsonArray1.get(0);
            // The student array is stored as a string under "studentList" in the first element of
            // the answer. A missing key or an empty outer array throws, and the catch below
            // handles it.
            JSONArray jsonArray = new JSONArray(jsonObject.getString("studentList"));

            int searchNum = jsonArray.length();
            // Fewer than 10 rows marks this page as the last, so a page of exactly 10 still allows
            // one more request.
            if (searchNum < 10) {
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject1 = (JSONObject) jsonArray.get(i);
                StudentBean studentBean = new Gson().fromJson(jsonObject1.toString(), StudentBean.class);
                ldata.add(studentBean);
            }

            lvData.removeFooterView(footView);
            classStudentList.addAll(ldata);
            classStudentListAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Parse errors are only logged; nothing is added and the list keeps its current rows.
            e.printStackTrace();
        }
    }


}
