/*
 * Lets the user search coaches by keyword and pick one to review. Pressing the keyboard's search
 * key runs search(), which clears old results and calls loadData. Pull-to-refresh and reaching the
 * list bottom call loadData too, with paging kept in the shared fields increaseNum, refreshorload,
 * jsonlen and isFirstUp. loadData builds a URL and hands it to a GetDataForListPresenter, which
 * reports back through the DataCallBack methods: the loading pair toggles the progress dialog,
 * resultDatas parses a JSON array into ApplyCoachBean rows, and the empty and error callbacks show
 * the tip view. Tapping a row opens the audit screen for that applicant.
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.adapter.TrainingInstituADDCoachAdapter;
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
 * Description : 添加/加入教练 搜索
 */
public class MTCoachTeamSeekActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener,
        AbsListView.OnScrollListener, DataCallBack {
    /**
     * Set to this in onCreate and used for toasts, network checks and the keyboard helper.
     */
    private Context mContext;
    /**
     * Backed by trainingInstituADDCoachList itself, so every change to that list must be followed
     * by notifyDataSetChanged for the rows to update.
     */
    private TrainingInstituADDCoachAdapter trainingInstituADDCoachAdapter;//加入教练的适配器
    private List<ApplyCoachBean> trainingInstituADDCoachList;//加入教练的数据 listview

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
     * Last trimmed keyword from search(); refresh and paging reuse it, so they repeat the same
     * query until a new search.
     */
    private String inputText;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamsearch);
        // Binding must follow setContentView because the views are looked up in the inflated
        // layout, and initView must follow binding because it uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initView();
    }

    private void initView() {
        //区域
        cityCode = "1000000";
        tvSearchType.setText(getResources().getString(
                R.string.wellarel_train_text_coach));

        initEdit();
        findSwipeContainer.setOnRefreshListener(this);
        findSwipeContainer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light, android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // 底部加载更多视图
        footView = LayoutInflater.from(MTCoachTeamSeekActivity.this).inflate(
                R.layout.footview, null);
        // The footer is inflated here but only attached by loadData; the scroll callbacks below
        // drive paging and footer visibility.
        listSearch.setOnScrollListener(this);

        //教练填充搜索后的数据
        trainingInstituADDCoachList = new ArrayList<>();
        trainingInstituADDCoachAdapter = new TrainingInstituADDCoachAdapter(
                MTCoachTeamSeekActivity.this, trainingInstituADDCoachList);
        listSearch.setAdapter(trainingInstituADDCoachAdapter);


        listSearch
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view,
                                            int position, long id) {

                        Intent intent = new Intent(MTCoachTeamSeekActivity.this, MTTrainingInstitutionAdminSignMSGAuditActivity.class);
                        Bundle bundle = new Bundle();
                        // The bean goes in as Serializable under the key "object", with ApplyType
                        // marking it as a coach application; 101 is the request code for this
                        // launch.
                        bundle.putSerializable("object", (Serializable) trainingInstituADDCoachList.get(position));
                        intent.putExtras(bundle);
                        intent.putExtra("ApplyType", "CoachApply");
                        startActivityForResult(intent, 101);

                    }
                });

    }

    private void initEdit() {
        fkeywordEdittext
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
                    @Override
                    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                        boolean isSearch = false;
                        // Only the search action is consumed; any other action returns false so
                        // the default handling still runs.
                        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(MTCoachTeamSeekActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                            search();
                            isSearch = true;
                        }
                        return isSearch;
                    }
                });
    }

    private void search() {
        inputText = fkeywordEdittext.getText().toString().trim();
        // A blank or whitespace-only keyword returns silently without clearing the current
        // results.
        if (TextUtils.isEmpty(inputText)) {
            return;
        }
        if (TUtil.isNull(inputText)) {
            TUtil.showToast(mContext,
                    getString(R.string.wellarel_train_text_seek_keyword_null));
        } else {
            // Old results are cleared before the network check, so an offline search leaves an
            // empty list plus a toast.
            trainingInstituADDCoachList.clear();
            trainingInstituADDCoachAdapter.notifyDataSetChanged();
            EditUtils.getInstance().hideSoftInputFromWindow(mContext, fkeywordEdittext);
            if (NetWorkHelper.isNetworkAvailable(mContext)) {
                //加载参数设定初始
                initLoadParameter();
                loadData("" + increaseNum);
            } else {
                TUtil.showToast(mContext,
                        getString(R.string.wellarel_train_text_check_network));
            }
        }
    }


    @OnClick({R.id.btn_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_cancel:
                finish();
                break;

        }
    }


    /**
     * Called when a swipe gesture triggers a refresh.
     */
    @Override
    public void onRefresh() {
        llTip.setVisibility(LinearLayout.GONE);

        // The spinner is stopped on a 200 ms timer, independent of when the request finishes; the
        // progress dialog covers the actual load.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                findSwipeContainer.setRefreshing(false);
            }
        }, 200);
        // 重新加载数据参数设定
        initLoadParameter();
        if (NetWorkHelper.isNetworkAvailable(mContext)) {
            loadData("" + increaseNum);
        } else {
            TUtil.showToast(mContext,
                    getString(R.string.wellarel_train_text_check_network));
        }
    }

    /* 已经到最底部后的上拉更新加载 */
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {

            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:

                // The count includes the footer when attached: with 10 rows plus footer the count
                // is 11, so the bottom is reached when position 10 is last visible.
                if (view.getLastVisiblePosition() == view.getCount() - 1) {

                    // While jsonlen is false the next page is requested with refreshorload 2,
                    // which makes loadData append rather than clear and makes error() roll the
                    // page number back.
                    if (!jsonlen) {
                        refreshorload = 2;
                        if (NetWorkHelper.isNetworkAvailable(mContext)) {
                            increaseNum++;
                            loadData("" + increaseNum);
                        } else {
                            TUtil.showToast(mContext,
                                    getString(R.string.wellarel_train_text_check_network));
                        }
                    } else {
                        // The flag is cleared here, so the last-page toast appears only on the
                        // first bottom reach after the final page.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext,
                                    getString(R.string.wellarel_train_text_last_page));
                        }
                    }

                    break;
                }
                if (view.getFirstVisiblePosition() == 0) {
                }

                break;

            default:
                break;
        }

    }

    /**
     * 滚动到底部状态变化监听
     */
    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // True when the final item, normally the footer, is on screen; the footer is only made
        // visible here, never hidden.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }


    //加载数据
    private void loadData(final String cur) {
        //刷新加载时清空全部数据
        if (refreshorload == 1) {
            // A refreshorload of 2 skips this clearing so the new page is appended below the
            // existing rows.
            trainingInstituADDCoachList.clear();
            trainingInstituADDCoachAdapter.notifyDataSetChanged();
        }
        // 底部加载视图
        if (listSearch.getFooterViewsCount() == 0) {
            // Added only when absent so repeated loads do not stack footers; false makes it
            // unselectable.
            listSearch.addFooterView(footView, null, false);
        }

        if (TUtil.isNull(inputText)) {
            // A refresh before any search thus sends an empty keyword instead of null.
            inputText = "";
        }

        // The template receives, in order, the base address, agencyType, the current agency id,
        // the fixed role "coach", the percent-encoded keyword and cityCode; encoding keeps spaces
        // and non-ASCII text from breaking the query.
        String url = String.format(API.searchAgencyUserList(), "http://www.teamapp.example:80/app",
                agencyType,
                MTMicroteamApplication.getInstance().agencyId,
                "coach", Uri.encode(inputText), cityCode);//搜索数据

        //监听获取数据结果
        GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
        // cur carries the page number built from increaseNum.
        getDataForListPresenter.getDatasForList(url, cur);
    }

    @Override
    public void showLoading(int requestFlag) {
        showLoadingProgressDialog();
    }

    @Override
    public void hideLoading(int requestFlag) {
        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError error) {
        // Volley and I/O failures are handled alike.
        error();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        error();
    }

    private void error() {
        // A failed next page keeps its number for the next attempt.
        if (refreshorload == 2) increaseNum--;
        // The check keeps a second failure from removing a footer that is already gone.
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        // The tip view stays visible until the next refresh hides it.
        llTip.setVisibility(LinearLayout.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        llTip.setVisibility(LinearLayout.VISIBLE);
        TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
        listSearch.removeFooterView(footView);
        // Marking the last page here stops further bottom-of-list loads.
        jsonlen = true;
        if (trainingInstituADDCoachAdapter != null) {
            trainingInstituADDCoachAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (listSearch.getFooterViewsCount() != 0) {
            listSearch.removeFooterView(footView);
        }
        // The footer is removed before parsing so the list shows only rows again.
        parseJsonData(datas);
    }

    //数据解析
    private void parseJsonData(String res) {
        List<ApplyCoachBean> ldata = new ArrayList<ApplyCoachBean>();
        try {
            // Items are collected in ldata and appended only after every one parses, so a
            // malformed response adds no rows.
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();

            // With 7 items jsonlen becomes true and the next scroll to the bottom shows the
            // last-page toast instead of requesting; exactly 10 items leaves paging open.
            if (searchNum < 10) {//小于每页加载的十条数
                jsonlen = true;
            }

            for (int i = 0; i < searchNum; i++) {
                // An element that is not a JSON object makes this cast throw, and the whole page
                // is dropped in the catch below.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                ApplyCoachBean applyCoachBean = new Gson().fromJson(
                        jsonObject.toString(), ApplyCoachBean.class);
                ldata.add(applyCoachBean);
            }
            listSearch.removeFooterView(footView);
            // Appended to the rows already present; a fresh load cleared them earlier in loadData.
            trainingInstituADDCoachList.addAll(ldata);
            trainingInstituADDCoachAdapter.notifyDataSetChanged();

        } catch (Exception e) {
            // Parse errors are only printed; the list keeps its previous rows, though jsonlen may
            // already be set.
            e.printStackTrace();
        }

    }

}
