/*
 * Implements Model by handing each call to the OkHttpManager singleton with an OkHttpCallback, so
 * results arrive only through the listener. Every successful response goes through resolveData.
 * resolveData parses the response's result string as a JSON array, takes code from its first
 * element, and calls loadSuccess or loadSuccessButDataNull depending on whether data is present.
 * Transport failures go to loadFaild. The paged getDatasForList overload also sends the same
 * request through GsonManager and lets only the first answer through. resolveData locks on
 * ModelImpl.class, so listener calls made from it never overlap, even across instances.
 */
package cn.wellarel.microteam.utils.mvp.model;

import cn.wellarel.microteam.utils.MyLog;
import cn.wellarel.microteam.utils.TUtil;
import cn.wellarel.microteam.utils.net.BaseResponseData;
import cn.wellarel.microteam.utils.net.GsonManager;
import cn.wellarel.microteam.utils.net.OkHttpCallback;
import cn.wellarel.microteam.utils.net.OkHttpManager;

import com.android.volley.Response;
import com.android.volley.VolleyError;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ModelImpl implements Model {
    private static final String TAG = "TeamModelImpl";

    @Override
    /**
     * 通过okHttp请求数据来源
     * */
    public void postDatas(final String url, Object object, final OnDataListener onDataListener) {
        // The body object goes to enqueuePOSTNew unchanged; how it is encoded is up to
        // OkHttpManager.
        OkHttpManager.getInstance().enqueuePOSTNew(url, object, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                // The exception is logged and then passed on as is, so on this path the listener
                // gets no code or message.
                MyLog.e("TeamModelImple=="+e);
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void postDatasNoBody(final String url,  final OnDataListener onDataListener) {
        // Same flow as postDatas, but with no request body.
        OkHttpManager.getInstance().enqueuePOSTNoBody(url,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                MyLog.e("TeamModelImple=="+e);
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void POSTToString(final String url,Object object, final OnDataListener onDataListener) {
        // Same flow through enqueuePOSTToString; only the OkHttpManager method differs.
        OkHttpManager.getInstance().enqueuePOSTToString(url,object, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                MyLog.e("TeamModelImple=="+e);
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void postUpPic(final String url, String filepath ,String fileType, final OnDataListener onDataListener) {
        // filepath and fileType go to enqueuePicture unchanged; upload failures are not logged
        // here, unlike the POST calls above.
        OkHttpManager.getInstance().enqueuePicture(url, filepath,fileType, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void postUpMultiPic(final String url, String filepath ,String fileType, final OnDataListener onDataListener) {
        // Uses enqueueMutiPicture with the same path and type arguments.
        OkHttpManager.getInstance().enqueueMutiPicture(url, filepath,fileType, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void postUpMultiPic(String url, String filepath, String fileType,String albumName,String albumDesc, final OnDataListener onDataListener) {
        // Adds albumName and albumDesc to the enqueueMutiPicture call; responses are handled as in
        // the other uploads.
        OkHttpManager.getInstance().enqueueMutiPicture(url, filepath,fileType,albumName,albumDesc, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void getDatasForObject(String url, final OnDataListener onDataListener) {
        // Plain GET; its response still goes through resolveData like the writes.
        OkHttpManager.getInstance().enqueueGET(url, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void getDatasForList(String url, String index, final OnDataListener onDataListener) {
        // Concatenating with "" keeps a String index as is but turns null into "null", which is
        // then passed on to enqueueGETCur.
        OkHttpManager.getInstance().enqueueGETCur(url, ""+index,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void getDatasForList(String url, String index, String searchType, final OnDataListener onDataListener) {
        // searchType is passed through alongside index to enqueueGETCurTypePage.
        OkHttpManager.getInstance().enqueueGETCurTypePage(url, ""+index,searchType,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void getDatasForList(String url, String index, int pagesize, final OnDataListener onDataListener) {
        // This overload starts two requests for the same page, one through OkHttp and one through
        // Volley via GsonManager. Only the first response to arrive reaches the listener.
        final AtomicBoolean delivered = new AtomicBoolean(false);
        // Concatenating with "" turns the int into text, so 20 becomes "20".
        OkHttpManager.getInstance().enqueueGETCurPage(url, ""+index, ""+pagesize,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                // compareAndSet succeeds at most once, so whichever of the four callbacks runs
                // first wins and the rest are dropped. For example, an OkHttp failure that arrives
                // first reaches loadFaild, and a later Volley success is ignored.
                if (delivered.compareAndSet(false, true)) {
                    resolveData(result,onDataListener);
                }
            }

            @Override
            public void onFailure(IOException e) {
                if (delivered.compareAndSet(false, true)) {
                    onDataListener.loadFaild(e);
                }
            }
        });
        /**
         * 通过Gson来获取JSON解析到BaseResponseData中
         * */
        GsonManager.getInstance().getGsonDataForListForPageSize(url, ""+index,pagesize, new Response.Listener<BaseResponseData>() {
            @Override
            public void onResponse(BaseResponseData result) {
                if (delivered.compareAndSet(false, true)) {
                    resolveData(result,onDataListener);
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // The error is logged before the gate, so a Volley error is logged even when the
                // OkHttp answer was already delivered.
                MyLog.e("响应response错误 " +volleyError.toString());
                if (delivered.compareAndSet(false, true)) {
                    // Volley errors use loadFaildVolley, the only path in this class that calls
                    // it.
                    onDataListener.loadFaildVolley(volleyError);
                }
            }
        });
    }

    @Override
    public void putDatas(final String url, Object object, final OnDataListener onDataListener) {
        // PUT counterpart of postDatas; the body object is passed through unchanged.
        OkHttpManager.getInstance().enqueuePUTNew(url, object, new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void putDatasNoBody(final String url, final OnDataListener onDataListener) {
        // PUT with no body.
        OkHttpManager.getInstance().enqueuePUTNoBody(url,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void deleteSingleDatas(String url, final OnDataListener onDataListener) {
        // Deletes by URL alone.
        OkHttpManager.getInstance().deleteSingleObject(url,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void deleteMultiDatas(String url, Object object, final OnDataListener onDataListener) {
        // The object describing what to delete is sent to deleteMultiObject along with the URL.
        OkHttpManager.getInstance().deleteMultiObject(url,object,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void postJsonArray(String url, JSONArray object, final OnDataListener onDataListener) {
        // Hands the JSONArray to enqueuePOSTJsonArray.
        OkHttpManager.getInstance().enqueuePOSTJsonArray(url,object,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    @Override
    public void putJsonArray(String url, JSONArray object, final OnDataListener onDataListener) {
        // PUT counterpart of postJsonArray.
        OkHttpManager.getInstance().enqueuePUTJsonArray(url,object,new OkHttpCallback() {
            @Override
            public void onResponse(BaseResponseData result) {
                resolveData(result,onDataListener);
            }

            @Override
            public void onFailure(IOException e) {
                onDataListener.loadFaild(e);
            }
        });
    }

    /**
     * 对后台返回json数据进行解析并区分有data和无data的情况
     * */
    private void resolveData(BaseResponseData result, final OnDataListener onDataListener) {
        MyLog.e("响应resultData = " + result.getData());
        MyLog.e("响应ResultString =" + result.getResult());
        // Locking on the class object serializes these listener calls across every ModelImpl
        // instance, so one slow listener delays responses for all of them.
        synchronized (ModelImpl.class) {
            if (result != null) {
                String responseResult = result.getResult();
                // If TUtil.isNull holds for the result string, the method returns without calling
                // the listener at all.
                if (!TUtil.isNull(responseResult)) {// 不为空
                    JSONArray resultArry;
                    try {
                        // The result must be JSON array text; an object or plain text throws
                        // JSONException and ends in loadFaild.
                        resultArry = new JSONArray(responseResult);
                        // Data stays a raw string and reaches the listener unparsed.
                        String resData = result.getData();// 提交后台数据以后获得返回的数据
                        String code = "";
                        // Which callback runs depends only on data. When TUtil.isNull holds for
                        // it, loadSuccessButDataNull gets code and message; otherwise loadSuccess
                        // gets code and data.
                        if (TUtil.isNull(resData)) {// 数据为空,返回提示信息
                            // Only the first array element is read; any further elements are
                            // ignored.
                            JSONObject resultObject = resultArry.getJSONObject(0);
                            // getString throws if code or message is missing, and getJSONObject(0)
                            // throws on an empty array. Both land in the catch below, which reports
                            // them through loadFaild.
                            code = resultObject.getString("code");
                            String codeMessage = resultObject.getString("message");
                            // resData is passed on even here, so the listener receives whatever
                            // value TUtil.isNull treated as empty.
                            onDataListener.loadSuccessButDataNull(code,resData,codeMessage);

                        } else {
                            // 数据不为空,取第一项的返回码并返回数据
                            if (resultArry != null) {
                                // On this branch only code is required, so a missing message does
                                // not cause a failure.
                                JSONObject resultObject = resultArry.getJSONObject(0);
                                code = resultObject.getString("code");
                                onDataListener.loadSuccess(code,resData);
                            }
                        }
                    } catch (JSONException e) {
                        // Parse errors reach the caller as a failure, so it closes its loading
                        // indicator and shows its error.
                        e.printStackTrace();
                        // The JSONException becomes the cause of an IOException so that it fits
                        // loadFaild's parameter type.
                        onDataListener.loadFaild(new IOException(e));
                    }
                }
            }
        }
    }

}
