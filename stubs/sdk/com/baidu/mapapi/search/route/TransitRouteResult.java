// Stand-in for the Baidu map SDK's transit route answer (the search service can't be had).
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.core.TaxiInfo;

import java.util.List;

/**
 * Taxi estimate and suggested places hold only what callers set here; the Baidu SDK fills them
 * itself.
 */
public class TransitRouteResult extends SearchResult {
    private List<TransitRouteLine> routeLines;
    private TaxiInfo taxiInfo;
    private SuggestAddrInfo suggestAddrInfo;

    public List<TransitRouteLine> getRouteLines() {
        return routeLines;
    }

    public void setRoutelines(List<TransitRouteLine> routeLines) {
        this.routeLines = routeLines;
    }

    public TaxiInfo getTaxiInfo() {
        return taxiInfo;
    }

    public void setTaxiInfo(TaxiInfo taxiInfo) {
        this.taxiInfo = taxiInfo;
    }

    public SuggestAddrInfo getSuggestAddrInfo() {
        return suggestAddrInfo;
    }

    public void setSuggestAddrInfo(SuggestAddrInfo suggestAddrInfo) {
        this.suggestAddrInfo = suggestAddrInfo;
    }
}
