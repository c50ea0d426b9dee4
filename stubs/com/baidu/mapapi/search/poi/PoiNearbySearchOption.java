// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.model.LatLng;

public class PoiNearbySearchOption {
    String keyword = "";
    int pageNum, radius = 1000, scope = 1;
    boolean radiusLimit = true;
    LatLng location;

    public PoiNearbySearchOption keyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    public PoiNearbySearchOption pageNum(int pageNum) {
        this.pageNum = pageNum;
        return this;
    }

    public PoiNearbySearchOption radius(int radius) {
        this.radius = radius;
        return this;
    }

    public PoiNearbySearchOption location(LatLng location) {
        this.location = location;
        return this;
    }

    public PoiNearbySearchOption scope(int scope) {
        this.scope = scope;
        return this;
    }

    public PoiNearbySearchOption radiusLimit(boolean limit) {
        this.radiusLimit = limit;
        return this;
    }
}
