/*
 * Gives views one entry point for list, object, post, JSON-array and delete requests. Each request
 * is run by a fresh helper presenter built with the caller's request flag and the shared
 * mDataCallBack. The callback turns helper results into view calls: code "0000" goes to
 * resultDatas, while any other code and any network or IO failure goes to showError. Non-success
 * codes and IO errors are also passed to ExceptionUtil. Every callback checks getView first, so
 * responses that arrive after detachView are dropped.
 */
package cn.wellarel.microteam.model.team.mvp.presenter;

import cn.wellarel.microteam.model.team.mvp.BaseCommonActivity;
import cn.wellarel.microteam.utils.exception.ApiException;
import cn.wellarel.microteam.utils.exception.ExceptionEntity;
import cn.wellarel.microteam.utils.exception.ExceptionUtil;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteMultiObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.DeleteSingleObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForListPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.GetDataForObjectPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostJsonArrayPresenter;
import cn.wellarel.microteam.utils.mvp.presenter.PostObjectPresenter;
import cn.wellarel.microteam.utils.mvp.view.DataCallBack;

import com.android.volley.VolleyError;

import java.io.IOException;

import javax.inject.Inject;

import org.json.JSONArray;

public class CommonPresenter extends BasePresenter<BaseCommonActivity>
{
    private static final String TAG="CommonPresenter";
	private GetDataForListPresenter getDataForListPresenter;
	private GetDataForObjectPresenter getDataForObjectPresenter;
	private PostObjectPresenter mPostObjectPresenter;
	private PostJsonArrayPresenter mPostJsonArrayPresenter;

	private DeleteMultiObjectPresenter mDeleteMultiObjectPresenter;
	private DeleteSingleObjectPresenter mDeleteSingleObjectPresenter;

	/**
	 * Empty constructor marked for injection so Dagger can create the presenter. No view is
	 * attached until attachView is called.
	 */
	@Inject
	public CommonPresenter()
	{

	}

	/**
	 * Shared by every helper, so the returned requestFlag is the only way a view can tell which
	 * request a result belongs to.
	 */
	DataCallBack mDataCallBack = new DataCallBack()
	{
		@Override
		public void showLoading(int requestFlag)
		{
			if (getView() != null) {
                getView().showLoading(requestFlag);
            }
		}

		@Override
		public void hideLoading(int requestFlag)
		{
			if (getView() != null) {
                getView().hideLoading(requestFlag);
            }
		}

		@Override
        /*
        网络错误抓取异常以及统一处理
         */
		public void showError(int requestFlag, VolleyError volleyError)
		{
			if (getView() != null) {
                // Only the error's text reaches the view, with empty data. Volley errors are not
                // passed to ExceptionUtil.
                getView().showError(requestFlag, volleyError.toString(), "");
            }
		}

		@Override
		public void showError(int requestFlag, IOException e)
		{
			if (getView() != null) {
                getView().showError(requestFlag, e.toString(), "");
				// Logged with code "-1", and only while a view is attached.
				ExceptionUtil.handleException(new ExceptionEntity("-1",e.toString()),e);
            }
		}

		@Override
		public void showDataButNull(int requestFlag, String code, String datas, String codeMessage)
		{
			if (getView() != null) {
                // Unlike resultDatas below, this path passes the server's codeMessage through to
                // the view.
                if (code.equals("0000")) {
                    getView().resultDatas(requestFlag, code, datas, codeMessage);
                } else {
                    // On failure the view receives the code in place of a message, along with the
                    // raw data.
                    getView().showError(requestFlag, code, datas);
					ExceptionUtil.handleException(new ExceptionEntity(code,datas),new ApiException());
                }
            }
		}

		@Override
		public void resultDatas(int requestFlag, String code, String datas)
		{
			if (getView() != null) {
                if (code.equals("0000")) {
                    getView().resultDatas(requestFlag, code, datas, "");
                } else {
                    getView().showError(requestFlag, code, datas);
					ExceptionUtil.handleException(new ExceptionEntity(code,datas),new ApiException());
                }
            }
		}
	};

	public void getDataForList(int requestFlag, String url, String index, int pagesize)
	{
		// Each call replaces this field with a new helper. Results from earlier requests still
		// arrive through mDataCallBack.
		getDataForListPresenter = new GetDataForListPresenter(requestFlag, mDataCallBack);
		getDataForListPresenter.getDatasForList(url, index, pagesize);
	}

	public void getDataForList(int requestFlag, String url, String index)
	{
		getDataForListPresenter = new GetDataForListPresenter(requestFlag, mDataCallBack);
		getDataForListPresenter.getDatasForList(url, index);
	}

	public void getDataForObjec(int requestFlag, String url)
	{
		getDataForObjectPresenter = new GetDataForObjectPresenter(requestFlag, mDataCallBack);
		getDataForObjectPresenter.getDatasForObject(url);
	}


	public void postDataForObjec(int requestFlag, String url, Object obj)
	{
		mPostObjectPresenter = new PostObjectPresenter(requestFlag, mDataCallBack);
		mPostObjectPresenter.postDatas(url, obj);
	}

	public void postDataForObjecNoBody(int requestFlag, String url)
	{
		mPostObjectPresenter = new PostObjectPresenter(requestFlag, mDataCallBack);
		mPostObjectPresenter.postDatasNoBody(url);
	}

	public void postDataForObjecToString(int requestFlag, String url, Object obj)
	{
		mPostObjectPresenter = new PostObjectPresenter(requestFlag, mDataCallBack);
		mPostObjectPresenter.POSTToString(url, obj);
	}

	public void deleteMultiObject(int requestFlag, String url, Object obj)
	{
		mDeleteMultiObjectPresenter = new DeleteMultiObjectPresenter(requestFlag, mDataCallBack);
		mDeleteMultiObjectPresenter.deleteMultiDatas(url, obj);
	}

	public void deleteSingleObject(int requestFlag,String url){
		mDeleteSingleObjectPresenter = new DeleteSingleObjectPresenter(requestFlag,mDataCallBack);
		mDeleteSingleObjectPresenter.deleteSingleDatas(url);
	}

	public void postJsonArray(int requestFlag, String url, JSONArray obj)
	{
		mPostJsonArrayPresenter = new PostJsonArrayPresenter(requestFlag, mDataCallBack);
		mPostJsonArrayPresenter.postJsonArray(url, obj);
	}
}
