/*
 * Uploads one picture file through the model and passes the server's reply to a view under the
 * stored requestFlag. postPic calls the model's postUpPic without first calling showLoading. Its
 * listener still calls hideLoading on success, empty data and IOException.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class PostPicPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * Each presenter builds its own ModelImpl, and every view callback carries the requestFlag set
     * here.
     */
    public PostPicPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    public void postPic(String url, String filepath, String filetype) {
        // filepath and filetype go to postUpPic unchanged; no loading state is shown before the
        // upload starts.
        this.teamModel.postUpPic(url, filepath, filetype, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The view receives the result, then loading is hidden for the same flag.
                PostPicPresenter.this.dataCallBack.resultDatas(PostPicPresenter.this.requestFlag, code, datas);
                PostPicPresenter.this.dataCallBack.hideLoading(PostPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty reply goes to showDataButNull with the server's code and message before
                // loading is hidden.
                PostPicPresenter.this.dataCallBack.showDataButNull(PostPicPresenter.this.requestFlag, code, datas, codeMessage);
                PostPicPresenter.this.dataCallBack.hideLoading(PostPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // On an IOException, loading is hidden first and then the error is reported.
                PostPicPresenter.this.dataCallBack.hideLoading(PostPicPresenter.this.requestFlag);
                PostPicPresenter.this.dataCallBack.showError(PostPicPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }
}
