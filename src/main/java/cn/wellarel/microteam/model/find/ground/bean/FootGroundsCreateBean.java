/*
 * Request body for creating a football ground and its chat group. It holds the ground's name,
 * material, charge, opening time, contact, coordinates, region codes at four levels, address text
 * and size, followed by the group style, maximum users, group role and initial member list. It has
 * setters only, and nothing in the class reads the fields back.
 */
package cn.wellarel.microteam.model.find.ground.bean;

/**
 * Body of the request that creates a football ground, together with the chat group of the ground
 * (group style, maximum users, group role and initial members).
 */
public class FootGroundsCreateBean {
    private String groundName;
    private String materialGroundsType;
    private String charge;
    private String openTime;
    private String contact;
    private String telephone;
    /**
     * Coordinates are strings, so their format is left to the caller.
     */
    private String longitude;
    private String latitude;
    /**
     * Region codes run from country down to county; nothing here checks that they belong together.
     */
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String location;
    private String groundsSize;
    private short groupStyle;
    private int maxusers;
    private String groupRole;
    /**
     * The array is stored as given, not copied, so later changes to it by the caller show in this
     * body.
     */
    private String[] members;

    /**
     * Each setter just stores its argument; no value is validated.
     */
    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public void setMaterialGroundsType(String materialGroundsType) {
        this.materialGroundsType = materialGroundsType;
    }

    public void setCharge(String charge) {
        this.charge = charge;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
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

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setGroundsSize(String groundsSize) {
        this.groundsSize = groundsSize;
    }

    public void setGroupStyle(short groupStyle) {
        this.groupStyle = groupStyle;
    }

    public void setMaxusers(int maxusers) {
        this.maxusers = maxusers;
    }

    public void setGroupRole(String groupRole) {
        this.groupRole = groupRole;
    }

    public void setMembers(String[] members) {
        this.members = members;
    }
}
