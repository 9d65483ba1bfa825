// Stand-in for the Baidu map SDK's suggested places for an unclear end of a route (the search
// service can't be had; it suggests none).
package com.baidu.mapapi.search.route;

public class SuggestAddrInfo {
}
