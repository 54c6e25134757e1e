/*
 * Models the JSON envelope the server returns for a request, with fields that Gson fills by
 * reflection from keys of the same name. A helper pulls the text stored under one key of a
 * response string and turns it into a list of these envelopes. Only data, result and accessToken
 * have getters; toString prints every field.
 */
package cn.wellarel.microteam.utils.net;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 返回的数据
 */
public class BaseResponseData {

    /**
     * action : user-org/30/edit
     * method : PUT
     * uri : /v1/user-org/30/edit
     * userId : 1
     * accessToken : ACCESS_TOKEN_PLACEHOLDER
     * data : 0
     * result : 请求执行成功
     * timestamp : 2016-02-16 23:23:20
     * duration : 949
     * userLogId : -1
     */
    private String accessToken;
    private String action;
    /**
     * Typed as Object, so Gson accepts whatever JSON value appears here, such as the string PUT in
     * the sample above, as a plain string, number, list or map.
     */
    private Object method;
    private String uri;
    private int userId;
    private String data;
    private String result;
    private String timestamp;
    private int duration;
    private int userLogid;

    /**
     * 不是我定义的  不要这样用
     * @param object
     * @param key
     * @return
     */
    public static List<BaseResponseData> arrayBaseResponseDataFromData(String object, String key) {
        List<BaseResponseData> list;
        try {
            JSONObject jsonObject = new JSONObject(object);

            //json->json
            Type listType = new TypeToken<ArrayList<BaseResponseData>>() {}.getType();
            list = new Gson().fromJson(jsonObject.getString(key), listType);

        } catch (JSONException e) {
            e.printStackTrace();
            list = new ArrayList<>();
        }
        return list;
    }

    public String getData() {
        return data;
    }

    public String getResult() {
        return result;
    }

    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String toString() {
        return "BaseResponseData{" +
                "action='" + action + '\'' +
                ", method=" + method +
                ", uri='" + uri + '\'' +
                ", userid=" + userId +
                ", accessToken='" + accessToken + '\'' +
                ", data='" + data + '\'' +
                ", result='" + result + '\'' +
                ", timestamp='" + timestamp + '\'' +
                ", duration=" + duration +
                ", userLogid=" + userLogid +
                '}';
    }
}
