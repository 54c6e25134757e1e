/*
 * Shows a three-column grid of images loaded from URL strings, with a footer row, pull-to-refresh
 * and load-more when scrolling near the end. onCreate binds the views, then initViews wires the
 * title bar and the refresh control, initData creates the list, and initRecycler builds the grid
 * around it. The datas list is handed to LeagueCupPhotoAdapter, which is wrapped in a
 * HeaderViewRecyclerAdapter that adds the footer. Every loader only changes datas in place and
 * then notifies the wrapper. isLoadingMore stops scrolling from starting a second load-more while
 * one is marked as running. Data comes from fixed URL lists, added on the main thread, some of it
 * after Handler delays.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.activity;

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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueCupPhotoAdapter;
import cn.wellarel.microteam.utils.GridSpacingItemDecoration;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.gridrecyclerview.HeaderViewRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

public class MTLeagueCupPhotoActivity extends MTProgressDialogActivity implements SwipeRefreshLayout.OnRefreshListener {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.recycler_leaguecup_photo)
    RecyclerView recyclerLeaguecupPhoto;
    @Bind(R.id.srl_leaguecup_photo)
    SwipeRefreshLayout srl_leaguecup_photo;

    /**
     * Set to this activity in onCreate before initRecycler uses it for the adapter and the
     * inflater.
     */
    private Context mContext;
    /**
     * Given to LeagueCupPhotoAdapter when it is built. The loaders add to it or clear it in place
     * and then call notifyDataSetChanged, rather than assigning a new list.
     */
    private List<String> datas;
    /**
     * Set true in onScrolled when a load-more starts and set false at the end of LoadMoreData. The
     * delayed footer runnable checks it before showing the footer.
     */
    public boolean isLoadingMore = false;
    private LeagueCupPhotoAdapter adapter;
    /**
     * Footer row inflated from the footview layout. It is shown while more data is being loaded
     * and set to GONE once data has been added.
     */
    private View loadMoreView;
    /**
     * This wrapper, not the inner adapter, is the one set on the RecyclerView. So getAdapter()
     * returns it, and its item count includes the footer.
     */
    private HeaderViewRecyclerAdapter stringAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecup_photo);
        // Binding must come after setContentView so the ids can be found, and before initViews,
        // which uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initData must run before initRecycler, because the adapter receives datas when it is
        // built.
        initData();
        initRecycler();

    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_match_photo);
        titleButtonButton.setText(R.string.wellarel_leagueandcup_update);

        srl_leaguecup_photo.setOnRefreshListener(this);
        //设置加载时候显示的动画颜色
        srl_leaguecup_photo.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

    }

    private void initData() {
        datas = new ArrayList<>();
    }

    private void initRecycler() {
        // Three columns. spanCount below repeats this value for the spacing decoration, so the two
        // must change together.
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);     //设置为垂直布局，这也是默认的

        recyclerLeaguecupPhoto.setHasFixedSize(true);
        recyclerLeaguecupPhoto.setLayoutManager(gridLayoutManager);

        int spanCount = 3; // 3columns
        int spacing = getResources().getDimensionPixelSize(R.dimen.space);
        boolean includeEdge = true;
        adapter = new LeagueCupPhotoAdapter(mContext, datas);
        recyclerLeaguecupPhoto.addItemDecoration(new GridSpacingItemDecoration(spanCount, spacing, includeEdge));

        // 加载更多
        stringAdapter = new HeaderViewRecyclerAdapter(adapter);
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        // The view is inflated with the RecyclerView as parent so it gets the right layout params.
        // attachToRoot is false because the wrapper adapter places it as the footer.
        loadMoreView = layoutInflater.inflate(R.layout.footview, recyclerLeaguecupPhoto, false);
        stringAdapter.addFooterView(loadMoreView);
        // The first load is posted 2000 ms later on the main thread, so until then the grid shows
        // only the footer. After newData fills the list, the footer is hidden and the wrapper is
        // told to redraw.
        new Handler().postDelayed(new Runnable() {
            public void run() {
                newData();
                loadMoreView.setVisibility(View.GONE);
                recyclerLeaguecupPhoto.getAdapter().notifyDataSetChanged();
            }

        }, 2000);
        recyclerLeaguecupPhoto.setAdapter(stringAdapter);

        // The footer row spans all columns and every photo spans one. For example, with 19 photos
        // plus the footer there are 20 items, so position 19 gets span 3 and positions 0 to 18
        // fill rows of three.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                return (stringAdapter.getItemCount() - 1 == position) ? gridLayoutManager.getSpanCount() : 1;
            }
        });

        //RecycleView设置滚动监听
        recyclerLeaguecupPhoto.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                // Only downward scrolling (dy > 0) can trigger a load, so scrolling back up never
                // appends data.
                super.onScrolled(recyclerView, dx, dy);
                boolean isSlidingToLast = false;
                isSlidingToLast = dy > 0;
                //RecycleView滚动监听
                if (isSlidingToLast && !isLoadingMore) {
                    //获取最后一个可见的ItemPosition
                    int lastVisibleItem = gridLayoutManager.findLastVisibleItemPosition();

                    // totalItemCount includes the footer. With 19 photos plus the footer it is 20,
                    // so a load starts once the last visible position is 17 or more.
                    int totalItemCount = stringAdapter.getItemCount();
                    // 接近底部时加载更多
                    if (!isLoadingMore && lastVisibleItem >= totalItemCount - 3 && dy > 0) {
                        // The flag is set before anything else, so further scroll callbacks skip
                        // this block until LoadMoreData clears it.
                        isLoadingMore = true;
                        // The footer is shown after 1000 ms only if isLoadingMore is still true at
                        // that moment.
                        new Handler().postDelayed(new Runnable() {
                            public void run() {
                                //改变界面
                                if (isLoadingMore) {
                                    loadMoreView.setVisibility(View.VISIBLE);
                                }
                            }

                        }, 1000);
                        // Runs at once, inside this scroll callback on the main thread.
                        LoadMoreData();
                    }
                }
            }
        });

        // A tap passes the tapped position and an array copied from datas at tap time.
        adapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                //开启图片浏览模式
                imageBrower(position, datas.toArray(new String[datas.size()]));
            }
        });

    }

    /**
     * Appends 19 fixed URLs, some of them repeated, without notifying. The caller calls
     * notifyDataSetChanged after this.
     */
    private void newData() {
        datas.add("http://img1.imgtn.bdimg.com/it/u=2035664453,1069021196&fm=21&gp=0.jpg");
        datas.add("http://pic.58pic.com/58pic/13/14/28/11I58PICq7i_1024.jpg");
        datas.add("http://pic18.nipic.com/20120115/9157572_103456437000_2.jpg");
        datas.add("http://pic41.nipic.com/20140504/2531170_150435193000_2.jpg");
        datas.add("http://pic2.cxtuku.com/00/00/08/b8891d87e88a.jpg");
        datas.add("http://img0.imgtn.bdimg.com/it/u=2340236891,3818407440&fm=21&gp=0.jpg");
        datas.add("http://img01.taopic.com/140918/240380-14091PI50143.jpg");
        datas.add("http://pic.3h3.com/up/2012-10/2012102010436.jpg");
        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");

        datas.add("http://pic.3h3.com/up/2012-10/2012102010436.jpg");
        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");

        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");

        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");

        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");
    }

    //加载更多
    private void LoadMoreData() {
        // Each call adds ten fixed URLs, with no upper limit, so every trigger grows the grid by
        // ten. The method then notifies the wrapper, hides the footer and clears isLoadingMore so
        // the next downward scroll near the end can trigger again.
        datas.add("http://img1.imgtn.bdimg.com/it/u=2035664453,1069021196&fm=21&gp=0.jpg");
        datas.add("http://pic.58pic.com/58pic/13/14/28/11I58PICq7i_1024.jpg");
        datas.add("http://pic18.nipic.com/20120115/9157572_103456437000_2.jpg");
        datas.add("http://pic41.nipic.com/20140504/2531170_150435193000_2.jpg");
        datas.add("http://pic2.cxtuku.com/00/00/08/b8891d87e88a.jpg");
        datas.add("http://img0.imgtn.bdimg.com/it/u=2340236891,3818407440&fm=21&gp=0.jpg");
        datas.add("http://img01.taopic.com/140918/240380-14091PI50143.jpg");
        datas.add("http://pic.3h3.com/up/2012-10/2012102010436.jpg");
        datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
        datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");
        recyclerLeaguecupPhoto.getAdapter().notifyDataSetChanged();
        loadMoreView.setVisibility(View.GONE);
        isLoadingMore = false;
    }

    /**
     * The list is emptied and the adapter notified right away, so the grid is cleared while the
     * spinner shows. After 2000 ms ten URLs are added, the spinner is stopped and the grid is
     * redrawn. isLoadingMore is not touched here.
     */
    @Override
    public void onRefresh() {
        datas.clear();
        loadMoreView.setVisibility(View.GONE);
        recyclerLeaguecupPhoto.getAdapter().notifyDataSetChanged();
        new Handler().postDelayed(new Runnable() {
            public void run() {
                datas.add("http://img1.imgtn.bdimg.com/it/u=2035664453,1069021196&fm=21&gp=0.jpg");
                datas.add("http://pic.58pic.com/58pic/13/14/28/11I58PICq7i_1024.jpg");
                datas.add("http://pic18.nipic.com/20120115/9157572_103456437000_2.jpg");
                datas.add("http://pic41.nipic.com/20140504/2531170_150435193000_2.jpg");
                datas.add("http://pic2.cxtuku.com/00/00/08/b8891d87e88a.jpg");
                datas.add("http://img0.imgtn.bdimg.com/it/u=2340236891,3818407440&fm=21&gp=0.jpg");
                datas.add("http://img01.taopic.com/140918/240380-14091PI50143.jpg");
                datas.add("http://pic.3h3.com/up/2012-10/2012102010436.jpg");
                datas.add("http://news.syd.com.cn/data/attachement/jpg/site2/20110824/b8ac6f2be62b0fbe93410e.jpg");
                datas.add("http://news.xinhuanet.com/sports/2013-05/21/medium-bda49a40-8f82-48ac-9f1b-3e38489c0ada1n.jpg");
                //结束下拉刷新
                srl_leaguecup_photo.setRefreshing(false);
                recyclerLeaguecupPhoto.getAdapter().notifyDataSetChanged();
            }
        }, 2000);
    }

    /**
     * Starts MTShowBigPhotoActivity with the URL array under "image_urls" and the tapped index
     * under "image_index". The receiving screen has to read the same keys.
     */
    private void imageBrower(int position, String[] urls) {
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", urls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
