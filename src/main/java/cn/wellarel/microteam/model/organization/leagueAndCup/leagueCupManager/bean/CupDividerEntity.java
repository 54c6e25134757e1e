package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

import java.util.List;

/**
 * 杯赛分组: one group as the server sends it, with the teams placed in it.
 */
public class CupDividerEntity {

    private List<GroupListBean> groupList;

    public List<GroupListBean> getGroupList() {
        return groupList;
    }

    /**
     * One team of the group.
     */
    public static class GroupListBean {
        private String teamName;
        private long teamId;
        private String teamHeadImg;

        public String getTeamName() {
            return teamName;
        }

        public long getTeamId() {
            return teamId;
        }

        public String getTeamHeadImg() {
            return teamHeadImg;
        }
    }
}
