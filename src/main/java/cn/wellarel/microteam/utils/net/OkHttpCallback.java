/*
 * Adapts OkHttp's callback so that results arrive as BaseResponseData on the Android main thread.
 * For a 2xx response, Gson parses the body, and an RxJava chain passes the result to onResponse on
 * the main thread. Network failures and parse errors both end in onFailure(IOException) on the
 * main thread. Other status codes go to onResponseFail, which does nothing unless overridden. The
 * response body is closed on both response paths.
 */
package cn.wellarel.microteam.utils.net;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import cn.wellarel.microteam.utils.MyLog;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.lang.ref.WeakReference;

import okhttp3.Call;
import okhttp3.Response;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public abstract class OkHttpCallback implements okhttp3.Callback {

    private Handler mHandler;

    private static final int CALLBACK_SUCCESSFUL = 1;
    private static final int CALLBACK_FAILED = 2;
    private static final int CALLBACK_RESPONE_FAILED = 3;


    public OkHttpCallback() {
        mHandler = new UIHandler(this);
    }

    @Override
    public void onFailure(Call call, final IOException e) {
        // Re-dispatches the network error so that the one-argument onFailure runs on the main
        // thread rather than OkHttp's callback thread.
        Observable.just(e)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<IOException>() {
                    @Override
                    public void call(IOException e) {
                        // This call resolves to the abstract onFailure(IOException), not to the
                        // two-argument override that encloses it.
                        onFailure(e);
                    }
                });
        MyLog.e("响应resultData = Failure................." + e.toString());
    }

    /**
     * 主要针对code==200的结果 判断报异常
     *
     * @param call
     * @param response
     */
    @Override
    public void onResponse(Call call, Response response) {
        if (response.isSuccessful()) {//回调的方法执行在子线程。
            // If parsing throws JsonSyntaxException or JsonIOException, the error is logged and
            // reported through onFailure.
            try {
                Gson gson = new Gson();
                // 将json转化成实体对象
                final BaseResponseData responseData = gson.fromJson(response.body().charStream(), BaseResponseData.class);
                MyLog.e("响应json=onResponse Success");
                // Only the parsed object crosses to the main thread, so subclasses receive it
                // there.
                Observable.just(responseData)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Action1<BaseResponseData>() {
                            @Override
                            public void call(BaseResponseData baseResponseData) {
                                onResponse(baseResponseData);
                            }
                        });
            } catch (JsonSyntaxException e) {
                MyLog.e("JsonSyntaxException异常" + e.toString());
                e.printStackTrace();
                // Wrapping the parse error in an IOException sends it down the failure path, so
                // callers see it in onFailure on the main thread.
                onFailure(call, new IOException(e));
            } catch (JsonIOException e) {
                MyLog.e("JsonIOException" + e.toString());
                e.printStackTrace();
                onFailure(call, new IOException(e));
            } finally {
                // Runs whether parsing succeeded or threw, so the body is closed in both cases.
                response.body().close();
            }
        } else {
            // Unlike the other two outcomes, this is called directly on OkHttp's callback thread.
            onResponseFail(response);
            MyLog.e("响应response错误 " + response.toString());
            response.body().close();
        }
    }

    /**
     * 由于okhttp网络请求回调方法属于子线程所以需要使用handler来处理主线程操作
     */
    static class UIHandler extends Handler {
        private WeakReference<OkHttpCallback> mWeakReference;

        public UIHandler(OkHttpCallback callback) {
            super(Looper.getMainLooper());
            mWeakReference = new WeakReference<OkHttpCallback>(callback);
        }

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case CALLBACK_FAILED:
                    IOException e = (IOException) msg.obj;
                    OkHttpCallback callback = mWeakReference.get();
                    if (callback != null) {
                        MyLog.e("响应resultData = Failure................." + e.toString());
                        callback.onFailure(e);
                    }
                    break;
                case CALLBACK_SUCCESSFUL:
                    BaseResponseData responseData = (BaseResponseData) msg.obj;
                    OkHttpCallback callback2 = mWeakReference.get();
                    MyLog.e("syso:" + callback2);
                    if (callback2 != null) {
                        callback2.onResponse(responseData);
                    }
                    break;
                case CALLBACK_RESPONE_FAILED:
                    Response response = (Response) msg.obj;
                    MyLog.e("响应response错误 " + response.toString());
                    OkHttpCallback callback3 = mWeakReference.get();
                    if (callback3 != null) {
                        callback3.onResponseFail(response);
                    }
                    break;
                default:
                    super.handleMessage(msg);
            }
        }
    }

    /**
     * Receives network failures and wrapped parse errors on the main thread.
     */
    public abstract void onFailure(IOException e);

    /**
     * Receives the parsed body of a 2xx response on the main thread.
     */
    public abstract void onResponse(BaseResponseData result);

    /**
     * An optional hook for non-2xx responses, and the default does nothing. It runs on the
     * callback thread, and the body is closed right after it returns.
     */
    public void onResponseFail(Response response) {
    }
}
