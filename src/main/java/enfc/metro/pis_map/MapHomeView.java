package enfc.metro.pis_map;

import enfc.metro.IView;

/**
 * The map tab as its presenter sees it: told when a route search has its result.
 */
public interface MapHomeView extends IView {
    /** The presenter's route list, SubwayPath and fare hold the result of the last search. */
    void setLineResult();

    void setLineResultLocal();
}
