/*
 * Sends POST requests for a view through three methods that differ only in the model call they
 * make. postDatas sends an object body, postDatasNoBody sends only the URL, and POSTToString uses
 * the model's POSTToString. Each method shows loading under the shared requestFlag and passes a
 * new anonymous OnDataListener. That listener sends success and empty data to the DataCallBack and
 * turns an IOException into showError. Because all three methods use one flag, a view cannot tell
 * which of them produced a given reply on the same instance.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class PostObjectPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * The flag and callback set here are used by all three methods.
     */
    public PostObjectPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void postDatas(String url, Object obj) {
        // Loading is shown first, so the hideLoading calls in the listener pair with it.
        this.dataCallBack.showLoading(this.requestFlag);
        // obj is passed to the model as it is; the presenter neither checks nor converts it.
        this.teamModel.postDatas(url, obj, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // On success the data is handed over before the loading state is cleared.
                PostObjectPresenter.this.dataCallBack.resultDatas(PostObjectPresenter.this.requestFlag, code, datas);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty reply reaches showDataButNull with its code and message, then loading
                // ends.
                PostObjectPresenter.this.dataCallBack.showDataButNull(PostObjectPresenter.this.requestFlag, code, datas, codeMessage);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // The IOException path hides loading before showing the error.
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
                PostObjectPresenter.this.dataCallBack.showError(PostObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }

    /**
     * Use this form when the POST carries no body; only the URL reaches the model.
     */
    public void postDatasNoBody(String url) {
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.postDatasNoBody(url, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The result goes to the view before loading is hidden, as in postDatas.
                PostObjectPresenter.this.dataCallBack.resultDatas(PostObjectPresenter.this.requestFlag, code, datas);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // After an empty answer the view is told first and loading is cleared afterwards.
                PostObjectPresenter.this.dataCallBack.showDataButNull(PostObjectPresenter.this.requestFlag, code, datas, codeMessage);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // Loading is hidden, then the IOException is passed to showError.
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
                PostObjectPresenter.this.dataCallBack.showError(PostObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }

    /**
     * Same inputs as postDatas, but it calls the model's POSTToString method instead of postDatas.
     */
    public void POSTToString(String url, Object obj) {
        // Loading is shown under the same flag that postDatas and postDatasNoBody use.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.POSTToString(url, obj, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The reply's code and data reach resultDatas before loading ends.
                PostObjectPresenter.this.dataCallBack.resultDatas(PostObjectPresenter.this.requestFlag, code, datas);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty reply goes to showDataButNull, then loading is cleared.
                PostObjectPresenter.this.dataCallBack.showDataButNull(PostObjectPresenter.this.requestFlag, code, datas, codeMessage);
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // On an IOException, loading is hidden before the error is shown.
                PostObjectPresenter.this.dataCallBack.hideLoading(PostObjectPresenter.this.requestFlag);
                PostObjectPresenter.this.dataCallBack.showError(PostObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }
}
