/*
 * Carries a team's full profile as a mutable, serializable bean: description and slogan, region,
 * recruiting state, contact details, home ground and kit colours, key players, record and honours,
 * staff, chat group and school. It declares no constructor, so Java's implicit no-arg one creates
 * it with every field at its default, and setters fill it afterwards. Twelve fields share name and
 * type with Teams, so values can move between the two through matching getters and setters, while
 * this class adds the free-text and contact fields.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;

public class TeamsInformation implements Serializable {
    /**
     * Fixed at 1L, so adding fields later still lets older serialized forms load, with the new
     * fields left at defaults.
     */
    private static final long serialVersionUID=1L;
    private String teamAbbreviation;//简称
    /**
     * An int, not a boolean, and unlike Teams' short teamHistory count; any int is accepted
     * unchecked.
     */
    private int isHistory;//是否具备历史赛事数量
    private String description;//简介
    private String teamNatureType;//队伍性质
    /**
     * A short with no range check; nothing here limits it to a scale.
     */
    private short selfEvaluation;//自我评价
    private String slogan;//标语
    private String country;//所在国家
    private String province;//所在省份
    private String city;//所在城市
    private String county;//所在县、区
    private short isConscribe;//招新状态
    private String contact;//联系人
    /**
     * Held as text, so leading zeros and a leading plus sign stay as entered.
     */
    private String telephone;//联系方式
    private String playGround;//主场
    /**
     * An int like Teams.hostColor, so a value can be copied straight across between the two beans.
     */
    private int hostColor;//上衣颜色
    private int guestColor;//下衣颜色
    private String playStar;//主力球员
    /**
     * Accessors are isCampusTeam() and setCampusTeam(), giving bean tools a property named
     * campusTeam.
     */
    private boolean isCampusTeam;//验证是否为校园联赛
    private int favorRules;//偏好制度
    private String teamRecord;//队伍历史战绩
    private String teamHonour;//队伍荣誉
    /**
     * A single String, where Teams keeps a String[] members; how names are separated inside it is
     * left to the code that fills it.
     */
    private String playerList;//球员名单
    private String leader;//负责人
    private String coach;//教练
    private String wechatGroup;//队内交流微信群
    private String schoolName;//校名

    public int getHostColor() {
        return hostColor;
    }

    public void setHostColor(int hostColor) {
        this.hostColor = hostColor;
    }

    public int getGuestColor() {
        return guestColor;
    }

    public void setGuestColor(int guestColor) {
        this.guestColor = guestColor;
    }

    public String getTeamAbbreviation() {
        return teamAbbreviation;
    }

    public void setTeamAbbreviation(String teamAbbreviation) {
        this.teamAbbreviation = teamAbbreviation;
    }

    public int getIsHistory() {
        return isHistory;
    }

    public void setIsHistory(int isHistory) {
        this.isHistory = isHistory;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeamNatureType() {
        return teamNatureType;
    }

    public void setTeamNatureType(String teamNatureType) {
        this.teamNatureType = teamNatureType;
    }

    public short getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(short selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getCounty() {
        return county;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public short getIsConscribe() {
        return isConscribe;
    }

    public void setIsConscribe(short isConscribe) {
        this.isConscribe = isConscribe;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public String getPlayStar() {
        return playStar;
    }

    public void setPlayStar(String playStar) {
        this.playStar = playStar;
    }

    public boolean isCampusTeam() {
        return isCampusTeam;
    }

    /**
     * Assigns without this. because the parameter name differs from the field.
     */
    public void setCampusTeam(boolean campusTeam) {
        isCampusTeam = campusTeam;
    }

    public int getFavorRules() {
        return favorRules;
    }

    public void setFavorRules(int favorRules) {
        this.favorRules = favorRules;
    }

    public String getTeamRecord() {
        return teamRecord;
    }

    public void setTeamRecord(String teamRecord) {
        this.teamRecord = teamRecord;
    }

    public String getTeamHonour() {
        return teamHonour;
    }

    public void setTeamHonour(String teamHonour) {
        this.teamHonour = teamHonour;
    }

    public String getPlayerList() {
        return playerList;
    }

    public void setPlayerList(String playerList) {
        this.playerList = playerList;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public String getWechatGroup() {
        return wechatGroup;
    }

    public void setWechatGroup(String wechatGroup) {
        this.wechatGroup = wechatGroup;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

}
