/*
 * Holds one scheduled pairing between a host team and an opposing team. It keeps names, head
 * images and int ids for both teams, a match versus id, round and group numbers, a group label,
 * and the match time as a string. The venue is kept as province, city, county and country codes
 * plus a detail location and a playground. Being Serializable, it can travel whole in an Intent
 * extra or Bundle. Apart from toString, the class is plain accessors.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

import java.io.Serializable;

public class LeagueCupVsEntity implements Serializable {

    private int contestRound;
    /**
     * Starts as an empty string rather than null, so getGroup returns "" until a setter runs;
     * setGroup(null) still makes it null.
     */
    private String group="";
    private String hostTeamHeadImg;
    private String detailLocation;
    /**
     * The venue is split across four code fields plus detailLocation and playGround, and nothing
     * here combines them into one address.
     */
    private String provinceCode;
    private String cityCode;
    /**
     * The match time is text here; any conversion to a timestamp happens outside this class.
     */
    private String matchTime;
    private String hostTeamName;
    private String oppTeamName;
    private int hostTeamId;
    private int oppTeamId;
    private int matchVersusId;
    private String oppTeamHeadImg;
    private String countyCode;
    private String countryCode;
    private int contestGroup;
    private String playGround;


    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }




    public int getContestRound() {
        return contestRound;
    }

    public void setContestRound(int contestRound) {
        this.contestRound = contestRound;
    }

    public String getHostTeamHeadImg() {
        return hostTeamHeadImg;
    }

    public void setHostTeamHeadImg(String hostTeamHeadImg) {
        this.hostTeamHeadImg = hostTeamHeadImg;
    }

    public String getDetailLocation() {
        return detailLocation;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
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

    public String getOppTeamName() {
        return oppTeamName;
    }

    public void setOppTeamName(String oppTeamName) {
        this.oppTeamName = oppTeamName;
    }

    public int getContestGroup() {
        return contestGroup;
    }

    public void setContestGroup(int contestGroup) {
        this.contestGroup = contestGroup;
    }

    public String getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(String matchTime) {
        this.matchTime = matchTime;
    }

    public int getHostTeamId() {
        return hostTeamId;
    }

    public void setHostTeamId(int hostTeamId) {
        this.hostTeamId = hostTeamId;
    }

    public String getOppTeamHeadImg() {
        return oppTeamHeadImg;
    }

    public void setOppTeamHeadImg(String oppTeamHeadImg) {
        this.oppTeamHeadImg = oppTeamHeadImg;
    }

    public int getMatchVersusId() {
        return matchVersusId;
    }

    public void setMatchVersusId(int matchVersusId) {
        this.matchVersusId = matchVersusId;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getOppTeamId() {
        return oppTeamId;
    }

    public void setOppTeamId(int oppTeamId) {
        this.oppTeamId = oppTeamId;
    }

    /**
     * Prints only contestRound and contestGroup, and the first piece begins with a comma, so a
     * round of 2 in group 1 gives LeagueCupVsEntity{, contestRound=2, contestGroup=1}.
     */
    @Override
    public String toString() {
        return "LeagueCupVsEntity{" +

                ", contestRound=" + contestRound +

                ", contestGroup=" + contestGroup +
                '}';
    }
}
