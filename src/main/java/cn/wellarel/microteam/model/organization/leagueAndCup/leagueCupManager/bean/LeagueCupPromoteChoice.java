/*
 * Holds a team's name, long id and image string, with two boolean flags, A and B, behind plain
 * accessors and no other logic.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

public class LeagueCupPromoteChoice{


	private String teamName;
	private long teamsId;
	private String teamImgv;
	/**
	 * Both flags start true, so a new instance reports them set until a setter clears them.
	 */
	private boolean flagA = true;
	private boolean flagB = true;

	public boolean isFlagA(){
		return flagA;
	}

	public void setFlagA(boolean flagA){
		this.flagA = flagA;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}
	public String getTeamImgv() {
		return teamImgv;
	}

	public void setTeamImgv(String teamImgv) {
		this.teamImgv = teamImgv;
	}

	public long getTeamsId() {
		return teamsId;
	}

	public void setTeamsId(long teamsId) {
		this.teamsId = teamsId;
	}

	public boolean isFlagB(){
		return flagB;
	}

	public void setFlagB(boolean flagB){
		this.flagB = flagB;
	}
}
