/*
 * Shows a paged, pull-to-refresh list of coach applications for the current agency and opens one
 * for audit on tap. onCreate binds the views, builds an empty list with its adapter, resets the
 * load parameters and requests page 1. loadData fills the search URL from the agency, keyword and
 * city, then hands it to GetDataForListPresenter, which answers through the DataCallBack methods.
 * resultDatas parses the JSON array into beans that are appended to the shared list. Scrolling,
 * refreshing and activity results reset or advance the page counter. refreshorload, increaseNum,
 * jsonlen and pageLoading together decide whether the list is cleared, which page is fetched and
 * when paging stops.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.TrainingInstituADDCoachAdapter;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.customview.selecityview.SelectCityActivity;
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
 * 教练申请列表
 */
public class MTTrainingInstitutionADDCoachActivity extends MTProgressDialogActivity implements SwipeRefreshLayout
        .OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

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

    private Context mContext;
    /**
     * Backing list shared with the adapter. It is cleared on fresh loads and appended to on each
     * page, and item clicks index into it by position.
     */
    private List<ApplyCoachBean> trainingInstituADDCoachList;
    private TrainingInstituADDCoachAdapter trainingInstituADDCoachAdapter;
    /**
     * True while a page-append request is in flight. onScrollStateChanged sets it, and hideLoading
     * or either showError clears it, so repeated bottom-of-list scroll events can't start a second
     * request.
     */
    private boolean pageLoading = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_addcoach);
        // Binding must follow setContentView, because the views come from that layout. It must
        // also precede initView, which uses them.
        ButterKnife.bind(this);
        mContext = this;
        initView();
        initLoadParameter();

        loadData("1");
    }

    /**
     * 初始化界面
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_add_coach));
        fcityText.setVisibility(View.GONE);
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        trainingInstituADDCoachList = new ArrayList<>();
        trainingInstituADDCoachAdapter = new TrainingInstituADDCoachAdapter(this, trainingInstituADDCoachList);
        lvData.setAdapter(trainingInstituADDCoachAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(MTTrainingInstitutionADDCoachActivity.this,
                        MTTrainingInstitutionAdminSignMSGAuditActivity.class);
                Bundle bundle = new Bundle();
                //传递信息对象
                bundle.putSerializable("object", (Serializable) trainingInstituADDCoachList.get(position));
                intent.putExtras(bundle);
                intent.putExtra("ApplyType", "CoachApply");
                MTTrainingInstitutionADDCoachActivity.this.startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * 数据加载
     *
     * @param cur 当前页
     */
    private void loadData(String cur) {

        //判断网络
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {

            // refreshorload 1 marks a fresh load: the old rows are removed and the adapter is told
            // at once, before the new page arrives. Value 2, set by scroll paging, keeps the
            // existing rows so the next page is appended.
            if (refreshorload == 1) {
                trainingInstituADDCoachList.clear();
                trainingInstituADDCoachAdapter.notifyDataSetChanged();
            }

            // Replaces a null keyword with an empty one, so null is never formatted into the URL.
            if (TUtil.isNull(inputText)) {
                inputText = "";
            }
            // The template's placeholders are filled in order with host, agency type, agency id,
            // the role "coach", the keyword and the city code.
            String url = String.format(API.searchAgencyUserList(), "http://www.sample-host.example:80/api", agencyType,
                    MTMicroteamApplication.getInstance().agencyId, "coach", inputText, cityCode);
            // Flag 2 goes to the presenter, which passes it to the callbacks; none of the
            // callbacks here read it.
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
                ActivityUtil.jumpActivity(MTCoachTeamSeekActivity.class, this);
                break;
            case R.id.seek_address:
                Intent intent = new Intent(this, SelectCityActivity.class);
                startActivityForResult(intent, 1000);
                break;
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request 1000 is the city picker, and a null intent skips this branch.
        if (data != null && requestCode == 1000) {
            String mParam = data.getStringExtra("currentCity");
            String strnation = getString(R.string.wellarel_train_text_nationwide);
            // The nationwide choice gets a fixed code. A GPS-located city is looked up by its
            // name, and a city picked from the list carries its code in the extra.
            if (strnation.equals(mParam)) {
                cityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    cityCode = City.getCityCodeByName(this, mParam);
                } else {
                    cityCode = data.getStringExtra("currentCityCode");
                }
            }
            // Resets to page 1 in fresh-load mode, so loadData clears the list before the new
            // city's results arrive.
            initConditions(false);
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                loadData("1");
            } else {
                TUtil.showToast(this, getString(R.string
                        .wellarel_train_text_check_network));
            }
        } else if (requestCode == 101 && resultCode == 102) {
            // The audit screen finished with result 102, so the parameters are reset and the list
            // is reloaded from page 1.
            initLoadParameter();
            loadData("1");
        }
    }

    /**
     * 初始化条件
     */
    private void initConditions(boolean input) {
        // Sets page 1, fresh-load mode, paging re-enabled and the last-page toast re-armed.
        // isInputText takes the argument.
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
        isInputText = input;
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The swipe spinner is hidden after 200 ms whether or not the request has finished;
        // showLoading's dialog covers the wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();

        // Reads increaseNum after initLoadParameter, so the page requested is whatever that reset
        // leaves it at.
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {

            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 当屏幕停止滚动时

                // 判断滚动到底部
                if (absListView.getCount() > 0 && absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // jsonlen is set once a short or empty page shows there is nothing more to
                    // fetch.
                    if (!jsonlen) {
                        if (!pageLoading && NetWorkHelper.isNetworkAvailable(mContext)) {
                            pageLoading = true;
                            refreshorload = 2;

                            // Advances the page before the request. If it fails, showError rolls
                            // it back because refreshorload is 2, so a later scroll asks for the
                            // same page again.
                            increaseNum++;

                            loadData(increaseNum + "");
                        }
                    } else {
                        // isFirstUp limits the last-page toast to one showing until initConditions
                        // re-arms it.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string
                                    .wellarel_train_text_last_page));
                        }
                    }

                }
                if (absListView.getFirstVisiblePosition() == 0) {
                } else {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // True when the last item is on screen. For example, first visible 5 plus 6 visible rows
        // equals 11 total.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {

            footView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        // Clearing pageLoading when each request ends lets the next bottom scroll fetch again.
        pageLoading = false;
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        pageLoading = false;
        // Undoes the page increment from scroll paging so the failed page is retried rather than
        // skipped.
        if (refreshorload == 2) increaseNum--;
        // The footer is removed only when the list has one.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        tipTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        pageLoading = false;
        if (refreshorload == 2) increaseNum--;


    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty result ends paging through jsonlen and shows the tip view. The adapter is
        // notified so rows removed by a fresh load disappear from the screen.
        tipTraining.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string
                .wellarel_train_text_check_network));

        lvData.removeFooterView(footView);
        jsonlen = true;
        if (trainingInstituADDCoachAdapter != null) {
            trainingInstituADDCoachAdapter.notifyDataSetChanged();
        }

    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer is removed only when the list has one.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }

        parseJsonData(datas);
    }

    /**
     * 解析json数据
     *
     * @param res json数据
     */
    private void parseJsonData(String res) {

        JSONArray jsonArray;
        JSONObject jsonObject;
        List<ApplyCoachBean> ldata = new ArrayList<>();
        try {
            jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 rows means no further page. A page of 10 leaves jsonlen as it was and
            // scrolling may ask for more, while a page of 7 stops paging.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                // A non-object element throws here, which jumps to the catch before any row of
                // this page is added.
                jsonObject = (JSONObject) jsonArray.get(i);
                ApplyCoachBean applyCoachBean = new Gson().fromJson(jsonObject.toString(), ApplyCoachBean.class);

                ldata.add(applyCoachBean);
            }

            lvData.removeFooterView(footView);
            // New rows are appended only after the whole array has parsed, so a failure partway
            // leaves the list unchanged and is only printed.
            trainingInstituADDCoachList.addAll(ldata);
            trainingInstituADDCoachAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
