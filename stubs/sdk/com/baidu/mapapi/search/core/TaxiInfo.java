// Stand-in for the Baidu map SDK's taxi estimate of a route (the search service can't be had; it
// gives none).
package com.baidu.mapapi.search.core;

public class TaxiInfo {
}
