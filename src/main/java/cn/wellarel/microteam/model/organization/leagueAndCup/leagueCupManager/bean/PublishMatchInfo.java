/*
 * Collects the time, pairing id and place of one scheduled match. The caller fills it through
 * setters, and because it is Serializable it can be put into an Intent or Bundle as an extra. The
 * location is kept both as a chain of region codes (country, province, city, county) and as free
 * text plus coordinates, all as strings. Only matchTime, detailLocation and playGround can be read
 * back through getters.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

import java.io.Serializable;

/**
 * 编排一场比赛时提交的时间和地点. Serializable so the schedule screen can hand it back in its
 * result Intent.
 */
public class PublishMatchInfo implements Serializable {
    /**
     * A long, large enough for an epoch-millisecond timestamp; the unit is decided by whoever
     * fills it.
     */
    private long matchTime;//比赛时间
    /**
     * The id of the pairing being scheduled; it can only be set through its setter.
     */
    private int matchVersusId;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String detailLocation;//详细地址
    private String playGround;//场地名称
    /**
     * Coordinates stay as text, so no numeric range is applied here.
     */
    private String longitude;
    private String latitude;

    public long getMatchTime() {
        return matchTime;
    }

    public void setMatchTime(long matchTime) {
        this.matchTime = matchTime;
    }

    public void setMatchVersusId(int matchVersusId) {
        this.matchVersusId = matchVersusId;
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

    public String getDetailLocation() {
        return detailLocation;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }
}
