/*
 * Holds one row of a scorer or assist ranking. All five values are Strings, so they can go
 * straight into text views. The same count field serves for goals or assists, depending on the
 * list it belongs to.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

/**
 * 射手榜/助攻榜的一行: rank, player, head image, team and count, all as text.
 */
public class ShooterBean {
    private String ordinal; //名次
    private String headPic; //头像
    private String personName; //球员名称
    private String teamName; //球队名称
    /**
     * Text, so compare it numerically only after parsing; a value the source leaves out stays
     * null.
     */
    private String goalsScored; //进球(助攻)数

    public String getOrdinal() {
        return ordinal;
    }

    public void setOrdinal(String ordinal) {
        this.ordinal = ordinal;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
    }

    public String getPersonName() {
        return personName;
    }

    public void setPersonName(String personName) {
        this.personName = personName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getGoalsScored() {
        return goalsScored;
    }

    public void setGoalsScored(String goalsScored) {
        this.goalsScored = goalsScored;
    }
}
