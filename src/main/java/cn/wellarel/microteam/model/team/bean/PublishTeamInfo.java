/*
 * Gathers the fields of a match offer before it is sent: time, region codes, place and
 * coordinates, opponent, rule, type, kit colours, fee and contact. The class has setters only, so
 * nothing in it reads the values back. Numeric fields are primitives and read as 0 when unset,
 * while String fields stay null.
 */
package cn.wellarel.microteam.model.team.bean;

/**
 * Body of the publish-match request: a team offers a match to opponents.
 */
public class PublishTeamInfo {
    /**
     * This is a primitive long, so a time that was never set is 0 and cannot be told apart from an
     * explicit 0.
     */
    private long contestTime;      // 比赛时间
    private String provinceCode;
    private String cityCode;
    private String countyCode;
    private String countryCode;
    private String attentions;     // 队员佩带情况
    private String opponent;       // 对手名称
    /**
     * contestRule, contestType and both colour fields are int codes with no range check here. Each
     * defaults to 0 when its setter is never called.
     */
    private int contestRule;       // 比赛规则
    private String location;       // 地址
    private String fieldLocation;  // 比赛场地
    /**
     * Coordinates are strings, so no numeric format or range is enforced. A caller must pass them
     * already formatted.
     */
    private String latitude;
    private String longitude;
    /**
     * The fee is kept as text, so any string is accepted and no arithmetic or validation happens
     * on it here.
     */
    private String competitionFee;
    private int contestType;       // 比赛类型
    /**
     * Home and away colours are separate ints, and nothing in this class stops the two from being
     * equal.
     */
    private int clotheColor;       // 主队球服颜色
    private int opponentClothColor; // 客队球服颜色
    private String phone;
    private String contact;

    public void setContestTime(long contestTime) {
        this.contestTime = contestTime;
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

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setAttentions(String attentions) {
        this.attentions = attentions;
    }

    public void setOpponent(String opponent) {
        this.opponent = opponent;
    }

    public void setContestRule(int contestRule) {
        this.contestRule = contestRule;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setCompetitionFee(String competitionFee) {
        this.competitionFee = competitionFee;
    }

    public void setContestType(int contestType) {
        this.contestType = contestType;
    }

    public void setClotheColor(int clotheColor) {
        this.clotheColor = clotheColor;
    }

    public void setOpponentClothColor(int opponentClothColor) {
        this.opponentClothColor = opponentClothColor;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }
}
