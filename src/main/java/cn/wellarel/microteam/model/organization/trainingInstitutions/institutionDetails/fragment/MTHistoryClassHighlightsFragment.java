/*
 * Shows a three-column grid of class album photos, loaded page by page from a list endpoint, and
 * opens a detail screen when a photo is tapped. onActivityCreated reads the class id, builds the
 * request URL, creates the presenter and then sets up the recycler, which shows a progress dialog
 * and requests page 1. The presenter reports back through the DataCallBack methods. resultDatas
 * parses each successful JSON page into PhotoEntity objects and appends them to totalListData, the
 * list handed to the photo adapter. Scrolling near the end requests the next page, while
 * pull-to-refresh resets the page counter, clears the list and asks for page 1 again.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.institutionDetails.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.activity.photo.MTTeamPhotoDetailActivity;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamPhotoAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.GridSpacingItemDecoration;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.fragment.MTProgressDialogV4Fragment;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;
import cn.wellarel.microteam.view.gridrecyclerview.HeaderViewRecyclerAdapter;

import com.android.volley.VolleyError;
import com.google.gson.Gson;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 功能：历届精彩
 */
public class MTHistoryClassHighlightsFragment extends MTProgressDialogV4Fragment implements DataCallBack, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MTTeamPhotoActivity";
    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.txtv_tip)
    TextView txtvTip;
    @Bind(R.id.recycler)
    RecyclerView recycler;
    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipeRefreshLayout;

    private TeamPhotoAdapter adapter;
    private HeaderViewRecyclerAdapter stringAdapter;
    private Context mContext;
    private List<PhotoEntity> totalListData = null;
    private View loadMoreView;
    /**
     * Blocks a second next-page request while one is in flight; it is cleared only in resultDatas,
     * after a successful response that carries data.
     */
    private boolean isLoadingMore = false;

    /**
     * Overwritten with "HistoryClass" in onActivityCreated before initViews runs, so the URL
     * branch and the click branch both take the class-album path.
     */
    private String photoFlag = "Team";
    /**
     * 1 marks a refresh, which clears the list in onRefresh; 2 is set when loading the next page.
     */
    private int refreshorload = 1;
    /**
     * Page number sent to the presenter; it starts at 1 and is incremented before each load-more
     * request.
     */
    private int increaseNum = 1;

    private GetDataForListPresenter getDataForListPresenter;
    private View view;
    private String url;//班级相册接口

    /**
     * Taken from the application object in onActivityCreated; it is used in the URL and passed on
     * to the detail screen.
     */
    private long id;//班级id

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_history_class_highlights, container, false);
        mContext = getActivity();
        // Binding must happen before the return so the fields are set by the time
        // onActivityCreated uses them.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        photoFlag = "HistoryClass";

        // Must be read before initViews, because the URL is formatted with it.
        id = MTMicroteamApplication.getInstance().agencyClassId;
        // The order matters: url and presenter must exist before initRecycler, because
        // initRecycler fires the first request.
        initViews();
        initData();
        initRecycler();
    }

    private void initViews() {
        if ("HistoryClass".equals(photoFlag)) {//历届精彩
            // Fills the API's album-list template with the server base, the "footballTeams"
            // segment, the agency id and the class id. Outside this branch url stays null.
            url = String.format(API.getClassAlbumList(),
                    "http://www.app-server.example:80/app",
                    "footballTeams",
                    MTMicroteamApplication.getInstance().agencyId,
                    id);
            titleButtonName.setText(R.string.wellarel_train_text_class_highlight);
        }
        //设置下拉刷新的按钮的颜色
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color
                .holo_green_light, android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    private void initData() {
        totalListData = new ArrayList<>();

        // The fragment passes itself as the callback, so the results come back to the DataCallBack
        // methods below.
        getDataForListPresenter = new GetDataForListPresenter(2, this);
    }

    private void initRecycler() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);//纵向排列
        recycler.setHasFixedSize(true);//如果数据大小不会发生变化，则调用此方法会提高效率
        recycler.setLayoutManager(gridLayoutManager);
        final int spanCount = 3; // 3 columns 线条分割 3列
        final int spacing = getResources().getDimensionPixelSize(R.dimen.space);//网格间隔 即线条宽度
        final boolean includeEdge = true; //包含列表与边界的间隔
        //适配器，步骤同listview
        adapter = new TeamPhotoAdapter(mContext, totalListData, photoFlag);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        // The wrapper appends the footer after the photo items, so the photo adapter only has to
        // render the photos.
        stringAdapter = new HeaderViewRecyclerAdapter(adapter);//通过包装类HeaderViewRecyclerAdapter
        //之后的adapter参数是加header和footer的关键，自定义的adapter只用负责main部分即可
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.footview, recycler, false);
        stringAdapter.addFooterView(loadMoreView);

        recycler.setAdapter(stringAdapter);
        // Shows the first-load dialog; it is dismissed in hideLoading, in the error callbacks, or
        // after a non-empty page is parsed.
        showLoadingProgressDialog();
        getDataForListPresenter.getDatasForList(url, "1");
        //footer占满一行，其余item各占一个单元格
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 最后一项（加载更多）占3个单元格，其他item占一个单元格
                return stringAdapter.getItemCount() - 1 == position ? gridLayoutManager.getSpanCount() : 1;
            }
        });


        //监听recyclerView的滑动事件
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            int lastVisibleItem;

            //滑动事件结束
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            //dx>0 表示右滑，dx<0表示左滑 ，dy<0表示上滑，dy>0表示下滑
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //判断是否向下滑动，是则dy为正数，否则为负数
                boolean slidingUp = dy > 0;//找到滑动方向
                if (slidingUp) {//下滑加载更多
                    if (!isLoadingMore) {//正在加载数据的情况下，不对事件进行处理
                        // Example: with 21 photos plus the footer, totalItemCount is 22, so the
                        // next page is requested once the last visible position reaches 18.
                        lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();//找到最后一个item的位置
                        int totalItemCount = stringAdapter.getItemCount();//适配器中所有item的个数（包括自定义的header,main,footer的item）
                        //lastVisibleItem >= totalItemCount - 4
                        // 表示剩下4个item自动加载
                        //dy>0 表示向下滑动
                        if (!isLoadingMore && lastVisibleItem >= totalItemCount - 4 && dy > 0) {
                            isLoadingMore = true;
                            refreshorload = 2;
                            // The counter is bumped before the call, so the first load-more asks
                            // for page 2.
                            increaseNum++;
                            //加载下一页的list
                            getDataForListPresenter.getDatasForList(url, "" + increaseNum);
                        }
                    }
                }
            }
        });

        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                //图片点击
                if ("HistoryClass".equals(photoFlag)) {//历届精彩
                    Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                    // Passes the tapped entity itself as a Serializable extra, together with the
                    // flag and the class id the detail screen reads.
                    intent.putExtra("object", (Serializable) totalListData.get(position));
                    intent.putExtra("attribute", photoFlag);
                    intent.putExtra("attribute01", id);
                    startActivity(intent);
                }

            }
        });

    }

    private void initConditions() {
        refreshorload = 1;
        increaseNum = 1;
    }

    //下拉刷新
    @Override
    public void onRefresh() {
        // Resets to refresh mode and page 1, so the check below clears the list and the request
        // below starts over.
        initConditions();
        // Hides the spinner after 200 ms whether or not the request has finished. The null check
        // covers the case where onDestroyView has already unbound the view.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // 结束刷新
                if (swipeRefreshLayout != null) {
                    swipeRefreshLayout.setRefreshing(false);
                }
            }
        }, 200);

        txtvTip.setVisibility(View.GONE);

        if (refreshorload == 1) {
            // Clearing before the request makes page 1 replace the old items rather than being
            // appended to them.
            totalListData.clear();
            recycler.getAdapter().notifyDataSetChanged();

        }
        getDataForListPresenter.getDatasForList(url, "1");
    }

    @Override
    public void showLoading(int requestFlag) {
        // The footer doubles as the load-more indicator.
        loadMoreView.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoading(int requestFlag) {
        loadMoreView.setVisibility(View.GONE);

        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, VolleyError volleyError) {
        loadMoreView.setVisibility(View.GONE);

        dismissProgressDialog();
    }

    @Override
    public void showError(int requestFlag, IOException e) {
        // Returns early once the views are unbound, since every field used below would then be
        // null.
        if (txtvTip == null) return;
        dismissProgressDialog();
        loadMoreView.setVisibility(View.GONE);

        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void showDataButNull(int requestFlag, String code, String datas, String codeMessage) {
        // The same unbound-view guard; an empty-data response is shown the same way as a network
        // error.
        if (txtvTip == null) return;
        dismissProgressDialog();
        loadMoreView.setVisibility(View.GONE);

        txtvTip.setVisibility(View.VISIBLE);
    }

    @Override
    public void resultDatas(int requestFlag, String code, String datas) {
        if (txtvTip == null) return;
        //成功返回
        if ("0000".equals(code)) {
            if (TUtil.isNull(datas)) {
                txtvTip.setVisibility(View.VISIBLE);
            } else {
                txtvTip.setVisibility(View.GONE);
                parseJsonData(datas);
                // Cleared only after a page has been appended, so scrolling can trigger the next
                // page again.
                isLoadingMore = false;
            }
        } else {
            txtvTip.setVisibility(View.VISIBLE);
    }
    }

    /**
     * json数据的解析
     *
     * @param result
     */
    private void parseJsonData(String result) {
        List<PhotoEntity> teamsInfoAll = new ArrayList<>();
        try {
            // Expects datas to be a JSON array of objects; each element is re-serialised and
            // mapped to a PhotoEntity with Gson.
            JSONArray jsonArrayStart = new JSONArray(result);
            int searchNum = jsonArrayStart.length();

            // An empty array adds nothing and only refreshes the adapter.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsob = (JSONObject) jsonArrayStart.get(i);
                    PhotoEntity teamEntity = new Gson().fromJson(jsob.toString(), PhotoEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                dismissProgressDialog();
                // Items are appended only after the whole array parses; on a JSONException the
                // catch just prints the trace, so none of that page's items are added.
                totalListData.addAll(teamsInfoAll);
                recycler.getAdapter().notifyDataSetChanged();
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views; the callbacks above check txtvTip for null because of this.
        ButterKnife.unbind(this);
    }

}
