/*
 * Searches the current class's members by keyword and shows the matching students in a paged list
 * that supports pull-to-refresh and load-on-scroll. The keyboard search action and pull-to-refresh
 * each reset to page 1. Scrolling to the bottom asks for the next page. Every request goes through
 * loadData to a GetDataForListPresenter, whose DataCallBack methods show or hide the progress
 * dialog, append parsed rows, or handle empty results and errors. The shared fields refreshorload
 * (1 replaces, 2 appends), increaseNum (page), jsonlen (last page reached) and isFirstUp
 * (last-page toast shown once) hold the paging state between these calls. Tapping a row opens an
 * audit screen, and a 102 result reloads page 1.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementSignMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassStudentApplyListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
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
 * The activity implements the refresh, scroll and data callbacks itself, so the swipe layout, the
 * list and the presenter all report back to this one instance.
 */
public class MTClassAddStudentSeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {
    @Bind(R.id.fkeyword_edittext)
    EditText fkeywordEdittext;
    @Bind(R.id.btn_cancel)
    Button btnCancel;
    @Bind(R.id.imgv_icon)
    ImageView ivSearchType;
    @Bind(R.id.txtv_icon)
    TextView tvSearchType;
    @Bind(R.id.ll_tip)
    LinearLayout llTip;
    @Bind(R.id.list_search)
    ListView listSearch;
    @Bind(R.id.find_swipe_container)
    SwipeRefreshLayout findSwipeContainer;

