/*
 * Holds a training institution's registration and public profile for the create, edit and detail
 * screens: legal and licensing data, introductions, location and region codes, images and contact
 * details. Most fields have both a getter and a setter. logoNetUrl, weChatNetUrl and licenseAlbum
 * can only be read, and agencyDetails, longitude, latitude and countryCode can only be written, so
 * this class gives no way to read back those four after setting them. Every field is a String or a
 * List, so any unset field reads as null.
 */
package cn.wellarel.microteam.model.organization.trainingInstitutions.bean;

import cn.wellarel.microteam.model.organization.trainingInstitutions.bean.LicensePhotoBean;
import java.io.Serializable;
import java.util.List;

/**
 * 培训机构基本信息实体类（创建、编辑、详情）
 */
public class TrainingInstitutionAddBean implements Serializable {
    private String agencyName;//培训机构名称
    private String agencyAbbreviation;//培训机构简称
    private String legalPerson;//法人姓名
    /**
     * The ID number is kept as text, not as a number, so leading zeros and non-digit characters
     * are preserved exactly as entered.
     */
    private String idCard;//法人身份证号
    private String license;//营业执照号码
    private String taxNumber;//税务登记号
    private String registerAddr;//注册地址
    private String agencyIntro;//机构简介
    private String teacherIntro;//教员简介
    /**
     * This field has a setter but no getter, so no method in this class returns a value once it is
     * stored.
     */
    private String agencyDetails;//机构详情
    /**
     * Coordinates are plain strings, so nothing here parses them or checks their range. A caller
     * that needs numbers must convert them itself and handle a null or malformed value.
     */
    private String longitude;//经度
    private String latitude;//纬度
    /**
     * The four region codes run from widest to narrowest: country, province, city, county.
     * Province, city and county can be read back through getters, but countryCode can only be set.
     */
    private String countryCode;//国家编码
    private String provinceCode;//省编码
    private String cityCode;//市编码
    private String countyCode;//区县编码
    private String logoNetUrl;//机构logo
    /**
     * The getter returns the bean's own list, not a copy, so changing the returned list changes
     * the bean. There is no setter, so the list stays null unless something outside these methods
     * fills it.
     */
    private List<LicensePhotoBean> licenseAlbum;//证件照片
    private String weChatNumber;//微信号
    /**
     * Like logoNetUrl, the QR code URL has a getter and no setter, so a screen can display it but
     * cannot change it through this class.
     */
    private String weChatNetUrl;//微信二维码
    private String webSite;//网址
    private String mail;//邮箱
    private String telephone;//电话
    private String location;//地址
    private String busLine;//公交线路
    private String eduIdea;//教育理念
    private String security;//安全保障

    public String getAgencyName() {
        return agencyName;
    }

    public void setAgencyName(String agencyName) {
        this.agencyName = agencyName;
    }

    public String getAgencyAbbreviation() {
        return agencyAbbreviation;
    }

    public void setAgencyAbbreviation(String agencyAbbreviation) {
        this.agencyAbbreviation = agencyAbbreviation;
    }

    public String getLegalPerson() {
        return legalPerson;
    }

    public void setLegalPerson(String legalPerson) {
        this.legalPerson = legalPerson;
    }

    public String getIdCard() {
        return idCard;
    }

    public void setIdCard(String idCard) {
        this.idCard = idCard;
    }

    public String getLicense() {
        return license;
    }

    public void setLicense(String license) {
        this.license = license;
    }

    public String getTaxNumber() {
        return taxNumber;
    }

    public void setTaxNumber(String taxNumber) {
        this.taxNumber = taxNumber;
    }

    public String getRegisterAddr() {
        return registerAddr;
    }

    public void setRegisterAddr(String registerAddr) {
        this.registerAddr = registerAddr;
    }

    public String getAgencyIntro() {
        return agencyIntro;
    }

    public void setAgencyIntro(String agencyIntro) {
        this.agencyIntro = agencyIntro;
    }

    public String getTeacherIntro() {
        return teacherIntro;
    }

    public void setTeacherIntro(String teacherIntro) {
        this.teacherIntro = teacherIntro;
    }

    public void setAgencyDetails(String agencyDetails) {
        this.agencyDetails = agencyDetails;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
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

    public String getLogoNetUrl() {
        return logoNetUrl;
    }

    public List<LicensePhotoBean> getLicenseAlbum() {
        return licenseAlbum;
    }

    public String getWeChatNumber() {
        return weChatNumber;
    }

    public void setWeChatNumber(String weChatNumber) {
        this.weChatNumber = weChatNumber;
    }

    public String getWeChatNetUrl() {
        return weChatNetUrl;
    }

    public String getWebSite() {
        return webSite;
    }

    public void setWebSite(String webSite) {
        this.webSite = webSite;
    }

    public String getMail() {
        return mail;
    }

    public void setMail(String mail) {
        this.mail = mail;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getBusLine() {
        return busLine;
    }

    public void setBusLine(String busLine) {
        this.busLine = busLine;
    }

    public String getEduIdea() {
        return eduIdea;
    }

    public void setEduIdea(String eduIdea) {
        this.eduIdea = eduIdea;
    }

    public String getSecurity() {
        return security;
    }

    public void setSecurity(String security) {
        this.security = security;
    }
}
