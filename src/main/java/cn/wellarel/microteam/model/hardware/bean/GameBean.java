/*
 * Holds one game or practice session as a plain serializable value: identifiers, field location
 * and time, the names and image URLs of the host and guest teams, status integers, practice
 * details and a list of GameHardwareInfoBean entries. Every method is a getter or setter that
 * reads or replaces one field, with no checks and no derived values, so any validation belongs to
 * the callers that fill the bean. Because the class implements Serializable, every field is
 * written with it, including each element of hardwareArray.
 */
package cn.wellarel.microteam.model.hardware.bean;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared, so the JVM computes the stream version from the class shape;
 * adding, removing or retyping a field changes that version, and instances serialized before the
 * change no longer read back into the new class.
 */
public class GameBean implements Serializable {
    private long teamGameId;
    private long teamId;
    private String fieldLocation;

    /**
     * Stored as a long with no unit conversion here; the getter returns exactly what the setter
     * received, and an unset bean reports 0.
     */
    private long competitionTime;
    private String hostTeamName;
    private String hostTeamBadgeNetUrl;
    private String hostTeamHeadImgNetUrl;
    private String hostTeamPennantNetUrl;
    private String guestTeamName;
    private String guestTeamBadgeNetUrl;
    private String guestTeamHeadImgNetUrl;
    private String guestTeamPennantNetUrl;
    /**
     * gameStatus, isSynchronized and isPractice are plain ints rather than enums or booleans, so
     * nothing here restricts their values; any range or meaning is decided by the code that sets
     * and reads them, and an unset bean reports 0 for each.
     */
    private int gameStatus;
    private int isSynchronized;

    private int isPractice;//是否是训练模式
    /**
     * The practice fields default to 0 and null until set, and nothing here ties them to
     * isPractice, so one bean can carry practice values and team-game values at the same time.
     */
    private long userHardwarePracticeId;
    private String userHardwarePracticeName;
    private long hardwarePracticeTime;
    private String hardwareIdentification;
    /**
     * Defaults to null, not an empty list, so readers must check before iterating; the setter
     * stores the caller's list reference and the getter hands back that same object, so changes
     * made through either side are shared with the bean.
     */
    private List<GameHardwareInfoBean> hardwareArray;


    public long getTeamGameId() {
        return teamGameId;
    }

    public void setTeamGameId(long teamGameId) {
        this.teamGameId = teamGameId;
    }

    public long getTeamId() {
        return teamId;
    }

    public void setTeamId(long teamId) {
        this.teamId = teamId;
    }

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public long getCompetitionTime() {
        return competitionTime;
    }

    public void setCompetitionTime(long competitionTime) {
        this.competitionTime = competitionTime;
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

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public int getIsSynchronized() {
        return isSynchronized;
    }

    public void setIsSynchronized(int isSynchronized) {
        this.isSynchronized = isSynchronized;
    }

    public int getIsPractice() {
        return isPractice;
    }

    public void setIsPractice(int isPractice) {
        this.isPractice = isPractice;
    }

    public long getUserHardwarePracticeId() {
        return userHardwarePracticeId;
    }

    public void setUserHardwarePracticeId(long userHardwarePracticeId) {
        this.userHardwarePracticeId = userHardwarePracticeId;
    }

    public String getUserHardwarePracticeName() {
        return userHardwarePracticeName;
    }

    public void setUserHardwarePracticeName(String userHardwarePracticeName) {
        this.userHardwarePracticeName = userHardwarePracticeName;
    }

    public long getHardwarePracticeTime() {
        return hardwarePracticeTime;
    }

    public void setHardwarePracticeTime(long hardwarePracticeTime) {
        this.hardwarePracticeTime = hardwarePracticeTime;
    }

    public String getHardwareIdentification() {
        return hardwareIdentification;
    }

    public void setHardwareIdentification(String hardwareIdentification) {
        this.hardwareIdentification = hardwareIdentification;
    }

    public List<GameHardwareInfoBean> getHardwareArray() {
        return hardwareArray;
    }

    public void setHardwareArray(List<GameHardwareInfoBean> hardwareArray) {
        this.hardwareArray = hardwareArray;
    }
}
