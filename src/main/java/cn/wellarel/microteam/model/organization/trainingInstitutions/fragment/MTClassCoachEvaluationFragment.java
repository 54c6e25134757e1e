/*
 * Shows a paged list of coach evaluations with pull-to-refresh, load-more at the list bottom and a
 * like toggle on each row. onActivityCreated reads the member id, builds the list and adapter,
 * then requests page 1. Replies come back through the DataCallBack methods, where request flag 2
 * marks a list page and flag 4 a like. A list page is parsed and appended to
 * classCoachEvaluationList, and a like reply flips the praise state and count of the row stored in
 * position. The fields increaseNum, refreshorload, jsonlen and isFirstUp hold paging state that
 * the scroll, refresh, load and error handlers share.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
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

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.CoachEvaluationAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.CoachEvaluateBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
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
 * 教练评论
 */
public class MTClassCoachEvaluationFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    private View view;
    private Context mContext;

    /**
     * Filled by ButterKnife.bind in onCreateView and set back to null in onDestroyView, so
     * handlers test lvData or swList before touching views.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    /**
     * The adapter renders this same list object, so each change to the list is followed by
     * notifyDataSetChanged.
     */
    private CoachEvaluationAdapter coachEvaluationAdapter;
    private List<CoachEvaluateBean> classCoachEvaluationList;

    /**
     * Read from the arguments under "agencyMemberId"; it stays 0 when there are no arguments, and
     * it goes into the list URL.
     */
    private long agencyMemberId;
    /**
     * Index of the row whose like reply is being handled. Each like request keeps its own row
     * and sets this when its reply arrives.
     */
    private int position;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_class_coach_evaluation, container, false);
        ButterKnife.bind(this, view);

        mContext = getActivity();

        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Bundle extras = getArguments();
        if (extras != null) {
            agencyMemberId = extras.getLong("agencyMemberId");
        }

        // initView must run before loadData, because loadData clears the list and notifies the
        // adapter, both created in initView; initLoadParameter comes first too, since loadData
        // reads refreshorload.
        initView();
        initLoadParameter();
        loadData("1");
    }

    private void initView() {

        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);

        classCoachEvaluationList = new ArrayList<>();
        coachEvaluationAdapter = new CoachEvaluationAdapter(mContext, classCoachEvaluationList);
        // The adapter passes the tapped row index, which clickLike uses to read that row now and
        // to update it when the reply arrives.
        coachEvaluationAdapter.setOnThumbUpListener(new CoachEvaluationAdapter.OnThumbUpListener() {
            @Override
            public void onThumbUp(int pos, CoachEvaluateBean coachEvaluateBean) {
                clickLike(pos);
            }
        });
        lvData.setAdapter(coachEvaluationAdapter);
    }

    /**
     * 点赞
     */
    private void clickLike(final int pos) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
        } else {
            // isPraised 1 sends "minus" and 2 sends "add".
            String operate = "";
            if (classCoachEvaluationList.get(pos).getIsPraised() == 1) {
                operate = "minus";//减
            } else if (classCoachEvaluationList.get(pos).getIsPraised() == 2) {
                operate = "add";//增加
            }
            long msgViolenceId = classCoachEvaluationList.get(pos).getAgencyEvaluateId();//评论ID
            // The pattern is filled with the base address, "footballAgency", the operation and the
            // evaluation id, in that order.
            String url = String.format(API.operateStudentCommentPraise(), "http://www.sportsclub.example:80/api", "footballAgency", operate, msgViolenceId);
            @SuppressWarnings("unchecked")
            PostObjectPresenter postObjectPresenter = new PostObjectPresenter(4, new DataCallBack() {
                @Override
                public void showLoading(int requestFlag) {
                    MTClassCoachEvaluationFragment.this.showLoading(requestFlag);
                }

                @Override
                public void hideLoading(int requestFlag) {
                    MTClassCoachEvaluationFragment.this.hideLoading(requestFlag);
                }

                @Override
                public void showError(int requestFlag, VolleyError volleyError) {
                    MTClassCoachEvaluationFragment.this.showError(requestFlag, volleyError);
                }

                @Override
                public void showError(int requestFlag, IOException e) {
                    MTClassCoachEvaluationFragment.this.showError(requestFlag, e);
                }

                @Override
                public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
                    MTClassCoachEvaluationFragment.this.showDataButNull(requestFlag, code, datas, codeMessage);
                }

                @Override
                public void resultDatas(int requestFlag, String code, String datas) {
                    // Set before delegating, because resultDatas with flag 4 calls
                    // parseJsonData(), which reads position.
                    position = pos;
                    MTClassCoachEvaluationFragment.this.resultDatas(requestFlag, code, datas);
                }
            });
            postObjectPresenter.postDatas(url, "");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the three bound views; replies that arrive later find lvData null and return
        // early.
        ButterKnife.unbind(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        tipTraining.setVisibility(View.GONE);
        // Stops the spinner after 200 ms whatever the reply; the null check covers the view being
        // unbound within that delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200L);
        // Runs before loadData because loadData reads refreshorload to decide whether to clear the
        // list and takes increaseNum as the page to request.
        initLoadParameter();
        loadData(increaseNum + "");
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int scrollState) {
// SCROLL_STATE_IDLE 是当屏幕停止滚动时
        // SCROLL_STATE_FLING 是当屏幕因为甩了一下之后在惯性滚动
        // SCROLL_STATE_TOUCH_SCROLL 是当屏幕在滚动的时候
        switch (scrollState) {
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (absListView.getLastVisiblePosition() == (absListView.getCount() - 1)) {
                    // While jsonlen is false, this switches to load-more mode and requests the
                    // next page, e.g. 2 becomes 3; a failed load undoes the increment.
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        // isFirstUp limits the last-page toast to one showing.
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                // 判断滚动到顶部
                if (absListView.getFirstVisiblePosition() == 0) {
                }
                break;
        }
    }

    @Override
    public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // 滚动到底部时显示底部视图
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    public void loadData(String cur) {

        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // Undoes the increment from onScrollStateChanged, e.g. 3 back to 2, so the next bottom
            // scroll asks for page 3 again.
            if (refreshorload == 2) increaseNum--;
        } else {
            // With refreshorload 1 the rows are cleared before the request so the reply replaces
            // them; with 2, set by the bottom scroll, parseJsonData appends the reply to the rows
            // already shown.
            if (refreshorload == 1) {
                classCoachEvaluationList.clear();
                coachEvaluationAdapter.notifyDataSetChanged();
            }
            String url = String.format(API.getCoachCommentList(), "http://www.sportsclub.example:80/api", agencyType, agencyMemberId);
            // Flag 2 marks a list-page request; cur is the page number as text.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only list requests show the progress dialog; like requests run without one.
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
            case 4:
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
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // A failed load-more gives back its page number so the next bottom scroll retries
                // it.
                if (refreshorload == 2) increaseNum--;
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                tipTraining.setVisibility(View.VISIBLE);
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {

        switch (requestFlag) {
            case 2:
                // Same rollback as the Volley case; a failed like only shows the network toast.
                if (refreshorload == 2) increaseNum--;
                break;
            case 4:
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
                break;
            default:
                break;
        }
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // The no-data tip and toast appear only when nothing is listed; an empty later
                // page leaves the existing rows in place.
                if (classCoachEvaluationList.isEmpty()) {
                    tipTraining.setVisibility(View.VISIBLE);
                    TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                }
                lvData.removeFooterView(footView);
                // Marks the last page, so later bottom scrolls show the last-page toast instead of
                // loading.
                jsonlen = true;
                if (coachEvaluationAdapter != null) {
                    coachEvaluationAdapter.notifyDataSetChanged();
                }
                break;
            case 4:
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                if (lvData.getFooterViewsCount() != 0) {
                    lvData.removeFooterView(footView);
                }
                parseJsonData(datas);
                break;
            case 4:
                // Toggles the row at position, which the like callback set just before.
                parseJsonData();
                break;
            default:
                break;
        }
    }

    /**
     * comment list
     */
    private void parseJsonData(String res) {

        // Rows are gathered locally first, so a parse failure part way through appends nothing.
        List<CoachEvaluateBean> evaluateList = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 rows marks the last page, e.g. 7 rows sets jsonlen; exactly 10 leaves
            // it false, so the next bottom scroll requests another page.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                // Each element is turned back into a string and mapped by Gson onto
                // CoachEvaluateBean.
                CoachEvaluateBean coachEvaluateBean = new Gson().fromJson(jsonObject.toString(), CoachEvaluateBean.class);
                evaluateList.add(coachEvaluateBean);
            }
            lvData.removeFooterView(footView);
            classCoachEvaluationList.addAll(evaluateList);
            coachEvaluationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            // A JSON or mapping error is only printed; the list keeps its earlier rows.
            e.printStackTrace();
        }
    }

    /**
     * like
     */
    private void parseJsonData() {

        // isPraised 1 lowers the count by one and sets 2, and 2 raises it by one and sets 1, e.g.
        // count 5 with 1 becomes 4 with 2; other values change nothing.
        int num = classCoachEvaluationList.get(position).getPraiseCount();
        if (classCoachEvaluationList.get(position).getIsPraised() == 1) {
            classCoachEvaluationList.get(position).setPraiseCount(num - 1);//点赞数减1
            classCoachEvaluationList.get(position).setIsPraised(2);//取消点赞
        } else if (classCoachEvaluationList.get(position).getIsPraised() == 2) {
            classCoachEvaluationList.get(position).setPraiseCount(num + 1);//点赞数加1
            classCoachEvaluationList.get(position).setIsPraised(1);//点赞
        }
        coachEvaluationAdapter.notifyDataSetChanged();
    }
}
