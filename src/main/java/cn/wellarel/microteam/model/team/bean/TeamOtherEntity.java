/*
 * Holds one team's profile as a mutable, serializable bean. It carries location codes, image file
 * names with their lengths and network URLs, counters, rank and credit values, and two lists of
 * nested beans for member avatars and games. Each accessor reads or writes its field directly,
 * with no checks, conversion or copying, so the object keeps exactly what the caller last
 * assigned. No constructor sets anything, so an unfilled field reads as null, 0 or false. The
 * class and both nested classes implement Serializable, so a whole instance can be written as one
 * object graph, provided every value reachable from it is serializable too.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 俱乐部其他用户
 */

public class TeamOtherEntity implements Serializable{

    private String teamName;
    /**
     * leader, like every other Object-typed field here, accepts any value without a type check, so
     * callers must test it with instanceof or cast it; a wrong cast fails only where it is used,
     * with ClassCastException.
     */
    private Object leader;
    private String teamsType;
    private Object teamRecord;
    private String description;
    private String cityCode;
    /**
     * As a primitive int, selfEvaluation reads 0 both when set to 0 and when never set. The same
     * holds for each int and long field in this class, so this bean alone cannot tell a missing
     * value from zero.
     */
    private int selfEvaluation;
    private String teamHeadimgNeturl;
    private int fansCount;
    /**
     * The rank is kept as a String, apart from the int credit count in teams_credits, and no code
     * here ties the two together, so a caller updating one must update the other itself.
     */
    private String teams_creditsRank;
    private String countyCode;
    private Object favorRules;
    /**
     * Each image is described by a file name, an int length and a network URL: the pennant here,
     * and the badge, team head and Weixin QR code further down. Their setters are independent, so
     * changing a file name leaves the stored length and URL as they were.
     */
    private String pennantFilename;
    private String teampennantimgNeturl;
    private int badgeLength;
    private int teamHeadlength;
    private String teamHeadfilename;
    private Object weixinGroup;
    private int teamHistory;
    private String teamsNatureType;
    private String countryCode;
    /**
     * Two accessor pairs reach this one field: isCampusTeam()/setCampusTeam and
     * isIsCampusTeam()/setIsCampusTeam. A value set through either pair is seen by both getters.
     */
    private boolean isCampusTeam;
    private String playGround;
    private Object schoolName;
    private String playStar;
    private Object teams_winrateRank;
    private int teamWeixinQrcodelength;
    private String badgeFilename;
    private String provinceCode;
    private long teamsid;
    private int pennantLength;
    /**
     * Kept as a raw long with no unit or conversion applied here, so its meaning is fixed only by
     * whoever sets it.
     */
    private long teamCreateTime;
    private int teamMemberCount;
    /**
     * isConscribe is an int, not a boolean, so it holds any integer the caller assigns; nothing
     * here limits it to two values.
     */
    private int isConscribe;
    private int teams_credits;
    private Object teamHonour;
    private String badgeimgNeturl;
    private String teamWeixinQrcodefilename;
    private Object playerList;
    private String teamWeixinQrcodeimgNeturl;
    private String slogan;
    private Object coach;

    // 群组ID
    private String imGroupId;

    /**
     * 用户加入状态
     */
    private int userJoinStatus;

    /**
     * 所有者用户ID
     */
    private long ownerId;

