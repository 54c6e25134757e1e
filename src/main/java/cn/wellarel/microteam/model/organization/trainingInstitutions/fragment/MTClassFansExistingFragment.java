/*
 * Shows a pull-to-refresh list of existing fans, seeded with two empty FansBean entries framed by
 * a header and a footer view. Unlike the apply screen, binding, context lookup and list setup all
 * happen inside onCreateView, with the context stored before initView needs it. Pull-to-refresh
 * resets the paging fields and after 200 ms stops the spinner and shows the tip frame. A bottom
 * scroll advances the page counter or, when jsonlen is set, shows the last-page toast once.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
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
 * 粉丝 的Fragment
 */
public class MTClassFansExistingFragment extends Fragment implements SwipeRefreshLayout.OnRefreshListener, AbsListView.OnScrollListener {

    /**
     * Package-private so the binder class can write them; they are null after onDestroyView.
     */
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.lv_fans_sexisting)
    ListView lvFansSexisting;
    @Bind(R.id.sw_fans_sexisting_list)
    SwipeRefreshLayout swFansSexistingList;

    private Context mContext;
    private List<FansBean> fansSexistingDataList;
    private FansExistingAdapter fansExistingAdapter;
    /**
     * refreshorload 1 means refresh and 2 means load more; increaseNum counts pages from 1;
     * jsonlen true stops the counter from advancing; isFirstUp limits the last-page toast to one
     * showing per refresh.
     */
    private int refreshorload = 1;
    private int increaseNum = 1;
    private View footView;
    private View view;
    private boolean jsonlen = false;
    private boolean isFirstUp = true;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_fans_sexisting, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // initView runs here, after ButterKnife.bind and after mContext is set, because it uses
        // the bound views and inflates the header and footer from mContext.
        initView();
        return view;
    }

    /**
     * 初始化页面
     */
    private void initView() {
        //刷新的颜色设置
        swFansSexistingList.setOnRefreshListener(this);
        swFansSexistingList.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);

        //添加假数据
        footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        View headView = LayoutInflater.from(mContext).inflate(R.layout.headview, null);
        lvFansSexisting.addHeaderView(headView, null, false);
        lvFansSexisting.addFooterView(footView, null, false);
        lvFansSexisting.setOnScrollListener(this);
        fansSexistingDataList = new ArrayList<>();
        fansSexistingDataList.add(new FansBean());
        fansSexistingDataList.add(new FansBean());
        fansExistingAdapter = new FansExistingAdapter(mContext, fansSexistingDataList);
        lvFansSexisting.setAdapter(fansExistingAdapter);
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

        // Resets paging to page 1 and re-arms the last-page toast.
        refreshorload = 1;
        increaseNum = 1;
        jsonlen = false;
        isFirstUp = true;

        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {
                // Only the refresh layout is checked; the runnable returns if the view was unbound
                // during the 200 ms delay.
                if (swFansSexistingList == null) {
                    return;
                }
                swFansSexistingList.setRefreshing(false);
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
        // The footer becomes visible once the visible window ends at the last item, e.g. first 0
        // plus 4 visible equals total 4.
        if (totalItemCount == firstVisibleItem + visibleItemCount) {
            footView.setVisibility(View.VISIBLE);
        }
    }
}
