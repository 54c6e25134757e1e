/*
 * Holds one player's statistics for a match or a training session as a serializable value object.
 * It covers team names and images, the score, movement counts and distances split into four speed
 * bands, distances split by possession, ball counts, per-band calorie lists, the devices used, and
 * sync and upload flags. Every accessor stores or returns its field as given, so no total is
 * derived and no range is checked. Fields are spread through the class, and some are declared
 * after the methods that use them. Serializing an instance also serializes the referenced
 * GameHardwareInfoBean, CalorieCurveData and MoveDataBean objects, so those must be serializable
 * too.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 个人比赛、训练数据bean
 */
public class CloudPersonGameDataBean implements Serializable {

    /**
     * Host and guest each have a name and three image fields; the class does not check that any of
     * them is set, so a bean may carry one side only.
     */
    private String hostTeamName;//主队名称
    private String hostTeamBadgeNetUrl; //主队logo
    private String hostTeamHeadImgNetUrl; //主队头图
    private String hostTeamPennantNetUrl; //主队旗图
    private String guestTeamName; //客队名称
    private String guestTeamBadgeNetUrl;//客队logo
    private String guestTeamHeadImgNetUrl;//客队头图
    private String guestTeamPennantNetUrl;//客队旗图
    /**
     * Stored as a long with no unit set by this class, and independent of uploadHardWareTime and
     * hardwarePracticeTime.
     */
    private long competitionTime;  //比赛时间
    /**
     * A long ID kept apart from userHardwarePracticeId and teamGameId; which one is filled is up
     * to the caller.
     */
    private long teamGameStatisticsPlayerId;  //比赛统计ID
    /**
     * Scores are plain ints; no winner or result is computed from them here.
     */
    private int hostScore;  //主队分数
    private int guestScore; //客队分数

    /**
     * Not updated when the band distances change: setting highMoveDistance to 200 leaves this
     * value as it was, so callers must keep the total in step with the normal, low, mid and high
     * distances themselves.
     */
    private long wholeMoveDistance;   //整体移动距离(mm)

    /**
     * One scalar total, separate from the four calorie lists declared near the end; nothing keeps
     * them consistent.
     */
    private long moveCalorie; //热量消耗（卡路里）

    private String fieldLocation;   //球场位置

    /**
     * The setter takes any int, and an unset bean holds 0, which lies outside the 1 to 5 range
     * given in the comment.
     */
    private int gameStatus;   //比赛进行状态(1-5)

    private int assists;      //助攻数

    private int shoots;      //射门数

    /**
     * Each speed band has a count field and a distance field; the two are set independently, so a
     * count of 0 with a non-zero distance is not rejected.
     */
    private int normalMoveCount;  //正常移动次数

    private long normalMoveDistance;   //正常移动距离(mm)

    private int lowMoveCount;   //次高移动次数

    private long lowMoveDistance;   //次高移动距离(mm)

    private int midMoveCount;   //中速移动次数

    private long midMoveDistance;   //中速移动距离(mm)

    private int highMoveCount; //高速移动次数

    private long highMoveDistance; //高速移动距离(mm)

    /**
     * Ball counts are independent ints; this class does not cap oneFootPassCounts by
     * passBallCounts.
     */
    private int touchCounts;    //触球次数

    private int carryCounts;    //带球次数

    private int passBallCounts; //传球次数

    /**
     * A long like the other time fields; the setter stores any value, including 0, which is also
     * what a bean that was never set holds.
     */
    private long uploadHardWareTime; //上传数据时间

    private int oneFootPassCounts;      //一脚传球数

    /**
     * Team averages are in metres while the personal distances above are in millimetres, so a team
     * average of 1500 compares with a wholeMoveDistance of 1500000; these fields are ints, not
     * longs.
     */
    private int teamAverageDistance;  //全队平均跑动(M)
    private int carryDistance;  //带球里程（米）
    /**
     * Seconds here but minutes for calorieConsumeTime, so converting 2 minutes to compare with
     * carryTime gives 120.
     */
    private int carryTime;  //带球时间（s）
    private int teamAverageKick; //全队平均触球
    private int calorieConsumeTime;  //卡路里消耗时间（min）

