/*
 * Runs a PUT request whose body is a JSON array and reports its progress and outcome to a
 * DataCallBack. Every callback is tagged with the flag given at construction, so one view can tell
 * several presenters apart. putJsonArray shows loading and hands the call to the model, whose
 * listener routes each outcome back to the view and hides loading.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

import org.json.JSONArray;

/*
    put请求
 */
public class PutJsonArrayPresenter {
    DataCallBack dataCallBack;
    Model teamModel;
    /**
     * Caller-chosen request id, repeated as the first argument of every DataCallBack call this
     * presenter makes.
     */
    int requestFlag;

    public PutJsonArrayPresenter(int flag, DataCallBack dataCallBack) {
        this.requestFlag = flag;
        this.dataCallBack = dataCallBack;
        teamModel = new ModelImpl();
    }

    public void putJsonArray(String url, JSONArray obj) {
        dataCallBack.showLoading(requestFlag);
        teamModel.putJsonArray(url, obj, new OnDataListener() {

            @Override
            public void loadSuccess(String code, String datas) {
                // The result is delivered before loading is hidden; on failure below, loading is
                // hidden before the error is shown.
                dataCallBack.resultDatas(requestFlag, code, datas);
                dataCallBack.hideLoading(requestFlag);
            }

            @Override
            public void loadFaild(IOException e) {
                dataCallBack.hideLoading(requestFlag);
                dataCallBack.showError(requestFlag, e);
            }

            @Override
            public void loadSuccessButDataNull(String resultCode, String resultMessage, String codeMessage) {
                //网络请求 200 返回但是下载失败的过程
                dataCallBack.showDataButNull(requestFlag, resultCode, resultMessage, codeMessage);
                dataCallBack.hideLoading(requestFlag);

            }

            @Override
            public void loadFaildVolley(VolleyError volleyError) {

            }
        });

    }


}
