/*
 * Carries one match entry for a list of leagues and cups, with most of the detail fields plus a
 * venue name, a follow flag, a match type and a fan count. Values pass straight through getter and
 * setter pairs with no checks or conversion. The class implements Serializable, so an instance can
 * be written with Java serialization. Its fields are String, int, long or List<String>, and the
 * two lists serialize only if the concrete list placed in them is serializable.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No constructor is declared, so the implicit no-argument one leaves strings and lists null and
 * numbers 0 until the setters run.
 */
public class LeagueCupListEntity implements Serializable{
    private String matchName;//赛事名称
    private String  matchAbbreviation;//赛事简称
    /**
     * playGround is a separate field from detailLocation; neither setter fills in or reads the
     * other.
     */
    private String playGround; //赛事地点
    private String sponsor; //赞助商
    private String sponsorInfo;//赞助商信息
    private String detailLocation;//场地
    private String provinceCode;//省代码
    private String cityCode;//市代码
    private String countyCode;//县代码
    /**
     * Stored and returned unchanged like the province, city and county codes, with no check that
     * the four codes are consistent.
     */
    private String countryCode;
    private String logoUrl;//队徽图片Url
    private String uniqueIdentify;//唯一标识
    private int matchStatus;//赛事状态
    /**
     * Declared as long, so an id such as 3000000000 is kept whole here, while LeagueCupDetail's
     * int matchId could not hold it.
     */
    private long matchId;//赛事Id
    private String userRole;//用户角色
    private String imMatchGroupId;//赛事IM Id
    private String matchSubName; //赛事阶段
    private int numberRule;
    /**
     * An int rather than a boolean, so any number may be stored; the bean attaches no meaning to
     * particular values, and an unset flag reads 0.
     */
    private int isFocusOnMatch;
    /**
     * A bare int with no range check; the meaning of each value lies with whoever sets it.
     */
    private int matchType;
    /**
     * Defaults to 0 and changes only through setMatchFansCount; nothing here adjusts it when
     * isFocusOnMatch changes.
     */
    private int matchFansCount;
    private List<String> matchStartTime;
    private List<String> matchEndTime;

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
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

    public int getMatchType() {
        return matchType;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public int getIsFocusOnMatch() {
        return isFocusOnMatch;
    }

    public void setIsFocusOnMatch(int isFocusOnMatch) {
        this.isFocusOnMatch = isFocusOnMatch;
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

    public int getMatchFansCount() {
        return matchFansCount;
    }

    public void setMatchFansCount(int matchFansCount) {
        this.matchFansCount = matchFansCount;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public long getMatchId() {
        return matchId;
    }

    public void setMatchId(long matchId) {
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
     * Returns the stored list itself rather than a copy, so changes made by the caller show up in
     * this entity.
     */
    public List<String> getMatchStartTime() {
        return matchStartTime;
    }

    /**
     * Stores the given reference directly, so the caller and this entity share one list, and null
     * is accepted as is.
     */
    public void setMatchStartTime(List<String> matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public List<String> getMatchEndTime() {
        return matchEndTime;
    }

    public void setMatchEndTime(List<String> matchEndTime) {
        this.matchEndTime = matchEndTime;
    }
}
