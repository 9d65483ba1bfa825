// Stand-in for the Baidu map SDK's place details answer (the search service can't be had; the
// stand-in never asks for details).
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailResult extends SearchResult {
}
