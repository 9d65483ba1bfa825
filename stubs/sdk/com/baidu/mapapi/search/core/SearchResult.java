// Stand-in for the Baidu map SDK's search answer (the search service can't be had): how it went.
package com.baidu.mapapi.search.core;

public class SearchResult {
    public ERRORNO error = ERRORNO.NO_ERROR;

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        /** a place given by name that the search can't tell */
        AMBIGUOUS_ROURE_ADDR,
        /** start and end too near each other for a transit route */
        ST_EN_TOO_NEAR
    }
}
