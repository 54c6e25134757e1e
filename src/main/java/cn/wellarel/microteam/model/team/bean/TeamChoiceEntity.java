/*
 * Pairs a team name with its long id and a group id String in a plain holder with direct getters
 * and setters. Unlike the other team beans here, it does not implement Serializable.
 */
package cn.wellarel.microteam.model.team.bean;

public class TeamChoiceEntity {

    private String teamName;
    /**
     * A long that is 0 until set, so an unset id reads the same as a stored 0.
     */
    private long teamsId;
    private String imGroupId;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public long getTeamsId() {
        return teamsId;
    }

    public void setTeamsId(long teamsId) {
        this.teamsId = teamsId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

}