    public long getOwnerId() {
        return ownerId;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public int getUserJoinStatus() {
        return userJoinStatus;
    }

    public void setUserJoinStatus(int userJoinStatus) {
        this.userJoinStatus = userJoinStatus;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public String getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(String provinceCode) {
        this.provinceCode = provinceCode;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public boolean isCampusTeam() {
        return isCampusTeam;
    }

    public void setCampusTeam(boolean campusTeam) {
        isCampusTeam = campusTeam;
    }

    /**
     * Both lists stay null until a setter runs, so callers that iterate them must check for null
     * first. The getters return the stored list itself, so adding to or removing from the returned
     * list changes this entity.
     */
    private List<MemberHeadImgBean> memberHeadImg;
    private List<TeamGameListBean> teamGameList;

    public String getTeamName() {
        return teamName;
    }

    public void setTeamName(String teamName) {
        this.teamName = teamName;
    }

    public Object getLeader() {
        return leader;
    }

    public void setLeader(Object leader) {
        this.leader = leader;
    }

    public String getTeamsType() {
        return teamsType;
    }

    public void setTeamsType(String teamsType) {
        this.teamsType = teamsType;
    }

    public Object getTeamRecord() {
        return teamRecord;
    }

    public void setTeamRecord(Object teamRecord) {
        this.teamRecord = teamRecord;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }


    public int getSelfEvaluation() {
        return selfEvaluation;
    }

    public void setSelfEvaluation(int selfEvaluation) {
        this.selfEvaluation = selfEvaluation;
    }

    public String getTeamHeadimgNeturl() {
        return teamHeadimgNeturl;
    }

    public void setTeamHeadimgNeturl(String teamHeadimgNeturl) {
        this.teamHeadimgNeturl = teamHeadimgNeturl;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public String getTeams_creditsRank() {
        return teams_creditsRank;
    }

    public void setTeams_creditsRank(String teams_creditsRank) {
        this.teams_creditsRank = teams_creditsRank;
    }

    public Object getFavorRules() {
        return favorRules;
    }

    public void setFavorRules(Object favorRules) {
        this.favorRules = favorRules;
    }

    public String getPennantFilename() {
        return pennantFilename;
    }

    public void setPennantFilename(String pennantFilename) {
        this.pennantFilename = pennantFilename;
    }

    public String getTeampennantimgNeturl() {
        return teampennantimgNeturl;
    }

    public void setTeampennantimgNeturl(String teampennantimgNeturl) {
        this.teampennantimgNeturl = teampennantimgNeturl;
    }

    public int getBadgeLength() {
        return badgeLength;
    }

    public void setBadgeLength(int badgeLength) {
        this.badgeLength = badgeLength;
    }

    public int getTeamHeadlength() {
        return teamHeadlength;
    }

    public void setTeamHeadlength(int teamHeadlength) {
        this.teamHeadlength = teamHeadlength;
    }

    public String getTeamHeadfilename() {
        return teamHeadfilename;
    }

    public void setTeamHeadfilename(String teamHeadfilename) {
        this.teamHeadfilename = teamHeadfilename;
    }

    public Object getWeixinGroup() {
        return weixinGroup;
    }

    public void setWeixinGroup(Object weixinGroup) {
        this.weixinGroup = weixinGroup;
    }

    public int getTeamHistory() {
        return teamHistory;
    }

    public void setTeamHistory(int teamHistory) {
        this.teamHistory = teamHistory;
    }

    public String getTeamsNatureType() {
        return teamsNatureType;
    }

    public void setTeamsNatureType(String teamsNatureType) {
        this.teamsNatureType = teamsNatureType;
    }

    public boolean isIsCampusTeam() {
        return isCampusTeam;
    }

    public void setIsCampusTeam(boolean isCampusTeam) {
        this.isCampusTeam = isCampusTeam;
    }

    public String getPlayGround() {
        return playGround;
    }

    public void setPlayGround(String playGround) {
        this.playGround = playGround;
    }

    public Object getSchoolName() {
        return schoolName;
    }

    public void setSchoolName(Object schoolName) {
        this.schoolName = schoolName;
    }

    public String getPlayStar() {
        return playStar;
    }

    public void setPlayStar(String playStar) {
        this.playStar = playStar;
    }

    public Object getTeams_winrateRank() {
        return teams_winrateRank;
    }

    public void setTeams_winrateRank(Object teams_winrateRank) {
        this.teams_winrateRank = teams_winrateRank;
    }

    public int getTeamWeixinQrcodelength() {
        return teamWeixinQrcodelength;
    }

    public void setTeamWeixinQrcodelength(int teamWeixinQrcodelength) {
        this.teamWeixinQrcodelength = teamWeixinQrcodelength;
    }

    public String getBadgeFilename() {
        return badgeFilename;
    }

    public void setBadgeFilename(String badgeFilename) {
        this.badgeFilename = badgeFilename;
    }



    public long getTeamsid() {
        return teamsid;
    }

    public void setTeamsid(long teamsid) {
        this.teamsid = teamsid;
    }

    public int getPennantLength() {
        return pennantLength;
    }

    public void setPennantLength(int pennantLength) {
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

    public int getIsConscribe() {
        return isConscribe;
    }

    public void setIsConscribe(int isConscribe) {
        this.isConscribe = isConscribe;
    }

    public int getTeams_credits() {
        return teams_credits;
    }

    public void setTeams_credits(int teams_credits) {
        this.teams_credits = teams_credits;
    }

    public Object getTeamHonour() {
        return teamHonour;
    }

    public void setTeamHonour(Object teamHonour) {
        this.teamHonour = teamHonour;
    }

    public String getBadgeimgNeturl() {
        return badgeimgNeturl;
    }

    public void setBadgeimgNeturl(String badgeimgNeturl) {
        this.badgeimgNeturl = badgeimgNeturl;
    }

    public String getTeamWeixinQrcodefilename() {
        return teamWeixinQrcodefilename;
    }

    public void setTeamWeixinQrcodefilename(String teamWeixinQrcodefilename) {
        this.teamWeixinQrcodefilename = teamWeixinQrcodefilename;
    }

    public Object getPlayerList() {
        return playerList;
    }

    public void setPlayerList(Object playerList) {
        this.playerList = playerList;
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

    public Object getCoach() {
        return coach;
    }

    public void setCoach(Object coach) {
        this.coach = coach;
    }

    public List<MemberHeadImgBean> getMemberHeadImg() {
        return memberHeadImg;
    }

    /**
     * The caller's list reference is kept rather than copied, so later changes the caller makes to
     * that list also show up here.
     */
    public void setMemberHeadImg(List<MemberHeadImgBean> memberHeadImg) {
        this.memberHeadImg = memberHeadImg;
    }

    public List<TeamGameListBean> getTeamGameList() {
        return teamGameList;
    }

    public void setTeamGameList(List<TeamGameListBean> teamGameList) {
        this.teamGameList = teamGameList;
    }

    public String getImGroupId() {
        return imGroupId;
    }

    public void setImGroupId(String imGroupId) {
        this.imGroupId = imGroupId;
    }

    /**
     * Holds one member's avatar entry: nickname, role string, user id, and the avatar image as
     * file name, length and network URL. It is a separate class from the like-named nested bean in
     * TeamofMyEntity, so values move between the two only field by field. Its Serializable marker
     * lets a memberHeadImg list of these be written with the outer entity.
     */
    public static class MemberHeadImgBean implements Serializable{

        private int headimglength;
        private String nickName;
        private String headimgfilename;
        private String userRole;
        private String headimgNeturl;
        /**
         * Stored as a long. Copying it into TeamofMyEntity.MemberHeadImgBean, whose userId is an
         * int, needs a narrowing cast that keeps only the low 32 bits, so 4294967297L becomes 1.
         */
        private long userId;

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

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }
    }

    /**
     * Holds one game entry. Every field, contestTime included, is a plain String, so no date
     * parsing or ordering happens here, and any sorting of teamGameList must parse contestTime
     * itself.
     */
    public static class TeamGameListBean implements Serializable{

        private String fieldLocation;
        private String contestTime;
        private String teamsContest;
        private String contestLocation;

        public String getFieldLocation() {
            return fieldLocation;
        }

        public void setFieldLocation(String fieldLocation) {
            this.fieldLocation = fieldLocation;
        }

        public String getContestTime() {
            return contestTime;
        }

        public void setContestTime(String contestTime) {
            this.contestTime = contestTime;
        }

        public String getTeamsContest() {
            return teamsContest;
        }

        public void setTeamsContest(String teamsContest) {
            this.teamsContest = teamsContest;
        }

        public String getContestLocation() {
            return contestLocation;
        }

        public void setContestLocation(String contestLocation) {
            this.contestLocation = contestLocation;
        }
    }
}
