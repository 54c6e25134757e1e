/*
 * Serializable bean describing one team invitation: the team's name and int id, the invitation id,
 * an audit int, the nickname, avatar URL and user id of the person involved, and the invitation
 * time. Every field is private and reached through plain getters and setters that store values as
 * given. Implementing Serializable lets instances go through Java serialization with their field
 * values.
 */
package cn.wellarel.microteam.model.find.message.bean;

import java.io.Serializable;

public class TeamInviteMessageEntity implements Serializable{

	private String teamName;
	private int teamInvitationId;
	private int audit;
	private String nickName;
	private int teamId;
	private String headImgNetUrl;
	private int userId;
	/**
	 * The only long field here; the ids are all int.
	 */
	private long invitedTime; // 邀请时间

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public int getTeamInvitationId() {
		return teamInvitationId;
	}

	public void setTeamInvitationId(int teamInvitationId) {
		this.teamInvitationId = teamInvitationId;
	}

	public int getAudit() {
		return audit;
	}

	public void setAudit(int audit) {
		this.audit = audit;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getTeamId() {
		return teamId;
	}

	public void setTeamId(int teamId) {
		this.teamId = teamId;
	}

	public String getHeadImgNetUrl() {
		return headImgNetUrl;
	}

	public void setHeadImgNetUrl(String headImgNetUrl) {
		this.headImgNetUrl = headImgNetUrl;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public long getInvitedTime() {
		return invitedTime;
	}

	public void setInvitedTime(long invitedTime) {
		this.invitedTime = invitedTime;
	}
}
