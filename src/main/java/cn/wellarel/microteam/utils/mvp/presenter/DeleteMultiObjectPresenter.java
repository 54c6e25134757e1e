/*
 * Sends a request to delete several records and reports the result to a view. deleteMultiDatas
 * first shows loading for this presenter's requestFlag. It then passes the URL and payload object
 * to a ModelImpl that the constructor created. The anonymous OnDataListener sends the model's
 * outcomes back to the DataCallBack, and each of its calls is tagged with the same requestFlag, so
 * a single view can serve several presenters and still tell their replies apart.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class DeleteMultiObjectPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * The flag is stored once and reused on each view call, so callers sharing one DataCallBack
     * need a distinct value per presenter.
     */
    public DeleteMultiObjectPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void deleteMultiDatas(String url, Object obj) {
        // Loading is shown before the model call starts, so the hideLoading calls in the listener
        // below close it for the same flag.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.deleteMultiDatas(url, obj, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // On success the data reaches the view before the loading state is hidden.
                DeleteMultiObjectPresenter.this.dataCallBack.resultDatas(DeleteMultiObjectPresenter.this.requestFlag, code, datas);
                DeleteMultiObjectPresenter.this.dataCallBack.hideLoading(DeleteMultiObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // When the server answers but has no payload, the code, raw data and message go to
                // showDataButNull instead of resultDatas.
                DeleteMultiObjectPresenter.this.dataCallBack.showDataButNull(DeleteMultiObjectPresenter.this.requestFlag, code, datas, codeMessage);
                DeleteMultiObjectPresenter.this.dataCallBack.hideLoading(DeleteMultiObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // On an IOException the order is reversed: loading is hidden first, then the error
                // is shown.
                DeleteMultiObjectPresenter.this.dataCallBack.hideLoading(DeleteMultiObjectPresenter.this.requestFlag);
                DeleteMultiObjectPresenter.this.dataCallBack.showError(DeleteMultiObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }
}
