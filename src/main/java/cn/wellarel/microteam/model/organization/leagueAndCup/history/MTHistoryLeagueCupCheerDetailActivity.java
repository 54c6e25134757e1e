/*
 * Shows the pictures of one cheer entry in a grid and opens a full-size photo viewer at the tapped
 * picture. onCreate binds the views, sets the back action and title, fills datas with fixed image
 * addresses and then attaches an adapter over that list. A tap turns the whole list into an array
 * and passes it, with the tapped index, to MTShowBigPhotoActivity, so the viewer gets every
 * picture and not just one.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.history;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.sportevent.common.MTShowBigPhotoActivity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.adapter.LeagueCupCheerDetailAdapter;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.view.NoScrollGridView;

import java.util.ArrayList;
import java.util.List;

/**
 * 历届赛事相关选美内容 拉票详情界面
 */
public class MTHistoryLeagueCupCheerDetailActivity extends MTProgressDialogActivity {

    @Bind(R.id.title_common_back)
    RelativeLayout titleCommonBack;
    @Bind(R.id.title_common_back_titlename)
    TextView titleCommonBackTitlename;
    @Bind(R.id.leaguecup_cheerdetail_grid)
    NoScrollGridView leaguecupCheerdetailGrid;

    private Context mContext;
    /**
     * Read both by the adapter and by the click handler; the position a tap reports is an index
     * into this same list.
     */
    private List<String> datas;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leaguecup_cheerdetail);
        ButterKnife.bind(this);
        mContext = this;
        initViews();
        // initData must run before initAdapter, which passes datas to the adapter and reads it in
        // the click handler.
        initData();
        initAdapter();
    }

    private void initViews() {
        titleCommonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        titleCommonBackTitlename.setText(R.string.wellarel_leagueandcup_cheer_detail);
    }

    private void initData() {
        datas = new ArrayList<>();
        datas.add("http://e.hiphotos.baidu.com/image/pic/item/a1ec08fa513d2697e542494057fbb2fb4316d81e.jpg");
        datas.add("http://c.hiphotos.baidu.com/image/pic/item/30adcbef76094b36de8a2fe5a1cc7cd98d109d99.jpg");
        datas.add("http://h.hiphotos.baidu.com/image/pic/item/7c1ed21b0ef41bd5f2c2a9e953da81cb39db3d1d.jpg");
        datas.add("http://g.hiphotos.baidu.com/image/pic/item/55e736d12f2eb938d5277fd5d0628535e5dd6f4a.jpg");
        datas.add("http://e.hiphotos.baidu.com/image/pic/item/4e4a20a4462309f7e41f5cfe760e0cf3d6cad6ee.jpg");
        datas.add("http://b.hiphotos.baidu.com/image/pic/item/9d82d158ccbf6c81b94575cfb93eb13533fa40a2.jpg");
        datas.add("http://e.hiphotos.baidu.com/image/pic/item/4bed2e738bd4b31c1badd5a685d6277f9e2ff81e.jpg");
        datas.add("http://g.hiphotos.baidu.com/image/pic/item/0d338744ebf81a4c87a3add4d52a6059252da61e.jpg");
        datas.add("http://a.hiphotos.baidu.com/image/pic/item/f2deb48f8c5494ee5080c8142ff5e0fe99257e19.jpg");
    }

    private void initAdapter() {
        LeagueCupCheerDetailAdapter adapter = new LeagueCupCheerDetailAdapter(mContext, datas);
        leaguecupCheerdetailGrid.setAdapter(adapter);

        // position comes from the grid and lines up with the index into datas. For example,
        // tapping the third picture gives 2, and the viewer starts at the third address. The array
        // is sized to exactly datas.size(), which is nine here.
        leaguecupCheerdetailGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //用datas创建图片地址数组
                imageBrower(position, datas.toArray(new String[datas.size()]));
            }
        });
    }

    /**
     * 打开图片查看器
     */
    private void imageBrower(int position, String[] imageUrls) {
        Intent intent = new Intent(mContext, MTShowBigPhotoActivity.class);
        // The viewer can reach the array and the index only under these exact key strings;
        // image_index is stored as an int extra.
        intent.putExtra("image_urls", imageUrls);
        intent.putExtra("image_index", position);
        // mContext is this activity, so startActivity needs no new-task flag.
        mContext.startActivity(intent);
    }

}
