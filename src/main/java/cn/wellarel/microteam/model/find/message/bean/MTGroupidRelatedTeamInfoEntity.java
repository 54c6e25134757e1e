/*
 * Mutable bean pairing an IM group id string with a team's name, long team id and a URL, read and
 * written only through plain accessors that store values unchanged.
 */
package cn.wellarel.microteam.model.find.message.bean;

public class MTGroupidRelatedTeamInfoEntity {
	private String imgroupId;
	private String teamName;
	private long teamsId;
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getImgroupId() {
		return imgroupId;
	}

	public void setImgroupId(String imgroupId) {
		this.imgroupId = imgroupId;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public long getTeamsId() {
		return teamsId;
	}

	public void setTeamsId(long teamsId) {
		this.teamsId = teamsId;
	}
}
