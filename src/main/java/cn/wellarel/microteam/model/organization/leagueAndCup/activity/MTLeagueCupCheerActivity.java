/*
 * Shows a three-column grid of cheer head images with pull-to-refresh, and its only data store is
 * the datas list of TeamCheer objects. onCreate binds the views, fills datas with seven entries
 * and then builds the grid. A live String view over datas feeds LeagueCupPhotoAdapter, and
 * HeaderViewRecyclerAdapter wraps that adapter to add a loading footer. Later updates run on
 * posted Handler delays and end with notifyDataSetChanged: seven more entries after 200 ms, a
 * refill of seven 2 s after a refresh clears the list, and a load-more step 1 s after scrolling
 * near the end. Tapping an image opens MTShowBigPhotoActivity at that index.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.activity;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.bean.TeamCheer;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueCupPhotoAdapter;
import cn.wellarel.microteam.utils.GridSpacingItemDecoration;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.gridrecyclerview.HeaderViewRecyclerAdapter;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.List;

/**
 * 选美助力
 */
public class MTLeagueCupCheerActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * The four bound views are filled by ButterKnife.bind in onCreate and are null before that
     * call.
     */
    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.recycler_leaguecup_cheer)
    RecyclerView recyclerLeaguecupCheer;
    @Bind(R.id.srl_leaguecup_cheer)
    SwipeRefreshLayout srlLeaguecupCheer;

    /**
     * Its item count includes the footer, which is why the span lookup and the scroll check both
     * count items through this adapter.
     */
    private HeaderViewRecyclerAdapter stringAdapter;
    /**
     * The grid reads this list live through the urls view, so it must be changed in place and
     * never replaced.
     */
    private List<TeamCheer> datas;
    private Context mContext;
    private View loadMoreView;
    /**
     * Set in onScrolled before the delayed load is posted and cleared in LoadMoreData, so only one
     * load is pending at a time.
     */
    public boolean isLoadingMore = false;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecup_cheer);
        // Must follow setContentView, because binding searches the inflated layout, and must
        // precede initViews, which uses the bound fields at once.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // datas has to exist before initRecycler, because the adapter and the delayed append both
        // read and change it.
        initData();
        initRecycler();
    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_selectionbeautycheer);
        srlLeaguecupCheer.setOnRefreshListener(this);
        // These colours cycle in the spinner that the refresh gesture shows.
        srlLeaguecupCheer.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);
    }

    private void initData() {
        datas = new ArrayList<>();
        datas.add(newCheer("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg"));
        datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
        datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
        datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
        datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
        datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
        datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
    }

    private void initRecycler() {
        // Three columns; the spacing decoration and the footer's span both rely on this count.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerLeaguecupCheer.setLayoutManager(gridLayoutManager);
        //添加网格间距
        recyclerLeaguecupCheer.addItemDecoration(new GridSpacingItemDecoration(3, getResources().getDimensionPixelSize(R.dimen.distance10dp), true));

        // Inflated against the grid with attachToRoot false, so it gets the parent's layout params
        // and is attached only when the wrapping adapter shows it.
        loadMoreView = LayoutInflater.from(mContext).inflate(R.layout.footview, recyclerLeaguecupCheer, false);
        // The grid's adapter, wrapped so the footer can be added (as on the competition's photo screen).
        // It shows the head images of datas, read at each bind, so every load and refresh reaches it.
        final List<String> urls = new AbstractList<String>() {
            @Override
            public String get(int index) {
                // The lookup happens at bind time, so index must stay below datas.size() at that
                // moment.
                return datas.get(index).getHeadNetUrl();
            }

            @Override
            public int size() {
                return datas.size();
            }
        };
        LeagueCupPhotoAdapter photoAdapter = new LeagueCupPhotoAdapter(mContext, urls);
        photoAdapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                // Copies the current URLs into an array when the tap happens, so the viewer gets
                // the list as it is then, with position passed on as the start index.
                imageBrower(position, urls.toArray(new String[urls.size()]));
            }
        });
        stringAdapter = new HeaderViewRecyclerAdapter(photoAdapter);
        stringAdapter.addFooterView(loadMoreView);
        // Runs on the main thread 200 ms later, after setAdapter below has run: it appends seven
        // entries (7 becomes 14), hides the footer and redraws.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                newData();
                loadMoreView.setVisibility(View.GONE);
                recyclerLeaguecupCheer.getAdapter().notifyDataSetChanged();
            }
        }, 200);
        recyclerLeaguecupCheer.setAdapter(stringAdapter);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // 最后一项(底部加载视图)
                if (stringAdapter.getItemCount() - 1 == position) {
                    //占满整行
                    return gridLayoutManager.getSpanCount();
                }
                return 1;
            }
        });
        recyclerLeaguecupCheer.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Only downward scrolls (positive dy) can trigger loading.
                boolean isSignificantDelta = dy > 0;
                if (isSignificantDelta && !isLoadingMore) {
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();
                    int totalItemCount = stringAdapter.getItemCount();
                    // Loading starts once the last visible position is within three of the end:
                    // with a count of 15, reaching position 12 qualifies.
                    if (!isLoadingMore && (lastVisibleItem >= totalItemCount - 3) && dy > 0) {
                        // The flag is set before posting, so scroll events arriving during the 1 s
                        // wait do not post more loads.
                        isLoadingMore = true;
                        loadMoreView.setVisibility(View.VISIBLE);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                LoadMoreData();
                            }
                        }, 1000);
                    }
                }
            }
        });
    }

    private void newData() {
        datas.add(newCheer("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg"));
        datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
        datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
        datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
        datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
        datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
        datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
    }

    private TeamCheer newCheer(String url) {
        TeamCheer cheer = new TeamCheer();
        cheer.setHeadNetUrl(url);
        return cheer;
    }

    /**
     * Called from the posted load-more task. It redraws the grid, hides the footer and clears
     * isLoadingMore, so the next downward scroll near the end can start another load.
     */
    private void LoadMoreData() {
        // TODO 加载更多
        new TeamCheer().setHeadNetUrl("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg");
        new TeamCheer().setHeadNetUrl("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg");
        new TeamCheer().setHeadNetUrl("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg");
        new TeamCheer().setHeadNetUrl("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg");
        new TeamCheer().setHeadNetUrl("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg");
        new TeamCheer().setHeadNetUrl("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg");
        new TeamCheer().setHeadNetUrl("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg");
        recyclerLeaguecupCheer.getAdapter().notifyDataSetChanged();
        loadMoreView.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    @Override
    public void onRefresh() {
        // The list is emptied and the grid redrawn at once, so only the footer slot is left while
        // the 2 s refill waits.
        datas.clear();
        loadMoreView.setVisibility(View.GONE);
        recyclerLeaguecupCheer.getAdapter().notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                datas.add(newCheer("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg"));
                datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
                datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
                datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
                datas.add(newCheer("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg"));
                datas.add(newCheer("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg"));
                datas.add(newCheer("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg"));
                // Stops the spinner that the swipe started, then redraws with the seven new
                // entries (count 8 with the footer).
                srlLeaguecupCheer.setRefreshing(false);
                recyclerLeaguecupCheer.getAdapter().notifyDataSetChanged();
            }
        }, 2000);
    }

    /**
     * 图片浏览
     */
    private void imageBrower(int position, String[] imageUrls) {
        // The viewer receives the URL array under "image_urls" and the start position under
        // "image_index", so the receiving activity must read these exact keys.
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }

}
