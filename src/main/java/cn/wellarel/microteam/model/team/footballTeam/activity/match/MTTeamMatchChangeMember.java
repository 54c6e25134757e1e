/*
 * Shows a screen for swapping players during a match: a three-column grid lists members split into
 * two groups by their starting flag, and items can be dragged through an ItemTouchHelper. onCreate
 * inflates the layout, binds the title views, then builds the grid and adapter before filling the
 * data, because filling ends by notifying that adapter. The two member lists are shared state: the
 * adapter is handed them when it is built, and initData appends to those same list objects
 * afterwards instead of replacing them. The member data is fixed in code, and no Intent extras or
 * saved state are read.
 */
package cn.wellarel.microteam.model.team.footballTeam.activity.match;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.team.footballTeam.adapter.SubscribeAdapter;
import cn.wellarel.microteam.model.team.footballTeam.bean.MemberEntity;
import cn.wellarel.microteam.utils.drag.ItemDragHelperCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * 比赛中 替换队员
 *
 */
public class MTTeamMatchChangeMember extends Activity {

    /**
     * Assigned in onCreate by findViewById rather than by ButterKnife, so it stays null until the
     * layout has been set.
     */
    private RecyclerView mSubscribeRecyclerView;
    private SubscribeAdapter mSubscribeAdapter;
    /**
     * The field initializers are replaced in onCreate before any use, so only the lists created
     * there reach the adapter.
     */
    private List<MemberEntity> mMyChannels = new ArrayList<MemberEntity>();
    private List<MemberEntity> mOtherChannels = new ArrayList<MemberEntity>();

