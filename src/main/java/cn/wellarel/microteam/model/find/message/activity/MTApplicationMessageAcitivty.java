package cn.wellarel.microteam.model.find.message.activity;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTSystemRelateMessageActivity;
import cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTTeamHardwareMessageActivity;
import cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTTeamInviteMessageActivity;
import cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTTeamMatchMessageActivity;
import cn.wellarel.microteam.model.find.message.activity.notificationmessage.MTTeamVerifyApplyMessageActivity;
import cn.wellarel.microteam.model.find.message.adapter.ApplicationMessageAdapter;
import cn.wellarel.microteam.model.find.message.bean.ApplicationMessageEntity;
import cn.wellarel.microteam.model.find.sportevent.common.MyRecylerViewItemListener;
import cn.wellarel.microteam.utils.ActivityUtil;
import cn.wellarel.microteam.utils.activity.MTProgressDialogActivity;
import cn.wellarel.microteam.utils.event.Event;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;
import cn.wellarel.microteam.view.StateLayout;
import cn.wellarel.microteam.view.verticalrecyclerview.flexible.HorizontalDividerItemDecoration;
import cn.wellarel.microteam.view.verticalrecyclerview.tip.HeaderAndFooterRecyclerViewAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :消息界面
 */
public class MTApplicationMessageAcitivty extends MTProgressDialogActivity {


    @Bind(R.id.title_button_back)                   //后退按钮listener
    LinearLayout mTitleButtonBack;

    @Bind(R.id.title_button_name)                   //页面title
            TextView mTitleButtonName;

    @Bind(R.id.title_button_share)                   //分享
            LinearLayout mTitleButtonShare;

    @Bind(R.id.title_button_button)
    Button mTitleButtonButton;

    @Bind(R.id.recycler)
    RecyclerView mRecycler;

    @Bind(R.id.swipe_refresh_layout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.state_layout)
    StateLayout mStateLayout;

    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;//recyclerview的适配器

    private List<ApplicationMessageEntity> totalListData = null;//所用数据

    private ApplicationMessageAdapter mAdapter;

    private Event mEvent;

