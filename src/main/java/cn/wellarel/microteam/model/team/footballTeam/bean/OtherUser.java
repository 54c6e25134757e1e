/*
 * Exposes another member's profile (head image URL, nickname, signature, age, height, weight) and
 * two reference figures, through getters only. With no setters and no constructor arguments, only
 * reflection-based code can fill the fields; any field left untouched stays null or 0.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

/**
 * Profile of another team member, with the reference (Messi) values their match data is compared to.
 */
public class OtherUser {
    private String userHeadImgNetUrl;
    private String userNickName;
    private String signature;
    private int age;
    private int height;
    private int weight;
    private int messiMoveDistance;
    private int messiKickBallCount;

    public String getUserHeadImgNetUrl() {
        return userHeadImgNetUrl;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getSignature() {
        return signature;
    }

    public int getAge() {
        return age;
    }

    public int getHeight() {
        return height;
    }

    public int getWeight() {
        return weight;
    }

    public int getMessiMoveDistance() {
        return messiMoveDistance;
    }

    public int getMessiKickBallCount() {
        return messiKickBallCount;
    }
}
