/*
 * Holds one standings row for display. Every value, including counts and the rank, is kept as a
 * String, so the screen can show it directly but any arithmetic needs parsing first. Each field
 * has a plain getter, and all but goalsDifference have a setter.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

/**
 * 积分榜的一行: rank, team, games played, goal difference, goals for/against and points, all as text.
 */
public class IntegralBean {
    private String ordinal; //名次
    private String teamLogo; //球队logo
    private String teamName; //球队名称
    private String gamesPlayed; //已赛场次
    private String goalsDifference; //净胜球数
    /**
     * A single text holds both figures, so goals for and goals against are not held apart.
     */
    private String goalsScoredAgainst; //进球/失球
    /**
     * Text like the rest; the rank is carried separately in ordinal rather than derived from this
     * value.
     */
    private String points; //积分

    public String getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public String getTeamLogo() {
        return teamLogo;
    }

    public void setTeamLogo(String teamLogo) {
        this.teamLogo = teamLogo;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getGamesPlayed() {
        return gamesPlayed;
    }

    public void setGamesPlayed(String gamesPlayed) {
        this.gamesPlayed = gamesPlayed;
    }

    public String getGoalsDifference() {
        return goalsDifference;
    }

    public String getGoalsScoredAgainst() {
        return goalsScoredAgainst;
    }

    public void setGoalsScoredAgainst(String goalsScoredAgainst) {
        this.goalsScoredAgainst = goalsScoredAgainst;
    }

    public String getPoints() {
        return points;
    }

    public void setPoints(String points) {
        this.points = points;
    }
}
