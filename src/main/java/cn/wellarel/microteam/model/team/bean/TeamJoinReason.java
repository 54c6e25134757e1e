/*
 * Carries three text values sent with a request to join a team: a role, a message and a members
 * string. An instance is either built empty and filled through the setters, or built all at once
 * through the three-argument constructor.
 */
package cn.wellarel.microteam.model.team.bean;

/**
 *
 * 申请加入球队成员原因参数类
 */

public class TeamJoinReason {

    /**
     * 球队成员角色
     */
    private String teamsMemberRole;
    private String joinMessage;//加入原因
    /**
     * A single String, not a list; any multi-member structure inside it is built and parsed by the
     * caller.
     */
    private String members;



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

    /**
     * Declared explicitly because defining the three-argument constructor removes Java's implicit
     * no-argument one; without this, new TeamJoinReason() would not compile.
     */
    public TeamJoinReason() {
    }

    /**
     * Assigns the arguments in the order role, message, members; since all three are Strings,
     * swapping two of them still compiles, so callers must keep this order.
     */
    public TeamJoinReason(String teamsMemberRole, String joinMessage, String members) {
        this.teamsMemberRole = teamsMemberRole;
        this.joinMessage = joinMessage;
        this.members = members;
    }
}
