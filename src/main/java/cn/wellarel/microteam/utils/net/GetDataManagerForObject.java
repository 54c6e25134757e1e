/*
 * Fetches a single BaseResponseData through GsonManager and hands either the result or the error
 * text to a ResponseCallback, using a lazily created shared instance.
 */
package cn.wellarel.microteam.utils.net;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取GSON数据和返回值的类
 */
public class GetDataManagerForObject {
    private static GetDataManagerForObject mGetDataManagerForObject = null;
    private String TAG = this.getClass().getSimpleName();

    /**
     * The first call creates the instance; later calls return that same instance.
     */
    public static GetDataManagerForObject getInstance() {
        if (mGetDataManagerForObject == null) {
            mGetDataManagerForObject = new GetDataManagerForObject();
        }
        return mGetDataManagerForObject;
    }

    /**
     * 获取网络数据
     *
     * @param url
     *            基本的字符串组织
     * @param responseCallback
     *            ResponseCallback
     *
     */
    public void loadNetData(String url, final ResponseCallback responseCallback) {
        GsonManager.getInstance().getGsonDataForObject(url,new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData response) {
                // The index argument is fixed at "1", the same value
                // GetDataManagerForList.loadNewData reports.
                responseCallback.onSuccess(response,"1");
            }},
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the error's string form is passed on, so the callback cannot read
                        // the error's network response.
                        responseCallback.onError(volleyError.toString());
                    }

                });
    }
}
