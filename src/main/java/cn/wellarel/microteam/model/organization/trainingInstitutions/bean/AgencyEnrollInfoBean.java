/*
 * Carries a training class's full sign-up details: the same summary fields as AgencyEnrollBean,
 * plus region codes, phone, demand and website, and the training days, place, fee, time span,
 * student age range and content. Each field only has a getter and setter that store and return the
 * value unchanged. Nothing here validates the fields or links them; for example, trainStartTime is
 * never compared with trainEndTime. Because it is Serializable, it can be written with standard
 * Java serialization.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 报名信息
 */
public class AgencyEnrollInfoBean implements Serializable {

    private long agencyClassEnrollId ; //报名教练的id
    private long agencyClassId ; //训练班（辅导班）的id
    private String agencyClassName ; //训练班（辅导班）的名称
    private String agencyClassLogo ; //训练班（辅导班）的logo
    /**
     * An independent number, not derived from coachNameList, so it can differ from that list's
     * size.
     */
    private int coachCount ; //报名教练的总数量
    /**
     * Held by reference. The getter returns this same list, and it is null until it is set.
     */
    private List<String> coachNameList;//报名(不同)教练的名称
    private int studentCount ; //报名学生的总数量
    private int fansCount ;//粉丝总数量


    /**
     * The four region codes are strings, so they are kept and passed on as text, with no numeric
     * conversion in this class.
     */
    private String countryCode ; //国家的id
    private String provinceCode ; //省份的id
    private String cityCode ; //城市的id
    private String countyCode ; //区域(县)的id
    private String phone ;//电话
    private String demand ;//招聘需求
    private String website;//网址


    /**
     * A plain int with no range check, so zero or negative values are stored as given.
     */
    private int trainNumber ; //训练天数
    private String trainLocation ; //训练地点
    /**
     * Held as text, so no amount arithmetic or formatting happens in this class.
     */
    private String trainFee ; //训练费用
    /**
     * Start and end are separate long values. This class fixes no unit for them and does not check
     * their order.
     */
    private long trainStartTime ; //训练开始时间
    private long trainEndTime ; //训练结束时间
    /**
     * One string rather than a pair of numbers, so the reader of this value must parse any bounds.
     */
    private String stuAgeRage ; //学员年龄范围
    private String trainContent ; //训练内容


    public String getTrainContent() {
        return trainContent;
    }

    public void setTrainContent(String trainContent) {
        this.trainContent = trainContent;
    }

    public String getStuAgeRage() {
        return stuAgeRage;
    }

    public void setStuAgeRage(String stuAgeRage) {
        this.stuAgeRage = stuAgeRage;
    }

    public long getTrainStartTime() {
        return trainStartTime;
    }

    public void setTrainStartTime(long trainStartTime) {
        this.trainStartTime = trainStartTime;
    }

    public long getTrainEndTime() {
        return trainEndTime;
    }

    public void setTrainEndTime(long trainEndTime) {
        this.trainEndTime = trainEndTime;
    }

    public String getTrainFee() {
        return trainFee;
    }

    public void setTrainFee(String trainFee) {
        this.trainFee = trainFee;
    }

    public String getTrainLocation() {
        return trainLocation;
    }

    public void setTrainLocation(String trainLocation) {
        this.trainLocation = trainLocation;
    }

    public int getTrainNumber() {
        return trainNumber;
    }

    public void setTrainNumber(int trainNumber) {
        this.trainNumber = trainNumber;
    }

    public String getWebsite() {
        return website;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public String getDemand() {
        return demand;
    }

    public void setDemand(String demand) {
        this.demand = demand;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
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

    public int getCoachCount() {
        return coachCount;
    }

    public void setCoachCount(int coachCount) {
        this.coachCount = coachCount;
    }

    /**
     * Returns the stored list itself, so callers can change the bean's contents through it. It is
     * null if it was never set.
     */
    public List<String> getCoachNameList() {
        return coachNameList;
    }

    public void setCoachNameList(List<String> coachNameList) {
        this.coachNameList = coachNameList;
    }

    public int getStudentCount() {
        return studentCount;
    }

    public void setStudentCount(int studentCount) {
        this.studentCount = studentCount;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public long getAgencyClassEnrollId() {
        return agencyClassEnrollId;
    }

    public void setAgencyClassEnrollId(long agencyClassEnrollId) {
        this.agencyClassEnrollId = agencyClassEnrollId;
    }

    public long getAgencyClassId() {
        return agencyClassId;
    }

    public void setAgencyClassId(long agencyClassId) {
        this.agencyClassId = agencyClassId;
    }

    public String getAgencyClassName() {
        return agencyClassName;
    }

    public void setAgencyClassName(String agencyClassName) {
        this.agencyClassName = agencyClassName;
    }

    public String getAgencyClassLogo() {
        return agencyClassLogo;
    }

    public void setAgencyClassLogo(String agencyClassLogo) {
        this.agencyClassLogo = agencyClassLogo;
    }
}
