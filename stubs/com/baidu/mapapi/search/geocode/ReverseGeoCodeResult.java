// Stand-in for the Baidu map SDK (location and search), which no registry serves and which needs
// Baidu's servers: only the members this app calls. Searches run over the small places data
// file stubs/places.json.
package com.baidu.mapapi.search.geocode;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;

import java.util.List;

public class ReverseGeoCodeResult {
    public static class AddressComponent {
        public String province, city, district, town, street, streetNumber;
        public int adcode;
    }

    public LatLng location;
    public String address;
    public AddressComponent addressDetail;
    public List<PoiInfo> poiList;

    public LatLng getLocation() {
        return location;
    }

    public String getAddress() {
        return address;
    }

    public AddressComponent getAddressDetail() {
        return addressDetail;
    }

    public List<PoiInfo> getPoiList() {
        return poiList;
    }
}
