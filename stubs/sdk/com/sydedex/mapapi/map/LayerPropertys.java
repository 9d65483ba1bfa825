// Stand-in for the sydedex map SDK's layer settings (that SDK can't be had), with what DiskTileStore
// reads: the cache folder ("" for the default) and the layer's name.
package com.sydedex.mapapi.map;

class LayerPropertys {
    String strCachPath = "";
    String strLayerName = "";
}
