// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
package com.baidu.mapapi.search.poi;

public interface OnGetPoiSearchResultListener {
    void onGetPoiResult(PoiResult result);
}
