/*
 * Holds one match notice for display: the host and guest team names, a numeric match state, the
 * contest time as a long, the location and the two scores. The scores are strings, so a match
 * without a result can carry a null or empty score instead of 0.
 */
package cn.wellarel.microteam.model.find.message.bean;

/**
 * A match notice: the two teams, the match state (gameStatus), its time, place and score.
 */
public class MessageMatchEntity {
    private String hostTeamName;
    private String guestTeamName;
    /**
     * The state number is not interpreted here; callers compare it themselves.
     */
    private int gameStatus;
    private long contestTime;
    private String location;
    private String hostScore;
    private String guestScore;

    public String getHostTeamName() {
        return hostTeamName;
    }

    public void setHostTeamName(String hostTeamName) {
        this.hostTeamName = hostTeamName;
    }

    public String getGuestTeamName() {
        return guestTeamName;
    }

    public void setGuestTeamName(String guestTeamName) {
        this.guestTeamName = guestTeamName;
    }

    public int getGameStatus() {
        return gameStatus;
    }

    public void setGameStatus(int gameStatus) {
        this.gameStatus = gameStatus;
    }

    public long getContestTime() {
        return contestTime;
    }

    public void setContestTime(long contestTime) {
        this.contestTime = contestTime;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public String getHostScore() {
        return hostScore;
    }

    public void setHostScore(String hostScore) {
        this.hostScore = hostScore;
    }

    public String getGuestScore() {
        return guestScore;
    }

    public void setGuestScore(String guestScore) {
        this.guestScore = guestScore;
    }
}
