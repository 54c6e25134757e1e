/*
 * Serializable value object for a team profile: names, staff, region codes, text fields for image
 * file names, sizes and network URLs, rankings, counts and two untyped lists. Each field has a
 * matching getter and setter that only reads or assigns it, with no validation and no derived
 * values. Unset primitive fields read as 0 or false, and unset references read as null.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Because the class implements Serializable, everything reachable from it must also be
 * serializable, including the elements of teamAlbum and memberHeadImg, or writing it out throws
 * NotSerializableException.
 */
public class TeamBaseEntity implements Serializable {
    private String badgeFilename;//战队队徽文件名
    private String badgeimgNeturl;
    /**
     * This size is a String while teamHeadlength is an int, so the badge, pennant and QR-code
     * sizes must be parsed before any arithmetic, for example "2048" becomes 2048.
     */
    private String badgeLength;//战队队徽文件大小
    private String coach;//教练名称
    private String description;//描述
    /**
     * This is a primitive long, so a missing value reads as 0 rather than null, and this class
     * fixes no time unit.
     */
    private long teamCreateTime;//创建时间
    private String imGroupid;
    /**
     * This is an int and not a boolean, so the setter accepts any value unchanged, for example 2
     * or -1, as well as 0 and 1.
     */
    private int isConscribe;
    private String leader;//领队名称
    private String pennantFilename;
    private String pennantLength;//logo大小
    private String provinceCode;//所属省份
    /**
     * No range is enforced here; the setter stores whatever int it receives.
     */
    private int selfEvaluation;//能力评估数值
    private String slogan;//口号
    /**
     * This is the only image size held as an int; the other sizes are Strings.
     */
    private int teamHeadlength;
    private String teamHonour;//荣誉介绍
    private String teamHeadfilename;//头像文件名
    private int teamHistory;//队龄
    private String teamName;//战队名称
    private String teampennantimgNeturl;
    /**
     * The team id is a long while userid is an int, so an id such as 3000000000 fits here but
     * would overflow the int range of 2147483647.
     */
    private long teamsid;//战队id
    private String teamsType;//联赛隶属
    private String teamsNatureType;//联赛性质
    /**
     * Both rank fields are Strings, so sorting them as text puts "10" ahead of "9"; convert them
     * to numbers to order teams.
     */
    private String teams_creditsRank;//积分排名
    private String teams_winrateRank;//胜率排名
    /**
     * Credits are held as a number while their rank is held as text, so the two are never compared
     * directly.
     */
    private int teams_credits;
    private String weixinGroup;
    /**
     * With the List<?> wildcard, callers can read elements only as Object and can add nothing but
     * null; the element type depends on whoever builds the list.
     */
    private List<?> teamAlbum;
    private List<?> memberHeadImg;
    /**
     * The accessors isCampusTeam and setCampusTeam follow the boolean JavaBeans pattern, so the
     * bean property is named campusTeam while the field is isCampusTeam.
     */
    private boolean isCampusTeam;
    private String playGround;
    private String schoolName;
    private String playStar;
    private String playerList;
    private int teamMemberCount;
    private String teamRecord;
    private int userid;
    /**
     * countryCode and countyCode are separate fields with separate accessors; they differ by one
     * letter, so take care to pick the right one.
     */
    private String countryCode;
    private String cityCode;
    private String countyCode;
    private int favorRules;
    /**
     * This is a primitive int, so a profile with no fan count reads as 0.
     */
    private int fansCount;
    private String teamHeadimgNeturl;
    private String teamWeixinQrcodefilename;
    private String teamWeixinQrcodeimgNeturl;
    private String teamWeixinQrcodelength;

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public int getFavorRules() {
        return favorRules;
    }

