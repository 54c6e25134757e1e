/*
 * Shows a paged three-column grid of photo albums for one of four owners (team, class, training
 * agency or match), chosen by the "PhotoFlag" extra together with the "attribute" id. onCreate
 * builds the list URL, creates the list and presenter, sets up the grid and sends the first page
 * request, then subscribes to the event bus. The DataCallBack methods handle the replies and
 * append the parsed albums to totalListData. Scrolling near the end fetches the next page.
 * Pull-to-refresh, a "refresh" result from the upload screen or a delete event resets paging and
 * reloads page 1, while like and rename events patch single rows in place.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.photo;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.team.footballTeam.adapter.TeamPhotoAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.PhotoEntity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.GridSpacingItemDecoration;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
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
 * 球队相册界面
 */
public class MTTeamPhotoActivity extends MTProgressDialogActivity implements View.OnClickListener,
        DataCallBack, SwipeRefreshLayout.OnRefreshListener {
    private static final String TAG = "MTTeamPhotoActivity";

    /**
     * Static reference to the most recently created instance. It is set in onCreate and nothing in
     * this class clears it.
     */
    public static MTTeamPhotoActivity instance;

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
    private Context mContext;
    private Event mEvent;
    /**
     * Albums loaded so far across all pages, in display order. It is created in initData, grown by
     * parseJsonData, patched by the event listener and emptied only by onRefresh.
     */
    private List<PhotoEntity> totalListData = null;
    /**
     * Owner id whose albums are listed; what it identifies depends on photoFlag. getLongExtra
     * gives 0 when the "attribute" extra is missing.
     */
    private long id;
    private HeaderViewRecyclerAdapter headerAdapter;
    /**
     * Footer row that is visible while a next page loads. hideLoading and the error and empty
     * callbacks hide it.
     */
    private View loadMoreView;
    /**
     * True from the moment a next-page request is sent until a reply or an error arrives, so
     * onScrolled sends only one such request at a time.
     */
    private boolean isLoadingMore = false;
    /**
     * List address for the current photoFlag, formatted once in initViews. Every page request
     * reuses it with a different page number.
     */
    private String url;
    private GetDataForListPresenter getDataForListPresenter;
    /**
     * onCreate overwrites this default from the "PhotoFlag" extra. If that extra is absent the
     * field becomes null and none of the four flag branches matches.
     */
    private String photoFlag = "Team";
    /**
     * Set to 1 while the last request was a first load or refresh and to 2 while it was a
     * next-page load. showError(IOException) reads it to decide whether to step increaseNum back.
     */
    private int refreshorload = 1;
    /**
     * Number of the last page requested, starting at 1. It is passed to the presenter as a string.
     */
    private int increaseNum = 1;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teamphoto);
        ButterKnife.bind(this);

        mContext = this;
        instance = this;
        //获取前面传来的值
        photoFlag = getIntent().getStringExtra("PhotoFlag");
        id = getIntent().getLongExtra("attribute", 0);

        // The order matters. initViews sets url and initData creates the list and presenter, and
        // both must happen before initRecycler hands the list to the adapter and sends the first
        // request.
        initViews();
        initData();
        initRecycler();
        initEvent();
    }


    /**
     * Wires the back and upload buttons and the refresh listener, and sets the title and url for
     * photoFlag. With an unknown or null flag the title keeps its layout text and url stays null.
     */
    private void initViews() {

        //返回
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //设置标题
        if ("Team".equals(photoFlag)) {
            titleButtonName.setText(R.string.wellarel_team_team_photo);
            url = String.format(API.getTeamAlbumList(), "http://www.teamapp.example:80/teamapp", "footballTeams", id);
        } else if ("Class".equals(photoFlag)) {
            // Class albums take one more format argument: the application's agencyId is placed
            // between the agency type and the class id.
            url = String.format(API.getClassAlbumList(), "http://www.teamapp.example:80/teamapp", agencyType, MTMicroteamApplication.getInstance().agencyId, id);
            titleButtonName.setText(R.string.wellarel_train_text_class_highlight);
        } else if ("TrainingInstitution".equals(photoFlag)) {
            url = String.format(API.getAgencyAlbumList(), "http://www.teamapp.example:80/teamapp", agencyType, id);
            titleButtonName.setText(R.string.wellarel_train_text_photo);
        } else if ("Match".equals(photoFlag)) {
            url = String.format(API.getMatchAlbumList(), "http://www.teamapp.example:80/teamapp", "footballMatch", id);
            titleButtonName.setText(R.string.wellarel_leagueandcup_match_photo);
        }

        titleButtonButton.setText(R.string.wellarel_leagueandcup_update);
        titleButtonButton.setOnClickListener(this);


        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
    }

    /**
     * Creates the empty album list and a presenter that is given this activity as its
     * DataCallBack.
     */
    private void initData() {

        totalListData = new ArrayList<PhotoEntity>();
        getDataForListPresenter = new GetDataForListPresenter(2, this);
    }

    /**
     * Adds one listener to the app event bus and keeps it in mEvent so that onDestroy can remove
     * the same object. Flags other than the four checked here are ignored.
     */
    private void initEvent() {
        mEvent = new Event() {

            @Override
            public void onEvent(Object object, String flag) {
                // The liked album's own row is found by its id, as for a rename below, and the
                // recycler has only a footer and no header, so the same index works for the inner
                // adapter. Like counts change locally without refetching.
                if (flag.equals("teamphotolikeRefreshUp") || flag.equals("teamphotolikeRefreshDown")) {
                    PhotoEntity photo = (PhotoEntity) object;
                    // An "Up" event adds one to the stored count and a "Down" event subtracts one.
                    int change = flag.equals("teamphotolikeRefreshUp") ? 1 : -1;
                    for (int i = 0; i < totalListData.size(); i++) {
                        PhotoEntity photoEntity = totalListData.get(i);
                        if (photoEntity.getTeamAlbumId() == photo.getTeamAlbumId()) {
                            photoEntity.setTeamAlbumPraiseCount(photoEntity.getTeamAlbumPraiseCount() + change);
                            adapter.notifyItemChanged(i);
                        }
                    }
                }

                if (flag.equals("MTTeamPhotoActivityOnrefresh")) {
                    PhotoEntity photo = (PhotoEntity) object;
                    // The album's own row is found by its id (a detail reopened by the comment or
                    // photo screens knows no row). Only the album name is copied over.
                    for (int i = 0; i < totalListData.size(); i++) {
                        if (totalListData.get(i).getTeamAlbumId() == photo.getTeamAlbumId()) {
                            totalListData.get(i).setTeamAlbumName(photo.getTeamAlbumName());
                            adapter.notifyItemChanged(i);
                        }
                    }

                }

                // A deletion is not patched in place. onRefresh empties the list and reloads page
                // 1.
                if (flag.equals("MTTeamPhotoActivityDeleteOnrefresh")) {
                    onRefresh();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    /**
     * Builds the grid, wraps the album adapter in a HeaderViewRecyclerAdapter with a hidden
     * load-more footer, sends the first page request behind a progress dialog, and attaches the
     * span, scroll and click listeners.
     */
    private void initRecycler() {
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recycler.setHasFixedSize(true);
        recycler.setLayoutManager(gridLayoutManager);
        // This must stay equal to the 3 given to GridLayoutManager so that the spacing decoration
        // matches the real column count.
        int spanCount = 3; // 3 columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.space);
        boolean includeEdge = true;

        adapter = new TeamPhotoAdapter(mContext, totalListData, photoFlag);
        recycler.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));
        headerAdapter = new HeaderViewRecyclerAdapter(adapter);

        // Inflated with the recycler as parent but not attached, so it gets RecyclerView layout
        // params. It starts hidden.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.footview, recycler, false);
        headerAdapter.addFooterView(loadMoreView);
        loadMoreView.setVisibility(View.GONE);
        recycler.setAdapter(headerAdapter);

        // The dialog is dismissed by hideLoading, by the error and empty callbacks, or after a
        // non-empty page is parsed.
        showLoadingProgressDialog();
        getDataForListPresenter.getDatasForList(url, "1");

        // 底部加载视图占满一整行
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // Only the last position, the footer, spans all columns. With 30 albums the count
                // is 31, so position 30 spans 3 columns and positions 0 to 29 span 1 each.
                return headerAdapter.getItemCount() - 1 == position ?
                        gridLayoutManager.getSpanCount() : 1;
            }
        });
        //滚动事件
        recycler.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // A positive dy means the content has moved toward the end of the list.
                boolean scrollUp = dy > 0 ? true : false;
                if (scrollUp && !isLoadingMore) {
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = headerAdapter.getItemCount();

                    // Triggers when the last visible item is within 4 of the end. With 30 photos
                    // plus the footer (31 items) it fires once lastVisibleItem reaches 27.
                    // isLoadingMore blocks repeat requests and is cleared when a response or error
                    // arrives, or on pull-to-refresh.
                    if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 4) && dy > 0) {
                        loadMoreView.setVisibility(View.VISIBLE);
                        isLoadingMore = true;
                        refreshorload = 2;
                        // The page is raised before the request and lowered again if the request
                        // fails.
                        increaseNum = increaseNum + 1;
                        getDataForListPresenter.getDatasForList(url, increaseNum + "");
                    }
                }

            }
        });


        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View itemView, int position) {
                // position indexes totalListData directly. Only the Team branch also passes the
                // row position as "attribute02".
                if ("Team".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                    intent.putExtra("object", (Serializable) totalListData.get(position));
                    intent.putExtra("attribute", "Team");
                    intent.putExtra("attribute01", id);//teamId
                    intent.putExtra("attribute02", position);
                    startActivity(intent);
                } else if ("Class".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                    intent.putExtra("object", (Serializable) totalListData.get(position));
                    intent.putExtra("attribute", photoFlag);
                    intent.putExtra("attribute01", id);//classId
                    startActivity(intent);
                } else if ("TrainingInstitution".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                    intent.putExtra("object", (Serializable) totalListData.get(position));
                    intent.putExtra("attribute", photoFlag);
                    intent.putExtra("attribute01", id);//agencyId
                    startActivity(intent);
                } else if ("Match".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoDetailActivity.class);
                    intent.putExtra("object", (Serializable) totalListData.get(position));
                    intent.putExtra("attribute", "Match");
                    intent.putExtra("attribute01", id);//matchId
                    startActivity(intent);
                }

            }
        });

    }

    @Override
    public void onClick(View view) {
        // Only the upload button is handled. Team, Class and TrainingInstitution start the upload
        // screen with request code 1 and Match with 2; onActivityResult does not check the code.
        switch (view.getId()) {
            case R.id.title_button_button:

                if ("Team".equals(photoFlag)) {
                    Intent intent1 = new Intent(mContext, MTTeamPhotoUpdateActivity.class);
                    intent1.putExtra("PhotoFlag", "Team");
                    intent1.putExtra("attribute", id);//teamId
                    startActivityForResult(intent1, 1);

                } else if ("Class".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoUpdateActivity.class);
                    intent.putExtra("PhotoFlag", photoFlag);
                    intent.putExtra("attribute", id);//classId
                    startActivityForResult(intent, 1);
                } else if ("TrainingInstitution".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoUpdateActivity.class);
                    intent.putExtra("PhotoFlag", photoFlag);
                    intent.putExtra("attribute", id);//agencyId
                    startActivityForResult(intent, 1);
                } else if ("Match".equals(photoFlag)) {
                    Intent intent = new Intent(mContext, MTTeamPhotoUpdateActivity.class);
                    intent.putExtra("PhotoFlag", "Match");
                    intent.putExtra("attribute", id);//matchId
                    startActivityForResult(intent, 2);
                }
                break;

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only on RESULT_OK with "attribute" equal to "refresh". Any other result leaves
        // the list unchanged.
        if (resultCode == RESULT_OK) {
            if (data.getStringExtra("attribute").equals("refresh")) {
                onRefresh();
            }
        }
    }

    //下拉刷新
    private void initConditions() {
        // Returns paging to its first-page state: the load-more lock is released, the mode is
        // refresh and the page is 1.
        isLoadingMore = false;
        refreshorload = 1;
        increaseNum = 1;
    }

    @Override
    public void onRefresh() {
        initConditions();
        // The spinner is hidden after a fixed 200 ms, not when the reply arrives.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                MTTeamPhotoActivity.this.swipeRefreshLayout.setRefreshing(false);
            }
        }, 200);

        //是下拉刷新时将数据清空
        txtvTip.setVisibility(View.GONE);
        // initConditions has just set refreshorload to 1, so the list is always emptied here
        // before page 1 is requested.
        if (refreshorload == 1) {
            totalListData.clear();
            recycler.getAdapter().notifyDataSetChanged();
        }

        //获取网络数据
        getDataForListPresenter.getDatasForList(url, "1");
    }


    @Override
    public void showLoading(int requestFlag) {
    }


    /**
     * Hides the footer and the dialog, but leaves isLoadingMore and the tip as they are.
     */
    @Override
    public void hideLoading(int requestFlag) {
        loadMoreView.setVisibility(View.GONE);
        dismissProgressDialog();
    }


    @Override
    public void showError(int requestFlag, VolleyError volleyError) {

        // Releases the load-more lock, hides the footer and the dialog, and shows the tip.
        isLoadingMore = false;
        loadMoreView.setVisibility(View.GONE);
        dismissProgressDialog();
        //无网络
        txtvTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void showError(int requestFlag, IOException exception) {
        isLoadingMore = false;
        // Stepping back makes the next scroll request the same page again. For example, if page 3
        // fails, increaseNum returns to 2 and the next scroll asks for page 3.
        if (refreshorload == 2) increaseNum--;
        dismissProgressDialog();
        loadMoreView.setVisibility(View.GONE);
        //无网络
        txtvTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void showDataButNull(int requestFlag, String errorCode, String responseMessage, String codeMessage) {
        // A reply without data is handled like an error. The error code and the messages are not
        // used.
        isLoadingMore = false;
        dismissProgressDialog();
        loadMoreView.setVisibility(View.GONE);
        txtvTip.setVisibility(View.VISIBLE);
    }


    @Override
    public void resultDatas(int requestFlag, String errorCode, String data) {
        // "0000" is the only code treated as success. Any other code, or empty data, shows the tip.
        // isLoadingMore is cleared in every case.
        isLoadingMore = false;
        if ("0000".equals(errorCode)) {
            if (TUtil.isNull(data)) {
                txtvTip.setVisibility(View.VISIBLE);
            } else {
                txtvTip.setVisibility(View.GONE);
                parseJsonData(data);
            }
        } else {
            txtvTip.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects a JSON array of album objects and maps each one to PhotoEntity with Gson. The batch
     * is built in a separate list and appended only after the loop, so pages accumulate in request
     * order and a JSONException part-way through adds nothing from this reply.
     */
    private void parseJsonData(String content) {

        List<PhotoEntity> teamsInfoAll = new ArrayList<PhotoEntity>();
        try {
            JSONArray jsonArrayStart = new JSONArray(content);
            int searchNum = jsonArrayStart.length();
            // An empty array only notifies the adapter. The tip stays hidden, because resultDatas
            // hid it before calling this method.
            if (searchNum == 0) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                for (int i = 0; i < searchNum; i++) {
                    JSONObject jsonobject = (JSONObject) jsonArrayStart.get(i);
                    PhotoEntity teamEntity = new Gson().fromJson(jsonobject.toString(), PhotoEntity.class);
                    teamsInfoAll.add(teamEntity);
                }
                // The dialog is dismissed here only when the page has at least one album.
                dismissProgressDialog();
                totalListData.addAll(teamsInfoAll);
                recycler.getAdapter().notifyDataSetChanged();
            }

        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the listener added in initEvent so that the bus no longer calls into this
        // finished activity.
        EventBus.removeEvent(mEvent);
    }


}
