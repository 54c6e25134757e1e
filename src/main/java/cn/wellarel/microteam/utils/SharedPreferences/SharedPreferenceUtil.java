/*
 * Reads and writes the private preferences file "microteam_related" with fixed defaults. A missing
 * key returns false, 0, an empty string, or null for string sets. Writes use apply, so they return
 * immediately and report no result. It also stores one chosen team per username as Gson JSON,
 * written by setTeamChoice and read back by getTeamChoice for the current user.
 */
package cn.wellarel.microteam.utils.SharedPreferences;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.team.bean.TeamChoiceEntity;

import com.google.gson.Gson;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 保存一些本地的字段信息
 */
public class SharedPreferenceUtil {

    private static final String SHAREDPREFERENCES_NAME = "microteam_related"; // sharePreference名称
    /**
     * Because this default is null, getStringSet returns null rather than an empty set when the
     * key is missing.
     */
    private final static Set<String> DEFAULT_CURRENT_STRINGSET = null;  //StringSet的默认值
    private final static String DEFAULT_CURRENT_STRING = "";  //String的默认值
    private final static int DEFAULT_CURRENT_ITEM = 0; //int的默认值
    private final static boolean DEFAULT_BOOLEAN = false; //布尔类型的默认值

    public static SharedPreferences getAppSp() {
        return MTMicroteamApplication.getInstance()
                .getSharedPreferences(SHAREDPREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 根据key返回相应的布尔值
     *
     * @param key
     * @return
     */
    public static boolean getBoolean(String key) {
        return getAppSp().getBoolean(key, DEFAULT_BOOLEAN);
    }

    public static void setboolean(String key, boolean state) {
        // apply updates memory at once and writes to disk in the background, so the setters cannot
        // report failure.
        getAppSp().edit().putBoolean(key, state).apply();
    }

    /**
     * 根据key返回相应的int值
     *
     * @param key
     * @return
     */
    public static int getInt(String key) {
        return getAppSp().getInt(key, DEFAULT_CURRENT_ITEM);
    }

    /**
     * 根据key存储相应的int值
     *
     * @param key
     */
    public static void setInt(String key, int item) {
        getAppSp().edit().putInt(key, item).apply();
    }

    /**
     * 根据key存储相应的字符串
     *
     * @param key
     * @param item
     */
    public static void setString(String key, String item) {
        getAppSp().edit().putString(key, item).apply();
    }

    //根据key获取相对应的字符串
    public static String getString(String key) {
        return getAppSp().getString(key, DEFAULT_CURRENT_STRING);
    }

    /**
     * 根据key存储相应的字符串Set集合
     *
     * @param key
     * @param item
     */
    public static void setStringSet(String key, Set<String> item) {
        getAppSp().edit().putStringSet(key, item).apply();
    }

    /**
     * 根据key 获取相应的字符串Set集合
     *
     * @param key
     * @return
     */
    public static Set<String> getStringSet(String key) {
        return getAppSp().getStringSet(key, DEFAULT_CURRENT_STRINGSET);
    }

    /**
     * 上次选择的那一个球队
     * @return
     */
    public static TeamChoiceEntity getTeamChoice(String id){
        try {

            // The key is the current user's username, matching the username key that setTeamChoice
            // writes; a missing key yields the empty default.
            String choiceTeamStr=getString(MTMicroteamApplication.getCurrentUser().getUsername());
            if ((choiceTeamStr!=null && !choiceTeamStr.equals(""))) {

                // Parsing through JSONObject first makes text that is not a JSON object throw
                // JSONException, which is caught below so the method returns null.
                JSONObject jsonObject = new JSONObject(choiceTeamStr);
                return new Gson().fromJson(jsonObject.toString(), TeamChoiceEntity.class);

            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return null;

    }

    /**
     * 每次选择的那个球队信息
     * @param teamEntity
     * @param username
     */
    public static void setTeamChoice(TeamChoiceEntity teamEntity,String username){
        // Serializes the whole entity and stores it under the username, replacing any earlier
        // choice for that user.
        String json = new Gson().toJson(teamEntity);
        setString(username,json);
    }

}
