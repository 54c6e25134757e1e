/*
 * A serializable, mutable record with seventeen fields, all of whose names also appear in
 * GroundsDetailBean, each with a plain getter and setter and no checks. Several types differ from
 * that class: length is an int, and groundBacklength, groundBackimgNeturl and groundBackfilename
 * are typed Object. Any value stored there comes back untyped, so callers must cast or test it.
 * Unset reference fields read as null, and unset primitives read as 0.
 */
package cn.wellarel.microteam.model.find.ground.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization id comes from the class structure.
 * Changing any field's name or type makes previously serialized instances unreadable.
 */
public class MyGroundsBean implements Serializable {

    private long groundsid;
    private String charge;
    /**
     * Typed Object, so any value, of any class, is accepted. A caller expecting a number, as
     * GroundsDetailBean's long does, must check the runtime type before casting, or a
     * ClassCastException follows.
     */
    private Object groundBacklength;
    /**
     * An int here, where GroundsDetailBean uses a long. Moving a value from there to here needs a
     * narrowing cast, which silently wraps anything above 2147483647.
     */
    private int length;
    private Object groundBackimgNeturl;
    private String groundName;
    private String creditsRank;
    private String filename;
    private int credits;
    private String groundHeadimgNeturl;
    private String groundsSize;
    private Object groundBackfilename;
    private String groundsType;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    /**
     * Primitive long, so an id that was never set reads as 0 rather than null.
     */
    public long getGroundsid() {
        return groundsid;
    }

    public void setGroundsid(long groundsid) {
        this.groundsid = groundsid;
    }

    public String getCharge() {
        return charge;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public Object getGroundBacklength() {
        return groundBacklength;
    }

    public void setGroundBacklength(Object groundBacklength) {
        this.groundBacklength = groundBacklength;
    }

    public int getLength() {
        return length;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public Object getGroundBackimgNeturl() {
        return groundBackimgNeturl;
    }

    public void setGroundBackimgNeturl(Object groundBackimgNeturl) {
        this.groundBackimgNeturl = groundBackimgNeturl;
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

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getGroundHeadimgNeturl() {
        return groundHeadimgNeturl;
    }

    public void setGroundHeadimgNeturl(String groundHeadimgNeturl) {
        this.groundHeadimgNeturl = groundHeadimgNeturl;
    }

    public String getGroundsSize() {
        return groundsSize;
    }

    public void setGroundsSize(String groundsSize) {
        this.groundsSize = groundsSize;
    }

    public Object getGroundBackfilename() {
        return groundBackfilename;
    }

    public void setGroundBackfilename(Object groundBackfilename) {
        this.groundBackfilename = groundBackfilename;
    }

    public String getGroundsType() {
        return groundsType;
    }

    public void setGroundsType(String groundsType) {
        this.groundsType = groundsType;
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