    public void setFavorRules(int favorRules) {
        this.favorRules = favorRules;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public String getTeamRecord() {
        return teamRecord;
    }

    public void setTeamRecord(String teamRecord) {
        this.teamRecord = teamRecord;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public int getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(int selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public String getTeamHeadimgNeturl() {
        return teamHeadimgNeturl;
    }

    public void setTeamHeadimgNeturl(String teamHeadimgNeturl) {
        this.teamHeadimgNeturl = teamHeadimgNeturl;
    }

    public String getTeams_creditsRank() {
        return teams_creditsRank;
    }

    public void setTeams_creditsRank(String teams_creditsRank) {
        this.teams_creditsRank = teams_creditsRank;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public String getPennantFilename() {
        return pennantFilename;
    }

    public void setPennantFilename(String pennantFilename) {
        this.pennantFilename = pennantFilename;
    }

    public String getTeampennantimgNeturl() {
        return teampennantimgNeturl;
    }

    public void setTeampennantimgNeturl(String teampennantimgNeturl) {
        this.teampennantimgNeturl = teampennantimgNeturl;
    }

    public String getBadgeLength() {
        return badgeLength;
    }

    public void setBadgeLength(String badgeLength) {
        this.badgeLength = badgeLength;
    }

    public int getTeamHeadlength() {
        return teamHeadlength;
    }

    public void setTeamHeadlength(int teamHeadlength) {
        this.teamHeadlength = teamHeadlength;
    }

    public String getTeamHeadfilename() {
        return teamHeadfilename;
    }

    public void setTeamHeadfilename(String teamHeadfilename) {
        this.teamHeadfilename = teamHeadfilename;
    }

    public String getWeixinGroup() {
        return weixinGroup;
    }

    public void setWeixinGroup(String weixinGroup) {
        this.weixinGroup = weixinGroup;
    }

    public int getTeamHistory() {
        return teamHistory;
    }

    public void setTeamHistory(int teamHistory) {
        this.teamHistory = teamHistory;
    }

    public String getTeamsNatureType() {
        return teamsNatureType;
    }

    public void setTeamsNatureType(String teamsNatureType) {
        this.teamsNatureType = teamsNatureType;
    }

    /**
     * Returns the raw field, which defaults to false when it was never set.
     */
    public boolean isCampusTeam() {
        return isCampusTeam;
    }

    public void setCampusTeam(boolean campusTeam) {
        isCampusTeam = campusTeam;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getPlayStar() {
        return playStar;
    }

    public void setPlayStar(String playStar) {
        this.playStar = playStar;
    }

    public String getTeams_winrateRank() {
        return teams_winrateRank;
    }

    public void setTeams_winrateRank(String teams_winrateRank) {
        this.teams_winrateRank = teams_winrateRank;
    }

    public String getTeamWeixinQrcodelength() {
        return teamWeixinQrcodelength;
    }

    public void setTeamWeixinQrcodelength(String teamWeixinQrcodelength) {
        this.teamWeixinQrcodelength = teamWeixinQrcodelength;
    }

    public String getBadgeFilename() {
        return badgeFilename;
    }

    public void setBadgeFilename(String badgeFilename) {
        this.badgeFilename = badgeFilename;
    }

    /**
     * Returns 0 for a bean whose id was never assigned, so 0 cannot be told apart from a real id
     * of 0.
     */
    public long getTeamsid() {
        return teamsid;
    }

    public void setTeamsid(long teamsid) {
        this.teamsid = teamsid;
    }

    public String getPennantLength() {
        return pennantLength;
    }

    public void setPennantLength(String pennantLength) {
        this.pennantLength = pennantLength;
    }

    public long getTeamCreateTime() {
        return teamCreateTime;
    }

    public void setTeamCreateTime(long teamCreateTime) {
        this.teamCreateTime = teamCreateTime;
    }

    public int getTeamMemberCount() {
        return teamMemberCount;
    }

    public void setTeamMemberCount(int teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }


    /**
     * Returns the stored int as is, with no conversion to true or false.
     */
    public int getIsConscribe() {
        return isConscribe;
    }

    public void setIsConscribe(int isConscribe) {
        this.isConscribe = isConscribe;
    }

    /**
     * Returns 0 when credits were never set, the same value as a real score of zero.
     */
    public int getTeams_credits() {
        return teams_credits;
    }

    public void setTeams_credits(int teams_credits) {
        this.teams_credits = teams_credits;
    }

    public String getTeamHonour() {
        return teamHonour;
    }

    public void setTeamHonour(String teamHonour) {
        this.teamHonour = teamHonour;
    }

    public String getBadgeimgNeturl() {
        return badgeimgNeturl;
    }

    public void setBadgeimgNeturl(String badgeimgNeturl) {
        this.badgeimgNeturl = badgeimgNeturl;
    }

    public String getImGroupid() {
        return imGroupid;
    }

    public void setImGroupid(String imGroupid) {
        this.imGroupid = imGroupid;
    }

    public String getTeamWeixinQrcodefilename() {
        return teamWeixinQrcodefilename;
    }

    public void setTeamWeixinQrcodefilename(String teamWeixinQrcodefilename) {
        this.teamWeixinQrcodefilename = teamWeixinQrcodefilename;
    }

    public String getPlayerList() {
        return playerList;
    }

    public void setPlayerList(String playerList) {
        this.playerList = playerList;
    }

    public String getTeamWeixinQrcodeimgNeturl() {
        return teamWeixinQrcodeimgNeturl;
    }

    public void setTeamWeixinQrcodeimgNeturl(String teamWeixinQrcodeimgNeturl) {
        this.teamWeixinQrcodeimgNeturl = teamWeixinQrcodeimgNeturl;
    }


    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes to that list is seen
     * by every holder of this bean.
     */
    public List<?> getMemberHeadImg() {
        return memberHeadImg;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show up
     * here.
     */
    public void setMemberHeadImg(List<?> memberHeadImg) {
        this.memberHeadImg = memberHeadImg;
    }

    /**
     * Like getMemberHeadImg, this returns the live list reference, and it returns null when no
     * list was ever set.
     */
    public List<?> getTeamAlbum() {
        return teamAlbum;
    }

    /**
     * Stores the reference as given; passing null clears the album, and readers then get null
     * rather than an empty list.
     */
    public void setTeamAlbum(List<?> teamAlbum) {
        this.teamAlbum = teamAlbum;
    }
}
