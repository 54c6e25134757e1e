/*
 * Holds the details of one football game as plain mutable data: location and region codes, host
 * and guest team images and names, user enrollment and absence flags, a game status, and
 * per-player statistics. The outer object owns lists of nested static beans. Seven ranking lists
 * each pair one int metric with a player's nickname, image URL and user id. teamPlayerDataList
 * carries every metric per player, and passballCounts nests sender-to-receiver pass records. No
 * method here computes, validates, sorts or links anything: each getter returns the field as
 * stored and each setter replaces it, so fields can be filled in any order and unset ones keep
 * Java defaults.
 */
package cn.wellarel.microteam.model.team.footballTeam.bean;

import java.util.List;

public class FootballGameDetail {


    /**
     * Declared as Object while the guest badge is a String, so callers must check the runtime type
     * before casting or treating it as text; it is null by default.
     */
    private Object hostTeamBadgeNetUrl;
    private String guestTeamBadgeNetUrl;
    private Object hostTeamPennantNetUrl;
    /**
     * Typed as Object rather than a number, so code that compares or adds scores must first check
     * what was actually stored.
     */
    private Object guestScore;
    private String countryCode;
    /**
     * Kept as a raw long, defaulting to 0; nothing in this class reads it as a date, so its unit
     * and origin depend entirely on whoever sets it.
     */
    private long competitionTime;
    private String guestTeamHeadImgNetUrl;
    private String fieldLocation;
    private String guestTeamPennantNetUrl;
    /**
     * An int flag that defaults to 0; the setter accepts any int, including negatives, so callers
     * must decide how values other than the expected ones are handled.
     */
    private int userIsAbsent;
    /**
     * The status is stored as a bare int with no range check or named constants here; any
     * interpretation lives in the code that reads it.
     */
    private int gameStatus;
    private String provinceCode;
    private String hostTeamName;
    /**
     * Host identifier as an int; it defaults to 0 when never set, so 0 cannot be told apart from a
     * missing value.
     */
    private int hostId;
    private String hostTeamHeadImgNetUrl;
    /**
     * Same convention as userIsAbsent: an unchecked int that defaults to 0.
     */
    private int userIsEnrolled;
    private String countyCode;
    private String location;
    /**
     * Each list field starts as null, not empty, so callers must null-check before iterating.
     * Entry order is whatever the setter received, because nothing in this class sorts by the
     * metric.
     */
    private List<RankingCarryCountBean> ranking_carryCount;
    private List<RankingTouchCountsBean> ranking_touchCounts;
    private List<RankingWholeMoveDistanceBean> ranking_wholeMoveDistance;
    private List<RankingOneFootPassCountBean> ranking_oneFootPassCount;
    private List<RankingCarryTimeBean> ranking_carryTime;
    /**
     * Repeats per player the same metrics found in the ranking lists, but no code here keeps the
     * two views consistent; changing one does not update the other.
     */
    private List<TeamPlayerDataListBean> teamPlayerDataList;
    private List<RankingCarryDistanceBean> ranking_carryDistance;
    /**
     * Entries describe enrolled members through EnrollMemberListBean; like the other lists it may
     * be null or empty, and duplicates are not rejected.
     */
    private List<EnrollMemberListBean> enrollMemberList;
    private List<RankingPassBallCountsBean> ranking_passBallCounts;
    /**
     * A list of lists: each inner list holds PassballCountsBean records. Nothing here enforces a
     * grouping rule or inner list size, so callers must not assume one.
     */
    private List<List<PassballCountsBean>> passballCounts;

    /**
     * Returns the raw Object; a caller expecting a String must cast, and a failed cast throws
     * ClassCastException.
     */
    public Object getHostTeamBadgeNetUrl() {
        return hostTeamBadgeNetUrl;
    }

    public void setHostTeamBadgeNetUrl(Object hostTeamBadgeNetUrl) {
        this.hostTeamBadgeNetUrl = hostTeamBadgeNetUrl;
    }

    public String getGuestTeamBadgeNetUrl() {
        return guestTeamBadgeNetUrl;
    }