    /**
     * Filled by ButterKnife.bind through the binder class, which writes these fields directly, so
     * they must stay non-private and are null until bind runs.
     */
    @Bind(R.id.title_button_back)
    LinearLayout mTitleButtonBack;
    @Bind(R.id.title_button_name)
    TextView mTitleButtonName;
    private Context mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // The fresh lists are made before initSubscribeRecyclerView, so the adapter is handed
        // these exact objects; creating them after the adapter would leave initData filling
        // different lists from the ones the adapter received.
        mMyChannels = new ArrayList<>();
        mOtherChannels = new ArrayList<>();
        // The layout must be set before ButterKnife.bind and findViewById, because both look views
        // up in it; binding earlier would fail on the required views.
        setContentView(R.layout.lib_layout_subscribe_pop_window);
        ButterKnife.bind(this);
        mSubscribeRecyclerView = (RecyclerView) findViewById(R.id.subscribe_recycler_view);
        // mTitleButtonName is non-null here only because bind ran on the line above.
        mTitleButtonName.setText(R.string.wellarel_team_match_changeplayer);
        //返回
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The call order matters: initData ends with mSubscribeAdapter.notifyDataSetChanged(), and
        // mSubscribeAdapter is only assigned inside initSubscribeRecyclerView, so reversing these
        // calls throws a NullPointerException.
        initSubscribeRecyclerView();
        initData();
    }

    /**
     * Builds fourteen members, each with a nickname, image URL, starting flag and cloth number,
     * then sorts them into the two shared lists in add order. Entries one to seven have flag 1 and
     * entries eight to fourteen have flag 0, so the split gives seven members in mMyChannels and
     * seven in mOtherChannels.
     */
    private void initData() {
        List<MemberEntity> channels = new ArrayList<MemberEntity>();
        MemberEntity memberEntity1 = new MemberEntity();
        memberEntity1.setNickName("金光根");
        memberEntity1.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1487312199&di=c8860c55b72b96096f2e5b1e7da13139&imgtype=jpg&er=1&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fpic%2Fitem%2Fb3b7d0a20cf431ad1a41d7954b36acaf2fdd988f.jpg");
        memberEntity1.setIsStarting(1);
        memberEntity1.setClothNum("3");

        MemberEntity memberEntity2 = new MemberEntity();
        memberEntity2.setNickName("乐山彤");
        memberEntity2.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=4228d7e410cb0b5863bcee287d726ff2&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2F3b87e950352ac65c1b6a0042f9f2b21193138a97.jpg");
        memberEntity2.setIsStarting(1);
        memberEntity2.setClothNum("4");
        MemberEntity memberEntity3 = new MemberEntity();
        memberEntity3.setNickName("杨搏贤");
        memberEntity3.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=b7a3c5be637f80ff30590f6527bbe436&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fpic%2Fitem%2Fc1f1a8767582a56f369bf76c.jpg");
        memberEntity3.setIsStarting(1);
        memberEntity3.setClothNum("6");
        MemberEntity memberEntity4 = new MemberEntity();
        memberEntity4.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=e34957d281e3c9dd2ed7d68c35bedd62&imgtype=0&src=http%3A%2F%2Fimgsrc.baidu.com%2Fforum%2Fw%253D580%2Fsign%3D3893413920a446237ecaa56aa8237246%2F2d1238c79f3df8dc84b1b4d2cd11728b451028c5.jpg");
        memberEntity4.setNickName("陶钢明");
        memberEntity4.setIsStarting(1);
        memberEntity4.setClothNum("8");

        MemberEntity memberEntity5 = new MemberEntity();
        memberEntity5.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484055&di=52ff6ad1604d53edeca80026e0312813&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fzhidao%2Fwh%253D450%252C600%2Fsign%3D7bfb0646d058ccbf1be9bd3e2ce89008%2Fc75c10385343fbf27a3409d7b17eca8065388f2e.jpg");
        memberEntity5.setNickName("蓝风力");
        memberEntity5.setIsStarting(1);
        memberEntity5.setClothNum("9");
        MemberEntity memberEntity6 = new MemberEntity();
        memberEntity6.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484054&di=0cd07f2c6748011cff344e38d34e61bc&imgtype=0&src=http%3A%2F%2Fh.hiphotos.baidu.com%2Fzhidao%2Fpic%2Fitem%2Fd6ca7bcb0a46f21f69c1011ef5246b600d33ae82.jpg");
        memberEntity6.setNickName("支铮友");
        memberEntity6.setIsStarting(1);
        memberEntity6.setClothNum("11");
        MemberEntity memberEntity7 = new MemberEntity();
        memberEntity7.setNickName("马介东");
        memberEntity7.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486717484054&di=d24b4b69b9219484ba904f2723dc6805&imgtype=0&src=http%3A%2F%2Fqcyn.sinaimg.cn%2F2011%2F0827%2FU5200P1032DT20110827160247.jpg");
        memberEntity7.setIsStarting(1);
        memberEntity7.setClothNum("13");

        MemberEntity memberEntity8 = new MemberEntity();
        memberEntity8.setNickName("严通章");
        memberEntity8.setUrl("https://ss2.bdstatic.com/70cFvnSh_Q1YnxGkpoWK1HF6hhy/it/u=303279631,3135042217&fm=23&gp=0.jpg");
        memberEntity8.setIsStarting(0);
        memberEntity8.setClothNum("15");

        MemberEntity memberEntity9 = new MemberEntity();
        memberEntity9.setNickName("郑蓝风");
        memberEntity9.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438027&di=21b814c603542b7030b6c4521fc968a2&imgtype=0&src=http%3A%2F%2Fa.hiphotos.baidu.com%2Fbaike%2Fc0%253Dbaike92%252C5%252C5%252C92%252C30%2Fsign%3D3b5636068d1001e95a311c5dd9671089%2Faa18972bd40735fa7e5731569e510fb30e2408bd.jpg");
        memberEntity9.setIsStarting(0);
        memberEntity9.setClothNum("14");
        MemberEntity memberEntity10 = new MemberEntity();
        memberEntity10.setNickName("裴家昱");
        memberEntity10.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438026&di=9670f0e5b44049a5c44c702229769a3b&imgtype=0&src=http%3A%2F%2Fb.hiphotos.baidu.com%2Fbaike%2Fc0%253Dbaike116%252C5%252C5%252C116%252C38%2Fsign%3D884f4a0d9822720e6fc3eaa81aa26123%2F14ce36d3d539b600bb4be0d8e950352ac75cb7dc.jpg");
        memberEntity10.setIsStarting(0);
        memberEntity10.setClothNum("15");

        MemberEntity memberEntity11 = new MemberEntity();
        memberEntity11.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438026&di=7ff8dc46437ac5652646df5d14ae6aa8&imgtype=0&src=http%3A%2F%2Fd.hiphotos.baidu.com%2Fbaike%2Fc0%253Dbaike150%252C5%252C5%252C150%252C50%2Fsign%3D40bae741a61ea8d39e2f7c56f6635b2b%2F1ad5ad6eddc451daf28b5c11b6fd5266d11632ce.jpg");
        memberEntity11.setNickName("何鸿铿 ");
        memberEntity11.setIsStarting(0);
        memberEntity11.setClothNum("17");

        MemberEntity memberEntity12 = new MemberEntity();
        memberEntity12.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438025&di=42cfa8fa4ec83eedd8869469d2c760af&imgtype=0&src=http%3A%2F%2Fb.hiphotos.baidu.com%2Flvpics%2Fw%3D600%2Fsign%3D2d574942c9ef76093c0b9a9f1edfa301%2Fe1fe9925bc315c60150b26308fb1cb1348547756.jpg");
        memberEntity12.setNickName("钟蓝伍");
        memberEntity12.setIsStarting(0);
        memberEntity12.setClothNum("21");
        MemberEntity memberEntity13 = new MemberEntity();
        memberEntity13.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438025&di=6a3b877726cb479805f5fca2258b5a1d&imgtype=0&src=http%3A%2F%2Fg.hiphotos.baidu.com%2Flvpics%2Fh%3D800%2Fsign%3De472aedcca95d143c576e92343f28296%2Fb999a9014c086e06bb407d9400087bf40bd1cb01.jpg");
        memberEntity13.setNickName("金子隐");
        memberEntity13.setIsStarting(0);
        memberEntity13.setClothNum("22");

        MemberEntity memberEntity14 = new MemberEntity();
        memberEntity14.setNickName("霍戚禧");
        memberEntity14.setUrl("https://timgsa.baidu.com/timg?image&quality=80&size=b9999_10000&sec=1486721438024&di=f79f0ed0531a7f2d51414cbe53c62d59&imgtype=0&src=http%3A%2F%2Fh.hiphotos.baidu.com%2Flvpics%2Fh%3D800%2Fsign%3Dc356ed01f21f3a2945c8d8cea924bce3%2F4610b912c8fcc3ce8cff85ec9045d688d43f2035.jpg");
        memberEntity14.setIsStarting(0);
        memberEntity14.setClothNum("23");

        channels.add(memberEntity1);
        channels.add(memberEntity2);
        channels.add(memberEntity3);
        channels.add(memberEntity4);
        channels.add(memberEntity5);
        channels.add(memberEntity6);
        channels.add(memberEntity7);
        channels.add(memberEntity8);
        channels.add(memberEntity9);
        channels.add(memberEntity10);
        channels.add(memberEntity11);
        channels.add(memberEntity12);
        channels.add(memberEntity13);
        channels.add(memberEntity14);

        // Only a flag of exactly 1 counts as starting, and 0 or any other value goes to
        // mOtherChannels. Order inside each list follows the add order above, so mMyChannels holds
        // cloth numbers 3, 4, 6, 8, 9, 11, 13 in that order.
        for (MemberEntity item : channels) {
            if (item.getIsStarting() == 1) {
                mMyChannels.add(item);
            } else {
                mOtherChannels.add(item);
            }
        }
        // The lists were filled after the adapter was built, so this full refresh asks the grid to
        // rebind every item from the adapter.
        mSubscribeAdapter.notifyDataSetChanged();
    }

    /**
     * Sets up a three-column grid, attaches drag support, and creates the adapter with the drag
     * helper and both member lists; each item's width is then chosen by its view type.
     */
    private void initSubscribeRecyclerView() {
        final GridLayoutManager manager = new GridLayoutManager(mContext, 3);
        mSubscribeRecyclerView.setLayoutManager(manager);
        // The same ItemTouchHelper instance is attached to the RecyclerView and handed to the
        // adapter, so both refer to one helper.
        ItemDragHelperCallback callback = new ItemDragHelperCallback();
        final ItemTouchHelper helper = new ItemTouchHelper(callback);
        helper.attachToRecyclerView(mSubscribeRecyclerView);

        mSubscribeAdapter = new SubscribeAdapter(mContext, helper, mMyChannels, mOtherChannels);
        //设置Item的占用列数
        manager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The lookup reads mSubscribeAdapter, assigned just above, and with three columns
                // a span of 1 puts three TYPE_MY or TYPE_OTHER items in a row while any other view
                // type takes all 3 and sits on its own row; for example, seven TYPE_MY items in a
                // run lay out as rows of 3, 3 and 1.
                int viewType = mSubscribeAdapter.getItemViewType(position);
                //类型1和3占1列，其他占3列
                return (viewType == SubscribeAdapter.TYPE_MY || viewType == SubscribeAdapter.TYPE_OTHER) ? 1 : 3;
            }
        });
        // The adapter is set after the span lookup is installed, so the first layout pass already
        // uses these widths.
        mSubscribeRecyclerView.setAdapter(mSubscribeAdapter);
        mSubscribeAdapter.setOnMyChannelItemClickListener(new SubscribeAdapter.OnMyChannelItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
            }
        });
        mSubscribeAdapter.setOnBackClickListener(new SubscribeAdapter.OnBackClickListener() {
            @Override
            public void onBackClick() {
            }
        });
    }

}