    /**
     * Holds the same object as this and is used for toasts and helper calls.
     */
    private Context mContext;
    /**
     * The adapter shares this list by reference. It is cleared and appended in place, and the
     * adapter picks up each change after notifyDataSetChanged.
     */
    private List<ClassStudentApplyListBean> classStudentList;
    private ClassAnnouncementSignMSGAdapter classStudentListAdapter;
    /**
     * Holds the last trimmed keyword from search(). loadData reuses it for refresh, paging and the
     * post-audit reload, so all of them repeat the same query.
     */
    private String inputText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    /**
     * 初始View
     */
    private void initView() {
        cityCode = "1000000";
        tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_student));
        //初始化EditText
        initEdit();

        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
        // Inflated without a parent. loadData attaches it as the list footer, which acts as a
        // loading indicator while a request is pending.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        listSearch.setOnScrollListener(this);
        classStudentList = new ArrayList<ClassStudentApplyListBean>();
        classStudentListAdapter = new ClassAnnouncementSignMSGAdapter(this, classStudentList);
        listSearch.setAdapter(classStudentListAdapter);
        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(MTClassAddStudentSeekActivity.this, MTClassAnnSignMSGAuditActivity.class);
                // The footer is added as not selectable, so the position here indexes a real row
                // of classStudentList.
                intent.putExtra("agencyClassEnrollmentMemberId", classStudentList.get(position).getAgencyClassEnrollmentMemberId());
                // onActivityResult checks for request code 101 together with result code 102.
                startActivityForResult(intent,101);
            }
        });
    }

    /**
     * 初始化EditText
     */
    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the keyboard's search action is consumed. For any other action it returns
                // false and leaves default handling in place.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    /**
     * 搜索点击事件
     */
    private void search() {
        // The text is trimmed, so input of only spaces becomes empty and nothing happens.
        inputText = fkeywordEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(inputText)) {
            if (TUtil.isNull(inputText)) {
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
            } else {
                classStudentList.clear();
                EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    // Paging is reset before the first request, so a new keyword always starts
                    // from page 1 with the end-of-data flags cleared.
                    initConditions();
                    loadData(increaseNum + "");
                } else {
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                }
            }
        }
    }

    /**
     * 初始化参数
     */
    private void initConditions() {
        // Page 1 in replace mode, with jsonlen cleared so scrolling may load more and isFirstUp
        // set so the last-page toast can show again.
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
    }

    @OnClick(R.id.btn_cancel)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode,resultCode,data);
        // The list reloads from page 1 only when the audit screen answers request 101 with result
        // 102. Other results leave the list as it is.
        if(requestCode==101 && resultCode==102){
            initLoadParameter();
            loadData("1");
        }
    }

    @Override
    public void onRefresh() {
        refreshorload = 1;
        jsonlen = false;
        llTip.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms whatever the request does. The progress dialog from
        // showLoading covers the real wait.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            increaseNum = 1;
            loadData(increaseNum + "");
        } else {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // This runs only when scrolling stops with the last position visible. getCount
                // includes the footer while it is attached, so that position can be the footer
                // itself.
                if (view.getLastVisiblePosition() == view
                        .getCount() - 1) {
                    // While more pages may exist, the mode switches to append and the next page is
                    // requested. For example, after pages 1 and 2 have loaded, increaseNum becomes
                    // 3.
                    if (!jsonlen) {
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            // The page number advances before the request and is stepped back
                            // if the request fails, so scrolling again retries that page.
                            increaseNum++;
                            loadData(increaseNum + "");
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                        }
                    } else {
                        // Once the end has been reached, the last-page toast appears only once
                        // until initConditions sets isFirstUp again.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }

                } else {
                    if (view.getFirstVisiblePosition() == 0) {

                    }
                }

                break;

            default:
                break;

        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // The footer is made visible once the final item is on screen. It appears in the list only
        // while loadData has it attached.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 加载数据
     */
    private void loadData(final String cur) {
        // Replace mode empties the list and redraws it right away, before the response arrives.
        if (refreshorload == 1) {
            classStudentList.clear();
            classStudentListAdapter.notifyDataSetChanged();
        }
        // The footer count check keeps the loading footer from being added twice when loads
        // overlap.
        if (listSearch.getFooterViewsCount() == 0) {
            listSearch.addFooterView(footView, null, false);
        }

        // When TUtil.isNull reports the keyword as null, it is replaced before encoding so the
        // query parameter is sent as an empty string.
        if (TUtil.isNull(inputText)) {
            inputText = "";
        }
        // The template is filled with the base address, the agency type, the application's current
        // agency and class ids, the role "student" and the URL-encoded keyword. The page number is
        // passed separately as cur.
        String url = String.format(API.searchAgencyClassUserList(), "http://www.clubapp.example:80/app",
                agencyType, MTMicroteamApplication.getInstance().agencyId,
                MTMicroteamApplication.getInstance().agencyClassId, "student", Uri.encode(inputText));
        // Request flag 2 tags this request in the callbacks below, which do not read it.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, cur);
    }

    /**
     * 显示进度条
     */
    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    /**
     * 隐藏进度条
     */
    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    /**
     * 加载数据时出现异常
     */
    @Override
    public void showError(int requestFlag, VolleyError error) {
        error();
    }

    /**
     * 加载数据时出现异常
     */
    @Override
    public void showError(int requestFlag, IOException error) {
        error();
    }

    /**
     * Network or IO failure removes the loading footer and shows the tip view. A failed next-page
     * load steps the page number back so it can be requested again.
     */
    private void error() {
        if (refreshorload == 2 && increaseNum > 1) {
            increaseNum--;
        }
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        // The tip view stays visible until the next pull-to-refresh hides it.
        llTip.setVisibility(View.VISIBLE);
    }

    /**
     * 加载成功但是数据为空
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // An empty result sets jsonlen, so later scrolls to the bottom show the last-page toast
        // instead of requesting another page.
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
        listSearch.removeFooterView(footView);
        jsonlen = true;
        if (classStudentListAdapter != null)
            classStudentListAdapter.notifyDataSetChanged();
    }

    /**
     * 数据回调
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // The loading footer is removed before parsing, so it is gone whether or not the parse
        // succeeds.
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * 解析原始数据列表
     */
    private void parseJsonData(String res) {
        List<ClassStudentApplyListBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page with fewer than 10 rows counts as the last one. For example, a reply of 7
            // rows sets jsonlen, and the next bottom scroll shows the toast instead of requesting
            // page 3.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                // Each element is turned back into text and mapped onto the bean by Gson using
                // matching field names.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ClassStudentApplyListBean classStudenApplyListBean = new Gson().fromJson(jsonObject.toString(), ClassStudentApplyListBean.class);
                ldata.add(classStudenApplyListBean);
            }
            listSearch.removeFooterView(footView);
            // Rows are appended only after every element has parsed. A failure partway through
            // leaves the shown list unchanged.
            classStudentList.addAll(ldata);
            classStudentListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A parse failure is only printed, and no toast or tip view is shown to the user.
            e.printStackTrace();
        }
    }

}
