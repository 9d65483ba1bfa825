// Stand-in for the Baidu map SDK's place search (the search service can't be had): it searches the
// metro stations of the app's own map (see core.MetroPlaces) and answers on the main thread.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.MetroPlaces;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private static final int PAGE = 10;
    private OnGetPoiSearchResultListener listener;
    private boolean destroyed;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    /** The places whose name holds the keyword, in the map's order, a page of them. */
    public boolean searchInCity(PoiCitySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : MetroPlaces.all()) {
            if (place.name.contains(option.keyword)) {
                found.add(place);
            }
        }
        int from = Math.min(found.size(), option.pageNum * PAGE);
        answer(new ArrayList<>(found.subList(from, Math.min(found.size(), from + PAGE))));
        return true;
    }

    /** The places within the radius whose name holds the keyword, nearest first. */
    public boolean searchNearby(PoiNearbySearchOption option) {
        List<PoiInfo> found = new ArrayList<>();
        for (PoiInfo place : MetroPlaces.nearest(option.location, option.radius, PAGE)) {
            if (place.name.contains(option.keyword)) {
                found.add(place);
            }
        }
        answer(found);
        return true;
    }

    private void answer(final List<PoiInfo> places) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!destroyed && listener != null) {
                listener.onGetPoiResult(new PoiResult(places));
            }
        });
    }

    public void destroy() {
        destroyed = true;
    }
}
