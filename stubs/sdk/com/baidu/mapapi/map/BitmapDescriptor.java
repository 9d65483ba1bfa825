// Stand-in for the Baidu map SDK's marker picture (the map renderer can't be had): a type only.
package com.baidu.mapapi.map;

public class BitmapDescriptor {
}
