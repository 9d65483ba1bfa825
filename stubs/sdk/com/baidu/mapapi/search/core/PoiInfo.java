// Stand-in for the Baidu map SDK's search result, which can't be had: a point of interest, here
// only its name (enfc.metro.pis_map.MapHomeBaiduUtil fills it with the metro stations nearby).
package com.baidu.mapapi.search.core;

public class PoiInfo {
    public String name;
}
