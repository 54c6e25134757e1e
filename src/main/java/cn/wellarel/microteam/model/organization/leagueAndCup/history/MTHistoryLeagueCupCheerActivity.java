/*
 * Shows a three-column grid of cheer images for a past league or cup, and opens the cheer detail
 * screen when an item is tapped. onCreate sets the layout, binds the views, wires the back button
 * and title, fills the list of image addresses and then builds the grid around that list. The
 * adapter is built from that list, so the list must exist before initRecycler runs.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueCupCheerAdapter;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.GridSpacingItemDecoration;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 历届赛事相关选美内容 美女列表界面
 */
public class MTHistoryLeagueCupCheerActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.recycler_historyleaguecup_cheer)
    RecyclerView recyclerHistoryleaguecupCheer;

    /**
     * Holds this activity itself; it is passed as the context to the adapter and to ActivityUtil.
     */
    private Context mContext;
    private List<String> datas;
    private LeagueCupCheerAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_leaguecupcheer);
        // Binding must follow setContentView, because the views are looked up in the content just
        // set. It must also come before initViews, which uses the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initData runs before initRecycler because the adapter is built with datas; in the other
        // order the adapter would receive null.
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
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_selectionbeautycheer);//选美拉票界面
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Ten fixed image addresses; the last five repeat the first five in the same order, so the
        // grid shows each picture twice.
        datas = new ArrayList<>();
        datas.add("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg");
        datas.add("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg");
        datas.add("http://img3.fengniao.com/forum/attachpics/753/156/30111156_1024.jpg");
        datas.add("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg");
        datas.add("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg");
        datas.add("http://www.qqpk.cn/Article/UploadFiles/201401/20140112213059211.jpg");
        datas.add("http://img3.imgtn.bdimg.com/it/u=1502317718,884692639&fm=21&gp=0.jpg");
        datas.add("http://img3.fengniao.com/forum/attachpics/753/156/30111156_1024.jpg");
        datas.add("http://img5q.duitang.com/uploads/item/201506/02/20150602185303_UCukR.jpeg");
        datas.add("http://www.bz55.com/uploads/allimg/130531/1-1305310Z505.jpg");
    }

    private void initRecycler() {
        //recyclerview初始化
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // With three spans in a vertical layout, the ten entries fill three full rows and leave
        // one item alone in a fourth row (3+3+3+1).
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerHistoryleaguecupCheer.setLayoutManager(gridLayoutManager);
        //数据加载
        adapter = new LeagueCupCheerAdapter(mContext, datas);
        // The decoration is given the same column count, 3, as the layout manager, and a spacing
        // read in whole pixels from the space dimension.
        recyclerHistoryleaguecupCheer.addItemDecoration(new GridSpacingItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.space), true));
        recyclerHistoryleaguecupCheer.setAdapter(adapter);
        // The listener is set after setAdapter. A tap on any item opens the same detail screen
        // through ActivityUtil.jumpActivity, with this activity as the context.
        adapter.setItemListener(new MyRecylerViewItemListener() {

            @Override
            public void onItemClick(View view, int postion) {
                //跳转到拉票详情
                ActivityUtil.jumpActivity(MTHistoryLeagueCupCheerDetailActivity.class, mContext);
            }
        });
    }


}
