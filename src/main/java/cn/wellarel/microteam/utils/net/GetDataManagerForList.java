/*
 * Fetches data through GsonManager and forwards each outcome to a ResponseCallback, reached
 * through a lazily created shared instance. loadNewData requests index "1", while loadNextData
 * lets the caller choose the index and logs the URL first. Both end in loadData, which hands the
 * parsed BaseResponseData back together with the index that was requested.
 */
package cn.wellarel.microteam.utils.net;

import cn.wellarel.microteam.utils.MyLog;

import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * 获取GSON数据和返回值的类
 */
public class GetDataManagerForList {
    private static GetDataManagerForList mGetDataManagerForList = null;
	//打印Tag
    private String TAG = this.getClass().getSimpleName();

    /**
     * The instance is created on the first call and reused afterwards, so every caller shares it.
     */
    public static GetDataManagerForList getInstance() {
        if (mGetDataManagerForList == null) {
            mGetDataManagerForList = new GetDataManagerForList();
        }
        return mGetDataManagerForList;
    }

    /**
     * 获取网络数据
     *
     * @param url
     *            基本的字符串组织
     * @param responseCallback
     *            ResponseCallback
     */
    public void loadNewData(String url, final ResponseCallback responseCallback) {
        final String index = "1";
        loadData(url, index, responseCallback);
    }

    /**
     * 获取网络数据
     *
     * @param url
     *            基本的字符串组织
     * @param responseCallback
     *            ResponseCallback
     */
    public void loadNextData(String url, final String index,
            final ResponseCallback responseCallback) {
        MyLog.e("请求URL=" + url);
        loadData(url, index, responseCallback);
    }

    /**
     * 加载数据
     *
     * @param url
     */
    private void loadData(String url, final String index,
            final ResponseCallback responseCallback) {
        GsonManager.getInstance().getGsonDataForList(url, index,
                new Response.Listener<BaseResponseData>() {

                    @Override
                    public void onResponse(BaseResponseData response) {
                        // The index given to loadData is echoed back; for example, a loadNextData
                        // call with "3" reports onSuccess(response, "3").
                        responseCallback.onSuccess(response, index);
                    }
                }, new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError volleyError) {
                        // Only the error's string form reaches the callback, not the VolleyError
                        // itself.
                        responseCallback.onError(volleyError.toString());
                    }

                });
    }
}
