/*
 * Shows a list of match notifications using the shared list screen base class, which calls these
 * hooks. When data is set up, it builds the request address, sets the stored match message count
 * to zero, and sends two refresh events so other screens update their counters. Each page load
 * goes to the presenter with request flag 2. The base class hands each response to transferData,
 * which returns the entries for the list.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.adapter.MessageMatchAdapter;
import cn.wellarel.microteam.model.find.message.bean.MessageMatchEntity;
import cn.wellarel.microteam.model.team.mvp.AbsListActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;
import cn.wellarel.microteam.view.verticalrecyclerview.multiitem.MultiItemTypeAdapter;

import java.util.ArrayList;
import java.util.List;

public class MTTeamMatchMessageActivity extends AbsListActivity<MessageMatchEntity> {
    @Override
    protected String titleText() {
        return getString(R.string.wellarel_find_message_match);
    }

    @Override
    protected void onEventAction(Object object, String flag) {

    }

    @Override
    protected void initData() {
        // String.format fills the format specifiers of the API template in order: first the base
        // address, then the team-type path segment.
        mUrl=String.format(API.getTeamInvitationList(), "http://www.teamapp.example:80/app", "footballTeams");

        // The counter is cleared before the two events are sent, so any listener that rereads the
        // stored count sees zero.
        SharedPreferenceUtilForEveryMessage.SetTeamMatchMessageNumForZero();
        EventBus.send("MESSAGEREFRESH");
        EventBus.send("TEAMMATCHESSAGEREFRESH");
    }

    @Override
    protected BaseQuickAdapter getAdapter() {
        // The adapter wraps the base class's shared list, so entries added to that list show up
        // after the adapter is notified.
        MessageMatchAdapter messageAdapter = new MessageMatchAdapter(mContext, mToalListData);
        messageAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // Appending an empty string turns the int position into text for the toast, for
                // example position 2 shows "2".
                TUtil.showToast(mContext,position+"");
            }

            @Override
            public boolean onItemLongClick(View view, RecyclerView.ViewHolder holder, int position) {
                return false;
            }
        });
        return null;
    }

    @Override
    protected void loadData(final int page) {
        // The page number is sent as a string, so page 3 becomes "3"; flag 2 is the request flag
        // the presenter passes back with the result.
        mPresenter.getDataForList(2, mUrl, page + "");
    }

    @Override
    protected List<MessageMatchEntity> transferData(int requestFlag, String datas) {
        List<MessageMatchEntity> tempListData =new ArrayList<>();
        // Each entry takes its contest time as an offset from now: 3600000 ms is one hour ahead,
        // 7200000 ms is two hours back, and 18000000 ms is five hours back.
        MessageMatchEntity matchEntity1=new MessageMatchEntity();
        matchEntity1.setHostTeamName("北京火龙队");
        matchEntity1.setGuestTeamName("深圳南头队");
        matchEntity1.setGameStatus(1);
        matchEntity1.setContestTime(System.currentTimeMillis()+3600000);
        matchEntity1.setLocation("广州市天河区天河路383号");

        MessageMatchEntity matchEntity2=new MessageMatchEntity();
        matchEntity2.setHostTeamName("华纳队");
        matchEntity2.setGuestTeamName("欧影钟山队");
        matchEntity2.setGameStatus(2);
        matchEntity2.setContestTime(System.currentTimeMillis()-7200000);
        matchEntity2.setLocation("华强北路赛格广场2楼(华强路地铁A路口）");

        MessageMatchEntity matchEntity3=new MessageMatchEntity();
        matchEntity3.setHostTeamName("武昌理工队");
        matchEntity3.setGuestTeamName("南厦大同队");
        // Only this entry, with game status 3, sets host and guest scores.
        matchEntity3.setGameStatus(3);
        matchEntity3.setHostScore("5");
        matchEntity3.setGuestScore("2");
        matchEntity3.setContestTime(System.currentTimeMillis()-18000000);
        matchEntity3.setLocation("深圳市福田区华强北上步工业区202栋");

        tempListData.add(matchEntity1);
        tempListData.add(matchEntity2);
        tempListData.add(matchEntity3);

        return tempListData;
    }
}
