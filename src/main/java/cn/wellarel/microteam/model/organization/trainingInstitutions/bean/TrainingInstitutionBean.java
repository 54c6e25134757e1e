/*
 * Gathers a training agency's profile for display as a mutable Serializable record. It holds the
 * agency's name and abbreviation, its credit value and rank, two introduction strings, a location
 * with separate region codes and a training address, a logo URL, class, coach, fan and student
 * counts, the IM group id, and the requesting user's roles and follow state. Each field has a
 * getter and setter that stores the value as given, so related fields such as location and the
 * region codes are not kept in step by this class.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 培训机构信息
 */
public class TrainingInstitutionBean implements Serializable {
    private String agencyName;//培训机构名字
    /**
     * An int that is not tied to creditsRank. Setting one leaves the other unchanged, and no rank
     * is derived from the value here.
     */
    private int credits;//信誉值
    private String creditsRank;//信誉等级
    private String introduction;//简介
    /**
     * A free-form string kept apart from the four region code fields and registerAddr. Changing it
     * updates none of them.
     */
    private String location;//所在地区
    private String logoUrl;//头像链接
    /**
     * This count and the three that follow are primitive ints, so each reads 0 until set. None is
     * computed from any list in this class.
     */
    private int classCount;//班级数目
    private int coachCount;//教练数
    private int fansCount;//粉丝数量
    private int studentCount;//学员数
    /**
     * Null until set. The setter keeps the caller's list reference, and the getter returns that
     * same list, so changes to the list after the call show through.
     */
    private List<String> userRole;//用户在该机构的角色
    /**
     * A primitive long, so it reads 0 until set.
     */
    private long agencyId;
    private String imGroupId;//群组ID
    private String agencyAbbreviation;//机构缩写
    /**
     * A field distinct from introduction, with its own getter and setter. Setting either one
     * leaves the other unchanged, so a caller must read the one that was filled.
     */
    private String introdution;
    /**
     * Defaults to 0, the not-followed case, until set. The setter accepts any int.
     */
    private int isFollowedAgency;//请求用户是否关注了该机构 0：未关注，1：已关注
    /**
     * A primitive long kept apart from agencyId. It reads 0 until set.
     */
    private long agencyFansId;
    /**
     * These administrative codes are held as Strings rather than numbers, so any leading zeros are
     * kept exactly as given.
     */
    private String countryCode;// 国家行政区码
    private String provinceCode;// 省行政区码
    private String cityCode;// 市行政区码
    private String countyCode;// 县行政区码
    /**
     * Independent of location and the region codes, and stored exactly as passed.
     */
    private String registerAddr; //训练场所地址

    public int getIsFollowedAgency() {
        return isFollowedAgency;
    }

    public void setIsFollowedAgency(int isFollowedAgency) {
        this.isFollowedAgency = isFollowedAgency;
    }

    public String getAgencyAbbreviation() {
        return agencyAbbreviation;
    }

    public void setAgencyAbbreviation(String agencyAbbreviation) {
        this.agencyAbbreviation = agencyAbbreviation;
    }

    public String getIntrodution() {
        return introdution;
    }

    public void setIntrodution(String introdution) {
        this.introdution = introdution;
    }

    public long getAgencyId() {
        return agencyId;
    }

    public void setAgencyId(long agencyId) {
        this.agencyId = agencyId;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public int getClassCount() {
        return classCount;
    }

    public void setClassCount(int classCount) {
        this.classCount = classCount;
    }

    public int getCoachCount() {
        return coachCount;
    }

    public void setCoachCount(int coachCount) {
        this.coachCount = coachCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public long getAgencyFansId() {
        return agencyFansId;
    }

    public void setAgencyFansId(long agencyFansId) {
        this.agencyFansId = agencyFansId;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public List<String> getUserRole() {
        return userRole;
    }

    public void setUserRole(List<String> userRole) {
        this.userRole = userRole;
    }
}
