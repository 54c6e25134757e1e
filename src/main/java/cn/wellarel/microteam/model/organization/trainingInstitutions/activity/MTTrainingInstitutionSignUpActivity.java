/*
 * Shows a paged list of enrollment records for the current agency, with pull-to-refresh, load-more
 * on scroll and a tap-through to a detail screen. onCreate binds the views, sets up the list and
 * adapter, calls initLoadParameter and requests page 1. GetDataForListPresenter reports through
 * the DataCallBack methods, and resultDatas parses the reply into AgencyEnrollBean rows appended
 * to the shared list. Failures, including unparseable replies, go through error. It rolls back the
 * page counter after a failed load-more and shows the tip frame with a hint. The flags
 * refreshorload, jsonlen and increaseNum keep the paging state between these calls.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementAdmissionsMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyEnrollBean;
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
 * 报名管理中心
 */
public class MTTrainingInstitutionSignUpActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener,DataCallBack {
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
    @Bind(R.id.tv_hint)
    TextView tvHint;
    private ClassAnnouncementAdmissionsMSGAdapter classAnnouncementAdmissionsMSGAdapter;
    /**
     * Backs the adapter and supplies the bean sent on a row tap; loadData clears it on refresh and
     * parseJsonData appends to it.
     */
    private List<AgencyEnrollBean> announcementAdmissionsMSGList;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institution_sign_up);
        ButterKnife.bind(this);
        initView();
        // loadData reads refreshorload to decide whether to clear, so whatever initLoadParameter
        // sets applies to this first request.
        initLoadParameter();
        loadData("1");
    }

    private void initView() {
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_student_name));
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_text_worker_sign));
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        announcementAdmissionsMSGList = new ArrayList<>();
        classAnnouncementAdmissionsMSGAdapter = new ClassAnnouncementAdmissionsMSGAdapter(this, announcementAdmissionsMSGList, 2);
        lvData.setAdapter(classAnnouncementAdmissionsMSGAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MTTrainingInstitutionSignUpActivity.this, MTClassAnnAdmisDetailsActivity.class);
                // The detail screen gets AdmisDetails 1 and the tapped row's bean under "object".
                // position indexes straight into the list, since no header views are added.
                intent.putExtra("AdmisDetails", 1);//区分从哪点击过来的list
                Bundle bundle=new Bundle();
                bundle.putSerializable("object",(Serializable)announcementAdmissionsMSGList.get(position));
                intent.putExtras(bundle);
                startActivity(intent);
            }
        });
    }

    @OnClick({R.id.title_button_back, R.id.title_button_button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.title_button_back:
                finish();
                break;
            case R.id.title_button_button:
                // The action button opens the coach sign-up detail screen with CoachSignUp set to
                // 1.
                Intent intent = new Intent(this, MTTrainingInstitutionCoachSignMSGDetailActivity.class);
                intent.putExtra("CoachSignUp", 1);
                startActivity(intent);
                break;

        }

    }

    @Override
    public void onRefresh() {
        // Hides the tip frame and stops the spinner after a fixed 200 ms. It then reloads with
        // whatever page and mode initLoadParameter leaves in increaseNum and refreshorload.
        tipTraining.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        loadData("" + increaseNum);


    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        // The counter advances only when a network is present, since loadData
                        // returns early without one; an offline scroll therefore retries the same
                        // page later.
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            increaseNum++;
                        }
                        loadData("" + increaseNum);
                    } else {
                        // The last-page toast appears a single time; clearing isFirstUp keeps
                        // further bottom scrolls quiet.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) {
                }
                break;
        }

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Shows the footer when the last item reaches the screen, e.g. first item 5 plus 5 visible
        // equals 10 in total.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }

    }
    /**
     * 加载数据
     */
    private void loadData(String cur) {
        // Offline, only a toast is shown; the list and counters are left unchanged.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            return;
        }
        // In refresh mode the rows are dropped before the request, so the reply replaces them
        // rather than extending them.
        if (refreshorload == 1) {
            announcementAdmissionsMSGList.clear();
            classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
        }
        // The template from API.getAgencyEnrollList is filled with the base URL, agencyType and
        // the application's current agencyId, in that order.
        String url = String.format(API.getAgencyEnrollList(), "http://www.sportsclub.example:80/app",
                agencyType, MTMicroteamApplication.getInstance().agencyId);
        // The 2 passed here is the request flag that the callbacks' switches match on.
        GetDataForListPresenter presenter = new GetDataForListPresenter(2, this);
        presenter.getDatasForList(url, cur);
    }
    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Both error types share one path through error.
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException exception) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        switch (requestFlag) {
            case 2:
                // Rolls back a failed load-more so the next idle scroll asks for the same page
                // again. If page 3 fails, increaseNum returns to 2, and the next scroll bumps it
                // to 3. A failed refresh, or any request made while increaseNum is 1, is left
                // alone.
                if (refreshorload == 2 && increaseNum > 1) {
                    increaseNum--;
                }
                if(lvData.getFooterViewsCount()!=0){
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                // Errors reuse the no-data text in tvHint inside the tip frame.
                tvHint.setText(getString(R.string.wellarel_train_text_not_data));
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String result, String msg) {
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                tvHint.setText(getString(R.string.wellarel_train_text_not_data));
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // With jsonlen true, later bottom scrolls show the last-page toast instead of
                // requesting more.
                jsonlen=true;
                if(classAnnouncementAdmissionsMSGAdapter!=null){
                    classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String res) {
        if(lvData.getFooterViewsCount()!=0){
            lvData.removeFooterView(footView);
        }
        parseJsonData(res);
    }

    /**
     * Maps each JSON array element to an AgencyEnrollBean with Gson. Fewer than 10 items marks the
     * last page: 7 set jsonlen, while 10 allow another request. Rows are gathered locally, so a
     * failure before addAll appends nothing. The catch then calls error(2), which treats a bad
     * reply like a failed request: it rolls back the page and shows the tip.
     */
    private void parseJsonData(String searchGridContent) {
        List<AgencyEnrollBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(searchGridContent);
            int searchNum = jsonArray.length();
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                AgencyEnrollBean agencyEnrollBean = new Gson().fromJson(jsonObject.toString(), AgencyEnrollBean.class);
                ldata.add(agencyEnrollBean);
            }
            lvData.removeFooterView(footView);
            announcementAdmissionsMSGList.addAll(ldata);
            classAnnouncementAdmissionsMSGAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
            error(2);
        }
    }
}
