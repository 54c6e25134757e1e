/*
 * Shows a training institution's coaches in a paged list with pull-to-refresh and load-more, and
 * lets some users add coaches or delete several at once. Two request flags route the shared
 * DataCallBack methods: 2 for loading a page of coaches and 11 for the multi-delete.
 * classMemberList is the list the adapter displays, so parsed pages are appended to it and delete
 * or reload clears it. Paging state such as increaseNum, refreshorload, jsonlen and isFirstUp is
 * inherited and moves together across onScrollStateChanged, loadData, the error callbacks and
 * parseJsonData. Delete mode, tracked by isDelete and the adapter's page flag and check-box
 * visibility, is entered from the title popup and left with the back area.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.Button;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.TrainingTeamAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.PopWindow.ActionItem;
import cn.wellarel.microteam.utils.PopWindow.TitlePopup;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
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
 * 类的作用：训练机构团队
 */
public class MTTrainingInstituTrainingTeamActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;


    private TitlePopup titlePopup;

    /**
     * This same list instance is handed to the adapter, so every add or clear must be followed by
     * notifyDataSetChanged.
     */
    private List<CoachBean> classMemberList;//存储机构教练对象集

    private TrainingTeamAdapter trainingTeamAdapter;
    /**
     * True between choosing the delete item in the popup and pressing back. It makes freshly
     * loaded pages keep the adapter in page flag 2.
     */
    private boolean isDelete = false;//是否删除

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mttraining_institu_training_team);
        // Binding must come before initView, which reads the bound fields.
        ButterKnife.bind(this);

        initView();

        initPopWindow();

        //初始化分页
        initLoadParameter();

        // Requests the first page as soon as the screen opens.
        loadData("1");
    }

    /**
     * 初始化视图
     */
    private void initView() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_training_team));

        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // For these four roles the add/delete menu is hidden, so they cannot enter delete mode.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity)|| "followers".equals(identity)) {
            titleBackAddlay.setVisibility(View.GONE);
        }


        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);//设置进度条颜色
        // Inflated with no parent. onScroll and the response handlers only show or remove it.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener( this);
        classMemberList = new ArrayList<>();

        // Page flag 1 is normal browsing. Delete mode switches the adapter to 2 through
        // setPageFlag.
        trainingTeamAdapter = new TrainingTeamAdapter(this, classMemberList, 1);
        lvData.setAdapter(trainingTeamAdapter);

        //listview子项的点击事件
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                //跳转到机构教练详情页面
                ActivityUtil.jumpActivityForObject(MTTrainingInstitutionCoachDetailsActivity.class, MTTrainingInstituTrainingTeamActivity.this,(Serializable) classMemberList.get(position));
            }
        });
    }

    /**
     * 初始化弹出页面
     */
    private void initPopWindow() {
        //实例化标题栏弹窗
        titlePopup = new TitlePopup(this, -2, -2);
        //给标题栏弹窗添加子类
        titlePopup.setItemOnClickListener(onitemClick);
        // The order of the two actions fixes their popup positions: 0 opens the add screen and 1
        // enters delete mode.
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_add_coach, R.drawable.add_course));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_delete_coach, R.drawable.delete_course));
    }

    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay,R.id.title_back_button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_add_back://标题栏左返回
                // In delete mode, back restores the normal title, menu and page flag 1, and hides
                // the check boxes instead of closing the screen.
                if (isDelete) {
                    titleBackButton.setVisibility(View.GONE);
                    titleBackAddlay.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_training_team));
                    trainingTeamAdapter.setPageFlag(1, classMemberList);
                    trainingTeamAdapter.isVisibility = View.GONE;
                    trainingTeamAdapter.notifyDataSetChanged();
                    isDelete = false;
                } else {
                    finish();
                }
                break;
            case R.id.title_back_addlay:
                titlePopup.show(titleBackAddlay);
                break;
            case R.id.title_back_button:
                // With an empty list, the button does nothing.
                if(classMemberList.size() != 0){
                    // The button works in two steps. The first press, with check boxes hidden,
                    // shows them and relabels the button to delete. The second press sends the
                    // checked coaches.
                    if (trainingTeamAdapter.isVisibility == View.VISIBLE) {
                        //将选中教练的ID放进集合对象中
                        List<String> courseIdentyfiesString = new ArrayList<>();
                        for (int i = 0; i < classMemberList.size(); i++) {
                            // isSelectMap is looked up by list position, so it must hold an entry
                            // for every row of classMemberList.
                            if (trainingTeamAdapter.isSelectMap.get(i)) {
                                courseIdentyfiesString.add("" + classMemberList.get(i).getAgencyCoachId());
                            }
                        }
                        //把删除的ID组装为集合
                        HashMap<String, List<String>> hashMap = new HashMap<String, List<String>>();
                        // The server receives the selected coach ids under the key delUserList.
                        hashMap.put("delUserList", courseIdentyfiesString);

                        //检查网路连接,把删除接口提交服务器
                        if (NetWorkHelper.isNetworkAvailable(this)) {
                            // The format string from API gets the base address, agency type,
                            // agency id and group id in that order.
                            String url = String.format(API.multiDelAgencyCoach(), "http://www.sportsclub.example:80/api",agencyType,
                                    MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().imGroupId);
                            // Flag 11 makes the callbacks below treat the response as the delete
                            // result.
                            DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(11, this);
                            deleteMultiObjectPresenter.deleteMultiDatas(url, hashMap);

                        } else {
                            TUtil.showToast(this, getResources().getString(R.string.wellarel_train_text_check_network));
                        }
                    } else if (trainingTeamAdapter.isVisibility == View.GONE) {
                        //显示多选框
                        trainingTeamAdapter.isVisibility = View.VISIBLE;
                        //让选择按钮变为删除
                        titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                        trainingTeamAdapter.notifyDataSetChanged();
                    }
                }
                break;
        }
    }

    /**
     * 监听标题栏弹出窗口的子类按钮
     */
    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0://跳转到添加教练页面
                    Intent intent = new Intent(MTTrainingInstituTrainingTeamActivity.this, MTTrainingInstitutionADDCoachActivity.class);
                    startActivity(intent);
                    break;

                // Enters delete mode: hides the menu, shows the bottom button labelled choose,
                // switches the adapter to page flag 2, sets isDelete and closes the popup.
                case 1:
                    titleBackAddlay.setVisibility(View.GONE);
                    titleBackButton.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_delete_coach));
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                    trainingTeamAdapter.setPageFlag(2,classMemberList);
                    trainingTeamAdapter.notifyDataSetChanged();
                    isDelete = true;
                    titlePopup.dismiss();
                    break;

            }
        }
    };

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whatever the request does; the progress dialog shows
        // the real loading state.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);

        //初始化下拉刷新参数
        initLoadParameter();
        // Reloads using whatever increaseNum initLoadParameter leaves.
        loadData("" + increaseNum);
    }

    /**
     * 周期性地监听滚动的状态
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        // 有三种状态，这里我们只需要判断处于空闲状态并且已经是最底部的时候才去加载更多。
        switch (scrollState) {
            case OnScrollListener.SCROLL_STATE_IDLE:
                // 如果滚动到最后一行
                if (absListView.getLastVisiblePosition() == (absListView
                        .getCount() - 1)) {
                    //如果不是最后一页，加载下一页
                    if (!jsonlen) {
                        //上拉加载更多
                        refreshorload = 2;
                        // Advances the page before requesting it. For example, with increaseNum at
                        // 3, page 4 is requested; if that fails offline or with an IOException, it
                        // drops back to 3.
                        increaseNum++;
                        loadData("" + increaseNum);
                    } else if (isFirstUp) {
                        isFirstUp = false;
                        TUtil.showToast(MTTrainingInstituTrainingTeamActivity.this, getString(R.string.wellarel_train_text_last_page));
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {

                }
                break;
        }
    }


    /**
     * 滚动时的回调
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // True when the last item is on screen, e.g. first 5 + visible 5 = total 10.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            // 显示底部加载视图
            footView.setVisibility(View.VISIBLE);

        }
    }

    private void loadData(String cur) {
        //检查网路连接
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // Undoes the increment made in onScrollStateChanged, so the same page is retried next
            // time.
            if (refreshorload == 2) increaseNum--;
        } else {
            //加载数据
            if (refreshorload == 1) {
                classMemberList.clear();
                trainingTeamAdapter.notifyDataSetChanged();
            }

            String url = String.format(API.getAgencyCoachList(), "http://www.sportsclub.example:80/api",agencyType,
                    MTMicroteamApplication.getInstance().agencyId);

            // Flag 2 routes the responses to the list-loading branches below.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Both requests share one progress dialog.
        switch (requestFlag) {
            case 2:
            case 11:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
            case 11:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        switch (requestFlag) {
            case 2:
                // Removes the footer only when one is attached; the tip frame then signals that
                // loading failed.
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this,getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag) {
            case 2:
                // Unlike the VolleyError case, an IOException also rolls the page number back for
                // load-more.
                if (refreshorload == 2) increaseNum--;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this,getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                // An empty page sets the last-page flag, so scrolling to the bottom stops
                // requesting further pages.
                jsonlen = true;
                if (trainingTeamAdapter != null) {
                    trainingTeamAdapter.notifyDataSetChanged();
                }
                break;
            case 11:
                // A flag-11 reply routed here leaves delete mode's check boxes hidden and the
                // button back at choose, clears the list and reloads from page 1.
                classMemberList.clear();
                trainingTeamAdapter.setPageFlag(2, classMemberList);
                trainingTeamAdapter.isVisibility = View.GONE;
                titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                trainingTeamAdapter.notifyDataSetChanged();

                //初始化下拉刷新参数
                initLoadParameter();

                loadData("1");
                break;


        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        //去掉底部加载视图
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * 解析获取的数据
     */
    private void parseJsonData(String res) {
        List<CoachBean> ldata = new ArrayList<CoachBean>();
        JSONArray jsonArray;
        JSONObject jsonObject;
        try {
            jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page holds at most 10 coaches, so a shorter page is the last: 7 items sets jsonlen
            // and stops further loads.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                jsonObject = (JSONObject) jsonArray.get(i);
                // Each array element is turned back into a string and mapped to a CoachBean by
                // Gson.
                CoachBean coachBean = new Gson().fromJson(jsonObject.toString(), CoachBean.class);
                ldata.add(coachBean);
            }

            //去掉底部加载视图
            lvData.removeFooterView(footView);
            // Rows are appended only after the whole array parses. On any exception none of this
            // page is added.
            classMemberList.addAll(ldata);
            if(isDelete){
                // Passes the grown list to the adapter again so new rows are shown in delete
                // layout.
                trainingTeamAdapter.setPageFlag(2,classMemberList);
            }
            trainingTeamAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // Parse failures are only printed; the list and paging flags keep their prior values,
            // except jsonlen if it was already set above.
            e.printStackTrace();
        }
    }
}
