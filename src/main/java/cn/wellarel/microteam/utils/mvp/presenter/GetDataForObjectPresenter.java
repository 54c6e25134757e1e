/*
 * Fetches a single object from a URL and reports it to a view. getDatasForObject shows loading for
 * the stored requestFlag and then asks a ModelImpl for the data with an anonymous OnDataListener.
 * The listener sends success, empty data and both failure kinds to the DataCallBack under that
 * flag.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class GetDataForObjectPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * The model is created here, so each presenter instance talks to its own ModelImpl.
     */
    public GetDataForObjectPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void getDatasForObject(String url) {
        // Loading starts before the request so the listener's hideLoading calls pair with it.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.getDatasForObject(url, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The result is handed to the view before the loading state is cleared.
                GetDataForObjectPresenter.this.dataCallBack.resultDatas(GetDataForObjectPresenter.this.requestFlag, code, datas);
                GetDataForObjectPresenter.this.dataCallBack.hideLoading(GetDataForObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty reply brings the code and message to showDataButNull instead of
                // resultDatas.
                GetDataForObjectPresenter.this.dataCallBack.showDataButNull(GetDataForObjectPresenter.this.requestFlag, code, datas, codeMessage);
                GetDataForObjectPresenter.this.dataCallBack.hideLoading(GetDataForObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // Failures clear loading first and then show the error.
                GetDataForObjectPresenter.this.dataCallBack.hideLoading(GetDataForObjectPresenter.this.requestFlag);
                GetDataForObjectPresenter.this.dataCallBack.showError(GetDataForObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
                GetDataForObjectPresenter.this.dataCallBack.hideLoading(GetDataForObjectPresenter.this.requestFlag);
                // The VolleyError is given to showError directly, without an IOException wrapper.
                GetDataForObjectPresenter.this.dataCallBack.showError(GetDataForObjectPresenter.this.requestFlag, mError);
            }
        });
    }
}
