/*
 * A result callback that pairs each outcome with the ID of the request it belongs to.
 */
package cn.wellarel.microteam.utils.net;

/**
 * 网络请求回调
 */
public interface ResponseCallback {
    void onSuccess(BaseResponseData baseResponseData, String requestID);

    void onError(String requestID);
}
