// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
package com.baidu.mapapi.search.core;

import com.baidu.mapapi.model.LatLng;

public class PoiInfo {
    public String name;
    public String address;
    public String province;
    public String city;
    public String area;
    public LatLng location;
    /** Metres from the point searched around. */
    public int distance;

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public LatLng getLocation() {
        return location;
    }

    public int getDistance() {
        return distance;
    }
}
