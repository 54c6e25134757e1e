package cn.wellarel.microteam.utils.mvp.view;

import com.android.volley.VolleyError;

import java.io.IOException;

/**
 *
 * MVP View层回调数据接口
 *
 */
public interface DataCallBack {
    /**
     * flag is the value the presenter was built with. code and data are passed through unchanged
     * from the model's success callback.
     */
    void resultDatas(int flag,String code,String data);

    /**
     * 网络请求中直接返回异常信息
     */
    void showError(int flag, IOException e);
    void showError(int flag,VolleyError volleyError);   //volley 请求

    /**
     * 200请求成功，但是数据为空
     *
     * @param flag         标识
     * @param resultCode   返回code
     * @param resultMessage
     * @param codeMessage  code返回的异常文本
     */
    void showDataButNull(int flag,String resultCode,String resultMessage,String codeMessage);
    void showLoading(int flag);
    void hideLoading(int flag);
}
