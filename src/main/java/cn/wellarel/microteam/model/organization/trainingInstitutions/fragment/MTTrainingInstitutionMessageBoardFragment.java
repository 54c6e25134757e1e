/*
 * Message-board fragment that pages through an institution's board entries from the server into a
 * ListView and lets the user reply to an entry. Loading starts in onActivityCreated and is driven
 * by pull-to-refresh and by scrolling to the bottom; each request goes through
 * GetDataForListPresenter with request flag 2, which calls back into the DataCallBack methods.
 * Those callbacks share the page counter increaseNum, the mode refreshorload (1 clears the list
 * before loading, 2 appends the next page) and the end flag jsonlen. A reply is started from the
 * adapter, opens MTReleaseCommentsActivity, and is written back into the same list entry in
 * onActivityResult.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTReleaseCommentsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionCommentActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.MessageBoardAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.AgencyMessBoard;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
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
 * 留言板
 */
public class MTTrainingInstitutionMessageBoardFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    /**
     * View fields are assigned by the generated binder in onCreateView and set to null in
     * onDestroyView, so late network callbacks must check them before use.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;

    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;
    private Context mcontext;
    private View view;
    private MessageBoardAdapter messageBoardAdapter;
    /**
     * Rows shown by the adapter; it is changed in place and each change is followed by
     * notifyDataSetChanged so the list view redraws.
     */
    private List<AgencyMessBoard> messageBoardList;
    private MTTrainingInstitutionCommentActivity mActivity;
    private String headimgNeturl;
    /**
     * Index of the entry whose reply was opened; read back in onActivityResult to know which row
     * gets the reply text.
     */
    private int replyPosition;

    public ClassListBean classBean;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mttraining_institution_messag_beoard, container, false);
        ButterKnife.bind(this, view);
        mcontext = getActivity();
        // The host must be MTTrainingInstitutionCommentActivity; any other host makes this cast
        // throw ClassCastException.
        mActivity = (MTTrainingInstitutionCommentActivity) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // initView must run before loadData, because loadData clears messageBoardList and notifies
        // messageBoardAdapter, both created in initView; the first request asks for page "1".
        initView();
        initLoadParameter();
        loadData("1");
    }

    private void initView() {
        swList.setOnRefreshListener(MTTrainingInstitutionMessageBoardFragment.this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // The footer is inflated once and reused, so removeFooterView in the callbacks can match
        // it by identity.
        footView = LayoutInflater.from(mcontext).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        messageBoardList = new ArrayList<>();

        messageBoardAdapter = new MessageBoardAdapter(mcontext, messageBoardList);
        messageBoardAdapter.setOnClickReplyListener(new MessageBoardAdapter.OnClickReplyListener() {
            @Override
            public void onClickReply(long agencyMessageBoardId, int position) {
                // Saved before leaving the screen because the click position is needed again when
                // the reply result comes back.
                replyPosition = position;
                Intent intent = new Intent(mcontext, MTReleaseCommentsActivity.class);
                intent.putExtra("flag", "Reply");
                intent.putExtra("agencyMessageBoardId", agencyMessageBoardId);
                // Request code 601 is matched in onActivityResult together with result code 602.
                startActivityForResult(intent, 601);
            }
        });
        lvData.setAdapter(messageBoardAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any other request/result pair, such as a cancelled reply, leaves the list unchanged.
        if (requestCode == 601 && resultCode == 602) {
            String replyMessage = data.getStringExtra("ReplyMessage");//留言内容
            messageBoardList.get(replyPosition).setAnswerMessage(replyMessage);
            messageBoardAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // The spinner is stopped after 200 ms; the null check covers the case where the view was
        // unbound before the delayed task runs.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        initLoadParameter();
        // The request uses whatever page number increaseNum holds once initLoadParameter has run.
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
        switch (scrollState) {
            // 当不滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // jsonlen false means the last response was a full page, so another may exist;
                    // the counter is raised before loading and lowered again by loadData or
                    // showError if the request cannot be made or fails.
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp makes the last-page toast show once instead of on every scroll
                        // stop at the bottom.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Example: 20 items, first visible 12 and 8 visible gives 12 + 8 = 20, so the list is at
        // its end and the footer is shown.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }


    public void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mcontext)) {
            TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
            // Undoes the page increment from the scroll handler, e.g. 3 back to 2, so the next
            // scroll asks for the same page again.
            if (refreshorload == 2) increaseNum--;
        } else {
            if (refreshorload == 1) {
                // In refresh mode the old rows are dropped here, because parseJsonData only
                // appends.
                messageBoardList.clear();
                messageBoardAdapter.notifyDataSetChanged();
            }
            // The URL template from API is filled, in order, with the base address, agencyType and
            // the application's agencyId parsed as a long.
            String url = String.format(API.getAgencyMessBoardList(), "http://www.app.example:80/api", agencyType, Long.valueOf(MTMicroteamApplication.getInstance().agencyId));
            // Flag 2 is passed back in every callback, and only case 2 is handled there.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);

        }
    }

    @Override
    public void showLoading(int requestFlag) {
        switch (requestFlag) {//2 代表数据列表界面loading框
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {//2 代表数据列表界面loading框隐藏
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        switch (requestFlag) {
            case 2:
                if (refreshorload == 2) increaseNum--;
                // The response can arrive after onDestroyView has unbound the views; the counter
                // is still rolled back before this check so paging stays consistent.
                if (lvData == null) break;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                // The hint frame is shown for a failed load; onRefresh hides it again.
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        switch (requestFlag) {
            case 2:
                // Same handling as the Volley error case: roll back the page, remove the footer,
                // show the hint.
                if (refreshorload == 2) increaseNum--;
                if (lvData == null) break;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        switch (requestFlag) {
            case 2:
                if (lvData == null) break;
                // The hint and the no-data toast appear only when nothing has been loaded; an
                // empty later page keeps the existing rows visible.
                if (messageBoardList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                // Marks the end of data so scrolling to the bottom shows the last-page toast
                // instead of another request.
                jsonlen = true;
                if (messageBoardAdapter != null) {
                    messageBoardAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // Stops if the view has been unbound before the response arrived.
        if (lvData == null) return;
        // remove FootView
        if (lvData.getFooterViewsCount() != 0) {
            lvData.removeFooterView(footView);
        }
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        // Entries are collected here first and only added to messageBoardList after the whole
        // array parsed, so a bad entry midway leaves the shown list unchanged.
        List<AgencyMessBoard> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Page size is taken as 10: a response of 7 entries marks the last page, while 10
            // entries lets the next scroll request another page.
            if (searchNum < 10) jsonlen = true;
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each array element is converted to AgencyMessBoard by Gson through its JSON
                // text.
                AgencyMessBoard agencyMessBoard = new Gson().fromJson(jsonObject.toString(), AgencyMessBoard.class);
                ldata.add(agencyMessBoard);
            }
            lvData.removeFooterView(footView);

            messageBoardList.addAll(ldata);
            messageBoardAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e("TAGonDestroy");
    }
}
