package cn.wellarel.microteam.model.find.message.bean;

import java.io.Serializable;

/**
 * A request to join a team, as the team's managers see it: who applied (user id, nickname,
 * head image, role, message), to which team, and its audit state. position is the row the
 * request sits in, handed back after an audit.
 */
public class TeamVerifyAppleMessageEntity implements Serializable {
    private int teamId;
    private String teamName;
    private int userId;
    private String nickName;
    private String headImgNetUrl;
    private String userRole;
    private String applyMessage;
    private int audit;
    private int position;

    public int getTeamId() {
        return teamId;
    }

    public String getTeamName() {
        return teamName;
    }

    public int getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadImgNetUrl() {
        return headImgNetUrl;
    }

    public String getUserRole() {
        return userRole;
    }

    public String getApplyMessage() {
        return applyMessage;
    }

    public int getAudit() {
        return audit;
    }

    public void setAudit(int audit) {
        this.audit = audit;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