    public void setGuestTeamBadgeNetUrl(String guestTeamBadgeNetUrl) {
        this.guestTeamBadgeNetUrl = guestTeamBadgeNetUrl;
    }

    public Object getHostTeamPennantNetUrl() {
        return hostTeamPennantNetUrl;
    }

    public void setHostTeamPennantNetUrl(Object hostTeamPennantNetUrl) {
        this.hostTeamPennantNetUrl = hostTeamPennantNetUrl;
    }

    public Object getGuestScore() {
        return guestScore;
    }

    /**
     * Accepts any Object, including null, and stores it unchanged.
     */
    public void setGuestScore(Object guestScore) {
        this.guestScore = guestScore;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public long getCompetitionTime() {
        return competitionTime;
    }

    /**
     * No conversion is applied, so the value read back by getCompetitionTime is exactly the long
     * passed in.
     */
    public void setCompetitionTime(long competitionTime) {
        this.competitionTime = competitionTime;
    }

    public String getGuestTeamHeadImgNetUrl() {
        return guestTeamHeadImgNetUrl;
    }

    public void setGuestTeamHeadImgNetUrl(String guestTeamHeadImgNetUrl) {
        this.guestTeamHeadImgNetUrl = guestTeamHeadImgNetUrl;
    }

    public String getFieldLocation() {
        return fieldLocation;
    }

    public void setFieldLocation(String fieldLocation) {
        this.fieldLocation = fieldLocation;
    }

    public String getGuestTeamPennantNetUrl() {
        return guestTeamPennantNetUrl;
    }

    public void setGuestTeamPennantNetUrl(String guestTeamPennantNetUrl) {
        this.guestTeamPennantNetUrl = guestTeamPennantNetUrl;
    }

    public int getUserIsAbsent() {
        return userIsAbsent;
    }

    /**
     * Any int is stored as given; for example, passing 2 is kept as 2, not clamped to 0 or 1.
     */
    public void setUserIsAbsent(int userIsAbsent) {
        this.userIsAbsent = userIsAbsent;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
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

    public String getHostTeamHeadImgNetUrl() {
        return hostTeamHeadImgNetUrl;
    }

    public void setHostTeamHeadImgNetUrl(String hostTeamHeadImgNetUrl) {
        this.hostTeamHeadImgNetUrl = hostTeamHeadImgNetUrl;
    }

    public int getUserIsEnrolled() {
        return userIsEnrolled;
    }

    public void setUserIsEnrolled(int userIsEnrolled) {
        this.userIsEnrolled = userIsEnrolled;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's contents.
     */
    public List<RankingCarryCountBean> getRanking_carryCount() {
        return ranking_carryCount;
    }

    /**
     * Keeps the caller's list reference; later changes the caller makes to that list show up here
     * too.
     */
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

    public List<RankingOneFootPassCountBean> getRanking_oneFootPassCount() {
        return ranking_oneFootPassCount;
    }

    public void setRanking_oneFootPassCount(List<RankingOneFootPassCountBean> ranking_oneFootPassCount) {
        this.ranking_oneFootPassCount = ranking_oneFootPassCount;
    }

    public List<RankingCarryTimeBean> getRanking_carryTime() {
        return ranking_carryTime;
    }

    public void setRanking_carryTime(List<RankingCarryTimeBean> ranking_carryTime) {
        this.ranking_carryTime = ranking_carryTime;
    }

    public List<TeamPlayerDataListBean> getTeamPlayerDataList() {
        return teamPlayerDataList;
    }

    public void setTeamPlayerDataList(List<TeamPlayerDataListBean> teamPlayerDataList) {
        this.teamPlayerDataList = teamPlayerDataList;
    }

    public List<RankingCarryDistanceBean> getRanking_carryDistance() {
        return ranking_carryDistance;
    }

    public void setRanking_carryDistance(List<RankingCarryDistanceBean> ranking_carryDistance) {
        this.ranking_carryDistance = ranking_carryDistance;
    }

    public List<EnrollMemberListBean> getEnrollMemberList() {
        return enrollMemberList;
    }

    public void setEnrollMemberList(List<EnrollMemberListBean> enrollMemberList) {
        this.enrollMemberList = enrollMemberList;
    }

    public List<RankingPassBallCountsBean> getRanking_passBallCounts() {
        return ranking_passBallCounts;
    }

    public void setRanking_passBallCounts(List<RankingPassBallCountsBean> ranking_passBallCounts) {
        this.ranking_passBallCounts = ranking_passBallCounts;
    }

    /**
     * Returns the outer list by reference; inner lists are shared the same way, so edits at either
     * level affect this object.
     */
    public List<List<PassballCountsBean>> getPassballCounts() {
        return passballCounts;
    }

    /**
     * Stores the nested structure as given, with no copying and no check that the inner lists are
     * non-null.
     */
    public void setPassballCounts(List<List<PassballCountsBean>> passballCounts) {
        this.passballCounts = passballCounts;
    }

    /**
     * One entry in the carry-count ranking: the int metric plus nickname, image URL and user id.
     * Other ranking beans use this same four-field shape.
     */
    public static class RankingCarryCountBean {

        /**
         * Defaults to 0, which is indistinguishable from a player who really recorded zero.
         */
        private int carryCount;
        private String nickName;
        private String headImgNetUrl;
        private int userId;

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


        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Same shape as the carry-count entry, except that headImgNetUrl is an Object instead of a
     * String, so image handling cannot be shared across ranking types without a type check.
     */
    public static class RankingTouchCountsBean {

        private int touchCounts;
        private String nickName;
        /**
         * May hold a non-String value; check with instanceof before using it as a URL string.
         */
        private Object headImgNetUrl;
        private int userId;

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

        public Object getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(Object headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Ranking entry for the wholeMoveDistance metric, stored as an int with no unit conversion in
     * this class.
     */
    public static class RankingWholeMoveDistanceBean {

        /**
         * An int field, so fractional distances cannot be represented and values are limited to
         * the int range.
         */
        private int wholeMoveDistance;
        private String nickName;
        private String headImgNetUrl;
        private int userId;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Ranking entry for oneFootPassCount; like the touch-count entry, its image field is typed
     * Object.
     */
    public static class RankingOneFootPassCountBean {

        private int oneFootPassCount;
        private String nickName;
        private Object headImgNetUrl;
        private int userId;

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public Object getHeadImgNetUrl() {
            return headImgNetUrl;
        }

        public void setHeadImgNetUrl(Object headImgNetUrl) {
            this.headImgNetUrl = headImgNetUrl;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        public int getOneFootPassCount() {
            return oneFootPassCount;
        }

        public void setOneFootPassCount(int oneFootPassCount) {
            this.oneFootPassCount = oneFootPassCount;
        }
    }

    /**
     * Ranking entry for carryTime, held as an int; its unit is not defined in this class.
     */
    public static class RankingCarryTimeBean {

        private int carryTime;
        private String nickName;
        private String headImgNetUrl;
        private int userId;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Full statistics row for one player, gathering the metrics that the separate ranking beans
     * hold one at a time.
     */
    public static class TeamPlayerDataListBean {

        private int touchCounts;
        private int carryTime;
        private String nickName;
        /**
         * Named userHeadImgUrl here, while the ranking beans use headImgNetUrl, so mapping code
         * must handle the two field names separately.
         */
        private String userHeadImgUrl;
        /**
         * A separate identifier from userId, so code that matches players across lists must pick
         * one id and use it consistently.
         */
        private int teamGameStatisticsPlayerId;
        private int passBallCounts;
        private int carryCount;
        private int wholeMoveDistance;
        private int userId;
        /**
         * assists and shoots are Object-typed, unlike the int metrics around them, so they may
         * hold values that need a type check before arithmetic.
         */
        private Object assists;
        private int carryDistance;
        private Object shoots;
        private int oneFootPassCount;

        public int getTouchCounts() {
            return touchCounts;
        }

        public void setTouchCounts(int touchCounts) {
            this.touchCounts = touchCounts;
        }

        public int getCarryTime() {
            return carryTime;
        }

        public void setCarryTime(int carryTime) {
            this.carryTime = carryTime;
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

        public String getUserHeadImgUrl() {
            return userHeadImgUrl;
        }

        public void setUserHeadImgUrl(String userHeadImgUrl) {
            this.userHeadImgUrl = userHeadImgUrl;
        }

        public int getPassBallCounts() {
            return passBallCounts;
        }

        public void setPassBallCounts(int passBallCounts) {
            this.passBallCounts = passBallCounts;
        }

        public int getCarryCount() {
            return carryCount;
        }

        public void setCarryCount(int carryCount) {
            this.carryCount = carryCount;
        }

        public int getTeamGameStatisticsPlayerId() {
            return teamGameStatisticsPlayerId;
        }

        public void setTeamGameStatisticsPlayerId(int teamGameStatisticsPlayerId) {
            this.teamGameStatisticsPlayerId = teamGameStatisticsPlayerId;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }

        /**
         * Returns whatever object was stored, possibly null; no numeric default is substituted.
         */
        public Object getAssists() {
            return assists;
        }

        public void setAssists(Object assists) {
            this.assists = assists;
        }

        public int getCarryDistance() {
            return carryDistance;
        }

        public void setCarryDistance(int carryDistance) {
            this.carryDistance = carryDistance;
        }

        public Object getShoots() {
            return shoots;
        }

        public void setShoots(Object shoots) {
            this.shoots = shoots;
        }

        public int getOneFootPassCount() {
            return oneFootPassCount;
        }

        public void setOneFootPassCount(int oneFootPassCount) {
            this.oneFootPassCount = oneFootPassCount;
        }
    }

    /**
     * Ranking entry for carryDistance; the same metric also appears as an int inside each
     * TeamPlayerDataListBean.
     */
    public static class RankingCarryDistanceBean {

        private int carryDistance;
        private String nickName;
        private String headImgNetUrl;
        private int userId;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * Describes one enrolled member; the id fields are plain ints that default to 0 when never
     * set.
     */
    public static class EnrollMemberListBean {

        private int teamGameEnrollId;
        private String nickName;
        private String userHeadImgUrl;
        /**
         * isHasHardware and isSynchronized are int flags rather than booleans; the setters accept
         * any int, so they are not limited to 0 and 1.
         */
        private int isHasHardware;
        private int isSynchronized;
        /**
         * memberId is distinct from teamGameEnrollId, so the enroll record and the member can be
         * looked up separately.
         */
        private int memberId;

        public int getTeamGameEnrollId() {
            return teamGameEnrollId;
        }

        public void setTeamGameEnrollId(int teamGameEnrollId) {
            this.teamGameEnrollId = teamGameEnrollId;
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

        public int getMemberId() {
            return memberId;
        }

        public void setMemberId(int memberId) {
            this.memberId = memberId;
        }
    }

    /**
     * Ranking entry for passBallCounts; its fields are declared in a different order from the
     * other ranking beans, but the shape is the same.
     */
    public static class RankingPassBallCountsBean {

        private String nickName;
        private int passBallCounts;
        private int userId;
        private String headImgNetUrl;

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

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }

    /**
     * One directed pass tally: count passes from the sender to the receiver, with ids and display
     * names for both ends.
     */
    public static class PassballCountsBean {

        /**
         * Defaults to 0 and accepts negative values, since the setter does no validation.
         */
        private int count;
        /**
         * The sender id field is named sendUserId while the receiver field is receiveId, so the
         * two names are not symmetric; use them as written.
         */
        private int sendUserId;
        private int receiveId;
        private String receiveName;
        private String sendName;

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

        /**
         * Returns the receiver id as stored, which is 0 when it was never set.
         */
        public int getReceiveId() {
            return receiveId;
        }

        /**
         * Stores the id without checking it against sendUserId, so a record whose sender and
         * receiver are the same is accepted.
         */
        public void setReceiveId(int receiveId) {
            this.receiveId = receiveId;
        }
    }
}
