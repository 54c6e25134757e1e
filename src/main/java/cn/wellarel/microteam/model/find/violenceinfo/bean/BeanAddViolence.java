package cn.wellarel.microteam.model.find.violenceinfo.bean;

/**
 * Body of the requests that publish a violence notice, a match news item or a team news item.
 * Each publisher sets the fields of its kind; times left unset stay null and are not sent.
 */
public class BeanAddViolence {
    private String publisherId;
    private Long publishTime;
    private Long contestNewsTime;
    private Long newsTime;
    private String detailLocation;
    private String contestName;
    private String title;
    private String teamsName;
    private String content;
    private String countryCode;
    private String provinceCode;
    private String cityCode;
    private String countyCode;

    public void setPublisherId(String publisherId) {
        this.publisherId = publisherId;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setContestNewsTime(long contestNewsTime) {
        this.contestNewsTime = contestNewsTime;
    }

    public void setNewsTime(long newsTime) {
        this.newsTime = newsTime;
    }

    public void setDetailLocation(String detailLocation) {
        this.detailLocation = detailLocation;
    }

    public void setContestName(String contestName) {
        this.contestName = contestName;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTeamsName(String teamsName) {
        this.teamsName = teamsName;
    }

    public void setContent(String content) {
        this.content = content;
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
}
