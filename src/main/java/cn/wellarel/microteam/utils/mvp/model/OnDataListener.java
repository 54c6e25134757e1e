/*
 * Callbacks for Model results: data with a code, a code and message without data, or a failure.
 */
package cn.wellarel.microteam.utils.mvp.model;

import com.android.volley.VolleyError;

import java.io.IOException;

public interface OnDataListener{
    void loadSuccess(String code, String data);
    void loadSuccessButDataNull(String code, String data,String message);
    void loadFaild(IOException e);
    void loadFaildVolley(VolleyError volleyError);
}
