/*
 * Holds one match's data as a Serializable object graph: header fields for the two sides, the
 * scores, the place codes and the time; the current user's sign, absent and enroll flags; three
 * member lists; seven single-metric ranking lists; a nested grid of pass counts; and per-player
 * statistics. Each field has a plain getter and setter. No method computes, validates or copies
 * anything, so a getter returns exactly what its setter last received. The nested static bean
 * classes describe the list elements and can be built without an outer instance. No
 * serialVersionUID is declared, so the runtime derives one from each class's structure, and
 * adding, removing or retyping fields changes it.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Java serialization writes every field reachable from this object, which is why each nested
 * element type also implements Serializable. The List fields are declared only by interface, so a
 * List field serializes only when the concrete list passed to its setter is itself serializable,
 * such as ArrayList. Any other list makes writeObject throw NotSerializableException.
 */
public class TeamMatchApplySignVacateEntity implements Serializable {

    /**
     * Kept as a raw int with no named constants and no range check, so callers alone decide what
     * each number means. An instance whose setter never ran reports 0.
     */
    private int gameStatus;
    /**
     * The three per-user flags are independent ints. Nothing here keeps them consistent with one
     * another or with the three member lists below, so code that changes one must update the
     * related values itself. Each flag reads 0 until it is set.
     */
    private int userIsSigned;
    private int userIsAbsent;
    private int userIsEnrolled;
    /**
     * fieldLocation and location are separate strings. No code here derives one from the other,
     * and each stays null until its own setter runs.
     */
    private String fieldLocation;
    private String guestTeamPennantNetUrl;
    /**
     * Scores are held as String rather than numbers, so any sum or comparison needs a parse by the
     * caller. That caller must cope with null when the score was never set, and with text that
     * does not parse as a number.
     */
    private String hostScore;
    private String guestTeamName;
    /**
     * The country, province, city and county codes are stored independently. No check ties a city
     * code to its province or a county to its city, and each one defaults to null.
     */
    private String provinceCode;
    private String cityCode;
    private String hostTeamName;
    /**
     * hostId and guestId are int, while the user and member ids in the nested beans are long.
     * Comparing an int id with a long one widens it without loss, but storing a long id here needs
     * a cast that drops its high bits.
     */
    private int hostId;
    private String hostTeamBadgeNetUrl;
    private String hostTeamHeadImgNetUrl;
    private String guestTeamBadgeNetUrl;
    private String countyCode;
    private String hostTeamPennantNetUrl;
    private String guestScore;
    private String countryCode;
    private String location;
    /**
     * A long with no unit conversion or validation anywhere in this class. The getter returns the
     * stored number unchanged, and 0 if it was never set.
     */
    private long competitionTime;
    private String guestTeamHeadImgNetUrl;
    private int guestId;
    /**
     * The three member lists are stored by reference: the setter keeps the caller's list object
     * and the getter hands back that same object, so edits through either side change what this
     * entity holds. A null list stays null; nothing replaces it with an empty list.
     */
    private List<EnrollMemberListBean> enrollMemberList;
    private List<SignMemberListBean> signMemberList;
    private List<AbsentMemberListBean> absentMemberList;

    /**
     * Under JavaBeans naming, the accessors getRanking_oneFootPassCount and
     * setRanking_oneFootPassCount define a property whose name keeps the underscore, and the same
     * holds for the six other ranking fields. Rename each field together with both of its
     * accessors to keep the property name consistent. List order is whatever the caller supplied,
     * because nothing here sorts.
     */
    private List<RankingOneFootPassCountBean> ranking_oneFootPassCount;
    private List<RankingCarryCountBean> ranking_carryCount;
    private List<RankingTouchCountsBean> ranking_touchCounts;
    private List<RankingWholeMoveDistanceBean> ranking_wholeMoveDistance;
    private List<RankingCarryTimeBean> ranking_carryTime;
    private List<RankingCarryDistanceBean> ranking_carryDistance;
    private List<RankingPassBallCountsBean> ranking_passBallCounts;
    /**
     * A list of lists whose inner lists hold PassballCountsBean records. Nothing enforces a
     * rectangular shape, so inner lists may differ in length and any inner list may be null. Code
     * that walks the grid should check both levels.
     */
    private List<List<PassballCountsBean>> passballCounts;
    /**
     * Per-player rows repeat metrics that the ranking lists above also carry under the same names.
     * The two copies are set independently, so a change to one is not reflected in the other.
     */
    private List<TeamPlayerDataListBean> teamPlayerDataList;



    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public int getUserIsSigned() {
        return userIsSigned;
    }

