// Stand-in for Baidu search's SearchResult (not served here): the outcome code of a search.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public enum ERRORNO { NO_ERROR, RESULT_NOT_FOUND, AMBIGUOUS_KEYWORD }

    public ERRORNO error;

    public SearchResult(ERRORNO error) {
        this.error = error;
    }
}
