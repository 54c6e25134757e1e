/*
 * Loads list data for a view through three getDatasForList overloads. The overloads differ only in
 * the extra argument passed to the model: none, a searchType string, or an int pagesize. Each
 * overload shows loading for the stored requestFlag, calls the matching model method, and builds
 * its own anonymous OnDataListener. Every listener maps the four model outcomes onto the same
 * DataCallBack calls with that flag. Because the flag is fixed per instance, two loads started on
 * one presenter cannot be told apart by the view when they answer.
 */
package cn.wellarel.microteam.utils.mvp.presenter;

import cn.wellarel.microteam.utils.mvp.model.Model;
import cn.wellarel.microteam.utils.mvp.model.ModelImpl;
import cn.wellarel.microteam.utils.mvp.model.OnDataListener;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

public class GetDataForListPresenter {
    Model teamModel;
    int requestFlag;
    DataCallBack dataCallBack;

    /**
     * requestFlag and dataCallBack are fixed here and used by all three overloads.
     */
    public GetDataForListPresenter(int requestFlag, DataCallBack dataCallBack) {
        this.requestFlag = requestFlag;
        this.dataCallBack = dataCallBack;
        this.teamModel = new ModelImpl();
    }

    /**
     * Plain form: only url and index go to the model.
     */
    public void getDatasForList(String url, String index) {
        // Shown before the model call so the hideLoading in each listener branch has something to
        // close.
        this.dataCallBack.showLoading(this.requestFlag);
        this.teamModel.getDatasForList(url, index, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                // Data is delivered before the loading state is hidden.
                GetDataForListPresenter.this.dataCallBack.resultDatas(GetDataForListPresenter.this.requestFlag, code, datas);
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // An empty answer goes to showDataButNull together with the server's code and
                // message.
                GetDataForListPresenter.this.dataCallBack.showDataButNull(GetDataForListPresenter.this.requestFlag, code, datas, codeMessage);
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                // Failures hide loading first and then report the error.
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError volleyError) {
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                // The VolleyError is passed to showError as it is, not wrapped in an IOException
                // as the delete presenters do.
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, volleyError);
            }
        });
    }

    /**
     * Java picks this overload when the third argument is a String. For example,
     * getDatasForList(url, index, "5") comes here, while getDatasForList(url, index, 5) goes to
     * the pagesize form.
     */
    public void getDatasForList(String url, String index, String searchType) {
        this.dataCallBack.showLoading(this.requestFlag);
        // searchType is handed straight to the model; the presenter does not check it.
        this.teamModel.getDatasForList(url, index, searchType, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                GetDataForListPresenter.this.dataCallBack.resultDatas(GetDataForListPresenter.this.requestFlag, code, datas);
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                // The same empty-data handling as the plain overload: the view is told first, then
                // loading ends.
                GetDataForListPresenter.this.dataCallBack.showDataButNull(GetDataForListPresenter.this.requestFlag, code, datas, codeMessage);
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError volleyError) {
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                // As in the first overload, the VolleyError reaches the view unwrapped.
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, volleyError);
            }
        });
    }

    /**
     * Chosen when the third argument is an int, which the model receives as the page size.
     */
    public void getDatasForList(String url, String index, int pagesize) {
        this.dataCallBack.showLoading(this.requestFlag);
        // pagesize is forwarded without a range check, so zero or negative values go to the model
        // as given.
        this.teamModel.getDatasForList(url, index, pagesize, new OnDataListener() {

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccess(String code, String datas) {
                GetDataForListPresenter.this.dataCallBack.resultDatas(GetDataForListPresenter.this.requestFlag, code, datas);
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadSuccessButDataNull(String code, String datas, String codeMessage) {
                GetDataForListPresenter.this.dataCallBack.showDataButNull(GetDataForListPresenter.this.requestFlag, code, datas, codeMessage);
                // After the view hears about the empty page, loading is hidden for the same flag.
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaild(IOException e) {
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, e);
            }

            @Override // cn.wellarel.microteam.utils.mvp.model.OnDataListener
            public void loadFaildVolley(VolleyError volleyError) {
                GetDataForListPresenter.this.dataCallBack.hideLoading(GetDataForListPresenter.this.requestFlag);
                // A Volley failure hides loading and passes the raw VolleyError to showError.
                GetDataForListPresenter.this.dataCallBack.showError(GetDataForListPresenter.this.requestFlag, volleyError);
            }
        });
    }
}
