/*
 * Prepares a list of teams for dividing into matches: it numbers the teams from 1 and collects
 * their names. When the count is odd it appends a bye entry, so that the numbers, the names and
 * the entities all reach an even count. The constructor does all of this through init.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager;

import android.content.Context;

import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean.LeagueCupTeamsDivierEntity;
import cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.db.LeagueCupDbManager;

import java.util.LinkedList;

public class DividerAlgorithm {

    private int num;

    private LinkedList<Integer> list = new LinkedList<>();
    private Context mContext;
    private LinkedList<LeagueCupTeamsDivierEntity> datas;
    private int groupNum;
    private LinkedList<String> mTeamNames;
    private LeagueCupDbManager matchDbManager;

    public DividerAlgorithm(Context context, LinkedList<LeagueCupTeamsDivierEntity> data, int groupNum) {

        // data must be non-null; num keeps the original team count and is not raised when a bye is
        // added.
        this.num = data.size();
        this.groupNum = groupNum;
        mContext = context;
        datas = data;
        init();
    }

    private void init() {
        mTeamNames = new LinkedList<>();
        for (int i = 0; i < datas.size(); i++) {
            mTeamNames.add(datas.get(i).getMyTeamName());
        }
        matchDbManager = new LeagueCupDbManager(mContext);
        if (num % 2 == 0) {
            for (int i = 0; i < num; i++) {
                list.add(i + 1);
            }
        } else {
            for (int i = 0; i < num; i++) {
                list.add(i + 1);
            }
            // For five teams, list becomes 1,2,3,4,5,0 and mTeamNames gains a sixth name. The
            // caller's own list also grows to six entries, because datas is the same object.
            list.add(0);
            mTeamNames.add("轮空");
            LeagueCupTeamsDivierEntity leagueCupTeamsDivierEntity = new LeagueCupTeamsDivierEntity();
            leagueCupTeamsDivierEntity.setMyTeamName("轮空");
            datas.add(leagueCupTeamsDivierEntity);

        }
    }

    public void dividerMatch() {

    }

    public void dividerLeagueMatch() {

    }

}
