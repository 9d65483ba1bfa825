// Stand-in for the Baidu map SDK's overlay description (the map renderer can't be had).
package com.baidu.mapapi.map;

public abstract class OverlayOptions {
}
