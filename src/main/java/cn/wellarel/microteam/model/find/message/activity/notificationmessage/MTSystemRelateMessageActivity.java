package cn.wellarel.microteam.model.find.message.activity.notificationmessage;

import cn.wellarel.microteam.R;
import cn.wellarel.microteam.model.find.message.adapter.MessageSystemAdapter;
import cn.wellarel.microteam.model.find.message.bean.MessageMatchEntity;
import cn.wellarel.microteam.model.team.mvp.AbsListActivity;
import cn.wellarel.microteam.utils.API;
import cn.wellarel.microteam.utils.event.EventBus;
import cn.wellarel.microteam.utils.sp.SharedPreferenceUtilForEveryMessage;
import cn.wellarel.microteam.view.recycleviewhelper.adapter.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * List screen for system messages. Its rows come from transferData, which builds fixed entries and
 * does not read the response.
 */
public class MTSystemRelateMessageActivity extends AbsListActivity<MessageMatchEntity> {

    @Override
    protected String titleText() {
        return getString(R.string.wellarel_find_message_system);
    }

    @Override
    protected void onEventAction(Object data, String flag) {

    }

    /**
     * Opening the screen zeroes the stored system-message count, then sends refresh flags so
     * screens showing that count redraw. The count is reset before the flags go out so listeners
     * read zero.
     */
    @Override
    protected void initData() {
        mUrl = String.format(API.getTeamInvitationList(), "http://www.sportsteam.example:80/app", "footballTeams");
        SharedPreferenceUtilForEveryMessage.SetSystemMessageNumForZero();
        EventBus.send("MESSAGEREFRESH");
        EventBus.send("TEAMMATCHESSAGEREFRESH");
    }


    @Override
    protected BaseQuickAdapter getAdapter() {
        MessageSystemAdapter mMessageAdapter = new MessageSystemAdapter(mContext, mToalListData);
        return null;
    }

    /**
     * Request flag 2 and the page as a string go to the presenter; transferData receives the same
     * flag.
     */
    @Override
    protected void loadData(int page) {
        mPresenter.getDataForList(2, mUrl, page + "");
    }

    // The response is ignored; fixed sample entries are returned instead.
    @Override
    protected List<MessageMatchEntity> transferData(int requestFlag, String datas) {
        List<MessageMatchEntity> tempListData = new ArrayList<>();
        MessageMatchEntity streamItemEntity1 = new MessageMatchEntity();
        streamItemEntity1.setHostTeamName("北京火龙队");
        streamItemEntity1.setGuestTeamName("深圳南头队");
        streamItemEntity1.setGameStatus(1);
        // Times are milliseconds in int arithmetic. 1000 * 5 * 3600 = 18,000,000, five hours
        // before now. The largest offset, 35 hours, is 126,000,000 and still fits in an int.
        streamItemEntity1.setContestTime(System.currentTimeMillis() - 1000 * 5 * 3600);
        streamItemEntity1.setLocation("广州市天河区天河路383号");
        tempListData.add(streamItemEntity1);

        MessageMatchEntity streamItemEntity2 = new MessageMatchEntity();
        streamItemEntity2.setHostTeamName("深圳南头队");
        streamItemEntity2.setGuestTeamName("深圳南头队");
        streamItemEntity2.setGameStatus(2);
        streamItemEntity2.setContestTime(System.currentTimeMillis() - 1000 * 15 * 3600);
        streamItemEntity2.setLocation("广州市天河区天河路383号");
        tempListData.add(streamItemEntity2);

        MessageMatchEntity streamItemEntity3 = new MessageMatchEntity();
        streamItemEntity3.setHostTeamName("华纳队");
        streamItemEntity3.setGuestTeamName("深圳南头队");
        streamItemEntity3.setGameStatus(3);
        streamItemEntity3.setContestTime(System.currentTimeMillis() - 1000 * 25 * 3600);
        streamItemEntity3.setLocation("广州市天河区天河路383号");
        tempListData.add(streamItemEntity3);


        MessageMatchEntity streamItemEntity4 = new MessageMatchEntity();
        streamItemEntity4.setHostTeamName("北京火龙队");
        streamItemEntity4.setGuestTeamName("深圳南头队");
        streamItemEntity4.setGameStatus(4);
        streamItemEntity4.setContestTime(System.currentTimeMillis() - 1000 * 35 * 3600);
        streamItemEntity4.setLocation("广州市天河区天河路383号");
        tempListData.add(streamItemEntity4);
        return tempListData;
    }


}
