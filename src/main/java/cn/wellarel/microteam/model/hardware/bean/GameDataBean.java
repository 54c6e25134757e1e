/*
 * Maps one row of the GameData table through ORMLite annotations, holding the readings of one
 * piece of hardware for a game or practice: team, game and practice ids, hardware identity and
 * version, the game time, touch data, four movement-data strings, a step total and the bound foot.
 * Its methods only get and set fields. ORMLite reads and writes the annotated fields directly and
 * builds rows through the implicit no-argument constructor, so any added constructor must keep a
 * no-argument one.
 */
package cn.wellarel.microteam.model.hardware.bean;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

/**
 * 比赛数据
 */
@DatabaseTable(tableName = "GameData")
public class GameDataBean implements Serializable{
    /**
     * With generatedId, ORMLite assigns this value when the row is created and writes it back into
     * the bean, so a fresh bean holds null here until then.
     */
    @DatabaseField(canBeNull = false, generatedId = true, columnName = "id", unique = true)
    private Integer id;

    /**
     * canBeNull = false makes the column NOT NULL, so a bean whose tokensid is still null fails
     * when it is inserted or updated.
     */
    @DatabaseField(canBeNull = false, columnName = "tokensid")
    private String tokensid;

    /**
     * Stored as an int column, not a boolean, so the database holds whatever number is set; an
     * unset bean saves 0.
     */
    @DatabaseField(columnName = "isTrainning")
    private int isTrainning;

    /**
     * Each columnName fixes the column name independently of the Java field name, so renaming a
     * field leaves existing tables matching, while changing a columnName changes the schema the
     * class expects.
     */
    @DatabaseField(columnName = "teamId")
    private long teamId;//球队ID

    @DatabaseField(columnName = "teamGameId")
    private long teamGameId;//比赛ID


    @DatabaseField(columnName = "userHardwarePracticeId")
    private long userHardwarePracticeId;//训练ID

    @DatabaseField(columnName = "userHardwareId")
    private long userHardwareId;//硬件ID

    /**
     * width = 10 sets the declared width of this column in the generated table; whether longer
     * names are cut off or refused is left to the database.
     */
    @DatabaseField(columnName = "hardwareName", width = 10)
    private String hardwareName;//硬件名称

    @DatabaseField(columnName = "hardwareMac")
    private String hardwareMac;//硬件MAC地址

    @DatabaseField(columnName = "versionNumber")
    private String versionNumber;//硬件版本号

    /**
     * A primitive long can never be null, so canBeNull = false here and on gameTime always holds;
     * an unset value is stored as 0 rather than rejected.
     */
    @DatabaseField(canBeNull = false, columnName = "userHardwareDataId")
    private long userHardwareDataId;//硬件数据ID

    @DatabaseField(canBeNull = false, columnName = "gameTime")
    private long gameTime;//比赛比赛或者训练时间

    /**
     * The touch and movement data are stored as opaque strings; this class neither parses nor
     * checks their format, so the code that writes them and the code that reads them must agree on
     * it.
     */
    @DatabaseField(columnName = "kickBallData")
    private String kickBallData;//触球数据

    @DatabaseField(columnName = "normalMoveData")
    private String normalMoveData;//普通跑数据

    @DatabaseField(columnName = "lowMoveData")
    private String lowMoveData;//中跑数据

    @DatabaseField(columnName = "midMoveData")
    private String midMoveData;//高跑数据

    @DatabaseField(columnName = "highMoveData")
    private String highMoveData;//超高跑数据

    @DatabaseField(columnName = "totalStep")
    private int totalStep;//总计步（往返）

    @DatabaseField(columnName = "bingFoot")
    private String bingFoot;//绑定脚

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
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

    public long getUserHardwarePracticeId() {
        return userHardwarePracticeId;
    }

    public void setUserHardwarePracticeId(long userHardwarePracticeId) {
        this.userHardwarePracticeId = userHardwarePracticeId;
    }

    public long getUserHardwareId() {
        return userHardwareId;
    }

    public void setUserHardwareId(long userHardwareId) {
        this.userHardwareId = userHardwareId;
    }

    public String getHardwareName() {
        return hardwareName;
    }

    public void setHardwareName(String hardwareName) {
        this.hardwareName = hardwareName;
    }

    public String getHardwareMac() {
        return hardwareMac;
    }

    public void setHardwareMac(String hardwareMac) {
        this.hardwareMac = hardwareMac;
    }

    public String getVersionNumber() {
        return versionNumber;
    }

    public void setVersionNumber(String versionNumber) {
        this.versionNumber = versionNumber;
    }

    public long getGameTime() {
        return gameTime;
    }

    public void setGameTime(long gameTime) {
        this.gameTime = gameTime;
    }

    public String getKickBallData() {
        return kickBallData;
    }

    public void setKickBallData(String kickBallData) {
        this.kickBallData = kickBallData;
    }

    public String getNormalMoveData() {
        return normalMoveData;
    }

    public void setNormalMoveData(String normalMoveData) {
        this.normalMoveData = normalMoveData;
    }

    public String getLowMoveData() {
        return lowMoveData;
    }

    public void setLowMoveData(String lowMoveData) {
        this.lowMoveData = lowMoveData;
    }

    public String getMidMoveData() {
        return midMoveData;
    }

    public void setMidMoveData(String midMoveData) {
        this.midMoveData = midMoveData;
    }

    public String getHighMoveData() {
        return highMoveData;
    }

    public void setHighMoveData(String highMoveData) {
        this.highMoveData = highMoveData;
    }

    public int getTotalStep() {
        return totalStep;
    }

    public void setTotalStep(int totalStep) {
        this.totalStep = totalStep;
    }

    public String getBingFoot() {
        return bingFoot;
    }

    public void setBingFoot(String bingFoot) {
        this.bingFoot = bingFoot;
    }

    public long getUserHardwareDataId() {
        return userHardwareDataId;
    }

    public void setUserHardwareDataId(long userHardwareDataId) {
        this.userHardwareDataId = userHardwareDataId;
    }
}
