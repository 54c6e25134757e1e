/*
 * Builds okhttp3 requests for one shared client and queues them asynchronously; every public
 * method ends in enqueue, which logs the method and URL and hands the callback to OkHttp. Most
 * requests start from builder(), which adds the current user's token and the JSON headers. The
 * login-style POST and the uploads use their own header sets. Bodies are made by json() or
 * multiPicture(). setTimeout rebuilds the client, so calls queued earlier keep the old one.
 */
package cn.wellarel.microteam.utils.net;

import cn.wellarel.microteam.MTMicroteamApplication;
import cn.wellarel.microteam.model.person.bean.User;
import cn.wellarel.microteam.utils.MyLog;

import com.google.gson.Gson;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * okhttp3 请求封装: JSON 请求体, 令牌放在 Authorization 头里(原样, 不加前缀), 分页参数放在
 * cursor/pageSize/searchType 头里(与 GsonRequestPage 相同)。回复由 OkHttpCallback 解析成
 * BaseResponseData 并在主线程回调。
 */
public class OkHttpManager {

    private static final MediaType MEDIA_TYPE_JSON = MediaType.parse("application/json; charset=utf-8");
    private static final MediaType MEDIA_TYPE_PNG = MediaType.parse("image/jpg");
    /**
     * Page size sent by the two cursor GETs that do not take one from the caller.
     */
    private static final String PAGE_SIZE = "10";

    private static OkHttpManager instance;
    /**
     * Static so setTimeout can store a value before the first getInstance; the default is 10
     * seconds.
     */
    private static int timeout = 10;
    private OkHttpClient client;
    private final Gson gson = new Gson();

    private OkHttpManager() {
        buildClient();
    }

    public static synchronized OkHttpManager getInstance() {
        if (instance == null) {
            instance = new OkHttpManager();
        }
        return instance;
    }

    /**
     * 连接/读/写超时(秒), 对之后的请求生效
     */
    public static synchronized void setTimeout(int seconds) {
        // Rebuilding replaces the client field. Requests queued before this keep running on the
        // old client with the old timeouts.
        timeout = seconds;
        if (instance != null) {
            instance.buildClient();
        }
    }

    private void buildClient() {
        client = new OkHttpClient.Builder()
                .connectTimeout(timeout, TimeUnit.SECONDS)
                .readTimeout(timeout, TimeUnit.SECONDS)
                .writeTimeout(timeout, TimeUnit.SECONDS)
                .build();
    }

    private static String token() {
        User user = MTMicroteamApplication.getCurrentUser();
        // When no user is logged in, or the user has no token, the Authorization header is sent
        // with an empty value rather than left out.
        return user == null || user.getTokensid() == null ? "" : user.getTokensid();
    }

    private Request.Builder builder(String url) {
        return new Request.Builder().url(url)
                .addHeader("Authorization", token())
                .addHeader("Content-Type", "application/json")
                .addHeader("Charset", "UTF-8");
    }

    private RequestBody json(Object object) {
        String body;
        // Null becomes an empty body. Strings and org.json values are sent as their own text; a
        // String is not passed through Gson, which would wrap it in quotes. Any other object is
        // serialized by Gson.
        if (object == null) {
            body = "";
        } else if (object instanceof String || object instanceof JSONObject || object instanceof JSONArray) {
            body = object.toString();
        } else {
            body = gson.toJson(object);
        }
        return RequestBody.create(MEDIA_TYPE_JSON, body);
    }

    private void enqueue(Request request, OkHttpCallback callback) {
        MyLog.e("请求URL=" + request.method() + " " + request.url());
        client.newCall(request).enqueue(callback);
    }

    //========================= POST =========================//

    /**
     * 无令牌的 POST (登录、注册、验证码、找回密码)
     */
    public void enqueuePOSTNUllNew(String url, Object object, OkHttpCallback callback) {
        // Built directly rather than through builder(), so no Authorization header is sent.
        enqueue(new Request.Builder().url(url).addHeader("Content-Type", "application/json")
                .post(json(object)).build(), callback);
    }

    public void enqueuePOSTNew(String url, Object object, OkHttpCallback callback) {
        enqueue(builder(url).post(json(object)).build(), callback);
    }

    public void enqueuePOSTNoBody(String url, OkHttpCallback callback) {
        // Sends an empty JSON-typed body, since OkHttp requires a body for POST.
        enqueue(builder(url).post(json("")).build(), callback);
    }

    public void enqueuePOSTToString(String url, Object object, OkHttpCallback callback) {
        // String.valueOf sends the object's toString text instead of Gson output; a null object is
        // sent as the text "null".
        enqueue(builder(url).post(json(String.valueOf(object))).build(), callback);
    }

