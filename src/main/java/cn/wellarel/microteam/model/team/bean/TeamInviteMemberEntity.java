/*
 * Holds one candidate in a team invitation list: an invite status, nickname, avatar URL, fan count
 * and user id. Each field is read and written directly through its getter and setter, with no
 * checks.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

public class TeamInviteMemberEntity implements Serializable {
    private int inviteStatus; // 用户邀请状态
    private String nickName; // 昵称
    private String headImgNetUrl;
    /**
     * The fan count and invite status are ints that default to 0, so a never-set value reads the
     * same as 0.
     */
    private int fansCount;
    /**
     * A long id, unlike the int userId in TeamBasicInfoEntity.MemberHeadImgBean; it is 0 until
     * set.
     */
    private long userId;

    public int getInviteStatus() {
        return inviteStatus;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadImgNetUrl() {
        return headImgNetUrl;
    }

    public void setHeadImgNetUrl(String headImgNetUrl) {
        this.headImgNetUrl = headImgNetUrl;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

}
