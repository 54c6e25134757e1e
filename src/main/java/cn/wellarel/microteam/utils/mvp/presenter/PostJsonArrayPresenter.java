/*
 * Posts a JSONArray body to a URL and forwards the server's answer to a view. postJsonArray shows
 * loading under the stored requestFlag and passes the array to the model's postJsonArray. It gives
 * the model an anonymous OnDataListener that turns each outcome into DataCallBack calls tagged
 * with that flag.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

import org.json.JSONArray;

public class PostJsonArrayPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * The flag is stored once and repeated on each view call, so it must tell this presenter apart
     * from others sharing the DataCallBack.
     */
    public PostJsonArrayPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void postJsonArray(String url, JSONArray obj) {
        // Shown before posting, so each hideLoading in the listener closes it.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.postJsonArray(url, obj, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // On success the view gets the code and data before loading is hidden.
                PostJsonArrayPresenter.this.dataCallBack.resultDatas(PostJsonArrayPresenter.this.requestFlag, code, datas);
                PostJsonArrayPresenter.this.dataCallBack.hideLoading(PostJsonArrayPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // The view receives the server message with an empty result and then loading ends.
                PostJsonArrayPresenter.this.dataCallBack.showDataButNull(PostJsonArrayPresenter.this.requestFlag, code, datas, codeMessage);
                PostJsonArrayPresenter.this.dataCallBack.hideLoading(PostJsonArrayPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // The IOException path hides loading before calling showError.
                PostJsonArrayPresenter.this.dataCallBack.hideLoading(PostJsonArrayPresenter.this.requestFlag);
                PostJsonArrayPresenter.this.dataCallBack.showError(PostJsonArrayPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
                PostJsonArrayPresenter.this.dataCallBack.hideLoading(PostJsonArrayPresenter.this.requestFlag);
                // The VolleyError becomes the cause of a new IOException, so the view sees one
                // exception type for both failure paths.
                PostJsonArrayPresenter.this.dataCallBack.showError(PostJsonArrayPresenter.this.requestFlag, new IOException(mError));
            }
        });
    }
}
