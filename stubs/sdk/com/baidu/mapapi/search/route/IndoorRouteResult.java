// Stand-in for the Baidu map SDK's indoor route answer (the search service can't be had; the stand-in
// searches no indoor routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class IndoorRouteResult extends SearchResult {
}
