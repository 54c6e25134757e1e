/*
 * Carries one member's user id, nickname, in-team role, head image URL and on-pitch position,
 * exposed only through getters; being Serializable, it can travel in an Intent extra or a Bundle.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

/**
 * One row of the team member list.
 */
public class TeamMember implements Serializable {
    private long userId;
    private String nickName;
    private String userRole;        // 队内角色
    private String userHeadImgUrl;
    private int teamPosition;       // 场上位置

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public int getTeamPosition() {
        return teamPosition;
    }
}
