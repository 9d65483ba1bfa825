/*
 * Callbacks through which SearchStationPresenter updates the station search screen and ends it.
 */
package enfc.metro.pis_map_scheme_search;

interface SearchStationView {
    void finishInitData();

    void setResult(String lineNo, String stationName);

    void activityFinish();

    void setSearchVisible();

    void refreshFamLineList();

    void dealFamLine();
}
