/*
 * Holds one football team's summary as a mutable, serializable bean: kit colours, names, region
 * from country down to county, capacity and a member array, group settings, recruiting state, a
 * count of past events and a team number. Values go in either through the no-arg constructor plus
 * setters or through the fourteen-argument constructor. Every getter and setter reads or writes
 * its field directly, with no checking or conversion.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

/**
 * 足球队的信息 bean
 */

public class Teams implements Serializable{

    /**
     * Kept at 1L so streams written before fields are added still deserialize, with the new fields
     * at their defaults; changing an existing field's type breaks that.
     */
    private static final long  serialVersionUID=1L;
    private int hostColor;//上衣颜色
    private int guestColor;//下衣颜色
    private String teamAbbreviation;//队名缩写
    private int favorRules;//偏好制度
    private String playGround;//主场
    /**
     * Its accessors are isCampusTeam() and setCampusTeam(), so bean-style tools see a property
     * named campusTeam rather than isCampusTeam.
     */
    private boolean isCampusTeam;//校园联赛
    private short isConscribe;//招新状态
    private String teamName;
    private String teamType;
    private String teamNatureType;
    private String country;
    private String province;
    private String city;
    private String county;
    /**
     * Nothing ties this to the members array: a value of 11 with a 15-element array is accepted as
     * is.
     */
    private int maxusers;
    private short groupStyle;
    private String groupRole;
    private String[] members;
    /**
     * A short caps at 32767, so a caller casting a larger int wraps it; for example, (short) 40000
     * becomes -25536.
     */
    private short teamHistory;//历史赛事数量
    private String wellarelNumber;//wellarel 球队编号

    public int getHostColor() {
        return hostColor;
    }

    public void setHostColor(int hostColor) {
        this.hostColor = hostColor;
    }

    public int getGuestColor() {
        return guestColor;
    }

    public void setGuestColor(int guestColor) {
        this.guestColor = guestColor;
    }

    public String getTeamAbbreviation() {
        return teamAbbreviation;
    }

    public void setTeamAbbreviation(String teamAbbreviation) {
        this.teamAbbreviation = teamAbbreviation;
    }

    public int getFavorRules() {
        return favorRules;
    }

    public void setFavorRules(int favorRules) {
        this.favorRules = favorRules;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public boolean isCampusTeam() {
        return isCampusTeam;
    }

    public void setCampusTeam(boolean campusTeam) {
        isCampusTeam = campusTeam;
    }

    public short getIsConscribe() {
        return isConscribe;
    }

    public void setIsConscribe(short isConscribe) {
        this.isConscribe = isConscribe;
    }

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getTeamType() {
        return teamType;
    }

    public void setTeamType(String teamType) {
        this.teamType = teamType;
    }

    public String getTeamNatureType() {
        return teamNatureType;
    }

    public void setTeamNatureType(String teamNatureType) {
        this.teamNatureType = teamNatureType;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public int getMaxusers() {
        return maxusers;
    }

    public void setMaxusers(int maxusers) {
        this.maxusers = maxusers;
    }

    public short getGroupStyle() {
        return groupStyle;
    }

    public void setGroupStyle(short groupStyle) {
        this.groupStyle = groupStyle;
    }

    public String getGroupRole() {
        return groupRole;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public String[] getMembers() {
        return members;
    }

    /**
     * Stores the caller's array itself, so later writes to that array also show through
     * getMembers().
     */
    public void setMembers(String[] members) {
        this.members = members;
    }

    public short getTeamHistory() {
        return teamHistory;
    }

    public void setTeamHistory(short teamHistory) {
        this.teamHistory = teamHistory;
    }

    public String getWellarelNumber() {
        return wellarelNumber;
    }

    public void setWellarelNumber(String wellarelNumber) {
        this.wellarelNumber = wellarelNumber;
    }

    /**
     * Static, so it reads the constant without an instance; it always returns 1L.
     */
    public static long getSerialversionuid() {
        return serialVersionUID;
    }

    /**
     * Leaves every int and short at 0, the boolean false, and each String and the array null until
     * set.
     */
    public Teams() {
    }

    /**
     * Sets 14 of the 20 fields; the two colours, abbreviation, favorRules, playGround and
     * isCampusTeam keep their defaults (0, null or false) and need setters afterwards.
     */
    public Teams(String teamName, String teamType, String teamNatureType, String country, String province, String city, String county, int maxusers, short groupStyle, String groupRole, String[] members, short isConscribe, short teamHistory, String wellarelNumber) {
        this.teamName = teamName;
        this.teamType = teamType;
        this.teamNatureType = teamNatureType;
        this.country = country;
        this.province = province;
        this.city = city;
        this.county = county;
        this.maxusers = maxusers;
        this.groupStyle = groupStyle;
        this.groupRole = groupRole;
        this.members = members;
        this.isConscribe = isConscribe;
        this.teamHistory = teamHistory;
        this.wellarelNumber = wellarelNumber;
    }
}
