/*
 * Holds one match member for display and entry: id, nickname, head image URL, and the goal and
 * assist counts entered for them, each with a plain getter and setter. Being Serializable, it can
 * be put whole into an Intent extra or a Bundle to pass between screens.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;

/**
 * A match member with the goals and assists entered for them.
 */
public class MemberAndDataEntity implements Serializable {
    /**
     * A primitive long, so an unset id reads as 0 rather than null.
     */
    private long userId;
    private String nickName;
    private String userHeadImgUrl;
    private int goalNum;    // 进球数
    private int assistNum;  // 助攻数

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserHeadImgUrl() {
        return userHeadImgUrl;
    }

    public void setUserHeadImgUrl(String userHeadImgUrl) {
        this.userHeadImgUrl = userHeadImgUrl;
    }

    public int getGoalNum() {
        return goalNum;
    }

    public void setGoalNum(int goalNum) {
        this.goalNum = goalNum;
    }

    public int getAssistNum() {
        return assistNum;
    }

    public void setAssistNum(int assistNum) {
        this.assistNum = assistNum;
    }
}
