/*
 * Maps one row of the GameStatisticsData table through ORMLite annotations, holding the summed
 * statistics of a game or practice for one user: identifiers, a total distance, a count and a
 * distance for each of four movement speeds, and ball touch, pass and carry counts. Its methods
 * only get and set fields, and nothing here computes one value from another, so each total is
 * whatever the filling code supplies. ORMLite builds rows through the implicit no-argument
 * constructor, which must stay available if constructors are added.
 */
package cn.wellarel.microteam.model.hardware.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "GameStatisticsData")
public class GameStatisticsDataBean implements Serializable{
    /**
     * The generated key is assigned by ORMLite on create; until then the Integer is null, which is
     * how a new bean differs from one loaded from the table.
     */
    @DatabaseField(canBeNull = false, generatedId = true, columnName = "id", unique = true)
    private Integer id;

    /**
     * username and tokensid are the only text columns, and username has no NOT NULL constraint, so
     * it may be saved as null.
     */
    @DatabaseField(columnName = "username")
    private String username;//用户名

    /**
     * NOT NULL in the table, so tokensid must be set before the bean is created or updated in the
     * database.
     */
    @DatabaseField(canBeNull = false, columnName = "tokensid")
    private String tokensid;

    @DatabaseField(columnName = "isTrainning")
    private int isTrainning;

    @DatabaseField(columnName = "teamId")
    private long teamId;//球队ID

    @DatabaseField(columnName = "teamGameId")
    private long teamGameId;//比赛ID

    @DatabaseField(columnName = "userHardwarePracticeId")
    private long userHardwarePracticeId;//训练ID

    /**
     * Distances are longs but carryDistance is an int, so the two kinds of distance column have
     * different ranges; counts are ints, and nothing here checks that the four speed distances add
     * up to wholeMoveDistance.
     */
    @DatabaseField(columnName = "wholeMoveDistance")
    private long wholeMoveDistance;// 总移动距离，单位米

    /**
     * Each speed band has a count column and a distance column side by side; both default to 0 for
     * a band the filling code never sets.
     */
    @DatabaseField(columnName = "hignMoveCount")
    private int hignMoveCount;// 高速移动（不跑次数）

    @DatabaseField(columnName = "hignMoveDistance")
    private long hignMoveDistance;//高速移动（不跑距离）

    @DatabaseField(columnName = "midMoveCount")
    private int midMoveCount;//中速移动（跑次数）

    @DatabaseField(columnName = "midMoveDistance")
    private long midMoveDistance;//中速移动（跑距离）

    @DatabaseField(columnName = "lowMoveCount")
    private int lowMoveCount;//低速移动（快走次数）

    @DatabaseField(columnName = "lowMoveDistance")
    private long lowMoveDistance;//低速移动（快走距离）

    @DatabaseField(columnName = "normalMoveCount")
    private int normalMoveCount;//常速移动（慢走次数）

    @DatabaseField(columnName = "normalMoveDistance")
    private long normalMoveDistance;//常速移动（慢走距离

    /**
     * touchCounts, oneFootPassCounts, carryCounts and passBallCounts are separate columns with no
     * relation enforced between them, so none is derived from or limited by another here.
     */
    @DatabaseField(columnName = "touchCounts")
    private int touchCounts;//控球次数

    @DatabaseField(columnName = "oneFootPassCounts")
    private int oneFootPassCounts;//一脚传球次数


    @DatabaseField(columnName = "carryDistance")
    private int carryDistance;//带球距离

    @DatabaseField(columnName = "carryCounts")
    private int carryCounts;//带球次数

    @DatabaseField(columnName = "passBallCounts")
    private int passBallCounts;//传球次数


    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getTokensid() {
        return tokensid;
    }

    public void setTokensid(String tokensid) {
        this.tokensid = tokensid;
    }

    public int getIsTrainning() {
        return isTrainning;
    }

    public void setIsTrainning(int isTrainning) {
        this.isTrainning = isTrainning;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public long getTeamGameId() {
        return teamGameId;
    }

    public void setTeamGameId(long teamGameId) {
        this.teamGameId = teamGameId;
    }

    public long getWholeMoveDistance() {
        return wholeMoveDistance;
    }

    public void setWholeMoveDistance(long wholeMoveDistance) {
        this.wholeMoveDistance = wholeMoveDistance;
    }

    public int getHignMoveCount() {
        return hignMoveCount;
    }

    public void setHignMoveCount(int hignMoveCount) {
        this.hignMoveCount = hignMoveCount;
    }

    public long getHignMoveDistance() {
        return hignMoveDistance;
    }

    public void setHignMoveDistance(long hignMoveDistance) {
        this.hignMoveDistance = hignMoveDistance;
    }

    public int getMidMoveCount() {
        return midMoveCount;
    }

    public void setMidMoveCount(int midMoveCount) {
        this.midMoveCount = midMoveCount;
    }

    public long getMidMoveDistance() {
        return midMoveDistance;
    }

    public void setMidMoveDistance(long midMoveDistance) {
        this.midMoveDistance = midMoveDistance;
    }

    public int getLowMoveCount() {
        return lowMoveCount;
    }

    public void setLowMoveCount(int lowMoveCount) {
        this.lowMoveCount = lowMoveCount;
    }

    public long getLowMoveDistance() {
        return lowMoveDistance;
    }

    public void setLowMoveDistance(long lowMoveDistance) {
        this.lowMoveDistance = lowMoveDistance;
    }

    public int getNormalMoveCount() {
        return normalMoveCount;
    }

    public void setNormalMoveCount(int normalMoveCount) {
        this.normalMoveCount = normalMoveCount;
    }

    public long getNormalMoveDistance() {
        return normalMoveDistance;
    }

    public void setNormalMoveDistance(long normalMoveDistance) {
        this.normalMoveDistance = normalMoveDistance;
    }

    public int getTouchCounts() {
        return touchCounts;
    }

    public void setTouchCounts(int touchCounts) {
        this.touchCounts = touchCounts;
    }

    public int getOneFootPassCounts() {
        return oneFootPassCounts;
    }

    public void setOneFootPassCounts(int oneFootPassCounts) {
        this.oneFootPassCounts = oneFootPassCounts;
    }

    public int getCarryDistance() {
        return carryDistance;
    }

    public void setCarryDistance(int carryDistance) {
        this.carryDistance = carryDistance;
    }

    public int getCarryCounts() {
        return carryCounts;
    }

    public void setCarryCounts(int carryCounts) {
        this.carryCounts = carryCounts;
    }

    public int getPassBallCounts() {
        return passBallCounts;
    }

    public void setPassBallCounts(int passBallCounts) {
        this.passBallCounts = passBallCounts;
    }

    /**
     * The practice id accessors sit at the end of the class, apart from their field; ORMLite maps
     * the field itself, so the order of accessors has no effect on the table.
     */
    public long getUserHardwarePracticeId() {
        return userHardwarePracticeId;
    }

    public void setUserHardwarePracticeId(long userHardwarePracticeId) {
        this.userHardwarePracticeId = userHardwarePracticeId;
    }
}
