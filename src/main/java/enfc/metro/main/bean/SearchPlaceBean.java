package enfc.metro.main.bean;

import enfc.metro.pis_map.baidumap.PiSearchEntity;

/**
 * A place of SearchPlaceAdapter's list: the place search's PiSearchEntity under the name the
 * adapter gives it.
 */
public class SearchPlaceBean extends PiSearchEntity {
}
