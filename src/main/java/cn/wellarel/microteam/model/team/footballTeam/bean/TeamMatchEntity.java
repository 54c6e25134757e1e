/*
 * Holds one team match record as plain mutable state. Each private field has a getter and setter
 * that read or write it directly, with no validation, conversion or logic shared between them. The
 * host and guest sides are kept as parallel sets of fields: name, badge, pennant and head-image
 * URL, and score. Region codes, location strings, a numeric id, a time value and a status code sit
 * alongside them. Unset fields read back as null for strings and zero for numbers, so callers
 * cannot tell an unset id or status from a real zero.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

public class TeamMatchEntity {
    private String fieldLocation;
    private String guestTeamPennantNetUrl;
    /**
     * Scores are stored as strings, so any arithmetic or comparison between hostScore and
     * guestScore needs parsing by the caller. Nothing here checks that they hold digits.
     */
    private String hostScore;
    private String guestTeamName;
    private String provinceCode;
    /**
     * The region codes are four independent strings: country, province, city and county. Each is
     * set on its own, with no check that they nest consistently.
     */
    private String cityCode;
    private String hostTeamName;
    private String hostTeamBadgeNetUrl;
    private String hostTeamHeadImgNetUrl;
    private String guestTeamBadgeNetUrl;
    private String countyCode;
    private String hostTeamPennantNetUrl;
    private String guestScore;
    private String countryCode;
    private int teamGameId;
    /**
     * location and fieldLocation are separate strings, and setting one never changes the other.
     */
    private String location;
    /**
     * Stored as a raw long with no unit handling or conversion here. The getter returns exactly
     * what the setter received.
     */
    private long competitionTime;
    private String guestTeamHeadImgNetUrl;

    /**
     * Status is a bare int with no range check, and any value set is returned unchanged.
     */
    private int gameStatus;

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public String getGuestTeamPennantNetUrl() {
        return guestTeamPennantNetUrl;
    }

    public void setGuestTeamPennantNetUrl(String guestTeamPennantNetUrl) {
        this.guestTeamPennantNetUrl = guestTeamPennantNetUrl;
    }

    public String getHostScore() {
        return hostScore;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getHostTeamBadgeNetUrl() {
        return hostTeamBadgeNetUrl;
    }

    public void setHostTeamBadgeNetUrl(String hostTeamBadgeNetUrl) {
        this.hostTeamBadgeNetUrl = hostTeamBadgeNetUrl;
    }

    public String getHostTeamHeadImgNetUrl() {
        return hostTeamHeadImgNetUrl;
    }

    public void setHostTeamHeadImgNetUrl(String hostTeamHeadImgNetUrl) {
        this.hostTeamHeadImgNetUrl = hostTeamHeadImgNetUrl;
    }

    public String getGuestTeamBadgeNetUrl() {
        return guestTeamBadgeNetUrl;
    }

    public void setGuestTeamBadgeNetUrl(String guestTeamBadgeNetUrl) {
        this.guestTeamBadgeNetUrl = guestTeamBadgeNetUrl;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public Object getHostTeamPennantNetUrl() {
        return hostTeamPennantNetUrl;
    }

    public void setHostTeamPennantNetUrl(String hostTeamPennantNetUrl) {
        this.hostTeamPennantNetUrl = hostTeamPennantNetUrl;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getTeamGameId() {
        return teamGameId;
    }

    public void setTeamGameId(int teamGameId) {
        this.teamGameId = teamGameId;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getCompetitionTime() {
        return competitionTime;
    }

    public void setCompetitionTime(long competitionTime) {
        this.competitionTime = competitionTime;
    }

    public String getGuestTeamHeadImgNetUrl() {
        return guestTeamHeadImgNetUrl;
    }

    public void setGuestTeamHeadImgNetUrl(String guestTeamHeadImgNetUrl) {
        this.guestTeamHeadImgNetUrl = guestTeamHeadImgNetUrl;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }
}
