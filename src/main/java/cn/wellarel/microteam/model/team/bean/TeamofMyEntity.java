/*
 * Holds a team profile shaped like TeamOtherEntity, but with more fields typed as Object
 * (description, slogan, play star, and badge, pennant and QR code data), plus an int userid and an
 * int myTeamType. Accessors store and return values directly with no checks or copies. Unset
 * fields read as null, 0 or false, because no constructor fills them. Two nested Serializable
 * beans describe member avatars and games. These are separate classes from the like-named ones in
 * TeamOtherEntity, so values move between the two only field by field.
 */
package cn.wellarel.microteam.model.team.bean;

import java.io.Serializable;
import java.util.List;

public class TeamofMyEntity implements Serializable {

    private String teamName;
    private Object leader;
    private String teamsType;
    private Object teamRecord;
    private String cityCode;
    /**
     * description is an Object here but a String in TeamOtherEntity. Copying it across needs a
     * cast or a toString() call: a non-String value makes the cast throw ClassCastException, and a
     * null must be checked before toString().
     */
    private Object description;
    private int selfEvaluation;
    private String teamHeadimgNeturl;
    private int fansCount;
    private String teams_creditsRank;
    private Object favorRules;
    /**
     * userid has no same-named field in TeamOtherEntity. As an int it holds values from
     * -2147483648 to 2147483647, and it reads 0 until set.
     */
    private int userid;
    private Object pennantFilename;
    private Object teampennantimgNeturl;
    /**
     * The image lengths here (badgeLength, pennantLength, teamWeixinQrcodelength) are Object
     * rather than int, so they can be null. A caller that wants a number must check the runtime
     * type first; if the value holds a Number, ((Number) badgeLength).intValue() gives the count.
     * Only teamHeadlength stays a primitive int.
     */
    private Object badgeLength;
    private int teamHeadlength;
    private String teamHeadfilename;
    private Object weixinGroup;
    /**
     * teamHistory is an Object here but an int in TeamOtherEntity, so an unset value reads as null
     * in this class but as 0 in the other.
     */
    private Object teamHistory;
    private String teamsNatureType;
    private String countryCode;
    /**
     * Only the isIsCampusTeam/setIsCampusTeam pair reaches this field here. This class has no
     * isCampusTeam()/setCampusTeam pair, so code shared with TeamOtherEntity must use the isIs
     * form.
     */
    private boolean isCampusTeam;
    private String playGround;
    private Object schoolName;
    private Object playStar;
    private Object teams_winrateRank;
    private Object teamWeixinQrcodelength;
    private Object badgeFilename;
    private String provinceCode;
    private long teamsid;
    private Object pennantLength;
    private long teamCreateTime;
    private int teamMemberCount;
    private int isConscribe;
    private int teams_credits;
    private Object teamHonour;
    private Object badgeimgNeturl;
    private Object teamWeixinQrcodefilename;
    private Object playerList;
    private Object teamWeixinQrcodeimgNeturl;
    /**
     * slogan, playStar, badgeFilename and the image URL and file name fields are Object here,
     * though TeamOtherEntity holds them as String. Code that displays them must handle null and
     * non-String values itself.
     */
    private Object slogan;
    private Object coach;
    private String countyCode;

    /**
     * 群组ID
     */
    private String imGroupid;

    /**
     * 俱乐部类型
     */
    private int myTeamType;

    public int getMyTeamType() {
        return myTeamType;
    }

    public void setMyTeamType(int myTeamType) {
        this.myTeamType = myTeamType;
    }