    public void enqueuePOSTJsonArray(String url, JSONArray array, OkHttpCallback callback) {
        enqueue(builder(url).post(json(array)).build(), callback);
    }

    /**
     * 单张图片上传: 文件放在名为 fileType 的表单项里
     */
    public void enqueuePicture(String url, String filePath, String fileType, OkHttpCallback callback) {
        File file = new File(filePath);
        // The file part is typed image/jpg whatever the file's real format.
        RequestBody body = new MultipartBody.Builder().setType(MultipartBody.FORM)
                .addFormDataPart(fileType, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file))
                .build();
        enqueue(uploadBuilder(url).post(body).build(), callback);
    }

    /**
     * 多张图片上传: 目录 dirPath 下的每个文件一个名为 fileType 的表单项
     */
    public void enqueueMutiPicture(String url, String dirPath, String fileType, OkHttpCallback callback) {
        enqueue(uploadBuilder(url).post(multiPicture(dirPath, fileType, null, null)).build(), callback);
    }

    /**
     * 同上, 新建相册时另带相册名和相册描述
     */
    public void enqueueMutiPicture(String url, String dirPath, String fileType, String albumName, String albumDesc, OkHttpCallback callback) {
        enqueue(uploadBuilder(url).post(multiPicture(dirPath, fileType, albumName, albumDesc)).build(), callback);
    }

    private Request.Builder uploadBuilder(String url) {
        // Only the token is set here. The multipart body supplies its own Content-Type with the
        // boundary, which a fixed JSON header would contradict.
        return new Request.Builder().url(url).addHeader("Authorization", token());
    }

    private RequestBody multiPicture(String dirPath, String fileType, String albumName, String albumDesc) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (albumName != null) {
            builder.addFormDataPart("albumName", albumName);
        }
        if (albumDesc != null) {
            builder.addFormDataPart("albumDesc", albumDesc);
        }
        // listFiles returns null for a missing or unreadable directory, and that is treated as no
        // files. Subdirectories are skipped.
        File[] files = new File(dirPath).listFiles();
        int count = 0;
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    builder.addFormDataPart(fileType, file.getName(), RequestBody.create(MEDIA_TYPE_PNG, file));
                    count++;
                }
            }
        }
        // OkHttp refuses to build a multipart body with no parts. So when the directory is empty
        // and no album fields are given, a single "fileType" text part holding the fileType
        // argument is still sent.
        if (count == 0 && albumName == null && albumDesc == null) {
            builder.addFormDataPart("fileType", fileType);
        }
        return builder.build();
    }

    //========================= GET =========================//

    public void enqueueGET(String url, OkHttpCallback callback) {
        enqueue(builder(url).get().build(), callback);
    }

    public void enqueueGETCur(String url, String cur, OkHttpCallback callback) {
        // "" + cur sends the text "null" when cur is null.
        enqueue(builder(url).addHeader("cursor", "" + cur).addHeader("pageSize", PAGE_SIZE)
                .addHeader("searchType", "null").get().build(), callback);
    }

    public void enqueueGETCurTypePage(String url, String cur, String searchType, OkHttpCallback callback) {
        enqueue(builder(url).addHeader("cursor", "" + cur).addHeader("pageSize", PAGE_SIZE)
                .addHeader("searchType", "" + searchType).get().build(), callback);
    }

    public void enqueueGETCurPage(String url, String cur, String pageSize, OkHttpCallback callback) {
        enqueue(builder(url).addHeader("cursor", "" + cur).addHeader("pageSize", "" + pageSize)
                .addHeader("searchType", "null").get().build(), callback);
    }

    //========================= PUT =========================//

    public void enqueuePUTNew(String url, Object object, OkHttpCallback callback) {
        enqueue(builder(url).put(json(object)).build(), callback);
    }

    public void enqueuePUTNoBody(String url, OkHttpCallback callback) {
        enqueue(builder(url).put(json("")).build(), callback);
    }

    public void enqueuePUTJsonArray(String url, JSONArray array, OkHttpCallback callback) {
        enqueue(builder(url).put(json(array)).build(), callback);
    }

    //========================= DELETE =========================//

    public void deleteSingleObject(String url, OkHttpCallback callback) {
        enqueue(builder(url).delete().build(), callback);
    }

    public void deleteMultiObject(String url, Object object, OkHttpCallback callback) {
        // A DELETE that carries a JSON body, unlike deleteSingleObject, which sends none.
        enqueue(builder(url).delete(json(object)).build(), callback);
    }
}
