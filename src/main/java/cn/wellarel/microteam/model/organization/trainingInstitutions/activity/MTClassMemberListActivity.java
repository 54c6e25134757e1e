/*
 * Shows the members of one class as a paged, swipe-refreshable list, and lets managers add coaches
 * or students, delete members or open the graduation screen. Loading runs in two passes. Pages of
 * search type 1 are fetched until one comes back short or empty, then type 2 is fetched from page
 * 1 and appended, with further pages driven by scrolling to the bottom. Requests go through
 * presenters that call back into the DataCallBack methods with a request flag: 2 for list loads
 * and 11 for deletions. Delete mode, tracked by isDelete, swaps the title bar and the adapter's
 * page flag. Deletions send coach ids before student ids and reload once both are done.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassMemberListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassMemberListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.StudentBean;
import cn.wellarel.microteam.utils.API;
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

public class MTClassMemberListActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.title_back_add_back)
    LinearLayout titleBackAddBack;
    @Bind(R.id.title_back_add_name)
    TextView titleBackAddName;
    @Bind(R.id.title_back_addlay)
    RelativeLayout titleBackAddlay;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.title_back_button)
    RelativeLayout titleBackButton;
    private StudentBean studentBean = null;
    private List<ClassMemberListBean> classMemberList;
    private ClassMemberListAdapter classMemberListAdapter;
    private TitlePopup titlePopup;
    private boolean isDelete = false;     // 判断是不是删除状态
    /**
     * Ids of selected members, split by role. setUrl sends one list per request, so both are
     * filled together and drained one at a time by the flag-11 callback.
     */
    private List<String> delCoachUserId = new ArrayList<>();
    private List<String> delStudentUserId = new ArrayList<>();
    /**
     * Role of the deletion in flight, which the flag-11 callback reads to know which id list was
     * just sent.
     */
    private String userRole;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtclass_member_list);
        // Binding must come after setContentView and before initView, which uses the bound fields.
        ButterKnife.bind(this);
        initView();
        initPopWindow();
        initLoadParameter();
        // First load: page 1 of search type 1.
        loadData("1", "1");
    }

    private void initView() {
        titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_class_member));
        String identity = MTMicroteamApplication.getInstance().agencyUserRole;
        // These four identities get no add menu, so they can't reach the add screens or delete
        // mode.
        if ("fans".equals(identity) || "tourist".equals(identity) || "student".equals(identity) || "followers".equals(identity)) {
            titleBackAddlay.setVisibility(View.GONE);
        }
        // titleBackButton isn't in the @OnClick list, so its clicks are routed to onClick here.
        titleBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MTClassMemberListActivity.this.onClick(view);
            }
        });
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        classMemberList = new ArrayList<ClassMemberListBean>();
        // The adapter holds this same list object, so the view is updated by changing
        // classMemberList and then calling notifyDataSetChanged. Page flag 1 is used normally and
        // 2 in delete mode.
        classMemberListAdapter = new ClassMemberListAdapter(this, classMemberList, 1);
        lvData.setAdapter(classMemberListAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Taps open detail screens only outside delete mode. Roles are matched by
                // substring with coach checked first, so a role with neither word does nothing.
                if (!isDelete) {
                    if (classMemberList.get(position).getUserRole().contains("coach")) {
                        Intent intent = new Intent(MTClassMemberListActivity.this, MTClassCoachInformationActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("object", (Serializable) classMemberList.get(position));
                        intent.putExtras(bundle);
                        startActivity(intent);
                    } else if (classMemberList.get(position).getUserRole().contains("student")) {
                        // The student screen takes a StudentBean, so the row is first copied field
                        // by field into studentBean.
                        newStudentBean(classMemberList.get(position));
                        Intent intent = new Intent(MTClassMemberListActivity.this, MTClassStudentDetailsActivity.class);
                        intent.putExtra("ClassMember", "ClassStudentMember");
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("object", studentBean);
                        intent.putExtras(bundle);
                        startActivity(intent);
                    }
                }
            }
        });

    }

    /**
     * Copies only the profile fields listed here; every other field keeps the new bean's default.
     */
    private void newStudentBean(ClassMemberListBean classMemberListBean) {
        studentBean = new StudentBean();
        studentBean.setNickName(classMemberListBean.getUserNickName());
        studentBean.setHeadImgUrl(classMemberListBean.getUserHeadUrl());
        studentBean.setBirthDay(classMemberListBean.getBirthDay());
        studentBean.setSex(classMemberListBean.getSex());
        studentBean.setTelephone(classMemberListBean.getTelephone());
        studentBean.setHomeAddr(classMemberListBean.getHomeAddr());
        studentBean.setParentPhone(classMemberListBean.getParentPhone());
        studentBean.setHeight(classMemberListBean.getHeight());
        studentBean.setWeight(classMemberListBean.getWeigh());
        studentBean.setPosInTeam(classMemberListBean.getPosInTeam());
        studentBean.setHabitFoot(classMemberListBean.getHabitFoot());
    }


    private void initPopWindow() {
        titlePopup = new TitlePopup(this, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Actions are indexed in the order they are added, and onitemClick's switch depends on it:
        // 0 add coach, 1 add student, 2 delete members, 3 graduation.
        titlePopup.setItemOnClickListener(onitemClick);
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_add_coach, R.drawable.add_people));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_add_student, R.drawable.add_people));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_menu_delMember, R.drawable.delete_member));
        titlePopup.addAction(new ActionItem(this, R.string.wellarel_train_text_graduation, R.drawable.graduation_icon));
    }

    private TitlePopup.OnItemOnClickListener onitemClick = new TitlePopup.OnItemOnClickListener() {
        @Override
        public void onItemClick(ActionItem item, int position) {
            switch (position) {
                case 0:
                    startActivity(new Intent(MTClassMemberListActivity.this, MTADDClassCoachActivity.class));
                    break;
                case 1:
                    startActivity(new Intent(MTClassMemberListActivity.this, MTADDClassStudentActivity.class));
                    break;
                case 2:
                    // Entering delete mode hides the add menu, shows the choose button and
                    // switches the adapter to page flag 2.
                    titleBackAddlay.setVisibility(View.GONE);
                    titleBackButton.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_menu_delMember));
                    titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                    classMemberListAdapter.setPageFlag(2);
                    classMemberListAdapter.notifyDataSetChanged();

                    isDelete = true;    // 判断是不是删除状态
                    titlePopup.dismiss();
                    break;
                case 3:
                    startActivity(new Intent(MTClassMemberListActivity.this, MTClassGraduationActivity.class));
                    break;
            }
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }


    @OnClick({R.id.title_back_add_back, R.id.title_back_addlay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back_add_back:
                // In delete mode the back arrow leaves delete mode instead of closing. It restores
                // the title, page flag 1 and isVisibility 8, which is the value the choose button
                // checks for on its first press.
                if (isDelete) {
                    titleBackButton.setVisibility(View.GONE);
                    titleBackAddlay.setVisibility(View.VISIBLE);
                    titleBackAddName.setText(getResources().getString(R.string.wellarel_train_text_class_member));
                    classMemberListAdapter.setPageFlag(1);
                    classMemberListAdapter.isVisibility = 8;
                    classMemberListAdapter.notifyDataSetChanged();
                    isDelete = false;
                } else {
                    finish();
                }
                break;
            case R.id.title_back_addlay:
                titlePopup.show(titleBackAddlay);
                break;
            // The choose/delete button works in two presses. When isVisibility is 8, it sets it to
            // 0 and relabels the button delete. When it is 0, every row marked in isSelectMap goes
            // into the coach or student id list by role, and the deletion starts. An empty list
            // does nothing.
            case R.id.title_back_button:
                if (!NetWorkHelper.isNetworkAvailable(this)) {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                } else {
                    if (classMemberList.size() != 0) {
                        if (classMemberListAdapter.isVisibility == 0) {
                            delCoachUserId.clear();
                            delStudentUserId.clear();
                            for (int i = 0; i < classMemberList.size(); i++) {
                                if (classMemberListAdapter.isSelectMap.get(i)) {
                                    if (classMemberList.get(i).getUserRole().contains("coach")) {
                                        // The agency member id is stored as a string because the
                                        // request body is a list of strings.
                                        delCoachUserId.add("" + classMemberList.get(i).getAgencyMemberId());
                                    } else if (classMemberList.get(i).getUserRole().contains("student")) {
                                        delStudentUserId.add("" + classMemberList.get(i).getAgencyMemberId());
                                    }
                                }
                            }
                            setUrl();
                        } else if (classMemberListAdapter.isVisibility == 8) {
                            classMemberListAdapter.isVisibility = 0;
                            titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_delete));
                            classMemberListAdapter.notifyDataSetChanged();
                        }
                    }
                }
                break;
        }
    }

    /**
     * Builds and sends one deletion request for a single role, with coach ids taking priority.
     * With both lists empty it returns without a request, which ends the chain of deletions
     * started in onClick and continued in showDataButNull.
     */
    private void setUrl() {
        HashMap<String, List<String>> hashMap = new HashMap<>();
        if (delCoachUserId.size() > 0) {
            hashMap.put("delUserList", delCoachUserId);
            userRole = "coach";
        } else if (delStudentUserId.size() > 0) {
            hashMap.put("delUserList", delStudentUserId);
            userRole = "student";
        } else {
            return;
        }
        // The format fills the API template with the base address, agency type, agency id, class
        // group id and role, in that order.
        String url = String.format(API.multiDelAgencyClassMember(), "http://www.clubapp.example:80/app", agencyType,
                MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().imClassGrounpId, userRole);

        // Flag 11 tags this request so the shared callbacks can tell a deletion from a list load.
        DeleteMultiObjectPresenter deleteMultiObjectPresenter = new DeleteMultiObjectPresenter(11, this);
        deleteMultiObjectPresenter.deleteMultiDatas(url, hashMap);
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is cleared after 200 ms whatever the load does; the progress dialog covers
        // the request itself.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                //取消刷新
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        loadData("" + increaseNum, "1");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // Paging triggers only when scrolling stops on the last row. If the previous page
                // was full (jsonlen false), increaseNum is bumped and the next page is appended.
                // Otherwise the last-page toast appears once, guarded by isFirstUp.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData("" + increaseNum, searchType + "");
                    } else {//最后一页了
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
        // Shows the footer once the last row is on screen; the load callbacks remove it again.
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * description: 加载数据逻辑
     */
    private void loadData(String cur, String searchType) {
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // Appends bump increaseNum before calling here, so a failed network check undoes the
            // bump and the same page is requested next time.
            if (refreshorload == 2) increaseNum--;
        } else {
            // A fresh load (refreshorload 1) empties the list first; appends keep the existing
            // rows.
            if (refreshorload == 1) {
                classMemberList.clear();
                classMemberListAdapter.notifyDataSetChanged();
            }
            String url = String.format(API.getClassMemberList(), "http://www.clubapp.example:80/app", agencyType,
                    MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            // Page and search type reach the presenter as strings. Results come back under flag 2
            // in resultDatas or showDataButNull.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur, searchType);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only list loads and deletions use the progress dialog; other flags are ignored.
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
    public void showError(int requestFlag, VolleyError error) {
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error(requestFlag);
    }

    private void error(int requestFlag) {
        // For a failed list load, an append's page bump is rolled back, the footer removed and the
        // tip view shown. A failed deletion only shows the network toast.
        switch (requestFlag) {
            case 2:
                if (refreshorload == 2) increaseNum--;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 11:
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                // An empty list reply ends loading only in type 2. In type 1 it moves on to page 1
                // of type 2, so both types end up in one list. The tip and no-data toast appear
                // only when nothing at all was loaded.
                if (searchType == 2) {
                    dismissProgressDialog();
                    if (classMemberList.isEmpty()) {
                        tipTraining.setVisibility(View.VISIBLE);
                        TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                    }
                    lvData.removeFooterView(footView);
                    jsonlen = true;
                    if (classMemberListAdapter != null) {
                        classMemberListAdapter.notifyDataSetChanged();
                    }
                } else {
                    searchType++;
                    increaseNum = 1;
                    loadData("" + increaseNum, searchType + "");
                }
                break;
            case 11:
                // An empty-data reply to a deletion counts as success, and the adapter stays in
                // delete mode with the choose label. Example with 2 coaches and 3 students
                // selected: the coach request goes first. Here the coach ids are cleared, but 3
                // student ids remain, so there is no reload and setUrl sends them. On that reply
                // the student ids are cleared, the list reloads from page 1 of type 1, and setUrl
                // returns with nothing left.
                classMemberList.clear();
                classMemberListAdapter.setPageFlag(2);
                classMemberListAdapter.isVisibility = 8;
                titleButtonButton.setText(getResources().getString(R.string.wellarel_train_btn_choose));
                classMemberListAdapter.notifyDataSetChanged();
                if ("coach".equals(userRole)) {
                    delCoachUserId.clear();
                    if (delStudentUserId.size() <= 0) {
                        initLoadParameter();
                        loadData("1", "1");
                    }
                } else if ("student".equals(userRole)) {
                    delStudentUserId.clear();
                    initLoadParameter();
                    loadData("1", "1");
                }
                setUrl();
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Every result removes the loading footer before parsing.
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        List<ClassMemberListBean> ldata = new ArrayList<ClassMemberListBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page under 10 items is taken as the last one. For example, 7 items set jsonlen
            // true, while 10 leave more to fetch on the next scroll.
            if (searchNum < 10) {
                jsonlen = true;//数据加载完毕
            } else {
                jsonlen = false;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ClassMemberListBean classMemberListBean = new Gson().fromJson(jsonObject.toString(), ClassMemberListBean.class);
                // Rows whose role contains worker are dropped, so a page may add fewer rows than
                // it returned; jsonlen is still judged on the raw count.
                if (!classMemberListBean.getUserRole().contains("worker")) {
                    ldata.add(classMemberListBean);
                }
            }
            lvData.removeFooterView(footView);
            classMemberList.addAll(ldata);
            classMemberListAdapter.notifyDataSetChanged();
            // Once type 1 is exhausted, type 2 starts at page 1 without redrawing and is appended
            // (refreshorload 2). The adapter is notified after each batch is added.
            if (jsonlen && searchType < 2) {
                searchType++;
                increaseNum = 1;
                refreshorload = 2;
                loadData("" + increaseNum, searchType + "");
            } else {
                // A refresh while in delete mode rebuilds the rows, so the delete page flag is set
                // again.
                if (isDelete) {    // 在删除状态时下拉刷新
                    classMemberListAdapter.setPageFlag(2);
                }
                classMemberListAdapter.notifyDataSetChanged();
                dismissProgressDialog();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

}
