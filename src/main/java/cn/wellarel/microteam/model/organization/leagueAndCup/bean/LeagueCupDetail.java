/*
 * Holds the full description of one league or cup match as a mutable bean. Each private field is
 * read and written only through its matching getter and setter, which store and return values
 * unchanged with no validation. No constructor is declared, so a new instance starts with every
 * String and List field null and every int field 0 until setters fill it in. No field is derived
 * from another, and the setters can be called in any order.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

import java.util.List;

/**
 * Any subset of fields may be set; an unset field simply reads as null or 0, so callers cannot
 * tell an unset number from an explicit 0.
 */
public class LeagueCupDetail {
    private String matchName;
    private String matchAbbreviation;
    private String introduction;
    private String sponsor;
    private String sponsorInfo;
    private int numberRule;
    /**
     * Location is kept as four independent code strings (province, city, county, country) plus the
     * free-text detailLocation, and nothing here checks that they agree with each other.
     */
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String countryCode;
    private String detailLocation;
    private String logoUrl;
    private String matchConact;
    /**
     * No format or uniqueness is enforced by the bean itself; setting it again just overwrites the
     * earlier value.
     */
    private String uniqueIdentify;
    /**
     * The status is a bare int, and the bean gives no meaning to particular values; an unset
     * status reads as 0.
     */
    private int matchStatus;
    private String imMatchGroupId;
    /**
     * Stored as int, so identifiers above 2147483647 cannot be held here, whereas
     * LeagueCupListEntity declares its matchId as a long.
     */
    private int matchId;
    private String userRole;
    /**
     * Starts at 0 and changes only through setTeamCount; nothing in this class increments or
     * recounts it.
     */
    private int teamCount;//目前参加的球队数量

    private String regulations;
    private String matchSubName;

    public String getMatchConact() {
        return matchConact;
    }

    public void setMatchConact(String matchConact) {
        this.matchConact = matchConact;
    }

    public int getTeamCount() {
        return teamCount;
    }

    public void setTeamCount(int teamCount) {
        this.teamCount = teamCount;
    }

    public String getRegulations() {
        return regulations;
    }

    public void setRegulations(String regulations) {
        this.regulations = regulations;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getMatchAbbreviation() {
        return matchAbbreviation;
    }

    public void setMatchAbbreviation(String matchAbbreviation) {
        this.matchAbbreviation = matchAbbreviation;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public String getSponsorInfo() {
        return sponsorInfo;
    }

    public void setSponsorInfo(String sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public String getDetailLocation() {
        return detailLocation;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public String getMatchName() {
        return matchName;
    }

    public void setMatchName(String matchName) {
        this.matchName = matchName;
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

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public String getUniqueIdentify() {
        return uniqueIdentify;
    }

    public void setUniqueIdentify(String uniqueIdentify) {
        this.uniqueIdentify = uniqueIdentify;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public int getMatchStatus() {
        return matchStatus;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public int getNumberRule() {
        return numberRule;
    }

    public void setNumberRule(int numberRule) {
        this.numberRule = numberRule;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public int getMatchId() {
        return matchId;
    }

    public void setMatchId(int matchId) {
        this.matchId = matchId;
    }

    public String getImMatchGroupId() {
        return imMatchGroupId;
    }

    public void setImMatchGroupId(String imMatchGroupId) {
        this.imMatchGroupId = imMatchGroupId;
    }

    public String getMatchSubName() {
        return matchSubName;
    }

    public void setMatchSubName(String matchSubName) {
        this.matchSubName = matchSubName;
    }

    /**
     * Declared here, between the accessors, but Java field position does not affect behavior; it
     * starts null until setMatchStartTime is called.
     */
    private List<String> matchStartTime;

    /**
     * Returns the stored list itself, so a caller that adds to or clears it changes this bean's
     * state.
     */
    public List<String> getMatchStartTime() {
        return matchStartTime;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes through either
     * reference are visible to both; passing null stores null.
     */
    public void setMatchStartTime(List<String> matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    /**
     * Same sharing rule as getMatchStartTime: the returned list is the bean's own field value.
     */
    public List<String> getMatchEndTime() {
        return matchEndTime;
    }

    public void setMatchEndTime(List<String> matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    private List<String> matchEndTime;

}
