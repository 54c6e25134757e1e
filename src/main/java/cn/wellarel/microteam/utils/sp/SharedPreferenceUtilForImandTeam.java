/*
 * Keeps, per user, a JSON array of records that link an IM group id to a team id, team name and
 * url, stored in the "microteam_imandteam" SharedPreferences under the current username.
 * getTeamInfobyImgroupId scans that array for a matching imgroupId. setTeamInfobyImgroupId inserts
 * a record or updates a matching one, then writes the whole array back. The typed helpers around
 * them read and write single keys with fixed defaults and asynchronous apply.
 */
package cn.wellarel.microteam.utils.sp;

import android.content.Context;
import android.content.SharedPreferences;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.find.message.bean.MTGroupidRelatedTeamInfoEntity;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *
 * 保存关联Imgroupid 和 团队id 和团队名称的集合
 *
 */
public class SharedPreferenceUtilForImandTeam {

    private static final String SHAREDPREFERENCES_NAME = "microteam_imandteam";
    private static final String DEFAULT_CURRENT_STRING = "";
    /**
     * getStringSet returns null for an absent key.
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
        // apply writes asynchronously; later reads see the new value at once.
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
     * 根据imgroupid查询团队信息
     *
     * @param imgroupId
     * @return
     */
    public static MTGroupidRelatedTeamInfoEntity getTeamInfobyImgroupId(String imgroupId) {
        try {
            String teamInfoStr = getString(MTMicroteamApplication
                    .getCurrentUser().getUsername());
            // An absent key yields the default empty string, which returns null without any
            // parsing.
            if (!"".equals(teamInfoStr) && teamInfoStr != null) {
                JSONArray jsonElements = new JSONArray(teamInfoStr);
                // Linear scan that decodes entries one by one and returns the first one with an
                // equal imgroupId, so with duplicates the earliest wins.
                for (int i = 0; i < jsonElements.length(); i++) {
                    JSONObject jsob = (JSONObject) jsonElements.get(i);
                    MTGroupidRelatedTeamInfoEntity entity = new Gson().fromJson(jsob.toString(), MTGroupidRelatedTeamInfoEntity.class);
                    // imgroupId must not be null, since equals is called on it.
                    if (imgroupId.equals(entity.getImgroupId())) {
                        return entity;
                    }
                }
            } else {
                return null;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int setTeamInfobyImgroupId(String imgroupId, MTGroupidRelatedTeamInfoEntity mtGroupidRelatedTeamInfoEntity) {
        try {
            // add stays true unless some stored record matches. temp keeps the index of the last
            // match, so with duplicates only the last one is updated.
            boolean add = true;
            int temp = 0;
            String teamInfoStr = getString(MTMicroteamApplication
                    .getCurrentUser().getUsername());
            if (teamInfoStr != null && !teamInfoStr.equals("")) {
                JSONArray jsonElements = new JSONArray(teamInfoStr);
                for (int i = 0; i < jsonElements.length(); i++) {
                    JSONObject jsob = (JSONObject) jsonElements.get(i);
                    MTGroupidRelatedTeamInfoEntity teamEntity = new Gson().fromJson(jsob.toString(), MTGroupidRelatedTeamInfoEntity.class);
                    if (imgroupId.equals(teamEntity.getImgroupId())) {
                        add = false;
                        temp = i;
                    }
                }
                // The appended record takes its imgroupId from the entity, not from the imgroupId
                // argument, so a later lookup by the argument finds it only if the two agree.
                if (add) {
                    Map<String, Object> map1 = new HashMap<>();
                    map1.put("imgroupId", mtGroupidRelatedTeamInfoEntity.getImgroupId());
                    map1.put("teamName", mtGroupidRelatedTeamInfoEntity.getTeamName());
                    map1.put("teamsId", mtGroupidRelatedTeamInfoEntity.getTeamsId());
                    map1.put("url",mtGroupidRelatedTeamInfoEntity.getUrl());
                    JSONObject jsonObject = new JSONObject(map1);

                    jsonElements.put(jsonObject);
                } else {
                        // Update in place: imgroupId and teamsId are kept from the stored record,
                        // while teamName and url come from the new entity. For example, stored
                        // {g1, "A", 5, u1} updated with name "B" and url u2 becomes {g1, "B", 5,
                        // u2} at the same index.
                        JSONObject jsob = (JSONObject) jsonElements.get(temp);
                        MTGroupidRelatedTeamInfoEntity teamEntity = new Gson().fromJson(jsob.toString(), MTGroupidRelatedTeamInfoEntity.class);
                        Map<String, Object> map1 = new HashMap<>();
                        map1.put("imgroupId", teamEntity.getImgroupId());
                        map1.put("teamName", mtGroupidRelatedTeamInfoEntity.getTeamName());
                        map1.put("teamsId", teamEntity.getTeamsId());
                        map1.put("url",mtGroupidRelatedTeamInfoEntity.getUrl());
                        JSONObject jsonObject = new JSONObject(map1);
                        jsonElements.put(temp, jsonObject);
                }
                // The whole array is serialized again and replaces the user's string in one write.
                setString(MTMicroteamApplication
                        .getCurrentUser().getUsername(), jsonElements.toString());
            } else {
                // No array is stored yet, so a one-element list is built and serialized with Gson,
                // using the imgroupId argument as the record's id.
                List<MTGroupidRelatedTeamInfoEntity> datas = new ArrayList<>();
                MTGroupidRelatedTeamInfoEntity mtGroupidRelatedTeamInfoEntity1 = new MTGroupidRelatedTeamInfoEntity();
                mtGroupidRelatedTeamInfoEntity1.setTeamsId(mtGroupidRelatedTeamInfoEntity.getTeamsId());
                mtGroupidRelatedTeamInfoEntity1.setTeamName(mtGroupidRelatedTeamInfoEntity.getTeamName());
                mtGroupidRelatedTeamInfoEntity1.setImgroupId(imgroupId);
                mtGroupidRelatedTeamInfoEntity1.setUrl(mtGroupidRelatedTeamInfoEntity.getUrl());
                datas.add(mtGroupidRelatedTeamInfoEntity1);
                String json = new Gson().toJson(datas);
                setString(MTMicroteamApplication
                        .getCurrentUser().getUsername(), json);
            }
        } catch (JSONException e) {
            // A stored string that is not a JSON array ends up here, and nothing is written.
            e.printStackTrace();
        }
        // Always returns 0, whichever branch ran.
        return 0;
    }

}
