/*
 * Contract for the app's server calls: each method takes a URL, sometimes a body, and reports back
 * through an OnDataListener instead of returning a value. The variants differ by HTTP verb, by
 * whether a body is sent, and by upload or paging parameters.
 */
package cn.wellarel.microteam.utils.mvp.model;

import org.json.JSONArray;

public interface Model {
    /*通过post提交数据请求*/
    void postDatas(String url, Object object, OnDataListener onDataListener);
    /*通过post提交无参数请求*/
    void postDatasNoBody(String url, OnDataListener onDataListener);
     /*通过put提交无参数请求*/
    void putDatasNoBody(String url, OnDataListener onDataListener);

    /*通过post提交数据*/
    void POSTToString(String url,Object object, OnDataListener onDataListener);

    void postUpPic(String url, String filepath , String fileType, OnDataListener onDataListener);

    void postUpMultiPic(String url, String filepath , String fileType, OnDataListener onDataListener);
    /**
     * Same multi-picture upload, with an album name and description passed along.
     */
    void postUpMultiPic(String url, String filepath , String fileType,String albumName,String albumDesc,OnDataListener onDataListener);

     /*通过get来获取后台数据,返回OBJECT*/
    void getDatasForObject(String url, OnDataListener onDataListener);

    /*通过get来获取后台数据，返回集合*/
    void getDatasForList(String url ,String index, OnDataListener onDataListener);
    /**
     * These overloads add a search type, or an int page size, to the indexed list request.
     */
    void getDatasForList(String url ,String index, String searchType,OnDataListener onDataListener);
    void getDatasForList(String url ,String index, int pagesize, OnDataListener onDataListener);

       /*通过put提交数据*/
    void putDatas(String url,Object object, OnDataListener onDataListener);

     /*删除单条数据*/
    void deleteSingleDatas(String url, OnDataListener onDataListener);
    /*删除多条数据*/
    void deleteMultiDatas(String url, Object object, OnDataListener onDataListener);
     /*通过Post来提交多条数据*/
    void postJsonArray(String url, JSONArray object, OnDataListener onDataListener);
    /*通过PUT来修改多条数据*/
    void putJsonArray(String url, JSONArray object, OnDataListener onDataListener);
}
