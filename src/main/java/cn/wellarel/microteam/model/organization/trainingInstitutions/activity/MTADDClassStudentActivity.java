/*
 * Shows a paged list of entries for the current agency class, requested with the "student" type.
 * The user can pull to refresh, scroll to the bottom for the next page, open an entry for review,
 * or jump to a search screen. onCreate binds the views, builds the adapter over classStudentList
 * and asks loadData for page 1. loadData hands the URL to a GetDataForListPresenter with flag 2,
 * whose callbacks drive the progress dialog, the empty tip and the list. Paging state lives in
 * superclass fields: refreshorload chooses clearing (1) or appending (2), increaseNum is the page
 * number, and jsonlen marks that no pages remain.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementSignMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassStudentApplyListBean;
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
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 新增班级学员.
 */
public class MTADDClassStudentActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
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

    /**
     * Backing list shared by instance with classStudentListAdapter. It is cleared on reload and
     * appended to per parsed page, so each change is followed by notifyDataSetChanged.
     */
    private List<ClassStudentApplyListBean> classStudentList;
    private ClassAnnouncementSignMSGAdapter classStudentListAdapter;
    /**
     * City code taken from the city picker result in onActivityResult.
     */
    private String showCityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mtaddclass_student);
        // Must run before initView and hintKbTwo, which dereference the bound fields and would
        // otherwise throw NullPointerException.
        ButterKnife.bind(this);
        hintKbTwo();
        initView();
        initLoadParameter();
        loadData("1");
    }

    /**
     * 初始化View.
     */
    private void initView() {
        titleCommonBackTitlename.setText(getResources().getString(R.string.wellarel_train_text_add_student));
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // The city label is hidden on this screen; only the search row is offered.
        fcityText.setVisibility(View.GONE);
        //初始化ListView列表
        classStudentList = new ArrayList<>();
        // The adapter is given the same list instance, so later clear and addAll calls on
        // classStudentList are what it displays.
        classStudentListAdapter = new ClassAnnouncementSignMSGAdapter(this, classStudentList);
        lvData.setOnScrollListener(this);
        lvData.setAdapter(classStudentListAdapter);
        lvData.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MTADDClassStudentActivity.this, MTClassAnnSignMSGAuditActivity.class);
                // No header view is added to lvData, so position indexes classStudentList
                // directly. Request code 101 pairs with the reload branch in onActivityResult.
                intent.putExtra("agencyClassEnrollmentMemberId", classStudentList.get(position).getAgencyClassEnrollmentMemberId());
                startActivityForResult(intent, 101);
            }
        });
    }

    @OnClick({R.id.title_common_back, R.id.rl_search})
    public void onClick(View view) {
        // Back finishes the activity and search opens MTClassAddStudentSeekActivity. The
        // seek_address branch starts the city picker with request code 1000, which
        // onActivityResult handles.
        switch (view.getId()) {
            case R.id.title_common_back:
                finish();
                break;
            case R.id.rl_search:
                //搜索
                ActivityUtil.jumpActivity(MTClassAddStudentSeekActivity.class, this);
                break;
            case R.id.seek_address:
                //选择地址
                Intent intent = new Intent(this, SelectCityActivity.class);
                startActivityForResult(intent, 1000);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Picker result, with the code taken from one of three sources. If currentCity equals the
        // nationwide string, the fixed code "1000000" is used. If gpstxtv is "yes", the name is
        // converted through City.getCityCodeByName. Otherwise the picker's own currentCityCode
        // extra is used.
        if (data != null && requestCode == 1000) {
            String mParam = data.getStringExtra("currentCity");
            if (getString(R.string.wellarel_train_text_nationwide).equals(mParam)) {
                showCityCode = "1000000";
            } else {
                String isGps = data.getStringExtra("gpstxtv");
                if ("yes".equals(isGps)) {
                    //定位后的数据
                    showCityCode = City.getCityCodeByName(this, mParam);
                } else {
                    showCityCode = data.getStringExtra("currentCityCode");
                }
            }
        } else if (requestCode == 101 && resultCode == 102) {
            initLoadParameter();
            loadData("1");
        }
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The swipe spinner is stopped after 200 ms whether or not the request has returned.
        // Loading progress is shown by the dialog from showLoading instead.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                swList.setRefreshing(false);
            }
        }, 200);
        initLoadParameter();
        // Requests whatever page increaseNum holds after initLoadParameter.
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:// 0
                /*已经停止滚动*/
                if (view.getLastVisiblePosition() == view.getCount() - 1) {
                    // Once jsonlen is set no more requests are sent. isFirstUp limits the
                    // last-page toast to a single showing.
                    if (jsonlen == true) {
                        if (isFirstUp == true) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    } else {
                        refreshorload = 2;
                        // The page number is advanced before the request. For example, 3 becomes
                        // 4, and loadData or error steps it back to 3 if the request cannot
                        // complete.
                        increaseNum = increaseNum + 1;
                        loadData(increaseNum + "");
                    }
                } else if (view.getFirstVisiblePosition() == 0) {

                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer shows once the last item is visible. For example, with first item 12 and 8
        // visible, the total of 20 matches.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);//显示加载更多
        }
    }


    /**
     * 列表接口
     */
    private void loadData(String cur) {
        // With no network only a toast is shown; the current rows are left as they are, and a
        // page number advanced for loading more is stepped back.
        if (!NetWorkHelper.isNetworkAvailable(this)) {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
            // Only append mode advanced the page number, so only append mode undoes it.
            if (refreshorload == 2) {
                increaseNum = increaseNum - 1;
            }
        } else {
            // Refresh mode empties the list before the request so the returned page replaces,
            // rather than extends, what is shown.
            if (refreshorload == 1) {
                classStudentList.clear();
                classStudentListAdapter.notifyDataSetChanged();
            }
            // The template is filled with the base address, agencyType, the application's agencyId
            // and agencyClassId, the fixed type "student", and inputText.
            String url = String.format(API.searchAgencyClassUserList(), "http://www.teamhost.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId, "student", inputText);
            // Flag 2 is the value every callback switch below acts on; other flags fall through to
            // default and are ignored.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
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
        // Volley failures and IO failures both take the same path through error.
        error(requestFlag);
    }

    @Override
    public void showError(int requestFlag, IOException ex) {
        error(requestFlag);
    }

    /**
     * On failure the rows already shown stay; the footer is removed, a page number advanced for
     * loading more is stepped back, and the empty tip is shown.
     */
    private void error(int requestFlag) {
        TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        switch (requestFlag) {
            case 2:
                if (refreshorload == 2) {
                    increaseNum = increaseNum - 1;
                }
                // The footer is removed only if one is attached, so removeFooterView is not called
                // on a list without it.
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
                // An empty answer always shows the tip and stops paging by setting jsonlen, even
                // when earlier pages are still listed.
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;//没有更多页了
                if (classStudentListAdapter != null) {
                    classStudentListAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The footer is dropped before parsing so new rows are not appended under it.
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
        // Rows collect in ldata first, so an exception partway through the array leaves
        // classStudentList unchanged.
        List<ClassStudentApplyListBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Ten is the page size. A page of 7 rows marks the end; exactly 10 allows one more
            // request, which may come back empty through showDataButNull.
            if (searchNum < 10) {
                jsonlen = true;//没有更多页了
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                //json格式转化成对象
                ClassStudentApplyListBean classStudenApplyListBean = new Gson().fromJson(jsonObject.toString(), ClassStudentApplyListBean.class);
                ldata.add(classStudenApplyListBean);
            }
            lvData.removeFooterView(footView);
            classStudentList.addAll(ldata);//更新数据
            classStudentListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏输入法.
     */
    private void hintKbTwo() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden only when some view has focus and that view has a window token.
        if (getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }
}
