/*
 * Holds one team's profile as a plain serializable data object, plus two nested lists: member
 * avatar entries and the team's games. Every property is a private field reached through a getter
 * and setter pair that read or write it directly, with no validation, conversion or copying. The
 * object therefore carries exactly what a caller or a reflective mapper puts in. Primitive fields
 * start at 0 or false and reference fields at null until set. Nothing in the class requires the
 * setters to be called in any order or ties one field's value to another's.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implementing Serializable lets the whole object graph be written with Java serialization, which
 * only succeeds if every non-null field value is serializable too. The String and primitive fields
 * are, and both nested bean classes declare it. The two List fields depend on which list
 * implementation a caller stores.
 */
public class TeamBasicInfoEntity implements Serializable {

    /**
     * Both colours are plain ints that the class never converts or checks, so any int passes
     * through unchanged, and 0 is what a reader sees when no colour was set.
     */
    private int hostColor;
    private int guestColor;
    private String teamName;
    private String leader;
    private String teamsType;
    /**
     * Kept as a String while the counts nearby are ints, so no arithmetic or numeric ordering
     * happens on it here; a caller that needs a number must parse it and handle null or
     * non-numeric text.
     */
    private String winrateRank;
    /**
     * An int that defaults to 0, so an entity whose count was never set reads the same as one with
     * zero fans.
     */
    private int fansCount;
    private String creditsRank;
    private String pennantFilename;
    /**
     * The badge, pennant and QR image lengths are Strings, while teamHeadlength further down is an
     * int, so code that reads image sizes from this entity must handle both types.
     */
    private String badgeLength;
    private String teamHeadfilename;
    private String weixinGroup;
    private String teamsNatureType;
    private int teamHistory;
    private String contact;
    private String playGround;
    /**
     * The win, draw and loss counts are three independent ints; setting them does not update
     * winRate, and winRate does not update them.
     */
    private int winCount;
    private String teamAbbreviation;
    private String badgeFilename;
    private String telephone;
    /**
     * Stored as an int rather than a boolean, with no range enforced, so any int value is kept as
     * given.
     */
    private int isConscribe;
    private String ownerid;
    private String teamHonour;
    private String teamWeixinQrcodefilename;
    /**
     * A whole number only, with no range check in the setter, so values outside any expected
     * percentage range are stored as passed.
     */
    private int winRate;
    private String teamWeixinQrcodeimgNeturl;
    private String slogan;
    private String coach;
    private int equalCount;
    private String teamRecord;
    private String cityCode;
    private String description;
    private String teamHeadimgNeturl;
    private int selfEvaluation;
    private int favorRules;
    private int loseCount;
    private String teampennantimgNeturl;
    private int teamHeadlength;
    private int credits;
    private String countryCode;
    private String imgroupid;
    /**
     * Defaults to false; its accessor is named isIsCampusTeam, so bean introspection derives the
     * property name isCampusTeam from the isIsCampusTeam and setIsCampusTeam pair.
     */
    private boolean isCampusTeam;
    private String schoolName;
    private String playStar;
    private String teamWeixinQrcodelength;
    private String provinceCode;
    /**
     * A long that is 0 until set, so a reader cannot tell an unset id from a stored 0 by this
     * field alone.
     */
    private long teamsid;
    private String pennantLength;
    /**
     * teamCreateTime and createTime are two separate longs; neither setter touches the other
     * field.
     */
    private long teamCreateTime;
    /**
     * Kept separately from memberHeadImg, so this count need not equal that list's size unless
     * whoever fills the entity keeps them in step.
     */
    private int teamMemberCount;
    private String badgeimgNeturl;
    private String countyCode;
    private long createTime;
    /**
     * Held as a single String, unlike the two typed lists below; any structure inside it is for
     * the reader to parse.
     */
    private String playerList;
    /**
     * The outer entity has its own userRole, separate from the userRole on each MemberHeadImgBean;
     * setting one never changes the other.
     */
    private String userRole;
    private String wellarelNumber;
    /**
     * Both lists are null until set, so any code that iterates them must check for null first.
     */
    private List<MemberHeadImgBean> memberHeadImg;
    private List<TeamGameListBean> teamGameList;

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

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public String getLeader() {
        return leader;
    }

    public void setLeader(String leader) {
        this.leader = leader;
    }

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public String getWinrateRank() {
        return winrateRank;
    }

