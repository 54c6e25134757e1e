/*
 * Shows a paged list of published announcements, either for the agency or for one class, chosen by
 * the "AnnouncementProperty" argument. loadListData builds the URL for that property and asks a
 * list presenter for a page under flag 2. Results return through the DataCallBack methods, and
 * parseJsonData appends them to the list shared with the adapter. A scroll listener that tracks
 * downward movement triggers the next page. Tapping an item opens a detail screen for a result,
 * and the item sent back replaces the one at its position.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.trainingInstitutions.activity.MTClassAnnMSGDetailsActivity;
import cn.wellarel.microteam.model.organization.trainingInstitutions.adapter.ClassAnnouncementMSGAdapter;
import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.PublicationBean;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.utils.net.NetWorkHelper;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 信息公告列表
 */
public class MTClassAnnouncementMSGFragment extends MTProgressDialogV4Fragment
        implements SwipeRefreshLayout.OnRefreshListener, DataCallBack {

    @Bind(R.id.sw_class_announcement_msg)
    SwipeRefreshLayout swClassAnnouncementMsg;
    @Bind(R.id.tip_training)
    FrameLayout tipTraining;
    @Bind(R.id.class_announcement_msg_recyclerview)
    RecyclerView msgRecyclerView;

    private View view;
    private Context mContext;
    /**
     * Decides which list endpoint loadListData uses, and is also passed to the adapter and to the
     * detail screen.
     */
    private String AnnouncementProperty;


    /**
     * The same instance is given to the adapter. Each change here is followed by a notify call on
     * the adapter.
     */
    private List<PublicationBean> announcementMSGList;
    private ClassAnnouncementMSGAdapter classAnnouncementMSGAdapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_class_announcement_msg, container, false);
        ButterKnife.bind(this, view);
        mContext = getActivity();
        // getArguments() returns null unless arguments were set on the fragment, so this line
        // requires them to include this key.
        AnnouncementProperty = getArguments().getString("AnnouncementProperty");
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initView();
        initLoadParameter();
        // The first load always requests page "1", not the value of increaseNum.
        loadListData("1");
    }

    private void initView() {
        swClassAnnouncementMsg.setOnRefreshListener(this);
        swClassAnnouncementMsg.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        msgRecyclerView.setLayoutManager(linearLayoutManager);
        msgRecyclerView.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext).color(getResources().getColor(R.color.backgrounde6)).sizeResId(R.dimen.distance10dp).build());
        announcementMSGList = new ArrayList<>();
        classAnnouncementMSGAdapter = new ClassAnnouncementMSGAdapter(mContext, announcementMSGList, AnnouncementProperty, msgRecyclerView);
        msgRecyclerView.setAdapter(classAnnouncementMSGAdapter);
        classAnnouncementMSGAdapter.setOnItemClickListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes announcementMSGList directly. The bean is cast to Serializable
                // so it can travel as an intent extra.
                Intent intent = new Intent(mContext, MTClassAnnMSGDetailsActivity.class);
                intent.putExtra("PublicationBean", (Serializable) announcementMSGList.get(position));
                intent.putExtra("position", position);
                intent.putExtra("AnnouncementProperty", AnnouncementProperty);
                // Request code 202 is matched in onActivityResult.
                startActivityForResult(intent, 202);
            }
        });
        msgRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            //用来标记是否正在向最后一个滑动，既是否向下滑动
            boolean isSlidingToLast = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // 当不滚动时
                int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                if (isSlidingToLast && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With 10 items, the last visible position must be 9 for 9 + 1 to equal
                    // getItemCount().
                    if (lastVisibleItem + 1 == classAnnouncementMSGAdapter.getItemCount()) {
                        if (!jsonlen) {
                            // Append mode: loadListData skips clearing the list, and a failed
                            // request rolls increaseNum back.
                            refreshorload = 2;
                            increaseNum++;
                            loadListData(increaseNum + "");
                        } else {
                            if (isFirstUp) {
                                isFirstUp = false;
                                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_last_page));
                            }
                        }
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // 大于0表示正在向下滚动
                if (dy > 0) {
                    isSlidingToLast = true;
                } else {
                    isSlidingToLast = false;
                }

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only result code 102 for request 202 updates the list. The position defaults to 0 if the
        // extra is missing.
        if (requestCode == 202 && resultCode == 102) {
            PublicationBean publicationBean = (PublicationBean) data.getSerializableExtra("PublicationBean");
            int position = data.getIntExtra("position", 0);
            // Removing and then adding at the same index replaces the entry, and notifyItemChanged
            // redraws only that row.
            announcementMSGList.remove(position);
            announcementMSGList.add(position, publicationBean);
            classAnnouncementMSGAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    @Override
    public void onRefresh() {
        initLoadParameter();
        // The spinner stops after 200 ms regardless of the request. The null check covers a view
        // destroyed during the delay.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (swClassAnnouncementMsg != null) {
                    swClassAnnouncementMsg.setRefreshing(false);
                }
            }
        }, 200);
        tipTraining.setVisibility(View.GONE);
        // A refresh restarts at page "1" after initLoadParameter.
        loadListData("1");
    }

    private void loadListData(String cur) {
        if (!NetWorkHelper.isNetworkAvailable(mContext)) {
            TUtil.showToast(mContext, getString(R.string.wellarel_train_text_check_network));
            // Undoes the increment made by the scroll listener, because no request is sent for
            // that page.
            if (refreshorload == 2) increaseNum--;
        } else {
            // refreshorload 1 is a full load, so the old rows are dropped before the new page
            // arrives.
            if (refreshorload == 1) {
                announcementMSGList.clear();
                classAnnouncementMSGAdapter.notifyDataSetChanged();
            }
            String url = "";
            if ("AgencyAnnouncement".equals(AnnouncementProperty)) {//机构信息公告
                url = String.format(API.getAgencyPublicationList(),
                        "http://www.api-host.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId);
            } else if ("ClassAnnouncement".equals(AnnouncementProperty)) {//班级信息公告
                url = String.format(API.getClassPublicationList(),
                        "http://www.api-host.example:80/app", agencyType, MTMicroteamApplication.getInstance().agencyId, MTMicroteamApplication.getInstance().agencyClassId);
            }
            // Flag 2 is the only request flag this fragment issues, and the loading and error
            // branches are keyed to it.
            GetDataForListPresenter getDataForListPresenter = new GetDataForListPresenter(2, this);
            getDataForListPresenter.getDatasForList(url, cur);
        }
    }

    @Override
    public void showLoading(int requestFlag) {
        // Only the list request shows the base class progress dialog.
        switch (requestFlag) {
            case 2:
                showLoadingProgressDialog();
                break;
        }
    }

    @Override
    public void hideLoading(int requestFlag) {
        switch (requestFlag) {
            case 2:
                dismissProgressDialog();
                break;
        }
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        // The rollback runs before the null check, so a failed page request is undone even after
        // the view is gone.
        if (refreshorload == 2) increaseNum--;
        if (tipTraining == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // Null is cast to VolleyError to select the other overload, so both error kinds share one
        // path.
        showError(requestFlag, (VolleyError) null);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        if (tipTraining == null) {
            return;
        }
        switch (requestFlag) {
            case 2:
                tipTraining.setVisibility(View.VISIBLE);
                // jsonlen true stops further page loads, and the scroll listener shows the
                // last-page toast instead.
                jsonlen = true;
                TUtil.showToast(mContext, getString(R.string.wellarel_train_text_not_data));
                if (classAnnouncementMSGAdapter != null) {
                    classAnnouncementMSGAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        // tipTraining is null after onDestroyView, so late responses are dropped.
        if (tipTraining == null) {
            return;
        }
        // requestFlag is not checked here. Every result is parsed as a page of announcements.
        parseJsonData(datas);
    }

    private void parseJsonData(String res) {
        // Data arrived, so the error and empty tip from an earlier failed load is hidden.
        tipTraining.setVisibility(View.GONE);
        List<PublicationBean> ldata = new ArrayList<PublicationBean>();
        try {
            JSONArray jsonArray = new JSONArray(res);
            int searchNum = jsonArray.length();
            // Fewer than 10 items counts as the last page. For example, 4 items set jsonlen and
            // end paging.
            if (searchNum < 10) {
                jsonlen = true;
            }
            for (int i = 0; i < searchNum; i++) {
                // A non-object element throws here. The list is left unchanged, because addAll
                // runs only after the whole array has parsed.
                JSONObject jsonObject = (JSONObject) jsonArray.get(i);
                PublicationBean publicationBean = new Gson().fromJson(jsonObject.toString(), PublicationBean.class);
                ldata.add(publicationBean);
            }
            announcementMSGList.addAll(ldata);
            classAnnouncementMSGAdapter.notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
