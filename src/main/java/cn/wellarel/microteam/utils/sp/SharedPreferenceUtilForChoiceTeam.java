/*
 * Reads and writes the "microteam_related" SharedPreferences through static helpers, each of which
 * looks the file up again through the Application. The team choice is stored per user as a Gson
 * JSON string, keyed by username. setTeamChoice writes it, and getTeamChoice reads it back for the
 * current user.
 */
package cn.wellarel.microteam.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.team.bean.TeamChoiceEntity;

import com.google.gson.Gson;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 我的选择的团队
 *
 */
public class SharedPreferenceUtilForChoiceTeam {

    private static final String SHAREDPREFERENCES_NAME = "microteam_related";
    private static final String DEFAULT_CURRENT_STRING = "";
    /**
     * getStringSet therefore returns null, not an empty set, for an absent key.
     */
    private static final Set<String> DEFAULT_CURRENT_STRINGSET = null;
    private static final boolean DEFAULT_BOOLEAN = false;
    private static final int DEFAULT_CURRENT_ITEM = 0;

    /**
     * 返回SharedPreference对象
     * @return SharedPreference对象
     */
    public static SharedPreferences getAppSp() {
        SharedPreferences sp = MTMicroteamApplication.getInstance()
                .getSharedPreferences(SHAREDPREFERENCES_NAME,
                        Context.MODE_PRIVATE);
        return sp;
    }


    /**
     * 获取Boolean数据
     * @param key
     * @return
     */
    public static boolean getBoolean(String key) {
        return getAppSp().getBoolean(key, DEFAULT_BOOLEAN);
    }

    /**
     * 存入Boolean 值
     * @param key
     * @param state
     */
    public static void setboolean(String key, boolean state) {
        // apply queues the disk write asynchronously and reports no failure; a later read in the
        // same process still sees the new value at once.
        getAppSp().edit().putBoolean(key, state).apply();
    }

    /**
     * 获取int数据
     * @param key
     * @return
     */
    public static int getInt(String key) {
        return getAppSp().getInt(key, DEFAULT_CURRENT_ITEM);
    }

    /**
     * 存入Int 值
     * @param key
     * @param item
     */
    public static void setInt(String key, int item) {
        getAppSp().edit().putInt(key, item).apply();
    }

    /**
     *
     * 保存字符串数据
     * @param key
     * @param item
     */
    public static void setString(String key, String item) {
        getAppSp().edit().putString(key, item).apply();
    }

    /**
     * 获取字符串数据
     * @param key
     * @return
     */
    public static String getString(String key) {
        return getAppSp().getString(key, DEFAULT_CURRENT_STRING);
    }

    public static void setStringSet(String key,Set<String> item) {
        getAppSp().edit().putStringSet(key, item).apply();
    }


    public static Set<String> getStringSet(String key) {
        return getAppSp().getStringSet(key, DEFAULT_CURRENT_STRINGSET);
    }

    /**
     * 获取选择的团队的信息
     * @return
     */
    public static TeamChoiceEntity getTeamChoice() {
        try {
            String choiceTeamStr = getString(MTMicroteamApplication
                    .getCurrentUser().getUsername());
            // The default empty string means no choice is saved, and null is returned in that
            // case.
            if (!choiceTeamStr.equals("")) {
                // Parsing with JSONObject first rejects text that is not a JSON object, which
                // yields null through the catch, before Gson maps the text to TeamChoiceEntity.
                JSONObject jsonObject = new JSONObject(choiceTeamStr);
                TeamChoiceEntity teamEntity = new Gson().fromJson(jsonObject.toString(), TeamChoiceEntity.class);
                return teamEntity;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 存入选择的团队信息
     *
     * @param teamEntity
     * @param s 用户名
     */
    public static void setTeamChoice(TeamChoiceEntity teamEntity,String s) {
        String json = new Gson().toJson(teamEntity);
        // The key is the s argument, so getTeamChoice finds this entry only when s equals the
        // current user's username.
        setString(s,json);
    }

}