    private Context mContext;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_application_message);//初始化页面
        ButterKnife.bind(this);
        mContext = this;//设置全局Context
        initViews();
        initDatas();
        initRecycler();
        initEvent();
    }

    /**
     * 初始化监听
     */
    private void initEvent() {
        /**
         * 刷新页面
         */
        mEvent = new Event() {
            @Override
            public void onEvent(Object object, String flag) {
                if (flag.equals("TEAMREVIEWMESSAGEREFRESH")) {
                    totalListData.get(0).setNum(0);
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                } else if (flag.equals("TEAMINVITEMESSAGEREFRESH")) {
                    totalListData.get(1).setNum(0);
                    mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
                }
            }
        };
        EventBus.addEvent(mEvent);
    }

    /**
     * 初始化页面显示
     */
    private void initViews() {
        mSwipeRefreshLayout.setEnabled(false);//不启用下拉刷新界面
        mTitleButtonBack.setOnClickListener(new View.OnClickListener() {//设置后退finish功能
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mTitleButtonName.setText(R.string.wellarel_find_message_str);//设置title显示
        mTitleButtonButton.setVisibility(View.GONE);//不显示标题栏按钮
    }

    /**
     * 初始化数据
     */
    private void initDatas() {
        totalListData = new ArrayList<>();

    }

    /**
     * 设置完整的数据
     */
    private void initRecycler() {
        final LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);//设置布局管理器
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecycler.setLayoutManager(linearLayoutManager);
        View footView = LayoutInflater.from(mContext).inflate(R.layout.footview, null);
        mAdapter = new ApplicationMessageAdapter(mContext, totalListData);
        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mAdapter);
        mRecycler.addItemDecoration(new HorizontalDividerItemDecoration.Builder(mContext)
                .color(getResources().getColor(R.color.textcolorD9))
                .sizeResId(R.dimen.distance0_5dp)
                .showLastDivider()
                .build());
        ApplicationMessageEntity messageEntity0 = new ApplicationMessageEntity();
        messageEntity0.setTitle("球队消息");
        messageEntity0.setViewId(R.drawable.icon_message_match);
        int num0 = SharedPreferenceUtilForEveryMessage.getTeamMatchMessageNum();
        messageEntity0.setNum(num0);
        long teamreviewMessageNumTime0 = SharedPreferenceUtilForEveryMessage.getTeamMatchMessageNumTime();
        messageEntity0.setTime(teamreviewMessageNumTime0);
        ApplicationMessageEntity messageEntity = new ApplicationMessageEntity();
        messageEntity.setTitle(getString(R.string.wellarel_find_message_validation));
        messageEntity.setViewId(R.drawable.icon_message_review);
        int num = SharedPreferenceUtilForEveryMessage.getTeamreviewMessageNum();
        messageEntity.setNum(num);
        long teamreviewMessageNumTime = SharedPreferenceUtilForEveryMessage.getTeamreviewMessageNumTime();
        messageEntity.setTime(teamreviewMessageNumTime);
        ApplicationMessageEntity messageEntity2 = new ApplicationMessageEntity();
        messageEntity2.setViewId(R.drawable.icon_message_invite);
        messageEntity2.setTitle(getString(R.string.wellarel_find_message_invite));
        int num2 = SharedPreferenceUtilForEveryMessage.getTeamInviteMessageNum();
        messageEntity2.setNum(num2);
        long teamInviteMessageNumTime = SharedPreferenceUtilForEveryMessage.getTeamInviteMessageNumTime();
        messageEntity2.setTime(teamInviteMessageNumTime);
        ApplicationMessageEntity messageEntity3 = new ApplicationMessageEntity();
        messageEntity3.setViewId(R.drawable.icon_message_hardware);
        messageEntity3.setTitle(getString(R.string.wellarel_find_message_hardwarerelate));
        int num3 = SharedPreferenceUtilForEveryMessage.getTeamHardwareDataMessageNum();
        messageEntity3.setNum(num3);
        long teamInviteMessageNumTime3 = SharedPreferenceUtilForEveryMessage.getTeamHardwareDataMessageNum();
        messageEntity3.setTime(teamInviteMessageNumTime3);
        ApplicationMessageEntity messageEntity4 = new ApplicationMessageEntity();
        messageEntity4.setViewId(R.drawable.icon_message_system);
        messageEntity4.setTitle(getString(R.string.wellarel_find_message_system));
        int num4 = SharedPreferenceUtilForEveryMessage.getSystemMessageNum();
        messageEntity4.setNum(num4);
        long teamInviteMessageNumTime4 = SharedPreferenceUtilForEveryMessage.getSystemMessageNumTime();
        messageEntity4.setTime(teamInviteMessageNumTime4);
        totalListData.add(messageEntity);
        totalListData.add(messageEntity2);
        mRecycler.setAdapter(mHeaderAndFooterRecyclerViewAdapter);//设置Adapter
        //接收点击位置
        mAdapter.setItemListener(new MyRecylerViewItemListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (position == 0) {
                    ActivityUtil.jumpActivity(MTTeamVerifyApplyMessageActivity.class, mContext);
                } else if (position == 1) {
                    ActivityUtil.jumpActivity(MTTeamInviteMessageActivity.class, mContext);
                } else if (position == 2) {
                    ActivityUtil.jumpActivity(MTTeamMatchMessageActivity.class, mContext);
                } else if (position == 3) {
                    ActivityUtil.jumpActivity(MTTeamHardwareMessageActivity.class, mContext);
                } else if (position == 4) {
                    ActivityUtil.jumpActivity(MTSystemRelateMessageActivity.class, mContext);
                }
            }
        });
    }
}