    /**
     * Possession distances form two groups of four bands each, one with the ball and one without;
     * like the movement fields, each total is stored separately from its band values, and no unit
     * is given for them.
     */
    private long haveballDistance;//拥有球跑动距离
    private long highHaveballDistance;//高速拥有球跑动距离
    private long midHaveballDistance;//中速拥有球跑动距离
    private long lowHaveballDistance;//低速拥有球跑动距离
    private long normalHaveballDistance;//无速拥有球跑动距离
    /**
     * The capital N makes the field name differ from the property name behind getNotballDistance,
     * which matters to any tool that maps fields rather than accessors.
     */
    private long NotballDistance;//不拥有球跑动距离
    private long highNotballDistance;//高速不拥有球跑动距离
    private long midNotballDistance;//中速不拥有球跑动距离
    private long lowNotballDistance;//低速不拥有球跑动距离
    private long normalNotballDistance;//无速不拥有球跑动距离


    public int getTeamAverageDistance() {
        return teamAverageDistance;
    }


    /**
     * Stores the int as given; a caller holding a long metre value must narrow it, losing anything
     * beyond the int range.
     */
    public void setTeamAverageDistance(int teamAverageDistance) {
        this.teamAverageDistance = teamAverageDistance;
    }

    public int getTeamAverageKick() {
        return teamAverageKick;
    }

    public void setTeamAverageKick(int teamAverageKick) {
        this.teamAverageKick = teamAverageKick;
    }

    public int getCalorieConsumeTime() {
        return calorieConsumeTime;
    }

    public void setCalorieConsumeTime(int calorieConsumeTime) {
        this.calorieConsumeTime = calorieConsumeTime;
    }

    public int getCarryTime() {
        return carryTime;
    }

    public void setCarryTime(int carryTime) {
        this.carryTime = carryTime;
    }

    /**
     * An int flag with no listed values; a new bean holds 0.
     */
    private int isSynchronized;  //是否同步成功

    /**
     * Because an int defaults to 0, a bean whose setter is never called reads as training data
     * under the rule in the comment.
     */
    private int isPractice;       //是否训练数据（0表示是训练数据，1比赛数据）

    /**
     * Kept separate from isSynchronized; neither setter changes the other.
     */
    private int isUploadData;   //是否上传过云端成功

    public long getHaveballDistance() {
        return haveballDistance;
    }

    public void setHaveballDistance(long haveballDistance) {
        this.haveballDistance = haveballDistance;
    }

    public long getNotballDistance() {
        return NotballDistance;
    }

    /**
     * The setter assigns without this. because its parameter name differs from the field in case
     * only.
     */
    public void setNotballDistance(long notballDistance) {
        NotballDistance = notballDistance;
    }

    public long getHighHaveballDistance() {
        return highHaveballDistance;
    }

    public void setHighHaveballDistance(long highHaveballDistance) {
        this.highHaveballDistance = highHaveballDistance;
    }

    public long getMidHaveballDistance() {
        return midHaveballDistance;
    }

    public void setMidHaveballDistance(long midHaveballDistance) {
        this.midHaveballDistance = midHaveballDistance;
    }

    public long getLowHaveballDistance() {
        return lowHaveballDistance;
    }

    public void setLowHaveballDistance(long lowHaveballDistance) {
        this.lowHaveballDistance = lowHaveballDistance;
    }

    public long getNormalHaveballDistance() {
        return normalHaveballDistance;
    }

    public void setNormalHaveballDistance(long normalHaveballDistance) {
        this.normalHaveballDistance = normalHaveballDistance;
    }

    public long getHighNotballDistance() {
        return highNotballDistance;
    }

    public void setHighNotballDistance(long highNotballDistance) {
        this.highNotballDistance = highNotballDistance;
    }

    public long getMidNotballDistance() {
        return midNotballDistance;
    }

    public void setMidNotballDistance(long midNotballDistance) {
        this.midNotballDistance = midNotballDistance;
    }

    public long getLowNotballDistance() {
        return lowNotballDistance;
    }

    public void setLowNotballDistance(long lowNotballDistance) {
        this.lowNotballDistance = lowNotballDistance;
    }

    public long getNormalNotballDistance() {
        return normalNotballDistance;
    }

    public void setNormalNotballDistance(long normalNotballDistance) {
        this.normalNotballDistance = normalNotballDistance;
    }

    public int getCarryDistance() {
        return carryDistance;
    }

