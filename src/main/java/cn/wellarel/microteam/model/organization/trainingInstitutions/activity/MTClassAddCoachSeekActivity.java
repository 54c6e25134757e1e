/*
 * Lets the user search the current agency class's coaches by keyword, one page at a time, and add
 * a coach from any row. A search action on the keyboard runs search, which resets the paging state
 * and calls loadData. loadData sends a list request tagged 2, and its reply comes back through
 * resultDatas, showDataButNull or showError; resultDatas hands the data to parseJsonData, which
 * appends the rows. Pull-to-refresh reloads page 1, and scrolling to the bottom asks for the next
 * page. Adding a coach sends a post tagged 4 and queues the coach in addingCoaches, and every
 * callback checks the flag to tell the two request kinds apart.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.activity;

import android.content.Context;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassCoachListAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.EditUtils;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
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
 * 机构班级用户--添加教练
 */
public class MTClassAddCoachSeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, DataCallBack {

    /**
     * These fields are null until ButterKnife.bind in onCreate fills them through the generated
     * binder.
     */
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
     * The same list instance is handed to the adapter, and each change made here is followed by
     * notifyDataSetChanged.
     */
    private List<CoachBean> classCoachList;
    private ClassCoachListAdapter classCoachListAdapter;
    /**
     * This holds the last trimmed keyword. Refresh and paging reuse it, so pulling to refresh
     * repeats the last search even if the text box has been edited since.
     */
    private String inputText;
    private Context mContext;
    /**
     * Row position of the coach whose add request was sent last.
     */
    private int index;
    /**
     * Coaches whose add requests are in flight, in the order they were sent.
     */
    private final List<CoachBean> addingCoaches = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // Binding has to come before initView, because initView uses the bound views straight
        // away.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        cityCode = "1000000";
        tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_coach));
        initEdit();
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        // The footer is inflated with no parent; onScroll shows it, and the reply callbacks remove
        // it.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        listSearch.setOnScrollListener(this);
        classCoachList = new ArrayList<>();
        classCoachListAdapter = new ClassCoachListAdapter(this, classCoachList);
        classCoachListAdapter.setOnAddCoachListener(new ClassCoachListAdapter.OnAddCoachListener() {
            @Override
            public void onAddCoach(long agencyCoachId, int position) {
                if (!NetWorkHelper.isNetworkAvailable(MTClassAddCoachSeekActivity.this)) {
                    TUtil.showToast(MTClassAddCoachSeekActivity.this, MTClassAddCoachSeekActivity.this.getString(R.string.wellarel_train_text_check_network));
                } else {
                    index = position;
                    // The pending queue stores the coach object rather than the row index, so the
                    // entry that gets removed later does not depend on where the row sits by then.
                    addingCoaches.add(classCoachList.get(position));
                    // This fills the add-coach URL template with the service base address, the
                    // agency type, the agency id and class id from the application instance, and
                    // the chosen coach id.
                    String url = String.format(API.addAgencyClassCoach(), "http://www.service.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId, agencyCoachId);
                    // Flag 4 marks this as an add request, so the shared callbacks take their add
                    // branches. No progress dialog is shown for it.
                    new PostObjectPresenter(4, MTClassAddCoachSeekActivity.this).postDatas(url, "");
                }
            }
        });
        listSearch.setAdapter(classCoachListAdapter);
    }

    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed; for any other action the method returns
                // false, so the default handling runs.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    View view = MTClassAddCoachSeekActivity.this.getCurrentFocus();
                    if (view != null) {
                        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                        imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    search();
                    handled = true;
                }
                return handled;
            }
        });
    }

    // 查询
    private void search() {
        // Because the text is trimmed, a keyword made only of whitespace becomes empty and the
        // method does nothing, without any message.
        inputText = fkeywordEdittext.getText().toString().trim();
        if (!TextUtils.isEmpty(inputText)) {
            if (TUtil.isNull(inputText)) {
                TUtil.showToast(this, getString(R.string.wellarel_train_text_seek_keyword_null));
            } else {
                // The old results are cleared before the network check, so they disappear even
                // when the search cannot be sent.
                classCoachList.clear();
                classCoachListAdapter.notifyDataSetChanged();

                EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);

                // 查询
                if (NetWorkHelper.isNetworkAvailable(mContext)) {
                    // initConditions must run first so that loadData requests page 1 in replace
                    // mode.
                    initConditions();
                    loadData(increaseNum + "");
                } else {
                    TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                }
            }
        }
    }

    /**
     * This resets the paging state: page 1, replace mode, more pages assumed, and the last-page
     * toast allowed to show once again.
     */
    private void initConditions() {
        increaseNum = 1;
        refreshorload = 1;
        jsonlen = false;
        isFirstUp = true;
    }

    @OnClick({R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                this.finish();
                break;
        }
    }

    /**
     * 下拉刷新监听
     */
    @Override
    public void onRefresh() {
        llTip.setVisibility(View.GONE);
        // 停止刷新(设置 findSwipeContainer.isRefreshing() 值为false)
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);
        initConditions();
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            loadData(increaseNum + "");
        } else {
            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
        }
    }

    /**
     * 上拉加载监听事件
     */
    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // The list is at its bottom when the last visible position equals count minus one;
                // with 10 rows, that means position 9 is visible.
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    if (!jsonlen) {
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            // The page number is raised before the request is sent. If the request
                            // fails, error lowers it again, so a failed page 3 leaves increaseNum
                            // at 2 and the next scroll asks for page 3 again.
                            increaseNum++;
                            loadData(increaseNum + "");
                        } else {
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                        }
                    } else {
                        // isFirstUp limits the last-page toast to one showing per search or
                        // refresh.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(this, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (absListView.getFirstVisiblePosition() == 0) {
                    return;
                }
                break;
        }
    }

    /**
     * 滚动监听事件
     */
    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (totalItemCount == (firstVisibleItem + visibleItemCount)) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 如果是刷新，就先删除原有数据，然后再做请求更新列表
     */
    private void loadData(String cur) {
        // Mode 1 (search or refresh) replaces the list, while mode 2 (scroll paging) keeps the
        // existing rows so new ones are appended.
        if (refreshorload == 1) {
            classCoachList.clear();
            classCoachListAdapter.notifyDataSetChanged();
        }
        if (TUtil.isNull(inputText)) {
            inputText = "";
        }
        // Uri.encode percent-encodes spaces and non-ASCII characters in the keyword. The template
        // also receives the agency and class ids and the fixed value "coach".
        String url = String.format(API.searchAgencyClassUserList(), "http://www.service.example:80/api", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId, "coach", Uri.encode(inputText));
        // The request is tagged with flag 2, and cur carries the page number as a string.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        getDataForListPresenter.getDatasForList(url, cur);
    }

    /**
     * 加载进度条
     */
    @Override
    public void showLoading(int requestFlag) {
        // Only list requests open the progress dialog; add requests tagged 4 run without one.
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    /**
     * 加载进度条隐藏
     */
    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    /**
     * 出错
     */
    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        error(requestFlag);
    }

    /**
     * 出错
     */
    @Override
    public void showError(int requestFlag, IOException error) {
        error(requestFlag);
    }

    /**
     * For a list request, a failed append rolls back the page number, the footer is removed, and
     * the tip is shown. For an add request, the oldest pending coach is dropped from the queue but
     * its row stays in the list.
     */
    private void error(int requestFlag) {
        switch (requestFlag) {
            case 2:
                if (refreshorload == 2) increaseNum--;
                if (listSearch.getFooterViewsCount() != 0) {
                    listSearch.removeFooterView(footView);
                }
                llTip.setVisibility(View.VISIBLE);
                break;
            case 4:
                if (!addingCoaches.isEmpty()) {
                    addingCoaches.remove(0);
                }
                TUtil.showToast(this, getString(R.string.wellarel_train_text_check_network));
                break;
        }
    }

    /**
     * 空数据
     */
    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                llTip.setVisibility(View.VISIBLE);
                TUtil.showToast(this, getString(R.string.wellarel_train_text_not_data));
                listSearch.removeFooterView(footView);
                // Marking the result as the last page stops further scroll loads until the next
                // search or refresh.
                jsonlen = true;
                if (classCoachListAdapter != null) {
                    classCoachListAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                // For an add request, an empty reply counts as success, so the coach saved in
                // the earliest pending request is removed.
                if (!addingCoaches.isEmpty()) {
                    // With two adds pending, the first reply removes the coach from the first
                    // request that was sent.
                    classCoachList.remove(addingCoaches.remove(0));
                }
                classCoachListAdapter.notifyDataSetChanged();
                break;
        }
    }

    /**
     * 获取到数据
     */
    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // A flag-4 reply that carries data drops the oldest pending coach from the queue but
        // leaves its row in the list.
        if (requestFlag == 4 && !addingCoaches.isEmpty()) {
            addingCoaches.remove(0);
        }
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    /**
     * 解析json数据
     */
    private void parseJsonData(String res) {
        // Rows are collected in a temporary list and added only after the whole array has parsed,
        // so any parse failure adds none of them.
        List<CoachBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // A page with fewer than 10 rows is treated as the last one; for example, 7 rows stops
            // paging. With exactly 10 rows another page is requested, and an empty reply to it
            // sets the same flag through showDataButNull.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; ++i) {
                // If an element is not a JSON object, the cast throws, and the catch below leaves
                // the list unchanged.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                CoachBean coachBean = new Gson().fromJson(jsonObject.toString(), CoachBean.class);
                ldata.add(coachBean);
            }
            listSearch.removeFooterView(footView);
            classCoachList.addAll(ldata);
            classCoachListAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A parse failure is only printed; the user sees no message and the list keeps its
            // earlier rows.
            e.printStackTrace();
        }
    }
}
