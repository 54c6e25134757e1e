/*
 * Mutable holder of notification values for five categories (team invites, team joins, team
 * matches, hardware data and system-related items), each kept as an int value plus a long
 * companion field ending in Time. No accessor validates or derives anything, so a caller gets back
 * exactly what was set. Unset int fields read as 0 and unset long fields as 0L.
 */
package cn.wellarel.microteam.model.find.message.bean;

public class MTMessageNotificationEntity {
	private int teamInvite;
	private int teamJoin;
	private int teamMatch;
	private int hardwareData;
	private long hardwareDataTime;
	private long teamMatchTime;
	private long teamInviteTime;
	private long teamJoinTime;
	/**
	 * Unlike the other categories, this pair's int field ends in Num rather than sharing its time
	 * field's stem.
	 */
	private int systemRelateNum;
	private long systemRelateTime;

	public long getTeamInviteTime() {
		return teamInviteTime;
	}

	public void setTeamInviteTime(long teamInviteTime) {
		this.teamInviteTime = teamInviteTime;
	}

	public long getTeamJoinTime() {
		return teamJoinTime;
	}

	public void setTeamJoinTime(long teamJoinTime) {
		this.teamJoinTime = teamJoinTime;
	}

	public int getHardwareData() {
		return hardwareData;
	}

	public void setHardwareData(int hardwareData) {
		this.hardwareData = hardwareData;
	}

	public long getHardwareDataTime() {
		return hardwareDataTime;
	}

	public void setHardwareDataTime(long hardwareDataTime) {
		this.hardwareDataTime = hardwareDataTime;
	}

	public long getTeamMatchTime() {
		return teamMatchTime;
	}

	public void setTeamMatchTime(long teamMatchTime) {
		this.teamMatchTime = teamMatchTime;
	}

	public int getTeamMatch() {
		return teamMatch;
	}

	public void setTeamMatch(int teamMatch) {
		this.teamMatch = teamMatch;
	}

	public int getTeamInvite() {
		return teamInvite;
	}

	public void setTeamInvite(int teamInvite) {
		this.teamInvite = teamInvite;
	}

	public int getTeamJoin() {
		return teamJoin;
	}

	public void setTeamJoin(int teamJoin) {
		this.teamJoin = teamJoin;
	}

	/**
	 * A second accessor pair for the same hardwareData field as getHardwareData and
	 * setHardwareData, so a value set through either spelling is seen through both and the two can
	 * never disagree.
	 */
	public int gethardwareData() {
		return hardwareData;
	}

	public void sethardwareData(int uploadHardwareData) {
		this.hardwareData = uploadHardwareData;
	}

	public int getSystemRelateNum() {
		return systemRelateNum;
	}

	public void setSystemRelateNum(int systemRelateNum) {
		this.systemRelateNum = systemRelateNum;
	}

	public long getSystemRelateTime() {
		return systemRelateTime;
	}

	public void setSystemRelateTime(long systemRelateTime) {
		this.systemRelateTime = systemRelateTime;
	}

}