    public void setCarryDistance(int carryDistance) {
        this.carryDistance = carryDistance;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getHostTeamBadgeNetUrl() {
        return hostTeamBadgeNetUrl;
    }

    public void setHostTeamBadgeNetUrl(String hostTeamBadgeNetUrl) {
        this.hostTeamBadgeNetUrl = hostTeamBadgeNetUrl;
    }

    public String getHostTeamHeadImgNetUrl() {
        return hostTeamHeadImgNetUrl;
    }

    public void setHostTeamHeadImgNetUrl(String hostTeamHeadImgNetUrl) {
        this.hostTeamHeadImgNetUrl = hostTeamHeadImgNetUrl;
    }

    public String getHostTeamPennantNetUrl() {
        return hostTeamPennantNetUrl;
    }

    public void setHostTeamPennantNetUrl(String hostTeamPennantNetUrl) {
        this.hostTeamPennantNetUrl = hostTeamPennantNetUrl;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getGuestTeamBadgeNetUrl() {
        return guestTeamBadgeNetUrl;
    }

    public void setGuestTeamBadgeNetUrl(String guestTeamBadgeNetUrl) {
        this.guestTeamBadgeNetUrl = guestTeamBadgeNetUrl;
    }

    public String getGuestTeamHeadImgNetUrl() {
        return guestTeamHeadImgNetUrl;
    }

    public void setGuestTeamHeadImgNetUrl(String guestTeamHeadImgNetUrl) {
        this.guestTeamHeadImgNetUrl = guestTeamHeadImgNetUrl;
    }

    public String getGuestTeamPennantNetUrl() {
        return guestTeamPennantNetUrl;
    }

    public void setGuestTeamPennantNetUrl(String guestTeamPennantNetUrl) {
        this.guestTeamPennantNetUrl = guestTeamPennantNetUrl;
    }

    public long getCompetitionTime() {
        return competitionTime;
    }

    public void setCompetitionTime(long competitionTime) {
        this.competitionTime = competitionTime;
    }

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public int getHostScore() {
        return hostScore;
    }

    public void setHostScore(int hostScore) {
        this.hostScore = hostScore;
    }

    public int getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(int guestScore) {
        this.guestScore = guestScore;
    }

    /**
     * Set independently of competitionTime; a bean can carry both values, since setting isPractice
     * clears neither.
     */
    private long hardwarePracticeTime;         //硬件训练时间
    private String hardwareIdentification;    //硬件连接标识
    /**
     * The setter stores the list reference it receives rather than a copy, so later changes made
     * through the caller's list show up here.
     */
    private List<GameHardwareInfoBean> hardwareArray; //设备集合

    private long userHardwarePracticeId;      //硬件训练数据ID


    /**
     * Reached through getHardwarePracticeName and setHardwarePracticeName, so the property name
     * seen through the accessors lacks the user prefix that the field has.
     */
    private String userHardwarePracticeName;
    /**
     * A single object reference stored as given; its contents are defined outside this class, and
     * it is null until set.
     */
    private CalorieCurveData  calorieCurveData;



    /**
     * The underscore names carry into the accessor names getHometeam_id and getOpponet_id, so
     * renaming either field means renaming its accessors and every caller.
     */
    private long hometeam_id;           //主队比赛id
    private long opponet_id;            //客队比赛ID
    /**
     * Long IDs default to 0, so this class cannot tell an unset team or team-game ID apart from a
     * real 0.
     */
    private long teamId;    //组团ID
    private long teamGameId;    //战队比赛ID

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

    public long getHometeam_id() {
        return hometeam_id;
    }

    public void setHometeam_id(long hometeam_id) {
        this.hometeam_id = hometeam_id;
    }

    public long getOpponet_id() {
        return opponet_id;
    }

    public void setOpponet_id(long opponet_id) {
        this.opponet_id = opponet_id;
    }

    public long getTeamGameStatisticsPlayerId() {
        return teamGameStatisticsPlayerId;
    }

    public void setTeamGameStatisticsPlayerId(long teamGameStatisticsPlayerId) {
        this.teamGameStatisticsPlayerId = teamGameStatisticsPlayerId;
    }

    public int getIsPractice() {
        return isPractice;
    }

    public void setIsPractice(int isPractice) {
        this.isPractice = isPractice;
    }

    public int getIsUploadData() {
        return isUploadData;
    }

    public void setIsUploadData(int isUploadData) {
        this.isUploadData = isUploadData;
    }

    public int getShoots() {
        return shoots;
    }

    public void setShoots(int shoots) {
        this.shoots = shoots;
    }

    public int getAssists() {
        return assists;
    }

    public void setAssists(int assists) {
        this.assists = assists;
    }

    public long getUploadHardWareTime() {
        return uploadHardWareTime;
    }

    public void setUploadHardWareTime(long uploadHardWareTime) {
        this.uploadHardWareTime = uploadHardWareTime;
    }

    public long getWholeMoveDistance() {
        return wholeMoveDistance;
    }

    public void setWholeMoveDistance(long wholeMoveDistance) {
        this.wholeMoveDistance = wholeMoveDistance;
    }

    public long getMoveCalorie() {
        return moveCalorie;
    }

    public void setMoveCalorie(long moveCalorie) {
        this.moveCalorie = moveCalorie;
    }

    public int getHighMoveCount() {
        return highMoveCount;
    }

    public void setHighMoveCount(int highMoveCount) {
        this.highMoveCount = highMoveCount;
    }

    public long getHighMoveDistance() {
        return highMoveDistance;
    }

    public void setHighMoveDistance(long highMoveDistance) {
        this.highMoveDistance = highMoveDistance;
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

    public int getOneFootPassCounts() {
        return oneFootPassCounts;
    }

    public void setOneFootPassCounts(int oneFootPassCounts) {
        this.oneFootPassCounts = oneFootPassCounts;
    }

    public CalorieCurveData getCalorieCurveData() {
        return calorieCurveData;
    }

    public void setCalorieCurveData(CalorieCurveData calorieCurveData) {
        this.calorieCurveData = calorieCurveData;
    }

    public long getUserHardwarePracticeId() {
        return userHardwarePracticeId;
    }

    public void setUserHardwarePracticeId(long userHardwarePracticeId) {
        this.userHardwarePracticeId = userHardwarePracticeId;
    }

    public long getHardwarePracticeTime() {
        return hardwarePracticeTime;
    }

    public void setHardwarePracticeTime(long hardwarePracticeTime) {
        this.hardwarePracticeTime = hardwarePracticeTime;
    }

    /**
     * Reads the userHardwarePracticeName field; this class has no separate hardwarePracticeName
     * field.
     */
    public String getHardwarePracticeName() {
        return userHardwarePracticeName;
    }

    public void setHardwarePracticeName(String hardwarePracticeName) {
        this.userHardwarePracticeName = hardwarePracticeName;
    }

    public String getHardwareIdentification() {
        return hardwareIdentification;
    }

    public void setHardwareIdentification(String hardwareIdentification) {
        this.hardwareIdentification = hardwareIdentification;
    }


    public int getIsSynchronized() {
        return isSynchronized;
    }

    public void setIsSynchronized(int isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    /**
     * Returns the stored reference directly, so a caller that modifies the returned list changes
     * this bean's contents.
     */
    public List<GameHardwareInfoBean> getHardwareArray() {
        return hardwareArray;
    }

    public void setHardwareArray(List<GameHardwareInfoBean> hardwareArray) {
        this.hardwareArray = hardwareArray;
    }


    /**
     * These four accessors use list fields declared further down; each getter returns the list it
     * holds, which is null until its setter runs.
     */
    public List<MoveDataBean> getNormalMoveCalorie() {
        return normalMoveCalorie;
    }

    public void setNormalMoveCalorie(List<MoveDataBean> normalMoveCalorie) {
        this.normalMoveCalorie = normalMoveCalorie;
    }

    public List<MoveDataBean> getLowMoveCalorie() {
        return lowMoveCalorie;
    }

    public void setLowMoveCalorie(List<MoveDataBean> lowMoveCalorie) {
        this.lowMoveCalorie = lowMoveCalorie;
    }

    public List<MoveDataBean> getMidMoveCalorie() {
        return midMoveCalorie;
    }

    public void setMidMoveCalorie(List<MoveDataBean> midMoveCalorie) {
        this.midMoveCalorie = midMoveCalorie;
    }

    public List<MoveDataBean> getHighMoveCalorie() {
        return highMoveCalorie;
    }

    public void setHighMoveCalorie(List<MoveDataBean> highMoveCalorie) {
        this.highMoveCalorie = highMoveCalorie;
    }

    /**
     * One list per speed band, matching the four count and distance pairs above; each is null
     * until set, and the lists may differ in length, since nothing here checks them.
     */
    private List<MoveDataBean> normalMoveCalorie;    //正常度卡路里集合
    private List<MoveDataBean> lowMoveCalorie;    //次高速卡路里集合
    private List<MoveDataBean> midMoveCalorie;    //中速卡路里集合
    private List<MoveDataBean> highMoveCalorie;    //高速度卡路里集合

    /**
     * Stored alongside the host and guest image fields but set and read on its own; no accessor
     * chooses between them.
     */
    private String dataTeamLogo;

    public String getDataTeamLogo() {
        return dataTeamLogo;
    }

    public void setDataTeamLogo(String dataTeamLogo) {
        this.dataTeamLogo = dataTeamLogo;
    }
}
