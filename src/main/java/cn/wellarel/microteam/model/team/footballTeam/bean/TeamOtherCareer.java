/*
 * Carries one player's career figures and profile text as a serializable bean. Each field is read
 * and written only through its own getter and setter, and nothing is computed here. Totals,
 * averages and maxima for kicks, movement distance and appearances sit side by side as independent
 * ints. An average is therefore whatever the caller stored, not a value derived from the totals.
 * The class implements Serializable and every field is a String or int, so whole instances can be
 * written out and read back with Java serialization.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;

public class TeamOtherCareer implements Serializable {
    private String userHeadImgNetUrl;
    private int kickBallCount;
    private String signature;
    private int weight;
    private String description;
    private int maxSprintCount;
    private String sportsDescription;
    /**
     * Averages are ints, so any fractional value must be rounded or truncated before it is set.
     * For example, an average of 3.5 can only be held as 3 or 4.
     */
    private int averKickBallCount;
    private int appearTime;

    private int moveDistance;
    private int averMoveDistance;

    /**
     * The max fields are not updated when the totals change. Setting kickBallCount never touches
     * maxKickBallCount, so keeping them consistent is up to the caller.
     */
    private int maxKickBallCount;
    private int maxMoveDistance;

    /**
     * String fields such as userNickName are null until set, while numeric fields such as age and
     * height start at 0.
     */
    private String userNickName;
    private int averAppearTime;
    private int age;
    private int height;

    public String getUserHeadImgNetUrl() {
        return userHeadImgNetUrl;
    }

    public void setUserHeadImgNetUrl(String userHeadImgNetUrl) {
        this.userHeadImgNetUrl = userHeadImgNetUrl;
    }

    public int getKickBallCount() {
        return kickBallCount;
    }

    public void setKickBallCount(int kickBallCount) {
        this.kickBallCount = kickBallCount;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public int getWeight() {
        return weight;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getMaxSprintCount() {
        return maxSprintCount;
    }

    public void setMaxSprintCount(int maxSprintCount) {
        this.maxSprintCount = maxSprintCount;
    }

    public String getSportsDescription() {
        return sportsDescription;
    }

    public void setSportsDescription(String sportsDescription) {
        this.sportsDescription = sportsDescription;
    }

    public int getAverKickBallCount() {
        return averKickBallCount;
    }

    public void setAverKickBallCount(int averKickBallCount) {
        this.averKickBallCount = averKickBallCount;
    }

    public int getAppearTime() {
        return appearTime;
    }

    public void setAppearTime(int appearTime) {
        this.appearTime = appearTime;
    }

    public int getMaxMoveDistance() {
        return maxMoveDistance;
    }

    public void setMaxMoveDistance(int maxMoveDistance) {
        this.maxMoveDistance = maxMoveDistance;
    }

    public int getMoveDistance() {
        return moveDistance;
    }

    public void setMoveDistance(int moveDistance) {
        this.moveDistance = moveDistance;
    }

    public int getAverMoveDistance() {
        return averMoveDistance;
    }

    public void setAverMoveDistance(int averMoveDistance) {
        this.averMoveDistance = averMoveDistance;
    }

    public int getMaxKickBallCount() {
        return maxKickBallCount;
    }

    public void setMaxKickBallCount(int maxKickBallCount) {
        this.maxKickBallCount = maxKickBallCount;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public int getAverAppearTime() {
        return averAppearTime;
    }

    public void setAverAppearTime(int averAppearTime) {
        this.averAppearTime = averAppearTime;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }
}
