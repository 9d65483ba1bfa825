// Stand-in for the Baidu map SDK's driving route answer (the search service can't be had; the stand-in
// searches no driving routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class DrivingRouteResult extends SearchResult {
}
