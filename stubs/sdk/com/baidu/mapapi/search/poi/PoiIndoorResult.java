// Stand-in for the Baidu map SDK's indoor place answer (the search service can't be had; the
// stand-in searches no building).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
