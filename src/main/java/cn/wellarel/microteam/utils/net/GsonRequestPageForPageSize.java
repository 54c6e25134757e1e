/*
 * Paged variant of GsonRequest. It uses the same GET and Gson parsing, but also sends the cursor,
 * the page size and a fixed searchType as request headers.
 */
package cn.wellarel.microteam.utils.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

/**
 * 同 GsonRequestPage, 每页条数由调用方给出
 */
public class GsonRequestPageForPageSize<T> extends GsonRequest<T> {
    private String cur;
    private String token;
    private int pageSize;

    public GsonRequestPageForPageSize(String url, Class clazz, String token, String cur, int pageSize, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, token, listener, errorListener);
        this.cur = cur;
        this.token = token;
        this.pageSize = pageSize;
    }

    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        Map<String, String> headers = new HashMap<>();
        headers.put("Charset", "UTF-8");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", token);
        // String concatenation turns a null cur into the text "null", the same text that is sent
        // for searchType.
        headers.put("cursor", "" + cur);
        headers.put("pageSize", "" + pageSize);
        // searchType is always the literal string "null", not a missing header.
        headers.put("searchType", "null");
        return headers;
    }
}
