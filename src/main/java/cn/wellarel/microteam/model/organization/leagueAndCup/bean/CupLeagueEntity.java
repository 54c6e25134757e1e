/*
 * Setter-only container for a league or cup create request; the create screen fills it and the
 * whole object goes out as the body. The field names, not the setter names, are what the match
 * code reads, as the note on numberRule shows. Numeric fields are primitives, so an unset number
 * is 0; only the String fields can be null.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.bean;

/**
 * 创建联赛/杯赛时提交的赛事信息, posted whole as the JSON body of the create request.
 * Fields never set stay null (or 0) and are left out of the body.
 */
public class CupLeagueEntity {
    private String matchName;//赛事名称(届数+名称)
    private String subMatchName;//赛事名称
    /**
     * Region codes are kept as strings from country down to county, in the same form the other
     * beans here use.
     */
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private int allowedCreate;
    private String telephone;//联系方式
    /**
     * Primitive long, so an unset start or end time is 0 rather than absent.
     */
    private long matchStartTime;
    private long matchEndTime;
    private int isHistory;
    private String introduction;//赛事简介
    private String regulations;//赛事章程
    private int matchType;//1联赛 2杯赛
    private int matchStatus;
    /**
     * short caps the count at 32767; callers pass a cast value such as (short) 16.
     */
    private short teamCount;//球队数量
    private int numberRule;//赛制, the name the match list and detail read it under
    private int promotionRules;//晋级规则
    private String sponsor;//主办方
    private String detailLocation;//场地
    private String matchAbbreviation;//赛事简称
    private String sponsorInfo;//赞助商信息
    /**
     * Latitude and longitude are strings, so their precision and format are whatever the caller
     * passes.
     */
    private String latitude;
    private String longitude;
    private int createStyle;//1新建 2升级
    private String uniqueIdentify;//唯一标识

    public void setMatchName(String matchName) {
        this.matchName = matchName;
    }

    public void setSubMatchName(String subMatchName) {
        this.subMatchName = subMatchName;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setAllowedCreate(int allowedCreate) {
        this.allowedCreate = allowedCreate;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public void setMatchStartTime(long matchStartTime) {
        this.matchStartTime = matchStartTime;
    }

    public void setMatchEndTime(long matchEndTime) {
        this.matchEndTime = matchEndTime;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public void setRegulations(String regulations) {
        this.regulations = regulations;
    }

    public void setMatchType(int matchType) {
        this.matchType = matchType;
    }

    public void setMatchStatus(int matchStatus) {
        this.matchStatus = matchStatus;
    }

    /**
     * Takes a short to match the field; an int must be cast first.
     */
    public void setTeamCount(short teamCount) {
        this.teamCount = teamCount;
    }

    /**
     * Despite its name, this setter writes numberRule, the 赛制 value; it is the only way to set
     * that field.
     */
    public void setNumberRole(int numberRule) {
        this.numberRule = numberRule;
    }

    public void setPromotionRules(int promotionRules) {
        this.promotionRules = promotionRules;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public void setMatchAbbreviation(String matchAbbreviation) {
        this.matchAbbreviation = matchAbbreviation;
    }

    public void setSponsorInfo(String sponsorInfo) {
        this.sponsorInfo = sponsorInfo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCreateStyle(int createStyle) {
        this.createStyle = createStyle;
    }

    /**
     * uniqueIdentify is sent as given; nothing in this class creates or checks it.
     */
    public void setUniqueIdentify(String uniqueIdentify) {
        this.uniqueIdentify = uniqueIdentify;
    }
}
