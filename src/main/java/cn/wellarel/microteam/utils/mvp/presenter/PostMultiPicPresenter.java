/*
 * Uploads pictures through the model and reports the reply to a view. Its two postMultiPic
 * overloads differ only in the optional album name and description they forward. Unlike the
 * delete, fetch and post presenters, neither overload calls showLoading before starting the
 * upload. Their listeners still call hideLoading on success, empty data and IOException, so any
 * loading state the caller showed for this flag is closed there. Replies reach the DataCallBack
 * tagged with the stored requestFlag.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class PostMultiPicPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * Both overloads share this requestFlag, so two uploads started on one instance report under
     * the same flag.
     */
    public PostMultiPicPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    /**
     * filepath and fileType go to the model's postUpMultiPic unchanged.
     */
    public void postMultiPic(String url, String filepath, String fileType) {
        // The upload starts at once; no loading state is shown by this method first.
        this.teamModel.postUpMultiPic(url, filepath, fileType, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The result is delivered before hideLoading, which matches the other presenters'
                // success order.
                PostMultiPicPresenter.this.dataCallBack.resultDatas(PostMultiPicPresenter.this.requestFlag, code, datas);
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty reply still hides loading after showDataButNull.
                PostMultiPicPresenter.this.dataCallBack.showDataButNull(PostMultiPicPresenter.this.requestFlag, code, datas, codeMessage);
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // On an IOException, loading is hidden and then the error is shown.
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
                PostMultiPicPresenter.this.dataCallBack.showError(PostMultiPicPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }

    /**
     * Chosen when five strings are passed; albumName and albumDesc go to the model along with the
     * file.
     */
    public void postMultiPic(String url, String filepath, String fileType, String albumName, String albumDesc) {
        // Like the shorter overload, this one starts the upload without a prior showLoading.
        this.teamModel.postUpMultiPic(url, filepath, fileType, albumName, albumDesc, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // The view gets the code and data, then loading is cleared.
                PostMultiPicPresenter.this.dataCallBack.resultDatas(PostMultiPicPresenter.this.requestFlag, code, datas);
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // With an empty reply, the server code and message go to showDataButNull before
                // loading ends.
                PostMultiPicPresenter.this.dataCallBack.showDataButNull(PostMultiPicPresenter.this.requestFlag, code, datas, codeMessage);
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // Failure order is kept: hide loading first, then report the IOException.
                PostMultiPicPresenter.this.dataCallBack.hideLoading(PostMultiPicPresenter.this.requestFlag);
                PostMultiPicPresenter.this.dataCallBack.showError(PostMultiPicPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError mError) {
            }
        });
    }
}
