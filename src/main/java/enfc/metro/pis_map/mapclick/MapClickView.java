/*
 * Adds one no-argument callback, getStationRealTimeResult, to IView for views to implement.
 */
package enfc.metro.pis_map.mapclick;

import enfc.metro.IView;

public interface MapClickView extends IView {
    void getStationRealTimeResult();

}
