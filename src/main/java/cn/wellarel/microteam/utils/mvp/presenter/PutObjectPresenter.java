/*
 * Sends PUT requests through the model, either with an object body (putDatas) or with no body
 * (putDatasNoBody), and reports each outcome to a DataCallBack. Both methods follow the same
 * sequence: show loading for the stored flag, start the model call, then let its listener deliver
 * the result, the error or the empty-data notice, and hide loading. The flag passed to the
 * constructor is repeated on every callback, so a view that runs several requests can tell them
 * apart.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

/*
    put请求
 */
public class PutObjectPresenter {
    DataCallBack dataCallBack;
    Model teamModel;
    int requestFlag;

    public PutObjectPresenter(int flag, DataCallBack dataCallBack) {
        this.requestFlag = flag;
        this.dataCallBack = dataCallBack;
        // Each presenter builds its own ModelImpl. Several calls on one presenter share that model
        // and the same flag, so their callbacks cannot be told apart by flag.
        teamModel = new ModelImpl();
    }


    public void putDatas(String url, Object obj) {
        dataCallBack.showLoading(requestFlag);
        teamModel.putDatas(url, obj, new OnDataListener() {

            @Override
            public void loadSuccess(String code, String datas) {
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

    /**
     * Same flow as putDatas, but the model is asked for a PUT without a request body.
     */
    public void putDatasNoBody(String url) {
        dataCallBack.showLoading(requestFlag);
        teamModel.putDatasNoBody(url, new OnDataListener() {
            @Override
            public void loadSuccess(String code, String datas) {
                dataCallBack.resultDatas(requestFlag, code, datas);
                dataCallBack.hideLoading(requestFlag);
            }

            @Override
            public void loadFaild(IOException e) {
                // Loading is hidden before the error is shown, the reverse of the order on the
                // success path above.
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
