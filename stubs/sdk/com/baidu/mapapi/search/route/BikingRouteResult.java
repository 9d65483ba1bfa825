// Stand-in for the Baidu map SDK's cycling route answer (the search service can't be had; the stand-in
// searches no cycling routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class BikingRouteResult extends SearchResult {
}
