/*
 * A paged variant of GsonRequest that replaces the request headers with a JSON set. The set
 * carries the token, a cursor, a fixed page size of ten and an optional search type.
 */
package cn.wellarel.microteam.utils.net;

import com.android.volley.AuthFailureError;
import com.android.volley.Response;

import java.util.HashMap;
import java.util.Map;

public class GsonRequestPage<T> extends GsonRequest<T> {
    private String cur;
    private String token;
    private String searchType;

    /**
     * This constructor leaves searchType null, so getHeaders sends it as the text "null".
     */
    public GsonRequestPage(String url, Class clazz, String token, String cur, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, token, listener, errorListener);
        this.cur = cur;
        this.token = token;
    }
    public GsonRequestPage(String url, Class clazz, String token, String cur,String searchType, Response.Listener<T> listener, Response.ErrorListener errorListener) {
        super(url, clazz, token, listener, errorListener);
        this.cur = cur;
        this.searchType=searchType;
        this.token = token;
    }
    @Override
    public Map<String, String> getHeaders() throws AuthFailureError {
        // A new map is built on each call without calling super, so none of GsonRequest's own
        // headers are kept.
        Map<String, String> headers = new HashMap<>();
        headers.put("Charset", "UTF-8");
        headers.put("Content-Type", "application/json");
        headers.put("Authorization", token);
        // Concatenation turns a null value into "null". For example, cur "20" with searchType "1"
        // gives cursor 20, pageSize 10 and searchType 1.
        headers.put("cursor", "" + cur);
        headers.put("pageSize", "10");
        headers.put("searchType", searchType+"");
        return headers;
    }
}