    /**
     * Both lists are null until their setters run. The getters return the stored list itself, so
     * changes made through a returned list change this entity too.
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

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public Object getDescription() {
        return description;
    }

    public void setDescription(Object description) {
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

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public Object getPennantFilename() {
        return pennantFilename;
    }

    public void setPennantFilename(Object pennantFilename) {
        this.pennantFilename = pennantFilename;
    }

    public Object getTeampennantimgNeturl() {
        return teampennantimgNeturl;
    }

    public void setTeampennantimgNeturl(Object teampennantimgNeturl) {
        this.teampennantimgNeturl = teampennantimgNeturl;
    }

    public Object getBadgeLength() {
        return badgeLength;
    }

    public void setBadgeLength(Object badgeLength) {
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

    public Object getTeamHistory() {
        return teamHistory;
    }

    public void setTeamHistory(Object teamHistory) {
        this.teamHistory = teamHistory;
    }

    public String getTeamsNatureType() {
        return teamsNatureType;
    }

    public void setTeamsNatureType(String teamsNatureType) {
        this.teamsNatureType = teamsNatureType;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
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

    public Object getPlayStar() {
        return playStar;
    }

    public void setPlayStar(Object playStar) {
        this.playStar = playStar;
    }

    public Object getTeams_winrateRank() {
        return teams_winrateRank;
    }

    public void setTeams_winrateRank(Object teams_winrateRank) {
        this.teams_winrateRank = teams_winrateRank;
    }

    public Object getTeamWeixinQrcodelength() {
        return teamWeixinQrcodelength;
    }

    public void setTeamWeixinQrcodelength(Object teamWeixinQrcodelength) {
        this.teamWeixinQrcodelength = teamWeixinQrcodelength;
    }

    public Object getBadgeFilename() {
        return badgeFilename;
    }

    public void setBadgeFilename(Object badgeFilename) {
        this.badgeFilename = badgeFilename;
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

    public Object getPennantLength() {
        return pennantLength;
    }

    public void setPennantLength(Object pennantLength) {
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

    public Object getBadgeimgNeturl() {
        return badgeimgNeturl;
    }

    public void setBadgeimgNeturl(Object badgeimgNeturl) {
        this.badgeimgNeturl = badgeimgNeturl;
    }

    public String getImGroupid() {
        return imGroupid;
    }

    public void setImGroupid(String imGroupid) {
        this.imGroupid = imGroupid;
    }

    public String getCountyCode() {
        return countyCode;
    }

    public void setCountyCode(String countyCode) {
        this.countyCode = countyCode;
    }

    public Object getTeamWeixinQrcodefilename() {
        return teamWeixinQrcodefilename;
    }

    public void setTeamWeixinQrcodefilename(Object teamWeixinQrcodefilename) {
        this.teamWeixinQrcodefilename = teamWeixinQrcodefilename;
    }

    public Object getPlayerList() {
        return playerList;
    }

    public void setPlayerList(Object playerList) {
        this.playerList = playerList;
    }

    public Object getTeamWeixinQrcodeimgNeturl() {
        return teamWeixinQrcodeimgNeturl;
    }

    public void setTeamWeixinQrcodeimgNeturl(Object teamWeixinQrcodeimgNeturl) {
        this.teamWeixinQrcodeimgNeturl = teamWeixinQrcodeimgNeturl;
    }

    public Object getSlogan() {
        return slogan;
    }

    public void setSlogan(Object slogan) {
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
     * The setter keeps the caller's list reference without copying it, so the caller and this
     * entity share one list from then on.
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

    /**
     * Has the same fields as the avatar bean in TeamOtherEntity except userId, which is an int
     * here. Implementing Serializable lets a memberHeadImg list of these be written with the outer
     * entity; a non-serializable element would make that write throw NotSerializableException.
     */
    public static class MemberHeadImgBean implements Serializable {

        private int headimglength;
        private String nickName;
        private String headimgfilename;
        private String userRole;
        private String headimgNeturl;
        /**
         * An int userId holds at most 2147483647. Copying from the long userId of
         * TeamOtherEntity.MemberHeadImgBean needs a narrowing cast that keeps only the low 32
         * bits, so 4294967297L becomes 1.
         */
        private int userId;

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

    /**
     * Holds one game entry of four plain Strings. No parsing happens here, so a blank or malformed
     * contestTime is stored as given, and any ordering of teamGameList by time must parse it
     * outside this class.
     */
    public static class TeamGameListBean implements Serializable {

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
