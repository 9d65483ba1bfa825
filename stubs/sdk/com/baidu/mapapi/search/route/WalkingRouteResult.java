// Stand-in for the Baidu map SDK's walking route answer (the search service can't be had).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;

import java.util.List;

public class WalkingRouteResult extends SearchResult {
    List<WalkingRouteLine> routeLines;

    public List<WalkingRouteLine> getRouteLines() {
        return routeLines;
    }

    /** The stand-in has no taxi estimates. */
    public TaxiInfo getTaxiInfo() {
        return null;
    }

    /** The stand-in suggests no places. */
    public SuggestAddrInfo getSuggestAddrInfo() {
        return null;
    }
}
