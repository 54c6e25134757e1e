/*
 * ORMLite entity mapped to the MatchHandData table, holding one row per user keyed by userId,
 * teamId and gameId, along with display data and statistics such as goal, assist, shots, cards and
 * kicks. Every statistic is a String column, so values round-trip as text. Three fields carry no
 * @DatabaseField and exist only in memory. All accessors just read or assign their field.
 */
package cn.wellarel.microteam.model.team.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

/**
 * ORMLite takes the table name from this annotation rather than from the class name, so raw SQL or
 * schema changes must use MatchHandData.
 */
@DatabaseTable(tableName = "MatchHandData")
public class  MatchHandDataEntity {
    /**
     * With generatedId the database assigns the key: id stays null until the row is created, and
     * ORMLite then writes the new key back into this field.
     */
    @DatabaseField(columnName = "id", unique = true, canBeNull = false, generatedId = true)
    private Integer id;
    @DatabaseField(columnName = "userId")
    private String userId;
    /**
     * The statistics are stored as text, so ordering by these columns compares strings and puts
     * "10" before "9"; parse them to numbers before ranking or summing.
     */
    @DatabaseField(columnName = "assist")
    private String assist;
    @DatabaseField(columnName = "surpass")
    private String surpass;
    @DatabaseField(columnName = "defen")
    private String defen;
    @DatabaseField(columnName = "waveRadiation")
    private String waveRadiation;
    @DatabaseField(columnName = "error")
    private String error;
    @DatabaseField(columnName = "shotAside")
    private String shotAside;
    @DatabaseField(columnName = "shotTarget")
    private String shotTarget;
    @DatabaseField(columnName = "goal")
    private String goal;
    @DatabaseField(columnName = "duration")
    private String duration;
    @DatabaseField(columnName = "section")
    private String section;
    /**
     * The column is spelled nicknName while the field is nickname; query builders such as
     * where().eq(...) take the column name, so they must use that spelling.
     */
    @DatabaseField(columnName = "nicknName")
    private String nickname;
    private String clothNum;
    /**
     * This is an int rather than a boolean, so the setter passes any value through unchanged, not
     * just 0 or 1.
     */
    private int isStarting;
    @DatabaseField(columnName = "userHeadImg")
    private String userHeadImg;
    @DatabaseField(columnName = "teamId")
    private String teamId;
    /**
     * The accessors for this field drop the m prefix and are named getActionNameTag and
     * setActionNameTag.
     */
    private String mActionNameTag;
    @DatabaseField(columnName = "corner")
    private String corner;
    @DatabaseField(columnName = "freeKick")
    private String freeKick;
    @DatabaseField(columnName = "penaltyKick")
    private  String penaltyKick;
    @DatabaseField(columnName = "redCard")
    private String redCard;
    @DatabaseField(columnName = "yellowCard")
    private String yellowCard;
    @DatabaseField(columnName = "ownGoal")
    private String ownGoal;

    @DatabaseField(columnName = "gameId")
    private String gameId;

    public String getClothNum() {
        return clothNum;
    }

    public void setClothNum(String clothNum) {
        this.clothNum = clothNum;
    }


    public String getActionNameTag() {
        return mActionNameTag;
    }

    public void setActionNameTag(String actionNameTag) {
        mActionNameTag = actionNameTag;
    }

    public int getIsStarting() {
        return isStarting;
    }

    public void setIsStarting(int isStarting) {
        this.isStarting = isStarting;
    }

    public void setOwnGoal(String ownGoal) {
        this.ownGoal = ownGoal;
    }

    public String getAssist() {
        return assist;
    }

    public void setAssist(String assist) {
        this.assist = assist;
    }

    /**
     * Returns null for an entity that has not yet been created in the database, because the key is
     * generated on insert.
     */
    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getSection() {
        return section;
    }

    public void setSection(String section) {
        this.section = section;
    }

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getUserHeadImg() {
        return userHeadImg;
    }

    public void setUserHeadImg(String userHeadImg) {
        this.userHeadImg = userHeadImg;
    }

    public String getTeamId() {
        return teamId;
    }

    public void setTeamId(String teamId) {
        this.teamId = teamId;
    }

    public String getGoal() {
        return goal;
    }

    public void setGoal(String goal) {
        this.goal = goal;
    }

    public String getShotTarget() {
        return shotTarget;
    }

    public void setShotTarget(String shotTarget) {
        this.shotTarget = shotTarget;
    }

    public String getShotAside() {
        return shotAside;
    }

    public void setShotAside(String shotAside) {
        this.shotAside = shotAside;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getWaveRadiation() {
        return waveRadiation;
    }

    public void setWaveRadiation(String waveRadiation) {
        this.waveRadiation = waveRadiation;
    }

    public String getDefen() {
        return defen;
    }

    public void setDefen(String defen) {
        this.defen = defen;
    }

    public String getSurpass() {
        return surpass;
    }

    public void setSurpass(String surpass) {
        this.surpass = surpass;
    }

    public String getCorner() {
        return corner;
    }

    public void setCorner(String corner) {
        this.corner = corner;
    }

    public String getFreeKick() {
        return freeKick;
    }

    public void setFreeKick(String freeKick) {
        this.freeKick = freeKick;
    }

    public String getPenaltyKick() {
        return penaltyKick;
    }

    public void setPenaltyKick(String penaltyKick) {
        this.penaltyKick = penaltyKick;
    }

    public String getRedCard() {
        return redCard;
    }

    public void setRedCard(String redCard) {
        this.redCard = redCard;
    }

    public String getYellowCard() {
        return yellowCard;
    }

    public void setYellowCard(String yellowCard) {
        this.yellowCard = yellowCard;
    }

    /**
     * The getter sits apart from setOwnGoal further up, but both work on the same ownGoal column.
     */
    public String getOwnGoal() {
        return ownGoal;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }


}
