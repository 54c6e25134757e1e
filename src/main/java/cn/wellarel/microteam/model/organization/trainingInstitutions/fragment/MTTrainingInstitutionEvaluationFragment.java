/*
 * Loads a training institution's evaluations page by page into a pull-to-refresh list and lets the
 * user like or unlike each one. onActivityCreated builds the list, runs initLoadParameter and
 * requests page 1. loadData clears the list on a refresh, builds the list URL and hands it to a
 * GetDataForListPresenter with request flag 2, whose results come back through the DataCallBack
 * methods. Successful results are parsed into EvaluateBean rows and appended, and a page of fewer
 * than 10 rows or an empty result sets jsonlen so that later bottom scrolls only toast. A like
 * updates its row locally first, then posts with request flag 4, which every callback here sends
 * to its default case.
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

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTTrainingInstitutionCommentActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.TrainingInstitutionEvaluationAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.ClassListBean;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.EvaluateBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.MyLog;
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
 * 培训机构评价Fragment。
 */
public class MTTrainingInstitutionEvaluationFragment extends MTProgressDialogV4Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener, DataCallBack {

    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_data)
    ListView lvData;
    @Bind(R.id.sw_list)
    SwipeRefreshLayout swList;

    private View view;
    private Context mcontext;

    /**
     * Backing list shared with the adapter: refreshes clear it, parsed pages append to it and the
     * like handler replaces entries in place, each followed by notifyDataSetChanged.
     */
    private List<EvaluateBean> classCoachEvaluationList;
    private TrainingInstitutionEvaluationAdapter evaluationAdapter;

    private String headimgNeturl;
    public ClassListBean classBean;
    private MTTrainingInstitutionCommentActivity mActivity;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_mttraining_institution_evaluation, container, false);
        ButterKnife.bind(this, view);
        this.mcontext = getActivity();
        // The cast requires the host activity to be MTTrainingInstitutionCommentActivity; any
        // other host throws ClassCastException here.
        mActivity = (MTTrainingInstitutionCommentActivity) getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Order matters: initView creates the list and adapter that loadData clears and notifies,
        // so loading first would hit null fields.
        initView();
        initLoadParameter();
        loadData("1");
    }

    /**
     * 初始化页面
     */
    private void initView() {
        //刷新的颜色设置
        swList.setOnRefreshListener(this);
        swList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        footView = LayoutInflater.from(mcontext).inflate(R.layout.footview, null);
        lvData.setOnScrollListener(this);
        classCoachEvaluationList = new ArrayList<>();
        evaluationAdapter = new TrainingInstitutionEvaluationAdapter(mcontext, classCoachEvaluationList);
        // With no network only a toast appears. Otherwise, e.g., a liked row with 5 likes becomes
        // unliked with 4 and operate "minus", and an unliked row with 5 becomes liked with 6 and
        // operate "add"; any other isPraised value leaves the row unchanged but still posts "add".
        evaluationAdapter.setOnThumbUpListener(new TrainingInstitutionEvaluationAdapter.OnThumbUpListener() {
            @Override
            public void onThumbUp(int pos, EvaluateBean clickedBean) {
                if (!NetWorkHelper.isNetworkAvailable(mcontext)) {
                    TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
                } else {
                    EvaluateBean evaluateBean = classCoachEvaluationList.get(pos);
                    //已点赞是1，未点赞是2
                    String operate = "add";
                    if (clickedBean.getIsPraised() == 1) {//取消点赞
                        operate = "minus";
                        evaluateBean.setIsPraised(2);
                        evaluateBean.setEvaluatePraiseCount(evaluateBean.getEvaluatePraiseCount() - 1);
                    } else if (clickedBean.getIsPraised() == 2) {//点赞
                        operate = "add";
                        evaluateBean.setIsPraised(1);
                        evaluateBean.setEvaluatePraiseCount(evaluateBean.getEvaluatePraiseCount() + 1);
                    }
                    // The row is written back at the same index before notifying, so the count and
                    // state change on screen before the server replies.
                    classCoachEvaluationList.remove(pos);
                    classCoachEvaluationList.add(pos, evaluateBean);
                    evaluationAdapter.notifyDataSetChanged();
                    // The praise URL is filled with the service base, agencyType, the operation
                    // and the evaluation id; request flag 4 keeps its callbacks out of the flag-2
                    // list handling.
                    String url = String.format(API.operateAgencyEvaluatePraise(), "http://www.teamapp.example:80/service",
                            agencyType, operate, clickedBean.getAgencyEvaluateId());
                    PostObjectPresenter postPresenter = new PostObjectPresenter(4, MTTrainingInstitutionEvaluationFragment.this);
                    postPresenter.postDatas(url, "");
                }
            }
        });
        lvData.setAdapter(evaluationAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 下拉刷新
     */
    @Override
    public void onRefresh() {
        // Refresh hides the tip frame and stops the spinner after 200 ms whatever the request
        // outcome; the null check covers a view unbound during that delay. It then runs
        // initLoadParameter and requests the page held in increaseNum.
        tipTraining.setVisibility(View.GONE);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swList != null) {
                    swList.setRefreshing(false);
                }
            }
        }, 200);
        initLoadParameter();
        loadData(increaseNum + "");
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当停止滚动时
            case SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // More pages are possible: e.g. increaseNum 2 becomes 3 and page "3" is
                    // requested in load-more mode, so rows are appended rather than cleared. Once
                    // jsonlen is set, the toast shows only while isFirstUp is still true.
                    if (!jsonlen) {
                        // 请求下一页数据
                        refreshorload = 2;
                        increaseNum++;
                        loadData(increaseNum + "");
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (view.getFirstVisiblePosition() == 0) {
                }
                break;
            case SCROLL_STATE_FLING:
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The footer becomes visible when the window reaches the last item, e.g. 5 + 5 == 10.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * cur is the page number as text. Offline, nothing is requested and a load-more rolls back the
     * counter bumped by the scroll, e.g. 4 back to 3, so the same page is tried next time.
     */
    public void loadData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mcontext)) {
            TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_check_network));
            if (refreshorload == 2) increaseNum--;
        } else {
            // A refresh empties the list and redraws it before the request, so the old rows vanish
            // even if the new page fails.
            if (1 == refreshorload) {//刷新
                classCoachEvaluationList.clear();
                evaluationAdapter.notifyDataSetChanged();
            }
            // The list URL takes the service base, agencyType and the application's current
            // agencyId; flag 2 ties the presenter's callbacks to the cases below.
            String url = String.format(API.getAgencyEvaluateList(), "http://www.teamapp.example:80/service", agencyType, MTMicroteamApplication.getInstance().agencyId);
            GetDataForListPresenter data = new GetDataForListPresenter(2, this);
            data.getDatasForList(url, cur);
        }
    }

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
        // A null lvData means the view was unbound, so late responses are ignored.
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // Footer removal is guarded by the footer count; the tip frame is shown after the
                // failure.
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
    public void showError(int requestFlag, IOException e) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // A failed load-more gives back its page number, as loadData does when offline.
                if (refreshorload == 2) increaseNum--;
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
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (lvData == null) return;
        switch (requestFlag) {
            case 2:
                // An empty result sets jsonlen, so later bottom scrolls toast instead of
                // requesting, and it shows the tip frame and a no-data toast.
                tipTraining.setVisibility(View.VISIBLE);
                TUtil.showToast(mcontext, getString(R.string.wellarel_train_text_not_data));
                lvData.removeFooterView(footView);
                jsonlen = true;
                if (evaluationAdapter != null) {
                    evaluationAdapter.notifyDataSetChanged();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (lvData == null) return;
        // Only code "0000" with flag 2 reaches parsing; any other code is dropped without
        // feedback.
        if ("0000".equals(code)) {
            switch (requestFlag) {
                case 2:
                    if (lvData.getFooterViewsCount() != 0) {
                        lvData.removeFooterView(footView);
                    }
                    parseJsonData(datas);
                    break;
                default:
                    break;
            }
        }
    }

    //解析数据
    private void parseJsonData(String res) {
        // Rows are parsed into a separate list and appended only after every element converts, so
        // an exception from a non-object element or bad JSON leaves the shown rows untouched,
        // though jsonlen may already be set by then.
        List<EvaluateBean> ldata = new ArrayList<>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();// 得到查询信息的总条数
            // A short page marks the end: 7 rows set jsonlen, while exactly 10 leaves it false, so
            // the next bottom scroll requests another page.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; ++i) {
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                EvaluateBean agencyEvaluate = new Gson().fromJson(jsonObject.toString(), EvaluateBean.class);
                ldata.add(agencyEvaluate);
            }
            lvData.removeFooterView(footView);
            classCoachEvaluationList.addAll(ldata);
            evaluationAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        MyLog.e("TAG" + "onDestroy");
    }
}
