// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
package com.baidu.mapapi.model;

public class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
