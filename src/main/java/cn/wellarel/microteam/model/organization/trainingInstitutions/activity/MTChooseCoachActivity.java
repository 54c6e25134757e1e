/*
 * Lets the user browse a paged list of candidate coaches while up to three already-chosen coaches
 * appear as tappable labels, then returns the chosen list to the caller. onCreate reads the chosen
 * list and a RequestFlag from the intent, sets up the adapter and loads page 1. Pull-to-refresh
 * reloads page 1, and stopping a scroll at the last row asks for the next page. loadData picks the
 * endpoint from RequestFlag, and the presenter answers through the DataCallBack methods. Those
 * methods parse the JSON into CoachBean rows, or show the tip and undo the page step on failure.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ChooseCoachAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * refreshorload, increaseNum, jsonlen, isFirstUp, footView and agencyType are not declared here
 * and come from the superclass chain. In this class refreshorload 1 means replace the list and 2
 * means append a page.
 */
public class MTChooseCoachActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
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
    @Bind(R.id.tv_coach_name_1)
    TextView tvCoachName1;
    @Bind(R.id.ll_choose_coach_1)
    LinearLayout llChooseCoach1;
    @Bind(R.id.tv_coach_name_2)
    TextView tvCoachName2;
    @Bind(R.id.ll_choose_coach_2)
    LinearLayout llChooseCoach2;
    @Bind(R.id.tv_coach_name_3)
    TextView tvCoachName3;
    @Bind(R.id.ll_choose_coach_3)
    LinearLayout llChooseCoach3;
    /**
     * Shows chooseCoachArray and is handed coachArray, so both lists must be passed back to it
     * through setCoachArray or notifyDataSetChanged whenever they change.
     */
    private ChooseCoachAdapter chooseCoachAdapter;
    //选中的教练
    private ArrayList<CoachBean> coachArray = new ArrayList<>();
    //选择结果页面进入标志，用AddHistoryClass和AddClassCourse两种
    private String requestFlag;
    //可选择的教练列表
    private ArrayList<CoachBean> chooseCoachArray;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtchoose_coach);
        ButterKnife.bind(this);
        initView();
        refreshorload = 1;
        loadData("1");

    }

    //页面初始化
    private void initView() {
        // The caller is expected to send CoachArray; it replaces the empty list from the field
        // initializer and is used below without a null check.
        coachArray = (ArrayList<CoachBean>) getIntent().getSerializableExtra("CoachArray");
        requestFlag = getIntent().getStringExtra("RequestFlag");
        setCoachNameText(coachArray);
        //设置标题
        titleButtonName.setText(getResources().getString(R.string.wellarel_train_text_coach_list));
        //设置右按钮文本为确定
        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_determine));
        //设置刷新事件
        swList.setOnRefreshListener(this);
        //设置一组想显示的颜色
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        //添加列表底部加载视图
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        // The footer is added before setAdapter below, which older Android versions require for
        // footers; passing false keeps the loading row from being selectable.
        lvData.addFooterView(footView, null, false);
        chooseCoachArray = new ArrayList<>();
        // Gets the candidate list that loadData clears and parseJsonData fills in place, so the
        // adapter only ever needs notifyDataSetChanged.
        chooseCoachAdapter = new ChooseCoachAdapter(MTChooseCoachActivity.this, chooseCoachArray, coachArray);
        chooseCoachAdapter.setOnCoachArrayChangeListener(new ChooseCoachAdapter.OnCoachArrayChangeListener() {
            //监听撤销教练事件
            @Override
            public void onCoachArrayChange(ArrayList<CoachBean> mCoachArray) {
                // Copies into the existing list rather than reassigning, so coachArray stays the
                // object put into the 302 result.
                // The adapter hands back this same list, so it is copied before clearing.
                ArrayList<CoachBean> chosen = new ArrayList<>(mCoachArray);
                coachArray.clear();
                coachArray.addAll(chosen);
                setCoachNameText(coachArray);
                chooseCoachAdapter.setCoachArray(coachArray);
                //通知适配器数据改变
                chooseCoachAdapter.notifyDataSetChanged();
            }
        });
        lvData.setAdapter(chooseCoachAdapter);
        lvData.setOnScrollListener(this);
    }

    //设置教练的名字
    private void setCoachNameText(ArrayList<CoachBean> mChooseCoachArray) {
        //没有已选教练时隐藏全部标签
        if (mChooseCoachArray.isEmpty()) {
            llChooseCoach1.setVisibility(View.GONE);
            llChooseCoach2.setVisibility(View.GONE);
            llChooseCoach3.setVisibility(View.GONE);
        }
        // Each index shows its own label and hides the later ones. With two coaches, pass 0 shows
        // label 1 and hides 2 and 3, then pass 1 shows label 2 and hides 3. Entries past the third
        // are never shown.
        for (int i = 0; i < mChooseCoachArray.size(); i++) {
            switch (i) {
                case 0:
                    tvCoachName1.setText(mChooseCoachArray.get(i).getAgencyCoachName());
                    llChooseCoach1.setVisibility(View.VISIBLE);
                    llChooseCoach2.setVisibility(View.GONE);
                    llChooseCoach3.setVisibility(View.GONE);
                    break;
                case 1:
                    tvCoachName2.setText(mChooseCoachArray.get(i).getAgencyCoachName());
                    llChooseCoach2.setVisibility(View.VISIBLE);
                    llChooseCoach3.setVisibility(View.GONE);
                    break;
                case 2:
                    tvCoachName3.setText(mChooseCoachArray.get(i).getAgencyCoachName());
                    llChooseCoach3.setVisibility(View.VISIBLE);
                    break;
            }

        }
    }

    /**
     * Reached through the debounced listeners attached for these five ids.
     */
    @OnClick({R.id.title_button_back, R.id.title_button_button, R.id.ll_choose_coach_1, R.id.ll_choose_coach_2, R.id.ll_choose_coach_3})
    public void onClick(View view) {
        switch (view.getId()) {
            // Label positions match list order because setCoachNameText fills them by index, so
            // row 1 removes coachArray entry 0.
            case R.id.ll_choose_coach_1:
            //点击第一个已选择的教练
                setChooseCoach(0);
                break;
            case R.id.ll_choose_coach_2:
            //点击第二个已选择的教练
                setChooseCoach(1);
                break;
            case R.id.ll_choose_coach_3:
            //点击第三个已选择的教练
                setChooseCoach(2);
                break;
            // Leaves with code 301 and no data, so the caller gets no changed selection.
            case R.id.title_button_back:
            //返回
                setResult(301);
                this.finish();
                break;
            // Returns the current coachArray, including any removals made on this screen, under
            // the same CoachArray key it was read from.
            case R.id.title_button_button:
            //返回选择结果，传已选教练数组
                setResult(Contants.RESULT_CHOOSE_COACH_CODE, new Intent().putExtra("CoachArray", coachArray));
                this.finish();
                break;
        }
    }

    //点击移除已选的教练并刷新标签显示
    private void setChooseCoach(int index) {
        // remove shifts the later entries down. Removing index 0 from [A, B, C] leaves [B, C], and
        // the redraw shows B and C in labels 1 and 2 and hides label 3.
        coachArray.remove(index);
        setCoachNameText(coachArray);
        chooseCoachAdapter.setCoachArray(coachArray);
        chooseCoachAdapter.notifyDataSetChanged();
    }

    //刷新
    @Override
    public void onRefresh() {
        // Resetting jsonlen lets paging continue after an earlier last-page result; refreshorload
        // 1 makes loadData clear the old rows first.
        refreshorload = 1;
        jsonlen = false;
        tipTraining.setVisibility(View.GONE);
        // Stops the spinner after 200 ms whatever the request does; while the request runs,
        // showLoading shows the progress dialog instead.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                swList.setRefreshing(false);
            }

        }, 200);
        // Restarts paging, so the next scroll to the end asks for page 2.
        increaseNum = 1;
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // 到达了尽头
                if (absListView.getLastVisiblePosition() == absListView.getCount() - 1) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        // The page is advanced before the request; loadData and error step it back
                        // when the load fails, so the next scroll retries the same page.
                        increaseNum += 1;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp limits the last-page toast to one showing; nothing in this
                        // class sets it back to true.
                        if(isFirstUp){
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滑到底部时显示footView
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    //加载数据
    private void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // Undoes the page step from onScrollStateChanged so that a retry asks for the same
            // page; a refresh keeps page 1.
            if (refreshorload == 2) increaseNum--;
        } else {
            if (refreshorload == 1) {
                // Clears only on refresh, so load-more appends to what is already shown.
                chooseCoachArray.clear();
                chooseCoachAdapter.notifyDataSetChanged();
            }
            //创建GetDataForListPresenter类对象，requestFlag = 2
            GetDataForListPresenter gdfrpont = new GetDataForListPresenter(2, this);
            //添加历史课程获取教练列表
            if ("AddHistoryClass".equals(requestFlag)) {
                // Fills the API template with the base address, agencyType and the application's
                // agency id.
                String fullUrl = String.format(API.getAgencyCoachList(), "http://www.coachclub.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId);
                gdfrpont.getDatasForList(fullUrl, cur);//获取数据
            }
            //团课选教练，获取班级成员列表
            else if ("AddClassCourse".equals(requestFlag)) {
                String fullUrl = String.format(API.getClassMemberList(), "http://www.coachclub.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);

                gdfrpont.getDatasForList(fullUrl, cur, "1");//获取数据
            }

        }
    }

    //显示Loading框
    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    //隐藏Loading框
    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }
    //volley异常
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }
    //请求失败，异常
    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    /**
     * Both error callbacks end up here. It undoes the page step of a failed load-more, removes the
     * footer if it is attached, and shows the tip view.
     */
    private void error(int requestFlag){
        TUtil.showToast(MTChooseCoachActivity.this, getString(R.string.wellarel_train_text_check_network));
        switch (requestFlag) {
            case 2:
                if (refreshorload == 2) increaseNum--;
                //移除底部加载视图
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                //显示提示
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(MTChooseCoachActivity.this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (chooseCoachAdapter != null) {
                    chooseCoachAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer is checked before removal here; parseJsonData removes it again without a
        // check.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    //对返回的json数据进行解析
    private void parseJsonData(String res) {
        List<CoachBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            // Fewer than 10 rows marks the last page. For example, 7 rows sets jsonlen, while 10
            // rows lets the next scroll request increaseNum + 1.
            int searchNum = jsonArray.length();
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                CoachBean coachBean = null;

                // RequestFlag decides the JSON shape. Class-member rows are mapped onto CoachBean:
                // the member id becomes the coach id, and the nickname becomes the coach name.
                if ("AddHistoryClass".equals(requestFlag)) {
                    coachBean = new Gson().fromJson(jsonObject.toString(), CoachBean.class);
                } else if ("AddClassCourse".equals(requestFlag)) {
                    ClassMemberListBean memberListBean = new Gson().fromJson(jsonObject.toString(), ClassMemberListBean.class);
                    coachBean = new CoachBean();
                    coachBean.setAgencyCoachId(memberListBean.getAgencyMemberId());
                    coachBean.setHeadImgUrl(memberListBean.getUserHeadUrl());
                    coachBean.setAgencyCoachName(memberListBean.getUserNickName());
                    coachBean.setResume(memberListBean.getResume());
                }
                ldata.add(coachBean);
            }
            lvData.removeFooterView(footView);
            // Rows are appended only after the whole array parses, so an exception mid-loop adds
            // nothing. jsonlen may already be set by then.
            chooseCoachArray.addAll(ldata);
            chooseCoachAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

}