    public void setWinrateRank(String winrateRank) {
        this.winrateRank = winrateRank;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getCreditsRank() {
        return creditsRank;
    }

    public void setCreditsRank(String creditsRank) {
        this.creditsRank = creditsRank;
    }

    public Object getPennantFilename() {
        return pennantFilename;
    }

    public void setPennantFilename(String pennantFilename) {
        this.pennantFilename = pennantFilename;
    }

    public String getBadgeLength() {
        return badgeLength;
    }

    public void setBadgeLength(String badgeLength) {
        this.badgeLength = badgeLength;
    }

    public String getTeamHeadfilename() {
        return teamHeadfilename;
    }

    public void setTeamHeadfilename(String teamHeadfilename) {
        this.teamHeadfilename = teamHeadfilename;
    }

    public String getWeixinGroup() {
        return weixinGroup;
    }

    public void setWeixinGroup(String weixinGroup) {
        this.weixinGroup = weixinGroup;
    }

    public String getTeamsNatureType() {
        return teamsNatureType;
    }

    public void setTeamsNatureType(String teamsNatureType) {
        this.teamsNatureType = teamsNatureType;
    }

    public int getTeamHistory() {
        return teamHistory;
    }

    public void setTeamHistory(int teamHistory) {
        this.teamHistory = teamHistory;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public int getWinCount() {
        return winCount;
    }

    public void setWinCount(int winCount) {
        this.winCount = winCount;
    }

    public String getTeamAbbreviation() {
        return teamAbbreviation;
    }

    public void setTeamAbbreviation(String teamAbbreviation) {
        this.teamAbbreviation = teamAbbreviation;
    }

    public String getBadgeFilename() {
        return badgeFilename;
    }

    public void setBadgeFilename(String badgeFilename) {
        this.badgeFilename = badgeFilename;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    public int getIsConscribe() {
        return isConscribe;
    }

    public void setIsConscribe(int isConscribe) {
        this.isConscribe = isConscribe;
    }

    public String getOwnerid() {
        return ownerid;
    }

    public void setOwnerid(String ownerid) {
        this.ownerid = ownerid;
    }

    public String getTeamHonour() {
        return teamHonour;
    }

    public void setTeamHonour(String teamHonour) {
        this.teamHonour = teamHonour;
    }

    public String getTeamWeixinQrcodefilename() {
        return teamWeixinQrcodefilename;
    }

    public void setTeamWeixinQrcodefilename(String teamWeixinQrcodefilename) {
        this.teamWeixinQrcodefilename = teamWeixinQrcodefilename;
    }

    public int getWinRate() {
        return winRate;
    }

    public void setWinRate(int winRate) {
        this.winRate = winRate;
    }

    public String getTeamWeixinQrcodeimgNeturl() {
        return teamWeixinQrcodeimgNeturl;
    }

    public void setTeamWeixinQrcodeimgNeturl(String teamWeixinQrcodeimgNeturl) {
        this.teamWeixinQrcodeimgNeturl = teamWeixinQrcodeimgNeturl;
    }

    public String getSlogan() {
        return slogan;
    }

    public void setSlogan(String slogan) {
        this.slogan = slogan;
    }

    public String getCoach() {
        return coach;
    }

    public void setCoach(String coach) {
        this.coach = coach;
    }

    public int getEqualCount() {
        return equalCount;
    }

    public void setEqualCount(int equalCount) {
        this.equalCount = equalCount;
    }

    public String getTeamRecord() {
        return teamRecord;
    }

    public void setTeamRecord(String teamRecord) {
        this.teamRecord = teamRecord;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getTeamHeadimgNeturl() {
        return teamHeadimgNeturl;
    }

    public void setTeamHeadimgNeturl(String teamHeadimgNeturl) {
        this.teamHeadimgNeturl = teamHeadimgNeturl;
    }

    public int getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(int selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public int getFavorRules() {
        return favorRules;
    }

    public void setFavorRules(int favorRules) {
        this.favorRules = favorRules;
    }

    public int getLoseCount() {
        return loseCount;
    }

    public void setLoseCount(int loseCount) {
        this.loseCount = loseCount;
    }

    public String getTeampennantimgNeturl() {
        return teampennantimgNeturl;
    }

    public void setTeampennantimgNeturl(String teampennantimgNeturl) {
        this.teampennantimgNeturl = teampennantimgNeturl;
    }

    public int getTeamHeadlength() {
        return teamHeadlength;
    }

    public void setTeamHeadlength(int teamHeadlength) {
        this.teamHeadlength = teamHeadlength;
    }

    public int getCredits() {
        return credits;
    }

    public void setCredits(int credits) {
        this.credits = credits;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getImgroupid() {
        return imgroupid;
    }

    public void setImgroupid(String imgroupid) {
        this.imgroupid = imgroupid;
    }

    /**
     * Returns the isCampusTeam field; the doubled "is" keeps the field name intact in the derived
     * bean property name.
     */
    public boolean isIsCampusTeam() {
        return isCampusTeam;
    }

    public void setIsCampusTeam(boolean isCampusTeam) {
        this.isCampusTeam = isCampusTeam;
    }

    public String getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(String schoolName) {
        this.schoolName = schoolName;
    }

    public String getPlayStar() {
        return playStar;
    }

    public void setPlayStar(String playStar) {
        this.playStar = playStar;
    }

    public String getTeamWeixinQrcodelength() {
        return teamWeixinQrcodelength;
    }

    public void setTeamWeixinQrcodelength(String teamWeixinQrcodelength) {
        this.teamWeixinQrcodelength = teamWeixinQrcodelength;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public long getTeamsid() {
        return teamsid;
    }

    public void setTeamsid(long teamsid) {
        this.teamsid = teamsid;
    }

    public String getPennantLength() {
        return pennantLength;
    }

    public void setPennantLength(String pennantLength) {
        this.pennantLength = pennantLength;
    }

    public long getTeamCreateTime() {
        return teamCreateTime;
    }

    public void setTeamCreateTime(long teamCreateTime) {
        this.teamCreateTime = teamCreateTime;
    }

    public int getTeamMemberCount() {
        return teamMemberCount;
    }

    public void setTeamMemberCount(int teamMemberCount) {
        this.teamMemberCount = teamMemberCount;
    }

    public String getBadgeimgNeturl() {
        return badgeimgNeturl;
    }

    public void setBadgeimgNeturl(String badgeimgNeturl) {
        this.badgeimgNeturl = badgeimgNeturl;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public String getPlayerList() {
        return playerList;
    }

    public void setPlayerList(String playerList) {
        this.playerList = playerList;
    }

    public String getUserRole() {
        return userRole;
    }

    public void setUserRole(String userRole) {
        this.userRole = userRole;
    }

    public String getWellarelNumber() {
        return wellarelNumber;
    }

    public void setWellarelNumber(String wellarelNumber) {
        this.wellarelNumber = wellarelNumber;
    }

    /**
     * Returns the stored list itself, not a copy, so adding or removing items through the result
     * changes this entity's list.
     */
    public List<MemberHeadImgBean> getMemberHeadImg() {
        return memberHeadImg;
    }

    /**
     * Keeps the caller's list by reference; later changes the caller makes to that list show
     * through this entity, and passing null clears it.
     */
    public void setMemberHeadImg(List<MemberHeadImgBean> memberHeadImg) {
        this.memberHeadImg = memberHeadImg;
    }

    /**
     * Same sharing as getMemberHeadImg: the caller gets the live list, or null if none was set.
     */
    public List<TeamGameListBean> getTeamGameList() {
        return teamGameList;
    }

    public void setTeamGameList(List<TeamGameListBean> teamGameList) {
        this.teamGameList = teamGameList;
    }


    /**
     * A static nested class, so each game row holds no reference to an enclosing
     * TeamBasicInfoEntity and can be created, stored in teamGameList or serialized on its own.
     */
    public static class TeamGameListBean implements Serializable {

        /**
         * A long that stays 0 until set; the class does no time conversion.
         */
        private long contestTime;
        private long teamGameId;
        private String teamsContest;
        private String guestTeamHeadImgNetUrl;
        private String hostTeamName;
        /**
         * The host and guest ids are ints while teamGameId is a long, so code that compares these
         * ids must mind the narrower type.
         */
        private int hostId;
        /**
         * The badge and pennant URL fields are typed Object, so each getter hands back Object and
         * callers must cast or call toString. Any value stored here must itself be Serializable,
         * or writing this bean throws NotSerializableException.
         */
        private Object hostTeamBadgeNetUrl;
        private String hostTeamHeadImgNetUrl;
        private Object guestTeamBadgeNetUrl;
        private Object hostTeamPennantNetUrl;
        private Object guestTeamPennantNetUrl;
        /**
         * Both scores are Strings; nothing here parses, compares or sums them, so deciding a
         * result needs parsing and handling of null or empty text by the caller.
         */
        private String hostScore;
        private String guestTeamName;
        private int guestId;
        private String guestScore;
        private String contestLocation;
        /**
         * userIsEnrolled and userIsAbsent are two independent ints; nothing in this class stops
         * both from being nonzero at once.
         */
        private int userIsEnrolled;
        private int userIsAbsent;
        /**
         * The enroll and absent ids default to 0 and are set separately from the two flags above,
         * so a flag and its id can disagree unless the filler keeps them consistent.
         */
        private long teamGameEnrollId;
        private long teamGameAbsentId;
        /**
         * gameStatus, isStartUpHardWare, contestRule and isSynchronized are plain ints with no set
         * of allowed values defined here, so any int is accepted.
         */
        private int gameStatus;
        private String fieldLocation;
        private int isStartUpHardWare;
        private int contestRule;
        private int isSynchronized;


        public int getIsStartUpHardWare() {
            return isStartUpHardWare;
        }

        public void setIsStartUpHardWare(int isStartUpHardWare) {
            this.isStartUpHardWare = isStartUpHardWare;
        }

        public int getIsSynchronized() {
            return isSynchronized;
        }

        public void setIsSynchronized(int isSynchronized) {
            this.isSynchronized = isSynchronized;
        }

        public int getContestRule() {
            return contestRule;
        }

        public void setContestRule(int contestRule) {
            this.contestRule = contestRule;
        }

        public int getGameStatus() {
            return gameStatus;
        }

        public void setGameStatus(int gameStatus) {
            this.gameStatus = gameStatus;
        }

        public long getTeamGameEnrollId() {
            return teamGameEnrollId;
        }

        public void setTeamGameEnrollId(long teamGameEnrollId) {
            this.teamGameEnrollId = teamGameEnrollId;
        }

        public long getTeamGameAbsentId() {
            return teamGameAbsentId;
        }

        public void setTeamGameAbsentId(long teamGameAbsentId) {
            this.teamGameAbsentId = teamGameAbsentId;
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

        /**
         * Takes any Object, with no type check, so the value's real type is whatever the caller
         * passed.
         */
        public void setGuestTeamPennantNetUrl(Object guestTeamPennantNetUrl) {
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

        public int getUserIsAbsent() {
            return userIsAbsent;
        }

        public void setUserIsAbsent(int userIsAbsent) {
            this.userIsAbsent = userIsAbsent;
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

        public void setHostTeamBadgeNetUrl(Object hostTeamBadgeNetUrl) {
            this.hostTeamBadgeNetUrl = hostTeamBadgeNetUrl;
        }

        public String getHostTeamHeadImgNetUrl() {
            return hostTeamHeadImgNetUrl;
        }

        public void setHostTeamHeadImgNetUrl(String hostTeamHeadImgNetUrl) {
            this.hostTeamHeadImgNetUrl = hostTeamHeadImgNetUrl;
        }

        public Object getGuestTeamBadgeNetUrl() {
            return guestTeamBadgeNetUrl;
        }

        public void setGuestTeamBadgeNetUrl(Object guestTeamBadgeNetUrl) {
            this.guestTeamBadgeNetUrl = guestTeamBadgeNetUrl;
        }

        public int getUserIsEnrolled() {
            return userIsEnrolled;
        }

        public void setUserIsEnrolled(int userIsEnrolled) {
            this.userIsEnrolled = userIsEnrolled;
        }

        public Object getHostTeamPennantNetUrl() {
            return hostTeamPennantNetUrl;
        }

        public void setHostTeamPennantNetUrl(Object hostTeamPennantNetUrl) {
            this.hostTeamPennantNetUrl = hostTeamPennantNetUrl;
        }

        public String getGuestScore() {
            return guestScore;
        }

        public void setGuestScore(String guestScore) {
            this.guestScore = guestScore;
        }

        public long getContestTime() {
            return contestTime;
        }

        public void setContestTime(long contestTime) {
            this.contestTime = contestTime;
        }

        public long getTeamGameId() {
            return teamGameId;
        }

        public void setTeamGameId(long teamGameId) {
            this.teamGameId = teamGameId;
        }

        public String getTeamsContest() {
            return teamsContest;
        }

        public void setTeamsContest(String teamsContest) {
            this.teamsContest = teamsContest;
        }

        public String getGuestTeamHeadImgNetUrl() {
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

        public String getContestLocation() {
            return contestLocation;
        }

        public void setContestLocation(String contestLocation) {
            this.contestLocation = contestLocation;
        }
    }

    /**
     * A static nested class for one entry of memberHeadImg; it holds no link to the outer entity
     * and serializes on its own.
     */
    public static class MemberHeadImgBean implements Serializable {

        private String headimgfilename;
        private String headimgNeturl;
        /**
         * An int here, while TeamInviteMemberEntity keeps userId as a long, so moving ids between
         * the two may need a narrowing cast.
         */
        private int userId;
        /**
         * The image length is an int here but a String for the badge, pennant and QR fields of the
         * outer entity.
         */
        private int headimglength;
        private String userRole;
        private String nickName;

        public int getHeadimglength() {
            return headimglength;
        }

        public void setHeadimglength(int headimglength) {
            this.headimglength = headimglength;
        }

        public String getNickName() {
            return nickName;
        }

        public void setNickName(String nickName) {
            this.nickName = nickName;
        }

        public String getHeadimgfilename() {
            return headimgfilename;
        }

        public void setHeadimgfilename(String headimgfilename) {
            this.headimgfilename = headimgfilename;
        }

        public String getHeadimgNeturl() {
            return headimgNeturl;
        }

        public void setHeadimgNeturl(String headimgNeturl) {
            this.headimgNeturl = headimgNeturl;
        }

        public String getUserRole() {
            return userRole;
        }

        public void setUserRole(String userRole) {
            this.userRole = userRole;
        }

        public int getUserId() {
            return userId;
        }

        public void setUserId(int userId) {
            this.userId = userId;
        }
    }
}
