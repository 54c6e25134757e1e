package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

/**
 * 杯赛晋级名单的一支球队. The list comes in pairing order: entries 0 and 1 meet, then 2 and 3, ...
 */
public class CupPromoteList {
    private String teamName;
    private long teamId;
    private String teamHeadImgNetUrl;

    public String getTeamName() {
        return teamName;
    }

    public long getTeamId() {
        return teamId;
    }

    public String getTeamHeadImgNetUrl() {
        return teamHeadImgNetUrl;
    }
}
