/*
 * Shows past match photos for a league or cup in a three-column grid and opens a full-size viewer
 * at the tapped photo. onCreate binds the views, sets the back action and the title and button
 * texts, fills datas with fixed image addresses and builds the grid over that list. Tapping an
 * item passes the whole list as an array, plus the tapped index, to MTShowBigPhotoActivity. datas
 * is shared by the adapter and the click handler, so both see the photos in the same order.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;
import java.util.List;

/**
 * 历届赛事相关照片内容 照片列表界面
 */
public class MTHistoryLeagueCupPhotoActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_button_back)
    LinearLayout titleButtonBack;
    @Bind(R.id.title_button_name)
    TextView titleButtonName;
    @Bind(R.id.title_button_button)
    Button titleButtonButton;
    @Bind(R.id.recycler_historyleaguecup_photo)
    RecyclerView recyclerHistoryleaguecupPhoto;

    private Context mContext;
    //数据
    private List<String> datas;
    //适配器
    private LeagueCupPhotoAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_historyleaguecupphoto);
        // Must come after setContentView so the ids are found in this layout, and before
        // initViews, which dereferences the bound fields.
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        initData();
        // initData comes before initRecycler because the adapter is constructed with datas.
        initRecycler();
    }

    private void initViews() {
        titleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //返回
                finish();
            }
        });
        titleButtonName.setText(R.string.wellarel_leagueandcup_historymatchphoto);//历史比赛照片
        titleButtonButton.setText(R.string.wellarel_leagueandcup_update);//更新
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Ten addresses, shown in list order; each one's index is the position later passed to the
        // viewer.
        datas = new ArrayList<>();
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
    }

    /**
     * 加载Recycler
     */
    private void initRecycler() {
        //recyclerview初始化
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        // Three spans in a vertical layout: ten photos give rows of 3, 3, 3 and 1.
        gridLayoutManager.setOrientation(GridLayoutManager.VERTICAL);
        recyclerHistoryleaguecupPhoto.setLayoutManager(gridLayoutManager);
        //数据加载
        adapter = new LeagueCupPhotoAdapter(mContext, datas);
        // The column count 3 matches the layout manager; the spacing comes in pixels from the
        // space dimension resource.
        recyclerHistoryleaguecupPhoto.addItemDecoration(new GridSpacingItemDecoration(3,
                getResources().getDimensionPixelSize(R.dimen.space), true));
        recyclerHistoryleaguecupPhoto.setAdapter(adapter);
        adapter.setItemListener(new MyRecylerViewItemListener() {

            // A tap on the fourth photo gives position 3, so the viewer receives all ten addresses
            // and starts at index 3.
            @Override
            public void onItemClick(View view, int position) {
                //用datas创建图片地址数组
                imageBrower(position, datas.toArray(new String[datas.size()]));
            }
        });
    }

    /**
     * 打开图片查看器
     */
    private void imageBrower(int position, String[] imageUrls) {
        // The addresses and the start index travel as the extras image_urls and image_index.
        // mContext is this activity, so no new-task flag is needed.
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
}
