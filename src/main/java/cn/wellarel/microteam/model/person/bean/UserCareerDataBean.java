/*
 * Carries one user's career match statistics for display, together with the user's avatar address,
 * nickname and team name. It is a plain holder and computes nothing itself. Totals, averages and
 * maxima are filled in by whoever builds it, and nothing here keeps the averages consistent with
 * the totals.
 */
package cn.wellarel.microteam.model.person.bean;

import java.io.Serializable;

/**
 * This class declares no serialVersionUID, so the runtime derives one from the class shape. Adding
 * or changing a field makes earlier serialized copies unreadable.
 */
public class UserCareerDataBean implements Serializable{
    private String userHeadImgNetUrl;//用户头像url地址
    private String userNickName;//用户昵称
    private String teamName;//球队名称
    private int maxKickBallCount;// 最大射门次数
    /**
     * Counts are ints, and distances and times are longs; only this maximum has its unit stated,
     * metres.
     */
    private long maxMoveDistance;// 最大跑动位移米
    private int maxSprintCount;//最大冲刺次数
    private long moveDistance;//总跑动距离
    private long averMoveDistance;//平均跑动距离
    private int kickBallCount;//总射门次数
    /**
     * Averages are integer types, so any fractional part must be dropped before it is stored here.
     */
    private int averKickBallCount;// 平均射门次数
    private long appearTime;// 出战时间
    private long averAppearTime;// 平均出战时间

    public String getUserHeadImgNetUrl() {
        return userHeadImgNetUrl;
    }

    public void setUserHeadImgNetUrl(String userHeadImgNetUrl) {
        this.userHeadImgNetUrl = userHeadImgNetUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public int getMaxKickBallCount() {
        return maxKickBallCount;
    }

    public void setMaxKickBallCount(int maxKickBallCount) {
        this.maxKickBallCount = maxKickBallCount;
    }

    public long getMaxMoveDistance() {
        return maxMoveDistance;
    }

    public void setMaxMoveDistance(long maxMoveDistance) {
        this.maxMoveDistance = maxMoveDistance;
    }

    public int getMaxSprintCount() {
        return maxSprintCount;
    }

    public void setMaxSprintCount(int maxSprintCount) {
        this.maxSprintCount = maxSprintCount;
    }

    public long getMoveDistance() {
        return moveDistance;
    }

    public void setMoveDistance(long moveDistance) {
        this.moveDistance = moveDistance;
    }

    public long getAverMoveDistance() {
        return averMoveDistance;
    }

    public void setAverMoveDistance(long averMoveDistance) {
        this.averMoveDistance = averMoveDistance;
    }

    public int getKickBallCount() {
        return kickBallCount;
    }

    public void setKickBallCount(int kickBallCount) {
        this.kickBallCount = kickBallCount;
    }

    public int getAverKickBallCount() {
        return averKickBallCount;
    }

    public void setAverKickBallCount(int averKickBallCount) {
        this.averKickBallCount = averKickBallCount;
    }

    public long getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(long appearTime) {
        this.appearTime = appearTime;
    }

    public long getAverAppearTime() {
        return averAppearTime;
    }

    public void setAverAppearTime(long averAppearTime) {
        this.averAppearTime = averAppearTime;
    }


}