    public void setUserIsSigned(int userIsSigned) {
        this.userIsSigned = userIsSigned;
    }

    public int getUserIsAbsent() {
        return userIsAbsent;
    }

    public void setUserIsAbsent(int userIsAbsent) {
        this.userIsAbsent = userIsAbsent;
    }

    public int getUserIsEnrolled() {
        return userIsEnrolled;
    }

    public void setUserIsEnrolled(int userIsEnrolled) {
        this.userIsEnrolled = userIsEnrolled;
    }

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public Object getGuestTeamPennantNetUrl() {
        return guestTeamPennantNetUrl;
    }

    public void setGuestTeamPennantNetUrl(String guestTeamPennantNetUrl) {
        this.guestTeamPennantNetUrl = guestTeamPennantNetUrl;
    }

    public String getHostScore() {
        return hostScore;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public int getHostId() {
        return hostId;
    }

    public void setHostId(int hostId) {
        this.hostId = hostId;
    }

    public Object getHostTeamBadgeNetUrl() {
        return hostTeamBadgeNetUrl;
    }

    public void setHostTeamBadgeNetUrl(String hostTeamBadgeNetUrl) {
        this.hostTeamBadgeNetUrl = hostTeamBadgeNetUrl;
    }

    public Object getHostTeamHeadImgNetUrl() {
        return hostTeamHeadImgNetUrl;
    }

    public void setHostTeamHeadImgNetUrl(String hostTeamHeadImgNetUrl) {
        this.hostTeamHeadImgNetUrl = hostTeamHeadImgNetUrl;
    }

    public Object getGuestTeamBadgeNetUrl() {
        return guestTeamBadgeNetUrl;
    }

    public void setGuestTeamBadgeNetUrl(String guestTeamBadgeNetUrl) {
        this.guestTeamBadgeNetUrl = guestTeamBadgeNetUrl;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public Object getHostTeamPennantNetUrl() {
        return hostTeamPennantNetUrl;
    }

    public void setHostTeamPennantNetUrl(String hostTeamPennantNetUrl) {
        this.hostTeamPennantNetUrl = hostTeamPennantNetUrl;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public long getCompetitionTime() {
        return competitionTime;
    }

    /**
     * Accepts any long, including 0 and negative values. No unit or range is enforced here.
     */
    public void setCompetitionTime(long competitionTime) {
        this.competitionTime = competitionTime;
    }

    public Object getGuestTeamHeadImgNetUrl() {
        return guestTeamHeadImgNetUrl;
    }

    public void setGuestTeamHeadImgNetUrl(String guestTeamHeadImgNetUrl) {
        this.guestTeamHeadImgNetUrl = guestTeamHeadImgNetUrl;
    }

    public int getGuestId() {
        return guestId;
    }

    public void setGuestId(int guestId) {
        this.guestId = guestId;
    }

    public List<EnrollMemberListBean> getEnrollMemberList() {
        return enrollMemberList;
    }

    /**
     * Same reference rule as the other list setters: later changes the caller makes to this list
     * are visible through getEnrollMemberList, and the reverse also holds.
     */
    public void setEnrollMemberList(List<EnrollMemberListBean> enrollMemberList) {
        this.enrollMemberList = enrollMemberList;
    }

    public List<SignMemberListBean> getSignMemberList() {
        return signMemberList;
    }

    public void setSignMemberList(List<SignMemberListBean> signMemberList) {
        this.signMemberList = signMemberList;
    }

    public List<AbsentMemberListBean> getAbsentMemberList() {
        return absentMemberList;
    }

    public void setAbsentMemberList(List<AbsentMemberListBean> absentMemberList) {
        this.absentMemberList = absentMemberList;
    }

    public List<TeamPlayerDataListBean> getTeamPlayerDataList() {
        return teamPlayerDataList;
    }

    /**
     * Stores the caller's list as is. The per-player rows inside are not linked to the ranking
     * beans, so replacing this list leaves every ranking list untouched.
     */
    public void setTeamPlayerDataList(List<TeamPlayerDataListBean> teamPlayerDataList) {
        this.teamPlayerDataList = teamPlayerDataList;
    }

    public List<RankingOneFootPassCountBean> getRanking_oneFootPassCount() {
        return ranking_oneFootPassCount;
    }

    public void setRanking_oneFootPassCount(List<RankingOneFootPassCountBean> ranking_oneFootPassCount) {
        this.ranking_oneFootPassCount = ranking_oneFootPassCount;
    }

    public List<RankingCarryCountBean> getRanking_carryCount() {
        return ranking_carryCount;
    }

    public void setRanking_carryCount(List<RankingCarryCountBean> ranking_carryCount) {
        this.ranking_carryCount = ranking_carryCount;
    }

    public List<RankingTouchCountsBean> getRanking_touchCounts() {
        return ranking_touchCounts;
    }

    public void setRanking_touchCounts(List<RankingTouchCountsBean> ranking_touchCounts) {
        this.ranking_touchCounts = ranking_touchCounts;
    }

    public List<RankingWholeMoveDistanceBean> getRanking_wholeMoveDistance() {
        return ranking_wholeMoveDistance;
    }

    public void setRanking_wholeMoveDistance(List<RankingWholeMoveDistanceBean> ranking_wholeMoveDistance) {
        this.ranking_wholeMoveDistance = ranking_wholeMoveDistance;
    }

    public List<RankingCarryTimeBean> getRanking_carryTime() {
        return ranking_carryTime;
    }

    public void setRanking_carryTime(List<RankingCarryTimeBean> ranking_carryTime) {
        this.ranking_carryTime = ranking_carryTime;
    }

    public List<RankingCarryDistanceBean> getRanking_carryDistance() {
        return ranking_carryDistance;
    }

    public void setRanking_carryDistance(List<RankingCarryDistanceBean> ranking_carryDistance) {
        this.ranking_carryDistance = ranking_carryDistance;
    }

    public List<RankingPassBallCountsBean> getRanking_passBallCounts() {
        return ranking_passBallCounts;
    }

    public void setRanking_passBallCounts(List<RankingPassBallCountsBean> ranking_passBallCounts) {
        this.ranking_passBallCounts = ranking_passBallCounts;
    }

    public List<List<PassballCountsBean>> getPassballCounts() {
        return passballCounts;
    }

    /**
     * Only the outer reference is stored. The inner lists are not copied either, so both levels
     * stay shared with whoever supplied them.
     */
    public void setPassballCounts(List<List<PassballCountsBean>> passballCounts) {
        this.passballCounts = passballCounts;
    }

    private class TeamPlayerDataList implements Serializable{
    }

    /**
     * One directed pass record with parallel sender and receiver fields: a head image, a name and
     * an id for each side, plus a count. Because it is static, it can be built and serialized on
     * its own without dragging in an outer entity.
     */
    public static class PassballCountsBean implements Serializable {

        private String receiveHead;
        private String sendHead;
        /**
         * sendUserId and receiveId are int, while TeamPlayerDataListBean.userId is long. Matching
         * a record to a player therefore compares an int with a long, and Java widens the int
         * without loss.
         */
        private int sendUserId;
        private String sendName;
        private String receiveName;
        /**
         * Defaults to 0. The setter accepts any int, negative values included, up to
         * 2,147,483,647. Summing many counts in an int can wrap past that limit, so accumulate
         * them in a long.
         */
        private int count;
        private int receiveId;

        public String getSendHead() {
            return sendHead;
        }

        public void setSendHead(String sendHead) {
            this.sendHead = sendHead;
        }
        public String getReceiveHead() {
            return receiveHead;
        }

        public void setReceiveHead(String receiveHead) {
            this.receiveHead = receiveHead;
        }
        public int getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(int sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getReceiveName() {
            return receiveName;
        }

        public void setReceiveName(String receiveName) {
            this.receiveName = receiveName;
        }

        public String getSendName() {
            return sendName;
        }

        public void setSendName(String sendName) {
            this.sendName = sendName;
        }

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public int getReceiveId() {
            return receiveId;
        }

        public void setReceiveId(int receiveId) {
            this.receiveId = receiveId;
        }
    }

    /**
     * One player's row: the same three status flags the outer entity keeps for the current user,
     * plus identity fields and match counters. Every value is a plain field that reads its
     * default, 0 or null, until its setter runs.
     */
    public static class TeamPlayerDataListBean implements Serializable{
        private long userId;
        /**
         * An int record id kept apart from the long userId. Nothing here requires the two to
         * correspond, so look players up by userId when joining with the ranking beans.
         */
        private int teamGameStatisticsPlayerId;
        private String nickName;
        private String userHeadImgUrl;
        /**
         * These per-player flags are independent of the outer entity's userIsSigned,
         * userIsEnrolled and userIsAbsent. Setting one level does not update the other.
         */
        private int userIsSigned;
        private int userIsEnrolled;
        private int userIsAbsent;
        /**
         * The counters are plain ints with no relationship enforced between them and no lower
         * bound. For example, a row can be built with shoots = -1 and the setter accepts it.
         */
        private int shoots;
        private int assists;
        private int touchCounts;
        private int passBallCounts;
        private int oneFootPassCount;
        private int carryCount;
        /**
         * Held as long, unlike carryTime and carryDistance, which are int, so a value above
         * 2,147,483,647 fits only here. RankingWholeMoveDistanceBean stores the same-named value
         * as int, so copying from this field needs a narrowing cast.
         */
        private long wholeMoveDistance;
        private int carryTime;
        private int carryDistance;
        public int getCarryDistance() {
            return carryDistance;
        }

        public void setCarryDistance(int carryDistance) {
            this.carryDistance = carryDistance;
        }

        public int getOneFootPassCount() {
            return oneFootPassCount;
        }

        public void setOneFootPassCount(int oneFootPassCount) {
            this.oneFootPassCount = oneFootPassCount;
        }
        public int getCarryTime() {
            return carryTime;
        }

        public void setCarryTime(int carryTime) {
            this.carryTime = carryTime;
        }
        public int getCarryCount() {
            return carryCount;
        }

        public void setCarryCount(int carryCount) {
            this.carryCount = carryCount;
        }
        public long getWholeMoveDistance() {
            return wholeMoveDistance;
        }

        public void setWholeMoveDistance(long wholeMoveDistance) {
            this.wholeMoveDistance = wholeMoveDistance;
        }
        public int getTeamGameStatisticsPlayerId() {
            return teamGameStatisticsPlayerId;
        }

        public void setTeamGameStatisticsPlayerId(int teamGameStatisticsPlayerId) {
            this.teamGameStatisticsPlayerId = teamGameStatisticsPlayerId;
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

        public int getTouchCounts() {
            return touchCounts;
        }

        public void setTouchCounts(int touchCounts) {
            this.touchCounts = touchCounts;
        }

        public int getPassBallCounts() {
            return passBallCounts;
        }

        public void setPassBallCounts(int passBallCounts) {
            this.passBallCounts = passBallCounts;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public int getUserIsSigned() {
            return userIsSigned;
        }

        public void setUserIsSigned(int userIsSigned) {
            this.userIsSigned = userIsSigned;
        }

        public int getUserIsEnrolled() {
            return userIsEnrolled;
        }

        public void setUserIsEnrolled(int userIsEnrolled) {
            this.userIsEnrolled = userIsEnrolled;
        }

        public int getUserIsAbsent() {
            return userIsAbsent;
        }

        public void setUserIsAbsent(int userIsAbsent) {
            this.userIsAbsent = userIsAbsent;
        }
    }

    /**
     * An absence record with the same shape as SignMemberListBean except for its record id.
     * memberId is long and teamGameAbsentId is int, and both read 0 until set.
     */
    public static class AbsentMemberListBean implements Serializable{

        private String nickName;
        private String userHeadImgUrl;
        private long memberId;
        /**
         * An int record id, whereas EnrollMemberListBean uses a long for its own record id. Code
         * that handles all three record kinds together must widen this value before mixing them.
         */
        private int teamGameAbsentId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public int getTeamGameAbsentId() {
            return teamGameAbsentId;
        }

        public void setTeamGameAbsentId(int teamGameAbsentId) {
            this.teamGameAbsentId = teamGameAbsentId;
        }
    }

    /**
     * A sign record holding the nickname, head image URL, long memberId and int record id. Nothing
     * prevents the same memberId from also appearing in the absence or enrollment list.
     */
    public static class SignMemberListBean implements Serializable{

        private String nickName;
        private String userHeadImgUrl;
        private long memberId;
        private int teamGameSignId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public int getTeamGameSignId() {
            return teamGameSignId;
        }

        public void setTeamGameSignId(int teamGameSignId) {
            this.teamGameSignId = teamGameSignId;
        }
    }

    /**
     * An enrollment record that adds three int status flags to the nickname, image and id fields
     * that the other member records share. Like every int field here, each flag reads 0 until its
     * setter runs.
     */
    public static class EnrollMemberListBean implements Serializable{

        /**
         * The three flags are independent ints with no ordering or consistency enforced between
         * them. For example, isStartUpHardWare can be set while isHasHardware stays 0.
         */
        private int isStartUpHardWare;
        private int isHasHardware;
        private int isSynchronized;
        private String nickName;
        private String userHeadImgUrl;
        private long memberId;
        /**
         * A long, unlike the int record ids in the sign and absence beans, so any value from this
         * field fits into those int fields only after a narrowing cast.
         */
        private long teamGameEnrollId;
        public int getIsStartUpHardWare() {
            return isStartUpHardWare;
        }

        public void setIsStartUpHardWare(int isStartUpHardWare) {
            this.isStartUpHardWare = isStartUpHardWare;
        }
        public int getIsHasHardware() {
            return isHasHardware;
        }

        public void setIsHasHardware(int isHasHardware) {
            this.isHasHardware = isHasHardware;
        }
        public int getIsSynchronized() {
            return isSynchronized;
        }

        public void setIsSynchronized(int isSynchronized) {
            this.isSynchronized = isSynchronized;
        }
        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public long getMemberId() {
            return memberId;
        }

        public void setMemberId(long memberId) {
            this.memberId = memberId;
        }

        public long getTeamGameEnrollId() {
            return teamGameEnrollId;
        }

        public void setTeamGameEnrollId(long teamGameEnrollId) {
            this.teamGameEnrollId = teamGameEnrollId;
        }
    }

    /**
     * Ranking entry for passBallCounts: userId, nickname and head image URL plus one int metric.
     * The value is set independently of TeamPlayerDataListBean.passBallCounts for the same user.
     */
    public static class RankingPassBallCountsBean implements Serializable{
        private long userId;
        private int passBallCounts;
        private String nickName;
        private String headImgNetUrl;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public int getPassBallCounts() {
            return passBallCounts;
        }

        public void setPassBallCounts(int passBallCounts) {
            this.passBallCounts = passBallCounts;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }
    }

    /**
     * Ranking entry for carryDistance, stored as int like the per-player field of the same name.
     * The list position is the rank shown to callers, because no sorting happens here.
     */
    public static class RankingCarryDistanceBean implements Serializable{
        private long userId;
        private String headImgNetUrl;
        private String nickName;
        private int carryDistance;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }

        public int getCarryDistance() {
            return carryDistance;
        }

        public void setCarryDistance(int carryDistance) {
            this.carryDistance = carryDistance;
        }
    }

    /**
     * Ranking entry for carryTime. No unit is attached anywhere in this class, and the int is
     * returned exactly as it was set.
     */
    public static class RankingCarryTimeBean implements Serializable{
        private long userId;
        private int carryTime;
        private String headImgNetUrl;
        private String nickName;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getCarryTime() {
            return carryTime;
        }

        public void setCarryTime(int carryTime) {
            this.carryTime = carryTime;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }
    }

    /**
     * Ranking entry for oneFootPassCount. It shares the userId, headImgNetUrl and nickName layout
     * of the other ranking beans, so code handling them alike must still call each type's own
     * metric getter.
     */
    public static class RankingOneFootPassCountBean implements Serializable{
        private long userId;
        private String headImgNetUrl;
        private String nickName;
        private int oneFootPassCount;

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }

        public int getOneFootPassCount() {
            return oneFootPassCount;
        }

        public void setOneFootPassCount(int oneFootPassCount) {
            this.oneFootPassCount = oneFootPassCount;
        }
    }

    /**
     * Ranking entry whose wholeMoveDistance is int, while TeamPlayerDataListBean keeps the same
     * metric as long. A per-player value of 3,000,000,000 would wrap to a negative number if cast
     * into this field.
     */
    public static class RankingWholeMoveDistanceBean implements Serializable {
        private long userId;
        private String headImgNetUrl;
        private String nickName;
        private int wholeMoveDistance;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getWholeMoveDistance() {
            return wholeMoveDistance;
        }

        public void setWholeMoveDistance(int wholeMoveDistance) {
            this.wholeMoveDistance = wholeMoveDistance;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }
    }

    /**
     * Ranking entry for touchCounts. It uses the same int type as
     * TeamPlayerDataListBean.touchCounts, so copying between them needs no cast.
     */
    public static class RankingTouchCountsBean implements Serializable {
        private long userId;
        private String headImgNetUrl;
        private String nickName;
        private int touchCounts;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public int getTouchCounts() {
            return touchCounts;
        }

        public void setTouchCounts(int touchCounts) {
            this.touchCounts = touchCounts;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }
    }

    /**
     * Ranking entry for carryCount and the last of the seven ranking bean types. Like the others,
     * it holds one int metric beside the shared identity fields and performs no checks.
     */
    public static class RankingCarryCountBean implements Serializable {
        private long userId;
        private String headImgNetUrl;
        private String nickName;
        private int carryCount;
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(String headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }

        public int getCarryCount() {
            return carryCount;
        }

        public void setCarryCount(int carryCount) {
            this.carryCount = carryCount;
        }
    }
}
