/*
 * Holds one team's enrollment data (team name, head image URL, an integer allowed-enroll value,
 * the team id and an enrollment record id) behind plain getters and setters with no logic.
 * Implementing Serializable lets a whole instance be put into an Intent extra or Bundle and read
 * back on the other side.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

import java.io.Serializable;

public class ApplyEntity implements Serializable {

    private String teamName;
    private String teamHeadImgUrl;
    private int allowedEnroll;
    private long teamId;
    private long matchTeamEnrollId;

    public int getAllowedEnroll() {
        return allowedEnroll;
    }

    public void setAllowedEnroll(int allowedEnroll) {
        this.allowedEnroll = allowedEnroll;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamHeadImgUrl() {
        return teamHeadImgUrl;
    }

    public void setTeamHeadImgUrl(String teamHeadImgUrl) {
        this.teamHeadImgUrl = teamHeadImgUrl;
    }

    public long getMatchTeamEnrollId() {
        return matchTeamEnrollId;
    }

    public void setMatchTeamEnrollId(long matchTeamEnrollId) {
        this.matchTeamEnrollId = matchTeamEnrollId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }
}
