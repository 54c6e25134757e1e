/*
 * Serializable holder of three string values, each with a plain getter and setter that stores and
 * returns it unchanged, with no checks or conversion.
 */
package cn.wellarel.microteam.model.find.team.bean;

import java.io.Serializable;

public class AttentionTeamBean implements Serializable {

    /**
     * Fixed version id that Java serialization compares when reading instances back; changing it
     * makes data written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
    private String joinMessage;
    private String members;
    private String teamsMemberRole;

    public String getTeamsMemberRole() {
        return teamsMemberRole;
    }

    public void setTeamsMemberRole(String teamsMemberRole) {
        this.teamsMemberRole = teamsMemberRole;
    }

    public String getJoinMessage() {
        return joinMessage;
    }

    public void setJoinMessage(String joinMessage) {
        this.joinMessage = joinMessage;
    }

    public String getMembers() {
        return members;
    }

    public void setMembers(String members) {
        this.members = members;
    }

}
