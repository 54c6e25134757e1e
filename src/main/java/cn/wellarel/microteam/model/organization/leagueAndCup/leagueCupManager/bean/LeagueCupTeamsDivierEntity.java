/*
 * Describes one fixture between a "my" team and an opposite team. For each side it keeps a name,
 * image string, long id and score, plus a location, game day, contest statistics id, group name,
 * title, round and group number. Two boolean flags, A and B, start true. Every field is reached
 * through plain getters and setters, and toString prints every field except the flags.
 */
package cn.wellarel.microteam.model.organization.leagueAndCup.leagueCupManager.bean;

public class LeagueCupTeamsDivierEntity {

    private long contestStatisticsId;
    private String myTeamName;
    private String oppositeTeamName;
    private String myTeamImgv;
    private String oppositeTeamImgv;
    private String location;
    /**
     * The game day is stored as text, unlike the long match time read from TeamMatchEntity in the
     * agenda adapter.
     */
    private String gameDay;
    /**
     * Both scores are strings, so comparing or adding them needs parsing first, and each holds
     * null until set.
     */
    private String myScore;
    private String oppositeScore;
    /**
     * Team ids are long here, while LeagueCupVsEntity and LeagueCupPromote keep team ids as int,
     * so copying an id from here to those narrows it.
     */
    private long myTeamsId;
    private long oppositeTeamsId;

    /**
     * The group label and the integer groupNum are separate fields; nothing here keeps them in
     * step.
     */
    private String group;
    private String title;
    private int round;
    private int groupNum;
    /**
     * Both flags default to true and are left out of toString, so logged output does not show
     * their state.
     */
    private boolean flagA = true;
    private boolean flagB = true;

    public boolean isFlagA() {
        return flagA;
    }

    public void setFlagA(boolean flagA) {
        this.flagA = flagA;
    }

    public boolean isFlagB() {
        return flagB;
    }

    public void setFlagB(boolean flagB) {
        this.flagB = flagB;
    }

    public long getOppositeTeamsId() {
        return oppositeTeamsId;
    }

    public void setOppositeTeamsId(long oppositeTeamsId) {
        this.oppositeTeamsId = oppositeTeamsId;
    }

    public int getGroupNum() {
        return groupNum;
    }

    public void setGroupNum(int groupNum) {
        this.groupNum = groupNum;
    }

    public int getRound() {
        return round;
    }

    public void setRound(int round) {
        this.round = round;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }


    public long getContestStatisticsId() {
        return contestStatisticsId;
    }

    public void setContestStatisticsId(long contestStatisticsId) {
        this.contestStatisticsId = contestStatisticsId;
    }

    public String getMyTeamName() {
        return myTeamName;
    }

    public void setMyTeamName(String myTeamName) {
        this.myTeamName = myTeamName;
    }

    public String getOppositeTeamName() {
        return oppositeTeamName;
    }

    public void setOppositeTeamName(String oppositeTeamName) {
        this.oppositeTeamName = oppositeTeamName;
    }

    public String getMyTeamImgv() {
        return myTeamImgv;
    }

    public void setMyTeamImgv(String myTeamImgv) {
        this.myTeamImgv = myTeamImgv;
    }

    public String getOppositeTeamImgv() {
        return oppositeTeamImgv;
    }

    public void setOppositeTeamImgv(String oppositeTeamImgv) {
        this.oppositeTeamImgv = oppositeTeamImgv;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getGameDay() {
        return gameDay;
    }

    public void setGameDay(String gameDay) {
        this.gameDay = gameDay;
    }

    public String getMyScore() {
        return myScore;
    }

    public void setMyScore(String myScore) {
        this.myScore = myScore;
    }

    public String getOppositeScore() {
        return oppositeScore;
    }

    public void setOppositeScore(String oppositeScore) {
        this.oppositeScore = oppositeScore;
    }

    public long getMyTeamsId() {
        return myTeamsId;
    }

    public void setMyTeamsId(long myTeamsId) {
        this.myTeamsId = myTeamsId;
    }

    /**
     * Builds a single-line dump with quoted strings and bare numbers, e.g. myTeamName='A',
     * round=2; a null string prints as 'null' inside the quotes.
     */
    @Override
    public String toString() {
        return "LeagueCupTeamsDivierEntity{" +
                "contestStatisticsId=" + contestStatisticsId +
                ", myTeamName='" + myTeamName + '\'' +
                ", oppositeTeamName='" + oppositeTeamName + '\'' +
                ", myTeamImgv='" + myTeamImgv + '\'' +
                ", oppositeTeamImgv='" + oppositeTeamImgv + '\'' +
                ", location='" + location + '\'' +
                ", gameDay='" + gameDay + '\'' +
                ", myScore='" + myScore + '\'' +
                ", oppositeScore='" + oppositeScore + '\'' +
                ", myTeamsId=" + myTeamsId +
                ", oppositeTeamsId=" + oppositeTeamsId +
                ", group='" + group + '\'' +
                ", title='" + title + '\'' +
                ", round=" + round +
                ", groupNum=" + groupNum +
                '}';
    }
}
