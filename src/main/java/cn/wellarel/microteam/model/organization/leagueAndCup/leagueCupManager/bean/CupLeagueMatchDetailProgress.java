/*
 * Holds one line of match detail: an action name plus one integer count for team a and one for
 * team b, each read and written through plain accessors with no checks.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

public class CupLeagueMatchDetailProgress {


    private String actionName;//事件名
    private int aTeamNum;
    private int bTeamNum;

    public String getActionName() {
        return actionName;
    }

    public void setActionName(String actionName) {
        this.actionName = actionName;
    }

    public int getaTeamNum() {
        return aTeamNum;
    }

    public void setaTeamNum(int aTeamNum) {
        this.aTeamNum = aTeamNum;
    }

    public int getbTeamNum() {
        return bTeamNum;
    }

    public void setbTeamNum(int bTeamNum) {
        this.bTeamNum = bTeamNum;
    }
}
