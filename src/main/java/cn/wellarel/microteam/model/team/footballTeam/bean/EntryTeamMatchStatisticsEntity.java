/*
 * Carries the host and guest scores of one match plus a list of per-player entries, each with a
 * user id, goals and assists. Every member is a setter and no field is read back by the shown
 * code, so the values leave the object only through reflection-based access such as serialization.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.util.List;

/**
 * Body of the match-statistics submit: the final score and each player's goals and assists.
 */
public class EntryTeamMatchStatisticsEntity {
    private int hostScore;
    private int guestScore;
    private List<ContestUserPojoListBean> contestUserPojoList;

    public void setHostScore(int hostScore) {
        this.hostScore = hostScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    public void setContestUserPojoList(List<ContestUserPojoListBean> contestUserPojoList) {
        this.contestUserPojoList = contestUserPojoList;
    }

    public static class ContestUserPojoListBean {
        private String userId;
        private int shoots;   // 进球数
        private int assists;  // 助攻数

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public void setShoots(int shoots) {
            this.shoots = shoots;
        }

        public void setAssists(int assists) {
            this.assists = assists;
        }
    }
}
