/*
 * Keeps, per message kind, an unread count and a time in a private SharedPreferences file. Each
 * kind's keys are its prefix plus Num or NumTime, so the match kind uses teamMatchMessageNum and
 * teamMatchMessageNumTime. Nothing here writes a nonzero count or any time; it only reads values
 * and resets counts. A key that was never set reads as 0.
 */
package cn.wellarel.microteam.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;

/**
 * 每类消息的未读条数和最后一条的时间
 */
public class SharedPreferenceUtilForEveryMessage {

    /**
     * Renaming the file or any key below orphans values already stored under the old name.
     */
    private static final String SHAREDPREFERENCES_NAME = "microteam_everymessage";
    private static final String TEAM_MATCH = "teamMatchMessage";
    private static final String TEAM_REVIEW = "teamreviewMessage";
    private static final String TEAM_INVITE = "teamInviteMessage";
    private static final String TEAM_HARDWARE = "teamHardwareDataMessage";
    private static final String SYSTEM = "systemMessage";
    private static final String NUM = "Num";
    private static final String TIME = "NumTime";

    /**
     * Taken from the application instance on every call, so callers need no Context.
     */
    private static SharedPreferences getAppSp() {
        return MTMicroteamApplication.getInstance().getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static int getNum(String kind) {
        return getAppSp().getInt(kind + NUM, 0);
    }

    private static long getTime(String kind) {
        return getAppSp().getLong(kind + TIME, 0);
    }

    private static void setNumForZero(String kind) {
        // apply writes to disk in the background, but the in-memory values update at once, so a
        // read right after sees 0.
        getAppSp().edit().putInt(kind + NUM, 0).apply();
    }

    public static void clearAllMessageNum() {
        // Removes every key in the file, so counts and times for all kinds go back to 0.
        getAppSp().edit().clear().apply();
    }

    public static int getTeamMatchMessageNum() {
        return getNum(TEAM_MATCH);
    }

    public static long getTeamMatchMessageNumTime() {
        return getTime(TEAM_MATCH);
    }

    public static int getTeamreviewMessageNum() {
        return getNum(TEAM_REVIEW);
    }

    public static long getTeamreviewMessageNumTime() {
        return getTime(TEAM_REVIEW);
    }

    public static int getTeamInviteMessageNum() {
        return getNum(TEAM_INVITE);
    }

    public static long getTeamInviteMessageNumTime() {
        return getTime(TEAM_INVITE);
    }

    /**
     * The hardware kind has a count getter but no time getter.
     */
    public static int getTeamHardwareDataMessageNum() {
        return getNum(TEAM_HARDWARE);
    }

    public static int getSystemMessageNum() {
        return getNum(SYSTEM);
    }

    public static long getSystemMessageNumTime() {
        return getTime(SYSTEM);
    }

    public static void SetTeamMatchMessageNumForZero() {
        setNumForZero(TEAM_MATCH);
    }

    public static void SetTeamreviewMessageNumFoeZero() {
        setNumForZero(TEAM_REVIEW);
    }

    public static void SetTeamInviteMessageNumFoeZero() {
        setNumForZero(TEAM_INVITE);
    }

    public static void SetHardwareDataNumFoeZero() {
        setNumForZero(TEAM_HARDWARE);
    }

    public static void SetSystemMessageNumForZero() {
        setNumForZero(SYSTEM);
    }
}
