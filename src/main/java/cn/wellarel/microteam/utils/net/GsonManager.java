/*
 * Issues Volley requests through the application's shared request queue, with every reply parsed
 * as BaseResponseData and authorized with the current user's token. getInstance lazily creates one
 * shared manager. Each get method logs the URL, builds a plain, paged or page-size request, and
 * enqueues it. The last request built is kept so that cancel can target it.
 */
package cn.wellarel.microteam.utils.net;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.utils.MyLog;

import com.android.volley.Response;

public class GsonManager<T> {

    /**
     * 单例实例
     */
    private static GsonManager instance = null;
    /**
     * volley - GsonRequest请求
     */
    private GsonRequest<T> gsonRequest;

    public static GsonManager getInstance() {
        // The manager is created on the first call, and later calls return that same object.
        if (instance == null) {
            instance = new GsonManager();
        }
        return instance;
    }

    public void getGsonDataForObject(String url, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        MyLog.e("获取obj数据请求URL=" + url);
        // The token is read from the current user on each call, so a user must be available before
        // any request is made. The class passed is always BaseResponseData, whatever T is.
        gsonRequest = new GsonRequest(url, BaseResponseData.class, MTMicroteamApplication.getCurrentUser().getTokensid(), listener, errorListener);
        MTMicroteamApplication.mRequestQueue.add(gsonRequest);
    }

    public void getGsonDataForList(String url, String cur, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        MyLog.e("获取objList数据请求URL=" + url);
        gsonRequest = new GsonRequestPage(url, BaseResponseData.class, MTMicroteamApplication.getCurrentUser().getTokensid(), cur, listener, errorListener);
        MTMicroteamApplication.mRequestQueue.add(gsonRequest);
    }
    /**
     * Works like the list form above, but GsonRequestPage also sends searchType in its headers.
     */
    public void getGsonDataForList(String url, String cur, String searchType,Response.Listener<T> listener, Response.ErrorListener errorListener) {
        MyLog.e("获取objList数据请求URL=" + url);
        gsonRequest = new GsonRequestPage(url, BaseResponseData.class, MTMicroteamApplication.getCurrentUser().getTokensid(), cur,searchType, listener, errorListener);
        MTMicroteamApplication.mRequestQueue.add(gsonRequest);
    }

    public void getGsonDataForListForPageSize(String url, String cur, int pagesize, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        MyLog.e("获取objList数据请求URL=" + url);
        gsonRequest = new GsonRequestPageForPageSize(url, BaseResponseData.class, MTMicroteamApplication.getCurrentUser().getTokensid(), cur, pagesize, listener, errorListener);
        MTMicroteamApplication.mRequestQueue.add(gsonRequest);
    }

    public void cancel() {
        MTMicroteamApplication.mRequestQueue.cancelAll(gsonRequest);
    }
}
