/*
 * Adds bindView to IView; the station activity fills its views there.
 */
package enfc.metro.pis_map.maphomestationinfo;

import enfc.metro.IView;

public interface MapHomeStationInfoView extends IView {
    void bindView();
}
