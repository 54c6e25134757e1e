/*
 * A serializable, mutable record holding a fuller view of one ground, plus a nested
 * GroundAlbumBean type for its album entries. Every field named in GroundsBean appears here too,
 * but groundsid is a primitive long, and further fields cover contact, bus line, position, opening
 * time, credits, creator and a background image. Each field has a bare getter and setter, and
 * nothing is checked or converted, so values come back exactly as set. Reference fields start as
 * null, and the primitive ones (createrId, credits, groundBacklength, groundsid, length,
 * ownerCreateTime) start as 0.
 */
package cn.wellarel.microteam.model.find.ground.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so Java computes one from the class structure. Adding,
 * removing or retyping any field changes that value, and data serialized before the change no
 * longer reads back. The same applies to GroundAlbumBean.
 */
public class GroundsDetailBean implements Serializable {
    private String busline;
    private String charge;
    private String cityCode;
    private String contact;
    private String countryCode;
    private String countyCode;
    /**
     * Primitive long, so an unset creator reads as 0 and cannot be told apart from a real 0.
     */
    private long createrId;
    private int credits;
    private String creditsRank;
    private String description;
    private String discountPeriod;
    private String discountRemark;
    private String discountType;
    private String favourType;
    private String filename;
    private String groundBackfilename;
    private String groundBackimgNeturl;
    private long groundBacklength;
    private String groundHeadimgNeturl;
    private String groundName;
    private String groundNumber;
    private String groundsSize;
    private String groundsType;
    /**
     * Unlike GroundsBean's Long, a missing id here is 0, not null. Copying between the two classes
     * therefore needs a null check in one direction.
     */
    private long groundsid;
    /**
     * Latitude and longitude are kept as text, so any arithmetic or distance use requires the
     * caller to parse them and handle unparseable values.
     */
    private String latitude;
    private long length;
    private String location;
    private String longitude;
    private String materialGroundsType;
    private String openTime;
    private long ownerCreateTime;
    private String provinceCode;
    private String telephone;
    /**
     * Stays null until setGroundAlbum is called, so readers must check for null before iterating.
     * Serializing this bean only succeeds if the list object actually assigned is itself
     * serializable. Its GroundAlbumBean elements already are.
     */
    private List<GroundAlbumBean> groundAlbum;

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getGroundName() {
        return groundName;
    }

    public void setGroundName(String groundName) {
        this.groundName = groundName;
    }

    public String getFavourType() {
        return favourType;
    }

    public void setFavourType(String favourType) {
        this.favourType = favourType;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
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

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getGroundBackfilename() {
        return groundBackfilename;
    }

    public void setGroundBackfilename(String groundBackfilename) {
        this.groundBackfilename = groundBackfilename;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public long getOwnerCreateTime() {
        return ownerCreateTime;
    }

    public void setOwnerCreateTime(long ownerCreateTime) {
        this.ownerCreateTime = ownerCreateTime;
    }

    public long getCreaterId() {
        return createrId;
    }

    public void setCreaterId(long createrId) {
        this.createrId = createrId;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getMaterialGroundsType() {
        return materialGroundsType;
    }

    public void setMaterialGroundsType(String materialGroundsType) {
        this.materialGroundsType = materialGroundsType;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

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

    public long getGroundBacklength() {
        return groundBacklength;
    }

    public void setGroundBacklength(long groundBacklength) {
        this.groundBacklength = groundBacklength;
    }

    public String getBusline() {
        return busline;
    }

    public void setBusline(String busline) {
        this.busline = busline;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public long getLength() {
        return length;
    }

    public void setLength(long length) {
        this.length = length;
    }

    public String getGroundBackimgNeturl() {
        return groundBackimgNeturl;
    }

    public void setGroundBackimgNeturl(String groundBackimgNeturl) {
        this.groundBackimgNeturl = groundBackimgNeturl;
    }


    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getGroundNumber() {
        return groundNumber;
    }

    public void setGroundNumber(String groundNumber) {
        this.groundNumber = groundNumber;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getFilename() {
        return filename;
    }

    public void setFilename(String filename) {
        this.filename = filename;
    }

    public String getGroundsSize() {
        return groundsSize;
    }

    public void setGroundsSize(String groundsSize) {
        this.groundsSize = groundsSize;
    }

    public String getGroundsType() {
        return groundsType;
    }

    public void setGroundsType(String groundsType) {
        this.groundsType = groundsType;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself rather than a copy, so adding or removing entries through the
     * result changes this bean's album.
     */
    public List<GroundAlbumBean> getGroundAlbum() {
        return groundAlbum;
    }

    /**
     * Keeps the caller's reference as given. Later changes the caller makes to that list show up
     * here, and passing null clears the album.
     */
    public void setGroundAlbum(List<GroundAlbumBean> groundAlbum) {
        this.groundAlbum = groundAlbum;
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
     * Static nested class, so instances need no enclosing GroundsDetailBean and can be created and
     * serialized on their own. It holds a file name, a URL string and a length for one album
     * entry, each with a plain accessor pair.
     */
    public static class GroundAlbumBean implements Serializable {
        private String albumFileName;
        private String albumNetUrl;
        /**
         * An int, unlike the long length fields of the outer class. Values beyond
         * Integer.MAX_VALUE (2147483647) cannot be held, and an unset entry reads as 0.
         */
        private int albumLength;

        public String getAlbumFileName() {
            return albumFileName;
        }

        public void setAlbumFileName(String albumFileName) {
            this.albumFileName = albumFileName;
        }

        public String getAlbumNetUrl() {
            return albumNetUrl;
        }

        public void setAlbumNetUrl(String albumNetUrl) {
            this.albumNetUrl = albumNetUrl;
        }

        public int getAlbumLength() {
            return albumLength;
        }

        public void setAlbumLength(int albumLength) {
            this.albumLength = albumLength;
        }

    }
}
