/*
 * Runs a keyword search whose request carries the current agencyId, and lets the user open a
 * result on an audit screen. A search from the keyboard clears the list and asks
 * GetDataForListPresenter for page increaseNum. The presenter answers through the DataCallBack
 * methods, which remove the loading footer, append parsed ApplyCoachBean rows, or show the tip
 * layout on failure or empty data. Scrolling to the bottom requests the next page until a short
 * page marks the end, and pulling down reloads. The paging state (increaseNum, refreshorload,
 * jsonlen, isFirstUp, footView, cityCode) is not declared in this class but is shared by these
 * methods.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.activity;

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
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionAdminSignMSGAuditActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ApplyCoachBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.AddAdminAdapter;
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
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * <p/>
 * 搜索结果显示页面
 */
public class MTAddAdminSeekActivity extends MTProgressDialogActivity
        implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    private Context mContext;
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

    private List<ApplyCoachBean> adminList;
    private AddAdminAdapter addAdminAdapter;
    private String inputText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // Binding must follow setContentView because the views are looked up in the content just
        // set, and initView uses them right after.
        ButterKnife.bind(this);
        mContext = this;

        initView();
    }

    /**
     * 界面初始化
     */
    private void initView() {
        // Passed as the last argument of the search URL in loadData.
        cityCode = "1000000";
        tvSearchType.setText(getResources().getString(R.string.wellarel_train_text_worker));
        initEdit();

        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Inflated without a parent and attached by loadData as a non-selectable loading footer.
        footView = LayoutInflater.from(this).inflate(R.layout.footview, null);
        listSearch.setOnScrollListener(this);

        adminList = new ArrayList<>();

        addAdminAdapter = new AddAdminAdapter(this, adminList);
        listSearch.setAdapter(addAdminAdapter);

        listSearch.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                Intent intent = new Intent(MTAddAdminSeekActivity.this, MTTrainingInstitutionAdminSignMSGAuditActivity.class);
                Bundle bundle = new Bundle();
                // The tapped row's bean goes to the audit screen under "object", with ApplyType
                // "WorkerApply" and request code 101.
                bundle.putSerializable("object", (Serializable) adminList.get(position));
                intent.putExtras(bundle);
                intent.putExtra("ApplyType", "WorkerApply");
                startActivityForResult(intent, 101);
            }
        });
    }

    /**
     * 初始化edittext
     */
    private void initEdit() {
        fkeywordEdittext.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is consumed; any other action returns false, so the
                // editor's default handling still runs.
                boolean searchOn = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    View view = getCurrentFocus();
                    if (view != null) {
                        InputMethodManager manager = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                        manager.hideSoftInputFromWindow(view.getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                    }
                    //搜索教练
                    search();

                    searchOn = true;
                }
                return searchOn;
            }
        });
    }

    /**
     * 搜索动作
     */
    private void search() {
        inputText = fkeywordEdittext.getText().toString().trim();
        // Blank or whitespace-only input does nothing, and text that TUtil.isNull flags gets a
        // toast instead of a request.
        if (TextUtils.isEmpty(inputText))
            return;
        else if (TUtil.isNull(inputText)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_seek_keyword_null));
        } else {
            //清空列表
            adminList.clear();
            addAdminAdapter.notifyDataSetChanged();
            //隐藏键盘
            EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
            //判断网络是否有效
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                //翻页数据的初始化
                initLoadParameter();
                //加载数据
                loadData(increaseNum + "");
            } else {
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            }
        }
    }

    @OnClick(R.id.btn_cancel)
    public void onClick(View v) {
        // Only the cancel button is bound to this method, and it closes the screen.
        switch (v.getId()) {
            case R.id.btn_cancel:
                finish();
                break;
            default:
                break;
        }
    }

    /*以下是上拉下拉刷新方法*/
    @Override
    public void onRefresh() {
        llTip.setVisibility(View.GONE);
        // The spinner stops after 200 ms whether or not the reload has answered, so the progress
        // dialog and footer carry the load state.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);                //设置200毫秒后取消刷新动画
        initLoadParameter();
        // Refresh only reloads after a search has set inputText; before that it just hides the
        // tip.
        if (!TextUtils.isEmpty(inputText)) {
            loadData(increaseNum + "");
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            case SCROLL_STATE_IDLE:
                // getCount includes the footer once it is attached, so this fires when the last
                // row or the footer is visible as scrolling stops.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {//滑到listview的底端
                    if (!jsonlen) {//jsonlen为false，说明可能还有下一页，继续加载
                        // Value 2 marks a next-page load so that error can roll increaseNum back;
                        // for example, page 2 failing restores 1, and the next swipe asks for 2
                        // again.
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            increaseNum++;
                            loadData(increaseNum + "");
                        } else {
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                        }
                    } else {//jsonlen为true，说明已是最后一页，isFirstUp标志这是第一次滑到listview底端
                        // The last-page toast appears only while isFirstUp is set, so repeated
                        // swipes at the end stay quiet.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                } else if (view.getFirstVisiblePosition() == 0) {//滑到listview的顶端
                }
                break;
            case SCROLL_STATE_FLING:
                break;
            case SCROLL_STATE_TOUCH_SCROLL:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        // Runs on every scroll step; for example, first 5, visible 5 and total 10 make the footer
        // visible. It is never hidden here, only removed from the list.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 请求数据
     *
     * @param cur 当前要查看的页码
     */
    private void loadData(String cur) {

        // Value 1 means a reload from the start, so old rows are dropped before the new page
        // arrives.
        if (refreshorload == 1) {        //下拉重新加载，数据刷新
            adminList.clear();
            addAdminAdapter.notifyDataSetChanged();
        }

        // The count check keeps a single footer. It is added with no data and as not selectable,
        // so tapping it gives no item click.
        if (listSearch.getFooterViewsCount() == 0) {
            listSearch.addFooterView(footView, null, false);
        }

        // Whatever TUtil.isNull flags is replaced by an empty string; Uri.encode then escapes
        // spaces and reserved characters in the keyword.
        if (TUtil.isNull(inputText)) {
            inputText = "";
        }

        String url = String.format(API.searchAgencyUserList(), "http://www.sportsclub.example:80/app", agencyType,
                MTMicroteamApplication.getInstance().agencyId, "coach", Uri.encode(inputText), cityCode);

        // Flag 2 comes back as requectFlag in every callback, and these callbacks ignore it.
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(
                2, MTAddAdminSeekActivity.this);

        getDataForListPresenter.getDatasForList(url, cur);
    }

    /****************************************分离加载数据的回调函数，完成与下面的activity接耦合*************************************/

    @Override
    public void showLoading(int requectFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requectFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requectFlag, VolleyError error) {
        error();
    }

    @Override
    public void showError(int requectFlag, IOException e) {
        error();
    }

    /**
     * Shared by both error callbacks: removes the footer if it is attached and shows the tip
     * layout.
     */
    private void error() {
        // A failed next page keeps its number for the next attempt.
        if (refreshorload == 2) increaseNum--;
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        llTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requectFlag, String code, String requectDatas,
                                String status) {
        // An empty result sets jsonlen, so later swipes to the bottom stop requesting pages.
        llTip.setVisibility(View.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
        listSearch.removeFooterView(footView);
        jsonlen = true;
        if (addAdminAdapter != null) {
            addAdminAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requectFlag, String code, String requectDatas) {
        // The footer is removed before parsing so it never stays below the appended rows.
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        parseJsonData(requectDatas);
    }

    /**
     * 添加数据并且刷新listview
     *
     * @param requectDatas 要解析的json数据
     */
    private void parseJsonData(String requectDatas) {
        List<ApplyCoachBean> ldata = new ArrayList<>();
        try {
            // Expects a JSON array whose first element holds "coachList", which is itself a JSON
            // array stored as a string.
            JSONObject object = (JSONObject) new JSONArray(requectDatas).get(0);
            JSONArray array = new JSONArray(object.getString("coachList"));

            int searchNum = array.length();
            // Fewer than 10 rows means the last page: 7 rows set jsonlen, while exactly 10 leave
            // it false and let the next swipe request another page.
            if (searchNum < 10) {
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {
                JSONObject trainTeam = (JSONObject) array.get(i);
                ApplyCoachBean team =
                        new Gson().fromJson(trainTeam.toString(), ApplyCoachBean.class);
                ldata.add(team);
            }
            listSearch.removeFooterView(footView);
            // Rows are added only after every item parses, so one bad item leaves the list
            // unchanged, though jsonlen may already be set.
            adminList.addAll(ldata);
            addAdminAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Parse failures are only printed; the footer stays removed and no tip is shown.
            e.printStackTrace();
        }


    }

}
