// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
// Nearby search: the places within the radius (any distance when radiusLimit is off), nearest first.
package com.baidu.mapapi.search.poi;

import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.Places;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {
    private OnGetPoiSearchResultListener listener;

    public static PoiSearch newInstance() {
        return new PoiSearch();
    }

    public void setOnGetPoiSearchResultListener(OnGetPoiSearchResultListener listener) {
        this.listener = listener;
    }

    public boolean searchNearby(PoiNearbySearchOption option) {
        double lat = option.location.latitude, lng = option.location.longitude;
        List<PoiInfo> found = new ArrayList<>();
        for (Places.Place p : Places.byDistance(lat, lng)) {
            PoiInfo poi = p.toPoi(lat, lng);
            if (!option.radiusLimit || poi.distance <= option.radius) found.add(poi);
        }
        OnGetPoiSearchResultListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (target != null) target.onGetPoiResult(new PoiResult(found));
        });
        return true;
    }

    public void destroy() {
        listener = null;
    }
}
