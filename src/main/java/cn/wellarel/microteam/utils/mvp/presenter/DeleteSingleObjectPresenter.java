/*
 * Deletes one record by URL and forwards the outcome to a view. deleteSingleDatas shows loading
 * for the stored requestFlag and then calls the model's single-delete with an anonymous
 * OnDataListener. That listener turns each reply into DataCallBack calls under the same flag. A
 * full result goes to resultDatas, an empty one goes to showDataButNull, and both kinds of failure
 * go to showError.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class DeleteSingleObjectPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * The ModelImpl is created per presenter, so two instances do not share a model object.
     */
    public DeleteSingleObjectPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void deleteSingleDatas(String url) {
        // Called before the request so the listener's hideLoading calls have a matching show for
        // this flag.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.deleteSingleDatas(url, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // Success path: the result is delivered first, then the loading state is cleared.
                DeleteSingleObjectPresenter.this.dataCallBack.resultDatas(DeleteSingleObjectPresenter.this.requestFlag, code, datas);
                DeleteSingleObjectPresenter.this.dataCallBack.hideLoading(DeleteSingleObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty answer still ends the loading state, after the view has been told the
                // data is null.
                DeleteSingleObjectPresenter.this.dataCallBack.showDataButNull(DeleteSingleObjectPresenter.this.requestFlag, code, datas, codeMessage);
                DeleteSingleObjectPresenter.this.dataCallBack.hideLoading(DeleteSingleObjectPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // The failure path hides loading before reporting the error, the reverse of the
                // success order.
                DeleteSingleObjectPresenter.this.dataCallBack.hideLoading(DeleteSingleObjectPresenter.this.requestFlag);
                DeleteSingleObjectPresenter.this.dataCallBack.showError(DeleteSingleObjectPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
                DeleteSingleObjectPresenter.this.dataCallBack.hideLoading(DeleteSingleObjectPresenter.this.requestFlag);
                // The VolleyError is wrapped in a new IOException, so the view gets the same
                // exception type here as on the loadFaild path.
                DeleteSingleObjectPresenter.this.dataCallBack.showError(DeleteSingleObjectPresenter.this.requestFlag, new IOException(mError));
            }
        });
    }
}
