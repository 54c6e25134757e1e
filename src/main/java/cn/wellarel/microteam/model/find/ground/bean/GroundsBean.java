/*
 * A serializable, mutable record of one ground: fourteen private fields, each exposed through a
 * plain getter and setter pair with no validation, conversion or defaulting. A value is only ever
 * read back as it was last set, and an unset field reads as null, because every field here,
 * groundsid included, is a reference type. Equality is not overridden, so two instances with the
 * same field values still compare unequal under equals.
 */
package cn.wellarel.microteam.model.find.ground.bean;

import java.io.Serializable;

public class GroundsBean implements Serializable {

    /**
     * Pinned to 1L so the serialized form stays readable across rebuilds. If this were left out,
     * Java would derive the value from the class's shape, and adding or retyping a field would
     * break reading back instances written before.
     */
    private static final long serialVersionUID = 1L;

    private String charge;
    private String cityCode;
    private String countryCode;
    private String countyCode;
    private String creditsRank;
    private String discountPeriod;
    private String discountRemark;
    private String discountType;
    private String groundHeadimgNeturl;
    private String groundName;
    private String groundsSize;
    private String groundsType;
    /**
     * Boxed Long, so an id that was never set stays null. Code that unboxes it into a long must
     * check for null first, or it throws NullPointerException.
     */
    private Long groundsid;
    private String provinceCode;

    public Long getGroundsid() {
        return groundsid;
    }

    public void setGroundsid(Long groundsid) {
        this.groundsid = groundsid;
    }

    public String getGroundsType() {
        return groundsType;
    }

    public void setGroundsType(String groundsType) {
        this.groundsType = groundsType;
    }

    public String getGroundHeadimgNeturl() {
        return groundHeadimgNeturl;
    }

    public void setGroundHeadimgNeturl(String groundHeadimgNeturl) {
        this.groundHeadimgNeturl = groundHeadimgNeturl;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public String getGroundsSize() {
        return groundsSize;
    }

    public void setGroundsSize(String groundsSize) {
        this.groundsSize = groundsSize;
    }

    public String getDiscountType() {
        return discountType;
    }

    public void setDiscountType(String discountType) {
        this.discountType = discountType;
    }

    public String getDiscountPeriod() {
        return discountPeriod;
    }

    public void setDiscountPeriod(String discountPeriod) {
        this.discountPeriod = discountPeriod;
    }

    public String getDiscountRemark() {
        return discountRemark;
    }

    public void setDiscountRemark(String discountRemark) {
        this.discountRemark = discountRemark;
    }

    /**
     * Static and independent of any instance, it always returns the constant 1L above.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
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
}
