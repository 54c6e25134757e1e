/*
 * Shows hardware notification messages as a list screen built on AbsListActivity, which supplies
 * mUrl, mContext, mToalListData and mPresenter. initData builds the request URL, clears the stored
 * hardware message count and broadcasts refresh flags; loadData then asks the presenter for a
 * page. transferData turns each response into list entries, and getAdapter wires a click handler
 * onto a MessageHardWareAdapter.
 */
package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.adapter.MessageHardWareAdapter;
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

public class MTTeamHardwareMessageActivity extends AbsListActivity<MessageMatchEntity> {

    @Override
    protected String titleText() {
        return getString(R.string.wellarel_find_message_hardware);
    }

    @Override
    protected void onEventAction(Object data, String flag) {

    }

    @Override
    protected void initData() {
        // Formats the team invitation list template with a base URL and the "footballTeams"
        // category; loadData reuses this URL for every page.
        mUrl = String.format(API.getTeamInvitationList(), "http://www.sportsteam.example:80/app", "footballTeams");
        // Resets the saved hardware message count before the two refresh flags go out, so EventBus
        // listeners that re-read the stored counts see zero.
        SharedPreferenceUtilForEveryMessage.SetHardwareDataNumFoeZero();
        EventBus.send("MESSAGEREFRESH");
        EventBus.send("TEAMMATCHESSAGEREFRESH");
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        MessageHardWareAdapter messageMatchAdapter = new MessageHardWareAdapter(mContext, mToalListData);
        messageMatchAdapter.setOnItemClickListener(new MultiItemTypeAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, RecyclerView.ViewHolder holder, int position) {
                // A click only toasts the clicked position as text, for example "3" for the fourth
                // row.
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
    protected void loadData(int page) {
        // Uses request flag 2 and sends the page number as a string, for example "2" for the
        // second page.
        mPresenter.getDataForList(2, mUrl, page + "");
    }

    // The response is ignored; a fixed sample entry is returned instead.
    @Override
    protected List<MessageMatchEntity> transferData(int requestFlag, String datas) {
        List<MessageMatchEntity> tempListData = new ArrayList<>();
        MessageMatchEntity streamItemEntity1 = new MessageMatchEntity();
        streamItemEntity1.setHostTeamName("北京火龙队");
        streamItemEntity1.setGuestTeamName("深圳南头队");
        streamItemEntity1.setGameStatus(1);
        // 1000 * 5 * 3600 is 18,000,000 ms, so the sample contest time is always five hours before
        // the moment of parsing.
        streamItemEntity1.setContestTime(System.currentTimeMillis() - 1000 * 5 * 3600);
        streamItemEntity1.setLocation("广州市天河区天河路383号");
        tempListData.add(streamItemEntity1);
        return tempListData;
    }


}
