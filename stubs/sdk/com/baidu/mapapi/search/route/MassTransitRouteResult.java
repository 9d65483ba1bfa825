// Stand-in for the Baidu map SDK's intercity transit route answer (the search service can't be had; the stand-in
// searches no intercity transit routes).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
