/*
 * Shows a pull-to-refresh list of fan requests, seeded with two empty FansBean entries between a
 * header and a footer view. Views are bound in onCreateView, and the list is built in
 * onActivityCreated once the context has been stored; onDestroyView unbinds, which nulls the bound
 * fields. Pull-to-refresh resets the paging fields and, after a 200 ms delay, stops the spinner
 * and shows the tip frame. Scrolling to the bottom advances the page counter or, once jsonlen is
 * set, shows a last-page toast a single time.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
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
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.FansExistingAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.FansBean;
import cn.wellarel.microteam.utils.TUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 粉丝请求的Fragment
 */
public class MTClassFansApplyFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Bound fields are left non-private because the view binder in this package assigns them
     * directly.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_fans_apply)
    ListView lvFansApply;
    @Bind(R.id.sw_fans_apply_list)
    SwipeRefreshLayout swFansApplyList;

    private Context mContext;
    private List<FansBean> fansSexistingDataList;
    private FansExistingAdapter fansExistingAdapter;
    /**
     * Paging state: refreshorload is 1 for a refresh and 2 for a load-more, increaseNum is the
     * page counter, jsonlen being true stops bottom scrolls from advancing the counter, and
     * isFirstUp lets the last-page toast appear once.
     */
    private int refreshorload = 1;
    private int increaseNum = 1;
    private View footView;
    private View view;
    private boolean jsonlen = false;
    private boolean isFirstUp = true;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_fans_apply, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
    }

    /**
     * 初始化页面
     */
    private void initView() {
        //刷新的颜色设置
        swFansApplyList.setOnRefreshListener(this);
        swFansApplyList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        //添加假数据
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview, null);
        // Header and footer are added as non-selectable rows, and they count toward getCount, so
        // with the two seeded entries the list reports 4 positions and the bottom is position 3.
        lvFansApply.addHeaderView(headView, null, false);
        lvFansApply.addFooterView(footView, null, false);
        lvFansApply.setOnScrollListener(this);
        fansSexistingDataList = new ArrayList<>();
        fansSexistingDataList.add(new FansBean());
        fansSexistingDataList.add(new FansBean());
        fansExistingAdapter = new FansExistingAdapter(mContext, fansSexistingDataList);
        lvFansApply.setAdapter(fansExistingAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * 下拉刷新的内容
     */
    @Override
    public void onRefresh() {

        refreshorload = 1;
        increaseNum = 1;
        jsonlen = false;
        isFirstUp = true;

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // The delay can outlast the view: onDestroyView unbinds and nulls these fields, so
                // the runnable returns instead of touching them.
                if (swFansApplyList == null || tipTraining == null) {
                    return;
                }
                swFansApplyList.setRefreshing(false);
                tipTraining.setVisibility(View.VISIBLE);
            }
        }, 200);

        tipTraining.setVisibility(View.VISIBLE);
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        switch (scrollState) {
            // 当停止滚动时
            case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                // 判断滚动到底部
                if (view.getLastVisiblePosition() == (view.getCount() - 1)) {
                    // Bottom reached: e.g. increaseNum 1 becomes 2 and refreshorload switches to
                    // 2; once jsonlen is true the counter stays put, and the toast shows only
                    // while isFirstUp is true, which onRefresh sets again.
                    if (!jsonlen) {
                        refreshorload = 2;
                        increaseNum++;
                    } else {
                        if (isFirstUp) {
                            isFirstUp = false;
                            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                        }
                    }
                }
                if (view.getFirstVisiblePosition() == 0) {
                }
                break;

            case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                break;
            default:
                break;
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // The last row is on screen when the first visible index plus the visible count reaches
        // the total, e.g. 2 + 2 == 4; the footer is then made visible.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }
}
