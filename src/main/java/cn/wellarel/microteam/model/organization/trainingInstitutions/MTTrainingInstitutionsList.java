/*
 * Shows a pull-to-refresh, paged list of training institutions for a chosen city, and opens a
 * group chat when a row is tapped. loadData builds the list request and hands it to
 * GetDataForListPresenter, which reports back through the DataCallBack methods. resultDatas parses
 * each page and appends it to trainingList, which the adapter shares. Paging state lives in fields
 * (increaseNum page, searchType 1 to 4, jsonlen marking the current type as exhausted,
 * refreshorload 1 or 2) that the scroll, refresh and result callbacks update. A short page or an
 * empty reply moves the search on to the next searchType until type 4.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionChatActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.TrainingInstitutionAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.TrainingInstitutionBean;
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
 * 文件描述：培训机构列表
 */

public class MTTrainingInstitutionsList extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.title_back_add_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_back_add_name)
    TextView titleButtonName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleButtonButton;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_training)
    ListView lvTraining;
    @Bind(R.id.sw_training_list)
    SwipeRefreshLayout swTrainingList;
    @Bind(R.id.fcity_text)
    TextView fcityText;
    @Bind(R.id.rl_search)
    RelativeLayout rlSearch;

    private Context mContext;
    /**
     * trainingList is the same instance given to the adapter, so it is cleared and appended in
     * place and followed by notifyDataSetChanged rather than replaced.
     */
    private List<TrainingInstitutionBean> trainingList;
    private InputMethodManager imm;
    private TrainingInstitutionAdapter trainingInstitutionAdapter;//培训机构列表adapter

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institutions);
        // Binding has to come before any use of the @Bind fields; titleButtonName is null until
        // this call.
        ButterKnife.bind(this);
        mContext = this;
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_train_organization));
        initView();
        initLoadParameter();
        // The first request asks for page 1 of searchType 1.
        loadData("1", "1");
    }

    /**
     * 功能：展示
     */
    private void initView() {
        imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Hides the soft keyboard on entry, using the decor view's window token.
        imm.hideSoftInputFromWindow(getWindow().peekDecorView().getWindowToken(), 0);

        swTrainingList.setOnRefreshListener(this);

        // 设置下拉刷新进度条样式
        swTrainingList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //添加脚布简前加载的布简
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        // The footer is created hidden; onScroll shows it at the bottom, and the result and error
        // handlers remove it from the list.
        footView.setVisibility(View.GONE);
        lvTraining.setOnScrollListener(this);

        trainingList = new ArrayList<>();
        trainingInstitutionAdapter = new TrainingInstitutionAdapter(MTTrainingInstitutionsList.this, trainingList);
        lvTraining.setAdapter(trainingInstitutionAdapter);
        lvTraining.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped row's agency id, IM group id and bean are stored on the application
                // singleton and also passed as extras, with CHATTYPE 2, to the chat screen.
                MTMicroteamApplication.getInstance().agencyId = trainingList.get(i).getAgencyId();
                MTMicroteamApplication.getInstance().imGroupId = trainingList.get(i).getImGroupId();
                MTMicroteamApplication.getInstance().trainingInstitutionBean = trainingList.get(i);
                Intent intent = new Intent(MTTrainingInstitutionsList.this, MTTrainingInstitutionChatActivity.class);
                intent.putExtra("trainingInstitutionBean", (Serializable) trainingList.get(i));
                intent.putExtra("CHATTYPE", 2);
                intent.putExtra("imGroupId", trainingList.get(i).getImGroupId());
                startActivity(intent);
            }
        });

    }

    /**
     * One handler covers four views: back closes the screen, the add layout opens the create
     * screen with request 101, the city text opens the city picker with request 1000, and the
     * search layout opens the search screen.
     */
    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay, R.id.fcity_text, R.id.rl_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_add_back:
                finish();
                break;
            case R.id.title_back_addlay:
                Intent intent2 = new Intent(this, MTCreateTrainingInstitution.class);
                startActivityForResult(intent2, 101);
                break;
            case R.id.fcity_text:
                Intent intent = new Intent(this, SelectCityActivity.class);
                startActivityForResult(intent, 1000);
                break;
            case R.id.rl_search:
                ActivityUtil.jumpActivity(MTTrainingInstitutionSeekActivity.class, this);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1000 is the city picker; if it returns no data, nothing is reloaded.
        if (data != null && requestCode == 1000) {
            String mParam = data.getStringExtra("currentCity");
            fcityText.setText(mParam);
            // The nationwide entry maps to the fixed code 1000000. Otherwise a GPS-located name is
            // looked up through City, and a picked city supplies its own code in the extra.
            if (getString(R.string.wellarel_train_text_nationwide).equals(mParam)) {
                cityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {//如果用gps定位的处理的显示的城市名字
                    cityCode = City.getCityCodeByName(this, mParam);
                } else {
                    cityCode = data.getStringExtra("currentCityCode");
                }
            }
            // After a city change, or when the create screen returns result 102, the list reloads
            // from page 1 of searchType 1.
            initLoadParameter();
            loadData("1", "1");
        } else if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1", "1");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 功能：下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whatever the request does; the progress dialog shows
        // loading instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swTrainingList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        // Unlike the other reloads, this asks for the page held in increaseNum after
        // initLoadParameter, with searchType 1.
        loadData(increaseNum + "", "1");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // Loading more only starts when scrolling settles with the last row visible.
                // Example: with 20 rows, last visible position 19 equals count minus 1, so if
                // jsonlen is false increaseNum goes from 1 to 2 and page 2 of the current
                // searchType is requested.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (!jsonlen) {//还有更多数据时加载下一页
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "", searchType + "");
                    } else {
                        // isFirstUp limits the last-page toast to a single showing.
                        if (isFirstUp) {//没有更多数据只提示一次
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }

    /**
     * 功能：滚动到底部时显示脚布简
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The bottom is reached when the first visible index plus the visible count equals the
        // total, for example 5 + 6 == 11.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {//判读滚动到底部
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 功能：加载数据
     */
    private void loadData(String cur, String searchType) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // When offline during load-more, the page number raised in onScrollStateChanged is
            // taken back, so the next scroll asks for the same page.
            if (refreshorload == 2) increaseNum--;
        } else {
            // searchType here is the string parameter, which shadows the field. The list is
            // emptied only for a fresh load (refreshorload 1) of type 1, so pages of later types
            // are appended to earlier results.
            if (refreshorload == 1 && Integer.parseInt(searchType) == 1) {
                trainingList.clear();
                trainingInstitutionAdapter.notifyDataSetChanged();
            }
            if (TUtil.isNull(inputText)) {
                inputText = "";
            }
            // The format fills the agency-list template with the base address, agencyType,
            // cityCode, an empty slot and the search text, which is forced to an empty string when
            // TUtil.isNull reports it unset. The paging values cur and searchType go to the
            // presenter separately.
            String url = String.format(API.getAgencyList(), "http://www.sportsclub.example:80/app", agencyType, cityCode, "", inputText);
            // Each call makes a new presenter with request flag 2, which reports back through this
            // activity's DataCallBack methods.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur, searchType);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // The dialog is only shown while more data is expected, so once jsonlen is set, further
        // requests run without it.
        if (!jsonlen) {//还有更多数据时显示加载框
            showLoadingProgressDialog();
        }
    }

    @Override
    public void hideLoading(int requestFlag) {

    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        Error();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // An IO failure during load-more also takes back the page increment, while the Volley
        // error path only shows the tip.
        if (refreshorload == 2) increaseNum--;
    }

    /**
     * 功能：加载错误时的处理
     */
    private void Error() {
        dismissProgressDialog();
        // The footer is removed only when the list reports one attached.
        if (lvTraining.getFooterViewsCount() != 0) {
            lvTraining.removeFooterView(footView);
        }
        tipTraining.setVisibility(View.VISIBLE);
        trainingInstitutionAdapter.notifyDataSetChanged();
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        /**
         * 功能：判断数据为空
         */
        if (searchType == 4) {
            dismissProgressDialog();
            if (trainingList.size() <= 0) {
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                lvTraining.removeFooterView(footView);
            }
            jsonlen = true;
            if (trainingInstitutionAdapter != null) {
                trainingInstitutionAdapter.notifyDataSetChanged();
            }
        } else {
            searchType++;
            increaseNum = 1;
            loadData(increaseNum + "", searchType + "");
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        /**
         * 功能：成功获取数据的处理
         */
        if (lvTraining.getFooterViewsCount() != 0) {
            lvTraining.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {

        List<TrainingInstitutionBean> ldata = new ArrayList<>();

        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page with fewer than 10 rows marks the current type as exhausted; 10 or more keeps
            // load-more enabled.
            if (searchNum < 10) {
                jsonlen = true;
            } else {
                jsonlen = false;
            }

            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each element is turned back into text and mapped to TrainingInstitutionBean with
                // Gson.
                TrainingInstitutionBean trainingInstitutionBean = new Gson().fromJson(jsonObject.toString(), TrainingInstitutionBean.class);
                ldata.add(trainingInstitutionBean);
            }
            lvTraining.removeFooterView(footView);
            trainingList.addAll(ldata);
            // A short page of types 1 to 3 chains straight into page 1 of the next type, and the
            // adapter is refreshed only when the chain stops. Example: type 1 returns 7 rows, so
            // jsonlen is true, searchType becomes 2, and those 7 rows stay in the list while type
            // 2 loads.
            if (jsonlen && searchType < 4) {
                searchType++;
                increaseNum = 1;
                loadData(increaseNum + "", searchType + "");
            } else {
                trainingInstitutionAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }
        } catch (Exception e) {
            // A reply that fails to parse is printed, and the rest of this method is skipped.
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
